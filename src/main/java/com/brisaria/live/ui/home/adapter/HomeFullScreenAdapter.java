/*
 * Binds each FeedUserInfo to a full-screen page, with a photo pager and its dots, name, country
 * and flag, online state, like, say-hi with its boost badge, video-call buttons and a voice clip.
 * A full bind in convert resets the page to an idle state with no video. Only a "check_video"
 * payload through onBindViewHolder starts the muted video on that page. The playingVideo field is
 * shared by all holders, so starting one page's video stops the video on the page played before
 * it, and onResume can restart it. The like, greeting and call actions are posted as EventBus
 * events, and this adapter does not change its own data.
 */
package com.brisaria.live.ui.home.adapter;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.api.model.FeedUserInfo;
import com.brisaria.live.base.common.util.ResponseChecker;
import com.brisaria.live.base.recyclerview.BaseQuickViewHolder;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.databinding.ItemHomeFullBinding;
import com.brisaria.live.locale.CountryNameFormatter;
import com.brisaria.live.manager.AudioPlayerManager;
import com.brisaria.live.manager.ChatPermission;
import com.brisaria.live.ui.boost.BoostHelper;
import com.brisaria.live.ui.details.DetailsActivity;
import com.brisaria.live.ui.details.adapter.DetailsBannerPageAdapter;
import com.brisaria.live.ui.event.CallStartEvent;
import com.brisaria.live.ui.event.ChatEvent;
import com.brisaria.live.ui.event.LikeEvent;
import com.brisaria.live.ui.message.ChatIdHelper;
import com.brisaria.live.ui.message.IMChatActivity;
import com.brisaria.live.utils.ScreenUtils;
import com.brisaria.live.utils.SvgaLoader;
import com.brisaria.live.utils.app.ActivityStack;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.im.core.IMMessenger;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The hot feed as full-screen pages: the user's photos to swipe through, name, country, voice clip,
 * like, say hi and video call; the selected page (payload "check_video") plays the user's video
 * muted. Posts the same events as the list mode, with the same positions.
 */
public class HomeFullScreenAdapter extends BaseQuickAdapter<FeedUserInfo, HomeFullScreenAdapter.FullViewHolder> {
    // Feed source reported with greetings and calls, as in the list mode.
    private static final int SOURCE_HOT = 1000;

    /**
     * The VideoView that playVideo last started, whichever holder it belongs to. It stays null
     * until a video first plays.
     */
    private VideoView playingVideo;

    /**
     * Starts with no data; pages appear once a list is set on the adapter.
     */
    public HomeFullScreenAdapter() {
        super(null);
    }

    /**
     * Starts the selected page's video again (e.g. back from a profile).
     */
    public void onResume() {
        // Nothing happens if no page has played a video yet.
        if (playingVideo != null) {
            playingVideo.start();
        }
    }

    @Override
    protected FullViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, because the
        // RecyclerView attaches it.
        return new FullViewHolder(ItemHomeFullBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void convert(FullViewHolder holder, FeedUserInfo item) {
        holder.convert(item);
    }

    @Override
    public void onBindViewHolder(FullViewHolder holder, int position, List<Object> payloads) {
        // The adapter position includes header rows, so it is shifted to a data index. For
        // example, with one header, position 3 is item 2. A payload for a header or for a position
        // past the data falls through to the normal bind.
        if (payloads.contains("check_video") && position - getHeaderLayoutCount() >= 0
                && position - getHeaderLayoutCount() < getData().size()) {
            holder.playVideo(getData().get(position - getHeaderLayoutCount()));
            // Returning here skips the full rebind, so the photo pager and its current page stay
            // as they are and only the video starts.
            return;
        }
        super.onBindViewHolder(holder, position, payloads);
    }

    class FullViewHolder extends BaseQuickViewHolder<FeedUserInfo, ItemHomeFullBinding> {

        FullViewHolder(ItemHomeFullBinding binding) {
            super(binding);
        }

        @Override
        public void convert(FeedUserInfo item) {
            super.convert(item);
            // Uses the album when it has photos, otherwise the real picture alone, otherwise no
            // photos. For example, an album of 3 gives three pages, and an empty album with a real
            // picture gives one.
            List<String> photos = new ArrayList<>();
            if (item.getAlbum() != null && item.getAlbum().length > 0) {
                photos.addAll(Arrays.asList(item.getAlbum()));
            } else if (!TextUtils.isEmpty(item.getRealPic())) {
                photos.add(item.getRealPic());
            }
            DetailsBannerPageAdapter pageAdapter = new DetailsBannerPageAdapter(photos);
            // A tap on any photo opens the profile with this same photo list.
            pageAdapter.setOnClickListener(index -> openProfile(item, photos));
            mBinding.viewPager.setAdapter(pageAdapter);
            showDots(photos.size(), 0);
            // A recycled holder would otherwise keep the listener of its previous item, which
            // updates the dots for a different photo count.
            mBinding.viewPager.clearOnPageChangeListeners();
            mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int index) {
                    showDots(photos.size(), index);
                }
            });

