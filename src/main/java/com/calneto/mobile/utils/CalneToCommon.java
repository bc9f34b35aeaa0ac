/*
 * Static helpers shared by the stock screens of the app. Most methods turn numeric strings or
 * floats into display text, often cutting to two decimals through handlerFloatNumber and adding a
 * 万, 亿 or 万亿 unit at 10^4, 10^8 and 10^12, or they colour a TextView by the sign of a value or by
 * comparing two values. The trading-time checks read the app clock BaseApplication.time, not the
 * device clock. Stock and bad-word lookups open a LiteOrm database per call on the stock_base and
 * bad_word stores, which updateStockBase and getAppBadWord refill from the server using retry
 * counters kept on BaseApplication. Per-member flags, a random device id and the server settings
 * are kept in ACache, and getKeyUrl appends session parameters to request URLs.
 */
package com.calneto.mobile.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.TextView;

import com.litesuits.common.utils.TelephoneUtil;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.concurrent.SchedulePolicy;
import com.litesuits.http.data.HttpStatus;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.calneto.mobile.R;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.AppBadWord;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.model.BadWord;
import com.calneto.mobile.model.stock.BoardBase;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.model.stock.StockNetData;
import com.calneto.mobile.net.request.common.GetBadWordRichParam;
import com.calneto.mobile.net.request.common.GetBaseSettingRichParam;
import com.calneto.mobile.net.request.common.GetBoardBaseRichParam;
import com.calneto.mobile.net.request.stock.GetStockBaseRichParam;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.afinal.simplecache.ACache;

/**
 *
 * 存放一些股市公用属性或功能
 *
 */
