package com.brisaria.live.ui.audio;

/**
 * The seat time is about to run out; the room offers to add time to the seat.
 */
public class TipsEvent {
    private long roomId;
    private int seatId;

    public TipsEvent(long roomId, int seatId) {
        this.roomId = roomId;
        this.seatId = seatId;
    }

    public long getRoomId() {
        return roomId;
    }

    public int getSeatId() {
        return seatId;
    }
}
