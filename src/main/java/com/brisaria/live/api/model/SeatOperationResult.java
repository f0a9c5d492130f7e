package com.brisaria.live.api.model;

import com.cloud.im.model.ChatTarget;
import com.cloud.im.model.live.IMLiveRoomSeatAction;
import com.cloud.im.model.live.LiveMessage;
import com.cloud.im.model.live.LiveSeatExt;
import com.google.gson.annotations.SerializedName;

/**
 * The outcome of a seat operation. action is the seat action type (7 = stand up).
 */
public class SeatOperationResult {

    @SerializedName("action")
    private int action;

    @SerializedName("seatItem")
    private SeatItem seatItem;

    public SeatItem getSeatItem() {
        return seatItem;
    }

    public void setSeatItem(SeatItem seatItem) {
        this.seatItem = seatItem;
    }

    /**
     * The seat as an IM seat push describes it: taken by the pushed user unless the user was
     * removed, mic closed only on CLOSE_MIC. The action follows the operation codes (3 remove,
     * 4 close mic, 5 open mic, 8 grab).
     */
    public static SeatOperationResult fromSeatAction(LiveMessage message, LiveSeatExt seatExt) {
        SeatItem item = new SeatItem();
        item.setRoomId(message.roomId);
        item.setSeatId(seatExt.seatId);
        ChatTarget target = seatExt.seatInfo != null ? seatExt.seatInfo.target : null;
        if (target != null && seatExt.seatAction != IMLiveRoomSeatAction.REMOVE) {
            SeatUser user = new SeatUser();
            user.setUserId(target.getUin());
            user.setNickname(target.getNickname());
            user.setAvatar(target.getAvatar());
            try {
                user.setAge(target.getAge() != null ? Integer.parseInt(target.getAge()) : 0);
            } catch (NumberFormatException e) {
                user.setAge(0);
            }
            user.setCountry(target.getCountryCode());
            item.setSeatUser(user);
            item.setStatus(2);
        }
        item.setMicState(seatExt.seatAction == IMLiveRoomSeatAction.CLOSE_MIC ? 0 : 1);
        SeatOperationResult result = new SeatOperationResult();
        result.setSeatItem(item);
        if (seatExt.seatAction != null) {
            switch (seatExt.seatAction) {
                case REMOVE:
                    result.setAction(3);
                    break;
                case CLOSE_MIC:
                    result.setAction(4);
                    break;
                case OPEN_MIC:
                    result.setAction(5);
                    break;
                case GRAB:
                    result.setAction(8);
                    break;
            }
        }
        return result;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
