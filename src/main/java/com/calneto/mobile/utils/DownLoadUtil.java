/*
 * Fetches a package file and opens it with the system installer, in two independent ways.
 * downloadAndInstall passes the URL to the system DownloadManager and registers a receiver on the
 * application context that holds the download id. That receiver starts the installer when its own
 * download completes and opens the downloads screen on a notification click, unregistering itself
 * only after completion. downLoad uses the shared BaseApplication.httpUtils client and writes
 * progress into the caller's views. On success or final failure it dismisses the dialog and
 * finishes the calling activity unless that activity is MySettingActivity, and a failure whose
 * message mentions UnknownHostException gets exactly one retry.
 */
package com.calneto.mobile.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.litesuits.android.async.Log;
import com.calneto.mobile.activity.MySettingActivity;
import com.calneto.mobile.application.BaseApplication;

import java.io.File;

public class DownLoadUtil {

    public static void downloadAndInstall(Context ctx, String url, String appName,String fileName) {
        // Any exception while building, enqueueing or registering is only printed, so the caller
        // receives no failure signal.
        try {
            // 获取下载服务
            DownloadManager downloadManager = (DownloadManager) ctx
                    .getSystemService(Context.DOWNLOAD_SERVICE);
            // 请求下载
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            // 设置通知栏标题和文件存放路径
            request.setTitle(appName).setDestinationInExternalFilesDir(ctx, "/", "/" + fileName);
            // The package-archive MIME type lets the completed file be matched to an installer.
            request.setMimeType("application/vnd.android.package-archive");
            // The notification shows while downloading and stays after completion.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);
            // 获取下载ID
            long enqueue = downloadManager.enqueue(request);
            // The receiver keeps the id so it ignores completion broadcasts for other downloads.
            DownloadReceiver receiver = new DownloadReceiver(enqueue);

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            intentFilter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);//如果多个请用addAction
            intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
            // Registered on the application context so it can outlive the calling activity; a
            // notification click does not unregister it, only the completion of its own download
            // does.
            ctx.getApplicationContext().registerReceiver(receiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 广播监听下载
     */
    private static class DownloadReceiver extends BroadcastReceiver {
        private long mDownloadId;

        public DownloadReceiver(long downloadId) {
            super();
            this.mDownloadId = downloadId;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing id extra reads as 0, which does not match an id returned by enqueue, so
            // such a broadcast is ignored.
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction()) && intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0) == mDownloadId) {
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(mDownloadId);

                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                // Queries only this download; the cursor is closed in the finally block whether or
                // not a row is found.
                Cursor cursor = downloadManager.query(query);
                try {
                    if (cursor.moveToFirst()) {
                        //状态
                        int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        //获取下载到文件路径
                        String path = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                        Log.i(path);
                        // Only a successful status opens the installer; any other status just
                        // falls through to unregistering.
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            Intent intent1 = new Intent(Intent.ACTION_VIEW);
                            intent1.setDataAndType(Uri.parse(path), "application/vnd.android.package-archive");
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            // Starting only when an activity resolves the intent avoids
                            // ActivityNotFoundException on devices with no handler.
                            if (context.getPackageManager().queryIntentActivities(intent1, 0).size() > 0) {
                                context.getApplicationContext().startActivity(intent1);
                            }
                        }
                    }
                } finally {
                    cursor.close();
                }
                // Unregistering here stops any later broadcast from reaching this receiver,
                // whatever the download status was.
                context.getApplicationContext().unregisterReceiver(this);
            } else if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(intent.getAction())) {
                Intent viewDownloadIntent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
                viewDownloadIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Same resolve check as the install path, so a missing downloads screen is skipped
                // without error.
                if (context.getPackageManager().queryIntentActivities(viewDownloadIntent, 0).size() > 0) {
                    context.getApplicationContext().startActivity(viewDownloadIntent);
                }
            }
        }
    }

    /**
     * 下载
     * @param context 上下文
     * @param url 下载链接
     * @param dialog 下载窗口
     * @param progressBar 进度条
     * @param pg 下载百分比文本
     * @param size 已下载大小文本
     */
    public static void downLoad(final Context context, final String url,
                                final Dialog dialog, final ProgressBar progressBar,final TextView pg, final TextView size) {
        // The public entry always starts with retried false, which allows exactly one retry.
        downLoad(context, url, dialog, progressBar, pg, size, false);
    }

    private static void downLoad(final Context context, final String url, final Dialog dialog,
                                 final ProgressBar progressBar, final TextView pg, final TextView size, final boolean retried) {
        // The two true flags ask xUtils to resume a partial file and to rename the target from the
        // response, so a retry continues where the last attempt stopped.
        BaseApplication.httpUtils.download(url, FileUtils.getDownTarget(url), true, true,
                new RequestCallBack<File>() {
                    @Override
                    public void onSuccess(ResponseInfo<File> responseInfo) {
                        if (dialog != null && dialog.isShowing()){
                            dialog.dismiss();
                        }
                        if (responseInfo != null && responseInfo.result != null) {
                            installFile(context, responseInfo.result.getAbsoluteFile());
                        }
                        // The cast requires context to be an Activity or null; any other Context
                        // throws ClassCastException here.
                        Activity act = (Activity) context;
                        if (act != null && !(act instanceof MySettingActivity)){
                            act.finish();
                        }
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                        super.onLoading(total, current, isUploading);
                        // Byte counts become megabytes for display, so 5242880 bytes gives 5.0.
                        float tt = total/1024f/1024f;
                        float cc = current/1024f/1024f;
                        // 1048576 of 5242880 bytes gives 20%; a current value of 0 shows "0%"
                        // without dividing.
                        pg.setText(current==0?"0%":(int)(current/(float)total*100)+"%");
                        // Byte counts are cast to int for the progress bar, so they must stay
                        // within the int range.
                        progressBar.setMax((int) total);
                        progressBar.setProgress((int) current);
                        size.setText(StringUtil.getDecimal(cc)+"MB"+"/"+StringUtil.getDecimal(tt)+"MB");
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        error.printStackTrace();
                        // The retry happens only once and only for messages containing
                        // UnknownHostException; msg must be non-null or contains throws.
                        if(!retried && msg.contains("UnknownHostException")) {
                            Toast.makeText(context, "网络连接失败，请设置您的网络", Toast.LENGTH_SHORT).show();
                            //断点续传
                            downLoad(context, url, dialog, progressBar, pg, size, true);
                        }else{
                            // Reached on a second failure or on any other error; it shows a toast,
                            // then dismisses and finishes just as the success path does.
                            Toast.makeText(context, "下载失败",
                                    Toast.LENGTH_SHORT).show();
                            if (dialog != null && dialog.isShowing()){
                                dialog.dismiss();
                            }
                            Activity act = (Activity) context;
                            if (act != null && !(act instanceof MySettingActivity)){
                                act.finish();
                            }
                        }
                    }
                });
    }

    /**
     * Opens the file through a file URI; any failure to start the installer is caught and shown as
     * a toast instead of crashing.
     */
    private static void installFile(Context context,File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK is set because the context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(android.content.Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file),"application/vnd.android.package-archive");
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context,
                    "安装失败，请前往应用市场更新!!!",Toast.LENGTH_SHORT).show();
        }
    }
}
