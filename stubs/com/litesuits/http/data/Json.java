/* Stand-in for lite-http 3.0 (not served by any registry): JSON through Gson. */
package com.litesuits.http.data;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class Json {
    private static final Json INSTANCE = new Json();
    private final Gson gson = new Gson();

    public static Json get() {
        return INSTANCE;
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    public <T> T toObject(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
