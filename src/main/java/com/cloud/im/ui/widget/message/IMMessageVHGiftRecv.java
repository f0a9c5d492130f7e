/*
 * Renders a received gift message. It uses its own base and content layouts, shows the gift image
 * and count, and plays a pop-in scale animation on the image 100 ms after each bind. The animation
 * is three ScaleAnimations chained through end listeners: 0 to 1 over 250 ms, 1 to 0.8 over 150
 * ms, then 0.8 to 1 over 150 ms. fillAfter keeps each stage's final scale. release() stops the
 * SVGA view and cancels both the pending start runnable and any running stage.
 */
package com.cloud.im.ui.widget.message;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cloud.im.model.ChatTarget;
import com.cloud.im.model.newmsg.IMMessage;
import com.cloud.im.model.newmsg.MsgGiftEntity;
import com.cloud.im.ui.R;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.Locale;

/**
 * <pre>
 *     @desc   : 送礼物消息
 * </pre>
 */
public class IMMessageVHGiftRecv extends IMMessageVHBaseRecv {

    public ViewGroup giftlayout;
    public ImageView image;
    public SVGAImageView svg;
    public TextView num;

    /**
     * The first stage is built once and reused; animRunnable is replaced on every bind so it can
     * be removed later.
     */
    private ScaleAnimation animation;
    private Runnable animRunnable;

    public IMMessageVHGiftRecv(@NonNull View itemView, @NonNull IMMessageAdapter adapter) {
        super(itemView, adapter);
        giftlayout = contentLayoutRecv.findViewById(R.id.im_gift_layout);
        image = contentLayoutRecv.findViewById(R.id.im_msg_image);
        svg = contentLayoutRecv.findViewById(R.id.im_msg_svg);
        num = contentLayoutRecv.findViewById(R.id.im_msg_num);
    }

    @Override
    public void updateStatus(IMMessage message) {

    }

    @Override
    public void release() {
        super.release();
        svg.stopAnimation();
        cancelAnim();
    }

    /**
     * Removing the pending runnable stops a queued start. clearAnimation() stops whichever of the
     * three stages is attached, since the second and third stages are not kept in fields.
     */
    private void cancelAnim() {
        if (animation != null) {
            animation.cancel();
        }
        if (image != null) {
            image.removeCallbacks(animRunnable);
            image.clearAnimation();
        }
    }

    private void playAnim() {
        // Built lazily on the first play so later binds reuse the same object.
        if (animation == null) {
            animation = new ScaleAnimation(0, 1, 0, 1,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(250);
            animation.setRepeatCount(0);
            animation.setRepeatMode(ScaleAnimation.ABSOLUTE);
            animation.setFillAfter(true); // 设置保持动画最后的状态
            // Each stage's end listener starts the next, so cancelling the image's animation also
            // stops the chain from continuing.
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Animation animation1 = new ScaleAnimation(1, 0.8f, 1, 0.8f,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    animation1.setDuration(150);
                    animation1.setRepeatCount(0);
                    animation1.setRepeatMode(ScaleAnimation.ABSOLUTE);
                    animation1.setFillAfter(true); // 设置保持动画最后的状态
                    animation1.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            Animation animation2 = new ScaleAnimation(0.8f, 1, 0.8f, 1,
                                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            animation2.setDuration(150);
                            animation2.setRepeatCount(0);
                            animation2.setRepeatMode(ScaleAnimation.ABSOLUTE);
                            animation2.setFillAfter(true); // 设置保持动画最后的状态
                            image.startAnimation(animation2);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    image.startAnimation(animation1);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        // Restarting always begins from scale 0, so a rebind replays the full pop-in.
        image.startAnimation(animation);
    }

    @Override
    protected int baseContentResourceId() {
        return R.layout.im_message_item_gift_base_recv;
    }

    @Override
    protected int contentResourceId() {
        return R.layout.im_message_item_gift_recv;
    }

    @Override
    public void bindView(IMMessage message, int position, ChatTarget target) {
        super.bindView(message, position, target);

        if (message.extensionData instanceof MsgGiftEntity) {
            MsgGiftEntity msgGiftEntity = (MsgGiftEntity) message.extensionData;
            Glide.with(image.getContext())
                    .load(msgGiftEntity.image)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate())
                    .into(image);
            // A count of zero or less is shown as 1 and written back to the entity, e.g. num 0
            // becomes "× 1".
            int count = msgGiftEntity.num > 0 ? msgGiftEntity.num : 1;
            msgGiftEntity.num = count;
            // Locale.ENGLISH keeps Western digits whatever the device locale.
            num.setText(String.format(Locale.ENGLISH, "× %d", count));
        }
        // Drops the previous bind's runnable so rebinding within 100 ms does not start the
        // animation twice; this runs even when the extension is not a gift.
        image.removeCallbacks(animRunnable);
        animRunnable = new Runnable() {
            @Override
            public void run() {
                playAnim();
            }
        };
        image.postDelayed(animRunnable, 100);
        //点击礼物的事件
        registerItemAction(giftlayout, "ACTION_CLICK_GIFT", message, position);
    }
}
