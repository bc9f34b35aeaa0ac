/*
 * Feeds a list of index sections, each shown either as a two-column grid of video tiles or as a
 * vertical list of master cards, chosen by the section's type code. The constructor computes tile
 * and banner sizes once from the screen width and dimension resources. getView inflates or reuses
 * a row tagged with a ViewHolder, and onBindData routes it to the grid binder or the master
 * binder. Grid rows keep six prebuilt tiles in their holder and add them back to a FlowLayout on
 * each bind, after an optional wide banner for the first item. Clicks on tiles, banners, master
 * cards and the more button start activities through the adapter's context.
 */
package com.calneto.mobile.activity.adapter.school;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.SchoolListActivity;
import com.calneto.mobile.activity.SchoolPlayActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.school.SchoolIndexItemModel;
import com.calneto.mobile.model.school.SchoolIndexVideoModel;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.ScreenUtil;

import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

public class SchoolIndexAdapter extends BaseAdapter {

    /**
     * Section models shown one per row; the adapter keeps the caller's list reference, so getCount
     * and every bind read its current contents.
     */
    private List<SchoolIndexVideoModel> mDataList;
    private Context mContext;
    /**
     * Size of the wide banner used by type 12 rows; only mBigHeight is applied to a view, and
     * mBigWidth just feeds its computation.
     */
    private int mBigWidth, mBigHeight;
    /**
     * Width and image height of one grid tile, fixed at construction; width also sets each tile's
     * LinearLayout width.
     */
    private int width, height;
    private LayoutInflater mInflater;

    @Override
    public Object getItem(int i) {
        // Returns null for every position, so rows cannot be fetched as models through the
        // adapter; the binders read mDataList by position instead.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        // Must exceed the largest view type returned; getItemViewType only returns 0 and 1, which
        // this bound covers.
        return 10;
    }

    @Override
    public int getItemViewType(int position) {
        // Type codes 10, 12 and 13 map to view type 0 (video grid with optional banner); any other
        // code maps to 1 (master list). The list widget uses this to hand back only a convertView
        // of the same type, which getView relies on when it reuses a holder.
        int type = mDataList.get(position).getType();
        return (type == 13 || type == 12 || type == 10) ? 0 : 1;
    }

    /**
     * Sizes are derived once here from ScreenUtil.sScreenWidth, so that static must be set before
     * construction; an existing adapter does not pick up a later change to it.
     */
    public SchoolIndexAdapter(Context context, List<SchoolIndexVideoModel> data) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mDataList = data;

        // The field width first holds the margin dimension and is then overwritten with the tile
        // width: the screen width minus that margin, split into two columns.
        width = (int) mContext.getResources().getDimension(R.dimen.x49);
        this.width = (ScreenUtil.sScreenWidth - width) / 2;

        // Tile image height keeps the x505 by x304 aspect ratio; the cast to float keeps the
        // quotient from being truncated. For example, with a 520 px tile and those dimensions
        // resolving to 505 and 304 px, the height is 520 / 505 * 304 ≈ 313 px.
        height = (int) ((float) this.width / (int) mContext.getResources().getDimension(R.dimen.x505) *
                (int) mContext.getResources().getDimension(R.dimen.x304));

        // Declared as float so the banner ratio below is computed in floating point; the dimension
        // values are still truncated to whole pixels first.
        float bigWidth = (int) mContext.getResources().getDimension(R.dimen.x352);
        float bigHeight = (int) mContext.getResources().getDimension(R.dimen.x150);

