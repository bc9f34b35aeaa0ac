/*
 * An unbound service whose only work happens when it is destroyed. onDestroy sends the offline
 * statistics through the shared BaseApplication.liteHttp client and stops the shared
 * BaseApplication.mediaPlayer if it is playing. Only then does it let the base Service finish.
 */
package com.calneto.mobile.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.litesuits.common.utils.TelephoneUtil;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.common.SendOffLineRichParam;

/**
 * 统计服务
 */

public class StatisticsService extends Service {

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Returning null gives binding clients no binder to talk to.
        return null;
    }

    @Override
    public void onDestroy() {
//        退出时上送离线统计，关闭音频
        sendOffLineMsg();
        stopMusic();
        super.onDestroy();
    }

//    上送离线消息
    private void sendOffLineMsg(){
        // The request runs asynchronously, so onDestroy does not wait for it. The IMEI and channel
        // name go into SendOffLineRichParam, and both callbacks just defer to the base listener.
        BaseApplication.liteHttp.executeAsync(new SendOffLineRichParam(
                TelephoneUtil.getIMEI(getApplication()),BaseApplication.channelName).setHttpListener(new HttpListener<BaseStringData>() {

        @Override
        public void onSuccess(BaseStringData baseStringData, Response<BaseStringData> response) {
            super.onSuccess(baseStringData, response);
        }

        @Override
        public void onFailure(HttpException e, Response<BaseStringData> response) {
            super.onFailure(e, response);
        }
    }));
    }

//    关闭音频
    private void stopMusic(){
        try {
            // The null and isPlaying checks come before stop. Any exception is printed, so
            // super.onDestroy still runs.
            if (BaseApplication.mediaPlayer!=null&&BaseApplication.mediaPlayer.isPlaying())
            {
                BaseApplication.mediaPlayer.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
