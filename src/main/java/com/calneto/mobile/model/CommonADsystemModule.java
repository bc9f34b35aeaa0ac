/*
 * Envelope for a list of ad-system entries. Each CommonADsystemBean mixes content ids and type,
 * hot-spot id, title and image, an id list, a logo, scale, summary, title and a top number.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;
import java.util.ArrayList;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class CommonADsystemModule extends ApiModel<CommonADsystemModule.Data> {

    public static class CommonADsystemBean extends BaseModel {
        /**
         * content_id and content_type are ints. The meaning of each content_type value is not
         * defined in this class.
         */
        private int content_id;
        private int content_type;
        private String hot_spot_id;
        private String hot_spot_title;
        private String hot_spot_title_img;
        /**
         * A list of ids as strings. It stays null when the key is absent.
         */
        private ArrayList<String> id_arr;
        private String logo;
        /**
         * scale is kept as a String, so callers must parse it before using it as a number.
         */
        private String scale;
        private String summary;
        private String title;
        private int top_num;

        public int getContent_id() {
            return content_id;
        }

        public int getContent_type() {
            return content_type;
        }

        public String getHot_spot_id() {
            return hot_spot_id;
        }

        public String getHot_spot_title() {
            return hot_spot_title;
        }

        public String getHot_spot_title_img() {
            return hot_spot_title_img;
        }

        public ArrayList<String> getId_arr() {
            return id_arr;
        }

        public String getLogo() {
            return logo;
        }

        public String getScale() {
            return scale;
        }

        public String getSummary() {
            return summary;
        }

        public String getTitle() {
            return title;
        }

        public int getTop_num() {
            return top_num;
        }
    }

    /**
     * Data adds nothing beyond the inherited list of CommonADsystemBean.
     */
    public static class Data extends BaseListModel<CommonADsystemBean> {
    }
}
