/*
 * Lists filter type names in one of two display styles and highlights the row whose position
 * equals mSelectedId. Taps are only passed to the registered listener. The highlight moves only
 * when the caller calls setSelected, so a caller wanting the tapped row highlighted must call it
 * from the listener. The first style colours both text and background, while the second colours
 * only the text.
 */
package com.calneto.mobile.activity.adapter.school;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calneto.mobile.R;
import com.calneto.mobile.model.school.SchoolTypeFilterModel;

import java.util.List;

public class SchoolFilterTypeAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContent;
    private List<SchoolTypeFilterModel> mFilters;
    /**
     * Holds SHOW_TYPE_FIRST or SHOW_TYPE_SECOND; any other value leaves the colours as the layout
     * sets them.
     */
    private int mShowType;

    private OnItemClickListener mOnItemClickListener;

    /**
     * Holds a row position, not a model id; the default 0 highlights the first row until
     * setSelected is called.
     */
    private int mSelectedId = 0;

    public static final int SHOW_TYPE_FIRST = 0;
    public static final int SHOW_TYPE_SECOND = 1;

    public interface OnItemClickListener {
        void onItemClick(SchoolTypeFilterModel entity, int position);
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public SchoolFilterTypeAdapter(Context context, List<SchoolTypeFilterModel> filterList, int showType) {
        mInflater = LayoutInflater.from(context);
        mContent = context;
        mFilters = filterList;
        mShowType = showType;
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
            view = mInflater.inflate(R.layout.view_school_type_filter_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        onBindData(holder, i);
        return view;
    }

    private void onBindData(final ViewHolder holder, final int position) {
        final SchoolTypeFilterModel entity = mFilters.get(position);
        holder.title.setText(entity.getName());
        // Passes the entity and its position to the listener without changing the highlight
        // itself.
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(entity, position);
                }
            }
        });
        // Both branches set text and background colours so a recycled row drops the previous row's
        // highlight.
        if (mShowType == SHOW_TYPE_FIRST) {
            if (mSelectedId == position) {
                holder.title.setTextColor(mContent.getResources().getColor(R.color.blue_search));
                holder.title.setBackgroundColor(mContent.getResources().getColor(R.color.white));
            } else {
                holder.title.setTextColor(mContent.getResources().getColor(R.color.text_second_title));
                holder.title.setBackgroundColor(mContent.getResources().getColor(R.color.hq_home_stock_list_title_bg_dark));
            }
        } else if (mShowType == SHOW_TYPE_SECOND) {
            // Only the text colour changes in this style; the background keeps what the layout
            // gives it.
            holder.title.setTextColor(mContent.getResources().getColor(mSelectedId == position ? R.color.blue_search : R.color.text_second_title));
        }
    }

    /**
     * Takes a row position and redraws. A position outside the list highlights no row.
     */
    public void setSelected(int id) {
        this.mSelectedId = id;
        notifyDataSetChanged();
    }


    /**
     * mSelectedId is kept, so the row at the same position in the new list becomes highlighted.
     */
    public void updateView(List<SchoolTypeFilterModel> filterList) {
        mFilters = filterList;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView title;

        ViewHolder(View view) {
            title = view.findViewById(R.id.title);
        }
    }
}
