/*
 * Groups a flat list of plan beans by plan class id and serves them to an expandable list: one
 * group per class id in ascending id order, with that class's beans as its children. setData
 * builds parentDatas, which the count, child and view methods all read. Group rows take their
 * name, color and icon from CommonTypeUtils, looked up with the first bean of the group. Child
 * rows show the bean's stock name and code.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.PlansForExpand;
import com.calneto.mobile.model.PloyPlanModule;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 计划列表，按计划类型分组
 */
public class PloyHomePlanAdapter extends BaseExpandableListAdapter {
    private ArrayList<PloyPlanModule.PloyPlanBean> datas;
    /**
     * Grouped form of datas. It stays null until setData gets a non-null list, and the count
     * methods return 0 while it is null.
     */
    private PlansForExpand parentDatas;
    private Context mContext;


    public void setData(ArrayList<PloyPlanModule.PloyPlanBean> datas) {
        this.datas = datas;
        // A null list returns here without touching parentDatas, so any groups built by an earlier
        // call stay in place.
        if(datas == null) return;
        ArrayList<ArrayList<PloyPlanModule.PloyPlanBean>> plans = new ArrayList<>();
        parentDatas = new PlansForExpand();
        plans = getListByGroup(datas);
        parentDatas.setPlans(plans);
    }

    public PloyHomePlanAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // An out-of-range position or a null parentDatas falls into the catch and yields null
        // instead of throwing.
        try {
            return parentDatas.getPlans().get(groupPosition).get(childPosition);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        if (parentDatas == null) return 0;
        return parentDatas.getPlans().get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public int getGroupCount() {
        if (parentDatas == null) return 0;
        // Each group is one distinct plan class id; for beans with class ids 3, 1, 3 this returns
        // 2.
        return parentDatas.getPlans() != null ? parentDatas.getPlans().size() : 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Rows are reused: a row is inflated only when convertView is null, and its holder is
        // stored in the tag so later reuses skip the view lookups.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_ploy_plan_parent, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindParentData(holder, groupPosition, isExpanded);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderChild holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_ploy_plan_child, null);
            holder = new ViewHolderChild(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderChild) convertView.getTag();
        }

        bindChildData(holder, groupPosition, childPosition);
        return convertView;
    }


    void bindParentData(ViewHolder holder, int groupPosition, boolean isExpanded) {
        // The divider is hidden only above the first group, so it separates groups without drawing
        // a line at the top.
        if (groupPosition != 0) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }
        // Index 0 is always present, because getListByGroup creates each group with one bean
        // already in it.
        PloyPlanModule.PloyPlanBean ployPlanBean = parentDatas.getPlans().get(groupPosition).get(0);
        CommonType.CommonTypeBean bean = CommonTypeUtils.getInstance()
                .selectCommonTypeBean(ployPlanBean.getPlan_class_id(), CommonTypeUtils.Type.PLan);
        // With no matching plan type, a reused row keeps the text, color and icon it last showed.
        // parseColor throws IllegalArgumentException if type_color is not a color string it
        // accepts.
        if (bean != null) {
            holder.name.setText(bean.getType_name());
            holder.name.setTextColor(Color.parseColor(bean.getType_color()));
            ImageLoaderUtil.load(mContext, bean.getType_icon(), holder.flag);
        }

    }

    void bindChildData(ViewHolderChild holder, int groupPosition, int childPosition) {
        // The note stays visible and layout2 hidden only when no data has been set; otherwise the
        // two are swapped just below, before the row is filled.
        holder.note.setVisibility(View.VISIBLE);
        holder.layout2.setVisibility(View.GONE);

        if (parentDatas == null) return;
        holder.note.setVisibility(View.GONE);
        holder.layout2.setVisibility(View.VISIBLE);
        bind(holder, groupPosition, childPosition);
    }

    void bind(ViewHolderChild holder, int groupPosition, int childPosition) {
        // Avatar and name are made invisible but keep their space; type, rates and price are not
        // set on this path.
        holder.avatar.setVisibility(View.INVISIBLE);
        holder.name.setVisibility(View.INVISIBLE);

        // Shows the stock name, then its code, separated by two tab characters.
        holder.stock.setText(parentDatas.getPlans().get(groupPosition).get(childPosition).getStock_name() +
                "\t\t" + parentDatas.getPlans().get(groupPosition).get(childPosition).getStock_scode());

    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /* 分组 */
    private ArrayList<ArrayList<PloyPlanModule.PloyPlanBean>> getListByGroup(ArrayList<PloyPlanModule.PloyPlanBean> list) {
        // Buckets beans into a TreeMap keyed by plan class id, keeping arrival order within each
        // bucket, then lists the buckets in ascending key order. For beans with class ids 3, 1, 3
        // the result is [[bean 1], [first 3, second 3]].
        ArrayList<ArrayList<PloyPlanModule.PloyPlanBean>> newList = new ArrayList<ArrayList<PloyPlanModule.PloyPlanBean>>();
        ArrayList<PloyPlanModule.PloyPlanBean> templist;
        Map<Integer, ArrayList<PloyPlanModule.PloyPlanBean>> map1 = new TreeMap<>();
        for (PloyPlanModule.PloyPlanBean planBean : list) {
            if (map1.containsKey(planBean.getPlan_class_id())) {
                map1.get(planBean.getPlan_class_id()).add(planBean);
            } else {
                templist = new ArrayList<>();
                templist.add(planBean);
                map1.put(planBean.getPlan_class_id(), templist);
            }

        }
        // Iterating the TreeMap's entries yields ascending key order; because the types are raw,
        // each value needs a cast when it is read.
        Set keySet = map1.entrySet();
        Iterator iterator = keySet.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            newList.add((ArrayList<PloyPlanModule.PloyPlanBean>) entry.getValue());
        }

        return newList;
    }

    /**
     * Holder for a group row; ButterKnife.bind fills its three annotated fields from the row view.
     */
    static class ViewHolder {
        @Bind(R.id.flag)
        ImageView flag;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.divider)
        View divider;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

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
            ButterKnife.bind(this, view);
        }
    }
}
