package com.calneto.mobile.interfaces;

import android.view.View;

/**
 * 列表项内各控件的点击回调：v 为被点的控件，position 为项的位置，data 为该项数据。
 * 各项只有部分控件可点，未覆写的回调不做事（调用方以匿名子类覆写并可调 super）。
 */
public abstract class RecycleViewAdapterListner<T> {

    public void viewOnclick1(View v, int position, T data) {
    }

    public void viewOnclick2(View v, int position, T data) {
    }

    public void viewOnclick3(View v, int position, T data) {
    }

    public void viewOnclick4(View v, int position, T data) {
    }

    public void viewOnclick5(View v, int position, T data) {
    }

    public void viewOnclick6(View v, int position, T data) {
    }

    public void viewOnclick7(View v, int position, T data) {
    }
}
