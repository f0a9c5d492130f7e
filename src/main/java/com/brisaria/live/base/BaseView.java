package com.brisaria.live.base;

import android.content.Context;

/**
 * The screen side of a presenter: presenters reach the screen's context through it.
 */
public interface BaseView {
    Context getViewContext();
}
