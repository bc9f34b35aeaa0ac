package com.calneto.mobile.model;

import com.calneto.mobile.model.base.BaseModel;

/**
 * Bean read by Gson from the server's JSON; field names are the JSON keys.
 */
public class CityBean extends BaseModel {
    private String area_name;

    public String getArea_name() {
        return area_name;
    }
    /**
     * sortLetters stays null unless the JSON carries that key; nothing here derives it.
     */
    private String sortLetters;

    public String getSortLetters() {
        return sortLetters;
    }
}
