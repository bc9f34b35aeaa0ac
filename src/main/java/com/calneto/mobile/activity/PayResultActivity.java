/*
 * Shows a payment-success screen and fetches the order named by the param_pay_sn extra in the
 * background to fill in the goods name and the amount. The "view" button branches on the param_url
 * extra read in onCreate, and both buttons close this page after acting. The request callback is
 * the only code that writes the two text views after setup.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.OrderDetail;
import com.calneto.mobile.net.request.pay.GetOrderDetailRichParam;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

/**
 * 支付结果页：WXPayEntryActivity确认支付成功后打开。Extras: param_pay_sn（订单号，读取订单名称和金额）、
 * param_id、param_type、param_part_buy、PARAM_ORDER_PAY；第三方服务支付时为param_url（"查看"打开该服务页）。
 * 其它情况"查看"打开我的订单。
 */
public class PayResultActivity extends BaseFragmentActivity {

    CalneToTopBar mToolbar;
    TextView mGoodsName;
    TextView mAmount;
    private String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        mToolbar = (CalneToTopBar) findViewById(R.id.toolbar);
        mGoodsName = (TextView) findViewById(R.id.pay_result_name);
        mAmount = (TextView) findViewById(R.id.pay_result_amount);
        ((TextView) findViewById(R.id.pay_result_title)).setText("支付成功");
        mToolbar.setTitle("支付结果");
        mToolbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        // Read once here so the click handler below uses the same value; an empty string counts as
        // absent, just like null.
        mUrl = getIntent().getStringExtra("param_url");
        findViewById(R.id.pay_result_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, a service payment that passed a non-empty URL goes to
                // OtherServicesActivity, and any other payment goes to the order list with
                // PARAM_ORDER_TYPE set to true.
                if (!TextUtils.isEmpty(mUrl)) {
                    startActivity(new Intent(PayResultActivity.this, OtherServicesActivity.class).putExtra("other_url", mUrl));
                } else {
                    startActivity(new Intent(PayResultActivity.this, OrderWebActivity.class).putExtra("PARAM_ORDER_TYPE", true));
                }
                // Finishing after the new screen starts keeps this result page out of the back
                // stack, so pressing back from the opened page does not return here.
                finish();
            }
        });
        findViewById(R.id.pay_result_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing or empty pay_sn makes loadOrder return at once, and the name and amount keep
        // whatever the layout shows.
        loadOrder(getIntent().getStringExtra("param_pay_sn"));
    }

    private void loadOrder(String paySn) {
        if (TextUtils.isEmpty(paySn)) return;
        BaseApplication.liteHttp.executeAsync(new GetOrderDetailRichParam(paySn).setHttpListener(new HttpListener<OrderDetail>() {
            @Override
            public void onSuccess(OrderDetail data, Response<OrderDetail> response) {
                super.onSuccess(data, response);
                // The response can arrive after the user has closed the page, so the views are not
                // touched then; a null body or null inner data also leaves them unchanged.
                if (isFinishing() || data == null || data.getData() == null) return;
                mGoodsName.setText(data.getData().getGoods_name());
                // An empty or null order_amount becomes "0.0" before it is formatted into the
                // pay_money string, so the amount line always shows a number.
                mAmount.setText(getString(R.string.pay_money, TextUtils.isEmpty(data.getData().getOrder_amount()) ? "0.0" : data.getData().getOrder_amount()));
            }
        }));
    }
}
