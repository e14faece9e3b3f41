package com.dalvovex.qiyinhui;

import com.dalvovex.qiyinhui.utils.DateUtils;

import org.junit.Test;

import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The dates the order screens show (order detail, payment details, after-sales): the server's UTC time in local time. */
public class DateUtilsTest extends AppTest {

    @Test
    public void serverTimesAreShownInLocalTime() {
        TimeZone saved = TimeZone.getDefault();
        // Pinning the default zone makes the expected strings hold on any machine. Asia/Shanghai
        // is UTC+8, so 08:00 UTC shows as 16:00.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            assertEquals("2021-01-01 16:00:00", DateUtils.utc2Local2("2021-01-01T08:00:00.000+0000"));
            // Without an offset the string is still read as UTC: 23:30:05 on 31 December plus 8
            // hours crosses into 1 January.
            assertEquals("2021-01-01 07:30:05", DateUtils.utc2Local2("2020-12-31T23:30:05"));
            // what is not a UTC time stays as the server wrote it; nothing shows as nothing
            assertEquals("2021-01-01 08:00:00", DateUtils.utc2Local2("2021-01-01 08:00:00"));
            assertEquals("", DateUtils.utc2Local2(""));
            assertEquals("", DateUtils.utc2Local2(null));
            assertTrue(DateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss").matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        } finally {
            // Restores the machine's zone for later tests, even if an assert failed.
            TimeZone.setDefault(saved);
        }
    }
}
