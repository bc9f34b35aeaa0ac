/*
 * Models a list payload of ad-system wrapped entries. Data is a BaseListModel of SchoolBestChoice,
 * and each SchoolBestChoice is a BaseADSystemModel typed to SchoolBestChoiceBean, which extends
 * BaseADModel with the item's own fields. The only logic is getClickNum, which turns the float
 * click_num into display text.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseADModel;
import com.calneto.mobile.model.base.BaseADSystemModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.utils.StringUtil;

public class SchoolBestChoiceModule extends ApiModel<SchoolBestChoiceModule.Data> {

    public static class Data extends BaseListModel<SchoolBestChoice> {

    }

    /**
     * Adds nothing; the type parameter alone ties the ad-system wrapper to this module's bean.
     */
    public static class SchoolBestChoice extends BaseADSystemModel<SchoolBestChoiceBean> {

    }

    public static class SchoolBestChoiceBean extends BaseADModel {

        private String class_title;
        private int audience_num;
        private int sv_id;
        private String img;
        private String voice_url;
        private String title;
        private float click_num;
        private long time;
        private String time_length;

        public String getClass_title() {
            return class_title;
        }

        public void setClass_title(String class_title) {
            this.class_title = class_title;
        }

        public int getAudience_num() {
            return audience_num;
        }

        public void setAudience_num(int audience_num) {
            this.audience_num = audience_num;
        }

        public int getSv_id() {
            return sv_id;
        }

        public void setSv_id(int sv_id) {
            this.sv_id = sv_id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getVoice_url() {
            return voice_url;
        }

        public void setVoice_url(String voice_url) {
            this.voice_url = voice_url;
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

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        /**
         * Above 10000 the count is divided by 10000, formatted by StringUtil.getFloatOne and
         * suffixed with 万; otherwise it is cast to int, which truncates the fraction. For example,
         * 25000 gives getFloatOne(2.5) plus 万, exactly 10000 gives "10000" because the test is
         * strictly greater, and 999.7 gives "999".
         */
        public String getClickNum(){
            if (click_num > 10000){
                return StringUtil.getFloatOne(click_num / 10000) + "万";
            }
            return ((int)click_num) + "";
        }
    }

}
