package com.brisaria.live.ui.anchor.bean;

import com.brisaria.live.api.model.CountryInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The bundled country tabs (asset "nation_heard_bean"), used when the server list can't be had.
 */
public class NationBean {
    @SerializedName("nationList")
    private List<CountryInfo> nationList;

    public List<CountryInfo> getNationList() {
        return nationList;
    }
}
