/*
 * Builds its whole view in code: a rounded white panel with a title, a single-line input and two
 * equal-width buttons. Callers chain setContent and setSuccessOnclick, which both return the
 * dialog, before showing it. Both button handlers skip a null callback, so the dialog still closes
 * without one, and each handler calls back before dismissing.
 */
package com.calneto.mobile.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calneto.mobile.R;

/**
 * 修改直播间名称的对话框：输入框预填当前名称；“确定”把去掉首尾空格的新名称交给
 * SuccessOnclick.updateOnclick 并关闭（名称为空时提示而不关闭），“取消”回调 cancelOnclick 并关闭。
 */
public class EditNameDialog extends Dialog {

    /**
     * Enforced both by the input filter and when placing the cursor in setContent.
     */
    private static final int MAX_LENGTH = 20;

    private EditText nameEt;
    private SuccessOnclick successOnclick;

    public interface SuccessOnclick {
        void updateOnclick(String name);

        void cancelOnclick(EditText editText);
    }

    public EditNameDialog(Context context) {
        super(context, R.style.CustomDialog);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);
        root.setMinimumWidth((int) (280 * density));

        TextView titleTv = new TextView(context);
        titleTv.setText("修改直播名称");
        titleTv.setTextSize(17);
        titleTv.setTextColor(Color.parseColor("#323232"));
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setPadding(pad, pad, pad, 0);
        root.addView(titleTv);

        nameEt = new EditText(context);
        nameEt.setSingleLine(true);
        nameEt.setHint("请输入直播名称");
        // The length filter caps typed text and also text passed to setText, so a longer preset
        // name is cut to 20 characters.
        nameEt.setFilters(new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter(MAX_LENGTH)});
        LinearLayout.LayoutParams etLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        etLp.setMargins(pad, pad, pad, pad);
        root.addView(nameEt, etLp);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancelTv = button(context, "取消", Color.parseColor("#999999"));
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (successOnclick != null) {
                    // The listener receives the field itself, so it can read or clear what was
                    // typed before the dialog closes.
                    successOnclick.cancelOnclick(nameEt);
                }
                dismiss();
            }
        });
        TextView sureTv = button(context, "确定", Color.parseColor("#D94335"));
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After trimming, input of only spaces counts as empty, so it gets the toast and
                // the dialog stays open.
                String name = nameEt.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(getContext(), "直播名称不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (successOnclick != null) {
                    successOnclick.updateOnclick(name);
                }
                dismiss();
            }
        });
        int h = (int) (48 * density);
        // Zero width with weight 1 splits the row evenly between the two buttons.
        buttons.addView(cancelTv, new LinearLayout.LayoutParams(0, h, 1));
        buttons.addView(sureTv, new LinearLayout.LayoutParams(0, h, 1));
        root.addView(buttons);

        setContentView(root);
        // The back key can also close the dialog, and that path calls neither callback.
        setCancelable(true);
    }

    /**
     * Plain centred text button; the caller sets the click handler.
     */
    private static TextView button(Context context, String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    public EditNameDialog setContent(String content) {
        nameEt.setText(content);
        if (content != null) {
            // Moves the cursor to the end of the text. The cap at MAX_LENGTH matches the filter,
            // which may have shortened the name, so a 25-character name puts the cursor at 20.
            nameEt.setSelection(Math.min(content.length(), MAX_LENGTH));
        }
        return this;
    }

    public EditNameDialog setSuccessOnclick(SuccessOnclick successOnclick) {
        this.successOnclick = successOnclick;
        return this;
    }
}
