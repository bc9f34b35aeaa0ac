/*
 * Feeds an AdapterView with the stocks of one board, one row per BoardBrandList.BoardBrandBean.
 * Each row has a name and code plus thirteen data columns inside a horizontal scroll view. setData
 * replaces the list and reloads the member's saved stock list from ACache, and addData appends
 * more rows. getView inflates or reuses a row, reports each newly inflated scroll view to the
 * optional AdapterViewListner, and then bindData fills the row. bindData highlights the name when
 * the code is saved, formats the columns through CalneToCommon, and makes the row open
 * StockDetailActivity for that code.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.MyStocks;
import com.calneto.mobile.model.stock.BoardBrandList;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CHScrollView1;

import java.util.ArrayList;

import org.afinal.simplecache.ACache;

/**
 * 板块二级页面adapter
 */
public class StockBoardBrandAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Shared by getCount, getItem, addData and bindData. Null means no data yet, and each of them
     * checks for that before use.
     */
    ArrayList<BoardBrandList.BoardBrandBean> datas;
    /**
     * Saved stocks of the current member, read from the cache in setData. When it is null, no name
     * is highlighted.
     */
    ArrayList<MyStocks.MyStock> myStocks;
    /**
     * Optional. getView calls it only when it is set, and only for rows inflated after that point.
     */
    private AdapterViewListner adapterViewListner;

    public void setAdapterViewListner(AdapterViewListner adapterViewListner) {
        this.adapterViewListner = adapterViewListner;
    }

    public StockBoardBrandAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later addData calls append into
     * that same list. The saved-stock list is reloaded on each call, so changes to the cached
     * entry show up only at the next setData.
     */
    public void setData(final ArrayList<BoardBrandList.BoardBrandBean> data, boolean refresh) {
        this.datas = data;
        notifyDataSetChanged();
        // The cast assumes the cached object is an ArrayList of MyStocks.MyStock, so a different
        // type stored under this member-specific key would throw ClassCastException here.
        myStocks = (ArrayList<MyStocks.MyStock>) ACache.get(mContext).getAsObject("my_stock_list_" + BaseApplication.getMember_id());
    }

    public void addData(ArrayList<BoardBrandList.BoardBrandBean> data) {
        // When no list exists yet, the passed list becomes the backing list as-is. Otherwise its
        // items are copied onto the end of the current one.
        if (this.datas == null)
            this.datas = data;
        else
            this.datas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null only when no data is loaded. An index outside the list still throws from
        // ArrayList.get.
        return datas == null ? null : datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so the ids cannot tell rows apart.
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // The dark or white row layout is chosen only when a row is inflated. A recycled row keeps
        // the layout it was created with, even if the theme flag changes later.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(CalneToCommon.isStockBgDark() ? R.layout.item_stock_index_dark_fragment : R.layout.item_stock_index_white_fragment, viewGroup, false);
            viewHolder = new ViewHolder(convertView);
            // Runs once per inflated row and not on reuse, so a listener set after the first rows
            // exist never sees their scroll views.
            if (adapterViewListner != null)
                adapterViewListner.getViewFinish(viewHolder.indexScroll);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        bindData(viewHolder, position);
        return convertView;
    }

    void bindData(final ViewHolder viewHolder, int position) {
        // Returns before touching the holder when no list is loaded, which matches getCount
        // reporting zero rows in that case.
        if (datas == null) {
            return;
        }
        final BoardBrandList.BoardBrandBean bean = datas.get(position);
        //股票名称
        viewHolder.indexName.setTextColor(CalneToCommon.isStockBgDark() ? mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color._222222));
        viewHolder.indexName.setText(bean.getNAME());
        //股票代码
        viewHolder.indexCode.setText(bean.getCODE());

        // Linear scan over the saved stocks: the first stock_code equal to the row's code recolors
        // the name with hq_my_stock and stops the scan. A blank code never matches.
        if (myStocks != null) {
            for (int i = 0; i < myStocks.size(); i++) {
                if (!TextUtils.isEmpty(bean.getCODE()) && bean.getCODE().equals(myStocks.get(i).getStock_code())) {
                    viewHolder.indexName.setTextColor(mContext.getResources().getColor(R.color.hq_my_stock));
                    break;
                }
            }
        }

        // Any exception in this block is printed and skips the remaining column bindings. The
        // click listeners after the block are set either way.
        try {
            CalneToCommon.setStockValueColor(mContext, viewHolder.indexData0, bean.getZDF(), CalneToCommon.isStockBgDark());
            // indexData1 is colored by the day's change ZDF while it displays the NPRI value
            // below, so the price and the change share one color.
            CalneToCommon.setStockValueColor(mContext, viewHolder.indexData1, bean.getZDF(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mContext, viewHolder.indexData2, bean.getZDF3DAY(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueSymbol(viewHolder.indexData0, bean.getZDF(), true);

            // A null, blank or zero NPRI shows "--". For example, "0.00" parses to 0 and gives
            // "--", and an unparsable value such as "abc" throws NumberFormatException and also
            // ends in "--". Only a nonzero number reaches number2StockDecimal2.
            if (bean.getNPRI() == null || "".equals(bean.getNPRI().trim())) {
                viewHolder.indexData1.setText("--");
            } else {
                try {
                    if (Float.valueOf(bean.getNPRI()) == 0) {
                        viewHolder.indexData1.setText("--");
                    } else {
                        viewHolder.indexData1.setText(CalneToCommon.number2StockDecimal2(bean.getNPRI()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    viewHolder.indexData1.setText("--");
                }
            }

            CalneToCommon.setStockValueSymbol(viewHolder.indexData2, bean.getZDF3DAY(), true);
            // indexData3 and indexData4 use _222222 in the white theme, while the setTextColor
            // helper uses text_first_title there. Both use hq_first_text_dark in the dark theme.
            viewHolder.indexData3.setTextColor(CalneToCommon.isStockBgDark() ? mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color._222222));
            viewHolder.indexData3.setText(bean.getLZG());
            viewHolder.indexData4.setTextColor(CalneToCommon.isStockBgDark() ? mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color._222222));
            // Shows two counts joined by a slash; for example, SZJS "12" and XDJS "5" give "12/5".
            viewHolder.indexData4.setText(bean.getSZJS() + "/" + bean.getXDJS());
            setTextColor(viewHolder.indexData6);
            // This value is divided by 100 before unit formatting, for example "250000" shows as
            // 2500 in Chinese units; a null or non-numeric value is shown as "--".
            try {
                viewHolder.indexData6.setText(CalneToCommon.number2CnUnitWithDecimal(Float.valueOf(bean.getZCJSL()) / 100));
            } catch (Exception e) {
                e.printStackTrace();
                viewHolder.indexData6.setText("--");
            }
            // Unlike the ZCJSL column, ZCJJE goes to the unit formatter with no division and no
            // try of its own, so a failure here ends the whole outer block.
            viewHolder.indexData5.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getZCJJE()));
            setTextColor(viewHolder.indexData5);
            // indexData7 gets no sign-based color call, only the neutral color from setTextColor.
            // indexData8, by contrast, is colored by HSL3DAY.
            CalneToCommon.setStockValueSymbol(viewHolder.indexData7, bean.getHSL(), true);
            setTextColor(viewHolder.indexData7);
            CalneToCommon.setStockValueColor(mContext, viewHolder.indexData8, bean.getHSL3DAY(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueSymbol(viewHolder.indexData8, bean.getHSL3DAY(), true);

            setTextColor(viewHolder.indexData9);
            viewHolder.indexData9.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getZSZ()));
            setTextColor(viewHolder.indexData10);
            viewHolder.indexData10.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getLTSZ()));

            CalneToCommon.setStockValueColor(mContext, viewHolder.indexData11, bean.getZDF8DAY(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueSymbol(viewHolder.indexData11, bean.getZDF8DAY(), true);

            CalneToCommon.setStockValueColor(mContext, viewHolder.indexData12, bean.getZDF13DAY(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueSymbol(viewHolder.indexData12, bean.getZDF13DAY(), true);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new listener is made on each bind and captures this row's bean, so a recycled row
        // opens the stock it currently shows. The code is passed to StockDetailActivity as the
        // "code" extra.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (bean == null)
                    return;
                mContext.startActivity(
                        new Intent(mContext, StockDetailActivity.class)
                                .putExtra("code", bean.getCODE()));
            }
        };

        // The same listener goes on the row container and on each of the thirteen data columns, so
        // a tap on any of them opens the detail screen.
        viewHolder.layout.setOnClickListener(listener);
        viewHolder.indexData0.setOnClickListener(listener);
        viewHolder.indexData1.setOnClickListener(listener);
        viewHolder.indexData2.setOnClickListener(listener);
        viewHolder.indexData3.setOnClickListener(listener);
        viewHolder.indexData4.setOnClickListener(listener);
        viewHolder.indexData5.setOnClickListener(listener);
        viewHolder.indexData6.setOnClickListener(listener);
        viewHolder.indexData7.setOnClickListener(listener);
        viewHolder.indexData8.setOnClickListener(listener);
        viewHolder.indexData9.setOnClickListener(listener);
        viewHolder.indexData10.setOnClickListener(listener);
        viewHolder.indexData11.setOnClickListener(listener);
        viewHolder.indexData12.setOnClickListener(listener);

    }

    /**
     * Applies the neutral text color for the current theme: hq_first_text_dark when dark,
     * text_first_title otherwise.
     */
    private void setTextColor(TextView tv) {
        tv.setTextColor(CalneToCommon.isStockBgDark() ? mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color.text_first_title));
    }

    /**
     * Holds one row's widgets and is stored as the row view's tag, so bindData can reuse them
     * without new lookups.
     */
    class ViewHolder {
        @Bind(R.id.layout0)
        LinearLayout layout;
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
        @Bind(R.id.index_data9)
        TextView indexData9;
        @Bind(R.id.index_data10)
        TextView indexData10;
        @Bind(R.id.index_data11)
        TextView indexData11;
        @Bind(R.id.index_data12)
        TextView indexData12;
        @Bind(R.id.index_scroll)
        CHScrollView1 indexScroll;

        /**
         * Fields are filled directly with findViewById and casts. An id absent from the layout
         * leaves its field null, and a widget of another type throws ClassCastException here.
         */
        ViewHolder(View view) {
            indexName = (TextView) view.findViewById(R.id.index_name);
            indexCode = (TextView) view.findViewById(R.id.index_code);
            indexData0 = (TextView) view.findViewById(R.id.index_data0);
            indexData1 = (TextView) view.findViewById(R.id.index_data1);
            indexData2 = (TextView) view.findViewById(R.id.index_data2);
            indexData3 = (TextView) view.findViewById(R.id.index_data3);
            indexData4 = (TextView) view.findViewById(R.id.index_data4);
            indexData5 = (TextView) view.findViewById(R.id.index_data5);
            indexData6 = (TextView) view.findViewById(R.id.index_data6);
            indexData7 = (TextView) view.findViewById(R.id.index_data7);
            indexData8 = (TextView) view.findViewById(R.id.index_data8);
            indexData9 = (TextView) view.findViewById(R.id.index_data9);
            indexData10 = (TextView) view.findViewById(R.id.index_data10);
            indexData11 = (TextView) view.findViewById(R.id.index_data11);
            indexData12 = (TextView) view.findViewById(R.id.index_data12);
            indexScroll = (CHScrollView1) view.findViewById(R.id.index_scroll);
            layout = (LinearLayout) view.findViewById(R.id.layout0);

        }
    }


    //新建条目视图后回调其横向滚动控件
    public interface AdapterViewListner {
        /**
         * Receives the horizontal scroll view of each newly inflated row from getView, before that
         * row is tagged and bound.
         */
        public void getViewFinish(CHScrollView1 scrollView1);

    }

}
