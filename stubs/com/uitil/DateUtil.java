/* Stand-in for the app's date helper library (not served by any registry): date text and day gaps. */
package com.uitil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateUtil {

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getStringDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /**
     * Whole days from the date of start to the date of end ("yyyy-MM-dd", optionally followed by a
     * time, which is ignored): positive when end is later, e.g. ("2017-03-01 23:59:59",
     * "2017-03-31 00:00:00") gives 30. Unparsable text gives 0.
     */
    public static int getGapCount(String start, String end) {
        try {
            return (int) TimeUnit.MILLISECONDS.toDays(day(end) - day(start));
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    private static long day(String text) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format.parse(text.trim()).getTime();
    }
}
