/*
 * Gson model of one subscription product: its own id, the store product id, and a name and price
 * for display.
 */
package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

public class SubscriptionProduct {

    @SerializedName("id")
    private int id;

    @SerializedName("platformProductId")
    private String platformProductId;

    public int getId() {
        return id;
    }

    public String getPlatformProductId() {
        return platformProductId;
    }

    // What the VIP screen's product list shows.
    @SerializedName("name")
    private String name;

    /**
     * The price is text shown as sent; nothing here computes it.
     */
    @SerializedName("price")
    private String price;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
