/*
 * Holds a list of gift records from a reply, each naming sender, receiver, gift icon and count.
 * With no SerializedName, Gson reads each field from a key of the same name under its default
 * naming, so renaming a field changes the key it reads.
 */
package com.brisaria.live.api.model;

import java.io.Serializable;
import java.util.List;

public class GiftRecordResponse implements Serializable {

    private List<GiftRecord> record;

    /**
     * Null, not empty, when the reply has no "record" key, so callers should check before looping.
     */
    public List<GiftRecord> getRecord() {
        return record;
    }

    /**
     * One gift sent: giftNum is how many of the gift, and userId and headPic belong to the
     * record's user.
     */
    public static class GiftRecord implements Serializable {
        private String fromUserName;
        private String giftIcon;
        private int giftNum;
        private String headPic;
        private String toUserName;
        private long userId;

        public String getFromUserName() {
            return fromUserName;
        }

        public String getGiftIcon() {
            return giftIcon;
        }

        public int getGiftNum() {
            return giftNum;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getToUserName() {
            return toUserName;
        }

        public long getUserId() {
            return userId;
        }
    }
}
