/*
 * Sends a single gift from the signed-in user and plays its animation on the sender's side. create
 * settles the receiver id and refuses when there is none. send checks the local gem balance before
 * any request. onSendResult reports through Callback and posts a user info refresh on success.
 * showDynamic plays the gift's SVGA file only if it is already on disk, so a gift can succeed
 * without any animation.
 */
package com.brisaria.live.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.base.common.util.ResponseChecker;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.ui.me.bean.UserInfo;
import com.brisaria.live.ui.pay.PayActivity;
import com.brisaria.live.utils.ResourceUtils;
import com.brisaria.live.utils.SvgaLoader;
import com.brisaria.live.utils.ToastUtils2;
import com.cloud.im.http.model.IMGiftBean;
import com.cloud.im.model.ChatTarget;
import com.cloud.im.model.message.GiftScene;
import com.cloud.im.util.FileChecker;
import com.cloud.im.util.ResourceNames;
import com.opensource.svgaplayer.SVGAImageView;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

/**
 * Sends one gift to a user of a call or live session and plays its animation here. The server
 * takes the gems and delivers the gift message to the receiver.
 */
public class GiftHelper {

    /** Result of send(). */
    public interface Callback {
        void onSent(IMGiftBean gift);

        void onFailed(IMGiftBean gift);
    }

    private final Activity activity;
    private final Callback callback;
    private final SVGAImageView dynamicView;
    private final long toUid;
    private final ChatTarget target;
    private final IMGiftBean gift;
    private final GiftScene scene;

    private GiftHelper(Activity activity, Callback callback, SVGAImageView dynamicView, long toUid,
            ChatTarget target, IMGiftBean gift, GiftScene scene) {
        this.activity = activity;
        this.callback = callback;
        this.dynamicView = dynamicView;
        this.toUid = toUid;
        this.target = target;
        this.gift = gift;
        this.scene = scene;
    }

    /** Null when there is nobody to send it to. */
    public static GiftHelper create(Activity activity, Callback callback, SVGAImageView dynamicView,
            long toUid, ChatTarget target, IMGiftBean gift, GiftScene scene) {
        // An explicit toUid wins, and the chat target's uin is the fallback. For example, toUid 0
        // with a target uin of 42 sends to 42. With toUid 0 and no target, create returns null.
        long uid = toUid > 0 ? toUid : (target != null ? target.getUin() : 0);
        if (uid <= 0) return null;
        return new GiftHelper(activity, callback, dynamicView, uid, target, gift, scene);
    }

    /**
     * The balance is checked first: without enough gems the pay screen opens and nothing is sent.
     */
    public void send() {
        UserInfo me = AppPreferences.getInstance().getUserInfo();
        // Equal gems are enough: a balance of 100 sends a gift priced 100, and 99 does not.
        if (me.getGems() < gift.price) {
            ToastUtils2.showError(1002);
            PayActivity.start(activity);
            if (callback != null) callback.onFailed(gift);
            return;
        }
        // The Disposable is not kept, so the result can arrive after the screen closes.
        // onSendResult checks isFinishing before animating.
        ApiServiceFactory.getShortTimeoutService()
                .sendGift(UUID.randomUUID().toString(), System.currentTimeMillis(), me.getUserId(), toUid,
                        String.valueOf(gift.giftId), scene.value(), 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSendResult, throwable -> {
                    throwable.printStackTrace();
                    ToastUtils2.showError(1000);
                    if (callback != null) callback.onFailed(gift);
                });
    }

    private void onSendResult(BaseResponse<String> response) {
        if (ResponseChecker.isSuccess(response)) {
            // The animation is skipped on a closing activity, but the toast, event and callback
            // still run.
            if (!activity.isFinishing()) showDynamic(activity, dynamicView, gift);
            ToastUtils2.show(false, ResourceUtils.getString(R.string.gift_send_success), R.drawable.toast_success_icon);
            // the balance changed
            EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
            if (callback != null) callback.onSent(gift);
        } else {
            // Status 1003 shows toast 1002, and every other failure, including a null response,
            // shows 1000. Unlike the local check in send, this path does not open the pay screen.
            ToastUtils2.showError(response != null && response.getStatus() == 1003 ? 1002 : 1000);
            if (callback != null) callback.onFailed(gift);
        }
    }

    /** Plays the gift's animation once when its file has been downloaded; otherwise nothing. */
    public static void showDynamic(Activity activity, SVGAImageView view, IMGiftBean gift) {
        if (activity == null || view == null || gift == null || TextUtils.isEmpty(gift.effect)) return;
        // The file is looked up in the gift directory under a name derived from the effect value.
        String path = FileChecker.getGiftDir() + ResourceNames.getFileName(gift.effect);
        // An undownloaded effect is skipped without retry or download.
        if (!FileChecker.exists(path)) return;
        // Plays the animation once instead of looping.
        view.setLoops(1);
        SvgaLoader.loadFile(path, view);
    }
}
