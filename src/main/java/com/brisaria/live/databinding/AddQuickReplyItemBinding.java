/*
 * Binds a three-view layout, two images and a text label, and makes the views reachable through
 * final fields after the layout is inflated or bound. All static factories converge on
 * ViewDataBinding.bind or inflateInternal with the same integer constant. The short overloads fill
 * in DataBindingUtil.getDefaultComponent() as the component.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AddQuickReplyItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgClick;

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final TextView tvTitle;

    /**
     * Called only by subclasses, which pass the views they found. The fields are final, so the
     * references never change after construction.
     */
    protected AddQuickReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgClick, ImageView imgDelete, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClick = imgClick;
        this.imgDelete = imgDelete;
        this.tvTitle = tvTitle;
    }

    public static AddQuickReplyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddQuickReplyItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AddQuickReplyItemBinding)bind(bindingComponent, view, 2131558473);
    }

    @NonNull
    public static AddQuickReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddQuickReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null as the parent and false for attach leaves the new root without a parent and
        // without layout parameters from one.
        return (AddQuickReplyItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558473, null, false, bindingComponent);
    }

    @NonNull
    public static AddQuickReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddQuickReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AddQuickReplyItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558473, root, attachToRoot, bindingComponent);
    }
}
