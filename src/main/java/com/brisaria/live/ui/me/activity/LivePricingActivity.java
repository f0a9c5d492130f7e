/*
 * Lets a host see and change the price of a video call. initView asks the server for the current
 * price and the allowed prices; onConfig shows the current one and builds one tappable row per
 * allowed price. A tap sends the new price, and only a 200 answer updates the stored price, the
 * label and other screens through an EventBus event. All requests share one CompositeDisposable
 * that onDestroy clears.
 */
package com.brisaria.live.ui.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.widget.TextView;

import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.ChatPriceConfig;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.databinding.ActivityLivePricingBinding;
import com.brisaria.live.utils.ScreenUtils;
import com.brisaria.live.utils.ToastUtils2;

import org.greenrobot.eventbus.EventBus;

import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A host sets the price of a video call with them: the current price and the allowed ones; a tap
 * on one saves it.
 */
public class LivePricingActivity extends BaseActivity<ActivityLivePricingBinding> {

    /**
     * Holds the config request and every save request, so one clear in onDestroy cancels all of
     * them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The price the server last confirmed; save compares taps against it.
     */
    private int price;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LivePricingActivity.class));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_live_pricing;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mBinding.imgBack.setImageResource(R.drawable.ic_back);
        mBinding.imgBack.setOnClickListener(v -> finish());
        mBinding.tvTitle.setText(R.string.live_pricing_title);
        disposables.add(ApiServiceFactory.getShortTimeoutService()
                .getChatPrice(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onConfig, e -> ToastUtils2.show(false, getString(R.string.voz_network_error), R.drawable.bg_toast_warning)));
    }

    private void onConfig(BaseResponse<ChatPriceConfig> response) {
        if (response.getStatus() != 200 || response.getData() == null) {
            ToastUtils2.show(false, getString(R.string.title_error), R.drawable.bg_toast_no);
            return;
        }
        // The current price is shown even if the server sends no list of options.
        price = response.getData().getPrice();
        showPrice();
        // Rows from any earlier answer are removed so they aren't added twice.
        mBinding.llPrices.removeAllViews();
        if (response.getData().getPrices() == null) {
            return;
        }
        for (Integer option : response.getData().getPrices()) {
            TextView item = new TextView(this);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setMinHeight(ScreenUtils.dp2px(44));
            item.setText(getString(R.string.live_pricing_item, option));
            // The tag carries the row's price to the click handler, which reads it back from the
            // view.
            item.setTag(option);
            item.setOnClickListener(v -> save((Integer) v.getTag()));
            mBinding.llPrices.addView(item);
        }
    }

    private void showPrice() {
        mBinding.tvPrice.setText(getString(R.string.live_pricing_current, price));
    }

    private void save(int newPrice) {
        // A tap on the price already set sends nothing, e.g. current 60 and a tap on 60 is
        // ignored, while a tap on 90 sends a request.
        if (newPrice == price) {
            return;
        }
        disposables.add(ApiServiceFactory.getShortTimeoutService()
                .updateChatPrice(UUID.randomUUID().toString(), System.currentTimeMillis(), newPrice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatus() == 200) {
                        // Until the server answers 200, the old price stays in place, so a failed
                        // save leaves the label unchanged.
                        price = newPrice;
                        showPrice();
                        ToastUtils2.show(true, getString(R.string.success), R.drawable.ic_success);
                        // Other screens listening for this string reload the user's info.
                        EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
                    } else {
                        ToastUtils2.show(false, getString(R.string.title_error), R.drawable.bg_toast_no);
                    }
                }, e -> ToastUtils2.show(false, getString(R.string.voz_network_error), R.drawable.bg_toast_warning)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}
