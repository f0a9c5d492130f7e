/*
 * Plays a local or remote video with custom play/pause, seek-bar and elapsed-time controls, and
 * lets the user upload it after accepting a rules dialog. Launch extras pick the file and, unless
 * upload mode is set, a status that decides which buttons and banners show. The playback position
 * lives in stopPosition across pause, resume, errors and completion, while a one-second runnable
 * posted on the seek bar refreshes progress only while the video plays. An upload goes to OBS
 * storage with credentials from the saved file info, or through the multipart upload endpoint when
 * the storage type is not "obs" or the OBS put fails. Both paths end by sending the resulting
 * value to the record-URL endpoint, whose success callback finishes the activity.
 */
package com.brisaria.live.video;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.cloud.im.utils.IMLogger;
import com.cloud.im.utils.TimeFormatter;
import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.analytics.AnalyticsTracker;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.crypto.EncryptedParamsProvider;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.ui.dialog.PublicDialog;
import com.brisaria.live.ui.register.upload.ProgressRequestBody;
import com.brisaria.live.ui.register.upload.ProgressObserver;
import com.brisaria.live.ui.register.bean.UploadProgressBean;
import com.brisaria.live.utils.RxUtils;
import com.brisaria.live.utils.ToastUtils;
import com.brisaria.live.utils.LogUtils;
import com.obs.services.ObsClient;
import com.obs.services.exception.ObsException;
import com.obs.services.model.PutObjectResult;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

@TargetApi(16)
public class VideoPreviewActivity extends AppCompatActivity {

    public static final String FILEPATH = "filepath";
    /**
     * Read in onCreate as the starting playback position, but neither start overload puts it, so
     * launches through them begin at 0.
     */
    public static final String POSITION = "position";
    /**
     * Status code read in onCreate; values 0 to 3 each get their own button and banner layout.
     */
    public static final String VIDEO_STATUS = "video_status";

    /**
     * When true, onCreate skips the status switch and leaves every view at its layout default.
     */
    public static final String IS_TO_UPLOAD = "is_to_upload";

    private VideoView videoView;
    private SeekBar seekBar;
    private ImageView play;
    private TextView progressTime;
    private TextView totalTime;
    private TextView done;
    private ImageView reUpload;
    private TextView failedVideo;
    private ProgressBar progress;
    private TextView virifyingVideo;

    /**
     * Either an http(s) URL, played through the app proxy, or a local path or URI; when null, no
     * video source is set.
     */
    @Nullable
    private String filePath;
    /**
     * Position in milliseconds where playback resumes; reset to 0 on error or completion so the
     * next play starts from the beginning.
     */
    private int stopPosition;
    private int videoStatus;
    private PublicDialog mPublicDialog;
    private boolean isToUpload;

    private void onBackClicked(View view) {
        AnalyticsTracker.getInstance().logEvent("host_record_preview_return");
        finish();
    }

    /**
     * Non-upload launch, so the status-based layout in onCreate applies.
     */
    public static void start(Context context, String path, int status) {
        start(context, path, status, false);
    }


