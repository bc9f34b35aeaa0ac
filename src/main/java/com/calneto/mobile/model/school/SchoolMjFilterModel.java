package com.calneto.mobile.model.school;

import com.calneto.mobile.model.base.BaseModel;

/**
 * Bean read by Gson from the server's JSON; field names are the JSON keys.
 */
public class SchoolMjFilterModel extends BaseModel {
    private int id;
    private String img;
    private String name;
    /**
     * selected is the only settable field. It is read from the JSON when sent and false otherwise,
     * then changed on the client.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
