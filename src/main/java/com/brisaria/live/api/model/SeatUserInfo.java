/*
 * Holds one seat in a live room as Gson reads it: who sits there, whether they are the host, their
 * contribution and how the viewer relates to them. With no setters, its values come only from the
 * parsed reply.
 */
package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class SeatUserInfo implements Serializable {

    /**
     * An int count, so a value past the int range in the reply would not fit.
     */
    @SerializedName("contribute")
    private int contribute;
    @SerializedName("countryIcon")
    private String countryIcon;
    @SerializedName("headPic")
    private String headPic;
    @SerializedName("host")
    private boolean host;
    @SerializedName("like")
    private boolean like;
    @SerializedName("roomType")
    private int roomType;
    /**
     * The key is spelled "saiHi" and Gson matches it exactly, so a reply using another spelling
     * leaves this false.
     */
    @SerializedName("saiHi")
    private boolean saiHi;
    @SerializedName("seatId")
    private int seatId;
    /**
     * Kept apart from userId, so a seat can carry a user id and still report sit as false; callers
     * check this flag rather than the id.
     */
    @SerializedName("sit")
    private boolean sit;
    @SerializedName("userId")
    private long userId;
    @SerializedName("userName")
    private String userName;
    @SerializedName("userType")
    private int userType;

    public int getContribute() {
        return contribute;
    }

    public String getCountryIcon() {
        return countryIcon;
    }

    public String getHeadPic() {
        return headPic;
    }

    public int getRoomType() {
        return roomType;
    }

    public int getSeatId() {
        return seatId;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserType() {
        return userType;
    }

    public boolean isHost() {
        return host;
    }

    public boolean isLike() {
        return like;
    }

    public boolean isSaiHi() {
        return saiHi;
    }

    public boolean isSit() {
        return sit;
    }
}
