/*
 * Records a microphone clip into a new timestamped file, then prepares it for playback and reports
 * results through toasts and an optional RecorderListener. startRecorde runs the recorder setup on
 * a single background thread, while stopRecord, play and playPurse run on the caller's thread.
 * mHandler and playingHandler post their work to the thread that built the object. The expected
 * order is startRecorde, then stopRecord, then play or playPurse. stopRecord drops clips shorter
 * than three whole seconds, and fields such as mMediaRecorder, mAudioFile and mediaPlayer carry
 * state between these calls.
 */
package com.calneto.mobile.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.calneto.mobile.R;
import com.calneto.mobile.application.BaseApplication;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RecorderUtil {
    /**
     * Message codes handled by mHandler, which turns most of them into toasts and RECORD_SUCCESS
     * into the recordeSuccess callback.
     */
    public final static int RECORD_SUCCESS = 100;
    public final static int RECORD_FAIL = 101;
    public final static int RECORD_TOO_SHORT = 102;
    public final static int PLAY_COMPLETION = 103;
    public final static int PLAY_ERROR = 104;
    private Context mContext;
    /**
     * Recordings go into this folder, and recordOperation creates it with mkdirs when it is
     * missing.
     */
    private String mFilePath = BaseApplication.ROOT_PATH2 + "/voice/";
    private File mAudioFile;
    private ExecutorService mExecutorService;
    private long startTime;
    private long endTime;
    private MediaRecorder mMediaRecorder;
    /**
     * Set through setCancle and read in stopRecord and mHandler. When it is true, the clip is
     * deleted and recordeSuccess is not reported, and it stays set until setCancle(false) is
     * called.
     */
    private boolean cancleRecord = false;
    private RecorderListener recorderListener;
    private MediaPlayer mediaPlayer;
    private volatile boolean isPlaying;
    /**
     * True while paused by playPurse, and playRunnable reads it to stop rescheduling itself.
     */
    private boolean isPursePlay = false;

    public RecorderUtil(Context mContext) {
        this.mContext = mContext;
        // A single thread means queued startRecorde calls run one after another and never overlap.
        mExecutorService = Executors.newSingleThreadExecutor();
    }

    public void setCancle(boolean canle) {
        this.cancleRecord = canle;
    }

    public final static int PERMISSIONS_REQUEST_FOR_AUDIO = 1;

    public void startRecorde() {
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                // Releasing first frees a recorder left over from an earlier or failed attempt
                // before a new one is created.
                releaseRecorder();
                recordOperation();
            }
        });
    }

    public void stopRecord() {
        if (recorderListener != null)
            recorderListener.stopRecord();
        try {
            // If stop throws, for example because recording never started, the recorder is
            // released and the method returns here; no result message is sent.
            mMediaRecorder.stop();
        } catch (Exception e) {
            e.printStackTrace();
            releaseRecorder();
            return;
        }
        endTime = System.currentTimeMillis();
        // Whole seconds are truncated, so 2999 ms gives 2 and counts as too short, and at least
        // 3000 ms is needed.
        int recodeTime = (int) ((endTime - startTime) / 1000);
        if (recodeTime < 3) {
            mAudioFile = null;
            mHandler.sendEmptyMessage(RECORD_TOO_SHORT);
        } else {
            // The player is prepared before RECORD_SUCCESS is sent, because the handler reads
            // mediaPlayer.getDuration() to pass to the listener.
            playPrepare();
            mHandler.sendEmptyMessage(RECORD_SUCCESS);
        }
        releaseRecorder();
        // This runs after both the success and the too-short paths, and on too-short mAudioFile is
        // already null, so deleteRecord returns at once.
        if (cancleRecord) {
            deleteRecord(mAudioFile);
            if (recorderListener != null)
                recorderListener.cancleRecord();
        }
    }

    private void deleteRecord(File file) {
        if(file==null){
            return;
        }
        if (file.exists() && file.isFile()) {
            try {
                file.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Reports the position and duration, then reposts itself every PLAY_SPACE ms until paused or
     * the player is released.
     */
    Runnable playRunnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer == null) {
                return;
            }
            int currentPosition = mediaPlayer.getCurrentPosition();
            int duration = mediaPlayer.getDuration();
            if (recorderListener != null)
                recorderListener.playerProgress(currentPosition, duration);
            if (isPursePlay) {
                return;
            }
            playingHandler.postDelayed(playRunnable, PLAY_SPACE);
        }
    };

    /**
     * The no-argument Handler is bound to the looper of the thread that constructs this object.
     */
    Handler playingHandler = new Handler();

    private void startPlay() {
        if (mediaPlayer==null){
            return;
        }
        // The first progress report arrives one PLAY_SPACE (1000 ms) after playback starts.
        playingHandler.postDelayed(playRunnable, PLAY_SPACE);
        mediaPlayer.start();
    }

    /**
     * prepare() is synchronous, so the duration is known when this returns. On an IOException the
     * player is torn down and left null.
     */
    private void playPrepare() {
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(mAudioFile.getAbsolutePath());
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    playEndOrFail(true);
                    playingHandler.removeCallbacks(playRunnable);
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    playEndOrFail(false);
                    return true;
                }
            });
            mediaPlayer.setVolume(1, 1);
            mediaPlayer.setLooping(false);
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            playEndOrFail(false);
        }
    }

    public void playEndOrFail(boolean completion) {
        isPlaying = false;
        if (completion){
            mHandler.sendEmptyMessage(PLAY_COMPLETION);
            if (recorderListener != null)
                recorderListener.playerEnd();
        }
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.setOnErrorListener(null);
            // stop throws IllegalStateException in states where it is not allowed, and catching it
            // lets reset and release still run.
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.reset();
            mediaPlayer.release();
            // Setting the player to null makes the next play() prepare a fresh player from
            // mAudioFile.
            mediaPlayer = null;
        }
    }


    /**
     * Toggles playback: it starts or resumes when the player is idle and pauses when it is
     * playing. When no player is prepared (a play that ended released it), one is prepared again
     * from the recorded clip; with no clip, startPlay returns at once and nothing plays.
     */
    public void play() {
        if (mediaPlayer == null) {
            isPursePlay = false;
            if (mAudioFile != null) {
                playPrepare();
            }
            startPlay();
        } else {
            // Resuming clears the pause flag and reposts playRunnable, which stopped rescheduling
            // itself while paused.
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                isPursePlay = false;
                playingHandler.postDelayed(playRunnable, PLAY_SPACE);
            } else {
                playPurse();
            }
        }

    }

    public void playPurse() {
        if (mediaPlayer == null) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            isPursePlay = true;
            if (recorderListener != null)
                recorderListener.playPause();
        }
    }

    private void releaseRecorder() {
        if (mMediaRecorder != null) {
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    /*
     * 录音操作
     */
    private void recordOperation() {
        mMediaRecorder = new MediaRecorder();
        // The millisecond timestamp gives each recording a new file name in mFilePath.
        mAudioFile = new File(mFilePath + System.currentTimeMillis() + ".mp3");
        mAudioFile.getParentFile().mkdirs();
        updateMicStatus();
        try {
            mAudioFile.createNewFile();
            // The setters follow the MediaRecorder state order: source, output format, encoder
            // settings and output file, then prepare and start.
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder
                    .setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);//录制格式
            mMediaRecorder.setAudioSamplingRate(44100);
            mMediaRecorder
                    .setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);//录制编码
            mMediaRecorder.setAudioEncodingBitRate(96000);
            mMediaRecorder.setOutputFile(mAudioFile.getAbsolutePath());
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            // startTime is set only after start succeeds, so stopRecord measures from the actual
            // start.
            startTime = System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
            recordFail();
        }
    }

    private void recordFail() {
        // Clearing the file means play() has no clip to prepare.
        mAudioFile = null;
        mHandler.sendEmptyMessage(RECORD_FAIL);
    }

    /**
     * Messages sent from the executor thread are handled on the constructing thread's looper, so
     * toasts and listener calls run there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case RECORD_FAIL:
                    showToastMsg(mContext.getString(R.string.record_fail));
                    break;
                case RECORD_TOO_SHORT:
                    showToastMsg(mContext.getString(R.string.time_too_short));
                    break;
                case RECORD_SUCCESS:
                    // mAudioFile is read when the message is handled, not when it was sent.
                    if (recorderListener != null && !cancleRecord)
                        recorderListener.recordeSuccess(mAudioFile, mediaPlayer.getDuration());
                    break;
                case PLAY_COMPLETION:
                    showToastMsg(mContext.getString(R.string.play_over));
                    break;
                case PLAY_ERROR:
                    showToastMsg(mContext.getString(R.string.play_error));
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * updateMicStatus reposts this every SPACE ms through mHandler, so polling continues on
     * mHandler's thread until mMediaRecorder becomes null.
     */
    private Runnable mUpdateMicStatusTimer = new Runnable() {
        public void run() {
            updateMicStatus();
        }
    };
    private int BASE = 600;
    private int SPACE = 200;// 间隔取样时间

    private int PLAY_SPACE = 1000;

    private void updateMicStatus() {
        if (mMediaRecorder != null) {
            // With integer division, an amplitude of 6000 gives ratio 10 and 20·log10(10) = 20 dB,
            // while any amplitude below 1200 gives ratio 1 or 0 and reports 0 dB.
            int ratio = mMediaRecorder.getMaxAmplitude() / BASE;
            int db = 0;// 分贝
            if (ratio > 1)
                db = (int) (20 * Math.log10(ratio));
            if (recorderListener != null)
                recorderListener.showDbvalue(db);
            mHandler.postDelayed(mUpdateMicStatusTimer, SPACE);
            mHandler.sendEmptyMessage(db);
        }
    }

    private void showToastMsg(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public void setRecorderListener(RecorderListener recorderListener) {
        this.recorderListener = recorderListener;
    }

    /**
     * Every call site checks the listener for null, so setting one is optional.
     */
    public interface RecorderListener {
        void showDbvalue(int dbvalue);

        void playerProgress(int curProgress, int sumProgress);

        void playerEnd();

        void playPause();

        void recordeSuccess(File audioFile, int audioLenth);

        void cancleRecord();

        void startRecord();

        void stopRecord();

    }
}
