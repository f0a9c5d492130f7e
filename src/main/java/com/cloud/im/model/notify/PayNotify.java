package com.cloud.im.model.notify;

import com.google.gson.annotations.SerializedName;

/**
 * A completed payment, pushed by the IM server and listed by /api/v1/log/pay_notify.
 */
public class PayNotify {

    @SerializedName("orderId")
    public String orderId;

    @SerializedName("productId")
    public String productId;

    @SerializedName("amount")
    public double amount;

    @SerializedName("productCurrency")
    public String productCurrency;

    // 1 = a limited-time gems offer
    @SerializedName("timeLimit")
    public int timeLimit;

    // "VIP" or "GEM"
    @SerializedName("type")
    private String type;

    @SerializedName("channel")
    private String channel;

    public String getType() {
        return type;
    }

    public String getChannel() {
        return channel;
    }
}
