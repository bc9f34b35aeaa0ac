/*
 * Binds an in-page KeyboardView to one EditText. The constructor finds the first KeyboardView in
 * the Activity's view tree, loads the stock keyboard layout into it and installs a listener that
 * edits the text at the cursor. showKeyboard and hideKeyboard only switch the view's visibility.
 * The Activity must have set its content view before the constructor runs, or no view is found and
 * every later call does nothing.
 */
package com.calneto.mobile.utils;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.calneto.mobile.R;

/**
 * 页面内的股票代码数字键盘：绑定页面布局里的 KeyboardView（按类型查找）和一个输入框。
 * The keys come from res/xml/stock_keyboard.xml: a key's code is the character it types, except
 * Keyboard.KEYCODE_DELETE (-5) deletes before the cursor and Keyboard.KEYCODE_CANCEL (-3) hides the keyboard;
 * a key with keyOutputText (e.g. "600", "000", "300", "002") types that text.
 * A page without a KeyboardView has nothing to show, and the calls do nothing.
 */
public class KeyboardUtil {

    private final EditText editText;
    private final KeyboardView keyboardView;

    public KeyboardUtil(Activity activity, EditText editText) {
        this.editText = editText;
        this.keyboardView = findKeyboardView(activity.getWindow().getDecorView());
        if (keyboardView == null) return;
        keyboardView.setKeyboard(new Keyboard(activity, R.xml.stock_keyboard));
        keyboardView.setEnabled(true);
        // Pressed-key previews are turned off.
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                Editable editable = KeyboardUtil.this.editText.getText();
                // getSelectionStart is -1 when the field has no cursor; clamping it to 0 inserts
                // at the start instead of letting Editable.insert throw.
                int start = Math.max(0, KeyboardUtil.this.editText.getSelectionStart());
                if (primaryCode == Keyboard.KEYCODE_DELETE) {
                    // Only the selection start is used, so with a range selected just the one
                    // character before its start is removed, not the whole range.
                    if (start > 0) editable.delete(start - 1, start);
                } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
                    hideKeyboard();
                } else if (primaryCode > 0) {
                    editable.insert(start, Character.toString((char) primaryCode));
                }
            }

            @Override
            public void onText(CharSequence text) {
                Editable editable = KeyboardUtil.this.editText.getText();
                // Multi-character key text goes in at the cursor, e.g. "600" with the cursor at
                // the end of "12" gives "12600".
                editable.insert(Math.max(0, KeyboardUtil.this.editText.getSelectionStart()), text);
            }

            // The remaining callbacks are required by the interface and left empty.
            @Override
            public void onPress(int primaryCode) {
            }

            @Override
            public void onRelease(int primaryCode) {
            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeUp() {
            }
        });
    }

    private static KeyboardView findKeyboardView(View view) {
        // Depth-first in child order: the first KeyboardView found wins, so a second one on the
        // page is never bound.
        if (view instanceof KeyboardView) return (KeyboardView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                KeyboardView found = findKeyboardView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public void showKeyboard() {
        if (keyboardView == null) return;
        keyboardView.setVisibility(View.VISIBLE);
    }

    public void hideKeyboard() {
        if (keyboardView == null) return;
        // GONE also frees the space the keyboard took in the layout, unlike INVISIBLE.
        keyboardView.setVisibility(View.GONE);
    }
}
