/*
 * A LinearLayout holding a product grid and a tip line, both bound through the ButterKnife
 * ViewHolder when the view is built. setProductList fills the grid with a new ProductAdapter for
 * the given goods and forwards product taps to the caller's listener.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.ProductAdapter;
import com.calneto.mobile.model.MatchProduct;

public class BuyProductView extends LinearLayout {

    class ViewHolder {
        @Bind(R.id.gridView)
        GridView gridView;

        @Bind(R.id.tipText)
        TextView tipText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private Context mContext;
    private ViewHolder viewHolder;

    public BuyProductView(Context context) {
        this(context, null);
    }

    public BuyProductView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BuyProductView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with this as parent but not attached, so the layout root keeps its own
        // parameters when it is added below.
        View view = LayoutInflater.from(context).inflate(R.layout.buy_product_layout, this, false);
        viewHolder = new ViewHolder(view);
        this.addView(view);
    }

    public void setProductList(MatchProduct.Data data, final ProductAdapter.ProductClickListner productClickListner) {
        // A new adapter is created on each call and replaces the grid's previous one.
        ProductAdapter adapter = new ProductAdapter(mContext);
        adapter.setData(data.getGoods());
        viewHolder.gridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Wrapped so that, with a null caller listener, taps are simply ignored.
        adapter.setProductClickListner(new ProductAdapter.ProductClickListner() {
            @Override
            public void ProductClick(MatchProduct.Product product) {
                if (productClickListner != null) {
                    productClickListner.ProductClick(product);
                }
            }
        });
        // A null message leaves the previous tip text on screen.
        if(data.getGoods_message()!=null){
            viewHolder.tipText.setText(data.getGoods_message());
        }
    }
}
