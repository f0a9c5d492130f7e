/*
 * Gson model of one quick-reply tab: an id read through its getter, and a public name.
 */
package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

public class QuickMessageTab {

    @SerializedName("tabId")
    private int tabId;

    @SerializedName("tabName")
    public String tabName;

    public int getTabId() {
        return tabId;
    }
}
