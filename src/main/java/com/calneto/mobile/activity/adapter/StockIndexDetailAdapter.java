/*
 * Fills a scrollable list of stock rows, each showing a name, a code and fifteen data columns
 * taken from a StockBrandBean. getView inflates a dark or a light row layout depending on
 * CalneToCommon.isStockBgDark(), keeps a ViewHolder in the row's tag and passes the row's
 * horizontal scroll view to the listener through onClick0. bindData then formats each value,
 * colours the name when its code is in the list given to setMyStock, and wires taps to open
 * StockDetailActivity. Rows are bound only while isScroll is off and only between firstPosition
 * and lastPosition, which callers set through isLoadMore or notifyDataSetChanged(int, int). Every
 * bound row is scrolled to the shared offset postion.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.model.MyStocks;
import com.calneto.mobile.model.stock.StockBrandList;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CHScrollView1;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.afinal.simplecache.ACache;

public class StockIndexDetailAdapter extends CalneToBaseAdapter<StockBrandList.StockBrandBean> {
    private boolean isLoadMore = false;
    /**
     * When true, getView hands rows back without refreshing their contents. Set through
     * isScroll(boolean).
     */
    private boolean isScroll = false;
    /**
     * These are the inclusive bounds of the positions getView may bind. Both start at 0, so until
     * isLoadMore or notifyDataSetChanged(int, int) is called, only position 0 is ever bound.
     */
    private int firstPosition;
    private int lastPosition;
    /**
     * Horizontal scroll offset that every bound row's scroll view is moved to, so all rows show
     * the same offset.
     */
    private int postion;
    /**
     * Codes compared against each bean's FCOD in bindData. While this is null, no name is
     * highlighted.
     */
    private ArrayList<MyStocks.MyStock> myStocks = null;

    public StockIndexDetailAdapter(Context context, IOnClickLisetner<StockBrandList.StockBrandBean> lisetner) {
        super(context, lisetner);
        ACache.get(context);
    }

    public void setMyStock(ArrayList<MyStocks.MyStock> myStocks) {
        this.myStocks = myStocks;
    }

    public void isScroll(boolean bool) {
        this.isScroll = bool;
    }

    /**
     * Only stores the flag and the range; it does not redraw, so rows rebind only on the next
     * notify call.
     */
    public void isLoadMore(boolean isLoadMore, int first, int last) {
        this.isLoadMore = isLoadMore;
        this.firstPosition = first;
        this.lastPosition = last;
    }

    /**
     * A new offset reaches a row only the next time bindData runs for it. Rows already on screen
     * keep their current offset until they are rebound.
     */
    public void setPostion(int position) {
        this.postion = position;
    }

    @Override
    public int getCount() {
        // A null datas list counts as empty.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public StockBrandList.StockBrandBean getItem(int position) {
        // Returns null only when datas is null. Any other position goes straight to List.get.
        return datas == null ? null : datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Replaces the bind range with location..position, inclusive, before the base adapter redraws.
     * For example, notifyDataSetChanged(10, 20) rebinds rows 10 to 20 only; other recycled rows
     * keep what they last showed.
     */
    public void notifyDataSetChanged(int location, int position) {
        this.firstPosition = location;
        this.lastPosition = position;
        super.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            if (CalneToCommon.isStockBgDark()) {
                // The theme is read only when a row is inflated. A recycled row keeps the layout
                // it was created with even if isStockBgDark() changes later.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_stock_index2_dark, parent, false);
            } else {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_stock_index2_white, parent, false);
            }
            viewHolder = new ViewHolder(convertView);
            // Called once per newly created row, with its scroll view and a null item, so the
            // listener receives every row's scroll view. Recycled rows skip this step.
            lisetner.onClick0(viewHolder.indexScroll, null);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Only rows inside the visible range are bound, and not while scrolling
        if (!isScroll) {
            // Example: with firstPosition 5 and lastPosition 12, position 12 is bound, while
            // position 4 is returned still showing whatever its recycled holder last held.
            if (position >= firstPosition && position <= lastPosition) {
                bindData(viewHolder, position);
            }
        }
        return convertView;
    }


    /**
     * Returns without touching the row when datas or the bean at position is null. Every text,
     * colour and listener set here overwrites what a recycled holder carried from an earlier
     * position.
     */
    void bindData(final ViewHolder viewHolder, int position) {
        if (datas == null) {
            return;
        }
        final StockBrandList.StockBrandBean bean = datas.get(position);
        if (bean == null) {
            return;
        }
        // An STKTYPE of "1" or "2" selects one of the two tag labels. Any other value, including
        // null, empties and hides the tag, so a recycled row does not keep a previous stock's tag.
        if ("1".equals(bean.getSTKTYPE())) {
            viewHolder.newsStockTag.setText("新股");
            viewHolder.newsStockTag.setVisibility(View.VISIBLE);
        } else if ("2".equals(bean.getSTKTYPE())) {
            viewHolder.newsStockTag.setText("次新");
            viewHolder.newsStockTag.setVisibility(View.VISIBLE);
        } else {
            viewHolder.newsStockTag.setText("");
            viewHolder.newsStockTag.setVisibility(View.GONE);
        }
        try {
            // The name colour is reset before the lookup; without this, a recycled row that was
            // highlighted earlier would stay highlighted.
            viewHolder.indexName.setTextColor(CalneToCommon.isStockBgDark() ? mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color._222222));
            if (myStocks != null) {
                for (int i = 0; i < myStocks.size(); i++) {
                    // The first myStocks entry whose stock code equals FCOD switches the name to
                    // the highlight colour and ends the loop. An empty or null FCOD never matches.
                    if (!TextUtils.isEmpty(bean.getFCOD()) && (bean.getFCOD() != null && bean.getFCOD().equals(myStocks.get(i).getStock_code()))) {
                        viewHolder.indexName.setTextColor(mContext.getResources().getColor(R.color.hq_my_stock));
                        break;
                    }
                }
            }
            viewHolder.indexName.setText(bean.getSNAM());
            viewHolder.indexCode.setText(bean.getSCOD());
            // Columns 0 to 2 are all coloured from CRAT. Column 3 is coloured from ZLJL, column 4
            // compares LB with "1", and the high and low price columns compare HPRI and LPRI with
            // PPRI.
            CalneToCommon.setStockValueColor(mContext, viewHolder.indexData0, bean.getCRAT(),CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mContext, viewHolder.indexData1, bean.getCRAT(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mContext, viewHolder.indexData2, bean.getCRAT(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mContext, viewHolder.indexData3, bean.getZLJL(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mContext, viewHolder.indexData4, bean.getLB(), "1", CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mContext, viewHolder.indexData8,bean.getHPRI(),bean.getPPRI(),CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mContext, viewHolder.indexData9, bean.getLPRI(), bean.getPPRI(), CalneToCommon.isStockBgDark());

            // Each optional number below follows the same pattern: null or blank shows "--", and a
            // value that fails to parse or format also shows "--" without stopping the rest of the
            // row. ZLJL goes through BigDecimal.toPlainString first, so "1.2E+7" becomes
            // "12000000" before unit formatting.
            if (bean.getZLJL() != null && !"".equals(bean.getZLJL().trim())) {
                try {
                    String jlr = new BigDecimal(bean.getZLJL()).toPlainString();
                    viewHolder.indexData3.setText(CalneToCommon.number2CnUnitWithDecimalForHQ(jlr));
                } catch (Exception ex) {
                    ex.printStackTrace();
                    viewHolder.indexData3.setText("--");
                }

            } else {
                viewHolder.indexData3.setText("--");
            }

            if (bean.getLB()!=null&&!"".equals(bean.getLB().trim())) {
                try {
                    viewHolder.indexData4.setText(CalneToCommon.number2StockDecimal2(bean.getLB()));
                }catch (Exception ex){
                    ex.printStackTrace();
                    viewHolder.indexData4.setText("--");
                }

            } else {
                viewHolder.indexData4.setText("--");
            }

            if (bean.getNPRI()!=null&&!"".equals(bean.getNPRI().trim())) {
                try {
                    viewHolder.indexData1.setText(CalneToCommon.number2StockDecimal2(bean.getNPRI()));
                }catch (Exception ex){
                    ex.printStackTrace();
                    viewHolder.indexData1.setText("--");
                }

            } else {
                viewHolder.indexData1.setText("--");
            }
            if (bean.getHPRI()!=null&&!"".equals(bean.getHPRI().trim())) {
                try {
                    viewHolder.indexData8.setText(CalneToCommon.number2StockDecimal2(bean.getHPRI()));
                }catch (Exception ex){
                    ex.printStackTrace();
                    viewHolder.indexData8.setText("--");
                }

            } else {
                viewHolder.indexData8.setText("--");
            }
            if (bean.getLPRI()!=null&&!"".equals(bean.getLPRI().trim())) {
                try {
                    viewHolder.indexData9.setText(CalneToCommon.number2StockDecimal2(bean.getLPRI()));
                }catch (Exception ex){
                    ex.printStackTrace();
                    viewHolder.indexData9.setText("--");
                }

            } else {
                viewHolder.indexData9.setText("--");
            }


            // The fields from here on have no blank check. An exception on any of them jumps to
            // the outer catch, so the columns after it keep their earlier values.
            viewHolder.indexData2.setText(CalneToCommon.number2StockDecimal(bean.getCVAL()));
            CalneToCommon.setStockValueSymbol(viewHolder.indexData0, bean.getCRAT(), true);
            viewHolder.indexData7.setText(CalneToCommon.number2CnUnitWithDecimalForHQ(bean.getTVAL()));
            viewHolder.indexData7.setTextColor(CalneToCommon.isStockBgDark() ?  mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color.text_first_title));
            viewHolder.indexData6.setText(CalneToCommon.number2CnUnitWithDecimalForHQ(bean.getTVOL()));
            viewHolder.indexData6.setTextColor(CalneToCommon.isStockBgDark() ?  mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color.text_first_title));
            CalneToCommon.setStockValueSymbol(viewHolder.indexData5, bean.getHSL(), true);
            viewHolder.indexData5.setTextColor(CalneToCommon.isStockBgDark() ?  mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color.text_first_title));
            CalneToCommon.setStockValueSymbol(viewHolder.indexData10, bean.getSYL(), false);
            viewHolder.indexData10.setTextColor(CalneToCommon.isStockBgDark() ?  mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color.text_first_title));
            viewHolder.indexData11.setText(CalneToCommon.number2CnUnitWithDecimalForHQ(bean.getZSZ()));
            viewHolder.indexData11.setTextColor(CalneToCommon.isStockBgDark() ?  mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color.text_first_title));

            viewHolder.indexData12.setText(CalneToCommon.number2CnUnitWithDecimalForHQ(bean.getLTSZ()));
            viewHolder.indexData12.setTextColor(CalneToCommon.isStockBgDark() ?  mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color.text_first_title));
            viewHolder.indexData13.setText(CalneToCommon.number2CnUnitWithDecimalForHQ(bean.getZGB()));
            viewHolder.indexData13.setTextColor(CalneToCommon.isStockBgDark() ?  mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color.text_first_title));
            viewHolder.indexData14.setText(CalneToCommon.number2CnUnitWithDecimalForHQ(bean.getLTGB()));
            viewHolder.indexData14.setTextColor(CalneToCommon.isStockBgDark() ?  mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color.text_first_title));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // bean is fixed when the row is bound, but datas is read only when the tap happens. "list"
        // therefore holds every FCOD in the adapter's current order at click time, and "code"
        // holds the tapped row's FCOD.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> stockCodes = new ArrayList<String>();
                for (int i = 0; i < datas.size(); i++) {
                    stockCodes.add(datas.get(i).getFCOD());
                }

                mContext.startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code", bean.getFCOD())
                        .putExtra("list", (Serializable) stockCodes));
            }
        };

        // The same listener goes on the row layout and on all fifteen data columns. The name, code
        // and tag views are not given it here.
        viewHolder.layout.setOnClickListener(onClickListener);
        viewHolder.indexData0.setOnClickListener(onClickListener);
        viewHolder.indexData1.setOnClickListener(onClickListener);
        viewHolder.indexData2.setOnClickListener(onClickListener);
        viewHolder.indexData3.setOnClickListener(onClickListener);
        viewHolder.indexData4.setOnClickListener(onClickListener);
        viewHolder.indexData5.setOnClickListener(onClickListener);
        viewHolder.indexData6.setOnClickListener(onClickListener);
        viewHolder.indexData7.setOnClickListener(onClickListener);
        viewHolder.indexData8.setOnClickListener(onClickListener);
        viewHolder.indexData9.setOnClickListener(onClickListener);
        viewHolder.indexData10.setOnClickListener(onClickListener);
        viewHolder.indexData11.setOnClickListener(onClickListener);
        viewHolder.indexData12.setOnClickListener(onClickListener);
        viewHolder.indexData13.setOnClickListener(onClickListener);
        viewHolder.indexData14.setOnClickListener(onClickListener);

        // post defers scrollTo until the view has been laid out. postion is read when the runnable
        // runs, not when it is posted.
        viewHolder.indexScroll.post(new Runnable() {
            @Override
            public void run() {
                viewHolder.indexScroll.scrollTo(postion, 0);
            }
        });
    }

    class ViewHolder {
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
        @Bind(R.id.index_data13)
        TextView indexData13;
        @Bind(R.id.index_data14)
        TextView indexData14;
        @Bind(R.id.layout0)
        LinearLayout layout;
        @Bind(R.id.index_scroll)
        CHScrollView1 indexScroll;
        @Bind(R.id.newsStockTag)
        TextView newsStockTag;

        /**
         * Binds all annotated fields from v at construction, so a holder is complete before
         * getView stores it in the row's tag.
         */
        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
