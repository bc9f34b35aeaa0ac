/*
 * Feeds an expandable list in which each group is one dated entry and its children are the trades
 * recorded under it. Both come from parentDatas, which setData replaces and addData appends to.
 * The count and item methods turn a null list, or a null notes list inside a group, into zero or
 * null. getGroupView and getChildView each recycle a row with a tag-stored holder and pass it to
 * bindParentData or bindChildData.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.SpaceNotesForAdatper;
import com.calneto.mobile.utils.TimeUtil;

import java.util.ArrayList;

/**
 * 仓位记录适配器
 */
public class PoolSpaceNoteListAdapter extends BaseExpandableListAdapter {
    private Context mContext;

    /**
     * Stays null until setData or addData is called; each element is a group whose getNotes list
     * supplies its children.
     */
    private ArrayList<SpaceNotesForAdatper> parentDatas;

    public PoolSpaceNoteListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(ArrayList<SpaceNotesForAdatper> data) {
        // The caller's list object itself is stored, so later addData calls append into that same
        // object.
        this.parentDatas = data;
    }

    public void addData(ArrayList<SpaceNotesForAdatper> data) {
        // The first batch becomes the list, and later batches go to its end; loading A,B and then
        // C gives groups A,B,C.
        if (parentDatas == null)
            parentDatas = data;
        else
            parentDatas.addAll(data);
    }

    @Override
    public int getGroupCount() {
        if (parentDatas == null)
            return 0;
        else
            return parentDatas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (parentDatas == null)
            return 0;
        else {
            if (parentDatas.get(groupPosition).getNotes() == null)
                return 0;
            else
                return parentDatas.get(groupPosition).getNotes().size();
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parentDatas == null ? null : parentDatas.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if (parentDatas == null)
            return null;
        else {
            if (parentDatas.get(groupPosition).getNotes() == null)
                return null;
            else
                return parentDatas.get(groupPosition).getNotes().get(childPosition);
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Every group and child reports id 0, and with hasStableIds returning false these ids
        // carry no identity.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Group rows use the parent layout and ViewHolder, while child rows use ViewHolderChild;
        // each method casts the tag back to the type it stored itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pool_parent, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindParentData(holder, groupPosition, isExpanded);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderChild holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pool_child, null);
            holder = new ViewHolderChild(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderChild) convertView.getTag();
        }
        bindChildData(holder, groupPosition, childPosition);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false for every pair marks the trade rows as not selectable.
        return false;
    }

    void bindParentData(ViewHolder holder, int groupPosition, boolean isExpanded) {
        if (parentDatas == null)
            return;
        // The group time is scaled by 1000L and shown as year-month-day; isExpanded is passed in
        // but does not change the header.
        holder.date.setText(TimeUtil.getTimeStr(parentDatas.get(groupPosition).getTime()*1000L, "yyyy-MM-dd"));
    }

    void bindChildData(ViewHolderChild holder, int groupPosition, int childPosition) {
        if (parentDatas == null)
            return;
        // getNotes is read here without a null check, but the list only asks for children it has
        // counted, and that count is 0 when notes is null.
        holder.name.setText(parentDatas.get(groupPosition).getNotes().get(childPosition).getStock_name());
        holder.code.setText(parentDatas.get(groupPosition).getNotes().get(childPosition).getStock_scode());
        holder.price.setText(parentDatas.get(groupPosition).getNotes().get(childPosition).getFinish_price() + "");
        holder.number.setText(parentDatas.get(groupPosition).getNotes().get(childPosition).getFinish_amount() + "");
        holder.time.setText(TimeUtil.getTimeStr(parentDatas.get(groupPosition).getNotes().get(childPosition).getTime()*1000L, "HH:mm"));
        // A handle of 0 shows the buy label in red_light_text; every other value, not only 1,
        // shows the sell label in home_ask_blue.
        if (parentDatas.get(groupPosition).getNotes().get(childPosition).getHandle() == 0) {
            holder.type.setText("买入");
            holder.type.setTextColor(mContext.getResources().getColor(R.color.red_light_text));
        } else {
            holder.type.setText("卖出");
            holder.type.setTextColor(mContext.getResources().getColor(R.color.home_ask_blue));
        }
    }

    static class ViewHolderChild {
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.code)
        TextView code;
        @Bind(R.id.price)
        TextView price;
        @Bind(R.id.number)
        TextView number;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.type)
        TextView type;

        ViewHolderChild(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolder {
        @Bind(R.id.date)
        TextView date;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
