/*
 * Shows one stock pool, chosen by the combine id passed in the intent. requestData fetches the
 * pool's entrusts and positions asynchronously and keeps them in fields. bindEntrutData then fills
 * mStockContainer with entrust rows and bindData fills mStockContainer1 with position rows, and
 * tapping any row opens StockDetailActivity. requestData runs from initData and again from every
 * onResume, so the rows are rebuilt from server data whenever the screen returns to the
 * foreground. The buy button goes through getCheck, which asks the server whether buying is open
 * before starting AddStockToPoolActivity. Each request that shows the loading dialog dismisses it
 * in both its success and failure callbacks.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.creatingpool.AvailableBalance;
import com.calneto.mobile.model.creatingpool.Entrust;
import com.calneto.mobile.model.creatingpool.Position;
import com.calneto.mobile.model.creatingpool.SellerCombines;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.net.request.master.handle.CheckTimeRichParam;
import com.calneto.mobile.net.request.master.handle.GetAvailableBalanceRichParam;
import com.calneto.mobile.net.request.master.handle.GetSellerCombineListRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import java.util.ArrayList;
import java.util.List;

import org.afinal.simplecache.ACache;

public class EditPoolActivity extends BaseFragmentActivity {

    @Bind(R.id.topbar)
    CalneToTopBar toolBar;
    @Bind(R.id.stock_container)
    LinearLayout mStockContainer;
    @Bind(R.id.stock_container1)
    LinearLayout mStockContainer1;
    @Bind(R.id.empty_text)
    TextView mEmptyText;
    @Bind(R.id.buy_other_stock)
    Button mBuyOtherStock;
    /**
     * Id of the pool being shown; read from PARAM_COMBINE_ID in initData and sent with every
     * request in this class, or 0 when the extra is missing.
     */
    private int combineId;
    /**
     * Intent extra key under which callers pass the pool id as an int.
     */
    public static final String PARAM_COMBINE_ID = "PARAM_COMBINE_ID";
    /**
     * Replaced whole by the server's lists in requestData, and can become null if the response has
     * none, which is why both binders check for null.
     */
    private List<Entrust> entrusts = new ArrayList<>();
    private List<Position> positions = new ArrayList<>();
    /**
     * App settings cached under "base_setting", or null if nothing was cached; read only for the
     * maximum stock count in requestAvailableBalance.
     */
    private AppBaseSetting.Data mSetting;
    /**
     * Request code used when getCheck starts AddStockToPoolActivity for a result.
     */
    public static final int REQUEST_CODE = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_pool);
        // Binding must come before initData, which sets a listener on toolBar, and before any
        // callback that touches the other bound views.
        ButterKnife.bind(this);
        initData();
    }
    private void initData() {
        combineId = getIntent().getIntExtra(PARAM_COMBINE_ID, 0);
        mSetting = (AppBaseSetting.Data) ACache.get(this).getAsObject("base_setting");
        // The top bar's left button just closes this screen.
        toolBar.setTopBarClickListener(new TopBarClickListener() {

            @Override
            public void leftClick() {
                finish();
            }
        });
        requestData();
    }

    /**
     * Shows the loading dialog, then asks for the pool's entrusts and positions; the callback
     * replaces the lists and rebuilds both containers.
     */
    private void requestData() {
        if (this != null && !isFinishing())
            loadingDialog.show();
        GetSellerCombineListRichParam param = new GetSellerCombineListRichParam(combineId);
        BaseApplication.liteHttp.executeAsync(param.setHttpListener(new HttpListener<SellerCombines>() {
            @Override
            public void onSuccess(SellerCombines data, Response<SellerCombines> response) {
                super.onSuccess(data, response);
                if (EditPoolActivity.this != null && !EditPoolActivity.this.isFinishing())
                    loadingDialog.dismiss();
                // Code 1 means success. Any other code only shows the server's message and leaves
                // the current lists and rows as they are.
                if (data.getCode() == 1) {
                    // When the payload is absent, the previous lists are kept, so the emptiness
                    // check below judges the earlier content.
                    if (data.getData() != null) {
                        entrusts = data.getData().getEntrust();
                        positions = data.getData().getPosition();
                    }
                    // Empty means both lists are null or have no items; in that case only the
                    // empty text is shown and the return skips both binders.
                    if ((entrusts == null || entrusts.size() <= 0) && (positions == null || positions.size() <= 0)) {
                        mEmptyText.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        mEmptyText.setVisibility(View.GONE);
                    }
                    // Each binder clears its container before adding rows, so loading again does
                    // not duplicate rows.
                    bindData();
                    bindEntrutData();
                } else {
                    ShowToast(data.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<SellerCombines> response) {
                super.onFailure(e, response);
                // Any transport failure shows a fixed retry toast and keeps the lists and rows
                // from the last successful load.
                ShowToast("获取股池详情失败,请稍后重试!", Toast.LENGTH_SHORT);
                if (EditPoolActivity.this != null && !EditPoolActivity.this.isFinishing())
                    loadingDialog.dismiss();
            }
        }));
    }

    /**
     * Rebuilds mStockContainer with one row per entrust not marked deleted. For example, three
     * entrusts where the second isDel give two rows, for the first and the third.
     */
    private void bindEntrutData() {
        if (entrusts != null && entrusts.size() > 0) {
            mStockContainer.removeAllViews();
            for (int i = 0; i < entrusts.size(); i++) {
                final Entrust entrust = entrusts.get(i);
                if (entrust.isDel())
                    continue;
                View view = LayoutInflater.from(this).inflate(R.layout.view_seller_combine_stock_cell, mStockContainer, false);
                TextView stockName = (TextView) view.findViewById(R.id.stock_name);
                TextView stockCode = (TextView) view.findViewById(R.id.stock_code);
                TextView nowPrice = (TextView) view.findViewById(R.id.now_price);
                TextView stockReal = (TextView) view.findViewById(R.id.stock_real);
                Button cancel = (Button) view.findViewById(R.id.cancel);
                Button delete = (Button) view.findViewById(R.id.delete);
                // An entrust flagged isAdd shows delete and hides cancel, and any other entrust
                // shows cancel instead, so each row has exactly one of the two visible.
                delete.setVisibility(entrust.isAdd() ? View.VISIBLE : View.GONE);
                cancel.setVisibility(entrust.isAdd() ? View.GONE : View.VISIBLE);
                // Name and code come from a local lookup by the entrust's stock code. If it finds
                // nothing, those two texts keep the layout's defaults and the cancel click does
                // nothing.
                final StockBase stockBase = CalneToCommon.searchStockByFCode(this, entrust.getStock_code());
                if (stockBase != null) {
                    stockName.setText(stockBase.getSname());
                    stockCode.setText(stockBase.getScode());
                }
                // The price is formatted by StringUtil.getDecimalStr, while the amount is shown as
                // the raw number.
                nowPrice.setText(StringUtil.getDecimalStr(entrust.getEntrust_price()));
                stockReal.setText(entrust.getEntrust_amount() + "");
                // finalI is the index into entrusts, counting skipped deleted items, and is passed
                // to revokeEntrustDialog as position.
                final int finalI = i;
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (stockBase != null)
                            revokeEntrustDialog(entrust.getEntrust_id(), finalI, stockBase.getSname());
                    }
                });
                // A tap anywhere else on the row opens StockDetailActivity with the entrust's
                // stock code as the "code" extra.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(EditPoolActivity.this, StockDetailActivity.class);
                        intent.putExtra("code", entrust.getStock_code());
                        startActivity(intent);
                    }
                });
                mStockContainer.addView(view);
            }
        } else {
            mStockContainer.removeAllViews();
        }
    }

    /**
     * Rebuilds mStockContainer1 from positions, skipping those marked deleted. These rows are
     * read-only: both buttons are hidden and the status text is fixed.
     */
    private void bindData() {
        if (positions != null && positions.size() > 0) {
            mStockContainer1.removeAllViews();
            for (int i = 0; i < positions.size(); i++) {
                final Position entrust = positions.get(i);
                if (entrust.isDel())
                    continue;
                View view = LayoutInflater.from(this).inflate(R.layout.view_seller_combine_stock_cell, mStockContainer, false);
                TextView stockName = (TextView) view.findViewById(R.id.stock_name);
                TextView stockCode = (TextView) view.findViewById(R.id.stock_code);
                TextView nowPrice = (TextView) view.findViewById(R.id.now_price);
                TextView stockReal = (TextView) view.findViewById(R.id.stock_real);
                TextView saleStatus = (TextView) view.findViewById(R.id.sale_status);
                Button cancel = (Button) view.findViewById(R.id.cancel);
                Button delete = (Button) view.findViewById(R.id.delete);
                final StockBase stockBase = CalneToCommon.searchStockByFCode(this, entrust.getStock_code());
                if (stockBase != null) {
                    stockName.setText(stockBase.getSname());
                    stockCode.setText(stockBase.getScode());
                }
                saleStatus.setText("已成交");
                // Unlike the entrust rows, the cost price is shown by plain string concatenation,
                // not getDecimalStr.
                nowPrice.setText(entrust.getCost_price() + "");
                stockReal.setText(entrust.getStock_real() + "");
                cancel.setVisibility(View.GONE);
                delete.setVisibility(View.GONE);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(EditPoolActivity.this, StockDetailActivity.class);
                        intent.putExtra("code", entrust.getStock_code());
                        startActivity(intent);
                    }
                });
                mStockContainer1.addView(view);
            }
        } else {
            mStockContainer1.removeAllViews();
        }
    }

    /**
     * Asks the user to confirm cancelling the named entrust; only the positive button goes on to
     * revokeEntrust, and the negative button's listener does nothing itself.
     */
    private void revokeEntrustDialog(final int entrustId, final int position, String name) {

        AlertDialog dlg = new AlertDialog(EditPoolActivity.this).builder().setMsg("是否确认取消【" + name + "】的委托交易?")
                .setTitle("");
        dlg.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                revokeEntrust(entrustId, position);
            }
        });
        dlg.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        dlg.show();
    }

    private void revokeEntrust(int entrustId, int position) {
    }

    /**
     * Fetches the pool's balance and hides the buy button once the pool holds at least the
     * configured maximum number of stocks. For example, max_stock_num "5" with stock_num 5 hides
     * the button, and stock_num 4 leaves it visible.
     */
    private void requestAvailableBalance() {
        GetAvailableBalanceRichParam param = new GetAvailableBalanceRichParam(combineId);
        BaseApplication.liteHttp.executeAsync(param.setHttpListener(new HttpListener<AvailableBalance>() {
            @Override
            public void onSuccess(AvailableBalance data, Response<AvailableBalance> response) {
                super.onSuccess(data, response);
                if (data.getCode() == 1) {
                    if (data.getData() != null) {
                        int leftStockIs = 0;
                        // If the setting is null or not a number, the exception is caught and the
                        // limit stays 0. With a non-numeric setting, any stock_num of 0 or more
                        // hides the button. With no settings at all, the mSetting check below
                        // keeps the button visible.
                        try {
                            leftStockIs = Integer.valueOf(mSetting.getMax_stock_num());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (mSetting != null && data.getData().getStock_num() >= leftStockIs) {
                            mBuyOtherStock.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<AvailableBalance> response) {
                super.onFailure(e, response);
            }
        }));
    }
    /**
     * The buy_other_stock click does nothing but start the purchase check.
     */
    @OnClick(R.id.buy_other_stock)
    void buyOhterStock(View view) {
        getCheck();
    }

    /**
     * Asks the server whether buying is open for this pool. Any code other than -1 starts
     * AddStockToPoolActivity for a result with the pool id, and a network failure only dismisses
     * the loading dialog.
     */
    private void getCheck() {
        if (this != null && !isFinishing())
            loadingDialog.show();
        CheckTimeRichParam param = new CheckTimeRichParam(combineId);
        BaseApplication.liteHttp.executeAsync(param.setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onSuccess(BaseData data, Response<BaseData> response) {
                if (EditPoolActivity.this != null && !EditPoolActivity.this.isFinishing())
                    loadingDialog.dismiss();
                super.onSuccess(data, response);
                // -1: buying is not allowed yet; the message carries the date from which it is
                if (data.getCode() == -1) {
                    ShowToast("对不起，股先生规定预售期内最后一个交易日才能购买股票。您可委托购买股票的时间为" + data.getMessage() + " 01:00", Toast.LENGTH_SHORT);
                } else {
                    Intent intent = new Intent(EditPoolActivity.this, AddStockToPoolActivity.class);
                    // The pool id goes under AddStockToPoolActivity's own key, not this class's
                    // PARAM_COMBINE_ID.
                    intent.putExtra(AddStockToPoolActivity.PARAM_COMBINE_ID, combineId);
                    startActivityForResult(intent, REQUEST_CODE);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseData> response) {
                super.onFailure(e, response);
                if (EditPoolActivity.this != null && !EditPoolActivity.this.isFinishing())
                    loadingDialog.dismiss();
            }
        }));
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on return from AddStockToPoolActivity or StockDetailActivity, so both
        // containers are rebuilt from a new response each time.
        requestData();
    }
}
