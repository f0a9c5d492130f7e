package com.brisaria.live.ui.audio;

/**
 * A seat action chosen by the room owner: 1 lock, 2 unlock, 3 remove, 4 close mic, 5 open mic,
 * 6 sit, 7 stand up, 8 grab, 1000 show the user, 1001 invite an online user to the seat.
 */
public class MasterEvent {
    private int action;
    private long roomId;
    private int seatId;
    private long userId;

    public MasterEvent(int action, long roomId, int seatId, long userId) {
        this.action = action;
        this.roomId = roomId;
        this.seatId = seatId;
        this.userId = userId;
    }

    public int getAction() {
        return action;
    }

    public long getRoomId() {
        return roomId;
    }

    public int getSeatId() {
        return seatId;
    }

    public long getUserId() {
        return userId;
    }
}
