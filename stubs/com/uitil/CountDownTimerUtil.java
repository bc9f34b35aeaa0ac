/* Stand-in for the app's countdown helper library (not served by any registry): named one-second
 * countdowns on the main thread. A timer added under a key replaces any earlier one with that key;
 * it ticks with the seconds left (first at once, then each second) and reports the end. */
package com.uitil;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class CountDownTimerUtil {

    public interface OnCountDownTimeTickListener {
        void onTick(long remaining);

        void onCountDownFinish();
    }

    private static CountDownTimerUtil instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Timer> timers = new HashMap<>();

    public static synchronized CountDownTimerUtil getInstance() {
        if (instance == null) instance = new CountDownTimerUtil();
        return instance;
    }

    /** Starts counting down from count seconds. */
    public void addCountDownTimer(String key, long count, OnCountDownTimeTickListener listener) {
        removeCountDownTimer(key);
        Timer timer = new Timer(key, count, listener);
        timers.put(key, timer);
        timer.start();
    }

    /** Pauses the timer, keeping the time left. */
    public void stopCountDownTimer(String key) {
        Timer timer = timers.get(key);
        if (timer != null) handler.removeCallbacks(timer);
    }

    /** Resumes a paused timer. */
    public void startCountDownTimer(String key) {
        Timer timer = timers.get(key);
        if (timer != null) timer.start();
    }

    public void removeCountDownTimer(String key) {
        Timer timer = timers.remove(key);
        if (timer != null) handler.removeCallbacks(timer);
    }

    private class Timer implements Runnable {
        final String key;
        long remaining;
        final OnCountDownTimeTickListener listener;

        Timer(String key, long remaining, OnCountDownTimeTickListener listener) {
            this.key = key;
            this.remaining = remaining;
            this.listener = listener;
        }

        void start() {
            handler.removeCallbacks(this);
            handler.post(this);
        }

        @Override
        public void run() {
            if (remaining <= 0) {
                timers.remove(key, this);
                if (listener != null) listener.onCountDownFinish();
                return;
            }
            if (listener != null) listener.onTick(remaining);
            remaining--;
            handler.postDelayed(this, 1000);
        }
    }
}
