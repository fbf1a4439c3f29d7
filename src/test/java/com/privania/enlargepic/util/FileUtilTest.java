/*
 * Checks how FileUtil names output picture files and how it resolves the path of a picked image.
 * getImgFile is called in each form its callers use, and every result must lie in pictureFolder()
 * and not exist yet. getPath must give a readable file with the picked bytes for a content Uri,
 * and return the original path for a file Uri.
 */
package com.privania.enlargepic.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Output file names and picked-picture paths. */
@RunWith(RobolectricTestRunner.class)
public class FileUtilTest {

    /**
     * Package-private so ImgCompressUtilTest can check that converted pictures land in the same
     * folder.
     */
    static File pictureFolder() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Enlargepic");
    }

    @Test
    public void imgFilesAreNewAndNamedForBothCallerForms() {
        // CropResultActivity: an extension ("" = jpg)
        File png = FileUtil.getImgFile("png");
        File jpg = FileUtil.getImgFile("");
        assertTrue(png.getName().endsWith(".png"));
        // The extension is not the whole name; a generated part comes before it.
        assertNotEquals("png", png.getName());
        assertTrue(jpg.getName().endsWith(".jpg"));
        // ImgDownloadActivity: the last URL segment, kept, made unique
        File a = FileUtil.getImgFile("c.jpg");
        File b = FileUtil.getImgFile("c.jpg");
        assertTrue(a.getName().endsWith("_c.jpg"));
        // Two calls with the same segment give different files, so repeated downloads of one URL
        // do not overwrite each other.
        assertNotEquals(a, b);
        // batches: with or without a leading "." (HomeFragment / OfflineListActivity)
        File first = FileUtil.getImgFile(".jpg", 0);
        File second = FileUtil.getImgFile("jpg", 1);
        File again = FileUtil.getImgFile("jpg", 1);
        assertTrue(first.getName().endsWith("_0.jpg"));
        assertTrue(second.getName().endsWith("_1.jpg"));
        // The same extension and index twice still give different files, so the index alone does
        // not make a name unique.
        assertNotEquals(second, again);
        assertTrue(FileUtil.getImgFile().getName().endsWith(".png"));
        for (File f : new File[]{png, jpg, a, first, second}) {
            assertEquals(pictureFolder(), f.getParentFile());
            // Only a name is produced; nothing is written until a caller writes the file.
            assertFalse(f.exists());
        }
        // The folder itself does exist after these calls.
        assertTrue(pictureFolder().isDirectory());
    }

    @Test
    public void getPathGivesAReadableFileForContentAndFileUris() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        File src = new File(context.getFilesDir(), "picked.webp");
        byte[] bytes = {1, 2, 3, 4, 5};
        Files.write(src.toPath(), bytes);
        // getUriForFile throws unless a provider with this authority is set up to cover the files
        // directory.
        Uri content = FileProvider.getUriForFile(context, context.getPackageName() + ".luckProvider", src);
        assertEquals("content", content.getScheme());

        String path = FileUtil.getPath(context, content);
        // The path doubles as the assertion message, so a wrong result shows up in the failure.
        assertTrue(path, path.endsWith(".webp"));
        assertArrayEquals(bytes, Files.readAllBytes(new File(path).toPath()));
        assertEquals(src.getAbsolutePath(), FileUtil.getPath(context, Uri.fromFile(src)));
    }
}
