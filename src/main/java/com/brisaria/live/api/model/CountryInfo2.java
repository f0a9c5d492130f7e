package com.brisaria.live.api.model;

import java.io.Serializable;

/**
 * A country of /api/v1/country/list: numeric id, country code and flag. Non-free countries need
 * VIP. selected is only the picker's state.
 */
public class CountryInfo2 implements Serializable {

    private int id;
    private String countryId;
    private String flagUrl;
    private boolean isFree;
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getFlagUrl() {
        return flagUrl;
    }

    public boolean isFree() {
        return isFree;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "CountryInfo2{" +
                "id=" + id +
                ", countryId='" + countryId + '\'' +
                ", isFree=" + isFree +
                '}';
    }
}
