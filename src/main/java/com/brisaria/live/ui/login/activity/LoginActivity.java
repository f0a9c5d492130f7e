/*
 * Runs sign-in by Facebook, Google or device ID, each writing into the shared RegisterInfo
 * singleton (loginType 1, 2 or 3, openId, email) before calling the presenter's requestLogin2. The
 * presenter answers through requestSucceed. Status 200 stores the token and user info and restarts
 * into HomeActivity, 2000 starts registration, and anything else shows a network-error toast.
 * Google results come back through onActivityResult under RC_SIGN_GOOGLE, which also forwards
 * every result to the Facebook CallbackManager. A MediaPlayer and SurfaceView helper set plays a
 * looping background video, keeps its position in curIndex across pauses and is released in
 * onDestroy.
 */
package com.brisaria.live.ui.login.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.base.BaseMvpActivity;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.databinding.LoginActivityBinding;
import com.brisaria.live.analytics.AnalyticsTracker;
import com.brisaria.live.ui.home.activity.HomeActivity;
import com.brisaria.live.ui.login.contract.LoginPresenter;
import com.brisaria.live.ui.login.contract.LoginView;
import com.brisaria.live.ui.login.presenter.LoginPresenterImpl;
import com.brisaria.live.ui.register.activity.RegisterFirstNameActivity;
import com.brisaria.live.ui.register.bean.LoginResponseData;
import com.brisaria.live.ui.register.bean.RegisterInfo;
import com.brisaria.live.utils.LogUtils;
import com.brisaria.live.utils.ScreenUtils;
import com.brisaria.live.utils.StatusBarUtils;
import com.brisaria.live.utils.ToastUtils2;
import com.brisaria.live.widget.CommonLoadingDialog;
import com.brisaria.live.base.common.web.WebViewActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LoginActivity extends BaseMvpActivity<LoginActivityBinding, LoginPresenter, LoginView> implements LoginView {
    Uri mUri;
    /**
     * onActivityResult compares against this request code to pick out the Google sign-in result.
     */
    private static final int RC_SIGN_GOOGLE = 1001;
    /**
     * Surface 是否已创建
     */
    boolean isSurfaceCreated;

    /**
     * Playback position in milliseconds, saved from getCurrentPosition when the video is paused or
     * its surface is destroyed.
     */
    int curIndex;

    /**
     * 播放器对象
     */
    MediaPlayer mediaPlayer;
    /**
     * 图像显示者
     */
    SurfaceHolder holder;

    /**
     * Process-wide registration state; reset in initView so no field from an earlier attempt
     * reaches the presenter or the registration screens.
     */
    RegisterInfo registerInfo;
    /**
     * Replaced on every Facebook attempt; onActivityResult forwards results to it only while it is
     * non-null.
     */
    CallbackManager callbackManager;
    ProfileTracker profileTracker;
    CommonLoadingDialog mCommonLoadingDialog;
    /**
     * Built by initGoogleSign in initView; GoogleApi needs it set, or the client is created from
     * null options.
     */
    GoogleSignInOptions gso;
    private GoogleSignInClient signInClient;
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK );
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.login_activity;
    }

    @Override
    public Context getViewContext() {
        return mContext;
    }

    @Override
    public void loadRequestCompleted() {

    }

    @Override
    protected void initView() {
        StatusBarUtils.setStatusBar(this);
        // Shown while a sign-in or server call is pending and dismissed on each result path,
        // including in requestSucceed.
        mCommonLoadingDialog = CommonLoadingDialog.create(getSupportFragmentManager());
        findViewById(R.id.tv_terms).setOnClickListener(this::onTermsClick);
        findViewById(R.id.tv_privacy).setOnClickListener(this::onPrivacyClick);
        findViewById(R.id.tv_policy).setOnClickListener(this::onPolicyClick);
        mBinding.tvFacebookBtn.setOnClickListener(this::onFaceBookClick);
        mBinding.imgGoogleBtn.setOnClickListener(this::onGoogleClick);
        mBinding.tvMoreBtn.setOnClickListener(this::onMoreClick);
        mBinding.tvDeviceBtn.setOnClickListener(this::onDeviceClick);
        registerInfo = RegisterInfo.getInstance();
        // Runs before any login button can be tapped, so loginType and openId always come from the
        // current screen.
        registerInfo.reset();
        initGoogleSign();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void showErrorNetwork() {

    }

    @Override
    public void showLoadingError() {
        ToastUtils2.show(false, getString(R.string.hint_error_network), R.drawable.ic_toast);
    }

    public void FaceBookApi(){
        // Each tap creates a new manager and registers a new callback on the shared LoginManager,
        // so only the latest attempt's results are delivered through it.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        MobclickAgent.onEvent(LoginActivity.this,  "login_facebook_reg");
                        mCommonLoadingDialog.show();
                        // The dialog stays up through the Graph profile request and the server
                        // login, until requestSucceed dismisses it.
                        getLoginInfo(loginResult.getAccessToken());
                    }

                    @Override
                    public void onCancel() {

                        LogUtils.log("facebook", "onCancel");
                        MobclickAgent.onEvent(LoginActivity.this, "login_facebook_cancle_log");
                        mCommonLoadingDialog.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        mCommonLoadingDialog.dismissAllowingStateLoss();
                        Map<String ,String> map = new HashMap<>();
                        map.put("error_message", exception.getMessage());
                        MobclickAgent.onEvent(LoginActivity.this, "login_facebook_error_message", map);
                        // On an authorization failure any current token is logged out; other
                        // failures also record a generic error event.
                        if(exception instanceof FacebookAuthorizationException){
                            if(AccessToken.getCurrentAccessToken() != null){
                                LoginManager.getInstance().logOut();
                            }
                        }else {
                            MobclickAgent.onEvent(LoginActivity.this, "login_facebook_error");
                        }
                    }
                });
        // Clears any cached Facebook session first, so each tap runs a fresh login flow.
        LoginManager.getInstance().logOut();
        LoginManager.getInstance()
                .logInWithReadPermissions(this, Arrays.asList("public_profile,email"));
    }

    public void GoogleApi(){
        signInClient = GoogleSignIn.getClient(SocialApplication.getContext(), gso);
        // Signs out the last Google account before launching the sign-in intent; the chosen
        // account returns in onActivityResult.
        signInClient.signOut();
        Intent signInIntent = signInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_GOOGLE);
    }

    public void onFaceBookClick(View v){
        // Type 1 routes requsetLogin to Facebook and labels the analytics events in
        // requestSucceed.
        registerInfo.loginType = 1;
        requsetLogin();
    }

    @SuppressLint("CheckResult")
    private void handleFacebookLogin(String profile){
        // The Facebook Graph id becomes the openId sent to the server.
        registerInfo.openId=profile;
        mPresenter.requestLogin2(profile,registerInfo.loginType);
    }

    @SuppressLint("CheckResult")
    private void handleGoogleLogin(GoogleSignInAccount completedTask){
            // With no account, the method returns before any event or server request.
            if (completedTask==null){
                return;
            }
        MobclickAgent.onEvent(this,  "login_gmail_reg");
        // The dialog is dismissed here, before the server call; requestSucceed dismisses it again.
        mCommonLoadingDialog.dismissAllowingStateLoss();
        Uri result = completedTask.getPhotoUrl();
        String path = null;
        if (result != null){
            path = result.toString();
        }
        LogUtils.log("g id = " + completedTask.getId());
        LogUtils.log("g name = " + completedTask.getDisplayName());
        LogUtils.log("g headPic = " + path);
        LogUtils.log("g gmail = " + completedTask.getEmail());
        registerInfo.email = completedTask.getEmail();
        // The Google account id serves as openId, and the email is kept in RegisterInfo for a
        // later registration step.
        registerInfo.openId=completedTask.getId();
        mPresenter.requestLogin2(registerInfo.openId,registerInfo.loginType);
    }

    public void onGoogleClick(View v){
        registerInfo.loginType = 2;
        requsetLogin();
    }

    private void onMoreClick(View v){
        // The Google button appears only after this tap, with the More button hiding itself in its
        // place.
        mBinding.tvMoreBtn.setVisibility(View.GONE);
        mBinding.imgGoogleBtn.setVisibility(View.VISIBLE);
        MobclickAgent.onEvent(this, "login_options");
    }

    private void onDeviceClick(View v){
        mCommonLoadingDialog.show();
        // Type 3 skips third-party sign-in entirely; the device id is both the stored openId and
        // the value sent to the server.
        registerInfo.loginType = 3;
        registerInfo.openId = ScreenUtils.getDeviceId(SocialApplication.getContext());
        LogUtils.logValue("openID ---> : ", registerInfo.openId );
        mPresenter.requestLogin2(ScreenUtils.getDeviceId(SocialApplication.getContext()), registerInfo.loginType);
        LogUtils.logValue("openID "+ " uuid ---> : ", ScreenUtils.getDeviceId(SocialApplication.getContext()));

    }

    public void getLoginInfo(AccessToken accessToken) {

        // Asynchronous "me" request; onCompleted runs once the profile, or a failure, comes back.
        GraphRequest request = GraphRequest.newMeRequest(
                accessToken,
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(
                            JSONObject object,
                            GraphResponse response) {

                        // A failed Graph call gives a null object, and no server login is sent.
                        if (object != null){
                            String id = object.optString("id");
                            String username = object.optString("name");
                            String sex = object.optString("gender");
                            String email = object.optString("email");
                            registerInfo.email = email;
                            LogUtils.log("f gmail = " + email);
                            JSONObject head = object.optJSONObject("picture");
                            String headPic = head.optJSONObject("data").optString("url");
                            String country = object.optString("locale");
                            // Only the Graph id is passed on; email was saved just above, and the
                            // other parsed fields stay local.
                            handleFacebookLogin(id);
                            LogUtils.log("fb login info = " + object.toString());
                        }
                    }
                });

        Bundle parameters = new Bundle();
        // Comma-separated list of profile fields requested from the Graph API.
        parameters.putString(
                "fields",
                "id,name,link,gender,birthday,email,picture,locale,updated_time,timezone,age_range,first_name,last_name"
        );
        request.setParameters(parameters);
        request.executeAsync();

    }

    public void requsetLogin(){
        // Type 1 goes to Facebook and any other value goes to Google; device login (type 3) calls
        // the presenter directly and does not pass through here.
        if (registerInfo.loginType ==1){
            MobclickAgent.onEvent(this, "login_facebook");
            FaceBookApi();
        }else {
            MobclickAgent.onEvent(this, "login_gmail");
            // The Google path shows the dialog before the sign-in screen opens, while Facebook
            // shows it only after its SDK reports success.
            mCommonLoadingDialog.show();
            GoogleApi();
        }
    }

    public void loadRequestStarted() {

    }


    @Override
    protected LoginPresenter initPresenter() {
        return new LoginPresenterImpl();
    }

    @Override
    public void requestSucceed(BaseResponse<LoginResponseData> result) {
        mCommonLoadingDialog.dismissAllowingStateLoss();
        if (result.getStatus()==200){
            Map<String ,Object> map = new HashMap<>();
            // Type 1 maps to "facebook" and 2 to "gmail"; device login records a quick-success
            // event instead and sends "login" with an empty map.
            if (registerInfo.loginType == 1){
                map.put("method", "facebook");
            }else if (registerInfo.loginType == 2){
                map.put("method", "gmail");
            }else {
                MobclickAgent.onEvent(LoginActivity.this,  "login_quick_success");
            }
            AnalyticsTracker.getInstance().logEvent( "login", map);
            AppPreferences.getInstance().setKeyLoginError(false);
            // Token and user info are saved only when data is present, yet HomeActivity starts
            // either way.
            if(result.getData() != null){
                AppPreferences.getInstance().setToken(result.getData().getToken());
                AppPreferences.getInstance().setUserInfo(result.getData().getUserInfo());
            }

            // NEW_TASK with CLEAR_TASK drops this screen and everything beneath it, so Back from
            // home cannot return to login.
            startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        }else if (result.getStatus()==2000){
            // 进入注册流程
            Map<String ,Object> map = new HashMap<>();
            // Type 1 is labelled "facebook"; every other type, device login included, is labelled
            // "gmail".
            if (registerInfo.loginType == 1){
                map.put("method", "facebook");
            }else {
                map.put("method", "gmail");
            }
            AnalyticsTracker.getInstance().logEvent( "sign_up", map);
            // This activity is not finished here, so the registration screen opens on top of it.
            RegisterFirstNameActivity.start(this,0);
        }else {
            MobclickAgent.onEvent(LoginActivity.this,  "login_quick_error");
            ToastUtils2.show(false, getString(R.string.hint_error_network), R.drawable.ic_toast);
        }
    }

    private void onTermsClick(View v) {
        // 跳转条款
        WebViewActivity.start(this, "http://privacy.example/terms", getString(R.string.service_terms));
    }
    private void onPrivacyClick(View v) {
        // 跳转隐私
        WebViewActivity.start(this, "http://privacy.example/privacy", getString(R.string.privacy_policy));
    }

    private void onPolicyClick(View v) {
        // 跳转协议
        WebViewActivity.start(this, "http://privacy.example/privacy", getString(R.string.privacy_policy));
    }


    /**
     * Creates the player on the music stream and attaches the surface callback; Play dereferences
     * mediaPlayer, so this must run first.
     */
    private void initPlayerObj() {
        mediaPlayer = new MediaPlayer();// 创建播放器对象

        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        CreateSurface();
    }


    /**
     * 设置 SurfaceHolder 回调
     */
    private void CreateSurface() {
        holder = mBinding.svStart.getHolder();// 获取 SurfaceHolder
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        holder.addCallback(new SurfaceHolder.Callback() {

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // onRestart reads this flag to decide whether to attach the surface callback
                // again.
                isSurfaceCreated = true;
                if (mediaPlayer != null) {
                    // When the player exists before its surface, the display is bound here once
                    // the surface is ready.
                    mediaPlayer.setDisplay(holder); // 绑定显示的 Surface
                }

            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                isSurfaceCreated = false;
                // isPlaying and getCurrentPosition throw IllegalStateException if the player is in
                // an invalid state; that is printed and ignored.
                try {
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        curIndex = mediaPlayer.getCurrentPosition();
                        // After stop() the player cannot restart without a new prepare, which Play
                        // does via reset and prepareAsync.
                        mediaPlayer.stop();
                    }
                }catch (IllegalStateException e){
                    e.printStackTrace();
                }



            }
        });
    }

    /**
     * 视频播放
     *
     * @param sec: 指定位置播放的序列，0表示从头开始
     */
    private void Play(final int sec, Uri uri) {
        try {
            // reset returns the player to Idle, so setDataSource is legal even after an earlier
            // stop or error.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(this, uri);
            /**
             * 设置显示视频显示在SurfaceView上
             */
            mediaPlayer.setDisplay(mBinding.svStart.getHolder());
            mediaPlayer.setLooping(true);


            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    int videoWidth = mediaPlayer.getVideoWidth();// 视频的宽
                    int videoHeight = mediaPlayer.getVideoHeight();// 视频的高
                    //获取屏幕信息
                    DisplayMetrics dm = new DisplayMetrics();
                    ((LoginActivity)mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
                    int screenHeight = dm.heightPixels;
                    int screenWidth = dm.widthPixels;
                    // Widens the view so the video fills the screen height at its own aspect
                    // ratio. On a 1080x1920 screen a 720x1280 video gives 1920*720/1280 = 1080, so
                    // the margin is 0. A 1920x1080 video gives 3413 and (1080-3413)/2 = -1166, so
                    // negative margins crop the sides. A videoHeight of 0 throws
                    // ArithmeticException.
                    int centerMargin = (screenWidth - screenHeight * videoWidth / videoHeight) / 2;
                    //設置左右居中
                    ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
                    layoutParams.setMargins(centerMargin, 0, centerMargin, 0);
                    mBinding.svStart.setLayoutParams(layoutParams);
                    // 开始播放
                    mediaPlayer.seekTo(sec);
                    mediaPlayer.start();
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    // Returning false means MediaPlayer goes on to call the OnCompletionListener,
                    // which is not set here.
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

            // Any exception during setup is only logged, so the screen stays without video.
            LogUtils.log("line:210--GuidVideoActivity--Play--error");
        }
    }
    /**
     * 释放播放器对象
     */
    private void ReleasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            // Set to null after release so that Pause and the surface callback skip the player
            // from then on.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * 暂停播放
     */
    private void Pause() {
        try {
            if (mediaPlayer != null){
                if (mediaPlayer.isPlaying()) {
                    // Saves the position before pausing.
                    curIndex = mediaPlayer.getCurrentPosition();
                    mediaPlayer.pause();
                }
            }

        }catch (IllegalStateException e){
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The background image is made visible on every resume, whether or not a video is set up.
        mBinding.imgViewBg.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        Pause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only when the surface was destroyed while the activity was stopped is the callback
        // attached again.
        if (!isSurfaceCreated){
            CreateSurface();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReleasePlayer();
        // The dialog is dismissed if still showing, because a login may still be pending when the
        // activity is destroyed.
        if (mCommonLoadingDialog != null && mCommonLoadingDialog.isShow()){
            mCommonLoadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes this activity directly and consumes the event, so the default back
        // handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

                finish();
                return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    public void initGoogleSign(){
          // Requests an ID token and the email address; GoogleApi builds its client from these
          // options.
          gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();
    }


    /**
     * Static, so other screens can sign out of Google with no LoginActivity instance; it builds
     * options identical to initGoogleSign.
     */
    public static void  GoogleSingOut(){
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();
        GoogleSignInClient signInClient = GoogleSignIn.getClient(SocialApplication.getContext(), gso);
        signInClient.signOut();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_GOOGLE) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            GoogleSignInAccount account = null;
            try {
                // getResult throws ApiException when sign-in fails or is cancelled. Status 12501
                // only records a cancel event, while other codes show a toast and log the code.
                account = task.getResult(ApiException.class);
                handleGoogleLogin(account);
            } catch (ApiException e) {
                e.printStackTrace();
                mCommonLoadingDialog.dismissAllowingStateLoss();
                if (e.getStatusCode() == 12501){
                    MobclickAgent.onEvent(this,  "login_gmail_cancle_login");
                }else {
                    ToastUtils2.show(false, getString(R.string.hint_error_network), R.drawable.ic_toast);
                    LogUtils.logValue("API exception :", e.getStatusCode());
                    MobclickAgent.onEvent(this,  "login_gmail_error");
                    Map<String, String> map = new HashMap<>();
                    map.put("error_code", String.valueOf(e.getStatusCode()));
                    MobclickAgent.onEvent(SocialApplication.getContext(), "login_gmail_error_code", map);
                }

            }
        }

        // Every result, including Google's, is forwarded once a Facebook attempt has created the
        // manager, so the Facebook SDK can deliver its FacebookCallback.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected boolean needCheckIMConnect() {
        return false;
    }
}
