/*
 * Draws each DataSeriesBean as a list row: stock name and code, a status icon, a release date, a
 * follow checkbox and a six-cell table. getView inflates the row or reuses it with its ViewHolder,
 * then dataseriesDetail fills the views and attaches click handlers. A row click opens
 * DataSeriesDetailActivity, a click on the name opens StockDetailActivity, and a checkbox click
 * either opens login or sends a follow request through setFollowing. The field vieyTYpe, set with
 * setVieyType, picks the table labels, the value order and the tracked "bid"; it is read both
 * while drawing and at click time.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.DataSeriesDetailActivity;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.model.DataSeriesBean;
import com.calneto.mobile.net.request.bigbusiness.SetBigBusinessContinueParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.TimeUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class DataSeriesDetailAdapter extends CalneToBaseAdapter<DataSeriesBean> {
    /**
     * The vieyTYpe value that selects the first table layout. Every other value gets the second
     * layout.
     */
    public static final int ZHUSHENGLANG = 0;

    /**
     * Starts at 0, so rows use the ZHUSHENGLANG layout until setVieyType is called.
     */
    private int vieyTYpe;

    public DataSeriesDetailAdapter(Context context, final IOnClickLisetner<DataSeriesBean> lisetner) {
        super(context, lisetner);
    }


    /**
     * Does not notify the list, so rows already drawn keep their layout until they are drawn
     * again.
     */
    public void setVieyType(int vieyType) {
        vieyTYpe = vieyType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        final DataSeriesBean dataSeriesBean = getItem(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.data_series_detail_adapter_layout, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        dataseriesDetail(dataSeriesBean, viewHolder);

        // A new listener is set on every bind, so a reused row always opens the item it shows now.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view type goes out twice, as the string "actid" and as the int "TYPE_ID".
                // For example, type 1 sends "1" and 1.
                mContext.startActivity(new Intent(mContext, DataSeriesDetailActivity.class).putExtra("id", dataSeriesBean.getData_id()).putExtra("actid", String.valueOf(vieyTYpe)).putExtra("TYPE_ID", vieyTYpe));
            }
        });

        return convertView;
    }

    private void dataseriesDetail(final DataSeriesBean dataSeriesBean, final ViewHolder viewHolder) {
        /**
         * 股票名称 代码
         */
        viewHolder.stockNameCode.setText(dataSeriesBean.getStock_name() + "(" + dataSeriesBean.getStock_scode() + ")");


        /**
         * 标志
         */
        int status = -1;
        // Stays -1 when stock_status is null or not numeric, which falls through to a blank icon
        // and a visible follow area.
        try {
            status = Integer.parseInt(dataSeriesBean.getStock_status());
        } catch (Exception e) {

        }
        // Statuses 0 to 3 share one icon, 4 and 5 each have their own, and any other value clears
        // the icon.
        if (status == 0 || status == 1 || status == 2 || status == 3) {
            //建议持股
            viewHolder.stockTagImg.setImageResource(R.mipmap.jianyichigu_icon);
        } else if (status == 4) {
            //获利离场
            viewHolder.stockTagImg.setImageResource(R.mipmap.huolilichang_icon);
        } else if (status == 5) {
            //破位离场
            viewHolder.stockTagImg.setImageResource(R.mipmap.poweilichang_icon);
        } else {
            // A reused row must clear its icon, or it would keep the icon of the item it showed
            // before.
            viewHolder.stockTagImg.setImageResource(R.color.transparent);
        }

        /**
         * 发布时间
         */
        long time = 0l;
        // Stays 0 when date is missing or not numeric.
        try {
            time = Long.parseLong(dataSeriesBean.getDate());
        } catch (Exception e) {

        }
        // The date is in seconds and TimeUtil takes milliseconds. For example, 1500000000 becomes
        // 1500000000000.
        viewHolder.releaseTime.setText("发布时间: " + TimeUtil.getTimeStr(time * 1000, "yyyy-MM-dd"));


        /**
         * 是否显示关注
         */
        if (status == 4 || status == 5) {
            // For statuses 4 and 5 the whole follow area is hidden, and the checkbox state is not
            // updated.
            viewHolder.followLin.setVisibility(View.GONE);
        } else {
            viewHolder.followLin.setVisibility(View.VISIBLE);
            // The box is checked only when is_follow is exactly "1"; null or any other string
            // leaves it unchecked.
            viewHolder.followingCheckBox.setChecked("1".equals(dataSeriesBean.getIs_follow()));
        }
        // By the time onClick runs, CompoundButton has already toggled the box. isChecked()
        // therefore gives the new state the user asked for.
        viewHolder.followingCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty key means nobody is logged in, so the user goes to login and no request
                // is sent.
                if (TextUtils.isEmpty(BaseApplication.getKey())) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    HashMap<String, String> map = new HashMap<String, String>();
                    // The tracked "bid" is "5" for view type 0 and "6" for any other type.
                    map.put("bid", vieyTYpe == 0 ? "5" : "6");
                    MobclickAgent.onEvent(mContext, "igbusiness_continue_click", map);
                    setFollowing(dataSeriesBean, viewHolder.followingCheckBox.isChecked());
                }
            }
        });

        /**
         * 表格类型
         */
        if (vieyTYpe == ZHUSHENGLANG) {
            //主升浪
            viewHolder.itemTag1.setText("推荐时间");
            viewHolder.itemTag2.setText("现价");
            viewHolder.itemTag3.setText("今日涨幅");
            viewHolder.itemTag4.setText("推荐价");
            viewHolder.itemTag5.setText("支撑位");
            viewHolder.itemTag6.setText("建议仓位");

            // recommend_time is in seconds, like date. It stays 0 if it does not parse, and only
            // the HH:mm part is shown.
            long timel = 0l;
            try {
                timel = Long.parseLong(dataSeriesBean.getRecommend_time());
            } catch (Exception e) {

            }
            viewHolder.itemValue1.setText(TimeUtil.getTimeStr(timel * 1000, "HH:mm"));
            viewHolder.itemValue2.setText(dataSeriesBean.getNews_price());
            // Colour and sign are both set from day_gains. The colour goes first, and both calls
            // write to the same view.
            CalneToCommon.setStockValueColor(mContext, viewHolder.itemValue3, dataSeriesBean.getDay_gains());
            CalneToCommon.setStockValueSymbol(viewHolder.itemValue3, dataSeriesBean.getDay_gains(), true);
            viewHolder.itemValue4.setText(dataSeriesBean.getRecommend_price());
            viewHolder.itemValue5.setText(dataSeriesBean.getPosition_brace());

            viewHolder.itemValue6.setText(dataSeriesBean.getPosition_ratio() + "成");
            // The ratio is blue for any value other than exactly "0". For example, "3" shows "3成"
            // in blue, and "0" shows "0成" in the dark color.
            if (!"0".equals(dataSeriesBean.getPosition_ratio())) {
                viewHolder.itemValue6.setTextColor(mContext.getResources().getColor(R.color.blue_search));
            } else {
                viewHolder.itemValue6.setTextColor(mContext.getResources().getColor(R.color._222222));
            }

        } else {
            // The second layout puts the recommended price before the current price and moves the
            // day gain to the last cell.
            viewHolder.itemTag1.setText("推荐时间");
            viewHolder.itemTag2.setText("推荐价");
            viewHolder.itemTag3.setText("现价");
            viewHolder.itemTag4.setText("策略胜率");
            viewHolder.itemTag5.setText("建议仓位");
            viewHolder.itemTag6.setText("涨幅");

            long timel = 0l;
            try {
                timel = Long.parseLong(dataSeriesBean.getRecommend_time());
            } catch (Exception e) {

            }
            viewHolder.itemValue1.setText(TimeUtil.getTimeStr(timel * 1000, "HH:mm"));
            viewHolder.itemValue2.setText(dataSeriesBean.getRecommend_price());
            viewHolder.itemValue3.setText(dataSeriesBean.getNews_price());
            CalneToCommon.setStockValueColor(mContext, viewHolder.itemValue4, dataSeriesBean.getStrategy_winning());
            CalneToCommon.setStockValueSymbol(viewHolder.itemValue4, dataSeriesBean.getStrategy_winning(), true);
            viewHolder.itemValue5.setText(dataSeriesBean.getPosition_ratio() + "成");
            // The ratio cell is styled from stock_status, not from the ratio itself; see
            // setPositionColor.
            setPositionColor(dataSeriesBean.getStock_status(), viewHolder.itemValue5);
            CalneToCommon.setStockValueColor(mContext, viewHolder.itemValue6, dataSeriesBean.getDay_gains());
            CalneToCommon.setStockValueSymbol(viewHolder.itemValue6, dataSeriesBean.getDay_gains(), true);
        }

        // The name click sends stock_code, while the text shows stock_scode.
        viewHolder.stockNameCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code", dataSeriesBean.getStock_code()));
            }
        });
    }

    /**
     * Holds the views of one row. It is stored as the row's tag, so a reused row skips the
     * lookups.
     */
    class ViewHolder {
        @Bind(R.id.stockNameCode)
        TextView stockNameCode;
        @Bind(R.id.stockTagImg)
        ImageView stockTagImg;
        @Bind(R.id.releaseTime)
        TextView releaseTime;
        @Bind(R.id.followingCheckBox)
        CheckBox followingCheckBox;

        @Bind(R.id.itemValue1)
        TextView itemValue1;
        @Bind(R.id.itemTag1)
        TextView itemTag1;
        @Bind(R.id.itemValue2)
        TextView itemValue2;
        @Bind(R.id.itemTag2)
        TextView itemTag2;
        @Bind(R.id.itemValue3)
        TextView itemValue3;
        @Bind(R.id.itemTag3)
        TextView itemTag3;
        @Bind(R.id.itemValue4)
        TextView itemValue4;
        @Bind(R.id.itemTag4)
        TextView itemTag4;
        @Bind(R.id.itemValue5)
        TextView itemValue5;
        @Bind(R.id.itemTag5)
        TextView itemTag5;
        @Bind(R.id.itemValue6)
        TextView itemValue6;
        @Bind(R.id.itemTag6)
        TextView itemTag6;

        @Bind(R.id.followLin)
        LinearLayout followLin;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    //设置仓位颜色
    private void setPositionColor(String status, TextView textView) {
        // Stays 0 when status does not parse, which goes to the default branch.
        int s = 0;
        try {
            s = Integer.parseInt(status);
        } catch (Exception e) {

        }

        // Statuses 1 and 2 show a raise arrow and 3 shows a down arrow. Every other status clears
        // the arrow.
        switch (s) {
            case 1:
            case 2:
                //建议上调
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.position_raise), null);
                // The fixed strings "11", "-11" and "0" stand in for a value, so
                // setStockValueColor picks its colour from the status alone.
                CalneToCommon.setStockValueColor(mContext, textView, "11");
                break;

            case 3:
                //建议下调
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.position_down), null);
                CalneToCommon.setStockValueColor(mContext, textView, "-11");
                break;

            default:
                // The arrow is cleared explicitly so a reused row does not keep the previous
                // item's drawable.
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                CalneToCommon.setStockValueColor(mContext, textView, "0");
                break;
        }
    }


    //设置是否关注
    private void setFollowing(final DataSeriesBean dataSeriesBean, final boolean iFollow) {
        String id = dataSeriesBean.getData_id();
        // Both callbacks close this loading dialog, so it stays up until the request ends either
        // way.
        showLoadingDailog();
        // Sends "1" to follow and "0" to unfollow; the bean's flag changes only when the server
        // answers with code 1, and redrawing the rows sets the checkbox back otherwise.
        BaseApplication.liteHttp.executeAsync(new SetBigBusinessContinueParam(id, iFollow ? "1" : "0").setHttpListener(new HttpListener<BaseStringData>() {
            @Override
            public void onSuccess(BaseStringData baseStringData, Response<BaseStringData> response) {
                super.onSuccess(baseStringData, response);
                // A null body or any code other than 1 leaves is_follow unchanged.
                if (baseStringData != null && baseStringData.getCode() == 1) {
                    dataSeriesBean.setIs_follow(iFollow ? "1" : "0");
                }
                notifyDataSetChanged();
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(HttpException e, Response<BaseStringData> response) {
                super.onFailure(e, response);
                // On failure the flag is left alone. Redrawing sets the checkbox back to the
                // stored is_follow.
                notifyDataSetChanged();
                dismissLoadingDialog();
            }
        }));

    }
}
