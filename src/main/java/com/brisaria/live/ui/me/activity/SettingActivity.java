/*
 * Settings screen. One click handler, btnClick, routes each row by view id to a web page, a
 * sub-screen, log upload, logout, account deletion, subscription management or copying the user
 * id. initView wires all rows to that handler, fills the version, user id and language, and shows
 * or hides rows by user type and account type. Logout and a successful delete-account response run
 * the same teardown of session, IM, stored user data, timers, social logins and audio window, then
 * open LoginActivity in a cleared task. Log upload zips the logs on ImExecutor, then uploads them
 * as a multipart file with results on the main thread.
 */
package com.brisaria.live.ui.me.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.cloud.im.IMManager;
import com.cloud.im.IMSApplication;
import com.cloud.im.ui.executor.ImExecutor;
import com.cloud.im.util.LogFiles;
import com.cloud.im.util.ZipUtils;
import com.facebook.login.LoginManager;
import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.crypto.EncryptedParamsProvider;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.FeedbackConfig;
import com.cloud.im.cache.ConversationCache;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.base.common.web.WebViewActivity;
import com.brisaria.live.base.helper.util.ExternalLinkUtils;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.config2.HeartbeatCacheManager;
import com.brisaria.live.config2.PopupConfig;
import com.brisaria.live.config2.TimeConfig;
import com.brisaria.live.databinding.SettingActivityBinding;
import com.brisaria.live.session.SessionManager;
import com.brisaria.live.ui.anchor.media.MusicDao;
import com.brisaria.live.ui.audio.floatview.AudioFloatWindow;
import com.brisaria.live.ui.audio.floatview.FloatWindowManager;
import com.brisaria.live.ui.audio.room.AudioRoomManager;
import com.brisaria.live.ui.dialog.DeleteAccountDialog;
import com.brisaria.live.ui.dialog.PublicDialog;
import com.brisaria.live.ui.login.activity.LoginActivity;
import com.brisaria.live.ui.me.bean.MeInfo;
import com.brisaria.live.ui.register.bean.ProgressInfo;
import com.brisaria.live.ui.register.upload.ProgressObserver;
import com.brisaria.live.ui.register.upload.ProgressRequestBody;
import com.brisaria.live.utils.ClipboardUtils;
import com.brisaria.live.utils.JsonParser;
import com.brisaria.live.utils.LanguageStore;
import com.brisaria.live.utils.LanguageUtils;
import com.brisaria.live.utils.LogUtils;
import com.brisaria.live.utils.ScreenUtils;
import com.brisaria.live.utils.ToastUtils;
import com.brisaria.live.utils.messenger.MessengerLauncher;
import com.brisaria.live.widget.CommonLoadingDialog;
import com.brisaria.stats.StatsManager;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.UUID;

import okhttp3.MultipartBody;

public class SettingActivity extends BaseActivity<SettingActivityBinding> {
    /**
     * Shown when a log upload starts and dismissed by whichever of the three upload outcome
     * handlers runs.
     */
    private CommonLoadingDialog loadingDialog;
    /**
     * Set to the MeInfo singleton in initView; both teardown paths blank its nickname and avatar,
     * so initView must have run before them.
     */
    MeInfo instants;

    @Override
    protected int getContentView() {
        return R.layout.setting_activity;
    }

