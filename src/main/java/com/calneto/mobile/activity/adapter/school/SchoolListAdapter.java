/*
 * Lists video or album entries in one row layout whose visible parts depend on the source screen
 * fixed at construction. bindData fills the title, intro, cover and VIP mark. Then, by mFromType,
 * it shows either a view count, a watched-to time with a group heading, or an album master block
 * with a divider between rows. Except in subscription lists, each row opens the play screen with
 * album or video ids chosen by the source and the item's flags.
 */
package com.calneto.mobile.activity.adapter.school;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.SchoolPlayActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.school.MasterItemInfoModel;
import com.calneto.mobile.model.school.VideoItemModel;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.ScreenUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.CircleImageView;

import java.util.List;

public class SchoolListAdapter extends BaseAdapter {

    private List<VideoItemModel> mDataList;
    private Context mContext;
    private int width, height;
    public static final int FROM_SCHOOL_LIST = 1;//炒股学院列表
    public static final int FROM_SCHOOL_GUEST_LIST = 2;//炒股学院嘉宾
    public static final int FROM_SCHOOL_RECORD = 3;//炒股学院播放历史列表
    public static final int FROM_SCHOOL_SUBSCIBE = 4;//炒股学院订阅
    public static final int FROM_SCHOOL_PLAY = 5;//炒股学院播放

    /**
     * Source screen, fixed per adapter; the two-argument constructor leaves it at
     * FROM_SCHOOL_LIST.
     */
    private int mFromType = FROM_SCHOOL_LIST;

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    public SchoolListAdapter(Context context, List<VideoItemModel> data) {
        this.mContext = context;
        this.mDataList = data;
    }

    public SchoolListAdapter(Context context, List<VideoItemModel> data, int from_type) {
        this.mContext = context;
        this.mDataList = data;
        this.mFromType = from_type;
    }

    /**
     * Fits as many x375-wide columns as the screen minus the x100 margin can hold and shares that
     * space evenly. For example, 1000 px of space with x375 at 375 px gives 2 columns of 500 px
     * and a height of 500 / 375 * 225 = 300 px. If the space is narrower than one x375, count is 0
     * and the integer division throws ArithmeticException.
     */
    private void initWidthAndHeight() {
        int width = (int) mContext.getResources().getDimension(R.dimen.x100);

        int count = (int) ((ScreenUtil.sScreenWidth - width) / (float) (int) mContext.getResources().getDimension(R.dimen.x375));
        this.width = (ScreenUtil.sScreenWidth - width) / count;

        float bigWidth = (int) mContext.getResources().getDimension(R.dimen.x375);
        float bigHeight = (int) mContext.getResources().getDimension(R.dimen.x225);

        this.height = (int) (this.width / bigWidth * bigHeight);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row stores its ViewHolder as tag; recycled rows read it back.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_school_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindData(holder, position);
        return convertView;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int i) {
        return mDataList.get(i);
    }

