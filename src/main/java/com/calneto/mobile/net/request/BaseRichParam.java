/*
 * Base request model that builds a URL-encoded form body from a shared list of name-value pairs.
 * Each subclass's createHttpBody adds its own pairs to list and then calls this method. This
 * method appends the common client fields: app id, key, fixed version strings, member id, and an
 * optional source page and client id. Subclass parameters therefore always come before the common
 * ones in the posted body.
 */
package com.calneto.mobile.net.request;

import android.text.TextUtils;

import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.param.HttpRichParamModel;
import com.calneto.mobile.application.BaseApplication;

import java.util.LinkedList;

public class BaseRichParam<T> extends HttpRichParamModel<T> {
    /**
     * Shared parameter buffer. Subclasses fill it before delegating here, and the method below
     * adds to the same list before wrapping it.
     */
    protected LinkedList<NameValuePair> list = new LinkedList<>();
    protected String fromPage;
    protected String key;
    protected int member_id;

    public BaseRichParam<T> setFromPage(String fromPage) {
        this.fromPage = fromPage;
        return this;
    }

    @Override
    protected HttpBody createHttpBody() {
        // TextUtils.isEmpty treats null and empty text alike, so fromPage is sent only when
        // setFromPage was given real text.
        if (!TextUtils.isEmpty(fromPage))
            list.add(new NameValuePair("fromPage", fromPage));
        list.add(new NameValuePair("appId", "android"));
        list.add(new NameValuePair("key", BaseApplication.getKey()));
        list.add(new NameValuePair("ver", "V3.0.3.18042500"));
        list.add(new NameValuePair("vcode", "516"));
        // Concatenation with an empty string turns the int into text, so a member id of 0 is still
        // sent, as "0".
        list.add(new NameValuePair("member_id", "" + BaseApplication.getMember_id()));
        list.add(new NameValuePair("vcxt", "1.0"));
        // client_id is left out entirely when BaseApplication.uuid is null or empty, rather than
        // sent blank.
        if (!TextUtils.isEmpty(BaseApplication.uuid))
            list.add(new NameValuePair("client_id", BaseApplication.uuid));
        // The body wraps the accumulated list, so it holds both the subclass pairs and the common
        // pairs above.
        return new UrlEncodedFormBody(list);
    }
}
