/*
 * Shows each current holding in a pool as a row with name and code, opening time, cost price,
 * current price, position share and total rate. getView recycles the row together with the holder
 * stored in its tag, and inflates the stock item layout only when no row is passed in. bindData
 * then formats the entry at that position from the inherited datas list.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.CurrentSpaces;
import com.calneto.mobile.utils.TimeUtil;

public class PoolCurrentSpaceListAdapter extends CalneToBaseAdapter<CurrentSpaces.CurrentSpaceBean> {


    public PoolCurrentSpaceListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pool_stock, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindData(holder, position);
        return convertView;
    }

    protected void bindData(ViewHolder holder, int position) {
        if (datas == null)
            return;

        // Name and code are joined by two tab characters, so name A and code B show as A, two
        // tabs, B.
        holder.name.setText(datas.get(position).getStock_name() + "\t\t" + datas.get(position).getStock_scode());
        // The 1000L factor makes the product a long, so an int time such as 1,500,000,000 becomes
        // 1,500,000,000,000 instead of overflowing before it is formatted as month-day
        // hour:minute.
        holder.time.setText("建仓时间:" + TimeUtil.getTimeStr(datas.get(position).getTime()*1000L,"MM-dd HH:mm"));
        holder.cost.setText(datas.get(position).getCost_price()+"");
        holder.price.setText(datas.get(position).getNow_price()+"");
        // Share and rate are shown exactly as stored with a percent sign appended, so 12.5
        // displays as 12.5%.
        holder.space.setText(datas.get(position).getStock_real()+"%");
        holder.totalRate.setText(datas.get(position).getRate()+"%");
    }



    static class ViewHolder {

        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.cost)
        TextView cost;
        @Bind(R.id.price)
        TextView price;
        @Bind(R.id.space)
        TextView space;
        @Bind(R.id.total_rate)
        TextView totalRate;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
