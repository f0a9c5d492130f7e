/*
 * Describes one user returned by the heartbeat call, filled by Gson from the SerializedName keys.
 * Only some fields have getters; the rest, such as gagaId, city, birthday and email, are read in
 * this class only by toString. getImageUrl picks which of the two pictures to show.
 */
package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class HeartbeatResponse implements Serializable {

    @SerializedName("videoUrl")
    private String videoUrl;
    /**
     * A long here, while RecommendUserInfo keeps gagaId as an int; the two models do not share a
     * type for the same keys.
     */
    @SerializedName("userId")
    private long userId;
    @SerializedName("gagaId")
    private long gagaId;
    @SerializedName("userName")
    private String userName;
    @SerializedName("city")
    private String city;
    @SerializedName("country")
    private String country;
    @SerializedName("headPic")
    private String headPic;
    @SerializedName("realPic")
    private String realPic;
    @SerializedName("age")
    private int age;
    @SerializedName("sex")
    private int sex;
    @SerializedName("voiceUrl")
    private String voiceUrl;
    /**
     * Held as a String in this model but as an int in RecommendUserInfo.
     */
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("nationalFlag")
    private String nationalFlag;
    @SerializedName("type")
    private int type;
    @SerializedName("position")
    private int position;
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("description")
    private String description;
    @SerializedName("supportBoost")
    private int supportBoost;
    @SerializedName("level")
    private int level;
    @SerializedName("packageType")
    private int packageType;
    @SerializedName("organic")
    private int organic;
    @SerializedName("anchorLevel")
    private int anchorLevel;
    @SerializedName("mediaSource")
    private String mediaSource;
    @SerializedName("status")
    private int status;
    @SerializedName("language")
    private String language;
    @SerializedName("email")
    private String email;

    public int getAge() {
        return age;
    }

    public String getCountry() {
        return country;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getNationalFlag() {
        return nationalFlag;
    }

    public String getRealPic() {
        return realPic;
    }

    /**
     * The picture shown for this user on the slot reel: the real photo when there is one, else
     * the avatar.
     */
    public String getImageUrl() {
        // Falls back on both null and empty: realPic "" with headPic "h.png" gives "h.png";
        // realPic "r.png" gives "r.png" whatever headPic holds; both null gives null.
        return realPic != null && !realPic.isEmpty() ? realPic : headPic;
    }

    public int getSex() {
        return sex;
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

    @Override
    public String toString() {
        // Prints every field, including the ones without getters, so it is the only way the others
        // show up outside this class.
        return "HeartbeatResponse{" +
                "videoUrl='" + videoUrl + '\'' +
                ", userId=" + userId +
                ", gagaId=" + gagaId +
                ", userName='" + userName + '\'' +
                ", city='" + city + '\'' +
                ", country='" + country + '\'' +
                ", headPic='" + headPic + '\'' +
                ", realPic='" + realPic + '\'' +
                ", age=" + age +
                ", sex=" + sex +
                ", voiceUrl='" + voiceUrl + '\'' +
                ", birthday='" + birthday + '\'' +
                ", nationalFlag='" + nationalFlag + '\'' +
                ", type=" + type +
                ", position=" + position +
                ", countryCode='" + countryCode + '\'' +
                ", description='" + description + '\'' +
                ", supportBoost=" + supportBoost +
                ", level=" + level +
                ", packageType=" + packageType +
                ", organic=" + organic +
                ", anchorLevel=" + anchorLevel +
                ", mediaSource='" + mediaSource + '\'' +
                ", status=" + status +
                ", language='" + language + '\'' +
                ", email='" + email + '\'' +
                '}';
    }
}
