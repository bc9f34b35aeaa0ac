package com.calneto.mobile.interfaces;

import android.view.View;

import com.calneto.mobile.model.MasterLive;

/**
 * 直播室列表项的操作回调，默认不做事，使用方只覆写需要的操作。
 */
public class MasterLiveRoomImpListner {

    /**
     * 点击转发按钮
     */
    public void transpondClick(MasterLive.LiveEntity liveEntity, View view) {
    }

    /**
     * 点击被转发的直播内容，查看详情
     */
    public void transpondLiveDetail(MasterLive.LiveEntity liveEntity) {
    }
}
