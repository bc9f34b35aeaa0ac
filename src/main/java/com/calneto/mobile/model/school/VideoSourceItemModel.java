/*
 * Describes one playable source for a video: its address, its label text and an int level; the
 * String accessors map null to "" on read and write, while res starts at 0.
 */
package com.calneto.mobile.model.school;

import com.calneto.mobile.model.base.BaseModel;

public class VideoSourceItemModel extends BaseModel {
    private String src;//播放地址
    private String label;//清晰度文案
    private int res;//清晰度

    public String getSrc() {
        return src == null ? "" : src;
    }

    public void setSrc(String src) {
        this.src = src == null ? "" : src;
    }

    public String getLabel() {
        return label == null ? "" : label;
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }
}
