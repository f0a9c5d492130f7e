/*
 * A Glide transformation that rounds each corner by its own radius. The radii are given in dp and
 * converted to px once, in the constructor. equals, hashCode and the disk-cache key all include
 * all four px radii. Transformations whose px radii match therefore share cache entries, and any
 * difference keeps them apart.
 */
package com.cloud.im.ui.image;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Rounds each corner of a bitmap by its own radius, given in dp; a radius of 0 leaves that corner
 * square. The corners cut away are transparent.
 */
public class RoundedCornersTransform extends BitmapTransformation {
    private static final String ID = "com.cloud.im.ui.image.RoundedCornersTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    // Radii in px, clockwise from the top-left corner.
    private final float topLeft;
    private final float topRight;
    private final float bottomRight;
    private final float bottomLeft;

    /**
     * Radii in dp, clockwise from the top-left corner.
     */
    public RoundedCornersTransform(Context context, int topLeftDp, int topRightDp, int bottomRightDp, int bottomLeftDp) {
        float density = context.getResources().getDisplayMetrics().density;
        // The density is the screen's scale factor. For example, 8 dp at density 2.0 gives 16 px,
        // and 8 dp at density 3.0 gives 24 px.
        this.topLeft = topLeftDp * density;
        this.topRight = topRightDp * density;
        this.bottomRight = bottomRightDp * density;
        this.bottomLeft = bottomLeftDp * density;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Passes the four px radii in the same clockwise order as the fields, which Glide's
        // roundedCorners takes as top-left, top-right, bottom-right, bottom-left.
        return TransformationUtils.roundedCorners(pool, toTransform, topLeft, topRight, bottomRight, bottomLeft);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransform)) {
            return false;
        }
        RoundedCornersTransform other = (RoundedCornersTransform) o;
        // Compares px radii, not dp. The same dp values on screens of different density therefore
        // give transformations that are not equal.
        return topLeft == other.topLeft && topRight == other.topRight
                && bottomRight == other.bottomRight && bottomLeft == other.bottomLeft;
    }

    @Override
    public int hashCode() {
        int result = ID.hashCode();
        // floatToIntBits turns each radius into an int so that the hash follows the same four
        // values equals compares. Radii that are equal under == hash the same here, except 0.0 and
        // -0.0.
        result = 31 * result + Float.floatToIntBits(topLeft);
        result = 31 * result + Float.floatToIntBits(topRight);
        result = 31 * result + Float.floatToIntBits(bottomRight);
        result = 31 * result + Float.floatToIntBits(bottomLeft);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // 16 bytes hold the four 4-byte floats. The buffer size must grow if a radius or other
        // field is added to the key.
        messageDigest.update(ByteBuffer.allocate(16)
                .putFloat(topLeft).putFloat(topRight).putFloat(bottomRight).putFloat(bottomLeft).array());
    }
}
