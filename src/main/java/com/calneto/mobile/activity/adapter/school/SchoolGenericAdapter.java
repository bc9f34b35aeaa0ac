/*
 * Fills a two-column grid of video cards, sizing every card from the screen width so that cards
 * share one aspect ratio. Each card shows an image, a title, a play count and a membership badge.
 * A tap opens SchoolPlayActivity and passes either an album id or a video id, depending on the
 * model's is_zhuanji flag.
 */
package com.calneto.mobile.activity.adapter.school;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.SchoolPlayActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.school.VideoItemModel;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.ScreenUtil;

import java.util.List;

public class SchoolGenericAdapter extends BaseAdapter {
    private Context mContext;
    private List<VideoItemModel> mDataList;
    private LayoutInflater mInflater;
    private int width;
    private int height;
    public SchoolGenericAdapter(Context context, List<VideoItemModel> dataList) {
        mContext = context;
        mDataList = dataList;
        mInflater = LayoutInflater.from(context);
        // Card width is half of the screen width minus the padding. Height keeps the ratio
        // scaleDen to scaleNum. If the three dimensions were 40, 175 and 104 pixels on a
        // 1080-pixel screen, width would be (1080 - 40) / 2 = 520 and height would be 520 / 175 *
        // 104 ≈ 309.
        int padding = (int) mContext.getResources().getDimension(R.dimen.x49);
        width = (ScreenUtil.sScreenWidth - padding) / 2;
        int scaleNum = (int) mContext.getResources().getDimension(R.dimen.x175);
        int scaleDen = (int) mContext.getResources().getDimension(R.dimen.x104);
        // Converting to float before dividing keeps the fraction; integer division would give 520
        // / 175 = 2 and a height of 208.
        height = (int) ((float) width / scaleNum * scaleDen);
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
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Only a null view is inflated; a recycled view is taken to already carry a holder from
        // this adapter.
        if (view == null) {
            view = mInflater.inflate(R.layout.view_school_index_item_video_cell, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        onBindHolder(holder, i);
        return view;
    }

    void onBindHolder(ViewHolder holder, int index) {

        if (mDataList != null && mDataList.size() > 0) {
            final VideoItemModel entity = mDataList.get(index);
            // Sets the computed size on each bind, replacing the layout's own parameters for the
            // image.
            holder.img_url.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
            // Starts a load only when the image address differs from the one tagged on this view,
            // so redraws don't reload the same image.
            if (holder.img_url.getTag() == null || !holder.img_url.getTag().equals(entity.getImg())) {
                ImageLoaderUtil.load(mContext, entity.getImg(), holder.img_url, R.drawable.school_image_default);
                holder.img_url.setTag(entity.getImg());
            }
            holder.title.setText(entity.getName());
            // The badge shows only when is_vip equals 1; every other value hides it.
            holder.membership_id.setVisibility(entity.getIs_vip() == 1 ? View.VISIBLE : View.GONE);
            // The count is formatted by CalneToCommon.getNumberFormat and then followed by fixed
            // suffix text.
            holder.play_count.setText(CalneToCommon.getNumberFormat(entity.getPlay_count()) + "人观看");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // finishPlayActivity runs before every new launch, so each tap goes through
                    // that step first.
                    BaseApplication.getInstance().finishPlayActivity();
                    Intent intent = new Intent(mContext, SchoolPlayActivity.class);
                    // Only one id extra is set per launch: PARAM_ALBUM_ID when is_zhuanji is 1,
                    // otherwise PARAM_VIDEO_ID. PARAM_IS_ALBUM records which one was set.
                    intent.putExtra("PARAM_IS_ALBUM", entity.getIs_zhuanji() == 1);
                    if (entity.getIs_zhuanji() == 1) {
                        intent.putExtra("PARAM_ALBUM_ID", entity.getId());
                    } else {
                        intent.putExtra("PARAM_VIDEO_ID", entity.getId());
                    }
                    intent.putExtra("PARAM_TITLE", entity.getName());
                    mContext.startActivity(intent);
                }
            });
        }
    }


    static class ViewHolder {
        ImageView img_url;
        ImageView membership_id;
        TextView title;
        TextView play_count;
        View itemView;

        /**
         * The fields are also assigned explicitly with findViewById after binding, and itemView
         * keeps the card root that takes the click.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            img_url = view.findViewById(R.id.img_url);
            membership_id = view.findViewById(R.id.membership_id);
            title = view.findViewById(R.id.title);
            play_count = view.findViewById(R.id.play_count);
            itemView = view;
        }
    }
}
