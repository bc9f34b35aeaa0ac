/*
 * Binds channel beans to grid cells, reusing inflated cells through a ViewHolder kept in the
 * cell's tag. Each bind loads the cover image, sets the title and follower count, and sets a fresh
 * click listener, so a click always targets the bean the cell is showing now.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.SchoolDetailActivity;
import com.calneto.mobile.activity.base.BaseAdSystemActivity;
import com.calneto.mobile.model.SchoolChannelModule;
import com.calneto.mobile.utils.ImageLoaderUtil;

import java.util.List;

/**
 * 学堂首页“推荐频道”宫格：频道封面、名称和关注人数，点击按频道的url跳转（默认进频道详情）。
 * context 必须是 BaseAdSystemActivity。
 */
public class SchoolHomeAdapter extends BaseAdapter {

    private BaseAdSystemActivity mContext;
    private LayoutInflater mInflater;
    private List<SchoolChannelModule.SchoolChannelBean> mDataList;

    public SchoolHomeAdapter(Context context, List<SchoolChannelModule.SchoolChannelBean> dataList) {
        // The cast throws ClassCastException for any other Context, so a wrong caller fails at
        // construction rather than at the first click.
        this.mContext = (BaseAdSystemActivity) context;
        this.mInflater = LayoutInflater.from(context);
        this.mDataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public SchoolChannelModule.SchoolChannelBean getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new cell is inflated against the parent without being attached, so the parent's layout
        // params apply; a recycled cell brings its holder in its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.view_school_channel_cell, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final SchoolChannelModule.SchoolChannelBean bean = getItem(position);
        ImageLoaderUtil.load(mContext, bean.getBox_img(), holder.boxImg);
        holder.title.setText(bean.getTitle());
        // The bean's ready-made count string gets the follow label appended, e.g. a count string
        // of 35 shows as 35关注.
        holder.favNum.setText(bean.getFavNumStr() + "关注");
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is captured final for this bind; the activity resolves the bean's url,
                // with SchoolDetailActivity passed as the target class.
                mContext.goToTargetActivity(bean.getUrl(), SchoolDetailActivity.class);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        ImageView boxImg;
        TextView title;
        TextView favNum;

        ViewHolder(View view) {
            boxImg = (ImageView) view.findViewById(R.id.box_img);
            title = (TextView) view.findViewById(R.id.title);
            favNum = (TextView) view.findViewById(R.id.fav_num);
        }
    }
}