    @SuppressLint("SetTextI18n")
    private void bindData(ViewHolder holder, final int position) {
        final VideoItemModel item = mDataList.get(position);
        // The VIP mark is hidden only when is_vip is 0; any other value shows it.
        holder.cxt_vip.setVisibility(item.getIs_vip() == 0 ? View.GONE : View.VISIBLE);
        holder.title.setText(item.getName());
        holder.intro.setText(item.getIntro());
        // The cover reloads only when its URL differs from the one stored as the view's tag.
        if (holder.box_img.getTag() == null || !holder.box_img.getTag().equals(item.getImg())) {
            ImageLoaderUtil.load(mContext, item.getImg(), holder.box_img, R.drawable.school_image_default);
            holder.box_img.setTag(item.getImg());
        }

        // Plain and subscription lists show only the play count, record lists show the group
        // heading and watched-to time, and guest and play lists fall through to the master block.
        if (mFromType == FROM_SCHOOL_LIST || mFromType == FROM_SCHOOL_SUBSCIBE) {
            holder.master_container.setVisibility(View.GONE);
            holder.sli_divider.setVisibility(View.GONE);
            holder.group_text.setVisibility(View.GONE);
            holder.look_num.setText(CalneToCommon.getNumberFormat(item.getPlay_count()) + "人观看");
        } else if (mFromType == FROM_SCHOOL_RECORD) {
            holder.master_container.setVisibility(View.GONE);
            holder.sli_divider.setVisibility(View.GONE);
            // The heading shows only when the item's group text is non-empty.
            holder.group_text.setVisibility(StringUtil.isEmpty(item.getRecordingGroupText())? View.GONE : View.VISIBLE);
            holder.group_text.setText(item.getRecordingGroupText());
            // Record rows show how far the item was watched instead of the view count.
            holder.look_num.setText("观看至" + item.getPlay_time());
        } else {
            holder.master_container.setVisibility(View.VISIBLE);
            // The divider is hidden on the last row only: with 3 rows, positions 0 and 1 show it
            // and position 2 does not.
            holder.sli_divider.setVisibility(position + 1 == getCount() ? View.GONE : View.VISIBLE);
            holder.group_text.setVisibility(View.GONE);
            holder.look_num.setText(CalneToCommon.getNumberFormat(item.getPlay_count()) + "人观看");
            // In these sources each item is expected to carry an album, whose name, intro, counts
            // and avatar fill the master block.
            final MasterItemInfoModel album = item.getAlbum();
            holder.master_name.setText(album.getName());
            holder.master_intro.setText(album.getIntro());
            holder.play_count.setText(album.getPlay_count());
            holder.lesson_count.setText(album.getCount());

            // The avatar uses the same URL-tag check, with the default avatar as placeholder.
            if (holder.master_avatar.getTag() == null || !holder.master_avatar.getTag().equals(album.getImg())) {
                ImageLoaderUtil.load(mContext, album.getImg(), holder.master_avatar, R.mipmap.default_avatar);
                holder.master_avatar.setTag(album.getImg());
            }
        }

        // Subscription lists set no row listener, and since mFromType never changes, their
        // recycled rows never get one either.
        if (mFromType != FROM_SCHOOL_SUBSCIBE) {
            //列表跳转播放相应视频
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Finishes any open play screen before starting a new one.
                    BaseApplication.getInstance().finishPlayActivity();
                    Intent intent = new Intent(mContext, SchoolPlayActivity.class);
                    //是否专辑
                    intent.putExtra("PARAM_IS_ALBUM", item.getIs_zhuanji() == 1);
                    //如果为最近播放的类型 需要单独处理
                    if (mFromType == FROM_SCHOOL_RECORD) {
                        //单独给是否为专辑的boolean值
                        intent.putExtra("PARAM_IS_ALBUM", item.getAlbum_id() != 0);
                        //单独给album_id
                        intent.putExtra("PARAM_ALBUM_ID", item.getAlbum_id());
                        // Record rows always send both ids, with album id 0 for a video outside
                        // any album; the PARAM_IS_ALBUM put just above replaces the one put before
                        // the branch, since putExtra overwrites the same key.
                        intent.putExtra("PARAM_VIDEO_ID", item.getId());
                    } else {
                        //为其他类型直接给参数
                        intent.putExtra("PARAM_IS_ALBUM", item.getIs_zhuanji() == 1);
                        // Other sources send one id: the item's id is the album id when is_zhuanji
                        // is 1, otherwise the video id.
                        if (item.getIs_zhuanji() == 1) {
                            intent.putExtra("PARAM_ALBUM_ID", item.getId());
                        } else {
                            intent.putExtra("PARAM_VIDEO_ID", item.getId());
                        }
                    }
                    // The teacher id and title are sent for every source.
                    intent.putExtra("PARAM_TEACHER_ID", item.getTeacher_id());
                    intent.putExtra("PARAM_TITLE", item.getName());
                    mContext.startActivity(intent);
                }
            });
        }
    }


    /**
     * Shows the watch-time icon left of look_num when left is true, otherwise removes all compound
     * drawables.
     */
    private void lookNumCompoundDrawable(ViewHolder holder, boolean left) {
        if (left) {
            Drawable icon = mContext.getResources().getDrawable(R.mipmap.icon_cxt_cxjl_gktime);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to x24 by
            // y44 first; a drawable fresh from resources has empty bounds and would show nothing.
            icon.setBounds(0, 0, (int) mContext.getResources().getDimension(R.dimen.x24), (int) mContext.getResources()
                    .getDimension(R.dimen.y44));
            holder.look_num.setCompoundDrawables(icon, null, null, null);
        } else {
            holder.look_num.setCompoundDrawables(null, null, null, null);
        }
    }

    class ViewHolder {
        ImageView box_img, cxt_vip;
        TextView title, intro;
        CircleImageView master_avatar;
        TextView master_name, master_intro, follow_btn, play_count, lesson_count;
        TextView look_num, group_text;
        /**
         * itemView is kept so bindData can set the row's click listener.
         */
        View itemView, master_container, sli_icon_container, sli_divider;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
            sli_divider = itemView.findViewById(R.id.sli_divider);
            master_container = itemView.findViewById(R.id.master_container);
            group_text = (TextView) itemView.findViewById(R.id.group_text);
            look_num = (TextView) itemView.findViewById(R.id.look_num);
            box_img = (ImageView) itemView.findViewById(R.id.box_img);
            cxt_vip = (ImageView) itemView.findViewById(R.id.cxt_vip);

            title = (TextView) itemView.findViewById(R.id.title);
            intro = (TextView) itemView.findViewById(R.id.intro);
            master_avatar = (CircleImageView) itemView.findViewById(R.id.master_avatar);
            master_name = (TextView) itemView.findViewById(R.id.master_name);
            master_intro = (TextView) itemView.findViewById(R.id.master_intro);
            follow_btn = (TextView) itemView.findViewById(R.id.follow_btn);
            lesson_count = (TextView) itemView.findViewById(R.id.lesson_count);
            play_count = (TextView) itemView.findViewById(R.id.play_count);

            sli_icon_container = itemView.findViewById(R.id.sli_icon_container);

            this.itemView = itemView;
        }
    }

}
