/*
 * Response wrapper whose payload splits play-history videos into three lists, today, yestoday and
 * more, each exposed through a plain getter and setter.
 */
package com.calneto.mobile.model.school;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class PlayRecordingModel extends ApiModel<PlayRecordingModel.Data> {
    public static class Data extends BaseModel {

        private List<VideoItemModel> today;   //	array	Y	今天播放记录
        private List<VideoItemModel> yestoday; //	array	Y	昨天播放记录
        private List<VideoItemModel> more; //	array	Y	更多播放记录

        /**
         * All three getters return the list as stored, with no null guard, so an absent list reads
         * as null and callers must check it before iterating.
         */
        public List<VideoItemModel> getToday() {
            return today;
        }

        public void setToday(List<VideoItemModel> today) {
            this.today = today;
        }

        public List<VideoItemModel> getYestoday() {
            return yestoday;
        }

        public void setYestoday(List<VideoItemModel> yestoday) {
            this.yestoday = yestoday;
        }

        public List<VideoItemModel> getMore() {
            return more;
        }

        public void setMore(List<VideoItemModel> more) {
            this.more = more;
        }
    }
}
