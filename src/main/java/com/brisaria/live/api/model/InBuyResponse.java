/*
 * Model for one diamond product. The annotated fields come from the server. isGP, priceAmount,
 * isFail and isReal carry no annotation and are set by the app through setters after parsing.
 * setPrice can replace the server's price text, so getPrice returns whichever value was set last.
 */
package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 钻石商品信息实体类
 *
 */

public class InBuyResponse implements Serializable {

    @SerializedName("diamond")
    private int diamond;
    @SerializedName("giveAwayDiamond")
    private int giveAwayDiamond;
    @SerializedName("id")
    private int id;
    @SerializedName("platformProductId")
    private String platformProductId;
    @SerializedName("price")
    private String price;
    @SerializedName("isHot")
    private int isHot;
    @SerializedName("save")
    private String save;
    @SerializedName("rate")
    private String rate;
    @SerializedName("svgImg")
    private String svgImg;
    /**
     * The initialiser runs when the no-arg constructor is used, so the flag starts false until
     * setGP changes it.
     */
    private boolean isGP = false;
    /**
     * Numeric amount kept alongside the text price; it stays 0 until setPriceAmount is called.
     */
    private long priceAmount;
    private boolean isFail;
    private boolean isReal;

    public int getDiamond() {
        return diamond;
    }

    public int getGiveAwayDiamond() {
        return giveAwayDiamond;
    }

    public int getId() {
        return id;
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

    public String getRate() {
        return rate;
    }

    public String getSave() {
        return save;
    }

    public String getSvgImg() {
        return svgImg;
    }

    public boolean isFail() {
        return isFail;
    }

    public boolean isGP() {
        return isGP;
    }

    public boolean isReal() {
        return isReal;
    }

    public void setFail(boolean fail) {
        isFail = fail;
    }

    public void setGP(boolean GP) {
        isGP = GP;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    @Override
    public String toString() {
        // Leaves out giveAwayDiamond, isFail and isReal.
        return "InBuyResponse{" +
                "id=" + id +
                ", platformProductId='" + platformProductId + '\'' +
                ", diamond=" + diamond +
                ", price='" + price + '\'' +
                ", isHot=" + isHot +
                ", save='" + save + '\'' +
                ", rate='" + rate + '\'' +
                ", svgImg='" + svgImg + '\'' +
                ", isGP=" + isGP +
                ", priceAmount=" + priceAmount +
                '}';
    }

    public void setPriceAmount(long priceAmount) {
        this.priceAmount = priceAmount;
    }

    public void setReal(boolean real) {
        isReal = real;
    }
}
