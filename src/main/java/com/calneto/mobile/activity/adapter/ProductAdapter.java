/*
 * Shows MatchProduct.Product items as list rows with an image and a name, and reports a tapped row
 * to an optional listener. getView reuses a recycled row through the ViewHolder kept in its tag.
 * It fills the row from the item at that position and attaches a click listener that captures that
 * item. The listener field is read only at click time, so setting it after rows exist still takes
 * effect.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.MatchProduct;
import com.calneto.mobile.utils.ImageLoaderUtil;

public class ProductAdapter extends CalneToBaseAdapter<MatchProduct.Product> {
    public ProductAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        final MatchProduct.Product product = getItem(position);
        ViewHolder holder;
        // With no row to reuse, one is inflated using parent for layout params but not attached to
        // it, and its holder is stored in the tag so later reuse skips the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.buy_product_adapter_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageLoaderUtil.load(mContext, product.getGoods_image(), holder.productImg);
        holder.productName.setText(product.getGoods_name());

        // A new listener is set on every bind so a recycled row reports the item it shows now, not
        // the one it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until setProductClickListner is called, taps do nothing.
                if (productClickListner != null) {
                    productClickListner.ProductClick(product);
                }
            }
        });
        return convertView;
    }

    /**
     * Holds the row's image and name views, found once by ButterKnife when the row is inflated.
     */
    class ViewHolder {
        @Bind(R.id.productImg)
        ImageView productImg;
        @Bind(R.id.productName)
        TextView productName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private ProductClickListner productClickListner;

    public void setProductClickListner(ProductClickListner productClickListner) {
        this.productClickListner = productClickListner;
    }

    public interface ProductClickListner {
        void ProductClick(MatchProduct.Product product);
    }
}
