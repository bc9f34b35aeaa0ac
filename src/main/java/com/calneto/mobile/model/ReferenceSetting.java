package com.calneto.mobile.model;

import com.calneto.mobile.model.base.BaseModel;

/**
 * One pending change to a reference/push switch, sent to the server as JSON.
 * change: 1 switch turned on, 2 switch turned off; id is the server's record id (0 for a new one).
 */
public class ReferenceSetting extends BaseModel {
    /**
     * Because this is an int, an unset id also reads 0, the same value the class comment gives a
     * new record.
     */
    private int id;
    /**
     * Only 1 or 2 are meaningful here. A change never set stays 0, which is neither on nor off.
     */
    private int change;
    private String object;
    private int object_id;

    public void setId(int id) {
        this.id = id;
    }

    public int getChange() {
        return change;
    }

    public void setChange(int change) {
        this.change = change;
    }

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public int getObject_id() {
        return object_id;
    }

    public void setObject_id(int object_id) {
        this.object_id = object_id;
    }
}
