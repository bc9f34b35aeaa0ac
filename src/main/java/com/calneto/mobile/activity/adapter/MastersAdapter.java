/*
 * Shows a list of sellers with avatar, name, type badge, rate, sign text, fan count, and a follow
 * button whose label and style follow the item's is_fav flag. The data list, context and click
 * listener come from CalneToBaseAdapter. getView reuses rows through a ViewHolder that ButterKnife
 * fills, and bindData redraws every field for the given position. Taps on the follow button go to
 * the listener's onClick0 with the item; the adapter itself never changes is_fav.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.MastersList;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.view.CircleImageView;

public class MastersAdapter extends CalneToBaseAdapter<MastersList.MasterBean> {


    public MastersAdapter(Context context, IOnClickLisetner<MastersList.MasterBean> lisetner) {
        super(context, lisetner);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            // Inflating with a null parent means the root layout_ attributes of item_masters are
            // not applied to the row.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_masters, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        bindData(viewHolder, i);

        return view;
    }

    protected void bindData(final ViewHolder viewHolder, final int position) {
        // With no data list, the row is returned without being bound.
        if (datas == null)
            return;
        ImageLoaderUtil.load(mContext, datas.get(position).getSeller_avatar(), viewHolder.viewHomeRecommendMastersAvatar, R.mipmap.default_avatar);

        viewHolder.viewHomeRecommendMastersName.setText(datas.get(position).getSeller_name());

        // A seller type missing from CommonTypeUtils, or a bad type color, leaves the badge empty
        // or without a background color.
        CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(datas.get(position).getSeller_type(), CommonTypeUtils.Type.Seller);
        // The color starts as transparent on every bind, so a reused row never keeps the previous
        // item's badge color. It is replaced only when a type bean exists and its color parses.
        int typeColor = Color.TRANSPARENT;
        if (commonTypeBean != null) {
            viewHolder.viewHomeRecommendMastersType.setText(commonTypeBean.getType_name());
            try {
                typeColor = Color.parseColor(commonTypeBean.getType_color());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            viewHolder.viewHomeRecommendMastersType.setText("");
        }
        viewHolder.viewHomeRecommendMastersType.setBackgroundColor(typeColor);
        // A percent sign is appended by string concatenation, so a rate of 12 shows as 12%.
        viewHolder.viewHomeRecommendMastersWeekRate.setText(datas.get(position).getTotal_rate() + "%");
        viewHolder.sign.setText(datas.get(position).getSign());
        viewHolder.viewHomeRecommendMastersFavorite.setText("粉丝:\t" + datas.get(position).getFav_num());
        // A new listener is set on every bind and captures position, so after reuse it reports the
        // item now shown. It does nothing when no listener was given.
        viewHolder.viewHomeRecommendMastersFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisetner != null)
                    lisetner.onClick0(v, datas.get(position));
            }
        });


        // Both branches set the text, background and text color, so a reused row switches fully
        // between the two follow states.
        if (!datas.get(position).is_fav()) {
            viewHolder.viewHomeRecommendMastersFollow.setText("关注");
            viewHolder.viewHomeRecommendMastersFollow.setBackgroundResource(R.drawable.red_round_button);
            viewHolder.viewHomeRecommendMastersFollow.setTextColor(mContext.getResources().getColor(R.color.red));
        } else {
            viewHolder.viewHomeRecommendMastersFollow.setText("已关注");
            viewHolder.viewHomeRecommendMastersFollow.setBackgroundResource(R.drawable.gray_round_button);
            viewHolder.viewHomeRecommendMastersFollow.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
        }

    }

    /**
     * The fields are filled when the constructor calls ButterKnife.bind, which goes through
     * MastersAdapter$ViewHolder$$ViewBinder and requires every id.
     */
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

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

    }
}
