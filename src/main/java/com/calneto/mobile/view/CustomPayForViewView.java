/*
 * Wraps a pay layout and forwards taps on its text view to an optional listener. Only the
 * attribute constructor exists, so code must supply an AttributeSet. The click handler reads the
 * listener field at tap time. Because of that, setPayButtonClickListener takes effect whether it
 * is called before or after inflation.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calneto.mobile.R;

public class CustomPayForViewView extends RelativeLayout {

    TextView payTextView;

    OnPayButtonClickListener listener;

    public interface OnPayButtonClickListener {
        /**
         * 按钮被点击
         */
        void onClicked();
    }

    public CustomPayForViewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    private void initView(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.custom_pay_for_view_view, this);
        payTextView = (TextView) findViewById(R.id.custom_pay_for_view_view_pay_text);
        payTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before any listener is set, or after it is set to null, is ignored.
                if (listener != null) {
                    listener.onClicked();
                }
            }
        });
    }

    public void setPayButtonClickListener(OnPayButtonClickListener listener) {
        this.listener = listener;

    }


}
