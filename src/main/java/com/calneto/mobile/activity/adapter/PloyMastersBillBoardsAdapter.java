/*
 * Shows a ranked list of masters from billboard beans, one row per bean. getView inflates or
 * reuses a row and binds the avatar, name, type label, signature, fan count and rate figures
 * through bindData. It puts a rank badge on the first three positions and makes the whole row open
 * the master's detail screen. The follow button passes its bean to the listener's onClick0. Which
 * stat block is shown depends on the seller type looked up in CommonTypeUtils.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.calneto.mobile.model.Billboards;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.CircleImageView;

/**
 * 高手榜单列表适配器
 */
public class PloyMastersBillBoardsAdapter extends CalneToBaseAdapter<Billboards.BillboardBean> {


    private boolean isleft = true;

    /**
     * The listener is handed to the base adapter, whose lisetner field the click handlers below
     * call.
     */
    public PloyMastersBillBoardsAdapter(Context context, IOnClickLisetner<Billboards.BillboardBean> lisetner) {
        super(context, lisetner);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_masters, null);
        }
        // The holder is rebuilt on every call, because the row's tag holds the bean rather than a
        // holder, so the views are looked up again on each bind.
        final ViewHolder holder = new ViewHolder(convertView);
        final Billboards.BillboardBean master = getItem(position);

        bindData(holder, master);

        convertView.setTag(master);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lisetner.onClick1(v, v.getTag());
            }
        });
        // Positions 0, 1 and 2 get the top1, top2 and top3 badges. Every later row hides the
        // badge, which also clears one left on a reused row.
        if (position == 0) {
            holder.mFlag.setVisibility(View.VISIBLE);
            holder.mFlag.setImageResource(R.mipmap.icon_top1);
        } else if (position == 1) {
            holder.mFlag.setVisibility(View.VISIBLE);
            holder.mFlag.setImageResource(R.mipmap.icon_top2);
        } else if (position == 2) {
            holder.mFlag.setVisibility(View.VISIBLE);
            holder.mFlag.setImageResource(R.mipmap.icon_top3);
        } else {
            holder.mFlag.setVisibility(View.GONE);
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A seller type of "0" opens the info-error screen instead of a detail page.
                if ("0".equals(master.getSeller_type())) {
                    mContext.startActivity(new Intent(mContext, MasterInfoErrorActivity.class));
                    return;
                }
                Intent intent = new Intent(mContext, MasterDetailActivity.class);
                // The seller id is sent as an Integer extra named id.
                intent.putExtra("id", Integer.valueOf(master.getSeller_id()));
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }


    private void bindData(final ViewHolder holder, final Billboards.BillboardBean bean) {
        // Clearing the image first keeps a reused row from showing the previous master's avatar
        // while the new one loads; default_avatar is passed to the loader as well.
        holder.viewHomeRecommendMastersAvatar.setImageDrawable(null);
        ImageLoaderUtil.load(mContext, bean.getAvatar(), holder.viewHomeRecommendMastersAvatar, R.mipmap.default_avatar);
        holder.viewHomeRecommendMastersName.setText(bean.getSeller_name());

        // An empty seller type maps to 0; a non-numeric one throws. With no matching type the
        // type label is not set and the row shows the other block.
        CommonType.CommonTypeBean typeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(StringUtil.isEmpty(bean.getSeller_type()) ? 0 : Integer.parseInt(bean.getSeller_type()), CommonTypeUtils.Type.Seller);
        if (typeBean != null) {
            holder.viewHomeRecommendMastersType.setText(typeBean.getType_name());
            holder.viewHomeRecommendMastersType.setBackgroundColor(Color.parseColor(typeBean.getType_color()));
        }
        holder.sign.setText(bean.getSign());
        holder.viewHomeRecommendMastersFavorite.setText("粉丝:\t" + bean.getFav_num());

        // Type id 79 selects the advisor block with the 7-day, combination max and combination win
        // rates. Any other type, or no type found, shows the block with the combination max plus
        // the recommended-stock max and win rates.
        if (typeBean != null && typeBean.getType_id() == 79) {// 投顾
            holder.touguLin.setVisibility(View.VISIBLE);
            holder.otherLin.setVisibility(View.GONE);
            CalneToCommon.setCommonNumber(mContext, holder.viewHomeRecommendMastersWeekRate, bean.getTotal_rate(), true);// 7天收益
            CalneToCommon.setCommonNumber(mContext, holder.stock_max_rate, bean.getCombine_max_rate(), true);// 组合最大收益
            CalneToCommon.setCommonNumber(mContext, holder.stock_success_rate, bean.getCombine_success_rate(), true);// 组合胜率

        } else {
            holder.touguLin.setVisibility(View.GONE);
            holder.otherLin.setVisibility(View.VISIBLE);
            CalneToCommon.setCommonNumber(mContext, holder.stock_max_rate, bean.getCombine_max_rate(), true);// 组合最大收益
            CalneToCommon.setCommonNumber(mContext, holder.stock_other_max_rate, bean.getJn_max_rate(), true);// 推荐股票最大收益
            CalneToCommon.setCommonNumber(mContext, holder.success_other_rate, bean.getJn_win_rate(), true);// 推荐股票胜率
        }

        // A master not yet followed gets a red button labelled 关注; a followed one gets a gray
        // button labelled 已关注, with text colors taken from resources.
        if (!bean.is_fav()) {
            holder.viewHomeRecommendMastersFollow.setText("关注");
            holder.viewHomeRecommendMastersFollow.setBackgroundResource(R.drawable.red_round_button);
            holder.viewHomeRecommendMastersFollow.setTextColor(mContext.getResources().getColor(R.color.red));
        } else {
            holder.viewHomeRecommendMastersFollow.setText("已关注");
            holder.viewHomeRecommendMastersFollow.setBackgroundResource(R.drawable.gray_round_button);
            holder.viewHomeRecommendMastersFollow.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
        }
        // The bean is stored as the tag so the click handler passes this row's bean, even after
        // the view is reused for another position.
        holder.viewHomeRecommendMastersFollow.setTag(bean);
        holder.viewHomeRecommendMastersFollow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clicks are forwarded only when a listener was given.
                if (lisetner != null) {
                    lisetner.onClick0(v, v.getTag());
                }
            }

        });
    }

    /**
     * Holder fields match the row's ids; touguLin and otherLin are the two alternative stat blocks
     * that bindData toggles.
     */
    static class ViewHolder {
        @Bind(R.id.view_home_recommend_masters_avatar)
        CircleImageView viewHomeRecommendMastersAvatar;//头像
        @Bind(R.id.view_home_recommend_masters_name)
        TextView viewHomeRecommendMastersName;//名字
        @Bind(R.id.view_home_recommend_masters_type)
        TextView viewHomeRecommendMastersType;//类型
        @Bind(R.id.view_home_recommend_masters_favorite)
        TextView viewHomeRecommendMastersFavorite;//粉丝
        @Bind(R.id.sign)
        TextView sign;//签名
        @Bind(R.id.view_home_recommend_masters_week_rate)
        TextView viewHomeRecommendMastersWeekRate;//7天收益
        @Bind(R.id.view_home_recommend_masters_follow)
        TextView viewHomeRecommendMastersFollow;//关注

        // 投顾
        @Bind(R.id.stock_max_rate)
        TextView stock_max_rate; // 组合最大收益
        @Bind(R.id.stock_success_rate)
        TextView stock_success_rate;// 胜率
        @Bind(R.id.touguLin)
        LinearLayout touguLin;

        //其他
        @Bind(R.id.otherLin)
        LinearLayout otherLin;
        @Bind(R.id.stock_other_max_rate)
        TextView stock_other_max_rate;// 推荐股票最大收益
        @Bind(R.id.success_other_rate)
        TextView success_other_rate;// 推荐股票胜率


        @Bind(R.id.flag)
        ImageView mFlag;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
