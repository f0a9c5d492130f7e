package com.brisaria.live.zego.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brisaria.live.ImPeer;
import com.google.gson.JsonObject;
import com.zego.zegoliveroom.ZegoLiveRoom;

import java.time.Duration;

/** The other party of a call: a client of the IM protocol with its own Zego room that publishes its uid. */
class CallPeer extends ImPeer {
    final ZegoLiveRoom zego = new ZegoLiveRoom();

    CallPeer(long uid, String name) throws Exception {
        super(uid, name);
        zego.initSDK(1, new byte[0], null);
    }

    /** Joins the room and publishes its uid as the stream, then sends frame (null for none). */
    void publishThen(String roomId, String frame) {
        zego.loginRoom(roomId, 1, (code, streams) -> {
            zego.startPublishing(String.valueOf(uid), "", 0);
            if (frame != null) {
                send(frame);
            }
        });
    }

    /** The next frame of that cmd or cmd/action (others on the way are skipped), the app's main thread running meanwhile. */
    @Override
    public JsonObject next(String cmd) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            JsonObject frame;
            while ((frame = frames.poll()) != null) {
                String key = frame.get("cmd").getAsString() + (frame.has("action") ? "/" + frame.get("action").getAsString() : "");
                if (key.equals(cmd)) {
                    return frame;
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        throw new AssertionError("no " + cmd + " frame for " + uid);
    }

    @Override
    public void close() throws Exception {
        zego.unInitSDK();
        super.close();
    }
}
