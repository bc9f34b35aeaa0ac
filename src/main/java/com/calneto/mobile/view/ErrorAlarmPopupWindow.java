/*
 * A reusable error bubble: a red, rounded, non-focusable PopupWindow is built once in the
 * constructor, and each showUp2 call sets new text and moves it so it sits just above the given
 * input view. showUp2 measures the text itself, so the popup's height is known even before its
 * first display.
 */
package com.calneto.mobile.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 股价预警输入有误时的提示气泡：显示在出错的输入框上方，不抢焦点，用户可继续输入。
 * 同一个弹窗反复使用，每次 showUp2 换文字和位置。
 */
public class ErrorAlarmPopupWindow extends PopupWindow {

    private TextView contentTv;

    public ErrorAlarmPopupWindow(Activity context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        contentTv = new TextView(context);
        contentTv.setTextSize(12);
        contentTv.setTextColor(Color.WHITE);
        int padH = (int) (8 * density), padV = (int) (4 * density);
        contentTv.setPadding(padH, padV, padH, padV);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#D94335"));
        bg.setCornerRadius(4 * density);
        contentTv.setBackground(bg);
        setContentView(contentTv);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 不获取焦点，输入框保持可输入
        setFocusable(false);
        setOutsideTouchable(false);
        // A transparent window background, so only the TextView's own rounded red shape is
        // visible.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * 在 anchor 上方左对齐显示 message
     */
    public void showUp2(View anchor, String message) {
        contentTv.setText(message);
        // The popup may not be laid out yet, so the height it needs is measured here and used in
        // the offset below.
        contentTv.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // showAsDropDown puts the popup under the anchor's bottom edge, so lifting it by the
        // anchor height plus its own height makes its bottom meet the anchor's top. Example: a
        // 120px anchor and a 40px bubble give yOff -160.
        int yOff = -(anchor.getHeight() + contentTv.getMeasuredHeight());
        if (isShowing()) {
            // If it is already visible, it is moved in place; -1 keeps its current width and
            // height.
            update(anchor, 0, yOff, -1, -1);
        } else {
            showAsDropDown(anchor, 0, yOff);
        }
    }
}
