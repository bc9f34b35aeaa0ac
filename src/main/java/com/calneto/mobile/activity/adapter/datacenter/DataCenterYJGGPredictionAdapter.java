/*
 * Binds YJGGItemModel forecast items to rows of view_data_center_yjgg_prediction_cell. getView
 * reuses or inflates a cell, keeps its child views in a ViewHolder tag, and hands the row's
 * CHScrollView3 to the host fragment when one was given. It then calls bindHolderData. Two ranges,
 * GRCEIL/GRFLOR and EPSCEIL/EPSFLOR, each share a spacer TextView. When both bounds are empty, the
 * spacer shows "--" and both bound views are cleared. Otherwise the spacer gets a fixed width and
 * the bounds are colored and filled. Tapping stock_container opens StockDetailActivity with COD as
 * the "code" extra.
 */
package com.calneto.mobile.activity.adapter.datacenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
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
 * 数据-投中心-公司相关-业绩预告
 */
public class DataCenterYJGGPredictionAdapter extends BaseAdapter
{
    private Context mContext;
    private List<YJGGItemModel> mDataList;
    private BaseHorizontalListFragment2 mHorizontalListFragment2;   //宿主Fragment，每行的横向滚动视图注册到其中

    public DataCenterYJGGPredictionAdapter(Context context, List<YJGGItemModel> dataList, BaseHorizontalListFragment2 horizontalListFragment2)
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
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;
        if (convertView == null)
        {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_data_center_yjgg_prediction_cell, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder = (ViewHolder) convertView.getTag();

        // Registration happens on every bind, for new and recycled cells alike, before the data is
        // filled in.
        if (mHorizontalListFragment2 != null)
            mHorizontalListFragment2.addHViews(holder.indexScroll);

        bindHolderData(holder, position);
        return convertView;
    }

    /**
     * 绑定数据
     */

