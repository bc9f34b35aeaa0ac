/*
 * Models a list payload of channels with the same layering as SchoolBestChoiceModule. Data lists
 * SchoolChannel wrappers, each a BaseADSystemModel of SchoolChannelBean, which holds the channel
 * fields and formats fav_num for display.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseADModel;
import com.calneto.mobile.model.base.BaseADSystemModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.utils.StringUtil;

public class SchoolChannelModule extends ApiModel<SchoolChannelModule.Data> {

    public static class Data extends BaseListModel<SchoolChannel> {

    }

    public static class SchoolChannel extends BaseADSystemModel<SchoolChannelBean> {

    }

    public static class SchoolChannelBean extends BaseADModel {

        private int channel_id;
        private String title;
        private long createtime;
        private String box_img;
        private float fav_num;

        public int getChannel_id() {
            return channel_id;
        }

        public void setChannel_id(int channel_id) {
            this.channel_id = channel_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public String getBox_img() {
            return box_img;
        }

        public void setBox_img(String box_img) {
            this.box_img = box_img;
        }

        public float getFav_num() {
            return fav_num;
        }

        public void setFav_num(float fav_num) {
            this.fav_num = fav_num;
        }
        /**
         * Counts above 10000 are divided by 10000, formatted with StringUtil.getFloatOne and
         * suffixed with 万. Smaller ones are truncated to int and suffixed with 人, so 8400.5
         * becomes "8400人" and exactly 10000 becomes "10000人".
         */
        public String getFavNumStr(){
            if (fav_num > 10000){
                return StringUtil.getFloatOne(fav_num / 10000) + "万";
            }else {
                return ((int)fav_num) + "人";
            }
        }

    }
}
