/*
 * Response whose Data reports whether an undo happened, as an int code, together with a message
 * that getMsg never returns as null.
 */
package com.calneto.mobile.model.creatingpool;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class RevokeInfoModel extends ApiModel<RevokeInfoModel.Data> {
    public class Data extends BaseModel {
        //0  未撤回    1：自动撤回      2： 手动撤回
        private int is_undo_done;
        private String msg;

        /**
         * An unset value reads 0, which is the not-revoked code.
         */
        public int getIs_undo_done() {
            return is_undo_done;
        }

        public void setIs_undo_done(int is_undo_done) {
            this.is_undo_done = is_undo_done;
        }

        public String getMsg() {
            return msg == null ? "" : msg;
        }

        /**
         * Stores "" for null, matching the getter.
         */
        public void setMsg(String msg) {
            this.msg = msg == null ? "" : msg;
        }
    }

}
