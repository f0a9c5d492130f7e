/*
 * Connects to the IM server as a second user and speaks its line-per-frame JSON protocol, so a
 * test can exchange calls and messages with the app. The host and port come from the app's
 * configured IM URL. A daemon thread parses every incoming line into the frames queue, and next
 * takes frames from that queue while running the app's main looper. The constructor logs in and
 * waits for the login answer, so a peer is ready as soon as it is built. Closing the socket ends
 * the reader thread.
 */
package com.brisaria.live;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brisaria.live.config2.AppPreferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.URI;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/** A second user on the IM stub: a bare client of its protocol (one JSON frame a line). */
public class ImPeer implements AutoCloseable {
    public final long uid;
    private final Socket socket;
    private final PrintWriter out;
    /**
     * The reader thread fills this queue and next drains it, so the two threads share it without
     * locks; frames that next passes over are removed and lost.
     */
    public final BlockingQueue<JsonObject> frames = new LinkedBlockingQueue<>();

    public ImPeer(long uid, String name) throws Exception {
        this.uid = uid;
        // Only the host and port of the IM URL are used (StubServers.im points it at the stub);
        // its scheme and path are ignored.
        URI uri = URI.create(AppPreferences.getInstance().getImUrl());
        socket = new Socket(uri.getHost(), uri.getPort());
        // Autoflush makes each println reach the server at once as one complete frame line.
        out = new PrintWriter(socket.getOutputStream(), true);
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
        Thread reader = new Thread(() -> {
            try {
                // The loop ends when the server closes the stream; a read or parse error,
                // including the one from close, ends the thread silently.
                for (String line; (line = in.readLine()) != null; ) {
                    frames.add(JsonParser.parseString(line).getAsJsonObject());
                }
            } catch (Exception ignored) {
            }
        });
        // As a daemon thread, a peer that is never closed does not keep the test JVM running.
        reader.setDaemon(true);
        reader.start();
        send("{\"cmd\":\"login\",\"uid\":" + uid + ",\"user\":{\"userId\":" + uid + ",\"userName\":\"" + name + "\"}}");
        // Waiting here means frames sent after construction come from a user who is already logged
        // in.
        next("login");
    }

    public void send(String frame) {
        out.println(frame);
    }

    public void send(JsonObject frame) {
        out.println(frame);
    }

    public static JsonObject frame(String cmd, long to) {
        JsonObject frame = new JsonObject();
        frame.addProperty("cmd", cmd);
        frame.addProperty("to", to);
        return frame;
    }

    /** Rings to: a video call (mediaType 1) or a voice call (2). */
    public void call(long to, int mediaType) {
        // The room id is this peer's own uid as a string, so peer 42 rings with roomId "42".
        send("{\"cmd\":\"call\",\"action\":\"invite\",\"to\":" + to + ",\"roomId\":\"" + uid + "\",\"mediaType\":" + mediaType + "}");
    }

    public void hangUp(long to) {
        // Cancels with the same roomId the invite used; mediaType is 1 whatever type the call had.
        send("{\"cmd\":\"call\",\"action\":\"cancel\",\"to\":" + to + ",\"roomId\":\"" + uid + "\",\"mediaType\":1}");
    }

    public String text(long to, String text) {
        return message(to, 1, text, "");
    }

    /** Sends a message of msgType with content and the extra fields (JSON members, may be empty). */
    public String message(long to, int msgType, String content, String extra) {
        String id = "peer-" + System.nanoTime();
        // extra is placed directly after the timestamp, so a non-empty extra must begin with a
        // comma, e.g. ",\"x\":1"; content must already be JSON-safe.
        send("{\"cmd\":\"msg\",\"to\":" + to + ",\"msg\":{\"msgId\":\"" + id + "\",\"msgType\":" + msgType
                + ",\"content\":\"" + content + "\",\"timestamp\":" + System.currentTimeMillis() + extra + "}}");
        return id;
    }

    /** The next frame of that cmd or cmd/action (others are skipped), the app's main thread running meanwhile. */
    public JsonObject next(String cmd) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            JsonObject frame = frames.poll();
            // A frame {cmd:"call",action:"invite"} matches both "call" and "call/invite"; a frame
            // without an action matches only its cmd.
            if (frame != null && (frame.get("cmd").getAsString().equals(cmd) || cmd.equals(frame.get("cmd").getAsString()
                    + (frame.has("action") ? "/" + frame.get("action").getAsString() : "")))) {
                return frame;
            }
            // The deadline is checked and the looper run only when the queue is empty, so a
            // backlog of unmatched frames is drained without delay.
            if (frame == null) {
                assertTrue("no " + cmd, System.currentTimeMillis() < end);
                // Running the app's queued main-thread work lets it handle the peer's frames and
                // answer them.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        }
    }

    @Override
    public void close() throws Exception {
        socket.close();
    }
}
