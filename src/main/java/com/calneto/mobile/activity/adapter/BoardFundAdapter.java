/*
 * Shows one list row per BoardBrandBean with name, code, price, change and two rows of six values.
 * setData supplies the list. For each position, getView inflates a dark or white row layout
 * depending on CalneToCommon.isStockBgDark(), or reuses a recycled row and its ViewHolder through
 * the view tag. It then hands the row's CHScrollView to the listener and attaches click handlers
 * that report the bean at that position. Finally it calls boardBrandBind, which writes text and
 * colours through CalneToCommon. The listener is optional, because each use checks it for null
 * first.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.stock.BoardBrandList;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CHScrollView;

import java.util.ArrayList;
import java.util.List;

public class BoardFundAdapter extends BaseAdapter {
    /**
     * Public and possibly null; getView and both click handlers skip the callbacks while it is
     * unset.
     */
    public FundAdapterListner fundAdapterListner;

    /**
     * myGetView runs on every getView call, for new and recycled rows alike, with the row's scroll
     * view. boardOnclickListner runs when either the whole row or scrollViewLin is clicked.
     */
    public interface FundAdapterListner {
        void myGetView(CHScrollView head);

        void boardOnclickListner(BoardBrandList.BoardBrandBean boardData);
    }

    public void setFundAdapterListner(FundAdapterListner fundAdapterListner) {
        this.fundAdapterListner = fundAdapterListner;
    }

    private Context mContext;
    /**
     * Starts as an empty list, so getCount returns 0 and the list stays blank until setData is
     * called.
     */
    private List<BoardBrandList.BoardBrandBean> boardBrandBeaList = new ArrayList<BoardBrandList.BoardBrandBean>();

    public BoardFundAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list itself, not a copy. Passing null makes getCount throw. The list view
     * only redraws after the caller calls notifyDataSetChanged.
     */
    public void setData(List<BoardBrandList.BoardBrandBean> boardBrandBeaList) {
        this.boardBrandBeaList = boardBrandBeaList;
    }

    @Override
    public int getCount() {
        return boardBrandBeaList.size();
    }

    @Override
    public Object getItem(int position) {
        return boardBrandBeaList.get(position);
    }

    /**
     * The position doubles as the id, so an id refers to whatever bean is at that index now.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // The theme is read only when a row is inflated; a recycled row keeps the layout it
            // was created with. Inflating with parent and false applies the list's layout params
            // without attaching the row.
            convertView = LayoutInflater.from(mContext).inflate(CalneToCommon.isStockBgDark() ? R.layout.stockfundadapter_item : R.layout.stockfundadapter_item_theme_white, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Called for recycled rows too, so the listener can receive the same CHScrollView many
        // times.
        if (fundAdapterListner != null)
            fundAdapterListner.myGetView(holder.indexScroll);
        // A new listener is set on every getView so the captured position matches the row's
        // current position. The bean is fetched from the list when the click happens.
        holder.scrollViewLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fundAdapterListner != null) {
                    BoardBrandList.BoardBrandBean boardDate = (BoardBrandList.BoardBrandBean) getItem(position);
                    fundAdapterListner.boardOnclickListner(boardDate);
                }
            }
        });
        // The whole row reports the same bean as scrollViewLin, so a click on either area gives
        // the same callback.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fundAdapterListner != null) {
                    BoardBrandList.BoardBrandBean boardDate = (BoardBrandList.BoardBrandBean) getItem(position);
                    fundAdapterListner.boardOnclickListner(boardDate);
                }
            }
        });
        BoardBrandList.BoardBrandBean boardBrandBean = (BoardBrandList.BoardBrandBean) getItem(position);
        boardBrandBind(holder, boardBrandBean);
        return convertView;
    }

    /**
     * Copies one bean into the holder. indexData0 is coloured by ZDF but shows NPRI, indexData3
     * shows ZDF, and indexData2 shows ZLJL. Plain indexData1 and indexData4 to indexData8 show
     * ZJVAL1, 2, 3, 5, 8 and 13, and the B views show the matching ZLVAL values.
     */
    private void boardBrandBind(ViewHolder holder, BoardBrandList.BoardBrandBean data) {
        holder.indexName.setText(data.getNAME());
        holder.indexCode.setText(data.getCODE());
        CalneToCommon.setStockValueColor(mContext, holder.indexData0, data.getZDF(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(mContext, holder.indexData3, data.getZDF(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(mContext, holder.indexData2, data.getZLJL(), CalneToCommon.isStockBgDark());
        setValue1(holder.indexData1B, data.getZLVAL1());
        setValue1(holder.indexData4B, data.getZLVAL2());
        setValue1(holder.indexData5B, data.getZLVAL3());
        setValue1(holder.indexData6B, data.getZLVAL5());
        setValue1(holder.indexData7B, data.getZLVAL8());
        setValue1(holder.indexData8B, data.getZLVAL13());
        //资金
        setValue1(holder.indexData1, data.getZJVAL1());
        setValue1(holder.indexData4, data.getZJVAL2());
        setValue1(holder.indexData5, data.getZJVAL3());
        setValue1(holder.indexData6, data.getZJVAL5());
        setValue1(holder.indexData7, data.getZJVAL8());
        setValue1(holder.indexData8, data.getZJVAL13());
        // Only text is set here; the colour of indexData0 was already chosen from ZDF above. The
        // two calls that follow set the ZDF text with its sign on indexData3 and the ZLJL text on
        // indexData2.
        setValue(holder.indexData0, data.getNPRI());
        //涨跌幅
        CalneToCommon.setStockValueSymbol(holder.indexData3, data.getZDF(), true);
        //资金
        setValue(holder.indexData2, data.getZLJL());
    }

    /**
     * Colours the view by the value's sign through setStockValueColor, then shows the value
     * converted by number2CnUnitWithDecimalB. Each of the twelve ZJ and ZL cells goes through
     * here.
     */
    private void setValue1(TextView holder, String value) {
        CalneToCommon.setStockValueColor(mContext, holder, value, CalneToCommon.isStockBgDark());
        holder.setText(CalneToCommon.number2CnUnitWithDecimalB(value));
    }

    /**
     * Shows "--" for null or blank input, for example "  " trims to "" and gives "--". It also
     * shows "--" when number2StockDecimal2 throws, so bad input never leaves a recycled row's old
     * text in place.
     */
    private void setValue(TextView holder, String value) {
        if (value == null || "".equals(value.trim())) {
            holder.setText("--");
        } else {
            try {
                holder.setText(CalneToCommon.number2StockDecimal2(value));
            } catch (Exception e) {
                e.printStackTrace();
                holder.setText("--");
            }
        }
    }

    /**
     * Its fields are filled by the matching ViewBinder; every id listed here must exist in both
     * row layouts.
     */
    class ViewHolder {
        @Bind(R.id.index_name)
        TextView indexName;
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
        @Bind(R.id.index_code)
        TextView indexCode;
        @Bind(R.id.newsStockTag)
        TextView newsStockTag;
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
}
