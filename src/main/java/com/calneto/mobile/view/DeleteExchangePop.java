/*
 * Builds a focusable popup in code holding a single white-on-dark "删除" label. Tapping the label
 * dismisses the popup first and then calls the listener's deleteClick. showPopupWindow toggles:
 * when the popup is already showing it only dismisses it; otherwise it measures the label and
 * places it centred above the anchor.
 */
package com.calneto.mobile.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 交流消息长按/点击后弹出的“删除”小气泡，显示在消息上方；点删除回调 deleteClick 并关闭。
 */
public class DeleteExchangePop extends PopupWindow {

    private DeleteExchangePopClickLisenter lisenter;

    public interface DeleteExchangePopClickLisenter {
        void deleteClick();
    }

    public DeleteExchangePop(Activity context, DeleteExchangePopClickLisenter lisenter) {
        super(context);
        this.lisenter = lisenter;
        float density = context.getResources().getDisplayMetrics().density;
        TextView deleteTv = new TextView(context);
        deleteTv.setText("删除");
        deleteTv.setTextColor(Color.WHITE);
        deleteTv.setTextSize(14);
        deleteTv.setGravity(Gravity.CENTER);
        int padH = (int) (16 * density), padV = (int) (8 * density);
        deleteTv.setPadding(padH, padV, padH, padV);
        deleteTv.setBackgroundColor(Color.parseColor("#cc000000"));
        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (DeleteExchangePop.this.lisenter != null) {
                    DeleteExchangePop.this.lisenter.deleteClick();
                }
            }
        });
        setContentView(deleteTv);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // 设置背景后点击外部才能关闭
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * 在 parent 上方居中显示
     */
    public void showPopupWindow(View parent) {
        if (isShowing()) {
            dismiss();
            return;
        }
        View content = getContentView();
        // The label is measured before showing because the offsets below need its size and it has
        // not been laid out yet.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Centres horizontally: a 300px anchor and a 100px label give an offset of (300-100)/2 =
        // 100px.
        int xOff = (parent.getWidth() - content.getMeasuredWidth()) / 2;
        // showAsDropDown starts just below the anchor, so moving up by the anchor height plus the
        // label height puts the label's bottom on the anchor's top. A 60px anchor and a 40px label
        // give -100.
        int yOff = -(parent.getHeight() + content.getMeasuredHeight());
        showAsDropDown(parent, xOff, yOff);
    }
}
