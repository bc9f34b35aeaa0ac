package com.calneto.mobile.model.base;

/**
 * Envelope of every API answer, as Gson reads it: {"code":1,"message":"...","data":{...},"hasmore":true}.
 * code 1 (or above) means success; data holds the payload of type T.
 */
public class ApiModel<T> extends BaseModel {

    /**
     * A missing code reads 0, which the success rule (1 or above) counts as failure.
     */
    private int code;
    private String message;
    private T data;
    /**
     * A missing hasmore reads false, the same as an explicit false.
     */
    private boolean hasmore;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isHasmore() {
        return hasmore;
    }

    public void setHasmore(boolean hasmore) {
        this.hasmore = hasmore;
    }
}
