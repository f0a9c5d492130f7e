package com.cloud.im.model.newmsg;

import android.text.TextUtils;

import com.cloud.im.model.message.ChatType;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.Serializable;

/**
 * Type-specific payload of a message (picture, gift, gift request, ...), stored as JSON in
 * MessagePO.extensionData.
 */
public abstract class ExtensionData implements Serializable {

    private static final Gson GSON = new Gson();

    public String serialize() {
        return GSON.toJson(this);
    }

    /**
     * The payload of a message of this type, or null when the type carries none, the json is
     * empty or it cannot be read.
     */
    public static ExtensionData parse(ChatType type, String json) {
        if (type == null || TextUtils.isEmpty(json)) {
            return null;
        }
        Class<? extends ExtensionData> clazz;
        switch (type) {
            case IMAGE:
                clazz = MsgPictureEntity.class;
                break;
            case GIFT:
            case GIFT_GLOBAL:
                clazz = MsgGiftEntity.class;
                break;
            case GIFT_REQUEST:
                clazz = GiftRequestData.class;
                break;
            case ANCHOR_CHECK:
                clazz = AnchorCheckExtension.class;
                break;
            default:
                return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
