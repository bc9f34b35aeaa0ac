/*
 * Fills R.layout.item_masters rows with PloyBrandBean seller data for a list. Two getView entry
 * points both rebuild a ViewHolder, pass the bean to bindData, and put medal icons on the first
 * three positions when isleft is set. They also make a row tap open either MasterInfoErrorActivity
 * or MasterDetailActivity, depending on seller_type. The overridden getView always loads the
 * avatar. The four-argument overload lets its caller skip avatar loading and logs a Umeng event on
 * the detail path. The follow button hands its bean to the inherited listener's onClick0;
 * mContext, lisetner and getItem come from CalneToBaseAdapter.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.MasterInfoErrorActivity;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.PloyBrandModule;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.CircleImageView;
import com.umeng.analytics.MobclickAgent;

public class PloyHomeBoardsAdapter extends CalneToBaseAdapter<PloyBrandModule.PloyBrandBean> {

    /**
     * Chosen once in the constructor; when false, no row ever shows a medal flag.
     */
    private boolean isleft=true;

    /**
     * The listener goes to the base class, where both the follow button and the row tag callbacks
     * read it.
     */
    public PloyHomeBoardsAdapter(Context context, boolean isleft,final IOnClickLisetner<PloyBrandModule.PloyBrandBean> lisetner) {
        super(context, lisetner);
        this.isleft = isleft;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup p) {
        super.getView(position, convertView, p);
        // Inflating with a null parent means the row's root layout params are not taken from the
        // list.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_masters, null);
        }

        // The view tag holds the bean, not the holder, so a ViewHolder is rebuilt and every view
        // re-bound on each call, including for recycled views.
        final ViewHolder holder = new ViewHolder(convertView);
        final PloyBrandModule.PloyBrandBean bean = getItem(position);
        bindData(holder, bean ,true);

        convertView.setTag(bean);
        convertView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                lisetner.onClick1(v, v.getTag());
            }
        });

        // the first three ranks on the left board get a medal flag
        if(isleft) {
            // For example, position 0 shows icon_top1, position 2 shows icon_top3, and position 3
            // sets GONE. The GONE branches matter because a recycled row may still show a flag
            // from its earlier position.
            if (position == 0) {
                holder.mFlag.setVisibility(View.VISIBLE);
                holder.mFlag.setImageResource(R.mipmap.icon_top1);
            } else if(position == 1) {
                holder.mFlag.setVisibility(View.VISIBLE);
                holder.mFlag.setImageResource(R.mipmap.icon_top2);
            } else if(position == 2) {
                holder.mFlag.setVisibility(View.VISIBLE);
                holder.mFlag.setImageResource(R.mipmap.icon_top3);
            } else {
                holder.mFlag.setVisibility(View.GONE);
            }
        } else {
            holder.mFlag.setVisibility(View.GONE);
        }

        // A row tap with seller_type exactly "0" opens the info-error screen. Any other value,
        // including null, opens the detail screen with seller_id as an int extra "id". A null or
        // non-numeric seller_id makes Integer.valueOf throw NumberFormatException.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if("0".equals(bean.getSeller_type())) {
                    Intent intent = new Intent(mContext, MasterInfoErrorActivity.class);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, MasterDetailActivity.class);
                    intent.putExtra("id", Integer.valueOf(bean.getSeller_id()));
                    mContext.startActivity(intent);
                }
            }
        });

        return convertView;
    }


    /**
     * Same flow as the override, except str is passed to bindData to decide whether the avatar is
     * loaded, and the detail path also records an analytics event.
     */
    public View getView(int position, View convertView,
                        ViewGroup parent,boolean str) {
        super.getView(position, convertView, parent);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                R.layout.item_masters, null);
        }

        ViewHolder holder = new ViewHolder(convertView);

        final PloyBrandModule.PloyBrandBean bean = getItem(position);
        bindData(holder, bean, str);

        convertView.setTag(bean);
        convertView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                lisetner.onClick1(v, v.getTag());
            }
        });

        if(isleft) {
            if (position == 0) {
                holder.mFlag.setVisibility(View.VISIBLE);
                holder.mFlag.setImageResource(R.mipmap.icon_top1);
            } else if(position == 1) {
                holder.mFlag.setVisibility(View.VISIBLE);
                holder.mFlag.setImageResource(R.mipmap.icon_top2);
            } else if(position == 2) {
                holder.mFlag.setVisibility(View.VISIBLE);
                holder.mFlag.setImageResource(R.mipmap.icon_top3);
            } else {
                holder.mFlag.setVisibility(View.GONE);
            }
        } else {
            holder.mFlag.setVisibility(View.GONE);
        }

        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

               if("0".equals(bean.getSeller_type())) {
                   Intent intent = new Intent(mContext, MasterInfoErrorActivity.class);
                   mContext.startActivity(intent);
               } else {
                 Intent intent = new Intent(mContext, MasterDetailActivity.class);
                 intent.putExtra("id", Integer.valueOf(bean.getSeller_id()));
                 mContext.startActivity(intent);
                 // Logged after startActivity, so the event is only recorded once the detail
                 // screen has been requested.
                 MobclickAgent.onEvent(mContext, "home_view_master_total");
               }
            }
        });

        return convertView;
    }

    /**
     * Writes one bean into the holder's views. Every text, color and visibility it touches must be
     * set on each call, since the same views are reused across beans.
     */
    private void bindData(final ViewHolder holder, final PloyBrandModule.PloyBrandBean bean,boolean str) {

        // When str is false the avatar view is left as is, so a recycled row keeps the previous
        // bean's image.
        if(str){
        // Clearing first keeps an empty avatar URL from leaving the previous bean's picture in a
        // recycled row.
        if (TextUtils.isEmpty(bean.getAvatar())) {
            holder.viewHomeRecommendMastersAvatar.setImageDrawable(null);
        }
        ImageLoaderUtil.load(mContext, bean.getAvatar(), holder.viewHomeRecommendMastersAvatar);
        }
        holder.viewHomeRecommendMastersName.setText(bean.getSeller_name());
        // An empty seller_type maps to 0; otherwise it is parsed, e.g. "3" becomes 3, and
        // non-numeric text throws NumberFormatException. The result selects the seller type entry.
        CommonType.CommonTypeBean typeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(StringUtil.isEmpty(bean.getSeller_type())?0:Integer.parseInt(bean.getSeller_type()), CommonTypeUtils.Type.Seller);
        // When no type entry is found, the type label, both containers and the rate views keep
        // whatever the recycled row last showed.
        if (typeBean != null) {
            holder.viewHomeRecommendMastersType.setText(typeBean.getType_name());
            // Color.parseColor throws IllegalArgumentException if type_color is not a color string
            // it accepts.
            holder.viewHomeRecommendMastersType.setBackgroundColor(Color.parseColor(typeBean.getType_color()));

            // Only the touguLin block is ever made visible here; otherLin is always hidden on this
            // path.
            holder.touguLin.setVisibility(View.VISIBLE);
            holder.otherLin.setVisibility(View.GONE);

                CalneToCommon.setCommonNumber(mContext, holder.viewHomeRecommendMastersWeekRate, bean.getSuccess_rate(),true);
                CalneToCommon.setCommonNumber(mContext, holder.stock_max_rate, bean.getTotal_rate(), true);

                holder.stock_success_rate.setText(bean.getSatisfy());
                CalneToCommon.setStockValueColor(mContext, holder.stock_success_rate, bean.getSatisfy(), "0");
        }

        holder.sign.setVisibility(View.VISIBLE);
        holder.sign.setText(bean.getSign());
        // An empty fav_num counts as 0; otherwise it is parsed, so non-numeric text throws, and
        // the number is then formatted by watchNum.
        holder.viewHomeRecommendMastersFavorite.setText("粉丝:\t" + CalneToCommon.watchNum(StringUtil.isEmpty(bean.getFav_num())?0:Integer.parseInt(bean.getFav_num())));

        holder.joinTime.setVisibility(View.VISIBLE);

        // Text, background and text color are all set in both branches, so a recycled button never
        // mixes the followed and unfollowed styles.
        if (!bean.is_fav()) {
            holder.viewHomeRecommendMastersFollow.setText("关注");
            holder.viewHomeRecommendMastersFollow.setBackgroundResource(R.drawable.red_round_button);
            holder.viewHomeRecommendMastersFollow.setTextColor(mContext.getResources().getColor(R.color.red));
        } else {
            holder.viewHomeRecommendMastersFollow.setText("已关注");
            holder.viewHomeRecommendMastersFollow.setBackgroundResource(R.drawable.gray_round_button);
            holder.viewHomeRecommendMastersFollow.setTextColor(mContext.getResources().getColor(R.color.text_third_title));

        }
        // The bean rides on the button's tag and is read back in onClick, so the callback always
        // gets the bean bound last, not one captured earlier. Unlike the row callbacks, this one
        // checks the listener for null.
        holder.viewHomeRecommendMastersFollow.setTag(bean);
        holder.viewHomeRecommendMastersFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisetner != null) {
                    lisetner.onClick0(v, v.getTag());
                }
            }
        });
    }

    static class ViewHolder {

        @Bind(R.id.view_home_recommend_masters_avatar)
        CircleImageView viewHomeRecommendMastersAvatar;

        @Bind(R.id.view_home_recommend_masters_name)
        TextView viewHomeRecommendMastersName;

        @Bind(R.id.view_home_recommend_masters_type)
        TextView viewHomeRecommendMastersType;

        @Bind(R.id.view_home_recommend_masters_favorite)
        TextView viewHomeRecommendMastersFavorite;

        @Bind(R.id.sign)
        TextView sign;

        @Bind(R.id.view_home_recommend_masters_week_rate)
        TextView viewHomeRecommendMastersWeekRate;

        @Bind(R.id.view_home_recommend_masters_follow)
        TextView viewHomeRecommendMastersFollow;

        @Bind(R.id.stock_max_rate)
        TextView stock_max_rate;

        @Bind(R.id.stock_success_rate)
        TextView stock_success_rate;

        @Bind(R.id.touguLin)
        LinearLayout touguLin;

        @Bind(R.id.otherLin)
        LinearLayout otherLin;

        @Bind(R.id.stock_other_max_rate)
        TextView stock_other_max_rate;

        @Bind(R.id.success_other_rate)
        TextView success_other_rate;

        @Bind(R.id.flag)
        ImageView mFlag;

        @Bind(R.id.join_time)
        TextView joinTime;

        /**
         * ButterKnife.bind runs the matching ViewBinder's bind, filling every annotated field or
         * throwing if a required view is missing.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
