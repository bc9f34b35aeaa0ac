/* Stand-in for lite-http 3.0 (not served by any registry): the outcome of one request: status, raw text, parsed result
 * or the failure. */
package com.litesuits.http.response;

import android.util.Log;

import com.litesuits.http.data.HttpStatus;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.request.AbstractRequest;

public class Response<T> {
    private final AbstractRequest<T> request;
    private HttpStatus httpStatus;
    private String rawString;
    private T result;
    private HttpException exception;

    public Response(AbstractRequest<T> request) {
        this.request = request;
    }

    public AbstractRequest<T> getRequest() {
        return request;
    }

    public HttpStatus getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(HttpStatus httpStatus) {
        this.httpStatus = httpStatus;
    }

    public String getRawString() {
        return rawString;
    }

    public void setRawString(String rawString) {
        this.rawString = rawString;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public HttpException getException() {
        return exception;
    }

    public void setException(HttpException exception) {
        this.exception = exception;
    }

    public void printInfo() {
        Log.i("LiteHttp", toString());
    }

    @Override
    public String toString() {
        return request.getMethod() + " " + request.getUri() + " -> " + httpStatus
                + (exception != null ? " " + exception : "") + "\n" + rawString;
    }
}
