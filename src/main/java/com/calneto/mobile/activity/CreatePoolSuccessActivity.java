/*
 * Shows the screen after a pool is created and offers three ways onward: create another pool,
 * close, or move to step two for the same combine id. Before the step-two path proceeds, it asks
 * the server through an async request whether buying is allowed now, showing a loading dialog
 * while the request runs. A reply with any code other than -1 opens CreatePoolStep2Activity. A
 * code of -1 instead shows a toast containing the server's message.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.CombineMaxPercent;
import com.calneto.mobile.net.request.master.handle.CheckTimeRichParam;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import org.afinal.simplecache.ACache;

public class CreatePoolSuccessActivity extends BaseFragmentActivity {

    /**
     * Uses the same key string as CreatePoolStep2Activity, so the id read here is passed on under
     * the name that activity expects.
     */
    public static final String PARAM_COMBINE_ID = "PARAM_COMBINE_ID";
    @Bind(R.id.topbar)
    CalneToTopBar toolBar;
    @Bind(R.id.toast_text)
    TextView mToastText;

    private int combineId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_create_pool_success);
        ButterKnife.bind(this);

        toolBar.setTopBarClickListener(new TopBarClickListener(){
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });

        // Reads the cached app settings. When nothing is cached or there is no max-percent entry,
        // the hint text keeps whatever the layout gives it.
        AppBaseSetting.Data data = (AppBaseSetting.Data) ACache.get(this)
                .getAsObject("base_setting");
        if (data != null) {
            CombineMaxPercent com_max_percent = data.getCombine_max_percent();
            if(com_max_percent != null){
                mToastText.setText(com_max_percent.getReason());
            }
        }

        // Defaults to 0 if the launching intent carries no id; getCheck sends this value and
        // forwards it.
        combineId = getIntent().getIntExtra(PARAM_COMBINE_ID, 0);

    }

    @OnClick(R.id.create_pool)
    void createPool(View v) {
        startActivity(new Intent(this, CreatePoolActivity.class));
        // Finishing means this screen is not left underneath the new creation screen.
        finish();
    }

    @OnClick(R.id.look_stock_pool)
    void lookStock(View v) {
        getCheck();
    }

    /**
     * 检查当前是否可委托购买股票，可以则进入第二步
     */
    private void getCheck() {
        if (!CreatePoolSuccessActivity.this.isFinishing() && CreatePoolSuccessActivity.this != null) {
            loadingDialog.show();
        }
        BaseApplication.liteHttp.executeAsync(new CheckTimeRichParam(combineId).setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onSuccess(BaseData baseData, Response<BaseData> response) {
                super.onSuccess(baseData, response);
                if (!CreatePoolSuccessActivity.this.isFinishing() && CreatePoolSuccessActivity.this != null) {
                    loadingDialog.dismiss();
                }
                // A code of -1 means buying is not open yet; getMessage is placed in the toast
                // ahead of a fixed time of day.
                if (baseData.getCode() == -1) {
                    ShowToast("对不起，股先生规定预售期内最后一个交易日才能购买股票。您可委托购买股票的时间为" +baseData.getMessage() + " 01:00", Toast.LENGTH_SHORT);
                } else {
                    Intent intent = new Intent(CreatePoolSuccessActivity.this, CreatePoolStep2Activity.class);
                    intent.putExtra(PARAM_COMBINE_ID, combineId);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseData> response) {
                // On failure only the dialog is closed, so the user stays here and can tap again.
                super.onFailure(e, response);
                if (!CreatePoolSuccessActivity.this.isFinishing() && CreatePoolSuccessActivity.this != null) {
                    loadingDialog.dismiss();
                }
            }
        }));
    }

    @OnClick(R.id.finish)
    void finish(View v) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
