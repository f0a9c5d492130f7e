package com.brisaria.live.ui.home.activity;

import com.brisaria.live.StubServers;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;

/** A second user on the IM stub: a plain client of its protocol (one JSON frame a line). */
class ImPeer implements AutoCloseable {
    final long uid;
    private final Socket socket;
    private final PrintWriter out;

    ImPeer(long uid, String nickname) throws Exception {
        this.uid = uid;
        URI url = URI.create(StubServers.im().getUrl());
        socket = new Socket(url.getHost(), url.getPort());
        out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), true);
        JsonObject user = new JsonObject();
        user.addProperty("userId", uid);
        user.addProperty("userName", nickname);
        user.addProperty("age", "23");
        JsonObject login = frame("login", 0);
        login.addProperty("uid", uid);
        login.add("user", user);
        send(login);
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        if (JsonParser.parseString(in.readLine()).getAsJsonObject().get("code").getAsInt() != 0) {
            throw new IllegalStateException("IM login refused");
        }
    }

    static JsonObject frame(String cmd, long to) {
        JsonObject frame = new JsonObject();
        frame.addProperty("cmd", cmd);
        if (to != 0) {
            frame.addProperty("to", to);
        }
        return frame;
    }

    void send(JsonObject frame) {
        out.println(frame);
    }

    /** Rings to: a video call (mediaType 1) or a voice call (2). */
    void call(long to, int mediaType) {
        send(callFrame(to, "invite", mediaType));
    }

    void hangUp(long to) {
        send(callFrame(to, "cancel", 1));
    }

    private JsonObject callFrame(long to, String action, int mediaType) {
        JsonObject frame = frame("call", to);
        frame.addProperty("action", action);
        frame.addProperty("roomId", String.valueOf(uid));
        frame.addProperty("mediaType", mediaType);
        return frame;
    }

    void text(long to, String text) {
        message(to, 1, text, null);
    }

    /** A chat message of msgType (1 text, 5 a gift to everyone, ...) with its extension JSON. */
    void message(long to, int msgType, String text, String extension) {
        JsonObject msg = new JsonObject();
        msg.addProperty("msgId", uid + "-" + System.nanoTime());
        msg.addProperty("msgType", msgType);
        msg.addProperty("content", text);
        msg.addProperty("extensionData", extension);
        msg.addProperty("fromNick", "Peer");
        msg.addProperty("timestamp", System.currentTimeMillis());
        JsonObject frame = frame("msg", to);
        frame.add("msg", msg);
        send(frame);
    }

    @Override
    public void close() throws Exception {
        socket.close();
    }
}
