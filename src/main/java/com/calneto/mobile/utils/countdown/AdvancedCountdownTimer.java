/*
 * Runs one shared countdown on an Android Handler: addCountDownTimer resets the total, the step
 * and the remaining time, and start posts the first step. Each step subtracts one interval,
 * reports a tick and reposts itself until the remaining time reaches zero. The step handler, start
 * and seek all lock the timer instance.
 */
package com.calneto.mobile.utils.countdown;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

public class AdvancedCountdownTimer
{
	
	private static final int MSG_RUN = 0x01;
	private static final int MSG_PAUSE = 0x02;
	
	private OnAdvancedCountdownTimerListener listener;
	
	private long mTotalTime;
	private long mRemainTime;
	
	private long mCountdownInterval;
	
	private static AdvancedCountdownTimer mInstance;
	
	public static synchronized AdvancedCountdownTimer getInstance()
	{
		if (mInstance == null)
		{
			mInstance = new AdvancedCountdownTimer();
		}
		return mInstance;
	}
	
    public void addCountDownTimer(long millisInFuture, long countDownInterval,
			OnAdvancedCountdownTimerListener listener) {
    	// Drops any step still queued so the old countdown cannot keep running against the new
    	// values.
    	cancel();
    	this.listener = listener;
    	mTotalTime = millisInFuture;
        mCountdownInterval = countDownInterval;
        mRemainTime = mTotalTime;
    }
    
    public final void seek(int percent)
    {
    	synchronized (this)
		{
    		// Sets the remaining time from percent elapsed, e.g. total 10000 ms at 30 gives 7000
    		// ms; a running countdown continues from there.
    		mRemainTime = mTotalTime * (100 - percent ) / 100;
		}
    }
    
    public final void cancel() {
        if(mHandler != null)
    	{
        	mHandler.removeMessages(MSG_RUN);
        	mHandler.removeMessages(MSG_PAUSE);
    	}
    }
    
    public final void resume() {
    	mHandler.removeMessages(MSG_PAUSE);
    	// The front-of-queue step runs at once and subtracts a full interval before the next
    	// delay.
    	mHandler.sendMessageAtFrontOfQueue(mHandler.obtainMessage(MSG_RUN));
    }

    public final void pause() {
    	mHandler.removeMessages(MSG_RUN);
    	// Removing MSG_RUN stops the chain of steps; the MSG_PAUSE message itself triggers no work
    	// in the handler.
    	mHandler.sendMessageAtFrontOfQueue(mHandler.obtainMessage(MSG_PAUSE));
    }

    public final synchronized AdvancedCountdownTimer start() {
    	if (mRemainTime <= 0) {
    		if(listener != null)
			{
    			listener.onFinish();
			}
    		return this;
    	}
        // With zero delay the first step subtracts an interval at once: total 10000, interval 1000
        // gives a first tick of 9000 ms left, 10 percent.
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_RUN), 0);
        return this;
    }
    
    @SuppressLint("HandlerLeak") private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            synchronized (AdvancedCountdownTimer.this) {
            	if(msg.what == MSG_RUN)
            	{
            		mRemainTime -= mCountdownInterval;
                    
                    // A leftover shorter than an interval, e.g. 500 ms with 1000 ms steps, gets no
                    // tick; one last step after 500 ms goes below zero and finishes.
                    if (mRemainTime <= 0) {
                    	if(listener != null)
        				{
                    		listener.onFinish();
        				}
                    }
                    else if (mRemainTime < mCountdownInterval) {
                        // no tick, just delay until done
                        sendMessageDelayed(obtainMessage(MSG_RUN), mRemainTime);
                    }
                    else {
                    	if(listener != null)
        				{
                    		listener.onTick(mRemainTime, 
                    				new Long(100 * (mTotalTime - mRemainTime) / mTotalTime).intValue());
        				}

                        sendMessageDelayed(obtainMessage(MSG_RUN), mCountdownInterval);
                    }
            	}
            	else
            	{
            		int mCurrent = msg.what;
            		if(mCurrent == MSG_PAUSE)
            		{
            		}
            	}
            }
        }
    };


}
