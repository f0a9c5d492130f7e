package com.brisaria.live.zego.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brisaria.live.config2.AppPreferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zego.zegoliveroom.ZegoLiveRoom;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.URI;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/** The other party of a call: a client of the IM protocol with its own Zego room that publishes its uid. */
class CallPeer {
    final long uid;
    private final PrintWriter out;
    private final BlockingQueue<JsonObject> frames = new LinkedBlockingQueue<>();
    final ZegoLiveRoom zego = new ZegoLiveRoom();

    CallPeer(long uid, String name) throws Exception {
        this.uid = uid;
        URI uri = URI.create(AppPreferences.getInstance().getImUrl());
        Socket socket = new Socket(uri.getHost(), uri.getPort());
        out = new PrintWriter(socket.getOutputStream(), true);
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
        Thread reader = new Thread(() -> {
            try {
                String line;
                while ((line = in.readLine()) != null) {
                    frames.add(JsonParser.parseString(line).getAsJsonObject());
                }
            } catch (Exception ignored) {
            }
        });
        reader.setDaemon(true);
        reader.start();
        send("{\"cmd\":\"login\",\"uid\":" + uid + ",\"user\":{\"userId\":" + uid + ",\"userName\":\"" + name + "\"}}");
        next("login");
        zego.initSDK(1, new byte[0], null);
    }

    void send(String frame) {
        out.println(frame);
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
    JsonObject next(String cmd) throws InterruptedException {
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

    void close() {
        zego.unInitSDK();
        out.close();
    }
}
