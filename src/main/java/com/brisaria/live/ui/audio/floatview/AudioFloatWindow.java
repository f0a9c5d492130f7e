package com.brisaria.live.ui.audio.floatview;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brisaria.live.R;
import com.brisaria.live.ui.audio.AudioRoomActivity;
import com.brisaria.live.utils.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * The bubble of a minimised voice room: the owner's avatar, over every screen (overlay) or, without
 * the overlay permission, inside one activity's window. Tapping it reopens the room.
 */
public class AudioFloatWindow {

    private static final AudioFloatWindow instance = new AudioFloatWindow();

    private ImageView bubble;
    // The window manager the bubble was added to, or null when it sits in an activity's content.
    private WindowManager windowManager;

    public static AudioFloatWindow getInstance() {
        return instance;
    }

    public boolean isShowing() {
        return bubble != null && bubble.getParent() != null;
    }

    public long getRoomId() {
        return FloatViewInfo.getInstance().getRoomId();
    }

    private ImageView createBubble(Context context) {
        ImageView view = new ImageView(context);
        int size = ScreenUtils.dp2px(56);
        view.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        Glide.with(context.getApplicationContext())
                .load(FloatViewInfo.getInstance().getAvatar())
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.placeholder_avatar))
                .into(view);
        view.setOnClickListener(v -> {
            FloatViewInfo info = FloatViewInfo.getInstance();
            AudioRoomActivity.start(v.getContext(), info.getRoomId(), info.getRoomType(), true);
        });
        return view;
    }

    /**
     * Over every screen; needs the overlay permission.
     */
    public void show(Context context) {
        hide();
        Context app = context.getApplicationContext();
        bubble = createBubble(app);
        int size = ScreenUtils.dp2px(56);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(size, size,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(bubble, params);
    }

    /**
     * Inside this activity only, for when the overlay permission is missing.
     */
    public void showIn(Activity activity) {
        hide();
        ViewGroup content = activity.findViewById(android.R.id.content);
        bubble = createBubble(activity);
        int size = ScreenUtils.dp2px(56);
        content.addView(bubble, new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    /**
     * Removes the bubble; the room itself stays as it is.
     */
    public void hide() {
        if (bubble == null) {
            return;
        }
        if (bubble.getParent() != null) {
            if (windowManager != null) {
                windowManager.removeViewImmediate(bubble);
            } else {
                ((ViewGroup) bubble.getParent()).removeView(bubble);
            }
        }
        bubble = null;
        windowManager = null;
    }

    /**
     * The room is over: no bubble and nothing kept.
     */
    public void release() {
        hide();
        FloatViewInfo.getInstance().reset();
        FloatWindowState.getInstance().setShowing(false);
    }
}
