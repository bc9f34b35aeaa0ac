/*
 * Shows a countdown on one of two inflated text views, refreshed once a second by an Android
 * CountDownTimer. Each setTimer overload takes a total in seconds. It cancels and drops any timer
 * it holds, then builds and starts a new one. On each tick the new timer splits the remaining
 * seconds into days, hours, minutes and seconds. The overloads differ in which text view is shown
 * and how the parts are formatted. The optional listener receives each tick's remaining seconds
 * and the finish, and cancelTimer stops the held timer from outside.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.mobile.R;

import java.text.DecimalFormat;

public class CountDownTimerView extends LinearLayout {
    /**
     * Receives the d:hh:mm:ss text from the first two overloads; it is hidden whenever the unit
     * format or a unitType is used.
     */
    private TextView mCountdownTimer;
    /**
     * Receives the unit text and every unitType format; the two-argument overload never writes to
     * it or changes its visibility.
     */
    private TextView mCountdownTimer2;
    /**
     * The single live countdown; every setTimer and cancelTimer cancels the held one first, so
     * only the newest timer ticks into these views.
     */
    private CountDownTimer timer;

    public CountDownTimerView(Context context) {
        super(context);
    }

    /**
     * Inflates the layout into this view and looks up both text views, which every setter and tick
     * below dereferences.
     */
    public CountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.view_countdowntimer, this);
        mCountdownTimer = (TextView) this.findViewById(R.id.countdown_timer);
        mCountdownTimer2 = (TextView) this.findViewById(R.id.countdown_timer2);
    }

    public CountDownTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.view_countdowntimer, this);
        mCountdownTimer = (TextView) this.findViewById(R.id.countdown_timer);
        mCountdownTimer2 = (TextView) this.findViewById(R.id.countdown_timer2);
    }

    /**
     * Styles both views alike, so switching between overloads keeps the same look.
     */
    public void setTextColor(int color) {
        mCountdownTimer.setTextColor(color);
        mCountdownTimer2.setTextColor(color);
    }
    public void setTextSize(float size) {
        mCountdownTimer.setTextSize(size);
        mCountdownTimer2.setTextSize(size);
    }
    /**
     * totalTime is in seconds and becomes milliseconds with one-second ticks; this overload does
     * not set visibility, so the first view shows only if the layout or an earlier call left it
     * visible.
     */
    public void setTimer(long totalTime, final CountDownTimerListener listener) {
        // Cancelling before replacing keeps the old timer's ticks from overwriting the new
        // countdown.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new CountDownTimer(totalTime*1000L, 1000L) {
            @Override
            public void onTick(long remainTime) {
                // Milliseconds are truncated to whole seconds, so 4999 ms left shows as 4 seconds,
                // and the listener gets the same truncated value.
                remainTime = remainTime / 1000L;
                if (listener != null) {
                    listener.onTick(remainTime);
                }
                // Worked example: 90061 seconds gives 1 day with 3661 left, then 1 hour with 61
                // left, then 1 minute and 1 second, shown as 1:01:01:01; days are not padded.
                long d = remainTime / 86400;
                remainTime = remainTime % 86400;
                long h = remainTime / 3600;
                remainTime = remainTime % 3600;
                long m = remainTime / 60;
                remainTime = remainTime % 60;
                long s = remainTime;
                mCountdownTimer.setText(d + ":" + toTwoNum(h) + ":" + toTwoNum(m) + ":" + toTwoNum(s));
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onFinish();
                }
                // onFinish cancels only the timer it belongs to, not whichever timer is current
                // when it fires.
                cancel();
            }
        };
        timer.cancel();
        timer.start();
    }

    /**
     * isUnit true shows days, hours and minutes with unit suffixes on the second view and drops
     * seconds, so the text changes once a minute; false shows d:hh:mm:ss on the first view.
     */
    public void setTimer(long totalTime, final boolean isUnit, final CountDownTimerListener listener) {
        if(isUnit){
            mCountdownTimer2.setVisibility(VISIBLE);
            mCountdownTimer.setVisibility(GONE);
        }else {
            mCountdownTimer2.setVisibility(GONE);
            mCountdownTimer.setVisibility(VISIBLE);
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new CountDownTimer(totalTime*1000L, 1000L) {
            @Override
            public void onTick(long remainTime) {
                remainTime = remainTime / 1000L;
                if (listener != null) {
                    listener.onTick(remainTime);
                }
                long d = remainTime / 86400;
                remainTime = remainTime % 86400;
                long h = remainTime / 3600;
                remainTime = remainTime % 3600;
                long m = remainTime / 60;
                remainTime = remainTime % 60;
                long s = remainTime;
                if(isUnit){
                    mCountdownTimer2.setText(d + "天" + toTwoNum(h) + "小时" + toTwoNum(m) + "分" );
                }else {
                    mCountdownTimer.setText(d + ":" + toTwoNum(h) + ":" + toTwoNum(m) + ":" + toTwoNum(s));
                }

            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onFinish();
                }
                cancel();
            }
        };
        timer.cancel();
        timer.start();
    }

    /*
    * unitType: 1 = days/hours/minutes with Chinese units, 2 = d:hh:mm:ss,
    * 3 = hh:mm:ss with a day prefix when at least one day is left,
    * 4 = days followed by a trading-day suffix, 5 = total hours:mm:ss
    * */

    public void setTimer(long totalTime, final int unitType, final CountDownTimerListener listener) {
        // Every unitType writes to the second view, so that view is always the one shown here.
        mCountdownTimer2.setVisibility(VISIBLE);
        mCountdownTimer.setVisibility(GONE);

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new CountDownTimer(totalTime*1000L, 1000L) {
            @Override
            public void onTick(long remainTime) {
                remainTime = remainTime / 1000L;
                if (listener != null) {
                    listener.onTick(remainTime);
                }
                long d = remainTime / 86400;
                remainTime = remainTime % 86400;
                long h = remainTime / 3600;
                remainTime = remainTime % 3600;
                long m = remainTime / 60;
                remainTime = remainTime % 60;
                long s = remainTime;
                // A unitType outside 1 to 5 leaves the text unchanged while the listener still
                // gets ticks.
                switch (unitType) {
                    case 1:
                        mCountdownTimer2.setText(d + "天" + toTwoNum(h) + "小时" + toTwoNum(m) + "分" );
                        break;
                    case 2:
                        mCountdownTimer2.setText(d + ":" + toTwoNum(h) + ":" + toTwoNum(m) + ":" + toTwoNum(s));
                        break;
                    case 3:
                        // With less than a day left the day part is dropped, so 3661 seconds shows
                        // 01:01:01.
                        if (d >= 1){ mCountdownTimer2.setText(d + "天" + toTwoNum(h) + ":" + toTwoNum(m) + ":" +  toTwoNum(s));
                        }else { mCountdownTimer2.setText( toTwoNum(h) + ":" + toTwoNum(m) + ":" +  toTwoNum(s));
                        }
                        break;
                    case 4:
                        // Only the day count is shown, so the text stays the same for a whole day
                        // of ticks.
                        mCountdownTimer2.setText(d + "交易日内");
                        break;
                    case 5:
                        // Days are folded into hours, so 2 days 3 hours shows 51:mm:ss; toTwoNum
                        // does not cap the width, so 100 or more hours shows every digit.
                        mCountdownTimer2.setText( toTwoNum(h+ d*24)+ ":" + toTwoNum(m) +":" + toTwoNum(s));
                        break;
                    default:
                        break;

                }

            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onFinish();
                }
                cancel();
            }
        };
        timer.cancel();
        timer.start();
    }

    /**
     * The "00" pattern pads to at least two digits, so 5 becomes 05 and 123 stays 123; a new
     * formatter is built on each call.
     */
    public String toTwoNum(long number) {
        DecimalFormat myformat = new DecimalFormat("00");
        return myformat.format(number);
    }

    /**
     * Stops ticks without calling onFinish, because CountDownTimer.cancel does not trigger it;
     * with no held timer it does nothing.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
