/*
 * Lists a master's live posts. Each row shows a time, text, and a like count whose icon reflects
 * the liked state. When the post has an attached item, the row also shows a panel with that item's
 * icon, title and price, which opens its detail screen. Likes are recorded locally through
 * CalneToCommon and sent with a request whose result is not awaited, and the row and the model's
 * count change at once. Rows are reused through a ButterKnife ViewHolder, and datas and mContext
 * come from CalneToBaseAdapter.
 */
package com.calneto.mobile.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.activity.StockPoolDetailActivity;
import com.calneto.mobile.activity.StockPoolDetailActivity1;
import com.calneto.mobile.activity.TipDetailActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.LikeType;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.Live;
import com.calneto.mobile.net.request.menber.PostLikeRichParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.TimeUtil;
import com.umeng.analytics.MobclickAgent;

public class MastersLivesAdapter extends CalneToBaseAdapter<Live.LiveBean> {

    public MastersLivesAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_master_live, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        bindData(viewHolder, i);
        return view;
    }

    protected void bindData(final ViewHolder viewHolder, final int position) {
        if (datas == null)
            return;

        // getTime is multiplied by the long 1000l, so the seconds-to-milliseconds product for
        // TimeUtil is computed in long arithmetic.
        viewHolder.time.setText(TimeUtil.getTimeToStr(datas.get(position).getTime() * 1000l));
        viewHolder.content.setText(datas.get(position).getContent());
        viewHolder.like.setText(datas.get(position).getPraise_num() + "");

        // The liked check keys on the policy id as a string plus 2, and the like handler below
        // writes with the same key and 2, so the two must stay in step. Both branches set the icon
        // because rows are reused.
        if (!CalneToCommon.isLiked(mContext,datas.get(position).getPolicy_id()+"",2))
            viewHolder.like.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_praise), null, null, null);
        else
            viewHolder.like.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.like), null, null, null);


        // An object id of 0 hides the panel; any other id shows it.
        if (datas.get(position).getObject_id() == 0) {
            viewHolder.layout.setVisibility(View.GONE);
        } else {
            viewHolder.layout.setVisibility(View.VISIBLE);
            // Type 2 looks up its icon in the Combine types and type 3 in the Tip types, each with
            // its own title prefix. For any other type, or when no bean matches, the icon and
            // title keep whatever a previous bind set.
            if (datas.get(position).getObject_type() == 2) {
                CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(datas.get(position).getObject_class(), CommonTypeUtils.Type.Combine);
                if (commonTypeBean != null) {
                    ImageLoaderUtil.load(mContext, commonTypeBean.getType_icon(), viewHolder.tipIcon);
                    viewHolder.tipsName.setText("股池-" + datas.get(position).getObject_title());
                }
            } else if (datas.get(position).getObject_type() == 3) {
                CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(datas.get(position).getObject_class(), CommonTypeUtils.Type.Tip);
                if (commonTypeBean != null) {
                    ImageLoaderUtil.load(mContext, commonTypeBean.getType_icon(), viewHolder.tipIcon);
                    viewHolder.tipsName.setText("锦囊-" + datas.get(position).getObject_title());
                }
            }
            // The price is shown for every non-zero object id, whatever the type.
            viewHolder.tipsPrice.setText("总价:￥" + datas.get(position).getSell_price());
        }
        // The listener is set even when the panel is hidden, and it reads the item at tap time.
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For type 2, status -200 ignores the tap, 0 opens StockPoolDetailActivity and any
                // other status opens StockPoolDetailActivity1, both with the id as a string extra.
                // Type 3 passes the id to TipDetailActivity under "id" without converting it.
                if (datas.get(position).getObject_type() == 2) {
                    if (datas.get(position).getCombine_status() == -200)
                        return;
                    if (datas.get(position).getCombine_status() == 0)
                        mContext.startActivity(new Intent(mContext, StockPoolDetailActivity.class).putExtra("combine_id",""+datas.get(position).getObject_id()));
                    else
                        mContext.startActivity(new Intent(mContext, StockPoolDetailActivity1.class).putExtra("combine_id",""+datas.get(position).getObject_id()));
                } else if (datas.get(position).getObject_type() == 3) {
                    mContext.startActivity(new Intent(mContext, TipDetailActivity.class).putExtra("id",datas.get(position).getObject_id()));
                }
            }
        });

        //每条只能点赞一次，未登录时先跳转登录
        viewHolder.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A null or empty key opens LoginActivity with request code 10009. The cast needs
                // mContext to be an Activity, or the tap throws ClassCastException.
                if (BaseApplication.getKey() == null || "".equals(BaseApplication.getKey())) {
                    ((Activity) mContext).startActivityForResult(new Intent(mContext, LoginActivity.class), 10009);
                } else {
                    if (!CalneToCommon.isLiked(mContext,datas.get(position).getPolicy_id()+"",2)) {
                        // The request runs asynchronously and its result is not checked. The steps
                        // after it mark the post liked locally, raise the model's count so later
                        // binds show it, and update this row's text and icon at once.
                        BaseApplication.liteHttp.executeAsync(
                                new PostLikeRichParam(
                                        datas.get(position).getPolicy_id(), LikeType.MasterLive
                                )
                        );
                        CalneToCommon.like(mContext,datas.get(position).getPolicy_id()+"",2);
                        datas.get(position).setPraise_num(datas.get(position).getPraise_num() + 1);
                        viewHolder.like.setText(datas.get(position).getPraise_num() + "");
                        viewHolder.like.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.like), null, null, null);
                        MobclickAgent.onEvent(mContext, "user_like");
                    } else {
                        // A repeat tap only shows a short toast through the inherited ShowToast;
                        // the count is not changed.
                        ShowToast("您已经点过赞了", Toast.LENGTH_SHORT);
                    }


                }
            }
        });
    }

    public void doLike() {

    }

    /**
     * ButterKnife.bind fills these fields in the constructor; layout is the attached-item panel
     * bound to R.id.tips_layout.
     */
    static class ViewHolder {
        @Bind(R.id.time)
        TextView time;

        @Bind(R.id.content)
        TextView content;

        @Bind(R.id.like)
        TextView like;

        @Bind(R.id.tip_icon)
        ImageView tipIcon;

        @Bind(R.id.tips_name)
        TextView tipsName;

        @Bind(R.id.tips_price)
        TextView tipsPrice;

        @Bind(R.id.tips_layout)
        RelativeLayout layout;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
