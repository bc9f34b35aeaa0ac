/*
 * Builds styled text for a question line and a grey HTML snippet. getAskText puts whitespace sized
 * by getSpaces in front of the trimmed question. It then appends the reply name, shown in grey at
 * 80% size.
 */
package com.calneto.mobile.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

public class SpannableUtil {
    public static SpannableString getAskText(String expertAlias, String ask, String replyName, Context context) {
        // The alias itself is not included, only whitespace for its characters, so alias "ab"
        // gives "\t \t " followed by the trimmed question.
        String html = getSpaces(expertAlias)+ask.trim();
        String fullText = html + replyName;

        SpannableString replyNameSp = new SpannableString(fullText);
        // Both spans cover exactly the appended replyName, from the end of the prefix and question
        // to the end of the text.
        replyNameSp.setSpan(new ForegroundColorSpan(Color.parseColor("#969696")), html.length(), fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        replyNameSp.setSpan(new RelativeSizeSpan(0.8f), html.length(), fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return replyNameSp;
    }

    public static String getSpaces(String value){
        String spaces = "" ;
        // Returns an empty string for an empty alias, so getAskText puts nothing in front.
        if( StringUtil.isEmpty(value))
            return spaces;
        for(int i = 0; i < value.length(); ++i) {
            // Characters counted by isletter add a tab and a space, and every other character adds
            // two tabs.
            if(isletter(value.charAt(i)))
                spaces += "\t ";
            else
                spaces += "\t\t";
        }
        return spaces;
    }

    public static String getHtmlStr(Context context, String content) {
        // The content is placed inside a grey font tag in a fixed HTML page.
        return  "<html>  \n" +
                "  \n" +
                "       <head>  \n" +
                "  \n" +
                "              <title>标题</title>  \n" +
                "  \n" +
                "       </head>  \n" +
                "  \n" +
                "       <body>  \n" +
                "  \n" +
                "  \n" +
                "  \n" +
                "       <font color=\"#969696\">"+content+"</font>  \n" +
                "  \n" +
                "  \n" +
                "       </body>  \n" +
                "  \n" +
                "</html> " ;

    }

    public static boolean  isletter(char c) {
        // Any character outside these ASCII ranges, such as a CJK character, returns false, so
        // getSpaces gives it two tabs.
        if ((c >= 'A' && c <= 'z') || (c >= '0' && c <= '9'))
            return true;
        return false;
    }
}
