package com.cloud.im.model.newmsg;

/**
 * Payload of an anchor-check row: an image or video (resourceType) with a title and description.
 */
public class AnchorCheckExtension extends ExtensionData {
    public int resourceType;
    public String resourceUrl;
    public String title;
    public String desc;
}
