/*
 * Resumes stalled downloads when a broadcast arrives. onReceive gets the shared DownloadManager
 * from DownloadService and checks the network. If it is connected, it walks the download list and
 * restarts every entry whose state is CANCELLED or FAILURE, each with a fresh
 * DownloadRequestCallBack.
 */
package com.calneto.mobile.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.HttpHandler;
import com.calneto.mobile.download.DownloadInfo;
import com.calneto.mobile.download.DownloadManager;
import com.calneto.mobile.download.DownloadRequestCallBack;
import com.calneto.mobile.download.DownloadService;
import com.calneto.mobile.utils.NetworkUtil;

import java.util.List;

public class PlayReceiver extends BroadcastReceiver {
    Context mContext;
    private DownloadManager downloadManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The manager is fetched again on each broadcast, so this field always holds the one from
        // the latest call.
        downloadManager = DownloadService.getDownloadManager(context);
        if (NetworkUtil.isConnected(context)) {
            List<DownloadInfo> downloadInfoList = downloadManager.getDownloadInfoList();
            if(downloadInfoList!=null && downloadInfoList.size() > 0) {
                for (DownloadInfo downloadInfo: downloadInfoList) {
                    // Null entries and downloads in any other state are left alone.
                    if (downloadInfo != null && (downloadInfo.getState() == HttpHandler.State.CANCELLED || downloadInfo.getState() == HttpHandler.State.FAILURE)) {
                        try {
                            downloadManager.resumeDownload(downloadInfo, new DownloadRequestCallBack(context));
                        } catch (DbException e) {
                            // A DbException from one download is only printed, and the loop goes
                            // on to the next entry.
                            e.printStackTrace();
                        }
                    }
                }
            }

        }
    }

}
