/*
 * Shows filter chips, one TextView per FilterItemModel in mFilters, and toggles a chip's selected
 * flag when it is tapped. A tap goes through setSelectedData, which flips the matching model, and
 * then notifyDataSetChanged redraws every cell so each chip's colours follow its flag. The cap on
 * selections is counted over mGroupItemModelList, so an item in mFilters counts toward it only if
 * the same object also sits in one of those groups. Selection state lives on the models
 * themselves, which are shared with whoever passed the lists in.
 */
package com.calneto.mobile.activity.adapter.datacenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calneto.mobile.R;
import com.calneto.mobile.model.datacenter.FilterGroupItemModel;
import com.calneto.mobile.model.datacenter.FilterItemModel;
import com.calneto.mobile.model.school.SchoolMjFilterModel;
import com.calneto.mobile.model.school.SchoolTypeFilterModel;

import java.util.ArrayList;
import java.util.List;

public class DataCenterFilterItemAdapter extends BaseAdapter {
    private List<FilterItemModel> mFilters;
    private LayoutInflater mInflater;
    /**
     * Used to resolve the colour resources for each cell.
     */
    private Context mContent;
    private OnItemClickListener mOnItemClickListener;
    private List<SchoolMjFilterModel> mSelectedList;
    /**
     * Scanned by selectedItemSum to count selections across all groups; null or empty counts as
     * zero.
     */
    private List<FilterGroupItemModel> mGroupItemModelList;

    public DataCenterFilterItemAdapter(Context mContent, List<FilterItemModel> filters, List<FilterGroupItemModel> groupItemModelList) {
        super();
        this.mInflater = LayoutInflater.from(mContent);
        this.mContent = mContent;
        this.mFilters = filters;
        mSelectedList = new ArrayList<>();
        mGroupItemModelList = groupItemModelList;
    }

    public int getCount() {
        // mFilters must be non-null here, although setSelectedData tolerates null.
        return mFilters.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A view without a tag is inflated again, so a holder is only ever read from a view this
        // adapter set up.
        if (convertView == null || convertView.getTag() == null) {
            convertView = mInflater.inflate(R.layout.view_school_other_filter_item_cell, parent, false);
            // The layout root must itself be a TextView, because ViewHolder casts the whole cell
            // to one.
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        onBindData(vh, position);
        return convertView;
    }

    private void onBindData(ViewHolder vh, final int position) {
        final FilterItemModel model = mFilters.get(position);
        vh.item.setText(model.getItemName());
        // Selected chips get white text on blue_round_button_ask; unselected ones get
        // text_second_title on gray_round_button.
        vh.item.setTextColor(mContent.getResources().getColor(model.isSelected() ? R.color.white : R.color.text_second_title));
        vh.item.setBackgroundResource(model.isSelected() ? R.drawable.blue_round_button_ask : R.drawable.gray_round_button);
        // A new listener is set on every bind and captures this row's model, so a recycled cell
        // always toggles the item it currently shows.
        vh.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedData(model.getItemId());
                notifyDataSetChanged();
            }
        });
    }

    // Toggles the item; at most 5 items may be selected across all groups
    private void setSelectedData(int itemId) {
        // With null or empty mFilters a tap changes nothing.
        if (mFilters != null && mFilters.size() > 0) {
            for (FilterItemModel model : mFilters) {
                // The cap is checked before each flip: with 4 selected across the groups, tapping
                // an unselected item selects it (4 < 5); with 5 selected, the tap is ignored. The
                // loop does not stop at the first match, so every model with this id is handled.
                if (model.getItemId() == itemId && !model.isSelected() && selectedItemSum() < 5) {
                    model.setSelected(true);
                } else if (model.getItemId() == itemId && model.isSelected()) {
                    model.setSelected(false);
                }
            }
        }
    }

    /**
     * Counts selected items over every group, skipping null or empty item lists, and as a side
     * effect sets each selected item's parent id to its group's tag id, so each count also
     * refreshes those ids.
     */
    private int selectedItemSum() {
        List<FilterItemModel> selectedItem = new ArrayList<>();
        if (mGroupItemModelList != null && mGroupItemModelList.size() > 0) {
            for (FilterGroupItemModel group : mGroupItemModelList) {
                List<FilterItemModel> itemModels = group.getList();
                if (itemModels != null && itemModels.size() > 0) {
                    for (FilterItemModel item : itemModels) {
                        if (item.isSelected()) {
                            item.setParentId(group.getTagId());
                            selectedItem.add(item);
                        }
                    }
                }
            }
        }
        return selectedItem.size();
    }

    public List<SchoolMjFilterModel> getSelected() {
        return mSelectedList;
    }

    static class ViewHolder {
        TextView item;
        ViewHolder(View view) {
            item = (TextView) view;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(SchoolTypeFilterModel item, int position);
    }
}
