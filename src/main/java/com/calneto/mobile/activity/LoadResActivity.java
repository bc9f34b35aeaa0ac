package com.calneto.mobile.activity;

import android.app.Activity;

/**
 * 界面介绍：加载资源页面
 */
public class LoadResActivity extends Activity {
}
