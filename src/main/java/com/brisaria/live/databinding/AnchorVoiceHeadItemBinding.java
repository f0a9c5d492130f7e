/*
 * Holds a LinearLayout and a NoScrollViewPager from one layout and provides bind and inflate
 * factories for it. Every factory funnels into ViewDataBinding.bind or inflateInternal with one
 * integer constant, so all of them describe the same layout. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The casts require the library to return a subclass
 * of this type.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.widget.NoScrollViewPager;

public abstract class AnchorVoiceHeadItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout dotLayout;

    @NonNull
    public final NoScrollViewPager viewpagerBanner;

    /**
     * A subclass passes the two views it located. _bindingComponent and _localFieldCount go
     * unchanged to the base constructor.
     */
    protected AnchorVoiceHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout dotLayout, NoScrollViewPager viewpagerBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dotLayout = dotLayout;
        this.viewpagerBanner = viewpagerBanner;
    }

    public static AnchorVoiceHeadItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AnchorVoiceHeadItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AnchorVoiceHeadItemBinding)bind(bindingComponent, view, 2131558477);
    }

    @NonNull
    public static AnchorVoiceHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AnchorVoiceHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false for attach, so the inflated root has no parent and no layout
        // parameters from one.
        return (AnchorVoiceHeadItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558477, null, false, bindingComponent);
    }

    @NonNull
    public static AnchorVoiceHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AnchorVoiceHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AnchorVoiceHeadItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558477, root, attachToRoot, bindingComponent);
    }
}
