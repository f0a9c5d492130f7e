package com.brisaria.live.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.brisaria.live.R;
import com.brisaria.live.ScreenTest;
import com.brisaria.live.StubServers;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.imagepicker.ImagePicker;
import com.brisaria.live.imagepicker.bean.ImageItem;
import com.brisaria.live.imagepicker.ui.ImageGridActivity;
import com.brisaria.live.ui.home.activity.HomeActivity;
import com.brisaria.live.ui.register.activity.RegisterPhotosActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Random;

import server.ApiServer;

/**
 * A picked photo is compressed and uploaded: during registration (E4) through the upload endpoint,
 * and from the Me tab (E5) to the storage the server's upload settings name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoUploadTest extends ScreenTest {

    @Test
    public void aPickedPhotoIsUploadedAndRegisteredAsTheAvatar() throws Exception {
        ApiServer api = StubServers.api();
        RegisterPhotosActivity photos = registerUntilPhotos("Lea");
        int uploads = api.calls("/api/v1/file/uploadImg");

        pick(photos);
        // the slot shows its done mark for a second after the upload
        waitFor(() -> api.calls("/api/v1/file/uploadImg") > uploads
                && photos.findViewById(R.id.img_update0).getVisibility() == View.VISIBLE, "the upload");
        waitFor(() -> photos.findViewById(R.id.img_update0).getVisibility() == View.GONE, "the slot ready");
        photos.findViewById(R.id.tv_continue_btn).performClick();
        next(photos, HomeActivity.class);

        String avatar = AppPreferences.getInstance().getUserInfo().getAvatar();
        assertTrue(avatar, avatar.startsWith(api.getUrl() + "files/"));
    }

    @Test
    public void aPhotoAddedFromTheMeTabGoesToTheServersStorage() throws Exception {
        ApiServer api = StubServers.api();
        HomeActivity home = register("Zoe");
        home.findViewById(R.id.clMe).performClick();
        home.findViewById(R.id.img_photo_icon).performClick();
        RegisterPhotosActivity photos = next(home, RegisterPhotosActivity.class);

        pick(photos);
        waitFor(() -> photos.findViewById(R.id.img_update0).getVisibility() == View.VISIBLE, "the upload");
        waitFor(() -> photos.findViewById(R.id.img_update0).getVisibility() == View.GONE, "the slot ready");
        photos.findViewById(R.id.tv_continue_btn).performClick();
        waitFor(photos::isFinishing, "the photos saved");

        waitFor(() -> AppPreferences.getInstance().getUserInfo().getPhotos() != null
                && !AppPreferences.getInstance().getUserInfo().getPhotos().isEmpty(), "the reloaded user");
        String photo = AppPreferences.getInstance().getUserInfo().getPhotos().get(0);
        assertTrue(photo, photo.startsWith(api.getUrl() + "media/"));
    }

    // taps the first slot and returns the photo as the picker does
    private void pick(RegisterPhotosActivity photos) throws Exception {
        photos.findViewById(R.id.rl_img_home).performClick();
        Intent picker = shadowOf(photos).getNextStartedActivityForResult().intent;
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(new ImageItem());
        picked.get(0).path = photo().getPath();
        shadowOf(photos).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
    }

    // a detailed 720x1280 JPEG, well above the 50 KiB the screen asks for
    private File photo() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        Random random = new Random(7);
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                bitmap.setPixel(x, y, 0xff000000 | random.nextInt(0xffffff));
            }
        }
        File file = new File(app.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
