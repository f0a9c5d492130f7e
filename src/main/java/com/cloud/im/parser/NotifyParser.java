/*
 * Turns the JSON text of a notify frame or push into a NotifyPayload. parse checks that the root
 * is an object, then fills each list through the helpers list and array. A missing key or a
 * non-array value gives an empty list. Any exception during parsing makes the whole payload null
 * rather than partly filled.
 */
package com.cloud.im.parser;

import com.cloud.im.model.mediacall.IMMediaCallConnectInfo;
import com.cloud.im.model.mediacall.IMMediaCallType;
import com.cloud.im.model.newmsg.IMMessage;
import com.cloud.im.model.notify.NotifyPayload;
import com.cloud.im.model.notify.PayNotify;
import com.cloud.im.model.notify.SysNotify;
import com.cloud.im.storage.entity.MessagePO;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a notify payload (a "notify" frame or a push's "content"):
 * {"notifyId":n, "messages":[..], "calls":[..], "notifies":[..], "pays":[..], "extras":[..]}.
 * Missing lists come back empty.
 */
public class NotifyParser {

    // calls carry mediaType as its int value
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(IMMediaCallType.class, (JsonDeserializer<IMMediaCallType>) (json, type, ctx) ->
                    json.isJsonPrimitive() ? IMMediaCallType.fromValue(json.getAsInt()) : null)
            .create();

    /** The payload, or null when json is empty or not a payload. */
    public static NotifyPayload parse(String json) {
        // Blank text such as "  " is rejected here without being parsed.
        if (json == null || json.trim().isEmpty()) return null;
        try {
            JsonElement root = JsonParser.parseString(json);
            // A top-level array or primitive is not a payload.
            if (!root.isJsonObject()) return null;
            JsonObject obj = root.getAsJsonObject();

            NotifyPayload payload = new NotifyPayload();
            JsonElement id = obj.get("notifyId");
            // A missing or non-primitive notifyId leaves it at 0.
            if (id != null && id.isJsonPrimitive()) payload.notifyId = id.getAsLong();

            payload.messages = new ArrayList<>();
            for (JsonElement e : array(obj, "messages")) {
                // Messages arrive in their stored (MessagePO) shape, so the type, direction and
                // status fields are ints. IMMessage.fromPO then converts each one.
                MessagePO po = GSON.fromJson(e, MessagePO.class);
                if (po != null) payload.messages.add(IMMessage.fromPO(po));
            }
            payload.callInfos = list(obj, "calls", IMMediaCallConnectInfo.class);
            payload.notifies = list(obj, "notifies", SysNotify.class);
            payload.pays = list(obj, "pays", PayNotify.class);
            payload.extras = new ArrayList<>();
            for (JsonElement e : array(obj, "extras")) {
                // Null entries are skipped. A string or number is kept as its text, and an object
                // or array is kept as its JSON, so {"a":1} is stored as the string {"a":1}.
                if (e.isJsonNull()) continue;
                payload.extras.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
            }
            return payload;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Gson returns null for a JSON null element, so such entries are left out instead of added as
     * null.
     */
    private static <T> List<T> list(JsonObject obj, String name, Class<T> cls) {
        List<T> out = new ArrayList<>();
        for (JsonElement e : array(obj, name)) {
            T item = GSON.fromJson(e, cls);
            if (item != null) out.add(item);
        }
        return out;
    }

    /**
     * Falls back to an empty array so callers can loop without checking for a missing key.
     */
    private static JsonArray array(JsonObject obj, String name) {
        JsonElement e = obj.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
