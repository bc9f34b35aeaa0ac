/*
 * A smaller top bar with only back and search buttons plus the stock name and code text. It
 * inflates its own layout into itself and binds it the same way StockTopBar does. setTitle writes
 * both texts in one call, and a click on the search button is reported as updateClick. Its nested
 * ITopBarClickListener is a separate type from StockTopBar's interface of the same name.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;

public class StockTopBar2 extends RelativeLayout {


    @Bind(R.id.view_top_bar_button_back)
    TextView viewTopBarButtonBack;
    @Bind(R.id.view_top_bar_stock_name)
    TextView viewTopBarStockName;
    @Bind(R.id.view_top_bar_stock_code)
    TextView viewTopBarStockCode;
    @Bind(R.id.view_top_bar_button_search)
    ImageButton viewTopBarButtonSearch;
    @Bind(R.id.view_top_bar_layout)
    RelativeLayout viewTopBarLayout;

    View root;

    public StockTopBar2(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context, attrs);
    }

    public StockTopBar2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }
    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        // Attaching to this makes root the same view, and the binder then searches it for the five
        // ids.
        root = inflater.inflate(R.layout.view_stock_detail_top_bar2, this);
        ButterKnife.bind(this,root);
    }



    public void setTitle(String title, String flag) {
        try {
            // trim strips surrounding whitespace, so "  ABC " becomes "ABC". A null title throws
            // inside trim, the exception is caught, and the name stays unchanged.
            viewTopBarStockName.setText(title.trim());
        } catch (Exception ex) {
        }

        // Runs outside the try, so the code text is always replaced. TextView shows null as empty
        // text, and visibility is never changed here.
        viewTopBarStockCode.setText(flag);
    }

    public String getTitle()
    {
        return viewTopBarStockName.getText().toString();
    }



    private ITopBarClickListener listener;

    public void setTopBarClickListener(ITopBarClickListener listener)
    {
        this.listener = listener;
    }

    @OnClick({R.id.view_top_bar_button_back, R.id.view_top_bar_button_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_top_bar_button_back:
                if(listener != null)
                    listener.backClick();
                break;

            // The search button is reported as updateClick, not as a search callback.
            case R.id.view_top_bar_button_search:
                if(listener != null)
                    listener.updateClick();
                break;

        }

    }


    /**
     * Has only two callbacks, matching the two clickable views bound by StockTopBar2$$ViewBinder.
     */
    public interface  ITopBarClickListener
    {
        void backClick();

        void updateClick();
    }
}
