/*
 * Shows DataSeriesBean items as grid rows. getView inflates a row or reuses one, keeps its
 * ViewHolder in the view tag, and attaches a click handler that passes the item at that position
 * to the listener given to the constructor. It then calls bindData. bindData fills the image,
 * name, intro and monthly popularity, then chooses the price text: remaining permission days,
 * "free", or a yuan price.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.DataSeriesModule;
import com.calneto.mobile.utils.ImageLoaderUtil;

public class DatalSeriesAdapter extends CalneToBaseAdapter<DataSeriesModule.DataSeriesBean> {

    public DatalSeriesAdapter(Context mContext, IOnClickLisetner<DataSeriesModule.DataSeriesBean> lisetner) {
        super(mContext, lisetner);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            // The null parent means the layout params on the XML root are not applied to the row.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_big_busnisss_home_bull_gridview, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The handler is replaced on every call, not only for new rows, so a reused row reports
        // the position it shows now rather than the one it was created for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisetner != null) {
                    lisetner.onClick0(v, datas.get(position));
                }
            }
        });
        bindData(viewHolder, position);
        return convertView;
    }

    private void bindData(ViewHolder viewHolder, int position) {
        // A null list or a null entry returns before any view is touched.
        if (datas == null) {
            return;
        }
        if (datas.get(position) == null) {
            return;
        }
        DataSeriesModule.DataSeriesBean item = datas.get(position);
        if (item == null) {
            return;
        }
        ImageLoaderUtil.load(mContext, item.getBig_img(), viewHolder.logo);
        viewHolder.title.setText(item.getBig_name());
        viewHolder.text.setText(item.getBig_intro());
        // The popularity line is shown only for a non-empty heat_num and is removed from layout
        // otherwise.
        if (!TextUtils.isEmpty(item.getHeat_num())) {
            viewHolder.number.setVisibility(View.VISIBLE);
            viewHolder.number.setText("本月人气:" + item.getHeat_num());
        } else {
            viewHolder.number.setVisibility(View.GONE);
        }
        // Fake bold on this paint is set in every branch below, so a reused row never keeps the
        // previous item's boldness.
        TextPaint paint = viewHolder.price.getPaint();
        float permissions;
        try {
            // parseFloat throws on null or non-numeric text, which jumps to the outer catch. For
            // example, "30" shows 30 days, and "2.7" shows 2 because of the int cast.
            permissions = Float.parseFloat(item.getPermissions());
            // a positive (or NaN) permission count shows the remaining days instead of the price
            if (!(permissions <= 0)) {
                viewHolder.unit.setVisibility(View.GONE);
                viewHolder.price.setText("可用权限:" + (int) permissions + "天");
                viewHolder.price.setTextColor(mContext.getResources().getColor(R.color.home_ask_blue));
                paint.setFakeBoldText(false);
            } else {
                // A permission value of zero or less falls back to the price, shown in red.
                viewHolder.price.setTextColor(mContext.getResources().getColor(R.color.red));
                try {
                    // The value is compared numerically, so "0" and "0.00" both show free. "99"
                    // shows "￥99" in bold, with the unit view hidden.
                    if (Float.valueOf(item.getPrice()) == 0) {
                        viewHolder.unit.setVisibility(View.GONE);
                        viewHolder.price.setText("免费");
                        paint.setFakeBoldText(false);
                    } else {
                        viewHolder.unit.setVisibility(View.GONE);
                        viewHolder.price.setText("￥" + item.getPrice());
                        viewHolder.unit.setText("元/" + item.getDays());
                        paint.setFakeBoldText(true);
                    }
                } catch (Exception e) {
                    // An unparsable or null price shows as free.
                    e.printStackTrace();
                    viewHolder.price.setText("免费");
                    viewHolder.unit.setVisibility(View.GONE);
                    paint.setFakeBoldText(false);
                }
            }
        } catch (Exception e) {
            // The permission value was missing or not a number, so the row is priced the same way
            // as a non-positive permission.
            e.printStackTrace();
            viewHolder.price.setTextColor(mContext.getResources().getColor(R.color.red));
            try {
                if (Float.valueOf(item.getPrice()) == 0) {
                    viewHolder.unit.setVisibility(View.GONE);
                    viewHolder.price.setText("免费");
                    paint.setFakeBoldText(false);
                } else {
                    viewHolder.unit.setVisibility(View.GONE);
                    viewHolder.price.setText("￥" + item.getPrice());
                    viewHolder.unit.setText("元/" + item.getDays());
                    paint.setFakeBoldText(true);
                }
            } catch (Exception es) {
                es.printStackTrace();
                viewHolder.unit.setVisibility(View.GONE);
                viewHolder.price.setText("免费");
                paint.setFakeBoldText(false);
            }
        }
    }

    /**
     * The fields are package-private because DatalSeriesAdapter$ViewHolder$$ViewBinder assigns
     * them directly when the constructor calls ButterKnife.bind.
     */
    class ViewHolder {
        @Bind(R.id.logo)
        ImageView logo;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.number)
        TextView number;
        @Bind(R.id.price)
        TextView price;
        @Bind(R.id.unit)
        TextView unit;
        @Bind(R.id.text)
        TextView text;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
