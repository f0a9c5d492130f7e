/*
 * Gives the tab strip a fixed title and returns 0 for both icon getters, so each tab carries text
 * alone.
 */
package com.brisaria.live.ui.message;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A text-only tab of a tab strip.
 */
public class PlazaTabEntity implements CustomTabEntity {
    private final String title;

    public PlazaTabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
