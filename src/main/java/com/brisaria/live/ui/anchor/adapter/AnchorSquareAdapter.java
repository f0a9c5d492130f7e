/*
 * Binds host cards showing avatar, name, age, online state, flag and country, each with hi, video
 * call and voice call buttons. A hi tap opens the chat when the host was already greeted;
 * otherwise it sends a greeting, posts a SquareChatEvent carrying the adapter's country and plays
 * a 700 ms icon animation, during which further hi taps are ignored. Call buttons post a
 * CallStartEvent for a subscriber to start the call. After setType(true), each action also reports
 * a bonus-task event.
 */
package com.brisaria.live.ui.anchor.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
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
import com.brisaria.live.databinding.ItemAnchorOnlienLayoutBinding;
import com.brisaria.live.analytics.AnalyticsTracker;
import com.brisaria.live.ui.anchor.model.AnchorInfo2;
import com.brisaria.live.ui.event.CallStartEvent;
import com.brisaria.live.ui.message.ChatIdHelper;
import com.brisaria.live.ui.message.IMChatActivity;
import com.brisaria.live.ui.square.SquareChatEvent;
import com.brisaria.live.utils.glide.CircleCropTransform;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

public class AnchorSquareAdapter extends BaseQuickAdapter<AnchorInfo2, AnchorSquareAdapter.SquareHolder> {

    private boolean isShowTag = false;
    /**
     * Country this list was built for, passed along in every SquareChatEvent.
     */
    private String country;

    public AnchorSquareAdapter(String country) {
        super(null);
        this.country = country;

    }


    /**
     * Optional; told about every hi tap that is not ignored, before the adapter acts on it.
     */
    private HiListener listener;

    public void setHiListener(HiListener listener) {
        this.listener = listener;
    }

    /**
     * Turns on the bonus_tasks_* Umeng events for the chat, video and voice actions.
     */
    public void setType(boolean isShowTag) {
        this.isShowTag = isShowTag;
    }

    @Override
    protected void convert(SquareHolder holder, AnchorInfo2 item) {
        holder.convert(item);
    }


    @Override
    public SquareHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ItemAnchorOnlienLayoutBinding binding = ItemAnchorOnlienLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SquareHolder(binding);
    }

    public interface HiListener {
        void onHiClicked(View view, boolean hasHi, int position);
    }

    public class SquareHolder extends BaseQuickViewHolder<AnchorInfo2, ItemAnchorOnlienLayoutBinding> {

        /**
         * Held per holder, so the guard covers only the card this holder currently shows; the hi
         * animation's listener sets and clears it.
         */
        private boolean isHiRunning;

        public SquareHolder(ItemAnchorOnlienLayoutBinding binding) {
            super(binding);
        }


        // Ignored while the hi animation is running
        private void onSayHi(boolean hasHi, AnchorInfo2 anchorInfo2, View v) {
            if(isHiRunning) {
                return;
            }
            if(listener != null) {
                listener.onHiClicked(v, hasHi, getAdapterPosition());
            }
            if (hasHi) {
                //Already greeted, enter the chat page
                if(isShowTag) {
                    MobclickAgent.onEvent(mContext, "bonus_tasks_chat");
                }
                IMChatActivity.start(SocialApplication.getContext(), anchorInfo2.getUserId(), ChatIdHelper.getChatId(anchorInfo2));
            } else {
                //Not greeted yet, send a greeting
                AnalyticsTracker.getInstance().logEvent("sayhi");
                IMMessenger.getInstance().sendGreeting(anchorInfo2.getUserId(), ChatIdHelper.getChatId(anchorInfo2));
                // The event's position is a data index, not an adapter position: with one header,
                // a tap at adapter position 3 reports index 2.
                EventBus.getDefault().post(new SquareChatEvent(getAdapterPosition() - getHeaderLayoutCount(), anchorInfo2.getUserId(), ChatIdHelper.getChatId(anchorInfo2), country));
                hiAnim();
            }
        }




        private void onVideoCall(AnchorInfo2 anchorInfo2, View v) {
            if(isShowTag) {
                MobclickAgent.onEvent(mContext, "bonus_tasks_videocall");
            }
            AnalyticsTracker.getInstance().logEvent("call_video");
            // Call type 2 is used for video here, and 1 for voice in onVoiceCall.
            EventBus.getDefault().post(new CallStartEvent(anchorInfo2.getUserId(), 2, ChatIdHelper.getChatId(anchorInfo2)));
        }

        private void onVoiceCall(AnchorInfo2 anchorInfo2, View v) {
            if(isShowTag) {
                MobclickAgent.onEvent(mContext, "bonus_tasks_voicecall");
            }
            AnalyticsTracker.getInstance().logEvent("call_voice");
            EventBus.getDefault().post(new CallStartEvent(anchorInfo2.getUserId(), 1, ChatIdHelper.getChatId(anchorInfo2)));
        }

        private void onHiAnimUpdate(ValueAnimator animation) {
            float value = (float)animation.getAnimatedValue();
            mBinding.imgHi.setScaleX(value);
            mBinding.imgHi.setScaleY(value);
            // The icon swaps to the greeted drawable while it is nearly invisible, so the change
            // is hidden as the scale passes through 0.
            if(value < 0.1F) {
                mBinding.imgHi.setImageResource(R.drawable.vector_drawable_hi);
            }
        }

        private void hiAnim() {
            // Scale runs from 1.0 down to 0, up to 1.3, then back to 1.0 over 700 ms;
            // onAnimationStart and onAnimationEnd bracket isHiRunning.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0F, 0.0F, 1.3F, 1.0F);
            valueAnimator.addUpdateListener(animation -> onHiAnimUpdate(animation));
            valueAnimator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isHiRunning = false;
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    isHiRunning = true;
                }
            });
            valueAnimator.setDuration(700);
            valueAnimator.start();
        }

        @Override
        public void convert(AnchorInfo2 item) {
            super.convert(item);

            // DiskCacheStrategy.ALL caches both the downloaded image and the circle-cropped
            // result.
            Glide.with(mBinding.imgIcon).asBitmap().load(item.getAvatarUrl()).apply(new RequestOptions().transform(new CircleCropTransform()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.default_avatar)).into(mBinding.imgIcon);
            //Set nickname
            mBinding.tvName.setText(item.getUserName());

            //Set age

            mBinding.tvAge.setText(String.format(Locale.ENGLISH," ,%d", item.getAge()));
            //Online
            if (item.isOnline()) {
                mBinding.tvState.setBackgroundResource(R.drawable.item_online_bg);
            } else {
                mBinding.tvState.setBackgroundResource(R.drawable.item_off_online_bg);
            }

            Glide.with(mBinding.imgLocation).load(item.getLocationUrl()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(mBinding.imgLocation);

            mBinding.tvNation.setText(item.getCountry());


            // hiType 1 means already greeted. The value is captured in the listener below, so the
            // hi button follows the item's state as of this bind.
            boolean hasHi = (item.getHiType() == 1);
            if (hasHi) {
                mBinding.imgHi.setImageResource(R.drawable.vector_drawable_hi);
            } else {
                mBinding.imgHi.setImageResource(R.drawable.vector_drawable_hi_a);
            }

            // Listeners are reset on every bind so a recycled holder acts on the item it now
            // shows, not on an earlier one.
            mBinding.imgHi.setOnClickListener(v -> onSayHi(hasHi, item, v));
            mBinding.imgVideo.setOnClickListener(v -> onVideoCall(item, v));
            mBinding.imgVoice.setOnClickListener(v -> onVoiceCall(item, v));
        }

    }


}
