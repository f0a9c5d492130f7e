package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * One order of the user's purchase history.
 */
public class OrderItem {
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("productName")
    private String productName;
    @SerializedName("price")
    private String price;
    /** 1 paid, 0 waiting for payment, anything else failed or refunded. */
    @SerializedName("status")
    private int status;
    @SerializedName("createTime")
    private long createTime;

    public String getOrderId() {
        return orderId;
    }

    public String getProductName() {
        return productName;
    }

    public String getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }

    public long getCreateTime() {
        return createTime;
    }
}
