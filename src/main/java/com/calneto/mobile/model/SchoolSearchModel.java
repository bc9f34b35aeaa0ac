/*
 * Describes one search result that is both a model object and a row of the xUtils table
 * school_search, keyed by object_id, with a title, an int object_type and a favourite flag.
 */
package com.calneto.mobile.model;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import com.calneto.mobile.model.base.BaseModel;

@Table(name = "school_search")
public class SchoolSearchModel extends BaseModel {

    /**
     * Marks object_id as the table's id column; as an int, it is 0 until set.
     */
    @Id
    private int object_id;
    private String title;
    private int object_type;
    private boolean isfav;

    public int getObject_id() {
        return object_id;
    }

    public void setObject_id(int object_id) {
        this.object_id = object_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getObject_type() {
        return object_type;
    }

    public void setObject_type(int object_type) {
        this.object_type = object_type;
    }

    public boolean isfav() {
        return isfav;
    }

    public void setIsfav(boolean isfav) {
        this.isfav = isfav;
    }

}
