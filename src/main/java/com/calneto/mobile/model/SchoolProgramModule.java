/*
 * Models a list payload of program items with the same layering as SchoolBestChoiceModule: Data
 * lists SchoolProgram wrappers, each a BaseADSystemModel of SchoolProgramBean. The bean holds
 * plain fields with matching getters and setters and no formatting or null handling, so strings
 * reach callers as null when absent.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseADModel;
import com.calneto.mobile.model.base.BaseADSystemModel;
import com.calneto.mobile.model.base.BaseListModel;

/**
 * 学校节目
 */
public class SchoolProgramModule extends ApiModel<SchoolProgramModule.Data> {

    public static class Data extends BaseListModel<SchoolProgram> {

    }

    /**
     * Empty subclass fixing the ad-system wrapper's type parameter to SchoolProgramBean.
     */
    public static class SchoolProgram extends BaseADSystemModel<SchoolProgramBean> {

    }

    public static class SchoolProgramBean extends BaseADModel {

        private int sv_id;
        private String img;
        private String voice_url;
        private String title;
        /**
         * An int here, unlike the float click_num in SchoolBestChoiceBean, and there is no
         * formatting helper, so callers render the raw count.
         */
        private int click_num;
        private long time;
        private String time_length;
        /**
         * Kept as a string alongside time_length; neither is parsed or compared in this class.
         */
        private String listen_time;
        private String class_title;

        public String getTime_length() {
            return time_length;
        }

        public void setTime_length(String time_length) {
            this.time_length = time_length;
        }

        public String getListen_time() {
            return listen_time;
        }

        public void setListen_time(String listen_time) {
            this.listen_time = listen_time;
        }

        public int getSv_id() {
            return sv_id;
        }

        public void setSv_id(int sv_id) {
            this.sv_id = sv_id;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public int getClick_num() {
            return click_num;
        }

        public void setClick_num(int click_num) {
            this.click_num = click_num;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getClass_title() {
            return class_title;
        }

        public void setClass_title(String class_title) {
            this.class_title = class_title;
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
    }

}
