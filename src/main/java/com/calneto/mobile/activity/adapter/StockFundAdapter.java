/*
 * Feeds a ListView of stock rows showing name, code, price, change and several fund figures, and
 * colours the names of stocks that are in the member's cached favourite list. setData swaps in the
 * row list and reloads the cached favourites. notifyDataSetChanged does the same reload before
 * refreshing, so highlighting follows changes to the cache. getView recycles or inflates a row in
 * the dark or white theme, gives the row's CHScrollView to the listener, wires both row clicks to
 * report the bean, and then calls stockBrandBind to fill every field. Rows, favourites and the
 * listener are shared state that every getView call reads.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.MyStocks;
import com.calneto.mobile.model.stock.StockBrandList;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CHScrollView;

import java.util.ArrayList;
import java.util.List;

import org.afinal.simplecache.ACache;

/***
 * 主要用户显示行情-状态-主力资金,
 */


public class StockFundAdapter extends BaseAdapter {
    /**
     * Used for inflating rows, reading the cache and resolving colours.
     */
    private Context mContext;
    /**
     * Starts empty, so getCount is 0 before setData. setData replaces this reference with the
     * caller's list, which must not be null because getCount calls size() on it.
     */
    private List<StockBrandList.StockBrandBean> stockBrandBeanList = new ArrayList<StockBrandList.StockBrandBean>();

    /**
     * Cached favourites of the current member. It stays null when there is no key or nothing is
     * cached, and it only affects the colour of the name.
     */
    private ArrayList<MyStocks.MyStock> myStocks=null;

    public StockFundAdapter(Context context) {
        this.mContext = context;

    }

    public void setData(List<StockBrandList.StockBrandBean> stockBrandBeanList, int position) {
        this.stockBrandBeanList = stockBrandBeanList;
        myStocks = null;
        // Favourites are read only when a key is present. The cache entry is "my_stock_list_"
        // followed by the member id, which is the same key notifyDataSetChanged reads.
        if(!TextUtils.isEmpty(BaseApplication.getKey()))
        {
            myStocks =  (ArrayList<MyStocks.MyStock>)ACache.get(mContext).getAsObject("my_stock_list_"+BaseApplication.getMember_id());
        }

    }

