/*
 * Sorts integer type codes into view kinds, each method testing membership in a fixed set of
 * codes. Every code from 1 to 23 falls in exactly one set; 0, negatives and codes above 23 match
 * none, so every method returns false for them.
 */
package com.calneto.mobile.utils;

public class PoolUtils {

    public static boolean onlyTextView(int type) {
        if (type == 1) {
            return true;
        } else
            return false;
    }

    public static boolean onlyImageView(int type) {
        if (type == 2) {
            return true;
        } else if (type == 5) {
            return true;
        }
        return false;
    }

    /**
     * Product codes are 3, 4, 6, 7, 12, 13, 15 and 17; for example 5 goes to onlyImageView
     * instead.
     */
    public static boolean containProductView(int type) {
        return ((type == 3) || (type == 4) ||
                (type == 6) || (type == 7) ||
                (type == 12) || (type == 13) ||
                (type == 15) || (type == 17));
    }

    public static boolean containVoiceView(int type) {
        return ((type == 9) || (type == 10) ||
                (type == 11) || (type == 14) ||
                (type == 16));
    }

    /**
     * 仅视图显示文本
     */
    public static boolean gujiWithText(int type) {
        return ((type == 21) || (type == 22));
    }

    /**
     * 鼓集显示视图带有语音
     */
    public static boolean gujiWithVoice(int type) {
        return (type == 23);
    }

    public static boolean articleWithText(int type) {
        return ((type == 18) || (type == 19));
    }

    public static boolean articleWithVoice(int type) {
        return (type == 20);
    }

    public static boolean onlyAskQuestionView(int type) {
        return (type == 8);
    }
}
