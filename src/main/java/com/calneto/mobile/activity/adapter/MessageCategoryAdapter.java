/*
 * Lists message categories, each row showing an avatar, title, content with HTML tags removed, a
 * formatted time, an unread-count badge and a divider. The list given to the constructor is kept
 * by reference and returned by getData, so changes made through it are what getView reads. A tap
 * calls the listener's onClick0 with the item and position, and a long press calls onClick1. The
 * ViewHolder in each row's tag avoids repeated lookups.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.MessageCategory;
import com.calneto.mobile.utils.HtmlFilter;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.CircleImageView;

import java.util.List;

public class MessageCategoryAdapter extends BaseAdapter {
    protected IOnClickListener mListener;
    List<MessageCategory.MessageCategoryBean> mDataList;
    private Context mContext;

    public MessageCategoryAdapter(Context mContext, List<MessageCategory.MessageCategoryBean> list, IOnClickListener<MessageCategory.MessageCategoryBean> listener) {
        this.mDataList = list;
        this.mContext = mContext;
        this.mListener = listener;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_message_first, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindData(holder, position);
        // The item is read from the list when the click happens, by the position captured when the
        // row was bound.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick0(v, mDataList.get(position), position);
                }
            }
        });
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mListener != null) {
                    mListener.onClick1(v, mDataList.get(position));
                }
                // Returning true consumes the long press, so the normal click handler does not
                // also run for it.
                return true;
            }
        });
        return convertView;
    }

    private void bindData(ViewHolder holder, final int position) {
        if (mDataList == null) {
            return;
        }

        final MessageCategory.MessageCategoryBean bean = mDataList.get(position);
        if (bean == null) {
            return;
        }

        // The image tag remembers the URL already loaded into this avatar, so rebinding the same
        // item skips the reload. A null URL leaves the tag null and loads again each time.
        if (holder.img.getTag() == null || !holder.img.getTag().equals(bean.getImg())) {
            ImageLoaderUtil.load(mContext, bean.getImg(), holder.img, R.mipmap.default_avatar);
            holder.img.setTag(bean.getImg());
        }
        holder.title.setText(bean.getTitle());
        holder.content.setText(HtmlFilter.delHTMLTag(bean.getContent()));


        try {
            // The time string must be a whole number. TimeUtil formats it with one of the three
            // given patterns, and an unparsable value leaves the time blank.
            long msgTime = Long.parseLong(bean.getTime());
            holder.time.setText(TimeUtil.getDate4(msgTime, "HH:mm", "MM-dd", "yyyy-MM-dd"));
        } catch (Exception e) {
            e.printStackTrace();
            holder.time.setText("");
        }

        try {
            // Example: 150 shows "99+", 7 shows "7", and 0, a negative count or an unparsable
            // value hides the badge.
            int messageCount = Integer.parseInt(bean.getMessage_num());
            if (messageCount > 99) {//直接显示为"99+"
                holder.number.setVisibility(View.VISIBLE);
                holder.number.setText("99+");
            } else if (messageCount > 0) {//直接显示消息个数
                holder.number.setVisibility(View.VISIBLE);
                holder.number.setText(bean.getMessage_num());
            } else {
                holder.number.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.number.setVisibility(View.GONE);
        }

        // With 4 rows, position 3 gives 3 + 1 == 4, so only the last row hides its divider.
        holder.mMessageDvider.setVisibility(position + 1 != mDataList.size() ? View.VISIBLE : View.GONE);
    }

    public List<MessageCategory.MessageCategoryBean> getData() {
        return mDataList;
    }

    /**
     * onClick0 and onClick1 are the two callbacks this adapter makes. onClick2 is part of the
     * contract, but nothing in this adapter calls it.
     */
    public interface IOnClickListener<T> {
        void onClick0(View v, T data, int position);

        void onClick1(View v, T data);

        void onClick2(View v, T data);
    }

    /**
     * The annotated fields are filled by id when ButterKnife binds the holder to the inflated row.
     */
    class ViewHolder {
        @Bind(R.id.img)
        CircleImageView img;
        @Bind(R.id.number)
        TextView number;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.content)
        TextView content;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.message_divider)
        View mMessageDvider;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
