package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The outcome of a seat operation. action is the seat action type (7 = stand up).
 */
public class SeatOperationResult {

    @SerializedName("action")
    private int action;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
