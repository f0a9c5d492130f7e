/*
 * Shows the limited-time gems offer: the first product from a request the page sends when it
 * opens, its prices and saving, and a countdown of the time left. Continue stays disabled until a
 * valid product arrives, then saves the limited pay channel, opens PayActivity and closes this
 * page. The countdown is drawn first from TimeConfig's server time and then from each
 * LimitedGemsEvent, which LimitedGemsManager posts with the milliseconds left. The page closes
 * itself when that time reaches 0. The pending request is disposed in onDestroy.
 */
package com.brisaria.live.ui.limited;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.LimitGemsResponse;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.config2.TimeConfig;
import com.brisaria.live.databinding.ActivityLimitedGemsBinding;
import com.brisaria.live.ui.pay.PayActivity;
import com.brisaria.live.utils.RxUtils;
import com.brisaria.live.utils.SvgaLoader;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The limited-time gems offer: the offered pack from /api/v1/product/timeLimit/inBuy/list2 with
 * its price, saving and the time left. Continue opens the pay screen to buy it; close or the end
 * of the offer leaves.
 */
public class LimitedGemsActivity extends BaseActivity<ActivityLimitedGemsBinding> {

    // pay channel recorded for purchases that start from this offer
    private static final int GEMS_CHANNEL_LIMITED = 7;
    /**
     * Type sent with the list request.
     */
    private static final int TYPE_LIMITED = 1;

    /**
     * Formats a count of milliseconds as a clock reading. With the UTC zone set in initData,
     * 3,725,000 ms shows as 01:02:05.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
    /**
     * Holds the offer request so onDestroy can dispose it.
     */
    private Disposable disposable;

    public static void start(Context context) {
        Intent intent = new Intent(context, LimitedGemsActivity.class);
        // A context that is not an activity needs NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_limited_gems;
    }

    @Override
    protected void initData() {
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    protected void initView() {
        MobclickAgent.onEvent(this, "gems_offer_page_show");
        SvgaLoader.load("biao.svga", mBinding.svgTime);
        // Shows the time left at once, without waiting for the first event.
        showTime(TimeConfig.getInstance().getServerTime());
        mBinding.imgClose.setOnClickListener(v -> finish());
        mBinding.vBg.setOnClickListener(v -> finish());
        mBinding.tvContinue.setOnClickListener(this::onContinue);
        // Stays disabled until onOffer has a product, so Continue cannot open the pay screen
        // before the offer is shown.
        mBinding.tvContinue.setEnabled(false);
        // ORs in the strike-through so the text's other paint flags are kept.
        mBinding.tvOriginalPrice.setPaintFlags(mBinding.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        loadOffer();
    }

    private void loadOffer() {
        // Each request sends a fresh random id and the current time. On failure the error is only
        // printed, and the page stays with Continue disabled.
        disposable = ApiServiceFactory.getShortTimeoutService()
                .geTimeLimitList(UUID.randomUUID().toString(), System.currentTimeMillis(), TYPE_LIMITED, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onOffer, Throwable::printStackTrace);
    }

    private void onOffer(BaseResponse<LimitGemsResponse> response) {
        // A status other than 200 or a missing body leaves the page as it is.
        if (response.getStatus() != 200 || response.getData() == null) {
            return;
        }
        ArrayList<LimitGemsResponse.LimitGemsInfo> products = response.getData().getProductList();
        if (products == null || products.isEmpty()) {
            return;
        }
        // Only the first product in the list is shown.
        LimitGemsResponse.LimitGemsInfo product = products.get(0);
        mBinding.tvDiamond.setText(getString(R.string.limited_gems_diamond, product.getDiamond()));
        mBinding.tvPrice.setText(product.getPrice());
        mBinding.tvOriginalPrice.setText(product.getOriginalPrice());
        // An empty saving hides its text entirely.
        mBinding.tvSave.setText(TextUtils.isEmpty(product.getSave()) ? "" : getString(R.string.limited_gems_save, product.getSave()));
        mBinding.tvSave.setVisibility(TextUtils.isEmpty(product.getSave()) ? View.GONE : View.VISIBLE);
        mBinding.tvContinue.setEnabled(true);
    }

    private void onContinue(View view) {
        MobclickAgent.onEvent(this, "gems_offer_page_continue");
        // The channel is saved before PayActivity starts.
        AppPreferences.getInstance().setGemsChannel(GEMS_CHANNEL_LIMITED);
        PayActivity.start(this);
        // Closes the offer, so going back from the pay screen does not return here.
        finish();
    }

    /**
     * Each tick redraws the time, and a value of 0 or less closes the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLimitedGemsEvent(LimitedGemsEvent event) {
        showTime(event.getTime());
        if (event.getTime() <= 0) {
            finish();
        }
    }

    private void showTime(long left) {
        // Negative values are clamped, so the clock never shows a time before 00:00:00.
        mBinding.tvTime.setText(timeFormat.format(new Date(Math.max(0, left))));
    }

    @Override
    protected void onDestroy() {
        // Disposed before super so a late response does not bind to the views of a destroyed page.
        RxUtils.dispose(disposable);
        super.onDestroy();
    }
}
