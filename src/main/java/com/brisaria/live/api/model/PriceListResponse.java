/*
 * Gson model of the voice-room price options. Each PriceItem pairs an id with a coin price and a
 * number of days. It also has a transient selected flag that Gson neither reads nor writes.
 */
package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Voice-room time prices (/api/v1/voiceroom/price).
 */
public class PriceListResponse {

    @SerializedName("prices")
    private ArrayList<PriceItem> prices;

    public ArrayList<PriceItem> getPrices() {
        return prices;
    }

    /**
     * The selected flag starts false after parsing, so a picker has to set the chosen item itself.
     */
    public static class PriceItem {

        @SerializedName("priceId")
        private int priceId;

        // picker state only
        private transient boolean selected;

        /** Coins this option costs. */
        @SerializedName("price")
        private int price;

        /** Room time bought, in days. */
        @SerializedName("days")
        private int days;

        public int getPrice() {
            return price;
        }

        public int getDays() {
            return days;
        }

        public boolean isSelected() {
            return selected;
        }

        public int getPriceId() {
            return priceId;
        }

        /**
         * Changes only this item, so clearing the other items' flags is up to the caller.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
