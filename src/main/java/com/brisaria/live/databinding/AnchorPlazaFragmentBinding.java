/*
 * Gives typed access to seven views of one layout, including a LiveTabLayout and an RtlViewPager,
 * so callers can reach them without lookups. The static bind and inflate overloads all reach
 * ViewDataBinding.bind or inflateInternal with one shared integer constant. The overloads lacking
 * a component argument supply DataBindingUtil.getDefaultComponent(). Each result is cast to this
 * abstract type, relying on the library to construct the concrete subclass that fills the fields.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.booking.rtlviewpager.RtlViewPager;
import com.brisaria.live.widget.tab.LiveTabLayout;

public abstract class AnchorPlazaFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgLiveIcon;

    @NonNull
    public final ImageView rankListPlay;

    @NonNull
    public final ConstraintLayout rlQuickLive;

    @NonNull
    public final LiveTabLayout tabLayout;

    @NonNull
    public final ConstraintLayout title;

    @NonNull
    public final View vBlack;

    @NonNull
    public final RtlViewPager viewpager;

    /**
     * Subclasses supply every view. Here title is a ConstraintLayout, so the same field name holds
     * a different view type than the title field of the dialog binding in this package.
     */
    protected AnchorPlazaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgLiveIcon, ImageView rankListPlay, ConstraintLayout rlQuickLive
        , LiveTabLayout tabLayout, ConstraintLayout title, View vBlack, RtlViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLiveIcon = imgLiveIcon;
        this.rankListPlay = rankListPlay;
        this.rlQuickLive = rlQuickLive;
        this.tabLayout = tabLayout;
        this.title = title;
        this.vBlack = vBlack;
        this.viewpager = viewpager;
    }

    /**
     * Use this when the layout was inflated elsewhere; the view must be that layout's root.
     */
    public static AnchorPlazaFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AnchorPlazaFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AnchorPlazaFragmentBinding)bind(bindingComponent, view, 2131558475);
    }

    @NonNull
    public static AnchorPlazaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AnchorPlazaFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (AnchorPlazaFragmentBinding)ViewDataBinding.inflateInternal(inflater, 2131558475, null, false, bindingComponent);
    }

    /**
     * Delegates with the default component. attachToRoot true adds the inflated root to root,
     * while false uses root only for layout parameters.
     */
    @NonNull
    public static AnchorPlazaFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AnchorPlazaFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AnchorPlazaFragmentBinding)ViewDataBinding.inflateInternal(inflater, 2131558475, root, attachToRoot, bindingComponent);
    }
}
