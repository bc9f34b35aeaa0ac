/* Stand-in for lite-async (not served by any registry): timer tasks and an executor that runs tasks one after another. */
package com.litesuits.android.async;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.WeakHashMap;

public class TaskExecutor {

    /** The timers started here and still held somewhere (a running one by its thread): the test host stops a finished test's. */
    private static final Set<Timer> started = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<Timer, Boolean>()));

    /** Runs task on a timer thread after delay, then every period milliseconds (once when period <= 0); cancel the returned Timer to stop it. */
    public static Timer startTimerTask(final Runnable task, long delay, long period) {
        Timer timer = new Timer(true);
        started.add(timer);
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                task.run();
            }
        };
        if (period > 0) {
            timer.schedule(timerTask, Math.max(0, delay), period);
        } else {
            timer.schedule(timerTask, Math.max(0, delay));
        }
        return timer;
    }

    public static OrderedTaskExecutor newOrderedExecutor() {
        return new OrderedTaskExecutor();
    }

    /** Runs the put tasks in order on one worker thread; each one's onPostExecute is posted to the main thread in the same order. */
    public static class OrderedTaskExecutor {
        private final List<AsyncTask<?, ?, ?>> tasks = new ArrayList<>();

        public synchronized OrderedTaskExecutor put(AsyncTask<?, ?, ?> task) {
            tasks.add(task);
            return this;
        }

        public synchronized void start() {
            final List<AsyncTask<?, ?, ?>> todo = new ArrayList<>(tasks);
            tasks.clear();
            AsyncTask.POOL.execute(() -> {
                for (AsyncTask<?, ?, ?> task : todo) {
                    try {
                        task.job(null).run();
                    } catch (RuntimeException e) {
                        Log.e("TaskExecutor", "ordered task failed: " + e);
                    }
                }
            });
        }
    }
}
