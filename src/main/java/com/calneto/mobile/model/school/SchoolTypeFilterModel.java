/*
 * Forms a tree of type filters: each node holds an id, a name, a parent_id and its own children of
 * the same class.
 */
package com.calneto.mobile.model.school;

import com.calneto.mobile.model.base.BaseModel;
import java.util.ArrayList;

/**
 * Bean read by Gson from the server's JSON; field names are the JSON keys.
 */
public class SchoolTypeFilterModel extends BaseModel {
    /**
     * Null at a node whose JSON has no "children" key, and it has no setter, so the tree shape
     * comes only from parsing.
     */
    private ArrayList<SchoolTypeFilterModel> children;
    private int id;
    private String name;
    private int parent_id;

    public ArrayList<SchoolTypeFilterModel> getChildren() {
        return children;
    }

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

    public int getParent_id() {
        return parent_id;
    }


    /**
     * Changes only this node's parent_id; the children list of either parent is left as it was.
     */
    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }
}
