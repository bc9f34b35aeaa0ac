/*
 * Response wrapper whose payload holds a goods_type string, an object_id and a list of
 * VideoItemModel entries.
 */
package com.calneto.mobile.model.school;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class SchoolSubscribeModel extends ApiModel<SchoolSubscribeModel.Data>{

    public static class Data extends BaseModel {
        private String goods_type;
        private int object_id;
        private List<VideoItemModel> list;

        public String getGoods_type() {
            return goods_type==null?"":goods_type;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type==null?"":goods_type;
        }

        public int getObject_id() {
            return object_id;
        }

        public void setObject_id(int object_id) {
            this.object_id = object_id;
        }

        /**
         * Returns the list as stored, so it may be null. Only goods_type gets the empty-string
         * guard, and object_id reads 0 when absent.
         */
        public List<VideoItemModel> getList() {
            return list;
        }

        public void setList(List<VideoItemModel> list) {
            this.list = list;
        }
    }
}
