/*
 * Plays audio through one app-wide MediaPlayer kept in BaseApplication, streaming each URL through
 * a caching proxy and reporting state to a single listener. startMusic toggles pause and resume
 * when the URL equals the last one loaded; otherwise prepareMusic resets the player and prepares
 * it asynchronously, and its prepared callback calls startMusic again, which now matches and
 * starts playback. While playing, a Handler reposts a runnable every 60 ms to report progress, and
 * pause, stop and completion remove it. The player, current URL and pause flag are shared across
 * instances through BaseApplication.
 */
package com.calneto.mobile.utils;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;

import com.danikula.videocache.HttpProxyCacheServer;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.service.NetworkService;

/**
 * 音频播放器工具类
 */

public class MediaPlayerUtil {

    //播放进度回调
    private PlayProgressListner playProgressListner;

    //进度更新频率
    private final int updateProgressSpace = 60;

    /**
     * Set false when playback starts or the player is prepared, passed to playEnd on completion,
     * then reset to true.
     */
    private boolean isError = true;

    /**
     * Set by prepareMusic: false when the context is a NetworkService, true otherwise; pauseMusic
     * and destoryMusic act only when it is true.
     */
    private boolean playOutofService = false;

    public void setPlayOutofService(boolean playOutofService) {
        this.playOutofService = playOutofService;
    }

    HttpProxyCacheServer proxy;
    /*定时更新音频播放进度*/
    Handler playTimeHandler = new Handler();
    /**
     * Reports remaining and elapsed time in ms, e.g. duration 180000 and position 60000 give
     * playTime(120000). It reposts itself only while playing, so the loop ends by itself after a
     * pause or the end of the track.
     */
    Runnable playTimeRunnable = new Runnable() {
        public void run() {
            if (BaseApplication.mediaPlayer == null)
                return;
            int playLength = BaseApplication.mediaPlayer.getDuration() - BaseApplication.mediaPlayer.getCurrentPosition();
            if (playProgressListner != null) {
                playProgressListner.playTime(playLength);
            }
            int current = BaseApplication.mediaPlayer
                    .getCurrentPosition();
            int duration = BaseApplication.mediaPlayer.getDuration();
            if (playProgressListner != null) {
                playProgressListner.playProgress(current, duration);
            }
            if (BaseApplication.mediaPlayer != null && BaseApplication.mediaPlayer.isPlaying())
                playTimeHandler.postDelayed(playTimeRunnable,
                        updateProgressSpace);
        }
    };
    private Context mContext;

    /**
     * Creates the shared player only if none exists, so every instance drives the same
     * MediaPlayer.
     */
    public MediaPlayerUtil(Context context) {
        if (BaseApplication.mediaPlayer == null)
            BaseApplication.mediaPlayer = new MediaPlayer();
        proxy = BaseApplication.getMainProxy(context);
        mContext = context;
    }

    /**
     * Does nothing unless the current audio was prepared outside a NetworkService, in which case
     * it delegates to pause.
     */
    public void pauseMusic() {
        if (!playOutofService) return;
        playOutofService = true;
        pause();
    }

    /*音频播放暂停*/
    public void pause() {
        if (BaseApplication.mediaPlayer == null) return;
        // The listener hears playPause even when nothing is playing.
        if (playProgressListner != null) {
            playProgressListner.playPause();
        }
        if (BaseApplication.mediaPlayer.isPlaying()) {
            //暂停播放
            BaseApplication.mediaPlayer.pause();
            BaseApplication.isAudioPause = true;
            playTimeHandler.removeCallbacks(playTimeRunnable);
        }
    }

    /*音频停止播放*/
    public void stopMuisc() {
        if (BaseApplication.mediaPlayer == null) return;
        // playEnd(false) is sent whenever a player exists, even if it was already stopped.
        if (playProgressListner != null) {
            playProgressListner.playEnd(false);
        }
        if (BaseApplication.mediaPlayer.isPlaying()) {
            playTimeHandler.removeCallbacks(playTimeRunnable);
            BaseApplication.mediaPlayer.stop();
            // A stopped player must be prepared again, so the next start of this URL reloads it.
            BaseApplication.mAudiosURL = null;
        }
        BaseApplication.isAudioPause = false;
    }

