/*
 * Binds the voice room's seats. Each bind draws the seat from its status and user, starts
 * SeatTimeTracker for the signed-in user's own timed seat, shows or stops the talking animation
 * from the speaking flag, and plays any pending emoji. Emoji playback is coordinated through
 * LiveRoomManager: the seat's playing flag is set before playing and cleared in the finish
 * callback, so a rebind during playback does not restart it, and onEmojiFinished is then told that
 * the seat is free.
 */
package com.brisaria.live.ui.audio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisaria.live.R;
import com.brisaria.live.api.model.SeatItem;
import com.brisaria.live.api.model.SeatUser;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.ui.audio.manager.SeatTimeTracker;
import com.brisaria.live.ui.me.bean.UserInfo;
import com.brisaria.live.utils.SvgaLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cloud.im.manager.LiveRoomManager;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * The voice room's seat grid. A seat shows its user (or free / locked), a talking animation while
 * the user speaks and the interactive emoji sent from it; tapping a seat is a child click on
 * fl_seat.
 */
public class SeatAdapter extends BaseQuickAdapter<SeatItem, BaseViewHolder> {

    public SeatAdapter() {
        super(R.layout.item_seat);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeatItem item) {
        View itemView = helper.itemView;
        ImageView imgSeat = itemView.findViewById(R.id.img_seat);
        TextView tvName = itemView.findViewById(R.id.tv_seat_name);
        ImageView imgMic = itemView.findViewById(R.id.img_mic);
        SVGAImageView svgSpeaking = itemView.findViewById(R.id.svg_speaking);
        SVGAImageView svgEmoji = itemView.findViewById(R.id.svg_emoji);
        // Registered on every bind, so taps on the seat frame reach the OnItemChildClickListener
        // whatever the seat's state.
        helper.addOnClickListener(R.id.fl_seat);

        SeatUser user = item.getSeatUser();
        // Status 2 with a user shows the occupant; any other status, or status 2 without a user,
        // falls to the free or locked branch.
        if (item.getStatus() == 2 && user != null) {
            Glide.with(imgSeat)
                    .load(user.getAvatar())
                    .apply(new RequestOptions().placeholder(R.drawable.placeholder_avatar))
                    .into(imgSeat);
            tvName.setText(user.getNickname());
            // micState 1 hides the icon; any other value shows the muted-mic image.
            imgMic.setVisibility(item.getMicState() == 1 ? View.GONE : View.VISIBLE);
            imgMic.setImageResource(R.drawable.ic_seat_mic_off);
            // My own timed seat is watched so the room can warn before it runs out.
            UserInfo me = AppPreferences.getInstance().getUserInfo();
            // Only a seat with a positive expiry held by the signed-in user is tracked; with no
            // stored user nothing starts. start is called again on each such bind.
            if (item.getExpire() > 0 && me != null && user.getUserId() == me.getUserId()) {
                SeatTimeTracker.getInstance().start(item);
            }
        } else {
            // Status 1 draws the lock and every other unoccupied status the empty seat; the seat
            // number takes the name's place.
            imgSeat.setImageResource(item.getStatus() == 1 ? R.drawable.ic_seat_locked : R.drawable.ic_seat_empty);
            tvName.setText(String.valueOf(item.getSeatId()));
            imgMic.setVisibility(View.GONE);
        }

        // The animation needs a user as well, so a speaking flag on an empty seat still hides it.
        if (item.isSpeaking() && user != null) {
            svgSpeaking.setVisibility(View.VISIBLE);
            SvgaLoader.load("talking.svga", svgSpeaking);
            svgSpeaking.setLoops(1);
        } else {
            // INVISIBLE, unlike GONE, keeps the view's space in the layout, and stopping the
            // animation ends any earlier loop on a recycled view.
            svgSpeaking.setVisibility(View.INVISIBLE);
            svgSpeaking.stopAnimation();
        }

        String emojiPath = item.getEmojiPath();
        // Skipped while LiveRoomManager reports this seat's emoji as playing, so rebinding the
        // item mid-animation does not start it over.
        if (emojiPath != null && !LiveRoomManager.getInstance().isEmojiPlaying(item.getSeatId())) {
            showEmoji(svgEmoji, item, emojiPath);
        }
    }

    /**
     * Plays the emoji three times; when it ends the seat is free for the next queued one.
     */
    private void showEmoji(SVGAImageView svgEmoji, SeatItem item, String emojiPath) {
        int seatId = item.getSeatId();
        // The flag is set before loading, so any bind that happens during playback sees the seat
        // as busy.
        LiveRoomManager.getInstance().setEmojiPlaying(seatId, true);
        svgEmoji.setVisibility(View.VISIBLE);
        SvgaLoader.load(emojiPath, svgEmoji);
        svgEmoji.setLoops(3);
        svgEmoji.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                svgEmoji.setVisibility(View.INVISIBLE);
                // Clearing the path on the item keeps the next bind from playing the same emoji
                // again.
                item.setEmojiPath(null);
                // The playing flag is cleared before onEmojiFinished, so a next emoji handed to
                // this seat is not skipped as still playing.
                LiveRoomManager.getInstance().setEmojiPlaying(seatId, false);
                LiveRoomManager.getInstance().onEmojiFinished(seatId);
            }

            // Only onFinished matters; pause, repeat and step need no handling.
            @Override
            public void onPause() {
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
