package com.brisaria.live.ui.audio.manager;

import android.os.Handler;
import android.os.Looper;

import com.brisaria.live.api.model.SeatItem;
import com.brisaria.live.ui.audio.TipsEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Watches the time left on my own seat: a minute before the end it posts a TipsEvent (the room
 * offers to add time), at the end it posts the SeatItem itself (the room stands me up).
 */
public class SeatTimeTracker {

    private static final long TIP_BEFORE_MS = 60 * 1000L;

    private static final SeatTimeTracker instance = new SeatTimeTracker();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SeatItem trackedSeat;
    private long endTime;

    public static SeatTimeTracker getInstance() {
        return instance;
    }

    /**
     * Starts (or restarts, when the seat or the server's time left changed) the watch of this seat.
     */
    public void start(SeatItem seatItem) {
        long newEnd = System.currentTimeMillis() + seatItem.getExpire();
        if (trackedSeat != null && trackedSeat.getSeatId() == seatItem.getSeatId()
                && trackedSeat.getRoomId() == seatItem.getRoomId() && trackedSeat.getExpire() == seatItem.getExpire()) {
            return;
        }
        cancel();
        trackedSeat = seatItem;
        endTime = newEnd;
        long left = seatItem.getExpire();
        final long roomId = seatItem.getRoomId();
        final int seatId = seatItem.getSeatId();
        if (left > TIP_BEFORE_MS) {
            handler.postDelayed(() -> EventBus.getDefault().post(new TipsEvent(roomId, seatId)), left - TIP_BEFORE_MS);
        }
        handler.postDelayed(this::onTimeout, left);
    }

    private void onTimeout() {
        SeatItem seat = trackedSeat;
        trackedSeat = null;
        EventBus.getDefault().post(seat);
    }

    public void cancel() {
        handler.removeCallbacksAndMessages(null);
        trackedSeat = null;
        endTime = 0;
    }
}
