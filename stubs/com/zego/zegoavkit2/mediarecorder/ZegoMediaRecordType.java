// Stand-in for the Zego LiveRoom SDK's media recorder (service can't run here): what a recording holds.
package com.zego.zegoavkit2.mediarecorder;

public enum ZegoMediaRecordType {
    AUDIO, VIDEO, BOTH
}
