/*
 * Records a voice clip through RecorderView, uploads it as a multipart POST and returns the stored
 * clip's address and length to the calling screen. RecorderView reports back through the
 * UpdateVoiceListner callbacks: upLoadVoice stores the recorded file and setVoiceTotalTime stores
 * its duration. The publish button refuses to send until a file is stored. On a good reply the
 * screen sets RESULT_OK and closes; on any other reply it shows a toast and stays open.
 */
package com.calneto.mobile.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.content.multi.FilePart;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.UploadVoice;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.RecorderView;
import com.calneto.mobile.view.TopBarClickListener;

import java.io.File;

/**
 * 操盘指导发语音：ExchangeActivity / OneToOneExchangeActivity 的"语音"按钮打开。用RecorderView录音、试听，
 * "发布"上传录音文件，成功后回传RECORD_VALUE（语音地址）和RECORD_TIME（时长），由来源页发出消息。
 */
public class ExchangeReleaseVoice extends BaseFragmentActivity implements RecorderView.UpdateVoiceListner {

    RecorderView mRecorderView;
    /**
     * Null until RecorderView hands over a file, and the publish button checks for this.
     */
    private File mVoiceFile;
    /**
     * Read only when the result is built, and stays 0 if RecorderView never reports a time.
     */
    private int mVoiceTotalTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_release_voice);
        CalneToTopBar toolbar = (CalneToTopBar) findViewById(R.id.toolbar);
        toolbar.setTitle("语音");
        toolbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        mRecorderView = (RecorderView) findViewById(R.id.recorderView);
        // Registering this screen lets RecorderView call upLoadVoice, startRecord and
        // setVoiceTotalTime.
        mRecorderView.setUpdateVoiceListner(this);
        findViewById(R.id.releaseTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVoiceFile == null) {
                    ShowToast("请先录入语音!", Toast.LENGTH_SHORT);
                    return;
                }
                uploadVoice(mVoiceFile);
            }
        });
    }

    /** Called by RecorderView when the recording is ready to play. */
    public void setVoiceTotalTime(int voiceTotalTime) {
        mVoiceTotalTime = voiceTotalTime;
    }

    @Override
    public void startRecord() {
    }

    @Override
    public void upLoadVoice(File voiceFile) {
        // Only stores the file; the upload waits for the publish button.
        mVoiceFile = voiceFile;
    }

    private void uploadVoice(File voiceFile) {
        showLoadingDialog();
        MultipartBody body = new MultipartBody();
        // The clip goes under voice_content as audio/mp3, with the member's key and id sent as
        // plain text fields beside it.
        body.addPart(new FilePart("voice_content", voiceFile, "audio/mp3"))
                .addPart(new StringPart("key", BaseApplication.getKey()))
                .addPart(new StringPart("member_id", BaseApplication.getMember_id() + ""));
        // Built as a StringRequest, so the raw reply text is parsed by hand with Gson below.
        StringRequest request = (StringRequest) new StringRequest("https://u.api.liveapp.example/index.php?c=file&a=voice_post")
                .setMethod(HttpMethods.Post).setHttpBody(body).setHttpListener(new HttpListener<String>() {
                    @Override
                    public void onSuccess(String t, Response<String> response) {
                        // The dialog closes first, so every exit below, including the early
                        // return, leaves no spinner.
                        dismissLoadingDialog();
                        UploadVoice result = null;
                        try {
                            // A reply that is not valid JSON leaves result null and leads to the
                            // generic failure toast.
                            result = new Gson().fromJson(t, UploadVoice.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Three failures share one path: no parsed result, a code below 1, or no
                        // data. Only the first shows the fixed text; the other two show the
                        // server's message.
                        if (result == null || result.getCode() < 1 || result.getData() == null) {
                            ShowToast(result == null ? "上传失败，请稍后再试" : result.getMessage(), Toast.LENGTH_SHORT);
                            return;
                        }
                        // The extra keys are ExchangeActivity's constants, so the caller reads
                        // them back under the same names.
                        setResult(Activity.RESULT_OK, new Intent().putExtra(ExchangeActivity.RECORD_VALUE, result.getData().getVoice_url())
                                .putExtra(ExchangeActivity.RECORD_TIME, mVoiceTotalTime));
                        finish();
                    }

                    @Override
                    public void onFailure(HttpException e, Response<String> response) {
                        dismissLoadingDialog();
                        ShowToast("上传失败，请稍后再试", Toast.LENGTH_SHORT);
                    }
                });
        BaseApplication.liteHttp.executeAsync(request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the teardown on to RecorderView. The null check covers a destroy that happens
        // before onCreate assigned the view.
        if (mRecorderView != null) mRecorderView.onDestory();
    }
}
