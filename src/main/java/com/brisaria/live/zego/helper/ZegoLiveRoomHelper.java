/*
 * Holds one shared ZegoLiveRoomHelper, created on first getInstance call under a class lock, which
 * in turn creates a single ZegoLiveRoom on first request and returns that same object on later
 * calls.
 */
package com.brisaria.live.zego.helper;

import com.brisaria.live.zego.ZegoRoomItem;
import com.zego.zegoliveroom.ZegoLiveRoom;

import java.util.ArrayList;

public class ZegoLiveRoomHelper {
    private static ZegoLiveRoomHelper instance = null;
    public static ZegoLiveRoomHelper getInstance(){
        synchronized (ZegoLiveRoomHelper.class) {
            if (instance == null) {
                instance = new ZegoLiveRoomHelper();
            }
        }
        return instance;
    }

    private ZegoLiveRoom zegoLiveRoom = null;
    /**
     * The room object is built on first call and kept in the field, so every later call returns
     * the same ZegoLiveRoom.
     */
    public ZegoLiveRoom getZegoLiveRoom() {
        if(zegoLiveRoom == null){
            zegoLiveRoom = new ZegoLiveRoom();
        }
        return zegoLiveRoom;
    }

    public void updateRoomList(ArrayList<ZegoRoomItem> roomList) {

    }
}
