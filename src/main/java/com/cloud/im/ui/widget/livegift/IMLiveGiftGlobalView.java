/*
 * A global-gift banner with the same lifecycle as the common banner, but with a fixed five-second
 * stay. The calls go in order: create inflates the view unattached; setData writes the sender into
 * the global-gift string and loads the gift image; show attaches the view, slides it in from the
 * right and schedules finish. finish removes the view, then runs onFinished so the caller can show
 * the next queued banner.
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

/**
 * The banner of a gift sent to everyone (a global gift): it runs across the top of the room for
 * five seconds, then leaves its container and runs onFinished (the next queued one).
 */
public class IMLiveGiftGlobalView {
    /**
     * Counted from show, including the 500 ms slide-in.
     */
    private static final int DURATION_MS = 5000;

    private final ViewGroup container;
    private final Runnable onFinished;
    private final View view;

    private IMLiveGiftGlobalView(ViewGroup container, Runnable onFinished) {
        this.container = container;
        this.onFinished = onFinished;
        this.view = LayoutInflater.from(container.getContext()).inflate(R.layout.im_live_gift_global, container, false);
    }

    public static IMLiveGiftGlobalView create(ViewGroup container, Runnable onFinished) {
        return new IMLiveGiftGlobalView(container, onFinished);
    }

    public void setData(LiveMessage message) {
        TextView text = view.findViewById(R.id.im_live_gift_global_text);
        ImageView image = view.findViewById(R.id.im_live_gift_global_image);
        String nickname = message.user != null ? message.user.getNickname() : null;
        // The sender is the nickname, or the uin when there is no user or the nickname is empty,
        // formatted into the global-gift string.
        text.setText(text.getContext().getString(R.string.im_live_gift_global,
                !TextUtils.isEmpty(nickname) ? nickname : String.valueOf(message.fromUin)));
        LiveGiftInfo gift = message.extData instanceof LiveGiftExt ? ((LiveGiftExt) message.extData).giftInfo : null;
        if (gift != null) {
            Glide.with(image).load(gift.image).into(image);
        }
    }

    public void show() {
        container.addView(view);
        // Enters from one container width to the right, the side opposite the common banner.
        TranslateAnimation slideIn = new TranslateAnimation(container.getWidth(), 0, 0, 0);
        slideIn.setDuration(500);
        view.startAnimation(slideIn);
        view.postDelayed(this::finish, DURATION_MS);
    }

    private void finish() {
        // Stops the animation and detaches the view before handing over to onFinished.
        view.clearAnimation();
        container.removeView(view);
        onFinished.run();
    }
}
