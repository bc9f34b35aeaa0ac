/*
 * Feeds a list of SearchNewsPolicyModel entries to an Android list as three kinds of rows.
 * getItemViewType maps show_type 18 to 20 to hot rows and 21 to 23 to stock-strategy rows. Every
 * other entry, including a null one, becomes a master-live row. getView reuses a recycled row with
 * the holder kept in its tag, or inflates a new one, and then the matching bind method fills it.
 * mType, set through setType, is shared by all three binders. It switches the count-or-time label
 * and decides whether a row tap opens the seller's live room or the live detail. Image sizes are
 * computed once in the constructor from the screen width and reused for every row.
 */
package com.calneto.mobile.activity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.MasterLiveDetailActivity;
import com.calneto.mobile.activity.MasterLiveRoomActivity;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.SearchNewsPolicyModel;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.GradientDrawableUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.ScreenUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.CircleImageView;

import java.util.List;

/**
 * 搜索直播模块adapter
 */

public class LiveSearchAdapter extends BaseAdapter {

    private static final int TYPE_ALL=3;
    /**
     * These three values are the view types returned by getItemViewType. Adapter view types must
     * stay within 0 to getViewTypeCount() minus 1, which is 0 to 2 here.
     */
    private static final int STOCK_STRATAGEM_LIVE = 2;
    private static final int HOT_NEWS_LIVE = 0;
    private static final int MASTER_LIVE = 1;
    private final static int TYPE_NOT_ALL=4;
    /**
     * Compared only with TYPE_TAG, which is 1. It stays 0, the non-tag behaviour, until setType is
     * called.
     */
    private int mType;
    /**
     * These four params are each created once and then set on the image views of every master row.
     * The Forwarding variants are used when the entry is a forwarded post.
     */
    private LinearLayout.LayoutParams mForwardingLayoutParams;
    private LinearLayout.LayoutParams mLayoutParams;
    private LinearLayout.LayoutParams mFirstLayoutParams;
    private LinearLayout.LayoutParams mFirstForwardingLayoutParams;
    private static final int TYPE_TAG=1;
    private static final int TYPE_STOCK=2;
    private Context mContext;
    /**
     * The caller's list is kept by reference, so getCount and the binders always read its current
     * contents.
     */
    private List<SearchNewsPolicyModel> mPolicyList;
    CommonTypeUtils typeUtils;

    /**
     * Derives the image sizes from ScreenUtil.sScreenWidth as it stands at construction time.
     * Three-image rows get a third of the width left after subtracting a dimension. For example, a
     * 1080-pixel screen minus a 180-pixel dimension gives (1080 - 180) / 3 = 300 pixels per image.
     * Single-image rows get the whole remainder. Integer division drops any leftover pixels.
     */
    public LiveSearchAdapter(Context context, List<SearchNewsPolicyModel> policyList) {

        this.mContext = context;
        this.mPolicyList = policyList;
        typeUtils=CommonTypeUtils.getInstance();
        // TIME_WIDTH and FORWARING_WIDGET are reassigned further down. The one-third params must
        // be built before those reassignments, and the single-image params after them.
        int TIME_WIDTH= (int) mContext.getResources().getDimension(R.dimen.x116);
        int FORWARING_WIDGET=(int) mContext.getResources().getDimension(R.dimen.x186);
        int picHeight= (int) mContext.getResources().getDimension(R.dimen.y320);
        int margin = (int) mContext.getResources().getDimension(R.dimen.x23);
        int wdith=(ScreenUtil.sScreenWidth-FORWARING_WIDGET)/3;
        mForwardingLayoutParams = new LinearLayout.LayoutParams(wdith, picHeight);
        mForwardingLayoutParams.setMargins(0,0, margin, 0);
        wdith=(ScreenUtil.sScreenWidth-TIME_WIDTH)/3;
        mLayoutParams = new LinearLayout.LayoutParams(wdith, picHeight);
        mLayoutParams.setMargins(0, 0, margin, 0);
        // From here TIME_WIDTH holds a different dimension, used only for the single-image params,
        // which are full width minus that value.
        TIME_WIDTH= (int) mContext.getResources().getDimension(R.dimen.x70);
        wdith=(ScreenUtil.sScreenWidth-TIME_WIDTH);
        mFirstLayoutParams = new LinearLayout.LayoutParams(wdith, picHeight);
        FORWARING_WIDGET=(int) mContext.getResources().getDimension(R.dimen.x140);
        wdith=(ScreenUtil.sScreenWidth-FORWARING_WIDGET);
        mFirstForwardingLayoutParams = new LinearLayout.LayoutParams(wdith, picHeight);
    }

