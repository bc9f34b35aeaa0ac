/*
 * Works as a routing screen. onCreate takes a combine id from the intent and, if there is one,
 * asks the server for the stock pool's state. Based on that state it opens one of two detail
 * activities and then closes itself. A missing id, a failed request, an invalid reply or a pool
 * that isn't public each close the screen with a toast instead.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.StockPoolState;
import com.calneto.mobile.net.request.ploy.GetStockStateParam;
import com.calneto.mobile.utils.StringUtil;

/**
 * 根据股票池状态加载不同的组合页面
 */
@Deprecated
public class StockDetailLoadingActivity extends BaseFragmentActivity {
    /**
     * Read with getStringExtra, so an id put in the intent as an int under this key is not found
     * and the screen closes.
     */
    public final static String COMBINEID = "combineid";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String combine_id = getIntent().getStringExtra(COMBINEID);
        if (!StringUtil.isEmpty(combine_id)){
            getStockState(combine_id);
        }else {
            finish();
            ShowToast("数据不存在!",Toast.LENGTH_SHORT);
        }
    }

    /**
     * 根据获得到的股票池信息，判断股票池状态
     * @param combine_id 股票池id
     */
    private void getStockState(final String combine_id) {
        BaseApplication.liteHttp.executeAsync(
                new GetStockStateParam(combine_id).setHttpListener(new HttpListener<StockPoolState>() {
                    @Override
                    public void onSuccess(StockPoolState stockPoolState, Response<StockPoolState> response) {
                        super.onSuccess(stockPoolState, response);
                        dismissLoadingDialog();
                        // A reply is valid when it exists, carries data and has a code of at least
                        // 1, so codes 1 and 2 both pass, while 0 or a negative code shows the
                        // error toast.
                        if (stockPoolState != null && stockPoolState.getData() != null && stockPoolState.getCode() >= 1) {
                            // An is_pub value of 0 stops the routing before either detail activity
                            // is opened.
                            if (stockPoolState.getData().getIs_pub() == 0) {
                                finish();
                                ShowToast("该股池暂未公开",Toast.LENGTH_SHORT);
                                return;
                            }

                            // Status 0 opens StockPoolDetailActivity and any other status opens
                            // StockPoolDetailActivity1. Both receive the id under the key
                            // "combine_id", not COMBINEID.
                            if (stockPoolState.getData().getStatus() == 0) {
                                startActivity(new Intent(StockDetailLoadingActivity.this, StockPoolDetailActivity.class)
                                        .putExtra("combine_id", combine_id));
                            } else {
                                startActivity(new Intent(StockDetailLoadingActivity.this, StockPoolDetailActivity1.class)
                                .putExtra("combine_id", combine_id));
                            }
                            // Finishing after starting the next activity keeps this routing screen
                            // out of the back stack.
                            finish();
                        } else {
                            finish();
                            ShowToast("数据错误!",Toast.LENGTH_SHORT);
                        }

                    }

                    @Override
                    public void onFailure(HttpException e, Response<StockPoolState> response) {
                        super.onFailure(e, response);
                        dismissLoadingDialog();
                        finish();
                        ShowToast("数据错误!",Toast.LENGTH_SHORT);
                    }

                    // The loading dialog appears when the request starts and is dismissed first in
                    // both onSuccess and onFailure.
                    @Override
                    public void onStart(AbstractRequest<StockPoolState> request) {
                        super.onStart(request);
                        showLoadingDialog();
                    }
                }));
    }
}
