/*
 * Typed ApiModel whose Data is a BaseListModel of BoardBaseBean rows, each pairing a sector code
 * with a sector name as raw strings that may be null.
 */
package com.calneto.mobile.model.stock;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;

public class BoardBase extends ApiModel<BoardBase.Data> {
   /**
    * Empty body: list handling comes entirely from BaseListModel, bound here to BoardBaseBean.
    */
   public static class Data extends BaseListModel<BoardBaseBean>{}
    public static class BoardBaseBean{
        private String sector_code;
        private String sector_name;

        public String getSector_code() {
            return sector_code;
        }

        public void setSector_code(String sector_code) {
            this.sector_code = sector_code;
        }

        public String getSector_name() {
            return sector_name;
        }

        public void setSector_name(String sector_name) {
            this.sector_name = sector_name;
        }
    }

}
