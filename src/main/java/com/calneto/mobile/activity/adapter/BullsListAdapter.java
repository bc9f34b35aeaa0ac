/*
 * Builds report rows from the ReportListItemBean entries in mDataList, showing title, intro,
 * image, stock code, seller details and tags. getView reuses rows through a ViewHolder kept in the
 * view tag, and bindHolderData refills them. mFromPage, fixed at construction, decides whether the
 * seller block is shown. Taps on the seller's name, avatar or signature open MasterDetailActivity
 * for that seller.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.model.CommentModel;
import com.calneto.mobile.model.bulls.ReportListItemBean;
import com.calneto.mobile.model.bulls.ReportTagBean;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.GradientDrawableUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.CircleImageView;

import java.util.List;

public class BullsListAdapter extends BaseAdapter {

    private Context mContext;
    private List<ReportListItemBean> mDataList;
    private CommonTypeUtils typeUtils;


    /**
     * Values for mFromPage; only FROM_MASTER_DETAIL changes behaviour here, by hiding the seller
     * block.
     */
    public static final int FROM_MASTER_DETAIL = 1;
    public static final int FROM_PERSON_CENTER_TAKE = 2;
    public static final int FROM_BULLS_LIST = 3;
    private int mFromPage = FROM_BULLS_LIST;

    /**
     * The mFromPage argument replaces the FROM_BULLS_LIST default.
     */
    public BullsListAdapter(Context mContext, int mFromPage, List<ReportListItemBean> mDataList) {
        this.mContext = mContext;
        this.mFromPage = mFromPage;
        this.mDataList = mDataList;
        typeUtils = CommonTypeUtils.getInstance();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int i) {
        return mDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        // Reuses the ViewHolder stored in a recycled row's tag instead of finding the views again.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_bulls_list_cell, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        bindHolderData(holder, position);
        return convertView;
    }

    public void bindHolderData(final ViewHolder holder, final int position) {

        final ReportListItemBean data = mDataList.get(position);

        holder.mBullsTitle.setText(data.getTitle());
        holder.mBullsContent.setText(data.getIntro());
        holder.mSellerName.setText(data.getSeller_name());
        holder.mStockScode.setText(data.getFirst_stock_code());
        holder.mSignature.setText(data.getSignature());
        // Scaled as a long before formatting, and the publish label is appended after the
        // formatted time.
        holder.mBullsTime.setText(TimeUtil.getTimeToStrNoYear(data.getTime() * 1000l) + "发布");
        // The image URL is kept in the view tag, so rebinding the same row does not reload it. A
        // fresh view has no tag and always loads. A row switching from URL a to URL b loads b and
        // stores b.
        if (holder.mBullsImg.getTag() == null || !holder.mBullsImg.getTag().equals(data.getImg())) {
            ImageLoaderUtil.load(mContext, data.getImg(), holder.mBullsImg, R.drawable.default_image2);
            holder.mBullsImg.setTag(data.getImg());
        }

        // Same URL-in-tag check for the seller avatar, with a default avatar as placeholder.
        if (holder.mSellerAvatar.getTag() == null || !holder.mSellerAvatar.getTag().equals(data.getSeller_avatar())) {
            ImageLoaderUtil.load(mContext, data.getSeller_avatar(), holder.mSellerAvatar, R.mipmap.default_avatar);
            holder.mSellerAvatar.setTag(data.getSeller_avatar());
        }

        // Set on every bind, so a recycled row always matches this adapter's page.
        holder.mMasterContainer.setVisibility(mFromPage == FROM_MASTER_DETAIL ?
                View.GONE : View.VISIBLE);
        // The seller type becomes an Integer and is looked up under CommonTypeUtils.Type.Seller,
        // which fills the type label and icon.
        typeUtils.getCommonTypeById(Integer.valueOf(data.getSeller_type()),
                CommonTypeUtils.Type.Seller, holder.mSellerType, holder.sellerTypeIcon);

        bindTags(data.getTag(), holder);


        // Name, avatar and signature all open the same seller page, using the seller id captured
        // for this position.
        holder.mSellerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toMasterDetail(data.getSeller_id());
            }
        });

        holder.mSellerAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toMasterDetail(data.getSeller_id());
            }
        });

        holder.mSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toMasterDetail(data.getSeller_id());
            }
        });
    }

    /**
     * A null or empty list hides the tag row. A list whose names are all empty leaves the row
     * visible with no children.
     */
    private void bindTags(List<ReportTagBean> tag, ViewHolder holder) {
        if (tag != null && tag.size() > 0) {
            holder.tags.setVisibility(View.VISIBLE);
            // Cleared first, because a recycled row still holds the previous item's tag views.
            holder.tags.removeAllViews();
            for (ReportTagBean bean : tag) {
                // Tags with empty names are skipped, so the row can hold fewer views than the list
                // has entries.
                if (!StringUtil.isEmpty(bean.getName())) {
                    TextView tagView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_bulls_list_tag_cell, holder.tags, false);
                    tagView.setText(bean.getName());
                    // Each tag gets its own drawable built from home_ask_blue.
                    tagView.setBackgroundDrawable(GradientDrawableUtils.getBgDrawable(mContext.getResources().getColor(R.color.home_ask_blue),8));

                    holder.tags.addView(tagView);
                }
            }
        } else {
            holder.tags.setVisibility(View.GONE);
        }

    }

    /**
     * Opens MasterDetailActivity for any seller id, passed under the extra "id", without checking
     * the seller type.
     */
    private void toMasterDetail(int master_id) {
            Intent intent = new Intent(mContext, MasterDetailActivity.class);
            intent.putExtra("id", master_id);
            mContext.startActivity(intent);
    }

    /**
     * Redraws from mDataList; the argument is not read, so the list must be changed before
     * calling.
     */
    public void updateView(List<CommentModel.Comment> data) {
        notifyDataSetChanged();
    }



    /**
     * Fields are filled once per inflated row. tag1 and tag2 are looked up, but bindHolderData
     * does not set them.
     */
    public class ViewHolder {
        public ViewHolder(View itemView) {
            mMasterContainer = (LinearLayout) itemView.findViewById(R.id.master_container);
            mBullsTitle = (TextView) itemView.findViewById(R.id.bulls_title);
            mBullsContent = (TextView) itemView.findViewById(R.id.bulls_content);
            mBullsImg = (ImageView) itemView.findViewById(R.id.bulls_img);
            mStockScode = (TextView) itemView.findViewById(R.id.stock_scode);
            mSellerAvatar = (CircleImageView) itemView.findViewById(R.id.seller_avatar);
            mSellerName = (TextView) itemView.findViewById(R.id.seller_name);
            mSellerType = (TextView) itemView.findViewById(R.id.seller_type);
            mSignature = (TextView) itemView.findViewById(R.id.signature);
            mBullsTime = (TextView) itemView.findViewById(R.id.bulls_time);
            tags = (LinearLayout) itemView.findViewById(R.id.tags);
            tag1 = (TextView) itemView.findViewById(R.id.tag1);
            tag2 = (TextView) itemView.findViewById(R.id.tag2);
            sellerTypeIcon = (ImageView) itemView.findViewById(R.id.seller_type_icon);
        }

        LinearLayout mMasterContainer;
        TextView mBullsTitle;
        TextView mBullsContent;
        ImageView mBullsImg;
        TextView mStockScode;
        CircleImageView mSellerAvatar;
        TextView mSellerName;
        TextView mSellerType;
        TextView mSignature;
        TextView mBullsTime;
        LinearLayout tags;
        TextView tag1;
        TextView tag2;
        ImageView sellerTypeIcon;
    }

    public void ShowToast(String text, int duration) {
        Toast.makeText(mContext, text, duration).show();
    }
}
