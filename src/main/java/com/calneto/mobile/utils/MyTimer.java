/*
 * Counts down to an end time given as a string and reports days, hours, minutes and seconds to a
 * listener once a second. startTime formats the string through TimeUtil, parses it to epoch ms and
 * schedules a task every 1000 ms on a daemon Timer. The task works out the remaining ms on the
 * timer thread and posts a message to a Handler, which splits the value and calls the listener on
 * the handler's thread. finalTime is shared by both threads.
 */
package com.calneto.mobile.utils;

import android.os.Handler;
import android.os.Message;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;

/**
 * 计时器封装类
 *
 */
public class MyTimer {
	private TimerTask myTimerTask = new TimerTask();
	/**
	 * A daemon timer thread does not keep the process alive.
	 */
	private Timer timer = new Timer(true);
	private timerListner timerListner;
	private long time;

	public void setTimerListner(timerListner timerListner) {
		this.timerListner = timerListner;
	}

	/**
	 * Unit sizes in milliseconds.
	 */
	private long mseconds = 1000;
	private long mminute = mseconds * 60;
	private long mhour = mminute * 60;
	private long mday = mhour * 24;
	/**
	 * 剩余时间
	 **/
	private long finalTime;

	/**
	 * 开始计时，返回结束时间戳
	 */
	public long startTime(String txEndTime) {
		// Stops any earlier countdown first.
		cancle();
		String tx = TimeUtil.getTimeStr(txEndTime, "yyyy/MM/dd HH:mm:ss");
		Date endTime = StringToData(tx);
		time = date2Long(endTime);
		if (timer == null)
			timer = new Timer(true);
		// 已调度过的任务不能再次调度
		myTimerTask = new TimerTask();
		// Delay 0 runs the first tick at once.
		timer.schedule(myTimerTask, 0, 1000);
		return time;
	}

	Handler myHandler = new Handler() {
		// 通过sendMessage()方法，调用handleMessage()处理信息
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// For finalTime 90061000: day 1, then 3661000 gives hour 1, 61000 gives minute 1, 1000
			// gives second 1.
			long day = finalTime / mday;
			long hour = (finalTime - mday * day) / mhour;
			long minute = (finalTime - mhour * hour - mday * day) / mminute;
			long second = (finalTime - mhour * hour - mday * day - mminute
					* minute)
					/ mseconds;
			if (day <= 0) {
				day = 0;
			}
			if (hour <= 0) {
				hour = 0;
			}
			if (minute <= 0) {
				minute = 0;
			}
			if (second <= 0) {
				second = 0;
			}
			if (timerListner != null) {
				timerListner.timerCount(day, hour, minute, second);
			}
			// 计时结束后停止计时器
			finalTime = finalTime - 1000;
			// Stops once less than a second was left at this tick.
			if (finalTime <= 0) {
				timer.cancel();
				return;
			}
		}
	};

	private class TimerTask extends java.util.TimerTask {
		@Override
		public void run() {
			Date date = new Date();
			long now = date.getTime();
			// Remaining ms is clamped at 0, and no message is sent once the end time has passed.
			finalTime = time - now > 0 ? time - now : 0;
			if (finalTime > 0) {
				Message message = new Message();
				message.what = 2;
				myHandler.sendMessage(message);
			}
		}
	}

	public interface timerListner {
		public void timerCount(long day, long hour, long minute, long second);
	}

	/**
	 * Returns null when the text does not match the pattern.
	 */
	private Date StringToData(String StringTime) {
		DateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		Date time = null;
		try {
			time = formatter.parse(StringTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}

	private long date2Long(Date date) {
		return date.getTime();
	}

	/*
	 * 取消计时器
	 */
	public void cancle() {
		// Nulled because a cancelled Timer cannot schedule again, which makes startTime build a
		// new one.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

}
