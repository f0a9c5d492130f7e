package com.brisaria.live.api.model.checkin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The check-in week (/api/v1/checkin/config): the gems of each day and how far the user got.
 */
public class CheckInConfig {
    @SerializedName("days")
    private List<Day> days;

    public List<Day> getDays() {
        return days;
    }

    public static class Day {
        @SerializedName("day")
        private int day;
        @SerializedName("reward")
        private int reward;
        @SerializedName("checked")
        private boolean checked;

        public int getDay() {
            return day;
        }

        public int getReward() {
            return reward;
        }

        public boolean isChecked() {
            return checked;
        }
    }
}
