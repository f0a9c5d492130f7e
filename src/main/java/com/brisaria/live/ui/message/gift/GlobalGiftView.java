/*
 * Builds a gift banner in code and attaches it to the content view of whichever activity is on top
 * of the stack. showTopGiftMessage removes any banner tagged with this class, creates a new one,
 * binds the sender's nickname and gift image, slides it in from the right edge and removes it
 * after SHOW_TIME. The class object is the tag, which is how a later call finds the banner to
 * replace.
 */
package com.brisaria.live.ui.message.gift;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brisaria.live.R;
import com.brisaria.live.utils.ScreenUtils;
import com.brisaria.live.utils.app.ActivityStack;
import com.cloud.im.model.newmsg.IMMessage;
import com.cloud.im.model.newmsg.MsgGiftEntity;

/**
 * The banner of a gift sent to everyone: slides in at the top of the screen in front, shows who
 * sent which gift for a few seconds and goes away. A new banner replaces the one showing.
 */
public class GlobalGiftView extends LinearLayout {
    /**
     * Counted in milliseconds from when the banner is added, so it includes the 300 ms slide-in.
     */
    private static final long SHOW_TIME = 4000L;

    private final ImageView imgGift;
    private final TextView tvContent;

    public GlobalGiftView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0xCC6A1B9A);
        // Sizes are given in dp and converted to pixels for the screen density.
        int padding = ScreenUtils.dp2px(8);
        setPadding(padding, padding, padding, padding);
        imgGift = new ImageView(context);
        addView(imgGift, new LayoutParams(ScreenUtils.dp2px(32), ScreenUtils.dp2px(32)));
        tvContent = new TextView(context);
        tvContent.setTextColor(Color.WHITE);
        tvContent.setPadding(padding, 0, 0, 0);
        addView(tvContent, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public static void showTopGiftMessage(IMMessage message) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        // Without a live top activity the banner is dropped, not queued for later.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Only banners added through this method carry the class tag, so only they are replaced.
        View old = content.findViewWithTag(GlobalGiftView.class);
        if (old != null) {
            content.removeView(old);
        }
        GlobalGiftView view = new GlobalGiftView(activity);
        view.setTag(GlobalGiftView.class);
        view.bind(message);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // The banner spans the width, 48 dp below the top of the content view.
        params.topMargin = ScreenUtils.dp2px(48);
        content.addView(view, params);
        // Starting at the full screen width puts the banner just past the right edge; it then
        // slides to 0 in 300 ms.
        view.setTranslationX(ScreenUtils.getScreenWidth(activity));
        view.animate().translationX(0).setDuration(300).start();
        // Removes this exact view from the container it was added to.
        view.postDelayed(() -> content.removeView(view), SHOW_TIME);
    }

    private void bind(IMMessage message) {
        // A null or empty nickname becomes an empty string in the formatted text.
        String nick = TextUtils.isEmpty(message.fromNick) ? "" : message.fromNick;
        tvContent.setText(getContext().getString(R.string.gift_global_text, nick));
        // The gift image is loaded only for a MsgGiftEntity payload with a non-empty image;
        // otherwise the icon stays blank.
        if (message.extensionData instanceof MsgGiftEntity) {
            String image = ((MsgGiftEntity) message.extensionData).image;
            if (!TextUtils.isEmpty(image)) {
                Glide.with(getContext()).load(image).into(imgGift);
            }
        }
    }
}
