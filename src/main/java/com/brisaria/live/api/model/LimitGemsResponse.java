/*
 * Gson model for a limited-offer screen that pairs a list of payment configurations with a list of
 * products. LimitGemsInfo carries the same product fields as InBuyResponse and adds originalPrice,
 * label and sold. It also holds the client-side fields isSelected, isGP and priceAmount. Both
 * lists are null if their keys are absent from the JSON.
 */
package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LimitGemsResponse implements Serializable {

    @SerializedName("payConfigList")
    private ArrayList<PayConfigResponse.PayConfig> payConfigList;
    @SerializedName("productList")
    private ArrayList<LimitGemsInfo> productList;

    public ArrayList<PayConfigResponse.PayConfig> getPayConfigList() {
        return payConfigList;
    }

    public ArrayList<LimitGemsInfo> getProductList() {
        return productList;
    }

    @Override
    public String toString() {
        return "LimitGemsResponse{" +
                "payConfigList=" + payConfigList +
                ", productList=" + productList +
                '}';
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing LimitGemsResponse;
     * creating one outside Gson needs an outer instance first.
     */
    public class LimitGemsInfo implements Serializable {

        @SerializedName("diamond")
        private int diamond;
        @SerializedName("id")
        private int id;
        @SerializedName("label")
        private int label;
        @SerializedName("originalPrice")
        private String originalPrice;
        @SerializedName("platformProductId")
        private String platformProductId;
        @SerializedName("price")
        private String price;
        /**
         * isHot, rate and svgImg have no getters; they appear only in toString.
         */
        @SerializedName("isHot")
        private int isHot;
        @SerializedName("save")
        private String save;
        @SerializedName("sold")
        private int sold;
        @SerializedName("rate")
        private String rate;
        @SerializedName("svgImg")
        private String svgImg;
        /**
         * Client-side fields with no JSON annotation. isSelected and priceAmount have no setter
         * here, so they hold a value only if the JSON carries keys with these exact names. isGP is
         * changed through setGP.
         */
        private boolean isSelected;
        private boolean isGP;
        private long priceAmount;

        public int getDiamond() {
            return diamond;
        }

        public int getId() {
            return id;
        }

        public int getLabel() {
            return label;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getPlatformProductId() {
            return platformProductId;
        }

        public String getPrice() {
            return price;
        }

        public long getPriceAmount() {
            return priceAmount;
        }

        public String getSave() {
            return save;
        }

        public int getSold() {
            return sold;
        }

        public boolean isGP() {
            return isGP;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setGP(boolean GP) {
            isGP = GP;
        }

        /**
         * Replaces the server's price text, and getPrice returns the new value afterwards.
         */
        public void setPrice(String price) {
            this.price = price;
        }

        @Override
        public String toString() {
            // Prints every field, including the client-side ones, but not the originalPrice text.
            return "LimitGemsInfo{" +
                    "id=" + id +
                    ", platformProductId='" + platformProductId + '\'' +
                    ", diamond=" + diamond +
                    ", price='" + price + '\'' +
                    ", isHot=" + isHot +
                    ", save='" + save + '\'' +
                    ", rate='" + rate + '\'' +
                    ", svgImg='" + svgImg + '\'' +
                    ", label=" + label +
                    ", sold=" + sold +
                    ", isSelected=" + isSelected +
                    ", isGP=" + isGP +
                    ", priceAmount=" + priceAmount +
                    '}';
        }
    }
}
