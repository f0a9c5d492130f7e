/*
 * Gson maps the response's checkIn object onto the nested CheckIn, and getCheckIn() returns null
 * when that key is absent.
 */
package com.brisaria.live.api.model.checkin;

import com.google.gson.annotations.SerializedName;

/**
 * Today's daily check-in state (/api/v1/checkin/status).
 */
public class CheckInStatus {

    @SerializedName("checkIn")
    private CheckIn checkIn;

    public CheckIn getCheckIn() {
        return checkIn;
    }

    public static class CheckIn {

        /**
         * A missing checkedIn key leaves this false.
         */
        @SerializedName("checkedIn")
        private boolean checkedIn;

        public boolean isCheckedIn() {
            return checkedIn;
        }
    }
}
