/*
 * Gson maps one ranking board from the server's JSON, a list of users in rank order, each with id,
 * name, avatar and score.
 */
package com.brisaria.live.ui.rank.bean;

public class RankItem {
    // One ranking board: users in rank order with their score.
    @com.google.gson.annotations.SerializedName("list")
    private java.util.ArrayList<RankUser> list;

    public java.util.ArrayList<RankUser> getList() {
        // An absent list yields a fresh empty list, not stored, so callers can pass the result on
        // without a null check.
        return list == null ? new java.util.ArrayList<>() : list;
    }

    /**
     * Gson fills these fields by the serialized names; a number missing from the JSON stays 0.
     */
    public static class RankUser {
        @com.google.gson.annotations.SerializedName("userId")
        private long userId;

        @com.google.gson.annotations.SerializedName("nickname")
        private String nickname;

        @com.google.gson.annotations.SerializedName("avatar")
        private String avatar;

        @com.google.gson.annotations.SerializedName("score")
        private long score;

        public long getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public long getScore() {
            return score;
        }
    }
}
