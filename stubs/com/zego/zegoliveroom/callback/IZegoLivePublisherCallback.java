// Stand-in for the Zego LiveRoom SDK (service can't run here): publishing events (state 0 = published).
package com.zego.zegoliveroom.callback;

import com.zego.zegoliveroom.entity.AuxData;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;

import java.util.HashMap;

public interface IZegoLivePublisherCallback {
    void onPublishStateUpdate(int stateCode, String streamID, HashMap<String, Object> streamInfo);

    void onJoinLiveRequest(int seq, String fromUserID, String fromUserName, String roomID);

    AuxData onAuxCallback(int dataLen);

    void onCaptureVideoSizeChangedTo(int width, int height);

    void onCaptureVideoFirstFrame();

    void onCaptureAudioFirstFrame();

    void onPublishQualityUpdate(String streamID, ZegoPublishStreamQuality quality);

    void onMixStreamConfigUpdate(int errorCode, String mixStreamID, HashMap<String, Object> streamInfo);
}
