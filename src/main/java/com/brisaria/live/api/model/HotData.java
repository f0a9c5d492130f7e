/*
 * Groups the feed users under one country, as Gson reads them from the "feedUserInfoVos" list and
 * the nested "country" object.
 */
package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class HotData implements Serializable {

    @SerializedName("country")
    private CountryInfo2 country;

    @SerializedName("feedUserInfoVos")
    private List<FeedUserInfo> feedUserInfoVos;

    public CountryInfo2 getCountry() {
        return country;
    }

    public List<FeedUserInfo> getFeedUserInfoVos() {
        // Null when the key is missing from the reply, not an empty list.
        return feedUserInfoVos;
    }

    @Override
    public String toString() {
        return "HotData{" +
                "feedUserInfoVos=" + feedUserInfoVos +
                ", country=" + country +
                '}';
    }
}