public class CalneToCommon {
    /**
     * 获取应用程序版本（versionCode）
     *
     * @param context
     * @return
     */
    public static int getVerCode(Context context) {
        // Reads versionCode for this app's own package from the PackageManager. If the lookup
        // throws NameNotFoundException, the method returns 0, so callers comparing versions must
        // treat 0 as "unknown" rather than as a real code.
        int verCode = 0;
        try {
            verCode = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verCode;
    }

    /**
     * 获取应用程序版本名称信息
     *
     * @param context
     * @return
     */
    public static String getVerName(Context context) {
        // Starts with a fixed label so that a failed package lookup still returns readable text
        // instead of null.
        String verName = "未知版本";
        try {
            verName = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }


    /**
     * Goes through String.valueOf so that the double keeps the float's short decimal form. For
     * example 1.2f becomes 1.2, whereas a direct widening cast would give 1.2000000476837158 and
     * disturb the label comparisons in getYValueMount.
     */
    private static double floatToDouble(float money) {
        BigDecimal b1 = new BigDecimal(String.valueOf(money));
        return b1.doubleValue();
    }


    private static double unRound(double data) {
        // new BigDecimal(double) takes the exact binary value before rounding HALF_UP to two
        // places. So 0.125 becomes 0.13, but 2.675, stored as 2.67499999…, becomes 2.67.
        BigDecimal b1 = new BigDecimal(data);
        data = b1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        return data;
    }

    /**
     * Estimates how many distinct two-decimal axis labels fit between min and max when the range
     * is walked in sixths. The result is never below 2. Example: min 0, max 1.2 gives steps of
     * 0.2, labels 0.00, 0.20 … 1.20, and a result of 7. If min is greater than max, the loop never
     * runs and the result is 2.
     */
    public static int getYValueMount(float maxValue, float minValue) {

        double minV = floatToDouble(minValue);
        double maxV = floatToDouble(maxValue);

        // The step is one sixth of the range. When max equals min, the step is 0, so every pass
        // yields the same label, and the repeat counter below is what ends the loop.
        double length = (maxV - minV) / 6.0f;

        String last = "";
        int count = 0;

        int zeroCount = 0;

        while (minV <= maxV) {

            try {
                // Each position is rounded to two places before it is formatted, so rounding error
                // that builds up from repeated addition cannot turn one intended label into two
                // slightly different strings.
                minV = unRound(minV);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Only compares with the label just before, so this counts steps that did not change
            // the visible label. zeroCount is never reset, so it totals all such repeats over the
            // walk.
            if (last.equals(String.format("%.2f", minV))) {
                zeroCount++;
                // After more than 7 repeated labels, the walk stops early. This is the exit for a
                // zero or near-zero range. Example: min = max = 5 counts one label, then repeats
                // until zeroCount reaches 8, and returns 2.
                if (zeroCount > 7) {
                    return count < 3 ? 2 : count;
                }

            } else {
                last = String.format("%.2f", minV);
                count++;
            }

            minV = minV + length;


        }

        // Counts below 3 are raised to 2. So 0, 1 and 2 all give 2, and 3 or more pass through
        // unchanged.
        return count < 3 ? 2 : count;
    }

    /**
     * 设置颜色
     *
     * @param view
     * @param value
     */
    public static int setStockValueColor(Context context, TextView view,
                                         String value) {
        // Returns the colour resource id it applied, not a resolved colour int. A null view
        // returns the neutral id without touching anything.
        if (view == null)
            return R.color.text_first_title;

        // 99999 marks "did not parse": null or non-numeric text leaves it unchanged and gets the
        // neutral colour. A string that really parses to 99999 takes the same neutral path.
        float temp = 99999;
        try {
            temp = Float.valueOf(value);
        } catch (Exception e) {

        }
        if (temp == 99999) {
            view.setTextColor(context.getResources().getColor(
                    R.color.text_first_title));
            return R.color.text_first_title;
        } else {
            // Parsed values go to the float overload, which picks red for positive, green for
            // negative and the neutral colour for zero.
            return setStockValueColor(context, view, temp);
        }


    }

    /**
     * 设置颜色
     *
     * @param view
     * @param value
     */
    public static int setStockValueColor2(Context context, TextView view,
                                          String value) {
        // Same parsing and sentinel rule as setStockValueColor(String), but it hands off to
        // setStockValueColor2(float). There, negative values use home_ask_blue instead of green.
        if (view == null)
            return R.color.text_first_title;

        float temp = 99999;
        try {
            temp = Float.valueOf(value);
        } catch (Exception e) {

        }
        if (temp == 99999) {
            view.setTextColor(context.getResources().getColor(
                    R.color.text_first_title));
            return R.color.text_first_title;
        } else {
            return setStockValueColor2(context, view, temp);
        }


    }

    /**
     * 设置颜色
     *
     * @param view
     * @param value
     */
    public static int setStockValueColor(Context context, TextView view,
                                         float value) {
        // Picks the colour by sign alone: greater than 0 is red, less than 0 is green, and 0
        // (including -0.0f) is neutral. With a null view it still returns the neutral id, whatever
        // the value.
        if (view != null) {
            if (value > 0) {
                view.setTextColor(context.getResources()
                        .getColor(R.color.red));
                return R.color.red;
            } else if (value < 0) {
                view.setTextColor(context.getResources().getColor(
                        R.color.green));
                return R.color.green;
            } else {
                view.setTextColor(context.getResources().getColor(
                        R.color.text_first_title));
                return R.color.text_first_title;
            }
        }
        return R.color.text_first_title;
    }

    /**
     * 设置颜色
     *
     * @param view
     * @param value
     */
    public static int setStockValueColor2(Context context, TextView view,
                                          float value) {

        // Twin of the float setStockValueColor. Only the negative branch differs: it uses
        // home_ask_blue.
        if (view != null) {
            if (value > 0) {
                view.setTextColor(context.getResources().getColor(R.color.red));
                return R.color.red;
            } else if (value < 0) {
                view.setTextColor(context.getResources().getColor(R.color.home_ask_blue));
                return R.color.home_ask_blue;
            } else {
                view.setTextColor(context.getResources().getColor(
                        R.color.text_first_title));
                return R.color.text_first_title;
            }
        }
        return R.color.text_first_title;
    }

    /**
     * 返回带颜色的html文本
     *
     * @param value
     * @param value2
     * @return
     */
    public static String getStockDataHtml(String value, String value2, boolean isP, boolean isColorGrey) {
        // Builds a font-tagged HTML fragment whose colour reflects value compared with value2. The
        // displayed text is value itself, cut to two decimals by handlerFloatNumber(String), with
        // "%" appended when isP is set.
        float temp = 0;
        float temp2 = 0;
        try {
            // Both strings are parsed before temp is assigned, so a failure in either one leaves
            // both temp and temp2 at 0. The comparison then falls to the equal, neutral branch
            // instead of comparing one real number against 0.
            float parsed = Float.valueOf(value);
            temp2 = Float.valueOf(value2);
            temp = parsed;
        } catch (Exception e) {

        }
        // Greater than the reference gets the first colour string and smaller gets the second.
        // These match the red and green used for positive and negative in the single-value
        // overload below.
        if (temp > temp2) {
            return "<font color='#F20642'>" + handlerFloatNumber(value) + (isP ? "%" : "") + "</font>";
        } else if (temp < temp2) {
            return "<font color='#4AFFA5'>" + handlerFloatNumber(value) + (isP ? "%" : "") + "</font>";
        } else {
            // On equal values, isColorGrey chooses between the two neutral colour strings, so the
            // caller can pick the one that suits a dark or a light background.
            if (isColorGrey)
                return "<font color='#f5f5f5'>" + handlerFloatNumber(value) + (isP ? "%" : "") + "</font>";
            else
                return "<font color='#222222'>" + handlerFloatNumber(value) + (isP ? "%" : "") + "</font>";
        }

    }

    /**
     * 返回带颜色的html文本
     *
     * @param value
     * @param
     * @return
     */
    public static String getStockDataHtml(String value, boolean isP, boolean isColorGrey) {
        // Single-value form compared against zero. Unparsable text counts as 0 and takes a neutral
        // colour, while handlerFloatNumber decides the text, which is "--" for an empty string.
        float temp = 0;

        try {
            temp = Float.valueOf(value);

        } catch (Exception e) {

        }
        if (temp > 0) {
            return "<font color='#F20642'>" + handlerFloatNumber(value) + (isP ? "%" : "") + "</font>";
        } else if (temp < 0) {
            return "<font color='#4AFFA5'>" + handlerFloatNumber(value) + (isP ? "%" : "") + "</font>";
        } else {
            if (isColorGrey)
                return "<font color='#f5f5f5'>" + handlerFloatNumber(value) + (isP ? "%" : "") + "</font>";
            else
                return "<font color='#222222'>" + handlerFloatNumber(value) + (isP ? "%" : "") + "</font>";
        }

    }

    /**
     * 设置颜色
     *
     * @param view
     * @param value
     */
    public static void setStockValueColor(Context context, TextView view,
                                          String value, boolean isHasBg) {
        // Variant for views drawn on a background: isHasBg switches to the red1, green1 and
        // hq_first_text_dark resources. Like the other String overloads, it uses 99999 as the "did
        // not parse" marker.
        float temp = 99999;
        try {
            temp = Float.valueOf(value);
        } catch (Exception e) {

        }
        // When the view is null but the text parsed, control goes on to the float overload, which
        // does its own null check. So a null view never gets a colour set on either path.
        if (view != null && temp == 99999) {
            if (isHasBg)
                view.setTextColor(context.getResources().getColor(
                        R.color.hq_first_text_dark));
            else
                view.setTextColor(context.getResources().getColor(
                        R.color.text_first_title));
            return;
        } else {
            setStockValueColor(context, view, temp, isHasBg);
        }
    }

    /**
     * 设置颜色
     *
     * @param view
     * @param value
     */
    public static void setStockValueColor(Context context, TextView view,
                                          int value) {
        // Widens the int to float and reuses the float colouring. The returned resource id is
        // discarded because this overload is void.
        setStockValueColor(context, view, (float) value);
    }

    /**
     * 设置颜色
     *
     * @param view
     * @param value
     */
    public static void setStockValueColor(Context context, TextView view,
                                          float value, boolean isHasBg) {
        // Same three-way sign test as the two-argument float overload. The isHasBg flag chooses
        // the dark-background variant of each colour.
        if (view != null) {
            if (value > 0) {
                if (isHasBg)
                    view.setTextColor(context.getResources().getColor(
                            R.color.red1));
                else
                    view.setTextColor(context.getResources().getColor(
                            R.color.red));
            } else if (value < 0) {
                if (isHasBg)
                    view.setTextColor(context.getResources().getColor(
                            R.color.green1));
                else
                    view.setTextColor(context.getResources().getColor(
                            R.color.green));
            } else {
                if (isHasBg)
                    view.setTextColor(context.getResources().getColor(
                            R.color.hq_first_text_dark));
                else
                    view.setTextColor(context.getResources().getColor(
                            R.color.text_first_title));
            }
        }
    }

    /**
     * 设置颜色
     *
     * @param view
     * @param value
     */
    public static void setStockValueColor(Context context, TextView view,
                                          int value, boolean isHasBg) {
        // Widens to float so that int values follow exactly the same sign and background rules.
        setStockValueColor(context, view, (float) value, isHasBg);
    }

    /**
     * Formats to at most two decimals by cutting the text form of the float, not by rounding.
     * Examples: 1.5f prints as "1.5" and returns "1.50", 7f prints as "7.0" and returns "7.00",
     * and 2.999f returns "2.99".
     */
    public static String handlerFloatNumber(float f) {
        try {
            String fStr = ("" + f);
            // Splits on the literal dot. Because the regex escapes it, "\\." matches only the
            // decimal point, not any character.
            String[] split = fStr.split("\\.");
            if (split.length == 0) {
                return fStr + ".00";
            } else if (split.length == 1) {
                return fStr + ".00";
            } else {
                // Exactly one fractional digit is padded with a single "0". Two or more are cut to
                // the first two, so 3.14159f becomes "3.14".
                if (split[1].length() == 1) {
                    return fStr + "0";
                } else if (split[1].length() >= 2) {
                    return split[0] + "." + split[1].substring(0, 2);
                }
                return "--";
            }
        } catch (Exception e) {
        }

        return "--";
    }

    /**
     * Double version of the same text-cutting rule. For example 12.3456 becomes "12.34".
     * numberFormat1 relies on it for values that were divided by 10^4, 10^8 or 10^12.
     */
    public static String handlerFloatNumber(double f) {
        try {
            String fStr = ("" + f);
            String[] split = fStr.split("\\.");
            if (split.length == 0) {
                return fStr + ".00";
            } else if (split.length == 1) {
                return fStr + ".00";
            } else {
                if (split[1].length() == 1) {
                    return fStr + "0";
                } else if (split[1].length() >= 2) {
                    return split[0] + "." + split[1].substring(0, 2);
                }
                return "--";
            }
        } catch (Exception e) {
        }

        return "--";
    }

    /**
     * Works on the caller's text directly, so no float conversion can change the digits. "0.125"
     * returns "0.12" and "7" returns "7.00", while null or empty text returns "--".
     */
    public static String handlerFloatNumber(String fStr) {
        try {
            if (StringUtil.isEmpty(fStr)) {
                return "--";
            }
            String[] split = fStr.split("\\.");
            if (split.length == 0) {
                return fStr + ".00";
            } else if (split.length == 1) {
                return fStr + ".00";
            } else {
                if (split[1].length() == 1) {
                    return fStr + "0";
                } else if (split[1].length() >= 2) {
                    return split[0] + "." + split[1].substring(0, 2);
                }
                return "--";
            }
        } catch (Exception e) {
        }

        return "--";
    }

    /**
     * Three-decimal version of the float cutter. 1.5f becomes "1.500", 1.25f becomes "1.250" and
     * 3.14159f becomes "3.141", with no rounding.
     */
    public static String handlerFloatNumberBy3(float f) {
        try {
            String fStr = ("" + f);
            String[] split = fStr.split("\\.");
            if (split.length == 0) {
                return fStr + ".000";
            } else if (split.length == 1) {
                return fStr + ".000";
            } else {
                if (split[1].length() == 1) {
                    return fStr + "00";
                } else if (split[1].length() == 2) {
                    return fStr + "0";
                } else if (split[1].length() >= 3) {
                    return split[0] + "." + split[1].substring(0, 3);
                }
                return "--";
            }
        } catch (Exception e) {
        }
        return "--";
    }

    /**
     * Four-decimal cutter on raw text. It has no empty check: null fails in split and the catch
     * returns "--". "2.5" becomes "2.5000" and "1.234567" becomes "1.2345".
     */
    public static String handlerFloatNumberBy4(String fStr) {
        try {
            String[] split = fStr.split("\\.");
            if (split.length == 0) {
                return fStr + ".0000";
            } else if (split.length == 1) {
                return fStr + ".0000";
            } else {
                if (split[1].length() == 1) {
                    return fStr + "000";
                } else if (split[1].length() == 2) {
                    return fStr + "00";
                } else if (split[1].length() == 3) {
                    return fStr + "0";
                } else if (split[1].length() >= 4) {
                    return split[0] + "." + split[1].substring(0, 4);
                }
                return "--";
            }
        } catch (Exception e) {
        }

        return "--";
    }

    /**
     * Three-decimal cutter on raw text, with the same empty guard as handlerFloatNumber(String).
     * "8.1" becomes "8.100" and an empty string becomes "--".
     */
    public static String handlerFloatNumberBy3(String fStr) {
        try {
            if (StringUtil.isEmpty(fStr)) {
                return "--";
            }
            String[] split = fStr.split("\\.");
            if (split.length == 0) {
                return fStr + ".000";
            } else if (split.length == 1) {
                return fStr + ".000";
            } else {
                if (split[1].length() == 1) {
                    return fStr + "00";
                } else if (split[1].length() == 2) {
                    return fStr + "0";
                } else if (split[1].length() >= 3) {
                    return split[0] + "." + split[1].substring(0, 3);
                }
                return "--";
            }
        } catch (Exception e) {
        }

        return "--";
    }

    /**
     * 设置数值文本和颜色
     *
     * @param v
     * @param value
     * @param wrap  是否为百分比
     */
    public static void setCommonNumber(Context context, TextView v, String value, boolean wrap) {

        // Text is set before colour. Each call parses value on its own, so unparsable input shows
        // "--" and gets the neutral colour.
        setStockValueSymbol(v, value, wrap);
        setStockValueColor(context, v, value);
    }

    /**
     * 设置数值文本和颜色
     *
     * @param v
     * @param f
     * @param wrap 是否为百分比
     */
    public static void setCommonNumber(Context context, TextView v, float f, boolean wrap) {

        // Float form: the text comes from the two-decimal cutter and the colour from the sign.
        setStockValueSymbol(v, f, wrap);
        setStockValueColor(context, v, f);
    }

    /**
     * 设置数值文本
     *
     * @param view
     * @param value
     */
    public static void setStockValueSymbol(TextView view, String value,
                                           boolean wrap) {
        // Null view is a no-op. Null or blank text shows "--". Otherwise the text is cut to two
        // decimals first and then shown through the float overload.
        if (view == null)
            return;
        if (value == null || "".equals(value.trim())) {
            view.setText("--");
        } else {
            // Cutting before parsing means the float overload receives a value that already has at
            // most two decimals. Text that handlerFloatNumber turns into "--" fails the parse
            // below and shows "--".
            value = handlerFloatNumber(value);
            float temp = 0;
            try {
                temp = Float.valueOf(value);
                // Turns a negative zero into plain zero. For example "-0.001" cuts to "-0.00" and
                // parses to -0.0f, which would print as "-0.00". After this step it prints as
                // "0.00".
                temp = Math.abs(temp) == 0 ? 0 : temp;
            } catch (Exception e) {
                view.setText("--");
                return;
            }
            setStockValueSymbol(view, temp, wrap);

        }

    }

    /**
     * 设置数值文本
     *
     * @param view
     * @param value
     */
    public static void setStockValueSymbol(TextView view, String value,
                                           boolean wrap, String suffix) {
        if (view == null)
            return;
        if (value == null || "".equals(value.trim())) {
            view.setText("--");
        } else {
            // Same cut-then-parse path as the three-argument String overload, but without the
            // negative-zero step, so "-0.001" shows as "-0.00" here.
            value = handlerFloatNumber(value);
            float temp = 0;
            try {
                temp = Float.valueOf(value);
            } catch (Exception e) {
                view.setText("--");
                return;
            }
            setStockValueSymbol(view, temp, wrap);

        }

    }

    /**
     * 设置数值文本
     *
     * @param view
     * @param value
     * @param wrap  是否为百分比
     */
    public static void setStockValueSymbol(TextView view, float value,
                                           boolean wrap) {

        // Every sign branch below writes the same text: the two-decimal cut value, plus "%" when
        // wrap is true. The sign only matters to the colour setters, not here.
        String temp = handlerFloatNumber(value);

        if (view != null) {
            if (value > 0) {
                view.setText(temp + (wrap ? "%" : ""));
            } else if (value < 0) {
                view.setText(temp + (wrap ? "%" : ""));
            } else {
                view.setText(temp + (wrap ? "%" : ""));
            }
        }
    }

    /**
     * 将数字转换为带万/亿单位的字符串
     */
    public static String numberFormat(String source) {
        // Same as numberFormat1 with has = false: values under 10,000 lose their decimals, and
        // larger values get two decimals and a unit.
        return numberFormat1(source, false);
    }

    public static String numberFormatW(String source) {

        // Empty text returns "--". Any other non-numeric text throws NumberFormatException from
        // parseFloat to the caller, because this method has no catch.
        if (TextUtils.isEmpty(source)) {
            return "--";
        }

        float value = Float.parseFloat(source);
        // Expresses the value in units of 10,000 without appending 万. For example "123456" becomes
        // 12.3456 and is shown as "12.34".
        value = value / 10000;

        return handlerFloatNumber(value);

    }

    /**
     * 将数字转换为带万/亿单位的字符串
     */
    public static String numberFormat1(String source) {
        return numberFormat1(source, false);
    }


    /**
     * 将数字转换为带万/亿单位的字符串
     *
     * @param has 无单位时是否保留两位小数
     */
    public static String numberFormat1(String source, boolean has) {

        // Formats a numeric string with a Chinese magnitude unit. The sign is taken off first and
        // put back as a "-" prefix, and any parse failure returns "--". Examples: "123456" becomes
        // "12.34万", "-250000000" becomes "-2.50亿", and "1234.56" becomes "1234", or "1234.56" when
        // has is true.
        String result = "";
        try {
            double f = Double.parseDouble(source);
            // Positive values under 0.001 are shown as zero directly, so they never reach the
            // integer-part code below.
            if (f > 0 && f < 0.001) {
                result = has ? "0.00" : "0";
                return result;
            }
            boolean master = false;
            if (f < 0) {
                master = true;
            }
            f = Math.abs(f);

            // Ranges are half-open. 10,000 up to but not including 10^8 uses 万 and 10^8 up to
            // 10^12 uses 亿. Anything above that uses 万亿, always with two cut decimals.
            if (f >= 10000 && f < 100000000) {
                result = master ? ("-" + handlerFloatNumber(f / 10000)) : (handlerFloatNumber(f / 10000));
                return result + "万";
            } else if (f >= 100000000 && f < 1000000000000f) {
                result = master ? ("-" + handlerFloatNumber(f / 100000000)) : (handlerFloatNumber(f / 100000000));
                return result + "亿";
            } else if (f >= 1000000000000f) {
                result = master ? ("-" + handlerFloatNumber(f / 1000000000000f)) : (handlerFloatNumber(f / 1000000000000f));
                return result + "万亿";
            } else {
                // Below 10,000 the integer part is taken from the text form by dropping everything
                // from the dot, so 9999.99 gives "9999", with no rounding.
                String s = String.valueOf(f);
                if (s.contains(".")) {
                    s = s.split("\\.")[0];
                } else {
                    s = String.format("%.0f", f);
                }
                // has asks for two cut decimals instead, so 12.5 becomes "12.50" rather than "12".
                if (has)
                    s = handlerFloatNumber(f);
                return master ? ("-" + s) : s;
            }
        } catch (Exception e) {
            return "--";
        }

    }

    //格式化为不带小数点的字符串
    public static String numberFormatNoPoint(String source) {
        // Goes through numberFormat1 with has = false, so only values under 10,000 lose their
        // decimal point. Values with a unit still show two decimals.
        return numberFormat1(source);
    }


    //将数量转换为带万/亿单位的字符串，保留一位小数
    public static String watchNum(int view) {
        // Formats a count with one decimal, rounded by String.format, and a unit. 12345 becomes
        // "1.2万" and 123456789 becomes "1.2亿". Counts under 10,000 are printed as the plain
        // integer.
        float count = view;
        if (count >= 10000 && count < 100000000) {
            return String.format("%.1f", count / 10000) + "万";
        } else if (count >= 100000000 && count < 1000000000000f) {
            return String.format("%.1f", count / 100000000) + "亿";
        } else if (count >= 1000000000000f) {
            return String.format("%.1f", count / 1000000000000f) + "万亿";
        }
        return String.valueOf(view);
    }

    public static void setStockValueSymbol3(TextView view, float value,
                                            boolean wrap) {
        if (view == null)
            return;
        // Rounds with %.2f, unlike the cutting overloads: 2.999f shows "3.00" here but "2.99" in
        // setStockValueSymbol. String.format uses the default locale, so the decimal separator
        // follows the device settings.
        String temp = String.format("%.2f", value);
        if (view != null) {
            if (value > 0) {
                view.setText(temp + (wrap ? "%" : ""));
            } else if (value < 0) {
                view.setText(temp + (wrap ? "%" : ""));
            } else {
                view.setText(temp + (wrap ? "%" : ""));
            }
        }
    }


    /**
     * 保留三位小数显示
     *
     * @param view
     * @param value
     * @param wrap
     */
    public static void setStockValueDecimal3(TextView view, float value,
                                             boolean wrap) {
        if (view == null)
            return;
        // Three-decimal rounding, with "%" when wrap is true. The text is the same for every sign.
        String temp = String.format("%.3f", value);

        if (view != null) {
            if (value > 0) {
                view.setText(temp + (wrap ? "%" : ""));
            } else if (value < 0) {
                view.setText(temp + (wrap ? "%" : ""));
            } else {
                view.setText(temp + (wrap ? "%" : ""));
            }
        }
    }

    /**
     * 保留一位小数显示
     *
     * @param view
     * @param value
     * @param wrap  是否为百分比
     */
    public static void setStockValueSymbol4(TextView view, String value,
                                            boolean wrap) {

        if (view == null)
            return;
        if (value == null || "".equals(value.trim())) {
            view.setText("--");
        } else {
            // A parse failure is swallowed and leaves 0, so non-numeric text shows "0.0" rather
            // than "--". This differs from the other String overloads in this group.
            float temp = 0;
            try {
                temp = Float.valueOf(value);
            } catch (Exception e) {

            }
            // One-decimal rounding: "1.25" parses to exactly 1.25 and %.1f rounds half up to
            // "1.3".
            String n = String.format("%.1f", temp);
            if (temp > 0) {
                view.setText(n + (wrap ? "%" : ""));
            } else if (temp < 0) {
                view.setText(n + (wrap ? "%" : ""));
            } else {
                view.setText(n + (wrap ? "%" : ""));
            }
        }

    }

    /**
     * 保留两位小数显示
     *
     * @param view
     * @param value
     * @param wrap  是否为百分比
     */
    public static void setStockValueSymbol3(TextView view, String value,
                                            boolean wrap) {
        if (view == null)
            return;
        // Empty text shows "--". Otherwise the text is parsed and formatted with two rounded
        // decimals, and a parse failure also shows "--".
        if (TextUtils.isEmpty(value)) {
            view.setText("--");
        } else {
            try {
                setStockValueSymbol3(view, Float.parseFloat(value), wrap);
            } catch (Exception e) {
                view.setText("--");
            }

        }
    }

    /**
     * 保留三位小数显示
     *
     * @param view
     * @param value
     */
    public static void setStockValueDecimal3(TextView view, String value,
                                             boolean wrap) {

        if (view == null)
            return;
        // Three-decimal String form. It uses the same empty and parse-failure handling as
        // setStockValueSymbol3(String).
        if (TextUtils.isEmpty(value)) {
            view.setText("--");
        } else {
            try {
                setStockValueDecimal3(view, Float.parseFloat(value), wrap);
            } catch (Exception e) {
                view.setText("--");
            }

        }
    }

    /**
     * 显示两个数值
     *
     * @param view
     * @param value
     * @param value2
     * @param wrap   是否为百分比
     */
    public static void setStockValueSymbol(TextView view, float value,
                                           float value2, boolean wrap) {

        // Prints both floats in Java's default float text, separated by a tab. Only the second
        // value gets the "%" suffix, and the first value's sign does not change the output.
        if (view != null) {
            if (value > 0) {
                view.setText(value + "\t" + value2 + (wrap ? "%" : ""));
            } else if (value <= 0) {
                view.setText(value + "\t" + value2 + (wrap ? "%" : ""));
            }
        }

    }


    /**
     * 设置数值文本
     *
     * @param view
     * @param value
     * @param wrap  是否为百分比
     */
    public static void setStockValueSymbol(TextView view, int value,
                                           boolean wrap) {
        // Widens the int and reuses the two-decimal float formatting, so 5 shows as "5.00".
        setStockValueSymbol(view, (float) value, wrap);
    }

    public static void setStockValueColor(Context context, TextView view,
                                          float value, float cValue) {
        if (view != null) {
            // Colours by comparison with cValue, not with zero: above the reference is red, below
            // is green, and equal is neutral.
            if (value > cValue) {
                view.setTextColor(context.getResources()
                        .getColor(R.color.red));
            } else if (value < cValue) {
                view.setTextColor(context.getResources().getColor(
                        R.color.green));
            } else {
                view.setTextColor(context.getResources().getColor(
                        R.color.text_first_title));
            }
        }
    }

    public static void setStockValueColor(Context context, TextView view,
                                          float value, float cValue, boolean isHasBg) {
        // Comparison colouring with background-aware resources. It has the same three branches as
        // the sign-based isHasBg overload.
        if (view != null) {
            if (value > cValue) {
                if (isHasBg)
                    view.setTextColor(context.getResources().getColor(
                            R.color.red1));
                else
                    view.setTextColor(context.getResources().getColor(
                            R.color.red));
            } else if (value < cValue) {
                if (isHasBg)
                    view.setTextColor(context.getResources().getColor(
                            R.color.green1));
                else
                    view.setTextColor(context.getResources().getColor(
                            R.color.green));
            } else {
                if (isHasBg)
                    view.setTextColor(context.getResources().getColor(
                            R.color.hq_first_text_dark));
                else
                    view.setTextColor(context.getResources().getColor(
                            R.color.text_first_title));
            }
        }
    }

    public static void setStockValueColor(Context context, TextView view,
                                          String value, String cValue) {
        float temp = 0;
        float temp2 = 0;
        try {
            temp = Float.valueOf(value);
            temp2 = Float.valueOf(cValue);
        } catch (Exception e) {
            // If value parsed but cValue did not, temp is set back to 0 and temp2 was never
            // changed from 0. Any parse failure therefore ends in the equal, neutral branch.
            temp = 0;
        }
        if (view != null) {
            if (temp > temp2) {
                view.setTextColor(context.getResources()
                        .getColor(R.color.red));
            } else if (temp < temp2) {
                view.setTextColor(context.getResources().getColor(
                        R.color.green));
            } else {
                view.setTextColor(context.getResources().getColor(
                        R.color.text_first_title));
            }
        }
    }

    /**
     * 根据两值比较设置颜色
     *
     * @param context
     * @param view
     * @param value
     * @param cValue
     * @param isHasBg
     */
    public static void setStockValueColor(Context context, TextView view,
                                          String value, String cValue, boolean isHasBg) {
        // String comparison variant with background colours. A parse failure in either argument
        // gives the neutral colour, as in the overload above.
        float temp = 0;
        float temp2 = 0;
        try {
            temp = Float.valueOf(value);
            temp2 = Float.valueOf(cValue);
        } catch (Exception e) {
            temp = 0;
        }
        if (view != null) {
            if (temp > temp2) {
                if (isHasBg)
                    view.setTextColor(context.getResources().getColor(
                            R.color.red1));
                else
                    view.setTextColor(context.getResources().getColor(
                            R.color.red));
            } else if (temp < temp2) {
                if (isHasBg)
                    view.setTextColor(context.getResources().getColor(
                            R.color.green1));
                else
                    view.setTextColor(context.getResources().getColor(
                            R.color.green));
            } else {
                if (isHasBg)
                    view.setTextColor(context.getResources().getColor(
                            R.color.hq_first_text_dark));
                else
                    view.setTextColor(context.getResources().getColor(
                            R.color.text_first_title));
            }
        }
    }

    public static boolean isLiked(Context mContext, String id, int type) {

        // ACache is used as a per-member flag store. The key joins member id, item id and type
        // with "|"; for example member 42, item "abc" and type 1 give "42|abc|1". Only the stored
        // string "1" counts as liked.
        ACache mc = ACache.get(mContext);
        int userid = BaseApplication.getMember_id();

        String key = userid + "|" + id + "|" + type;
        String res = mc.getAsString(key);
        return (res != null && "1".equals(res));

    }

    /**
     * Writes "1" under the same key that isLiked reads. There is no matching method here to remove
     * the mark.
     */
    public static void like(Context mContext, String id, int type) {
        ACache mc = ACache.get(mContext);
        int userid = BaseApplication.getMember_id();

        String key = userid + "|" + id + "|" + type;
        mc.put(key, "1");
    }

    /**
     * Same key scheme as isLiked, but the second part is a string. Any exception from the cache is
     * caught and reported as not read.
     */
    public static boolean isReaded(Context mContext, String id, String id2) {
        try {
            ACache mc = ACache.get(mContext);
            int userid = BaseApplication.getMember_id();

            String key = userid + "|" + id + "|" + id2;
            String res = mc.getAsString(key);
            return (res != null && "1".equals(res));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * Marks the item as read for the current member. Failures are printed and swallowed, so the
     * caller is not told.
     */
    public static void readed(Context mContext, String id, String id2) {
        try {
            ACache mc = ACache.get(mContext);
            int userid = BaseApplication.getMember_id();

            String key = userid + "|" + id + "|" + id2;
            mc.put(key, "1");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Chooses the unit from the absolute value but divides the signed value, so negatives keep
     * their sign. For example -123456f becomes "-12.34万". Values under 10,000 are only cut to two
     * decimals.
     */
    public static String number2CnUnitWithDecimal(float num) {

        if (Math.abs(num) >= 10000 && Math.abs(num) < 100000000) {
            return handlerFloatNumber(num / 10000) + "万";
        } else if (Math.abs(num) >= 100000000 && Math.abs(num) < 1000000000000f) {
            return handlerFloatNumber(num / 100000000) + "亿";
        } else if (Math.abs(num) >= 1000000000000f) {
            return handlerFloatNumber(num / 1000000000000f) + "万亿";
        } else {
            return handlerFloatNumber(num);
        }

    }

    /**
     * Unit formatter for quote screens. Blank input returns "--" and non-numeric input returns
     * "0".
     */
    public static String number2CnUnitWithDecimalForHQ(String numStr) {

        if (numStr == null || "".equals(numStr.trim()))
            return "--";

        float num = 0;

        try {
            num = Float.valueOf(numStr);
            // The four tests together are true for any value below -0.0000001. Such negatives skip
            // unit scaling and return the caller's text cut to two decimals, so "-123456" becomes
            // "-123456.00" with no 万.
            if (num < -0.0001D || num < -0.00001D || num < -0.000001D || num < -0.0000001D) {
                return handlerFloatNumber(numStr);
            }
        } catch (Exception e) {
            return "0";
        }

        if (Math.abs(num) >= 10000 && Math.abs(num) < 100000000) {
            return handlerFloatNumber(num / 10000) + "万";
        } else if (Math.abs(num) >= 100000000 && Math.abs(num) < 1000000000000f) {
            return handlerFloatNumber(num / 100000000) + "亿";
        } else if (Math.abs(num) >= 1000000000000f) {
            return handlerFloatNumber(num / 1000000000000f) + "万亿";
        } else {
            // Positive values under 0.001 show "0.00" directly instead of going through the
            // float-to-text cutter.
            return Math.abs(num) > 0 && Math.abs(num) < 0.001 ? "0.00" : handlerFloatNumber(num);
        }
    }

    /*
     * 大数值转换为带单位并保留两位小数
     */
    public static String number2CnUnitWithDecimal4(float num) {

        // Rounds with %.2f instead of cutting: 19999f gives "2.00万", where
        // number2CnUnitWithDecimal gives "1.99万". Values under 10,000 are rounded to two decimals
        // with no unit.
        if (Math.abs(num) >= 10000 && Math.abs(num) < 100000000) {
            return String.format("%.2f", num / 10000) + "万";
        } else if (Math.abs(num) >= 100000000 && Math.abs(num) < 1000000000000f) {
            return String.format("%.2f", num / 100000000) + "亿";
        } else if (Math.abs(num) >= 1000000000000f) {
            return String.format("%.2f", num / 1000000000000f) + "万亿";
        } else {
            return "" + String.format("%.2f", num);
        }

    }

    /*
     * 保留整数
     */
    public static String number2CnUnitWithDecimal2(float num) {

        // The (int) cast drops the fraction toward zero, so 19999 becomes "1万" and -19999 becomes
        // "-1万". Small values lose their decimals in the same way.
        if (Math.abs(num) >= 10000 && Math.abs(num) < 100000000) {

            return (int) (num / 10000) + "万";
        } else if (Math.abs(num) >= 100000000 && Math.abs(num) < 1000000000000f) {
            return (int) (num / 100000000) + "亿";
        } else if (Math.abs(num) >= 1000000000000f) {
            return (int) (num / 1000000000000f) + "万亿";
        } else {
            return "" + (int) num;
        }

    }

    /**
     * 大数值带万/亿单位，否则按千分位格式化
     *
     * @param str
     * @return
     */
    public static String getNumberFormat(String str) {

        // Uses a higher threshold than the other unit formatters: 万 only from 1,000,000, and 亿
        // from 10^8 with no 万亿 step. Smaller values are grouped in thousands instead.
        String result;
        try {
            float f = Float.valueOf(str);
            if (Math.abs(f) >= 1000000 && Math.abs(f) < 100000000) {
                result = StringUtil.getFloatOne(f / 10000) + "万";

            } else if (Math.abs(f) >= 100000000) {

                result = StringUtil.getFloatOne(f / 100000000) + "亿";

            } else {

                // ",##0" groups by thousands and shows no decimals. DecimalFormat rounds
                // half-even, so "12345.6" becomes "12,346".
                NumberFormat formatter = new DecimalFormat(",##0");
                try {
                    double tempI = Double.parseDouble(str);
                    return formatter.format(tempI);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return formatter.format(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If the first parse fails, the caller's text is returned unchanged instead of a
            // placeholder.
            result = str;
        }

        return result;
    }

    /**
     * The numeric overloads turn their argument into text and reuse the String version. Large
     * float and double values print in exponent form, which Float.valueOf still parses.
     */
    public static String getNumberFormat(float f) {
        return getNumberFormat(String.valueOf(f));
    }

    public static String getNumberFormat(long f) {
        return getNumberFormat(String.valueOf(f));
    }

    public static String getNumberFormat(int f) {
        return getNumberFormat(String.valueOf(f));
    }

    public static String getNumberFormat(double f) {
        return getNumberFormat(String.valueOf(f));
    }

    /**
     * Blank input returns "--" and non-numeric input returns "0". After that it applies the same
     * thresholds and two-decimal cutting as the float overload.
     */
    public static String number2CnUnitWithDecimal(String numStr) {

        if (numStr == null || "".equals(numStr.trim()))
            return "--";

        float num = 0;

        try {
            num = Float.valueOf(numStr);
        } catch (Exception e) {
            return "0";
        }

        if (Math.abs(num) >= 10000 && Math.abs(num) < 100000000) {
            return handlerFloatNumber(num / 10000) + "万";
        } else if (Math.abs(num) >= 100000000 && Math.abs(num) < 1000000000000f) {
            return handlerFloatNumber(num / 100000000) + "亿";
        } else if (Math.abs(num) >= 1000000000000f) {
            return handlerFloatNumber(num / 1000000000000f) + "万亿";
        } else {
            return handlerFloatNumber(num);
        }

    }

    /**
     * A parse failure is only printed and leaves 0, which formats as "0.00". Negative values are
     * formatted by their absolute value and get a "-" prefix.
     */
    public static String number2CnUnitWithDecimalB(String numStr) {

        if (numStr == null || "".equals(numStr.trim()))
            return "--";

        float num = 0;

        try {
            num = Float.valueOf(numStr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (num < 0) {
            return "-" + number2CnUnitWithDecimal(Math.abs(num));
        }
        return number2CnUnitWithDecimal(num);
    }

    /**
     * Divides by 100 before choosing a unit. For example "1234567" becomes 12345.67, shown as
     * "1.23万". A parse failure leaves 0 and gives "0.00".
     */
    public static String number2CnUnitWithDecimalC(String numStr) {

        if (numStr == null || "".equals(numStr.trim()))
            return "--";

        float num = 0;

        try {
            num = Float.valueOf(numStr);
            num /= 100;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (num < 0) {
            return "-" + number2CnUnitWithDecimal(Math.abs(num));
        }
        return number2CnUnitWithDecimal(num);
    }


    /**
     * Gives the same output as number2CnUnitWithDecimal(String) for every input: "--" for blank,
     * "0" for non-numeric, otherwise a unit with two cut decimals.
     */
    public static String number2CnUnitWithDecimal2(String numStr) {

        if (numStr == null || "".equals(numStr.trim()))
            return "--";

        float num = 0;

        try {
            num = Float.valueOf(numStr);
        } catch (Exception e) {
            return "0";
        }

        if (Math.abs(num) >= 10000 && Math.abs(num) < 100000000) {
            return handlerFloatNumber(num / 10000) + "万";
        } else if (Math.abs(num) >= 100000000 && Math.abs(num) < 1000000000000f) {
            return handlerFloatNumber(num / 100000000) + "亿";
        } else if (Math.abs(num) >= 1000000000000f) {
            return handlerFloatNumber(num / 1000000000000f) + "万亿";
        } else {
            return handlerFloatNumber(num);
        }

    }

    /*
     * 大数值带单位并保留一位小数，否则取整
     */
    public static String number2CnUnitWithDecimal3(String numStr) {

        // Rounds to one decimal when a unit applies, so "123456" becomes "12.3万". Smaller values
        // are rounded to a whole number.
        if (numStr == null || "".equals(numStr.trim()))
            return "--";
        float num = 0;
        try {
            num = Float.valueOf(numStr);
        } catch (Exception e) {
            return "0";
        }
        if (Math.abs(num) >= 10000 && Math.abs(num) < 100000000) {
            return String.format("%.1f", num / 10000) + "万";
        } else if (Math.abs(num) >= 100000000 && Math.abs(num) < 1000000000000f) {
            return String.format("%.1f", num / 100000000) + "亿";
        } else if (Math.abs(num) >= 1000000000000f) {
            return String.format("%.1f", num / 1000000000000f) + "万亿";
        } else {
            // %.0f rounds half up, so 1234.5 shows "1235" rather than being cut to "1234".
            return String.format("%.0f", num);
        }
    }

    /*
     * 数值除以100后带单位格式化
     */
    public static String number2CnUnitWithDecimal4(String numStr) {

        // Divides by 100 before choosing a unit, with "0" for non-numeric input. For example
        // "250000000" becomes 2,500,000, shown as "250.00万".
        if (numStr == null || "".equals(numStr.trim()))
            return "--";
        float num = 0;
        try {
            num = Float.valueOf(numStr);
            num /= 100;
        } catch (Exception e) {
            return "0";
        }
        if (Math.abs(num) >= 10000 && Math.abs(num) < 100000000) {
            return handlerFloatNumber(num / 10000) + "万";
        } else if (Math.abs(num) >= 100000000 && Math.abs(num) < 1000000000000f) {
            return handlerFloatNumber(num / 100000000) + "亿";
        } else if (Math.abs(num) >= 1000000000000f) {
            return handlerFloatNumber(num / 1000000000000f) + "万亿";
        } else {
            return handlerFloatNumber(num);
        }

    }


    /**
     * 数据除以100后格式化
     *
     * @param numStr
     * @return
     */
    public static String number2PanKuDecimal(String numStr) {
        // Divides by 100 and cuts to two decimals, without any unit: "12345" becomes "123.45".
        if (numStr == null || "".equals(numStr.trim()))
            return "--";
        float num = 0;
        try {
            num = Float.valueOf(numStr);
        } catch (Exception e) {
            return "0";
        }
        num = num / 100;
        return handlerFloatNumber(num);

    }

    /**
     * 格式化为两位小数
     *
     * @param numStr
     * @return
     */
    public static String number2StockDecimal(String numStr) {
        // Parses, then cuts to two decimals. Blank input gives "--" and non-numeric input gives
        // "0".
        if (numStr == null || "".equals(numStr.trim()))

            return "--";

        float num = 0;

        try {
            num = Float.valueOf(numStr);
        } catch (Exception e) {
            return "0";
        }
        return handlerFloatNumber(num);
    }

    /**
     * Same formatting, but blank input gives "0" instead of "--", so a missing value reads as
     * zero.
     */
    public static String number2StockDecimal3(String numStr) {
        if (numStr == null || "".equals(numStr.trim()))

            return "0";

        float num = 0;

        try {
            num = Float.valueOf(numStr);
        } catch (Exception e) {
            return "0";
        }
        return handlerFloatNumber(num);
    }

    /**
     * 格式化为两位小数
     *
     * @param numStr
     * @return
     */
    public static String number2StockDecimal2(String numStr) {
        // Same formatting, but both blank and non-numeric input give "--".
        if (numStr == null || "".equals(numStr.trim())) {
            return "--";
        }
        float num = 0;

        try {
            num = Float.valueOf(numStr);
        } catch (Exception e) {
            return "--";
        }
        return handlerFloatNumber(num);
    }

    /**
     * Two-decimal cutting only, with no unit at any size.
     */
    public static String number2CnUnitForStockData(float num) {

        return handlerFloatNumber(num);

    }

    /**
     * Unit formatter that keeps whole numbers only. Each division is cast to int, so 123456789f
     * becomes "1亿".
     */
    public static String number2CnUnit(float num) {

        if (Math.abs(num) >= 10000 && Math.abs(num) < 100000000) {
            return (int) (num / 10000) + "万";
        } else if (Math.abs(num) >= 100000000 && Math.abs(num) < 1000000000000f) {
            return (int) (num / 100000000) + "亿";
        } else if (Math.abs(num) >= 1000000000000f) {
            return (int) (num / 1000000000000f) + "万亿";
        } else {
            return "" + (int) num;
        }

    }


    /**
     * Builds a device identifier for the stock API as an uppercase MD5 hex string. The source is
     * the IMEI when it is a non-zero number, otherwise a random UUID kept in ACache under
     * "random". If hashing fails, the result is the literal "test".
     */
    public static String getDeviceForStockApi(Context context) {
        String code1 = "test";

        String device = TelephoneUtil.getIMEI(context);


        try {
            // An empty IMEI or one equal to numeric zero switches to the cached random id. A new
            // UUID is created and stored only when none is cached, so the id stays the same across
            // calls.
            if (TextUtils.isEmpty(device) || Long.valueOf(device) == 0) {
                ACache ac = ACache.get(context);
                device = ac.getAsString("random");
                if (TextUtils.isEmpty(device)) {
                    device = UUID.randomUUID() + "";
                    ac.put("random", device);
                }
            }
        } catch (Exception e) {
            // Reached when the IMEI text is not a valid long. Here a new UUID is created and
            // overwrites the cached one on every such call, so the id is not the same across calls
            // on this path.
            ACache ac = ACache.get(context);
            device = UUID.randomUUID() + "";
            ac.put("random", device);

        }
        code1 = device;
        String md5 = MD5(code1);
        code1 = md5 == null ? "test" : md5;
        return code1;
    }

    /**
     * Hashes the string's bytes in the platform default charset and turns each of the 16 digest
     * bytes into two uppercase hex characters, giving 32 characters. On any exception it returns
     * null.
     */
    public static String MD5(String sourceStr) {
        String result = "";
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        try {
            byte[] temp = sourceStr.getBytes();
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(temp);
            byte[] b = md.digest();
            int j = b.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = b[i];
                // >>> binds tighter than &, so this takes the high 4 bits of the byte. For example
                // byte 0xAB, which is -85 and sign-extends to 0xFFFFFFAB, gives 0xA and then 0xB,
                // written as "AB".
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            result = new String(str);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return result;

    }

    //转义SQL字符串中的单引号
    private static String escapeSqlValue(String value) {
        // Doubles each single quote so the value can sit inside a quoted SQL literal: it's becomes
        // it''s. Null passes through as null.
        return value == null ? null : value.replace("'", "''");
    }


    //根据关键字查询数据库
    public static List<StockBase> searchStockListFromDB(Context context, String keywords, int page, int pageSize) {
        // Each call opens its own LiteOrm instance on the stock_base database and closes it in
        // finally, so the caller never holds a connection. A failure to open returns null.
        LiteOrm finalDbUtils = null;
        try {
            finalDbUtils = LiteOrm.newSingleInstance(context, "stock_base");
        } catch (Exception e) {
            return null;
        }
        finalDbUtils.setDebugged(false);
        try {
            String safeKeywords = escapeSqlValue(keywords);
            // Matches the keywords anywhere in sname, sspl or scode, and keeps A-share stocks,
            // indexes (IND) and HY rows. In LIMIT page,pageSize the first number is a row offset
            // in SQLite, so callers must pass an offset, such as 40 for the third page of 20, not
            // a page number.
            List<StockBase> finalList = (finalDbUtils.query(QueryBuilder.create(StockBase.class).expr("(sname LIKE '%" + safeKeywords + "%' OR sspl LIKE '%" + safeKeywords + "%' OR scode LIKE '%" + safeKeywords + "%') AND ((stock_type='A' and type='STK') OR type='IND' OR type='HY') LIMIT " + page + "," + pageSize)));
            return finalList;
        } catch (Exception e) {
            e.printStackTrace();
            if (finalDbUtils != null) {
                finalDbUtils.close();
            }
            // Query failure returns null rather than an empty list, so callers must check for
            // null.
            return null;
        } finally {
            if (finalDbUtils != null) {
                finalDbUtils.close();
            }
        }

    }

    //查询敏感词库
    public static List<BadWord> searchBadWordFromDB(Context context) {
        // Loads every row of the bad_word database. It returns null if opening or querying fails,
        // and closes the database in finally.
        LiteOrm finalDbUtils = null;
        try {
            finalDbUtils = LiteOrm.newSingleInstance(context, "bad_word");
        } catch (Exception e) {
            return null;
        }
        finalDbUtils.setDebugged(false);
        try {
            List<BadWord> finalList = (finalDbUtils.query(BadWord.class));
            return finalList;
        } catch (Exception e) {
            e.printStackTrace();
            if (finalDbUtils != null) {
                finalDbUtils.close();
            }
            return null;
        } finally {
            if (finalDbUtils != null) {
                finalDbUtils.close();
            }
        }

    }

    /**
     * Same keyword search as searchStockListFromDB, restricted to A-share stocks only (type STK).
     * The same offset-style LIMIT applies.
     */
    public static List<StockBase> searchStockListAFromDB(Context context, String keywords, int page, int pageSize) {
        LiteOrm finalDbUtils = null;
        try {
            finalDbUtils = LiteOrm.newSingleInstance(context, "stock_base");
        } catch (Exception e) {
            return null;
        }
        finalDbUtils.setDebugged(false);
        try {
            String safeKeywords = escapeSqlValue(keywords);
            List<StockBase> finalList = (finalDbUtils.query(QueryBuilder.create(StockBase.class).expr("(sname LIKE '%" + safeKeywords + "%' OR sspl LIKE '%" + safeKeywords + "%' OR scode LIKE '%" + safeKeywords + "%') and stock_type='A' and type='STK' LIMIT " + page + "," + pageSize)));
            return finalList;
        } catch (Exception e) {
            e.printStackTrace();
            if (finalDbUtils != null) {
                finalDbUtils.close();
            }
            return null;
        } finally {
            if (finalDbUtils != null) {
                finalDbUtils.close();
            }
        }

    }


    /**
     * Counts A-share stock rows. A failure to open or query gives 0, which looks the same as an
     * empty table.
     */
    public static long searchStockNum(Context context) {
        LiteOrm finalDbUtils = null;
        try {
            finalDbUtils = LiteOrm.newSingleInstance(context, "stock_base");
        } catch (Exception e) {
            return 0;
        }
        finalDbUtils.setDebugged(false);
        try {
            long num = (finalDbUtils.queryCount(QueryBuilder.create(StockBase.class).expr("stock_type='A' and type='STK'")));
            return num;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            if (finalDbUtils != null) {
                finalDbUtils.close();
            }
        }

    }

    /**
     * Looks up one stock, index or HY row by exact fcode. The fcode is quote-escaped before it is
     * placed in the literal.
     */
    public static StockBase searchStockByFCode(Context context, String fcode) {
        LiteOrm finalDbUtils = null;
        try {
            finalDbUtils = LiteOrm.newSingleInstance(context, "stock_base");
        } catch (Exception e) {
            return null;
        }
        finalDbUtils.setDebugged(false);
        try {
            List<StockBase> entitys = finalDbUtils.query(QueryBuilder.create(StockBase.class).expr("(type = 'STK' or type = 'IND' or type = 'HY') and fcode ='" + escapeSqlValue(fcode) + "'"));
            // When nothing matches, get(0) throws IndexOutOfBoundsException. The catch turns this
            // into null, so null means either no match or an error.
            return entitys.get(0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (finalDbUtils != null) {
                finalDbUtils.close();
            }

        }
    }

    /**
     * Exact fcode lookup with no type filter, so bonds, funds and B shares also match. An empty
     * result returns null, as above.
     */
    public static StockBase searchAllStockByFCode(Context context, String fcode) {
        LiteOrm finalDbUtils = null;
        try {
            finalDbUtils = LiteOrm.newSingleInstance(context, "stock_base");
        } catch (Exception e) {
            return null;
        }
        finalDbUtils.setDebugged(false);
        try {
            List<StockBase> entitys = finalDbUtils.query(QueryBuilder.create(StockBase.class).expr("fcode='" + escapeSqlValue(fcode) + "'"));
            return entitys.get(0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (finalDbUtils != null) {
                finalDbUtils.close();
            }

        }
    }

    /**
     * 同步股票基础数据到数据库
     *
     * @param application
     * @param context
     */

    public static void updateStockBase(final Application application, final Context context) {
        //获取当前时间
        final long date = new Date().getTime();

        //根据时间判断是否需要同步
        final SharedPreferences spf = context.getSharedPreferences("update_stock_date", Context.MODE_PRIVATE);
        // The stored value is the time in milliseconds of the last successful sync. If it is
        // missing, or was cleared to "" after retries ran out, the time gate is skipped and the
        // sync starts at once.
        String time = spf.getString("update_stock_date", null);
        if (!TextUtils.isEmpty(time)) {
            String shortDateString = TimeUtil.getTimeStr(date, "yyyy-MM-dd");
            // Three times on today's date are built here: 09:26:00 is the cutoff for the last
            // sync, 09:24:20 is the delayed start time, and 09:22:00 is the latest moment at which
            // a delay is still scheduled.
            long startUpdateTime = TimeUtil.getTimeStamp(shortDateString + " 09:26:00");

            //上次更新时间
            long lastUpdateTime = Long.valueOf(time);
            long noon = TimeUtil.getTimeStamp(shortDateString + " 09:24:20");
            long midnight = TimeUtil.getTimeStamp(shortDateString + " 09:22:00");

            String oDate = TimeUtil.getTimeStr(lastUpdateTime, "yyyy-MM-dd");
            //延迟到09:24:20之后再加随机偏移同步
            int offset = (int) (Math.random() * 10000) + (int) (Math.random() * 10000);
            // offset is the sum of two random whole numbers from 0 to 9999, so it is 0 to 19,998
            // ms. It spreads delayed starts over about 20 seconds after 09:24:20.
            if (oDate.equals(shortDateString)) {
                // Same-day case: a delay is scheduled only if today's sync happened before 09:26
                // and it is now before 09:22. Otherwise control falls through and syncs
                // immediately, even if today's sync already succeeded.
                if (startUpdateTime > lastUpdateTime && date < midnight) {
                    // new Handler() binds to the calling thread's Looper, so the first call must
                    // come from a thread that has one. The delayed rerun goes through the whole
                    // gate again.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            updateStockBase(application, context);
                        }
                    }, noon - date + offset);
                    return;
                }
            } else {
                // Earlier-day case: before 09:22 the sync waits. For example, at 08:00 the delay
                // is 5,060,000 ms (1 h 24 m 20 s) plus the offset. The rerun happens after 09:22,
                // so the gate lets it through.
                if (date < midnight) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            updateStockBase(application, context);
                        }
                    }, noon - date + offset);
                    return;
                }
            }
        }
        // Builds a private LiteHttp client for this request: POST, one request at a time, first in
        // first out, up to 5 retries, and 10-second connect and socket timeouts.
        LiteHttp liteHttp = LiteHttp.build(context).setDefaultHttpMethod(HttpMethods.Post).setDebugged(false)
                .setConcurrentSize(1).setUserAgent(BaseApplication.USER_AGENT)
                .setDetectNetwork(true).setSchedulePolicy(SchedulePolicy.FirstInFistRun)
                .setDoStatistics(true).setDefaultMaxRetryTimes(5).setConnectTimeout(10000)
                .setSocketTimeout(10000).create();
        liteHttp.executeAsync(
                new GetStockBaseRichParam(application)
                        .setHttpListener(new HttpListener<StockNetData>() {
                            @Override
                            public void onSuccess(StockNetData s, Response<StockNetData> r) {
                                super.onSuccess(s, r);
                                // An empty or missing payload counts as a failure.
                                // BaseApplication.baseStockUpdateRetryCount allows 3 further
                                // attempts, then resets to 0 and gives up without changing the
                                // stored timestamp.
                                if (s == null || s.getData() == null || s.getData().size() == 0) {
                                    if (BaseApplication.baseStockUpdateRetryCount == 3) {
                                        BaseApplication.baseStockUpdateRetryCount = 0;
                                        return;
                                    }
                                    BaseApplication.baseStockUpdateRetryCount = BaseApplication.baseStockUpdateRetryCount + 1;
                                    updateStockBase(application, context);
                                    return;
                                }
                                final LiteOrm finalDbUtils;
                                try {
                                    finalDbUtils = LiteOrm.newSingleInstance(context, "stock_base");
                                } catch (Exception e) {
                                    return;
                                }
                                finalDbUtils.setDebugged(false);
                                try {
                                    final List<StockBase> list = new ArrayList<StockBase>();
                                    // The table is emptied here, on the callback thread, before
                                    // the rows are even built. Searches therefore return nothing
                                    // until the background insert below finishes.
                                    finalDbUtils.deleteAll(StockBase.class);
                                    for (int i = 0; i < s.getData().size(); i++) {
                                        StockBase stockBase = new StockBase();
                                        // Each row is a list of strings: 0 = scode, 1 = sname, 2 =
                                        // sspl, 3 = fcode, 4 = market code, 5 = type code. A row
                                        // with fewer than 6 entries throws, and the outer catch
                                        // prints it and skips the whole refresh.
                                        ArrayList<String> data = s.getData().get(i);
                                        stockBase.setScode(data.get(0));
                                        stockBase.setSname(data.get(1));
                                        stockBase.setSspl(data.get(2));
                                        stockBase.setFcode(data.get(3));
                                        // Market "001" maps to 1 and "002" to 2. Any other code
                                        // leaves makt at StockBase's default.
                                        if ("001".equals(data.get(4))) {
                                            stockBase.setMakt(1);
                                        } else if ("002".equals(data.get(4))) {
                                            stockBase.setMakt(2);
                                        }
                                        // "101" is an A-share and "102" a B-share. Codes starting
                                        // with 2, 3 or 5 become BND, FND or IND, and "888" becomes
                                        // HY. Exact matches are tested before the prefix tests,
                                        // and codes that match none keep type and stock_type
                                        // unset.
                                        if ("101".equals(data.get(5))) {
                                            stockBase.setType("STK");
                                            stockBase.setStock_type("A");
                                        } else if ("102".equals(data.get(5))) {
                                            stockBase.setType("STK");
                                            stockBase.setStock_type("B");
                                        } else if (data.get(5).startsWith("2")) {
                                            stockBase.setType("BND");
                                            stockBase.setStock_type("");
                                        } else if (data.get(5).startsWith("3")) {
                                            stockBase.setType("FND");
                                            stockBase.setStock_type("");
                                        } else if (data.get(5).startsWith("5")) {
                                            stockBase.setType("IND");
                                            stockBase.setStock_type("");
                                        } else if ("888".equals(data.get(5))) {
                                            stockBase.setType("HY");
                                            stockBase.setStock_type("");
                                        }
                                        list.add(stockBase);
                                    }
                                    // Deletion and insert run off the callback thread. The
                                    // timestamp is written only after the insert succeeds, so a
                                    // failed insert never marks the data as up to date.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                finalDbUtils.deleteAll(StockBase.class);
                                                finalDbUtils.insert(list);

                                                // clear() removes every key in this preferences
                                                // file, so the only thing it ever holds is
                                                // update_stock_date.
                                                SharedPreferences.Editor mEditor = spf.edit();
                                                mEditor.clear();
                                                mEditor.putString("update_stock_date", date + "");
                                                mEditor.commit();
                                            } catch (Exception e) {
                                                finalDbUtils.close();
                                                e.printStackTrace();
                                                // Insert failures use the same retry counter as
                                                // network failures. When the third retry also fails,
                                                // the timestamp is set to "" so that the next call
                                                // skips the time gate and syncs at once.
                                                if (BaseApplication.baseStockUpdateRetryCount == 3) {
                                                    BaseApplication.baseStockUpdateRetryCount = 0;
                                                    SharedPreferences.Editor mEditor = spf.edit();
                                                    mEditor.clear();
                                                    mEditor.putString("update_stock_date", "");
                                                    mEditor.commit();
                                                    return;
                                                }
                                                BaseApplication.baseStockUpdateRetryCount = BaseApplication.baseStockUpdateRetryCount + 1;
                                                updateStockBase(application, context);
                                            } finally {
                                                if (finalDbUtils != null) {
                                                    finalDbUtils.close();
                                                }
                                            }
                                        }
                                    }).start();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(HttpException e, Response<StockNetData> r) {
                                // A network failure retries the whole request, including the time
                                // gate, up to 3 times. On the final failure the stored date is
                                // blanked, as on the insert-failure path.
                                if (BaseApplication.baseStockUpdateRetryCount == 3) {
                                    BaseApplication.baseStockUpdateRetryCount = 0;
                                    SharedPreferences.Editor mEditor = spf.edit();
                                    mEditor.clear();
                                    mEditor.putString("update_stock_date", "");
                                    mEditor.commit();
                                    return;
                                }
                                BaseApplication.baseStockUpdateRetryCount = BaseApplication.baseStockUpdateRetryCount + 1;
                                updateStockBase(application, context);
                            }
                        }));
    }

    /**
     * 同步板块数据到数据库
     *
     * @param context
     */

    private static void updateBoardBase(final Context context) {

        // Fetches sector (board) data and appends it to stock_base as HY rows. Unlike
        // updateStockBase, it deletes nothing first, so calling it twice inserts the sectors
        // twice.
        LiteHttp liteHttp = LiteHttp.build(context).setDefaultHttpMethod(HttpMethods.Post).setDebugged(false)
                .setConcurrentSize(1)
                .setDetectNetwork(true).setSchedulePolicy(SchedulePolicy.FirstInFistRun)
                .setDoStatistics(true).setDefaultMaxRetryTimes(5).setConnectTimeout(10000)
                .setSocketTimeout(10000).create();
        liteHttp.executeAsync(
                new GetBoardBaseRichParam()
                        .setHttpListener(new HttpListener<BoardBase>() {
                            @Override
                            public void onSuccess(BoardBase s, Response<BoardBase> r) {
                                super.onSuccess(s, r);
                                // Only a response with code 1 and a non-null list is stored. Any
                                // other response, and a network failure, are ignored without
                                // retrying.
                                if (s != null && s.getCode() == 1 && s.getData() != null && s.getData().getList() != null) {
                                    final LiteOrm finalDbUtils;
                                    try {
                                        finalDbUtils = LiteOrm.newSingleInstance(context, "stock_base");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        return;
                                    }
                                    // A sector's code is used as both scode and fcode, so
                                    // searchStockByFCode can find it by that code. makt 0 and an
                                    // empty spelling field mark it as non-market data.
                                    final List<StockBase> listUpdate = new ArrayList<StockBase>();
                                    for (int i = 0; i < s.getData().getList().size(); i++) {
                                        StockBase stockBase = new StockBase();
                                        stockBase.setScode(s.getData().getList().get(i).getSector_code());
                                        stockBase.setSname(s.getData().getList().get(i).getSector_name());
                                        stockBase.setSspl("");
                                        stockBase.setFcode(s.getData().getList().get(i).getSector_code());
                                        stockBase.setMakt(0);
                                        stockBase.setType("HY");
                                        stockBase.setStock_type("");
                                        listUpdate.add(stockBase);
                                    }
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                finalDbUtils.insert(listUpdate);
                                            } catch (Exception e) {
                                                finalDbUtils.close();
                                                e.printStackTrace();
                                            } finally {
                                                if (finalDbUtils != null) {
                                                    finalDbUtils.close();
                                                }
                                            }
                                        }
                                    }).start();
                                }
                            }

                            @Override
                            public void onFailure(HttpException e, Response<BoardBase> r) {
                                super.onFailure(e, r);

                            }
                        }));
    }

    /**
     * 获取App全局配置
     */
    public static void getAppBaseSettingFromServer(final Context context) {

        // Uses the shared BaseApplication.liteHttp client. BaseApplication.isUpdateBaseSetting
        // records whether the last fetch succeeded, and the listener overload below reads that
        // flag.
        BaseApplication.liteHttp.executeAsync(
                new GetBaseSettingRichParam()
                        .setHttpListener(new HttpListener<AppBaseSetting>() {
                            @Override
                            public void onSuccess(AppBaseSetting s, Response<AppBaseSetting> r) {
                                super.onSuccess(s, r);
                                if (s != null && s.getData() != null) {
                                    final ACache mCache = ACache.get(context);
                                    try {
                                        mCache.remove("base_setting");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // The settings object is stored under "base_setting" for
                                    // 60*60*24*30 = 2,592,000 seconds, that is 30 days. After
                                    // that, getAppBaseSetting falls back to the built-in defaults.
                                    mCache.put("base_setting", s.getData(), 60 * 60 * 24 * 30);
                                    //更新成功
                                    BaseApplication.isUpdateBaseSetting = true;
                                } else {
                                    BaseApplication.isUpdateBaseSetting = false;
                                }
                            }

                            @Override
                            public void onFailure(HttpException e, Response<AppBaseSetting> r) {
                                super.onFailure(e, r);
                                BaseApplication.isUpdateBaseSetting = false;
                            }
                        }));

    }

    public static void getAppBaseSettingFromServer(final Context context, final BaseSettingLisenter lisenter) {
        // If a fetch already succeeded, the listener gets onUpdateSuccess at once and no request
        // is sent. Otherwise the result of a new fetch decides which callback runs.
        if (BaseApplication.isUpdateBaseSetting) {
            if (lisenter != null) {
                lisenter.onUpdateSuccess();
            }
            return;
        }
        BaseApplication.liteHttp.executeAsync(
                new GetBaseSettingRichParam()
                        .setHttpListener(new HttpListener<AppBaseSetting>() {
                            @Override
                            public void onSuccess(AppBaseSetting s, Response<AppBaseSetting> r) {
                                super.onSuccess(s, r);
                                if (s != null && s.getData() != null) {
                                    final ACache mCache = ACache.get(context);
                                    try {
                                        mCache.remove("base_setting");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    mCache.put("base_setting", s.getData(), 60 * 60 * 24 * 30);
                                    // The listener is told before the success flag is set. Code
                                    // called from onUpdateSuccess therefore still reads
                                    // isUpdateBaseSetting as it was before this fetch.
                                    if (lisenter != null) {
                                        lisenter.onUpdateSuccess();
                                    }
                                    //更新成功
                                    BaseApplication.isUpdateBaseSetting = true;
                                } else {
                                    BaseApplication.isUpdateBaseSetting = false;
                                    if (lisenter != null) {
                                        lisenter.onUpdateFailure();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(HttpException e, Response<AppBaseSetting> r) {
                                super.onFailure(e, r);
                                BaseApplication.isUpdateBaseSetting = false;
                                if (lisenter != null) {
                                    lisenter.onUpdateFailure();
                                }
                            }
                        }));
    }

    /**
     * Callback for getAppBaseSettingFromServer. Exactly one of the two methods runs per call,
     * unless the lisenter passed in is null.
     */
    public interface BaseSettingLisenter {
        public void onUpdateSuccess();

        public void onUpdateFailure();
    }

    /**
     * 获取坏词库
     *
     */
    public static void getAppBadWord(final Context context) {

        // Replaces the bad_word table with the word list from the server.
        // BaseApplication.baseSettingUpdateRetryCount allows up to 10 retries on network, payload
        // or database failure.
        BaseApplication.liteHttp.executeAsync(
                new GetBadWordRichParam()
                        .setHttpListener(new HttpListener<AppBadWord>() {
                            @Override
                            public void onSuccess(AppBadWord s, Response<AppBadWord> r) {
                                super.onSuccess(s, r);
                                // A payload that is null, has no data, or has a code other than 1
                                // starts a retry. On the 10th retry the counter goes back to 0 and
                                // the method stops.
                                if (s == null || s.getData() == null || s.getCode() != 1) {
                                    if (BaseApplication.baseSettingUpdateRetryCount == 10) {
                                        BaseApplication.baseSettingUpdateRetryCount = 0;
                                        return;
                                    }
                                    BaseApplication.baseSettingUpdateRetryCount = BaseApplication.baseSettingUpdateRetryCount + 1;
                                    getAppBadWord(context);
                                    return;
                                }
                                final LiteOrm finalDbUtils;
                                try {
                                    finalDbUtils = LiteOrm.newSingleInstance(context, "bad_word");
                                } catch (Exception e) {
                                    return;
                                }
                                finalDbUtils.setDebugged(false);
                                try {
                                    final ArrayList<String> list = s.getData();
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                // Old words are deleted and the new list is inserted
                                                // on a background thread. Each server string becomes
                                                // one BadWord row.
                                                finalDbUtils.deleteAll(BadWord.class);
                                                List<BadWord> badWords = new ArrayList<BadWord>();
                                                for (String badword : list) {
                                                    BadWord badWord = new BadWord();
                                                    badWord.setWord(badword);
                                                    badWords.add(badWord);
                                                }
                                                finalDbUtils.insert(badWords);
                                            } catch (Exception e) {
                                                finalDbUtils.close();
                                                e.printStackTrace();
                                                if (BaseApplication.baseSettingUpdateRetryCount == 10) {
                                                    BaseApplication.baseSettingUpdateRetryCount = 0;
                                                    return;
                                                }
                                                BaseApplication.baseSettingUpdateRetryCount = BaseApplication.baseSettingUpdateRetryCount + 1;
                                                getAppBadWord(context);
                                            } finally {
                                                if (finalDbUtils != null) {
                                                    finalDbUtils.close();
                                                }
                                            }
                                        }
                                    }).start();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(HttpException e, Response<AppBadWord> r) {
                                if (BaseApplication.baseSettingUpdateRetryCount == 10) {
                                    BaseApplication.baseSettingUpdateRetryCount = 0;
                                    return;
                                }
                                BaseApplication.baseSettingUpdateRetryCount = BaseApplication.baseSettingUpdateRetryCount + 1;
                                getAppBadWord(context);
                            }
                        }));

    }


    /**
     * 获取缓存当中存储App全局配置
     *
     */
    public static AppBaseSetting.Data getAppBaseSetting(Context context) {
        // Returns the cached server settings if they are present. If the entry is missing or
        // expired, or reading or casting it throws, it returns a freshly built default object
        // instead.
        try {
            ACache mCache = ACache.get(context);
            AppBaseSetting.Data data = (AppBaseSetting.Data) mCache.getAsObject("base_setting");
            if (data != null) {
                return data;
            } else {
                return initAppBaseSetting();
            }
        } catch (Exception e) {
            return initAppBaseSetting();
        }
    }

    /**
     * 初始化App全局配置信息
     *
     * @return
     */
    private static AppBaseSetting.Data initAppBaseSetting() {

        // Builds the default settings used when there is no cached copy. Every call creates a new
        // object, so changing the returned value does not affect later calls.
        AppBaseSetting.Data data = new AppBaseSetting.Data();
        data.setAboutus_weibo("demo_weibo");
        ArrayList<String> combine_rate = new ArrayList<String>();
        combine_rate.add("10");
        combine_rate.add("20");
        combine_rate.add("30");
        combine_rate.add("50");
        combine_rate.add("100");
        data.setCombine_rate(combine_rate);
        ArrayList<String> jn_plan_rate = new ArrayList<String>();
        jn_plan_rate.add("10");
        jn_plan_rate.add("20");
        jn_plan_rate.add("30");
        jn_plan_rate.add("40");
        jn_plan_rate.add("50");
        data.setJn_plan_rate(jn_plan_rate);

        ArrayList<String> jn_price = new ArrayList<String>();
        jn_price.add("0");
        jn_price.add("0.01");
        jn_price.add("88");
        jn_price.add("128");
        data.setJn_price(jn_price);

        ArrayList<String> combine_price = new ArrayList<String>();
        combine_price.add("0");
        combine_price.add("0.01");
        combine_price.add("0.02");
        combine_price.add("128");
        data.setCombine_price(combine_price);

        ArrayList<String> combine_time = new ArrayList<String>();
        combine_time.add("7");
        combine_time.add("15");
        combine_time.add("30");
        combine_time.add("60");
        combine_time.add("80");
        data.setCombine_time(combine_time);

        ArrayList<AppBaseSetting.BonusRule> bonus_rule = new ArrayList<AppBaseSetting.BonusRule>();
        AppBaseSetting.BonusRule bonusRule1 = new AppBaseSetting.BonusRule();
        bonusRule1.setIntro("红包");
        bonusRule1.setMoney("0.01");
        AppBaseSetting.BonusRule bonusRule2 = new AppBaseSetting.BonusRule();
        bonusRule2.setIntro("红包");
        bonusRule2.setMoney("777.0");
        AppBaseSetting.BonusRule bonusRule3 = new AppBaseSetting.BonusRule();
        bonusRule3.setIntro("红包");
        bonusRule3.setMoney("888.0");
        AppBaseSetting.BonusRule bonusRule4 = new AppBaseSetting.BonusRule();
        bonusRule4.setIntro("红包");
        bonusRule4.setMoney("999.0");
        bonus_rule.add(bonusRule1);
        bonus_rule.add(bonusRule2);
        bonus_rule.add(bonusRule3);
        bonus_rule.add(bonusRule4);
        data.setBonus_rule(bonus_rule);

        ArrayList<String> jn_plan_time = new ArrayList<String>();
        jn_plan_time.add("7");
        jn_plan_time.add("15");
        jn_plan_time.add("30");
        jn_plan_time.add("60");
        jn_plan_time.add("80");
        data.setJn_plan_time(jn_plan_time);

        ArrayList<String> combine_operation_time = new ArrayList<String>();

        combine_operation_time.add("10");
        combine_operation_time.add("20");
        combine_operation_time.add("30");
        combine_operation_time.add("40");
        combine_operation_time.add("50");
        data.setCombine_operation_time(combine_operation_time);

        data.setIm_tel("000-00000000");
        data.setNbname("财币");
        data.setMax_ask_num("3");
        data.setMax_stock_num("4");
        data.setMax_combine("4");
        data.setAboutus_wx_dingyue("wx_dingyue");
        data.setSeller_money("500000");
        data.setAboutus_wx_service("wx_service");
        data.setPoint_max_num("2");
        data.setMax_jn("3");
        data.setExpire_time("30");
        data.setExpire_times("2");
        data.setPolicy_voice_time(180);
        data.setIdcard_shielding(1);

        AppBaseSetting.CombineImg combine_img = new AppBaseSetting.CombineImg();

        combine_img.setYx_android("https://static.sample-cdn.example/attach/common/05485265768799195.jpg");
        combine_img.setYs_android("https://static.sample-cdn.example/attach/common/05485246042693640.png");
        combine_img.setJs_android("https://static.sample-cdn.example/attach/common/05485265455841525.png");
        data.setCombine_img(combine_img);

        ArrayList<AppBaseSetting.PlanTimeBean> plan_time = new ArrayList<AppBaseSetting.PlanTimeBean>();
        AppBaseSetting.PlanTimeBean a = new AppBaseSetting.PlanTimeBean();
        AppBaseSetting.PlanTimeBean b = new AppBaseSetting.PlanTimeBean();
        AppBaseSetting.PlanTimeBean c = new AppBaseSetting.PlanTimeBean();
        a.setIntro("A");
        a.setTime("09:10");
        b.setIntro("B");
        b.setTime("09:20");
        c.setIntro("C");
        c.setTime("09:30");
        plan_time.add(a);
        plan_time.add(b);
        plan_time.add(c);
        data.setPlan_time(plan_time);
        data.setCombine_buy_instructions("股池由入驻示例平台的第三方股客提供，仅供股客参考，不作为投资依据，您的所有盈利、亏损均与示例无关！ 股池一经购买，概不退款！ 投资有风险，操作需谨慎！");
        data.setJn_buy_notes("锦囊由入驻示例平台的第三方股客提供，仅供股客参考，不作为投资依据，您的所有盈利、亏损均与示例无关！ 锦囊一经购买，概不退款！ 投资有风险，操作需谨慎！");
        data.setPrice_analysis("买入价：由发布股机的股客根据目标个股的当前走势建议，为您建仓提供一个精准的参考！当股价在第一买入价和第二买入价之间波动的时候，此时您可以根据实际情况决定是否买入。 |止盈价：达到盈利预期后，为防止获利回吐，最佳卖出价格建议！当股价在第一止盈价和第二止盈价之间波动的时候，此时您可以根据实际情况决定是否卖出止盈。 |止损价：行情发生突变时，为防止亏损扩大，止损卖出价格建议！当股价在第一止损价和第二止损价之间波动的时候，此时您可以根据实际情况决定是否卖出止损。");
        data.setReminder("第三方服务由入驻示例平台第三方金融机构提供，仅提供股客参考，不作为投资依据，您的所有盈利、亏损均与示例无关!");
        // Several text defaults here, such as this one and the risk warning below, hold many
        // entries in one string separated by "|". Readers are expected to split on that character.
        data.setRefresh_text("上涨有股卖，下跌有钱买，永不满仓|杠杆是把双刃剑，投资需量力而行|宏观决定大势，政策催生热点|勿对一只股票过于忠诚|股市没有对错，只有输赢|上涨终有尽时，及时止盈乃成功之道|心态第一，策略第二，技术第三|贪婪与恐惧，投资之大忌|耐心是盈利的关键所在|常赚比大赚更重要|吸纳股性，忘却人性，方立于不败之地|手中有股，心中无股|用心眼看市场，才能发现机会所在|浮盈之时，任何价位卖出都是对的|买股勿冲动，卖股要果断|抓住一只金股，胜过十个牛市|别人恐惧我贪婪，别人贪婪我恐惧|买熟悉的股，才不会吃苦|与其追高价，不如等低价|知足常胜，贪婪必败|莫怪市场无情，只怪学艺不精|学会止损是成功的开始|股市每天都有机会，善于寻找，定能获胜|永远不要忽视市场的风险|面对市场以变应变，不可墨守成规|投资是一门科学，投机是一种艺术|股品如人品，炒股即炒心|底部买入，不动如山|不以涨喜，不以跌悲，心如止水，从容不迫|股市如棋局局新|资金似水，股价是船，水涨船高|先战胜自己，再战胜庄家|耐心是投资者最大的本钱|多头空头，不如滑头|水无常形，价无常态|上升通道，获利之道|五阳不调七阳调|败棋有胜着，弱市有强股|看盘先看量，量比价先行|不求涨停，但求涨个不停|投资是多人游戏|2007.10.16沪指达到最高点6124|首只公开发行的股票是飞乐音响|上交所于1990.11.26成立|深交所于1990.12.1成立|1992.5.21，上证指数首度跨越千点|1992.10.12，证监会正式成立|贵州茅台是在位时间最长的股王|调研是检验金股的唯一标准|顾上高人，你就是高人|股市是磨练你意志的地方|心态决定炒股的成败|股市如战场，斗智兼斗勇|顺势是最好的计划|花无百日红,股无百日阳|布林破底，短线可取|A股只有买错，没有踏空|机会是跌出来的|保住本金是投资第一要诀");
        data.setRisk_warning_copy("本产品由合法的投顾机构向您提供|投资有风险，请您谨慎并独立的进行投资决策");

        return data;
    }


    /**
     * 判断现在是否交易时间
     *
     * @return true 交易时间 false 非交易时间
     */
    public static boolean isTradeTime() {

        // The time comes from BaseApplication.time and is read in the device's default time zone.
        // Subtracting 1 from DAY_OF_WEEK maps Sunday to 0 and Saturday to 6.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(BaseApplication.time);

        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int week = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (week == 6 || week == 0) {//周末不交易
            return false;
        }
        // BaseApplication.isTradeDay must also be true, so weekday holidays can be excluded by
        // whatever sets that flag.
        if (!BaseApplication.isTradeDay) {
            return false;
        }
        Calendar start = Calendar.getInstance();
        start.set(Calendar.YEAR, year);
        start.set(Calendar.MONTH, month - 1);
        start.set(Calendar.DAY_OF_MONTH, day);
        start.set(Calendar.HOUR_OF_DAY, 8);
        start.set(Calendar.MINUTE, 50);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);

        Calendar end_m = Calendar.getInstance();
        Calendar begin_n = Calendar.getInstance();
        end_m.set(Calendar.YEAR, year);
        end_m.set(Calendar.MONTH, month - 1);
        end_m.set(Calendar.DAY_OF_MONTH, day);
        begin_n.set(Calendar.YEAR, year);
        begin_n.set(Calendar.MONTH, month - 1);
        begin_n.set(Calendar.DAY_OF_MONTH, day);
        //上午结束 午间休息
        end_m.set(Calendar.HOUR_OF_DAY, 11);
        end_m.set(Calendar.MINUTE, 30);
        end_m.set(Calendar.SECOND, 0);
        end_m.set(Calendar.MILLISECOND, 0);
        //下午开始
        begin_n.set(Calendar.HOUR_OF_DAY, 13);
        begin_n.set(Calendar.MINUTE, 0);
        begin_n.set(Calendar.SECOND, 0);
        begin_n.set(Calendar.MILLISECOND, 0);


        // The window is 08:50:00 to 15:05:00, both ends included. The noon hours count as trading
        // here; isTradeTime2 is the version that leaves them out.
        if (cal.getTimeInMillis() < start.getTimeInMillis()) {//未开市
            return false;
        } else {
            // The start Calendar is reused as the close time. The test reads it only after the
            // opening comparison above has been made.
            start.set(Calendar.HOUR_OF_DAY, 15);
            start.set(Calendar.MINUTE, 5);
            start.set(Calendar.SECOND, 0);
            start.set(Calendar.MILLISECOND, 0);
            if (cal.getTimeInMillis() > start.getTimeInMillis()) {//闭市后
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * 判断现在是否交易时间（9:30-11:30、13:00-15:00）
     *
     * @return true 交易时间 false 非交易时间
     */
    public static boolean isTradeTime2() {

        // Trading-session check: 09:30 to 11:30 and 13:00 to 15:00 on weekdays when
        // BaseApplication.isTradeDay is true. For example 12:00 gives false and 14:00 gives true.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(BaseApplication.time);

        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        int week = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (week == 6 || week == 0) {//周末不交易
            return false;
        }
        if (!BaseApplication.isTradeDay) {
            return false;
        }
        Calendar start = Calendar.getInstance();
        start.set(Calendar.YEAR, year);
        start.set(Calendar.MONTH, month - 1);
        start.set(Calendar.DAY_OF_MONTH, day);
        start.set(Calendar.HOUR_OF_DAY, 9);
        start.set(Calendar.MINUTE, 30);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        // The date is read back from start, so month is now zero-based. This is why end_m and
        // begin_n set MONTH without subtracting 1.
        year = start.get(Calendar.YEAR);
        month = start.get(Calendar.MONTH);
        day = start.get(Calendar.DAY_OF_MONTH);
        hour = start.get(Calendar.HOUR_OF_DAY);
        minute = start.get(Calendar.MINUTE);
        Calendar end_m = Calendar.getInstance();
        Calendar begin_n = Calendar.getInstance();
        end_m.set(Calendar.YEAR, year);
        end_m.set(Calendar.MONTH, month);
        end_m.set(Calendar.DAY_OF_MONTH, day);
        begin_n.set(Calendar.YEAR, year);
        begin_n.set(Calendar.MONTH, month);
        begin_n.set(Calendar.DAY_OF_MONTH, day);
        //上午结束
        end_m.set(Calendar.HOUR_OF_DAY, 11);
        end_m.set(Calendar.MINUTE, 30);
        end_m.set(Calendar.SECOND, 0);
        end_m.set(Calendar.MILLISECOND, 0);
        //下午开始
        begin_n.set(Calendar.HOUR_OF_DAY, 13);
        begin_n.set(Calendar.MINUTE, 0);
        begin_n.set(Calendar.SECOND, 0);
        begin_n.set(Calendar.MILLISECOND, 0);


        // Anything before 09:30:00.000 is outside trading time. 11:30 is later than 09:30, so the
        // second test never changes the result.
        if (cal.getTimeInMillis() < start.getTimeInMillis() && cal.getTimeInMillis() < end_m.getTimeInMillis()) {//非交易时间
            return false;
        } else {
            start.set(Calendar.HOUR_OF_DAY, 15);
            start.set(Calendar.MINUTE, 0);
            start.set(Calendar.SECOND, 0);
            start.set(Calendar.MILLISECOND, 0);
            if (cal.getTimeInMillis() > start.getTimeInMillis()) {//闭市后
                return false;
            } else {
                // Only times strictly between 11:30 and 13:00 count as the break, so 11:30:00.000
                // and 13:00:00.000 still return true. 15:00:00.000 itself is inside the session
                // too.
                if (cal.getTimeInMillis() > end_m.getTimeInMillis() && cal.getTimeInMillis() < begin_n.getTimeInMillis()) {//午间休息
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * 判断是否闲时
     *
     * @return true 闲时 false 正常工作时间段
     */
    public static boolean isFreeTime() {
        // True from 15:01 to 23:59 on any day of the week, using the deprecated Date hour and
        // minute getters in the default time zone. The calendar day read below does not change the
        // result.
        Date date = new Date(BaseApplication.time);
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        int day = cal.get(Calendar.DAY_OF_WEEK);
        if ((date.getHours() > 15 && date.getHours() <= 23)
                || (date.getHours() == 15 && date.getMinutes() >= 1)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断当前是否处于15:01之后的时段
     *
     * @return true 15:01至当天结束 false 其他时间
     */
    public static boolean isTradeDay() {
        // Uses the same test as isFreeTime, so it gives the same answer for the same
        // BaseApplication.time: true only from 15:01 to the end of the day.
        Date date = new Date(BaseApplication.time);
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        int day = cal.get(Calendar.DAY_OF_WEEK);
        if ((date.getHours() > 15 && date.getHours() <= 23)
                || (date.getHours() == 15 && date.getMinutes() >= 1)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断今日股票是否收盘
     *
     * @return true 收盘 false 还未收盘
     */
    public static boolean isStockTimeFinished() {
        // Weekends always count as closed. On weekdays the hour alone decides: 14:59 gives false
        // and 15:00 gives true. BaseApplication.isTradeDay is not checked here.
        Date date = new Date(BaseApplication.time);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        int day = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (day == 6 || day == 0) {
            return true;
        } else {
            // Only the hour is compared, so every minute of the 15 o'clock hour and later counts
            // as after the close.
            if (date.getHours() < 15) {//收盘时间
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * 为URL补充key、member_id、platform和vercode参数
     *
     * @return
     */
    public static String getKeyUrl(String url) {
        // Makes sure the URL carries key, member_id, platform=android and vercode=516. Example:
        // "path?a=1" becomes "path?a=1&key=K&member_id=M&platform=android&vercode=516". An empty
        // URL returns null.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (url.contains("?")) {
            // A key parameter with no value, at the end of the URL or followed by "&", gets the
            // session key. If key= is missing, it is appended. The replaceAccessTokenReg calls
            // below then overwrite any value that was already there.
            if (url.contains("key=") && url.endsWith("key=")) {
                url = url.replace("key=", "key=" + BaseApplication.getKey());
            } else if (url.contains("key=&")) {
                url = url.replace("key=", "key=" + BaseApplication.getKey());
            } else if (!url.contains("key=")) {
                url = url + "&key=" + BaseApplication.getKey();
            }
            // A zero, empty or missing member_id gets the current member id. Later the regex pass
            // forces every member_id value to the current one anyway.
            if (url.contains("member_id=0")) {
                url = url.replace("member_id=0", "member_id=" + BaseApplication.getMember_id());
            } else if (url.endsWith("member_id=")) {
                url = url.replace("member_id=", "member_id=" + BaseApplication.getMember_id());
            } else if (!url.contains("member_id=")) {
                url = url + "&member_id=" + BaseApplication.getMember_id();
            }

            // These regex passes replace every existing "member_id=…" and "key=…" value up to the
            // next "&". They do nothing when the replacement value is empty.
            try {
                url = replaceAccessTokenReg(url, "member_id", "" + BaseApplication.getMember_id());
                url = replaceAccessTokenReg(url, "key", BaseApplication.getKey());
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!url.contains("&platform=android")) {
                url = url + "&platform=android";
            }

            // Any vercode already present is overwritten with 516, so the server always receives
            // that value whatever the caller put in the URL.
            if (!url.contains("&vercode")) {
                url = url + "&vercode=516";
            } else {
                try {
                    url = replaceAccessTokenReg(url, "vercode", "516");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return url;

        } else {
            // A URL with no query gets "?&" followed by key and member_id. The leading "&" keeps
            // the "&platform" and "&vercode" checks below working the same way as in the branch
            // above.
            url = url + "?&key=" + BaseApplication.getKey() + "&member_id=" + BaseApplication.getMember_id();
            if (!url.contains("&platform=android")) {
                url = url + "&platform=android";
            }
            if (!url.contains("&vercode")) {
                url = url + "&vercode=516";
            } else {
                try {
                    url = replaceAccessTokenReg(url, "vercode", "516");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return url;
        }

    }

    public static String replaceAccessTokenReg(String url, String key, String accessToken) {
        // The key is used inside the regex, and accessToken is used as replaceAll's replacement
        // text without quoting. A "$" or backslash in the token would therefore be read as a group
        // reference or escape. Empty URL or token returns the URL unchanged.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(accessToken))
            return url.replaceAll("(" + key + "=[^&]*)", key + "=" + accessToken);
        else
            return url;
    }

    /**
     * 获取按序号后的数据
     *
     * @param spareArray
     */
    public static List getNextListDat(SparseArray<List> spareArray, int currentKey) {
        // Collects pages stored under keys currentKey+1, currentKey+2 … and removes each one as it
        // is taken, stopping at the first gap. Example: keys {3,4,6} with currentKey 2 return
        // pages 3 and 4 joined together, leaving only 6. An empty array returns null.
        List afterData = new ArrayList();

        if (spareArray.size() <= 0)
            return null;
        int size = spareArray.size();
        // The loop bound is the size before any removal. It can therefore take at most size−1
        // pages, even when more consecutive pages are present.
        for (int i = 1; i < size; i++) {
            int key = currentKey + i;
            List list = spareArray.get(key);
            if (list == null) {
                break;
            }
            afterData.addAll(list);
            spareArray.remove(key);
        }
        return afterData;
    }

    /**
     * 添加到列表
     *
     * @param c
     * @param spareArray
     * @param data
     * @param pageSize
     * @param currentPage
     * @return
     */
    public static boolean putPageData2SpareArray(List c, SparseArray spareArray, List data, int pageSize, int currentPage) {

        // Compares how many rows should come before this page with what the list c already holds.
        // Example: pageSize 20 and page 3 expect 40; if c holds 20, page 2 is still missing, so
        // this page is buffered and the method returns true.
        int currentTotalSize = (currentPage - 1) * pageSize;//当前页之前应有的数据总数
        // Returns false both when the page is exactly the next one in order and when c already
        // holds that many rows. The caller cannot tell these two cases apart from the return
        // value.
        if (currentTotalSize == c.size()) {
            return false;
        } else if (currentTotalSize > c.size()) {
            spareArray.put(currentPage, data);
            return true;
        } else {
            return false;
        }
    }

    public static void clearPageDataInSpareArray(SparseArray spareArray) {
        // Drops every page that was buffered, for example when a list is reloaded from page 1.
        spareArray.clear();
    }


    /**
     * 设置股市背景色是黑色还是白色
     */
    public static void setStockBgDark(boolean isDark) {
        // Stores the flag under "stock_bg_dark" in the SharedPreferenceUtil store of the
        // application instance.
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("stock_bg_dark", isDark);
    }

    public static int getThemeMoreImg() {
        // Chooses the black-theme or white-theme "more" icon from isStockBgDark, which always
        // returns true, so this always returns the black icon.
        return isStockBgDark() ? R.mipmap.icon_stock_more_theme_black : R.mipmap.icon_stock_more_theme_white;
    }

    public static String getErrorText(String string) {
        String errorText = "";

        // Returns a generic network error message. When detail text is given, it is added in
        // parentheses.
        if (TextUtils.isEmpty(string)) {
            errorText = "网络异常，请稍后再试";
        } else {
            errorText = "网络异常，请稍后再试(" + string + ")";
        }
        return errorText;
    }

    public static String getUrlParmValue(String url, HttpStatus httpStatus, String key) {
        // Parses the URL's parameters and returns the value for key with the HTTP status code
        // appended, or "999" when the status is null. A key that is missing from a non-empty map
        // gives the text "null" followed by the code.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return null;
        }
        try {
            HashMap<String, String> stringStringHashMap = transUrl(url);
            if (stringStringHashMap != null && stringStringHashMap.size() != 0) {
                String s = stringStringHashMap.get(key);
                // The status code is joined to the value as plain text with no separator, so "abc"
                // with code 200 becomes "abc200".
                String result = s + (httpStatus == null ? "999" : httpStatus.getCode());
                return result;
            } else {
                return null;
            }

        } catch (Exception e) {
        }

        return null;
    }

    /**
     * 解析URL Parm参数
     *
     * @param str
     * @return
     */
    public static HashMap<String, String> transUrl(String str) {
        // Parses parameters as UTF-8 into a new map. If the charset is not supported, the error is
        // printed and the map is returned as it stands.
        HashMap<String, String> map = new HashMap<String, String>();

        try {
            URLParametersParser.parseParameters(map, str, "utf8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return map;

    }

    /**
     * 保存密码
     *
     * @param key
     * @param value
     */
    public static void savePassword(String key, String value) {

        // Stores the value in the SharedPreferenceUtil store named "fp" under the given key.
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), "fp").putValue(key, value);
    }

    /**
     * 获取密码
     *
     * @param key
     */
    public static String getPassword(String key) {

        // Reads from the same "fp" store and returns an empty string when nothing is stored.
        return SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), "fp").getValue(key, "");
    }


    /**
     * 保存指纹状态本地
     *
     * @param key
     * @param value
     */
    public static void saveFingerState(String key, boolean value) {

        // Stores the boolean in a separate store named "fp_state", apart from the values in "fp".
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), "fp_state").putValue(key, value);
    }

    /**
     * 获取指纹状态本地
     *
     * @param key
     */
    public static boolean getFingerState(String key, boolean def) {

        // The caller provides the default, which is returned when the key has never been saved.
        return SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), "fp_state").getValue(key, def);
    }


    public static int getGreen(Context context, boolean isDark) {

        // Returns a resource id, not a colour int. isDark picks green1, the variant used on dark
        // backgrounds, matching the isHasBg choice elsewhere.
        return isDark ? R.color.green1 : R.color.green;
    }

    public static int getRed(Context context, boolean isDark) {
        // Like getGreen: red1 when dark, otherwise red.
        return isDark ? R.color.red1 : R.color.red;
    }

    /**
     * 查看当前是日光模式还是夜间模式
     *
     * @return true 为夜间模式 false 为日间模式
     */
    public static boolean isStockBgDark() {


        // Returns true on every call, so callers always take the dark-theme branch.
        return true;
    }

    public static int returnCount(float min, float max) {
        // Chooses how many grid lines to draw from the value range: the largest count from 7 down
        // to 3 whose intervals are each wider than 0.01, otherwise 2. Example: range 0.045 gives
        // 0.0075 for sixths, 0.009 for fifths and 0.01125 for quarters, so the result is 5.
        float v = max - min;

        if (v / 6 > 0.01) {
            return 7;
        }else  if (v / 5 > 0.01) {
            return 6;
        }else if ((v / 4 ) > 0.01) {
            return 5;
        }else if ((v / 3) > 0.01) {
            return 4;
        }else  if ((v / 2) > 0.01) {
            return 3;
        }else
            return 2;


    }
}
