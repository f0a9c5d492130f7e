/*
 * Loads local image files into ImageViews with Glide for the image picker. imagePath is turned
 * into a file URI, so it must be a filesystem path rather than a web address.
 */
package com.brisaria.live.imageloader;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brisaria.live.imagepicker.loader.ImagePickerImageLoader;

import java.io.File;

/**
 * Glide图片加载类
 *
 */
public class GlideImageLoader implements ImagePickerImageLoader {

    @Override
    public void loadImage(Activity activity, String imagePath, ImageView imageView, int width, int height) {

        // width and height are ignored here, so Glide sizes the image from the target view itself.
        Glide.with(activity).load(Uri.fromFile(new File(imagePath)))
                .into(imageView);

    }

    @Override
    public void loadRoundedImage(Activity activity, String imagePath, ImageView imageView, int width, int height) {
        // Decodes as a bitmap at exactly width×height, skipping the memory cache but caching
        // everything on disk. The transforms run in order: TopCropTransform first produces a
        // square from the top of the image, and RoundedCorners then rounds its corners with a
        // 10-pixel radius.
        Glide.with(activity).asBitmap().load(Uri.fromFile(new File(imagePath)))
                .apply(new RequestOptions()
                        .override(width, height)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new TopCropTransform(), new RoundedCorners(10))
                ).into(imageView);
    }
}
