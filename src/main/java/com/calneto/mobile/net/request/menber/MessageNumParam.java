/*
 * Request for message counts that can optionally be narrowed by a route string. Both constructors
 * exist so callers can either pass a route or omit it entirely.
 */
package com.calneto.mobile.net.request.menber;

import android.text.TextUtils;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.CenterShowNum;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.sample-host.example/index.php?c=refer&a=message_read&v=3.0.2")
public class MessageNumParam extends BaseRichParam<CenterShowNum> {
    private String route;

    public MessageNumParam(String route) {
        this.route = route;
    }

    /**
     * Leaves route null, which createHttpBody treats the same as an empty string.
     */
    public MessageNumParam() {

    }

    @Override
    protected HttpBody createHttpBody() {
        // A null or empty route adds no pair at all, so the server sees no route key rather than a
        // blank one.
        if (!TextUtils.isEmpty(route))
            list.add(new NameValuePair("route", route));
        return super.createHttpBody();
    }
}
