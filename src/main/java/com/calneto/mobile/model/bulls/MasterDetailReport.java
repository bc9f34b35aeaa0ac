/*
 * Models a paged answer whose data is a list of ReportEntity rows under "list", each row holding
 * its tags as a nested list of Tag objects that carry only a name. No member has a setter, so the
 * rows are filled only by deserialization.
 */
package com.calneto.mobile.model.bulls;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;
import java.util.ArrayList;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class MasterDetailReport extends ApiModel<MasterDetailReport.Data> {

    public static class ReportEntity extends BaseModel {
        private String first_stock_code;
        private String img;
        private String intro;
        private String report_id;
        /**
         * Stays null, not an empty list, when the row has no "tag" key.
         */
        private ArrayList<Tag> tag;
        private String title;

        public String getFirst_stock_code() {
            return first_stock_code;
        }

        public String getImg() {
            return img;
        }

        public String getIntro() {
            return intro;
        }

        public String getReport_id() {
            return report_id;
        }

        public ArrayList<Tag> getTag() {
            return tag;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Only the name is read from each tag object; any other keys in it are ignored.
     */
    public static class Tag extends BaseModel {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class Data extends BaseListModel<ReportEntity> {
    }
}
