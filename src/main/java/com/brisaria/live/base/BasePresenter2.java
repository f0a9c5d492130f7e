package com.brisaria.live.base;

import android.content.Context;

/**
 * Holds the attached view; view is null while no screen is attached, so results check it first.
 */
public class BasePresenter2<V extends BaseView> implements BasePresenter<V> {

    protected V view;

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * The attached view's context, or null with no view attached.
     */
    public Context getContext() {
        return view != null ? view.getViewContext() : null;
    }
}
