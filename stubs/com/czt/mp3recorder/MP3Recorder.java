/* Stand-in for the MP3 recorder library (not served by any registry). The microphone, encoder and
 * player are not rebuilt: recording keeps its start time and, when it ends, writes an empty file
 * at the given path and reports it; playback of that take runs on a clock for the recorded length,
 * reporting progress each second. Times are milliseconds. */
package com.czt.mp3recorder;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MP3Recorder {

    public interface Mp3RecorderListner {
        /** Input level in dB; not called here, as there is no microphone. */
        void showDbvalue(double dbValue);

        void cancleRecord();

        void recordeSuccess(File file);

        void playerPrepare(int totalTime);

        void playerEnd(int totalTime);

        void playerProgress(int position, int totalTime);

        void playPause();

        void playStart();
    }

    private final File file;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Mp3RecorderListner listener;
    private boolean recording;
    private long recordStart;
    private int recordedTime;
    private boolean playing;
    private int playPosition;
    private long playResumedAt;
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            int position = currentPosition();
            if (position >= recordedTime) {
                playing = false;
                playPosition = 0;
                if (listener != null) listener.playerEnd(recordedTime);
                return;
            }
            if (listener != null) listener.playerProgress(position, recordedTime);
            handler.postDelayed(this, 1000);
        }
    };

    public MP3Recorder(File file) {
        this.file = file;
    }

    public void setMp3RecorderListner(Mp3RecorderListner listener) {
        this.listener = listener;
    }

    public void startRecording() throws IOException {
        if (recording) return;
        recording = true;
        recordStart = SystemClock.elapsedRealtime();
    }

    /** Ends the recording and keeps it (the time limit was reached). */
    public void stopRecord() {
        finishRecording(false);
    }

    /** Ends the recording when the finger is lifted: cancelled drops it, otherwise it is kept. */
    public void setCancle(boolean cancel) {
        finishRecording(cancel);
    }

    private void finishRecording(boolean cancel) {
        if (!recording) return;
        recording = false;
        if (cancel) {
            if (listener != null) listener.cancleRecord();
            return;
        }
        playerDestory();
        recordedTime = (int) (SystemClock.elapsedRealtime() - recordStart);
        try {
            File dir = file.getParentFile();
            if (dir != null) dir.mkdirs();
            new FileOutputStream(file).close();
        } catch (IOException e) {
            if (listener != null) listener.cancleRecord();
            return;
        }
        if (listener != null) listener.recordeSuccess(file);
    }

    /** Plays the last take, or pauses it when it is playing. */
    public void startPlayVoice() {
        if (recording || !file.exists()) return;
        if (playing) {
            playPurse();
            return;
        }
        if (playPosition == 0 && listener != null) listener.playerPrepare(recordedTime);
        playing = true;
        playResumedAt = SystemClock.elapsedRealtime();
        if (listener != null) listener.playStart();
        handler.post(progressTask);
    }

    /** Pauses playback, if any. */
    public void playPurse() {
        if (!playing) return;
        playPosition = currentPosition();
        playing = false;
        handler.removeCallbacks(progressTask);
        if (listener != null) listener.playPause();
    }

    public void playerDestory() {
        handler.removeCallbacks(progressTask);
        playing = false;
        playPosition = 0;
    }

    private int currentPosition() {
        return playing ? playPosition + (int) (SystemClock.elapsedRealtime() - playResumedAt) : playPosition;
    }
}
