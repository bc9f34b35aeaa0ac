/*
 * Checks a message with the sensitive-word filter and reports through the listener whether any
 * word matched, passing the matches joined by commas, or an empty string when none matched.
 */
package com.calneto.mobile.utils;

import android.content.Context;

import com.calneto.mobile.interfaces.ErrorTextListner;
import com.calneto.mobile.utils.badword.SensitiveWordFilter;

import java.util.Set;

public class SensitiveWordFilterUtil {

    private SensitiveWordFilter sensitiveWordFilter;

    public SensitiveWordFilterUtil(Context context) {
        sensitiveWordFilter = new SensitiveWordFilter(context);
    }

    public void verifyWord(String msg, ErrorTextListner listner) {
        Set<String> set = sensitiveWordFilter.getSensitiveWord(msg, 2);
        // A null set and an empty set both count as no match.
        if (set != null && set.size() > 0) {
            listner.verifyResult(true, StringUtil.join(set, ","));
        } else {
            listner.verifyResult(false, "");
        }
    }

}
