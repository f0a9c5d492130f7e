// Stand-in for the Zego LiveRoom SDK's media recorder (service can't run here): startRecord writes a placeholder file holding only the container header (MP4 'ftyp' box or FLV header, no media, so no duration), reports progress every interval and the path on start and stop, on the main thread.
package com.zego.zegoavkit2.mediarecorder;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

public class ZegoMediaRecorder {
    // onMediaRecord codes of the SDK: 0 ok, 3 the file could not be opened.
    private static final int ERROR_OPEN_FILE = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<ZegoMediaRecordChannelIndex, Recording> recordings = new EnumMap<>(ZegoMediaRecordChannelIndex.class);
    private volatile IZegoMediaRecordCallback callback;

    public void setZegoMediaRecordCallback(IZegoMediaRecordCallback callback) {
        this.callback = callback;
    }

    /** isFragment changes nothing here: the file holds no media either way. */
    public boolean startRecord(ZegoMediaRecordChannelIndex channel, ZegoMediaRecordType type, String storagePath,
            boolean enableStatusCallback, int interval, ZegoMediaRecordFormat format, boolean isFragment) {
        if (channel == null || type == null || format == null || storagePath == null || storagePath.isEmpty()
                || recordings.containsKey(channel)) {
            return false;
        }
        File file = new File(storagePath);
        try {
            writeHeader(file, type, format);
        } catch (IOException e) {
            report(ERROR_OPEN_FILE, channel, storagePath);
            return true;
        }
        Recording recording = new Recording(channel, file, enableStatusCallback ? interval : 0);
        recordings.put(channel, recording);
        report(0, channel, storagePath);
        if (recording.interval > 0) handler.postDelayed(recording, recording.interval);
        return true;
    }

    public boolean stopRecord(ZegoMediaRecordChannelIndex channel) {
        if (channel == null) return false;
        Recording recording = recordings.remove(channel);
        if (recording != null) {
            handler.removeCallbacks(recording);
            report(0, channel, recording.file.getPath());
        }
        return true;
    }

    private void report(final int error, final ZegoMediaRecordChannelIndex channel, final String path) {
        handler.post(new Runnable() {
            @Override public void run() {
                IZegoMediaRecordCallback cb = callback;
                if (cb != null) cb.onMediaRecord(error, channel, path);
            }
        });
    }

    private static void writeHeader(File file, ZegoMediaRecordType type, ZegoMediaRecordFormat format) throws IOException {
        byte[] header;
        if (format == ZegoMediaRecordFormat.MP4) {
            // ftyp box: size 24, major brand isom, minor version 0x200, compatible brands isom and mp41
            header = new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
                    'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
        } else {
            // FLV version 1; flags: 4 audio, 1 video; header size 9; PreviousTagSize0 = 0
            byte flags = (byte) (type == ZegoMediaRecordType.AUDIO ? 4 : type == ZegoMediaRecordType.VIDEO ? 1 : 5);
            header = new byte[] {'F', 'L', 'V', 1, flags, 0, 0, 0, 9, 0, 0, 0, 0};
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) dir.mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(header);
        } finally {
            out.close();
        }
    }

    /** One channel being recorded; as a Runnable it is the progress report. */
    private final class Recording implements Runnable {
        final ZegoMediaRecordChannelIndex channel;
        final File file;
        final int interval;
        final long startedAt = SystemClock.elapsedRealtime();

        Recording(ZegoMediaRecordChannelIndex channel, File file, int interval) {
            this.channel = channel;
            this.file = file;
            this.interval = interval;
        }

        @Override public void run() {
            IZegoMediaRecordCallback cb = callback;
            if (cb != null) {
                cb.onRecordStatusUpdate(channel, file.getPath(), SystemClock.elapsedRealtime() - startedAt, file.length());
            }
            handler.postDelayed(this, interval);
        }
    }
}
