/*
 * Binds YJGGItemModel items to rows of view_data_center_yjgg_cell. Each row's horizontal
 * CHScrollView3 is handed to the host fragment. getView reuses or inflates a cell, caches its
 * child views in a ViewHolder tag, registers the scroll view, and then calls bindHolderData. Most
 * numeric fields get a color from the raw value through CalneToCommon, then formatted text.
 * Tapping stock_container opens StockDetailActivity with the item's COD passed as the "code"
 * extra.
 */
package com.calneto.mobile.activity.adapter.datacenter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.fragment.BaseHorizontalListFragment2;
import com.calneto.mobile.model.CommentModel;
import com.calneto.mobile.model.datacenter.YJGGItemModel;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.CHScrollView3;

import java.util.List;

/**
 * 数据-投中心-公司相关-业绩公告
 */
public class DataCenterYJGGAdapter extends BaseAdapter
{
    private Context mContext;
    private List<YJGGItemModel> mDataList;
    private BaseHorizontalListFragment2 mHorizontalListFragment2;   //宿主Fragment，每行的横向滚动视图注册到其中

    public DataCenterYJGGAdapter(Context context, List<YJGGItemModel> dataList, BaseHorizontalListFragment2 horizontalListFragment2)
    {
        mContext = context;
        mHorizontalListFragment2 = horizontalListFragment2;
        mDataList = dataList;
    }

    @Override
    public int getCount()
    {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position)
    {
        // Returns the model itself, so callers get the same object the adapter binds from.
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The id is just the position, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;
        if (convertView == null)
        {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_data_center_yjgg_cell, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder = (ViewHolder) convertView.getTag();

        // The host fragment is optional; when it is null, rows are bound without registering their
        // scroll view.
        if (mHorizontalListFragment2 != null)
            mHorizontalListFragment2.addHViews(holder.indexScroll);

        bindHolderData(holder, position);
        return convertView;
    }

    /**
     * 绑定数据
     */

    public void bindHolderData(ViewHolder holder, final int position)
    {
        if(mDataList==null||mDataList.size()==0) return;
        // The item is declared final so the click listener created below can capture this row's
        // model.
        final YJGGItemModel yjggItemModel = mDataList.get(position);
        holder.SCOD.setText(yjggItemModel.getSCOD());
        holder.SNAM.setText(yjggItemModel.getSNAM());
        holder.DATE.setText(yjggItemModel.getDATE());

        // The empty case also clears the text, so a recycled cell does not carry the previous
        // row's tag text.
        if (StringUtil.isEmpty(yjggItemModel.getLIST_NAME()))
        {
            holder.newsStockTag.setVisibility(View.GONE);
            holder.newsStockTag.setText("");
        } else
        {
            holder.newsStockTag.setVisibility(View.GONE);
            holder.newsStockTag.setText(yjggItemModel.getLIST_NAME());
        }

        //EPS(每股收益)
        CalneToCommon.setStockValueColor(mContext, holder.EPS, yjggItemModel.getEPS());
        // The color is set from the raw EPS value before the formatted text is written.
        holder.EPS.setText(CalneToCommon.handlerFloatNumber(yjggItemModel.getEPS()));

        //YYSR(营业收入)
        CalneToCommon.setStockValueColor(mContext, holder.YYSR, yjggItemModel.getYYSR());
        holder.YYSR.setText(CalneToCommon.number2CnUnitWithDecimal(yjggItemModel.getYYSR()));

        //YYSRTB(营业收入同比)
        CalneToCommon.setStockValueColor(mContext, holder.YYSRTB, yjggItemModel.getYYSRTB());
        // This cell gets no setText anywhere in this file. The view and the raw value are handed
        // to setStockValueSymbol with true, so its text is left to that call.
        CalneToCommon.setStockValueSymbol(holder.YYSRTB, yjggItemModel.getYYSRTB(), true);

        //BPS(每股净资产)
        CalneToCommon.setStockValueColor(mContext, holder.BPS, yjggItemModel.getBPS());
        holder.BPS.setText(CalneToCommon.number2CnUnitWithDecimal(yjggItemModel.getBPS()));

        //BPSTB(每股净资产同比)
        CalneToCommon.setStockValueColor(mContext, holder.BPSTB, yjggItemModel.getBPSTB());
        CalneToCommon.setStockValueSymbol(holder.BPSTB, yjggItemModel.getBPSTB(), true);

        //SYL
        holder.SYL.setText(CalneToCommon.handlerFloatNumber(yjggItemModel.getSYL()));

        // A new listener is set on each bind and replaces the one a recycled cell held. Taps
        // therefore always open the item currently shown.
        holder.stock_container.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // An empty COD makes the tap do nothing.
                if (StringUtil.isEmpty(yjggItemModel.getCOD()))
                    return;
                Intent intent = new Intent(mContext, StockDetailActivity.class);
                intent.putExtra("code", yjggItemModel.getCOD());
                mContext.startActivity(intent);
            }
        });
    }

    public class ViewHolder
    {
        CHScrollView3 indexScroll;
        TextView SCOD;
        TextView SNAM;
        TextView DATE;
        TextView EPS;
        TextView YYSR;
        TextView YYSRTB;
        TextView BPS;
        TextView BPSTB;
        TextView SYL;
        View stock_container;
        TextView newsStockTag;

        public ViewHolder(View convertView)
        {
            indexScroll = (CHScrollView3) convertView.findViewById(R.id.index_scroll);
            SCOD = (TextView) convertView.findViewById(R.id.SCOD);
            SNAM = (TextView) convertView.findViewById(R.id.SNAM);
            DATE = (TextView) convertView.findViewById(R.id.DATE);
            EPS = (TextView) convertView.findViewById(R.id.EPS);
            YYSR = (TextView) convertView.findViewById(R.id.YYSR);
            YYSRTB = (TextView) convertView.findViewById(R.id.YYSRTB);
            BPS = (TextView) convertView.findViewById(R.id.BPS);
            BPSTB = (TextView) convertView.findViewById(R.id.BPSTB);
            SYL = (TextView) convertView.findViewById(R.id.SYL);
            stock_container = convertView.findViewById(R.id.stock_container);
            newsStockTag = (TextView) convertView.findViewById(R.id.newsStockTag);
        }
    }

    /**
     * length goes straight to Toast.makeText, so it takes Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public void ShowToast(String text, int length)
    {
        Toast.makeText(mContext, text, length).show();
    }

    /**
     * Only calls notifyDataSetChanged, so the visible rows are rebound from mDataList.
     */
    public void updateView(List<CommentModel.Comment> groups)
    {
        notifyDataSetChanged();
    }
}
