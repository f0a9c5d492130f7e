/*
 * Gson model of profile visitors: a list plus counts of new and total visits, with the same shape
 * as the likes list. VisitorItem is read-only, and any field whose key is absent keeps its Java
 * default.
 */
package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Visitors of the user's profile, newest first.
 */
public class SeeYouList {

    @SerializedName("list")
    private ArrayList<VisitorItem> list;

    @SerializedName("newCount")
    private int newCount;

    @SerializedName("totalCount")
    private int totalCount;

    public ArrayList<VisitorItem> getList() {
        return list;
    }

    public int getNewCount() {
        return newCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public static class VisitorItem {

        @SerializedName("userId")
        private long userId;

        @SerializedName("nickname")
        private String nickname;

        @SerializedName("avatar")
        private String avatar;

        /**
         * Kept as the string sent; nothing here parses or formats the time.
         */
        @SerializedName("visitTime")
        private String visitTime;

        /**
         * Read from the normalStatus key; false when the key is absent.
         */
        @SerializedName("normalStatus")
        private boolean normalStatus;

        public long getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getVisitTime() {
            return visitTime;
        }

        public boolean isNormalStatus() {
            return normalStatus;
        }
    }
}
