/*
 * Builds one gift banner from a LiveMessage, shows it in a container for a set time, and then
 * removes it. The calls go in order: create inflates the view without attaching it; setData fills
 * in the sender name, round avatar, gift image and count and records the duration; show attaches
 * the view, slides it in and schedules finish. finish detaches the view and then runs onFinished,
 * so the caller can start the next banner.
 */
package com.cloud.im.ui.widget.livegift;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cloud.im.model.live.LiveGiftExt;
import com.cloud.im.model.live.LiveGiftInfo;
import com.cloud.im.model.live.LiveMessage;
import com.cloud.im.ui.R;
import com.cloud.im.ui.image.CircleTransform;

/**
 * A gift banner in a voice room (sender, gift, "× n"): it slides in, stays for the given time,
 * then leaves its container and runs onFinished (which shows the next queued gift).
 */
public class IMLiveGiftCommonView {
    private final ViewGroup container;
    private final Runnable onFinished;
    private final View view;
    private int durationMs;

    private IMLiveGiftCommonView(ViewGroup container, Runnable onFinished) {
        this.container = container;
        this.onFinished = onFinished;
        // Inflated with attachToRoot false; show adds it to the container later.
        this.view = LayoutInflater.from(container.getContext()).inflate(R.layout.im_live_gift_common, container, false);
    }

    public static IMLiveGiftCommonView create(ViewGroup container, Runnable onFinished) {
        return new IMLiveGiftCommonView(container, onFinished);
    }

    public void setData(LiveMessage message, int durationMs) {
        this.durationMs = durationMs;
        TextView name = view.findViewById(R.id.im_live_gift_name);
        ImageView avatar = view.findViewById(R.id.im_live_gift_avatar);
        ImageView image = view.findViewById(R.id.im_live_gift_image);
        TextView num = view.findViewById(R.id.im_live_gift_num);
        String nickname = message.user != null ? message.user.getNickname() : null;
        // Uses the nickname, or the uin when there is no user or the nickname is empty.
        name.setText(!TextUtils.isEmpty(nickname) ? nickname : String.valueOf(message.fromUin));
        Glide.with(avatar).load(message.user != null ? message.user.getAvatar() : null)
                .transform(new CircleTransform(avatar.getContext())).into(avatar);
        LiveGiftInfo gift = message.extData instanceof LiveGiftExt ? ((LiveGiftExt) message.extData).giftInfo : null;
        // Without gift info, the image and count keep whatever the layout or an earlier bind left
        // in them.
        if (gift != null) {
            Glide.with(image).load(gift.image).into(image);
            num.setText("× " + Math.max(gift.num, 1));
        }
    }

    public void show() {
        container.addView(view);
        // Slides in from one container width to the left over 300 ms. The width is read at show
        // time, so a container that has not been laid out (width 0) gives no visible slide.
        TranslateAnimation slideIn = new TranslateAnimation(-container.getWidth(), 0, 0, 0);
        slideIn.setDuration(300);
        view.startAnimation(slideIn);
        // The time counts from show and includes the slide. setData must run first, or durationMs
        // is still 0 and the banner is removed as soon as the posted call runs.
        view.postDelayed(this::finish, durationMs);
    }

    private void finish() {
        // Stops any running animation and removes the view before onFinished runs, so the next
        // banner starts after this one has left the container.
        view.clearAnimation();
        container.removeView(view);
        onFinished.run();
    }
}
