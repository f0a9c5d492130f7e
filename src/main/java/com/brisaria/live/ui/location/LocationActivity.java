/*
 * Shows a location-permission prompt with the user's circle-cropped avatar and an SVGA animation.
 * It offers two buttons. Cancel logs an analytics event and opens the home screen while this
 * activity stays in the task. Allow logs an event and requests the location permission group. Only
 * a grant leads to goHome, which opens home and finishes this screen.
 */
package com.brisaria.live.ui.location;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.databinding.ActivityLocationBinding;
import com.brisaria.live.ui.home.activity.HomeActivity;
import com.brisaria.live.utils.SvgaLoader;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.yanzhenjie.permission.runtime.PermissionRequest;

import java.util.List;

public class LocationActivity extends BaseActivity<ActivityLocationBinding> {
    public static void start(Context context) {
        Intent intent = new Intent(context, LocationActivity.class);
        // Together these flags make this the only activity in a new task, so Back cannot return to
        // earlier screens; NEW_TASK also lets a non-activity Context start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK );
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_location;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        systemBar();
        // Dereferences the stored user info directly, so this screen needs a saved user (normally
        // set at login) before it opens.
        String url = AppPreferences.getInstance().getUserInfo().getAvatar();
        Glide.with(mBinding.imgHead).load(url).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).circleCrop()).into(mBinding.imgHead);
        SvgaLoader.load("location.svga", mBinding.svgLocation);
        mBinding.tvCancel.setOnClickListener(this::onCancelClick);
        mBinding.tvLocation.setOnClickListener(this::onAllowClick);

    }

    /**
     * Unlike goHome, this path does not call finish().
     */
    private void onCancelClick(View view) {
        MobclickAgent.onEvent(SocialApplication.getContext(), "location_cancel" );
        HomeActivity.start(this);

    }

    private void onAllowClick(View view) {
        MobclickAgent.onEvent(SocialApplication.getContext(), "location_allow" );
        permission();

    }

    @Override
    protected boolean needCheckIMConnect() {
        return false;
    }

    private void onPermissionGranted(List<String> permissions) {
        goHome();
    }

    private void goHome() {
        HomeActivity.start(this);
        finish();
    }

    private void permission(){
        PermissionRequest request = AndPermission.with(this).runtime().permission(Permission.Group.LOCATION);
        request.onGranted(permission -> onPermissionGranted(permission));
        // A denial does nothing, so the user stays here and can tap Allow to ask again.
        request.onDenied(permission -> { });
        request.start();
    }
}
