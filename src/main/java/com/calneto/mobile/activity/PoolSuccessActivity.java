/*
 * Shows a waiting notice with the stock names from the PARAM_STOCK_NAMES extra highlighted in
 * blue. The user can go on to CreatePoolActivity or simply leave. The top bar's left tap and both
 * buttons all finish this screen.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

public class PoolSuccessActivity extends BaseFragmentActivity {

    public static final String PARAM_STOCK_NAMES = "PARAM_STOCK_NAMES";
    @Bind(R.id.topbar)
    CalneToTopBar toolBar;
    @Bind(R.id.toast_text)
    TextView mToastText;

    private String mStockNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pool_success);
        ButterKnife.bind(this);
        toolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        mStockNames = getIntent().getStringExtra(PARAM_STOCK_NAMES);
        if(!StringUtil.isEmpty(mStockNames)){
            String htmlForma = "股先生正在努力的为您撮合 ";
            // start and end are measured before the names are appended, so the span covers exactly
            // the names. With the 13-character prefix and names "AB,CD", the span is [13, 18).
            int start = htmlForma.length();
            int end = htmlForma.length() + mStockNames.length();
            htmlForma += mStockNames + " 的委托交易。撮合交易完成后您的股池将立即上架销售，请耐心等待";
            SpannableString span = new SpannableString(htmlForma);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the names outside the
            // color.
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#03A9F5")), start, end, Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            mToastText.setText(span);
        }else{
            // With no names, the same sentence is shown with an empty gap where the highlighted
            // names would be.
            mToastText.setText("股先生正在努力的为您撮合 " + " 的委托交易。撮合交易完成后您的股池将立即上架销售，请耐心等待");
        }
    }

    /**
     * 去创建股池
     */
    @OnClick(R.id.create_pool)
    void createPool(View v) {
        startActivity(new Intent(this, CreatePoolActivity.class));
        // Finishing here means pressing back in CreatePoolActivity skips this screen.
        finish();
    }

    /**
     * 去查看股池
     */
    @OnClick(R.id.look_stock_pool)
    void lookStock(View v) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
