/* Stand-in for lite-http 3.0 (not served by any registry): a request described by a model class. @HttpUri gives the URL,
 * @HttpMethod and @HttpMaxRetry the method and retries, createHttpBody() the body. Every non-static field
 * of a plain type (String, number, boolean, char, enum) that is not null, declared in the model class or
 * any superclass below this one (private and protected too), becomes a URL query parameter. The answer is
 * parsed into T, found from the model's generic superclass chain (else from the listener's). */
package com.litesuits.http.request.param;

import com.litesuits.http.annotation.HttpMaxRetry;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonRequest;
import com.litesuits.http.request.content.HttpBody;
import com.litesuits.http.request.content.UrlEncodedFormBody;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpRichParamModel<T> {
    private HttpListener<T> httpListener;

    @SuppressWarnings("unchecked")
    public <M extends HttpRichParamModel<T>> M setHttpListener(HttpListener<T> httpListener) {
        this.httpListener = httpListener;
        return (M) this;
    }

    public HttpListener<T> getHttpListener() {
        return httpListener;
    }

    protected HttpBody createHttpBody() {
        return null;
    }

    public JsonRequest<T> buildRequest() {
        HttpUri uri = getClass().getAnnotation(HttpUri.class);
        if (uri == null) throw new IllegalStateException(getClass().getName() + " has no @HttpUri");
        Type type = typeArgument(getClass(), HttpRichParamModel.class);
        if (type == null && httpListener != null) type = typeArgument(httpListener.getClass(), HttpListener.class);
        JsonRequest<T> request = new JsonRequest<>(withQuery(uri.value()[0]), type != null ? type : String.class);
        HttpMethod method = getClass().getAnnotation(HttpMethod.class);
        if (method != null) request.setMethod(method.value());
        HttpMaxRetry retry = getClass().getAnnotation(HttpMaxRetry.class);
        if (retry != null) request.setMaxRetryTimes(retry.value());
        request.setHttpBody(createHttpBody());
        request.setHttpListener(httpListener);
        return request;
    }

    private String withQuery(String url) {
        List<NameValuePair> params = new ArrayList<>();
        for (Class<?> c = getClass(); c != null && c != HttpRichParamModel.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers()) || f.isSynthetic()) continue;
                try {
                    f.setAccessible(true);
                    Object v = f.get(this);
                    if (v instanceof CharSequence || v instanceof Number || v instanceof Boolean
                            || v instanceof Character || v instanceof Enum) {
                        params.add(new NameValuePair(f.getName(), v.toString()));
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        if (params.isEmpty()) return url;
        String query = UrlEncodedFormBody.encode(params);
        if (!url.contains("?")) return url + "?" + query;
        return url + (url.endsWith("?") || url.endsWith("&") ? "" : "&") + query;
    }

    /** The type given for base's first type parameter somewhere up cls's superclass chain, or null. */
    private static Type typeArgument(Class<?> cls, Class<?> base) {
        Map<TypeVariable<?>, Type> known = new HashMap<>();
        for (Type t = cls; t != null; ) {
            Class<?> raw = (Class<?>) (t instanceof ParameterizedType ? ((ParameterizedType) t).getRawType() : t);
            if (t instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) t).getActualTypeArguments();
                TypeVariable<?>[] vars = raw.getTypeParameters();
                for (int i = 0; i < vars.length; i++) known.put(vars[i], known.getOrDefault(args[i], args[i]));
            }
            if (raw == base) {
                Type found = known.get(raw.getTypeParameters()[0]);
                return found instanceof TypeVariable ? null : found;
            }
            t = raw.getGenericSuperclass();
        }
        return null;
    }
}
