package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of a voice room's online users, with the room's total.
 */
public class OnlineUserResponse {

    @SerializedName("users")
    private ArrayList<OnlineUser> users;

    @SerializedName("total")
    private int total;

    public ArrayList<OnlineUser> getUsers() {
        return users;
    }

    public int getTotal() {
        return total;
    }

    public static class OnlineUser {

        @SerializedName("userId")
        private long userId;

        @SerializedName("onSeat")
        private boolean onSeat;

        public long getUserId() {
            return userId;
        }

        public boolean isOnSeat() {
            return onSeat;
        }

        // One entry per user, so the room's avatar strip can skip a user it already shows
        @Override
        public boolean equals(Object o) {
            return o instanceof OnlineUser && ((OnlineUser) o).userId == userId;
        }

        @Override
        public int hashCode() {
            return (int) (userId ^ (userId >>> 32));
        }
    }
}