    @Override
    public int getCount() {
        return stockBrandBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return stockBrandBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is simply the position, so ids are not stable across a setData that reorders
        // rows.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // The theme is checked only when a row is inflated. A recycled row keeps the layout it was
        // created with, and rows are then refilled through the same holder because both layouts
        // carry the same ids.
        if (view == null) {
            int layoutId = R.layout.stockfundadapter_item;
            if (!CalneToCommon.isStockBgDark()) {
                layoutId = R.layout.stockfundadapter_item_theme_white;
            }
            view = LayoutInflater.from(mContext).inflate(layoutId, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Called on every getView, recycled rows included, so the listener receives each visible
        // row's scroll view whenever the row is shown again.
        if (fundAdapterListner != null) {
            fundAdapterListner.myGetView(holder.indexScroll);
        }

        // Listeners are set again on each call because a recycled row would otherwise keep a
        // listener that captured an earlier position.
        holder.scrollViewLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fundAdapterListner != null) {
                    // getItem(position) is looked up at click time, so a click reports whatever
                    // bean sits at that position after later data changes.
                    StockBrandList.StockBrandBean stockBrandBean = (StockBrandList.StockBrandBean) getItem(position);
                    fundAdapterListner.singleOnclickListner(stockBrandBean);
                }
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fundAdapterListner != null) {
                    StockBrandList.StockBrandBean stockBrandBean = (StockBrandList.StockBrandBean) getItem(position);
                    fundAdapterListner.singleOnclickListner(stockBrandBean);
                }
            }
        });

        StockBrandList.StockBrandBean stockBrandBean = (StockBrandList.StockBrandBean) getItem(position);
        stockBrandBind(holder, stockBrandBean);
        return view;
    }

    /**
     * 资金状况绑数据.
     *
     * @param holder
     * @param stockBrandBean
     */
    private void stockBrandBind(ViewHolder holder, StockBrandList.StockBrandBean stockBrandBean) {

        // STKTYPE "1" shows the tag "新股" and "2" shows "次新". Any other value, null included,
        // empties and hides the tag, which also resets a recycled row that showed one.
        if ("1".equals(stockBrandBean.getSTKTYPE())) {
            holder.newsStockTag.setText("新股");
            holder.newsStockTag.setVisibility(View.VISIBLE);
        } else if ("2".equals(stockBrandBean.getSTKTYPE())) {
            holder.newsStockTag.setText("次新");
            holder.newsStockTag.setVisibility(View.VISIBLE);
        } else {
            holder.newsStockTag.setText("");
            holder.newsStockTag.setVisibility(View.GONE);
        }
        holder.indexName.setText(stockBrandBean.getSNAM());
        holder.indexCode.setText(stockBrandBean.getSCOD());
        // The colour calls run before the values are written. data0 and data3 take their colour
        // from CRAT, and data2 takes its colour from ZLJL.
        CalneToCommon.setStockValueColor(mContext, holder.indexData0, stockBrandBean.getCRAT(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(mContext, holder.indexData3, stockBrandBean.getCRAT(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(mContext, holder.indexData2, stockBrandBean.getZLJL(), CalneToCommon.isStockBgDark());

        // The B views are filled from the ZLVAL values and the plain views from the ZJVAL values.
        // Both use the suffixes 1, 2, 3, 5, 8 and 13, so the pairs must stay in this order to line
        // up with the layout.
        setValue1(holder.indexData1B, stockBrandBean.getZLVAL1());
        setValue1(holder.indexData4B, stockBrandBean.getZLVAL2());
        setValue1(holder.indexData5B, stockBrandBean.getZLVAL3());
        setValue1(holder.indexData6B, stockBrandBean.getZLVAL5());
        setValue1(holder.indexData7B, stockBrandBean.getZLVAL8());
        setValue1(holder.indexData8B, stockBrandBean.getZLVAL13());

        setValue1(holder.indexData1, stockBrandBean.getZJVAL1());
        setValue1(holder.indexData4, stockBrandBean.getZJVAL2());
        setValue1(holder.indexData5, stockBrandBean.getZJVAL3());
        setValue1(holder.indexData6, stockBrandBean.getZJVAL5());
        setValue1(holder.indexData7, stockBrandBean.getZJVAL8());
        setValue1(holder.indexData8, stockBrandBean.getZJVAL13());

        setValue(holder.indexData0, stockBrandBean.getNPRI());

        // data3 is only coloured above and never given text by this adapter; its text comes from
        // this symbol call, based on CRAT.
        CalneToCommon.setStockValueSymbol(holder.indexData3, stockBrandBean.getCRAT(), true);
        setValue(holder.indexData2, stockBrandBean.getZLJL());

        // The name colour is reset to the theme default first, because a recycled row may still
        // carry the favourite colour.
        holder.indexName.setTextColor(CalneToCommon.isStockBgDark() ? mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color._222222));
        // A row counts as a favourite when its non-empty FCOD equals some stock_code in the cache.
        // The return on the first match keeps the highlight and skips the rest of the list. With
        // no favourites, the default colour stays.
        if (myStocks != null) {
            for (int i = 0; i < myStocks.size(); i++) {
                if (!TextUtils.isEmpty(stockBrandBean.getFCOD()) && stockBrandBean.getFCOD().equals(myStocks.get(i).getStock_code())) {
                    holder.indexName.setTextColor(mContext.getResources().getColor(R.color.hq_my_stock));
                    return;
                }
            }
        }
    }

    /**
     * Colours the view by the sign or value of data, then writes data in unit-scaled form through
     * number2CnUnitWithDecimalB.
     */
    private void setValue1(TextView textView, String data) {
        CalneToCommon.setStockValueColor(mContext, textView, data, CalneToCommon.isStockBgDark());
        textView.setText(CalneToCommon.number2CnUnitWithDecimalB(data));

    }

    /**
     * Blank input shows "--": null, "" and "   " all fall into the else branch. Non-blank input is
     * formatted by number2StockDecimal2, and any exception from it also shows "--" instead of
     * stopping the list.
     */
    private void setValue(TextView textView, String data) {
        if (data != null && !"".equals(data.trim())) {
            try {
                textView.setText(CalneToCommon.number2StockDecimal2(data));
            } catch (Exception e) {
                e.printStackTrace();
                textView.setText("--");
            }
        } else {
            textView.setText("--");
        }
    }

    /**
     * Holds one row's views, filled by ButterKnife.bind through
     * StockFundAdapter$ViewHolder$$ViewBinder. It is kept in the row's tag so recycled rows skip
     * the lookups.
     */
    class ViewHolder {

        @Bind(R.id.newsStockTag)
        TextView newsStockTag;
        @Bind(R.id.index_name)
        TextView indexName;
        @Bind(R.id.index_code)
        TextView indexCode;
        @Bind(R.id.index_data0)
        TextView indexData0;
        @Bind(R.id.index_data1)
        TextView indexData1;
        @Bind(R.id.index_data2)
        TextView indexData2;
        @Bind(R.id.index_data3)
        TextView indexData3;
        @Bind(R.id.index_data4)
        TextView indexData4;
        @Bind(R.id.index_data5)
        TextView indexData5;
        @Bind(R.id.index_data6)
        TextView indexData6;
        @Bind(R.id.index_data7)
        TextView indexData7;
        @Bind(R.id.index_data8)
        TextView indexData8;
        @Bind(R.id.index_data1B)
        TextView indexData1B;
        @Bind(R.id.index_data4B)
        TextView indexData4B;
        @Bind(R.id.index_data5B)
        TextView indexData5B;
        @Bind(R.id.index_data6B)
        TextView indexData6B;
        @Bind(R.id.index_data7B)
        TextView indexData7B;
        @Bind(R.id.index_data8B)
        TextView indexData8B;

        @Bind(R.id.index_scroll)
        CHScrollView indexScroll;
        @Bind(R.id.scrollViewLin)
        LinearLayout scrollViewLin;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setFundAdapterListner(FundAdapterListner fundAdapterListner) {
        this.fundAdapterListner = fundAdapterListner;
    }

    /**
     * It may be left null. Every use in getView checks for null first, so without a listener rows
     * show but clicks do nothing.
     */
    public FundAdapterListner fundAdapterListner;

    /**
     * myGetView gets each shown row's scroll view. singleOnclickListner gets the bean of a clicked
     * row, whether the click was on the scroll area or on the row.
     */
    public interface FundAdapterListner {
        void myGetView(CHScrollView indexScroll);

        void singleOnclickListner(StockBrandList.StockBrandBean stockBrandBean);
    }

    @Override
    public void notifyDataSetChanged() {

        // Repeats setData's favourites reload so that a change to the cached list recolours names
        // on the next refresh, without new row data.
        myStocks = null;

        if (!TextUtils.isEmpty(BaseApplication.getKey())) {
            myStocks =  (ArrayList<MyStocks.MyStock>)ACache.get(mContext).getAsObject("my_stock_list_"+BaseApplication.getMember_id());
        }
        super.notifyDataSetChanged();
    }
}
