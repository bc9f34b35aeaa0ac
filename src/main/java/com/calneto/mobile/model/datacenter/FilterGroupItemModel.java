package com.calneto.mobile.model.datacenter;

import com.calneto.mobile.model.base.BaseModel;
import java.util.ArrayList;

/**
 * Bean read by Gson from the server's JSON; field names are the JSON keys.
 */
public class FilterGroupItemModel extends BaseModel {
    private ArrayList<FilterItemModel> list;
    /**
     * Uses camelCase keys, unlike most beans here. tagId reads 0 when it is missing.
     */
    private int tagId;
    private String tagName;

    public ArrayList<FilterItemModel> getList() {
        return list;
    }

    public int getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }
}
