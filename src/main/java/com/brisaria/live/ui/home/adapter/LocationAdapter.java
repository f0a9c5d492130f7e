/*
 * Binds nearby-user records into list rows that show an avatar, name, age, distance, VIP and boost
 * markers, a say-hi button and an optional voice clip. The adapter builds holders from the item
 * binding and hands each bind to the holder's convert, which fills the views and wires the click
 * handlers. Voice playback uses one MediaPlayer from AudioPlayerManager. The adapter's playingId
 * and position record which user and row started it last, so a second tap on the same row stops
 * playback, and a tap on another row posts a MediaEvent for the earlier row. Say-hi either opens
 * the chat or sends a greeting, posts a SayHiEvent and plays an animation.
 */
package com.brisaria.live.ui.home.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityOptionsCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.im.core.IMMessenger;
import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.api.model.NearbyUser;
import com.brisaria.live.base.recyclerview.BaseQuickViewHolder;
import com.brisaria.live.databinding.ItemLocationBinding;
import com.brisaria.live.manager.AudioPlayerManager;
import com.brisaria.live.manager.ChatPermission;
import com.brisaria.live.ui.boost.BoostHelper;
import com.brisaria.live.ui.details.DetailsActivity;
import com.brisaria.live.ui.event.MediaEvent;
import com.brisaria.live.ui.event.SayHiEvent;
import com.brisaria.live.ui.message.ChatIdHelper;
import com.brisaria.live.ui.message.IMChatActivity;
import com.brisaria.live.utils.app.ActivityStack;
import com.brisaria.live.utils.AnimationHelper;
import com.brisaria.live.utils.BehaviorTracker;
import com.brisaria.live.utils.ResourceUtils;
import com.brisaria.live.utils.SvgaLoader;
import com.brisaria.live.utils.glide.CircleCropTransform;
import com.opensource.svgaplayer.SVGACallback;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class LocationAdapter extends BaseQuickAdapter<NearbyUser, LocationAdapter.LocationViewHolder> {

    // Shared by all holders, so only one voice plays at a time
    private long playingId;
    /**
     * Row of the clip that was started last; playVoice sends it in a MediaEvent when a new tap
     * interrupts playback, so that row can reset its own views.
     */
    private int position;

    /**
     * One list row; also tracks whether its hi scale animation is running, so taps can be ignored
     * during it.
     */
    class LocationViewHolder extends BaseQuickViewHolder<NearbyUser, ItemLocationBinding> {
        private AnimationHelper voiceHelper;
        /**
         * Set only by the hiAnim animator between its start and end; sayHi returns at once while
         * it is true.
         */
        private boolean hiAnimating;

        public LocationViewHolder(ItemLocationBinding binding) {
            super(binding);
        }

        @Override
        public void convert(NearbyUser item) {
            super.convert(item);
            // A new helper is built on each bind over this row's voice time text and voice icon;
            // stopVoice and onVoicePrepared drive it.
            voiceHelper = new AnimationHelper(mBinding.tvVoiceTime, mBinding.imgVoice);
            Glide.with(mBinding.imgIcon).asBitmap().load(item.getAvatar()).apply(new RequestOptions().transform(new CircleCropTransform()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.upload_default_header)).into(mBinding.imgIcon);
            // The name is keyed on adapter position, so row 3 gets "image_3". openDetails passes
            // the same name so the shared-element transition matches this row's contentView.
            String uniqueName = "image_" + getAdapterPosition();
            mBinding.contentView.setTransitionName(uniqueName);
            // The divider string is put before the age number, and the result goes into the age
            // view.
            String age = ResourceUtils.getResources().getString(R.string.friend_detail_details_page_divide) + item.getAge();
            mBinding.tvName.setText(item.getNickname());
            mBinding.tvAge.setText(age);
            mBinding.tvLocation.setText(ResourceUtils.getString(R.string.friend_index_nearby_mi, item.getDistance()));
            if (item.isVip()) {
                ResourceUtils.setTextDrawable(mBinding.tvName, R.drawable.has_media_main_space_name);
            } else {
                ResourceUtils.setTextDrawable(mBinding.tvName, R.drawable.woman_call_name);
            }

            itemView.setOnClickListener((v) -> {
                openDetails(uniqueName, item, v);
            });

            // A boostStatus of 1 picks the boost hi icon and the boost badge, and makes sayHi play
            // the SVGA instead of the scale animation.
            boolean boost = item.getBoostStatus() == 1;
            // Rows with hiStatus 1 show the icon for the case that sayHi treats as "open chat".
            // Other rows show the hi icon, in its boost variant when boosted.
            if (item.getHiStatus() == 1) {
                mBinding.imgHi.setImageResource(R.drawable.msg_index_btn_try);
            } else {
                mBinding.imgHi.setImageResource(boost ? R.drawable.boost_hi_btn : R.drawable.utils_btn_hi_white);
            }
            mBinding.imgHi.setOnClickListener((v) -> sayHi(item, boost, v));

            // INVISIBLE rather than GONE keeps the voice area's space in the row, so rows with and
            // without a clip keep the same layout.
            if (TextUtils.isEmpty(item.getVoiceUrl())) {
                mBinding.llVoice.setVisibility(View.INVISIBLE);
            } else {
                mBinding.llVoice.setVisibility(View.VISIBLE);
                mBinding.tvVoiceTime.setVisibility(View.GONE);
                mBinding.llVoice.setOnClickListener((v) -> onVoiceClick(item, v));
            }
            // Runs on every bind, so a recycled row starts with the static voice icon and not
            // another user's playing animation.
            resetVoiceLayout();

            if (boost) {
                mBinding.imgBoost.setVisibility(View.VISIBLE);
            } else {
                mBinding.imgBoost.setVisibility(View.INVISIBLE);
            }

            mBinding.imgBoost.setOnClickListener((v) -> BoostHelper.showBoostInfo());
        }

        /**
         * When a top activity exists, the details screen opens with a scene transition from
         * contentView. Otherwise it starts from the application context with no transition. Both
         * calls pass the row position, the distance and 1001.
         */
        private void openDetails(String uniqueName, NearbyUser user, View v) {
            Activity activity = ActivityStack.getInstance().getTopActivity();

            if (activity != null) {
                MobclickAgent.onEvent(SocialApplication.getContext(), "nearby_profile");
                ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, mBinding.contentView, uniqueName);

                String[] photos = user.getPhotos();

                // With no photos, the avatar alone is sent, so the details screen always gets at
                // least one image.
                if (photos == null) {
                    photos = new String[]{user.getAvatar()};
                }

                DetailsActivity.start(activity, user.getUserId(), getAdapterPosition(), user.getDistance(), optionsCompat, photos, 1001);
            } else {
                DetailsActivity.start(SocialApplication.getContext(), user.getUserId(), getAdapterPosition(), user.getDistance(), 1001);
            }
        }

        private void sayHi(NearbyUser user, boolean boost, View view) {
            if (hiAnimating) return;

            if (user.getHiStatus() == 1) {
                IMChatActivity.start(SocialApplication.getContext(), user.getUserId(), ChatIdHelper.getChatId(user));
            } else {
                // When chat is not allowed, the tap does nothing: there is no greeting, event or
                // animation.
                if (ChatPermission.isAllowed()) {
                    MobclickAgent.onEvent(SocialApplication.getContext(), "nearby_sayhi");
                    BehaviorTracker.getInstance().track("t_user_behavior", "e_say_hi", 1001, user.getUserId());
                    // IM SDK 操作
                    IMMessenger.getInstance().sendGreeting(user.getUserId(), ChatIdHelper.getChatId(user));

                    // 回调
                    EventBus.getDefault().post(new SayHiEvent(getAdapterPosition(), user.getUserId(), ChatIdHelper.getChatId(user)));

                    // Boosted users get the one-shot SVGA; others get the scale animation that
                    // swaps in the "try" icon.
                    if (boost) {
                        playHiSvga(boost);
                    } else {
                        hiAnim();
                    }
                }
            }
        }

        private void onVoiceClick(NearbyUser user, View view) {
            MobclickAgent.onEvent(SocialApplication.getContext(), "nearby_voice");
            playVoice(user);
        }

        /**
         * If the player is busy, it is reset and the earlier row is told through MediaEvent. A tap
         * on the user who is playing then only stops the UI and returns, which toggles playback
         * off. Otherwise this row and user are recorded, the clip is loaded with prepareAsync, and
         * playback starts in onVoicePrepared.
         */
        private void playVoice(NearbyUser user) {
            try {
                MediaPlayer mediaPlayer = AudioPlayerManager.getInstance().getPlayer();

                if (mediaPlayer == null) return;

                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.reset();
                    EventBus.getDefault().post(new MediaEvent(LocationAdapter.this.position, user.getUserId()));

                    // A playingId of 0 means nothing is playing; completion and error both set it
                    // back to 0.
                    if (LocationAdapter.this.playingId != 0 && LocationAdapter.this.playingId == user.getUserId()) {
                        stopVoice();
                        return;
                    }
                }

                LocationAdapter.this.position = getAdapterPosition();
                LocationAdapter.this.playingId = user.getUserId();
                mediaPlayer.reset();
                mediaPlayer.setDataSource(user.getVoiceUrl());
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener((mp) -> onVoicePrepared(mediaPlayer, mp));
                mediaPlayer.setOnCompletionListener((mp) -> onVoiceCompletion(mp));
                mediaPlayer.setOnErrorListener((mp, what, extra) -> onVoiceError(mp, what, extra));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Returning false makes MediaPlayer also call the completion listener after this one.
         */
        private boolean onVoiceError(MediaPlayer mp, int what, int extra) {
            LocationAdapter.this.playingId = 0;
            stopVoice();
            return false;
        }

        private void onVoiceCompletion(MediaPlayer mp) {
            LocationAdapter.this.playingId = 0;
            stopVoice();
        }

        /**
         * Restores only the static voice views and stops the helper; the player itself is not
         * touched here.
         */
        private void stopVoice() {
            mBinding.svgVoice.stopAnimation();
            mBinding.svgVoice.setVisibility(View.INVISIBLE);
            mBinding.imgVoice.setVisibility(View.VISIBLE);
            voiceHelper.stop();
        }

        /**
         * The duration is in milliseconds, and the label shows seconds modulo 60: 65000 ms gives
         * 65 % 60 = 5, so the label reads "5''". A duration of 0 returns early, so neither
         * playback nor the animation starts.
         */
        private void onVoicePrepared(MediaPlayer src, MediaPlayer mp) {
            int duration = src.getDuration();
            if (duration == 0) return;
            String time = (duration / 1000 % 60) + "''";
            voiceHelper.start();
            mBinding.tvVoiceTime.setText(time);
            mBinding.svgVoice.setVisibility(View.VISIBLE);
            SvgaLoader.load("record_play.svga", mBinding.svgVoice);
            mBinding.imgVoice.setVisibility(View.INVISIBLE);
            src.start();
        }

        /**
         * The voice area is narrowed to the icon's width only once the icon has been measured.
         * Before the first layout the width is 0 and the step is skipped.
         */
        private void resetVoiceLayout() {
            mBinding.svgVoice.stopAnimation();
            mBinding.svgVoice.setVisibility(View.INVISIBLE);
            mBinding.imgVoice.setVisibility(View.VISIBLE);

            int iconWidth = mBinding.imgVoice.getWidth();
            if (iconWidth > 0) {
                ViewGroup.LayoutParams params = mBinding.llVoice.getLayoutParams();
                params.width = iconWidth;
                mBinding.llVoice.setLayoutParams(params);
            }
        }

        /**
         * Over 700 ms the scale runs 1 → 0 → 1.3 → 1: the button shrinks away, swaps its image,
         * pops out larger, then settles.
         */
        private void hiAnim() {
            ValueAnimator animator = ValueAnimator.ofFloat(1, 0, 1.3f, 1f);
            animator.addUpdateListener((anim) -> onHiAnimUpdate(anim));
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    hiAnimating = false;
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    hiAnimating = true;
                }
            });
            animator.setDuration(700);
            animator.start();
        }

        private void onHiAnimUpdate(ValueAnimator animation) {
            float value = (float) animation.getAnimatedValue();
            mBinding.imgHi.setScaleX(value);
            mBinding.imgHi.setScaleY(value);

            // The swap happens below 0.1, so the image changes while the button is nearly
            // invisible.
            if (value < 0.1f) {
                mBinding.imgHi.setImageResource(R.drawable.msg_index_btn_try);
            }
        }

        // 播放sayhi动画
        private void playHiSvga(boolean boost) {
            // The static button is hidden while boost_hi.svga plays once. When it finishes, the
            // button comes back with the "done" image.
            mBinding.imgHi.setVisibility(View.INVISIBLE);
            mBinding.svgHi.setVisibility(View.VISIBLE);
            SvgaLoader.load("boost_hi.svga", mBinding.svgHi);
            mBinding.svgHi.setLoops(1);
            // Only onFinished acts; the pause, repeat and step callbacks are left empty.
            mBinding.svgHi.setCallback(new SVGACallback() {
                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {
                    mBinding.imgHi.setImageResource(R.drawable.upload_index_btn_done);
                    mBinding.imgHi.setVisibility(View.VISIBLE);
                    mBinding.svgHi.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onStep(int i, double v) {

                }
            });
        }
    }

    /**
     * Resolves to the list constructor with no initial data, so rows are supplied later.
     */
    public LocationAdapter() {
        super(null);
    }

    @Override
    protected LocationViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new LocationViewHolder(ItemLocationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void convert(LocationViewHolder helper, NearbyUser item) {
        // Binding is handed to the holder, which owns all the per-row logic.
        helper.convert(item);
    }
}
