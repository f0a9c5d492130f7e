/*
 * Shows a muted video preview for a HeartbeatResponse on a SurfaceView, with a loading image and
 * background beneath it and a round head picture. bind builds a new MediaPlayer via setupPlayer,
 * points it at a proxied form of the video URL and prepares it asynchronously. onPrepared then
 * starts playback, tells the listener and swaps the loading views for the video. On completion the
 * card falls back to the head picture unless a stop came first. Errors, stopPlayback, hideCard and
 * detaching all release the player, and the shared stopped flag records whether the card was
 * stopped after the last bind.
 */
package com.brisaria.live.widget;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.api.model.HeartbeatResponse;
import com.brisaria.live.databinding.ViewHeartBeatCardBinding;
import com.brisaria.live.utils.SvgaLoader;
import com.brisaria.live.utils.LogUtils;
import com.brisaria.live.utils.ScreenUtils;
import com.brisaria.live.utils.glide.CircleCropTransform;

public class HeartbeatCardView extends FrameLayout {

    private ViewHeartBeatCardBinding binding;
    private MediaPlayer mediaPlayer;
    private HeartbeatListener listener;
    private SurfaceHolder.Callback surfaceCallback;
    /**
     * True after stopPlayback or hideCard and false again after each bind; onCompletion reads it
     * to decide whether to show the head picture.
     */
    private boolean stopped;

    public HeartbeatCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartbeatCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_heart_beat_card, this, true);
        loadLiveSvg();
    }

    private void showHeadOnly() {
        binding.imgRealBg.setVisibility(INVISIBLE);
        binding.tvOffline.setVisibility(INVISIBLE);
        binding.imgHead.setVisibility(VISIBLE);
        binding.llLive.setVisibility(INVISIBLE);
    }

    private void hideVideoViews() {

        binding.imgRealBg.animate()
                .alpha(0f)
                .setDuration(250L)
                .start();
        binding.imgLoading.setVisibility(INVISIBLE);
        binding.surfaceView.setVisibility(INVISIBLE);
        binding.tvOffline.setVisibility(INVISIBLE);
        binding.llLive.setVisibility(INVISIBLE);
        binding.imgHead.setVisibility(INVISIBLE);
    }

    private void loadLiveSvg() {
        SvgaLoader.load("live_white.svga", binding.svgLive);
    }


    private void setupPlayer() {
        // Releasing first means each bind owns exactly one player: an earlier one is stopped and
        // freed before the new one is made.
        releasePlayer();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(this::onPrepared);
        mediaPlayer.setOnCompletionListener(this::onCompletion);
        mediaPlayer.setOnErrorListener(this::onPlayerError);


        SurfaceHolder holder = binding.surfaceView.getHolder();
        // Removes the previous callback so that repeated binds do not stack callbacks on the same
        // holder.
        if (surfaceCallback != null) {
            holder.removeCallback(surfaceCallback);
        }
        surfaceCallback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Attaches the surface to whichever player is current when the surface is created;
                // after release the field is null and nothing is attached.
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        };
        holder.addCallback(surfaceCallback);
        // Keeps the screen on while this surface is shown.
        holder.setKeepScreenOn(true);
    }

    private void onPrepared(MediaPlayer mp) {
        // Mutes both channels before starting, so the preview always plays silently.
        mp.setVolume(0, 0);
        if (mediaPlayer != null) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }

            if (listener != null) {
                listener.onPrepare();
            }

            // The loading image and real background are hidden only once the video is ready, and
            // the surface is made visible last.
            hideLoadingViews();

            binding.surfaceView.setVisibility(VISIBLE);
        }
    }

    private void onCompletion(MediaPlayer mp) {
        if (mediaPlayer != null) {
            if (listener != null) {
                listener.onFinish();
            }
            // After stopPlayback or hideCard the head picture stays hidden, even though the
            // listener still gets onFinish.
            if (!stopped) {
                showHeadOnly();
            }
        }
    }

    private boolean onPlayerError(MediaPlayer mp, int what, int extra) {
        // Stops and releases the player, then reports onFinish. Returning false tells MediaPlayer
        // the error was not handled.
        stopPlayback();
        if (listener != null) {
            listener.onFinish();
        }
        return false;
    }


    private void hideLoadingViews() {
        binding.imgLoading.setVisibility(INVISIBLE);
        binding.imgRealBg.setVisibility(INVISIBLE);
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            // Listeners are cleared first so that no callback reaches this view from a player
            // being torn down. stop throws IllegalStateException in states where stopping is not
            // allowed; that case is ignored so release still runs.
            mediaPlayer.setOnPreparedListener(null);
            mediaPlayer.setOnErrorListener(null);
            mediaPlayer.setOnCompletionListener(null);
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    public void showBackground() {
        // Fades the static background in over 250 ms. stopPlayback uses this, and hideCard runs
        // the opposite fade.
        binding.imgBg.animate()
                .alpha(1f)
                .setDuration(250L)
                .start();
    }

    public void stopPlayback() {

        // Order: hide the video views, fade the background in, then mark the card stopped and free
        // the player.
        hideVideoViews();

        showBackground();
        stopped = true;
        releasePlayer();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releasePlayer();
    }

    public void hideCard() {
        // Unlike stopPlayback, this fades the static background out as well, so no part of the
        // card stays visible.
        binding.imgBg.animate()
                .alpha(0f)
                .setDuration(250L)
                .start();

        hideVideoViews();
        stopped = true;
        releasePlayer();
    }

    public void bind(HeartbeatResponse info) {
        // A null response is treated as a stop, and no player is created.
        if (info == null) {
            stopPlayback();
            return;
        }

        setupPlayer();

        stopped = false;
        // hideVideoViews may have faded this image to alpha 0, so it is faded back to 1 for the
        // new loading phase.
        binding.imgRealBg.animate()
                .alpha(1f)
                .setDuration(250L)
                .start();


        binding.imgLoading.setVisibility(VISIBLE);
        binding.imgRealBg.setVisibility(VISIBLE);
        binding.llLive.setVisibility(VISIBLE);


        // Playback goes through the application's proxy URL rather than the raw video URL.
        final String url = SocialApplication.getProxy().getProxyUrl(info.getVideoUrl());


        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            // prepareAsync returns at once and playback starts in onPrepared. A setDataSource
            // failure is handled like a player error.
            mediaPlayer.prepareAsync();

        } catch (Exception e) {
            LogUtils.e("exception","setDataSource");
            // Because this releases the player and sets stopped, the card ends with its background
            // shown; the head picture below still loads into imgHead.
            onPlayerError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }

        // Loaded through the application context, so the request is not tied to this view's
        // Activity. The image is circle-cropped and then given 4 dp rounded corners, with a
        // default head as placeholder.
        Glide.with(SocialApplication.getContext())
                .load(info.getHeadPic())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.live_default_head)
                        .transform(new MultiTransformation<>(new CircleCropTransform(),
                                new RoundedCorners(ScreenUtils.dp2px(4)))))
                .into(binding.imgHead);
    }

    public void setHeadClickListener(View.OnClickListener listener) {
        binding.imgHead.setOnClickListener(listener);
    }

    public void setImageResource(int resId) {
        // Sets the resource as imgBg's background, which is the layer that showBackground and
        // hideCard fade.
        binding.imgBg.setBackgroundResource(resId);
    }

    public void setOnHeartbeatCardViewListenerListener(HeartbeatListener listener) {
        this.listener = listener;
    }

    /**
     * onPrepare fires once playback starts; onFinish fires on completion or on a player error.
     */
    public interface HeartbeatListener {
        void onPrepare();

        void onFinish();
    }
}
