/*
 * Formats the current time with a given pattern, and turns UTC timestamp strings into device-local
 * "yyyy-MM-dd HH:mm:ss" text.
 */
package com.dalvovex.qiyinhui.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    public static String getCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /** UTC时间（2021-01-01T08:00:00.000+0000）转本地时间 yyyy-MM-dd HH:mm:ss */
    public static String utc2Local2(String utcTime) {
        if (TextUtils.isEmpty(utcTime)) {
            return "";
        }
        // The parser reads only the leading date-time part, because SimpleDateFormat.parse(String)
        // ignores trailing text such as ".000+0000".
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA);
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = utcFormat.parse(utcTime);
            // The output uses the device's default time zone, so "2021-01-01T08:00:00.000+0000"
            // gives "2021-01-01 16:00:00" on a UTC+8 device.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
        } catch (ParseException e) {
            // Text that does not match the pattern is returned unchanged rather than blank.
            return utcTime;
        }
    }
}
