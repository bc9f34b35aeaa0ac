/*
 * Feeds an expandable list with up to three plan groups, A, B and C, from one Plans.Data set
 * through setData, each group's children being that plan's entries. getGroupCount decides which
 * plans appear and records this in the hasA, hasB and hasC flags. getChildrenCount, bindParentData
 * and bindChildData read those flags to pick the plan for a group position, so they rely on
 * getGroupCount having run since the latest setData. getGroupView and getChildView inflate or
 * reuse a row, keep its holder in the view tag and hand off to the bind methods.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.Plans;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;

public class PlanHistoryListAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    /**
     * Set only through setData; while it is null the list reports no groups.
     */
    private Plans.Data parentDatas;
    /**
     * These start true, so before the first getGroupCount every plan counts as present;
     * getGroupCount resets all three before checking again.
     */
    private boolean hasA=true;
    private boolean hasB=true;
    private boolean hasC=true;
    /**
     * parentDatas stays null here, so the list is empty until setData is called.
     */
    public PlanHistoryListAdapter(Context context){
        this.mContext=context;
    }
    /**
     * Only the reference changes; the flags keep their old values until the next getGroupCount.
     */
    public void setData(Plans.Data parentDatas) {
        this.parentDatas = parentDatas;
    }

    // Empty plan lists are dropped from the groups; the flags map group positions to plans A/B/C.
    @Override
    public int getGroupCount() {
        // With no data the flags are left as they were and no groups are reported.
        if (parentDatas==null) return 0;
        // Worked case: A with 2 entries, B empty and C with 1 gives 3 - 1 = 2 groups, with hasB
        // false and hasA, hasC true.
        int count=3;
        hasA=true;
        hasB=true;
        hasC=true;
        // A null list and an empty list are treated the same way.
        if(parentDatas.getA()==null||parentDatas.getA().size()==0){
            count--;
            hasA=false;
        }
        if(parentDatas.getB()==null||parentDatas.getB().size()==0){
            count--;
            hasB=false;
        }
        if(parentDatas.getC()==null||parentDatas.getC().size()==0){
            count--;
            hasC=false;
        }
        return count;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Gives 1 when no data is set, even though getGroupCount then reports no groups.
        if(parentDatas==null) return 1;
        // Position 0 can hold A, B or C, position 1 B or C, and the first one whose flag is set
        // wins; with B empty, position 0 gives A's size and position 1 falls through to C's size.
        switch (groupPosition){
            case 0:
                if(hasA){
                    return parentDatas.getA()==null?1:parentDatas.getA().size();
                }else if(hasB){
                    return parentDatas.getB()==null?1:parentDatas.getB().size();
                }else if(hasC){
                    return parentDatas.getC()==null?1:parentDatas.getC().size();
                }else{
                    return 0;
                }
            case 1:
                if(hasB){
                    return parentDatas.getB()==null?1:parentDatas.getB().size();
                }else if(hasC){
                    return parentDatas.getC()==null?1:parentDatas.getC().size();
                }else{
                    return 0;
                }
            default:
                // Three groups exist only when every flag is set, so position 2 is always plan C.
                return parentDatas.getC()==null?1:parentDatas.getC().size();
        }

    }

    @Override
    public Object getGroup(int groupPosition) {
        // No group object is exposed; headers are drawn from the position alone in bindParentData.
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Positions map straight to plans here, A for 0, B for 1 and C otherwise, without reading
        // the flags; a null or empty list gives null.
        switch (groupPosition){
            case 0:
                if( parentDatas.getA()==null|| parentDatas.getA().size()==0)  return null;
                // childPosition must be below the list's size, or get throws
                // IndexOutOfBoundsException.
                return parentDatas.getA().get(childPosition);
            case 1:
                if( parentDatas.getB()==null||  parentDatas.getB().size()==0) return null;
                return parentDatas.getB().get(childPosition);
            default:
                if(  parentDatas.getC()==null||  parentDatas.getC().size()==0) return null;
                return parentDatas.getC().get(childPosition);
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Every group and child reports id 0; with hasStableIds false the list does not depend on
        // these ids.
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
        // A fresh row is inflated without a parent and its holder stored in the tag; a recycled
        // row reads the holder back, so group rows must always carry a ViewHolder tag.
        if(convertView==null){
            convertView=LayoutInflater.from(mContext).inflate(R.layout.item_ploy_plan_parent,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        // Binding runs on both paths, so every reused row gets the current position's content.
        bindParentData(holder,groupPosition,isExpanded);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderChild holder;
        // Same inflate-or-reuse pattern as group rows, with a ViewHolderChild in the tag.
        if(convertView==null){
            convertView=LayoutInflater.from(mContext).inflate(R.layout.item_ploy_plan_child,null);
            holder=new ViewHolderChild(convertView);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolderChild) convertView.getTag();
        }
        // Called for fresh and recycled rows alike, after the holder is ready.
        bindChildData(holder,groupPosition,childPosition);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be selected and receive clicks.
        return true;
    }

    /**
     * Chooses the plan for a header in the same order as getChildrenCount, so a header and its
     * children name the same plan.
     */
    void bindParentData(ViewHolder holder, int groupPosition, boolean isExpanded) {
        switch (groupPosition){
            case 0:
                if(hasA){
                    // Only plan A's header hides the divider; every other branch shows it, which
                    // also restores a recycled row whose divider was hidden.
                    holder.divider.setVisibility(View.GONE);
                    holder.name.setText("股机A计划");
                    holder.name.setTextColor(mContext.getResources().getColor(R.color.plan_a));
                    holder.flag.setBackgroundResource(R.mipmap.icon_plan_a);
                }else if(hasB){
                    holder.divider.setVisibility(View.VISIBLE);
                    holder.name.setText("股机B计划");
                    holder.name.setTextColor(mContext.getResources().getColor(R.color.plan_b));
                    holder.flag.setBackgroundResource(R.mipmap.icon_plan_b);
                }else if(hasC){
                    holder.divider.setVisibility(View.VISIBLE);
                    holder.name.setText("股机C计划");
                    holder.name.setTextColor(mContext.getResources().getColor(R.color.plan_c));
                    holder.flag.setBackgroundResource(R.mipmap.icon_plan_c);
                }
                break;
            case 1:
                if(hasB){
                    holder.divider.setVisibility(View.VISIBLE);
                    holder.name.setText("股机B计划");
                    holder.name.setTextColor(mContext.getResources().getColor(R.color.plan_b));
                    holder.flag.setBackgroundResource(R.mipmap.icon_plan_b);
                }else if(hasC){
                    holder.divider.setVisibility(View.VISIBLE);
                    holder.name.setText("股机C计划");
                    holder.name.setTextColor(mContext.getResources().getColor(R.color.plan_c));
                    holder.flag.setBackgroundResource(R.mipmap.icon_plan_c);
                }
                break;
            case 2:
                // Reached only when all three plans are present, so plan C is set without checking
                // flags.
                holder.divider.setVisibility(View.VISIBLE);
                holder.name.setText("股机C计划");
                holder.name.setTextColor(mContext.getResources().getColor(R.color.plan_c));
                holder.flag.setBackgroundResource(R.mipmap.icon_plan_c);
                break;
        }
    }

    void bindChildData(ViewHolderChild holder, int groupPosition, int childPosition) {
        // Both optional areas are hidden first so a recycled row drops the data block or waiting
        // note from its last use; the chosen bind method then reveals one of them.
        holder.layout2.setVisibility(View.GONE);
        holder.note.setVisibility(View.GONE);
        // Plan choice per position mirrors bindParentData and getChildrenCount.
        switch (groupPosition) {
            case 0:
                if (hasA) {
                    bindA(holder,childPosition);
                } else if (hasB) {
                    bindB(holder,childPosition);
                } else if (hasC) {
                    bindC(holder,childPosition);
                }
                break;
            case 1:
                if (hasB) {
                    bindB(holder,childPosition);
                } else if (hasC) {
                    bindC(holder,childPosition);
                }
                break;
            case 2:
                bindC(holder,childPosition);
                break;
        }
    }

    /**
     * Shows the waiting note when plan A has no entries, otherwise reveals layout2 and fills it
     * from entry childPosition.
     */
    void bindA(ViewHolderChild holder, int childPosition) {
        if (parentDatas == null || parentDatas.getA() == null || parentDatas.getA().size() == 0) {
            holder.note.setVisibility(View.VISIBLE);
            holder.note.setText("股先生正在准备今日A计划，敬请期待!");
        } else {
            holder.layout2.setVisibility(View.VISIBLE);
            // ImageLoaderUtil receives the avatar URL, the target view and default_avatar
            // together.
            ImageLoaderUtil.load(mContext, parentDatas.getA().get(childPosition).getSeller_avatar(), holder.avatar, R.mipmap.default_avatar);
            // Stock name and code are joined by two tabs here, while B and C use one.
            holder.stock.setText(parentDatas.getA().get(childPosition).getStock_name()+"\t\t"+parentDatas.getA().get(childPosition).getStock_scode());
            holder.name.setText(parentDatas.getA().get(childPosition).getSeller_name());
            // The seller type is looked up in CommonTypeUtils under the Seller category; with no
            // match the type view is left untouched.
            CommonType.CommonTypeBean b = CommonTypeUtils.getInstance().selectCommonTypeBean(parentDatas.getA().get(childPosition).getSeller_type(), CommonTypeUtils.Type.Seller);
            if (b != null) {
                holder.type.setText(b.getType_name());
                // Color.parseColor throws IllegalArgumentException when type_color is not a color
                // string it accepts, such as #RRGGBB.
                holder.type.setBackgroundColor(Color.parseColor(b.getType_color()));
            }
            // Rates get a leading plus and a trailing percent, so a plan_rate of 5.2 reads +5.2%;
            // max_rate is shown the same way.
            holder.planRate.setText("+" + parentDatas.getA().get(childPosition).getPlan_rate() + "%");
            // Appending an empty string turns the price into its string form.
            holder.recommendPrice.setText(parentDatas.getA().get(childPosition).getPlan_price() + "");
            holder.maxRate.setText("+" + parentDatas.getA().get(childPosition).getMax_rate() + "%");
        }
    }
    /**
     * Same steps as bindA for plan B, with a single tab between stock name and code.
     */
    void bindB(ViewHolderChild holder, int childPosition) {
        if (parentDatas == null || parentDatas.getB() == null || parentDatas.getB().size() == 0) {
            holder.note.setVisibility(View.VISIBLE);
            holder.note.setText("股先生正在准备今日B计划，敬请期待!");
        } else {
            holder.layout2.setVisibility(View.VISIBLE);
            ImageLoaderUtil.load(mContext, parentDatas.getB().get(childPosition).getSeller_avatar(), holder.avatar, R.mipmap.default_avatar);
            holder.stock.setText(parentDatas.getB().get(childPosition).getStock_name()+"\t"+parentDatas.getB().get(childPosition).getStock_scode());
            holder.name.setText(parentDatas.getB().get(childPosition).getSeller_name());
            CommonType.CommonTypeBean b = CommonTypeUtils.getInstance().selectCommonTypeBean(parentDatas.getB().get(childPosition).getSeller_type(), CommonTypeUtils.Type.Seller);
            if (b != null) {
                holder.type.setText(b.getType_name());
                holder.type.setBackgroundColor(Color.parseColor(b.getType_color()));
            }
            holder.planRate.setText("+" + parentDatas.getB().get(childPosition).getPlan_rate() + "%");
            holder.recommendPrice.setText(parentDatas.getB().get(childPosition).getPlan_price() + "");
            holder.maxRate.setText("+" + parentDatas.getB().get(childPosition).getMax_rate() + "%");
        }
    }
    /**
     * Same steps as bindA for plan C; the stock line is set after the type label, which does not
     * change the result.
     */
    void bindC(ViewHolderChild holder, int childPosition) {
        if (parentDatas == null || parentDatas.getC() == null || parentDatas.getC().size() == 0) {
            holder.note.setVisibility(View.VISIBLE);
            holder.note.setText("股先生正在准备今日C计划，敬请期待!");
        } else {
            holder.layout2.setVisibility(View.VISIBLE);
            ImageLoaderUtil.load(mContext, parentDatas.getC().get(childPosition).getSeller_avatar(), holder.avatar, R.mipmap.default_avatar);
            holder.name.setText(parentDatas.getC().get(childPosition).getSeller_name());
            CommonType.CommonTypeBean b = CommonTypeUtils.getInstance().selectCommonTypeBean(parentDatas.getC().get(childPosition).getSeller_type(), CommonTypeUtils.Type.Seller);
            if (b != null) {
                holder.type.setText(b.getType_name());
                holder.type.setBackgroundColor(Color.parseColor(b.getType_color()));
            }
            holder.stock.setText(parentDatas.getC().get(childPosition).getStock_name()+"\t"+parentDatas.getC().get(childPosition).getStock_scode());
            holder.planRate.setText("+" + parentDatas.getC().get(childPosition).getPlan_rate() + "%");
            holder.recommendPrice.setText(parentDatas.getC().get(childPosition).getPlan_price() + "");
            holder.maxRate.setText("+" + parentDatas.getC().get(childPosition).getMax_rate() + "%");
        }
    }

    /**
     * Header row holder, created once per inflated row and kept in that row's tag.
     */
    static class ViewHolder {
        @Bind(R.id.divider)
        View divider;
        @Bind(R.id.flag)
        View flag;
        @Bind(R.id.name)
        TextView name;

        ViewHolder(View view) {
            // ButterKnife.bind fills the annotated fields from the row's views and fails when any
            // id is missing.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Child row holder; layout2 is the block shown when a plan has entries and note the text shown
     * when it has none, and bindChildData switches between them.
     */
    static class ViewHolderChild {
        @Bind(R.id.avatar)
        RoundedImageView avatar;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.type)
        TextView type;
        @Bind(R.id.stock)
        TextView stock;
        @Bind(R.id.plan_rate)
        TextView planRate;
        @Bind(R.id.recommend_price)
        TextView recommendPrice;
        @Bind(R.id.max_rate)
        TextView maxRate;
        @Bind(R.id.note)
        TextView note;
        @Bind(R.id.layout0)
        RelativeLayout layout;
        @Bind(R.id.layout2)
        RelativeLayout layout2;

        ViewHolderChild(View view) {
            // Binds all ten annotated fields from the child row, failing when any id is missing.
            ButterKnife.bind(this, view);
        }
    }
}
