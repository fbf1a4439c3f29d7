/*
 * Feeds real JPEGs carrying EXIF orientation tags through ImgCompressUtil. It covers the degree
 * lookup, the decode that applies the rotation, transImage's resize into pictureFolder(), and the
 * output formats of compressQuality. reddish and bluish find where each half of the 40x20 picture
 * ended up, since sizes alone cannot tell which way it was turned. Their thresholds leave room for
 * JPEG shifting the pure red and blue.
 */
package com.privania.enlargepic.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.exifinterface.media.ExifInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Real pictures through the resize/compress and format conversion paths. */
@RunWith(RobolectricTestRunner.class)
public class ImgCompressUtilTest {

    /** A 40x20 JPEG, left half red, right half blue, with the given EXIF orientation. */
    private static String jpeg(int orientation) throws IOException {
        Bitmap bm = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        canvas.drawRect(0, 0, 20, 20, paint);
        paint.setColor(Color.BLUE);
        canvas.drawRect(20, 0, 40, 20, paint);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "in" + orientation + ".jpg");
        // Quality 100 keeps the colours close to pure, so the thresholds in reddish and bluish
        // still hold after decoding.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The tag is added after the pixels are written, so the stored pixels stay unrotated and
        // only the EXIF says to turn them.
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
        exif.saveAttributes();
        return file.getAbsolutePath();
    }

    private static BitmapFactory.Options bounds(String path) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        // Only the header is read; outWidth, outHeight and outMimeType are filled while decodeFile
        // returns no bitmap.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        return o;
    }

    private static boolean reddish(int c) {
        return Color.red(c) > 200 && Color.blue(c) < 60;
    }

    private static boolean bluish(int c) {
        return Color.blue(c) > 200 && Color.red(c) < 60;
    }

    @Test
    public void exifRotationIsHonouredOnDecodeAndResize() throws IOException {
        String rotated = jpeg(ExifInterface.ORIENTATION_ROTATE_90);
        // ORIENTATION_ROTATE_90 maps to 90 degrees, and a missing file gives 0 rather than an
        // exception.
        assertEquals(90, ImgCompressUtil.getBitmapDegree(rotated));
        assertEquals(0, ImgCompressUtil.getBitmapDegree(jpeg(ExifInterface.ORIENTATION_NORMAL)));
        assertEquals(0, ImgCompressUtil.getBitmapDegree("/no/such/file.jpg"));

        // turned clockwise: the left (red) half is now on top
        Bitmap upright = ImgCompressUtil.getBitmap(rotated);
        // A quarter turn makes 40x20 into 20x40; (10,5) lies in the top half and (10,35) in the
        // bottom half.
        assertEquals(20, upright.getWidth());
        assertEquals(40, upright.getHeight());
        assertTrue(reddish(upright.getPixel(10, 5)));
        assertTrue(bluish(upright.getPixel(10, 35)));

        // resized to the display-oriented size the callers compute, in the input format
        String out = ImgCompressUtil.transImage(rotated, 0, "jpg", 10, 20, 90);
        // A new file is written and the input path is not reused.
        assertNotEquals(rotated, out);
        assertTrue(out.endsWith(".jpg"));
        assertEquals(FileUtilTest.pictureFolder(), new File(out).getParentFile());
        BitmapFactory.Options o = bounds(out);
        assertEquals(10, o.outWidth);
        assertEquals(20, o.outHeight);
        assertEquals("image/jpeg", o.outMimeType);
        Bitmap result = BitmapFactory.decodeFile(out);
        // In the 10x20 result, (5,3) is near the top and (5,17) near the bottom, so the turn
        // survived the resize.
        assertTrue(reddish(result.getPixel(5, 3)));
        assertTrue(bluish(result.getPixel(5, 17)));

        // PNG input stays PNG; a picture that cannot be decoded gives its own path back
        String png = ImgCompressUtil.transImage(rotated, 1, "png", 4, 8, 90);
        assertEquals("image/png", bounds(png).outMimeType);
        assertEquals(4, bounds(png).outWidth);
        // An input that cannot be decoded comes back as the same path instead of failing.
        assertEquals("/no/such/file.jpg", ImgCompressUtil.transImage("/no/such/file.jpg", 0, "jpg", 4, 8, 90));
    }

    @Test
    public void compressQualityWritesTheChosenFormat() throws IOException {
        // With normal orientation the bitmap stays 40x20, so every format must keep that size.
        Bitmap bm = ImgCompressUtil.getBitmap(jpeg(ExifInterface.ORIENTATION_NORMAL));
        String[][] cases = {{"jpg", "image/jpeg"}, {"png", "image/png"}, {"webp", "image/webp"}};
        for (String[] c : cases) {
            String path = ImgCompressUtil.compressQuality(bm, 90, c[0]);
            assertTrue(path, path.endsWith("." + c[0]));
            BitmapFactory.Options o = bounds(path);
            assertEquals(c[1], o.outMimeType);
            assertEquals(40, o.outWidth);
            assertEquals(20, o.outHeight);
        }
    }
}
