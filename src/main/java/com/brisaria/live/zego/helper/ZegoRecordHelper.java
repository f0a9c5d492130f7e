/*
 * Records the main Zego channel to an MP4 file in the app cache directory, then either deletes
 * that file or uploads it to OBS and reports its URL to the server. init must run before
 * startRecord: it creates the recorder, picks the cache directory and installs the callback that
 * stops recording on an error. startRecord and stopRecord share recording, outputPath and
 * recordMinDuration. stopRecord checks the file 2000 ms after stopping and passes it to
 * uploadOrDelete, which compares its real length with the minimum. The upload runs on an io thread
 * and reports back on the main thread.
 */
package com.brisaria.live.zego.helper;

import android.annotation.SuppressLint;
import android.media.MediaMetadataRetriever;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;

import com.brisaria.live.utils.FileUtils;
import com.cloud.im.utils.IMLogger;
import com.cloud.im.utils.IdUtils;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.api.ApiServiceFactory;
import com.obs.services.ObsClient;
import com.obs.services.exception.ObsException;
import com.obs.services.model.PutObjectResult;
import com.zego.zegoavkit2.mediarecorder.IZegoMediaRecordCallback;
import com.zego.zegoavkit2.mediarecorder.ZegoMediaRecordChannelIndex;
import com.zego.zegoavkit2.mediarecorder.ZegoMediaRecordFormat;
import com.zego.zegoavkit2.mediarecorder.ZegoMediaRecordType;
import com.zego.zegoavkit2.mediarecorder.ZegoMediaRecorder;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

/**
 * Zego直播录制
 *
 */
public class ZegoRecordHelper {
    /**
     * Set by init and cleared by release; startRecord does nothing while it is false.
     */
    private boolean initialized;
    private boolean recording;
    private CountDownTimer countDownTimer;
    private ZegoMediaRecorder mediaRecorder = null;
    private ZegoMediaRecordFormat recordFormat = ZegoMediaRecordFormat.MP4;
    private ZegoMediaRecordType recordType = ZegoMediaRecordType.BOTH;
    private String outputPath = "";
    private String lastRecordPath = "";
    private String cacheDir = "";
    /**
     * Timer length in milliseconds for the current recording; reset to 0 by stopRecord.
     */
    private int recordDuration;
    /**
     * Minimum kept length in seconds, captured by stopRecord for the delayed uploadOrDelete.
     */
    private int recordMinDuration;

    public static ZegoRecordHelper instance = null;

