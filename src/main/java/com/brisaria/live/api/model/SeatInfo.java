/*
 * Gson model wrapping a voice room's seat list, which is null when the seats key is absent.
 */
package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SeatInfo {
    @SerializedName("seats")
    private ArrayList<SeatItem> seats;

    public ArrayList<SeatItem> getSeats() {
        return seats;
    }
}
