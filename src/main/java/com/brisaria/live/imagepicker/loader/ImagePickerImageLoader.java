// The app's image picker (com.brisaria.live.imagepicker): how the picker loads pictures into its views.
package com.brisaria.live.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImagePickerImageLoader {

    void loadImage(Activity activity, String imagePath, ImageView imageView, int width, int height);

    void loadRoundedImage(Activity activity, String imagePath, ImageView imageView, int width, int height);
}
