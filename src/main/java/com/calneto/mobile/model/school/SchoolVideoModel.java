/*
 * Response wrapper whose payload is a BaseListModel of VideoItemModel entries, extended with a
 * mark_info string that reads and stores null as empty.
 */
package com.calneto.mobile.model.school;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;

public class SchoolVideoModel extends ApiModel<SchoolVideoModel.Data> {
    public static class Data extends BaseListModel<VideoItemModel> {

        private String mark_info;

        public String getMark_info() {
            return mark_info==null?"":mark_info;
        }

        public void setMark_info(String mark_info) {
            this.mark_info = mark_info==null?"":mark_info;
        }
    }
}
