/*
 * Binds ApiModel to a Boolean payload and adds one int field, is_undo_done, next to whatever
 * ApiModel itself holds.
 */
package com.calneto.mobile.model.creatingpool;

import com.calneto.mobile.model.base.ApiModel;

public class BaseBooleanData extends ApiModel<Boolean> {
    private int is_undo_done;

    public int getIs_undo_done() {
        return is_undo_done;
    }

    public void setIs_undo_done(int is_undo_done) {
        this.is_undo_done = is_undo_done;
    }
}
