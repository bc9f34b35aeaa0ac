/*
 * Models a list payload. Data adds nothing to BaseListModel, which holds the SvcsModel items, and
 * each SvcsModel carries an id, text fields, an image, a float click count and a favourite flag.
 * None of the getters guard against null, so missing strings reach callers as null.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

public class School extends ApiModel<School.Data> {
    public static class Data extends BaseListModel<SvcsModel> {
    }

    public static class SvcsModel extends BaseModel  {

        private int svc_id;
        private String title;
        /**
         * Stored as a float. Code that casts it to int drops the fraction; for example, 12.9
         * becomes 12.
         */
        private float click_num;
        private String time_length;
        private String box_img;

        private String author;
        private String intro;
        /**
         * Reads as false when never set; setIsfav changes it in place.
         */
        private boolean isfav;

        public int getSvc_id() {
            return svc_id;
        }

        public void setSvc_id(int svc_id) {
            this.svc_id = svc_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public float getClick_num() {
            return click_num;
        }

        public void setClick_num(float click_num) {
            this.click_num = click_num;
        }


        public String getTime_length() {
            return time_length;
        }

        public void setTime_length(String time_length) {
            this.time_length = time_length;
        }

        public String getBox_img() {
            return box_img;
        }

        public void setBox_img(String box_img) {
            this.box_img = box_img;
        }


        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public boolean isfav() {
            return isfav;
        }

        public void setIsfav(boolean isfav) {
            this.isfav = isfav;
        }
    }
}
