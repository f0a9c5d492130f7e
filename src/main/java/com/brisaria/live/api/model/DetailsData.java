/*
 * Gson model of one user's full profile, with scalar profile fields and three nested lists (gifts,
 * scores and tag groups) whose classes are plain read-only rows. Only the liked flag and the hi
 * status have setters, so a caller can update those two on the parsed object after a like or hi
 * action without fetching the profile again. Every other field keeps exactly what Gson parsed. Any
 * field whose key is absent from the JSON stays at its Java default, so the lists can be null.
 */
package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A user's profile (/api/v1/users/userInfo). The nested items are the rows of the details
 * adapters.
 */
public class DetailsData {

    // The profile itself, named as in the user's own profile (UserInfo).
    @SerializedName("userId")
    private long userId;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("age")
    private int age;

    @SerializedName("country")
    private String country;

    @SerializedName("intro")
    private String intro;

    /**
     * Photo entries kept as plain strings in the order sent; this is null when the key is missing.
     */
    @SerializedName("photos")
    private List<String> photos;

    /**
     * The JSON key is isOnline, and the getter drops the field's own "is" prefix.
     */
    @SerializedName("isOnline")
    private boolean isOnline;

    @SerializedName("isLiked")
    private boolean isLiked;

    // 1 = hi already sent
    @SerializedName("hiStatus")
    private int hiStatus;

    @SerializedName("gifts")
    private List<GiftItem> gifts;

    @SerializedName("scores")
    private List<ScoreItem> scores;

    @SerializedName("tagGroups")
    private List<TagGroup> tagGroups;

    public long getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getAge() {
        return age;
    }

    public String getCountry() {
        return country;
    }

    public String getIntro() {
        return intro;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public boolean isLiked() {
        return isLiked;
    }

    /**
     * Changes only this object; nothing here sends the new value anywhere.
     */
    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public int getHiStatus() {
        return hiStatus;
    }

    /**
     * The caller picks the value; the field comment gives 1 as the sent state.
     */
    public void setHiStatus(int hiStatus) {
        this.hiStatus = hiStatus;
    }

    public List<GiftItem> getGifts() {
        return gifts;
    }

    public List<ScoreItem> getScores() {
        return scores;
    }

    public List<TagGroup> getTagGroups() {
        return tagGroups;
    }

    /**
     * A titled group of tags whose own type picks its layout, as the field comment describes; tags
     * may be null.
     */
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

    /**
     * One tag with a key, a display name, and its own type and title, parsed independently of the
     * type of the group that holds it.
     */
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

    /**
     * One score row: code identifies it, name labels it, and value holds an integer.
     */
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

    /**
     * A received gift given only as a count and an image; no gift id is parsed.
     */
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
