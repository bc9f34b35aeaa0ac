/*
 * A hold-to-record panel: pressing the microphone image starts an MP3Recorder writing to one file
 * under BaseApplication.ROOT_PATH2/voice, a Handler counts the time limit down once per second,
 * and the recorder's callbacks drive the rest of the UI. Those callbacks switch between the
 * recording look, the reset look and a playback strip with progress bar and remaining time, and
 * hand the finished file to an UpdateVoiceListner. Level and playback-progress updates reach the
 * screen only when the view's context is a ReleaseLiveActivity. isPsuse is shared by the pause
 * callback, the progress callback and the play click, and recordMaxTime by startRecordHandle and
 * the countdown runnable.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.czt.mp3recorder.MP3Recorder;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.ExchangeReleaseVoice;
import com.calneto.mobile.activity.ReleaseLiveActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.TimeUtil;

import java.io.File;
import java.io.IOException;

public class RecorderView extends LinearLayout implements MP3Recorder.Mp3RecorderListner {
    private MP3Recorder recorderUtil;

    /**
     * Twelve level images: index 0 is the idle image, and showDbvalue picks one per 8 dB.
     */
    private int[] voice = new int[]{R.mipmap.sound_spectrum_default, R.mipmap.sound_spectrum_01,
            R.mipmap.sound_spectrum_02, R.mipmap.sound_spectrum_03,
            R.mipmap.sound_spectrum_04, R.mipmap.sound_spectrum_05,
            R.mipmap.sound_spectrum_06, R.mipmap.sound_spectrum_07,
            R.mipmap.sound_spectrum_08, R.mipmap.sound_spectrum_09,
            R.mipmap.sound_spectrum_10, R.mipmap.sound_spectrum_11, };
    private int playTotalTime = 0;
    private boolean isPsuse = false;
    /**
     * Placeholder only; startRecordHandle sets it from getMaxRecordTime before the countdown first
     * runs.
     */
    private int recordMaxTime = 10;
    private Context mContext;
    private boolean hasRecord = false;
    private final int DEFAULT_RECORD_TIME = 180;
    private ViewHolder viewHolder;
    private AnimationDrawable animationDrawable;
    Handler recordCountHandler = new Handler();
    Runnable countRunable = new Runnable() {
        @Override
        public void run() {
            // Multiplying by 1000 and dividing again gives back recordMaxTime, so the label shows
            // whole seconds left.
            int recordTime = recordMaxTime * 1000;
            viewHolder.voidTextView.setText("限时" + recordTime / 1000 + "秒");
            // With a 180 s limit the label counts 180 down to 0 in one-second steps; the run that
            // shows 0 stops the recorder instead of rescheduling.
            if (recordMaxTime > 0) {
                recordCountHandler.postDelayed(this, 1000);
            } else {
                recorderUtil.stopRecord();
            }
            // Decremented after the check, so the value shown is the one just tested.
            recordMaxTime--;
        }
    };

    public RecorderView(Context context) {
        this(context, null);
    }

    public RecorderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(final Context context) {
        mContext = context;
        // mkdir creates only the last directory level, so ROOT_PATH2 itself must already exist.
        File voice_path = new File(BaseApplication.ROOT_PATH2 + "/voice");
        if (!voice_path.exists()) {
            voice_path.mkdir();
        }
        // Every recording uses this same path.
        File voice_file = new File(voice_path.getAbsolutePath(), "record.mp3");
        recorderUtil = new MP3Recorder(voice_file);
        // Inflated without attaching so the ViewHolder can bind it; addView at the end puts it
        // into this layout.
        View recorderView = LayoutInflater.from(context).inflate(R.layout.recorderview_layout, this, false);
        viewHolder = new ViewHolder(recorderView);
        viewHolder.micImgBg.setOnTouchListener(onTouchListener);
        // 处理录音音量回调函数
        recorderUtil.setMp3RecorderListner(this);
        viewHolder.playerLin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the pause flag lets playerProgress update the strip again once playback
                // resumes.
                isPsuse = false;
                recorderUtil.startPlayVoice();
            }
        });
        addView(recorderView);
    }


    public interface UpdateVoiceListner {

        public void startRecord();

        public void upLoadVoice(File voiceFile);

    }

    private UpdateVoiceListner updateVoiceListner;

    /**
     * 180 seconds unless the app settings carry a positive voice time limit.
     */
    private int getMaxRecordTime() {
        int maxRecordTime = DEFAULT_RECORD_TIME;
        AppBaseSetting.Data settData = CalneToCommon.getAppBaseSetting(mContext);
        if (settData != null) {
            if (settData.getPolicy_voice_time() > 0) {
                maxRecordTime = settData.getPolicy_voice_time();
            }
        }
        return maxRecordTime;
    }


    private void stopRecordHandle(boolean isCompleat) {
        // Removing the countdown first keeps a pending tick from calling stopRecord after the UI
        // has been reset.
        recordCountHandler.removeCallbacks(countRunable);
        // true restores the initial prompts with the level image shown; false shows the re-record
        // prompt and the playback strip.
        if (isCompleat) {
            viewHolder.voidTextView.setText("语音直播让互动更有料");
            viewHolder.micTextView.setText("按住说话");
        } else {
            viewHolder.voidTextView.setText("语音重录后，当前语音将不可恢复");
            viewHolder.micTextView.setText("重录语音");
        }
        viewHolder.micImgBg.setImageResource(R.mipmap.mic_press_default);
        viewHolder.micImg.setImageResource(R.mipmap.mic_img_big);
        if (!isCompleat) {
            viewHolder.voiceImg.setVisibility(View.GONE);
            viewHolder.playerLin.setVisibility(View.VISIBLE);
        } else {
            viewHolder.voiceImg.setVisibility(View.VISIBLE);
            viewHolder.playerLin.setVisibility(View.GONE);
        }
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
    }

    /**
     * Passes teardown on to the recorder's player; nothing inside this view calls it, so the host
     * must.
     */
    public void onDestory() {
        recorderUtil.playerDestory();
    }

    private void startRecordHandle() {
        // A zero delay still goes through the handler's queue, so when this runs on the thread
        // that created the handler, the first tick comes after recordMaxTime below is set.
        recordCountHandler.postDelayed(countRunable, 0);
        recordMaxTime = getMaxRecordTime();
        try {
            recorderUtil.startRecording();
        } catch (IOException e) {
            e.printStackTrace();
            stopRecordHandle(true);
            return;
        }
        recorderUtil.playPurse();
        viewHolder.voiceImg.setVisibility(VISIBLE);
        viewHolder.playerLin.setVisibility(GONE);
        viewHolder.micTextView.setText("录音中...");
        viewHolder.micImgBg.setImageResource(R.drawable.mic_img_animal);
        viewHolder.micImg.setImageResource(R.mipmap.mic_img_small);
        // The cast needs mic_img_animal to resolve to an AnimationDrawable.
        animationDrawable = (AnimationDrawable) viewHolder.micImgBg.getDrawable();
        animationDrawable.start();
    }

    @Override
    public void showDbvalue(final double dbValue) {
        // Posted with runOnUiThread, and only for a ReleaseLiveActivity host; other hosts never
        // see level changes.
        if (mContext instanceof ReleaseLiveActivity) {
            ((ReleaseLiveActivity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Example: 45 dB gives index 5; 96 dB or more, or -8 or below, falls
                        // outside the 12 images and the catch shows image 0 instead.
                        viewHolder.voiceImg.setImageResource(voice[(int) (dbValue / 8)]);
                    } catch (Exception e) {
                        e.printStackTrace();
                        viewHolder.voiceImg.setImageResource(voice[0]);
                    }
                }
            });
        }
    }

    @Override
    public void cancleRecord() {
        // Resets to the idle level image before the full reset.
        viewHolder.voiceImg.setImageResource(voice[0]);
        stopRecordHandle(true);
    }

    @Override
    public void recordeSuccess(File file) {
        // false switches to the re-record state; the lines below repeat part of that and also zero
        // the progress bar.
        stopRecordHandle(false);
        hasRecord = true;
        // 设置试听
        viewHolder.voiceImg.setVisibility(View.GONE);
        viewHolder.playerLin.setVisibility(VISIBLE);
        viewHolder.playProgress.setProgress(0);
        viewHolder.micImgBg.setImageResource(R.mipmap.mic_press_default);
        viewHolder.micImg.setImageResource(R.mipmap.mic_img_big);
        if (updateVoiceListner != null) {
            // This is the only place the recorded file is handed out of this view.
            updateVoiceListner.upLoadVoice(file);
        }
    }

    @Override
    public void playerPrepare(int totalTime) {
        // The length is shown as mm:ss and forwarded to whichever of the two known host activities
        // this is.
        String timeStr = TimeUtil.getTimeStr(totalTime, "mm:ss");
        viewHolder.playTime.setText(timeStr);
        if (mContext instanceof ReleaseLiveActivity) {
            ((ReleaseLiveActivity)mContext).setVoiceTotalTime(totalTime);
        }

        if (mContext instanceof ExchangeReleaseVoice) {
            ((ExchangeReleaseVoice)mContext).setVoiceTotalTime(totalTime);
        }
    }

    @Override
    public void playerEnd(int totalTime) {
        viewHolder.playImg.setImageResource(R.mipmap.sound_default);
        String timeStr = TimeUtil.getTimeStr(totalTime, "mm:ss");
        viewHolder.playTime.setText(timeStr);
        viewHolder.playProgress.setProgress(0);
        // Swapping in the pro_loading_frame animation when needed keeps the cast below from
        // throwing; it is stopped and then replaced by the idle icon.
        if (!(viewHolder.playImg.getDrawable() instanceof AnimationDrawable)) {
            viewHolder.playImg.setImageResource(R.drawable.pro_loading_frame);
        }
        AnimationDrawable ad = ((AnimationDrawable) viewHolder.playImg.getDrawable());
        if (ad != null) {
            ad.stop();
        }
        viewHolder.playImg.setImageResource(R.mipmap.sound_default);
    }

    @Override
    public void playerProgress(final int percent, final int totalTime) {
        // Stored even while paused so playPause can show the full length.
        playTotalTime = totalTime;
        if (isPsuse) {
            return;
        }
        if (mContext instanceof ReleaseLiveActivity) {
            ((ReleaseLiveActivity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    viewHolder.playProgress.setMax(totalTime);
                    viewHolder.playProgress.setProgress(percent);
                    // Shows the time left; the bar's max is the total, so percent is a position in
                    // the same units as totalTime.
                    String timeStr = TimeUtil.getTimeStr(totalTime - percent, "mm:ss");
                    viewHolder.playTime.setText(timeStr);
                }
            });
        }

    }

    @Override
    public void playPause() {
        // Later progress callbacks are ignored until the play strip is clicked again.
        isPsuse = true;
        viewHolder.playTime.setText(TimeUtil.getTimeStr(playTotalTime, "mm:ss"));
        if (!(viewHolder.playImg.getDrawable() instanceof AnimationDrawable)) {
            viewHolder.playImg.setImageResource(R.drawable.pro_loading_frame);
        }
        AnimationDrawable ad = ((AnimationDrawable) viewHolder.playImg.getDrawable());
        if (ad != null) {
            ad.stop();
        }
        viewHolder.playImg.setImageResource(R.mipmap.sound_playing);
    }

    @Override
    public void playStart() {
        // The animation frame is set up front, so the instanceof check below is a second guard
        // before the cast.
        viewHolder.playImg.setImageResource(R.drawable.pro_loading_frame);
        if (!(viewHolder.playImg.getDrawable() instanceof AnimationDrawable)) {
            viewHolder.playImg.setImageResource(R.drawable.pro_loading_frame);
        }
        AnimationDrawable ad = ((AnimationDrawable) viewHolder.playImg.getDrawable());
        if (ad != null) {
            ad.start();
        }
    }

    /**
     * Last touch Y, overwritten on every move, up and cancel.
     */
    float newY = 0;
    OnTouchListener onTouchListener = new OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning true for every event keeps this view receiving the rest of the gesture
            // after ACTION_DOWN.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The listener hears about the start before recording begins.
                    if (updateVoiceListner != null) {
                        updateVoiceListner.startRecord();
                    }
                    startRecordHandle();
                    break;
                case MotionEvent.ACTION_MOVE:
                    newY = event.getY();
                    float offsetY = newY - viewHolder.micImg.getY();
                    int isCancle = offsetY < -200 ? -1 : (offsetY == -200 ? 0 : 1);
                    viewHolder.micTextView.setText("录音中...");
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    newY = event.getY();
                    // Release or cancel only passes false to setCancle; the UI is reset in
                    // cancleRecord or recordeSuccess, not here.
                    recorderUtil.setCancle(false);
                    break;
            }
            return true;
        }
    };

    public void setUpdateVoiceListner(UpdateVoiceListner updateVoiceListner) {
        this.updateVoiceListner = updateVoiceListner;
    }

    /**
     * Fields bound by ButterKnife from the inflated recorderview_layout.
     */
    class ViewHolder {
        @Bind(R.id.voiceImg)
        ImageView voiceImg;
        @Bind(R.id.voidTextView)
        TextView voidTextView;
        @Bind(R.id.micTextView)
        TextView micTextView;
        @Bind(R.id.micImgBg)
        ImageView micImgBg;
        @Bind(R.id.micImg)
        ImageView micImg;
        @Bind(R.id.playImg)
        ImageView playImg;
        @Bind(R.id.playProgress)
        ProgressBar playProgress;
        @Bind(R.id.playTime)
        TextView playTime;
        @Bind(R.id.playerLin)
        LinearLayout playerLin;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
