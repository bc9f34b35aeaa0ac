/*
 * Screen for turning on fingerprint use. The open button first checks FingerprintUtil.hasDevice
 * and then hasFinger, and each failed check shows a dialog whose button opens system settings.
 * Only when both pass does it show the password verification dialog. A result with request code
 * 1002 and RESULT_OK saves the fingerprint state as true for BaseApplication.getTelePhone() and
 * closes the screen.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.finger.FingerprintUtil;
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.calneto.mobile.view.VerificatPswDialog;

public class OpenFingerActivity extends BaseFragmentActivity {

    @Bind(R.id.topBar)
    CalneToTopBar topBar;

    private VerificatPswDialog verificatPswDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_finger_layout);

        ButterKnife.bind(this);
        topBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });

        // Created once and reused. onViewClicked shows it only when it is not already showing, so
        // repeated taps don't stack dialogs.
        verificatPswDialog  = new VerificatPswDialog(this);


    }


    @OnClick({R.id.openFingerTv, R.id.agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.openFingerTv:
                // The checks run in order, and a failure returns before the next one, so each tap
                // shows at most one dialog.
                if (!FingerprintUtil.getInstance(OpenFingerActivity.this).hasDevice()) {
                    new AlertDialog(OpenFingerActivity.this).builder()
                            .setMsg("您还没有开启指纹识别权限，请进入手机系统设置中开启")
                            .setPositiveButton("知道了", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        // Opens the general settings screen. Any failure to start
                                        // it is swallowed, so the dialog simply closes.
                                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                        startActivity(intent);
                                    } catch (Exception ex) {

                                    }
                                }
                            }).show();
                    return;
                }


                if (!FingerprintUtil.getInstance(OpenFingerActivity.this).hasFinger()) {
                    new AlertDialog(OpenFingerActivity.this).builder()
                            .setMsg("您还没有录入指纹，请进入手机系统设置中录入")
                            .setPositiveButton("知道了", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                        startActivity(intent);
                                    } catch (Exception ex) {

                                    }
                                }
                            }).show();
                    return;
                }

                if (verificatPswDialog != null && !verificatPswDialog.isShowing()) {
                    verificatPswDialog.show();
                }
                break;

            case R.id.agreement:
                // WebViewActivity reads the url extra; the page address is fixed here.
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", "http://h5.api.stockapp.example/fingerprint.html");
                startActivity(intent);
                break;


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only this request code with RESULT_OK saves the state. Any other result, including a
        // cancel, leaves it unchanged and the screen stays open.
        if (resultCode==RESULT_OK && requestCode==1002){
            CalneToCommon.saveFingerState(BaseApplication.getTelePhone(), true);
            finish();
        }

    }
}
