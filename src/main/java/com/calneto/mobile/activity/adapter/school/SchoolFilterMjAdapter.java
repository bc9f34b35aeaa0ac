/*
 * Shows filter entries as rows with an avatar and a name, where the user can switch any number of
 * entries on or off. The selection is kept in each model's own selected flag, not in the adapter,
 * so it stays with the objects in the list the caller passed in. Tapping a row flips that entry's
 * flag and redraws every row. getSelected collects the flagged entries into one shared list,
 * clearAll resets every flag, and updateView swaps in a new list along with whatever flags its
 * models carry.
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
import com.calneto.mobile.model.school.SchoolTypeFilterModel;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SchoolFilterMjAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContent;
    private List<SchoolMjFilterModel> mFilters;

    private OnItemClickListener mOnItemClickListener;

    private int mSelectedId = 0;

    /**
     * Result list reused by getSelected: it is emptied and refilled on each call, so a list
     * returned earlier changes when getSelected is called again.
     */
    private List<SchoolMjFilterModel> mSelectedList;

    public interface OnItemClickListener {
        void onItemClick(SchoolTypeFilterModel entity, int position);
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * The caller's list is kept by reference, so toggling a row writes into the caller's model
     * objects.
     */
    public SchoolFilterMjAdapter(Context context, List<SchoolMjFilterModel> filterList) {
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
        // Reuses a holder only when the recycled view carries one as its tag; otherwise a fresh
        // row is inflated and tagged.
        if (view != null && view.getTag() != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = mInflater.inflate(R.layout.view_school_mj_filter_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        onBindData(holder, i);
        return view;
    }

    private void onBindData(final ViewHolder holder, int position) {
        final SchoolMjFilterModel entity = mFilters.get(position);
        holder.name.setText(entity.getName());
        // The image view's tag holds the address last requested for it, so redrawing after
        // notifyDataSetChanged does not restart a load for the same image; a null tag means the
        // view was just inflated.
        if (holder.avatar_img.getTag() == null || !holder.avatar_img.getTag().equals(entity.getImg())) {
            ImageLoaderUtil.load(mContent, entity.getImg(), holder.avatar_img, R.mipmap.default_avatar);
            holder.avatar_img.setTag(entity.getImg());
        }
        // Both branches set visibility and text colour because a recycled holder may still show
        // the state of another row.
        if (entity.isSelected()) {
            holder.orange_circle.setVisibility(View.VISIBLE);
            holder.name.setTextColor(mContent.getResources().getColor(R.color.orange_light_text));
        } else {
            holder.orange_circle.setVisibility(View.GONE);
            holder.name.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
        }

        // The listener is replaced on each bind so it captures the entity now shown; a tap flips
        // only this entry, leaves other entries unchanged, and then redraws every row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                entity.setSelected(!entity.isSelected());
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Clears the flag on every entry of the current list and redraws, which empties the next
     * getSelected result.
     */
    public void clearAll() {
        for (int i = 0; i < mFilters.size(); i++) {
            mFilters.get(i).setSelected(false);
        }
        notifyDataSetChanged();
    }

    public void clearSelected() {
        if (mSelectedList != null) {
            mSelectedList.clear();
        }
    }


    /**
     * Rebuilds the shared result from the current flags, in list order. For example, if entries 0
     * and 2 of three are flagged, the result holds those two entries.
     */
    public List<SchoolMjFilterModel> getSelected() {
        clearSelected();
        for (int i = 0; i < mFilters.size(); i++) {
            SchoolMjFilterModel entity = mFilters.get(i);
            if (entity.isSelected()) {
                mSelectedList.add(entity);
            }
        }
        return mSelectedList;
    }

    /**
     * Only the list is replaced; the selection shown comes from the flags already set in the new
     * models.
     */
    public void updateView(List<SchoolMjFilterModel> filterList) {
        mFilters = filterList;
        notifyDataSetChanged();
    }


    /**
     * Caches the row's child views; itemView is the row root that takes the click.
     */
    static class ViewHolder {
        CircleImageView avatar_img;
        TextView name;
        View orange_circle;
        View itemView;

        ViewHolder(View view) {
            avatar_img = view.findViewById(R.id.avatar_img);
            name = view.findViewById(R.id.name);
            orange_circle = view.findViewById(R.id.orange_circle);
            itemView = view;
        }
    }
}
