/*
 * Plays one audio stream from a URL through a single MediaPlayer and keeps a SeekBar, optional
 * time labels and a saved download record in step with it. After construction, callers set the
 * optional views, sv_id, bf_progress and listener, then call playUrl, which prepares
 * asynchronously; on prepare it seeks to the saved position, starts under transient audio focus
 * and starts a once-per-second timer. Each timer tick posts to handleProgress, which moves the
 * SeekBar, updates the play time and saves the position into the DownloadInfo row. stop releases
 * the player, nulls mediaPlayer and cancels the timer for good, so a Player is not reusable after
 * stop.
 */
package com.calneto.mobile.utils;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lidroid.xutils.DbUtils;
import com.calneto.mobile.download.DownloadInfo;
import com.calneto.mobile.download.DownloadManager;
import com.calneto.mobile.download.DownloadService;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class Player implements
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener {
    /**
     * Public and set to null by stop and by the focus listener, so every use checks for null
     * first.
     */
    public MediaPlayer mediaPlayer; // 媒体播放器
    private SeekBar skbProgress; // 拖动条
    private Context mContent;
    /**
     * Millisecond position to seek to once prepared; 0 means start from the beginning and skips
     * the seek.
     */
    private int bf_progress;
    private int sv_id;
    /**
     * Last buffer percent seen while playing, returned by getBufferPercentage.
     */
    private int mBufferPercentage;
    private String mVideoUrl;
    private ProgressBar mProgressBar;
    private TextView mPlayTime;
    private TextView mPlayDuration;
    private DownloadManager downloadManager = null;
    /**
     * One Timer per Player; it is cancelled in stop and cannot schedule again after that.
     */
    private Timer mTimer = new Timer();
    private boolean mTimerScheduled = false;
    /**
     * Counts buffering updates since the last playUrl, so the buffering broadcast goes out only on
     * the first one.
     */
    private int count = 0;
    private PlayerListener playerListener;
    private DownloadInfo mDownloadInfo;
    private DbUtils db;
    private AudioManager am;

    public Player(SeekBar skbProgress, Context context) {

        this.skbProgress = skbProgress;
        this.mContent = context;

        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
        } catch (Exception e) {
            Log.e("mediaPlayer", "error", e);
            if (playerListener != null) {
                //异常抛出
                playerListener.onListener();
            }
        }
        // Source of the DownloadInfo that setSv_id looks up and that the progress handler saves.
        downloadManager = DownloadService.getDownloadManager(mContent);
        db = DbUtils.create(mContent);
        am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Starts only when transient focus is granted; if it is denied, the player stays in its
     * current state.
     */
    public void play() {
        int result = am.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mediaPlayer.start();
        }
    }

    /**
     * Seeks and starts at once when a player exists, then asks for focus and calls start again
     * only if it is granted.
     */
    public void play(int msec) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(msec);
            mediaPlayer.start();
        }
        int result = am.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mediaPlayer.start();
        }
    }

    public void playUrl(String videoUrl) {
        mVideoUrl = videoUrl;
        try {
            // Resetting count lets the next buffering update send the buffering broadcast again
            // for this URL.
            count = 0;
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.VISIBLE);
            }
            // setDataSource needs the player in its idle state, so playUrl works on a new player
            // or after onError has reset it.
            mediaPlayer.setDataSource(videoUrl);
            mediaPlayer.prepareAsync();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            /**设置准备完成监听**/
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer arg0) {
                    if (mProgressBar != null) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                    if (bf_progress != 0) {
                        mediaPlayer.seekTo(bf_progress);
                    }
                    play();
                    if (mPlayDuration != null) {
                        mPlayDuration.setText(formatTime(mediaPlayer.getDuration()));
                    }
                    // A TimerTask can be scheduled only once, so it is scheduled on the first
                    // successful prepare of this Player and keeps running after later ones.
                    if (!mTimerScheduled) {
                        // First run at once, then every 1000 ms on the Timer's own thread.
                        mTimer.schedule(mTimerTask, 0, 1000);
                        mTimerScheduled = true;
                    }
                }
            });
            /**播放错误监听**/
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(MediaPlayer arg0, int arg1, int arg2) {
                    Log.e("mediaPlayer", "error");
                    // Reset puts the player back to idle; returning true marks the error handled,
                    // so onCompletion is not called for it.
                    mediaPlayer.reset();
                    return true;
                }
            });
        } catch (IllegalArgumentException e) {
            // Failures are only logged; the progress bar made visible above stays visible.
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    /**
     * Releases the native player and nulls the field; the timer task then returns early if it runs
     * again.
     */
    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mTimer.cancel();
        am.abandonAudioFocus(afChangeListener);
    }

    /**
     * Used only until playUrl installs its own prepared listener.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        Log.e("mediaPlayer", "onPrepared");
    }

    /**
     * Notifies the listener and gives back audio focus at the natural end of the stream.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        Log.e("mediaPlayer", "onCompletion");
        if (playerListener != null) {
            playerListener.onListener();
        }
        am.abandonAudioFocus(afChangeListener);
    }

    /**
     * Runs only while playing; percent is the buffered share from 0 to 100.
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (mp.isPlaying()) {
            skbProgress.setSecondaryProgress(percent);
            // Skips before playback has moved and avoids dividing by a zero duration.
            if (mediaPlayer.getCurrentPosition() == 0 || mediaPlayer.getDuration() == 0) {
                return;
            }
            // Scaled to the SeekBar maximum and compared with the buffer percent. With max 100,
            // position 30000 ms and duration 120000 ms this gives 25; a buffer of 20 shows the
            // spinner and a buffer of 40 hides it.
            int currentProgress = skbProgress.getMax()
                    * mediaPlayer.getCurrentPosition() / mediaPlayer.getDuration();
            Log.e(currentProgress + "% play",
                    percent + "% buffer");
            if (mProgressBar != null) {
                if (currentProgress >= percent) {
                    /**缓冲进度小于播放进度 缓冲圈提示*/
                    mProgressBar.setVisibility(View.VISIBLE);
                } else {
                    /**缓冲进度大于播放 则隐藏缓冲圈提示*/
                    mProgressBar.setVisibility(View.GONE);
                }
            }
            // Reaching the end by play progress also fires the listener, so it can run more than
            // once per stream.
            if (currentProgress == 100 && playerListener != null) {
                playerListener.onListener();
            }
            mBufferPercentage = percent;
            if (count == 0) {
                mContent.sendBroadcast(new Intent("android.intent.action.player.buffering"));
            }
            count++;
        }
    }

    public int getBufferPercentage() {
        return mBufferPercentage;
    }

    /**
     * Returns 0 after stop has released the player.
     */
    public int getCurrentPosition() {
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        } else {
            return 0;
        }
    }

    public void setProgressBar(ProgressBar view) {
        mProgressBar = view;
    }

    public void setPlayTime(TextView view) {
        mPlayTime = view;
    }

    public void setPlayDuration(TextView view) {
        mPlayDuration = view;
    }

    /**
     * getDownloadInfoById may find no record; mDownloadInfo is then null and the handler skips
     * saving.
     */
    public void setSv_id(int sv_id) {
        this.sv_id = sv_id;
        mDownloadInfo = downloadManager.getDownloadInfoById(sv_id);
    }

    public void setBf_progress(int bf_progress) {
        this.bf_progress = bf_progress;
    }

    /**
     * 播放进度计时器
     */
    TimerTask mTimerTask = new TimerTask() {
        @Override
        public void run() {
            try {
                if (mediaPlayer == null)
                    return;
                if (mediaPlayer.isPlaying()
                        && skbProgress.isPressed() == false) {
                    handleProgress.sendEmptyMessage(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    };
    /**
     * A Handler built without a Looper is bound to the thread that constructs the Player, so
     * handleMessage runs on that thread.
     */
    Handler handleProgress = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            try {
                int position = mediaPlayer.getCurrentPosition();
                int duration = mediaPlayer.getDuration();

                if (duration > 0) {
                    // 计算进度（获取进度条最大刻度*当前音乐播放位置 / 当前音乐时长）
                    int pos = skbProgress.getMax() * position / duration;
                    skbProgress.setProgress(pos);
                    if (mDownloadInfo != null) {
                        // The stored value is capped at 100, and the millisecond position is saved
                        // with it for a later resume through bf_progress.
                        mDownloadInfo.setBofang(pos > 100 ? 100 : pos);
                        mDownloadInfo.setBf_progress(position);
                        // Writes the row on every tick while playing, which is once per second.
                        db.saveOrUpdate(mDownloadInfo);
                    }
                    if (pos >= 100) {
                        if (playerListener != null) {
                            playerListener.onListener();
                        }
                    }
                }
                if (mPlayTime != null) {
                    mPlayTime.setText(formatTime(position));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * Splits milliseconds into days, hours, minutes, seconds and milliseconds. Only minutes and
     * seconds are returned, so 3725000 ms (1 h 2 min 5 s) gives "02:05".
     */
    public String formatTime(long time) {

        long theTime1 = time;// 还有多少毫秒

        long day1 = theTime1 / (1000 * 3600 * 24);//天
        theTime1 = theTime1 - day1 * (1000 * 3600 * 24);
        long hour1 = (theTime1 / (1000 * 3600));// 整数部分代表小时
        theTime1 = theTime1 - hour1 * (1000 * 3600);
        long minute1 = theTime1 / (1000 * 60);//分
        theTime1 = theTime1 - minute1 * (1000 * 60);
        long second = theTime1 / 1000;//秒
        theTime1 = theTime1 - second * 1000;
        long milliSecond = theTime1;//毫秒
        String t = (day1 < 10 ? "0" + day1 : "" + day1) + "" + (hour1 < 10 ? "0" + hour1 : "" + hour1) + ":" + (minute1 < 10 ? "0" + minute1 : "" + minute1) + ":" + (second < 10 ? "0" + second : "" + second) + "." + (milliSecond < 10 ? "0" + milliSecond : milliSecond < 100 ? "0" + milliSecond : "" + milliSecond);
        String time0 = (minute1 < 10 ? "0" + minute1 : "" + minute1) + ":" + (second < 10 ? "0" + second : "" + second);
        return time0;
    }

    public void setPlayerListener(PlayerListener playerListener) {
        this.playerListener = playerListener;
    }

    /**
     * Single callback used for completion and for progress reaching 100.
     */
    public interface PlayerListener {
        void onListener();
    }

    /**
     * Transient or full focus loss pauses and broadcasts a pause. Regaining focus does not resume;
     * it only broadcasts buffering when not playing.
     */
    AudioManager.OnAudioFocusChangeListener afChangeListener = new AudioManager.OnAudioFocusChangeListener() {

        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    mContent.sendBroadcast(new Intent("android.intent.action.player.pause"));
                }
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                if (mediaPlayer != null) {
                    if (!mediaPlayer.isPlaying()) {
                        mContent.sendBroadcast(new Intent("android.intent.action.player.buffering"));
                    }
                }

            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    mContent.sendBroadcast(new Intent("android.intent.action.player.pause"));
                }

            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer = null;
                }

            } else if (focusChange == 0) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer = null;
                }
            }
        }
    };
}
