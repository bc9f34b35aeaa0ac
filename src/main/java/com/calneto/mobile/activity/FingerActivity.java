/*
 * Shows a small dialog-styled screen that waits for a fingerprint through FingerprintUtil and
 * reports success to its caller with RESULT_OK. The type extra picks the prompt text. The
 * FingerListener callbacks write errors, help and mismatch notices into the same hint line, and
 * only onSuccess closes the screen. Listening starts in onCreate and is cancelled in onDestroy, so
 * closing by any route stops it.
 */
package com.calneto.mobile.activity;

import android.os.Bundle;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.view.View;
import android.widget.TextView;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.finger.FingerListener;
import com.calneto.mobile.finger.FingerprintUtil;

/**
 * 指纹验证弹窗：指纹登录（LoginActivity）和开启指纹登录（OpenFingerActivity，extra type=1）时打开。
 * 系统指纹识别通过才回RESULT_OK；不匹配时提示重试，取消则不回结果。
 */
public class FingerActivity extends BaseFragmentActivity {

    TextView mHint;
    FingerprintUtil mFingerprintUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialog(true);
        setContentView(R.layout.activity_finger);
        mHint = (TextView) findViewById(R.id.finger_hint);
        // Any type other than 1, including a missing extra that defaults to 0, gets the plain
        // prompt.
        mHint.setText(getIntent().getIntExtra("type", 0) == 1 ? "请验证指纹以开启指纹登录" : "请验证指纹");
        findViewById(R.id.finger_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult leaves the caller with RESULT_CANCELED.
                finish();
            }
        });
        mFingerprintUtil = FingerprintUtil.getInstance(this);
        mFingerprintUtil.startListening(new FingerListener() {
            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                mHint.setText(errString);
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                mHint.setText(helpString);
            }

            @Override
            public void onSuccess(FingerprintManagerCompat.AuthenticationResult result) {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFail(boolean isWaring, String msg) {
                // isWaring selects the fixed retry text; otherwise the message from
                // FingerprintUtil is shown as it came.
                mHint.setText(isWaring ? "指纹不匹配，请再试一次" : msg);
            }

            @Override
            public void onStartListening() {
            }

            @Override
            public void onStopListening() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here covers both the success path and the cancel path, since both end in
        // finish.
        if (mFingerprintUtil != null) mFingerprintUtil.cancelListening();
    }
}
