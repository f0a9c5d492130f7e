/*
 * Asks the user to confirm a seat action in a room and shows its price first. The room id, seat id
 * and action code travel in the arguments. The action picks the title text, and a seat-info
 * request for the room finds the seat by id and stores its price in coinCount. Confirm marks the
 * dialog confirmed and passes the room, the seat and the current coinCount to the listener. On
 * dismiss the request is disposed, and the dismiss listener is told only if there was no confirm.
 */
package com.brisaria.live.ui.audio.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.SeatInfo;
import com.brisaria.live.api.model.SeatItem;
import com.brisaria.live.base.BaseDialogFragment;
import com.brisaria.live.databinding.DialogSetDownConfirmBinding;
import com.brisaria.live.utils.RxUtils;
import com.brisaria.live.utils.ToastUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

/**
 * Confirms a paid seat action: 1000 take the seat, 1001 add time to it, 1002 grab it. The seat's
 * price is loaded from the room's seats and handed to the confirm listener.
 */
public class SetDownConfirmDialog extends BaseDialogFragment<DialogSetDownConfirmBinding> {

    /**
     * Only these two codes are named; every other value falls to the sit title in onViewCreated.
     */
    private static final int ACTION_ADD_TIME = 1001;
    private static final int ACTION_GRAB = 1002;

    private static final String KEY_ROOM_ID = "room_id";
    private static final String KEY_SEAT_ID = "seat_id";
    private static final String KEY_ACTION = "action";

    public interface OnConfirmListener {
        void onConfirm(long roomId, int seatId, int coinCount);
    }

    private OnConfirmListener onConfirmListener;
    private DialogInterface.OnDismissListener onDisMissListener;
    private Disposable disposable;
    /**
     * Zero until showPrice finds the seat, so a confirm before the reply, or after a failed
     * request, hands 0 to the listener.
     */
    private int coinCount;
    /**
     * Set by confirm so that the dismiss which follows is not also reported as a close without
     * confirming.
     */
    private boolean confirmed;

    public static SetDownConfirmDialog create(FragmentManager manager, long roomId, int seatId, int action) {
        SetDownConfirmDialog dialog = new SetDownConfirmDialog();
        Bundle args = new Bundle();
        args.putLong(KEY_ROOM_ID, roomId);
        args.putInt(KEY_SEAT_ID, seatId);
        args.putInt(KEY_ACTION, action);
        dialog.setArguments(args);
        dialog.setFragmentManger(manager);
        return dialog;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        onConfirmListener = listener;
    }

    /**
     * Called when the dialog closes without a confirm.
     */
    public void setOnDisMissListener(DialogInterface.OnDismissListener listener) {
        onDisMissListener = listener;
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_set_down_confirm;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        long roomId = requireArguments().getLong(KEY_ROOM_ID);
        int seatId = requireArguments().getInt(KEY_SEAT_ID);
        int action = requireArguments().getInt(KEY_ACTION);
        int title;
        switch (action) {
            case ACTION_ADD_TIME:
                title = R.string.seat_add_time_title;
                break;
            case ACTION_GRAB:
                title = R.string.seat_grab_title;
                break;
            default:
                title = R.string.seat_sit_title;
                break;
        }
        // The seat id is passed as the format argument of the chosen title text.
        mBinding.tvTitle.setText(getString(title, seatId));
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvConfirm.setOnClickListener(v -> {
            // Set before the listener runs, so a dismiss started from inside the listener already
            // counts as confirmed; the dialog itself stays open after confirm.
            confirmed = true;
            onConfirmListener.onConfirm(roomId, seatId, coinCount);
        });
        loadPrice(roomId, seatId);
    }

    private void loadPrice(long roomId, int seatId) {
        disposable = ApiServiceFactory.getShortTimeoutService()
                .seatInfo(UUID.randomUUID().toString(), System.currentTimeMillis(), roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> showPrice(response, seatId), e -> ToastUtils2.showError(1000));
    }

    /**
     * Matches on seat id only, whatever the seat's status. Example: seat 4 priced 50 sets
     * coinCount to 50 and shows the cost text with 50. If seat 4 is missing from the list,
     * coinCount and the text keep their earlier values.
     */
    private void showPrice(BaseResponse<SeatInfo> response, int seatId) {
        if (response.getData() == null) {
            return;
        }
        for (SeatItem seat : response.getData().getSeats()) {
            if (seat.getSeatId() == seatId) {
                coinCount = seat.getPrice();
                mBinding.tvContent.setText(getString(R.string.seat_cost, coinCount));
                return;
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Disposed on dismiss rather than in onDestroyView, so a reply that arrives after the
        // dialog closes is dropped.
        RxUtils.dispose(disposable);
        // Any close without a confirm reaches the listener, whether through Cancel or otherwise;
        // once confirmed, the listener is never called.
        if (!confirmed && onDisMissListener != null) {
            onDisMissListener.onDismiss(dialog);
        }
    }
}
