/*
 * Shows the user's simulated trading statistics and opens the trading screen on a chosen tab.
 * onCreate binds the views, wires the toolbar's back action and sends one asynchronous seller-info
 * request. The request's callback fills the statistic text views and closes the loading dialog
 * that was shown before the request. Each of the five container clicks starts
 * SimulationStockTradingActivity with its own PARAM_TYPE, from TYPE_1 to TYPE_5.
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
import com.calneto.mobile.model.creatingpool.SellerInfo;
import com.calneto.mobile.net.request.master.handle.GetSellerInfoRichParam;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

public class SimulationStockTradingMainActivity extends BaseFragmentActivity {

    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;

    @Bind(R.id.total_win_rate)
    TextView total_win_rate;
    @Bind(R.id.total_rate)
    TextView total_rate;
    @Bind(R.id.month_rate)
    TextView month_rate;
    @Bind(R.id.week_rate)
    TextView week_rate;
    @Bind(R.id.day_win_rate)
    TextView day_win_rate;
    @Bind(R.id.month_time)
    TextView month_time;
    @Bind(R.id.total_money)
    TextView total_money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simulation_of_stock_trading_main);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                SimulationStockTradingMainActivity.this.finish();
            }
        });
        // The request is sent only after ButterKnife.bind in onCreate, because its callback writes
        // into the bound text views.
        requestData();
    }

    private void requestData() {
        if (this != null && !this.isFinishing()) {
            // loadingDialog comes from BaseFragmentActivity; it is shown only while the activity
            // is not finishing.
            loadingDialog.show();
        }
        // The request goes through the application's shared LiteHttp instance. Results come back
        // later, so the dialog stays visible until onSuccess or onFailure closes it.
        BaseApplication.liteHttp.executeAsync(new GetSellerInfoRichParam().setHttpListener(new HttpListener<SellerInfo>() {
            @Override
            public void onSuccess(SellerInfo sellerInfo, Response<SellerInfo> response) {
                super.onSuccess(sellerInfo, response);
                // Code 1 is treated as success. Any other code shows the server's message as a
                // short toast and leaves the views unchanged, and so does code 1 with null data.
                if (sellerInfo.getCode() == 1) {
                    if (sellerInfo.getData() != null) {
                        SellerInfo.Data data = sellerInfo.getData();
                        // Rate values get a percent sign added, so a total_win_rate that prints as
                        // 12.5 appears as 12.5%. month_time and total_money are turned into text
                        // with no suffix.
                        total_win_rate.setText(data.getTotal_win_rate() + "%");
                        total_rate.setText(data.getTotal_rate() + "%");
                        month_rate.setText(data.getMonth_rate() + "%");
                        week_rate.setText(data.getWeek_rate() + "%");
                        day_win_rate.setText(data.getDay_win_rate() + "%");
                        month_time.setText(data.getMonth_time()+"");
                        total_money.setText(data.getTotal_money() + "");
                    }
                } else {
                    ShowToast(sellerInfo.getMessage(), Toast.LENGTH_SHORT);
                }
                // The dialog is dismissed after either branch, once the views are filled or the
                // toast is shown, but only if the activity is not finishing.
                if (SimulationStockTradingMainActivity.this != null && !SimulationStockTradingMainActivity.this.isFinishing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<SellerInfo> response) {
                super.onFailure(e, response);
                // A failure only closes the dialog. The statistic views keep their layout
                // defaults, and nothing is retried.
                if (SimulationStockTradingMainActivity.this != null && !SimulationStockTradingMainActivity.this.isFinishing()) {
                    loadingDialog.dismiss();
                }
            }
        }));
    }

    @OnClick(R.id.buy_in_container)
    void buyIn(View v) {
        Intent intent = new Intent(this,SimulationStockTradingActivity.class);
        // TYPE_1 opens the trading screen on the buy tab; the other four handlers differ only in
        // the type constant they pass.
        intent.putExtra(SimulationStockTradingActivity.PARAM_TYPE,SimulationStockTradingActivity.TYPE_1);
        startActivity(intent);

    }

    @OnClick(R.id.sold_out_container)
    void soldOut(View v) {
        Intent intent = new Intent(this,SimulationStockTradingActivity.class);
        intent.putExtra(SimulationStockTradingActivity.PARAM_TYPE,SimulationStockTradingActivity.TYPE_2);
        startActivity(intent);

    }

    @OnClick(R.id.back_out_container)
    void backOut(View v) {
        Intent intent = new Intent(this,SimulationStockTradingActivity.class);
        intent.putExtra(SimulationStockTradingActivity.PARAM_TYPE,SimulationStockTradingActivity.TYPE_3);
        startActivity(intent);
    }

    @OnClick(R.id.chi_cang_container)
    void chicang(View v) {
        Intent intent = new Intent(this,SimulationStockTradingActivity.class);
        intent.putExtra(SimulationStockTradingActivity.PARAM_TYPE,SimulationStockTradingActivity.TYPE_4);
        startActivity(intent);
    }

    @OnClick(R.id.query_container)
    void query(View v) {
        Intent intent = new Intent(this,SimulationStockTradingActivity.class);
        intent.putExtra(SimulationStockTradingActivity.PARAM_TYPE,SimulationStockTradingActivity.TYPE_5);
        startActivity(intent);
    }

}
