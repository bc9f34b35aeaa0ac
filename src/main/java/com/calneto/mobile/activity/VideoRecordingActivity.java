/*
 * Records a video clip for one agency into a file path taken from the launching intent, and
 * returns RESULT_OK once a clip of accepted length is confirmed with done or the user skips. The
 * bottom buttons' visibility encodes the state: idle shows start, recording shows only stop with
 * back hidden, and finished shows re-record, camera switch, done and optionally skip.
 * MediaRecorderUtil does the capture and calls onStartTimer, whose one-second Timer posts ticks to
 * mHandler to show elapsed time in the title. onStop stops recording, and onResume then resets to
 * idle and deletes the partial file.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.dialog.DialogHelper;
import com.calneto.mobile.dialog.DialogSelectedListener;
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.model.compliance.PositionVideoEntity;
import com.calneto.mobile.net.request.compliance.PositionVideoParam;
import com.calneto.mobile.utils.CameraProvider;
import com.calneto.mobile.utils.FileSizeUtil;
import com.calneto.mobile.utils.FileUtils;
import com.calneto.mobile.utils.MediaRecorderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.utils.cache.FileCache;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 录制视频
 */
public class VideoRecordingActivity extends BaseFragmentActivity implements MediaRecorderUtil.OnTimerListener {

    /**
     * Null when the camera is unusable or absent, because initSurfaceView returns before creating
     * it; the start, camera-switch and lifecycle paths check for null.
     */
    private MediaRecorderUtil mMediaRecorderUtil;
    private String mVideoFilePath;
    private String mAgencyId;
    private Timer mTimer;//计时器
    /**
     * Seconds elapsed; incremented on the Timer thread and read on the main thread by mHandler.
     */
    private int mTimeCount = 0;//时间计数
    private Handler mHandler;//刷新标题栏计时
    /**
     * Set by onStop so the next onResume discards the interrupted clip and resets the controls.
     */
    private boolean mIsPageStop = false;
    /**
     * Set when the permission dialog is cancelled; the next start tap clears it and shows the
     * dialog again instead of recording.
     */
    private boolean mIsCancel = false;
    /**
     * FileCache key written true when the tip is dismissed or recording starts, and written from
     * whether video_info is non-empty after loading.
     */
    private static final String CACHE_TOAST_CLOSE_KEY = "CACHE_TOAST_CLOSE_KEY";

    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;
    @Bind(R.id.surface_view)
    SurfaceView mSurfaceView;//显示视频的控件
    //底部按钮
    @Bind(R.id.vr_ib_start)
    ImageButton mStart;//开始录像
    @Bind(R.id.vr_ib_over)
    ImageButton mOver;//停止录像
    @Bind(R.id.vr_ib_rerecording)
    ImageButton mRerecording;//重新录像
    @Bind(R.id.vr_ib_full_screen)
    ImageButton mFullScreenIB;//切换摄像头

    @Bind(R.id.surface_view_container)
    RelativeLayout mSurfaceViewContainer;
    @Bind(R.id.vr_tv_done)
    TextView mVrTvDone;
    @Bind(R.id.vr_tv_skip)
    TextView mVrTvSkip;
    @Bind(R.id.toast_container)
    View mToastContainer;
    @Bind(R.id.toast_text)
    TextView mToastText;

    @Bind(R.id.camera_toast_text)
    TextView mCameraToastText;

    @Bind(R.id.agency_short_name)
    TextView mAgencyShortName;
    @Bind(R.id.agency_promise)
    TextView mAgencyPromise;
    @Bind(R.id.bottom_container)
    View mBottomContainer;

