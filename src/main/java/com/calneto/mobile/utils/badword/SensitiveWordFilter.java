package com.calneto.mobile.utils.badword;

import android.content.Context;
import android.util.SparseArray;

import java.util.HashSet;
import java.util.Set;

/**
 * 敏感词过滤：用 SensitiveWordInit 从敏感词库建好的 DFA（以字符为键的 SparseArray 树，每层键 0 为结束标记 "1"）查找文本中的敏感词。
 * matchType 1 takes the shortest word found at a position, 2 (what the app passes) the longest.
 */
public class SensitiveWordFilter {

    public static final int MIN_MATCH_TYPE = 1;
    public static final int MAX_MATCH_TYPE = 2;

    private final SparseArray sensitiveWordMap;

    public SensitiveWordFilter(Context context) {
        sensitiveWordMap = new SensitiveWordInit().initKeyWord(context);
    }

    /** The sensitive words in txt; empty when there are none or the word list could not be loaded. */
    public Set<String> getSensitiveWord(String txt, int matchType) {
        Set<String> words = new HashSet<String>();
        if (txt == null || sensitiveWordMap == null) return words;
        for (int i = 0; i < txt.length(); i++) {
            int length = checkSensitiveWord(txt, i, matchType);
            if (length > 0) {
                words.add(txt.substring(i, i + length));
                // Scanning resumes after the match, so matches never overlap. The loop's i++
                // supplies the last step.
                i = i + length - 1;
            }
        }
        return words;
    }

    /** Length of the sensitive word starting at beginIndex, 0 when none starts there. */
    private int checkSensitiveWord(String txt, int beginIndex, int matchType) {
        SparseArray nowMap = sensitiveWordMap;
        int matched = 0;
        for (int i = beginIndex; i < txt.length(); i++) {
            // The char widens to an int key. Any value that is not a SparseArray, including the
            // "1" marker at key 0, ends the walk.
            Object next = nowMap.get(txt.charAt(i));
            if (!(next instanceof SparseArray)) break;
            nowMap = (SparseArray) next;
            if ("1".equals(nowMap.get(0))) {
                // Keeps the longest end seen so far. With MAX_MATCH_TYPE and both "ab" and "abc"
                // in the list, "abcd" gives 3.
                matched = i - beginIndex + 1;
                if (matchType == MIN_MATCH_TYPE) break;
            }
        }
        return matched;
    }
}
