/*
 * A compound view that inflates a countdown layout into itself and runs one Android CountDownTimer
 * at a time, reporting the remaining whole seconds and the finish to a caller-supplied listener.
 * setTimer replaces any running timer before starting a new one, and stopTimer cancels it; the
 * timer field is the only state the two share.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.mobile.R;

public class QuestionCountDownTimerView  extends LinearLayout {

    private TextView mCountdownTimer;
    private TextView mCountdownTimer2;
    /**
     * Holds the single active timer; null before the first setTimer and after stopTimer.
     */
    private CountDownTimer timer;

    public QuestionCountDownTimerView(Context context) {
        this(context, null);
    }

    public QuestionCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_question_countdowntimer, this);
        mCountdownTimer = (TextView) this.findViewById(R.id.countdown_timer);
    }

    /**
     * Unlike the two-argument constructor, this one inflates view_countdowntimer; both look up
     * countdown_timer in whichever layout they inflated.
     */
    public QuestionCountDownTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_countdowntimer, this);
        mCountdownTimer = (TextView) this.findViewById(R.id.countdown_timer);
    }

    /**
     * Colours the countdown text view that each constructor looks up in its layout.
     */
    public void setTextColor(int textColor) {
        mCountdownTimer.setTextColor(textColor);
    }

    /**
     * The duration is seconds * 1000 ms with a tick every 1000 ms, so setTimer(30, l) ticks about
     * once a second before onFinish; a null listener lets the timer run with nothing reported.
     */
    public void setTimer(long seconds,final CountDownTimerListener listener) {
        // Cancelling the old timer first keeps two timers from firing into listeners at the same
        // time.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        timer = new CountDownTimer(seconds * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors, so 29400 ms left is reported as 29.
                long leftSeconds = millisUntilFinished / 1000;
                if (listener != null) {
                    listener.onTick(leftSeconds);
                }
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onFinish();
                }
                timer.cancel();
            }
        };
        timer.cancel();
        timer.start();
    }
    public void stopTimer(){
        if(timer!=null){
            timer.cancel();
            timer=null;
        }
    }
}
