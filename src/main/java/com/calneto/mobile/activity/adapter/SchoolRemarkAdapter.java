/*
 * Lists Comments.Comment entries with avatar, name, time and message in
 * view_school_play_remark_cell rows recycled through a ViewHolder. A list holding exactly one
 * comment whose message is "empty" is treated as a placeholder and shows the empty-state container
 * instead of a comment. updateView swaps in a new list and asks the list view to redraw.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calneto.mobile.R;
import com.calneto.mobile.model.Comments;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.CircleImageView;

import java.util.List;

public class SchoolRemarkAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<Comments.Comment> mListData;
    private Context mContext;

    public SchoolRemarkAdapter(Context context, List<Comments.Comment> listData) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mListData = listData;
    }

    @Override
    public int getCount() {
        // Expects a non-null list, since the constructor and updateView store whatever they are
        // given.
        return mListData.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.view_school_play_remark_cell, parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        onBindHolder(holder, position);
        return convertView;
    }

    void onBindHolder(ViewHolder holder, int position) {
        Comments.Comment model = mListData.get(position);
        // All three conditions must hold: a two-item list whose first message is "empty" still
        // shows that text as an ordinary comment. getComment_message must not return null here, or
        // equals throws.
        if (mListData.size() == 1 && position == 0 && model.getComment_message().equals("empty")) {
            holder.empty_comment_container.setVisibility(View.VISIBLE);
            holder.full_comment_container.setVisibility(View.GONE);
        } else {
            // Both containers are set on every bind because a recycled row may still be in the
            // placeholder state.
            holder.empty_comment_container.setVisibility(View.GONE);
            holder.full_comment_container.setVisibility(View.VISIBLE);
            try {
                // An OutOfMemoryError while loading the avatar is printed and skipped so time,
                // name and message are still filled in.
                ImageLoaderUtil.load(mContext, model.getAvatar(), holder.comment_member_avatar, R.mipmap.default_avatar);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
            // Comment time is in seconds and becomes milliseconds in long arithmetic before
            // formatting.
            holder.comment_time.setText(TimeUtil.getTimeToStr(model.getComment_time() * 1000L));
            holder.comment_member_name.setText(model.getComment_member_name());
            holder.comment_message.setText(model.getComment_message());
        }
    }

    class ViewHolder {
        TextView comment_message;
        TextView comment_time;
        TextView comment_member_name;
        CircleImageView comment_member_avatar;
        View empty_comment_container;
        View full_comment_container;

        public ViewHolder(View view) {
            comment_message = (TextView) view.findViewById(R.id.comment_message);
            comment_time = (TextView) view.findViewById(R.id.comment_time);
            comment_member_name = (TextView) view.findViewById(R.id.comment_member_name);
            comment_member_avatar = (CircleImageView) view.findViewById(R.id.comment_member_avatar);
            empty_comment_container = view.findViewById(R.id.empty_comment_container);
            full_comment_container = view.findViewById(R.id.full_comment_container);
        }
    }

    /**
     * 更新数据
     */
    public void updateView(List<Comments.Comment> commentList) {
        // The reference is replaced, not copied, so later edits to that list show after the next
        // notifyDataSetChanged.
        mListData = commentList;
        notifyDataSetChanged();
    }
}
