/*
 * Fills list rows for viewpoint items. Each row shows a name badge colored from the item, a time,
 * optional HTML content, and a wrapping grid of images; tapping an image opens a full-screen pager
 * at that image. The constructor works out two image sizes from the static screen width, one for a
 * lone image and one for grid tiles, and bindHolderData picks between them for each row. getView
 * reuses row views through a ViewHolder kept in the view tag, so bindHolderData must reset every
 * view it touches.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.image.viewpage.ImagePagerActivity;
import com.calneto.mobile.R;
import com.calneto.mobile.model.MasterViewpointItemModel;
import com.calneto.mobile.utils.GradientDrawableUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.ScreenUtil;
import com.calneto.mobile.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

public class MasterViewpointAdapter extends BaseAdapter {


    private Context mContext ;

    /**
     * Rows are read from this list by position; the constructor keeps the caller's list rather
     * than copying it.
     */
    private List<MasterViewpointItemModel> mDataList ;

    /**
     * These params are shared by every grid image view and the lone-image view, so changing one
     * instance would resize all of them.
     */
    private RelativeLayout.LayoutParams mLayoutParams ;
    private RelativeLayout.LayoutParams mFirstLayoutParams ;

    public MasterViewpointAdapter(Context mContext, List<MasterViewpointItemModel> mDataList) {
        this.mContext = mContext;
        this.mDataList = mDataList;
        // The tile side is the screen width minus x116, split in three with integer division: for
        // a 1000 px screen and an x116 of 116 px, (1000 - 116) / 3 = 294.
        int diffWidth = (int)mContext.getResources().getDimension(R.dimen.x116) ;
        int standardWidth = (ScreenUtil.sScreenWidth - diffWidth) / 3 ;
        mLayoutParams = new RelativeLayout.LayoutParams(standardWidth, standardWidth) ;

        // The lone image spans the screen width less x70 and keeps the x352:x150 proportion. For
        // 1000 px, x70 of 70, x352 of 352 and x150 of 150, the width is 930 and the height is 930
        // / 352 * 150 = 396.3, truncated to 396. The float cast stops 930 / 352 from truncating to
        // 2, which would give 300.
        int diffFirstWidth = (int)mContext.getResources().getDimension(R.dimen.x70) ;
        int firstWidth = ScreenUtil.sScreenWidth - diffFirstWidth;
        int firstHeight = (int)((float)(firstWidth) /(int)mContext.getResources().getDimension(R.dimen.x352) * (int)mContext.getResources().getDimension(R.dimen.x150));
        mFirstLayoutParams = new RelativeLayout.LayoutParams(firstWidth, firstHeight) ;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder ;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_master_viewpoint_cell, parent, false) ;
            holder = new ViewHolder(convertView) ;
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder)convertView.getTag() ;
        }

        bindHolderData(holder , position) ;

        return convertView ;
    }

    public void bindHolderData(ViewHolder holder, int position) {
        final MasterViewpointItemModel model = (MasterViewpointItemModel) getItem(position) ;

        holder.type_text.setText(model.getViewpoint_name());
        // Empty content is set to an empty string instead of being parsed, and the visibility step
        // below hides it; any other content is rendered as HTML.
        holder.content_text.setText(StringUtil.isEmpty(model.getContent())?"":Html.fromHtml(model.getContent()));
        GradientDrawable drawable ;
        // A missing color falls back to #BF1716. A string that Color.parseColor rejects throws,
        // and the catch builds the same fallback color, but with 35 instead of 20 as the second
        // argument.
        try {
            drawable = GradientDrawableUtils.getBgDrawable(Color.parseColor(StringUtil.isEmpty(model.getBackground_color()) ? "#BF1716" : model.getBackground_color()), 20);
            holder.type_text.setBackgroundDrawable(drawable);

        } catch (Exception e1) {
            drawable = GradientDrawableUtils.getBgDrawable(Color.parseColor( "#BF1716"), 35);
            holder.type_text.setBackgroundDrawable(drawable);
        }


        holder.time_text.setText(model.getShow_time());
        holder.content_text.setVisibility(StringUtil.isEmpty(model.getContent()) ? View.GONE : View.VISIBLE);

        final List<String> images = model.getImg_url() ;

        // A null or empty list hides the grid. Otherwise the old children are removed first,
        // because a reused row would still hold the previous item's images.
        if (images != null && images.size() > 0) {
            holder.image_layout.setVisibility(View.VISIBLE);
            holder.image_layout.removeAllViews();
            int count = images.size();

            for (int i=0; i< count; i++) {
                // The listener captures finalI and images, so each tile opens the pager at its own
                // index.
                final int finalI = i;
                View view = LayoutInflater.from(mContext).inflate(R.layout.view_live_search_image_view_cell, holder.image_layout, false) ;
                ImageView imageView = (ImageView) view.findViewById(R.id.image_view);
                // A single image gets the wide size; two or more images each get a square tile, so
                // four images make four tiles that the FlowLayout wraps.
                imageView.setLayoutParams(count == 1?mFirstLayoutParams:mLayoutParams);
                ImageLoaderUtil.load(mContext, images.get(finalI), imageView);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, ImagePagerActivity.class);
                        // The cast requires getImg_url to return an ArrayList; any other List type
                        // throws ClassCastException on tap.
                        intent.putExtra("image_urls", (ArrayList) images);
                        intent.putExtra("image_index", finalI);
                        mContext.startActivity(intent);
                    }
                });
                holder.image_layout.addView(view);
            }

        } else {
            holder.image_layout.setVisibility(View.GONE);
        }
    }

    public void ShowToast(String message, int duration) {
        Toast.makeText(mContext, message, duration).show();
    }

    /**
     * Holds the four row views, looked up once per inflated row, so later binds skip findViewById.
     */
    public class ViewHolder {
        TextView type_text;
        TextView time_text;
        TextView content_text;
        FlowLayout image_layout;

        public ViewHolder(View convertView){
            type_text = (TextView) convertView.findViewById(R.id.type_text);
            time_text = (TextView) convertView.findViewById(R.id.time_text);
            content_text = (TextView) convertView.findViewById(R.id.content_text);
            image_layout = (FlowLayout) convertView.findViewById(R.id.image_layout);
        }
    }
}