    public static void start(Context context, @Nullable String path, int status, boolean isToUpload) {
        Intent starter = new Intent(context, VideoPreviewActivity.class);
        starter.putExtra(FILEPATH, path);
        starter.putExtra(VIDEO_STATUS, status);
        starter.putExtra(IS_TO_UPLOAD, isToUpload);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing false sets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which gives dark status-bar icons.
        setStatusBar(false);
        setContentView(R.layout.activity_video_preview);
        findViewById(R.id.back).setOnClickListener(this::onBackClicked);

        videoView = findViewById(R.id.video_view);
        seekBar = findViewById(R.id.video_seek_bar);
        play = findViewById(R.id.video_play);
        progressTime = findViewById(R.id.progress_time);
        totalTime = findViewById(R.id.total_time);
        done = findViewById(R.id.done);
        reUpload = findViewById(R.id.reuplad);
        failedVideo = findViewById(R.id.failed_video);
        virifyingVideo = findViewById(R.id.virifying_video);
        progress = findViewById(R.id.progressBar);

        filePath = getIntent().getStringExtra(FILEPATH);
        stopPosition = getIntent().getIntExtra(POSITION, 0);
        videoStatus = getIntent().getIntExtra(VIDEO_STATUS, 0);
        isToUpload = getIntent().getBooleanExtra(IS_TO_UPLOAD, false);

        done.setOnClickListener(this::onDoneClicked);
        reUpload.setOnClickListener(this::onReUploadClicked);

        // Status 0 hides the spinner and Done and shows re-upload plus the verifying label; 1 does
        // the same but keeps the spinner; 2 shows only re-upload; 3 adds the failed label; any
        // other value keeps the layout defaults.
        if (!isToUpload) {
            switch (videoStatus) {
                case 0:
                    progress.setVisibility(View.GONE);
                    done.setVisibility(View.GONE);
                    reUpload.setVisibility(View.VISIBLE);
                    virifyingVideo.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    done.setVisibility(View.GONE);
                    reUpload.setVisibility(View.VISIBLE);
                    virifyingVideo.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    done.setVisibility(View.GONE);
                    reUpload.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    done.setVisibility(View.GONE);
                    reUpload.setVisibility(View.VISIBLE);
                    failedVideo.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }

        play.setOnClickListener(this::onPlayClicked);

        // The "http" prefix check also matches https; remote URLs are rewritten to the app proxy's
        // URL before playback.
        if (!TextUtils.isEmpty(filePath) && filePath.startsWith("http")) {
            String proxyUrl = SocialApplication.getProxy().getProxyUrl(filePath);
            videoView.setVideoURI(Uri.parse(proxyUrl));
        } else if (filePath != null) {
            videoView.setVideoURI(Uri.parse(filePath));
        }
        videoView.start();
        videoView.setOnCompletionListener(this::onVideoCompleted);
        videoView.setOnErrorListener(this::onVideoError);
        videoView.setOnPreparedListener(this::onVideoPrepared);

        // Seeks only on user drags, because the ticker also sets progress; without the fromUser
        // check each tick would seek the player to its own position.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    videoView.seekTo(progress);
                }
            }

