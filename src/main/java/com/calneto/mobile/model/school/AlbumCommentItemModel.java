/*
 * Holds one album comment with author name, head image, text, time and a like state. Only is_up
 * and up_count can be changed after parsing.
 */
package com.calneto.mobile.model.school;

import com.calneto.mobile.model.base.BaseModel;

/**
 * Bean read by Gson from the server's JSON; field names are the JSON keys.
 */
public class AlbumCommentItemModel extends BaseModel {
    private String content;
    private String created_at;
    private String head;
    private int id;
    /**
     * An int flag rather than a boolean; a missing key reads as 0.
     */
    private int is_up;
    private String name;
    private int up_count;

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getHead() {
        return head;
    }

    public int getId() {
        return id;
    }

    public int getIs_up() {
        return is_up;
    }

    /**
     * Together with setUp_count, the only way to change a parsed comment, so the flag and the
     * count can be updated in place on the same row.
     */
    public void setIs_up(int is_up) {
        this.is_up = is_up;
    }

    public String getName() {
        return name;
    }

    public int getUp_count() {
        return up_count;
    }


    public void setUp_count(int up_count) {
        this.up_count = up_count;
    }
}
