/*
 * Builds a grid of TextView keys in code, places it in the given container and applies key presses
 * to the EditText last passed to setKeyBoardCursorNew. Mode keys rebuild the grid between digits
 * and letters, the hide and confirm keys close the container and report which one was used, and
 * all other keys edit the text at the cursor. setKeyBoardCursorNew should be called before
 * showKeyboard so the keys have a target. isShow is public and is read by KeyboardTouchListener.
 */
package com.calneto.mobile.view.keyword;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 股票代码输入用的自定义键盘：数字键盘（带600/000/300/002快捷前缀）和字母键盘（拼音首字母），
 * 键盘视图在代码中生成并放入页面底部的 keyBoardLayout；显示时屏蔽系统输入法。
 */
public class KeyboardUtil {

    /** 键盘状态：显示 / 隐藏 */
    public static final int KEYBOARD_SHOW = 1;
    public static final int KEYBOARD_HIDE = 2;
    /** 输入结束的方式：点“确定” / 点“隐藏” */
    public static final int INPUT_OK = 1;
    public static final int INPUT_HIDE = 2;

    /**
     * Every label other than the mode, hide, confirm, delete and clear keys is inserted exactly as
     * written, so the 600 key adds three characters.
     */
    private static final String[][] NUMBER_KEYS = {
            {"600", "1", "2", "3", "DEL"},
            {"000", "4", "5", "6", "清空"},
            {"300", "7", "8", "9", "ABC"},
            {"002", "隐藏", "0", "确定"}};
    /**
     * Rows have different key counts and every key has equal weight, so keys are wider in shorter
     * rows.
     */
    private static final String[][] LETTER_KEYS = {
            {"Q", "W", "E", "R", "T", "Y", "U", "I", "O", "P"},
            {"A", "S", "D", "F", "G", "H", "J", "K", "L"},
            {"Z", "X", "C", "V", "B", "N", "M", "DEL"},
            {"123", "隐藏", "清空", "确定"}};

    public boolean isShow = false;

    private Activity mActivity;
    private View keyBoardLayout;
    /**
     * The grid itself, added to keyBoardLayout when that is a ViewGroup; it stays in place while
     * the container is hidden.
     */
    private LinearLayout keyboardView;
    private EditText editText;
    private EditText otherEdittext;
    private KeyBoardStateChangeListener keyBoardStateChangeListener;
    private InputFinishListener inputOverListener;

