package com.brisaria.live.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.utils.app.ActivityStack;
import com.brisaria.live.utils.glide.CircleCropTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.lang.ref.WeakReference;

/**
 * The app's styled toasts. Where a method takes top, true shows the toast at the top of the screen
 * and false in the middle.
 */
public class ToastUtils2 {
    // How long the toasts of showMessageToast stay.
    private static final int MESSAGE_DURATION_MS = 3000;

    private static Toast lastToast;
    private static WeakReference<View> lastTopToast;

    /**
     * A short system toast with an icon before the text; it replaces the one still showing.
     */
    public static void show(boolean top, String text, int iconRes) {
        Context context = SocialApplication.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.toast_icon, null);
        ((ImageView) view.findViewById(R.id.img_icon)).setImageResource(iconRes);
        ((TextView) view.findViewById(R.id.tv_content)).setText(text);
        if (lastToast != null) {
            lastToast.cancel();
        }
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        if (top) {
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, ScreenUtils.dp2px(60));
        } else {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
        lastToast = toast;
    }

    /**
     * The toast for an error code: 1000 network error, 1001 VIP needed, 1002 not enough gems,
     * 1003 connection failed, 1004 call ended. Other codes show the network error.
     */
    public static void showError(int code) {
        int textRes;
        switch (code) {
            case 1001:
                textRes = R.string.toast_vip_required;
                break;
            case 1002:
                textRes = R.string.toast_not_enough_gems;
                break;
            case 1003:
                textRes = R.string.toast_connect_failed;
                break;
            case 1004:
                textRes = R.string.toast_call_ended;
                break;
            default:
                textRes = R.string.error_network;
                break;
        }
        show(false, ResourceUtils.getString(textRes), R.drawable.toast_ic_error);
    }

    /**
     * A banner with icon, title and text laid over the screen on top (layout toast_top: img_reward,
     * tv_title, tv_content, img_close, the close button hidden). A tap on it runs the listener (if
     * any) and takes it away; otherwise it goes after durationMs. Returns the banner's view, or
     * null when no screen of the app is open.
     */
    public static View showTopToast(boolean top, String title, String content, int iconRes, int durationMs,
                                    View.OnClickListener listener) {
        View view = addTopView(top, title, content, durationMs, listener);
        if (view != null) {
            ((ImageView) view.findViewById(R.id.img_reward)).setImageResource(iconRes);
        }
        return view;
    }

    /**
     * The banner of an incoming chat message: the sender's avatar, nick name and text. A tap runs
     * the listener.
     */
    public static void showMessageToast(boolean top, String nick, String text, String avatarUrl,
                                        View.OnClickListener listener) {
        View view = addTopView(top, nick, text, MESSAGE_DURATION_MS, listener);
        if (view != null) {
            ImageView avatar = view.findViewById(R.id.img_reward);
            Glide.with(avatar).load(avatarUrl)
                    .apply(new RequestOptions().transform(new CircleCropTransform()))
                    .into(avatar);
        }
    }

    private static View addTopView(boolean top, String title, String content, int durationMs,
                                   final View.OnClickListener listener) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (root == null) {
            return null;
        }
        dismissTopToast();

        final View view = LayoutInflater.from(activity).inflate(R.layout.toast_top, root, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_content)).setText(content);
        view.findViewById(R.id.img_close).setOnClickListener(v -> remove(view));
        view.setOnClickListener(v -> {
            remove(view);
            if (listener != null) {
                listener.onClick(v);
            }
        });

        int margin = ScreenUtils.dp2px(12);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, top ? Gravity.TOP : Gravity.CENTER);
        params.setMargins(margin, margin, margin, margin);
        // Above the screen's own views, whatever their elevation.
        view.setElevation(ScreenUtils.dp2px(16));
        root.addView(view, params);
        lastTopToast = new WeakReference<>(view);
        view.postDelayed(() -> remove(view), durationMs);
        return view;
    }

    private static void dismissTopToast() {
        View last = lastTopToast == null ? null : lastTopToast.get();
        if (last != null) {
            remove(last);
        }
        lastTopToast = null;
    }

    private static void remove(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
