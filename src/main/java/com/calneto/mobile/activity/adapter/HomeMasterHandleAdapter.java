/*
 * Shows one row per trade record in a list: a buy or sell marker, the stock name and code, the
 * trade time, the trader's avatar and name, and the total return. getView inflates or reuses a
 * row, then bindData copies the bean at that position into the row's holder and wires the click
 * handlers. Data and the click listener come from the base adapter through its datas and lisetner
 * fields. A tap on the row, the stock text, or the avatar or name goes to onClick0, onClick1 or
 * onClick2 respectively, always with that row's bean.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.model.MasterHandleModule;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.TimeUtil;

public class HomeMasterHandleAdapter  extends CalneToBaseAdapter<MasterHandleModule.MasterHandleBean> {

    public HomeMasterHandleAdapter(Context mContext,IOnClickLisetner<MasterHandleModule.MasterHandleBean> lisetner) {
        super(mContext,lisetner);
    }

    /**
     * A reused row keeps its holder in the view tag, so inflation and view lookup happen only once
     * per row view. The row click listener is replaced on every call because it captures the
     * current position, and a recycled view may now show a different item.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HomeMasterHandleAdapter.ViewHolder vh;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_master_handle,parent,false);
            vh = new HomeMasterHandleAdapter.ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (HomeMasterHandleAdapter.ViewHolder) convertView.getTag();
        }
        bindData(vh,position);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisetner != null) {
                    lisetner.onClick0(v,datas.get(position));
                }
            }
        });

        return convertView;
    }

    /**
     * Resets every field on each call, including to empty text, so a recycled row never shows
     * values left over from an earlier item. It returns early when the list is null or empty, and
     * then the row keeps whatever it last showed.
     */
    void bindData(ViewHolder vh,int position){
        if(datas==null || datas.size()==0){
            return;
        }

        final MasterHandleModule.MasterHandleBean bean = datas.get(position);
        // A handle of "0" is drawn as a red two-line buy label, "1" as a green two-line sell
        // label, and any other or empty value clears the text.
        if(!TextUtils.isEmpty(bean.getHandle())){
            if("0".equals(bean.getHandle())){
                vh.handle.setText("买\n入");
                vh.handle.setTextColor(mContext.getResources().getColor(R.color.red));
            }else if("1".equals(bean.getHandle())){
                vh.handle.setText("卖\n出");
                vh.handle.setTextColor(mContext.getResources().getColor(R.color.green));
            }else{
                vh.handle.setText("");
            }
        }else{
            vh.handle.setText("");
        }

        // Name and code are joined only when present, e.g. name "ABC" with code "600000" gives
        // "ABC (600000)", a code alone gives " (600000)", and neither gives empty text.
        String stockText = "";
        if(!TextUtils.isEmpty(bean.getStock_name())){
            stockText+=bean.getStock_name();
        }
        if(!TextUtils.isEmpty(bean.getStock_scode())){
            stockText+=" ("+bean.getStock_scode()+")";
        }
        vh.stock.setText(stockText);

        // The time string must parse as a long. TimeUtil.getDate2 is given two patterns, "HH:mm"
        // and "MM-dd HH:mm". If parsing or formatting fails, the exception is printed and the
        // field is cleared.
        if(!TextUtils.isEmpty(bean.getTime())){
            try {
                long t  = Long.valueOf(bean.getTime());
                vh.time.setText(TimeUtil.getDate2(t,"HH:mm","MM-dd HH:mm"));
            }catch (Exception e){
                e.printStackTrace();
                vh.time.setText("");
            }
        }else{
            vh.time.setText("");
        }

        ImageLoaderUtil.load(mContext,bean.getAvatar(),vh.avatar,R.mipmap.default_avatar);

        if(!TextUtils.isEmpty(bean.getSeller_name())){
            vh.name.setText(bean.getSeller_name());
        }else{
            vh.name.setText("");
        }

        // The rate string is parsed as a float, which decides the text colour through
        // setStockValueColor; e.g. "12.5" shows a grey label followed by " 12.5%". Text that does
        // not parse falls back to the label with "0%".
        if(!TextUtils.isEmpty(bean.getTotal_rate())){
            try {
                float f = Float.valueOf(bean.getTotal_rate());
                CalneToCommon.setStockValueColor(mContext,vh.rate,f);
                vh.rate.setText(Html.fromHtml("<font color='#999999'>总收益</font> "+f+"%"));
            }catch (Exception e){
                e.printStackTrace();
                vh.rate.setText("总收益 0%");
            }
        }else{
            vh.rate.setText("");
        }

        // The avatar and name both report onClick2, so callers cannot tell those two taps apart by
        // callback, only by the view passed in.
        vh.stock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lisetner!=null){
                    lisetner.onClick1(v,bean);
                }
            }
        });

        vh.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lisetner!=null){
                    lisetner.onClick2(v,bean);
                }
            }
        });

        vh.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lisetner!=null){
                    lisetner.onClick2(v,bean);
                }
            }
        });
    }

    /**
     * Holds the six row views, filled by ButterKnife through the generated binder when the holder
     * is constructed.
     */
    static class ViewHolder {
        @Bind(R.id.handle)
        TextView handle;
        @Bind(R.id.stock)
        TextView stock;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.avatar)
        RoundedImageView avatar;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.rate)
        TextView rate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
