/*
 * Shows one stock row with a code, a price, the change with its percentage, an up or down flag,
 * and a divider. A separate "more" label can replace the row. Every constructor inflates the
 * layout, binds the fields through ButterKnife and hides the more label. setStockData formats the
 * numbers through CalneToCommon and chooses colours and the flag from the sign of changeRate
 * alone.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.utils.CalneToCommon;

public class CustomStockViewForHorizontal extends LinearLayout {
    Context mContext;
    View root;
    @Bind(R.id.view_stock_name)
    TextView viewStockName;
    @Bind(R.id.view_stock_flag)
    View viewStockFlag;
    @Bind(R.id.view_stock_price)
    TextView viewStockPrice;
    @Bind(R.id.view_stock_changed)
    TextView viewStockChanged;
    @Bind(R.id.view_stock_divider)
    View viewStockDivider;
    @Bind(R.id.view_stock_more)
    TextView viewStockMore;
    @Bind(R.id.view_stock_layout)
    LinearLayout viewStockLayout;


    /**
     * Colour and flag depend only on changeRate: positive gives the up flag and red, negative
     * gives the down flag and green, and zero hides the flag and uses the title text colour.
     */
    public void setStockData(String code, float price, int sign, float changed, float changeRate, boolean showDivider) {
        viewStockName.setText(code);
        viewStockPrice.setText(CalneToCommon.number2StockDecimal2(price + ""));
        // Floats are turned into strings by concatenation before formatting, so 1.5f is passed as
        // "1.5"; a tab separates the change from the bracketed percentage.
        viewStockChanged.setText(CalneToCommon.number2StockDecimal(changed + "") + "\t(" + CalneToCommon.number2StockDecimal(changeRate + "") + "%)");
        if (changeRate > 0) {
            viewStockFlag.setVisibility(VISIBLE);
            viewStockFlag.setBackgroundResource(R.mipmap.stock_up);
            viewStockPrice.setTextColor(getResources().getColor(R.color.red));

            viewStockChanged.setTextColor(getResources().getColor(R.color.red));
        } else if (changeRate < 0) {
            viewStockFlag.setVisibility(VISIBLE);
            viewStockFlag.setBackgroundResource(R.mipmap.stock_down);
            viewStockPrice.setTextColor(getResources().getColor(R.color.green));

            viewStockChanged.setTextColor(getResources().getColor(R.color.green));
        } else {
            // INVISIBLE, unlike GONE, keeps the flag's space in the row.
            viewStockFlag.setVisibility(INVISIBLE);
            viewStockPrice.setTextColor(getResources().getColor(R.color.text_first_title));
            viewStockChanged.setTextColor(getResources().getColor(R.color.text_first_title));
        }
    }

    /**
     * Swaps the data layout for the more label; nothing in this class reverses it.
     */
    public void showMore() {
        viewStockMore.setVisibility(VISIBLE);
        viewStockLayout.setVisibility(GONE);
    }

    public CustomStockViewForHorizontal(Context context) {
        super(context);
        initView(context);
    }

    public CustomStockViewForHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomStockViewForHorizontal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        root = layoutInflater.inflate(R.layout.view_stock_for_horizontal, this);
        ButterKnife.bind(this, root);
        // The more label starts hidden, so a fresh view shows only the data layout until showMore
        // is called.
        viewStockMore.setVisibility(GONE);
    }
}