            mBinding.tvName.setText(item.getUserName() + SocialApplication.getContext().getString(R.string.share) + item.getAge());
            String country = CountryNameFormatter.format(item.getCountryCode());
            // Falls back to the item's own country text when the formatter gives nothing for its
            // code.
            mBinding.tvLocation.setText(TextUtils.isEmpty(country) ? item.getCountry() : country);
            mBinding.tvState.setBackgroundResource(item.isOnLine() ? R.drawable.bg_home_online : R.drawable.bg_home_off_line);
            Glide.with(mBinding.imgCountry)
                    .load(item.getNationalFlag())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtils.dp2px(4))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into(mBinding.imgCountry);

            // The state is captured at bind time, so the event carries the state the icon shows.
            // The icon itself changes only when the page is bound again.
            final boolean liked = item.isLiked();
            mBinding.imgLike.setImageResource(liked ? R.drawable.icon_love_02 : R.drawable.icon_love_01);
            mBinding.imgLike.setOnClickListener(v ->
                    EventBus.getDefault().post(new LikeEvent(getAdapterPosition(), liked, item.getUserId(), true)));

            boolean isBoost = item.getSupportBoost() == 1;
            // An existing greeting always shows the disabled icon, even for a boost user.
            if (item.getIsSayHi() == 1) {
                mBinding.imgHi.setImageResource(R.drawable.icon_home_say_hi_dis);
            } else {
                mBinding.imgHi.setImageResource(isBoost ? R.drawable.img_boost_hi : R.drawable.icon_home_say_hi);
            }
            mBinding.imgHi.setOnClickListener(v -> onHiClick(item));
            mBinding.clBoost.setVisibility(isBoost ? View.VISIBLE : View.INVISIBLE);
            if (isBoost) {
                // The boost animation is loaded only when the badge is visible.
                SvgaLoader.load("boost.svga", mBinding.svgBoost);
            }
            mBinding.clBoost.setOnClickListener(v -> BoostHelper.showBoostInfo());

            SvgaLoader.load("video.svga", mBinding.imgVideo);
            mBinding.imgVideo.setOnClickListener(v -> startVideoCall(item));
            // Both the animated icon and the call button start the same call.
            mBinding.videoCall.setOnClickListener(v -> startVideoCall(item));

            boolean noVoice = TextUtils.isEmpty(item.getVoiceUrl());
            // INVISIBLE keeps the voice row's space, so the layout does not shift between users
            // with and without a clip.
            mBinding.llVoice.setVisibility(noVoice ? View.INVISIBLE : View.VISIBLE);
            // The voice row is reset to its idle look, because a recycled holder may have been
            // showing a clip that was playing.
            mBinding.tvVoiceTime.setVisibility(View.GONE);
            mBinding.svgVoice.setVisibility(View.INVISIBLE);
            mBinding.imgSvgVoice.setVisibility(View.VISIBLE);
            mBinding.llVoice.setOnClickListener(v -> playVoice(item));

            // A page that is not the selected one shows no video.
            mBinding.videoLayout.setVisibility(View.GONE);
            // Stopping playback here also ends a video that a recycled holder was still playing
            // for its previous item.
            mBinding.videoView.stopPlayback();
        }

        /**
         * Rebuilds every dot on each call. With fewer than 2 photos, no dots are shown. Each dot
         * is 6dp with a 6dp end margin; the selected one is opaque and the others are at 0.4. For
         * example, 3 photos with index 1 gives three dots with the middle one opaque.
         */
        private void showDots(int count, int selected) {
            LinearLayout dots = mBinding.dotContainer;
            dots.removeAllViews();
            if (count < 2) {
                return;
            }
            int size = ScreenUtils.dp2px(6);
            for (int i = 0; i < count; i++) {
                ImageView dot = new ImageView(dots.getContext());
                dot.setImageResource(R.drawable.bg_shape_circe);
                dot.setAlpha(i == selected ? 1f : 0.4f);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.setMarginEnd(size);
                dots.addView(dot, params);
            }
        }

        private void openProfile(FeedUserInfo item, List<String> photos) {
            MobclickAgent.onEvent(SocialApplication.getContext(), "hot_full_profile");
            // With an activity on top, the details screen is started from it and gets the photo
            // list. Otherwise it is started from the application context without photos.
            Activity activity = ActivityStack.getInstance().getTopActivity();
            String[] items = photos.toArray(new String[0]);
            if (activity != null) {
                DetailsActivity.start(activity, item.getUserId(), getAdapterPosition(), null, items, SOURCE_HOT);
            } else {
                DetailsActivity.start(SocialApplication.getContext(), item.getUserId(), getAdapterPosition(), SOURCE_HOT);
            }
        }

        private void onHiClick(FeedUserInfo item) {
            // After a greeting has been sent, a tap opens the chat instead of sending another.
            if (item.getIsSayHi() == 1) {
                IMChatActivity.start(SocialApplication.getContext(), item.getUserId(), ChatIdHelper.getChatId(item));
                return;
            }
            // Without chat permission, the tap does nothing.
            if (!ChatPermission.isAllowed()) {
                return;
            }
            MobclickAgent.onEvent(SocialApplication.getContext(), "hot_full_sayhi");
            IMMessenger.getInstance().sendGreeting(item.getUserId(), ChatIdHelper.getChatId(item), 1);
            // After the greeting is sent, the event carries the page position and SOURCE_HOT.
            EventBus.getDefault().post(new ChatEvent(getAdapterPosition(), item.getUserId(), ChatIdHelper.getChatId(item), SOURCE_HOT));
        }

        private void startVideoCall(FeedUserInfo item) {
            MobclickAgent.onEvent(SocialApplication.getContext(), "hot_full_video_call");
            // The call is only posted as an event; this holder does not start it.
            EventBus.getDefault().post(new CallStartEvent(item.getUserId(), 2, ChatIdHelper.getChatId(item)));
        }

        /**
         * Plays this page's video muted and looping; called when the page becomes the selected one.
         */
        void playVideo(FeedUserInfo item) {
            // No video plays on the user's own page.
            if (AppPreferences.getInstance().getUserInfo().getUserId() == item.getUserId()) {
                return;
            }
            // With an unusable url, the video area stays hidden and the previously playing video
            // is left running.
            if (!ResponseChecker.isValidUrl(item.getVideoUrl())) {
                mBinding.videoLayout.setVisibility(View.GONE);
                return;
            }
            // Stops only a different page's video; replaying this page reuses its own view.
            if (playingVideo != null && playingVideo != mBinding.videoView) {
                playingVideo.stopPlayback();
            }
            mBinding.videoLayout.setVisibility(View.VISIBLE);
            // The spinner shows until the prepared listener hides it.
            mBinding.progressBar.setVisibility(View.VISIBLE);
            // The url is played through the application's proxy, not directly.
            mBinding.videoView.setVideoURI(Uri.parse(SocialApplication.getProxy().getProxyUrl(item.getVideoUrl())));
            mBinding.videoView.setOnPreparedListener(mp -> {
                mBinding.progressBar.setVisibility(View.GONE);
                // Mute and looping are set in the prepared listener because the MediaPlayer is
                // only handed out there.
                mp.setVolume(0, 0);
                mp.setLooping(true);
            });
            mBinding.videoView.setOnErrorListener((mp, what, extra) -> {
                // Returning true marks the error as handled, so VideoView shows no error dialog;
                // the page just hides its video.
                mBinding.videoView.stopPlayback();
                mBinding.videoLayout.setVisibility(View.GONE);
                return true;
            });
            mBinding.videoView.start();
            // Recorded so that the next page's playVideo and onResume act on this view.
            playingVideo = mBinding.videoView;
        }

        private void playVoice(FeedUserInfo item) {
            // The player comes from AudioPlayerManager and is shared. A tap while it is playing
            // any clip stops it and resets this row, and does not start this clip.
            MediaPlayer player = AudioPlayerManager.getInstance().getPlayer();
            if (player.isPlaying()) {
                player.reset();
                stopVoice();
                return;
            }
            try {
                // The player is reset first so it is idle, because setDataSource is only valid in
                // that state.
                player.reset();
                player.setDataSource(item.getVoiceUrl());
                player.setOnPreparedListener(mp -> {
                    // The duration in milliseconds becomes whole seconds. For example, 7500 ms is
                    // shown as 7''.
                    int seconds = mp.getDuration() / 1000;
                    mBinding.tvVoiceTime.setText(seconds + "''");
                    mBinding.tvVoiceTime.setVisibility(View.VISIBLE);
                    mBinding.imgSvgVoice.setVisibility(View.INVISIBLE);
                    mBinding.svgVoice.setVisibility(View.VISIBLE);
                    SvgaLoader.load("record_play.svga", mBinding.svgVoice);
                    mp.start();
                });
                player.setOnCompletionListener(mp -> stopVoice());
                player.setOnErrorListener((mp, what, extra) -> {
                    stopVoice();
                    return true;
                });
                // Preparation runs in the background, so the row changes to its playing look only
                // in the prepared listener.
                player.prepareAsync();
            } catch (Exception e) {
                // Any failure while setting the source leaves the row in its idle look.
                stopVoice();
            }
        }

        /**
         * Resets only the row's views. The shared player is left as it is.
         */
        private void stopVoice() {
            mBinding.svgVoice.stopAnimation();
            mBinding.svgVoice.setVisibility(View.INVISIBLE);
            mBinding.imgSvgVoice.setVisibility(View.VISIBLE);
            mBinding.tvVoiceTime.setVisibility(View.GONE);
        }
    }
}
