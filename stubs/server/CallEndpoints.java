// Stand-in for the backend's call endpoints and call signals (none can be had here): call accounts, live sessions, recordings, translation, quick replies, gifts, call time; seeded from calls-data.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The endpoints LiveActivity and VoiceCallActivity call, and what the server says over IM during a
 * call. In a call between a host (userType 5) and another user, that user pays the host's price a
 * minute: the time a call may last is what the payer's gems buy at that price. The invite carries
 * it to the callee, the accept tells the caller it started (with the time left), each heartbeat of
 * the payer (the call's duration so far) is answered with the time left, or with
 * INSUFFICIENT_BALANCE once it is used up, and the end charges the minutes begun. A live session
 * (the host accepts a viewer) is beaten and limited in the same way; its close or cancel, from
 * either side, charges the minutes begun since its accept.
 * register(server) adds them to a running ApiServer; ImServer hands call signals to signal().
 */
public class CallEndpoints {
    private static final Map<ApiServer, CallEndpoints> running = new HashMap<>();

    private final ApiServer server;
    private final JsonObject data;
    private long nextRoomId = 800001;
    // host userId -> stream id of the live session
    private final Map<Long, Long> lives = new HashMap<>();
    // viewer userId -> when (ms) the host accepted the viewer's live session
    private final Map<Long, Long> liveSessions = new HashMap<>();
    // userId -> [date, translations that day]
    private final Map<Long, Object[]> translations = new HashMap<>();
    // every reported recording: userId, videoUrl, duration
    final List<JsonObject> recordings = new ArrayList<>();

    private CallEndpoints(ApiServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    // Seeded from the file named by -Dstubs.calls.data, by default stubs/server/calls-data.json.
    public static void register(ApiServer server) throws IOException {
        File file = new File(System.getProperty("stubs.calls.data", "stubs/server/calls-data.json"));
        String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        CallEndpoints endpoints = new CallEndpoints(server, JsonParser.parseString(json).getAsJsonObject());
        running.put(server, endpoints);
        endpoints.add();
    }

    private void add() {
        for (JsonElement host : data.getAsJsonArray("hosts")) {
            server.users.add(host.getAsJsonObject().deepCopy());
        }
        server.add("/api/v1/users/account/info", call -> {
            JsonObject me = call.user();
            JsonObject other = server.user(Long.parseLong(call.param("userId")));
            if (other == null) {
                throw new ApiServer.ApiError(10003, "This user is not available");
            }
            JsonObject host = host(me, other);
            int price = host == null ? 0 : gems(host, "price");
            JsonObject account = new JsonObject();
            account.add("userId", me.get("userId"));
            account.addProperty("balance", gems(me, "gems"));
            JsonObject result = new JsonObject();
            result.add("account", account);
            result.addProperty("price", price);
            result.addProperty("isShowPrice", price > 0 ? 1 : 0);
            result.addProperty("hostPrice", price);
            result.add("userType", other.get("userType"));
            result.add("videoUrl", other.get("videoUrl"));
            result.addProperty("roomId", String.valueOf(nextRoomId++));
            result.addProperty("streamId", "stream_" + other.get("userId").getAsLong() + "_" + me.get("userId").getAsLong());
            // the payer's gems cover a minute, or nobody pays
            JsonObject payer = host == null ? null : host == me ? other : me;
            result.addProperty("isEnableCall", payer != me || gems(me, "gems") >= price);
            return result;
        });
        server.add("/api/v1/streaming/start", call -> {
            JsonObject me = hostOnly(call);
            long streamId = nextRoomId++;
            lives.put(me.get("userId").getAsLong(), streamId);
            JsonObject result = new JsonObject();
            result.addProperty("streamId", streamId);
            return result;
        });
        server.add("/api/v1/streaming/end", call -> {
            JsonObject me = hostOnly(call);
            Long streamId = lives.get(me.get("userId").getAsLong());
            if (streamId == null || !String.valueOf(streamId).equals(call.param("streamId"))) {
                throw new ApiServer.ApiError(10012, "No such live session");
            }
            lives.remove(me.get("userId").getAsLong());
            return "success";
        });
        server.add("/api/v1/anchorRecording/config", call -> {
            JsonObject me = call.user();
            JsonObject result = data.getAsJsonObject("recording").deepCopy();
            int today = 0;
            for (JsonObject recording : recordings) {
                today += recording.get("userId").equals(me.get("userId")) && LocalDate.now().toString().equals(recording.get("date").getAsString()) ? 1 : 0;
            }
            result.addProperty("isRecording", me.get("userType").getAsInt() == 5 && today < result.get("perDay").getAsInt());
            return result;
        });
        server.add("/api/v1/anchorRecording/add", call -> {
            JsonObject me = hostOnly(call);
            int duration = Integer.parseInt(call.param("duration"));
            if (duration < data.getAsJsonObject("recording").get("minRecordingDuration").getAsInt()) {
                throw new ApiServer.ApiError(10013, "Recording too short");
            }
            JsonObject recording = new JsonObject();
            recording.add("userId", me.get("userId"));
            recording.addProperty("videoUrl", call.param("videoUrl"));
            recording.addProperty("duration", duration);
            recording.addProperty("date", LocalDate.now().toString());
            recordings.add(recording);
            return "success";
        });
        server.add("/api/v1/translation/translate", call -> {
            // the first translations of a day are free; then auto-translate must be bought
            JsonObject me = call.user();
            long userId = me.get("userId").getAsLong();
            Object[] day = translations.get(userId);
            if (day == null || !LocalDate.now().equals(day[0])) {
                translations.put(userId, day = new Object[]{LocalDate.now(), 0});
            }
            boolean bought = me.has("autoTranslate") && me.get("autoTranslate").getAsBoolean();
            if (!bought && (int) day[1] >= data.get("freeTranslations").getAsInt()) {
                JsonObject refused = new JsonObject();
                refused.add("score", data.get("translationPrice"));
                throw new ApiServer.ApiError(1003, "Free translations used up", refused);
            }
            JsonObject words = data.getAsJsonObject("translations").getAsJsonObject(call.param("target"));
            if (words == null) {
                throw new ApiServer.ApiError(5001, "Language not supported");
            }
            day[1] = (int) day[1] + 1;
            // word by word from the seeded word list
            StringBuilder text = new StringBuilder();
            for (String word : call.param("text").split(" ")) {
                JsonElement known = words.get(word.toLowerCase());
                text.append(text.length() > 0 ? " " : "").append(known == null ? word : known.getAsString());
            }
            JsonObject result = new JsonObject();
            result.addProperty("text", text.toString());
            result.addProperty("score", 0);
            return result;
        });
        server.add("/api/v1/translation/buy", call -> {
            JsonObject me = call.user();
            int price = data.get("translationPrice").getAsInt();
            if (gems(me, "gems") < price) {
                return false;
            }
            server.addGems(me, -price, "Translation");
            me.addProperty("autoTranslate", true);
            return true;
        });
        server.add("/api/v1/gift/chat/list", call -> {
            call.user();
            JsonObject result = new JsonObject();
            result.add("list", data.get("gifts"));
            return result;
        });
        server.add("/api/v1/gift/send", call -> {
            // the gift's price moves from the sender's gems to the receiver's diamonds, and the
            // receiver gets the gift as a message from the sender
            JsonObject me = call.user();
            JsonObject to = server.user(Long.parseLong(call.param("toUserId")));
            JsonObject gift = null;
            for (JsonElement item : data.getAsJsonArray("gifts")) {
                gift = item.getAsJsonObject().get("giftId").getAsString().equals(call.param("giftId")) ? item.getAsJsonObject() : gift;
            }
            if (to == null || gift == null) {
                throw new ApiServer.ApiError(10003, "No such gift or user");
            }
            int price = gift.get("price").getAsInt();
            if (gems(me, "gems") < price) {
                throw new ApiServer.ApiError(1003, "Insufficient balance");
            }
            server.addGems(me, -price, "Gift");
            to.addProperty("diamonds", gems(to, "diamonds") + price);
            JsonObject entity = new JsonObject();
            entity.add("giftId", gift.get("giftId"));
            entity.add("image", gift.get("image"));
            entity.addProperty("num", 1);
            entity.add("effect", gift.get("effect"));
            JsonObject msg = new JsonObject();
            msg.addProperty("msgId", UUID.randomUUID().toString());
            msg.addProperty("timestamp", System.currentTimeMillis());
            msg.addProperty("msgType", 4);
            msg.addProperty("content", "");
            msg.addProperty("extensionData", entity.toString());
            msg.add("fromNick", me.get("nickname"));
            JsonObject frame = new JsonObject();
            frame.addProperty("cmd", "msg");
            frame.add("from", me.get("userId"));
            frame.add("msg", msg);
            server.push(to.get("userId").getAsLong(), frame);
            return "success";
        });
    }

    /** Whether the host has started a live session that has not ended. */
    static boolean isLive(ApiServer api, long userId) {
        CallEndpoints endpoints = running.get(api);
        return endpoints != null && endpoints.lives.containsKey(userId);
    }

    /** A call or live signal from one user to another, before it is relayed (IM thread). */
    static void signal(ApiServer api, long from, JsonObject frame) {
        CallEndpoints endpoints = running.get(api);
        if (endpoints != null) {
            synchronized (api) {
                endpoints.onSignal(from, frame);
            }
        }
    }

    private void onSignal(long fromId, JsonObject frame) {
        JsonObject from = server.user(fromId);
        JsonObject to = server.user(frame.get("to").getAsLong());
        JsonObject host = from == null || to == null ? null : host(from, to);
        if (host == null || gems(host, "price") <= 0) {
            return;
        }
        JsonObject payer = host == from ? to : from;
        long time = gems(payer, "gems") * 60000L / gems(host, "price");
        String signal = frame.get("cmd").getAsString() + "/" + frame.get("action").getAsString();
        switch (signal) {
            case "call/invite":
                if (payer == to) {
                    frame.addProperty("duration", time);
                }
                break;
            case "call/accept":
                // the caller learns the call started and, if paying, its time
                permission(to, "call", "MEDIA_CALL_START", payer == to ? time : 0, frame);
                break;
            case "live/accept":
                permission(to, "live", "MEDIA_CALL_START", payer == to ? time : 0, frame);
                liveSessions.put(payer.get("userId").getAsLong(), System.currentTimeMillis());
                break;
            case "call/heartbeat":
            case "live/heartbeat":
                if (payer == from && frame.has("duration")) {
                    long left = time - frame.get("duration").getAsLong();
                    permission(from, frame.get("cmd").getAsString(), left > 0 ? null : "INSUFFICIENT_BALANCE", left, frame);
                }
                break;
            case "call/end":
                if (frame.has("duration")) {
                    charge(payer, host, frame.get("duration").getAsLong(), "Video call");
                }
                break;
            case "live/close":
            case "live/cancel":
                Long accepted = liveSessions.remove(payer.get("userId").getAsLong());
                if (accepted != null) {
                    charge(payer, host, System.currentTimeMillis() - accepted, "Live session");
                }
                break;
        }
    }

    // the minutes begun at the host's price, from the payer's gems to the host's diamonds (no bill of 0)
    private void charge(JsonObject payer, JsonObject host, long duration, String title) {
        long minutes = (duration + 59999) / 60000;
        long charge = Math.min(gems(payer, "gems"), minutes * gems(host, "price"));
        if (charge > 0) {
            server.addGems(payer, (int) -charge, title);
            host.addProperty("diamonds", gems(host, "diamonds") + charge);
        }
    }

    private void permission(JsonObject user, String cmd, String error, long leftTime, JsonObject signal) {
        JsonObject frame = new JsonObject();
        frame.addProperty("cmd", cmd);
        frame.addProperty("action", "permission");
        if (error != null) {
            frame.addProperty("error", error);
        }
        frame.addProperty("leftTime", leftTime);
        frame.addProperty("fromUin", signal.get("from").getAsLong());
        for (String key : new String[]{"roomId", "streamId"}) {
            if (signal.has(key) && !signal.get(key).isJsonNull()) {
                frame.add(key, signal.get(key));
            }
        }
        server.push(user.get("userId").getAsLong(), frame);
    }

    // the host of a call between a and b: the one of userType 5 (null when neither or both are)
    private static JsonObject host(JsonObject a, JsonObject b) {
        boolean aHost = a.get("userType").getAsInt() == 5;
        boolean bHost = b.get("userType").getAsInt() == 5;
        return aHost == bHost ? null : aHost ? a : b;
    }

    private static int gems(JsonObject user, String key) {
        return user.has(key) && !user.get(key).isJsonNull() ? user.get(key).getAsInt() : 0;
    }

    private JsonObject hostOnly(ApiServer.Call call) throws ApiServer.ApiError {
        JsonObject me = call.user();
        if (me.get("userType").getAsInt() != 5) {
            throw new ApiServer.ApiError(10003, "Only hosts go live");
        }
        return me;
    }
}
