/*
 * Lists chosen stocks, each an AddStockBean, in paidquestionadapter_item rows with a delete
 * button. getCount shows at most three entries of the inherited datas list. Every
 * notifyDataSetChanged, including the one after a delete, also calls the listener's onClick1 with
 * nulls so the owner can react to the changed list. A delete removes the entry from datas,
 * refreshes, then passes the removed bean to onClick2.
 */
package com.calneto.mobile.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.AddStockBean;

public class PaidStockAdapter extends CalneToBaseAdapter<AddStockBean> {
    Activity activity;

    public PaidStockAdapter(Context mContext, IOnClickLisetner<AddStockBean> lisetner) {
        super(mContext, lisetner);

    }

    @Override
    public int getCount() {
        // Caps the visible rows at three: a list of five items reports 3, and a list of two
        // reports 2.
        return datas.size() > 2 ? 3 : datas.size();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (lisetner != null) {
            lisetner.onClick1(null, null);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final AddStockBean addStockBean = getItem(position);
        ViewHolder1 holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.paidquestionadapter_item, parent, false);
            holder = new ViewHolder1(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder1) convertView.getTag();
        }

        holder.stockCode.setText(addStockBean.getStockName() + "  " + addStockBean.getStockCode());
        holder.deletetv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured when this row was bound. The removal happens before
                // the refresh, so the redraw and onClick1 already see the shortened list.
                datas.remove(position);
                notifyDataSetChanged();
                lisetner.onClick2(v, addStockBean);
            }
        });

        return convertView;
    }


    class ViewHolder1 {
        @Bind(R.id.stockCode)
        TextView stockCode;
        @Bind(R.id.deletetv)
        TextView deletetv;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
