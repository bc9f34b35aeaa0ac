/*
 * Fills tip rows from tip beans: tipStateView sets the buy button or status image, the type label
 * and a rate badge, then baseDate writes rates, times, avatar, fans and names. Because baseDate
 * appends to tipName, it must run after tipStateView has set that text. Taps on the seller block
 * open a detail or error screen, and taps on the buy button go to the listener given at
 * construction.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.calneto.mobile.activity.ErrorActivity;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.MasterTipModule;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.utils.TipUtils;
import com.calneto.mobile.view.CircleImageView;

public class MastersTips1Adapter extends CalneToBaseAdapter<MasterTipModule.MasterTipBean> {

    public MastersTips1Adapter(Context mContext, IOnClickLisetner<MasterTipModule.MasterTipBean> lisetner) {
        super(mContext, lisetner);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with the parent but not attaching keeps the row's layout parameters from
            // the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.tip_adapter_layout, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final MasterTipModule.MasterTipBean masterTipBean = getItem(position);
        tipStateView(viewHolder, masterTipBean);
        baseDate(viewHolder, masterTipBean);
        viewHolder.masterInfoLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Seller taps do nothing unless a listener was given; member type 0 opens the
                // error screen, any other type the seller's detail by seller id.
                if(lisetner!=null && masterTipBean !=null){
                    if(masterTipBean.getMember_type()==0){
                        mContext.startActivity(new Intent(mContext, ErrorActivity.class));
                    }else {
                        mContext.startActivity(new Intent(mContext, MasterDetailActivity.class).putExtra("id",masterTipBean.getSeller_id()));
                    }
                }
            }
        });

        viewHolder.buyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buy tap is handed to the listener with the row's bean; without a listener it
                // is ignored.
                if(lisetner!=null){
                    lisetner.onClick0(v,masterTipBean);
                }
            }
        });
        return convertView;
    }

    private void tipStateView(ViewHolder viewHolder, MasterTipModule.MasterTipBean tip) {
        // Status 1 shows either the bought image or the buy button, status 2 hides the button and
        // shows a finish tag; any other status keeps the visibilities from the last bind.
        if(tip.getStatus() == 1){//进行中
            if (tip.is_buy()) {
                viewHolder.buyTv.setVisibility(View.GONE);
                viewHolder.tipState.setVisibility(View.VISIBLE);
                viewHolder.tipState.setImageResource(R.mipmap.jn_goumai);
            } else {
                viewHolder.buyTv.setVisibility(View.VISIBLE);
                viewHolder.tipState.setVisibility(View.GONE);
            }
        }else if(tip.getStatus() == 2){//已结束
            viewHolder.buyTv.setVisibility(View.GONE);
            viewHolder.tipState.setVisibility(View.VISIBLE);
            TipUtils.setTipTag(tip.getFinish_status(),viewHolder.tipState);
        }
        // The type label and background depend on both finish status and tip type.
        TipUtils.setTipType(tip.getFinish_status(),tip.getType(),viewHolder.tipName, viewHolder.tipTypeBg);
        CommonType.CommonTypeBean bean = CommonTypeUtils.getInstance().selectCommonTypeBean(tip.getType(), CommonTypeUtils.Type.Tip);

        // When the tip type is found in the shared type table its name replaces tipName's text;
        // otherwise tipName keeps what setTipType left.
        if(bean != null){
            viewHolder.tipName.setText(bean.getType_name());
        }
        // The badge is set from the maximum rate.
        TipUtils.setSaluteImg(viewHolder.saluteImg,tip.getMax_rate());
    }

    private void baseDate(ViewHolder viewHolder, MasterTipModule.MasterTipBean tip) {
        // All four rates go through the same number formatter with its boolean flag set to true.
        CalneToCommon.setCommonNumber(mContext,viewHolder.preRaise, tip.getPlan_rate(),true);//预期涨幅
        CalneToCommon.setCommonNumber(mContext,viewHolder.maxRaise, tip.getMax_rate(),true);//最高涨幅
        CalneToCommon.setCommonNumber(mContext,viewHolder.curRaise, tip.getCur_rate(),true);//当前涨幅
        CalneToCommon.setCommonNumber(mContext,viewHolder.tipSuccessRate, tip.getJn_win_rate(),true);
        // The release time uses one of two patterns, hours and minutes or month-day plus time, as
        // TimeUtil decides.
        viewHolder.releaseTime.setText(TimeUtil.getDate2(tip.getTime(), "HH:mm", "MM-dd HH:mm"));
        // The planned time is inserted into the tip_time string resource.
        viewHolder.tradeTime.setText(mContext.getResources().getString(R.string.tip_time, tip.getPlan_time()));
        ImageLoaderUtil.load(mContext, tip.getSeller_avatar(), viewHolder.masterHead, R.mipmap.default_avatar);
        viewHolder.masterFans.setText("粉丝:" + CalneToCommon.watchNum(tip.getFav_num()));
        CommonTypeUtils.getInstance();
        viewHolder.masterName.setText(tip.getMember_name());
        // With a vice title, tipName gains a " | " separator and tipNameF the title; without one
        // tipNameF is emptied so a recycled row shows no old title.
        if(!TextUtils.isEmpty(tip.getVice_title())){
            viewHolder.tipName.append(" | ");
            viewHolder.tipNameF.setText(tip.getVice_title());
        }else {
            viewHolder.tipNameF.setText("");
        }
    }

    /**
     * Views of one tip row, bound once when the row is inflated and reused through the row's tag.
     */
    class ViewHolder {
        @Bind(R.id.tipName)
        TextView tipName;
        @Bind(R.id.buyTv)
        TextView buyTv;
        @Bind(R.id.tipState)
        ImageView tipState;
        @Bind(R.id.tipTypeBg)
        LinearLayout tipTypeBg;
        @Bind(R.id.preRaise)
        TextView preRaise;
        @Bind(R.id.maxRaise)
        TextView maxRaise;
        @Bind(R.id.curRaise)
        TextView curRaise;
        @Bind(R.id.releaseTime)
        TextView releaseTime;
        @Bind(R.id.tradeTime)
        TextView tradeTime;
        @Bind(R.id.masterHead)
        CircleImageView masterHead;
        @Bind(R.id.masterName)
        TextView masterName;
        @Bind(R.id.masterType)
        TextView masterType;
        @Bind(R.id.masterFans)
        TextView masterFans;
        @Bind(R.id.tipSuccessRate)
        TextView tipSuccessRate;
        @Bind(R.id.masterInfoLin)
        LinearLayout masterInfoLin;
        @Bind(R.id.tipNameF)
        TextView tipNameF;
        @Bind(R.id.saluteImg)
        ImageView saluteImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
