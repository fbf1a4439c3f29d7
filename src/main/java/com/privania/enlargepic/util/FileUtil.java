package com.privania.enlargepic.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Where the app's files go.
 * <p>
 * Saved pictures go to a public, gallery-visible folder, Pictures/Enlargepic on the shared
 * storage, created on demand. Every getImgFile call names a new file that does not exist yet: the
 * names carry a time stamp that never repeats within the process.
 */
public class FileUtil {

    private static final String PICTURE_FOLDER = "Enlargepic";
    private static long lastStamp;

    /** Strictly increasing milliseconds, so two files made in the same millisecond differ. */
    private static synchronized long nextStamp() {
        long now = System.currentTimeMillis();
        lastStamp = now > lastStamp ? now : lastStamp + 1;
        return lastStamp;
    }

    private static File pictureDirectory() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), PICTURE_FOLDER);
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    /**
     * Extension without a leading "." and lowercased; "" (and text that is no plain extension)
     * gives "jpg".
     */
    static String extension(String format) {
        String ext = format == null ? "" : format.trim().toLowerCase(Locale.ROOT);
        while (ext.startsWith(".")) ext = ext.substring(1);
        if (!ext.matches("[a-z0-9]+")) ext = "jpg";
        return ext;
    }

    /** A new PNG file in the picture folder. */
    public static File getImgFile() {
        return getImgFile("png");
    }

    /**
     * A new file in the picture folder for either an extension ("png", "webp", "jpg"; "" means
     * jpg) or a file name ("c.jpg"). Text with a "." after its first character is a file name: it
     * keeps its name and extension behind a time stamp ("1700000000000_c.jpg"). Anything else is
     * an extension: "IMG_1700000000000.png".
     */
    public static File getImgFile(String nameOrExtension) {
        String arg = nameOrExtension == null ? "" : nameOrExtension.trim();
        if (arg.indexOf('.', 1) > 0) {
            return new File(pictureDirectory(), nextStamp() + "_" + arg);
        }
        return new File(pictureDirectory(), "IMG_" + nextStamp() + "." + extension(arg));
    }

    /**
     * A new file for item index of a batch: "IMG_<stamp>_<index>.<ext>"; format with or without
     * a leading ".".
     */
    public static File getImgFile(String format, int index) {
        return new File(pictureDirectory(), "IMG_" + nextStamp() + "_" + index + "." + extension(format));
    }

    /**
     * Directory for downloaded fonts, ending in a separator; created if missing.
     */
    public static String getFontDirectory(Context context) {
        File dir = new File(context.getFilesDir(), "font");
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * A file path for a picked picture. file:// and plain paths give their path. A content://
     * picture gives the file behind it when that can be read directly; otherwise (Android 10+
     * scoped storage, other apps' providers) its bytes are copied to a file in the cache that
     * keeps the extension. Never null: when nothing can be read the text of the uri comes back.
     */
    public static String getPath(Context context, Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath() == null ? uri.toString() : uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return uri.toString();
        }
        ContentResolver resolver = context.getContentResolver();
        String dataPath = null;
        String displayName = null;
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (data >= 0) dataPath = cursor.getString(data);
                int name = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (name >= 0) displayName = cursor.getString(name);
            }
        } catch (RuntimeException e) {
            LogUtil.e("query " + uri + ": " + e);
        }
        if (dataPath != null && new File(dataPath).canRead()) {
            return dataPath;
        }
        return copyToCache(context, uri, displayName);
    }

    private static String copyToCache(Context context, Uri uri, String displayName) {
        String ext = null;
        if (displayName != null && displayName.lastIndexOf('.') > 0) {
            ext = displayName.substring(displayName.lastIndexOf('.') + 1);
        }
        if (ext == null || ext.isEmpty()) {
            ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        }
        File dir = new File(context.getCacheDir(), "picked");
        if (!dir.exists()) dir.mkdirs();
        File out = new File(dir, "IMG_" + nextStamp() + "." + extension(ext));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) throw new IOException("no stream");
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                os.write(buf, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            LogUtil.e("copy " + uri + ": " + e);
            out.delete();
            return uri.toString();
        }
        return out.getAbsolutePath();
    }
}
