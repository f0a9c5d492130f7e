/*
 * Gson model of one voice-room gift panel entry, filled from the JSON keys id, name, image and
 * price, and read only through getters.
 */
package com.cloud.im.http.model;

import com.google.gson.annotations.SerializedName;

public class IMLiveGiftBean {

    @SerializedName("id")
    private int id;

    public int getId() {
        return id;
    }

    // shown in the voice room's gift panel
    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String image;

    // gems one gift costs
    @SerializedName("price")
    private int price;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getPrice() {
        return price;
    }
}
