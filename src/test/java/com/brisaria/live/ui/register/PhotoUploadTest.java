/*
 * Robolectric tests that drive the photo screen from registration, the Me tab and the audit
 * prompt, then check what the app holds or what the server returns. Input comes from two helpers
 * used in that order: photo() writes a random-pixel JPEG of a chosen width, and pick() taps a slot
 * and hands that file back as the image picker's result. Upload counts are read from the ApiServer
 * before and after, so only calls made by the test itself count. toast() reads the text of the
 * latest toast for the size and photo-count messages.
 */
package com.brisaria.live.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brisaria.live.R;
import com.brisaria.live.ScreenTest;
import com.brisaria.live.StubServers;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.imagepicker.ImagePicker;
import com.brisaria.live.imagepicker.bean.ImageItem;
import com.brisaria.live.imagepicker.ui.ImageGridActivity;
import com.brisaria.live.ui.dialog.AuditDialog;
import com.brisaria.live.ui.register.dialog.PhotoExsampleDialog;
import com.brisaria.live.ui.home.activity.HomeActivity;
import com.brisaria.live.ui.me.bean.UserInfo;
import com.brisaria.live.ui.register.activity.RegisterPhotosActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import server.ApiServer;

/**
 * A picked photo is compressed and uploaded: during registration (E4) through the upload endpoint,
 * and from the Me tab (E5) or the audit prompt (E6) to the storage the server's upload settings
 * name; photos of the wrong size are refused.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoUploadTest extends ScreenTest {

    /**
     * Registration with two photos: the first becomes the avatar and both land in the user's photo
     * list.
     */
    @Test
    public void twoPickedPhotosAreUploadedAndRegisteredTheFirstAsTheAvatar() throws Exception {
        ApiServer api = StubServers.api();
        RegisterPhotosActivity photos = registerUntilPhotos("Lea");

        // each slot shows its done mark for a second after the upload (to the upload endpoint, or
        // to OBS once an earlier test's settings are held in memory)
        pick(photos, R.id.rl_img_home, photo(720));
        // Waiting for the done mark to appear and then vanish means the next pick starts only
        // after this slot's upload has finished.
        waitFor(() -> photos.findViewById(R.id.img_update0).getVisibility() == View.VISIBLE, "the upload");
        waitFor(() -> photos.findViewById(R.id.img_update0).getVisibility() == View.GONE, "the slot ready");
        pick(photos, R.id.rl_img1, photo(720));
        waitFor(() -> photos.findViewById(R.id.img_update1).getVisibility() == View.VISIBLE, "the second upload");
        waitFor(() -> photos.findViewById(R.id.img_update1).getVisibility() == View.GONE, "the slot ready");
        photos.findViewById(R.id.tv_continue_btn).performClick();
        next(photos, HomeActivity.class);

        // After Home opens, the held user info carries the registered photos in slot order.
        List<String> registered = AppPreferences.getInstance().getUserInfo().getPhotos();
        assertEquals(2, registered.size());
        assertEquals(registered.get(0), AppPreferences.getInstance().getUserInfo().getAvatar());
        // The second photo's URL must point at the API server, the message being the URL itself.
        assertTrue(registered.get(1), registered.get(1).startsWith(api.getUrl()));
    }

    /**
     * Two files are refused: photo(64) is a 64 x 113 JPEG, too small, and big.jpg is too large.
     */
    @Test
    public void photosUnder50KiBOrOver5MiBAreRefused() throws Exception {
        ApiServer api = StubServers.api();
        RegisterPhotosActivity photos = registerUntilPhotos("Rue");
        // Read before any pick, so the final comparison counts only uploads this test caused.
        int uploads = api.calls("/api/v1/file/uploadImg");
        File big = new File(app.getCacheDir(), "big.jpg");
        try (FileOutputStream out = new FileOutputStream(big)) {
            // 1024 * 1024 * 5 + 1 = 5,242,881 bytes, one byte over 5 MiB; the fixed seed makes the
            // content the same on every run.
            byte[] bytes = new byte[1024 * 1024 * 5 + 1];
            new Random(3).nextBytes(bytes);
            out.write(bytes);
        }

        pick(photos, R.id.rl_img_home, photo(64));
        // Each refusal is checked straight after its pick, because toast() reads only the latest
        // toast.
        assertEquals(app.getString(R.string.anchor_photo_size_failed), toast());
        pick(photos, R.id.rl_img_home, big);
        assertEquals(app.getString(R.string.anchor_photo_size_error_failed), toast());

        waitFor(() -> true, "");
        // No upload was made for either file, and without an accepted photo the continue button
        // stays disabled.
        assertEquals(uploads, api.calls("/api/v1/file/uploadImg"));
        assertFalse(photos.findViewById(R.id.tv_continue_btn).isEnabled());
    }

    /** E6: an account whose audit was refused sends its photos again from the audit prompt, three at least, and is under review. */
    @Test
    public void theAuditResubmissionNeedsThreePhotos() throws Exception {
        // Home prompts at most every 4 s of uptime, which a device has long passed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The device id signs in an account whose audit was refused, so Home shows the
        // AuditDialog.
        FragmentActivity home = (FragmentActivity) signInWithDevice("entry-audit-rejected");
        // A one-element array lets the lambda store the dialog's view; the view stays null until
        // the dialog has created it.
        View[] prompt = new View[1];
        waitFor(() -> {
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                prompt[0] = fragment instanceof AuditDialog ? fragment.getView() : prompt[0];
            }
            return prompt[0] != null;
        }, "the audit prompt");
        prompt[0].findViewById(R.id.tv_ok).performClick();
        // The audit prompt's OK leads to the photo screen, already holding the refused album
        // photo.
        RegisterPhotosActivity photos = next(home, RegisterPhotosActivity.class);
        // the refused photo of the album fills the first slot
        waitFor(() -> photos.findViewById(R.id.img_update0).isShown(), "the album");

        // the first pick shows the example photos first
        photos.findViewById(R.id.rl_img1).performClick();
        View[] examples = new View[1];
        waitFor(() -> {
            for (Fragment fragment : photos.getSupportFragmentManager().getFragments()) {
                examples[0] = fragment instanceof PhotoExsampleDialog ? fragment.getView() : examples[0];
            }
            return examples[0] != null;
        }, "the example photos");
        examples[0].findViewById(R.id.tv_ok).performClick();
        // Slot 0 means no tap: rl_img1 was already tapped before the example photos, so pick only
        // answers the picker started after them.
        pick(photos, 0, photo(720));
        waitFor(() -> photos.findViewById(R.id.img_update1).isShown(), "the upload");
        waitFor(() -> !photos.findViewById(R.id.img_update1).isShown(), "the slot ready");
        photos.findViewById(R.id.tv_continue_btn).performClick();
        // Two photos (the refused one plus one new) are not enough: a toast asks for three and the
        // screen stays open.
        assertEquals(app.getString(R.string.more_than_3_photos_hint), toast());
        assertFalse(photos.isFinishing());
        pick(photos, R.id.rl_img2, photo(720));
        waitFor(() -> photos.findViewById(R.id.img_update2).isShown(), "the upload");
        waitFor(() -> !photos.findViewById(R.id.img_update2).isShown(), "the slot ready");
        photos.findViewById(R.id.tv_continue_btn).performClick();
        waitFor(photos::isFinishing, "the photos sent");

        // The account is read back from the server rather than from the held user info.
        UserInfo account = ApiServiceFactory.getShortTimeoutService()
                .userInfo(UUID.randomUUID().toString(), System.currentTimeMillis()).blockingFirst().getData();
        List<String> sent = account.getPhotos();
        assertEquals(3, sent.size());
        // The refused album photo keeps the first place among the three sent.
        assertTrue(sent.get(0), sent.get(0).endsWith("/media/ida-1.jpg"));
        // under review now (11), so the next start no longer asks for the photos
        assertEquals(11, account.getAuditStatus());
    }

    /**
     * Adding a photo from the Me tab goes to the media/ storage path rather than the upload
     * endpoint.
     */
    @Test
    public void aPhotoAddedFromTheMeTabGoesToTheServersStorage() throws Exception {
        ApiServer api = StubServers.api();
        HomeActivity home = register("Zoe");
        home.findViewById(R.id.clMe).performClick();
        home.findViewById(R.id.img_photo_icon).performClick();
        RegisterPhotosActivity photos = next(home, RegisterPhotosActivity.class);

        pick(photos, R.id.rl_img_home, photo(720));
        waitFor(() -> photos.findViewById(R.id.img_update0).getVisibility() == View.VISIBLE, "the upload");
        waitFor(() -> photos.findViewById(R.id.img_update0).getVisibility() == View.GONE, "the slot ready");
        photos.findViewById(R.id.tv_continue_btn).performClick();
        waitFor(photos::isFinishing, "the photos saved");

        // The held user is reloaded after the screen finishes, so the test waits for a non-empty
        // photo list instead of reading it at once.
        waitFor(() -> AppPreferences.getInstance().getUserInfo().getPhotos() != null
                && !AppPreferences.getInstance().getUserInfo().getPhotos().isEmpty(), "the reloaded user");
        String photo = AppPreferences.getInstance().getUserInfo().getPhotos().get(0);
        assertTrue(photo, photo.startsWith(api.getUrl() + "media/"));
    }

    // taps the slot (none: 0) and returns the file as the picker does
    private void pick(RegisterPhotosActivity photos, int slot, File file) throws Exception {
        // With slot 0 the caller has already tapped, so only the picker result is delivered.
        if (slot != 0) {
            photos.findViewById(slot).performClick();
        }
        // the screens started before it (this one too) are passed by
        Intent picker;
        // Each call takes one activity started for result; screens other than ImageGridActivity
        // are skipped. If none is left, the null result throws and the test fails.
        do {
            picker = shadowOf(photos).getNextStartedActivityForResult().intent;
        } while (!ImageGridActivity.class.getName().equals(picker.getComponent().getClassName()));
        // The picker result is a list holding a single ImageItem whose path is the file's path.
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(new ImageItem());
        picked.get(0).path = file.getPath();
        // The item list is delivered under the picker's own result code and extra key, as
        // ImageGridActivity would return it.
        shadowOf(photos).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
    }

    // a detailed JPEG of width x 16/9 width: 720 wide is well above the 50 KiB the screen asks for, 64 below it
    private File photo(int width) throws Exception {
        // Height is width * 16 / 9 in integer arithmetic: 720 gives 1280 and 64 gives 113.
        Bitmap bitmap = Bitmap.createBitmap(width, width * 16 / 9, Bitmap.Config.ARGB_8888);
        Random random = new Random(7);
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // Random colours keep the JPEG from compressing well, so file size grows with
                // pixel count; 0xff000000 makes every pixel opaque.
                bitmap.setPixel(x, y, 0xff000000 | random.nextInt(0xffffff));
            }
        }
        // nanoTime gives each photo its own file name, so repeated picks in one test never
        // overwrite one another.
        File file = new File(app.getCacheDir(), "picked" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static String toast() throws InterruptedException {
        waitFor(() -> ShadowToast.getLatestToast() != null, "a toast");
        // The app's toast uses a custom view, so the text is read from its tv_content TextView.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString();
    }
}
