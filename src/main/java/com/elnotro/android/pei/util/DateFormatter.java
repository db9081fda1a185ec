/*
 * Static helpers that turn Dates into display text in the China locale. Each call builds its own
 * SimpleDateFormat, so no formatter is shared between threads.
 */
package com.elnotro.android.pei.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts shown by the order and delivery screens.
 */
public class DateFormatter {

    /**
     * "yyyy-MM-dd HH:mm"; "" for null.
     */
    public static String format(Date date) {
        return date == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    /**
     * "yyyy-MM-dd"; "" for null.
     */
    public static String formatDate(Date date) {
        return date == null ? "" : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * The seven days from the given one on, each as "M月d日 EEE" (e.g. "5月21日 周四").
     */
    public static String[] formatDates(Date from) {
        // Locale.CHINA makes EEE print the Chinese short weekday name.
        SimpleDateFormat format = new SimpleDateFormat("M月d日 EEE", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(from);
        String[] dates = new String[7];
        for (int i = 0; i < dates.length; i++) {
            dates[i] = format.format(calendar.getTime());
            // Calendar.add rolls over into the next month and year, so a start on the 29th of a
            // 31-day month runs on to the 4th of the following month.
            calendar.add(Calendar.DATE, 1);
        }
        return dates;
    }
}
