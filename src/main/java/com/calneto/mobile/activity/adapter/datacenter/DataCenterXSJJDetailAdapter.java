/*
 * Turns a list of XSJJDetailItemModel items into rows that all share the
 * view_data_center_xsjj_detail_cell layout. An item with a non-empty group name is drawn as a
 * group header. An item with an empty group name is drawn as a data row. getView inflates a cell
 * only when no recycled view is offered, caches its child views in a ViewHolder stored as the
 * view's tag, and then hands the holder to bindHolderData. bindHolderData switches the header,
 * divider and data parts on or off and fills the text fields.
 */
package com.calneto.mobile.activity.adapter.datacenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.calneto.mobile.R;
import com.calneto.mobile.model.datacenter.XSJJDetailModel;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;

import java.util.List;

/**
 * 数据-投中心-股权相关-限售解禁-限售解禁详情页面Adapter
 */
public class DataCenterXSJJDetailAdapter extends BaseAdapter
{
    private Context mContext;
    private List<XSJJDetailModel.XSJJDetailItemModel> mDataList;

    public DataCenterXSJJDetailAdapter(Context context, List<XSJJDetailModel.XSJJDetailItemModel> dataList)
    {
        mContext = context;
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
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    //获取每一行的view
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;
        // A null convertView means the list has no recycled cell to offer, so a new one is
        // inflated and its holder is attached as the tag.
        if (convertView == null)
        {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_data_center_xsjj_detail_cell, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // The holder is always read back from the tag, so a new cell and a recycled cell follow
        // the same binding path below.
        holder = (ViewHolder) convertView.getTag();
        bindHolderData(holder, position);
        return convertView;
    }

    /**
     * 绑定数据
     */
    public void bindHolderData(ViewHolder holder, int position)
    {
        if(mDataList==null||mDataList.size()==0) return;

        XSJJDetailModel.XSJJDetailItemModel itemModel = mDataList.get(position);
        holder.item_title_container.setVisibility(StringUtil.isEmpty(itemModel.getItemGroupName()) ? View.GONE : View.VISIBLE);
        // The gray divider shows only on header rows that are not at position 0. For example, a
        // header at position 0 shows the title only. A header at position 3 shows the title plus
        // the divider. A row at position 4 with an empty group name shows only the data container.
        holder.item_gray_divider.setVisibility((position != 0 && !StringUtil.isEmpty(itemModel.getItemGroupName())) ? View.VISIBLE : View.GONE);
        holder.data_container.setVisibility(StringUtil.isEmpty(itemModel.getItemGroupName()) ? View.VISIBLE : View.GONE);

        // The text fields are written for header rows too, where they sit in the hidden data
        // container. Because every field is rewritten on each bind, a recycled cell never keeps
        // the previous item's values.
        holder.be_lifted_time.setText(itemModel.getDate());
        holder.HOLDER_NAME.setText(itemModel.getHOLDER_NAME());
        holder.UNLTD_VOL.setText(CalneToCommon.number2CnUnitWithDecimal(itemModel.getUNLTD_VOL()));
        holder.unltd_val_total.setText(CalneToCommon.number2CnUnitWithDecimal(itemModel.getUnltd_val_total()));
        holder.holder_total.setText(itemModel.getHolder_total());
    }

    public class ViewHolder
    {
        View item_title_container;  //组标题，有组名时显示

        View item_gray_divider;     //组与组之间的灰色分割线，第一组不显示
        View item_white_divider;    //白色分割线

        TextView be_lifted_time;    //限售解禁时间
        TextView HOLDER_NAME;       //股东名称
        TextView UNLTD_VOL;         //数量
        TextView unltd_val_total;   //价值
        TextView holder_total;      //占比
        View data_container;        //数据部分的容器，组标题行中隐藏

        public ViewHolder(View convertView)
        {
            item_title_container = convertView.findViewById(R.id.item_title_container);
            item_gray_divider = convertView.findViewById(R.id.item_gray_divider);
            item_white_divider = convertView.findViewById(R.id.item_white_divider);

            be_lifted_time = (TextView) convertView.findViewById(R.id.be_lifted_time);
            HOLDER_NAME = (TextView) convertView.findViewById(R.id.HOLDER_NAME);
            UNLTD_VOL = (TextView) convertView.findViewById(R.id.UNLTD_VOL);
            holder_total = (TextView) convertView.findViewById(R.id.holder_total);
            unltd_val_total = (TextView) convertView.findViewById(R.id.unltd_val_total);
            data_container = convertView.findViewById(R.id.data_container);
        }
    }

    public void ShowToast(String text, int length)
    {
        Toast.makeText(mContext, text, length).show();
    }
}
