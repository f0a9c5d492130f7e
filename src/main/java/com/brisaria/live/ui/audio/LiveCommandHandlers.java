package com.brisaria.live.ui.audio;

import com.brisaria.live.utils.ToastUtils2;
import com.cloud.im.IMManager;
import com.cloud.im.LiveCommandHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * Server commands for the open voice room.
 */
public class LiveCommandHandlers {

    /**
     * A gift sent in the room (or refused for lack of coins) changes the balance: the user info is
     * reloaded, and a refusal is shown.
     */
    public static final LiveCommandHandler DEFAULT = (roomId, type, data) -> {
        if (roomId != IMManager.getInstance().getCurrentRoomId() || type == null) {
            return;
        }
        switch (type) {
            case INSUFFICIENT_BALANCE:
                ToastUtils2.showError(1002);
                EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
                break;
            case GIFT_SENT_SUCCESS:
                EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
                break;
        }
    };
}
