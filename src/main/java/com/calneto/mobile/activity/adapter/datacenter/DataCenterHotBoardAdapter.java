/*
 * Feeds a list of report cells from a held list of ReportListItemBean. getView inflates a row or
 * reuses a recycled one, keeping its child views in a ViewHolder stored as the row's tag, and
 * bindHolderData then fills text, two images, the seller type label and a strip of tag views for
 * that position. mFromPage is fixed at construction and decides one thing: the seller block is
 * hidden when it equals FROM_MASTER_DETAIL. Taps on the seller name, avatar or signature all go
 * through toMasterDetail with the bean's seller id. updateView only calls notifyDataSetChanged,
 * which makes the list call getCount and getView again.
 */
package com.calneto.mobile.activity.adapter.datacenter;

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

public class DataCenterHotBoardAdapter extends BaseAdapter {
    /**
     * Values for mFromPage naming the hosting screen; in this class only FROM_MASTER_DETAIL
     * changes output, by hiding mMasterContainer.
     */
    public static final int FROM_MASTER_DETAIL = 1;
    public static final int FROM_PERSON_CENTER_TAKE = 2;
    public static final int FROM_BULLS_LIST = 3;
    private List<ReportListItemBean> mDataList;
    private Context mContext;
    /**
     * The default is replaced by whatever the constructor receives.
     */
    private int mFromPage = FROM_BULLS_LIST;
    /**
     * Shared instance from getInstance, used on every bind to write the seller type label.
     */
    private CommonTypeUtils typeUtils;

    public DataCenterHotBoardAdapter(Context context, int mFromPage) {
        this.mContext = context;
        this.mFromPage = mFromPage;
        typeUtils = CommonTypeUtils.getInstance();
    }

    @Override
    public int getCount() {
        // One row per report; none while no list is held.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean at the position; the list must hold at least position + 1 items.
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids move when rows are inserted or removed.
        return position;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no row is available for reuse, so a cell is inflated and its
        // holder is attached as the tag that the else branch reads back.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_data_center_hot_board_cell, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindHolderData(holder, position);
        return convertView;
    }

