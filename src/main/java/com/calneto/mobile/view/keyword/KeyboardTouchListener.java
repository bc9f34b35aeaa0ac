/*
 * Attaches the custom keyboard to an EditText when a touch on it ends, and shows the keyboard only
 * if it is not already up.
 */
package com.calneto.mobile.view.keyword;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * 输入框的触摸监听：手指抬起时把输入框交给自定义键盘并弹出键盘（不弹系统输入法）。
 */
public class KeyboardTouchListener implements View.OnTouchListener {

    private KeyboardUtil keyboardUtil;

    /**
     * @param keyboardType 键盘类型（只有一种股票代码键盘，未区分）
     * @param scrollTo     弹出时需滚动到的位置，-1 表示不滚动（页面未用到滚动）
     */
    public KeyboardTouchListener(KeyboardUtil util, int keyboardType, int scrollTo) {
        this.keyboardUtil = util;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && keyboardUtil != null && v instanceof EditText) {
            keyboardUtil.setKeyBoardCursorNew((EditText) v);
            if (!keyboardUtil.isShow) {
                keyboardUtil.showKeyboard();
            }
        }
        // Returning false lets the EditText go on handling the touch itself, for focus and cursor
        // placement.
        return false;
    }
}
