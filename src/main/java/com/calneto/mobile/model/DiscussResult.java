/*
 * Models a response whose Data holds only the int bb_id. Being a primitive, it reads 0 when never
 * set, never null.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class DiscussResult extends ApiModel<DiscussResult.Data> {
    public static class Data extends BaseModel{
        private int bb_id;

        public int getBb_id() {
            return bb_id;
        }

        public void setBb_id(int bb_id) {
            this.bb_id = bb_id;
        }

    }
}
