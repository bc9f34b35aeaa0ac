/*
 * Routes an object id to a detail screen in the same way as LoadingTypeActivity, with two
 * differences: it queries stock-pool state through GetStockStateNewParam, and it opens
 * StockPoolDetailActivityNew or StockPoolDetailActivityNew1. The stock-pool branch has no
 * publication check, so only the status decides the target. The master branch and the failure
 * handling are the same: every failure finishes the screen with a network-error toast, and the
 * loading dialog is shown from request start until the result arrives.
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
import com.calneto.mobile.model.MasterType;
import com.calneto.mobile.model.StockPoolState;
import com.calneto.mobile.net.request.menber.GetMasterTypeParam;
import com.calneto.mobile.net.request.ploy.GetStockStateNewParam;
import com.calneto.mobile.utils.StringUtil;

/**
 * 跳转类型类
 */
public class LoadingTypeActivityNew extends BaseFragmentActivity {
    /**
     * This enum is a separate type from LoadingTypeActivity.LoadType, so a caller sending that one
     * makes the cast in onCreate throw ClassCastException.
     */
    public enum LoadType {
        STOCKPOOL,
        MASTER
    }

    /**
     * These key strings match LoadingTypeActivity's, so the same extras can be built for either
     * screen as long as the enum type matches.
     */
    public static final String LOADTYPE = "loadtype";
    public static final String OBJECTID = "object_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra(OBJECTID);
        LoadType type = (LoadType) getIntent().getSerializableExtra(LOADTYPE);
        // A missing or empty id finishes the screen immediately with a toast; a set id with no
        // LOADTYPE throws in the switch.
        if (!StringUtil.isEmpty(id)) {
            switch (type) {
                case STOCKPOOL:
                    getStockState(id);
                    break;
                case MASTER:
                    getMasterType(id);
                    break;
            }
        } else {
            finish();
            ShowToast("网络错误!",Toast.LENGTH_SHORT);
        }
    }

    private void getMasterType(final String id) {
        GetMasterTypeParam param = new GetMasterTypeParam(id);
        param.setHttpListener(new HttpListener<MasterType>() {
            @Override
            public void onSuccess(MasterType masterType, Response<MasterType> response) {
                super.onSuccess(masterType, response);
                dismissLoadingDialog();
                // Success requires code exactly 1 and a data object; anything else toasts and
                // finishes.
                if (masterType != null && masterType.getCode() == 1&& masterType.getData()!=null) {
                    if("0".equals(masterType.getData().getMember_type())){
                        startActivity(new Intent(LoadingTypeActivityNew.this, MasterInfoErrorActivity.class));
                        finish();
                    }else {
                        Intent intent = new Intent();
                        intent.setClass(LoadingTypeActivityNew.this, MasterDetailActivity.class);
                        // The id must be numeric text, since parseInt throws NumberFormatException
                        // on anything else.
                        intent.putExtra("id", Integer.parseInt(id));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent
                                .FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    ShowToast("网络错误!",Toast.LENGTH_SHORT);
                    finish();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<MasterType> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
                ShowToast("网络错误!",Toast.LENGTH_SHORT);
                finish();
            }

            @Override
            public void onStart(AbstractRequest<MasterType> request) {
                super.onStart(request);
                showLoadingDialog();
            }
        });
        BaseApplication.liteHttp.executeAsync(param);
    }

    private void getStockState(final String state) {
        GetStockStateNewParam param = new GetStockStateNewParam(state);
        param.setHttpListener(new HttpListener<StockPoolState>() {
            @Override
            public void onSuccess(StockPoolState stockPoolState, Response<StockPoolState> response) {
                super.onSuccess(stockPoolState, response);
                dismissLoadingDialog();
                // Any code of 1 or more is accepted, together with a data object.
                if (stockPoolState != null && stockPoolState.getData() != null&& stockPoolState.getCode() >= 1) {
                    // Status 0 selects StockPoolDetailActivityNew and any other value selects
                    // StockPoolDetailActivityNew1. For example, status 2 opens
                    // StockPoolDetailActivityNew1 with the same "combine_id".
                    if (stockPoolState.getData().getStatus() == 0) {
                        startActivity(new Intent(LoadingTypeActivityNew.this, StockPoolDetailActivityNew.class).putExtra
                                ("combine_id", state));
                    } else {
                        startActivity(new Intent(LoadingTypeActivityNew.this, StockPoolDetailActivityNew1.class).putExtra
                                ("combine_id", state));
                    }
                    finish();
                } else {
                    finish();
                    ShowToast("网络错误!",Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<StockPoolState> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
                finish();
                ShowToast("网络错误!",Toast.LENGTH_SHORT);
            }

            @Override
            public void onStart(AbstractRequest<StockPoolState> request) {
                super.onStart(request);
                showLoadingDialog();
            }
        });
        BaseApplication.liteHttp.executeAsync(param);
    }
}
