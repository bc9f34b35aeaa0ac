package com.calneto.mobile.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间格式化。
 * Units: getTimeStr, getTimeToStr.., timeAgo3 and formatTime take milliseconds; getDate.., getTimeMonth,
 * getWeekDay2 and timeAgo take the server's seconds. Times show in the device's time zone, durations in GMT.
 */
public class TimeUtil {

    private static final String[] MONTHS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"};
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * A new SimpleDateFormat is made per call because the class is not thread-safe. Locale.CHINA
     * keeps the output independent of the device language.
     */
    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** Now, e.g. "2018-04-25 10:30". */
    public static String curTime() {
        return format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
    }

    /** A play length in ms as "mm:ss", or "H:mm:ss" from one hour on; e.g. 95000 gives "01:35". */
    public static String formatTime(long millis) {
        // Negative lengths show as 00:00. Sub-second remainders are cut off, so 95999 ms is still
        // "01:35".
        long seconds = Math.max(0, millis) / 1000;
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        // For example, 3725000 ms is 3725 s, which gives "1:02:05".
        if (h > 0) return String.format(Locale.US, "%d:%02d:%02d", h, m, s);
        return String.format(Locale.US, "%02d:%02d", m, s);
    }

    public static String formatTime(int millis) {
        return formatTime((long) millis);
    }

    /** Seconds in the given pattern. */
    public static String getDate(long seconds, String pattern) {
        // Server times are in seconds and are multiplied by 1000 to get ms.
        return format(seconds * 1000L, pattern);
    }

    /** Seconds: today in todayPattern, any other day in otherPattern. */
    public static String getDate2(long seconds, String todayPattern, String otherPattern) {
        long millis = seconds * 1000L;
        return format(millis, isSameDay(millis, System.currentTimeMillis()) ? todayPattern : otherPattern);
    }

    /** Seconds: today in todayPattern, earlier this year in yearPattern, other years in otherPattern. */
    public static String getDate3(long seconds, String todayPattern, String yearPattern, String otherPattern) {
        long millis = seconds * 1000L;
        long now = System.currentTimeMillis();
        if (isSameDay(millis, now)) return format(millis, todayPattern);
        if (isSameYear(millis, now)) return format(millis, yearPattern);
        return format(millis, otherPattern);
    }

    /** As getDate3, with "昨天" for yesterday (message lists). */
    public static String getDate4(long seconds, String todayPattern, String yearPattern, String otherPattern) {
        long millis = seconds * 1000L;
        // Checked before getDate3 so that a yesterday in the same year shows "昨天" and not
        // yearPattern.
        if (isSameDay(millis, System.currentTimeMillis() - 24L * 3600 * 1000)) return "昨天";
        return getDate3(seconds, todayPattern, yearPattern, otherPattern);
    }

    /** Month number 1..12 in Chinese numerals ("四"); the caller appends "月". Other numbers stay as digits. */
    public static String getMonth(int month) {
        // 4 gives "四", while 0 or 13 come back as "0" or "13".
        return month >= 1 && month <= 12 ? MONTHS[month - 1] : String.valueOf(month);
    }

    /** Seconds as a month header, e.g. "2018年04月". */
    public static String getTimeMonth(long seconds) {
        return format(seconds * 1000L, "yyyy年MM月");
    }

    /** "yyyy-MM-dd HH:mm:ss" text to ms. */
    public static long getTimeStamp(String time) {
        return getTimeStamp(time, "yyyy-MM-dd HH:mm:ss");
    }

    /** Text in the given pattern to ms; 0 for text that does not fit (or none). */
    public static long getTimeStamp(String time, String pattern) {
        try {
            // Null text or a null pattern throws NullPointerException, which is caught with
            // ParseException so both give 0. A 0 result cannot be told apart from the epoch.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /** ms in the given pattern. */
    public static String getTimeStr(long millis, String pattern) {
        return format(millis, pattern);
    }

    /** An int is a play position or length in ms ("mm:ss"), so it is shown in GMT. */
    public static String getTimeStr(int millis, String pattern) {
        // GMT keeps a length from being shifted by the device offset: 95000 with "mm:ss" gives
        // "01:35" in any zone.
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.CHINA);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date(millis));
    }

