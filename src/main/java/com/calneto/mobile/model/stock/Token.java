package com.calneto.mobile.model.stock;

/**
 * Answer of the quote server's token request.
 */
public class Token extends BaseStockData {

    /**
     * Use this only once getErrcode() has returned 0.
     */
    private String token;

    public String getToken() {
        return token;
    }
}
