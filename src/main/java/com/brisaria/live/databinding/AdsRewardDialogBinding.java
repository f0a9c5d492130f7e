/*
 * Exposes three text views of one layout by field name. The binding is built either by inflating
 * that layout or by binding a view tree that already exists. Each route ends at a ViewDataBinding
 * helper with the same integer constant. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AdsRewardDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvOk;

    /**
     * Each field is assigned exactly once here. _localFieldCount passes straight to the base
     * class, which sizes its table of observed fields from it.
     */
    protected AdsRewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title, TextView tvContent, TextView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.tvContent = tvContent;
        this.tvOk = tvOk;
    }

    public static AdsRewardDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdsRewardDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the library building this type's subclass for the constant, so the
        // view passed in must be the root of that same layout.
        return (AdsRewardDialogBinding)bind(bindingComponent, view, 2131558474);
    }

    @NonNull
    public static AdsRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdsRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AdsRewardDialogBinding)ViewDataBinding.inflateInternal(inflater, 2131558474, null, false, bindingComponent);
    }

    @NonNull
    public static AdsRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdsRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AdsRewardDialogBinding)ViewDataBinding.inflateInternal(inflater, 2131558474, root, attachToRoot, bindingComponent);
    }
}
