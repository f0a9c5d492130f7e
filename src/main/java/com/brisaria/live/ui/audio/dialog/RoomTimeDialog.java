/*
 * Bottom dialog that loads a price list, shows it as a three-column grid with one item selected,
 * and hands the chosen item to a listener on confirm. onViewCreated starts the request, wires the
 * confirm button and shows the user's gem balance from preferences. initRv runs with the reply,
 * preselects the first price and installs the adapter; taps then move the selection, and
 * mPriceInfo holds whichever item is selected.
 */
package com.brisaria.live.ui.audio.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.PriceListResponse;
import com.brisaria.live.base.BaseBottomDialogFragment;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.databinding.DialogRoomTimeBinding;
import com.brisaria.live.ui.audio.adapter.RoomPriceAdapter;
import com.brisaria.live.utils.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 房间计时弹框
 */
public class RoomTimeDialog extends BaseBottomDialogFragment<DialogRoomTimeBinding> {

    private Disposable mDisposable;
    /**
     * Null until a non-empty price list arrives; confirm does nothing while it is null.
     */
    private PriceListResponse.PriceItem mPriceInfo;

    private void onPriceError(Throwable e) throws Exception {
        RxUtils.dispose(mDisposable);
    }

    /**
     * No arguments are set; the dialog needs only the manager for show().
     */
    public static RoomTimeDialog create(FragmentManager fragmentManager) {
        RoomTimeDialog timeDialog = new RoomTimeDialog();
        timeDialog.setFragmentManger(fragmentManager);
        return timeDialog;
    }

    /**
     * Clears every item's flag and sets only the tapped one, so exactly one stays selected: with
     * four prices and a tap at position 2, items 0, 1 and 3 end up false and item 2 true and held
     * in mPriceInfo. The whole grid is then redrawn to show the change.
     */
    private void onPriceItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<PriceListResponse.PriceItem> datas = adapter.getData();
        if (datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                PriceListResponse.PriceItem priceItem = datas.get(i);
                priceItem.setSelected(false);
                if (i == position) {
                    mPriceInfo = priceItem;
                    priceItem.setSelected(true);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void getPrice() {
        // The subscription is kept so onDismiss can drop a reply that is still pending.
        mDisposable = ApiServiceFactory.getShortTimeoutService()
                .getPrice(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> initRv(response),
                        e -> onPriceError(e));
    }

    /**
     * The grid and its adapter are created here and only when the list has items, so before the
     * reply, or with an empty list, the recycler has no adapter.
     */
    private void initRv(BaseResponse<PriceListResponse> response) {
        PriceListResponse priceResponse = response.getData();
        if (priceResponse != null) {
            ArrayList<PriceListResponse.PriceItem> priceItems = priceResponse.getPrices();
            if (priceItems != null && priceItems.size()>0) {
                mPriceInfo = priceItems.get(0);
                // The first price starts selected so confirm works without a tap.
                priceItems.get(0).setSelected(true);
                BaseQuickAdapter mPriceAdapter = new RoomPriceAdapter();
                mBinding.recycler.setLayoutManager(new GridLayoutManager(SocialApplication.getContext(), 3));
                mPriceAdapter.bindToRecyclerView(mBinding.recycler);
                mPriceAdapter.setNewData(priceItems);
                mPriceAdapter.setOnItemClickListener(this::onPriceItemClick);
            }
        }
    }

    /**
     * Told the price picked when the confirm button is tapped.
     */
    public interface OnPriceInfoSelectedListener {
        void onPriceInfoSelected(PriceListResponse.PriceItem priceInfo);
    }

    private OnPriceInfoSelectedListener mListener;

    public void setOnPriceInfoSelectedListener(OnPriceInfoSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Confirm only reports the choice; it does not dismiss the dialog here.
     */
    private void onConfirmClick(View view) {
        if (mPriceInfo != null && mListener != null) {
            mListener.onPriceInfoSelected(mPriceInfo);
        }
    }

    public PriceListResponse.PriceItem getPriceInfo() {
        return mPriceInfo;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        RxUtils.dispose(mDisposable);
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_room_time;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getPrice();
        mBinding.tvConfirm.setOnClickListener(this::onConfirmClick);
        // The balance is read once, when the view is created.
        mBinding.tvBalanceValue.setText(String.valueOf(AppPreferences.getInstance().getUserInfo().getGems()));
    }


    public RoomTimeDialog show() {
        super.show(mFragmentManager);
        return this;
    }
}
