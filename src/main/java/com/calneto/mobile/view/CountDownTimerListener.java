/*
 * Callback base whose onTick and onFinish do nothing until overridden.
 */
package com.calneto.mobile.view;

public abstract class CountDownTimerListener {
    public void onTick(long currentTime){};
    public void onFinish(){};
}
