package com.oblavia.lastmile_driver.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Formats the server's date-time texts for display. */
public class DateUtils {
    private static final String[] SERVER_PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};

    /** Parses a server date ("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd"); null when it is null or none fits. */
    private static Date parse(String date) {
        if (date == null) {
            return null;
        }
        for (String pattern : SERVER_PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(date);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /** The date in the given pattern, e.g. "dd/MM/yyyy"; "" when the date is null or unreadable. */
    public static String getConvertedDate(String date, String pattern) {
        Date parsed = parse(date);
        return parsed == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(parsed);
    }

    /** How long ago the date was, e.g. "5 minutes ago"; defaultValue when the date is null or unreadable. */
    public static String getLiveTimeStamp(String date, String defaultValue) {
        Date parsed = parse(date);
        if (parsed == null) {
            return defaultValue;
        }
        return android.text.format.DateUtils.getRelativeTimeSpanString(parsed.getTime(), System.currentTimeMillis(),
                android.text.format.DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
