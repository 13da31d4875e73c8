package com.selsatra.common_ui.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date patterns and parsing.
 */
public class DateFormats {
    public static final String YMD_FORMAT = "yyyy-MM-dd";

    /** Milliseconds of a date written in the given pattern. */
    public static long getTimeStamp(String date, String format) throws ParseException {
        // A new formatter per call, since SimpleDateFormat is not thread-safe; the date is read in
        // the default time zone.
        return new SimpleDateFormat(format, Locale.CHINA).parse(date).getTime();
    }
}
