/*
 * Reports soft keyboard show and hide by watching how this layout's bottom edge changes from one
 * layout to the next. The first layout sets the reference and reports INIT. After that, the
 * largest bottom seen so far is kept as the full height.
 */
package com.calneto.mobile.view.keyword;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 监听系统软键盘弹出/收起的根布局：高度明显变小视为键盘弹出，恢复视为收起，
 * 状态码 KEYBOARD_STATE_SHOW(-3) / KEYBOARD_STATE_HIDE(-2) 交给监听者。
 */
public class KeyboardListenRelativeLayout extends RelativeLayout {

    public static final byte KEYBOARD_STATE_SHOW = -3;
    public static final byte KEYBOARD_STATE_HIDE = -2;
    public static final byte KEYBOARD_STATE_INIT = -1;

    private boolean mHasInit = false;
    private boolean mHasKeyboard = false;
    /**
     * The largest bottom seen, taken as the height without a keyboard; it never shrinks.
     */
    private int mHeight;
    private IOnKeyboardStateChangedListener onKeyboardStateChangedListener;

    public KeyboardListenRelativeLayout(Context context) {
        super(context);
    }

    public KeyboardListenRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardListenRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnKeyboardStateChangedListener(IOnKeyboardStateChangedListener listener) {
        this.onKeyboardStateChangedListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!mHasInit) {
            mHasInit = true;
            mHeight = b;
            notifyState(KEYBOARD_STATE_INIT);
        } else {
            mHeight = mHeight < b ? b : mHeight;
        }
        // 高度比最大高度少四分之一以上：键盘弹出
        if (mHasInit && mHeight - b > mHeight / 4) {
            // With a full height of 1920, a bottom of 1200 is 720 short, more than 480, so SHOW is
            // reported once. HIDE follows only when the bottom returns to exactly 1920. Smaller
            // shrinks report nothing.
            if (!mHasKeyboard) {
                mHasKeyboard = true;
                notifyState(KEYBOARD_STATE_SHOW);
            }
        } else if (mHasInit && mHasKeyboard && mHeight == b) {
            mHasKeyboard = false;
            notifyState(KEYBOARD_STATE_HIDE);
        }
    }

    /**
     * The byte constants widen to int here, so the listener receives -1, -2 or -3.
     */
    private void notifyState(int state) {
        if (onKeyboardStateChangedListener != null) {
            onKeyboardStateChangedListener.onKeyboardStateChanged(state);
        }
    }

    public interface IOnKeyboardStateChangedListener {
        void onKeyboardStateChanged(int state);
    }
}
