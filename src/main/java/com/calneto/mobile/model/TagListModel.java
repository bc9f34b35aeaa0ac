/*
 * Holds one tag with its text and two int codes; getTag maps null to "", and combo and tag_type
 * read 0 when unset.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.BaseModel;

public class TagListModel extends BaseModel {
    private int combo;
    private String tag;
    private int tag_type;

    public String getTag() {
        return tag==null?"":tag;
    }

    public int getTag_type() {
        return tag_type;
    }

    public int getCombo() {
        return combo;
    }
}
