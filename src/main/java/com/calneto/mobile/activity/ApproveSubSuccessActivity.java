/*
 * Shows the confirmation screen after an application is submitted. The title comes from the seller
 * type in the model passed through the intent, and the telephone number comes from the app's
 * stored base settings. The success button and the back key both end the screen with RESULT_OK, so
 * the caller sees the same outcome however the user leaves.
 */
package com.calneto.mobile.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.model.ApproveModel;
import com.calneto.mobile.utils.ApproveTitleUtil;
import com.calneto.mobile.utils.CalneToCommon;

/**
 * 申请提交成功页面
 */

public class ApproveSubSuccessActivity extends BaseFragmentActivity {


    @Bind(R.id.titleTv)
    TextView titleTv;

    @Bind(R.id.telephone)
    TextView telephone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve_sub_success);
        // Binding must follow setContentView and come before initData, because initData writes
        // into the bound text views.
        ButterKnife.bind(this);
        initData();
    }

    @OnClick(R.id.successTv)
    void success(View view){
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the superclass handling is skipped and the
        // result stays RESULT_OK.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            setResult(RESULT_OK);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initData() {
        // When the extra is absent the model is null and the title keeps its layout text; the
        // phone number is filled independently of the model.
        ApproveModel approveModel =(ApproveModel) getIntent().getSerializableExtra("aprove_key");
        if(approveModel != null){
            titleTv.setText(ApproveTitleUtil.getApproveTitle(this, approveModel.getSeller_type_id()));
        }
        AppBaseSetting.Data mAppBaseSetting = CalneToCommon.getAppBaseSetting(this);
        if (mAppBaseSetting != null) {
            telephone.setText(mAppBaseSetting.getIm_tel());
        }
    }
}
