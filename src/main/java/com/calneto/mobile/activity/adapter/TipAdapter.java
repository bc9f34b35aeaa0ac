/*
 * Renders MasterTipEntity items as tip cards. getView inflates item_master_tip once per row view,
 * caches its views in a ViewHolder, fills the type, stock, price, rate and time fields, and
 * decides which status badge is visible. Taps go three ways: the whole row calls
 * TipClickListner.onClick, overTv calls unShelveClick, and the stock name opens
 * StockDetailActivity with the stock code. The listener is optional and set through
 * setTipClickListner; while it is null, row and overTv taps do nothing.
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
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.MasterTip;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.utils.TipUtils;

public class TipAdapter extends CalneToBaseAdapter<MasterTip.MasterTipEntity> {
      /**
       * The field is read when each click happens, so the listener can be set or replaced after
       * rows are shown.
       */
      private TipClickListner tipClickListner;

    public void setTipClickListner(TipClickListner tipClickListner) {
        this.tipClickListner = tipClickListner;
    }

    public TipAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_master_tip, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final MasterTip.MasterTipEntity sug = getItem(position);
        // setTipType runs first, so the type-name lookup below can overwrite tipName's text. When
        // no CommonTypeBean matches, tipName keeps the text it already had.
        TipUtils.setTipType(sug.getFinish_status(), sug.getType(), holder.tipName, holder.tipTypeBg);

        CommonType.CommonTypeBean bean = CommonTypeUtils.getInstance().selectCommonTypeBean(sug.getType(), CommonTypeUtils.Type.Tip);
        if(bean != null) {
            holder.tipName.setText(bean.getType_name());
        }

        // The separator is appended after the type name is set, so the card reads as the type
        // name, " | ", then the vice title. Without a vice title, tipNameF is cleared so that a
        // recycled row drops the old one.
        if(!TextUtils.isEmpty(sug.getVice_title())){
            holder.tipName.append(" | ");
            holder.tipNameF.setText(sug.getVice_title());
        }else{
            holder.tipNameF.setText("");
        }
        holder.stockName.setText(sug.getStock_name());
        holder.newPrice.setText(sug.getNew_price());
        CalneToCommon.setCommonNumber(mContext, holder.zhangfu, sug.getDay_rate(), true);
        holder.sellNum.setText(sug.getAll_sale_num());
        CalneToCommon.setCommonNumber(mContext, holder.preRaise, sug.getPlan_rate(), true);
        CalneToCommon.setCommonNumber(mContext, holder.maxRaise, sug.getMax_rate(), true);
        CalneToCommon.setCommonNumber(mContext, holder.curRaise, sug.getCur_rate(), true);
        // getTime() is multiplied by the long 1000 before formatting, e.g. 1500 becomes 1500000.
        // The l suffix keeps the product in long arithmetic.
        holder.releaseTime.setText(TimeUtil.getTimeToStrNoYear(sug.getTime() * 1000l));
        holder.tradeTime.setText(mContext.getResources().getString(R.string.tip_time, sug.getPlan_time()));

        // Listeners are set again for every row so each one captures the current sug; otherwise a
        // recycled view would report its earlier item.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if(tipClickListner != null){
                  tipClickListner.onClick(sug);
              }
            }
        });

        holder.overTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(tipClickListner != null){
                    tipClickListner.unShelveClick(sug);
                }
            }
        });

        /**
         * 点击股票名称,跳转到个股详情页面
         */
        holder.stockName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sug != null) {
                    // The stock code is sent as the "code" extra. Because stockName handles its
                    // own clicks, this tap does not also fire the row listener.
                    mContext.startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code", sug.getStock_code()));
                }
            }
        });
        // The badge follows a precedence. A getIs_delist() value of 1 shows the tip_stop_running
        // image and hides overTv; otherwise status 1 shows only overTv; any other status shows
        // tipState as set by setTipTag. getIs_delist() must hold an integer string, since parseInt
        // throws otherwise.
        if(  Integer.parseInt(sug.getIs_delist()) == 1 ){
            holder.tipState.setVisibility(View.VISIBLE);
            holder.overTv.setVisibility(View.GONE);
            holder.tipState.setImageResource(R.mipmap.tip_stop_running);
        }else if(sug.getStatus() == 1){
            holder.overTv.setVisibility(View.VISIBLE);
            holder.tipState.setVisibility(View.GONE);
        }else{
            holder.overTv.setVisibility(View.GONE);
            holder.tipState.setVisibility(View.VISIBLE);
            TipUtils.setTipTag(sug.getFinish_status(), holder.tipState);
        }
          // This check runs last, so status 3 hides both overTv and tipState whatever the branches
          // above chose, including the delisted case.
          if(sug.getStatus() ==3){
              holder.overTv.setVisibility(View.GONE);
              holder.tipState.setVisibility(View.GONE);
          };
        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.tipName)
        TextView tipName;
        @Bind(R.id.tipNameF)
        TextView tipNameF;
        @Bind(R.id.stockName)
        TextView stockName;
        @Bind(R.id.overTv)
        TextView overTv;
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
        @Bind(R.id.newPrice)
        TextView newPrice;
        @Bind(R.id.zhangfu)
        TextView zhangfu;
        @Bind(R.id.sellNum)
        TextView sellNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks for a tip card: getView calls onClick for a tap on the whole row and unShelveClick
     * for a tap on overTv, each with the tapped entity.
     */
    public interface TipClickListner{
        void onClick(MasterTip.MasterTipEntity suggestionsBean);
        void onLongClick(MasterTip.MasterTipEntity suggestionsBean);
        void unShelveClick(MasterTip.MasterTipEntity suggestionsBean);
    }
}
