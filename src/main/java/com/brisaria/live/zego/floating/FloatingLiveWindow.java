/*
 * Keeps one app-wide floating overlay card that shows the live video while the user is away from
 * the live screen. The constructor inflates the card and builds its layout params, then wires
 * clicks and a FloatingDragListener that shares those same params. show adds the card to the
 * window manager, points Zego playback at its TextureView, starts the timer and subscribes to IM
 * live-video events; hide undoes these steps, and the idle flag stops either from running twice in
 * a row. Card taps, the open button and an IM connect notify all go back to LiveActivity through
 * returnToLive, while hang-up asks for confirmation before ending the session.
 */
package com.brisaria.live.zego.floating;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.cloud.im.IMCallbackListener;
import com.cloud.im.IMManager;
import com.cloud.im.model.mediacall.IMMediaCallErrorInfo;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoAcceptNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoCancelNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoCancelRsp;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoCloseNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoCloseRsp;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoConnectNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoConnectNotifyAckRsp;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoConnectRsp;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoInviteNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoPermissionRsp;
import com.cloud.im.socket.IMSTracker;
import com.cloud.im.listener.IMLiveVideoListener;
import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.FeedUserInfo;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.ui.dialog.PublicDialog;
import com.brisaria.live.utils.app.ActivityStack;
import com.brisaria.live.utils.ResourceUtils;
import com.brisaria.live.utils.ScreenUtils;
import com.brisaria.live.zego.helper.ZegoEngineHelper;
import com.brisaria.live.zego.ui.LiveActivity;

import java.util.UUID;

public class FloatingLiveWindow {

    /**
     * The instance is created on the first getInstance call, with class initialization guarding it
     * across threads.
     */
    private static class Holder {
        private static final FloatingLiveWindow instance = new FloatingLiveWindow();
    }
    private FloatingLiveWindow(){
        // initViews must run first, since bindListeners reads the floatView, windowManager and
        // layoutParams it sets.
        initViews();
        bindListeners();
    }

    //view
    private View floatView;
    private TextureView textureView;
    private ImageView openButton;
    private ImageView hangUpButton;

    //windowManager
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;

    //参数
    private long startTime; // 开始悬浮的时间
    /**
     * Time counted before this card was shown; getDuration adds it to the time since show.
     */
    private long durationBase;
    private long liveId;
    private FeedUserInfo liveInfo;

    /**
     * True while the card is not shown; show and hide each return early when it already holds the
     * value they would set.
     */
    private boolean idle = true;
    /**
     * Set by show, cleared by hide, and forced back to true by suspend even though the card is
     * then removed.
     */
    private boolean attached;
    private int windowSize;

    //im
    private IMCallbackListener imListener;
    /**
     * Connect notify received while floating; handed to LiveActivity and cleared when the listener
     * is removed.
     */
    private IMLiveVideoConnectNotify connectNotify;

    public static FloatingLiveWindow getInstance(){
        return Holder.instance;
    }

    private WindowManager.LayoutParams createLayoutParams() {
        layoutParams = new WindowManager.LayoutParams();
        // From Android O on, overlays must use TYPE_APPLICATION_OVERLAY; earlier versions use the
        // phone window type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        layoutParams.format = PixelFormat.RGBA_8888;
        // The card never takes focus and is not touch-modal, so touches outside it reach the
        // windows below.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        windowSize = (int)(ScreenUtils.getScreenWidth(SocialApplication.getContext()) * 0.29);
        layoutParams.width = windowSize;
        // The width is 29% of the screen and the height is scaled by 160/90. With width 1080,
        // the window is 313 wide and 313 * 160 / 90 = 556 high.
        layoutParams.height = windowSize * 160 / 90;

        return layoutParams;
    }

    private void bindListeners() {
        CardView cardView = floatView.findViewById(R.id.Cv_root);
        cardView.setOnClickListener(this::onFloatClick);
        openButton.setOnClickListener(this::onOpenClick);
        hangUpButton.setOnClickListener(this::onHangUpClick);

        // The drag listener gets the same layoutParams object the window is added with, so its
        // position edits are what updateViewLayout applies.
        FloatingDragListener dragListener = new FloatingDragListener(windowManager,layoutParams,floatView);
        cardView.setOnTouchListener(dragListener);
    }

    private void initViews() {
        Context context = SocialApplication.getContext();
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = createLayoutParams();
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        // Starts at the bottom-right corner with a 15 dp margin; the height term repeats the
        // 160/90 ratio from createLayoutParams.
        layoutParams.x = ScreenUtils.getScreenWidth(context) - windowSize - ScreenUtils.dp2px(15);
        layoutParams.y = ScreenUtils.getScreenHeight(context) - (windowSize * 160 / 90) - ScreenUtils.dp2px(15);

        // Inflated with no parent because the window manager, not a view tree, hosts it.
        floatView = LayoutInflater.from(context).inflate(R.layout.view_small_live_layout, null);
        textureView = floatView.findViewById(R.id.Tv_player);
        openButton = floatView.findViewById(R.id.Iv_open);
        hangUpButton = floatView.findViewById(R.id.Iv_hang_up);
    }

