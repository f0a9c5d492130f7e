package com.brisaria.live.ui.audio.stream;

import com.brisaria.live.zego.helper.ZGBaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stops the room's played streams when the room is really left.
 */
public class PlayStreamHelper {

    public static void stopPlayStreams(List<String> streamIds) {
        if (streamIds == null) {
            return;
        }
        // A copy, since the room's stream callbacks may change the list meanwhile.
        for (String streamId : new ArrayList<>(streamIds)) {
            ZGBaseHelper.getInstance().getZegoLiveRoom().stopPlayingStream(streamId);
        }
        streamIds.clear();
    }
}
