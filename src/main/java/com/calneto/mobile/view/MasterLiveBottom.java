/*
 * A LinearLayout composite that inflates the masterlivebottom layout into a ViewHolder, adds it to
 * itself, and routes clicks on the record image, the input field and the add checkbox to an
 * optional FunctionOnclick callback. Callers switch between the send text and the add checkbox
 * with showSendBtn. They set the input's hint and maximum length with setDefaultHit, or only its
 * hint with setHitText. The holder is created inside the constructor chain, so every public setter
 * relies on construction having finished.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterLiveBottom extends LinearLayout implements View.OnClickListener {
    private Context context;
    private ViewHolder viewHolder;
    /**
     * This stays null until setFunctionOnclick is called; onClick checks it before each dispatch,
     * so clicks made earlier are dropped.
     */
    private FunctionOnclick functionOnclick;

    public void setFunctionOnclick(FunctionOnclick functionOnclick) {
        this.functionOnclick = functionOnclick;
    }

    public MasterLiveBottom(Context context) {
        this(context, null);
    }

    public MasterLiveBottom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so initView runs once per instance.
     */
    public MasterLiveBottom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
        hideInput();
    }


    private void initView(Context context) {
        // The layout is inflated with attachToRoot false so the holder can bind it before addView
        // attaches it to this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.masterlivebottom, this, false);
        viewHolder = new ViewHolder(view);
        viewHolder.sendTv.setOnClickListener(this);
        viewHolder.addCheck.setOnClickListener(this);
        viewHolder.inputEt.setOnClickListener(this);
        viewHolder.recodeImg.setOnClickListener(this);
        addView(view);
    }

    /**
     * isShow true hides sendTv and shows addCheck, and false does the reverse, so exactly one of
     * the two is visible after each call.
     */
    public void showSendBtn(boolean isShow) {
        if (isShow) {
            viewHolder.sendTv.setVisibility(GONE);
            viewHolder.addCheck.setVisibility(VISIBLE);
        } else {
            viewHolder.sendTv.setVisibility(VISIBLE);
            viewHolder.addCheck.setVisibility(GONE);
        }
    }

    /**
     * Publishing mode allows up to 1000 characters and comment mode up to 100. setFilters replaces
     * any earlier filters rather than adding to them.
     */
    public void setDefaultHit(boolean isPublish) {
        if (isPublish) {
            viewHolder.inputEt.setHint("发布直播");
            viewHolder.inputEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
        } else {
            viewHolder.inputEt.setHint("我也来说两句");
            viewHolder.inputEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        }
    }

    public void setHitText(String text) {
        // A null or empty text keeps the current hint instead of clearing it.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        viewHolder.inputEt.setHint(text);
    }

    @Override
    public void onClick(View v) {
        // Only these three ids dispatch; any other id does nothing, and zanBtnOnclick is not
        // invoked from this method.
        switch (v.getId()) {
            case R.id.recodeImg:
                if (functionOnclick != null)
                    functionOnclick.addRecodeOnclick();
                break;
            case R.id.inputEt:
                if (functionOnclick != null)
                    functionOnclick.inputTextOnclick();
                break;
            case R.id.addCheck:
                if (functionOnclick != null)
                    functionOnclick.addLiveOnclick();
                break;
        }
    }

    static class ViewHolder {
        @Bind(R.id.recodeImg)
        ImageView recodeImg;
        @Bind(R.id.inputEt)
        TextView inputEt;
        @Bind(R.id.sendTv)
        TextView sendTv;
        @Bind(R.id.addCheck)
        CheckBox addCheck;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void OnActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Callbacks the host implements to react to clicks in this bar.
     */
    public interface FunctionOnclick {
        void inputTextOnclick();

        void addLiveOnclick();

        void zanBtnOnclick();

        void addRecodeOnclick();
    }

    private void hideInput() {

    }
}
