/*
 * Adapter for BullSeriesBean rows showing an image, name, intro, this month's popularity count and
 * a price label. It inherits mContext, datas and lisetner from CalneToBaseAdapter, which receives
 * the context and listener through the constructor. getView inflates or recycles a row, forwards
 * row clicks to lisetner.onClick0 with the bean at that position, and then calls bindData.
 * bindData picks the price label from two numeric strings. Positive permission days show a blue
 * "days available" label. Otherwise a zero price shows "免费" (free) and any other price shows "￥"
 * plus the price in bold, both in red.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.BullSeriesModule;
import com.calneto.mobile.utils.ImageLoaderUtil;

public class BullSeriesAdapter extends CalneToBaseAdapter<BullSeriesModule.BullSeriesBean> {


    public BullSeriesAdapter(Context mContext, CalneToBaseAdapter.IOnClickLisetner<BullSeriesModule.BullSeriesBean> lisetner) {
        super(mContext,lisetner);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder ;
        if (convertView == null){
            // Inflating with a null parent drops the root layout params from the item XML.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_big_busnisss_home_data_list, null);
            holder =  new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
           holder = (ViewHolder) convertView.getTag();
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != lisetner) {
                    // The bean is read from datas when the click happens, using the position
                    // captured in this getView call.
                    lisetner.onClick0(v,datas.get(position));
                }

            }
        });
        bindData(holder, position);

        return convertView;
    }
    private  void  bindData(final ViewHolder holder, final int i){
        // Leaves the views untouched for a null list or a null element, so a recycled row would
        // keep its previous item's content.
        if (datas == null) return;
        if (datas.get(i) == null)return;
        BullSeriesModule.BullSeriesBean item = datas.get(i);
        if (item == null) return;

        ImageLoaderUtil.load(mContext,item.getBig_img(),holder.logo );
        holder.title.setText(item.getBig_name());
        holder.text.setText(item.getBig_intro());
        holder.number.setText("本月人气:" + item.getHeat_num());
        // This paint belongs to the price view and survives recycling, so every branch below sets
        // fake bold explicitly.
        TextPaint tp = holder.price.getPaint();
        try {
            // A null or non-numeric permissions string throws here and moves control to the outer
            // catch, which applies only the price rules.
            float permissions = Float.parseFloat(item.getPermissions());
            // For example "0" takes the price path, while "30.9" is positive and shows 30 days,
            // because the int cast truncates.
            if (permissions <= 0) {
                try {
                    float price = Float.parseFloat(item.getPrice());
                    // Any string that parses to zero, such as "0.00", counts as free.
                    if (price == 0) {
                        holder.unit.setVisibility(View.GONE);
                        holder.price.setText("免费");
                        tp.setFakeBoldText(false);
                    } else {
                        holder.unit.setVisibility(View.GONE);
                        holder.price.setText("￥" + item.getPrice());
                        holder.unit.setText("元/" + item.getDays());
                        tp.setFakeBoldText(true);
                    }
                } catch (Exception e) {
                    // An unparsable price, while permissions are zero or less, falls back to the
                    // free label.
                    e.printStackTrace();
                    holder.price.setText("免费");
                    holder.unit.setVisibility(View.GONE);
                    tp.setFakeBoldText(false);
                }
                // Red is set after either price outcome, overriding the blue that a recycled
                // permission row may carry.
                holder.price.setTextColor(mContext.getResources().getColor(R.color.red));
            } else {
                holder.unit.setVisibility(View.GONE);
                holder.price.setText("可用权限:" + (int) permissions + "天");
                holder.price.setTextColor(mContext.getResources().getColor(R.color.home_ask_blue));
                tp.setFakeBoldText(false);
            }
        } catch (Exception e) {
            // Reached only when permissions cannot be parsed; the price rules then repeat with red
            // applied first.
            e.printStackTrace();
            holder.price.setTextColor(mContext.getResources().getColor(R.color.red));
            try {
                float price = Float.parseFloat(item.getPrice());
                if (price == 0) {
                    holder.unit.setVisibility(View.GONE);
                    holder.price.setText("免费");
                    tp.setFakeBoldText(false);
                } else {
                    holder.unit.setVisibility(View.GONE);
                    holder.price.setText("￥" + item.getPrice());
                    holder.unit.setText("元/" + item.getDays());
                    tp.setFakeBoldText(true);
                }
            } catch (Exception e1) {
                // Both fields unparsable: the row shows the free label, unbolded.
                e1.printStackTrace();
                holder.unit.setVisibility(View.GONE);
                holder.price.setText("免费");
                tp.setFakeBoldText(false);
            }
        }
    }

    /**
     * Fields are filled by BullSeriesAdapter$ViewHolder$$ViewBinder; the item layout must contain
     * all six ids.
     */
    class ViewHolder{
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

        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
