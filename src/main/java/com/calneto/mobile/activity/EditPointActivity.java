/*
 * Collects a short text reason for a point of type "1" or "2", then posts it with
 * ReleasePointParam through the shared liteHttp client. onCreate reads the type from the Intent,
 * picks the prompt and caps the input length. A submit tap sends the trimmed text, and the
 * listener drives the loading dialog, returning RESULT_OK to the caller only when the server
 * accepts the reason.
 */
package com.calneto.mobile.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.master.handle.ReleasePointParam;

public class EditPointActivity extends BaseFragmentActivity {

    public static final String POINT_TYPE = "point_type";

    public static final String POINT_0 = "0";
    public static final String POINT_1 = "1";
    public static final String POINT_2 = "2";

    @Bind(R.id.reasonTitle)
    TextView reasonTitle;
    @Bind(R.id.reasonEdit)
    EditText reasonEdit;

    private String pointType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editpointactivity);
        ButterKnife.bind(this);
        pointType = getIntent().getStringExtra(POINT_TYPE);
        // Only types "1" and "2" change the prompt; "0", any other value or a missing extra keeps
        // the title from the layout.
        if (POINT_1.equals(pointType)) {
            reasonTitle.setText("请输入您看涨的理由");
        } else if (POINT_2.equals(pointType)) {
            reasonTitle.setText("请输入您看跌的理由");
        }
        // Stops typing past 200 characters, so the text sent after trimming is at most 200
        // characters long.
        reasonEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        setDialog(true);
    }

    @OnClick({R.id.cancel, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.submit:
                releaseReason();
                break;
        }
    }

    private void releaseReason() {
        // The trimmed text is sent even when it is empty, and pointType is passed as read,
        // possibly null.
        String reason = reasonEdit.getText().toString().trim();
        BaseApplication.liteHttp.executeAsync(new ReleasePointParam(pointType, reason).setHttpListener(new HttpListener<ApiModel>() {

            @Override
            public void onSuccess(ApiModel apiModel, Response<ApiModel> response) {
                super.onSuccess(apiModel, response);
                dismissLoadingDialog();
                if (apiModel != null) {
                    // A code of 1 or more counts as accepted; for example, a code of 0 or -1 shows
                    // the server message and keeps the screen open for another try.
                    if (apiModel.getCode() >= 1) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ShowToast(apiModel.getMessage(), Toast.LENGTH_SHORT);
                    }
                }
            }

            @Override
            public void onStart(AbstractRequest<ApiModel> request) {
                super.onStart(request);
                showLoadingDialog();
            }

            @Override
            public void onFailure(HttpException e, Response<ApiModel> response) {
                // On failure the dialog closes with no message and the activity stays open; a null
                // apiModel on success behaves the same way.
                super.onFailure(e, response);
                dismissLoadingDialog();
            }
        }));
    }
}
