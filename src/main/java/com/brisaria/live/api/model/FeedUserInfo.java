/*
 * Holds one user card from the feed, filled by Gson from the key in each SerializedName. Three
 * alias pairs (avatar, nickname and country icon) read and write the same fields as realPic,
 * userName and nationalFlag, so a write through either name is seen through both. The status field
 * is local only: being transient, Gson and Java serialization both skip it, and it must be set
 * after the object is built or received.
 */
package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class FeedUserInfo implements Serializable {

    @SerializedName("age")
    private int age;

    @SerializedName("album")
    private String[] album;

    @SerializedName("country")
    private String country;

    @SerializedName("countryCode")
    private String countryCode;

    @SerializedName("isLiked")
    private boolean isLiked;

    @SerializedName("isOnLine")
    private boolean isOnLine;

    /**
     * Sent as a number here, while isLiked and isOnLine are booleans; callers compare it as an
     * int.
     */
    @SerializedName("isSayHi")
    private int isSayHi;

    @SerializedName("nationalFlag")
    private String nationalFlag;

    @SerializedName("realPic")
    private String realPic;

    @SerializedName("roomId")
    private String roomId;

    @SerializedName("sex")
    private int sex;

    @SerializedName("supportBoost")
    private int supportBoost;

    @SerializedName("type")
    private int type;

    /**
     * A long, matching the userId type in the heartbeat and seat models.
     */
    @SerializedName("userId")
    private long userId;

    @SerializedName("userName")
    private String userName;

    @SerializedName("videoUrl")
    private String videoUrl;

    @SerializedName("voiceUrl")
    private String voiceUrl;

    public void setIsOnLine(boolean isOnLine) {
        this.isOnLine = isOnLine;
    }

    public void setRealPic(String realPic) {
        this.realPic = realPic;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setIsSayHi(int isSayHi) {
        this.isSayHi = isSayHi;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getAge() {
        return age;
    }

    /**
     * Returns the stored array itself, so a caller that changes an element changes this object
     * too; null when the key is absent.
     */
    public String[] getAlbum() {
        return album;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getNationalFlag() {
        return nationalFlag;
    }

    public String getRealPic() {
        return realPic;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getSex() {
        return sex;
    }

    public int getSupportBoost() {
        return supportBoost;
    }

    public int getType() {
        return type;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    /**
     * Gson fills the field through the "isLiked" key, not through this getter or setLiked, so the
     * method names can differ from the key.
     */
    public boolean isLiked() {
        return isLiked;
    }

    public boolean isOnLine() {
        return isOnLine;
    }

    public int getIsSayHi() {
        return isSayHi;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public void setNationalFlag(String nationalFlag) {
        this.nationalFlag = nationalFlag;
    }

    // The call and audio-room code name the same data avatar, nickname and country icon.
    public String getAvatar() {
        // Shares realPic with getRealPic: after setAvatar("a.jpg"), getRealPic() also returns
        // "a.jpg".
        return realPic;
    }

    public void setAvatar(String avatar) {
        this.realPic = avatar;
    }

    public String getNickname() {
        // Shares userName with getUserName and setUserName, so both names always give the same
        // value.
        return userName;
    }

    public void setNickname(String nickname) {
        this.userName = nickname;
    }

    public String getCountryIcon() {
        // Shares nationalFlag with getNationalFlag and setNationalFlag.
        return nationalFlag;
    }

    public void setCountryIcon(String countryIcon) {
        this.nationalFlag = countryIcon;
    }

    // The caller's online state in an incoming call (not sent by the feed).
    private transient int status;

    /**
     * Being transient, this is 0 in any copy made by Java deserialization or read by Gson, so it
     * has to be set again on the receiving side.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
