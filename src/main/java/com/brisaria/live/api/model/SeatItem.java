package com.brisaria.live.api.model;

import com.cloud.im.model.live.LiveSeatUser;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One seat of a voice room's grid (seatId 1..8). status 0 free, 1 locked, 2 taken; micState 1 open.
 * Also posted on the EventBus by SeatTimeTracker when the seat's time runs out.
 */
public class SeatItem implements Serializable {
    @SerializedName("roomId")
    private long roomId;
    @SerializedName("seatId")
    private int seatId;
    @SerializedName("status")
    private int status;
    @SerializedName("micState")
    private int micState;
    /** Coins it costs to take (or add time to) this seat. */
    @SerializedName("price")
    private int price;
    /** Milliseconds left on the seat; 0 = no limit. */
    @SerializedName("expire")
    private long expire;
    @SerializedName("seatUser")
    private SeatUser seatUser;

    // local display state only
    private transient String emojiPath;
    private transient boolean speaking;

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public int getSeatId() {
        return seatId;
    }

    public void setSeatId(int seatId) {
        this.seatId = seatId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMicState() {
        return micState;
    }

    public void setMicState(int micState) {
        this.micState = micState;
    }

    public int getPrice() {
        return price;
    }

    public long getExpire() {
        return expire;
    }

    public SeatUser getSeatUser() {
        return seatUser;
    }

    public void setSeatUser(SeatUser seatUser) {
        this.seatUser = seatUser;
    }

    /**
     * The seated user's id, 0 for an empty seat.
     */
    public long getUserId() {
        return seatUser != null ? seatUser.getUserId() : 0;
    }

    public String getEmojiPath() {
        return emojiPath;
    }

    public void setEmojiPath(String emojiPath) {
        this.emojiPath = emojiPath;
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public void setSpeaking(boolean speaking) {
        this.speaking = speaking;
    }

    /**
     * Back to a free seat: no user, no timer, nothing shown on it.
     */
    public void reset() {
        status = 0;
        seatUser = null;
        expire = 0;
        speaking = false;
        emojiPath = null;
    }

    /**
     * The seated user as a gift receiver, or null for an empty seat.
     */
    public LiveSeatUser toSeatUser() {
        if (seatUser == null) {
            return null;
        }
        return LiveSeatUser.create(seatUser.getUserId(), seatUser.getNickname(), seatUser.getAvatar());
    }
}
