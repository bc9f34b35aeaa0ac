/* Stand-in for lite-http 3.0 (not served by any registry): a form body, name=value pairs URL-encoded in UTF-8 (a null value
 * is sent empty). */
package com.litesuits.http.request.content;

import com.litesuits.http.data.NameValuePair;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class UrlEncodedFormBody extends HttpBody {
    private final List<NameValuePair> list;

    public UrlEncodedFormBody(List<NameValuePair> list) {
        this.list = list;
    }

    public static String encode(List<NameValuePair> pairs) {
        StringBuilder sb = new StringBuilder();
        for (NameValuePair p : pairs) {
            if (sb.length() > 0) sb.append('&');
            sb.append(URLEncoder.encode(p.getName(), StandardCharsets.UTF_8)).append('=');
            if (p.getValue() != null) sb.append(URLEncoder.encode(p.getValue(), StandardCharsets.UTF_8));
        }
        return sb.toString();
    }

    @Override
    public String getContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        out.write(encode(list).getBytes(StandardCharsets.UTF_8));
    }
}
