package com.calneto.mobile.model.bulls;

import com.calneto.mobile.model.base.BaseModel;

/**
 * Bean read by Gson from the server's JSON; field names are the JSON keys.
 */
public class ReportTagBean extends BaseModel {
    private String name;
    private String tag_id;
    /**
     * Has a setter but no getter, so nothing in this class reads type back.
     */
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
