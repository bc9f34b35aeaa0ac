/*
 * Displays StockBrandBean rows with each stock's name, code, price and fund inflow figure, and
 * forwards row taps to the listener given to the constructor. getView inflates a theme-dependent
 * layout once per row view, keeps its views in a ViewHolder and fills them in bindView. When
 * getKey() is non-empty, the constructor reads the user's stock list from ACache under
 * "my_stock_list_" plus the member id, and bindView recolors the names of stocks found in it. This
 * class loads that list only in its constructor.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.MyStocks;
import com.calneto.mobile.model.stock.StockBrandList;
import com.calneto.mobile.utils.CalneToCommon;

import java.util.ArrayList;

import org.afinal.simplecache.ACache;

public class StockZjOutAdatper extends CalneToBaseAdapter<StockBrandList.StockBrandBean> {
    /**
     * The user's cached stock list; null means no name is highlighted.
     */
    private ArrayList<MyStocks.MyStock> myStocks = null;

    public StockZjOutAdatper(Context context, IOnClickLisetner<StockBrandList.StockBrandBean> lisetner) {
        super(context, lisetner);
        myStocks = null;
        if(!TextUtils.isEmpty(BaseApplication.getKey())) {
            myStocks = (ArrayList<MyStocks.MyStock>) ACache.get(context).getAsObject("my_stock_list_" + BaseApplication.getMember_id());
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        final StockBrandList.StockBrandBean stockBrandBean = getItem(position);
        ViewHolder holder;
        // The theme is read only at inflation, so a recycled row keeps its original layout, while
        // bindView reapplies the current theme's name color.
        if (convertView == null) {
            /********* 黑暗主题 ***********/
            if (CalneToCommon.isStockBgDark()) {
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.stockzjadapter_item, parent, false);
            }else{
                /********* 明亮主题***********/
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.stockzjadapter_item_theme_white, parent, false);
            }
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindView(holder, stockBrandBean);

        // The listener is reassigned on every call so that a recycled row reports its current
        // stockBrandBean.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lisetner != null){
                    lisetner.onClick0(v,stockBrandBean);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.index_name)
        TextView indexName;//名称
        @Bind(R.id.index_code)
        TextView indexCode;//代码
        @Bind(R.id.index_data0)
        TextView indexData0;
        @Bind(R.id.index_data1)
        TextView indexData1;//主力净流入
        @Bind(R.id.newsStockTag)
        TextView newsStockTag;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * All views are rewritten on each bind because holders are reused. The name color is reset to
     * the theme color before the my-stock check, so an earlier highlight does not persist.
     */
    private void bindView(ViewHolder holder, StockBrandList.StockBrandBean stockBrandBean) {
        /********* 黑色主题颜色适配***********/
        if (CalneToCommon.isStockBgDark()) {
            holder.indexName.setTextColor(mContext.getResources().getColor(R.color.hq_first_text_dark));
        }else{
            /********* 明亮主题***********/
            holder.indexName.setTextColor(mContext.getResources().getColor(R.color._222222));
        }
        // Only "1" and "2" show a tag; any other value, null included, empties and hides it.
        if("1".equals(stockBrandBean.getSTKTYPE())){
            holder.newsStockTag.setText("新股");
            holder.newsStockTag.setVisibility(View.VISIBLE);
        }else if("2".equals(stockBrandBean.getSTKTYPE())){
            holder.newsStockTag.setText("次新");
            holder.newsStockTag.setVisibility(View.VISIBLE);
        }
        else{
            holder.newsStockTag.setText("");
            holder.newsStockTag.setVisibility(View.GONE);
        }
        if(myStocks != null){
            // The first cached stock whose code equals getFCOD() switches the name to hq_my_stock
            // and stops the scan. An empty getFCOD() never matches.
            for (int i = 0; i < myStocks.size(); i++) {
                if(!TextUtils.isEmpty(stockBrandBean.getFCOD()) && stockBrandBean.getFCOD().equals(myStocks.get(i).getStock_code())){
                    holder.indexName.setTextColor(mContext.getResources().getColor(R.color.hq_my_stock));
                    break;
                }
            }
        }
        holder.indexName.setText(stockBrandBean.getSNAM());//名称
        holder.indexCode.setText(stockBrandBean.getSCOD());//代码
        // The price column takes its color from getCRAT() but its text from getNPRI(), so the
        // color and the text come from different values.
        CalneToCommon.setStockValueColor(mContext, holder.indexData0, stockBrandBean.getCRAT(), CalneToCommon.isStockBgDark());// 按涨幅设置颜色;
        CalneToCommon.setStockValueSymbol(holder.indexData0, stockBrandBean.getNPRI(), false);

        CalneToCommon.setStockValueColor(mContext, holder.indexData1, stockBrandBean.getZJVAL1(), "0", CalneToCommon.isStockBgDark());
        // Blank, unparsable and zero values all show "--". For example, "0.00" parses to 0 and
        // shows "--", and "abc" throws NumberFormatException and shows "--", while "-3500" goes to
        // number2CnUnitWithDecimal.
        if (stockBrandBean.getZJVAL1() != null && !"".equals(stockBrandBean.getZJVAL1().trim())) {
            try {
                float temp = Float.valueOf(stockBrandBean.getZJVAL1());
                if (temp == 0) {
                    holder.indexData1.setText("--");
                } else {
                    holder.indexData1.setText(CalneToCommon.number2CnUnitWithDecimal(stockBrandBean.getZJVAL1()));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                holder.indexData1.setText("--");
            }

        } else {
            holder.indexData1.setText("--");
        }


    }
}
