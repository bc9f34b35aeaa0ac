/*
 * Same three-level structure as the other home modules: Data is a BaseListModel of Home49, each
 * Home49 is a BaseADSystemModel over Bean, and Bean holds one entry's values. Every String getter
 * in Bean substitutes "" for null; only getAvatars can return null.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseADModel;
import com.calneto.mobile.model.base.BaseADSystemModel;
import com.calneto.mobile.model.base.BaseListModel;

import java.util.ArrayList;

public class Home49Module extends ApiModel<Home49Module.Data>{
    public static class Data extends BaseListModel<Home49>{}
    public static class Home49 extends BaseADSystemModel<Bean>{}
    public static class Bean extends BaseADModel{
        private String discuss_id;
        private String stock_code;
        private String stock_name;
        /**
         * seller_ids is a single String, while avatars is an ArrayList. Nothing in this class
         * splits seller_ids or pairs its parts with avatars.
         */
        private String seller_ids;
        private String hot_degree;
        private String crat;
        private ArrayList<String> avatars;

        public String getDiscuss_id() {
            return discuss_id==null?"":discuss_id;
        }

        public void setDiscuss_id(String discuss_id) {
            this.discuss_id = discuss_id;
        }

        public String getStock_code() {
            return stock_code==null?"":stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }

        public String getStock_name() {
            return stock_name==null?"":stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }

        public String getSeller_ids() {
            return seller_ids==null?"":seller_ids;
        }

        public void setSeller_ids(String seller_ids) {
            this.seller_ids = seller_ids;
        }

        public String getHot_degree() {
            return hot_degree==null?"":hot_degree;
        }

        public void setHot_degree(String hot_degree) {
            this.hot_degree = hot_degree;
        }

        public String getCrat() {
            return crat==null?"":crat;
        }

        public void setCrat(String crat) {
            this.crat = crat;
        }

        /**
         * Returns the stored list itself without copying, so adding to the result changes this
         * Bean. The result is null if the list was never set.
         */
        public ArrayList<String> getAvatars() {
            return avatars;
        }

        public void setAvatars(ArrayList<String> avatars) {
            this.avatars = avatars;
        }
    }
}
