/*
 * Holds one selectable filter entry with id, name and type plus a selected flag. Every field has a
 * setter, so entries can also be built by hand.
 */
package com.calneto.mobile.model.school;

import com.calneto.mobile.model.base.BaseModel;

/**
 * Bean read by Gson from the server's JSON; field names are the JSON keys.
 */
public class SchoolOtherItemFilterModel extends BaseModel {
    private int id;
    private String name;
    private String type;
    /**
     * Starts false unless the JSON carries a "selected" key; setSelected is how the flag changes
     * afterwards.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
