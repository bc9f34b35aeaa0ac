/*
 * Fills list rows from live entries, picking one of two layouts by show type and setting shared
 * fields (time, up/down flag, comment and praise counts) plus one layout-specific field. Row and
 * comment taps open the detail screen. A praise tap copies the row's holder, entry and count into
 * adapter fields that praisePost then reads; without a login key the id is kept until like() is
 * called.
 */
package com.calneto.mobile.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.activity.MasterLiveDetailActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.LikeType;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.MasterLive;
import com.calneto.mobile.net.request.menber.PostLikeRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.TimeUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 大佬观点
 */
public class MastersPointsAdapter extends CalneToBaseAdapter<MasterLive.LiveEntity> {

    public MastersPointsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        MasterLive.LiveEntity data = getItem(position);
        // Show types 9, 10 and 11 use the play-time layout (type 1); any other value, for example
        // 3, uses the text layout (type 0).
        if (data.getShow_type() == 9 || data.getShow_type() == 10 || data.getShow_type() == 11)
            return 1;
        else
            return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final int type = getItemViewType(position);
        final MasterLive.LiveEntity data = getItem(position);
        if (type == 0) {
            final ViewHolder viewHolder;
            // ListView only offers back a recycled row of the same view type, so the tag cast
            // matches the holder made for that layout.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_master_point, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            bindBaseData(viewHolder, data);
            bindData(viewHolder, data);
        } else if (type == 1) {
            final ViewHolder1 viewHolder1;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_master_point1, null);
                viewHolder1 = new ViewHolder1(convertView);
                convertView.setTag(viewHolder1);
            } else {
                viewHolder1 = (ViewHolder1) convertView.getTag();
            }
            bindBaseData(viewHolder1, data);
            bindData1(viewHolder1, data);
        }
        // Reset on each bind; when tapped it reads datas at the captured position and opens the
        // detail with PARAM_IS_SHOW_DETAIL true.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, MasterLiveDetailActivity.class)
                        .putExtra("PARAM_IS_SHOW_DETAIL", true)
                        .putExtra("PARAM_LIVE_ID", datas.get(position).getPolicy_id()));
            }
        });
        return convertView;
    }

    private void bindBaseData(final BaseViewHolder viewHolder, final MasterLive.LiveEntity liveEntity) {
        if (liveEntity == null)
            return;
        // Seconds become milliseconds in long arithmetic: a value such as 1,700,000,000 seconds
        // times 1000 would exceed int range.
        viewHolder.time.setText(TimeUtil.getTimeToStrNoYear(liveEntity.getTime() * 1000L));
        // Point 1 shows the rise label and icon, 2 the fall one; any other value leaves the flag
        // as the last bind set it.
        if (liveEntity.getPolicy_point() == 1) {
            viewHolder.flag.setText("看涨");
            viewHolder.flag.setBackgroundResource(R.mipmap.icon_point_up);
        } else if (liveEntity.getPolicy_point() == 2) {
            viewHolder.flag.setText("看跌");
            viewHolder.flag.setBackgroundResource(R.mipmap.icon_point_down);
        }
        if (liveEntity.getComment_num() == 0)
            viewHolder.comment.setText("评论");
        else
            viewHolder.comment.setText("" + liveEntity.getComment_num());

        String likeText;
        if (liveEntity.getPraise_num() > 0)
            likeText = "" + liveEntity.getPraise_num();
        else
            likeText = "赞";
        // Liked state is read from a local store keyed by the policy id string and kind 2, the
        // same key praisePost writes, so a liked row keeps the pressed icon after rebinding.
        if (CalneToCommon.isLiked(mContext, "" + liveEntity.getPolicy_id(), 2)) {
            viewHolder.like.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_praise_pressed2, 0, 0, 0);
            viewHolder.like.setText(likeText);
            viewHolder.like.setTextColor(mContext.getResources().getColor(R.color.blue_lighter));
        } else {
            viewHolder.like.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_praise, 0, 0, 0);
            viewHolder.like.setText(likeText);
            viewHolder.like.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
        }

        viewHolder.like_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // praisePost updates the view through these fields, not parameters, so they must
                // be set before the call; only the most recently tapped row is kept.
                MastersPointsAdapter.this.viewHolder = viewHolder;
                MastersPointsAdapter.this.liveEntity = liveEntity;
                num = liveEntity.getPraise_num();
                praisePost(liveEntity.getPolicy_id());
            }
        });
        viewHolder.comment_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the whole-row tap, passes PARAM_IS_SHOW_DETAIL false with the same live
                // id.
                mContext.startActivity(new Intent(mContext, MasterLiveDetailActivity.class)
                        .putExtra("PARAM_IS_SHOW_DETAIL", false)
                        .putExtra("PARAM_LIVE_ID", liveEntity.getPolicy_id()));
            }
        });
    }

    private void bindData(final ViewHolder viewHolder, final MasterLive.LiveEntity liveEntity) {
        // Both the grey label and the content are parsed as HTML, so markup inside the content is
        // rendered rather than shown as text.
        viewHolder.content.setText(Html.fromHtml("<font color=\"#969696\">【理由】</font>" + liveEntity.getContent()));
    }

    private void bindData1(final ViewHolder1 viewHolder1, final MasterLive.LiveEntity liveEntity) {
        // Play time is seconds scaled to milliseconds in int arithmetic, e.g. 125 becomes 125000
        // before formatting as minutes and seconds.
        viewHolder1.playTime.setText(TimeUtil.getTimeStr(liveEntity.getPlaytime() * 1000, "mm:ss"));
    }

    class ViewHolder1 extends BaseViewHolder {
        @Bind(R.id.playTime)
        TextView playTime;

        ViewHolder1(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class ViewHolder extends BaseViewHolder {
        @Bind(R.id.content)
        TextView content;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the views common to both layouts; ButterKnife.bind picks the binder for the runtime
     * class, so a subclass's own field is filled here too.
     */
    class BaseViewHolder {
        @Bind(R.id.flag)
        TextView flag;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.like)
        TextView like;
        @Bind(R.id.comment)
        TextView comment;
        @Bind(R.id.like_layout)
        RelativeLayout like_layout;
        @Bind(R.id.comment_layout)
        RelativeLayout comment_layout;

        BaseViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void praisePost(final int object_id) {
        // Without a login key, opens the login screen for result 1009 and keeps the id in objectId
        // so a later like() call can send it.
        if (BaseApplication.getKey() == null || "".equals(BaseApplication.getKey())) {
            ((Activity) mContext).startActivityForResult(new Intent(mContext, LoginActivity.class), 1009);
            objectId = object_id;
            return;
        }
        objectId = 0;
        // The local store stops a second like from the same device with a short toast.
        if (CalneToCommon.isLiked(mContext, "" + object_id, 2)) {
            ShowToast("您已经点过赞了", Toast.LENGTH_SHORT);
            return;
        }
        // The request runs asynchronously and both callbacks only defer to the listener's
        // defaults, so the record and count below change without waiting for the result.
        BaseApplication.liteHttp.executeAsync(new PostLikeRichParam(object_id, LikeType.MasterLive)
                .setHttpListener(new HttpListener<BaseData>() {
                    @Override
                    public void onFailure(HttpException e, Response<BaseData> response) {
                        super.onFailure(e, response);
                    }

                    @Override
                    public void onSuccess(BaseData baseData, Response<BaseData> response) {
                        super.onSuccess(baseData, response);
                    }
                }));
        CalneToCommon.like(mContext, "" + object_id, 2);
        // Uses the count captured at tap time: a praise count of 4 becomes 5 on the entry and the
        // label.
        liveEntity.setPraise_num(num + 1);
        viewHolder.like.setText("" + (num + 1));
        viewHolder.like.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_praise_pressed2, 0, 0, 0);
        viewHolder.like.setTextColor(mContext.getResources().getColor(R.color.blue_lighter));
        MobclickAgent.onEvent(mContext, "user_like");
    }

    /**
     * Id kept from a praise attempt made without login, read by like(); set to 0 once an attempt
     * proceeds while logged in.
     */
    private int objectId;
    private int num;
    /**
     * Holder and entry of the last tapped row, with num holding its count then; praisePost updates
     * these, so a retry through like() affects that row.
     */
    private BaseViewHolder viewHolder;
    private MasterLive.LiveEntity liveEntity;

    /**
     * Re-runs praisePost for the pending id, using the holder and entry stored at the last tap;
     * the login check applies again.
     */
    public void like() {
        praisePost(objectId);
    }

}
