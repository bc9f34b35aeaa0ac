/*
 * Shows a full-window popup that lists the seller's products fetched over HTTP and reports the one
 * the user taps. The constructor loads both animations, then initview inflates the layout, binds
 * the holder, attaches ProductAdapter over productlist and starts the request. The success
 * callback refills productlist, resizes the list view and notifies the adapter. A row tap hands
 * the product held in that row's tag to the ProductClickListner and closes the popup, as does the
 * cancel view.
 */
package com.calneto.mobile.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.ProductSelect;
import com.calneto.mobile.net.request.master.handle.ProductSelectParam;
import com.calneto.mobile.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectProductPop extends PopupWindow {

    private ViewHolder holder;
    private Animation poput_out;
    private Animation popup_in;
    private ProductClickListner productClickListner;
    private Context context;
    private ProductAdapter productAdapter;
    /**
     * Given to the adapter once in initview; the request callback only clears and appends to this
     * instance and never reassigns it.
     */
    private List<ProductSelect.Product> productlist=new ArrayList<>();

    public SelectProductPop(Activity context) {
        super(context);
        this.context=context;
        // Both animations are loaded before initview runs, since initview attaches popup_in to the
        // content view.
        popup_in = AnimationUtils.loadAnimation(context, R.anim.share_popshow_anim);
        poput_out = AnimationUtils.loadAnimation(context, R.anim.share_pophidden_anim);
        initview(context);
    }

    public void setProductClickListner(ProductClickListner productClickListner) {
        this.productClickListner = productClickListner;
    }

    private void initview(Activity context) {
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setTouchable(true);
        View view = LayoutInflater.from(context).inflate(R.layout.listview, null);
        view.setAnimation(popup_in);
        this.setContentView(view);
        // The holder must be bound before the request starts, because the callback resizes
        // holder.mListView.
        holder = new ViewHolder(view);
        productAdapter=new ProductAdapter(context);
        productAdapter.setData(productlist);
        holder.mListView.setAdapter(productAdapter);
        getProductList(true);
        holder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * refresh decides whether a successful response clears productlist before appending; initview
     * passes true, so the list is replaced rather than extended.
     */
    private void getProductList(final boolean refresh) {
        BaseApplication.liteHttp.executeAsync(new ProductSelectParam().setHttpListener(new HttpListener<ProductSelect>() {
            @Override
            public void onSuccess(ProductSelect data, Response<ProductSelect> response) {
                super.onSuccess(data, response);
                // A null body, a code below 1, or missing data or list all count as no products: a
                // toast is shown and the popup closes with productlist untouched.
                if (data == null || data.getCode() < 1 || data.getData() == null || data.getData().getList() == null)
                {
                    Toast.makeText(context,"很抱歉,你没有在售商品可添加",Toast.LENGTH_SHORT).show();
                    dismiss();
                    return;
                }
                if (refresh) {
                    productlist.clear();
                }
                // After this toast and dismiss the method continues, so the empty list is still
                // appended, measured and notified.
                if(data.getData().getList().size()<1)
                {
                    Toast.makeText(context,"很抱歉,你没有在售商品可添加",Toast.LENGTH_SHORT).show();
                    dismiss();
                }
                productlist.addAll(data.getData().getList());
                setListViewHeightBasedOnChildren(productAdapter,holder.mListView);
                productAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(HttpException e, Response<ProductSelect> response) {
                super.onFailure(e, response);
            }
        }));
    }

    /**
     * Sets listView's height to fit its first rows: up to six rows are built through the adapter,
     * measured with unspecified constraints and summed, then the divider height times the full
     * item count minus one is added. Example: 8 rows of 100 px with 2 px dividers give 600 plus 2
     * × 7 = 614 px. A null adapter or view returns with nothing changed.
     */
    public static void setListViewHeightBasedOnChildren(BaseAdapter listAdapter, ListView listView) {
        if (listAdapter == null || listView == null)
            return;

        int totalHeight = 0;
        // 最多按6项计算高度
        int len = listAdapter.getCount() > 5 ? 6 : listAdapter.getCount();

        for (int i = 0; i < len; i++) {
            // 获取ListView的每一个子项
            View listItem = listAdapter.getView(i, null, listView);
            //获取子项的高度
            if (listItem != null) {
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    static class ViewHolder {
        @Bind(R.id.cancel)
        TextView cancel;
        @Bind(R.id.list_view)
        ListView mListView;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    class ProductAdapter extends CalneToBaseAdapter<ProductSelect.Product>{

        public ProductAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            super.getView(position, convertView, parent);
            ViewHolder viewHolder = null;
            // A fresh holder is bound on recycled rows too, so the three views are looked up again
            // on every call.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.live_selectpro, null);
                viewHolder = new ViewHolder(convertView);
            } else {
                viewHolder = new ViewHolder(convertView);
            }
            ProductSelect.Product product=getItem(position);
            ImageLoaderUtil.load(mContext,product.getGoods_type_icon(),viewHolder.productImg);
            viewHolder.productName.setText(product.getGoods_title());
            viewHolder.productPrice.setText(product.getGoods_price());
            // The click handler reads the product back from the clicked view's tag.
            convertView.setTag(product);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, the tap neither reports a product nor closes the
                    // popup.
                    if(productClickListner!=null) {
                        productClickListner.productClick((ProductSelect.Product) view.getTag());
                        dismiss();
                    }
                }
            });
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.productImg)
            ImageView productImg;
            @Bind(R.id.productPrice)
            TextView productPrice;
            @Bind(R.id.productName)
            TextView productName;

            ViewHolder(View v) {
                ButterKnife.bind(this,v);
            }
        }
    }

    public interface ProductClickListner {
        void productClick(ProductSelect.Product pro);
    }
}
