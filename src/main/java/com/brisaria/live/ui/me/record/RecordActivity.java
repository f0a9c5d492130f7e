/*
 * Records a voice clip from the microphone into one cache file, lets the user play it back, and
 * uploads it as the profile voice. A one-second tick on the main-thread handler counts the seconds
 * and stops the recorder at the limit. stopRecording decides whether the take counts, and
 * updateButtons shows play and save only for a usable clip. save uploads the file, sends the
 * returned url through updateInfo, and on success stores it in MeInfo, posts
 * EVENT_ME_UPDATE_USER_INFO and closes the screen. The shared VoicePlayManager is stopped before
 * recording and on destroy.
 */
package com.brisaria.live.ui.me.record;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.crypto.EncryptedParamsProvider;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.ui.me.bean.MeInfo;
import com.brisaria.live.ui.me.record.mannager.VoicePlayManager;
import com.brisaria.live.utils.ToastUtils2;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Records the user's voice introduction (up to 60 seconds), plays it back, and on save uploads it
 * and sets it as the profile's voice.
 */
public class RecordActivity extends AppCompatActivity {
    /**
     * onRequestPermissionsResult matches this code to start recording once the mic is granted.
     */
    private static final int REQUEST_AUDIO = 301;
    private static final int MAX_SECONDS = 60;
    /**
     * Shorter takes are refused: play and save stay hidden and a warning shows.
     */
    private static final int MIN_SECONDS = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView tvTime;
    private TextView tvRecord;
    private TextView tvPlay;
    private TextView tvSave;
    private MediaRecorder recorder;
    /**
     * One fixed file in the cache directory; every take overwrites it, so playback and upload
     * always use the latest take.
     */
    private File file;
    /**
     * Whole seconds of the current take, kept after stopping because updateButtons judges the clip
     * by it.
     */
    private int seconds;
    private boolean recording;
    private Disposable disposable;

