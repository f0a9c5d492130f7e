// Stand-in for the Zego LiveRoom SDK (service can't run here): one published stream of a room.
package com.zego.zegoliveroom.entity;

public class ZegoStreamInfo {
    public String userID = "";
    public String userName = "";
    public String streamID = "";
    public String extraInfo = "";
}
