/*
 * Typed ApiModel whose payload Data holds the list of VideoSourceItemModel sources; getSource
 * returns the stored list itself, possibly null, with no copy or default.
 */
package com.calneto.mobile.model.school;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

/**
 * 视频播放地址
 */
public class VideoSourceModel extends ApiModel<VideoSourceModel.Data> {

    public static class Data extends BaseModel {
        private List<VideoSourceItemModel> source;

        public List<VideoSourceItemModel> getSource() {
            return source;
        }

        public void setSource(List<VideoSourceItemModel> source) {
            this.source = source;
        }
    }

}