    /**
     * Relies on getViewTypeCount and getItemViewType, so a recycled convertView always comes from
     * the same type. This keeps each tag cast below matching its holder class.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        int type = getItemViewType(position);

        switch (type) {
            case MASTER_LIVE: {
                ViewHolder holder;
                // A new row is inflated without attaching it to parent, and its holder is stored
                // in the tag so later reuse skips the view lookups.
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.view_live_search_item, parent, false);
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                bindData(holder, position);
                break;
            }
            case HOT_NEWS_LIVE:{
                HotViewHolder holder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.view_master_search_hot_item, parent, false);
                    holder = new HotViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (HotViewHolder) convertView.getTag();
                }
                bindHotData(holder, position);
                break;
            }
            case STOCK_STRATAGEM_LIVE:{
                StockStratagemViewHolder holder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.view_master_search_stock_stratagem_item, parent, false);
                    holder = new StockStratagemViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (StockStratagemViewHolder) convertView.getTag();
                }
                bindStockStratagemData(holder, position);
                break;
            }
        }
        return convertView;
    }

    /**
     * Fills a stock-strategy row. The image views' tags remember the last URL loaded into them, so
     * a recycled row that already shows the same URL is not reloaded. Views toggled for one entry
     * are set back in the other branches, because the row may have been used before for a
     * different entry.
     */
    private void bindStockStratagemData(StockStratagemViewHolder holder, int position) {
        final SearchNewsPolicyModel policy = mPolicyList.get(position);
        if(holder.mArticlePolicyImg.getTag()==null || !policy.getMj_icon().equals(holder.mArticlePolicyImg.getTag())){
            ImageLoaderUtil.load(mContext, policy.getMj_icon(), holder.mArticlePolicyImg);
            holder.mArticlePolicyImg.setTag(policy.getMj_icon());
        }
        holder.mObjectTitle.setText(policy.getObject_title());
        holder.mObjectContent.setText(policy.getContent());
        holder.mObjectContent.setVisibility(StringUtil.isEmpty(policy.getContent()) ? View.GONE : View.VISIBLE);

        if(holder.mSellerAvatar.getTag()==null || !policy.getAvatar().equals(holder.mSellerAvatar.getTag())){
            ImageLoaderUtil.load(mContext, policy.getAvatar(), holder.mSellerAvatar);
            holder.mSellerAvatar.setTag(policy.getAvatar());
        }
        holder.mSellerName.setText(policy.getSeller_name());
        holder.mSignature.setText(policy.getSignature());
        // An empty seller_type maps to 0. Otherwise the string must hold an integer.
        // CommonTypeUtils receives both the label and the icon view to fill for that seller type.
        typeUtils.getCommonTypeById(StringUtil.isEmpty(policy.getSeller_type())?0:Integer.valueOf(policy.getSeller_type()),CommonTypeUtils.Type.Seller,holder.mSellerType,holder.mSellerTypeIcon);
        // In tag mode the label shows today's view count, with an empty value treated as "0".
        // Otherwise it shows the entry time. The time is in seconds, and multiplying by 1000L
        // turns it into long milliseconds without overflowing int.
        if(mType==TYPE_TAG) {
            holder.mHitNum.setText("今日观看" + CalneToCommon.getNumberFormat(StringUtil.isEmpty(policy.getDay_hit_num()) ? "0" : policy.getDay_hit_num()) + "人");
        }else {
            holder.mHitNum.setText(TimeUtil.getTimeToStrNoYear(policy.getTime()*1000L));
        }
        // The player block is shown only for show_type 23, which is one of the three
        // stock-strategy types.
        holder.mPlayerContainer.setVisibility(policy.getShow_type()==23?View.VISIBLE:View.GONE);
        holder.mPlayTime.setText(TimeUtil.formatTime(policy.getPlaytime()*1000L));
        holder.mObjectContent.setMaxLines(2);
        // A forwarded entry shows the policy time and the forwarding text, insets the original
        // content on the left, right and bottom, and greys its background. If the original has
        // been deleted, the content is hidden and the delete notice shown instead. The else branch
        // restores all of these, because recycled rows keep the last state.
        if(policy.getIs_forwarding()==1) {
            holder.mPolicyTime.setVisibility(View.VISIBLE);
            holder.mPolicyTime.setText(TimeUtil.getTimeToStr3(policy.getPolicytime()*1000L));
            holder.forwarding_content.setVisibility(View.VISIBLE);
            holder.forwarding_content.setText(policy.getForwarding_content());
            int margin = (int) mContext.getResources().getDimension(R.dimen.x35);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, margin);
            holder.content_container.setLayoutParams(params);
            holder.content_container.setBackgroundColor(mContext.getResources().getColor(R.color.f0f0f0));
            holder.delete_toast_text.setVisibility(policy.getIs_del()==1?View.VISIBLE:View.GONE);
            holder.content_container.setVisibility(policy.getIs_del()==1? View.GONE:View.VISIBLE);
        } else {
            holder.mPolicyTime.setVisibility(View.GONE);
            holder.content_container.setVisibility(View.VISIBLE);
            holder.forwarding_content.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            holder.content_container.setLayoutParams(params);
            holder.content_container.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.delete_toast_text.setVisibility(View.GONE);
        }

