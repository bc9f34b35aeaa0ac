/*
 * A Builder collects a title, a message and up to two buttons, and create builds the dialog's view
 * in code. The view is a white rounded card at least 280dp wide, with a centred title, the message
 * and a row of buttons. Each create call makes a new dialog from the Builder's current values, so
 * one Builder can produce several. Button clicks are reported through the stored listener, with
 * BUTTON_NEGATIVE or BUTTON_POSITIVE as the code.
 */
package com.calneto.mobile.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.mobile.R;

/**
 * 续费提示框（标题、内容、左右两个按钮），用 Builder 设置后 create；
 * 点任一按钮先关闭对话框再回调。
 */
public class ShouXiJianGuDialog extends Dialog {

    public ShouXiJianGuDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        /**
         * OnClickListener here resolves to DialogInterface.OnClickListener, inherited through
         * Dialog, which matches the onClick(dialog, which) call below.
         */
        private OnClickListener positiveListener;
        private OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public ShouXiJianGuDialog create() {
            final ShouXiJianGuDialog dialog = new ShouXiJianGuDialog(context);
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
            titleTv.setText(title);
            titleTv.setTextSize(17);
            titleTv.setTextColor(Color.parseColor("#323232"));
            titleTv.setGravity(Gravity.CENTER);
            titleTv.setPadding(pad, pad, pad, 0);
            // A null title hides the title view, so the card starts with the message.
            titleTv.setVisibility(title == null ? View.GONE : View.VISIBLE);
            root.addView(titleTv);

            // The message view is always added, even when no message was set.
            TextView messageTv = new TextView(context);
            messageTv.setText(message);
            messageTv.setTextSize(14);
            messageTv.setTextColor(Color.parseColor("#666666"));
            messageTv.setPadding(pad, pad, pad, pad);
            root.addView(messageTv);

            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            // The negative button is added first, so it sits on the left and the positive one on
            // the right.
            addButton(dialog, buttons, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE, Color.parseColor("#999999"), density);
            addButton(dialog, buttons, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE, Color.parseColor("#D94335"), density);
            root.addView(buttons);

            dialog.setContentView(root);
            // Cancelable, so the back key can close the dialog without either button callback
            // running.
            dialog.setCancelable(true);
            return dialog;
        }

        private void addButton(final ShouXiJianGuDialog dialog, LinearLayout buttons, String text,
                               final OnClickListener listener, final int which, int color, float density) {
            // No text means no button, and a listener set without text is never called.
            if (text == null)
                return;
            TextView btn = new TextView(context);
            btn.setText(text);
            btn.setTextSize(16);
            btn.setTextColor(color);
            btn.setGravity(Gravity.CENTER);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissed before the callback, so the dialog is already closing when the
                    // listener runs.
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                }
            });
            // Width 0 with weight 1 splits the row equally between the buttons present; a lone
            // button takes the full width.
            buttons.addView(btn, new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
        }
    }
}
