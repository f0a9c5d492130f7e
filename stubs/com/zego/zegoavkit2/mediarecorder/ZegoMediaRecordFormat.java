// Stand-in for the Zego LiveRoom SDK's media recorder (service can't run here): the container of a recording.
package com.zego.zegoavkit2.mediarecorder;

public enum ZegoMediaRecordFormat {
    FLV, MP4
}
