/*
 * Splits the query part of a URL into key-value pairs and puts them, plus the full URL under key
 * "url", into a caller's map; when there is no query, the map is left untouched.
 */
package com.calneto.mobile.utils;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class URLParametersParser {

    public static void parseParameters(Map pMap, String pUrl, String pParaName) throws UnsupportedEncodingException {

        // Example: "x?a=1&b&c=" puts a to "1", b to "" and c to "", since split drops the empty
        // text after a trailing '='. Values are stored as they appear, without percent-decoding.
        String tPageUrl = TruncateUrlPage(pUrl);

        if (tPageUrl == null) {
            return;
        }

        String tParaUrl[] = tPageUrl.split("[&]");
        for (String tSingleParaUrl : tParaUrl) {

            // Only the text before the first '=' and the text between the first and second '=' are
            // used, so "k=a=b" stores k to "a"; a later duplicate key overwrites an earlier one.
            String[] tSingleItem = tSingleParaUrl.split("[=]");
            if (tSingleItem.length > 1) {
                pMap.put(tSingleItem[0], tSingleItem[1]);
            } else {
                if (!"".equals(tSingleItem[0])) {
                    pMap.put(tSingleItem[0], "");
                }
            }
        }
        // Put last, so a query parameter named url is replaced by the full URL.
        pMap.put("url",pUrl);
    }


    /**
     * 略去网页文件名
     */
    private static String TruncateUrlPage(String pSource)
    {
        // Returns the text after the first '?' up to any second '?'. Returns null for null input,
        // a trimmed string of one character, no '?', or nothing after it: "abc?" gives null, while
        // "?a=1" gives "a=1".
        String strAllParam = null;
        if(pSource == null)
        {
            return null;
        }
        pSource = pSource.trim();

        String[] arrSplit = pSource.split("[?]");
        if(pSource.length() > 1)
        {
            if(arrSplit.length > 1)
            {
                if(arrSplit[1] != null)
                {
                    strAllParam = arrSplit[1];
                }
            }
        }

        return strAllParam;
    }
}
