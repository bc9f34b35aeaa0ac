/*
 * Shows filter options as text chips where at most one option per id can be chosen. Tapping a chip
 * marks every model whose id matches as selected and all others as not selected, then redraws. As
 * with the other filter adapters, the selection lives in the models' selected flags inside the
 * caller's list.
 */
package com.calneto.mobile.activity.adapter.school;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calneto.mobile.R;
import com.calneto.mobile.model.school.SchoolMjFilterModel;
import com.calneto.mobile.model.school.SchoolOtherItemFilterModel;
import com.calneto.mobile.model.school.SchoolTypeFilterModel;

import java.util.ArrayList;
import java.util.List;

public class SchoolFilterOtherItemAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContent;
    private List<SchoolOtherItemFilterModel> mFilters;

    private OnItemClickListener mOnItemClickListener;

    private int mSelectedId = 0;

    private List<SchoolMjFilterModel> mSelectedList;

    public interface OnItemClickListener {
        void onItemClick(SchoolTypeFilterModel entity, int position);
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public SchoolFilterOtherItemAdapter(Context context, List<SchoolOtherItemFilterModel> filterList) {
        mInflater = LayoutInflater.from(context);
        mContent = context;
        mFilters = filterList;
        mSelectedList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mFilters.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view != null && view.getTag() != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            // The row layout's root is itself the TextView, which the holder casts directly.
            view = mInflater.inflate(R.layout.view_school_other_filter_item_cell, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        onBindData(holder, i);
        return view;
    }

    private void onBindData(final ViewHolder holder, int position) {
        final SchoolOtherItemFilterModel entity = mFilters.get(position);
        holder.item.setText(entity.getName());
        // Text colour and background are both chosen from the flag on each bind, because a
        // recycled chip may still carry another option's look.
        holder.item.setTextColor(mContent.getResources().getColor(entity.isSelected() ? R.color.blue_search : R.color.text_third_title));
        holder.item.setBackgroundResource(entity.isSelected() ? R.drawable.blue_bg_round_radius_5 : R.drawable.white_bg_round_radius_5);
        // The listener captures this row's entity, so the tap selects by that entity's id rather
        // than by row position.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelectedData(entity.getId());
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Compares each entry's id with the tapped id. With ids 1, 2 and 3 and a tap on 2, the flags
     * become false, true, false. An id that matches nothing clears every flag, and entries that
     * share an id become selected together.
     */
    private void setSelectedData(int selectItemId) {
            if (mFilters != null && mFilters.size() > 0) {
                for (SchoolOtherItemFilterModel entity : mFilters) {
                    entity.setSelected(entity.getId() == selectItemId);
                }
            }
    }

    public List<SchoolMjFilterModel> getSelected() {
        return mSelectedList;
    }


    static class ViewHolder {
        TextView item;

        /**
         * Needs no child lookup because the inflated view is the chip itself.
         */
        ViewHolder(View view) {
            item = (TextView) view;
        }
    }
}
