/*
 * Builds a white dialog with rounded corners entirely in code: a close mark, a title, a
 * single-line code field and a full-width confirm button. Every edit of the field is trimmed and
 * passed to the edit listener. The confirm button only calls its listener with the dialog and
 * BUTTON_POSITIVE, so closing after a tap is up to the caller, while the close mark dismisses the
 * dialog directly. Both listeners are read from the builder when their events fire, but the button
 * text is read once, in create.
 */
package com.calneto.mobile.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.mobile.R;

/**
 * 续费时填写优惠码的对话框：输入框内容每次变化都交给 IOnEdittextChangedListener；
 * 点确认按钮只回调（由调用方校验优惠码后自行关闭），右上角“×”关闭对话框。
 */
public class ShouXiJianGuYouHuiDialog extends Dialog {

    public ShouXiJianGuYouHuiDialog(Context context) {
        // Uses the CustomDialog style resource for the window instead of the platform's default
        // dialog theme.
        super(context, R.style.CustomDialog);
    }

    /**
     * Receives the trimmed field text on every change, deletions included, so clearing the field
     * delivers an empty string.
     */
    public interface IOnEdittextChangedListener {
        void onChanged(String text);
    }

    /**
     * Holds the button text and the two listeners; each call to create builds a new dialog from
     * them.
     */
    public static class Builder {
        private Context context;
        private String positiveText;
        private OnClickListener positiveListener;
        private IOnEdittextChangedListener edittextChangedListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The text is copied into the button during create, so it must be set before create; the
         * listener is looked up only when the button is clicked.
         */
        public Builder setPositiveButton(String text, OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setOnEdittextChangedListener(IOnEdittextChangedListener listener) {
            this.edittextChangedListener = listener;
            return this;
        }

        /**
         * Sizes are dp values scaled by density. At density 3, for example, the padding is 48 px
         * on the sides and bottom and 24 px on top, the corner radius is 24 px and the minimum
         * width is 840 px.
         */
        public ShouXiJianGuYouHuiDialog create() {
            final ShouXiJianGuYouHuiDialog dialog = new ShouXiJianGuYouHuiDialog(context);
            float density = context.getResources().getDisplayMetrics().density;
            int pad = (int) (16 * density);

            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad / 2, pad, pad);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(8 * density);
            root.setBackground(bg);
            root.setMinimumWidth((int) (280 * density));

            TextView closeTv = new TextView(context);
            closeTv.setText("×");
            closeTv.setTextSize(20);
            closeTv.setTextColor(Color.parseColor("#999999"));
            // Dismisses without calling any builder listener.
            closeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            LinearLayout.LayoutParams closeLp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            closeLp.gravity = Gravity.END;
            root.addView(closeTv, closeLp);

            TextView titleTv = new TextView(context);
            titleTv.setText("如有优惠码请填写");
            titleTv.setTextSize(15);
            titleTv.setTextColor(Color.parseColor("#323232"));
            root.addView(titleTv);

            EditText codeEt = new EditText(context);
            codeEt.setHint("请输入优惠码（选填）");
            codeEt.setSingleLine(true);
            codeEt.setTextSize(14);
            codeEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                // Because of the trim, "  AB12 " reaches the listener as "AB12". The listener
                // field is read here, so setting it on the builder after create still affects this
                // dialog.
                @Override
                public void afterTextChanged(Editable s) {
                    if (edittextChangedListener != null) {
                        edittextChangedListener.onChanged(s.toString().trim());
                    }
                }
            });
            root.addView(codeEt);

            TextView positiveBtn = new TextView(context);
            positiveBtn.setText(positiveText);
            positiveBtn.setTextSize(16);
            positiveBtn.setTextColor(Color.WHITE);
            positiveBtn.setGravity(Gravity.CENTER);
            positiveBtn.setBackgroundColor(Color.parseColor("#D94335"));
            // Leaves the dialog open: a caller that rejects the code can keep it showing, and a
            // caller that accepts it must dismiss it.
            positiveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (positiveListener != null) {
                        positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });
            LinearLayout.LayoutParams btnLp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, (int) (44 * density));
            btnLp.topMargin = pad;
            root.addView(positiveBtn, btnLp);

            dialog.setContentView(root);
            // Taps outside the content do not close the dialog; other ways of cancelling keep
            // their Dialog defaults.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