    private int mSurfaceViewWidth, mSurfaceViewHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_recording);
        // Must follow setContentView so the bound views exist; initView uses them right away.
        ButterKnife.bind(this);
        initView();
    }

    //初始化view
    private void initView() {
        mVrTvSkip.setVisibility(showSkip()? View.VISIBLE:View.GONE);
        // Read before requestData, which sends it as the request parameter.
        mAgencyId = getIntent().getStringExtra("agency_id");
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                // A recorded but unconfirmed clip (file present, done showing) triggers the
                // discard warning; otherwise the screen closes and the file, if any, is deleted.
                if (FileUtils.isExists(mVideoFilePath) && mVrTvDone.getVisibility() == View.VISIBLE) {
                    showDialogDiss();
                } else {
                    finish();
                    FileUtils.delete(mVideoFilePath);
                }
            }
        });
        initSurfaceView();
        initHandler();
        requestData();
    }

    private void initHandler() {
        // Created on the main thread during onCreate, so handleMessage updates the title there
        // even though the Timer posts from its own thread.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Seconds are converted to milliseconds for formatTime, so a count of 65 is passed
                // as 65000.
                mToolBar.setTitle(TimeUtil.formatTime(mTimeCount * 1000) );
            }
        };
    }

    private void initSurfaceView() {
        mVideoFilePath = getIntent().getStringExtra("path_video");
        // Permission is checked before presence, and either failure returns before the recorder is
        // created.
        if(!CameraProvider.isCameraCanUse()){
            showDialog();
            return;
        }
        if(!CameraProvider.hasCamera()){
            mCameraToastText.setVisibility(View.VISIBLE);
            mCameraToastText.setText("未检测到摄像头");
            return;
        }
        mMediaRecorderUtil = new MediaRecorderUtil();
        mMediaRecorderUtil.create(mSurfaceView, this, this, mSurfaceViewWidth, mSurfaceViewHeight);
        mMediaRecorderUtil.setOnTimerListener(this);
        // A file already at the path means an earlier clip exists, so the screen opens in the
        // finished state with done available.
        if (FileUtils.isExists(mVideoFilePath) ) {
            mStart.setVisibility(View.GONE);
            mOver.setVisibility(View.GONE);
            mRerecording.setVisibility(View.VISIBLE);
            mFullScreenIB.setVisibility(View.VISIBLE);
            mVrTvDone.setVisibility(View.VISIBLE);
            mVrTvSkip.setVisibility(showSkip()?View.VISIBLE:View.GONE);
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
            mToolBar.showBack(true);
        }
        new Handler().post(new Runnable() {

            @Override
            public void run() {
            }
        });
    }

    private void showDialog() {
        mCameraToastText.setVisibility(View.VISIBLE);
        mCameraToastText.setText("请在手机设置中允许股先生使用摄像头");
        // Confirm opens system settings and closes this screen; cancel only sets mIsCancel and
        // leaves the screen open.
        DialogHelper.showSkipDialog(this, new DialogSelectedListener() {
            @Override
            public void onConfirm() {
                super.onConfirm();
                Intent i = new Intent(Settings.ACTION_SETTINGS);
                startActivity(i);
                finish();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                mIsCancel = true;
            }
        },
                "权限",
                "请在手机设置中允许股先生使用摄像头",
                "前往设置",
                "取消");

    }

    @Override
    protected void onStop() {
        // The flag is set before stopping, so onResume resets the UI even if no recording had
        // started.
        mIsPageStop = true;
        if(mMediaRecorderUtil != null){
            mMediaRecorderUtil.stopRecord();
        }
        super.onStop();
    }

    //启动计时器
    private void startTimer() {
        // Each start counts from zero; the first tick comes after one second and each later one a
        // second apart, so the first title update shows a count of 1.
        mTimeCount = 0;
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            public void run() {
                mTimeCount++;
                Message msg = mHandler.obtainMessage(0);
                mHandler.sendMessage(msg);
            }
        }, 1000, 1000);
    }


    private void showDialogDiss() {
        // The positive button's listener does nothing, so the user stays on the screen to press
        // done; the negative one closes the screen and keeps the recorded file, unlike the exit
        // paths that delete it.
        new AlertDialog(this).builder()
                .setMsg("请先点击“完成”按钮添加内容，如果返回将可能丢失已有内容")
                .setTitle("")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setNegativeButton("立即返回", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 取消则返回上一层
                finish();
            }
        }).show();
    }

    private void requestData() {
        // The loading dialog is dismissed in both callbacks, so a failed request only leaves the
        // agency text empty.
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new PositionVideoParam(mAgencyId)
                .setHttpListener(new HttpListener<PositionVideoEntity>() {
                    @Override
                    public void onSuccess(PositionVideoEntity positionVideoEntity, Response<PositionVideoEntity> response) {
                        super.onSuccess(positionVideoEntity, response);
                        dismissLoadingDialog();
                        // A null entity or null data leaves the agency text, the tip and the cache
                        // key untouched.
                        if(positionVideoEntity!=null && positionVideoEntity.getData() != null) {
                            PositionVideoEntity.Data data = positionVideoEntity.getData();
                            mAgencyPromise.setText(data.getAgency_promise());
                            mAgencyShortName.setText(data.getAgency_short_name());
                            mToastText.setText("提示：" + data.getVideo_info());
                            // The tip container shows only for non-empty video_info, and the
                            // cached value mirrors that.
                            mToastContainer.setVisibility(StringUtil.isEmpty(data.getVideo_info()) ? View.GONE : View.VISIBLE);
                            FileCache.getsInstance().put(CACHE_TOAST_CLOSE_KEY, !StringUtil.isEmpty(data.getVideo_info()) );
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<PositionVideoEntity> response) {
                        super.onFailure(e, response);
                        dismissLoadingDialog();
                    }
                })
        );
    }

    /**
     * 重录时展示的View
     */
    private void setRerecordingView() {
        // Puts the controls in the recording state, as startClick does, and passes the existing
        // path to resCreate.
        mStart.setVisibility(View.GONE);
        mOver.setVisibility(View.VISIBLE);
        mRerecording.setVisibility(View.GONE);
        mFullScreenIB.setVisibility(View.GONE);
        mVrTvDone.setVisibility(View.GONE);
        mVrTvSkip.setVisibility(View.GONE);
        mMediaRecorderUtil.resCreate(mVideoFilePath);
        mToolBar.showBack(false);
    }

    @OnClick(R.id.vr_ib_rerecording)
    void rerecordingClick(View view) {
        setRerecordingView();
    }

    @OnClick(R.id.vr_ib_over)
    void overClick(View view) {
        // Shows the finished-state controls with back enabled again; cancelling the timer leaves
        // the last elapsed time in the title.
        mStart.setVisibility(View.GONE);
        mOver.setVisibility(View.GONE);
        mRerecording.setVisibility(View.VISIBLE);
        mFullScreenIB.setVisibility(View.VISIBLE);
        mVrTvDone.setVisibility(View.VISIBLE);
        mVrTvSkip.setVisibility(showSkip()?View.VISIBLE:View.GONE);
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mMediaRecorderUtil.stopRecord();
        mToolBar.showBack(true);
    }

    @OnClick(R.id.vr_ib_start)
    void startClick(View view) {
        // Without a camera the tap is ignored.
        if(!CameraProvider.hasCamera()) {
            return;
        }
        // After a cancelled permission dialog, this tap only prompts again; clearing the flag lets
        // the following tap proceed.
        if(mIsCancel){
            mIsCancel = false;
            showDialog();
            return;
        }
        mToastContainer.setVisibility(View.GONE);
        // Starting a recording also dismisses the tip and records that in the cache, as toastClose
        // does.
        FileCache.getsInstance().put(CACHE_TOAST_CLOSE_KEY, true);
        mStart.setVisibility(View.GONE);
        mOver.setVisibility(View.VISIBLE);
        mRerecording.setVisibility(View.GONE);
        mFullScreenIB.setVisibility(View.GONE);
        mVrTvDone.setVisibility(View.GONE);
        mVrTvSkip.setVisibility(View.GONE);
        mToolBar.showBack(false);
        // The timer is not started here; it starts when the recorder calls onStartTimer.
        if (mMediaRecorderUtil != null) {
            mMediaRecorderUtil.startRecord(mVideoFilePath);
        }

    }

    @OnClick(R.id.vr_ib_full_screen)
    void changeFullScreenClick(View view) {
        // Calls changeCamera on the recorder; nothing happens when no recorder was created.
        if (mMediaRecorderUtil != null) {
            mMediaRecorderUtil.changeCamera();
        }
    }

    @OnClick(R.id.toast_close_btn)
    void toastClose(View view){
        // Hides the tip and records the dismissal in FileCache.
        mToastContainer.setVisibility(View.GONE);
        FileCache.getsInstance().put(CACHE_TOAST_CLOSE_KEY, true);
    }

    @OnClick(R.id.vr_tv_skip)
    void skipClick() {
        DialogHelper.showSkipDialog(this, new DialogSelectedListener() {
            @Override
            public void onConfirm() {
                super.onConfirm();
                // Skipping discards any recorded file and marks this agency to ignore video before
                // returning RESULT_OK.
                FileUtils.delete(mVideoFilePath);
                RuleListActivity.setIgnoreVideo(mAgencyId, true);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Accepts only a clip from 10 to 300 seconds inclusive, e.g. 9 is rejected as too short and
     * 301 as too long. On success the agency is marked as not ignoring video and the activity
     * returns RESULT_OK.
     */
    @OnClick(R.id.vr_tv_done)
    void doneClick(View view) {
            long time = FileSizeUtil.getRingDuring(mVideoFilePath);
            if(time < 10) {
                ShowToast("录制的视频小于10秒，太短了，请重录",Toast.LENGTH_SHORT);
                return;
            }
            if(time>300) {
                ShowToast("您录制的视频超过5分钟，太长了，请重录",Toast.LENGTH_SHORT);
                return;
            }
            // The recorded file is kept at the path, unlike skip, which deletes it before
            // returning.
            RuleListActivity.setIgnoreVideo(mAgencyId, false);
            setResult(RESULT_OK);
            finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press is handled here; repeated key events fall through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            // With skip enabled, a hidden skip button means recording is in progress, so back is
            // consumed and ignored.
            if(showSkip() && mVrTvSkip.getVisibility() == View.GONE) {
                return true;
            }
            // Same choice as the toolbar back button, except that here the file is deleted before
            // finish rather than after.
            if (FileUtils.isExists(mVideoFilePath) && mVrTvDone.getVisibility() == View.VISIBLE) {
                showDialogDiss();
            } else {
                FileUtils.delete(mVideoFilePath);
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped on the first resume after creation, because only onStop sets the flag.
        if(mIsPageStop){
            mIsPageStop = false;
            mStart.setVisibility(View.VISIBLE);
            mOver.setVisibility(View.GONE);
            mRerecording.setVisibility(View.GONE);
            mFullScreenIB.setVisibility(View.VISIBLE);
            mVrTvDone.setVisibility(View.GONE);
            mVrTvSkip.setVisibility(showSkip()?View.VISIBLE:View.GONE);
            mToolBar.showBack(true);
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
            // Title and file are reset so an interrupted partial clip cannot be confirmed with
            // done.
            mToolBar.setTitle("00:00");
            FileUtils.delete(mVideoFilePath);
        }
    }

    @Override
    protected void onDestroy() {
        if(mMediaRecorderUtil != null){
            mMediaRecorderUtil.stopRecord();
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        // Drops any tick the Timer has already queued, so the title is not touched after destroy.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Every close that goes through finish also stops the recorder, before onStop stops it
        // too.
        if(mMediaRecorderUtil != null){
            mMediaRecorderUtil.stopRecord();
        }
    }

    private boolean showSkip(){
        try {
            // True only when the app setting video_shielding is 1; any exception while reading it
            // yields false, so skip stays hidden.
            return CalneToCommon.getAppBaseSetting(this).getVideo_shielding() ==1;
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onStartTimer() {
        // Invoked by the recorder through setOnTimerListener, so elapsed time counts from when the
        // recorder signals rather than from the button tap.
        startTimer();
    }
}