    /**
     * This observer only logs progress, failure and result; the toast and dialog follow the Rx
     * subscription in uploadLog instead.
     */
    private ProgressObserver<ProgressInfo> createObserver() {
        return new ProgressObserver<ProgressInfo>() {

            @Override
            public void onProgress(int p) {
                LogUtils.logValue("onProgress", p);
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtils.i("onFailure", e.getMessage());
            }

            @Override
            public void onSuccess(ProgressInfo progressInfo) {
                LogUtils.i("RxProgressObserver", progressInfo.getResult());
            }
        };
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets start be called with a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Every view wired in initView has a case here; any other id falls through to default and does
     * nothing.
     */
    private void btnClick(View view) {
        switch (view.getId()) {
            case R.id.cost_service:
                WebViewActivity.start(this, "http://privacy.liveapp.example/app-terms", getString(R.string.terms_of_service));
                break;
            case R.id.cost_privacy_policy://跳转隐私协议地址
                WebViewActivity.start(this, "http://privacy.liveapp.example/app-privacy", getString(R.string.privacy_policy));
                break;
            case R.id.cost_feedback://跳转反馈地址
                startFeedBack();
                break;
            case R.id.cost_log://日志
                // The dialog is shown on the main thread first, then zipping and upload run on
                // ImExecutor so the file work stays off the UI thread.
                loadingDialog = CommonLoadingDialog.create(getSupportFragmentManager()).show();
                ImExecutor.getInstance().execute(this::collectAndUploadLogs);
                break;
            case R.id.message_notify://消息提示音
                MessageOFFNSoundActivity.start(this);
                break;
            case R.id.tv_logOutBtn://退出登录
                // Logout runs only from the OK button; cancel just dismisses the dialog.
                PublicDialog publicDialog = PublicDialog.create(getSupportFragmentManager(), true, false,
                        getString(R.string.dialog_tips), getString(R.string.log_out_message), getString(R.string.dialog_ok), getString(R.string.str_cancel), false, false);
                publicDialog.show();
                publicDialog.setCancelOnclickListener(v -> publicDialog.dismiss());
                publicDialog.setOKOnclickListener(v -> onLogoutConfirmed(publicDialog, v));
                break;
            case R.id.cost_kefu://客服
                // The event is recorded with MobclickAgent before the Messenger chat opens.
                MobclickAgent.onEvent(this,"online_cs");
                MessengerLauncher.getInstance().open(this,"https://m.me/123456789012345");
                break;
            case R.id.cost_qucilk_reply://快速回复
                MobclickAgent.onEvent(SocialApplication.getContext(),"settings_quick_reply_click");
                AddQuickReplyActivity.start(this);
                break;
            case R.id.cost_language://语言
                MobclickAgent.onEvent(SocialApplication.getContext(),"language_click");
                LanguageSettingActivity.start(this);
                break;
            case R.id.cost_delete_account://注销账户
                DeleteAccountDialog deleteAccountDialog = DeleteAccountDialog.create(getSupportFragmentManager());
                deleteAccountDialog.show();
                deleteAccountDialog.setCancelOnclickListener(v -> deleteAccountDialog.dismiss());
                // Deletion is requested only on OK; the dialog stays open until the request
                // succeeds or fails, and both outcomes dismiss it.
                deleteAccountDialog.setOKOnclickListener(v -> requestDeleteAccount(deleteAccountDialog, v));
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.cost_subscriptions:
                gotoManageSubscription();
                break;

            case R.id.cost_notice:
                // Copies the same user id that tvUserId shows, as a decimal string.
                ClipboardUtils.copy(this, String.valueOf(AppPreferences.getInstance().getUserInfo().getUserId()));
                break;
            default:
                break;
        }
    }

    /**
     * Clears the session, stats, IM login, stored token and user data, timers and popup state. It
     * then signs out of Facebook and Google and tears down the audio window before opening login.
     * logoutAfterDelete runs the same steps.
     */
    private void onLogoutConfirmed(PublicDialog publicDialog, View v) {
        //登出
        SessionManager.getInstance().reset();
        StatsManager.getInstance().clear();
        IMManager.getInstance().logout();
        ConversationCache.getInstance().clearAll();
        AppPreferences.getInstance().setToken(null);
        AppPreferences.getInstance().setUserInfo(null);
        AppPreferences.getInstance().setVersionInfo(null);
        AppPreferences.getInstance().setSplashBannerInfo(null);
        TimeConfig.getInstance().setLastShowTime(-1L);
        TimeConfig.getInstance().setLastRequestTime(-1L);
        PopupConfig.getInstance().setShowTime(0L);
        PopupConfig.getInstance().setShown(false);
        instants.setNickname("");
        instants.setAvatar("");
        LoginManager.getInstance().logOut();
        LoginActivity.GoogleSingOut();

        // The room is left only while the floating audio window is showing, and its room id is
        // read before hideFloatView and release run.
        if (AudioFloatWindow.getInstance().isShowing()) {
            AudioRoomManager.leaveRoom(AudioFloatWindow.getInstance().getRoomId());
        }

        FloatWindowManager.getInstance().hideFloatView();
        AudioFloatWindow.getInstance().release();

        // NEW_TASK with CLEAR_TASK removes every activity in the task, so back cannot return to
        // logged-in screens.
        startActivity(new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // The dialog is dismissed only after the login screen is started; music and heartbeat
        // caches are cleared last.
        publicDialog.dismiss();
        MusicDao.getInstance().clear();
        HeartbeatCacheManager.getInstance().clearResponse();
    }

    @Override
    protected void initView() {
        systemBar();
        instants = MeInfo.getInstance();
        mBinding.imgBack.setOnClickListener(v -> btnClick(v));
        mBinding.tvLogOutBtn.setOnClickListener(v -> btnClick(v));
        mBinding.costFeedback.setOnClickListener(v -> btnClick(v));
        mBinding.costLog.setOnClickListener(v -> btnClick(v));
        mBinding.costPrivacyPolicy.setOnClickListener(v -> btnClick(v));
        mBinding.costService.setOnClickListener(v -> btnClick(v));
        mBinding.messageNotify.setOnClickListener(v -> btnClick(v));
        mBinding.costKefu.setOnClickListener(v -> btnClick(v));
        mBinding.costNotice.setOnClickListener(v -> btnClick(v));
        mBinding.costLanguage.setOnClickListener(v -> btnClick(v));
        mBinding.costQucilkReply.setOnClickListener(v -> btnClick(v));
        mBinding.costDeleteAccount.setOnClickListener(v -> btnClick(v));
        mBinding.costSubscriptions.setOnClickListener(v -> btnClick(v));

        // The label and the version name are joined with one space.
        mBinding.tvVersion.setText(String.format("%s%s", getString(R.string.version_label), " " + ScreenUtils.getVersionName(this)));
        mBinding.tvUserId.setText(String.valueOf(AppPreferences.getInstance().getUserInfo().getUserId()));
        mBinding.tvLanguage.setText(LanguageUtils.getAppLanguageName(this));

        // Customer service shows only when the user type is not 5 and the account type is 1. Type
        // 3 with account type 1 shows the row; type 5 with account type 1, or type 3 with account
        // type 2, hides it.
        if (AppPreferences.getInstance().getUserInfo().getUserType() == 5 || AppPreferences.getInstance().getUserInfo().getAccountType() != 1) {
            mBinding.costKefu.setVisibility(View.GONE);
        } else {
            mBinding.costKefu.setVisibility(View.VISIBLE);
        }

        // Quick reply is the reverse of the type test above: visible only for user type 5.
        if (AppPreferences.getInstance().getUserInfo().getUserType() == 5) {
            mBinding.costQucilkReply.setVisibility(View.VISIBLE);
        } else {
            mBinding.costQucilkReply.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
    }


    /**
     * Runs on an ImExecutor thread. It creates the log folder if needed, makes sure tmp.zip exists
     * in it, compresses the log source folder into that file and uploads it. Any exception along
     * the way ends in onLogUploadFailed.
     */
    private void collectAndUploadLogs() {
        try {
            File folder = new File(LogFiles.getLogDir());
            if (!folder.exists()) {
                folder.mkdirs();
            }
            File zipFile = new File(LogFiles.getLogDir() + "tmp.zip");
            LogFiles.ensureFile(zipFile);
            ZipUtils.compress(LogFiles.getLogSourceDir(), LogFiles.getLogDir() + "tmp.zip");
            uploadLog(LogFiles.getLogDir() + "tmp.zip");
        } catch (Exception e) {
            e.printStackTrace();
            // The failure handler touches a toast and a dialog, so it is posted to the main
            // handler instead of being run on this worker thread.
            IMSApplication.getInstance().mainHandler().post(this::onLogUploadFailed);
        }
    }

    private void uploadLog(String path) {
        File file = new File(path);
        // The whole zip becomes the body, and ProgressRequestBody wraps it to report progress to
        // the logging observer.
        okhttp3.RequestBody requestFile = okhttp3.RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), file);
        ProgressObserver<ProgressInfo> rxProgressObserver = createObserver();
        ProgressRequestBody<ProgressInfo> requestBody = new ProgressRequestBody<>(requestFile, rxProgressObserver);
        // MultipartBody.Part is used to send also the actual file name
        String fileName = file.getName();
        try {
            // The file name is URL-encoded for the form part; UTF-8 is a charset every Java
            // platform must support, so the raw name kept in the catch is a formality.
            fileName = URLEncoder.encode(file.getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", fileName, requestBody);
        // The provider signs the request in the service's interceptor; the parts carry its nonce,
        // the time and the user id, as uploadLog declares them.
        EncryptedParamsProvider encryptedParamsProvider = EncryptedParamsProvider.create(AppPreferences.getInstance().getToken());
        // Arguments are the current time as a string, the provider's nonce, the user id and the
        // file part. Results are observed on the main thread, so the toast and dialog code in the
        // handlers runs on the UI thread.
        ApiServiceFactory.getLongTimeoutService(encryptedParamsProvider).uploadLog(String.valueOf(System.currentTimeMillis()), encryptedParamsProvider.nonce, AppPreferences.getInstance().getUserInfo().getUserId(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onLogUploadSuccess(response), throwable -> onLogUploadError(throwable));
    }

    private void onLogUploadFailed() {
        ToastUtils.makeText(this, getString(R.string.upload_log_failed), Toast.LENGTH_SHORT).show();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Any emitted response shows the success toast; the body is not read.
     */
    private void onLogUploadSuccess(BaseResponse response) throws Exception {
        ToastUtils.makeText(this, getString(R.string.upload_log_success), Toast.LENGTH_SHORT).show();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void onLogUploadError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        ToastUtils.makeText(this, getString(R.string.upload_log_failed), Toast.LENGTH_SHORT).show();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    /**
     * The first config item whose keywords contain the lowercased LanguageStore language decides
     * the action. Type 4 formats the URL with six values, type 1 opens the raw URL in
     * WebViewActivity, type 2 sends an ACTION_VIEW intent and type 3 uses ExternalLinkUtils. A
     * match of any other type returns without opening anything. With no config or no match, the
     * stored feedback URL is formatted with the same six values.
     */
    private void startFeedBack() {
        FeedbackConfig feedbackConfig = JsonParser.fromJson(AppPreferences.getInstance().getFeedBackJson(), FeedbackConfig.class);
        if (feedbackConfig != null) {
            for (FeedbackConfig.Item item : feedbackConfig.getItems()) {
                if (item != null && item.getKeywords() != null) {
                    if (item.getKeywords().contains(LanguageStore.getInstance(this).getLanguage().toLowerCase())) {
                        if (item.getType() == 4) {
                            // MessageFormat fills {0} to {5} with user id, Y or N for account type
                            // 1, country code, device model, app version and Android release. A
                            // template with uid={0}&vip={1}, for user 42 with account type 1,
                            // becomes uid=42&vip=Y.
                            Object[] webUrls = {
                                    String.valueOf(AppPreferences.getInstance().getUserInfo().getUserId()), AppPreferences.getInstance().getUserInfo().getAccountType() == 1 ? "Y" : "N",
                                    AppPreferences.getInstance().getUserInfo().getCountryCode(), Build.MODEL, ScreenUtils.getVersionName(SocialApplication.getContext()), Build.VERSION.RELEASE};
                            String url = MessageFormat.format(item.getUrl(), webUrls);
                            WebViewActivity.start(this, url, "");
                            LogUtils.i("webUrls", url);
                        } else if (item.getType() == 1) {
                            WebViewActivity.start(this, item.getUrl(), "");
                        } else if (item.getType() == 2) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(item.getUrl()));
                            startActivity(intent);
                        } else if (item.getType() == 3) {
                            ExternalLinkUtils.open(this, item.getUrl());
                        }
                        return;
                    }
                }
            }
        }
        Object[] feedBackUrl = {
                String.valueOf(AppPreferences.getInstance().getUserInfo().getUserId()), AppPreferences.getInstance().getUserInfo().getAccountType() == 1 ? "Y" : "N",
                AppPreferences.getInstance().getUserInfo().getCountryCode(), Build.MODEL, ScreenUtils.getVersionName(SocialApplication.getContext()), Build.VERSION.RELEASE};
        WebViewActivity.start(this, MessageFormat.format(AppPreferences.getInstance().getFeedbackUrl(), feedBackUrl), "");
    }

    /**
     * Runs as the success callback of deleteAccount with the same teardown as onLogoutConfirmed;
     * the response is not read, so any emitted response logs the user out.
     */
    private void logoutAfterDelete(DeleteAccountDialog publicDialog, BaseResponse response) throws Exception {
        SessionManager.getInstance().reset();
        StatsManager.getInstance().clear();
        IMManager.getInstance().logout();
        ConversationCache.getInstance().clearAll();
        AppPreferences.getInstance().setToken(null);
        AppPreferences.getInstance().setUserInfo(null);
        AppPreferences.getInstance().setVersionInfo(null);
        AppPreferences.getInstance().setSplashBannerInfo(null);
        TimeConfig.getInstance().setLastShowTime(-1L);
        TimeConfig.getInstance().setLastRequestTime(-1L);
        PopupConfig.getInstance().setShowTime(0L);
        PopupConfig.getInstance().setShown(false);
        instants.setNickname("");
        instants.setAvatar("");
        LoginManager.getInstance().logOut();
        LoginActivity.GoogleSingOut();
        if (AudioFloatWindow.getInstance().isShowing()) {
            AudioRoomManager.leaveRoom(AudioFloatWindow.getInstance().getRoomId());
        }

        FloatWindowManager.getInstance().hideFloatView();
        AudioFloatWindow.getInstance().release();

        startActivity(new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        publicDialog.dismiss();

        MusicDao.getInstance().clear();
        HeartbeatCacheManager.getInstance().clearResponse();
    }

    /**
     * On failure the user stays logged in: only a toast, the dialog dismissal and a printed stack
     * trace.
     */
    private void onDeleteAccountError(DeleteAccountDialog publicDialog, Throwable throwable) throws Exception {
        ToastUtils.makeText(this, getString(R.string.delete_account_failed), Toast.LENGTH_SHORT).show();
        publicDialog.dismiss();
        throwable.printStackTrace();
    }

    /**
     * The request carries a random UUID and the current time; both callbacks run on the main
     * thread, which the teardown's startActivity and dialog dismissal use.
     */
    private void requestDeleteAccount(DeleteAccountDialog publicDialog, View v) {
        ApiServiceFactory.getShortTimeoutService().deleteAccount(UUID.randomUUID().toString(),
                System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> logoutAfterDelete(publicDialog, response), throwable -> onDeleteAccountError(publicDialog, throwable));
    }

    /**
     * Opens the Play Store subscriptions page with this app's package name and the stored VIP sku
     * as the package and sku query values.
     */
    public void gotoManageSubscription() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                String.format(Locale.US, "https://play.google.com/store/account/subscriptions?package=%s&sku=%s",
                        this.getPackageName(), AppPreferences.getInstance().getVipSku()))));
    }
}
