package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A user's profile (/api/v1/users/userInfo). The nested items are the rows of the details
 * adapters.
 */
public class DetailsData {

    public static class TagGroup {

        // 7 = shown as "title: name" lines, else as chips
        @SerializedName("type")
        private int type;

        @SerializedName("title")
        private String title;

        @SerializedName("tags")
        private List<TagItem> tags;

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public List<TagItem> getTags() {
            return tags;
        }
    }

    public static class TagItem {

        @SerializedName("key")
        private String key;

        @SerializedName("name")
        private String name;

        @SerializedName("type")
        private int type;

        @SerializedName("title")
        private String title;

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class ScoreItem {

        @SerializedName("code")
        private String code;

        @SerializedName("name")
        private String name;

        @SerializedName("value")
        private int value;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public int getValue() {
            return value;
        }
    }

    public static class GiftItem {

        @SerializedName("count")
        private int count;

        @SerializedName("imageUrl")
        private String imageUrl;

        public int getCount() {
            return count;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
