/*
 * A Glide transformation that crops a bitmap to a centred circle using Glide's circleCrop. It has
 * no state, so all instances are equal. Their hash code and disk-cache key come only from the
 * class ID, which lets Glide's caches treat every instance as the same transformation.
 */
package com.cloud.im.ui.image;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Crops a bitmap to the largest centred circle (avatars); outside the circle is transparent.
 */
public class CircleTransform extends BitmapTransformation {
    /**
     * This one string feeds both hashCode and the disk-cache key. If it changes, earlier cached
     * results stop matching.
     */
    private static final String ID = "com.cloud.im.ui.image.CircleTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    public CircleTransform(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // With no fields, any two instances are equal, which matches the fixed hashCode and cache
        // key.
        return o instanceof CircleTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
