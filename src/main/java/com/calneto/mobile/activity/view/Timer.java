/*
 * Declares a contract for setting up and exposing a java.util.Timer.
 */
package com.calneto.mobile.activity.view;

public interface Timer {

    void initTimer();

    java.util.Timer getTimmer();
}
