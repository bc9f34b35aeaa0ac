/* Stand-in for lite-http 3.0 (not served by any registry): a request whose answer is the plain text. */
package com.litesuits.http.request;

public class StringRequest extends AbstractRequest<String> {
    public StringRequest(String uri) {
        super(uri);
    }

    @Override
    protected String parse(String raw) {
        return raw;
    }
}
