/* Stand-in for lite-http 3.0 (not served by any registry): a request that failed: no connection, an HTTP error status, or an answer that does not parse. */
package com.litesuits.http.exception;

public class HttpException extends Exception {
    public HttpException(String message) {
        super(message);
    }

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
