/*
 * Opens only with a non-empty combine_id. It loads the pool detail once and hands the data to the
 * header, or sends a pool with status 3 to ErrorActivity. The static follow flag is shared with
 * the header, which sets it. Both the top bar's back button and the device back key read it to
 * decide whether RESULT_OK is returned.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.StockPoolDetail;
import com.calneto.mobile.net.request.pool.StockPoolDetailParam;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.StockPoolDetailHeader;
import com.calneto.mobile.view.TopBarClickListener;

/**
 * 已开始运作（状态不为0）的股池详情：LoadingTypeActivity、直播间、股池列表、订单页按状态打开，extra combine_id。
 * 显示StockPoolDetailHeader（投顾、收益走势、持仓）。头部关注投顾成功时置follow，返回时回RESULT_OK让来源页刷新。
 */
public class StockPoolDetailActivity1 extends BaseFragmentActivity {

    /**
     * Extra key. A missing or empty value shows a toast and closes at once.
     */
    public static final String COMBINE_ID = "combine_id";
    /** Set by StockPoolDetailHeader when following the adviser succeeds. */
    public static boolean follow = false;

    CalneToTopBar mToolbar;
    StockPoolDetailHeader mHeader;
    private String combineId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_pool_detail1);
        // The flag is static and so would keep a previous instance's value; it is reset on each
        // create.
        follow = false;
        mToolbar = (CalneToTopBar) findViewById(R.id.toolbar);
        mToolbar.setTitle("股池详情");
        mToolbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                // Without a follow, no result is set, so the caller gets the default cancelled
                // result.
                if (follow) setResult(RESULT_OK);
                finish();
            }
        });
        mHeader = new StockPoolDetailHeader(this);
        ((LinearLayout) findViewById(R.id.pool_detail_container)).addView(mHeader);
        combineId = getIntent().getStringExtra(COMBINE_ID);
        if (StringUtil.isEmpty(combineId)) {
            ShowToast("参数有误", Toast.LENGTH_SHORT);
            finish();
            // The return keeps loadDetail from running without an id.
            return;
        }
        loadDetail();
    }

    private void loadDetail() {
        BaseApplication.liteHttp.executeAsync(new StockPoolDetailParam(combineId).setHttpListener(new HttpListener<StockPoolDetail>() {
            @Override
            public void onStart(AbstractRequest<StockPoolDetail> request) {
                super.onStart(request);
                // The dialog is dismissed in both callbacks.
                showLoadingDialog();
            }

            @Override
            public void onSuccess(StockPoolDetail data, Response<StockPoolDetail> response) {
                super.onSuccess(data, response);
                dismissLoadingDialog();
                // Dismissed before the checks so it never stays up. An error code or missing data
                // leaves the header empty and shows no message.
                if (isFinishing() || data == null || data.getCode() < 1 || data.getData() == null) return;
                // Status 3: the pool is off the shelf.
                if (data.getData().getStatus() == 3) {
                    startActivity(new Intent(StockPoolDetailActivity1.this, ErrorActivity.class));
                    finish();
                    return;
                }
                // The header gets the activity, the detail and the pool id together.
                mHeader.setHeaderDate(StockPoolDetailActivity1.this, data.getData(), combineId);
            }

            @Override
            public void onFailure(HttpException e, Response<StockPoolDetail> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
            }
        }));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same rule as the top bar's back button; super then handles the
        // key as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && follow) {
            setResult(RESULT_OK);
        }
        return super.onKeyDown(keyCode, event);
    }
}
