package com.calneto.mobile.model;

import com.calneto.mobile.model.base.BaseModel;

/**
 * Bean read by Gson from the server's JSON; field names are the JSON keys.
 */
public class PayModel extends BaseModel {
    /**
     * Set only through the setters below; a new instance starts with check false and name null.
     */
    private boolean check;
    private String name;

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setName(String name) {
        this.name = name;
    }
}
