package com.cloud.im.model.live;

import android.text.TextUtils;

import com.cloud.im.model.ChatTarget;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.io.Serializable;
import java.util.List;

/**
 * A message in a voice room (text, join/leave, seat change, emoji, gift, invite, renew), in
 * the JSON form the IM server relays.
 */
public class LiveMessage implements Serializable {

    // msgType goes over the wire as its int value
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(IMLiveMsgType.class,
                    (JsonSerializer<IMLiveMsgType>) (src, type, context) -> new JsonPrimitive(src.value()))
            .registerTypeAdapter(IMLiveMsgType.class,
                    (JsonDeserializer<IMLiveMsgType>) (json, type, context) -> IMLiveMsgType.fromValue(json.getAsInt()))
            .create();

    public long roomId;
    public IMLiveMsgType msgType;
    public LiveExtData extData;
    public long fromUin;
    public int fromUserType;
    // the sender
    public ChatTarget user;
    // text of a LIVE_TEXT message
    public String content;
    // the users a LIVE_TEXT mentions
    public List<LiveAtUser> atUsers;

    public String toJson() {
        return GSON.toJson(this);
    }

    /**
     * Reads a message written by toJson. extData may be an object or a string holding one; it is
     * read as the subclass that msgType calls for. Returns null for empty or malformed json.
     */
    public static LiveMessage fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JsonObject obj = JsonParser.parseString(json).getAsJsonObject();
            JsonElement ext = obj.remove("extData");
            LiveMessage message = GSON.fromJson(obj, LiveMessage.class);
            message.extData = parseExt(message.msgType, ext);
            return message;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static LiveExtData parseExt(IMLiveMsgType msgType, JsonElement ext) {
        if (msgType == null || ext == null || ext.isJsonNull()) {
            return null;
        }
        if (ext.isJsonPrimitive()) {
            String s = ext.getAsString();
            if (TextUtils.isEmpty(s)) {
                return null;
            }
            ext = JsonParser.parseString(s);
        }
        Class<? extends LiveExtData> clazz;
        switch (msgType) {
            case LIVE_AUDIO_ROOM_ACTION:
                clazz = LiveRoomExt.class;
                break;
            case LIVE_AUDIO_ROOM_SEAT_ACTION:
                clazz = LiveSeatExt.class;
                break;
            case LIVE_EMOJI:
                clazz = LiveEmojiExt.class;
                break;
            case LIVE_GIFT:
                clazz = LiveGiftExt.class;
                break;
            case LIVE_INVITE_ENTER_SEAT:
                clazz = LiveInviteExt.class;
                break;
            case LIVE_AUDIO_ROOM_RENEW:
                clazz = LiveRenewExt.class;
                break;
            case LIVE_INVITE_ENTER_ROOM:
                clazz = LiveInviteExtData.class;
                break;
            default:
                // LIVE_TEXT carries its text in content
                return null;
        }
        return GSON.fromJson(ext, clazz);
    }
}
