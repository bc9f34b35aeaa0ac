/*
 * Shows the basedialogactivity layout on create and adds nothing else to what BaseFragmentActivity
 * provides.
 */
package com.calneto.mobile.activity;

import android.os.Bundle;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;

/**
 * 基础dialog对话框
 */

public class BaseDialogActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.basedialogactivity);
    }
}
