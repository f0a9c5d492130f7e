package com.brisaria.live.ui.audio.contract;

import com.brisaria.live.base.BasePresenter;

/**
 * Requests of the voice room: room, seats, online users, gifts, renewal and seat operations.
 */
public interface AudioRoomPresenter extends BasePresenter<AudioRoomView> {
    void loadRoomInfo(long roomId);

    void loadSeatInfo(long roomId);

    void loadOnlineUsers(long roomId);

    void loadGiftList();

    void loadGiftNums();

    void sendGift(long roomId, String giftId, String receivers, int num);

    void renewRoom(long roomId, int priceId);

    /**
     * actionType: 1 lock, 2 unlock, 3 remove, 4 close mic, 5 open mic, 6 sit, 7 stand up, 8 grab,
     * 9 add seat time.
     */
    void operateSeat(long roomId, int seatId, int actionType);
}
