/*
 * Shows a video's comments as list rows, each with avatar, name, text, time and praise count, and
 * reuses rows through a ViewHolder kept in each row's tag. A tap on a row's praise area goes to an
 * outside listener. updateView then marks that comment as praised and redraws the list.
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
import com.calneto.mobile.model.school.AlbumCommentItemModel;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.view.CircleImageView;

import java.util.List;

/**
 * 视频详情评论列表
 */
public class VideoCommentAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Kept by reference. getCount and bindData read it directly, so changes need
     * notifyDataSetChanged.
     */
    List<AlbumCommentItemModel> mDataList;

    public VideoCommentAdapter(Context context, List<AlbumCommentItemModel> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A null convertView means a new row is inflated and its holder stored as the tag.
        // Otherwise the holder comes from the recycled row, which is then rebound in full.
        if(convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_school_video_comment_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        bindData(holder, position);
        return convertView;
    }

    private void bindData(ViewHolder holder, final int position) {
        final AlbumCommentItemModel model = mDataList.get(position);

        // The avatar tag stores the last loaded head URL, so a recycled row showing the same URL
        // skips the reload. Otherwise the image loads with the default avatar as placeholder.
        if(holder.avatar.getTag() == null || !holder.avatar.getTag().equals(model.getHead())) {
            ImageLoaderUtil.load(mContext, model.getHead(), holder.avatar, R.mipmap.default_avatar);
            holder.avatar.setTag(model.getHead());
        }
        holder.comment_member_name.setText(model.getName());
        holder.comment_message.setText(model.getContent());
        holder.comment_time.setText(model.getCreated_at());
        // Appending an empty string turns the int count into text, because setText with a bare int
        // would be read as a string resource id.
        holder.ups.setText(model.getUp_count()+ ""); // 赞
        // is_up equal to 1 selects the praised icon and a blue count, and any other value gives
        // the plain icon and grey count. Both are set on every bind, so recycled rows do not keep
        // the old look.
        holder.icon_praise.setImageResource(model.getIs_up() == 1 ? R.mipmap.icon_school_praise : R.mipmap.icon_praise); // 赞图标
        holder.ups.setTextColor(mContext.getResources().getColor(model.getIs_up() == 1 ? R.color.blue_search : R.color.text_third_title)); // 赞颜色

        // The listener is replaced on every bind so it captures this row's model and position.
        holder.praise_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnPraiseClickListener != null) {
                    mOnPraiseClickListener.onPraiseClick(model, position);
                }
            }
        });

    }

    /**
     * Child views of one comment row, found once per inflated row and reused through the row's
     * tag.
     */
    class ViewHolder {
        CircleImageView avatar;

        TextView comment_member_name, comment_message, comment_time, ups;
        ImageView icon_praise;
        View praise_container;

        ViewHolder(View view) {

            ButterKnife.bind(this, view);

            avatar = (CircleImageView) view.findViewById(R.id.avatar);
            comment_member_name = (TextView) view.findViewById(R.id.comment_member_name);
            ups = (TextView) view.findViewById(R.id.ups);
            icon_praise = (ImageView) view.findViewById(R.id.icon_praise);
            comment_message = (TextView) view.findViewById(R.id.comment_message);
            comment_time = (TextView) view.findViewById(R.id.comment_time);
            praise_container = view.findViewById(R.id.praise_container);
        }

    }

    /**
     * Sets is_up to 1 and adds one to the count (7 becomes 8), then writes the model back at
     * position and redraws. position must be a valid index, or List.set throws.
     */
    public void updateView(AlbumCommentItemModel model, int position) {
        model.setIs_up(1);
        model.setUp_count(model.getUp_count() + 1);
        mDataList.set(position, model);
        notifyDataSetChanged();
    }

    /**
     * Replaces any earlier listener. With none set, praise taps are ignored.
     */
    public void setOnPraiseClickListener(OnPraiseClickListener onPraiseClickListener) {
        mOnPraiseClickListener = onPraiseClickListener;
    }

    private OnPraiseClickListener mOnPraiseClickListener;

    /**
     * Receives the tapped comment and its row position.
     */
    public interface OnPraiseClickListener {
        void onPraiseClick(AlbumCommentItemModel item, int position);
    }
}
