// Stand-in for the Zego LiveRoom SDK's media recorder (service can't run here): which publishing channel is recorded.
package com.zego.zegoavkit2.mediarecorder;

public enum ZegoMediaRecordChannelIndex {
    MAIN, AUX
}
