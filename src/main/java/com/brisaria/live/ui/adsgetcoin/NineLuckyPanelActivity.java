/*
 * Builds the prize grid from the server's list, then lets the user draw while draws remain. The
 * server picks the prize; this screen only highlights the cell it names. The draw button is
 * disabled while a request is in flight and re-enabled through setRemainCount, which every outcome
 * calls: on success with the new count, on failure with the count unchanged. Both requests live in
 * a CompositeDisposable cleared on destroy.
 */
package com.brisaria.live.ui.adsgetcoin;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.LotteryInfo;
import com.brisaria.live.api.model.LotteryReward;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.databinding.DialogNineLuckyPanelBinding;
import com.brisaria.live.utils.ScreenUtils;
import com.brisaria.live.utils.ToastUtils2;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The lucky panel: nine prizes in a 3 x 3 grid and the draws left today; a draw asks the server,
 * which picks the prize, and the won cell is marked.
 */
public class NineLuckyPanelActivity extends BaseActivity<DialogNineLuckyPanelBinding> {
    /**
     * Cells per row; nine prizes make three rows of three.
     */
    private static final int COLUMNS = 3;

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The grid's cells in prize order, so a cell's position matches the index the draw answer
     * names.
     */
    private final List<TextView> cells = new ArrayList<>();
    private int remainCount;

    @Override
    protected int getContentView() {
        return R.layout.dialog_nine_lucky_panel;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mBinding.imgClose.setImageResource(R.drawable.ic_back);
        mBinding.imgClose.setOnClickListener(v -> finish());
        mBinding.tvTitle.setText(R.string.lucky_title);
        mBinding.tvDraw.setText(R.string.lucky_draw);
        // Stays off until the info answer arrives and setRemainCount decides.
        mBinding.tvDraw.setEnabled(false);
        mBinding.tvDraw.setOnClickListener(v -> draw());
        disposables.add(ApiServiceFactory.getShortTimeoutService()
                .requestNineLuckyPanelInfo(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onInfo, e -> ToastUtils2.show(false, getString(R.string.voz_network_error), R.drawable.bg_toast_warning)));
    }

    private void onInfo(BaseResponse<LotteryInfo> response) {
        if (response.getStatus() != 200 || response.getData() == null) {
            ToastUtils2.show(false, getString(R.string.title_error), R.drawable.bg_toast_no);
            return;
        }
        List<String> prizes = response.getData().getPrizes();
        // Clearing both the panel and the cell list first keeps them in step if the info is
        // applied again.
        mBinding.llPanel.removeAllViews();
        cells.clear();
        LinearLayout row = null;
        for (int i = 0; i < prizes.size(); i++) {
            // A new row starts at every third prize: prizes 0, 3 and 6 each open a row, so eight
            // prizes give rows of 3, 3 and 2.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(this);
                row.setOrientation(LinearLayout.HORIZONTAL);
                mBinding.llPanel.addView(row);
            }
            TextView cell = new TextView(this);
            cell.setGravity(Gravity.CENTER);
            cell.setText(prizes.get(i));
            cell.setMinHeight(ScreenUtils.dp2px(72));
            // Width 0 with weight 1 splits each row evenly among its cells.
            row.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            cells.add(cell);
        }
        setRemainCount(response.getData().getRemainCount());
    }

    private void setRemainCount(int count) {
        remainCount = count;
        mBinding.tvCount.setText(getString(R.string.lucky_remain, count));
        // Drawing needs both a remaining draw and a built grid; 0 draws left, or no prizes, keeps
        // the button off.
        mBinding.tvDraw.setEnabled(count > 0 && !cells.isEmpty());
    }

    private void draw() {
        // Disabled at once so a second tap cannot send another draw before the answer arrives.
        mBinding.tvDraw.setEnabled(false);
        disposables.add(ApiServiceFactory.getShortTimeoutService()
                .requestNineLuckyPanelReward(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onReward, e -> {
                    // Re-applying the unchanged count re-enables the button after a network
                    // failure.
                    setRemainCount(remainCount);
                    ToastUtils2.show(false, getString(R.string.voz_network_error), R.drawable.bg_toast_warning);
                }));
    }

    private void onReward(BaseResponse<LotteryReward> response) {
        if (response.getStatus() != 200 || response.getData() == null) {
            setRemainCount(remainCount);
            ToastUtils2.show(false, getString(R.string.title_error), R.drawable.bg_toast_no);
            return;
        }
        LotteryReward reward = response.getData();
        for (int i = 0; i < cells.size(); i++) {
            // Only the won cell is colored and every other cell is cleared, which removes an
            // earlier win's highlight; an index outside 0..size-1 highlights none.
            cells.get(i).setBackgroundColor(i == reward.getIndex() ? Color.parseColor("#FFC501") : Color.TRANSPARENT);
        }
        mBinding.tvResult.setText(getString(R.string.lucky_won, reward.getName()));
        setRemainCount(reward.getRemainCount());
        // The prize lands in the wallet, so the profile is read again.
        EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}