        // The banner spans the screen minus the x40 margin and its height keeps the x352 by x150
        // ratio: a 1040 px banner with those at 352 and 150 px gets 1040 / 352 * 150 ≈ 443 px.
        mBigWidth = (int) (ScreenUtil.sScreenWidth - mContext.getResources().getDimension(R.dimen.x40));
        this.mBigHeight = (int) (mBigWidth / bigWidth * bigHeight);
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        int type = getItemViewType(position);
        // A recycled view without a tag is treated as new, so once bound a row always has its
        // holder and, for grid rows, the six tiles.
        if (convertView == null || convertView.getTag() == null) {
            switch (type) {
                case 0:
                    convertView = mInflater.inflate(R.layout.view_school_index_video_cell, parent, false);
                    break;
                case 1:
                    convertView = mInflater.inflate(R.layout.view_school_index_master_cell, parent, false);
                    break;
                default:
                    convertView = mInflater.inflate(R.layout.view_school_index_video_cell, parent, false);
                    break;
            }
            // The holder looks up the row's child views once; tiles are built only for view type
            // 0, so a master row's childView stays null.
            holder = new ViewHolder(convertView);
            //初始化子view
            if (type == 0) {
                // Only video rows get the six reusable child tiles; bindVideoItem builds a new tile
                // for each item past the sixth.
                holder.childView = new View[6];
                for (int i = 0; i < 6; i++) {
                    // Inflated against the grid for its layout params but not attached;
                    // bindVideoItem adds them and reads back the VideoViewHolder tag set below.
                    holder.childView[i] = mInflater.inflate(R.layout.view_school_index_item_video_cell,
                            holder.video_list, false);
                    //根据屏幕宽度来设置子view
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SchoolIndexAdapter.this.width, ViewGroup.LayoutParams.WRAP_CONTENT);
                    holder.childView[i].setLayoutParams(params);
                    VideoViewHolder videoViewHolder = new VideoViewHolder(holder.childView[i]);
                    holder.childView[i].setTag(videoViewHolder);
                }
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Binding runs for fresh and recycled rows alike, so each bind must reset everything it
        // sets: visibility, listeners and child views.
        onBindData(holder, position);
        return convertView;
    }

    private void onBindData(ViewHolder holder, int position) {
        // Recomputes the view type from the model, matching the layout chosen in getView.
        switch (getItemViewType(position)) {
            case 0:
                onBindHolder(holder, position);
                break;
            case 1:
                onBindMasterHolder(holder, position);
                break;
            default:
                onBindHolder(holder, position);
                break;
        }
    }

    private void onBindHolder(ViewHolder holder, int position) {
        // Binds a grid row: the optional banner, the section name, the tiles and the more button.
        SchoolIndexVideoModel vm = mDataList.get(position);
        final List<SchoolIndexItemModel> list = vm.getColumn_item();
        List<SchoolIndexItemModel> gridList = list;
        int gone = View.GONE;
        int visible = View.VISIBLE;
        // For type 12, an odd item count shows the first item as the wide banner and leaves an even
        // count for the two-column grid. An even count shows no banner.
        if (vm.getType() == 12 && list.size() % 2 != 0) {
            holder.school_list_item_layout.setVisibility(View.VISIBLE);
            final SchoolIndexItemModel itemModel = list.get(0);
            // The model's own list stays whole, so a later bind of the same row shows the same
            // banner again.
            gridList = list.subList(1, list.size());
            // The banner height is set on every bind from the precomputed mBigHeight, with full
            // width.
            holder.img_url.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mBigHeight));
            // The URL last loaded is kept as the view's tag, so rebinding the same URL skips
            // reloading; a first or different URL loads with the big placeholder and updates the
            // tag.
            if (holder.img_url.getTag() == null || !holder.img_url.getTag().equals(itemModel.getImg_url())) {
                ImageLoaderUtil.load(mContext, itemModel.getImg_url(),
                        holder.img_url, R.drawable.school_image_default_big);
                holder.img_url.setTag(itemModel.getImg_url());
            }
            holder.title.setText(itemModel.getTitle());
            // The badge shows only when the membership value is greater than 1; 0 and 1 hide it.
            holder.membership_id.setVisibility(itemModel.getMembership_id() > 1 ? visible : gone);
            // The play count is formatted by CalneToCommon.getNumberFormat and followed by the
            // viewer suffix.
            holder.play_count.setText(CalneToCommon.getNumberFormat(itemModel.getPlay_count()) + "人观看");

