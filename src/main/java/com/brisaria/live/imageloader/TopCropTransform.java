/*
 * Glide bitmap transformation that keeps the top square of an image; the side of the output equals
 * the source width, whatever size Glide requests. equals, hashCode and updateDiskCacheKey all
 * treat every instance as the same transformation, so cached results are shared between instances.
 */
package com.brisaria.live.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class TopCropTransform extends BitmapTransformation {

    /**
     * Fixed bytes fed into Glide's disk cache key; changing them makes images cached by earlier
     * runs miss.
     */
    private static final byte[] cacheKeyBytes = "com.brisaria.live.imageloader.GlideTopTransform".getBytes(Key.CHARSET);

    private Bitmap cropToSquare(BitmapPool pool, Bitmap source) {
        // A null source gives a null result.
        if (source == null) return null;
        int size = source.getWidth();
        // Pooled bitmaps may still hold old pixels, which does no harm because the rectangle drawn
        // below covers every pixel. RGB_565 has no alpha channel.
        Bitmap result = pool.get(size, size, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // CLAMP repeats edge pixels beyond the source. A 400×600 source gives a 400×400 result
        // made of its top rows. A 600×400 source gives 600×600, with its last row stretched down
        // over the bottom 200 rows.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getWidth());
        canvas.drawRect(rectF, paint);
        return result;
    }


    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used; the size comes from the source width alone.
        return cropToSquare(pool, toTransform);
    }

    @Override
    public boolean equals(Object o) {
        // Agrees with hashCode and the fixed cache key, so Glide treats any two instances as one
        // transformation.
        return o instanceof TopCropTransform;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(cacheKeyBytes);
    }

    @Override
    public int hashCode() {
        // A constant hash, consistent with equals, which treats all instances as equal.
        return 32401945;
    }
}
