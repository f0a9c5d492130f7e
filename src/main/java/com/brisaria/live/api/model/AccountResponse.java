/*
 * Gson model for an account and call-setup response: pricing, room and stream identifiers, feature
 * flags, and a nested account holding the balance. Field names follow the JSON keys, except
 * liveRoomId, which is filled from "streamId". isPaidCall and hasEnoughBalance derive their
 * answers from price and the account balance; the remaining methods are plain getters.
 */
package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountResponse implements Serializable {

    @SerializedName("account")
    private AccountInfo account;
    @SerializedName("roomId")
    private String roomId;
    @SerializedName("videoUrl")
    private String videoUrl;
    /**
     * An integer flag despite the "is" prefix; it is exposed through getShowPrice rather than a
     * boolean getter.
     */
    @SerializedName("isShowPrice")
    private int isShowPrice;
    @SerializedName("price")
    private int price;
    @SerializedName("userType")
    private int userType;
    @SerializedName("hostPrice")
    private int hostPrice;
    /**
     * Filled from the JSON key "streamId": renaming the field leaves the key unchanged, while
     * editing the annotation changes it.
     */
    @SerializedName("streamId")
    private String liveRoomId;
    @SerializedName("trueAnchorId")
    private String trueAnchorId;
    @SerializedName("isEnableLive")
    private boolean isEnableLive;
    @SerializedName("isEnableCall")
    private boolean isEnableCall;
    @SerializedName("isEnableLiveCall")
    private boolean isEnableLiveCall;

    public int getHostPrice() {
        return hostPrice;
    }

    public int getShowPrice() {
        return isShowPrice;
    }

    public String getLiveRoomId() {
        return liveRoomId;
    }


    public int getPrice() {
        return price;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getTrueAnchorId() {
        return trueAnchorId;
    }

    public int getUserType() {
        return userType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isEnableCall() {
        return isEnableCall;
    }

    public boolean isEnableLive() {
        return isEnableLive;
    }

    public boolean isEnableLiveCall() {
        return isEnableLiveCall;
    }

    // the call is charged: the server named a price for it
    public boolean isPaidCall() {
        return price > 0;
    }

    // the caller's balance covers the price; false when the server sent no account
    public boolean hasEnoughBalance() {
        // The int price is widened to float for the comparison: a balance of 9.5 against a price
        // of 10 gives false, and a balance of 10.0 gives true.
        return account != null && account.balance >= price;
    }

    // A live session the server offers for free; false when the key is absent.
    @SerializedName("isLiveFree")
    private boolean isLiveFree;

    public boolean isLiveFree() {
        return isLiveFree;
    }

    @Override
    public String toString() {
        // Leaves out isEnableLiveCall and isLiveFree; the nested account is printed through
        // AccountInfo.toString.
        return "AccountResponse{" +
                "isEnableLive=" + isEnableLive +
                ", isEnableCall=" + isEnableCall +
                ", account=" + account +
                ", roomId='" + roomId + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", isShowPrice=" + isShowPrice +
                ", price=" + price +
                ", userType=" + userType +
                ", hostPrice=" + hostPrice +
                ", liveRoomId=" + liveRoomId +
                ", trueAnchorId=" + trueAnchorId +
                '}';
    }

    /**
     * Package-private and without getters, so its fields are read only by hasEnoughBalance and
     * toString. It must be Serializable because AccountResponse, which holds it, is Serializable.
     */
    static class AccountInfo implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("userId")
        private long userId;
        @SerializedName("balance")
        private float balance;
        @SerializedName("ctime")
        private long ctime;
        @SerializedName("status")
        private int status;
        @SerializedName("membership")
        private int membership;


        @Override
        public String toString() {
            return "Account{" +
                    "id=" + id +
                    ", userId=" + userId +
                    ", balance=" + balance +
                    ", ctime=" + ctime +
                    ", status=" + status +
                    ", membership=" + membership +
                    '}';
        }
    }
}
