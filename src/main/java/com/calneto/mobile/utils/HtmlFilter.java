package com.calneto.mobile.utils;

import java.util.regex.Pattern;

/**
 * 去掉文本中的 HTML 标记
 */
public class HtmlFilter {

    private static final Pattern SCRIPT = Pattern.compile("<script[^>]*?>[\\s\\S]*?</script>", Pattern.CASE_INSENSITIVE);
    private static final Pattern STYLE = Pattern.compile("<style[^>]*?>[\\s\\S]*?</style>", Pattern.CASE_INSENSITIVE);
    private static final Pattern TAG = Pattern.compile("<[^>]+>");

    /**
     * Drops scripts, styles and every tag, turns the common entities back into characters and trims the result.
     * A null text gives an empty string.
     */
    public static String delHTMLTag(String html) {
        if (html == null) return "";
        // Script and style bodies go first; the tag pass alone would leave their text behind.
        String s = SCRIPT.matcher(html).replaceAll("");
        s = STYLE.matcher(s).replaceAll("");
        s = TAG.matcher(s).replaceAll("");
        // "&amp;" is decoded last so that "&amp;lt;" becomes "&lt;" rather than "<".
        s = s.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
        return s.trim();
    }
}
