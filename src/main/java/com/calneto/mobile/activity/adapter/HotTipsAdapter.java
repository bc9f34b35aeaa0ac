/*
 * Fills list rows with hot tip entries: a row is inflated once, its views are held in a ViewHolder
 * stored as the view's tag, and later getView calls reuse that holder. For each position getView
 * runs tipStateView, which sets tip type, subtitle, medal, state icon, buy button and the three
 * rate figures from the delist flag and status, then baseDate, which fills success rate, times,
 * seller details and analysis text. Row, buy-button and seller-area clicks go to the constructor's
 * listener with that row's entry.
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
import com.calneto.mobile.model.HotTipData;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.utils.TipUtils;
import com.calneto.mobile.view.CircleImageView;

/**
 * @包 com.calneto.mobile.activity.adapter
 * @class HotTipsAdapter 提示列表的适配器
 */
public class HotTipsAdapter extends CalneToBaseAdapter<HotTipData.HotTipEntity>{

    public HotTipsAdapter(Context context, IOnClickLisetner<HotTipData.HotTipEntity> lisetner) {
        super(context, lisetner);

    }

    /**
     * Holds the row's views so they are looked up once per inflated row rather than on every
     * getView; ButterKnife.bind fills the fields from the ids in their annotations.
     */
    class ViewHolder {
        @Bind(R.id.tipName)
        TextView tipName;
        @Bind(R.id.tipNameF)
        TextView tipNameF;//股票名称
        @Bind(R.id.saluteImg)
        ImageView saluteImg;
        @Bind(R.id.buyTv)
        TextView buyTv;//购买
        @Bind(R.id.tipTypeBg)
        LinearLayout tipTypeBg;
        @Bind(R.id.tipState)
        ImageView tipState;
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
        @Bind(R.id.masterTypeImg)
        ImageView masterTypeImg;
        @Bind(R.id.masterFans)
        TextView masterFans;
        @Bind(R.id.tipSuccessRate)
        TextView tipSuccessRate;
        @Bind(R.id.masterInfoLin)
        LinearLayout masterInfoLin;

        @Bind(R.id.tipAnalyze)
        TextView tipAnalyze;
        @Bind(R.id.masterSign)
        TextView masterSign;

        @Bind(R.id.preRaiseTag)
        TextView preRaiseTag;
        @Bind(R.id.maxRaiseTag)
        TextView maxRaiseTag;
        @Bind(R.id.circleBgLin)
        LinearLayout circleBgLin;
        @Bind(R.id.curRaiseTag)
        TextView curRaiseTag;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;;
        // Only a null convertView inflates tip_adapter_layout; a recycled view already carries its
        // holder as the tag, so the cast below relies on every row having been set up by this
        // branch.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.tip_adapter_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        final HotTipData.HotTipEntity tipEntity = getItem(position);
        //提示状态
        tipStateView(holder, tipEntity);

        baseDate(holder, tipEntity);