        /**设置直播间*/
        if(StringUtil.isEmpty(policy.getPolicy_title())) {
            holder.mLiveRoomName.setText(policy.getSeller_name() + "的直播");
        } else {
            holder.mLiveRoomName.setText(policy.getPolicy_title());
        }
        /**看涨看跌*/
        if(policy.getPolicy_point()==1){
            holder.mMasterType.setText("看涨");
            holder.mMasterType.setBackgroundResource(R.drawable.mastlive_raise_icon);
        }else if(policy.getPolicy_point()==2){
            holder.mMasterType.setText("看跌");
            holder.mMasterType.setBackgroundResource(R.drawable.mastlive_down_icon);
        }else{
            holder.mMasterType.setText("");
            holder.mMasterType.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        }

        /**门票*/
        holder.mPrice.setText("0.00".equals(policy.getSell_price()) ? "免费" : "¥" + policy.getSell_price());
        // A new listener is set on each bind and captures this position's entry, so a recycled row
        // opens the entry it currently shows. mType is read when the tap happens, not at bind
        // time.
        holder.v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mType == TYPE_TAG){
                    Intent i = new Intent(mContext, MasterLiveRoomActivity.class);
                    // The seller id is sent as an int, with an empty string mapped to 0.
                    i.putExtra("sellerId", StringUtil.isEmpty(policy.getSeller_id())?0:Integer.valueOf(policy.getSeller_id()));
                    mContext.startActivity(i);
                }else {
                    Intent i = new Intent(mContext, MasterLiveDetailActivity.class);
                    i.putExtra("PARAM_LIVE_ID", policy.getPolicy_id());
                    i.putExtra("PARAM_IS_SHOW_DETAIL", true);
                    mContext.startActivity(i);
                }
            }
        });
        // Tapping the seller area opens the seller detail under the "id" extra. The rest of the
        // row follows mType.
        holder.master_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, MasterDetailActivity.class);
                i.putExtra("id", StringUtil.isEmpty(policy.getSeller_id())?0:Integer.valueOf(policy.getSeller_id()));
                mContext.startActivity(i);
            }
        });
    }

    /**
     * Fills a hot-news row using the same tag check for images, seller type handling and
     * forwarding layout as the stock-strategy binder. Article type then chooses the chip strip: 1
     * shows tag chips, 2 and 3 show stock chips, and 4 hides the strip.
     */
    private void bindHotData(final HotViewHolder holder, int position) {
        final  SearchNewsPolicyModel policy = mPolicyList.get(position);
        if(holder.mArticlePolicyImg.getTag()==null || !policy.getArticle_policy_img().equals(holder.mArticlePolicyImg.getTag())){
            ImageLoaderUtil.load(mContext, policy.getArticle_policy_img(), holder.mArticlePolicyImg);
            holder.mArticlePolicyImg.setTag(policy.getArticle_policy_img());
        }
        holder.mObjectTitle.setText(policy.getObject_title());
        holder.mObjectContent.setText(policy.getContent());
        holder.mObjectContent.setVisibility(StringUtil.isEmpty(policy.getContent()) ? View.GONE : View.VISIBLE);

        if(holder.mSellerAvatar.getTag()==null || !policy.getAvatar().equals(holder.mSellerAvatar.getTag())){
            ImageLoaderUtil.load(mContext, policy.getAvatar(), holder.mSellerAvatar);
            holder.mSellerAvatar.setTag(policy.getAvatar());
        }
        holder.mSellerName.setText(policy.getSeller_name());
        holder.mSignature.setText(policy.getSignature());
        typeUtils.getCommonTypeById(StringUtil.isEmpty(policy.getSeller_type())?0:Integer.valueOf(policy.getSeller_type()),CommonTypeUtils.Type.Seller,holder.mSellerType,holder.mSellerTypeIcon);
        if(policy.getArticle_type()==1){
            bindTags(policy.getArticle_tag(), holder);
        } else  if(policy.getArticle_type()==3){
            bindStock(policy.getArticle_stock(), holder);
        } else  if(policy.getArticle_type()==2){
            bindStock(policy.getArticle_stock(), holder);
        } else if (policy.getArticle_type()==4){
            holder.mTags.setVisibility(View.GONE);
        }
        // Tag mode shows today's view count. Any other mode shows the entry time converted from
        // seconds.
        if(mType==TYPE_TAG) {
            holder.mHitNum.setText("今日观看" + CalneToCommon.getNumberFormat(StringUtil.isEmpty(policy.getDay_hit_num()) ? "0" : policy.getDay_hit_num()) + "人");
        }else {
            holder.mHitNum.setText(TimeUtil.getTimeToStrNoYear(policy.getTime()*1000L));
        }
        holder.mObjectContent.setMaxLines(2);
        // The forwarding and deleted-original handling matches the stock-strategy row. Both
        // branches set every affected view so recycling leaves nothing stale.
        if(policy.getIs_forwarding()==1) {
            holder.mPolicyTime.setVisibility(View.VISIBLE);
            holder.mPolicyTime.setText(TimeUtil.getTimeToStr3(policy.getPolicytime()*1000L));
            holder.forwarding_content.setVisibility(View.VISIBLE);
            holder.forwarding_content.setText(policy.getForwarding_content());
            int margin = (int) mContext.getResources().getDimension(R.dimen.x35);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, margin);
            holder.content_container.setLayoutParams(params);
            holder.content_container.setBackgroundColor(mContext.getResources().getColor(R.color.f0f0f0));
            holder.delete_toast_text.setVisibility(policy.getIs_del()==1?View.VISIBLE:View.GONE);
            holder.content_container.setVisibility(policy.getIs_del()==1? View.GONE:View.VISIBLE);
        } else {
            holder.mPolicyTime.setVisibility(View.GONE);
            holder.content_container.setVisibility(View.VISIBLE);
            holder.forwarding_content.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            holder.content_container.setLayoutParams(params);
            holder.content_container.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.delete_toast_text.setVisibility(View.GONE);
        }
        holder.mPlayTime.setText(TimeUtil.formatTime(policy.getPlaytime()*1000L));
        // Unlike stock-strategy rows, the player block here depends on whether the entry has a
        // voice URL, not on show_type.
        holder.mPlayerContainer.setVisibility(StringUtil.isEmpty(policy.getVoice_url())?View.GONE:View.VISIBLE);
        holder.v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mType == TYPE_TAG){
                    Intent i = new Intent(mContext, MasterLiveRoomActivity.class);
                    i.putExtra("sellerId", StringUtil.isEmpty(policy.getSeller_id())?0:Integer.valueOf(policy.getSeller_id()));
                    mContext.startActivity(i);
                }else {
                    Intent i = new Intent(mContext, MasterLiveDetailActivity.class);
                    i.putExtra("PARAM_LIVE_ID", policy.getPolicy_id());
                    i.putExtra("PARAM_IS_SHOW_DETAIL", true);
                    mContext.startActivity(i);
                }
            }
        });
        holder.master_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, MasterDetailActivity.class);
                i.putExtra("id", StringUtil.isEmpty(policy.getSeller_id())?0:Integer.valueOf(policy.getSeller_id()));
                mContext.startActivity(i);
            }
        });
    }

    /**
     * Rebuilds the chip strip from the tag list. removeAllViews must run first, or a recycled row
     * would pile new chips onto old ones. A null or empty list hides the strip. Tags with empty
     * names are skipped, so a list with only empty names leaves the strip visible but empty.
     */
    private void bindTags(List<SearchNewsPolicyModel.TagBean> list, HotViewHolder holder) {
        if(list!=null && list.size()>0) {
            holder.mTags.setVisibility(View.VISIBLE);
            holder.mTags.removeAllViews();
            for(SearchNewsPolicyModel.TagBean bean:list) {
                if(!StringUtil.isEmpty(bean.getTag_name())){
                    // Inflated against mTags with attachToRoot false so the cell gets the strip's
                    // layout params, then added explicitly below.
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_hot_list_tag_cell, holder.mTags, false);
                    tv.setText(bean.getTag_name());
                    tv.setBackgroundDrawable(GradientDrawableUtils.getBgDrawable(mContext.getResources().getColor(R.color.home_ask_blue), 24));
                    holder.mTags.addView(tv);
                }
            }
        } else {
            holder.mTags.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one stock cell per entry with a name that is neither empty nor the literal
     * "undefined". It clears the strip first for the same recycling reason as bindTags, and hides
     * the strip for a null or empty list.
     */
    private void bindStock(List<SearchNewsPolicyModel.StockBean> list, HotViewHolder holder) {
        if(list!=null && list.size()>0) {
            holder.mTags.setVisibility(View.VISIBLE);
            holder.mTags.removeAllViews();
            for(SearchNewsPolicyModel.StockBean bean:list) {
                if(!StringUtil.isEmpty(bean.getStock_name()) && !"undefined".equals(bean.getStock_name())) {
                    View promptContent = LayoutInflater.from(mContext).inflate(R.layout.view_hot_list_stock_cell, holder.mTags,false);
                    TextView stockName = (TextView) promptContent.findViewById(R.id.stock_name);
                    TextView stockAmplitude = (TextView) promptContent.findViewById(R.id.stock_amplitude);
                    stockName.setText(bean.getStock_name());
                    // The same stock_crat value colours both the name and the amplitude text, and
                    // setStockValueSymbol fills the amplitude text from it.
                    CalneToCommon.setStockValueColor(mContext, stockName, bean.getStock_crat());
                    CalneToCommon.setStockValueColor(mContext, stockAmplitude, bean.getStock_crat());
                    CalneToCommon.setStockValueSymbol(stockAmplitude, bean.getStock_crat(), true);
                    holder.mTags.addView(promptContent);
                }
            }
        } else {
            holder.mTags.setVisibility(View.GONE);
        }
    }

    /**
     * Fills a master-live row and does nothing for a null entry. Show types 0, 1, 2 and 5 get text
     * and up to three images. All other types get an object card whose icon, label and price
     * depend on object_type and show_type. Every branch sets visibility on all the views it
     * controls, since the row may be recycled from another layout state.
     */
    @SuppressLint("SetTextI18n")
    private void bindData(ViewHolder holder, int position) {
        final SearchNewsPolicyModel policy = mPolicyList.get(position);
        if (policy != null) {
            // The forwarding and deleted-original handling matches the other binders. Margins,
            // background and visibility are reset in the else branch.
            if(policy.getIs_forwarding()==1) {
                holder.mPolicyTime.setVisibility(View.VISIBLE);
                holder.mPolicyTime.setText(TimeUtil.getTimeToStr3(policy.getPolicytime() * 1000L));
                holder.forwarding_content.setVisibility(View.VISIBLE);
                holder.forwarding_content.setText(policy.getForwarding_content());
                int margin = (int) mContext.getResources().getDimension(R.dimen.x35);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(margin, 0, margin, margin);
                holder.content_container.setLayoutParams(params);
                holder.content_container.setBackgroundColor(mContext.getResources().getColor(R.color.f0f0f0));
                holder.delete_toast_text.setVisibility(policy.getIs_del() == 1 ? View.VISIBLE : View.GONE);
                holder.content_container.setVisibility(policy.getIs_del() == 1 ? View.GONE : View.VISIBLE);
            }else {
                holder.mPolicyTime.setVisibility(View.GONE);
                holder.content_container.setVisibility(View.VISIBLE);
                holder.forwarding_content.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, 0);
                holder.content_container.setLayoutParams(params);
                holder.content_container.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                holder.delete_toast_text.setVisibility(View.GONE);
            }

            holder.masters_fans.setText(""+policy.getSignature());
            holder.content.setText(policy.getContent());
            holder.masters_name.setText(policy.getSeller_name());
            // The avatar is requested on every bind with the default_avatar placeholder. This
            // image does not go through the tag check used elsewhere.
            ImageLoaderUtil.load(mContext, policy.getAvatar(), holder.masters_avatar, R.mipmap.default_avatar);

            // mType picks today's view count or the entry time, the same as in the other binders.
            if(mType == TYPE_TAG) {
                holder.hit_num.setText("今日观看"+CalneToCommon.getNumberFormat(StringUtil.isEmpty(policy.getDay_hit_num())? "0" : policy.getDay_hit_num())+"人");
            }else {
                holder.hit_num.setText(TimeUtil.getTimeToStrNoYear(policy.getTime()*1000L));
            }
            /**认证标记*/
            typeUtils.getCommonTypeById(StringUtil.isEmpty(policy.getSeller_type())?0:Integer.valueOf(policy.getSeller_type()),CommonTypeUtils.Type.Seller,holder.masters_type,holder.sellerTypeIcon);

            // Show types 0, 1, 2 and 5 display text and images; the others display an attached object
            if(policy.getShow_type()==1 || policy.getShow_type()==2 || policy.getShow_type()==0 || policy.getShow_type()==5){
                holder.poolContainer.setVisibility(View.GONE);
                holder.content.setVisibility((!StringUtil.isEmpty(policy.getContent()))?View.VISIBLE:View.GONE);
                // The divider is shown exactly when the text is hidden, so the row keeps a
                // separator either way.
                holder.viewDivider.setVisibility(StringUtil.isEmpty(policy.getContent())?View.VISIBLE:View.GONE);
                holder.mVoiceContainer.setVisibility(View.GONE);
                if (policy.getImg_up() != null && policy.getImg_up().size() > 0){
                    holder.mImageLayout.setVisibility(View.VISIBLE);
                    List<String> images = policy.getImg_up();
                    int size;
                    // One image uses the wide params, and two or three share the one-third params.
                    // More than three images show the first three.
                    if((size = images.size())==1){
                        // The single-image params are wider than the one-third params. Forwarded
                        // entries use the variants that leave room for the inset container.
                        holder.imageView1.setLayoutParams(policy.getIs_forwarding()==1?mFirstForwardingLayoutParams:mFirstLayoutParams);
                    }else {
                        holder.imageView1.setLayoutParams(policy.getIs_forwarding()==1?mForwardingLayoutParams:mLayoutParams);
                        holder.imageView2.setLayoutParams(policy.getIs_forwarding()==1?mForwardingLayoutParams:mLayoutParams);
                        holder.imageView3.setLayoutParams(policy.getIs_forwarding()==1?mForwardingLayoutParams:mLayoutParams);
                    }
                    if (size == 1){
                        holder.imageView1.setVisibility(View.VISIBLE);
                        holder.imageView2.setVisibility(View.GONE);
                        holder.imageView3.setVisibility(View.GONE);
                        // loadImageUrl skips reloading when the slot already shows this URL.
                        loadImageUrl(holder.imageView1, images.get(0));
                    } else if (size == 2){
                        holder.imageView1.setVisibility(View.VISIBLE);
                        holder.imageView2.setVisibility(View.VISIBLE);
                        holder.imageView3.setVisibility(View.GONE);
                        loadImageUrl(holder.imageView1, images.get(0));
                        loadImageUrl(holder.imageView2, images.get(1));
                    } else if (size >= 3){
                        holder.imageView1.setVisibility(View.VISIBLE);
                        holder.imageView2.setVisibility(View.VISIBLE);
                        holder.imageView3.setVisibility(View.VISIBLE);
                        loadImageUrl(holder.imageView1, images.get(0));
                        loadImageUrl(holder.imageView2, images.get(1));
                        loadImageUrl(holder.imageView3, images.get(2));
                    }
                }else {
                    holder.mImageLayout.setVisibility(View.GONE);
                }
                // Cleared so that a row recycled from an income-rate card loses the label.
                holder.plan_income_rate_text.setText("");
            }else {
                holder.plan_income_rate_text.setText("");
                holder.content.setVisibility(View.GONE);
                holder.viewDivider.setVisibility(View.GONE);
                holder.mImageLayout.setVisibility(View.GONE);
                // Show type 9 shows only the voice block. Types 10, 11, 14 and 16 show both the
                // object card and the voice block. Any other type shows only the card.
                if(policy.getShow_type()==9) {
                    holder.poolContainer.setVisibility(View.GONE);
                    holder.mVoiceContainer.setVisibility(View.VISIBLE);
                }else if(policy.getShow_type()==10 || policy.getShow_type()==14 || policy.getShow_type()==11|| policy.getShow_type()==16 ) {
                    holder.poolContainer.setVisibility(View.VISIBLE);
                    holder.mVoiceContainer.setVisibility(View.VISIBLE);
                }else {
                    holder.poolContainer.setVisibility(View.VISIBLE);
                    holder.mVoiceContainer.setVisibility(View.GONE);
                }
                // An empty object_class maps to 0. Otherwise it must parse as an integer.
                int classifyId;
                if(StringUtil.isEmpty(policy.getObject_class())) {
                    classifyId = 0;
                }else {
                    classifyId = Integer.parseInt(policy.getObject_class());
                }
                CommonType.CommonTypeBean bean;
                // object_type 2 and 9 look up the Combine categories, 3 looks up Tip, and all
                // others look up ResearchReport. If no category matches, the icon is not loaded
                // and keeps whatever it showed before.
                if(policy.getObject_type()==9 || policy.getObject_type()==2){
                    bean = typeUtils.selectCommonTypeBean(classifyId,CommonTypeUtils.Type.Combine);
                }else if(policy.getObject_type()==3){
                    bean = typeUtils.selectCommonTypeBean(classifyId,CommonTypeUtils.Type.Tip);
                }else{
                    bean = typeUtils.selectCommonTypeBean(classifyId,CommonTypeUtils.Type.ResearchReport);
                }
                if(bean!=null){
                    ImageLoaderUtil.load(mContext,bean.getType_parent_icon(),holder.object_icon,R.drawable.default_image2);
                }
                // This visibility is a default that the show_type branches below can replace.
                holder.content_object.setText(policy.getContent());
                holder.content_object.setVisibility(StringUtil.isEmpty(policy.getContent())?View.GONE:View.VISIBLE);
                holder.object_title.setText(policy.getObject_title());
                // Types 12 to 14 show a validity period in trading days in the third-title colour.
                // Types 4 and 15 to 17 show the expected income rate, with a free suffix when the
                // price is "0.00"; for example, rate "8.5" with price "0.00" gives "8.5%" followed
                // by the free marker. All other types show the price the same way as
                // stock-strategy rows.
                if(policy.getShow_type()==12 || policy.getShow_type()==13 || policy.getShow_type()==14){
                    holder.price.setText("有效期"+policy.getCycle()+"交易日");
                    holder.price.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
                    holder.content.setVisibility(View.GONE);
                    holder.content_object.setVisibility(View.VISIBLE);
                }else if(policy.getShow_type()==15 || policy.getShow_type()==16|| policy.getShow_type()==17 || policy.getShow_type()==4) {
                    holder.price.setText(policy.getPlan_income_rate() + "%"+(("0.00".equals(policy.getSell_price()) ? "(免费)" : "")));
                    holder.plan_income_rate_text.setText("预期空间  ");
                    holder.price.setTextColor(mContext.getResources().getColor(R.color.red_text));
                    holder.content.setVisibility(StringUtil.isEmpty(policy.getContent())?View.GONE:View.VISIBLE);
                    holder.content_object.setVisibility(View.GONE);
                }else {
                    holder.price.setText("0.00".equals(policy.getSell_price()) ? "免费" : "¥" + policy.getSell_price());
                    holder.price.setTextColor(mContext.getResources().getColor(R.color.red_text));
                    holder.plan_income_rate_text.setText("");
                    holder.content.setVisibility(View.GONE);
                    holder.content_object.setVisibility(StringUtil.isEmpty(policy.getContent())?View.GONE:View.VISIBLE);
                }
                // playtime is in seconds and is converted to milliseconds before formatting.
                holder.mTime.setText(TimeUtil.formatTime(policy.getPlaytime()*1000L));

            }

            // The avatar, name, signature and seller container all open the seller detail with the
            // same "id" extra, where an empty seller id becomes 0.
            holder.masters_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(mContext,MasterDetailActivity.class);
                    i.putExtra("id",StringUtil.isEmpty(policy.getSeller_id())?0:Integer.valueOf(policy.getSeller_id()));
                    mContext.startActivity(i);
                }
            });

            holder.masters_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(mContext,MasterDetailActivity.class);
                    i.putExtra("id",StringUtil.isEmpty(policy.getSeller_id())?0:Integer.valueOf(policy.getSeller_id()));
                    mContext.startActivity(i);
                }
            });

            holder.masters_fans.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(mContext,MasterDetailActivity.class);
                    i.putExtra("id",StringUtil.isEmpty(policy.getSeller_id())?0:Integer.valueOf(policy.getSeller_id()));
                    mContext.startActivity(i);
                }
            });
            holder.master_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(mContext,MasterDetailActivity.class);
                    i.putExtra("id",StringUtil.isEmpty(policy.getSeller_id())?0:Integer.valueOf(policy.getSeller_id()));
                    mContext.startActivity(i);
                }
            });

            // A whole-row tap follows mType at click time: tag mode opens the seller's live room,
            // and other modes open the live detail with the detail flag set.
            holder.v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mType == TYPE_TAG){
                        Intent i = new Intent(mContext, MasterLiveRoomActivity.class);
                        i.putExtra("sellerId", StringUtil.isEmpty(policy.getSeller_id())?0:Integer.valueOf(policy.getSeller_id()));
                        mContext.startActivity(i);
                    }else {
                        Intent i = new Intent(mContext, MasterLiveDetailActivity.class);
                        i.putExtra("PARAM_LIVE_ID", policy.getPolicy_id());
                        i.putExtra("PARAM_IS_SHOW_DETAIL", true);
                        mContext.startActivity(i);
                    }
                }
            });
        }
    }

    /**
     * The ImageView tag holds the last URL loaded into it. For example, a slot tagged "a.jpg" and
     * asked for "a.jpg" again skips the load, while "b.jpg" loads and replaces the tag.
     */
    private void loadImageUrl(ImageView v, String url) {
        if(v.getTag()==null || !v.getTag().equals(url)){
            ImageLoaderUtil.load(mContext, url, v);
            v.setTag(url);
        }
    }

    /**
     * Rows already on screen keep their count-or-time label until they are bound again, but their
     * click listeners read the new value at once.
     */
    public void setType(int type) {
        this.mType = type;
    }

    @Override
    public int getCount() {
        // Reads the caller's list directly, so any change to it needs notifyDataSetChanged before
        // the list view sees it.
        return mPolicyList.size();
    }

    @Override
    public Object getItem(int position) {
        return mPolicyList.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        SearchNewsPolicyModel model = mPolicyList.get(position);
        if(model!=null) {
            int postType = model.getShow_type();
            if(postType==18 || postType==19 || postType==20) {
                return HOT_NEWS_LIVE;
            } else if(postType==21 || postType==23 || postType==22) {
                return STOCK_STRATAGEM_LIVE;
            }
        }
        return MASTER_LIVE;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType can return, which is three.
        return 3;
    }

    /**
     * Holds the views of a master-live row, filled by ButterKnife in the constructor and kept in
     * the row's tag for reuse.
     */
    class ViewHolder {
        @Bind(R.id.content)
        TextView content;

        @Bind(R.id.masters_avatar)
        RoundedImageView masters_avatar;

        @Bind(R.id.masters_name)
        TextView masters_name;

        @Bind(R.id.view_masters_type)
        TextView masters_type;

        @Bind(R.id.masters_fans)
        TextView masters_fans;

        @Bind(R.id.hit_num)
        TextView hit_num;

        @Bind(R.id.image_layout)
        LinearLayout mImageLayout;

        @Bind(R.id.pool_container)
        View poolContainer;

        @Bind(R.id.object_icon)
        ImageView object_icon;

        @Bind(R.id.object_title)
        TextView object_title;

        @Bind(R.id.price)
        TextView price;

        @Bind(R.id.content_object)
        TextView content_object;

        @Bind(R.id.imageView1)
        ImageView imageView1;

        @Bind(R.id.imageView2)
        ImageView imageView2;

        @Bind(R.id.imageView3)
        ImageView imageView3;

        @Bind(R.id.voice_container)
        View mVoiceContainer;

        @Bind(R.id.time)
        TextView mTime;

        @Bind(R.id.raiseDownTag)
        TextView raiseDownTag;

        @Bind(R.id.master_container)
        View master_container;

        @Bind(R.id.plan_income_rate_text)
        TextView plan_income_rate_text;

        @Bind(R.id.forwarding_content)
        TextView forwarding_content;

        @Bind(R.id.content_container)
        LinearLayout content_container;

        @Bind(R.id.delete_toast_text)
        TextView delete_toast_text;

        @Bind(R.id.view_divider)
        View viewDivider;

        @Bind(R.id.seller_type_icon)
        ImageView sellerTypeIcon;

        @Bind(R.id.policy_time)
        TextView mPolicyTime;
        /**
         * The row root, kept so bindData can attach the whole-row tap listener.
         */
        View v;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
            this.v = v;
        }
    }

    /**
     * Holds the views of a hot-news row, bound once per inflated row and reused through the row's
     * tag.
     */
    class HotViewHolder {
        @Bind(R.id.article_policy_img)
        ImageView mArticlePolicyImg;
        @Bind(R.id.object_title)
        TextView mObjectTitle;
        @Bind(R.id.tags)
        LinearLayout mTags;
        @Bind(R.id.object_content)
        TextView mObjectContent;
        @Bind(R.id.seller_avatar)
        CircleImageView mSellerAvatar;
        @Bind(R.id.seller_name)
        TextView mSellerName;
        @Bind(R.id.seller_type)
        TextView mSellerType;
        @Bind(R.id.signature)
        TextView mSignature;
        @Bind(R.id.hit_num)
        TextView mHitNum;
        @Bind(R.id.seller_type_icon)
        ImageView mSellerTypeIcon;
        @Bind(R.id.forwarding_content)
        TextView forwarding_content;
        @Bind(R.id.content_container)
        LinearLayout content_container;
        @Bind(R.id.delete_toast_text)
        TextView delete_toast_text;
        @Bind(R.id.master_container)
        View master_container;
        @Bind(R.id.policy_time)
        TextView mPolicyTime;
        @Bind(R.id.play_time)
        TextView mPlayTime;
        @Bind(R.id.player_container)
        View mPlayerContainer;
        /**
         * The row root, used by bindHotData for the whole-row tap.
         */
        View v;

        HotViewHolder(View v) {
            ButterKnife.bind(this, v);
            this.v = v;
        }
    }

    /**
     * Holds the views of a stock-strategy row. It adds the price, live-room name and rise or fall
     * label on top of the hot-row fields it shares, and drops the tag strip.
     */
    class StockStratagemViewHolder {
        @Bind(R.id.article_policy_img)
        ImageView mArticlePolicyImg;
        @Bind(R.id.object_title)
        TextView mObjectTitle;
        @Bind(R.id.price)
        TextView mPrice;
        @Bind(R.id.object_content)
        TextView mObjectContent;
        @Bind(R.id.seller_avatar)
        CircleImageView mSellerAvatar;
        @Bind(R.id.seller_name)
        TextView mSellerName;
        @Bind(R.id.seller_type)
        TextView mSellerType;
        @Bind(R.id.signature)
        TextView mSignature;
        @Bind(R.id.hit_num)
        TextView mHitNum;
        @Bind(R.id.seller_type_icon)
        ImageView mSellerTypeIcon;
        @Bind(R.id.forwarding_content)
        TextView forwarding_content;
        @Bind(R.id.content_container)
        LinearLayout content_container;
        @Bind(R.id.delete_toast_text)
        TextView delete_toast_text;
        @Bind(R.id.master_container)
        View master_container;
        @Bind(R.id.player_container)
        View mPlayerContainer;
        @Bind(R.id.play_time)
        TextView mPlayTime;
        @Bind(R.id.live_room_name)
        TextView mLiveRoomName;
        @Bind(R.id.masters_type)
        TextView mMasterType;
        @Bind(R.id.policy_time)
        TextView mPolicyTime;
        /**
         * The row root, used by bindStockStratagemData for the whole-row tap.
         */
        View v;

        StockStratagemViewHolder(View v) {
            ButterKnife.bind(this, v);
            this.v = v;
        }
    }

}