    private void onFloatClick(View v) {
        returnToLive();
    }

    private void onOpenClick(View v) {
        returnToLive();
    }

    private void onHangUpClick(View v) {
        showExitDialog();
    }

    private void showExitDialog() {
        // The dialog needs a fragment manager, so nothing is shown unless the top activity is a
        // BaseActivity.
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity instanceof BaseActivity) {
            PublicDialog dialog = PublicDialog.create(
                    ((BaseActivity) activity).getSupportFragmentManager(),
                    true, true, ResourceUtils.getString(R.string.exit), "",
                    ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.ok), false, true);
            // The listener set as OK only closes the dialog; the one set as cancel ends the
            // session through onExitConfirmed.
            dialog.setOKOnclickListener(v -> dialog.dismiss());
            dialog.setCancelOnclickListener(v -> onExitConfirmed(dialog, v));

            dialog.show();
        }
    }

    /**
     * Reports the exit to the server and tracker before hide removes the card and the IM listener.
     */
    private void onExitConfirmed(PublicDialog dialog, View v) {
        reportExitLive();
        IMSTracker.getInstance().trackFinish(IMSTracker.FinishReason.ExitLive);
        hide();
        dialog.dismiss();
    }

    private void reportExitLive(){
        // Fire-and-forget request with a fresh UUID and the current time; both success and error
        // results are ignored.
        ApiServiceFactory.getShortTimeoutService()
                .exitLive(UUID.randomUUID().toString(), System.currentTimeMillis(), liveId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(base -> {

                }, err -> {

                });
    }

    private void registerListener(){
        // Only onConnectNotify acts; every other live-video callback is empty. A new listener is
        // created on each show and removed by the matching hide.
        imListener = new IMLiveVideoListener(){
            @Override
            public void onAcceptNotify(IMLiveVideoAcceptNotify notify) {
            }

            @Override
            public void onConnectNotify(IMLiveVideoConnectNotify notify) {
                connectNotify = notify;
                //显示接活动界面
                returnToLive();
            }

            @Override
            public void onError(IMMediaCallErrorInfo info) {
            }

            @Override
            public void onInviteNotify(IMLiveVideoInviteNotify notify) {
            }

            @Override
            public void onCancelRsp(IMLiveVideoCancelRsp rsp) {
            }

            @Override
            public void onCancelNotify(IMLiveVideoCancelNotify notify) {
            }

            @Override
            public void onCloseRsp(IMLiveVideoCloseRsp rsp) {
            }

            @Override
            public void onCloseNotify(IMLiveVideoCloseNotify notify) {
            }

            @Override
            public void onConnectRsp(IMLiveVideoConnectRsp rsp) {
            }

            @Override
            public void onPermissionRsp(IMLiveVideoPermissionRsp rsp) {
            }

            @Override
            public void onConnectNotifyAckRsp(IMLiveVideoConnectNotifyAckRsp rsp) {
            }
        };
        IMManager.getInstance().addListener(imListener);
    }

    private void unregisterListener(){
        IMManager.getInstance().removeListener(imListener);
        connectNotify = null;
    }

    public void setLiveInfo(FeedUserInfo liveInfo) {
        this.liveInfo = liveInfo;
    }

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }

    public void show() {
        // Repeated show calls while the card is up do nothing, so the view is never added twice.
        if(!idle) return;
        idle = false;
        if(windowManager != null && floatView != null && layoutParams != null){
            attached = true;
            windowManager.addView(floatView,layoutParams);
            // The play view is reset first so the engine renders only into this card's
            // TextureView.
            ZegoEngineHelper.getInstance().resetPlayView();
            ZegoEngineHelper.getInstance().setPlayView(textureView);
        }
        // startTime is set even if the view could not be added, so getDuration still counts from
        // this point.
        startTime = System.currentTimeMillis();
        registerListener();
    }

    /**
     * Example: durationBase 60000 and 5000 ms since show gives 65000; after hide startTime is 0
     * and only durationBase is returned.
     */
    public long getDuration(){
        long duration=0;
        if(startTime > 0)
            duration = System.currentTimeMillis() - startTime;
        return durationBase + duration;
    }

    /**
     * 获取主播信息
     * @return 主播
     */
    public FeedUserInfo getLiveInfo() {
        return liveInfo;
    }

    public boolean isAttached(){
        return attached;
    }

    public void hide() {
        if(idle) return;
        // Clearing startTime stops the running time that getDuration adds.
        startTime = 0;
        idle = true;
        if(floatView != null){
            attached = false;
            windowManager.removeView(floatView);
            ZegoEngineHelper.getInstance().resetPlayView();
        }
        unregisterListener();
    }

    public void suspend(){
        hide();
        // hide cleared attached, so it is set again here; isAttached then reports true while the
        // card is off screen.
        attached = true;
    }

    private void returnToLive(){
        // getDuration and connectNotify are read before hide, which resets startTime and clears
        // connectNotify.
        LiveActivity.start(SocialApplication.getContext(),10000,
                getDuration(),getLiveInfo(),liveId,connectNotify);
        hide();
    }

    public void setDurationBase(long durationBase) {
        this.durationBase = durationBase;
    }
}
