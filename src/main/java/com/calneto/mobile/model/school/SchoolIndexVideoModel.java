package com.calneto.mobile.model.school;

import com.calneto.mobile.model.base.BaseModel;
import java.util.ArrayList;

/**
 * Bean read by Gson from the server's JSON; field names are the JSON keys.
 */
public class SchoolIndexVideoModel extends BaseModel {
    /**
     * Items sit under column_item, not "list", so this bean does not use BaseListModel.
     */
    private ArrayList<SchoolIndexItemModel> column_item;
    private String name;
    private int type;

    public ArrayList<SchoolIndexItemModel> getColumn_item() {
        return column_item;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
