/*
 * Holds direct references to the nine views of one screen layout and offers static factories that
 * either inflate that layout or attach to an already inflated view tree. Every factory ends in
 * ViewDataBinding.bind or inflateInternal with the same integer constant, so all paths produce a
 * binding for the same layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The cast on each result relies on the library returning
 * an instance of a subclass of this type, such as AddQuickReplyActivtyBindingImpl, whose
 * constructor fills the final fields once.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AddQuickReplyActivtyBinding extends ViewDataBinding {

    @NonNull
    public final TextView addQuickText;

    @NonNull
    public final ConstraintLayout clAdd;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final TextView edit;

    @NonNull
    public final ImageView imgAddIcon;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View view;

    /**
     * Only subclasses call this. Each view argument is stored once in a final field, so callers
     * must pass views already found in the inflated tree. _localFieldCount tells the base class
     * how many observable fields it tracks.
     */
    protected AddQuickReplyActivtyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addQuickText, ConstraintLayout clAdd, ConstraintLayout clTop, TextView edit
        , ImageView imgAddIcon, ImageView imgBack, RecyclerView recycler, TextView tvTitle
        , View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addQuickText = addQuickText;
        this.clAdd = clAdd;
        this.clTop = clTop;
        this.edit = edit;
        this.imgAddIcon = imgAddIcon;
        this.imgBack = imgBack;
        this.recycler = recycler;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    /**
     * Wraps an existing view tree instead of inflating one, so the view must be the root of the
     * layout named by the constant used below.
     */
    public static AddQuickReplyActivtyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddQuickReplyActivtyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AddQuickReplyActivtyBinding)bind(bindingComponent, view, 2131558472);
    }

    @NonNull
    public static AddQuickReplyActivtyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddQuickReplyActivtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AddQuickReplyActivtyBinding)ViewDataBinding.inflateInternal(inflater, 2131558472, null, false, bindingComponent);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the returned binding's
     * root is not added to it.
     */
    @NonNull
    public static AddQuickReplyActivtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddQuickReplyActivtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AddQuickReplyActivtyBinding)ViewDataBinding.inflateInternal(inflater, 2131558472, root, attachToRoot, bindingComponent);
    }
}
