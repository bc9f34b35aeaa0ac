/* Stand-in for lite-http 3.0 (not served by any registry): a request whose JSON answer Gson parses into the given type. */
package com.litesuits.http.request;

import com.litesuits.http.data.Json;

import java.lang.reflect.Type;

public class JsonRequest<T> extends AbstractRequest<T> {
    private final Type resultType;

    public JsonRequest(String uri, Type resultType) {
        super(uri);
        this.resultType = resultType;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T parse(String raw) {
        if (resultType == String.class) return (T) raw;
        return Json.get().toObject(raw, resultType);
    }
}
