package com.calneto.mobile.model.datacenter;

import com.calneto.mobile.model.base.BaseModel;

/**
 * Bean read by Gson from the server's JSON; field names are the JSON keys.
 */
public class FilterItemModel extends BaseModel {
    private int itemId;
    private String itemName;
    private int parentId;
    /**
     * Read from the JSON when sent and false otherwise. setSelected then changes it on the client.
     */
    private boolean selected;

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public int getParentId() {
        return parentId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    /**
     * parentId has a setter, so the client can change the value the server sent.
     */
    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
