package com.brisaria.live.api.model;

import com.cloud.im.model.live.LiveMessage;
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

        @SerializedName("headPic")
        private String headPic;

        @SerializedName("userName")
        private String userName;

        /**
         * The user of a room join or exit push.
         */
        public static OnlineUser fromMessage(LiveMessage message) {
            OnlineUser user = new OnlineUser();
            user.userId = message.fromUin;
            if (message.user != null) {
                user.headPic = message.user.getAvatar();
                user.userName = message.user.getNickname();
            }
            return user;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getUserName() {
            return userName;
        }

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
