/*
 * A routing screen with no layout of its own. It reads an object id and a LoadType from the
 * intent, asks the server about that object, opens the matching detail screen and then finishes.
 * For STOCKPOOL, an unpublished pool ends with a toast; status 0 opens StockPoolDetailActivity and
 * any other status opens StockPoolDetailActivity1, each with the id as "combine_id". For MASTER,
 * member type "0" opens MasterInfoErrorActivity and any other value opens MasterDetailActivity.
 * Every failure path finishes this screen with a network-error toast, and a loading dialog is
 * shown from request start until the result arrives.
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
import com.calneto.mobile.net.request.ploy.GetStockStateParam;
import com.calneto.mobile.utils.StringUtil;

/**
 * 跳转类型类
 */
public class LoadingTypeActivity extends BaseFragmentActivity {
    /**
     * Selects which lookup onCreate runs; callers pass it as a Serializable extra under LOADTYPE.
     */
    public enum LoadType {
        STOCKPOOL,
        MASTER
    }

    public static final String LOADTYPE = "loadtype";
    public static final String OBJECTID = "object_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra(OBJECTID);
        // A caller that sets OBJECTID must also set LOADTYPE, because a switch on a null enum
        // throws NullPointerException.
        LoadType type = (LoadType) getIntent().getSerializableExtra(LOADTYPE);
        // A missing or empty id ends the screen at once with a toast, and no request is sent.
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
                // Only a code of exactly 1 counts as success here, while the stock-pool check
                // accepts any code of 1 or more.
                if (masterType != null && masterType.getCode() == 1&& masterType.getData()!=null) {
                    // The string "0" routes to the error screen; null or any other member type
                    // goes on to the detail screen.
                    if("0".equals(masterType.getData().getMember_type())){
                        startActivity(new Intent(LoadingTypeActivity.this, MasterInfoErrorActivity.class));
                        finish();
                    }else {
                        Intent intent = new Intent();
                        intent.setClass(LoadingTypeActivity.this, MasterDetailActivity.class);
                        // Integer.parseInt turns "12" into 12 but throws NumberFormatException for
                        // a non-numeric id such as "12a".
                        intent.putExtra("id", Integer.parseInt(id));
                        // With CLEAR_TOP, if MasterDetailActivity is already in the task, the
                        // activities above it are closed and the intent is delivered to that
                        // instance.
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
                // The dialog shown here is dismissed at the top of both onSuccess and onFailure,
                // before either of them calls finish.
                showLoadingDialog();
            }
        });
        BaseApplication.liteHttp.executeAsync(param);
    }

    private void getStockState(final String state) {
        GetStockStateParam param = new GetStockStateParam(state);
        param.setHttpListener(new HttpListener<StockPoolState>() {
            @Override
            public void onSuccess(StockPoolState stockPoolState, Response<StockPoolState> response) {
                super.onSuccess(stockPoolState, response);
                dismissLoadingDialog();
                if (stockPoolState != null && stockPoolState.getData() != null&& stockPoolState.getCode() >= 1) {
                    // An unpublished pool stops here with a toast, before its status is looked at.
                    if (stockPoolState.getData().getIs_pub() == 0) {
                        finish();
                        ShowToast("该股池暂未公开",Toast.LENGTH_SHORT);
                        return;
                    }
                    // Status 0 opens StockPoolDetailActivity; any other value, for example 1,
                    // opens StockPoolDetailActivity1. In both cases the id is passed unchanged as
                    // a String under "combine_id".
                    if (stockPoolState.getData().getStatus() == 0) {
                        startActivity(new Intent(LoadingTypeActivity.this, StockPoolDetailActivity.class).putExtra
                                ("combine_id", state));
                    } else {
                        startActivity(new Intent(LoadingTypeActivity.this, StockPoolDetailActivity1.class).putExtra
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