    /**
     * Runs once a second while recording; e.g. on the 60th tick seconds reaches 60, so it stops
     * the recorder instead of posting itself again.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            showTime();
            if (seconds >= MAX_SECONDS) {
                stopRecording();
            } else {
                handler.postDelayed(this, 1000L);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_record);
        ImageView imgBack = findViewById(R.id.img_back);
        imgBack.setImageResource(R.drawable.ic_back);
        imgBack.setOnClickListener(v -> finish());
        tvTime = findViewById(R.id.tv_time);
        tvRecord = findViewById(R.id.tv_record);
        tvPlay = findViewById(R.id.tv_play);
        tvSave = findViewById(R.id.tv_save);
        tvRecord.setOnClickListener(v -> toggleRecording());
        tvPlay.setOnClickListener(v -> play());
        tvSave.setOnClickListener(v -> save());
        // Must be set before updateButtons, which calls file.exists(); a file left from an earlier
        // visit still shows no play or save, since seconds starts at 0.
        file = new File(getCacheDir(), "voice_intro.aac");
        showTime();
        updateButtons();
    }

    private void showTime() {
        tvTime.setText(getString(R.string.record_seconds, seconds));
    }

    private void updateButtons() {
        tvRecord.setText(recording ? R.string.record_stop : R.string.record_start);
        // A clip counts only when not recording, at least MIN_SECONDS long and present on disk;
        // e.g. a 2-second take hides both buttons.
        boolean hasClip = !recording && seconds >= MIN_SECONDS && file.exists();
        tvPlay.setText(R.string.record_play);
        tvSave.setText(R.string.editor_save);
        tvPlay.setVisibility(hasClip ? View.VISIBLE : View.GONE);
        tvSave.setVisibility(hasClip ? View.VISIBLE : View.GONE);
    }

    private void toggleRecording() {
        if (recording) {
            stopRecording();
            return;
        }
        // Without the mic grant this asks and returns; the grant callback then starts recording,
        // so the user does not have to tap again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_AUDIO);
            return;
        }
        startRecording();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because only RECORD_AUDIO is asked for; a denial leaves
        // the screen idle with no message.
        if (requestCode == REQUEST_AUDIO && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startRecording();
        }
    }

    private void startRecording() {
        // Stops any clip that is playing before the microphone opens.
        VoicePlayManager.getInstance().stop();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // ADTS AAC output matches the .aac file name and the audio/aac type that save declares
            // for the upload.
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            releaseRecorder();
            ToastUtils2.show(false, getString(R.string.title_error), R.drawable.bg_toast_no);
            return;
        }
        // State changes only after start succeeds; seconds resets so the previous take's length no
        // longer counts.
        recording = true;
        seconds = 0;
        showTime();
        handler.postDelayed(tick, 1000L);
        updateButtons();
    }

    private void stopRecording() {
        // The tick is removed first so it cannot fire and call stopRecording again once the
        // recorder is gone.
        handler.removeCallbacks(tick);
        try {
            if (recorder != null) {
                recorder.stop();
            }
        } catch (RuntimeException ignored) {
            // Stopped before any sound was taken: the clip is unusable.
            seconds = 0;
        }
        releaseRecorder();
        recording = false;
        // A take stopped early, or one whose stop threw and zeroed seconds, lands here; the
        // buttons stay hidden.
        if (seconds < MIN_SECONDS) {
            ToastUtils2.show(false, getString(R.string.record_too_short, MIN_SECONDS), R.drawable.bg_toast_warning);
        }
        updateButtons();
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    private void play() {
        if (VoicePlayManager.getInstance().isPlaying()) {
            VoicePlayManager.getInstance().stop();
            return;
        }
        // The same button toggles: a tap while playing stops the clip. No listener is passed, so
        // nothing here reacts when the clip ends.
        VoicePlayManager.getInstance().play(file.getAbsolutePath(), null, null);
    }

    private void save() {
        // Stays disabled unless the chain fails, so one tap sends one upload; on success the
        // screen closes instead.
        tvSave.setEnabled(false);
        RequestBody body = RequestBody.create(MediaType.parse("audio/aac"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        // The upload uses the long-timeout service built from the stored token, and its data is
        // the uploaded clip's url.
        disposable = ApiServiceFactory.getLongTimeoutService(EncryptedParamsProvider.create(AppPreferences.getInstance().getToken()))
                .uploadAudio(String.valueOf(System.currentTimeMillis()), UUID.randomUUID().toString(), part)
                .flatMap(upload -> {
                    // A non-200 status or missing url throws, which ends the chain in the error
                    // handler below.
                    if (upload.getStatus() != 200 || upload.getData() == null) {
                        throw new IllegalStateException("upload failed");
                    }
                    // Only the fourth argument, the uploaded url, is given; the other profile
                    // arguments are passed as null.
                    return ApiServiceFactory.getShortTimeoutService()
                            .updateInfo(null, null, null, upload.getData(), null,
                                    UUID.randomUUID().toString(), System.currentTimeMillis())
                            .map(r -> {
                                if (r.getStatus() != 200) {
                                    throw new IllegalStateException("update failed");
                                }
                                // onSaved gets the upload's url, not anything from the update
                                // answer.
                                return upload.getData();
                            });
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSaved, e -> {
                    tvSave.setEnabled(true);
                    ToastUtils2.show(false, getString(R.string.voz_network_error), R.drawable.bg_toast_warning);
                });
    }

    private void onSaved(String voiceUrl) {
        // The cached profile changes before the event is posted, so listeners that read MeInfo see
        // the new voice.
        MeInfo.getInstance().setVoiceUrl(voiceUrl);
        ToastUtils2.show(true, getString(R.string.success), R.drawable.ic_success);
        EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(tick);
        // Releases a recorder still running when the screen closes; a short take still shows its
        // warning here.
        if (recording) {
            stopRecording();
        }
        VoicePlayManager.getInstance().stop();
        // Cancels an upload in flight so onSaved cannot run after the screen is gone.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
