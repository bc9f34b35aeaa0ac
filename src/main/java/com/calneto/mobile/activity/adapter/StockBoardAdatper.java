/*
 * Builds list rows for the BoardBrandList.BoardBrandBean items held by CalneToBaseAdapter, showing
 * name, code, a price colored by ZDF and a formatted ZLVAL1 amount. getView reuses rows through a
 * tagged ViewHolder and calls bindView to fill them. A tap on a row hands its item to the
 * listener's onClick0.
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
import com.calneto.mobile.model.stock.BoardBrandList;
import com.calneto.mobile.utils.CalneToCommon;

public class StockBoardAdatper extends CalneToBaseAdapter<BoardBrandList.BoardBrandBean> {
    public StockBoardAdatper(Context mContext, IOnClickLisetner<BoardBrandList.BoardBrandBean> lisetner) {
        super(mContext, lisetner);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base getView is called first but its result is discarded; the row returned is the
        // one built here.
        super.getView(position, convertView, parent);
        final BoardBrandList.BoardBrandBean stockBrandBean = getItem(position);
        ViewHolder holder;
        if(convertView==null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.stockzjadapter_item,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        bindView(holder,stockBrandBean);
        // A new listener on every getView ties the tap to this position's item, replacing the one
        // left from an earlier use of the row.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lisetner!=null){
                    lisetner.onClick0(v,stockBrandBean);
                }

            }
        });
        return convertView;
    }

    private void bindView(ViewHolder holder, BoardBrandList.BoardBrandBean stockBrandBean) {
        // The name color is set on every bind, so a reused row always shows the same color.
        holder.indexName.setTextColor(mContext.getResources().getColor(R.color.hq_first_text_dark));
        holder.indexName.setText(stockBrandBean.getNAME());
        holder.indexCode.setText(stockBrandBean.getCODE());

        // The price takes its color from ZDF, not from the price value itself.
        CalneToCommon.setStockValueColor(mContext,holder.indexData0,stockBrandBean.getZDF(),true);
        holder.indexData0.setText(CalneToCommon.number2StockDecimal2(stockBrandBean.getNPRI()));

        CalneToCommon.setStockValueColor(mContext,holder.indexData1,stockBrandBean.getZLVAL1(),"0",true);
        // ZLVAL1 shows "--" when it is null, blank, parses to exactly zero, or cannot be parsed
        // (for example "abc" makes Float.valueOf throw NumberFormatException); any other number
        // goes through number2CnUnitWithDecimal.
        if(stockBrandBean.getZLVAL1()==null||"".equals(stockBrandBean.getZLVAL1().trim())){
            holder.indexData1.setText("--");
        }else{
            try {
                if(Float.valueOf(stockBrandBean.getZLVAL1())==0F){
                    holder.indexData1.setText("--");
                }else{
                    holder.indexData1.setText(CalneToCommon.number2CnUnitWithDecimal(stockBrandBean.getZLVAL1()));
                }
            } catch (Exception e) {
                e.printStackTrace();
                holder.indexData1.setText("--");
            }
        }
    }

    class ViewHolder{
        @Bind(R.id.index_name)
        TextView indexName;
        @Bind(R.id.index_code)
        TextView indexCode;
        @Bind(R.id.index_data0)
        TextView indexData0;
        @Bind(R.id.index_data1)
        TextView indexData1;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
