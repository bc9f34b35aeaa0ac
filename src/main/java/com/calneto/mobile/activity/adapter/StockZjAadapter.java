/*
 * Shows one row per StockBrandBean with the stock's name, code, main fund value and rise, and
 * passes row taps to the listener given to the constructor. getView inflates a dark or light row
 * layout, reuses it through a ViewHolder and fills it in bindView. The user's own stock list is
 * read from ACache under "my_stock_list_" plus the member id and held in myStocks, and bindView
 * uses it to recolor the names of matching stocks. notifyDataSetChanged reloads that list before
 * rebinding, so highlights follow changes to the cached list.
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

/**
 * Function: 个股资金流向
 */
public class StockZjAadapter extends CalneToBaseAdapter<StockBrandList.StockBrandBean> {
    private Context context;
    /**
     * The cached stock list used for name highlighting; while it is null, no row is highlighted.
     */
    private ArrayList<MyStocks.MyStock> myStocks= null;

    public StockZjAadapter(Context context, IOnClickLisetner<StockBrandList.StockBrandBean> lisetner) {
        super(context, lisetner);
        this.context = context;
        myStocks = null;
        // The list is loaded here only when BaseApplication.getKey() is non-empty; otherwise
        // myStocks stays null until notifyDataSetChanged reloads it.
        if(!TextUtils.isEmpty(BaseApplication.getKey())){
            myStocks = (ArrayList<MyStocks.MyStock>) ACache.get(context).getAsObject( "my_stock_list_" + BaseApplication.getMember_id());
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        final StockBrandList.StockBrandBean stockBrandBean = getItem(position);
        ViewHolder holder;
        // The theme is checked only when a row is inflated, so a recycled row keeps the layout it
        // was created with, while bindView still picks the name color for the current theme.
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
        // The listener is set on every call because a recycled row must report the item it now
        // shows, not the item it was built for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisetner != null) {
                    lisetner.onClick0(v, stockBrandBean);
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
        TextView indexData0;//主力资金
        @Bind(R.id.index_data1)
        TextView indexData1;//涨幅
        @Bind(R.id.newsStockTag)
        TextView newsStockTag;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Every view is set on each call because the holder may still carry a recycled row's values.
     * For example, the name color is first set to the theme color and only then switched to
     * hq_my_stock on a match.
     */
    private void bindView(ViewHolder holder, StockBrandList.StockBrandBean stockBrandBean) {
        /********* 黑色主题颜色适配***********/
        if (CalneToCommon.isStockBgDark()) {
            holder.indexName.setTextColor(mContext.getResources().getColor(R.color.hq_first_text_dark));
        }else{
            /********* 明亮主题***********/
            holder.indexName.setTextColor(mContext.getResources().getColor(R.color._222222));
        }
        // Any getSTKTYPE() value other than "1" or "2", null included, clears and hides the tag,
        // so a recycled row does not keep an old label.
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
            // This is a linear scan that compares getFCOD() with each cached stock code. An empty
            // or null getFCOD() never matches, and the first hit ends the loop.
            for (int i = 0; i < myStocks.size(); i++) {
                if(!TextUtils.isEmpty(stockBrandBean.getFCOD()) && stockBrandBean.getFCOD().equals(myStocks.get(i).getStock_code())){
                    holder.indexName.setTextColor(mContext.getResources().getColor(R.color.hq_my_stock));
                    break;
                }
            }
        }
        holder.indexName.setText(stockBrandBean.getSNAM());//名称
        holder.indexCode.setText(stockBrandBean.getSCOD());//代码
        CalneToCommon.setStockValueColor(mContext, holder.indexData1, stockBrandBean.getCRAT(), CalneToCommon.isStockBgDark());// 设置 涨幅 颜色;
        CalneToCommon.setStockValueSymbol(holder.indexData1, stockBrandBean.getCRAT(), true);

        CalneToCommon.setStockValueColor(mContext, holder.indexData0, stockBrandBean.getZLVAL1(), "0", CalneToCommon.isStockBgDark());
        // Null, empty or blank values such as "  " show "--". Otherwise the parse below only
        // checks the format: for example, "-1234.5" passes and is formatted, while "abc" throws
        // NumberFormatException and shows "--".
        if (stockBrandBean.getZLVAL1() != null && !"".equals(stockBrandBean.getZLVAL1().trim())) {
            try {
                // 校验数字格式，非法时显示 "--"
                Float.valueOf(stockBrandBean.getZLVAL1()).floatValue();
                holder.indexData0.setText(CalneToCommon.number2CnUnitWithDecimal(stockBrandBean.getZLVAL1()));
            } catch (Exception ex) {
                ex.printStackTrace();
                holder.indexData0.setText("--");
            }

        } else {
            holder.indexData0.setText("--");
        }


    }

    /**
     * 刷新列表数据
     */
    @Override
    public void notifyDataSetChanged() {
        // Rereads the cached list before super.notifyDataSetChanged() triggers rebinding. The
        // order matters because bindView reads myStocks during that rebinding.
        ACache mCache = ACache.get(context);
        if(myStocks != null){
            myStocks = null;
        }
        myStocks = (ArrayList<MyStocks.MyStock>) mCache.getAsObject( "my_stock_list_" + BaseApplication.getMember_id());
        super.notifyDataSetChanged();
    }

}
