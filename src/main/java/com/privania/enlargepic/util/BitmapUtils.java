package com.privania.enlargepic.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

public class BitmapUtils {

    /**
     * The picture for on-screen editing: sub-sampled by powers of two while it stays at least
     * screen-sized, then turned upright by its EXIF rotation. Null when it cannot be decoded.
     */
    public static Bitmap getBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) return null;
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int reqW = Math.max(metrics.widthPixels, metrics.heightPixels);
        int reqH = Math.min(metrics.widthPixels, metrics.heightPixels);
        int longSide = Math.max(options.outWidth, options.outHeight);
        int shortSide = Math.min(options.outWidth, options.outHeight);
        int sample = 1;
        while (longSide / (sample * 2) >= reqW && shortSide / (sample * 2) >= reqH) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return ImgCompressUtil.rotate(BitmapFactory.decodeFile(path, options), ImgCompressUtil.getBitmapDegree(path));
    }
}
