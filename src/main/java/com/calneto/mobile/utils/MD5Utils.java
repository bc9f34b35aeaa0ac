package com.calneto.mobile.utils;

import java.security.MessageDigest;

/**
 * MD5 摘要
 */
public class MD5Utils {

    /**
     * 32-character lower-case hex MD5 of the UTF-8 bytes of text; a null text gives an empty string.
     */
    public static String textToMD5L32(String text) {
        if (text == null) return "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                // forDigit gives lower case and two digits per byte, keeping leading zeros: byte
                // 0x0A gives "0a".
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure gives "" instead of throwing.
            e.printStackTrace();
            return "";
        }
    }
}
