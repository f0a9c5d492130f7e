package com.brisaria.live.base;

/**
 * A presenter is attached to its view when the screen is built and detached when it goes, so no
 * result reaches a destroyed screen.
 */
public interface BasePresenter<V extends BaseView> {
    void attachView(V view);

    void detachView();
}
