/*
 * Lists a video's lessons in a side column, shows the lesson at mCurrPosition in blue and colours
 * the others by their is_duandian flag. Rows are reused through a ViewHolder kept in each row's
 * tag, and a tap on a row goes to an outside listener. setCurrPosition replaces a lesson at a
 * given index, moves the highlight there and redraws the list.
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
import com.calneto.mobile.model.school.SchoolInfoModel;
import com.calneto.mobile.utils.StringUtil;

import java.util.List;

/**
 * 视频详情右侧栏目列表
 */
public class VideoProgramAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Kept by reference and read on each getCount and bind.
     */
    private List<SchoolInfoModel.LessonVideo> mDataList;

    /**
     * -1 matches no row, since positions start at 0, so nothing is highlighted until
     * setCurrPosition succeeds.
     */
    private int mCurrPosition = -1;

    public VideoProgramAdapter(Context context, List<SchoolInfoModel.LessonVideo> dataList) {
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

        // Inflates a row and stores its holder as the tag when convertView is null. Otherwise it
        // reuses the tagged holder and rebinds the row in full.
        if(convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_school_video_program_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        bindData(holder, position);
        return convertView;
    }

    private void bindData(final ViewHolder holder, final int position) {
        final SchoolInfoModel.LessonVideo chapterInfo = mDataList.get(position);


        // The chapter header is hidden for an empty name and made visible again otherwise, since a
        // recycled row may have hidden it.
        holder.chapter_name.setVisibility(StringUtil.isEmpty(chapterInfo.getName()) ? View.GONE : View.VISIBLE);
        holder.chapter_name.setText(chapterInfo.getName());
        holder.program_name.setText(chapterInfo.getTitle());
        holder.title_order.setText(chapterInfo.getTitle_order());
        // The play icon appears only when membership_id is exactly 2.
        holder.player_play_iv.setVisibility(chapterInfo.getMembership_id() == 2 ? View.VISIBLE : View.GONE);

        // The current row is always blue. Other rows get text_third_title when is_duandian is 1
        // and text_first_title for any other value; with mCurrPosition 2, row 5 with is_duandian 1
        // is drawn in text_third_title. Both title views always get the same colour.
        if (chapterInfo.getIs_duandian() == 1) {
            if (position == mCurrPosition) {
                holder.program_name.setTextColor(mContext.getResources().getColor(R.color.blue_search));
                holder.title_order.setTextColor(mContext.getResources().getColor(R.color.blue_search));
            } else {
                holder.program_name.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
                holder.title_order.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
            }
        } else {
            if (position == mCurrPosition) {
                holder.program_name.setTextColor(mContext.getResources().getColor(R.color.blue_search));
                holder.title_order.setTextColor(mContext.getResources().getColor(R.color.blue_search));
            } else {
                holder.program_name.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
                holder.title_order.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
            }
        }


        // Replaced on each bind so the captured lesson and position match the row shown.
        holder.lesson_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnLessonItemClickListener != null) {
                    mOnLessonItemClickListener.onItemClick(chapterInfo, position);
                }
            }
        });

    }

    /**
     * Child views of one lesson row, looked up once per inflated row.
     */
    class ViewHolder {
        TextView chapter_name, program_name, title_order;
        View  lesson_container;
        ImageView player_play_iv;

        ViewHolder(View view) {

            ButterKnife.bind(this, view);

            chapter_name = (TextView) view.findViewById(R.id.chapter_name);
            program_name = (TextView) view.findViewById(R.id.program_name);
            lesson_container = view.findViewById(R.id.lesson_container);
            player_play_iv = (ImageView) view.findViewById(R.id.player_play_iv);
            title_order = (TextView) view.findViewById(R.id.title_order);
        }

    }

    /**
     * Puts chapterInfo at clickPosition, makes that row the highlighted one and redraws. An index
     * outside the list makes List.set throw. The catch prints the error, and since the assignment
     * comes after set, both the list and mCurrPosition stay unchanged.
     */
    public void setCurrPosition(int clickPosition, SchoolInfoModel.LessonVideo chapterInfo) {
        try {
            mDataList.set(clickPosition, chapterInfo);
            mCurrPosition = clickPosition;
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces any earlier listener. With none set, row taps are ignored.
     */
    public void setOnLessonItemClickListener(OnLessonItemClickListener onLessonItemClickListener) {
        mOnLessonItemClickListener = onLessonItemClickListener;
    }

    private OnLessonItemClickListener mOnLessonItemClickListener;

    /**
     * Receives the tapped lesson and its row position.
     */
    public interface OnLessonItemClickListener {
        void onItemClick(SchoolInfoModel.LessonVideo chapterInfo, int position);
    }
}
