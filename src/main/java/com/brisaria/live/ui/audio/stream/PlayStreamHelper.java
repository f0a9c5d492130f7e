package com.brisaria.live.ui.audio.stream;

import com.brisaria.live.zego.helper.ZGBaseHelper;

import java.util.List;

/**
 * Stops the room's played streams when the room is really left.
 */
public class PlayStreamHelper {

    public static void stopPlayStreams(List<String> streamIds) {
        for (String streamId : streamIds) {
            ZGBaseHelper.getInstance().getZegoLiveRoom().stopPlayingStream(streamId);
        }
        streamIds.clear();
    }
}
