/*
 * Holds the one shared record of the voice room kept behind the float window: its id and type, its
 * RoomInfo, the owner avatar, the publishing user id, the stream ids being played and a flag for
 * whether the room session is still running. FloatWindowManager reads the active flag before it
 * shows a bubble, and FloatWindowState reads the id and RoomInfo for logs. Callers fill it through
 * the setters while a room is open and call reset when no room is kept.
 */
package com.brisaria.live.ui.audio.floatview;

import com.brisaria.live.api.model.RoomInfo;
import com.brisaria.live.config2.AppPreferences;

import java.util.ArrayList;

/**
 * The voice room kept alive behind the float window: which room, its owner's avatar, the streams
 * being played and whether the room session (Zego login) is still active.
 */
public class FloatViewInfo {

    /**
     * Created eagerly, so every caller shares this one record from class load on.
     */
    private static final FloatViewInfo instance = new FloatViewInfo();

    private long roomId;
    private int roomType;
    private RoomInfo roomInfo;
    private String avatar;
    private long publishUserId;
    private boolean roomActive;
    /**
     * Starts as an empty list, and reset puts a new empty list back.
     */
    private ArrayList<String> playStreamIds = new ArrayList<>();

    public static FloatViewInfo getInstance() {
        return instance;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setPublishUserId(long publishUserId) {
        this.publishUserId = publishUserId;
    }

    public boolean isRoomActive() {
        return roomActive;
    }

    public void setRoomActive(boolean roomActive) {
        this.roomActive = roomActive;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it change this record.
     */
    public ArrayList<String> getPlayStreamIds() {
        return playStreamIds;
    }

    /**
     * Stores the list it is given without making a copy.
     */
    public void setPlayStreamIds(ArrayList<String> playStreamIds) {
        this.playStreamIds = playStreamIds;
    }

    /**
     * The logged-in user, who joins the Zego room.
     */
    public long getLoginUserId() {
        // Reads the current user from AppPreferences on each call rather than storing an id here.
        return AppPreferences.getInstance().getUserInfo().getUserId();
    }

    /**
     * No room kept any more.
     */
    public void reset() {
        roomId = 0;
        roomType = 0;
        roomInfo = null;
        avatar = null;
        publishUserId = 0;
        roomActive = false;
        // A new list is assigned instead of clearing the old one, so a list handed out earlier by
        // getPlayStreamIds keeps its contents.
        playStreamIds = new ArrayList<>();
    }
}