    /**
     * 绑定数据
     *
     * @param position
     */
    public void bindHolderData(final ViewHolder holder, int position) {
        // Runs on every getView, for new and recycled rows alike, so each view below is set for
        // every bind and no value from a previous row survives.
        final ReportListItemBean data = mDataList.get(position);
        holder.mBullsTitle.setText(data.getTitle());
        holder.mBullsContent.setText(data.getIntro());
        holder.mSellerName.setText(data.getSeller_name());
        holder.mStockScode.setText(data.getFirst_stock_code());
        holder.mSignature.setText(data.getSignature());
        // Time is multiplied by 1000 to get milliseconds; the long literal makes the product a
        // long, so 1500000000 becomes 1500000000000 without int overflow. The fixed suffix is
        // appended after the formatted date.
        holder.mBullsTime.setText(TimeUtil.getTimeToStrNoYear(data.getTime() * 1000l)+"发布");
        // The image tag remembers the URL last loaded into this view, so a recycled row showing
        // the same URL skips a reload; a fresh view has a null tag and always loads.
        if(holder.mBullsImg.getTag()==null||!holder.mBullsImg.getTag().equals(data.getImg())){
            ImageLoaderUtil.load(mContext, data.getImg(),holder.mBullsImg, R.drawable.default_image2);
            holder.mBullsImg.setTag(data.getImg());
        }
        // Same URL check for the avatar, with the default avatar as the placeholder.
        if(holder.mSellerAvatar.getTag()==null||!holder.mSellerAvatar.getTag().equals(data.getSeller_avatar())){
            ImageLoaderUtil.load(mContext, data.getSeller_avatar(),holder.mSellerAvatar, R.mipmap.default_avatar);
            holder.mSellerAvatar.setTag(data.getSeller_avatar());
        }

        // Set on every bind so a recycled row always matches the page this adapter was built for.
        holder.mMasterContainer.setVisibility(mFromPage == FROM_MASTER_DETAIL ? View.GONE : View.VISIBLE);
        // Looks up the Seller type for the bean's seller type id and writes it into mSellerType.
        typeUtils.getCommonTypeById(Integer.valueOf(data.getSeller_type()),
                CommonTypeUtils.Type.Seller, holder.mSellerType, true);
        bindTags(data.getTag(), holder);
        // The three listeners are replaced on each bind so they capture this row's bean; otherwise
        // a recycled row would open the seller of the row it showed before.
        holder.mSellerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toMasterDetail(data.getSeller_id());
            }
        });
        holder.mSellerAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toMasterDetail(data.getSeller_id());
            }
        });
        holder.mSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toMasterDetail(data.getSeller_id());
            }
        });
    }

    /**
     * 绑定标签
     *
     * @param tags
     * @param holder
     */
    private void bindTags(final List<ReportTagBean> tags, ViewHolder holder) {
        // With no tags the strip is hidden and the method returns before removeAllViews, so old
        // tag views stay attached but are not shown.
        if (tags == null || tags.size() <= 0) {
            holder.tags.setVisibility(View.GONE);
            return;
        } else {
            holder.tags.setVisibility(View.VISIBLE);
        }

        // Clears the tags of whichever row used this holder before, so they do not pile up.
        holder.tags.removeAllViews();
        for (ReportTagBean tagText : tags) {
            // Tags with empty names are skipped; if every name is empty, the strip is visible but
            // holds no views.
            if (StringUtil.isEmpty(tagText.getName())) {
                continue;
            }
            TextView tagView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_bulls_list_tag_cell, holder.tags, false);
            tagView.setText(tagText.getName());
            // Each tag gets its own background drawable built from home_ask_blue and 8.
            tagView.setBackgroundDrawable(GradientDrawableUtils.getBgDrawable(mContext.getResources().getColor(R.color.home_ask_blue), 8));
            holder.tags.addView(tagView);
        }
    }

    /**
     * 更新数据
     */
    public void updateView(List<CommentModel.Comment> datas) {
        // The argument is not read.
        notifyDataSetChanged();
    }

    /**
     * Cached child views of one inflated cell, looked up once in the constructor so binding does
     * no findViewById calls.
     */
    public class ViewHolder {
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

        public ViewHolder(View convertView) {
            mMasterContainer = (LinearLayout) convertView.findViewById(R.id.master_container);
            mBullsTitle = (TextView) convertView.findViewById(R.id.bulls_title);
            mBullsContent = (TextView) convertView.findViewById(R.id.bulls_content);
            mBullsImg = (ImageView) convertView.findViewById(R.id.bulls_img);
            mStockScode = (TextView) convertView.findViewById(R.id.stock_scode);
            mSellerAvatar = (CircleImageView) convertView.findViewById(R.id.seller_avatar);
            mSellerName = (TextView) convertView.findViewById(R.id.seller_name);
            mSellerType = (TextView) convertView.findViewById(R.id.seller_type);
            mSignature = (TextView) convertView.findViewById(R.id.signature);
            mBullsTime = (TextView) convertView.findViewById(R.id.bulls_time);

            tags = (LinearLayout) convertView.findViewById(R.id.tags);
            tag1 = (TextView) convertView.findViewById(R.id.tag1);
            tag2 = (TextView) convertView.findViewById(R.id.tag2);

        }
    }

    /**
     * 进入大V详情
     *
     * @param masterId
     */
    private void toMasterDetail(int masterId) {
        // The seller id is passed under the "id" extra and the activity is started from the
        // adapter's context.
        Intent intent = new Intent(mContext, MasterDetailActivity.class);
        intent.putExtra("id", masterId);
        mContext.startActivity(intent);
    }

    /**
     * toast
     */
    public void ShowToast(String text, int duration) {
        // Shows a toast with the given text and duration on the adapter's context.
        Toast.makeText(mContext, text, duration).show();
    }
}
