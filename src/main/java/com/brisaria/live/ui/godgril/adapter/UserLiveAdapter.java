/*
 * Shows a feed of LiveFeedItem entries as rows, each with a join button that starts a video call
 * into that live. The adapter creates a SquareHolder per row and hands each bind to the holder's
 * convert. That method fills the city tag in the current language, the avatar, name and age,
 * badge, country and coin count, then loads the SVGA playing animation. A tap on join logs the
 * country, sets the pay action and video source on CallPromptTracker, and posts a CallStartEvent
 * through EventBus.
 */
package com.brisaria.live.ui.godgril.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisaria.live.R;
import com.brisaria.live.base.recyclerview.BaseQuickViewHolder;
import com.brisaria.live.databinding.ItemGodGirlLiveLayoutBinding;
import com.brisaria.live.net.bean.live.LiveFeedItem;
import com.brisaria.live.ui.event.CallStartEvent;
import com.brisaria.live.ui.message.ChatIdHelper;
import com.brisaria.live.utils.CallPromptTracker;
import com.brisaria.live.utils.LanguageStore;
import com.brisaria.live.utils.ResourceUtils;
import com.brisaria.live.utils.ScreenUtils;
import com.brisaria.live.utils.SvgaLoader;
import com.brisaria.live.utils.glide.CircleCropTransform;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UserLiveAdapter extends BaseQuickAdapter<LiveFeedItem, UserLiveAdapter.SquareHolder> {

    UserLiveAdapter GodGirlLiveAdapter;

    public UserLiveAdapter() {
        super(null);
    }

    @Override
    protected void convert(SquareHolder holder, LiveFeedItem item) {
       holder.convert(item);
    }

    @Override
    public SquareHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new SquareHolder(ItemGodGirlLiveLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }



    public class SquareHolder extends BaseQuickViewHolder<LiveFeedItem, ItemGodGirlLiveLayoutBinding> {


        private boolean isHiRunning;


        public SquareHolder(ItemGodGirlLiveLayoutBinding v) {
            super(v);
        }


        private void onJoinClick(LiveFeedItem d, View v) {

            Map<String, String> params = new HashMap<>();
            params.put("country", d.getCountry());
            MobclickAgent.onEvent(mContext, "live_feed_join_click", params);

            // The tracker state is set before the event is posted, so it is in place when
            // subscribers receive the event. The post passes 2 like GodGirlAdapter's video call,
            // but 10004 instead of 10001.
            CallPromptTracker.getInstance().setPayAction("gems_live");
            CallPromptTracker.getInstance().recordVideo("live");

            EventBus.getDefault().post(new CallStartEvent(d.getUserId(), 2, ChatIdHelper.fromLiveItem(d), 10004));
        }


        @Override
        protected BaseViewHolder setAdapter(BaseQuickAdapter adapter) {
            // Only a UserLiveAdapter is kept. SquareHolder is an inner class, so the assignment
            // writes the outer adapter's field, which every holder of that adapter shares.
            if(adapter instanceof UserLiveAdapter) {
                GodGirlLiveAdapter = (UserLiveAdapter) adapter;
            }
            return super.setAdapter(adapter);
        }

        @Override
        public void convert(LiveFeedItem item) {
            super.convert(item);

            // A null or empty city map hides the tag; setting GONE here also clears a tag that a
            // recycled row left visible.
            if(item.getCityNames() == null || item.getCityNames().isEmpty()) {
                mBinding.tvTag.setVisibility(View.GONE);
            } else {
                if(ScreenUtils.isRtl()) {
                    mBinding.tvTag.setBackgroundResource(R.mipmap.live_city_bg_rl);
                } else {
                    mBinding.tvTag.setBackgroundResource(R.mipmap.live_city_bg);
                }
                // Uses the name for the current language and falls back to the "en" entry when
                // that key is missing, e.g. a map holding only "en" shows that value whatever the
                // language.
                if(item.getCityNames().containsKey(LanguageStore.getInstance(mContext).getLanguage())) {
                    mBinding.tvTag.setText(item.getCityNames().get(LanguageStore.getInstance(mContext).getLanguage()));
                } else {
                    mBinding.tvTag.setText(item.getCityNames().get("en"));
                }
                mBinding.tvTag.setVisibility(View.VISIBLE);
            }

            Glide.with(mBinding.imgIcon).asBitmap().load(item.getAvatar())
                    .apply(new RequestOptions()
                            .transform(new CircleCropTransform())
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .placeholder(R.mipmap.default_avatar))
                    .into(mBinding.imgIcon);

            // Name and age share one text, e.g. a nickname with age 23 gives "nickname,23".
            String name = item.getNickname() + "," + item.getAge();
            mBinding.tvName.setText(name);



            Glide.with(mBinding.imgLocation)
                    .load(item.getCountryIcon())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtils.dp2px(4)))
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into(mBinding.imgLocation);


            // Only gender 2 shows the SVGA view, with the badge_pc drawable. Value 1 and every
            // other value hide it, and every branch sets visibility so recycled rows don't keep
            // the state of an earlier item.
            if(item.getGender() == 1) {
                ResourceUtils.setTextDrawable(mBinding.tvName, R.mipmap.badge_male);
                mBinding.imgSvg.setVisibility(View.GONE);
            } else if (item.getGender() == 2) {
                ResourceUtils.setTextDrawable(mBinding.tvName, R.mipmap.badge_pc);
                mBinding.imgSvg.setVisibility(View.VISIBLE);
            } else {
                ResourceUtils.setTextDrawable(mBinding.tvName, R.mipmap.badge_fmale);
                mBinding.imgSvg.setVisibility(View.GONE);
            }

            Glide.with(mBinding.imgLocation)
                    .load(item.getCountryIcon())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into(mBinding.imgLocation);
            mBinding.tvNation.setText(item.getCountry());

            mBinding.tvCoins.setText(String.valueOf(item.getCoins()));
            mBinding.imgLiveGo.setOnClickListener(v -> onJoinClick(item, v));

            updateAnimator();

        }

        /**
         * The payload overload also reloads the SVGA animation, so a partial refresh still
         * restarts it.
         */
        @Override
        public void convert(LiveFeedItem item, List<Object> payloads) {
            super.convert(item, payloads);
            updateAnimator();
        }

        private void updateAnimator() {
            // Runs on every bind, even when imgSvg is hidden.
            SvgaLoader.load("live_playing.svga", mBinding.imgSvg);
        }
    }
}
