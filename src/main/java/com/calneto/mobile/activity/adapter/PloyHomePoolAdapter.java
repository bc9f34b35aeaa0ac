/*
 * Fills each row of a stock-pool list from a PloyPoolModule.PloyPoolBean and forwards taps to the
 * click listener given at construction. getView reuses or inflates a row with its ViewHolder, then
 * calls helpers that set section visibility, seller and price info, menu figures, the thermometer
 * and progress bar, and the release time and history toggle. The bean's status code, one of 0, 1,
 * 2, 3 or -1, selects what each helper shows. The history toggle stores an open flag on the bean
 * and notifies an optional notifyDataListner. While that flag is set, an inner historyAdapter
 * lists up to three past entries.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.fragment.StockPoolFragment;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.PloyPoolModule;
import com.calneto.mobile.model.StockPool;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.CountDownTimerView;
import com.calneto.mobile.view.ListViewForScrollView;

public class PloyHomePoolAdapter extends CalneToBaseAdapter<PloyPoolModule.PloyPoolBean> {
    /**
     * Optional. Only the history checkbox listener built in historyDate calls it, after a bean's
     * open-history flag changes.
     */
    private notifyDataListner notifyDataListner;


    /**
     * Listeners built earlier read this field only when they fire, so they always see the value
     * set most recently.
     */
    public void setNotifyDataListner(PloyHomePoolAdapter.notifyDataListner notifyDataListner) {
        this.notifyDataListner = notifyDataListner;
    }

    public PloyHomePoolAdapter(Context context, StockPoolFragment.TYPE type, IOnClickLisetner<PloyPoolModule.PloyPoolBean> iOnClickLisetner) {
        super(context, iOnClickLisetner);
        this.type = type;
    }

    private StockPoolFragment.TYPE type;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        ViewHolder viewHolder;
        // A null convertView means there is no recycled row. The holder is created once per
        // inflated view and kept in its tag, so later binds of a recycled row reuse the same
        // holder fields.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.stockpool_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // switchTag must run before numberDate. Both set the isBull image, and numberDate's choice
        // is the one that stays, so swapping the two calls changes the image a row shows.
        final PloyPoolModule.PloyPoolBean bean = getItem(position);
        // The tag is rewritten on every bind so that it matches the row's current item after
        // recycling.
        viewHolder.history.setTag(position);
        switchTag(viewHolder, bean);
        baseInfo(bean, viewHolder);
        numberDate(bean, viewHolder);
        progressDate(viewHolder, bean);

        historyDate(viewHolder, bean);


        viewHolder.isFollow.setTag(bean);

        // Listeners are replaced on every bind so that each closure captures this position's bean.
        // Without this, a recycled row would report clicks for the item it showed before. A null
        // lisetner turns every click into a no-op.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisetner != null) {
                    lisetner.onClick1(v, bean);
                }
            }
        });
        viewHolder.isFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisetner != null) {
                    lisetner.onClick0(v, bean);
                }
            }
        });

        // The avatar and the seller name both report through onClick2, so the receiver can tell
        // them apart only by the View argument.
        viewHolder.masterIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisetner != null) {
                    lisetner.onClick2(v, bean);
                }
            }
        });

        viewHolder.masterName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisetner != null) {
                    lisetner.onClick2(v, bean);
                }

            }
        });

        return convertView;
    }

    /**
     * getTime is parsed as a whole number and multiplied by 1000 before formatting. For example,
     * "1500" becomes 1,500,000. A null or non-numeric time makes Long.parseLong throw, which stops
     * the whole row bind.
     */
    private void historyDate(ViewHolder viewHolder, final PloyPoolModule.PloyPoolBean stockpool) {
        String time = TimeUtil.getTimeToStrNoYear(Long.parseLong(stockpool.getTime()) * 1000);

        viewHolder.releaseTime.setText("于" + time + "发布");


        // With no history, the toggle is INVISIBLE rather than GONE, so it keeps its space in the
        // row. With one or more entries, the toggle is shown and the list's visibility follows the
        // bean's open flag.
        if (stockpool.getHistoryList() != null && stockpool.getHistoryList().size() >= 1) {
            viewHolder.history.setVisibility(View.VISIBLE);


            if (stockpool.isOpenHistory()) {
                // A new historyAdapter is built on each bind while the row is open, so the nested
                // list always shows the current bean's entries.
                historyAdapter adapter = new historyAdapter(mContext);
                adapter.setData(stockpool.getHistoryList());
                viewHolder.listview.setAdapter(adapter);

                viewHolder.listview.setVisibility(View.VISIBLE);
            } else {
                viewHolder.listview.setVisibility(View.GONE);
            }
        } else {
            viewHolder.history.setVisibility(View.INVISIBLE);
            viewHolder.listview.setVisibility(View.GONE);

        }


        // The old listener is removed before setChecked because setChecked fires the listener when
        // the state changes. A recycled row's listener would otherwise write the flag into the
        // previous bean and call notifyData during binding.
        viewHolder.history.setOnCheckedChangeListener(null);
        viewHolder.history.setChecked(stockpool.isOpenHistory());

        // Only the bean flag changes here. The nested list's visibility is updated only when
        // getView runs again for this row, which notifyData lets the owner request.
        viewHolder.history.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    stockpool.setOpenHistory(true);

                } else {
                    stockpool.setOpenHistory(false);

                }
                if (notifyDataListner != null) {
                    notifyDataListner.notifyData();
                }
            }
        });
    }

    /**
     * Chooses one of six thermometer images from total_rate: -10 or less gives index0, above -10
     * up to -5 gives index1, strictly between -5 and 5 gives index2, 5 up to below 10 gives
     * index3, 10 up to below 20 gives index4, and 20 or more gives index5. For example, 7.5 shows
     * thermometer_index3. A NaN rate matches no branch and keeps the background from the row's
     * last bind. A rate that cannot be parsed makes Float.parseFloat throw.
     */
    private void progressDate(ViewHolder viewHolder, PloyPoolModule.PloyPoolBean bean) {
        float totalRate = Float.parseFloat(bean.getTotal_rate());
        if (totalRate <= -10) {
            viewHolder.indexValue.setBackgroundResource(R.mipmap.thermometer_index0);
        } else if (totalRate <= -5 && totalRate > -10) {
            viewHolder.indexValue.setBackgroundResource(R.mipmap.thermometer_index1);
        } else if (totalRate > -5 && totalRate < 5) {
            viewHolder.indexValue.setBackgroundResource(R.mipmap.thermometer_index2);
        } else if (totalRate >= 5 && totalRate < 10) {
            viewHolder.indexValue.setBackgroundResource(R.mipmap.thermometer_index3);
        } else if (totalRate >= 10 && totalRate < 20) {
            viewHolder.indexValue.setBackgroundResource(R.mipmap.thermometer_index4);
        } else if (totalRate >= 20) {
            viewHolder.indexValue.setBackgroundResource(R.mipmap.thermometer_index5);
        }
        // plan_time is the progress bar's maximum and run_days its progress. For example,
        // plan_time 20 with run_days 5 fills a quarter of the bar.
        viewHolder.poolProgressMax.setText(bean.getPlan_time() + "");
        viewHolder.poolProgress.setMax(bean.getPlan_time());
        viewHolder.poolProgress.setProgress(bean.getRun_days());
    }

    /**
     * Outside statuses 2, 3 and -1, only the exact string "0" for stock_real gives notbull, so
     * "0.0" would show isbull.
     */
    private void numberDate(PloyPoolModule.PloyPoolBean bean, ViewHolder viewHolder) {

        if (bean.getStatus() == 2 || bean.getStatus() == 3 || bean.getStatus() == -1) //已结束、已终止、已删除显示空仓标志
        {
            viewHolder.isBull.setImageResource(R.mipmap.notbull);
        } else {
            if ("0".equals(bean.getStock_real())) {
                viewHolder.isBull.setImageResource(R.mipmap.notbull);
            } else {
                viewHolder.isBull.setImageResource(R.mipmap.isbull);
            }

        }


        // Statuses 3 and -1 share the ended case.
        switch (bean.getStatus()) {
            // Case 0 fills five menu pairs and leaves pair 6 hidden by switchTag. A stock_real
            // containing "--" is shown as is; any other value gets a percent sign, so "35" becomes
            // "35%".
            case 0://预售

                viewHolder.menuTitle1.setText("预期收益");
                CalneToCommon.setCommonNumber(mContext, viewHolder.menuValue1, bean.getPlan_income_rate(), true);
                viewHolder.menuTitle2.setText("运作周期");
                viewHolder.menuValue2.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
                viewHolder.menuValue2.setText(bean.getPlan_time() + "交易日");
                viewHolder.menuTitle3.setText("股池仓位");
                viewHolder.menuValue3.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
                if (!bean.getStock_real().contains("--")) {
                    viewHolder.menuValue3.setText(bean.getStock_real() + "%");
                } else {
                    viewHolder.menuValue3.setText((bean.getStock_real() + ""));
                }

                viewHolder.menuTitle4.setText("今日销售:");
                viewHolder.menuValue4.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
                viewHolder.menuValue4.setText(bean.getToday_sale_num() + "单");
                viewHolder.menuTitle5.setText("累计销售:");
                viewHolder.menuValue5.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
                viewHolder.menuValue5.setText(bean.getAll_sale_num() + "单");

                break;
            // Case 1 is the only status that fills all six menu pairs, matching switchTag making
            // pairs 5 and 6 visible.
            case 1://运作
                viewHolder.menuTitle1.setText("预期收益");
                CalneToCommon.setCommonNumber(mContext, viewHolder.menuValue1, bean.getPlan_income_rate(), true);
                viewHolder.menuTitle2.setText("累计收益");
                CalneToCommon.setCommonNumber(mContext, viewHolder.menuValue2, bean.getTotal_rate(), true);
                viewHolder.menuTitle3.setText("昨日收益");
                CalneToCommon.setCommonNumber(mContext, viewHolder.menuValue3, bean.getYesterday_rate(), true);

                viewHolder.menuTitle4.setText("运作周期:");
                viewHolder.menuValue4.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
                viewHolder.menuValue4.setText(bean.getPlan_time() + "交易日");
                viewHolder.menuTitle5.setText("股池仓位:");
                viewHolder.menuValue5.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
                if (!bean.getStock_real().contains("--")) {
                    viewHolder.menuValue5.setText(bean.getStock_real() + "%");
                } else {
                    viewHolder.menuValue5.setText((bean.getStock_real() + ""));
                }
                viewHolder.menuTitle6.setText("累计销售:");
                viewHolder.menuValue6.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
                viewHolder.menuValue6.setText(bean.getAll_sale_num() + "单");
                break;
            // Ended statuses fill only pairs 1 to 4, because switchTag hides pairs 5 and 6 for
            // them. A status outside 0, 1, 2, 3 and -1 matches no case, and the menu keeps the
            // text from the row's last bind.
            case 2://结束
            case 3:
            case -1:
                viewHolder.menuTitle1.setText("预期收益");
                CalneToCommon.setCommonNumber(mContext, viewHolder.menuValue1, bean.getPlan_income_rate(), true);
                viewHolder.menuTitle2.setText("累计收益");
                CalneToCommon.setCommonNumber(mContext, viewHolder.menuValue2, bean.getTotal_rate(), true);
                viewHolder.menuTitle3.setText("运作周期");
                viewHolder.menuValue3.setText(bean.getPlan_time() + "交易日");
                viewHolder.menuTitle4.setText("累计销售:");
                viewHolder.menuValue4.setText(bean.getAll_sale_num() + "单");
                break;
        }
    }


    /**
     * Sets which sections and menu pairs a status shows before any text is written. Each case sets
     * the same seven views, so a recycled row moving between the listed statuses never keeps stale
     * visibility.
     */
    private void switchTag(ViewHolder viewHolder, PloyPoolModule.PloyPoolBean bean) {
        switch (bean.getStatus()) {
            case 0://预售
                viewHolder.isBull.setImageResource(R.mipmap.notbull);
                viewHolder.incomeLin.setVisibility(View.GONE);
                viewHolder.stockPeriod.setVisibility(View.GONE);

                viewHolder.menuTitle6.setVisibility(View.GONE);
                viewHolder.menuValue6.setVisibility(View.GONE);
                viewHolder.menuTitle5.setVisibility(View.VISIBLE);
                viewHolder.menuValue5.setVisibility(View.VISIBLE);

                break;
            case 1://运作
                viewHolder.isBull.setImageResource(R.mipmap.isbull);
                viewHolder.incomeLin.setVisibility(View.VISIBLE);
                viewHolder.stockPeriod.setVisibility(View.VISIBLE);
                viewHolder.menuTitle6.setVisibility(View.VISIBLE);
                viewHolder.menuValue6.setVisibility(View.VISIBLE);
                viewHolder.menuTitle5.setVisibility(View.VISIBLE);
                viewHolder.menuValue5.setVisibility(View.VISIBLE);
                break;
            case 2://结束
            case 3:
            case -1:
                viewHolder.isBull.setImageResource(R.mipmap.isbull);
                viewHolder.incomeLin.setVisibility(View.VISIBLE);
                viewHolder.stockPeriod.setVisibility(View.GONE);
                viewHolder.menuTitle6.setVisibility(View.GONE);
                viewHolder.menuValue6.setVisibility(View.GONE);
                viewHolder.menuTitle5.setVisibility(View.GONE);
                viewHolder.menuValue5.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Looks up the combine type and the seller type through the CommonTypeUtils singleton. When a
     * lookup returns null, the goods image or the seller label is left untouched.
     */
    private void baseInfo(PloyPoolModule.PloyPoolBean bean, ViewHolder viewHolder) {

        CommonTypeUtils typeUtils = CommonTypeUtils.getInstance();
        CommonType.CommonTypeBean commonType = typeUtils.selectCommonTypeBean(bean.getType(), CommonTypeUtils.Type.Combine);
        if (commonType != null) {
            ImageLoaderUtil.load(mContext, commonType.getType_img(), viewHolder.goodsImg, R.drawable.default_image);
        }
        // The presell time is stored on the countdown view's tag as well as used to start the
        // timer below.
        viewHolder.timerTv.setTag(bean.getPre_sell_time());
        viewHolder.goodsName.setText(bean.getTitle());
        // Only the exact string "0.00" switches to the hot label, so "0" or "0.0" would be shown
        // as a price. A null price throws here.
        if (bean.getPrice().equals("0.00")) {
            viewHolder.hotContainer.setVisibility(View.VISIBLE);
            viewHolder.goodsPrice.setVisibility(View.GONE);
        } else {
            viewHolder.hotContainer.setVisibility(View.GONE);
            viewHolder.goodsPrice.setVisibility(View.VISIBLE);
            viewHolder.goodsPrice.setText("￥" + bean.getPrice());
        }
        viewHolder.stateName.setText(stateToString(bean.getStatus()));


        ImageLoaderUtil.load(mContext, bean.getAvatar(), viewHolder.masterIcon, R.mipmap.default_avatar);
        viewHolder.masterName.setText(bean.getSeller_name());

        CommonType.CommonTypeBean sellerType = typeUtils.selectCommonTypeBean(bean.getSeller_type(), CommonTypeUtils.Type.Seller);
        if (sellerType != null) {
            // Color.parseColor throws IllegalArgumentException when type_color is not a colour
            // string it accepts, such as #RRGGBB.
            viewHolder.sellerType.setBackgroundColor(Color.parseColor(sellerType.getType_color()));
            viewHolder.sellerType.setText(sellerType.getType_name());

        }

        // Text, colour and selected state are set in both branches so that a recycled row cannot
        // keep the other follow state.
        if (bean.is_fav()) {
            viewHolder.isFollow.setText("已关注");
            viewHolder.isFollow.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
            viewHolder.isFollow.setSelected(true);
        } else {
            viewHolder.isFollow.setText("关注");
            viewHolder.isFollow.setSelected(false);
            viewHolder.isFollow.setTextColor(mContext.getResources().getColor(R.color.red_light_text));
        }


        switch (bean.getStatus()) {
            case 0: //预售
                // BaseApplication.time is divided by 1000 before the subtraction, so the result is
                // in presell-time units. For example, presell 5000 with time 4,400,000 leaves 600.
                // A negative result is passed to setTimer unchanged.
                long time = (bean.getPre_sell_time() - (BaseApplication.time / 1000));
                viewHolder.timerTv.setTimer(time, null);
                viewHolder.timerLin.setVisibility(View.VISIBLE);
                // The follow row aligns to the start only while the timer row is shown, and to the
                // end otherwise.
                viewHolder.followLin.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                break;
            case 1: //运作

                viewHolder.timerLin.setVisibility(View.GONE);
                viewHolder.followLin.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                break;
            case 2://已结束
            case 3:
            case -1:
                viewHolder.timerLin.setVisibility(View.GONE);
                viewHolder.followLin.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                break;


        }
    }

    /**
     * Maps a status code to its label. Any other code returns an empty string, so stateName shows
     * nothing.
     */
    private String stateToString(int state) {
        String name = "";
        switch (state) {
            case 0:
                name = "预售中";
                break;
            case 1:
                name = "运作中";
                break;
            case 2:
                name = "已结束 ";
                break;
            case 3:
                name = "已终止 ";
                break;
            case -1:
                name = "已删除";
                break;
        }
        return name;

    }

    /**
     * Binds at most three StockPool.ListEntity history entries into the nested list of an open
     * row.
     */
    class historyAdapter extends CalneToBaseAdapter<StockPool.ListEntity> {

        public historyAdapter(Context context) {
            super(context);
        }

        @Override
        public int getCount() {
            // Caps the row count at three: a list of five entries shows three, and a list of two
            // shows two.
            return (datas.size() < 3 ? datas.size() : 3);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            super.getView(position, convertView, parent);

            // Only the view is recycled. A new holder binds to it on every call instead of being
            // kept in its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.stockhistoryitem, null);
            }
            ViewHolder viewHolder = new ViewHolder(convertView);
            StockPool.ListEntity history = getItem(position);


            viewHolder.name.setText(history.getTitle());
            // The rate goes through CalneToCommon.setCommonNumber, the same formatter the outer
            // rows use for their rates.
            CalneToCommon.setCommonNumber(mContext, viewHolder.rate, history.getTotal_rate(), true);
            viewHolder.period.setText(history.getPlan_time() + "个交易日");
            return convertView;
        }


        /**
         * Holds one history row; its constructor fills all three fields from the row view.
         */
        class ViewHolder {
            @Bind(R.id.name)
            TextView name;
            @Bind(R.id.rate)
            TextView rate;
            @Bind(R.id.period)
            TextView period;

            ViewHolder(View convertView) {
                ButterKnife.bind(this, convertView);

            }
        }
    }


    /**
     * Holds one pool row. ButterKnife fills every field in the constructor, so each ID must exist
     * in stockpool_item or binding fails.
     */
    static class ViewHolder {


        @Bind(R.id.goodsImg)
        ImageView goodsImg;
        @Bind(R.id.goodsName)
        TextView goodsName;
        @Bind(R.id.goodsPrice)
        TextView goodsPrice;
        @Bind(R.id.isBull)
        ImageView isBull;
        @Bind(R.id.stateName)
        TextView stateName;
        @Bind(R.id.masterIcon)
        RoundedImageView masterIcon;

        @Bind(R.id.masterName)
        TextView masterName;
        @Bind(R.id.sellerType)
        TextView sellerType;
        @Bind(R.id.isFollow)
        TextView isFollow;


        @Bind(R.id.menuValue1)
        TextView menuValue1;
        @Bind(R.id.menuTitle1)
        TextView menuTitle1;
        @Bind(R.id.menuValue2)
        TextView menuValue2;
        @Bind(R.id.menuTitle2)
        TextView menuTitle2;
        @Bind(R.id.menuValue3)
        TextView menuValue3;
        @Bind(R.id.menuTitle3)
        TextView menuTitle3;
        @Bind(R.id.menuTitle4)
        TextView menuTitle4;
        @Bind(R.id.menuValue4)
        TextView menuValue4;
        @Bind(R.id.menuTitle5)
        TextView menuTitle5;
        @Bind(R.id.menuValue5)
        TextView menuValue5;
        @Bind(R.id.menuTitle6)
        TextView menuTitle6;
        @Bind(R.id.menuValue6)
        TextView menuValue6;


        /**
         * Only its background is set, by progressDate, so it is declared as a plain View.
         */
        @Bind(R.id.indexValue)
        View indexValue;

        @Bind(R.id.incomeLin)
        LinearLayout incomeLin;

        @Bind(R.id.pool_progress_min)
        TextView poolProgressMin;
        @Bind(R.id.pool_progress)
        ProgressBar poolProgress;
        @Bind(R.id.pool_progress_max)
        TextView poolProgressMax;
        @Bind(R.id.stockPeriod)
        LinearLayout stockPeriod;
        @Bind(R.id.releaseTime)
        TextView releaseTime;
        @Bind(R.id.listview)
        ListViewForScrollView listview;
        /**
         * Its checked state mirrors the bean's open-history flag, which historyDate restores on
         * every bind.
         */
        @Bind(R.id.history)
        CheckBox history;
        /**
         * Receives the presell time as its tag and the countdown value from baseInfo.
         */
        @Bind(R.id.timerTv)
        CountDownTimerView timerTv;
        @Bind(R.id.followLin)
        RelativeLayout followLin;
        @Bind(R.id.timerLin)
        LinearLayout timerLin;
        @Bind(R.id.hot_container)
        TextView hotContainer;

        ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);

        }
    }

    /**
     * Implemented by the adapter's owner. notifyData is called each time any row's history toggle
     * changes.
     */
    public interface notifyDataListner {
        void notifyData();
    }
}