    /** ms given as text, in the given pattern. */
    public static String getTimeStr(String millis, String pattern) {
        // Surrounding spaces are trimmed. Text that is not a number throws NumberFormatException,
        // and null throws as well.
        return format(Long.parseLong(millis.trim()), pattern);
    }

    /** ms given as text, as "yyyy-MM-dd-HH-mm-ss" (safe in a file name). */
    public static String getTimeStr(String millis) {
        return getTimeStr(millis, "yyyy-MM-dd-HH-mm-ss");
    }

    /** ms as "yyyy-MM-dd HH:mm". */
    public static String getTimeToStr(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    /** ms as a day header, "yyyy-MM-dd". */
    public static String getTimeToStr2(long millis) {
        return format(millis, "yyyy-MM-dd");
    }

    /** ms: this year as "MM-dd HH:mm", other years as "yyyy-MM-dd HH:mm". */
    public static String getTimeToStr3(long millis) {
        return format(millis, isSameYear(millis, System.currentTimeMillis()) ? "MM-dd HH:mm" : "yyyy-MM-dd HH:mm");
    }

    /** ms: today as "HH:mm", other days as "MM-dd". */
    public static String getTimeToStr4(long millis) {
        return format(millis, isSameDay(millis, System.currentTimeMillis()) ? "HH:mm" : "MM-dd");
    }

    /** ms as "MM-dd HH:mm". */
    public static String getTimeToStrNoYear(long millis) {
        return format(millis, "MM-dd HH:mm");
    }

    /** ms as a day header, "MM月dd日". */
    public static String getTimeToStrNoYearMin(long millis) {
        return format(millis, "MM月dd日");
    }

    /** ms as "MM-dd". */
    public static String getTimeToStrNoYearOnlyDay(long millis) {
        return format(millis, "MM-dd");
    }

    /** ms as "MM-dd HH:mm:ss". */
    public static String getTimeToStrNoYearWithSecond(long millis) {
        return format(millis, "MM-dd HH:mm:ss");
    }

    /** A day "yyyyMMdd" or "yyyy-MM-dd" (anything after the day is ignored) to ms at its start; 0 when unreadable. */
    public static long getTimeYMD2(String date) {
        if (date == null) return 0;
        // Non-digits are dropped first, so "2018-04-25 10:30" becomes "201804251030" and its first
        // eight digits "20180425" are parsed.
        String digits = date.replaceAll("[^0-9]", "");
        if (digits.length() < 8) return 0;
        try {
            // Parsed in the device zone, so the result is local midnight of that day.
            return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).parse(digits.substring(0, 8)).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Seconds as the day of the week, e.g. "星期三". */
    public static String getWeekDay2(long seconds) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(seconds * 1000L);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, which lines up with WEEK_DAYS starting at 星期日.
        return WEEK_DAYS[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** Seconds as the day, "yyyy-MM-dd" (order times and validity bounds). */
    public static String timeAgo(long seconds) {
        return format(seconds * 1000L, "yyyy-MM-dd");
    }

    /** ms relative to now: "刚刚", "n分钟前", "n小时前", "n天前" within a week, else "yyyy-MM-dd". */
    public static String timeAgo3(long millis) {
        // A time in the future gives a negative diff and shows as "刚刚".
        long diff = System.currentTimeMillis() - millis;
        if (diff < 60 * 1000L) return "刚刚";
        // Whole units are cut off, so 119 seconds ago shows "1分钟前".
        if (diff < 3600 * 1000L) return diff / (60 * 1000L) + "分钟前";
        if (diff < 24 * 3600 * 1000L) return diff / (3600 * 1000L) + "小时前";
        // Covers 1 to 6 days. From 7 days on, the date is shown.
        if (diff < 7 * 24 * 3600 * 1000L) return diff / (24 * 3600 * 1000L) + "天前";
        return format(millis, "yyyy-MM-dd");
    }

    /**
     * Compares calendar fields in the device zone, not 24-hour windows, so 23:59 and 00:01 count
     * as different days.
     */
    private static boolean isSameDay(long a, long b) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(a);
        Calendar cb = Calendar.getInstance();
        cb.setTimeInMillis(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    private static boolean isSameYear(long a, long b) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(a);
        Calendar cb = Calendar.getInstance();
        cb.setTimeInMillis(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR);
    }
}
