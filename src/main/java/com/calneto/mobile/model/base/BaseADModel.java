package com.calneto.mobile.model.base;

/**
 * One item of an ad-system module; url is the jump target the item opens when tapped.
 */
public class BaseADModel extends BaseModel {

    /**
     * Report items extend this class, so every report row also carries a url.
     */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
