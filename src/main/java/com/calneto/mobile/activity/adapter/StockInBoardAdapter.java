/*
 * Fills a list of stock-board rows, one per StockInBrandBean, with name, code, price and a series
 * of formatted values, and highlights rows whose code is in the signed-in member's saved stock
 * list. getView reuses a row and its ViewHolder when it can and hands both to boardBrandBind. It
 * then reports the row's scroll view to the listener and wires taps to that listener together with
 * the bound item. The saved list is read from ACache in the constructor and again on each
 * notifyDataSetChanged, and boardBrandBind checks every item against it.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.MyStocks;
import com.calneto.mobile.model.stock.StockInBoardBrandList;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CHScrollView;

import java.util.ArrayList;

import org.afinal.simplecache.ACache;

public class StockInBoardAdapter extends CalneToBaseAdapter<StockInBoardBrandList.StockInBrandBean> {

    /**
     * Saved stocks of the current member. This is null when no key is set or the cache holds
     * nothing, and then no row is highlighted.
     */
    private ArrayList<MyStocks.MyStock> myStocks=null;
    public StockInBoardAdapter(Context context, IOnClickLisetner<StockInBoardBrandList.StockInBrandBean> lisetner) {
        super(context, lisetner);
        // The cache is read only when BaseApplication has a non-empty key. The entry is keyed by
        // member id, so member 42 reads "my_stock_list_42".
        if(!TextUtils.isEmpty(BaseApplication.getKey())){
            myStocks = (ArrayList<MyStocks.MyStock>)ACache.get(context).getAsObject("my_stock_list_"+ BaseApplication.getMember_id());
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        super.getView(position, view, parent);
        ViewHolder holder;
        if(view == null) {
            // Inflates against the parent without attaching, so the layout's params apply while
            // the list adds the row itself. The holder is stored as the tag so a reused row skips
            // the lookups.
            view = LayoutInflater.from(mContext).inflate(R.layout.stockfundadapter_item, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else
            holder  = (ViewHolder)view.getTag();

        final StockInBoardBrandList.StockInBrandBean boardBrandBean = getItem(position);

        boardBrandBind(holder, boardBrandBean);
        if(lisetner != null) {
            // Runs on every bind, reused rows included, so the listener receives this row's
            // CHScrollView each time. The second argument here is null.
            lisetner.onClick2(holder.indexScroll, null);
        }
        // Listeners are replaced on each bind so the captured item belongs to this position, not
        // to the row's earlier use. Taps on the row and on scrollViewLin both report onClick0 with
        // the same item.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lisetner != null)
                    lisetner.onClick0(v, boardBrandBean);
            }
        });
        holder.scrollViewLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lisetner != null)
                    lisetner.onClick0(v, boardBrandBean);
            }
        });
        return view;
    }

    /**
     * Every text and color is set on each bind, so a recycled row keeps nothing from its last item.
     */
    private void boardBrandBind(ViewHolder holder, StockInBoardBrandList.StockInBrandBean boardBrandBean) {
        holder.indexName.setText(boardBrandBean.getSNAM());
        holder.indexCode.setText(boardBrandBean.getSCOD());
        // indexData0 and indexData3 both take their color from ZDF, while indexData0's text comes
        // from NPRI below. indexData2 takes both color and text from ZLJL.
        CalneToCommon.setStockValueColor(mContext, holder.indexData0, boardBrandBean.getZDF(),true);
        CalneToCommon.setStockValueColor(mContext, holder.indexData3, boardBrandBean.getZDF(),true);
        CalneToCommon.setStockValueColor(mContext, holder.indexData2, boardBrandBean.getZLJL(),true);


        // Each B field gets the ZLVAL value and the matching plain field gets the ZJVAL value with
        // the same suffix (1, 2, 3, 5, 8, 13).
        setValue1(holder.indexData1B,boardBrandBean.getZLVAL1());
        setValue1(holder.indexData4B,boardBrandBean.getZLVAL2());
        setValue1(holder.indexData5B,boardBrandBean.getZLVAL3());
        setValue1(holder.indexData6B,boardBrandBean.getZLVAL5());
        setValue1(holder.indexData7B,boardBrandBean.getZLVAL8());
        setValue1(holder.indexData8B,boardBrandBean.getZLVAL13());


        setValue1(holder.indexData1,boardBrandBean.getZJVAL1());
        setValue1(holder.indexData4,boardBrandBean.getZJVAL2());
        setValue1(holder.indexData5,boardBrandBean.getZJVAL3());
        setValue1(holder.indexData6,boardBrandBean.getZJVAL5());
        setValue1(holder.indexData7,boardBrandBean.getZJVAL8());
        setValue1(holder.indexData8,boardBrandBean.getZJVAL13());





        setValue(holder.indexData0, boardBrandBean.getNPRI());

        CalneToCommon.setStockValueSymbol(holder.indexData3, boardBrandBean.getZDF(),true);
        setValue(holder.indexData2, boardBrandBean.getZLJL());

        // Restores the row's original name color first, so a recycled row that was highlighted
        // does not keep that color.
        holder.indexName.setTextColor(holder.nameColors);
        if(myStocks!=null) {
            for (int i = 0; i < myStocks.size(); i++) {
                // Stops at the first saved stock whose code equals the item's FCOD. A null or
                // empty FCOD never matches.
                if (!TextUtils.isEmpty(boardBrandBean.getFCOD()) && boardBrandBean.getFCOD().equals(myStocks.get(i).getStock_code())) {
                    holder.indexName.setTextColor(mContext.getResources().getColor(R.color.hq_my_stock));
                    break;
                }

            }
        }
    }

    /**
     * Colors the view from the raw string, then shows the text as
     * CalneToCommon.number2CnUnitWithDecimalB converts it.
     */
    private void setValue1(TextView textView, String data){
        CalneToCommon.setStockValueColor(mContext, textView, data,true);
        String dataF = CalneToCommon.number2CnUnitWithDecimalB(data);
        textView.setText(dataF);
    }
    /**
     * Shows "--" for null, blank, zero or unparsable input, and otherwise shows
     * number2StockDecimal2's formatting. For example, "0.00" parses to 0 and shows "--", "abc"
     * throws in Float.valueOf and shows "--", and "12.5" goes to the formatter.
     */
    private void setValue(TextView textView, String data) {
        if (data == null || "".equals(data.trim())) {
            textView.setText("--");
        } else {
            try {
                float em = Float.valueOf(data).floatValue();

                if (em == 0) {
                    textView.setText("--");
                } else {
                    textView.setText(CalneToCommon.number2StockDecimal2(data));
                }
            } catch (Exception e) {
                e.printStackTrace();
                textView.setText("--");
            }
        }
    }

    /**
     * Reloads the saved list before the rows redraw, so highlights follow changes since
     * construction. The field is reset to null first, so when no key is set the old list is
     * dropped and all highlights go.
     */
    @Override
    public void notifyDataSetChanged() {
        myStocks=null;
        if(!TextUtils.isEmpty(BaseApplication.getKey())){
            myStocks = (ArrayList<MyStocks.MyStock>)ACache.get(mContext).getAsObject("my_stock_list_"+ BaseApplication.getMember_id());
        }
        super.notifyDataSetChanged();
    }

    static class ViewHolder {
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
        @Bind(R.id.index_data1B)
        TextView indexData1B;
        @Bind(R.id.index_data4)
        TextView indexData4;
        @Bind(R.id.index_data4B)
        TextView indexData4B;
        @Bind(R.id.index_data5)
        TextView indexData5;
        @Bind(R.id.index_data5B)
        TextView indexData5B;
        @Bind(R.id.index_data6)
        TextView indexData6;
        @Bind(R.id.index_data6B)
        TextView indexData6B;
        @Bind(R.id.index_data7)
        TextView indexData7;
        @Bind(R.id.index_data7B)
        TextView indexData7B;
        @Bind(R.id.index_data8)
        TextView indexData8;
        @Bind(R.id.index_data8B)
        TextView indexData8B;
        @Bind(R.id.scrollViewLin)
        LinearLayout scrollViewLin;
        @Bind(R.id.index_scroll)
        CHScrollView indexScroll;
        /**
         * The name's colors as inflated, captured right after binding and before any highlight, so
         * boardBrandBind can restore them when the row is reused.
         */
        ColorStateList nameColors;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            nameColors = indexName.getTextColors();
        }
    }
}
