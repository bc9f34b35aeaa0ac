/*
 * Displays one row with a name, a rate, a second name with its change, and an optional divider.
 * Each constructor inflates the horizontal board layout into this view and binds the fields
 * through ButterKnife, so setStockData and showMore work as soon as construction returns.
 * setStockData hands the rate and the change to CalneToCommon helpers for colour and sign. It then
 * wraps the change text in parentheses.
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

public class CustomBoardViewForHorizontal extends LinearLayout {
    Context mContext;
    View root;

    @Bind(R.id.view_board_name)
    TextView viewBoardName;
    @Bind(R.id.view_board_rate)
    TextView viewBoardRate;
    @Bind(R.id.view_board_stock_name)
    TextView viewBoardStockName;
    @Bind(R.id.view_board_changed)
    TextView viewBoardChanged;
    @Bind(R.id.view_board_layout)
    LinearLayout viewBoardLayout;
    @Bind(R.id.view_board_divider)
    View viewBoardDivider;

    public void setStockData(String boardName, float rate, boolean rateFlag, String name, float changed, boolean showDivider) {
        viewBoardName.setText(boardName);
        viewBoardStockName.setText(name);
        CalneToCommon.setStockValueColor(mContext, viewBoardRate, rate);
        CalneToCommon.setStockValueColor(mContext, viewBoardChanged, changed);
        // The bracket wrapping below reads back the text written for the change, so it has to run
        // after this.
        CalneToCommon.setStockValueSymbol(viewBoardChanged, changed, true);
        CalneToCommon.setStockValueSymbol(viewBoardRate, rate, true);
        // Any exception while wrapping is swallowed, and the change text is left unwrapped.
        try {
            viewBoardChanged.setText("(" + viewBoardChanged.getText().toString() + ")");
        } catch (Exception e) {

        }
        if (showDivider) {
            viewBoardDivider.setVisibility(VISIBLE);
        } else {
            viewBoardDivider.setVisibility(GONE);
        }
    }

    /**
     * Hides the whole data layout; nothing in this class makes it visible again.
     */
    public void showMore() {
        viewBoardLayout.setVisibility(GONE);
    }

    public CustomBoardViewForHorizontal(Context context) {
        super(context);
        initView(context);
    }

    public CustomBoardViewForHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomBoardViewForHorizontal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        root = layoutInflater.inflate(R.layout.view_board_for_horizontal, this);
        // Fills the @Bind fields through the generated ViewBinder; they are null until this runs.
        ButterKnife.bind(this, root);
    }
}
