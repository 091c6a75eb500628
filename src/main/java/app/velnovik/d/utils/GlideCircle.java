/*
 * Glide calls transform to crop each bitmap to a circle sized outWidth by outHeight, reusing
 * bitmaps from the pool. The ID string feeds the disk-cache key, so circle-cropped results are
 * cached apart from other transformations of the same image.
 */
package app.velnovik.d.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that crops an image to a circle.
 */
public class GlideCircle extends BitmapTransformation {

    private static final String ID = "app.velnovik.d.utils.GlideCircle";

    public GlideCircle(Context context) {
        super();
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Only the constant ID goes into the digest, so every instance produces the same cache
        // key.
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }
}
