/*
 * Confirms a room-time purchase. create stores the chosen PriceItem and the fragment manager on a
 * new instance, and setOnPriceInfoSelectedListener supplies the callback; onViewCreated fills the
 * message from the item's days and price and wires cancel to dismiss and confirm to the listener.
 * Price and listener live only in fields, not in the arguments bundle.
 */
package com.brisaria.live.ui.audio.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.brisaria.live.R;
import com.brisaria.live.api.model.PriceListResponse;
import com.brisaria.live.base.BaseDialogFragment;
import com.brisaria.live.databinding.DialogRoomTimeConfirmBinding;

/**
 * Asks once more before room time is bought with the chosen price.
 */
public class AddRoomTimeConfirmDialog extends BaseDialogFragment<DialogRoomTimeConfirmBinding> {

    /**
     * Kept in a field rather than the arguments, so it is null after the system recreates the
     * fragment.
     */
    private PriceListResponse.PriceItem priceInfo;
    private RoomTimeDialog.OnPriceInfoSelectedListener listener;

    public static AddRoomTimeConfirmDialog create(FragmentManager manager, PriceListResponse.PriceItem priceInfo) {
        AddRoomTimeConfirmDialog dialog = new AddRoomTimeConfirmDialog();
        dialog.priceInfo = priceInfo;
        dialog.setFragmentManger(manager);
        return dialog;
    }

    public void setOnPriceInfoSelectedListener(RoomTimeDialog.OnPriceInfoSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_room_time_confirm;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (priceInfo == null) {
            // restored by the system without its price and listener: there is nothing to confirm
            dismissAllowingStateLoss();
            return;
        }
        // The item's days and price are filled into room_time_confirm, in that order.
        mBinding.tvContent.setText(getString(R.string.room_time_confirm, priceInfo.getDays(), priceInfo.getPrice()));
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        // Confirm only reports the choice; the dialog stays open unless the listener closes it.
        mBinding.tvConfirm.setOnClickListener(v -> listener.onPriceInfoSelected(priceInfo));
    }
}
