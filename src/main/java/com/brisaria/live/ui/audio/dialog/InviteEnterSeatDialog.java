/*
 * Shows an invitation to take a seat in a room, built from an invite message whose extData is cast
 * to LiveInviteExt to get the room and seat ids. Those ids go into the fragment arguments, while
 * the fragment manager, message and OK listener live only in fields. When the view is built, OK
 * starts disabled and a seat-info request for the room runs. Its reply records seatId and enables
 * OK only if the invited seat is listed with status 0, and the request is disposed when the view
 * is destroyed.
 */
package com.brisaria.live.ui.audio.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.SeatInfo;
import com.brisaria.live.api.model.SeatItem;
import com.brisaria.live.utils.RxUtils;
import com.brisaria.live.utils.ToastUtils2;
import com.cloud.im.model.live.LiveInviteExt;
import com.cloud.im.model.live.LiveMessage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

/**
 * The owner invites me onto a seat. The seat offered is the invited one, looked up when the dialog
 * opens; OK is enabled once it is free.
 */
public class InviteEnterSeatDialog extends DialogFragment {

    /**
     * Set only by create, so show() works only on an instance made there; an instance recreated by
     * the system has it null.
     */
    private FragmentManager fragmentManager;
    private LiveMessage message;
    private View.OnClickListener okClickListener;
    private int seatId = -1;
    private View okView;
    private Disposable disposable;

    private static final String ARG_ROOM_ID = "room_id";
    private static final String ARG_SEAT_ID = "seat_id";

    public static InviteEnterSeatDialog create(FragmentManager manager, LiveMessage message) {
        InviteEnterSeatDialog dialog = new InviteEnterSeatDialog();
        dialog.fragmentManager = manager;
        dialog.message = message;
        Bundle args = new Bundle();
        // Throws ClassCastException if extData is not a LiveInviteExt; both ids are stored with
        // putLong, so onSeats compares the seat id as a long.
        args.putLong(ARG_ROOM_ID, ((LiveInviteExt) message.extData).roomInfo.roomId);
        args.putLong(ARG_SEAT_ID, ((LiveInviteExt) message.extData).seatId);
        dialog.setArguments(args);
        return dialog;
    }

    public void show() {
        show(fragmentManager, getClass().getSimpleName());
    }

    public void setOkClickListener(View.OnClickListener listener) {
        okClickListener = listener;
    }

    /**
     * The free seat offered, -1 while none is known.
     */
    public int getSeatId() {
        return seatId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_invite_enter_seat, container, false);
        okView = view.findViewById(R.id.tv_ok);
        // Stays disabled until onSeats finds the seat free, so OK does nothing before the reply,
        // after a failed request, or when the seat is taken.
        okView.setEnabled(false);
        // Without a listener OK only closes the dialog; with one, closing is left to the listener.
        okView.setOnClickListener(v -> {
            if (okClickListener != null) {
                okClickListener.onClick(v);
            } else {
                dismissAllowingStateLoss();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        loadFreeSeat();
        return view;
    }

    private void loadFreeSeat() {
        long roomId = getArguments().getLong(ARG_ROOM_ID);
        // Each request carries a fresh random UUID, the current time and the room id; the
        // disposable is kept so onDestroyView can drop a reply that arrives after the view is
        // gone.
        disposable = ApiServiceFactory.getShortTimeoutService()
                .seatInfo(UUID.randomUUID().toString(), System.currentTimeMillis(), roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSeats, e -> ToastUtils2.showError(1000));
    }

    /**
     * Null data leaves OK disabled, and the first matching seat wins. Example: for invited seat 3,
     * a list with seat 2 at status 0 and seat 3 at status 1 matches nothing, so OK stays off; if
     * seat 3 had status 0, seatId would become 3 and OK would turn on.
     */
    private void onSeats(BaseResponse<SeatInfo> response) {
        if (response.getData() == null) {
            return;
        }
        for (SeatItem seat : response.getData().getSeats()) {
            if (seat.getStatus() == 0 && seat.getSeatId() == getArguments().getLong(ARG_SEAT_ID)) {
                seatId = seat.getSeatId();
                okView.setEnabled(true);
                return;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxUtils.dispose(disposable);
    }
}
