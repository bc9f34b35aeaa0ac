package com.calneto.mobile.model.school;

import com.calneto.mobile.model.base.BaseModel;

/**
 * Bean read by Gson from the server's JSON; field names are the JSON keys.
 */
public class SchoolTagModel extends BaseModel {
    private int id;
    private String name;
    /**
     * parent_id reads 0 when it is missing, the same as an explicit 0.
     */
    private int parent_id;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getParent_id() {
        return parent_id;
    }
}
