/*
 * A filter bar with three tabs, each opening its own MenuPopover: a two-level category list, a
 * multi-select grid of teacher (名师) entries, and grouped option grids. Callers supply data through
 * setTypeData, setMjData and setOtherData, register an OnConfirmListener, and may pass a
 * background view that stays visible while a popover is open. Confirming reports one category id,
 * a comma-joined id string, or the list of selected option items. The last confirmed teacher and
 * option choices are kept in mMjSelectedList and mOtherItemFilters, and are applied again when the
 * matching popover is reopened.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.school.SchoolFilterMjAdapter;
import com.calneto.mobile.activity.adapter.school.SchoolFilterOtherItemAdapter;
import com.calneto.mobile.activity.adapter.school.SchoolFilterTypeAdapter;
import com.calneto.mobile.model.school.SchoolMjFilterModel;
import com.calneto.mobile.model.school.SchoolOtherFilterModel;
import com.calneto.mobile.model.school.SchoolOtherItemFilterModel;
import com.calneto.mobile.model.school.SchoolTagModel;
import com.calneto.mobile.model.school.SchoolTypeFilterModel;
import com.calneto.mobile.utils.StringUtil;
import com.view.MenuPopover;

import java.util.ArrayList;
import java.util.List;

public class SchoolFilterView extends RelativeLayout {

    private Context mContext;
    /**
     * These constants tell setOnDismiss which popover is closing, so that it resets the matching
     * tab's title colour and arrow icon.
     */
    private static final int DISMISS_TYPE = 1;
    private static final int DISMISS_MJ = 2;
    private static final int DISMISS_OTHER = 3;
    private MenuPopover mTypePopup;
    private MenuPopover mMJPopup;
    private MenuPopover mOtherPopup;
    private OnConfirmListener mOnConfirmListener;
    //筛选栏部分
    private TextView mFilterTitleMj;
    private TextView mFilterTitleFl;
    private TextView mFilterTitleQt;
    private ImageView mFilterStatusIvFl;
    private ImageView mFilterStatusIvMj;
    private ImageView mFilterStatusIvQt;
    private ListView mFilterTypeListFirst, mFilterTypeListSecond;
    private GridView mGridView;
    SchoolFilterMjAdapter mSchoolFilterMjAdapter;
    List<SchoolMjFilterModel> mSchoolFilterMjList = new ArrayList<>();
    private View mFilterBG;
    /**
     * Holds the first-level category that was clicked or resolved from the initial tag. It is used
     * to build the tab title when a second-level "全部" is picked. It stays null until setTypeData
     * receives a tag or a first-level row is clicked.
     */
    private SchoolTypeFilterModel mSelectedFirstFilter;
    /**
     * Holds the teacher selection from the last confirm. getMjDatas writes it back into the grid
     * data each time the teacher popover opens.
     */
    private List<SchoolMjFilterModel> mMjSelectedList;
    private LinearLayout mOtherList;
    /**
     * Holds the option groups given to setOtherData. bindOtherData inserts a "全部" item at the
     * front of each group's data, changing these objects in place.
     */
    private List<SchoolOtherFilterModel> mOtherFilters;
    /**
     * Holds the option items chosen at the last confirm, each stamped with its group's type.
     * isSelected reads it to decide whether a group's "全部" starts checked.
     */
    private List<SchoolOtherItemFilterModel> mOtherItemFilters;
    SchoolFilterTypeAdapter mFirstAdapter;
    SchoolFilterTypeAdapter mSecondAdapter;

    public SchoolFilterView(Context context) {
        this(context, null);
    }

    public SchoolFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SchoolFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // The layout is inflated with no parent and then added with explicit params, so the bar
        // fills the width and wraps its height.
        View v = LayoutInflater.from(context).inflate(R.layout.view_school_filter, null, false);
        View otherFilterContainer = v.findViewById(R.id.filter_other_container);
        View mjFlterContainer = v.findViewById(R.id.filter_mj_container);
        View typeFlterContainer = v.findViewById(R.id.filter_type_container);
        mFilterTitleFl = v.findViewById(R.id.filter_title_fl);
        mFilterTitleMj = v.findViewById(R.id.filter_title_mj);
        mFilterTitleQt = v.findViewById(R.id.filter_title_qt);
        mFilterStatusIvFl = v.findViewById(R.id.filter_status_iv_fl);
        mFilterStatusIvMj = v.findViewById(R.id.filter_status_iv_mj);
        mFilterStatusIvQt = v.findViewById(R.id.filter_status_iv_qt);
        this.addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The popovers must exist before any data setter runs, because setTypeData and setMjData
        // write straight into their lists and grid.
        setupTypeMenuPopover(context);
        setupOtherMenuPopover(context);
        setupMjMenuPopover(context);
        otherFilterContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showOtherPop(view);
            }
        });
        mjFlterContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showMjPop(view);
            }
        });
        typeFlterContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showTypePop(view);
            }
        });
    }

    /**
     * 加载分类数据
     * @param context
     * @param filters
     * @param typeFilter
     */
    public void setTypeData(Context context, List<SchoolTypeFilterModel> filters, SchoolTagModel typeFilter){
        // A null list becomes an empty one, so the first column still gets a lone "全部" row.
        if(filters == null){
            filters = new ArrayList<>();
        }
        // Puts a first-level "全部" row (id 0, no parent id set) at the front. Passing the same list
        // again does not add a second one, because addAllItem checks index 0.
        addAllItem(filters, null);
        binTypeData(context, filters, typeFilter);
    }

    /**
     * 绑定分类数据
     * @param context
     * @param filters
     * @param model
     */
    private void binTypeData(Context context, List<SchoolTypeFilterModel> filters, SchoolTagModel model){
        mFirstAdapter = new SchoolFilterTypeAdapter(context, filters, 0);
        mFilterTypeListFirst.setAdapter(mFirstAdapter);
        int firstPosition = 0;
        if(model != null){
            // A tag with parent_id 0 is itself first-level; otherwise its parent picks the first
            // column. Example: a tag with id 12 and parent_id 5 selects the first-level row with
            // id 5, and then row 12 in the second column.
            int pid = model.getParent_id() == 0 ? model.getId() : model.getParent_id();
            // If the id is not in the list, getTypeSelected returns 0, which selects the "全部" row.
            firstPosition = getTypeSelected(filters, pid);
            mSelectedFirstFilter = filters.get(firstPosition);
            mFirstAdapter.setSelected(firstPosition);
            mFilterTypeListFirst.setSelection(firstPosition);
        }
        // Through setTypeData the list always holds at least the "全部" row, so this block runs on
        // every call from there.
        if(filters != null && filters.size() > 0){
            List<SchoolTypeFilterModel> children = filters.get(firstPosition).getChildren();
            if(children == null){
                children = new ArrayList<>();
            }
            // The second-level "全部" gets its parent_id from filters.get(firstPosition), which is
            // the first-level entry resolved above.
            addAllItem(children, filters.get(firstPosition));
            mSecondAdapter = new SchoolFilterTypeAdapter(context, children, 1);
            mFilterTypeListSecond.setAdapter(mSecondAdapter);
            // Only a second-level tag marks a row in the second column. A first-level tag leaves
            // the second column unselected.
            if(model != null && model.getParent_id() != 0){
                int position = getTypeSelected(children, model.getId());
                mSecondAdapter.setSelected(position);
                mFilterTypeListSecond.setSelection(position);
            }
            mFirstAdapter.setOnItemClickListener(new SchoolFilterTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(SchoolTypeFilterModel model, int position) {
                    mSelectedFirstFilter = model;
                    //改变一级栏目选择状态
                    mFirstAdapter.setSelected(position);
                    //切换二级栏目
                    List<SchoolTypeFilterModel> children = filters.get(position).getChildren();
                    if(children == null){
                        children = new ArrayList<>();
                    }
                    addAllItem(children, filters.get(position));
                    mSecondAdapter.updateView(children);
                    //一级变化二级复原
                    mSecondAdapter.setSelected(-1);
                }
            });
            mSecondAdapter.setOnItemClickListener(new SchoolFilterTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(SchoolTypeFilterModel model, int position) {
                    mSecondAdapter.setSelected(position);
                    if(mSelectedFirstFilter != null){
                        // If both levels are "全部", the title is "分类". If only the child is "全部",
                        // the parent's name is shown. Otherwise the child's name is shown.
                        // Example: first-level "A" with second-level "全部" shows "A".
                        String flText = (model.getName().equals("全部") && mSelectedFirstFilter.getName().equals("全部"))
                                ? "分类" : (model.getName().equals("全部") ? mSelectedFirstFilter.getName() : model.getName());
                        mFilterTitleFl.setText(flText);
                    }else{
                        mFilterTitleFl.setText(model.getName());
                    }
                    // A second-level click is the only path that closes this popover with a
                    // result. A first-level click just swaps the second column.
                    mTypePopup.dismiss();
                    if(mOnConfirmListener != null){
                        // The synthetic "全部" child has id 0, so its parent_id is reported instead;
                        // addAllItem set that to the first-level row's id. Example: "全部" under
                        // first-level id 5 reports 5, while a real child with id 12 reports 12.
                        mOnConfirmListener.onTypeConfirm(model.getId() == 0 ? model.getParent_id() : model.getId());
                    }
                }
            });
        }
    }

    /**
     * Scans the list in order and returns the index of the first row whose id matches. It returns
     * 0 when the id is 0 or when nothing matches.
     */
    private int getTypeSelected(List<SchoolTypeFilterModel> list, int id){
        int position = 0;
        if(id == 0){
            return position;
        }
        SchoolTypeFilterModel model;
        for (int i = 0; i < list.size(); i++){
            model = list.get(i);
            if(id == model.getId()){
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * 添加全部选项
     * @param list
     */
    private void addAllItem(List<SchoolTypeFilterModel> list, SchoolTypeFilterModel model){
        // The check looks only at the name of the first row, so an empty list also gets the item.
        if(list.size() > 0 && list.get(0).getName().equals("全部")){
            return;
        }
        SchoolTypeFilterModel item = new SchoolTypeFilterModel();
        item.setId(0);
        item.setName("全部");
        if(model != null){
            item.setParent_id(model.getId());
        }
        list.add(0, item);
    }

    /**************** 名师部分 **********************/
    public void setMjData(Context context, List<SchoolMjFilterModel> list){
        bindMjData(context, list);
    }

    /**
     * 绑定名师数据
     * @param list
     */
    private void bindMjData(Context context, List<SchoolMjFilterModel> list){
        // Keeps a reference to the caller's list rather than a copy of it. getMjDatas later swaps
        // entries in this same list.
        mSchoolFilterMjList = list;
        mSchoolFilterMjAdapter = new SchoolFilterMjAdapter(context, mSchoolFilterMjList);
        mGridView.setAdapter(mSchoolFilterMjAdapter);
    }

    public void setFilterBg(View bg) {
        mFilterBG = bg;
    }

    private void setupTypeMenuPopover(Context context) {
        // The content view of each popover is searched for its inner widgets. That is why these
        // setups run in the constructor, before any data arrives.
        mTypePopup = new MenuPopover(context, R.layout.view_school_type_filter_pop_down, ViewGroup.LayoutParams.MATCH_PARENT);
        mFilterTypeListFirst = mTypePopup.getContentView().findViewById(R.id.filter_list_first);
        mFilterTypeListSecond = mTypePopup.getContentView().findViewById(R.id.filter_list_second);
        View footViewIv = mTypePopup.getContentView().findViewById(R.id.foot_iv);
        bindFootClick(footViewIv, mTypePopup);
        setOnDismiss(mTypePopup, DISMISS_TYPE);
    }

    private void setupMjMenuPopover(Context context) {
        mMJPopup = new MenuPopover(context, R.layout.view_school_mj_filter_pop_down, ViewGroup.LayoutParams.MATCH_PARENT);
        mGridView = mMJPopup.getContentView().findViewById(R.id.mj_grid_view);
        TextView clearAll = mMJPopup.getContentView().findViewById(R.id.clear_all);
        TextView confirmBtn = mMJPopup.getContentView().findViewById(R.id.confirm_btn);
        View footViewIv = mMJPopup.getContentView().findViewById(R.id.foot_iv);
        bindFootClick(footViewIv, mMJPopup);
        clearAll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the adapter's state and the remembered selection, so the next opening
                // starts empty. The listener is not called until confirm.
                mSchoolFilterMjAdapter.clearAll();
                mSchoolFilterMjAdapter.clearSelected();
                if (mMjSelectedList != null && mMjSelectedList.size() > 0) {
                    mMjSelectedList.clear();
                }
            }
        });
        confirmBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mMjSelectedList != null && mMjSelectedList.size() > 0) {
                    mMjSelectedList.clear();
                }
                // The remembered selection becomes whatever the adapter reports as selected at
                // this moment.
                mMjSelectedList = mSchoolFilterMjAdapter.getSelected();
                mMJPopup.dismiss();
                if (mOnConfirmListener != null) {
                    // Builds a comma-joined id string. Example: ids 3 and 8 give "3,8,", which is
                    // trimmed to "3,8". With nothing selected, an empty string is sent.
                    String ids = "";
                    for (SchoolMjFilterModel item : mMjSelectedList) {
                        ids += item.getId() + ",";
                    }
                    if (!StringUtil.isEmpty(ids)) {
                        ids = ids.substring(0, ids.length() - 1);
                    }
                    mOnConfirmListener.onMasterConfirm(ids);
                }
            }
        });
        setOnDismiss(mMJPopup, DISMISS_MJ);
    }

    private void setupOtherMenuPopover(Context context) {
        mOtherPopup = new MenuPopover(context, R.layout.view_school_other_filter_pop_down, ViewGroup.LayoutParams.MATCH_PARENT);
        mOtherList = mOtherPopup.getContentView().findViewById(R.id.filter_other_list_container);
        TextView clearAll = mOtherPopup.getContentView().findViewById(R.id.clear_all);
        TextView confirmBtn = mOtherPopup.getContentView().findViewById(R.id.confirm_btn);
        View footViewIv = mOtherPopup.getContentView().findViewById(R.id.foot_iv);
        bindFootClick(footViewIv, mOtherPopup);
        clearAll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                clearOtherFilterSelected();
            }
        });
        confirmBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects every checked item from every group, including checked "全部" items
                // inserted by bindOtherData. Each item is stamped with its group's type before the
                // list goes to the listener.
                mOtherItemFilters = new ArrayList<>();
                if (mOtherFilters != null) {
                    for (SchoolOtherFilterModel filter : mOtherFilters) {
                        List<SchoolOtherItemFilterModel> children = filter.getData();
                        // getData is not null-checked here, but bindOtherData has already replaced
                        // any null data with a list.
                        for (SchoolOtherItemFilterModel child : children) {
                            if (child.isSelected()) {
                                child.setType(filter.getType());
                                mOtherItemFilters.add(child);
                            }
                        }
                    }
                }
                if (mOnConfirmListener != null) {
                    mOnConfirmListener.onOtherConfirm(mOtherItemFilters);
                }
                // Closing the popover runs the DISMISS_OTHER handler, which unchecks the group
                // data again. After that, the confirmed choice survives only in mOtherItemFilters.
                mOtherPopup.dismiss();
            }
        });
        setOnDismiss(mOtherPopup, DISMISS_OTHER);
    }

    /**
     * Unchecks every item and then rebinds, so each group's "全部" is recomputed by isSelected from
     * the last confirmed choice.
     */
    private void clearOtherFilterSelected() {
        if (mOtherFilters != null) {
            for (SchoolOtherFilterModel filter : mOtherFilters) {
                List<SchoolOtherItemFilterModel> children = filter.getData();
                for (SchoolOtherItemFilterModel chlid : children) {
                    chlid.setSelected(false);
                }
            }
        }
        bindOtherData(mContext, mOtherFilters);
    }

    public void setOtherData(Context context, List<SchoolOtherFilterModel> list) {
        mOtherFilters = list;
        bindOtherData(context, mOtherFilters);
    }

    private void bindOtherData(Context context, List<SchoolOtherFilterModel> list) {
        // With a null or empty list, the rows already shown are left in place.
        if (list != null && list.size() > 0) {
            // Every bind removes all rows and inflates them again from the current group data.
            mOtherList.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                SchoolOtherFilterModel item = list.get(i);
                View otherContainer = LayoutInflater.from(context).inflate(R.layout.view_school_other_filter_item, mOtherList, false);
                TextView title = otherContainer.findViewById(R.id.title);
                GridViewForScrollView gridView = otherContainer.findViewById(R.id.other_item_grid_view);
                title.setText(item.getKey());
                List<SchoolOtherItemFilterModel> data = item.getData();
                if (data == null) {
                    data = new ArrayList<>();
                }
                // Drops a "全部" left from an earlier bind, so each group keeps exactly one at index
                // 0. Example: [全部, X, Y] becomes [X, Y], then a new [全部, X, Y].
                if (data.size() > 0 && data.get(0).getName().equals("全部")) {
                    data.remove(0);
                }
                SchoolOtherItemFilterModel allItem = new SchoolOtherItemFilterModel();
                allItem.setType(item.getType());
                // The id -1 marks the synthetic "全部" option, apart from the real option ids.
                allItem.setId(-1);
                allItem.setName("全部");
                // "全部" is checked only when the last confirmed choice has no real item of this
                // group's type.
                allItem.setSelected(!isSelected(item.getType()));
                data.add(0, allItem);
                // Writes the list back, so a group that had null data now holds the new list that
                // the confirm and clear loops walk.
                item.setData(data);
                gridView.setAdapter(new SchoolFilterOtherItemAdapter(context, data));
                mOtherList.addView(otherContainer);
            }
        }
    }

    private boolean isSelected(String type) {
        if (mOtherItemFilters != null && mOtherItemFilters.size() > 0) {
            for (SchoolOtherItemFilterModel item : mOtherItemFilters) {
                // Items named "全部" are skipped, so a group whose only confirmed item is its own
                // "全部" counts as having nothing selected.
                if (item.getType().equals(type) && !item.getName().equals("全部")) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    private void bindFootClick(View footViewIv, final MenuPopover popup) {
        footViewIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
            }
        });
    }

    private void showTypePop(View view) {
        showFilterBg();
        if (mTypePopup != null) {
            mTypePopup.show(view);
        }
        // The highlighted icon and blue title set here stay until the dismiss handler restores the
        // normal look.
        mFilterStatusIvFl.setImageResource(R.mipmap.icon_cxt_filter_selected);
        mFilterTitleFl.setTextColor(getResources().getColor(R.color.blue_search));
    }

    private void showMjPop(View view) {
        showFilterBg();
        if (mMJPopup != null) {
            mMJPopup.show(view);
        }
        mFilterTitleMj.setTextColor(getResources().getColor(R.color.blue_search));
        mFilterStatusIvMj.setImageResource(R.mipmap.icon_cxt_filter_selected);
        // Remembered selections are applied to the grid data before the adapter is refreshed with
        // it.
        getMjDatas();
        if(mSchoolFilterMjAdapter != null && mSchoolFilterMjList != null){
            mSchoolFilterMjAdapter.updateView(mSchoolFilterMjList);
        }
    }

    private void getMjDatas() {
        // Without a remembered selection, the else branch unchecks every item. This drops any
        // checks made before a dismiss without confirm.
        if (mMjSelectedList != null && mMjSelectedList.size() > 0) {
            for (int i = 0; i < mSchoolFilterMjList.size(); i++) {
                SchoolMjFilterModel item = mSchoolFilterMjList.get(i);
                for (int j = 0; j < mMjSelectedList.size(); j++) {
                    SchoolMjFilterModel m = mMjSelectedList.get(j);
                    // A match puts the remembered object, marked selected, at index i in place of
                    // the grid entry. The list size does not change, so the outer loop stays in
                    // step.
                    if (item.getId() == m.getId()) {
                        m.setSelected(true);
                        mSchoolFilterMjList.remove(i);
                        mSchoolFilterMjList.add(i, m);
                    }
                }
            }
        } else {
            for (SchoolMjFilterModel item : mSchoolFilterMjList) {
                item.setSelected(false);
            }
        }
    }

    private void showOtherPop(View view) {
        showFilterBg();
        if (mOtherPopup != null) {
            mOtherPopup.show(view);
        }
        mFilterTitleQt.setTextColor(getResources().getColor(R.color.blue_search));
        mFilterStatusIvQt.setImageResource(R.mipmap.icon_cxt_filter_selected);
        // When a choice is remembered, the groups are rebound so each "全部" reflects it. When none
        // is, every item is unchecked and rebound through clearOtherFilterSelected.
        if (mOtherItemFilters != null && mOtherItemFilters.size() > 0) {
            for (int i = 0; i < mOtherFilters.size(); i++) {
                SchoolOtherFilterModel item = mOtherFilters.get(i);
                List<SchoolOtherItemFilterModel> children = item.getData();
                for (int j = 0; j < children.size(); j++) {
                    SchoolOtherItemFilterModel c = children.get(j);
                    for (int z = 0; z < mOtherItemFilters.size(); z++) {
                        SchoolOtherItemFilterModel o = mOtherItemFilters.get(z);
                        if (c.getId() == o.getId() && o.getType().equals(item.getType())) {
                            o.setSelected(true);
                        } else {
                            o.setSelected(true);
                        }
                        item.setData(children);
                    }
                }

            }
            bindOtherData(mContext, mOtherFilters);
        } else {
            clearOtherFilterSelected();
        }
    }

    private void showFilterBg() {
        if (mFilterBG != null) {
            mFilterBG.setVisibility(View.VISIBLE);
        }
    }

    private void hideFilterBg() {
        if (mFilterBG != null) {
            mFilterBG.setVisibility(View.GONE);
        }
    }

    /**
     * All three popovers share one dismiss handler. It hides the background and resets the tab
     * that type names. Closing the option popover also unchecks its items, and closing the teacher
     * popover clears the grid's adapter state.
     */
    private void setOnDismiss(MenuPopover floatInfoPay, final int type) {
        floatInfoPay.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hideFilterBg();
                if (type == DISMISS_OTHER) {
                    mFilterTitleQt.setTextColor(getResources().getColor(R.color.text_first_title));
                    mFilterStatusIvQt.setImageResource(R.mipmap.icon_cxt_filter_normal);
                    clearOtherFilterSelected();
                } else if (type == DISMISS_MJ) {
                    mFilterTitleMj.setTextColor(getResources().getColor(R.color.text_first_title));
                    mFilterStatusIvMj.setImageResource(R.mipmap.icon_cxt_filter_normal);
                    // mSchoolFilterMjAdapter is only created in setMjData, so it may still be null.
                    if (mSchoolFilterMjAdapter != null) {
                        mSchoolFilterMjAdapter.clearAll();
                    }
                } else if (type == DISMISS_TYPE) {
                    mFilterTitleFl.setTextColor(getResources().getColor(R.color.text_first_title));
                    mFilterStatusIvFl.setImageResource(R.mipmap.icon_cxt_filter_normal);
                }
            }
        });
    }

    /**
     * The listener is optional; every confirm path checks it for null before calling it.
     */
    public void setOnConfirmListener(OnConfirmListener listener) {
        this.mOnConfirmListener = listener;
    }

    /**
     * Sets the category tab label directly. The next second-level pick in the category popover
     * overwrites it.
     */
    public void setFilterTitleFlText(String title) {
        mFilterTitleFl.setText(title);
    }

    /**
     * onTypeConfirm receives one category id, onMasterConfirm a comma-joined string of teacher
     * ids, and onOtherConfirm the selected option items with their group type set.
     */
    public interface OnConfirmListener {
        void onTypeConfirm(int id);

        void onMasterConfirm(String id);

        void onOtherConfirm(List<SchoolOtherItemFilterModel> items);
    }
}
