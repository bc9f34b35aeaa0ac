/*
 * Describes one extra filter group: a type string, a key string and a list of option items. type
 * and key read as empty when null. The data list is returned as stored and may be null.
 */
package com.calneto.mobile.model.school;

import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class SchoolOtherFilterModel extends BaseModel {
    private String type;
    private String key;
    private List<SchoolOtherItemFilterModel> data;

    public String getType() {
        return type==null?"":type;
    }

    public void setType(String type) {
        this.type = type==null?"":type;
    }

    public String getKey() {
        return key==null?"":key;
    }

    public void setKey(String key) {
        this.key = key==null?"":key;
    }

    public List<SchoolOtherItemFilterModel> getData() {
        return data;
    }

    public void setData(List<SchoolOtherItemFilterModel> data) {
        this.data = data;
    }
}
