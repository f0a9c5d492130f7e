// Stand-in for the Zego LiveRoom SDK (service can't run here): answer to ZegoLiveRoom.addPublishTarget.
package com.zego.zegoliveroom.callback;

public interface IZegoUpdatePublishTargetCallback {
    void onUpdatePublishTargetState(int errorCode, String streamID);
}
