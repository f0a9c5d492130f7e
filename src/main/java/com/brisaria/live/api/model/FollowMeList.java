/*
 * Gson model of the users who liked the current user: a list plus counts of new and total likes.
 * LikeItem also has setters for id, name, count and a transient icon resource, so code can build
 * an item by hand that never came from JSON. Gson neither reads nor writes the transient icon
 * field.
 */
package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Users who liked the current user.
 */
public class FollowMeList {

    @SerializedName("list")
    private ArrayList<LikeItem> list;

    @SerializedName("newCount")
    private int newCount;

    @SerializedName("totalCount")
    private int totalCount;

    public ArrayList<LikeItem> getList() {
        return list;
    }

    public int getNewCount() {
        return newCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Built either by Gson or by hand through the setters.
     */
    public static class LikeItem {

        @SerializedName("userId")
        private long userId;

        @SerializedName("name")
        private String name;

        @SerializedName("count")
        private int count;

        // local drawable of the summary item
        private transient int iconRes;

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

        /**
         * The avatar has no setter, so an item built by hand keeps a null avatar.
         */
        @SerializedName("avatar")
        private String avatar;

        public long getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }

        public int getIconRes() {
            return iconRes;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
