/*
 * Pins down the small rules in DateTimeUtil, FileSizeUtil, StringUtil and TokenUtil with fixed
 * inputs and expected outputs. Tests that change global state, such as the default time zone or
 * the stored uid, set it back before they end.
 */
package com.privania.enlargepic.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.TimeZone;

/** Dates, size texts, phone numbers and tokens. */
@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    @Test
    public void timestampsInSecondsAndMillisecondsGiveTheDay() {
        TimeZone before = TimeZone.getDefault();
        // The day depends on the default zone, so UTC is fixed here and the previous zone is
        // restored in finally even when an assertion fails.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            // Ten digits are read as seconds and thirteen as milliseconds, and both land on the
            // same day.
            assertEquals("2023-11-14", DateTimeUtil.timestamp2Date("1700000000"));
            assertEquals("2023-11-14", DateTimeUtil.timestamp2Date("1700000000000"));
            try {
                // Text that is not a number throws NumberFormatException rather than returning
                // some fallback.
                DateTimeUtil.timestamp2Date("永久");
                fail();
            } catch (NumberFormatException expected) {
            }
        } finally {
            TimeZone.setDefault(before);
        }
    }

    @Test
    public void fileSizesAndTheirText() throws IOException {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sizes");
        dir.mkdirs();
        Files.write(new File(dir, "a").toPath(), new byte[300]);
        Files.write(new File(dir, "b").toPath(), new byte[200]);
        assertEquals(300, FileSizeUtil.getFileOrFilesSize(new File(dir, "a").getPath()));
        // A directory's size is the sum of its files, 300 + 200 = 500, and a missing path gives 0.
        assertEquals(500, FileSizeUtil.getFileOrFilesSize(dir.getPath()));
        assertEquals(0, FileSizeUtil.getFileOrFilesSize(new File(dir, "none").getPath()));

        assertEquals("1023B", FileSizeUtil.formatFileSize(1023));
        // Each unit is 1024 of the one below: 1536 / 1024 = 1.5KB, 2359296 / 1048576 = 2.25MB, and
        // 2^30 bytes is 1GB with no decimals; 1023 stays in bytes.
        assertEquals("1.5KB", FileSizeUtil.formatFileSize(1536));
        assertEquals("2.25MB", FileSizeUtil.formatFileSize(2359296));
        assertEquals("1GB", FileSizeUtil.formatFileSize(1L << 30));
    }

    @Test
    public void phoneNumbersAreElevenDigitsStartingWithOne() {
        assertTrue(StringUtil.isPhoneNumberValid("13812345678"));
        assertFalse(StringUtil.isPhoneNumberValid("23812345678"));
        assertFalse(StringUtil.isPhoneNumberValid("1381234567"));
        assertFalse(StringUtil.isPhoneNumberValid("138123456789"));
        assertFalse(StringUtil.isPhoneNumberValid("1381234567a"));
        assertFalse(StringUtil.isPhoneNumberValid(""));
        // null gives false instead of throwing.
        assertFalse(StringUtil.isPhoneNumberValid(null));
    }

    @Test
    public void tokenBelongsToTheGivenUidAndNoneWhenSignedOut() {
        assertEquals("", TokenUtil.getUid());
        // The signed-out uid "" and null both give no token.
        assertNull(TokenUtil.getToken(TokenUtil.getUid()));
        assertNull(TokenUtil.getToken(null));

        TokenUtil.setUid("42");
        assertEquals("42", TokenUtil.getUid());
        // MD5 of "42enlargepic", as the server computes it
        assertEquals("4c15c369ff7dc76447468929149a89d4", TokenUtil.getToken(TokenUtil.getUid()));
        // The same uid always yields the same token, and different uids give different ones.
        assertEquals(TokenUtil.getToken("7"), TokenUtil.getToken("7"));
        assertFalse(TokenUtil.getToken("7").equals(TokenUtil.getToken("42")));

        // Resetting to "" signs out again, so later tests see no token.
        TokenUtil.setUid("");
        assertNull(TokenUtil.getToken(TokenUtil.getUid()));
    }
}