    /**
     * @param keyBoardLayout 放键盘的容器（页面底部）
     * @param ctx            所在页面
     * @param rootView       页面根布局
     * @param scrollView     需要随键盘滚动的视图，可为null
     */
    public KeyboardUtil(View keyBoardLayout, Activity ctx, LinearLayout rootView, View scrollView) {
        this.mActivity = ctx;
        this.keyBoardLayout = keyBoardLayout;
        keyboardView = new LinearLayout(ctx);
        keyboardView.setOrientation(LinearLayout.VERTICAL);
        keyboardView.setBackgroundColor(Color.parseColor("#d1d5db"));
        // A container that is not a ViewGroup cannot hold the grid, though its visibility is still
        // toggled.
        if (keyBoardLayout instanceof ViewGroup) {
            ((ViewGroup) keyBoardLayout).addView(keyboardView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        buildKeys(NUMBER_KEYS);
        if (keyBoardLayout != null) {
            keyBoardLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Clears and rebuilds every row on each call, so switching layouts creates fresh views; each
     * key's click passes its label to onKey.
     */
    private void buildKeys(String[][] keys) {
        keyboardView.removeAllViews();
        Context context = keyboardView.getContext();
        int padding = (int) (3 * context.getResources().getDisplayMetrics().density);
        int height = (int) (46 * context.getResources().getDisplayMetrics().density);
        for (String[] row : keys) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(LinearLayout.HORIZONTAL);
            for (final String key : row) {
                TextView btn = new TextView(context);
                btn.setText(key);
                btn.setGravity(Gravity.CENTER);
                btn.setTextSize(17);
                btn.setTextColor(Color.BLACK);
                btn.setBackgroundColor(Color.WHITE);
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onKey(key);
                    }
                });
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, height, 1);
                lp.setMargins(padding, padding, padding, padding);
                line.addView(btn, lp);
            }
            keyboardView.addView(line);
        }
    }

    /**
     * The mode, hide and confirm keys work even with no target field; the editing keys need one.
     */
    private void onKey(String key) {
        if ("ABC".equals(key)) {
            buildKeys(LETTER_KEYS);
            return;
        }
        if ("123".equals(key)) {
            buildKeys(NUMBER_KEYS);
            return;
        }
        if ("隐藏".equals(key) || "确定".equals(key)) {
            hideKeyboardLayout();
            if (inputOverListener != null) {
                // The field passed here is null if no field was ever attached.
                inputOverListener.inputHasOver("确定".equals(key) ? INPUT_OK : INPUT_HIDE, editText);
            }
            return;
        }
        if (editText == null) {
            return;
        }
        Editable editable = editText.getText();
        // getSelectionStart returns -1 when there is no selection, so it is clamped to 0. With a
        // range selected, keys act at its start: DEL removes the character before it, and inserts
        // go there without replacing the range.
        int start = Math.max(editText.getSelectionStart(), 0);
        if ("DEL".equals(key)) {
            // For example, text 6001 with the cursor at 4 becomes 600.
            if (start > 0) {
                editable.delete(start - 1, start);
            }
        } else if ("清空".equals(key)) {
            editable.clear();
        } else {
            editable.insert(start, key);
        }
    }

    /**
     * 让输入框使用本键盘：屏蔽系统输入法并把光标放到末尾
     */
    public void setKeyBoardCursorNew(EditText edit) {
        this.editText = edit;
        // Stops the system keyboard from opening when this field gains focus, then moves the
        // cursor to the end so key presses append.
        edit.setShowSoftInputOnFocus(false);
        edit.setCursorVisible(true);
        edit.requestFocus();
        edit.setSelection(edit.getText().length());
        hideSystemKeyBoard();
    }

    public void showKeyboard() {
        if (keyBoardLayout != null) {
            keyBoardLayout.setVisibility(View.VISIBLE);
        }
        // Also undoes hideAllKeyBoard, which hides the grid but leaves the container's visibility
        // unchanged.
        keyboardView.setVisibility(View.VISIBLE);
        isShow = true;
        if (keyBoardStateChangeListener != null) {
            keyBoardStateChangeListener.KeyBoardStateChange(KEYBOARD_SHOW, editText);
        }
    }

    /**
     * Hides only the container; the grid keeps its current layout, so letters stay letters.
     */
    public void hideKeyboardLayout() {
        if (keyBoardLayout != null) {
            keyBoardLayout.setVisibility(View.GONE);
        }
        isShow = false;
        if (keyBoardStateChangeListener != null) {
            keyBoardStateChangeListener.KeyBoardStateChange(KEYBOARD_HIDE, editText);
        }
    }

    /**
     * Unlike hideKeyboardLayout, this touches only the grid, resets it to digits and tells no
     * listener.
     */
    public void hideAllKeyBoard() {
        keyboardView.setVisibility(View.GONE);
        isShow = false;
        buildKeys(NUMBER_KEYS);
    }

    /**
     * Hides the system keyboard for the focused view, and also for the second field if one is set.
     */
    public void hideSystemKeyBoard() {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = mActivity.getCurrentFocus();
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        if (otherEdittext != null && imm != null) {
            imm.hideSoftInputFromWindow(otherEdittext.getWindowToken(), 0);
        }
    }

    /**
     * 同页面另一个输入框：也不弹系统输入法
     */
    public void setOtherEdittext(EditText edit) {
        this.otherEdittext = edit;
        edit.setShowSoftInputOnFocus(false);
    }

    public void setKeyBoardStateChangeListener(KeyBoardStateChangeListener listener) {
        this.keyBoardStateChangeListener = listener;
    }

    public void setInputOverListener(InputFinishListener listener) {
        this.inputOverListener = listener;
    }

    public interface KeyBoardStateChangeListener {
        void KeyBoardStateChange(int state, EditText editText);
    }

    public interface InputFinishListener {
        void inputHasOver(int onclickType, EditText editText);
    }
}
