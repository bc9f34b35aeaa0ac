/*
 * Binds a flat list of item models to single video tiles, one per row, reusing each recycled row's
 * ViewHolder from its tag. Each bind sets the title, badge and view count, and reloads the image
 * only when its URL differs from the one stored on the image view.
 */
package com.calneto.mobile.activity.adapter.school;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.school.SchoolIndexItemModel;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;

import java.util.List;

public class SchoolIndexItemAdapter extends BaseAdapter {
    private Context mContext;
    private List<SchoolIndexItemModel> mDataList;
    private LayoutInflater mInflater;

    public SchoolIndexItemAdapter(Context context, List<SchoolIndexItemModel> data) {
        this.mContext = context;
        this.mDataList = data;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // The count is read from the caller's list at each call, so the adapter shows whatever
        // that list holds when the widget asks.
        return mDataList.size();
    }

    @Override
    public Object getItem(int i) {
        return mDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when nothing is recycled; a recycled view is expected to carry
        // the ViewHolder set here.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.view_school_index_item_video_cell, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        onBindHolder(holder , position);
        return convertView;
    }

    void onBindHolder(ViewHolder holder , int position) {
        // Returns without binding when the list is empty, a case where getCount already reports no
        // rows.
        if (mDataList == null || mDataList.size() <= 0) return;
        SchoolIndexItemModel model = mDataList.get(position);
        // The image view's tag remembers the loaded URL, so scrolling back to the same item does
        // not reload it.
        if (holder.img_url.getTag() == null || !holder.img_url.getTag().equals(model.getImg_url())) {
            ImageLoaderUtil.load(mContext, model.getImg_url(), holder.img_url);
            holder.img_url.setTag(model.getImg_url());
        }
        holder.title.setText(model.getTitle());
        // The badge appears only for membership values above 1.
        holder.membership_id.setVisibility(model.getMembership_id() > 1 ? View.VISIBLE : View.GONE);
        holder.play_count.setText(CalneToCommon.getNumberFormat(model.getPlay_count()) + "人观看");
    }

    static class ViewHolder {
        ImageView img_url, membership_id;
        TextView title, play_count;
        /**
         * ButterKnife binds first, then each view is looked up by id.
         */
        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
            img_url = (ImageView) itemView.findViewById(R.id.img_url);
            membership_id = (ImageView) itemView.findViewById(R.id.membership_id);
            title = (TextView) itemView.findViewById(R.id.title);
            play_count = (TextView) itemView.findViewById(R.id.play_count);
        }
    }

}
