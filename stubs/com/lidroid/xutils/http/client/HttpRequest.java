/* Stand-in for xUtils 2 (not served by any registry): holds the HTTP method names HttpUtils.send takes. */
package com.lidroid.xutils.http.client;

public class HttpRequest {
    public enum HttpMethod {GET, POST, PUT, DELETE}
}
