/*
 * Shows a list of BullSeriesBean products, each with an image, name, intro, monthly heat count and
 * a price or remaining-permission line. getView recycles rows through a ButterKnife-bound
 * ViewHolder and sets a per-row click listener that passes the row's bean to the listener given to
 * the constructor. bindData then fills the views. The context, data list and listener come from
 * CalneToBaseAdapter. Most of bindData chooses the price line from two strings, price and
 * permissions, through nested parsing and fallbacks.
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
import com.calneto.mobile.model.BullSeriesModule;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.StringUtil;

public class BigBusinessAdapter extends CalneToBaseAdapter<BullSeriesModule.BullSeriesBean> {

    public BigBusinessAdapter(Context context, IOnClickLisetner<BullSeriesModule.BullSeriesBean> lisetner) {
        super(context, lisetner);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so the layout_* attributes on the XML root are ignored
            // and the list view applies default layout params.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_big_busnisss, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A new listener is set on every call so it captures the current position; otherwise a
        // recycled row would report the item it showed before. Nothing happens when no listener
        // was given.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisetner!=null)
                    lisetner.onClick0(v,datas.get(position));
            }
        });
        bindData(holder, position);
        return convertView;
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the matching $$ViewBinder
     * class, which is why they cannot be private.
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
        @Bind(R.id.text)
        TextView text;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void bindData(ViewHolder holder, int i) {
        // Returns without touching the views when the list or the item is null, so a recycled row
        // then keeps its earlier content.
        if (datas == null)
            return;
        if (datas.get(i)==null)
            return;
        BullSeriesModule.BullSeriesBean data=datas.get(i);
        if(data==null) return;
        ImageLoaderUtil.load(mContext,data.getBig_img(),holder.logo);
        holder.title.setText(data.getBig_name());
        holder.text.setText(data.getBig_intro());
        holder.number.setText("本月人气:"+data.getHeat_num());
        // The outer catch turns any parse failure that no inner handler catches into an empty
        // price line. For example, a non-numeric price with permissions "abc" or null ends here,
        // since Float.parseFloat throws on both.
        try {
            // Non-numeric price, as judged by StringUtil.isNumber: a positive permission count
            // shows days left in blue, truncated by the int cast ("7.9" gives 7). Zero or negative
            // shows the raw price and days in red.
            if(!StringUtil.isNumber(data.getPrice())){
                String price=data.getPermissions();
                float p=Float.parseFloat(price);
                if(p == 0 ){
                    holder.price.setText(data.getPrice()+" / "+data.getDays());
                    holder.price.setTextColor(mContext.getResources().getColor(R.color.red));
                }else if(p > 0){
                    holder.price.setText("可用权限:"+(int)p+"天");
                    holder.price.setTextColor(mContext.getResources().getColor(R.color.home_ask_blue));
                }else {
                    holder.price.setText(data.getPrice()+" / "+data.getDays());
                    holder.price.setTextColor(mContext.getResources().getColor(R.color.red));
                }
            }else {
                // Numeric price, so permissions decide the text. When they parse to 0, a price
                // equal to 0 shows 免费; any other price shows with the 元 unit and the days. Both
                // are red.
                try {
                    float p=Float.parseFloat(data.getPermissions());
                    if(p == 0 ){
                        try {
                            if(StringUtil.isNumber(data.getPrice())){
                                if(Float.parseFloat(data.getPrice())==0){
                                    holder.price.setText("免费");
                                }else {
                                    holder.price.setText(data.getPrice()+"元 / "+data.getDays());
                                }
                            }else {
                                holder.price.setText(data.getPrice()+" / "+data.getDays());
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            holder.price.setText(data.getPrice()+" / "+data.getDays());
                        }
                        holder.price.setTextColor(mContext.getResources().getColor(R.color.red));
                    }else if(p > 0){
                        if(StringUtil.isNumber(data.getPrice())){
                            holder.price.setText("可用权限:"+(int)p+"天");
                            holder.price.setTextColor(mContext.getResources().getColor(R.color.home_ask_blue));
                        }else {
                            holder.price.setText(data.getPrice()+" / "+data.getDays());
                        }
                    }else {
                        if(StringUtil.isNumber(data.getPrice())){
                            try {
                                if(Float.parseFloat(data.getPrice())==0){
                                    holder.price.setText("免费");
                                }else {
                                    holder.price.setText(data.getPrice()+"元 / "+data.getDays());
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                holder.price.setText(data.getPrice()+" / "+data.getDays());
                            }
                        }else {
                            holder.price.setText(data.getPrice()+" / "+data.getDays());
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    try {
                        if(StringUtil.isNumber(data.getPrice())){
                            if(Float.parseFloat(data.getPrice())==0){
                                holder.price.setText("免费");
                            }else {
                                holder.price.setText(data.getPrice()+"元 / "+data.getDays());
                            }
                        }else {
                            holder.price.setText(data.getPrice()+" / "+data.getDays());
                        }
                    }catch (Exception e1){
                        e.printStackTrace();
                        holder.price.setText(data.getPrice()+" / "+data.getDays());
                    }
                    holder.price.setTextColor(mContext.getResources().getColor(R.color.red));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.price.setText("");
        }

    }

}
