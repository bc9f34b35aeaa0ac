/*
 * Turns each master tip entity into a list row. getView reuses or inflates a row, then
 * tipStateView fills in the type badge, summary, salute image, labels, rates and buy or state
 * marker. After that, baseDate fills in the release time, trade time and subtitle. A tap on the
 * buy text goes to the listener's onClick0 and a tap anywhere else on the row goes to onClick1,
 * each with that row's entity. The holder travels in the row's tag, so recycled rows skip the view
 * lookups.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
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
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.MasterCenterTips;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.utils.TipUtils;

/**
 * 大师观点
 */
public class MastersTipsAdapter extends CalneToBaseAdapter<MasterCenterTips.MasterEntity> {
    /**
     * Hands the context and listener to the base adapter. mContext, lisetner and getItem are used
     * from there.
     */
    public MastersTipsAdapter(Context context, IOnClickLisetner<MasterCenterTips.MasterEntity> lisetner) {
        super(context, lisetner);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params, while leaving the attaching to the list.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.masterstipsadapter_layout, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The entity is final so both click handlers below capture the item of this position
        // rather than one from a later rebind.
        final MasterCenterTips.MasterEntity masterEntity = getItem(position);
        tipStateView(viewHolder, masterEntity);
        baseDate(viewHolder, masterEntity);
        // Both listeners are set on every call. A recycled row would otherwise still report the
        // entity it showed before.
        viewHolder.buyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisetner != null) {
                    lisetner.onClick0(v, masterEntity);
                }
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisetner != null) {
                    lisetner.onClick1(v, masterEntity);
                }
            }
        });
        return convertView;
    }

    /**
     * 发布时间、交易时间、名称
     */
    private void baseDate(ViewHolder viewHolder, MasterCenterTips.MasterEntity masterEntity) {
        // The entity time is treated as seconds and scaled to milliseconds; the long literal keeps
        // the multiplication in long arithmetic.
        viewHolder.releaseTime.setText(TimeUtil.getTimeToStr(masterEntity.getTime() * 1000L));
        // plan_time is inserted as the format argument of the tip_time string resource.
        viewHolder.tradeTime.setText(mContext.getResources().getString(R.string.tip_time, masterEntity.getPlan_time()));
        // The explicit empty text makes sure a recycled row never keeps the subtitle of its
        // previous item.
        if (!TextUtils.isEmpty(masterEntity.getVice_title())) {
            viewHolder.tipNameF.setText(masterEntity.getVice_title());
        } else {
            viewHolder.tipNameF.setText("");
        }
    }

    /**
     * 观点的状态
     */
    private void tipStateView(ViewHolder viewHolder, MasterCenterTips.MasterEntity masterEntity) {
        // The badge look depends on both the finish status and the type code.
        TipUtils.setTipType(masterEntity.getFinish_status(), masterEntity.getType(), viewHolder.tipName, viewHolder.tipTypeBg);
        // The display name comes from a lookup of the type code among the Tip common types. If
        // nothing matches, tipName keeps whatever text it already had.
        CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(masterEntity.getType(), CommonTypeUtils.Type.Tip);
        if (commonTypeBean != null) {
            viewHolder.tipName.setText(commonTypeBean.getType_name());
        }
        String shortIntro = "";
        // For status 1, the summary is cut to its first 30 characters plus six asterisks; a
        // 45-character intro shows characters 0 to 29 followed by the asterisks. A null intro
        // throws inside the try, and the summary stays empty.
        if (masterEntity.getStatus() == 1) {
            try {
                shortIntro = masterEntity.getShort_intro().length() > 30 ? masterEntity.getShort_intro().substring(0, 30) + "******" : masterEntity.getShort_intro();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // For any other status, the intro is shown in full as returned, without the length
            // cap.
            shortIntro = masterEntity.getShort_intro();
        }
        viewHolder.tipAnalyze.setText(shortIntro);
        //给大师点赞
        TipUtils.setSaluteImg(viewHolder.saluteImg, masterEntity.getMax_rate());

        //已下架
        if (Integer.parseInt(masterEntity.getIs_delist()) == 1) {
            // Reached when is_delist parses to 1. A value that is not a number makes parseInt
            // throw, and nothing in this method catches it.
            viewHolder.tipState.setVisibility(View.VISIBLE);
            viewHolder.buyTv.setVisibility(View.GONE);
            viewHolder.tipState.setImageResource(R.mipmap.tip_stop_running);
            // The labels and rates are cleared before returning, so a recycled row does not keep
            // the numbers of the tip it showed before.
            viewHolder.preRaiseTag.setText("");
            viewHolder.maxRaiseTag.setText("");
            viewHolder.curRaiseTag.setText("");
            viewHolder.preRaise.setText("");
            viewHolder.maxRaise.setText("");
            viewHolder.curRaise.setText("");
            // A resource id of 0 removes the circle background entirely.
            viewHolder.circleBgLin.setBackgroundResource(0);
            return;
        }
        // Any status other than 1 or 2 enters neither branch, so labels, rates and the buy/state
        // views keep what the row showed before.
        if (masterEntity.getStatus() == 1) {
            //预期空间
            viewHolder.preRaiseTag.setText("预期空间");
            viewHolder.maxRaiseTag.setText("最高收益");
            viewHolder.curRaiseTag.setText("当前收益");
            // The true flag is passed for all three rates here, while status 2 passes false for
            // the stop-profit value.
            CalneToCommon.setCommonNumber(mContext, viewHolder.preRaise, masterEntity.getPlan_rate(), true);
            CalneToCommon.setCommonNumber(mContext, viewHolder.maxRaise, masterEntity.getMax_rate(), true);
            CalneToCommon.setCommonNumber(mContext, viewHolder.curRaise, masterEntity.getCur_rate(), true);
            // For status 1 the circle background is chosen from the planned rate, which is the
            // value shown in preRaise.
            TipUtils.setCircleBg(viewHolder.circleBgLin, viewHolder.preRaiseTag, masterEntity.getPlan_rate());

            // An unbought tip shows the buy text and hides the marker; a bought tip hides the buy
            // text and shows the purchased image.
            if (!masterEntity.is_buy()) {
                viewHolder.buyTv.setVisibility(View.VISIBLE);
                viewHolder.tipState.setVisibility(View.GONE);
            } else {
                viewHolder.buyTv.setVisibility(View.GONE);
                viewHolder.tipState.setVisibility(View.VISIBLE);
                viewHolder.tipState.setImageResource(R.mipmap.jn_goumai);
            }
        } else if (masterEntity.getStatus() == 2) {

            // Status 2 swaps the slots: preRaise now holds the maximum rate, maxRaise the planned
            // rate, and curRaise the second win rate.
            viewHolder.preRaiseTag.setText("最高收益");
            viewHolder.maxRaiseTag.setText("预期空间");
            viewHolder.curRaiseTag.setText("止盈价");
            CalneToCommon.setCommonNumber(mContext, viewHolder.preRaise, masterEntity.getMax_rate(), true);
            CalneToCommon.setCommonNumber(mContext, viewHolder.maxRaise, masterEntity.getPlan_rate(), true);
            CalneToCommon.setCommonNumber(mContext, viewHolder.curRaise, masterEntity.getSecond_win_rate(), false);

            // The background follows the maximum rate here, matching the value now shown in the
            // preRaise slot.
            TipUtils.setCircleBg(viewHolder.circleBgLin, viewHolder.preRaiseTag, masterEntity.getMax_rate());
            // Status 2 never offers the buy text; the marker image is chosen from the finish
            // status instead.
            viewHolder.buyTv.setVisibility(View.GONE);
            viewHolder.tipState.setVisibility(View.VISIBLE);
            TipUtils.setTipTag(masterEntity.getFinish_status(), viewHolder.tipState);
        }
    }

    /**
     * A row's views are found once through ButterKnife, which fills the annotated fields by id,
     * and then reused for every rebind of that row.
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
        @Bind(R.id.saluteImg)
        ImageView saluteImg;
        @Bind(R.id.tipNameF)
        TextView tipNameF;
        @Bind(R.id.circleBgLin)
        LinearLayout circleBgLin;
        @Bind(R.id.preRaiseTag)
        TextView preRaiseTag;
        @Bind(R.id.curRaiseTag)
        TextView curRaiseTag;
        @Bind(R.id.maxRaiseTag)
        TextView maxRaiseTag;
        @Bind(R.id.tipAnalyze)
        TextView tipAnalyze;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
