package com.brisaria.live.base;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Binds getContentView() as the content, registers with EventBus for the subclass' @Subscribe
 * methods, then runs initData() and initView() in that order.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {

    // Taps closer together than this count as one.
    private static final long FAST_CLICK_INTERVAL = 500L;

    protected String TAG = getClass().getSimpleName();
    protected B mBinding;
    protected Context mContext;

    private long mLastClickTime;

    // Reports a lost connection to onNetWorkDisconnection while the screen exists.
    private final BroadcastReceiver mNetworkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The sticky broadcast handed over at registration is the current state, not a change.
            if (isInitialStickyBroadcast()) {
                return;
            }
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                onNetWorkDisconnection();
            }
        }
    };

    protected abstract int getContentView();

    protected abstract void initData();

    protected abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        if (isSecure()) {
            // No screenshots or recordings of this screen.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (isTransparent()) {
            getWindow().setFormat(PixelFormat.TRANSLUCENT);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mBinding = DataBindingUtil.setContentView(this, getContentView());
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unregisterReceiver(mNetworkReceiver);
    }

    /**
     * String events posted app-wide; screens that react to one override this.
     */
    @Subscribe
    public void onMessageEvent(String event) {
    }

    /**
     * Screens that may not be captured (calls, the home feed) return true.
     */
    protected boolean isSecure() {
        return false;
    }

    /**
     * A screen drawn over the previous one returns true: its window gets no background.
     */
    protected boolean isTransparent() {
        return false;
    }

    /**
     * Screens shown before a user is logged in return false.
     */
    protected boolean needCheckIMConnect() {
        return true;
    }

    /**
     * While true, a tap that follows the previous one too closely is dropped for the whole
     * screen; screens that check isFastClick() on their own buttons return false.
     */
    protected boolean isOpenFastClick() {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isOpenFastClick() && isFastClick()) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * True when the previous call was less than FAST_CLICK_INTERVAL ago; only accepted taps move
     * the mark.
     */
    protected boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - mLastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        mLastClickTime = now;
        return false;
    }

    /**
     * Called when the device loses its network connection while this screen exists.
     */
    protected void onNetWorkDisconnection() {
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /**
     * Back key handling; screens that ask before leaving override this and call super to leave.
     */
    public void onBackPressedSupport() {
        super.onBackPressed();
    }

    /**
     * Camera and microphone, as a call needs them. Returns true when both are held; otherwise asks
     * for them under requestCode and returns false.
     */
    public boolean checkOrRequestPermission(int requestCode) {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, requestCode);
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for the microphone under requestCode unless it is held already.
     */
    protected void checkAudioPermission(int requestCode) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, requestCode);
        }
    }

    /**
     * Content drawn behind a transparent status bar, with dark status bar icons.
     */
    protected void systemBar() {
        systemBar(true);
    }

    /**
     * Content drawn behind a transparent status bar; darkFont picks dark icons (for light pages)
     * or light ones.
     */
    protected void systemBar(boolean darkFont) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int vis = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(vis);
    }

    /**
     * Switches the status bar icons while the screen stays drawn behind it: light icons over the
     * dark full-screen pages, dark ones otherwise.
     */
    protected void setStatusBar(boolean lightIcons) {
        systemBar(!lightIcons);
    }
}
