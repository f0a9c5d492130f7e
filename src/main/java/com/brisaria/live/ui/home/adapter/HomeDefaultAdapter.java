/*
 * Binds each feed user to a home-list row with an avatar, name and age, location, online badge,
 * and buttons for video call, voice call, like, say-hi, voice clip and boost info. Most button
 * taps post an event on EventBus (CallStartEvent, LikeEvent, ChatEvent, MediaEvent) instead of
 * acting directly, though profile and chat screens are opened directly. The adapter holds state
 * that all of its view holders share: the most recent inline video, the row and user of the
 * current voice clip, and the say-hi animation flag. Voice clips play through one MediaPlayer from
 * AudioPlayerManager: playVoice resets it, sets the source and prepares it asynchronously, then
 * onVoicePrepared starts playback and the completion or error callbacks restore the row. The host
 * should call onPause and onResume in pairs, because onResume seeks to the offset onPause stored.
 */
package com.brisaria.live.ui.home.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.core.app.ActivityOptionsCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.im.core.IMMessenger;
import com.cloud.im.utils.IMLogger;
import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.api.model.FeedUserInfo;
import com.brisaria.live.base.common.util.ResponseChecker;
import com.brisaria.live.base.recyclerview.BaseQuickViewHolder;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.databinding.ItemHomeDefaultBinding;
import com.brisaria.live.manager.AudioPlayerManager;
import com.brisaria.live.manager.ChatPermission;
import com.brisaria.live.locale.CountryNameFormatter;
import com.brisaria.stats.core.report.StatsReporter;
import com.brisaria.live.ui.boost.BoostHelper;
import com.brisaria.live.ui.details.DetailsActivity;
import com.brisaria.live.ui.event.CallStartEvent;
import com.brisaria.live.ui.event.ChatEvent;
import com.brisaria.live.ui.event.LikeEvent;
import com.brisaria.live.ui.event.MediaEvent;
import com.brisaria.live.ui.message.ChatIdHelper;
import com.brisaria.live.ui.message.IMChatActivity;
import com.brisaria.live.utils.AnimationHelper;
import com.brisaria.live.utils.BehaviorTracker;
import com.brisaria.live.utils.CallPromptTracker;
import com.brisaria.live.utils.ResourceUtils;
import com.brisaria.live.utils.ScreenUtils;
import com.brisaria.live.utils.SvgaLoader;
import com.brisaria.live.utils.app.ActivityStack;
import com.brisaria.live.utils.glide.CircleCropTransform;
import com.brisaria.live.analytics.AnalyticsTracker;
import com.opensource.svgaplayer.SVGACallback;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class HomeDefaultAdapter extends BaseQuickAdapter<FeedUserInfo, HomeDefaultAdapter.HomeViewHolder> {

    /**
     * Adapter position of the row whose voice clip was last started. If another tap interrupts
     * that clip, it is sent in a MediaEvent to identify the earlier row.
     */
    private int position;
    /**
     * 播放的id
     */
    private long playingId;
    /**
     * Set for as long as hiAnim runs, and onHiClick ignores taps meanwhile. The field belongs to
     * the adapter, so an animation on one row blocks say-hi taps on every row.
     */
    private boolean isHiRunning;
    /**
     * onLikeClick returns early while this is true.
     */
    private boolean isLikeRunning;
    /**
     * Container and player of the row that most recently loaded a valid video in setupVideo. Each
     * such bind replaces them, so onPause and onResume act only on the last one.
     */
    private ViewGroup videoLayout;
    private VideoView videoView;
    /**
     * Offset in milliseconds that onResume seeks to. onPause keeps the current position in audio
     * mode and stores 0 otherwise, so video resumes in audio mode but restarts from the beginning
     * after a normal pause.
     */
    private int stopPosition;

    /**
     * Starts with no initial data list.
     */
    public HomeDefaultAdapter() {
        super(null);
    }

    /**
     * In audio mode the video is paused but left visible at its position. Otherwise the container
     * is also hidden, and onResume does not show it again; only a later setupVideo bind makes it
     * visible.
     */
    public void onPause(boolean isAudioModel) {
        if (this.videoView != null) {
            this.stopPosition = isAudioModel ? this.videoView.getCurrentPosition() : 0;
            this.videoView.pause();
        }
        if (this.videoLayout != null && !isAudioModel) {
            this.videoLayout.setVisibility(View.GONE);
        }
    }

    public void onResume() {
        if (this.videoView != null) {
            this.videoView.seekTo(stopPosition);
            this.videoView.start();
        }
    }

    @Override
    protected void convert(HomeViewHolder holder, FeedUserInfo item) {
        holder.convert(item);
    }

    @Override
    protected HomeViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new HomeViewHolder(ItemHomeDefaultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * An inner class rather than a static one, so that holders can read and write the adapter's
     * shared playback and animation fields.
     */
    class HomeViewHolder extends BaseQuickViewHolder<FeedUserInfo, ItemHomeDefaultBinding> {

        /**
         * Rebuilt on every bind for this row's time label and voice icon. onVoicePrepared starts
         * it and stopVoice stops it.
         */
        private AnimationHelper voiceHelper;

        public HomeViewHolder(ItemHomeDefaultBinding binding) {
            super(binding);
        }

        /**
         * Rebinds every view and listener each time a row is shown. Listeners capture this item,
         * so a recycled holder never acts on the user it showed before.
         */
        @Override
        public void convert(FeedUserInfo item) {
            super.convert(item);
            voiceHelper = new AnimationHelper(mBinding.tvVoiceTime, mBinding.imgVoice);
            Glide.with(mBinding.imgIcon).asBitmap().load(item.getRealPic())
                    .apply(new RequestOptions()
                    .transform(new CircleCropTransform())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.icon_placeholder))
                    .into(mBinding.imgIcon);
            // Joins the user name, the R.string.share resource as a separator, and the age.
            String name = item.getUserName() + ResourceUtils.getContext().getString(R.string.share) + item.getAge();
            mBinding.tvName.setText(name);
            // A formatted name from the country code is preferred, and the raw country text is
            // used when formatting gives nothing.
            String code = CountryNameFormatter.format(item.getCountryCode());
            if (TextUtils.isEmpty(code)) {
                mBinding.tvLocation.setText(item.getCountry());
            } else {
                mBinding.tvLocation.setText(code);
            }
            // Despite its name, the flag is true when the video URL is empty, and the video badge
            // is hidden in that case.
            boolean videoUrl = TextUtils.isEmpty(item.getVideoUrl());
            if (videoUrl) {
                mBinding.imgVideoIcon.setVisibility(View.GONE);
            } else {
                mBinding.imgVideoIcon.setVisibility(View.VISIBLE);
            }
            if (item.isOnLine()) {
                ResourceUtils.setBackgroundRes(mBinding.tvState, R.drawable.bg_home_online);
            } else {
                ResourceUtils.setBackgroundRes(mBinding.tvState, R.drawable.bg_home_off_line);
            }
            // Logged on every bind, so rows that scroll back into view are counted again.
            AnalyticsTracker.getInstance().logEvent("Hot_video_button_show");
            SvgaLoader.load("video.svga", mBinding.imgVideo);
            // Video calls post CallStartEvent with type 2 and voice calls post type 1; both carry
            // the chat id from ChatIdHelper.
            mBinding.imgVideo.setOnClickListener(v -> {
                AnalyticsTracker.getInstance().logEvent("Hot_video_button_click");
                MobclickAgent.onEvent(SocialApplication.getContext(), "hot_list_video_call");
                BehaviorTracker.getInstance().track("t_user_behavior", "e_call_video", 1000, item.getUserId());
                CallPromptTracker.getInstance().setVipAction("vip_hot_video");
                CallPromptTracker.getInstance().recordVideo("hot");
                EventBus.getDefault().post(new CallStartEvent(item.getUserId(),
                        2,
                        ChatIdHelper.getChatId(item)));
            });

            mBinding.imgVoiceCall.setOnClickListener(view -> {
                MobclickAgent.onEvent(SocialApplication.getContext(), "hot_list_voice_call");
                BehaviorTracker.getInstance().track("t_user_behavior", "e_call_audio", 1009, item.getUserId());
                CallPromptTracker.getInstance().recordAudio("hot");
                EventBus.getDefault().post(new CallStartEvent(item.getUserId(),
                        1,
                        ChatIdHelper.getChatId(item)));
            });

            // Built from the adapter position (row 3 gives "image_3") so the name is unique among
            // visible rows. openProfile reuses it for the shared-element transition of the avatar.
            String imageName = "image_" + getAdapterPosition();
            mBinding.imgIcon.setTransitionName(imageName);
            itemView.setOnClickListener(v -> openProfile(item, imageName, v));
            // This value is captured at bind time, and the like listener uses the snapshot, so a
            // changed like state affects taps only after the row is rebound.
            final boolean liked = item.isLiked();
            if (liked) {
                mBinding.imgLike.setImageResource(R.drawable.icon_love_02);
            } else {
                mBinding.imgLike.setImageResource(R.drawable.icon_love_01);
            }
            Glide.with(mBinding.imgCountry)
                    .load(item.getNationalFlag())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtils.dp2px(4))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into(mBinding.imgCountry);
            // onLikeClick hides the heart, so each bind makes it visible again.
            mBinding.imgLike.setVisibility(View.VISIBLE);
            mBinding.imgLike.setOnClickListener(v -> onLikeClick(liked, item, v));
            boolean isBoost = item.getSupportBoost() == 1;
            // Users already greeted get the disabled icon whether or not they are boosted. For the
            // others, the show event is logged only for the non-boost icon.
            if(item.getIsSayHi() == 1){
                mBinding.imgHi.setImageResource(R.drawable.icon_home_say_hi_dis);
            }else {
                mBinding.imgHi.setImageResource(isBoost ? R.drawable.img_boost_hi : R.drawable.icon_home_say_hi);
                if(!isBoost){
                    AnalyticsTracker.getInstance().logEvent("Hot_Say_Hi_button_show");
                }
            }
            mBinding.imgHi.setOnClickListener(v -> onHiClick(item, isBoost, v));
            // True when there is no voice URL. INVISIBLE rather than GONE keeps the row layout the
            // same whether or not a clip exists.
            boolean hasVoice = TextUtils.isEmpty(item.getVoiceUrl());
            if (hasVoice) {
                mBinding.llVoice.setVisibility(View.INVISIBLE);
            } else {
                mBinding.llVoice.setVisibility(View.VISIBLE);
                // The duration label stays hidden until onVoicePrepared fills it in, so the
                // container is narrowed around the icon.
                mBinding.tvVoiceTime.setVisibility(View.GONE);
                mBinding.llVoice.setOnClickListener(v -> onVoiceClick(item, v));
                resetVoiceLayout();
            }
            // The inline video is set up only when the home-state preference is on. When it is
            // off, the video container's visibility is left as it was.
            if (AppPreferences.getInstance().isHomeState()) {
                setupVideo(item);
            }

            if (isBoost) {
                mBinding.clBoost.setVisibility(View.VISIBLE);
                // Skips reloading when the boost animation is already playing, so a rebind does
                // not restart it.
                if (!mBinding.svgBoost.isAnimating()) {
                    SvgaLoader.load("boost.svga", mBinding.svgBoost);
                }
            } else {
                mBinding.clBoost.setVisibility(View.INVISIBLE);
            }
            mBinding.clBoost.setOnClickListener(v -> BoostHelper.showBoostInfo());
        }

        /**
         * The user's own card never shows the inline video. A valid URL is streamed through the
         * application's proxy URL, and the row becomes the adapter's current video. Any other URL
         * hides the container.
         */
        private void setupVideo(FeedUserInfo item) {
            if (AppPreferences.getInstance().getUserInfo().getUserId() == item.getUserId()) {
                mBinding.videoLayout.setVisibility(View.GONE);
                return;
            }
            if (ResponseChecker.isValidUrl(item.getVideoUrl())) {
                IMLogger.log("video record", "uid: " + item.getUserId() + " url: " + item.getVideoUrl());
                mBinding.videoLayout.setVisibility(View.VISIBLE);
                mBinding.progressBar.setVisibility(View.VISIBLE);
                String proxyUrl = SocialApplication.getProxy().getProxyUrl(item.getVideoUrl());
                mBinding.videoView.setVideoURI(Uri.parse(proxyUrl));
                mBinding.videoView.start();
                mBinding.videoView.setOnPreparedListener(this::onVideoPrepared);
                mBinding.videoView.setOnErrorListener(this::onVideoError);
                // A tap on the playing video starts a video call, the same as the video button.
                mBinding.videoLayout.setOnClickListener(v -> {
                    StatsReporter.getInstance().report("host_detail_video_pop_call");
                    BehaviorTracker.getInstance().track("t_user_behavior", "e_call_video", 1011, item.getUserId());
                    EventBus.getDefault().post(new CallStartEvent(item.getUserId(),
                            2,
                            ChatIdHelper.getChatId(item)));
                });
                // Registers this row's views with the adapter so that onPause and onResume control
                // this video.
                videoLayout = mBinding.videoLayout;
                videoView = mBinding.videoView;
                StatsReporter.getInstance().report("host_detail_video_load");
            } else {
                mBinding.videoLayout.setVisibility(View.GONE);
                IMLogger.log("video record", "uid: " + item.getUserId() + " url is null");
            }
        }

        /**
         * The preview is muted and loops, and the progress bar is hidden once playback can begin.
         */
        private void onVideoPrepared(MediaPlayer mediaPlayer) {
            IMLogger.log("video record", "hot video prepared");
            StatsReporter.getInstance().report("host_detail_video_load_succ");
            mBinding.progressBar.setVisibility(View.GONE);
            mediaPlayer.setVolume(0, 0);
            mediaPlayer.setLooping(true);
        }

        /**
         * Returning true marks the error as handled, so VideoView shows no default error dialog.
         * The progress bar is left as it is.
         */
        private boolean onVideoError(MediaPlayer mediaPlayer, int i, int i1) {
            mBinding.videoView.stopPlayback();
            return true;
        }

        /**
         * If a top activity exists, the profile opens with a shared-element transition from the
         * avatar, passing the album or, when there is none, the avatar alone. Otherwise it starts
         * from the application context with no transition and no album.
         */
        private void openProfile(FeedUserInfo item, String imageName, View view) {
            MobclickAgent.onEvent(SocialApplication.getContext(), "hot_list_profile");
            Activity activity = ActivityStack.getInstance().getTopActivity();
            if (activity != null) {
                String[] items = item.getAlbum();
                if (items == null) {
                    items = new String[]{item.getRealPic()};
                }
                final ActivityOptionsCompat options = ActivityOptionsCompat
                        .makeSceneTransitionAnimation(activity,
                                mBinding.imgIcon, imageName);
                DetailsActivity.start(activity, item.getUserId(), getAdapterPosition(), options, items, 1000);
            } else {
                DetailsActivity.start(SocialApplication.getContext(), item.getUserId(), getAdapterPosition(), 1000);
            }
        }

        /**
         * Hides the heart and posts a LikeEvent carrying the state before the tap. Only a
         * not-yet-liked tap plays the like animation, which shows the filled heart when it ends.
         * After an unlike, the heart stays hidden until the row is rebound.
         */
        private void onLikeClick(boolean liked, FeedUserInfo item, View view) {
            if (isLikeRunning) {
                return;
            }
            mBinding.imgLike.setVisibility(View.INVISIBLE);
            EventBus.getDefault().post(new LikeEvent(getAdapterPosition(), liked, item.getUserId(), true));
            if (!liked) {
                MobclickAgent.onEvent(SocialApplication.getContext(), "hot_list_like");
                BehaviorTracker.getInstance().track("t_user_behavior", "e_like", 1000, item.getUserId());
                updateLikeState(liked);
            }
        }

        /**
         * For a user already greeted, the tap opens the chat. Otherwise, if ChatPermission allows
         * it, a greeting is sent and a ChatEvent is posted, followed by the boost SVGA for boosted
         * users or the scale animation for the rest. When permission is refused, nothing happens
         * here.
         */
        private void onHiClick(FeedUserInfo item, boolean isBoost, View view) {
            if (isHiRunning) {
                return;
            }
            if(item.getIsSayHi() == 1){
                IMChatActivity.start(SocialApplication.getContext(), item.getUserId(), ChatIdHelper.getChatId(item));
            }else{
                if (ChatPermission.isAllowed()) {
                    MobclickAgent.onEvent(SocialApplication.getContext(), "hot_list_sayhi");
                    BehaviorTracker.getInstance().track("t_user_behavior", "e_say_hi", 1000, item.getUserId());
                    IMMessenger.getInstance().sendGreeting(item.getUserId(), ChatIdHelper.getChatId(item), 1);
                    EventBus.getDefault().post(new ChatEvent(getAdapterPosition(), item.getUserId(), ChatIdHelper.getChatId(item), 1000));
                    if (isBoost) {
                        playHiEffect(isBoost);
                        AnalyticsTracker.getInstance().logEvent("Hot_Say_Hi_button_click");
                    } else {
                        hiAnim();
                    }
                }
            }

        }

        private void onVoiceClick(FeedUserInfo item, View view) {
            MobclickAgent.onEvent(SocialApplication.getContext(), "hot_list_voice");
            playVoice(item);
        }

        /**
         * With true, this only restores the empty heart. With false, it plays like.svga once in
         * place of the icon and then shows the filled heart.
         */
        private void updateLikeState(boolean liked) {
            if (liked) {
                mBinding.imgLike.setImageResource(R.drawable.icon_love_01);
            } else {
                mBinding.imgLike.setVisibility(View.INVISIBLE);
                mBinding.svgLike.setVisibility(View.VISIBLE);
                SvgaLoader.load("like.svga", mBinding.svgLike);
                // A single loop makes onFinished fire after one pass, which swaps the static heart
                // back in.
                mBinding.svgLike.setLoops(1);
                mBinding.svgLike.setCallback(new SVGACallback() {
                    @Override
                    public void onFinished() {
                        mBinding.svgLike.setVisibility(View.INVISIBLE);
                        mBinding.imgLike.setVisibility(View.VISIBLE);
                        mBinding.imgLike.setImageResource(R.drawable.icon_love_02);
                    }

                    @Override
                    public void onStep(int i, double v) {

                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onPause() {

                    }
                });
            }
        }

        /**
         * Replaces the hi icon with an SVGA that plays once, then shows the disabled hi icon so
         * the row looks already greeted.
         */
        private void playHiEffect(boolean isBoost) {
            mBinding.imgHi.setVisibility(View.INVISIBLE);
            mBinding.svgHi.setVisibility(View.VISIBLE);
            SvgaLoader.load(isBoost ? "boost_hi.svga" : "hi.svga", mBinding.svgHi);
            mBinding.svgHi.setLoops(1);
            mBinding.svgHi.setCallback(new SVGACallback() {
                @Override
                public void onFinished() {
                    mBinding.imgHi.setImageResource(R.drawable.icon_home_say_hi_dis);
                    mBinding.imgHi.setVisibility(View.VISIBLE);
                    mBinding.svgHi.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onStep(int i, double v) {

                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onPause() {

                }
            });
        }

        /**
         * Scales the hi icon through the keyframes 1, 0, 1.3 and 1, spaced evenly across 700 ms,
         * so it shrinks away, overshoots and settles. The start and end callbacks set isHiRunning
         * to block repeat taps meanwhile.
         */
        private void hiAnim() {
            ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f, 1.3f, 1f);
            animator.addUpdateListener(animation -> onHiAnimationUpdate(animation));
            animator.addListener(new AnimatorListenerAdapter() {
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
            animator.setDuration(700);
            animator.start();
        }

        private void onHiAnimationUpdate(ValueAnimator valueAnimator) {
            float animatedValue = (float) valueAnimator.getAnimatedValue();
            mBinding.imgHi.setScaleX(animatedValue);
            mBinding.imgHi.setScaleY(animatedValue);
            // The icon is swapped when it is almost invisible (below 10% scale on the shrinking
            // leg), so the change to the disabled icon is not seen.
            if (animatedValue < 0.1f) {
                mBinding.imgHi.setImageResource(R.drawable.icon_home_say_hi_dis);
            }
        }

        /**
         * If the shared player is busy, it is reset and a MediaEvent is posted with the earlier
         * row's position and the tapped user's id. A tap on the same user then only stops the
         * clip. Otherwise this row and user are recorded and the clip is prepared asynchronously.
         * Exceptions such as a failing setDataSource are printed and swallowed, and the row's UI
         * is left unchanged.
         */
        private void playVoice(FeedUserInfo item) {
            try {
                final MediaPlayer player = AudioPlayerManager.getInstance().getPlayer();
                if (player == null) {
                    return;
                }
                if (player.isPlaying()) {
                    player.reset();
                    EventBus.getDefault().post(new MediaEvent(position, item.getUserId()));
                    if (playingId != 0 && playingId == item.getUserId()) {
                        stopVoice();
                        return;
                    }
                }
                position = getAdapterPosition();
                playingId = item.getUserId();
                player.reset();
                final String url = item.getVoiceUrl();
                player.setDataSource(url);
                player.prepareAsync();
                player.setOnPreparedListener(this::onVoicePrepared);
                player.setOnCompletionListener(this::onVoiceCompletion);
                player.setOnErrorListener(this::onVoiceError);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Returning false lets MediaPlayer also call the completion listener, which clears the
         * same state again.
         */
        private boolean onVoiceError(MediaPlayer mediaPlayer, int what, int extra) {
            playingId = 0;
            stopVoice();
            return false;
        }

        /**
         * A duration of 0 leaves the clip unstarted. The label shows whole seconds modulo 60 with
         * a '' suffix, so 75,400 ms gives 75 s and then "15''".
         */
        private void onVoicePrepared(MediaPlayer mediaPlayer) {
            final int time = mediaPlayer.getDuration();
            if (time ==0){
                return;
            }
            final String content =  (time / 1000 % 60 )+ "''";
            voiceHelper.start();
            mBinding.tvVoiceTime.setText(content);
            mBinding.svgVoice.setVisibility(View.VISIBLE);
            SvgaLoader.load("record_play.svga",mBinding.svgVoice);
            mBinding.imgVoice.setVisibility(View.INVISIBLE);
            mediaPlayer.start();
        }

        private void onVoiceCompletion(MediaPlayer mediaPlayer) {
            playingId = 0;
            stopVoice();
        }

        /**
         * Restores the static voice icon and stops the label animation. The shared MediaPlayer is
         * left as it is.
         */
        private void stopVoice() {
            mBinding.svgVoice.stopAnimation();
            mBinding.svgVoice.setVisibility(View.INVISIBLE);
            mBinding.imgVoice.setVisibility(View.VISIBLE);
            voiceHelper.stop();
        }

        /**
         * The time label is hidden, so the container is narrowed to the icon's width. Before the
         * icon has been laid out, its width is 0, so the container wraps its content instead.
         */
        private void resetVoiceLayout() {
            // Clears any voice animation left over from this holder's previous binding.
            mBinding.svgVoice.stopAnimation();
            mBinding.svgVoice.setVisibility(View.INVISIBLE);
            mBinding.imgVoice.setVisibility(View.VISIBLE);
            final ViewGroup.LayoutParams layoutParams = mBinding.llVoice.getLayoutParams();
            layoutParams.width = mBinding.imgVoice.getWidth() > 0
                    ? mBinding.imgVoice.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
            mBinding.llVoice.setLayoutParams(layoutParams);
        }
    }
}
