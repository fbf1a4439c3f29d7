package com.privania.enlargepic.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Decoding, re-encoding and resizing of pictures for the compress, format and resize tools. The
 * results are written straight into the app's gallery-visible picture folder ({@link FileUtil}).
 */
public class ImgCompressUtil {

    /**
     * Rotation of the picture from its EXIF orientation tag: 0, 90, 180 or 270; 0 when there is
     * none or the file cannot be read.
     */
    public static int getBitmapDegree(String path) {
        try {
            return new ExifInterface(path).getRotationDegrees();
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    /**
     * The whole picture, turned upright by its EXIF rotation; null when it cannot be decoded.
     */
    public static Bitmap getBitmap(String path) {
        return rotate(BitmapFactory.decodeFile(path), getBitmapDegree(path));
    }

    static Bitmap rotate(Bitmap bitmap, int degree) {
        if (bitmap == null || degree % 360 == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) bitmap.recycle();
        return rotated;
    }

    /**
     * Writes bitmap in formatOut ("jpg"/"jpeg", "png" or "webp"; others as jpg) at quality to a
     * new file in the picture folder and returns its path.
     */
    public static String compressQuality(Bitmap bitmap, int quality, String formatOut) throws IOException {
        if (bitmap == null) throw new IOException("no picture to write");
        String ext = outExtension(formatOut);
        File file = FileUtil.getImgFile(ext);
        write(bitmap, file, ext, quality);
        return file.getAbsolutePath();
    }

    /**
     * Decodes the picture at path, turns it upright by its EXIF rotation, scales it to
     * widthOut x heightOut and writes it in format (the input extension, with or without a
     * leading ".") at quality to a new file for item index. Returns the new path; when the
     * picture cannot be decoded or written, the input path is returned unchanged.
     */
    public static String transImage(String path, int index, String format, int widthOut, int heightOut, int quality) {
        int degree = getBitmapDegree(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        boolean swapped = degree == 90 || degree == 270;
        int srcW = swapped ? options.outHeight : options.outWidth;
        int srcH = swapped ? options.outWidth : options.outHeight;
        // Sub-sample while the decoded picture stays at least as large as the output.
        int sample = 1;
        while (widthOut > 0 && heightOut > 0 && srcW / (sample * 2) >= widthOut && srcH / (sample * 2) >= heightOut) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = rotate(BitmapFactory.decodeFile(path, options), degree);
        if (bitmap == null) {
            LogUtil.e("cannot decode " + path);
            return path;
        }
        if (widthOut > 0 && heightOut > 0 && (bitmap.getWidth() != widthOut || bitmap.getHeight() != heightOut)) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, widthOut, heightOut, true);
            if (scaled != bitmap) bitmap.recycle();
            bitmap = scaled;
        }
        String ext = outExtension(format);
        File file = FileUtil.getImgFile(ext, index);
        try {
            write(bitmap, file, ext, quality);
        } catch (IOException e) {
            LogUtil.e("cannot write " + file + ": " + e);
            file.delete();
            return path;
        } finally {
            bitmap.recycle();
        }
        return file.getAbsolutePath();
    }

    /** The extension written for a format: png, webp, jpeg or jpg as given, anything else jpg. */
    private static String outExtension(String format) {
        String ext = FileUtil.extension(format);
        switch (ext) {
            case "png":
            case "webp":
            case "jpeg":
                return ext;
            default:
                return "jpg";
        }
    }

    private static void write(Bitmap bitmap, File file, String ext, int quality) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(compressFormat(ext), quality, out)) {
                throw new IOException("encoding " + ext + " failed");
            }
            out.flush();
        }
    }

    @SuppressWarnings("deprecation")
    private static Bitmap.CompressFormat compressFormat(String ext) {
        switch (ext) {
            case "png":
                return Bitmap.CompressFormat.PNG;
            case "webp":
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                        ? Bitmap.CompressFormat.WEBP_LOSSY : Bitmap.CompressFormat.WEBP;
            default:
                return Bitmap.CompressFormat.JPEG;
        }
    }
}
