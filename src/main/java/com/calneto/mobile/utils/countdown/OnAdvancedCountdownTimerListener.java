/*
 * Callbacks for countdown progress ticks and completion.
 */
package com.calneto.mobile.utils.countdown;

public abstract class OnAdvancedCountdownTimerListener
{
	public abstract void onTick(long millisleft, int percent);
	public abstract void onFinish();
}
