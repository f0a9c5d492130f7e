// Stand-in for the Zego LiveRoom SDK's sound-level monitor (service can't run here): the level of one stream.
package com.zego.zegoavkit2.soundlevel;

public class ZegoSoundLevelInfo {
    public String streamID = "";
    public float soundLevel;
}
