/*
 * Feeds an expandable list in which each group row is a sector (Industry.IndustryBean) and its
 * children are that sector's stocks. setData replaces, and addData appends to, the one shared list
 * parentDatas, which the count and getter methods read. getGroupView and getChildView reuse a
 * recycled row through the holder kept in its tag, then bindParentData or bindChildData fills it.
 * While parentDatas is null there are no groups and both bind methods return early. Neither setter
 * notifies the list, so refreshing it is left to the caller.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.Industry;
import com.calneto.mobile.utils.CalneToCommon;

import java.util.ArrayList;

public class IndustryPoolListAdapter extends BaseExpandableListAdapter {
    /**
     * Null until setData or addData supplies a list; every method indexes it directly with the
     * positions the list passes in.
     */
    private ArrayList<Industry.IndustryBean> parentDatas;
    private Context mContext;
    public IndustryPoolListAdapter(Context mContext){
        this.mContext = mContext;
    }

    public void setData(ArrayList<Industry.IndustryBean> parentDatas) {
        this.parentDatas = parentDatas;
    }
    public void addData(ArrayList<Industry.IndustryBean> parentDatas) {
        // The first call keeps the caller's list object itself, so later addData calls append into
        // that same list.
        if(this.parentDatas == null)
            this.parentDatas = parentDatas;
        else
            this.parentDatas.addAll(parentDatas);

    }
    @Override
    public int getGroupCount() {
        if(parentDatas == null)
            return 0;
        else
            return parentDatas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if(parentDatas == null)
            return 3;
        else if(parentDatas.get(groupPosition).getStocks() == null)
            return 0;
        else
            return parentDatas.get(groupPosition).getStocks().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        if(parentDatas == null)
            return null;
        else
            return parentDatas.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if(parentDatas == null)
            return null;
        else if(parentDatas.get(groupPosition).getStocks() == null)
            return null;
        else
            return parentDatas.get(groupPosition).getStocks().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Every id is 0 and hasStableIds returns false, so rows are not identified by id across
        // data changes.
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
        ViewHolder viewHolder ;
        // A recycled convertView is expected to carry the ViewHolder stored in its tag here.
        if(convertView == null ){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_industry_stock_parent,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) convertView.getTag();
        }
        bindParentData(viewHolder,groupPosition,isExpanded);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderChild viewHolderChild ;
        // Same reuse as getGroupView, with a ViewHolderChild in the tag.
        if(convertView == null ){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_industry_stock_child,null);
            viewHolderChild=new ViewHolderChild(convertView);
            convertView.setTag(viewHolderChild);
        }else{
            viewHolderChild= (ViewHolderChild) convertView.getTag();
        }
        bindChildData(viewHolderChild,groupPosition,childPosition);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    void bindParentData(ViewHolder viewHolder,int groupPosition,boolean isExpanded){
        // The arrow is set before the null check, so it tracks expansion even when there is no
        // data.
        if(isExpanded)
            viewHolder.pratentArrow.setBackgroundResource(R.mipmap.industry_up);
        else
            viewHolder.pratentArrow.setBackgroundResource(R.mipmap.industry_down);
        if(parentDatas == null)
            return;
        viewHolder.parentName.setText(parentDatas.get(groupPosition).getSector_name());
        // The percent is shown with a trailing "% " before setStockValueSymbol is applied to the
        // same view.
        viewHolder.parentRate.setText(parentDatas.get(groupPosition).getPercent()+"% ");
        CalneToCommon.setStockValueSymbol(viewHolder.parentRate,parentDatas.get(groupPosition).getPercent(),true);
        try {
            String color = "#03a9f5";
            // A color without '#' gets one prefixed, e.g. "ff5722" becomes "#ff5722"; a null
            // color, or one that Color.parseColor rejects, lands in the catch and falls back to
            // #03a9f5.
            if(parentDatas.get(groupPosition).getSector_color().contains("#")){
                color = parentDatas.get(groupPosition).getSector_color();
            }else{
                color = "#"+parentDatas.get(groupPosition).getSector_color();
            }
            viewHolder.parerntNameLayout.setBackgroundColor(Color.parseColor(""+color));
        }catch (Exception e){
            viewHolder.parerntNameLayout.setBackgroundColor(Color.parseColor("#03a9f5"+""));
        }
        viewHolder.ratingBar.setRating(parentDatas.get(groupPosition).getSector_level());
    }
    void bindChildData(ViewHolderChild viewHolder,int groupPosition,int childPosition){
        // With no data the row keeps any text from its previous use; otherwise the name line joins
        // the stock name and code with a tab.
        if(parentDatas == null)
            return;
        viewHolder.childName.setText(parentDatas.get(groupPosition).getStocks().get(childPosition).getStock_name()+"\t"+
                parentDatas.get(groupPosition).getStocks().get(childPosition).getStock_scode());
        // childRate gets no setText here; its content comes only from these two CalneToCommon
        // calls, which use the context and the stock's percent.
        CalneToCommon.setStockValueColor(mContext,viewHolder.childRate,parentDatas.get(groupPosition).getStocks().get(childPosition).getPercent());
        CalneToCommon.setStockValueSymbol(viewHolder.childRate,parentDatas.get(groupPosition).getStocks().get(childPosition).getPercent(),true);
        viewHolder.childViewpoint.setText(parentDatas.get(groupPosition).getStocks().get(childPosition).getViewpoint());
    }
    /**
     * The fields are package-private so the ViewBinder classes in this package can assign them
     * during ButterKnife.bind.
     */
    static class ViewHolder {
        @Bind(R.id.parent_name)
        TextView parentName;
        @Bind(R.id.parent_rate)
        TextView parentRate;
        @Bind(R.id.parernt_name_layout)
        RelativeLayout parerntNameLayout;
        @Bind(R.id.pratent_arrow)
        View pratentArrow;
        @Bind(R.id.ratingBar)
        RatingBar ratingBar;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Holds the three text views of a stock row and is filled the same way as ViewHolder.
     */
    static class ViewHolderChild{
        @Bind(R.id.child_name)
        TextView childName;
        @Bind(R.id.child_rate)
        TextView childRate;
        @Bind(R.id.child_viewpoint)
        TextView childViewpoint;

        ViewHolderChild(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
