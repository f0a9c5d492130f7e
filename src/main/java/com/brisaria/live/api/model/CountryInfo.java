/*
 * Gson model pairing a country code with its display name; both fields are read-only after
 * parsing.
 */
package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CountryInfo implements Serializable {
    // 国家代码
    @SerializedName("countryCode")
    private String countryCode;
    // 国家名称
    @SerializedName("countryName")
    private String countryName;

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }
}
