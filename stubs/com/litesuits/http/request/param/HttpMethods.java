/* Stand-in for lite-http 3.0 (not served by any registry): the HTTP methods the app uses. */
package com.litesuits.http.request.param;

public enum HttpMethods {
    Get, Post
}
