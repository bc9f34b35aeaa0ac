/*
 * Models a list of entries: Data is a list of Bean, each with an image, a name, an id, a day count
 * and a renewal flag, all held as Strings.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

public class MyBigBusiness extends ApiModel<MyBigBusiness.Data> {

    public static class Data extends BaseListModel<Bean> {

    }

    /**
     * Setters store values as given, including null, while every getter returns "" for a null
     * field. For example, setDays(null) leaves days null yet getDays() returns "", so code in this
     * class that reads a field directly rather than through its getter can still see null.
     */
    public static class Bean extends BaseModel {

        private String big_img;
        private String big_name;
        private String bigBusiness_id;
        private String days;
        private String is_renewal;

        public String getIs_renewal() {
            return is_renewal==null?"":is_renewal;
        }

        public void setIs_renewal(String is_renewal) {
            this.is_renewal = is_renewal;
        }

        public String getBig_img() {
            return big_img==null?"":big_img;
        }

        public void setBig_img(String big_img) {
            this.big_img = big_img;
        }

        public String getBig_name() {
            return big_name==null?"":big_name;
        }

        public void setBig_name(String big_name) {
            this.big_name = big_name;
        }

        public String getBigBusiness_id() {
            return bigBusiness_id==null?"":bigBusiness_id;
        }

        public void setBigBusiness_id(String bigBusiness_id) {
            this.bigBusiness_id = bigBusiness_id;
        }

        public String getDays() {
            return days==null?"":days;
        }

        public void setDays(String days) {
            this.days = days;
        }
    }


}
