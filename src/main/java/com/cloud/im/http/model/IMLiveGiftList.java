package com.cloud.im.http.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The gifts of the voice-room gift panel.
 */
public class IMLiveGiftList {

    @SerializedName("giftList")
    private List<IMLiveGiftBean> giftList;

    public List<IMLiveGiftBean> getGiftList() {
        return giftList;
    }
}
