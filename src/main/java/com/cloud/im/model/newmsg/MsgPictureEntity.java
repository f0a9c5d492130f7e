package com.cloud.im.model.newmsg;

/**
 * Payload of an IMAGE message.
 */
public class MsgPictureEntity extends ExtensionData {
    public String url;
}
