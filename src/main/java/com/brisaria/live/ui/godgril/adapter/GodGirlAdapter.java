/*
 * Shows a list of AnchorInfo entries as rows and turns taps on a row into app events. The adapter
 * creates a SquareHolder per row and hands each bind to the holder's convert, which loads the
 * avatar and country icon with Glide, fills name, age and country, and attaches the click
 * handlers. The hi button either opens the chat screen or sends a greeting, posts a
 * SquareChatEvent and plays a scale animation. The holder's isHiRunning flag is set and cleared by
 * that animation, so taps during it do nothing. The video and voice buttons post a CallStartEvent
 * through EventBus.
 */
package com.brisaria.live.ui.godgril.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.im.core.IMMessenger;
import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.base.recyclerview.BaseQuickViewHolder;
import com.brisaria.live.databinding.ItemGodGirlLayoutBinding;
import com.brisaria.live.analytics.AnalyticsTracker;
import com.brisaria.live.ui.anchor.model.AnchorInfo;
import com.brisaria.live.ui.event.CallStartEvent;
import com.brisaria.live.ui.message.ChatIdHelper;
import com.brisaria.live.ui.message.IMChatActivity;
import com.brisaria.live.ui.square.SquareChatEvent;
import com.brisaria.live.utils.ResourceUtils;
import com.brisaria.live.utils.glide.CircleCropTransform;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class GodGirlAdapter extends BaseQuickAdapter<AnchorInfo, GodGirlAdapter.SquareHolder> {
    public GodGirlAdapter() {
        super(null);
    }

    @Override
    protected void convert(SquareHolder holder, AnchorInfo item) {
       holder.convert(item);
    }

    @Override
    public SquareHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The row view is inflated with attachToParent false because RecyclerView adds it to the
        // parent itself; the holder reaches it as mBinding.
        return new SquareHolder(ItemGodGirlLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }



    public class SquareHolder extends BaseQuickViewHolder<AnchorInfo, ItemGodGirlLayoutBinding> {


        /**
         * True only while the hi animation runs; onHiClick checks it first, so repeated taps
         * neither resend the greeting nor restart the animation.
         */
        private boolean isHiRunning;


        public SquareHolder(ItemGodGirlLayoutBinding v) {
            super(v);
        }


        // Opens the chat once hi was sent, otherwise sends hi
        private void onHiClick(boolean isOpen, AnchorInfo user, View v) {
            if (isHiRunning) {
                return;
            }
            // isOpen is the hi status captured when the row was bound, not re-read at tap time.
            if(isOpen) {
                MobclickAgent.onEvent(mContext, "star_chat");
                IMChatActivity.start(SocialApplication.getContext(), user.getUserId(), ChatIdHelper.fromAnchor(user));
            } else {
                MobclickAgent.onEvent(mContext, "star_hi");
                AnalyticsTracker.getInstance().logEvent("sayhi");
                IMMessenger.getInstance().sendGreeting(user.getUserId(), ChatIdHelper.fromAnchor(user));
                EventBus.getDefault().post(new SquareChatEvent(getAdapterPosition(), user.getUserId(), ChatIdHelper.fromAnchor(user)));
                hiAnim();
            }
        }



        private void onVideoCallClick(AnchorInfo user, View v) {
            MobclickAgent.onEvent(mContext, "star_video_call");
            AnalyticsTracker.getInstance().logEvent("call_video");
            // The video handler passes 2 as the second argument and the voice handler passes 1;
            // apart from that and the analytics names, the two handlers are the same.
            EventBus.getDefault().post(new CallStartEvent(user.getUserId(), 2, ChatIdHelper.fromAnchor(user), 10001));
        }



        private void onVoiceCallClick(AnchorInfo user, View v) {
            MobclickAgent.onEvent(mContext, "star_voice_call");
            AnalyticsTracker.getInstance().logEvent("call_voice");
            EventBus.getDefault().post(new CallStartEvent(user.getUserId(), 1, ChatIdHelper.fromAnchor(user), 10001));
        }





        private void onHiAnimUpdate(ValueAnimator animation) {
            float scale = (float) animation.getAnimatedValue();
            mBinding.imgHi.setScaleX(scale);
            mBinding.imgHi.setScaleY(scale);
            // The image is swapped while the icon is under a tenth of its size, so the change is
            // hidden. In the 1, 0, 1.3, 1 run, the icon drops below 0.1 near the end of the first
            // segment and grows back already showing the chat icon.
            if(scale < 0.1f) {
                mBinding.imgHi.setImageResource(R.mipmap.icon_hi_square_chat);
            }
        }


        private void hiAnim() {
            // Keyframes 1, 0, 1.3, 1 over 700 ms: the icon shrinks away, overshoots to 1.3 and
            // settles back at 1.
            ValueAnimator animator = ValueAnimator.ofFloat(1f, 0, 1.3f, 1f);
            animator.addUpdateListener(this::onHiAnimUpdate);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Clearing the flag here lets onHiClick act again; Animator also reports the
                    // end after a cancel, so the flag is cleared then too.
                    isHiRunning = false;
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    isHiRunning = true;
                }
            });
            animator.setDuration(700);
            animator.start();
        }

        @Override
        public void convert(AnchorInfo item) {
            super.convert(item);

            Glide.with(mBinding.imgIcon).asBitmap().load(item.getAvatar())
                    .apply(new RequestOptions()
                            .transform(new CircleCropTransform())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.default_avatar))
                    .into(mBinding.imgIcon);

            String name = item.getNickname();
            mBinding.tvName.setText(name);



            // Age gets a leading comma so it reads after the name, e.g. age 25 becomes ",25".
            mBinding.tvAge.setText(String.format(",%d", item.getAge()));

            // Both branches set visibility because holders are recycled and a row could otherwise
            // keep an earlier item's icon state; TextUtils.isEmpty hides the icon for a null URL
            // as well as an empty one.
            if(TextUtils.isEmpty(item.getVideoUrl())) {
                mBinding.imgVideoIcon.setVisibility(View.GONE);
            } else {
                mBinding.imgVideoIcon.setVisibility(View.VISIBLE);
            }

            if(item.isMale()) {
                ResourceUtils.setTextDrawable(mBinding.tvName, R.mipmap.badge_male);
            } else {
                ResourceUtils.setTextDrawable(mBinding.tvName, R.mipmap.badge_fmale);
            }

            Glide.with(mBinding.imgLocation)
                    .load(item.getCountryIcon())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into(mBinding.imgLocation);
            mBinding.tvNation.setText(item.getCountry());

            // Only hi status 1 counts as already greeted; any other value shows the normal icon
            // and makes a tap send a greeting.
            final boolean isHi = item.getHiStatus() == 1;
            if (isHi) {
                mBinding.imgHi.setImageResource(R.mipmap.icon_hi_square_chat);
            } else {
                mBinding.imgHi.setImageResource(R.mipmap.icon_hi_square_normal);
            }


            // Listeners are set again on every bind so they capture this row's item and isHi, not
            // those of the item the recycled holder showed before.
            mBinding.imgHi.setOnClickListener(v -> onHiClick(isHi, item, v));
            mBinding.imgVideo.setOnClickListener(v -> onVideoCallClick(item, v));
            mBinding.imgVoice.setOnClickListener(v -> onVoiceCallClick(item, v));


        }
    }
}
