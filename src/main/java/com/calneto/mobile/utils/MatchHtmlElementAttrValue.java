/*
 * Finds each opening tag of the element by regex, takes the first value of the attribute inside
 * it, and collects those values.
 */
package com.calneto.mobile.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 取出 HTML 中某种元素的某个属性值
 */
public class MatchHtmlElementAttrValue {

    /**
     * Values of attr on every element named element in source, in document order; an element without the
     * attribute adds nothing. Quotes (double, single or none) are stripped.
     */
    public static List<String> match(String source, String element, String attr) {
        List<String> result = new ArrayList<String>();
        if (source == null) return result;
        // Pattern.quote makes the name literal. \b keeps "a" from matching "<abbr", and the tag
        // ends at the first '>'.
        Pattern tag = Pattern.compile("<" + Pattern.quote(element) + "\\b[^>]*>", Pattern.CASE_INSENSITIVE);
        // The lookbehind keeps "src" from matching inside "data-src". Example: <img data-src=x
        // src='y.png'> gives y.png.
        Pattern value = Pattern.compile("(?<![\\w-])" + Pattern.quote(attr) + "\\s*=\\s*(\"([^\"]*)\"|'([^']*)'|([^\\s>]+))",
                Pattern.CASE_INSENSITIVE);
        Matcher m = tag.matcher(source);
        while (m.find()) {
            Matcher v = value.matcher(m.group());
            // Only the first match inside each tag counts.
            if (v.find()) {
                // Group 2 holds a double-quoted value, group 3 a single-quoted one and group 4 a
                // bare one.
                String s = v.group(2) != null ? v.group(2) : v.group(3) != null ? v.group(3) : v.group(4);
                result.add(s);
            }
        }
        return result;
    }
}
