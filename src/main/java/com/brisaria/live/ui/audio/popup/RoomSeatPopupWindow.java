/*
 * Shows the room owner's menu for one seat. setType shows or hides the menu entries for the seat's
 * state and sets the mic entry's label and action. Each entry posts a MasterEvent carrying an
 * action code and the room, seat and user set through the setters, then closes the menu. Set these
 * values before the menu is shown, because post reads them at tap time.
 */
package com.brisaria.live.ui.audio.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.brisaria.live.R;
import com.brisaria.live.databinding.PopupRoomSeatBinding;
import com.brisaria.live.ui.audio.MasterEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The owner's menu on a seat. type 1001 free seat (invite, lock), 1002 locked (unlock), 1003 taken
 * with the mic closed (profile, open mic, remove), 1000 taken (profile, close mic, remove). A choice
 * is posted as a MasterEvent and closes the menu.
 */
public class RoomSeatPopupWindow extends PopupWindow {

    /**
     * Seat states passed to setType; 1000 and 1003 both count as a taken seat.
     */
    private static final int TYPE_TAKEN = 1000;
    private static final int TYPE_FREE = 1001;
    private static final int TYPE_LOCKED = 1002;
    private static final int TYPE_TAKEN_MIC_CLOSED = 1003;

    /**
     * The inflated layout that holds every entry; setType toggles which of them show.
     */
    private final PopupRoomSeatBinding binding;
    private long roomId;
    private int seatId;
    private long userId;

    public RoomSeatPopupWindow(Activity activity) {
        super(activity);
        binding = PopupRoomSeatBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable, together with outside touch and focus, lets a tap outside the
        // menu or the back key close it.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        // Action codes posted: profile 1000, invite 1001, lock 1, unlock 2, remove 3; the mic
        // entry gets 4 or 5 in setType.
        binding.tvProfile.setOnClickListener(v -> post(1000));
        binding.tvInvite.setOnClickListener(v -> post(1001));
        binding.tvLock.setOnClickListener(v -> post(1));
        binding.tvUnlock.setOnClickListener(v -> post(2));
        binding.tvRemove.setOnClickListener(v -> post(3));
    }

    private void post(int action) {
        // Uses the room, seat and user held in the fields at the moment of the tap.
        EventBus.getDefault().post(new MasterEvent(action, roomId, seatId, userId));
        dismiss();
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setSeatId(int seatId) {
        this.seatId = seatId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setType(int type) {
        // Profile, remove and mic show only for taken seats; invite and lock only for free ones;
        // unlock only for locked ones.
        boolean taken = type == TYPE_TAKEN || type == TYPE_TAKEN_MIC_CLOSED;
        binding.tvProfile.setVisibility(taken ? View.VISIBLE : View.GONE);
        binding.tvRemove.setVisibility(taken ? View.VISIBLE : View.GONE);
        binding.tvMic.setVisibility(taken ? View.VISIBLE : View.GONE);
        binding.tvInvite.setVisibility(type == TYPE_FREE ? View.VISIBLE : View.GONE);
        binding.tvLock.setVisibility(type == TYPE_FREE ? View.VISIBLE : View.GONE);
        binding.tvUnlock.setVisibility(type == TYPE_LOCKED ? View.VISIBLE : View.GONE);
        // The mic listener is replaced on each call, so the code matches the label: 5 opens a
        // closed mic, 4 closes it.
        if (type == TYPE_TAKEN_MIC_CLOSED) {
            binding.tvMic.setText(R.string.seat_open_mic);
            binding.tvMic.setOnClickListener(v -> post(5));
        } else {
            binding.tvMic.setText(R.string.seat_close_mic);
            binding.tvMic.setOnClickListener(v -> post(4));
        }
    }
}
