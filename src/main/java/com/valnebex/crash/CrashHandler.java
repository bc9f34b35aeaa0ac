/*
 * Catches any uncaught exception, adds app version, device model and release, and build
 * fingerprint to its stack trace, and logs the result. Depending on the flags given to init, it
 * also writes the trace to a timestamped file on external storage and posts it as a form. It then
 * hands the exception to the default handler that was installed before. init must run first,
 * because it sets both flags and saves that earlier handler, which uncaughtException calls at the
 * end.
 */
package com.valnebex.crash;

import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.utils.TimeUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedList;

/**
 * 捕获app异常
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "MS_CrashHandler---->";
    private Thread.UncaughtExceptionHandler defaultUEH;
    /**
     * One eager instance, reached through getInstance. Both flags stay false until init sets them.
     */
    private static CrashHandler INSTANCE = new CrashHandler();
    private boolean upload;
    private boolean writeSD;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }


    public void init(boolean upload,boolean writeSD) {
        this.upload=upload;
        this.writeSD=writeSD;
        // The current default handler is saved before this one replaces it, so each crash is still
        // passed on to it afterwards.
        defaultUEH = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);

        StackTraceElement[] stackTraceElements = ex.getStackTrace();
        // Three extra frames go after the real ones. For example, a 20-frame trace becomes 23, so
        // the device details print at the end of the trace.
        StackTraceElement[] result = new StackTraceElement[stackTraceElements.length + 3];
        System.arraycopy(stackTraceElements, 0, result, 0, stackTraceElements.length);

        result[stackTraceElements.length + 0] = new StackTraceElement("APP", "VERSION", "V3.0.3.18042500 516", -1);
        result[stackTraceElements.length + 1] = new StackTraceElement("Android", "MODEL", Build.MODEL + " " + android.os.Build.VERSION.RELEASE, -1);
        result[stackTraceElements.length + 2] = new StackTraceElement("Android", "FINGERPRINT", Build.FINGERPRINT, -1);

        // This changes the exception object itself, so the exception passed to the saved handler
        // also carries the added frames.
        ex.setStackTrace(result);
        ex.printStackTrace(printWriter);
        String info = stringWriter.toString();
        printWriter.close();

        Log.e(TAG,info);

        // The file is written only when writeSD is set and external storage is mounted. mkdirs
        // creates the LOG folder if it is missing.
        if (writeSD&&Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = new File(BaseApplication.ROOT_PATH + File.separator + "LOG");
            file.mkdirs();
            writeLog(info,file.getAbsolutePath());
        }
        if (upload) {
            postLog(info);
        }

        // Passing the crash on comes last, after the log is written and the upload has ended.
        defaultUEH.uncaughtException(thread, ex);
    }

    private void writeLog(String text, String path) {
        String timestr = TimeUtil.getTimeStr(System.currentTimeMillis() + "");
        // The name comes from TimeUtil formatting the current milliseconds. FileOutputStream
        // truncates, so two crashes that format to the same string share one file, and the later
        // trace replaces the earlier.
        String filename = path + File.separator + timestr + ".log";
        try {
            FileOutputStream fos = new FileOutputStream(filename);
            OutputStreamWriter writer = new OutputStreamWriter(fos);
            BufferedWriter bw = new BufferedWriter(writer);
            bw.write(text);
            bw.newLine();
            bw.close();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The trace is posted as a form with type=crash_android and content=the full trace. It is sent
     * through the app's shared client on a thread of its own (the main thread may not use the
     * network), and this waits for it: the client's timeouts bound the wait.
     */
    private void postLog(String text) {
        StringRequest request = (StringRequest) new StringRequest("https://u.api.crashfeedback.example/index.php?c=feedback&a=post")
                .setMethod(HttpMethods.Post)
                .setHttpListener(new HttpListener<String>(true, false, true) {
                    @Override
                    public void onUploading(AbstractRequest<String> request, long total, long len) {
                    }

                    @Override
                    public void onStart(AbstractRequest<String> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onEnd(Response<String> response) {
                    }
                });

        LinkedList<NameValuePair> nameValuePairs = new LinkedList<NameValuePair>();
        nameValuePairs.add(new NameValuePair("type", "crash_android"));
        nameValuePairs.add(new NameValuePair("content", text));

        UrlEncodedFormBody body = new UrlEncodedFormBody(nameValuePairs);
        request.setHttpBody(body);
        //发起请求
        Thread post = new Thread(new Runnable() {
            @Override
            public void run() {
                BaseApplication.liteHttp.execute(request);
            }
        });
        post.start();
        try {
            // join blocks the crashing thread until execute returns. An interrupt is only printed,
            // and control still goes on to the saved handler.
            post.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

}