            // This listener opens the banner bound to this row.
            holder.school_list_item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any open play screen is finished through the application before a new one
                    // starts.
                    BaseApplication.getInstance().finishPlayActivity();
                    Intent intent = new Intent(mContext, SchoolPlayActivity.class);

                    // Item type 2 opens as an album by its relation id; any other type opens a
                    // single video by its video id. Only one of the two ids is sent.
                    boolean is_album = itemModel.getType() == 2;
                    intent.putExtra("PARAM_IS_ALBUM", is_album);
                    if (itemModel.getType() == 2) {
                        intent.putExtra("PARAM_ALBUM_ID", itemModel.getRelation_id());
                    } else {
                        intent.putExtra("PARAM_VIDEO_ID", itemModel.getVideo_id());
                    }
                    intent.putExtra("PARAM_TITLE", itemModel.getTitle());
                    mContext.startActivity(intent);
                }
            });
        } else {
            holder.school_list_item_layout.setVisibility(View.GONE);
        }
        holder.program_name.setText(vm.getName());
        bindVideoItem(holder, gridList);
        // The more button opens the list screen on the BEST_NEW tab for every grid row, whichever
        // section it belongs to; its listener is replaced on each bind.
        holder.more_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SchoolListActivity.class);
                intent.putExtra("PARAM_SET_TAB", SchoolListActivity.BEST_NEW);
                mContext.startActivity(intent);
            }
        });
    }

    private void bindVideoItem(ViewHolder holder, List<SchoolIndexItemModel> list) {
        // The grid is cleared first, so an empty or null list leaves no tile from the row's earlier
        // binding, and the same tile views can be added back (a view can only have one parent).
        holder.video_list.removeAllViews();
        if (list == null || list.size() <= 0) return;
        for (int i = 0; i < list.size(); i++) {
            final SchoolIndexItemModel model = list.get(i);
            // Items past the sixth get a new tile sized as the six are; a master-row holder has no
            // childView array at all.
            View view = i < holder.childView.length ? holder.childView[i] : null;
            if (view == null) {
                //view为空时重新创建
                view = mInflater.inflate(R.layout.view_school_index_item_video_cell, holder.video_list, false);
                view.setLayoutParams(new LinearLayout.LayoutParams(SchoolIndexAdapter.this.width, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Prebuilt tiles carry their VideoViewHolder as tag; tiles created above have none, so
            // a holder is built for them on every bind.
            VideoViewHolder videoHolder = (VideoViewHolder) view.getTag();
            if (videoHolder == null) {
                videoHolder = new VideoViewHolder(view);
            }
            onBindVideoHolder(videoHolder, model);
            // Unlike the banner, a tile always sends the video id, adds the album id for type 2,
            // and does not finish an open play screen first.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, SchoolPlayActivity.class);
                    boolean is_album = model.getType() == 2;
                    intent.putExtra("PARAM_IS_ALBUM", is_album);
                    intent.putExtra("PARAM_VIDEO_ID", model.getVideo_id());
                    if (model.getType() == 2) {
                        intent.putExtra("PARAM_ALBUM_ID", model.getRelation_id());
                    }
                    intent.putExtra("PARAM_TITLE", model.getTitle());
                    mContext.startActivity(intent);
                }
            });
            holder.video_list.addView(view);
        }
    }

    private void onBindVideoHolder(VideoViewHolder holder, SchoolIndexItemModel model) {
        holder.title.setText(model.getTitle());
        holder.membership_id.setVisibility(model.getMembership_id() > 1 ? View.VISIBLE : View.GONE);
        holder.play_count.setText(CalneToCommon.getNumberFormat(model.getPlay_count()) + "人观看");

        // The image size is reapplied on each bind from the tile width and height computed in the
        // constructor.
        holder.img_url.setLayoutParams(new RelativeLayout.LayoutParams(SchoolIndexAdapter.this.width, SchoolIndexAdapter.this.height));
        // Same URL-tag check as the banner, but with the small placeholder.
        if (holder.img_url.getTag() == null || !holder.img_url.getTag().equals(model.getImg_url())) {
            ImageLoaderUtil.load(mContext, model.getImg_url(),
                    holder.img_url, R.drawable.school_image_default);
            holder.img_url.setTag(model.getImg_url());
        }
    }

    private void onBindMasterHolder(ViewHolder holder, int position) {
        // Binds a master row: the section name and one card per item.
        SchoolIndexVideoModel vm = mDataList.get(position);
        holder.program_name.setText(vm.getName());
        final List<SchoolIndexItemModel> list = vm.getColumn_item();
        // As with video rows, the previous cells are cleared first, also for an empty list.
        holder.master_list_view.removeAllViews();
        if (list == null || list.size() <= 0) return;

        for (final SchoolIndexItemModel itemModel : list) {
            // Master cards are not reused: every bind inflates a new card per item, and its image
            // loads without a URL check.
            View view = mInflater.inflate(R.layout.view_school_index_item_master_cell, holder.master_list_view, false);
            ImageView imageView = (ImageView) view.findViewById(R.id.box_img);
            TextView intro = (TextView) view.findViewById(R.id.intro);
            TextView title = (TextView) view.findViewById(R.id.title);
            ImageLoaderUtil.load(mContext, itemModel.getImg_url(), imageView, R.drawable.school_image_default);
            intro.setText(itemModel.getIntro());
            title.setText(itemModel.getTitle());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A card opens the master detail screen with the item's member id under "id"
                    // and the STUDY mode.
                    Intent intent = new Intent(mContext, MasterDetailActivity.class);
                    intent.putExtra("id", itemModel.getStocksir_member_id());
                    intent.putExtra("MASTER_VALUE", MasterDetailActivity.MASTER_TYPE.STUDY);
                    mContext.startActivity(intent);
                }
            });
            holder.master_list_view.addView(view);
        }
    }

    /**
     * Holds one row's views for both row layouts; ButterKnife binds first, then each field is
     * looked up by id, and a view missing from the inflated layout stays null.
     */
    class ViewHolder {
        View more_container;
        TextView program_name;
        LinearLayout master_list_view;
        ImageView img_url, membership_id;
        TextView title, play_count;
        View school_list_item_layout;
        FlowLayout video_list;
        /**
         * The six prebuilt grid tiles, set by getView only for view type 0 rows.
         */
        View[] childView;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
            more_container = itemView.findViewById(R.id.more_container);
            program_name = (TextView) itemView.findViewById(R.id.program_name);
            master_list_view = (LinearLayout) itemView.findViewById(R.id.master_list_view);
            img_url = (ImageView) itemView.findViewById(R.id.img_url);
            membership_id = (ImageView) itemView.findViewById(R.id.membership_id);
            title = (TextView) itemView.findViewById(R.id.title);
            play_count = (TextView) itemView.findViewById(R.id.play_count);
            school_list_item_layout = itemView.findViewById(R.id.school_list_item_layout);
            video_list = (FlowLayout) itemView.findViewById(R.id.school_video_item_container);
        }
    }

    /**
     * Views of one grid tile, stored as the tile's tag so rebinding skips the lookups.
     */
    private class VideoViewHolder {
        ImageView img_url, membership_id;
        TextView title, play_count;

        VideoViewHolder(View itemView) {
            img_url = (ImageView) itemView.findViewById(R.id.img_url);
            membership_id = (ImageView) itemView.findViewById(R.id.membership_id);
            title = (TextView) itemView.findViewById(R.id.title);
            play_count = (TextView) itemView.findViewById(R.id.play_count);
        }
    }

}