            @Override public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Shown only by hwOBSPut, and dismissed by the record-URL success or failure callback; it
        // cannot be cancelled by the user.
        mProgressDialog = new ProgressDialog(VideoPreviewActivity.this);
        mProgressDialog.setMessage(getString(R.string.get_data));
        mProgressDialog.setCancelable(false);

    }

    /**
     * The translucent flag is set first; on Lollipop and later it is swapped for a full-screen
     * layout with a transparent status bar and a black navigation bar.
     */
    private void setStatusBar(boolean isBlackFont) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.BLACK);
        }
        // Reads back the current visibility so that only the light-status-bar bit changes and the
        // layout flags set above survive.
        int vis = getWindow().getDecorView().getSystemUiVisibility();
        if (isBlackFont) {
            // 设置状态栏字体为浅色
            vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // 设置状态栏字体为深色
            vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        getWindow().getDecorView().setSystemUiVisibility(vis);
    }

    /**
     * The seek bar max equals the duration in milliseconds, so current positions map directly; a
     * 90,000 ms video gives max 90000. Removing the callback before posting keeps a single ticker
     * chain.
     */
    private void onVideoPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(false);
        seekBar.setMax(videoView.getDuration());
        seekBar.removeCallbacks(onEverySecond);
        seekBar.postDelayed(onEverySecond, 1000);
        progress.setVisibility(View.GONE);
        totalTime.setText(TimeFormatter.formatTime(videoView.getDuration()));
    }

    /**
     * Returning false leaves the error unhandled, so VideoView continues with its own error
     * handling.
     */
    private boolean onVideoError(MediaPlayer mediaPlayer, int what, int extra) {
        stopPosition = 0;
        changePlayingState(false);
        progressTime.setText(TimeFormatter.formatTime(0));
        return false;
    }

    /**
     * Fills the bar to the full duration, since the last tick may have run up to a second before
     * the end.
     */
    private void onVideoCompleted(MediaPlayer mediaPlayer) {
        stopPosition = 0;
        changePlayingState(false);
        seekBar.setProgress(videoView.getDuration());
    }

    /**
     * The selected state of the play button serves as the playing flag, kept in step by
     * changePlayingState.
     */
    private void onPlayClicked(View view) {
        if (!play.isSelected()) {
            videoView.seekTo(stopPosition);
            videoView.start();
            seekBar.removeCallbacks(onEverySecond);
            seekBar.postDelayed(onEverySecond, 1000);
            changePlayingState(true);
        } else {
            // Saves the position so that the next play, or onResume, continues from here.
            stopPosition = videoView.getCurrentPosition();
            videoView.pause();
            changePlayingState(false);
        }
    }

    private void onReUploadClicked(View view) {
        reUpload();
    }

    private void onDoneClicked(View view) {
        upload();
    }

    /**
     * The paused branch also cancels the pending tick, so no refresh runs while stopped.
     */
    private void changePlayingState(boolean playing) {
        if (playing) {
            play.setSelected(true);
            play.setImageResource(R.drawable.icon_zanting);
        } else {
            play.setSelected(false);
            play.setImageResource(R.drawable.icon_bofang);
            seekBar.removeCallbacks(onEverySecond);
        }
    }

    /**
     * Reschedules itself only while the video plays, so a pause or the end of the video ends the
     * chain and every play path must post it again.
     */
    private Runnable onEverySecond = new Runnable() {
        @Override
        public void run() {
            if (seekBar != null) {
                seekBar.setProgress(videoView.getCurrentPosition());
                progressTime.setText(TimeFormatter.formatTime(videoView.getCurrentPosition()));
            }
            if (videoView.isPlaying()) {
                seekBar.postDelayed(onEverySecond, 1000);
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        stopPosition = videoView.getCurrentPosition();
        videoView.pause();
        changePlayingState(false);
    }

    /**
     * Runs after onCreate too, so each resume, including the first, seeks to stopPosition and
     * starts playback.
     */
    @Override
    protected void onResume() {
        super.onResume();
        videoView.seekTo(stopPosition);
        videoView.start();
        seekBar.removeCallbacks(onEverySecond);
        seekBar.postDelayed(onEverySecond, 1000);
        changePlayingState(true);
    }

    /**
     * Sends a fresh UUID, the current time in milliseconds and the value to store: the upload
     * endpoint's returned data, or the OBS URL built from the URL prefix and object name.
     */
    @SuppressLint("CheckResult")
    private void uploadVideoRecordUrl(String fileId) {
        ApiServiceFactory.getShortTimeoutService()
                .videoRecordUrl(UUID.randomUUID().toString(), System.currentTimeMillis(), fileId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    onRecordUrlSaved(baseResponse);
                }, throwable -> {
                    onUploadFailed(throwable);
                });
    }

    /**
     * Reached only when the record-URL request fails; it closes the progress dialog and shows a
     * short toast.
     */
    private void onUploadFailed(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        mProgressDialog.dismiss();
        ToastUtils.makeText(SocialApplication.get(), "Upload failed", Toast.LENGTH_SHORT).show();
    }

    /**
     * When the start-guide flag is set, posts the guide-removal event and swaps that flag for the
     * show-guide flag; it always posts the auth-dialog event and then finishes.
     */
    private void onRecordUrlSaved(BaseResponse baseResponse) throws Exception {
        mProgressDialog.dismiss();
        if (AppPreferences.getInstance().isStartGuid()) {
            EventBus.getDefault().post("EVENT_GUIDE_VIDEO_ME_REMOVE_GUIDE");
            AppPreferences.getInstance().setStartGuid(false);
            AppPreferences.getInstance().setShowGuid(true);
        }
        EventBus.getDefault().post("EVENT_SHOW_AUTH_DIALOG");

        finish();
    }

    private void onCancelClicked(View view) {
        mPublicDialog.dismiss();
    }

    private void onImageClicked(View view) {
        mPublicDialog.dismiss();
    }

    private void onOkClicked(View view) {
        // Closes the rules dialog before uploading the previewed file: to OBS behind the
        // non-cancelable progress dialog, or through the upload endpoint when the file info names
        // no OBS storage.
        mPublicDialog.dismiss();
        //上传
        if (TextUtils.equals(AppPreferences.getInstance().getFileInfo().getStorageType(), "obs")) {
            hwOBSPut(filePath);
        } else {
            requestVideoUrl(filePath);
        }
    }

    /**
     * Opens the rules dialog; the real upload starts only from its OK callback, and cancel or
     * image taps just close it.
     */
    private void upload() {
        AnalyticsTracker.getInstance().logEvent("host_record_preview_done");
        mPublicDialog = PublicDialog.create(getSupportFragmentManager(), true, false, getString(R.string.videoupload), getString(R.string.videorules), getString(R.string.confim), getString(R.string.cancel), true, false);
        mPublicDialog.show();
        mPublicDialog.setCancelOnclickListener(this::onCancelClicked);
        mPublicDialog.setImgClickListener(this::onImageClicked);
        mPublicDialog.setOKOnclickListener(this::onOkClicked);

    }

    /**
     * Logs the event and finishes, which returns the user to the previous screen to record again.
     */
    private void reUpload() {
        AnalyticsTracker.getInstance().logEvent("host_rerecord_video");
        finish();
    }

    /**
     * Kept so that the upload error path can dispose the endpoint subscription.
     */
    private Disposable subscribeVideo;

    private ProgressDialog mProgressDialog;

    /**
     * 上传文件+参数
     */
    public void requestVideoUrl(String videoPath) {
        //1.上传视频
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        // The whole file becomes the request body, wrapped in ProgressRequestBody so byte progress
        // reaches the observer from createObserver.
        File file = new File(videoPath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        ProgressObserver<UploadProgressBean> rxProgressObserver = createObserver();
        ProgressRequestBody progressRequestBody = new ProgressRequestBody<>(requestBody, rxProgressObserver);

        // The name is URL-encoded as UTF-8 for the form part; if encoding throws, the raw file
        // name is sent.
        String filename = file.getName();
        try {
            filename = URLEncoder.encode(file.getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("file", filename, progressRequestBody);

        // One provider, built from the saved token, both configures the long-timeout service and
        // supplies the encrypted key and data parts of the call.
        EncryptedParamsProvider encryptedParamsProvider = EncryptedParamsProvider.create(AppPreferences.getInstance().getToken());

        subscribeVideo = ApiServiceFactory.getLongTimeoutService(encryptedParamsProvider)
                .uploadVideo(encryptedParamsProvider.encryptedKey, encryptedParamsProvider.encryptedData, imagePart)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((baseResponse) -> {
                    onUploadResponse(baseResponse);
                }, (throwable) -> {
                    onUploadVideoError(throwable);
                });
    }

    /**
     * Disposes the endpoint subscription and logs the message.
     */
    private void onUploadVideoError(Throwable throwable) throws Exception {
        RxUtils.dispose(subscribeVideo);
        LogUtils.log("onFailure", throwable.getMessage());
    }

    /**
     * The returned data string is passed on unchanged as the value for the record-URL request.
     */
    private void onUploadResponse(BaseResponse<String> response) throws Exception {
        uploadVideoRecordUrl(response.getData());

    }

    /**
     * Every callback only logs: info on success, the message on failure and the percentage on
     * progress.
     */
    private ProgressObserver<UploadProgressBean> createObserver() {

        ProgressObserver<UploadProgressBean> rxProgressObserver = new ProgressObserver<UploadProgressBean>() {

            @Override public void onSuccess(UploadProgressBean uploadProgressBean) {

                LogUtils.log("RxProgressObserver", uploadProgressBean.getInfo());

            }

            @Override public void onFailure(Throwable e) {

                LogUtils.log("onFailure", e.getMessage());

            }

            @Override public void onProgress(int progress) {

                //如果需要知道当前的进度,这里可以直接使用
                LogUtils.logValue("onProgress", progress);

            }
        };

        return rxProgressObserver;
    }


    /**
     * Returns the index of the first track whose MIME type starts with "audio/" or "video/", or -5
     * when none matches; tracks [video/avc, audio/mp4a-latm] with audio true give 1.
     */
    public int selectTrack(MediaExtractor extractor, boolean audio) {
        int numTracks = extractor.getTrackCount();
        for (int i = 0; i < numTracks; i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (audio) {
                if (mime.startsWith("audio/")) {
                    return i;
                }
            } else {
                if (mime.startsWith("video/")) {
                    return i;
                }
            }
        }
        return -5;
    }

    /**
     * 获取一个随机id
     */
    public String getImageUUidName() {
        // A 36-character UUID loses its four hyphens, leaving 32 hex characters.
        String randomUUIDString = UUID.randomUUID().toString();
        randomUUIDString = randomUUIDString.replace("-", "");
        return randomUUIDString;
    }

    /**
     * Shows the progress dialog, builds a client from the saved access key, secret key and
     * endpoint, and stores the file under a random 32-character name ending in .mp4.
     */
    public void hwOBSPut(String recordPath) {
        mProgressDialog.show();
        ObsClient obsClient = new ObsClient(AppPreferences.getInstance().getFileInfo().getAccessKey(), AppPreferences.getInstance().getFileInfo().getSecretKey(), AppPreferences.getInstance().getFileInfo().getEndpoint());
        String fileName = getImageUUidName() + ".mp4";
        IMLogger.log("video record", " hwOBS fileName :" + fileName + " videobucket : " + AppPreferences.getInstance().getFileInfo().getBucketName());
        IMLogger.log("video record", " hwOBS fileInfo :" + AppPreferences.getInstance().getFileInfo());

        // Only ObsException is caught here; RxJava's create also routes any other exception thrown
        // by putObject to onError.
        Observable.create((ObservableOnSubscribe<PutObjectResult>) emitter -> {

            try {
                final PutObjectResult result = obsClient.putObject(AppPreferences.getInstance().getFileInfo().getBucketName(), fileName, new File(recordPath));

                emitter.onNext(result);
                // lets onComplete close the client
                emitter.onComplete();

            } catch (ObsException e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PutObjectResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PutObjectResult putObjectResult) {
                        IMLogger.log("video record", " hwOBS onSuccess objectUrl:" + putObjectResult.getObjectUrl());
                        IMLogger.log("video record", " hwOBS onSuccess url:" + AppPreferences.getInstance().getFileInfo().getUrlPrefix() + fileName);


                        //Upload successful

                        uploadVideoRecordUrl(AppPreferences.getInstance().getFileInfo().getUrlPrefix() + fileName);


                    }

                    @Override
                    public void onError(Throwable e) {
                        IMLogger.log("video record", " hwOBS onError:" + e.getMessage());
                        try {
                            // Closes the client before the fallback, since onComplete, which
                            // closes it on success, does not run after an error.
                            obsClient.close();
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }

                        // Retries the same local file through the app's own upload endpoint.
                        requestVideoUrl(recordPath);
                    }

                    @Override
                    public void onComplete() {
                        IMLogger.log("video record", " hwOBS onComplete:");

                        try {
                            obsClient.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


}
