/*
 * Renders one row per exchange message: it reuses or inflates the row view, fills in an avatar, an
 * unread badge, a name, a time and the text, and passes row clicks to the listener given at
 * construction. getView keeps a ViewHolder in the view's tag so recycled rows skip the ButterKnife
 * lookup. Every field is rewritten on each call because a recycled row still shows the previous
 * item's values.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.StockPoolExchange;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.CircleImageView;

public class GuideExchangeSingleAdapter extends CalneToBaseAdapter<StockPoolExchange.MsgEntity> {
    public GuideExchangeSingleAdapter(Context mContext, IOnClickLisetner<StockPoolExchange.MsgEntity> lisetner) {
        super(mContext, lisetner);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        super.getView(position, view, parent);
        final StockPoolExchange.MsgEntity msgEntity = getItem(position);
        ViewHolder holder;
        // A null view means there is nothing to recycle, so a row is inflated and its new holder
        // is stored as the tag that the else branch reads back.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.guid_exchange_single_layout, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ImageLoaderUtil.load(mContext, msgEntity.getMember_avatar(), holder.masterHead);
        // Each branch sets visibility explicitly because a reused row may carry the last item's
        // state; for example 0 hides the badge, 42 shows "42" and 150 shows "99+".
        if (msgEntity.getMsgnums() < 1){
            holder.msgNumTv.setVisibility(View.GONE);
        }else if (msgEntity.getMsgnums() > 99){
            holder.msgNumTv.setVisibility(View.VISIBLE);
            holder.msgNumTv.setText("99+");
        }else {
            holder.msgNumTv.setVisibility(View.VISIBLE);
            holder.msgNumTv.setText(String.valueOf(msgEntity.getMsgnums()));
        }
        holder.userName.setText(msgEntity.getMember_name());
        // The stored time is scaled by 1000 to milliseconds before formatting, and the long
        // literal keeps the multiplication in long arithmetic.
        holder.msgTime.setText(TimeUtil.getTimeToStrNoYear(msgEntity.getTime() * 1000L));
        holder.msgContent.setText(msgEntity.getText());
        // A fresh listener is set on every bind, so a recycled row reports the item it now shows
        // rather than an earlier one.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lisetner.onClick0(v,msgEntity);
            }
        });
        return view;
    }

    class ViewHolder {
        @Bind(R.id.masterHead)
        CircleImageView masterHead;
        @Bind(R.id.msgNumTv)
        TextView msgNumTv;
        @Bind(R.id.userName)
        TextView userName;
        @Bind(R.id.msgTime)
        TextView msgTime;
        @Bind(R.id.msgContent)
        TextView msgContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