        // Listeners are set again on every call, not only at inflation, because a recycled row
        // must report the entry it now shows. Each handler checks that the listener is not null;
        // row clicks go to onClick1.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisetner != null) {
                    lisetner.onClick1(v, tipEntity);
                }
            }
        });

        // The buy button goes to onClick0 with the same entry; tipStateView shows it for unbought
        // status 1 tips and hides it for stopped and status 2 tips.
        holder.buyTv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (lisetner != null) {
                    lisetner.onClick0(v, tipEntity);
                }
            }
        });

        holder.masterInfoLin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (lisetner != null) {
                    lisetner.onClick2(v,tipEntity);
                }
            }
        });

        return super.getView(position, convertView, parent);
    }

    /**
     *设置基本数据
     * @param holder
     * @param entity
     */
    private void baseDate(ViewHolder holder,HotTipData.HotTipEntity entity){

        //成功率
        CalneToCommon.setCommonNumber(mContext, holder.tipSuccessRate, entity.getJn_win_rate(), true);
        //发布时间
        holder.releaseTime.setText(TimeUtil.getTimeToStrNoYear(entity.getTime()*1000L));
        //交易时间
        holder.tradeTime.setText(mContext.getResources().getString(R.string.tip_time, entity.getPlan_time()));
        //图像
        ImageLoaderUtil.load(mContext, entity.getSeller_avatar(), holder.masterHead,R.mipmap.default_avatar);
        //粉丝
        holder.masterFans.setText("粉丝:" + CalneToCommon.watchNum(entity.getFav_num()));
        //大师身份标签背景色
        CommonTypeUtils.getInstance().getCommonTypeById(entity.getSeller_type(),
                CommonTypeUtils.Type.Seller, holder.masterType, holder.masterTypeImg);
        //大师名字
        holder.masterName.setText(entity.getSeller_name());

        //提示分析内容
        String short_intro = "";
        // Status 1 shows at most the first 30 characters of the intro followed by six asterisks
        // and allows four lines; other statuses show the whole intro in two lines, cut with an
        // ellipsis at the end.
        if(entity.getStatus()==1){
            try {
                // Example: a 45-character intro becomes its first 30 characters plus "******", 36
                // characters in all; one of exactly 30 characters is shown unchanged.
                short_intro=entity.getShort_intro().length()>30?entity.getShort_intro().substring(0,30)+"******":entity.getShort_intro();
            } catch (Exception e) {
                // If getShort_intro returns null, the length call throws, the trace is printed and
                // short_intro stays empty, so the row shows no analysis text.
                e.printStackTrace();
            }

            holder.tipAnalyze.setMaxLines(4);
        }else {
            holder.tipAnalyze.setMaxLines(2);
            holder.tipAnalyze.setEllipsize(TextUtils.TruncateAt.END);
            short_intro=entity.getShort_intro();
        }
        holder.tipAnalyze.setText(short_intro);
        holder.masterSign.setText(entity.getSignature());
    }
    /**
     *设置tip状态相关View状态
     * @param holder
     * @param entity
     */
    private void tipStateView(ViewHolder holder,HotTipData.HotTipEntity entity){
        //提示状态
        TipUtils.setTipType(entity.getFinish_status(),entity.getType(),holder.tipName,holder.tipTypeBg);
        //个股提示类型
        CommonType.CommonTypeBean tipB= CommonTypeUtils.getInstance().selectCommonTypeBean(entity.getType(), CommonTypeUtils.Type.Tip);
        // TipUtils.setTipType has already styled tipName and its background; when a tip type entry
        // is found for entity.getType(), its name becomes the text, otherwise the text is not
        // changed here.
        if(tipB!=null){
            holder.tipName.setText(tipB.getType_name());
        }
        //个股名称
        if(!TextUtils.isEmpty(entity.getVice_title())){
            holder.tipNameF.setText(entity.getVice_title());
        }else {
            // A null or empty subtitle is written as an empty string so a recycled row does not
            // keep the previous tip's stock name.
            holder.tipNameF.setText("");
        }
        //勋章
        TipUtils.setSaluteImg(holder.saluteImg, entity.getMax_rate());

        //是否终止跟踪，1为已终止
        int is_delist=Integer.parseInt(entity.getIs_delist());

        // is_delist comes from Integer.parseInt, so a null or non-numeric value throws before this
        // point; a value of 1 marks a stopped tip, which shows the stop icon, hides the buy button
        // and returns early.
        if(is_delist==1){
            //已经终止了
            holder.tipState.setVisibility(View.VISIBLE);
            holder.buyTv.setVisibility(View.GONE);
            holder.tipState.setImageResource(R.mipmap.tip_stop_running);
            // A stopped tip returns before the labels and rates are set, so they are cleared here
            // and a recycled row does not keep the numbers of the tip it showed before.
            holder.preRaiseTag.setText("");
            holder.maxRaiseTag.setText("");
            holder.curRaiseTag.setText("");
            holder.preRaise.setText("");
            holder.maxRaise.setText("");
            holder.curRaise.setText("");
            // Resource 0 removes the circle background that TipUtils.setCircleBg set for an
            // earlier tip.
            holder.circleBgLin.setBackgroundResource(0);
            return;
        }
        if(entity.getStatus()==1){
            // In status 1 the three slots read expected space, highest return and current return,
            // in that order, and the circle follows the planned rate.
            holder.preRaiseTag.setText("预期空间");
            holder.maxRaiseTag.setText("最高收益");
            holder.curRaiseTag.setText("当前收益");

            //预计
            CalneToCommon.setCommonNumber(mContext, holder.preRaise, entity.getPlan_rate(), true);
            //最高
            CalneToCommon.setCommonNumber(mContext, holder.maxRaise, entity.getMax_rate(), true);
            //当前
            CalneToCommon.setCommonNumber(mContext, holder.curRaise, entity.getCur_rate(), true);
            //圆圈
            TipUtils.setCircleBg(holder.circleBgLin, holder.preRaiseTag, entity.getPlan_rate());

            // An unbought tip shows the buy button; a bought one hides it and shows the purchased
            // icon in tipState, so only one of the two is visible in this branch.
            if(!entity.is_buy()){ //未购买
                holder.buyTv.setVisibility(View.VISIBLE);
                holder.tipState.setVisibility(View.GONE);
            }else {
                holder.buyTv.setVisibility(View.GONE);
                holder.tipState.setVisibility(View.VISIBLE);
                holder.tipState.setImageResource(R.mipmap.jn_goumai);
            }

        }else if(entity.getStatus()==2){

            // In status 2 the first two slots swap: preRaise holds the highest return and maxRaise
            // the planned rate, while the third shows the take-profit figure, formatted with false
            // as the last setCommonNumber argument unlike the rates. The circle follows the
            // highest return, and the state icon comes from the finish status through
            // TipUtils.setTipTag.
            holder.preRaiseTag.setText("最高收益");
            holder.maxRaiseTag.setText("预期空间");
            holder.curRaiseTag.setText("止盈价");

            //最高
            CalneToCommon.setCommonNumber(mContext, holder.preRaise, entity.getMax_rate(), true);
            //预计
            CalneToCommon.setCommonNumber(mContext, holder.maxRaise, entity.getPlan_rate(), true);
            //止盈价
            CalneToCommon.setCommonNumber(mContext, holder.curRaise, entity.getSecond_win_rate(), false);
            //圆圈
            TipUtils.setCircleBg(holder.circleBgLin, holder.preRaiseTag, entity.getMax_rate());

            holder.buyTv.setVisibility(View.GONE);
            holder.tipState.setVisibility(View.VISIBLE);

            TipUtils.setTipTag(entity.getFinish_status(), holder.tipState);

        }
    }
}
