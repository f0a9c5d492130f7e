/*
 * Shows a countdown banner for a limited gems offer. The time comes from TimeConfig at
 * construction, then from LimitedGemsEvent posts received while the view is attached to a window.
 * The banner hides once a time of zero or less arrives. A tap logs an analytics event chosen by
 * type and opens LimitedGemsActivity.
 */
package com.brisaria.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.databinding.ViewLimitedTimeBinding;
import com.brisaria.live.config2.TimeConfig;
import com.brisaria.live.ui.limited.LimitedGemsActivity;
import com.brisaria.live.ui.limited.LimitedGemsEvent;
import com.brisaria.live.utils.SvgaLoader;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LimitedTimeView extends FrameLayout {

    private ViewLimitedTimeBinding binding;
    /**
     * The pattern mm:ss:SS in UTC renders a millisecond count as minutes, seconds and milliseconds
     * with no zone offset, so 83450 ms gives 01:23:450. Minutes wrap at 60, so 3600000 ms shows
     * 00:00:00.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss:SS", Locale.getDefault());
    /**
     * Reused for each update instead of allocating a new Date per tick.
     */
    private Date date = new Date();
    private int type;

    public LimitedTimeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LimitedTimeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_limited_time, this, true);

        setup();
    }

    private void setup() {
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        SvgaLoader.load("biao.svga",binding.svgTime);
        binding.svgTime.setLoops(-1);

        updateTime(TimeConfig.getInstance().getServerTime());

        binding.clParent.setOnClickListener(this::onBannerClick);
    }

    private void onBannerClick(View v) {
        // 1000: top banner, 1001: bottom banner
        switch (type) {
            case 1001:
                MobclickAgent.onEvent(SocialApplication.getContext(),"gems_offer_banner_bottom_click");
                break;

            case 1000:
                MobclickAgent.onEvent(SocialApplication.getContext(),"gems_offer_banner_top_click");
                break;
        }

        // Any type, including the unset default 0, still opens the activity; only 1000 and 1001
        // log an event.
        LimitedGemsActivity.start(SocialApplication.getContext());
    }

    private void updateTime(long time) {
        // Negative times leave the previous text in place.
        if (time >= 0) {
            date.setTime(time);
            binding.tvTime.setText(timeFormat.format(date));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with unregistering on detach, so events only update the view
        // while it is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onLimitedGemsEvent(LimitedGemsEvent event) {
        // The text is updated first and the banner hidden at zero or below: 0 shows 00:00:00 and
        // is then hidden, while a negative time skips the text and only hides. No thread mode is
        // given, so EventBus delivers on the posting thread.
        if (event != null) {
            updateTime(event.getTime());
            if (event.getTime() <= 0) {
                setVisibility(GONE);
            }
        }
    }

    public void setType(int type) {
        this.type = type;
    }
}
