/*
 * Small static string helpers: URL checking and encoding, blank tests, a password strength score,
 * a shuffled digit array, decimal rounding and formatting, quoting a set into one string, and a
 * numeric check. The methods are independent except that returnString relies on isEmpty and
 * checkPasswordStrength returns entries of passwordStrength.
 */
package com.calneto.mobile.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {
    /**
     * Strength results by index, from weakest at 0 to strongest at 2.
     */
    static String[] passwordStrength = {"0", "1", "2"};

    public static boolean isUrl(String text) {//设置正则表达式
        String reg = "^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]";
        Pattern patt = Pattern.compile(reg);
        Matcher matcher = patt.matcher(text);
        return matcher.matches();
    }

    /**
     * Null or empty input gives "" with no encoding. URLEncoder applies form encoding, so "a b/c"
     * becomes "a+b%2Fc".
     */
    public static String encodeURL(String oldURL) throws java.io.UnsupportedEncodingException
    {
        if(!TextUtils.isEmpty(oldURL))
        {
            return URLEncoder.encode(oldURL, "UTF-8");
        }

        return "";
    }
    /**
     * 判断空字符串
     * @return true或fale
     */
    public static boolean isEmpty(String str){
        // Whitespace-only strings count as empty, since trim removes leading and trailing
        // characters up to the space character.
        return str == null || str.trim().equals("") || str.length() == 0;
    }

    /**
     * 当字符串为null时返回“”
     * @param str 字符串
     * @return 空字符串
     */
    public static String returnString(String str) {
        // Whitespace-only input also returns "", not the original string.
        if(isEmpty(str)) {
            return "";
        } else {
            return str;
        }
    }


    /**检查密码强度
     * @return 0 代表低，1 代表中，2 代表高
     */
    public static String checkPasswordStrength(String pwd) {
        // Each of four classes counts once, however often it appears: ASCII digits, ASCII
        // lowercase, ASCII uppercase, and everything else, non-ASCII letters included. Example:
        // "abcd1234" has two classes and length 8, giving "1"; "Ab1!" has four but is shorter than
        // 8, giving "0". A null pwd throws.
        int pwdlen = pwd.length();
        int numnum = 0, lownum = 0, upnum = 0, symbolnum = 0;
        for (int i = 0; i < pwd.length(); i++) {
            if (pwd.charAt(i) >= 48 && pwd.charAt(i) <= 57)           //数字
                numnum = 1;
            else if (pwd.charAt(i) >= 97 && pwd.charAt(i) <= 122)     //小写字母
                lownum = 1;
            else if (pwd.charAt(i) >= 65 && pwd.charAt(i) <= 90)    //大写字母
                upnum = 1;
            else                                //特殊字符
                symbolnum = 1;
        }
        int result = numnum + lownum + upnum + symbolnum;
        if (result >= 3 && pwdlen >= 8)
            return passwordStrength[2];
        else if (result >= 2 && pwdlen >= 8)
            return passwordStrength[1];
        else
            return passwordStrength[0];

    }

    /**
     * Returns 0 to 6 in random order by drawing without replacement: each step picks one of the
     * remaining values and shifts the later ones left. Example: a first draw of index 2 yields 2
     * and leaves arr as 0,1,3,4,5,6,6, of which only the first six are still drawn from.
     */
    public static int[] numberFormat()
    {
        int[] arr = new int[]{0,1,2,3,4,5,6};
        Random random = new Random();
        int[] newArr = new int[arr.length];
        for(int i =0;i < arr.length; i++)
        {
            //随机产生的数字
            int tmpIndex = random.nextInt(arr.length - i);
            //获取对应索引的真实值
            newArr[i] = arr[tmpIndex];
            //索引后面的值挨个向前面移动
            for(int j= tmpIndex; j < arr.length - i -1;j++)
            {
                arr[j] = arr[j+1];
            }
        }
        return newArr;
    }
    public static float getFloatOne(float src)
    {
        // new BigDecimal takes the exact binary value, so halves that are not exact can round
        // down: 0.25f gives 0.3, but 1.05f is stored just below 1.05 and gives 1.0.
        return new BigDecimal(src).setScale(1,BigDecimal.ROUND_HALF_UP).floatValue();
    }
    public static float getFloatOne(double src)
    {
        return new BigDecimal(src).setScale(1,BigDecimal.ROUND_HALF_UP).floatValue();
    }
    public static float getDecimal(float src)
    {
        // Formatted with a decimal point in every locale, as Float.valueOf reads it.
        String decimal = String.format(Locale.US, "%.2f", src);
        return Float.valueOf(decimal);
    }
    public static String getDecimalStr(float src){

        // Always at least one integer digit and exactly two decimals, with a decimal point in
        // every locale (callers read the text back with Float.valueOf); the rounding mode is
        // HALF_EVEN.
        DecimalFormat df = new DecimalFormat("##0.00", DecimalFormatSymbols.getInstance(Locale.US));
        // Example: 0.125f gives "0.12" under half-even rounding, and 3.5f gives "3.50".
        return  df.format(src);

    }

    public static String getDecimalStr3(float src){

        // Three decimals using the default locale's symbols and DecimalFormat's half-even
        // rounding, for example 2f as "2.000" where the separator is a point.
        DecimalFormat df = new DecimalFormat("##0.000");
        return  df.format(src);

    }

    public static String getDecimalStr4(float src){

        // Same as getDecimalStr3 with four decimals.
        DecimalFormat df = new DecimalFormat("##0.0000");
        return  df.format(src);

    }
    public static float getDecimal(double src)
    {
        // Rounds the exact binary value of src to two places: 2.675 is stored slightly below
        // itself, so the result is 2.67.
        return new BigDecimal(src).setScale(2,BigDecimal.ROUND_HALF_UP).floatValue();
    }
    /**
     * Quotes each element and follows it with delim, then drops the final character, which for a
     * one-character delim is the trailing separator. {a, b} with "," gives "a","b" in the set's
     * iteration order; an empty set gives "".
     */
    public static String join(Set<String> set, String delim) {
        String str = "";
        for (String tmp : set){
            str += "\"";
            str += tmp;
            str += "\"";
            str += delim;
        }
        if (!str.isEmpty()) {
            str = str.substring(0, str.length() - 1);
        }

        return str;
    }

    public static boolean isNumber(String value)
    {
        // Unsigned digits with an optional fraction of at least one digit: "12" and "3.5" match,
        // while "-1", ".5" and "5." do not. A null value throws.
        Pattern pattern = Pattern.compile("^[0-9]+(\\.[0-9]+)?$");
        return pattern.matcher(value).matches();
    }
}
