/*
 * Gives ApiModel a Data type holding one text flag, is_guji_stock, and nothing else.
 */
package com.calneto.mobile.model.stratagem;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class IsMiaoJiModel extends ApiModel<IsMiaoJiModel.Data> {
    public static class Data extends BaseModel{
        /**
         * 是否是妙计
         */
        private String is_guji_stock;

        public String getIs_guji_stock() {
            return is_guji_stock == null ? "" : is_guji_stock;
        }

        /**
         * Stores null as given; only the getter masks it as an empty string, so reading the flag
         * never yields null.
         */
        public void setIs_guji_stock(String is_guji_stock) {
            this.is_guji_stock = is_guji_stock;
        }
    }
}
