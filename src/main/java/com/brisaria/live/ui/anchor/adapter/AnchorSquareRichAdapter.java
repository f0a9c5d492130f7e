/*
 * Binds anchor profiles into rich square list rows that show the avatar, name, age, busy state,
 * nation, a row of diamond-level icons and a hi button. Each row's holder renders itself in its
 * own convert, and the adapter's convert only delegates to it. Tapping the hi button notifies the
 * optional HiListener, then either opens the chat with an anchor already greeted or sends a
 * greeting, logs the click, posts a SquareChatEvent and plays a scale animation. A per-holder flag
 * drops taps while that animation runs.
 */
package com.brisaria.live.ui.anchor.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.im.core.IMMessenger;
import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.base.recyclerview.BaseQuickViewHolder;
import com.brisaria.live.databinding.ItemAnchorRichLayoutBinding;
import com.brisaria.live.firebase.FirebaseTracker;
import com.brisaria.live.ui.anchor.model.AnchorInfo;
import com.brisaria.live.ui.message.IMChatActivity;
import com.brisaria.live.ui.message.ChatIdHelper;
import com.brisaria.live.ui.square.SquareChatEvent;
import com.brisaria.live.utils.glide.CircleCropTransform;
import com.brisaria.live.analytics.AnalyticsTracker;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AnchorSquareRichAdapter extends BaseQuickAdapter<AnchorInfo, AnchorSquareRichAdapter.SquareHolder> {

    private HiListener listener;
    private boolean isShowTag = false;

    public AnchorSquareRichAdapter() {
        // Passing null selects the list constructor, so the adapter starts with no data, and rows
        // come from onCreateDefViewHolder rather than from a layout id.
        super(null);
    }

    public void setHiListener(HiListener listener) {
        this.listener = listener;
    }

    public void setType(boolean isShowTag) {
        this.isShowTag = isShowTag;
    }

    public class SquareHolder extends BaseQuickViewHolder<AnchorInfo, ItemAnchorRichLayoutBinding> {

        public SquareHolder(ItemAnchorRichLayoutBinding binding) {
            super(binding);
        }

        /**
         * True only between the hi animation's start and end callbacks; sayHi returns early while
         * it is set, so repeated taps cannot stack greetings.
         */
        private boolean isHiRunning;

        // An anchor already greeted opens the chat; otherwise a hi is sent and animated
        private void sayHi(boolean isHi, AnchorInfo anchorInfo, View view) {
            if (isHiRunning) {
                return;
            }
            // The listener is told first, with the raw adapter position, which still counts any
            // header rows.
            if (listener != null){
                listener.onHiClick(view, isHi, getAdapterPosition());
            }

            IMMessenger.getInstance().updateChatUser(anchorInfo.getUserId());
            if(isHi) {
                IMChatActivity.start(SocialApplication.getContext(), anchorInfo.getUserId(), ChatIdHelper.fromAnchor(anchorInfo));
            } else {
                FirebaseTracker.getInstance().logEvent("Say_hi_click");

                Map<String, String> map = new HashMap<>();
                map.put("user_money", String.valueOf(anchorInfo.getUserMoney()));
                map.put("diamond_level", String.valueOf(anchorInfo.getDiamondLevel()));
                AnalyticsTracker.getInstance().logEvent("Say_hi_click", map);
                MobclickAgent.onEvent(mContext, "Say_hi_click", map);

                IMMessenger.getInstance().sendGreeting(anchorInfo.getUserId(), ChatIdHelper.fromAnchor(anchorInfo));
                // Subtracting the header count turns the adapter position into a data index: with
                // one header, a tap on adapter position 3 reports item 2.
                EventBus.getDefault().post(new SquareChatEvent(getAdapterPosition() - getHeaderLayoutCount(), anchorInfo.getUserId(), ChatIdHelper.fromAnchor(anchorInfo)));
                hiAnim();

            }
        }

        private void updateHiScale(ValueAnimator animation) {
            float animValue = (float) animation.getAnimatedValue();
            mBinding.imgHi.setScaleX(animValue);
            mBinding.imgHi.setScaleY(animValue);
            // The animator runs 1 → 0 → 1.3 → 1 over 700 ms, so the icon is swapped to the greeted
            // image while it has shrunk to almost nothing, which hides the change.
            if (animValue < 0.1F) {
                mBinding.imgHi.setImageResource(R.drawable.ic_great);
            }
        }

        private void hiAnim() {
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1f, 0F, 1.3F, 1F);
            scaleAnim.addUpdateListener(animation -> updateHiScale(animation));
            scaleAnim.addListener(new AnimatorListenerAdapter() {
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
            scaleAnim.setDuration(700);
            scaleAnim.start();
        }

        @Override
        public void convert(AnchorInfo item) {
            super.convert(item);
            Glide.with(mBinding.imgIcon).asBitmap().load(item.getAvatar())
                    .apply(new RequestOptions()
                            .transform(new CircleCropTransform())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.ic_default_icon_home))
                    .into(mBinding.imgIcon);

            mBinding.tvName.setText(item.getNickname());
            // The age gets a leading separator, so an age of 24 shows as " ,24" after the name;
            // the ENGLISH locale keeps the digits Western.
            mBinding.tvAge.setText(String.format(Locale.ENGLISH, " ,%d", item.getAge()));
            if (item.isBusy()) {
                mBinding.tvState.setBackgroundResource(R.drawable.round_rect_acacac_10);
            } else {
                mBinding.tvState.setBackgroundResource(R.drawable.shape_orge_diary);
            }

            Glide.with(mBinding.imgLocation).load(item.getNationIcon())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into(mBinding.imgLocation);
            mBinding.tvNation.setText(item.getNation());
            // Only a hiStatus of 1 counts as already greeted; any other value shows the say-hi
            // icon and makes a tap send a greeting.
            boolean isHi = item.getHiStatus() == 1;
            if (isHi) {
                mBinding.imgHi.setImageResource(R.drawable.ic_great);
            } else {
                mBinding.imgHi.setImageResource(R.drawable.ic_say_hi);
            }

            // The lambda captures isHi and item as they are at bind time, so a tap acts on this
            // binding's data until the row is bound again.
            mBinding.imgHi.setOnClickListener(view -> sayHi(isHi, item, view));
            if (item.getDiamondLevel() > 0) {
                // Holders are recycled, so earlier icons are cleared before adding one per level;
                // without this a reused row would keep piling them up. A level of 3 inflates three
                // icons.
                mBinding.lineItem.removeAllViews();
                for (int i = 1; i <= item.getDiamondLevel(); i++) {
                    ImageView imgSmall = (ImageView) LayoutInflater.from(mContext).inflate(R.layout.layout_anchor_tag, mBinding.lineItem, false);
                    mBinding.lineItem.addView(imgSmall);
                }
                mBinding.lineItem.setVisibility(View.VISIBLE);
            } else {
                // A level of zero or below hides the row, and any icons left from a previous
                // binding stay hidden with it.
                mBinding.lineItem.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void convert(SquareHolder holder, AnchorInfo item) {
        // All row rendering lives in the holder, which owns the binding and the hi state.
        holder.convert(item);
    }

    @Override
    public SquareHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated through view binding without attaching them to the parent, which stays
        // with the RecyclerView.
        return new SquareHolder(ItemAnchorRichLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public interface HiListener {
        /**
         * The position is the adapter position, so it includes header rows, unlike the index
         * carried by SquareChatEvent.
         */
        void onHiClick(View view, boolean isHi, int position);
    }
}
