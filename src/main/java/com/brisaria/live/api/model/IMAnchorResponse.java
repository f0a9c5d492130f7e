/*
 * Describes a user looked up for the chat screen, filled by Gson from the SerializedName keys.
 * Only online state, picture, flag, id and name have getters; the other fields, such as diamond,
 * membership and coin, are read in this class only by toString.
 */
package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class IMAnchorResponse implements Serializable {
    @SerializedName("userId")
    private long userId;
    @SerializedName("headPic")
    private String headPic;
    @SerializedName("userName")
    private String userName;
    @SerializedName("age")
    private int age;
    /**
     * A boolean here, while RecommendUserInfo keeps the same key as an int.
     */
    @SerializedName("isOnLine")
    private boolean isOnLine;
    @SerializedName("nationalFlag")
    private String nationalFlag;
    @SerializedName("country")
    private String country;
    @SerializedName("type")
    private int type;
    /**
     * The one floating-point field among these models; other models hold diamond as an int.
     */
    @SerializedName("diamond")
    private double diamond;
    @SerializedName("isSayHi")
    private int isSayHi;
    @SerializedName("membership")
    private int membership;
    /**
     * The key starts with a capital C, and Gson matches keys by exact case, so a reply that sends
     * "coin" leaves this field 0.
     */
    @SerializedName("Coin")
    private int coin;

    public boolean isOnLine() {
        return isOnLine;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getNationalFlag() {
        return nationalFlag;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public String toString() {
        return "IMAnchorResponse{" +
                "userId=" + userId +
                ", headPic='" + headPic + '\'' +
                ", userName='" + userName + '\'' +
                ", age=" + age +
                ", isOnLine=" + isOnLine +
                ", nationalFlag='" + nationalFlag + '\'' +
                ", country='" + country + '\'' +
                ", type=" + type +
                ", diamond=" + diamond +
                ", isSayHi=" + isSayHi +
                ", membership=" + membership +
                ", coin=" + coin +
                '}';
    }
}
