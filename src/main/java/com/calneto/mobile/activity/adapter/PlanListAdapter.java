/*
 * Feeds an expandable list with exactly three groups, one each for plans A, B and C, whose
 * children are the entries of the matching list in a Plans.Data. setData stores that object in
 * parentDatas, and every count, child lookup and bind step reads that field. Until it is set, each
 * group reports one placeholder child. getGroupView and getChildView inflate a row or reuse a
 * recycled one through its tagged holder. They then hand off to bindParentData or bindChildData,
 * which pick styling and content by group position.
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

public class PlanListAdapter extends BaseExpandableListAdapter {

    /**
     * Source of all child rows and null until setData runs; group 0 reads getA(), group 1 getB(),
     * and any other position getC().
     */
    private Plans.Data parentDatas;

    private Context   mContext;

    public PlanListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Only swaps the reference; this method triggers no refresh of the list it is attached to.
     */
    public void setData(Plans.Data d) {
        this.parentDatas = d;

    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // With no data at all, every group reports one child so that its placeholder note row can
        // be shown.
        if (parentDatas == null) {
            return 1;
        }
        // Maps group 0 to list A, 1 to B and anything else to C; a null list still counts as one
        // placeholder row, but an empty list gives zero rows, so A null, B with 3 entries and C
        // empty yield counts 1, 3 and 0.
        return groupPosition == 0 ? (parentDatas.getA() == null ? 1 : parentDatas.getA().size()) :
                ((groupPosition == 1) ? (parentDatas.getB() == null ? 1 : parentDatas.getB().size()) :
                 (parentDatas.getC() == null ? 1 : parentDatas.getC().size()));
    }

    @Override
    public Object getGroup(int i) {

        // Group rows carry no data object; bindParentData chooses their content from the position
        // alone.
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int i1) {
        // Returns null when there is no data or the group's list is null or empty; otherwise
        // List.get is called directly, so i1 must be below that list's size.
        if (groupPosition == 0) {
            return parentDatas == null || parentDatas.getA() == null ||
                   parentDatas.getA().size() == 0 ? null : parentDatas.getA().get(i1);
        } else if (groupPosition == 1) {
            return parentDatas == null || parentDatas.getB() == null ||
                   parentDatas.getB().size() == 0 ? null : parentDatas.getB().get(i1);
        } else {
            return parentDatas == null || parentDatas.getC() == null ||
                   parentDatas.getC().size() == 0 ? null : parentDatas.getC().get(i1);
        }
    }

    @Override
    public int getGroupCount() {
        return 3;
    }

    @Override
    public long getGroupId(int i) {
        // Every group and child shares id 0, which matches hasStableIds returning false.
        return 0;
    }

    @Override
    public long getChildId(int i, int i1) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
            ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // holder kept in the tag; later reuse then skips the view lookups.
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext)
                                        .inflate(R.layout.item_ploy_plan_parent, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // The cast expects the recycled view to have been created by this method and to carry
            // a ViewHolder tag.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        bindParentData(viewHolder, groupPosition, isExpanded);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int i1, boolean b, View convertView,
            ViewGroup viewGroup) {

        ViewHolderChild viewHolder;
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext)
                                        .inflate(R.layout.item_ploy_plan_child, null);
            viewHolder = new ViewHolderChild(convertView);
            convertView.setTag(viewHolder);
        } else {
            // Same reuse pattern as the group rows, using the child layout and ViewHolderChild.
            viewHolder = (ViewHolderChild) convertView.getTag();
        }


        bindChildData(viewHolder, groupPosition, i1);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    void bindParentData(ViewHolder holder, int groupPosition, boolean isExpanded) {
        // Group rows differ only by position: the first hides its divider, and each sets its own
        // title text, title color and flag icon; a position outside 0 to 2 leaves the recycled row
        // unchanged.
        switch (groupPosition) {
            case 0:
                holder.divider.setVisibility(View.GONE);
                holder.name.setText("股机A计划");
                holder.name.setTextColor(mContext.getResources().getColor(R.color.plan_a));
                holder.flag.setBackgroundResource(R.mipmap.icon_plan_a);
                break;
            case 1:
                holder.divider.setVisibility(View.VISIBLE);
                holder.name.setText("股机B计划");
                holder.name.setTextColor(mContext.getResources().getColor(R.color.plan_b));
                holder.flag.setBackgroundResource(R.mipmap.icon_plan_b);
                break;
            case 2:
                holder.divider.setVisibility(View.VISIBLE);
                holder.name.setText("股机C计划");
                holder.name.setTextColor(mContext.getResources().getColor(R.color.plan_c));
                holder.flag.setBackgroundResource(R.mipmap.icon_plan_c);
                break;
        }
    }

    void bindChildData(ViewHolderChild holder, int groupPosition, int index) {
        // Both optional areas are hidden first so a recycled row does not keep the note or the
        // data block from its previous position; the bind method for groups 0 to 2 then shows one
        // of them.
        holder.layout2.setVisibility(View.GONE);
        holder.note.setVisibility(View.GONE);
        switch (groupPosition) {
            case 0:
                bindA(holder, index);
                break;
            case 1:
                bindB(holder, index);
                break;
            case 2:
                bindC(holder, index);
                break;
        }
    }

    /**
     * index is the child position within group A; with no A entries the row becomes a placeholder
     * note, otherwise the data block is filled from entry index.
     */
    void bindA(ViewHolderChild holder,int index) {
        if (parentDatas == null || parentDatas.getA() == null ||
            parentDatas.getA().size() == 0) {
            //nodata
            holder.note.setVisibility(View.VISIBLE);
            holder.note.setText("股先生正在准备今日A计划，敬请期待!");
        } else {
            //hasdata
            holder.layout2.setVisibility(View.VISIBLE);
            // Looks up the seller type's display name and color through the shared CommonTypeUtils
            // instance; when no bean is found, the type label is left as it was.
            CommonType.CommonTypeBean bean = CommonTypeUtils.getInstance().selectCommonTypeBean(parentDatas.getA().get(index).getSeller_type(), CommonTypeUtils.Type.Seller);

            if(bean!=null){
                holder.type.setText(bean.getType_name());
                // Color.parseColor accepts strings such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException on anything it cannot parse.
                holder.type.setBackgroundColor(Color.parseColor(bean.getType_color()));
            }

            holder.name.setText(parentDatas.getA().get(index).getSeller_name());
            ImageLoaderUtil.load(mContext,parentDatas.getA().get(index).getSeller_avatar(),holder.avatar,R.mipmap.default_avatar);
            // Stock name and code are joined by two tab characters here, against one in bindB and
            // bindC.
            holder.stock.setText(parentDatas.getA().get(index).getStock_name()+"\t\t"+parentDatas.getA().get(index).getStock_scode());
            // The rate is shown as its raw value followed by a percent sign, so a value of 12.5
            // becomes 12.5%.
            holder.planRate.setText(parentDatas.getA().get(index).getPlan_rate()+"%");
            // Prefixing an empty string makes the argument a String, so setText never treats the
            // price as a string resource id.
            holder.recommendPrice.setText(""+parentDatas.getA().get(index).getPlan_price());
            holder.maxRate.setText(parentDatas.getA().get(index).getMax_rate()+"%");
        }
    }

    /**
     * Same flow as bindA over list B, differing only in the placeholder text and the single tab in
     * the stock line.
     */
    void bindB(ViewHolderChild holder,int index) {
        if (parentDatas == null || parentDatas.getB() == null ||
                parentDatas.getB().size() == 0) {
            //nodata
            holder.note.setVisibility(View.VISIBLE);
            holder.note.setText("股先生正在准备今日B计划，敬请期待!");
        } else {
            holder.layout2.setVisibility(View.VISIBLE);
            CommonType.CommonTypeBean bean = CommonTypeUtils.getInstance().selectCommonTypeBean(
                    parentDatas.getB().get(index).getSeller_type(), CommonTypeUtils.Type.Seller);

            if (bean != null) {
                holder.type.setText(bean.getType_name());
                holder.type.setBackgroundColor(Color.parseColor(bean.getType_color()));
            }

            holder.name.setText(parentDatas.getB().get(index).getSeller_name());
            ImageLoaderUtil.load(mContext,parentDatas.getB().get(index).getSeller_avatar(),holder.avatar,R.mipmap.default_avatar);
            holder.stock.setText(parentDatas.getB().get(index).getStock_name()+"\t"+parentDatas.getB().get(index).getStock_scode());
            holder.planRate.setText(parentDatas.getB().get(index).getPlan_rate()+"%");
            holder.recommendPrice.setText(""+parentDatas.getB().get(index).getPlan_price());
            holder.maxRate.setText(parentDatas.getB().get(index).getMax_rate()+"%");
        }
    }

    /**
     * Mirrors bindB, reading list C and showing its own placeholder text.
     */
    void bindC(ViewHolderChild holder,int index) {
        if (parentDatas == null || parentDatas.getC() == null ||
                parentDatas.getC().size() == 0) {
            //nodata
            holder.note.setVisibility(View.VISIBLE);
            holder.note.setText("股先生正在准备今日C计划，敬请期待!");
        } else {
            holder.layout2.setVisibility(View.VISIBLE);
            CommonType.CommonTypeBean bean = CommonTypeUtils.getInstance().selectCommonTypeBean(
                    parentDatas.getC().get(index).getSeller_type(), CommonTypeUtils.Type.Seller);

            if (bean != null) {
                holder.type.setText(bean.getType_name());
                holder.type.setBackgroundColor(Color.parseColor(bean.getType_color()));
            }

            holder.name.setText(parentDatas.getC().get(index).getSeller_name());
            ImageLoaderUtil.load(mContext,parentDatas.getC().get(index).getSeller_avatar(),holder.avatar,R.mipmap.default_avatar);
            holder.stock.setText(parentDatas.getC().get(index).getStock_name()+"\t"+parentDatas.getC().get(index).getStock_scode());
            holder.planRate.setText(parentDatas.getC().get(index).getPlan_rate()+"%");
            holder.recommendPrice.setText(""+parentDatas.getC().get(index).getPlan_price());
            holder.maxRate.setText(parentDatas.getC().get(index).getMax_rate()+"%");
        }
    }

    static class ViewHolder {
        @Bind(R.id.divider)
        View divider;
        @Bind(R.id.flag)
        View flag;
        @Bind(R.id.name)
        TextView name;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the views of a child row: layout2 is the data block and note the placeholder text,
     * which bindChildData and the per-group bind methods toggle.
     */
    static class ViewHolderChild {
        @Bind(R.id.avatar)
        RoundedImageView avatar;
        @Bind(R.id.name)
        TextView   name;
        @Bind(R.id.type)
        TextView   type;
        @Bind(R.id.stock)
        TextView   stock;
        @Bind(R.id.plan_rate)
        TextView   planRate;
        @Bind(R.id.recommend_price)
        TextView   recommendPrice;
        @Bind(R.id.max_rate)
        TextView   maxRate;
        @Bind(R.id.note)
        TextView   note;
        @Bind(R.id.layout0)
        RelativeLayout layout;
        @Bind(R.id.layout2)
        RelativeLayout layout2;

        /**
         * Binding in the constructor lets getChildView look the views up once per inflated row and
         * reuse them from the tag afterward.
         */
        ViewHolderChild(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
