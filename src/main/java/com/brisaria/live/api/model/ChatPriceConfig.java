package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatPriceConfig {
    // A host's video call price (gems a minute) and the prices the host may choose from.
    @SerializedName("price")
    private int price;

    @SerializedName("prices")
    private List<Integer> prices;

    public int getPrice() {
        return price;
    }

    public List<Integer> getPrices() {
        return prices;
    }
}
