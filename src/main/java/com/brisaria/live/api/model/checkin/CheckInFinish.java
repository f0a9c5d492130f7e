package com.brisaria.live.api.model.checkin;

import com.google.gson.annotations.SerializedName;

/**
 * Result of today's check-in (/api/v1/checkin/finish): the gems it gave.
 */
public class CheckInFinish {
    @SerializedName("reward")
    private int reward;

    public int getReward() {
        return reward;
    }
}
