/*
 * Callback receiving an ObservableScrollView's new and old scroll offsets.
 */
package com.calneto.mobile.view;

public interface  ScrollViewListener {
  void onScrollChanged(ObservableScrollView scrollView , int x,int y, int oldx, int oldy);
}
