package com.brisaria.live.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brisaria.live.R;
import com.brisaria.live.ScreenTest;
import com.brisaria.live.StubServers;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.VideoInfo;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.ui.dialog.PublicDialog;
import com.brisaria.live.ui.files.FileInfo;
import com.brisaria.live.ui.home.fragment.MeFragment;
import com.brisaria.live.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;
import java.util.UUID;

import server.ApiServer;

/**
 * E10: a host without a video opens the one saved on the device from the Me tab; it goes up to the
 * OBS storage, or the upload endpoint when the file info names none, and its URL is reported for review.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoUploadTest extends ScreenTest {

    @Test
    public void theHostsVideoUploadsAndItsUrlIsReported() throws Exception {
        ApiServer api = StubServers.api();
        assertTrue(upload("entry-host", 20004, false).startsWith(api.getUrl() + "media/"));
    }

    @Test
    public void withoutObsStorageTheVideoGoesThroughTheUploadEndpoint() throws Exception {
        ApiServer api = StubServers.api();
        assertTrue(upload("entry-host-2", 20005, true).startsWith(api.getUrl() + "files/"));
    }

    // the upload of a host without a video from the Me tab; the reported URL, under review
    private String upload(String device, long host, boolean noObs) throws Exception {
        Activity home = signInWithDevice(device);
        try (FileOutputStream out = new FileOutputStream(FileUtils.getVideoPath(String.valueOf(host)))) {
            out.write(new byte[4096]);
        }
        home.findViewById(R.id.clMe).performClick();
        // the Me tab's row: the plaza's and the feed's rows have views of that id too
        View[] me = new View[1];
        waitFor(() -> {
            for (Fragment fragment : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
                me[0] = fragment instanceof MeFragment && fragment.getView() != null
                        && fragment.getView().findViewById(R.id.img_video).isShown() ? fragment.getView() : me[0];
            }
            return me[0] != null;
        }, "the host's video row");
        if (noObs) {
            AppPreferences.getInstance().setFileInfo(new FileInfo());
        }

        me[0].findViewById(R.id.img_video).performClick();
        VideoPreviewActivity preview = next(home, VideoPreviewActivity.class);
        preview.findViewById(R.id.done).performClick();
        PublicDialog[] rules = new PublicDialog[1];
        waitFor(() -> {
            for (Fragment fragment : preview.getSupportFragmentManager().getFragments()) {
                rules[0] = fragment instanceof PublicDialog && fragment.getView() != null ? (PublicDialog) fragment : rules[0];
            }
            return rules[0] != null;
        }, "the video rules");
        rules[0].getView().findViewById(R.id.tv_ok).performClick();
        waitFor(preview::isFinishing, "the upload");

        VideoInfo video = ApiServiceFactory.getShortTimeoutService()
                .videoInfo(UUID.randomUUID().toString(), System.currentTimeMillis(), host).blockingFirst().getData().getVideoInfo();
        assertEquals(1, video.getStatus());
        return video.getVideoUrl();
    }
}