    /**
     * The instance is created lazily, with a second null check inside the class lock so that two
     * racing first calls build only one helper.
     */
    public static ZegoRecordHelper getInstance() {
        if (instance == null) {
            synchronized (ZegoRecordHelper.class) {
                if (instance == null) {
                    instance = new ZegoRecordHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing while already initialized; after release, a new call builds a fresh recorder
     * and callback.
     */
    public void init() {
        if (!initialized) {
            mediaRecorder = new ZegoMediaRecorder();

            // getExternalCacheDir returns null when shared storage is unavailable, so the internal
            // cache directory is used instead.
            if (SocialApplication.getContext().getExternalCacheDir() != null) {
                cacheDir = SocialApplication.getContext().getExternalCacheDir().getAbsolutePath();
            } else {
                cacheDir = SocialApplication.getContext().getCacheDir().getAbsolutePath();
            }

            File cacheDirFile = new File(cacheDir);
            if (!cacheDirFile.exists()) {
                cacheDirFile.mkdirs();
            }

            mediaRecorder.setZegoMediaRecordCallback(new IZegoMediaRecordCallback() {
                @Override
                public void onMediaRecord(int error, ZegoMediaRecordChannelIndex channelIndex, String content) {
                    // Any nonzero error goes through stopRecord, which also schedules the
                    // upload-or-delete check for whatever file was written.
                    if (error == 0) {
                        // With error 0, the content string becomes lastRecordPath.
                        lastRecordPath = content;

                    } else {
                        IMLogger.info("live record", "启动录制失败 err: " + error);
                        stopRecord();
                    }
                }

                @Override
                public void onRecordStatusUpdate(ZegoMediaRecordChannelIndex channelIndex, String filePath, long duration, long fileSize) {

                }
            });

            initialized = true;
        }
    }

    public boolean isRecording() {
        return recording;
    }

    /**
     * This clears the state without calling stopRecord, so no upload-or-delete is scheduled for a
     * recording that is running.
     */
    public void release() {
        if (mediaRecorder != null) {
            mediaRecorder.setZegoMediaRecordCallback(null);
            mediaRecorder = null;
            stopTimer();
            initialized = false;
            recording = false;
        }
    }

    public void startRecord(long uid, int duration, int minDuration) {
        if (!initialized) {
            IMLogger.error("live record", "开始录前需要初始化ZGRecordHelper");
            return;
        }

        // A duration of zero or less starts nothing. The value is the countdown length in
        // milliseconds; minDuration is the length in seconds that uploadOrDelete requires.
        if (duration <= 0) {
            return;
        }

        // A running recording is stopped first, so its file is checked under its own path and
        // minimum before the fields are overwritten.
        if (recording) {
            stopRecord();
        }

        recordDuration = duration;
        recordMinDuration = minDuration;
        // Each recording gets a new name; with cacheDir "/data/cache" this gives
        // "/data/cache/<id>.mp4", and the last segment later becomes the OBS object name.
        outputPath = cacheDir + "/" + IdUtils.newId() + ".mp4";

        // When the SDK is not ready, ensureSdkReady starts initialization and returns false, so
        // this call records nothing and nothing here retries.
        if (ensureSdkReady()) {
            IMLogger.info("live record", "开始录制 uid: " + uid);
            mediaRecorder.startRecord(ZegoMediaRecordChannelIndex.MAIN, recordType, outputPath, true, 1000, recordFormat, false);
            // The flag is set without checking the SDK call's result; a start failure arrives
            // later through onMediaRecord with a nonzero error.
            recording = true;
            startTimer();

        } else {
            IMLogger.info("live record", "开始录制失败(SDK未初始化) uid: " + uid);
        }
    }

    public void stopRecord() {
        if (recording) {
            stopTimer();
            // The result is only logged; the file is still checked and the state reset even when
            // the stop call fails.
            if(mediaRecorder.stopRecord(ZegoMediaRecordChannelIndex.MAIN)){
                IMLogger.info("live record", "停止录制");
            }else {
                IMLogger.info("live record", "停止录制失败");
            }
            // The path and minimum are copied into locals because the delayed task may run after a
            // new startRecord has replaced the fields.
            String recordPath = outputPath;
            int duration = recordMinDuration;

            // The no-argument Handler binds to the calling thread's Looper, so this needs a thread
            // that has one; the file is read 2000 ms after the stop call.
            new Handler().postDelayed(() -> {
                uploadOrDelete(recordPath, duration);
            }, 2000);

            recording = false;
            recordDuration = 0;
        }
    }

    /**
     * Any earlier timer is cancelled first, so at most one countdown of recordDuration ms, ticking
     * each second, exists at a time.
     */
    private void startTimer() {
        stopTimer();

        IMLogger.debug("live record", "开始计时");
        countDownTimer = new CountDownTimer(recordDuration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    private void stopTimer() {
        if (countDownTimer != null) {
            IMLogger.debug("live record", "停止计时");
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Reads METADATA_KEY_DURATION in milliseconds and converts it to whole seconds, for example
     * "12500" gives 12. A missing file, a null value or any other exception leaves the result at
     * 0.
     */
    private int getDuration(String recordPath) {
        MediaMetadataRetriever mediaMetadataRetriever = null;
        long contentDuration = 0;

        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(recordPath);
            contentDuration = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (mediaMetadataRetriever != null) {
                // The retriever is released in finally, whether or not the read succeeded; an
                // IOException from release is ignored.
                try { mediaMetadataRetriever.release(); } catch (IOException ignored) { }
            }
        }

        return (int) contentDuration;
    }

    /**
     * Returns true only in InitSuccessState; otherwise it triggers initZego and returns false,
     * even if that initialization finishes at once.
     */
    private boolean ensureSdkReady() {
        boolean sdkInitOk = false;

        if (ZGBaseHelper.getInstance().getState() != ZGBaseHelper.ZGBaseState.InitSuccessState) {
            SocialApplication.get().initZego();

        } else {
            sdkInitOk = true;
        }

        return sdkInitOk;
    }

    /**
     * 上传或者删除视频
     */
    private void uploadOrDelete(String recordPath, int recordDuration) {
        int recordDurationActual = getDuration(recordPath);
        IMLogger.info("live record","开始上传 path: " + recordPath + " duration: " + recordDurationActual);
        // The file is kept only if its actual length reaches the minimum duration. For example,
        // 15 required and 12 actual deletes it. A failed read gives 0, so the file is deleted.
        if (recordDurationActual < recordDuration) {
            FileUtils.delete(recordPath);
        } else {
            uploadToObs(recordPath, recordDurationActual);
        }
    }


    /**
     * A new ObsClient is built from the stored access key, secret key and endpoint on each call,
     * and it is closed in onError or onComplete.
     */
    public void uploadToObs(String recordPath, int duration) {
        ObsClient obsClient = new ObsClient(AppPreferences.getInstance().getFileInfo().getAccessKey(), AppPreferences.getInstance().getFileInfo().getSecretKey(), AppPreferences.getInstance().getFileInfo().getEndpoint());
        String objectName;

        // The name comes from recordPath. For example, "/cache/abc.mp4"
        // gives "abc.mp4". An empty path, a non-.mp4 path, or one with no separator after index 0
        // gets an "err_" name.
        if (TextUtils.isEmpty(recordPath) || !recordPath.endsWith(".mp4") || recordPath.lastIndexOf(File.separator) <= 0) {
            objectName = "err_" + IdUtils.newId() + ".mp4";
        } else {
            objectName = recordPath.substring(recordPath.lastIndexOf(File.separator) + 1);
        }

        // This is a final copy so the emitter lambda and the observer can use the chosen name.
        String finalObjectName = objectName;
        // subscribeOn moves putObject onto an io thread and observeOn delivers results on the main
        // thread; ObsException is caught here, and other exceptions thrown inside create also end
        // in onError.
        Observable.<PutObjectResult>create(emitter -> {
            try {
                PutObjectResult result = obsClient.putObject(AppPreferences.getInstance().getFileInfo().getBucketName(), finalObjectName, new File(recordPath));
                emitter.onNext(result);
                emitter.onComplete();

            } catch (ObsException e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Observer<PutObjectResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(PutObjectResult putObjectResult) {
                        IMLogger.info("live record", " hwOBS onSuccess objectUrl:" + putObjectResult.getObjectUrl());
                        IMLogger.info("live record", " hwOBS onSuccess url:" + AppPreferences.getInstance().getFileInfo().getUrlPrefix() + finalObjectName);
                        reportRecord(AppPreferences.getInstance().getFileInfo().getUrlPrefix() + finalObjectName, duration);
                        FileUtils.delete(recordPath);
                    }

                    @Override
                    public void onError(Throwable e) {
                        IMLogger.info("live record", " hwOBS onError:" + e.getMessage());
                        try {
                            obsClient.close();
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        IMLogger.info("live record", " hwOBS onComplete:");
                        try {
                            obsClient.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     *  回调服务器，报告直播视频文件
     * @param path 上传后的视频地址
     */
    @SuppressLint("CheckResult")
    private void reportRecord(String path, int duration) {
        // Sends a fresh random UUID, the current time in milliseconds, the uploaded URL and the
        // length in seconds; success is only logged and an error is only printed.
        ApiServiceFactory.getShortTimeoutService()
                .requestAnchorRecordReport(UUID.randomUUID().toString(),
                        System.currentTimeMillis(), path, duration)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    IMLogger.info("live video", "upload success duration: " + duration);
                },throwable -> {
                    // todo 报位失败处理（是否重试）？
                    throwable.printStackTrace();
                });
    }
}
