/*
 * Shows one card per WonderfulLive entry in a RecyclerView list, with the seller avatar, name and
 * seller type label. The base class calls createViewholder to inflate the card and bindViewholder
 * to fill it. bindViewholder also reads and then clears the item's showBig flag, which enlarges
 * the card, shows the indicator and hands the avatar view to the listener through viewOnclick2. A
 * tap on the avatar goes to viewOnclick1 with the bound position and item.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.interfaces.RecycleViewAdapterListner;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.InvestmentRecomendBean;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;

import java.util.List;

public class SplendidLiveMasterAdapter extends CalneToRecycleBaseAdapter<InvestmentRecomendBean.WonderfulLive,SplendidLiveMasterAdapter.ViewHolder> {
    public SplendidLiveMasterAdapter(Context mContext, List<InvestmentRecomendBean.WonderfulLive> datas, RecycleViewAdapterListner<InvestmentRecomendBean.WonderfulLive> recycleViewAdapterListner) {
        super(mContext, datas, recycleViewAdapterListner);
    }

    @Override
    public ViewHolder createViewholder(ViewGroup parent, int viewType) {
        return new ViewHolder(inFlaterView(R.layout.splendid_live_adapter_layout,parent,false));
    }

    @Override
    public void bindViewholder(final InvestmentRecomendBean.WonderfulLive wonderfulLive, ViewHolder holder, final int position) {
        // showBig is consumed on bind: it is reset to false further down, so only the first bind
        // after it is set gets the enlarged look and the viewOnclick2 call; a later rebind of the
        // same item draws it at normal size.
        if(wonderfulLive.showBig&&listner!=null){
            listner.viewOnclick2(holder.masterImg, position, wonderfulLive);
        }
        RelativeLayout.LayoutParams relParams = (RelativeLayout.LayoutParams) holder.rootViewFra.getLayoutParams();
        // An enlarged card sets its top, right and bottom margins to 0; otherwise all three take
        // the x30 dimension, and the left margin is 0 in both cases.
        int padding = wonderfulLive.showBig ? 0 : (int) mContext.getResources().getDimension(R.dimen.x30);
        relParams.setMargins(0, padding, padding, padding);
        holder.rootViewFra.setLayoutParams(relParams);
        holder.indicator.setVisibility(wonderfulLive.showBig?View.VISIBLE:View.INVISIBLE);
        holder.masterImg.mutateBackground(false);
        // The avatar is loaded only when the holder's tag is missing or differs from this item's
        // URL, so rebinding the same seller skips the load; the tag is set right after for the
        // next comparison.
        if(holder.masterImg.getTag()==null|| !holder.masterImg.getTag().equals(wonderfulLive.getSeller_avatar())){
            ImageLoaderUtil.load(mContext,wonderfulLive.getSeller_avatar(),holder.masterImg);
        }
        holder.masterImg.setTag(wonderfulLive.getSeller_avatar());
        wonderfulLive.showBig = false;
        holder.masterTip.setText(wonderfulLive.getMember_name());
        CommonType.CommonTypeBean typeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(wonderfulLive.getMember_type(), CommonTypeUtils.Type.Seller);
        // With no matching seller type the label is cleared, so a recycled holder does not
        // show another item's type.
        if(typeBean != null){
            holder.masterType.setText(typeBean.getType_name());
        } else {
            holder.masterType.setText("");
        }
        // A new listener is set on each bind so the callback carries the item and position of this
        // binding rather than those of an earlier use of the recycled holder.
        holder.masterImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listner!=null){
                    listner.viewOnclick1(v,position,wonderfulLive);
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.masterImg)
        RoundedImageView masterImg;
        @Bind(R.id.masterTip)
        TextView masterTip;
        @Bind(R.id.masterType)
        TextView masterType;
        @Bind(R.id.rootViewFra)
        FrameLayout rootViewFra;
        @Bind(R.id.indicator)
        ImageView indicator;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
