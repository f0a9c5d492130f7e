package com.cloud.im.http.model;

public class IMGiftList {
    // the gifts offered, in the server's order
    @com.google.gson.annotations.SerializedName("list")
    public java.util.List<IMGiftBean> list;
}