    @SuppressLint("SetTextI18n")
    public void bindHolderData(ViewHolder holder, final int position)
    {
        if(mDataList==null||mDataList.size()==0) return;
        // final lets the click listener below capture this row's item rather than a later one.
        final YJGGItemModel yjggItemModel = mDataList.get(position);
        holder.SCOD.setText(yjggItemModel.getSCOD());
        holder.SNAM.setText(yjggItemModel.getSNAM());

        // The text is cleared in the empty case so a recycled cell does not show the prior row's
        // tag.
        if (StringUtil.isEmpty(yjggItemModel.getLIST_NAME()))
        {
            holder.newsStockTag.setVisibility(View.GONE);
            holder.newsStockTag.setText("");
        } else
        {
            holder.newsStockTag.setVisibility(View.GONE);
            holder.newsStockTag.setText(yjggItemModel.getLIST_NAME());
        }

        //DATE(日期)
        holder.DATE.setText(yjggItemModel.getDATE());

        //GRCEIL(上限)与GRFLOR(下限)
        //上限、下限都为空时只显示"--"
        if (!StringUtil.isEmpty(yjggItemModel.getGRCEIL()) || !StringUtil.isEmpty(yjggItemModel.getGRFLOR()))
        {
            // This branch runs when at least one bound is present. For example, with GRCEIL set
            // and GRFLOR empty, the empty floor still goes through the same formatting. The
            // spacer's width is replaced with R.dimen.x25 on each bind, so a recycled row never
            // keeps the "--" branch's wrap-content width. LinearLayout.LayoutParams assumes the
            // spacer's parent is a LinearLayout.
            holder.grflor_spacing.setLayoutParams(new LinearLayout.LayoutParams((int) mContext.getResources().getDimension(R.dimen.x25), ViewGroup.LayoutParams.WRAP_CONTENT));

            // Both bounds are formatted once and reused, so the color and the text come from the
            // same string.
            String higherLimitEPS = CalneToCommon.handlerFloatNumber(yjggItemModel.getGRCEIL());
            String lowerLimitEPS = CalneToCommon.handlerFloatNumber(yjggItemModel.getGRFLOR());
            // Here the color is chosen from the formatted string. The EPS range below passes the
            // raw values instead.
            CalneToCommon.setStockValueColor(mContext, holder.GRCEIL, higherLimitEPS);
            CalneToCommon.setStockValueColor(mContext, holder.GRFLOR, lowerLimitEPS);
            holder.GRCEIL.setText(higherLimitEPS);
            holder.GRFLOR.setText(lowerLimitEPS);
            holder.grflor_spacing.setText("");
        } else
        {
            holder.grflor_spacing.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder.grflor_spacing.setText("--");
            // Both bounds are cleared so a recycled cell does not show the previous row's range
            // next to the "--".
            holder.GRCEIL.setText("");
            holder.GRFLOR.setText("");
        }

        //PREVIOUS_EPS(上年同期)
        CalneToCommon.setStockValueColor(mContext, holder.PREVIOUS_EPS, yjggItemModel.getPREVIOUS_EPS());
        holder.PREVIOUS_EPS.setText(CalneToCommon.handlerFloatNumber(yjggItemModel.getPREVIOUS_EPS()));

        //EPSCEIL(每股收益上限)与EPSFLOR(每股收益下限)
        //上限、下限都为空时只显示"--"
        if (!StringUtil.isEmpty(yjggItemModel.getEPSCEIL()) || !StringUtil.isEmpty(yjggItemModel.getEPSFLOR()))
        {
            // Same fixed-width spacer rule as the GRCEIL/GRFLOR range above, applied to the EPS
            // range.
            holder.epsflor_spacing.setLayoutParams(new LinearLayout.LayoutParams((int) mContext.getResources().getDimension(R.dimen.x25), ViewGroup.LayoutParams.WRAP_CONTENT));

            CalneToCommon.setStockValueColor(mContext, holder.EPSCEIL, yjggItemModel.getEPSCEIL());
            CalneToCommon.setStockValueColor(mContext, holder.EPSFLOR, yjggItemModel.getEPSFLOR());
            // No setText is made for EPSCEIL or EPSFLOR in this branch; the text is left to
            // setStockValueSymbol, which gets the raw value and true.
            CalneToCommon.setStockValueSymbol(holder.EPSCEIL, yjggItemModel.getEPSCEIL(), true);
            CalneToCommon.setStockValueSymbol(holder.EPSFLOR, yjggItemModel.getEPSFLOR(), true);
            holder.epsflor_spacing.setText("");
        } else
        {
            holder.epsflor_spacing.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder.epsflor_spacing.setText("--");
            holder.EPSCEIL.setText("");
            holder.EPSFLOR.setText("");
        }

        //PREVIOUS_NET_PROFIT(上年同期净利润)
        CalneToCommon.setStockValueColor(mContext, holder.PREVIOUS_NET_PROFIT, yjggItemModel.getPREVIOUS_NET_PROFIT());
        // The profit is colored from its raw value first, then its text is formatted with
        // number2CnUnitWithDecimal.
        holder.PREVIOUS_NET_PROFIT.setText(CalneToCommon.number2CnUnitWithDecimal(yjggItemModel.getPREVIOUS_NET_PROFIT()));

        //SYL
        holder.SYL.setText(CalneToCommon.handlerFloatNumber(yjggItemModel.getSYL()));

        holder.stock_container.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // An empty COD leaves the tap with no effect.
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
        TextView SYL;
        TextView GRCEIL;
        TextView GRFLOR;
        TextView PREVIOUS_EPS;
        TextView EPSCEIL;
        TextView EPSFLOR;
        TextView PREVIOUS_NET_PROFIT;
        View stock_container;
        TextView newsStockTag;
        TextView grflor_spacing;
        TextView epsflor_spacing;

        public ViewHolder(View convertView)
        {
            indexScroll = (CHScrollView3) convertView.findViewById(R.id.index_scroll);
            SCOD = (TextView) convertView.findViewById(R.id.SCOD);
            SNAM = (TextView) convertView.findViewById(R.id.SNAM);
            DATE = (TextView) convertView.findViewById(R.id.DATE);
            SYL = (TextView) convertView.findViewById(R.id.SYL);
            GRCEIL = (TextView) convertView.findViewById(R.id.GRCEIL);
            GRFLOR = (TextView) convertView.findViewById(R.id.GRFLOR);
            PREVIOUS_EPS = (TextView) convertView.findViewById(R.id.PREVIOUS_EPS);
            EPSCEIL = (TextView) convertView.findViewById(R.id.EPSCEIL);
            EPSFLOR = (TextView) convertView.findViewById(R.id.EPSFLOR);
            PREVIOUS_NET_PROFIT = (TextView) convertView.findViewById(R.id.PREVIOUS_NET_PROFIT);
            stock_container = convertView.findViewById(R.id.stock_container);
            newsStockTag = (TextView) convertView.findViewById(R.id.newsStockTag);
            grflor_spacing = (TextView) convertView.findViewById(R.id.grflor_spacing);
            epsflor_spacing = (TextView) convertView.findViewById(R.id.epsflor_spacing);
        }
    }

    public void ShowToast(String text, int length)
    {
        Toast.makeText(mContext, text, length).show();
    }

    public void updateView(List<CommentModel.Comment> groups)
    {
        // Only triggers a rebind of the visible rows from mDataList.
        notifyDataSetChanged();
    }
}
