/*
 * Binds a list of MasterItemInfoModel entries into rows that show a teacher's profile together
 * with that teacher's album video, reusing row views through a ViewHolder kept in each row's tag.
 * getView inflates or recycles a row, and bindData fills it, choosing which parts are visible from
 * the source type given to the constructor. A tap on the teacher area opens MasterDetailActivity,
 * and a tap on the video area opens SchoolPlayActivity. A tap on the follow button goes to a
 * listener set by the caller, and updateView later writes the new follow state into the item and
 * redraws the list.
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
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.SchoolPlayActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.school.MasterItemInfoModel;
import com.calneto.mobile.model.school.VideoItemModel;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CircleImageView;

import java.util.List;

public class SchoolMasterListAdapter extends BaseAdapter {


    /**
     * Source types passed to the constructor. bindData tests only for FROM_SCHOOL_LIST and
     * FROM_SCHOOL_RECORD, so FROM_SCHOOL_GUEST_LIST and any other value take the branch that shows
     * the teacher block.
     */
    public static final int FROM_SCHOOL_LIST = 1;
    public static final int FROM_SCHOOL_GUEST_LIST = 2;
    public static final int FROM_SCHOOL_RECORD = 3;

    private Context mContext;
    /**
     * Held by reference, not copied. getCount and bindData read it on every call, so whoever
     * changes the list must call notifyDataSetChanged.
     */
    private List<MasterItemInfoModel> mDataList;

    /**
     * The constructor always replaces this initial value.
     */
    private int mFromType = FROM_SCHOOL_LIST;

    /**
     * Fetched once in the constructor and used at the end of bindData to fill the seller type
     * views.
     */
    CommonTypeUtils typeUtils;

    public SchoolMasterListAdapter(Context context, List<MasterItemInfoModel> dataList, int fromType) {
        mContext = context;
        mDataList = dataList;
        mFromType = fromType;

        typeUtils = CommonTypeUtils.getInstance();
    }

    @Override
    public int getCount() {
        // Throws a NullPointerException if the constructor was given a null list.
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

        if(convertView == null) {
            // Passing parent with attachToRoot false gives the row layout params from the list
            // without adding it to the parent, which the list does itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_school_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        bindData(holder, position);
        return convertView;
    }

    @SuppressLint("SetTextI18n")
    private void bindData(ViewHolder holder, final int position) {
        // position comes from getView, so it is below getCount and a valid index.
        final MasterItemInfoModel item = mDataList.get(position);

        holder.master_name.setText(item.getName());
        holder.master_intro.setText(item.getIntro());
        holder.play_count.setText(CalneToCommon.getNumberFormat(item.getPlay_count()));
        holder.lesson_count.setText(CalneToCommon.getNumberFormat(item.getCount()));

        // The avatar tag remembers which image URL this view last loaded, so the load is skipped
        // when a recycled row shows the same URL again. A null tag or a different URL starts a new
        // load, with the default avatar as placeholder.
        if(holder.master_avatar.getTag() == null || !holder.master_avatar.getTag().equals(item.getImg())) {
            ImageLoaderUtil.load(mContext, item.getImg(), holder.master_avatar, R.mipmap.default_avatar);
            holder.master_avatar.setTag(item.getImg());
        }

        // The album is read below without a null check, so every item must carry one.
        final VideoItemModel video = item.getAlbum();

        // Any is_vip value other than 0 shows the VIP marker.
        holder.cxt_vip.setVisibility(video.getIs_vip() == 0 ? View.GONE : View.VISIBLE);
        holder.title.setText(video.getName());
        holder.intro.setText(video.getIntro());

        // The same URL cache as the avatar, kept on the cover image's own tag.
        if (holder.box_img.getTag() == null || !holder.box_img.getTag().equals(video.getImg())) {
            ImageLoaderUtil.load(mContext, video.getImg(), holder.box_img, R.drawable.school_image_default);
            holder.box_img.setTag(video.getImg());
        }

        // Each branch sets the teacher block, the divider, the group header and the look_num icon
        // every time, because a recycled row keeps whatever an earlier bind left on it.
        if (mFromType == FROM_SCHOOL_LIST) {
            holder.master_container.setVisibility(View.GONE);
            holder.sli_divider.setVisibility(View.GONE);
            holder.group_text.setVisibility(View.GONE);
            // Plain list: teacher block, divider and group header are hidden, and look_num shows
            // the formatted play count with no icon.
            holder.look_num.setText(CalneToCommon.getNumberFormat(video.getPlay_count()) + "人观看");
            lookNumCompoundDrawable(holder, false);
        } else if (mFromType == FROM_SCHOOL_RECORD) {
            holder.master_container.setVisibility(View.GONE);
            holder.sli_divider.setVisibility(View.GONE);
            holder.group_text.setVisibility(position == 0 || position == 3 ? View.VISIBLE : View.GONE);
            holder.group_text.setText(position == 0 ? "今天" : "昨天");
            // Passing true adds the clock icon to look_num in this branch only.
            lookNumCompoundDrawable(holder, true);
            holder.look_num.setText("观看至02:15");
        } else {
            // Any other source type shows the teacher block. The divider is hidden only on the
            // last row: with 5 items, position 4 gives 4 + 1 == 5, so it is gone there and visible
            // on rows 0 to 3.
            holder.master_container.setVisibility(View.VISIBLE);
            holder.sli_divider.setVisibility(position + 1 == getCount() ? View.GONE : View.VISIBLE);
            holder.group_text.setVisibility(View.GONE);
            holder.look_num.setText(CalneToCommon.getNumberFormat(video.getPlay_count()) + "人观看");
            lookNumCompoundDrawable(holder, false);
        }

        // is_concern equal to 1 gives the white rounded background, grey text and the followed
        // label, and any other value gives the red follow button. All three properties are set on
        // every bind, so a recycled row never keeps the other state.
        holder.follow_btn.setBackgroundResource(item.getIs_concern() == 1 ? R.drawable.white_bg_round_radius_5 : R.drawable.red_round_button);
        holder.follow_btn.setTextColor(mContext.getResources().getColor(item.getIs_concern() == 1 ? R.color.text_third_title : R.color.red_search));
        holder.follow_btn.setText(item.getIs_concern() == 1 ? "已关注" : "关注");
        // Listeners are replaced on each bind, so the captured item and position always match the
        // row currently shown.
        holder.master_info_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看老师详情
                Intent intent = new Intent(mContext, MasterDetailActivity.class);
                // Sends the teacher's getStocksir_member_id as "id", while the video tap below
                // sends item.getId() as PARAM_TEACHER_ID.
                intent.putExtra("id", item.getStocksir_member_id());
                intent.putExtra("MASTER_VALUE", MasterDetailActivity.MASTER_TYPE.STUDY);
                mContext.startActivity(intent);
            }
        });

        holder.video_info_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //播放视频
                BaseApplication.getInstance().finishPlayActivity();

                Intent intent = new Intent(mContext, SchoolPlayActivity.class);
                // PARAM_IS_ALBUM is set to true, and the album's id and name go with it alongside
                // the item's id.
                intent.putExtra("PARAM_IS_ALBUM", true);
                intent.putExtra("PARAM_ALBUM_ID", video.getId());
                intent.putExtra("PARAM_TITLE", video.getName());
                intent.putExtra("PARAM_TEACHER_ID", item.getId());
                mContext.startActivity(intent);
            }
        });

        holder.follow_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关注老师
                if(mOnClickListener != null) {
                    mOnClickListener.onClick(item, position);
                }
            }
        });

        // Runs after every other field is set and hands the item's seller type to CommonTypeUtils
        // together with masters_type and seller_type_icon.
        typeUtils.getCommonTypeById(item.getSeller_type(), CommonTypeUtils.Type.Seller, holder.masters_type, holder.seller_type_icon);
    }

    // 给“观看至”加图标
    private void lookNumCompoundDrawable(ViewHolder holder, boolean b) {
        // b is true only from the record branch. The other branches pass false, which clears any
        // icon left on a recycled row.
        if (b) {
            Drawable drawable= mContext.getResources().getDrawable(R.mipmap.icon_cxt_cxjl_gktime);// 这里获取的是一个Drawable,所以下面要调用他的setBounds()

            // setCompoundDrawables draws the drawable within its bounds, so they must be set first
            // or the icon has zero size. Width and height come from the x24 and y44 dimension
            // resources, in pixels truncated to int.
            drawable.setBounds(0, 0, (int)mContext.getResources().getDimension(R.dimen.x24), (int)mContext.getResources().getDimension(R.dimen.y44));

            holder.look_num.setCompoundDrawables(drawable, null, null, null);
        } else {
            holder.look_num.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Holds the row's child views, looked up once per inflated row and kept in the row's tag so
     * that rebinding skips repeated findViewById calls.
     */
    class ViewHolder {
        View sli_divider, master_container, master_info_container, video_info_container;
        TextView group_text;
        TextView look_num, title, intro;
        TextView master_name, master_intro, follow_btn, lesson_count, play_count;
        ImageView box_img, seller_type_icon, cxt_vip;
        CircleImageView master_avatar;
        TextView masters_type;

        ViewHolder(View view) {

            ButterKnife.bind(this, view);

            sli_divider = view.findViewById(R.id.sli_divider);
            master_container = view.findViewById(R.id.master_container);
            group_text = (TextView) view.findViewById(R.id.group_text);
            look_num = (TextView) view.findViewById(R.id.look_num);
            box_img = (ImageView) view.findViewById(R.id.box_img);
            cxt_vip = (ImageView) view.findViewById(R.id.cxt_vip);
            title = (TextView) view.findViewById(R.id.title);
            intro = (TextView) view.findViewById(R.id.intro);

            master_avatar = (CircleImageView) view.findViewById(R.id.master_avatar);
            master_name = (TextView) view.findViewById(R.id.master_name);
            master_intro = (TextView) view.findViewById(R.id.master_intro);
            follow_btn = (TextView) view.findViewById(R.id.follow_btn);
            lesson_count = (TextView) view.findViewById(R.id.lesson_count);
            play_count = (TextView) view.findViewById(R.id.play_count);

            masters_type = (TextView) view.findViewById(R.id.view_home_recommend_masters_type);
            master_info_container = view.findViewById(R.id.master_info_container);
            video_info_container = view.findViewById(R.id.video_info_container);
            seller_type_icon = (ImageView) view.findViewById(R.id.seller_type_icon);
        }
    }

    /**
     * Writes the follow state into the item, puts it back at position and calls
     * notifyDataSetChanged so that getView rebinds the follow button. For example, isFollow 1
     * turns the button to the followed style. position must be a valid index, or List.set throws.
     */
    public void updateView(MasterItemInfoModel item, int isFollow, int position) {
        item.setIs_concern(isFollow);
        mDataList.set(position, item);
        notifyDataSetChanged();
    }

    /**
     * Replaces any earlier listener. With none set, follow taps are ignored.
     */
    public void setOnClickListener(OnFollowClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    private OnFollowClickListener mOnClickListener;

    /**
     * Receives the tapped row's item and its position.
     */
    public interface OnFollowClickListener {
        void onClick(MasterItemInfoModel item, int position);
    }
}