    /*结束播放*/
    public void destoryMusic() {
        // Uses the same guard as pauseMusic.
        if (!playOutofService) return;
        playOutofService = true;
        if (BaseApplication.mediaPlayer != null) {
            stopMuisc();
        }
        playTimeHandler.removeCallbacks(playTimeRunnable);
    }

    /*播放音频，地址不同时加载新音频*/
    public void startMusic(final String voiceUrl) {
        if (playProgressListner != null) {
            playProgressListner.playStart();
        }
        isError = false;
        BaseApplication.isAudioPause = false;
        // If the shared player is null, only the listener callback and the flag resets happen.
        if (BaseApplication.mediaPlayer != null) {
            if (voiceUrl.equals(BaseApplication.mAudiosURL)) {
                if (BaseApplication.mediaPlayer.isPlaying()) {
                    // Goes through pauseMusic, so when the audio was prepared from a
                    // NetworkService a repeated call leaves it playing.
                    pauseMusic();
                } else {
                    playTimeHandler.postDelayed(playTimeRunnable, 0);
                    BaseApplication.mediaPlayer.start();
                    // Installed on each resume; because isError was set false above, a normal
                    // finish reports playEnd(false).
                    BaseApplication.mediaPlayer
                            .setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                public void onCompletion(MediaPlayer mp) {
                                    playTimeHandler.removeCallbacks(playTimeRunnable);
                                    if (playProgressListner != null) {
                                        playProgressListner.playEnd(isError);
                                        isError = true;
                                    }
                                }
                            });
                }
            } else {
              // A new URL, or one cleared by stopMuisc, is loaded again.
              prepareMusic(voiceUrl);
            }
        }
    }

    public void prepareMusic(final String voiceUrl) {
        // Any other context also broadcasts AUDIO_STATUS with value 0.
        if (mContext instanceof NetworkService) {
            playOutofService = false;
        } else {
            mContext.sendBroadcast(new Intent("AUDIO_STATUS").putExtra("AUDIO_STATUS", 0));
            playOutofService = true;
        }
        // Stored before preparing so the onPrepared re-entry into startMusic matches it and takes
        // the start branch.
        BaseApplication.mAudiosURL = voiceUrl;
        try {
            // reset returns the player to the idle state, which setDataSource requires whatever
            // state it was in.
            BaseApplication.mediaPlayer.reset();
            BaseApplication.mediaPlayer.setDataSource(proxy.getProxyUrl(voiceUrl));
            BaseApplication.mediaPlayer.prepareAsync();
            // Returning false lets MediaPlayer go on to call the completion listener, if one is
            // set.
            BaseApplication.mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    if (playProgressListner != null) {
                        playProgressListner.playError("");
                    }
                    return false;
                }
            });
            BaseApplication.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer player) {
                    isError = false;
                    // Re-enters startMusic; the URL now matches and the player is not playing, so
                    // it starts and begins the progress loop.
                    startMusic(voiceUrl);
                }
            });
            // Both callbacks fire right away, before preparation finishes.
            if (playProgressListner != null) {
                playProgressListner.playNewVoice();
            }
            if (playProgressListner != null) {
                playProgressListner.playStart();
            }
        } catch (Exception e) {
            // Failures from reset, setDataSource or the proxy are reported as playError with an
            // empty message.
            e.printStackTrace();
            if (playProgressListner != null) {
                playProgressListner.playError("");
            }
        }
    }

    /*进度条回调接口*/
    public interface PlayProgressListner {
        /**
         * Position and duration are in milliseconds, as returned by MediaPlayer.
         */
        public void playProgress(int position, int duration);

        public void playTime(int playLength);

        public void playStart();

        public void playPause();

        public void playEnd(boolean isError);

        public void playError(String error);

        public void playNewVoice();
    }

    /**
     * Replaces any previous listener; only one is held.
     */
    public void setPlayProgressListner(PlayProgressListner playProgressListner) {
        this.playProgressListner = playProgressListner;
    }


    public PlayProgressListner getPlayProgressListner() {
        return playProgressListner;
    }
}
