/*
 * Gson model for one anchor task that also serves as a row in a multi-type list adapter. The
 * annotated fields come from the server. adapterTitle, bgColor and adapterType are client-side
 * values set after parsing. getItemType reports adapterType, which is how the adapter picks a row
 * layout.
 */
package com.brisaria.live.api.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 主播任务-响应实体类
 *
 */

public class AnchorTask implements Serializable, MultiItemEntity {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("type")
    private int type;
    @SerializedName("subtype")
    private int subtype;
    @SerializedName("country")
    private String country;
    @SerializedName("platform")
    private int platform;
    @SerializedName("cycle")
    private int cycle;
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("coin")
    private int coin;
    @SerializedName("link")
    private String link;
    @SerializedName("position")
    private int position;
    @SerializedName("status")
    private int status;
    @SerializedName("finished")
    private int finished;
    @SerializedName("ctime")
    private long ctime;
    @SerializedName("utime")
    private long utime;
    /**
     * With no annotation, Gson fills these only from JSON keys with these exact names; otherwise
     * they stay null or 0 until set.
     */
    private String adapterTitle;
    private String bgColor;
    private int adapterType;


    /**
     * Returns adapterType, not the JSON "type". It stays 0 until setItemType is called.
     */
    @Override
    public int getItemType() {
        return adapterType;
    }

    public String getAdapterTitle() {
        return adapterTitle;
    }

    public String getBgColor() {
        return bgColor;
    }

    public int getCoin() {
        return coin;
    }

    public int getFinished() {
        return finished;
    }

    public int getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getStatus() {
        return status;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Overwrites the server's title, not adapterTitle, so getTitle returns the new text from then
     * on.
     */
    public void setTitle(String adapterTitle) {
        this.title = adapterTitle;
    }

    public void setItemType(int adapterType) {
        this.adapterType = adapterType;
    }

    /**
     * Stored in bgColor and read back through getBgColor.
     */
    public void setBackgroundColor(String bgColor) {
        this.bgColor = bgColor;
    }

    @Override
    public String toString() {
        // Leaves out finished and the three client-side fields.
        return "AnchorTaskResponse{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", type=" + type +
                ", subtype=" + subtype +
                ", country='" + country + '\'' +
                ", platform=" + platform +
                ", cycle=" + cycle +
                ", quantity=" + quantity +
                ", coin=" + coin +
                ", link='" + link + '\'' +
                ", position=" + position +
                ", status=" + status +
                ", ctime=" + ctime +
                ", utime=" + utime +
                '}';
    }
}
