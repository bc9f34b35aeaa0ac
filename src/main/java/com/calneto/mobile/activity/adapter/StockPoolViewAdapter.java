/*
 * Fills a list of stock-pool items (CombineInfo) using one of three row layouts, chosen by the
 * item's status: 0 pre-sell, 1 running, and 2 or anything unreadable finished. getView inflates or
 * recycles the row, keeps a matching holder in its tag, and runs baseInfo for the shared header.
 * It then runs the status-specific method, which may override visibility that baseInfo set.
 * Buttons and header views forward clicks, with the position and item, to the listener given to
 * the constructor. stockViewType, set through setViewType, switches the bottom area between a buy
 * button and a status label.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.view.PoolTagView;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.interfaces.RecycleViewAdapterListner;
import com.calneto.mobile.model.CombineInfo;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.RecomendStock;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;

/**
 * Items come from the superclass's getItem. mContext, mListner and typeUtils used below are
 * inherited from CalneToBaseAdapter.
 */
public class StockPoolViewAdapter extends CalneToBaseAdapter<CombineInfo> {

    /**
     * Display mode for every row. 1, the default, makes baseInfo show the buy area and hide
     * masterMaxRateLin. Any other value shows the status label area instead, and 2 also makes
     * finishInfo show poolBuyTv1.
     */
    private int stockViewType = 1;

    /**
     * The new mode only affects rows bound after this call. Rows already on screen keep their look
     * until they are bound again.
     */
    public void setViewType(int viewType) {
        stockViewType = viewType;
    }

    public StockPoolViewAdapter(Context context,
                                RecycleViewAdapterListner<CombineInfo> mListner) {
        super(context, mListner);
    }

    /**
     * Status 0, 1 and 2 map to the same view type. Any other status, or an exception while reading
     * the item (for example a null item), gives 2, so the result is always one of the three types
     * getViewTypeCount declares. Example: status 7 falls out of the switch and returns 2.
     */
    @Override
    public int getItemViewType(int position) {
        try {
            switch (getItem(position).getStatus()) {
                case 0:
                    return 0;
                case 1:
                    return 1;
                case 2:
                    return 2;
            }
        } catch (Exception e) {
            // unreadable items fall back to the finished layout
        }

        return 2;

    }

    /**
     * Must stay at 3 and cover every value getItemViewType returns. The list only hands back a
     * recycled row of the same type, and getView casts that row's tag to the holder class of its
     * type.
     */
    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CombineInfo stockpool = getItem(position);
        // type is always 0, 1 or 2 here, so one of the three branches below handles the row.
        final int type = getItemViewType(position);
        if (type == 0) {
            ViewHolderPreSell holder = null;
            // A new row is inflated and its holder is built once and stored as the tag. A recycled
            // row reuses that holder, whose class matches because the list recycles rows by view
            // type.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.hot_stockpool_item_tosell, parent, false);
                holder = new ViewHolderPreSell(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolderPreSell) convertView.getTag();
            }
            // baseInfo runs before the status-specific method so the latter can override what it
            // set, such as the visibility of poolBuyTv and masterMaxRateLin.
            baseInfo(convertView, stockpool, holder, position);
            toSellInfo(stockpool, holder, position);
            return convertView;
        } else if (type == 1) {
            ViewHolderRunning holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.hot_stockpool_item_running, parent, false);
                holder = new ViewHolderRunning(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolderRunning) convertView.getTag();
            }
            baseInfo(convertView, stockpool, holder, position);
            runningInfo(stockpool, holder, position);
            return convertView;
        } else if (type == 2) {
            ViewHolderFinish holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.hot_stockpool_item_finish, parent, false);
                holder = new ViewHolderFinish(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolderFinish) convertView.getTag();
            }
            baseInfo(convertView, stockpool, holder, position);
            finishInfo(stockpool, holder, position);
            return convertView;
        }
        return super.getView(position, convertView, parent);
    }

    /**
     * Fills a running row: expected and total income, one of two analysis text views, the income
     * colour, the day count, the two buy buttons (decided by price and permissions) and the tag
     * view. Each branch sets text, background and enabled state again because the row may be
     * recycled from another item.
     */
    private void runningInfo(final CombineInfo stockpool,
                             final ViewHolderRunning holder, final int position) {
        CalneToCommon.setCommonNumber(mContext, holder.preIncome,
                stockpool.getPlan_income_rate(), true);
        CalneToCommon.setCommonNumber(mContext, holder.totalIncome,
                stockpool.getTotal_rate(), true);
        // With a non-empty combine list, the intro goes to stockAnalyze1, shown with poolTagView,
        // and stockAnalyze is cleared and hidden. Otherwise the reverse happens, so exactly one of
        // the two shows the text.
        if (stockpool.getCombine_id_list() != null
                && stockpool.getCombine_id_list().size() >= 1) {
            holder.stockAnalyze1.setText(stockpool.getIntro());
            holder.stockAnalyze.setText("");
            holder.stockAnalyze.setVisibility(View.GONE);
            holder.stockAnalyze1.setVisibility(View.VISIBLE);

        } else {
            holder.stockAnalyze.setText(stockpool.getIntro());
            holder.stockAnalyze1.setText("");
            holder.stockAnalyze1.setVisibility(View.GONE);
            holder.stockAnalyze.setVisibility(View.VISIBLE);
        }
        // setStockValueColor colours totalIncome by the rate and returns the colour resource it
        // chose. The background and the tag follow that result: red, green, or the default look
        // for any other value.
        int colorfulInt = CalneToCommon.setStockValueColor(mContext,
                holder.totalIncome, stockpool.getTotal_rate());
        if (colorfulInt == R.color.red) {
            holder.raiseBgLin
                    .setBackgroundResource(R.drawable.stock_history_buy_state_red_bg);
            holder.totalIncomeTag.setTextColor(mContext.getResources()
                    .getColor(R.color.red));
        } else if (colorfulInt == R.color.green) {
            holder.raiseBgLin
                    .setBackgroundResource(R.drawable.stock_history_buy_state_green_bg);
            holder.totalIncomeTag.setTextColor(mContext.getResources()
                    .getColor(R.color.green));
        } else {
            holder.raiseBgLin
                    .setBackgroundResource(R.drawable.stock_history_buy_state_default_bg);
            holder.totalIncomeTag.setTextColor(mContext.getResources()
                    .getColor(R.color.text_first_title));
        }
        holder.runDays.setText(stockpool.getRun_days() + "交易日");
        // A price of "0" marks a free pool. A missing price (getPrice gives "") skips to the paid
        // branch, where it counts as not below 10; Double.parseDouble can still throw on
        // non-numeric text.
        if (!TextUtils.isEmpty(stockpool.getPrice())
                && Double.parseDouble(stockpool.getPrice()) == 0) {
            // The disabled state applies only when permissions is 1 and BaseApplication's member
            // id differs from the pool owner's id. The owner with permissions 1 gets the active
            // free-subscribe pair instead.
            if (stockpool.getPermissions() == 1 && BaseApplication.getMember_id() != stockpool.getMember_id_list().getMember_id()) {
                holder.poolBuyTv.setText("已订阅");
                holder.poolBuyTv
                        .setBackgroundResource(R.drawable.stockpool_buy_selected_btn);
                holder.poolBuyTv.setEnabled(false);
                holder.poolBuyTv1.setText("已订阅");
                holder.poolBuyTv1.setTextColor(mContext.getResources()
                        .getColor(R.color.white));
                holder.poolBuyTv1
                        .setBackgroundResource(R.drawable.stockpool_buy_selected_btn);
                holder.poolBuyTv1.setEnabled(false);
            } else {
                holder.poolBuyTv.setText("免费订阅");
                holder.poolBuyTv
                        .setBackgroundResource(R.drawable.stockpool_buy_normal_btn);
                holder.poolBuyTv.setEnabled(true);
                holder.poolBuyTv1.setText("免费订阅");
                holder.poolBuyTv1.setTextColor(mContext.getResources()
                        .getColor(R.color.white));
                holder.poolBuyTv1
                        .setBackgroundResource(R.drawable.stockpool_buy_normal_btn);
                holder.poolBuyTv1.setEnabled(true);
                // Free subscription goes to viewOnclick1 from either button. Listeners are set
                // again on each bind so they carry this row's current position and item.
                holder.poolBuyTv.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (mListner != null) {
                            mListner.viewOnclick1(v, position, stockpool);
                        }
                    }
                });
                holder.poolBuyTv1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (mListner != null) {
                            mListner.viewOnclick1(v, position, stockpool);
                        }
                    }
                });
            }
            // poolBuyTv is made visible in both free cases, undoing a GONE left by a recycled paid
            // row.
            holder.poolBuyTv.setVisibility(View.VISIBLE);
        } else {
            if (stockpool.getPermissions() == 1 && BaseApplication.getMember_id() != stockpool.getMember_id_list().getMember_id()) {

                holder.poolBuyTv.setVisibility(View.VISIBLE);
                holder.poolBuyTv.setText("已订阅");
                holder.poolBuyTv
                        .setBackgroundResource(R.drawable.stockpool_buy_selected_btn);
                // Disabling the buttons also stops a click listener left from an earlier binding
                // of this row from firing.
                holder.poolBuyTv.setEnabled(false);
                holder.poolBuyTv1.setText("已订阅");
                holder.poolBuyTv1.setTextColor(mContext.getResources()
                        .getColor(R.color.white));
                holder.poolBuyTv1
                        .setBackgroundResource(R.drawable.stockpool_buy_selected_btn);
                holder.poolBuyTv1.setEnabled(false);
            } else if (stockpool.getPermissions() == 2) {
                holder.poolBuyTv.setVisibility(View.VISIBLE);
                holder.poolBuyTv.setText("已偷看");
                holder.poolBuyTv.setEnabled(false);
                holder.poolBuyTv
                        .setBackgroundResource(R.drawable.stockpool_buy_selected_btn);
                holder.poolBuyTv1.setText("已偷看");
                holder.poolBuyTv1.setEnabled(false);
                holder.poolBuyTv1.setTextColor(mContext.getResources()
                        .getColor(R.color.white));
                holder.poolBuyTv1
                        .setBackgroundResource(R.drawable.stockpool_buy_selected_btn);
            } else {
                // Fewer than 1 residue day, including 0 or a negative value, hides poolBuyTv and
                // leaves poolBuyTv1 blank, disabled and transparent.
                if (stockpool.getResidue_day() < 1) {
                    holder.poolBuyTv.setVisibility(View.GONE);
                    holder.poolBuyTv.setEnabled(false);
                    holder.poolBuyTv1.setText("");
                    holder.poolBuyTv1.setEnabled(false);
                    holder.poolBuyTv1.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
                } else {
                    // Price below 10: stop-loss pools hide the button and blank and disable
                    // poolBuyTv1. Otherwise both buttons offer subscription through
                    // viewOnclick2.
                    if (!TextUtils.isEmpty(stockpool.getPrice())
                            && Double.parseDouble(stockpool.getPrice()) < 10) {
                        if (stockpool.getIs_stop_loss() == 1) {
                            holder.poolBuyTv.setVisibility(View.GONE);
                            holder.poolBuyTv.setEnabled(false);
                            holder.poolBuyTv1.setText("");
                            holder.poolBuyTv1.setEnabled(false);
                            holder.poolBuyTv1.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));

                        } else {
                            holder.poolBuyTv.setVisibility(View.VISIBLE);
                            holder.poolBuyTv.setText("立即订阅");
                            holder.poolBuyTv
                                    .setBackgroundResource(R.drawable.stockpool_buy_normal_btn);
                            holder.poolBuyTv.setEnabled(true);
                            holder.poolBuyTv1.setText("立即订阅");
                            holder.poolBuyTv1
                                    .setTextColor(mContext.getResources().getColor(R.color.white));
                            holder.poolBuyTv1
                                    .setBackgroundResource(R.drawable.stockpool_buy_normal_btn);
                            holder.poolBuyTv1.setEnabled(true);
                            holder.poolBuyTv.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    if (mListner != null) {
                                        mListner.viewOnclick2(v, position, stockpool);
                                    }
                                }
                            });
                            holder.poolBuyTv1.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    if (mListner != null) {
                                        mListner.viewOnclick2(v, position, stockpool);
                                    }
                                }
                            });
                        }
                    } else {
                        // At a price of 10 or more, or with an empty or null price, is_position 2
                        // offers subscription through viewOnclick2. Any other value shows a
                        // differently styled pair routed to viewOnclick3. Example: price "25",
                        // permissions 0, residue_day 3 and is_position 1 give the viewOnclick3
                        // buttons.
                        if (stockpool.getIs_position() == 2) {
                            holder.poolBuyTv.setVisibility(View.VISIBLE);
                            holder.poolBuyTv.setText("立即订阅");
                            holder.poolBuyTv
                                    .setBackgroundResource(R.drawable.stockpool_buy_normal_btn);
                            holder.poolBuyTv.setEnabled(true);
                            holder.poolBuyTv1.setText("立即订阅");
                            holder.poolBuyTv1.setTextColor(mContext.getResources()
                                    .getColor(R.color.white));
                            holder.poolBuyTv1
                                    .setBackgroundResource(R.drawable.stockpool_buy_normal_btn);
                            holder.poolBuyTv1.setEnabled(true);
                            holder.poolBuyTv.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    if (mListner != null) {
                                        mListner.viewOnclick2(v, position, stockpool);
                                    }
                                }
                            });
                            holder.poolBuyTv1.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    if (mListner != null) {
                                        mListner.viewOnclick2(v, position, stockpool);
                                    }
                                }
                            });
                        } else {
                            holder.poolBuyTv.setVisibility(View.VISIBLE);
                            holder.poolBuyTv.setText("偷看一下");
                            holder.poolBuyTv
                                    .setBackgroundResource(R.drawable.stockpool_bug_subscibe_btn);
                            holder.poolBuyTv.setEnabled(true);
                            holder.poolBuyTv.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    if (mListner != null) {
                                        mListner.viewOnclick3(v, position, stockpool);
                                    }
                                }
                            });
                            holder.poolBuyTv1.setText("偷看一下");
                            holder.poolBuyTv1.setTextColor(mContext.getResources()
                                    .getColor(R.color.white));
                            holder.poolBuyTv1
                                    .setBackgroundResource(R.drawable.stockpool_bug_subscibe_btn);
                            holder.poolBuyTv1.setEnabled(true);
                            holder.poolBuyTv1.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    if (mListner != null) {
                                        mListner.viewOnclick3(v, position, stockpool);
                                    }
                                }
                            });

                        }

                    }

                }
            }
        }
        // poolTagView clicks go to viewOnclick4, the same callback that baseInfo sets for a tap on
        // the whole row.
        holder.poolTagView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mListner != null) {
                    mListner.viewOnclick4(v, position, stockpool);
                }
            }
        });

        // The tag view shows only for a non-empty combine list, matching the stockAnalyze1 choice
        // above.
        if (stockpool.getCombine_id_list() != null
                && stockpool.getCombine_id_list().size() >= 1) {
            holder.poolTagView.setVisibility(View.VISIBLE);
            holder.poolTagView.setDataView(stockpool.getCombine_id_list());
        } else {
            holder.poolTagView.setVisibility(View.GONE);
        }
        // Running rows always hide masterMaxRateLin, also in mode 1, where baseInfo already did.
        holder.masterMaxRateLin.setVisibility(View.GONE);
    }

    /**
     * Fills a finished row: total income and its colour, run days, analysis text, the owner's
     * rate, the best rate, the first two stocks, the mode-2 free-view button and the tag view.
     * poolBuyTv is hidden here whatever baseInfo set.
     */
    private void finishInfo(final CombineInfo stockpool,
                            final ViewHolderFinish holder, final int position) {
        CalneToCommon.setCommonNumber(mContext, holder.totalIncome,
                stockpool.getTotal_rate(), true);
        holder.planTime.setText(stockpool.getRun_days() + "交易日");
        if (stockpool.getCombine_id_list() != null
                && stockpool.getCombine_id_list().size() >= 1) {
            holder.stockAnalyze1.setText(stockpool.getIntro());
            holder.stockAnalyze.setText("");
            holder.stockAnalyze.setVisibility(View.GONE);
            holder.stockAnalyze1.setVisibility(View.VISIBLE);

        } else {
            holder.stockAnalyze.setText(stockpool.getIntro());
            holder.stockAnalyze1.setText("");
            holder.stockAnalyze1.setVisibility(View.GONE);
            holder.stockAnalyze.setVisibility(View.VISIBLE);

        }
        holder.poolBuyTv.setVisibility(View.GONE);
        // The owner's combine_real_rate comes from the member object, which baseInfo has already
        // dereferenced, so getMember_id_list must not be null.
        CalneToCommon.setCommonNumber(mContext, holder.masterTotalRate,
                stockpool.getMember_id_list().getCombine_real_rate(), true);
        CalneToCommon.setCommonNumber(mContext, holder.maxRate,
                stockpool.getMax_total_rate(), true);
        // Both stocks' fields are reset to "--" so a recycled row shows no text left from an
        // earlier item when the list has fewer than two entries.
        holder.firstStockName.setText("--");
        holder.firstStockTotalRate.setText("--");
        holder.secondStockName.setText("--");
        holder.secondStockTotalRate.setText("--");
        // Example: a one-stock list fills the first name and rate and leaves the second pair at
        // "--". A null or empty list leaves both pairs at "--".
        if (stockpool.getStock_list() != null) {
            if (stockpool.getStock_list().size() > 0) {
                holder.firstStockName.setText(stockpool.getStock_list().get(0)
                        .getStock_name());
                CalneToCommon.setCommonNumber(
                        mContext,
                        holder.firstStockTotalRate,
                        stockpool.getStock_list().get(0).getProfit_loss_ratio(),
                        true);
            }
            if (stockpool.getStock_list().size() > 1) {
                holder.secondStockName.setText(stockpool.getStock_list().get(1)
                        .getStock_name());
                CalneToCommon.setCommonNumber(
                        mContext,
                        holder.secondStockTotalRate,
                        stockpool.getStock_list().get(1).getProfit_loss_ratio(),
                        true);
            }
        }
        int colorfulInt = CalneToCommon.setStockValueColor(mContext,
                holder.totalIncome, stockpool.getTotal_rate());
        if (colorfulInt == R.color.red) {
            holder.raiseBgLin
                    .setBackgroundResource(R.drawable.stock_history_buy_state_red_bg);
            holder.totalIncomeTag.setTextColor(mContext.getResources()
                    .getColor(R.color.red));
        } else if (colorfulInt == R.color.green) {
            holder.raiseBgLin
                    .setBackgroundResource(R.drawable.stock_history_buy_state_green_bg);
            holder.totalIncomeTag.setTextColor(mContext.getResources()
                    .getColor(R.color.green));
        } else {
            holder.raiseBgLin
                    .setBackgroundResource(R.drawable.stock_history_buy_state_default_bg);
            holder.totalIncomeTag.setTextColor(mContext.getResources()
                    .getColor(R.color.text_first_title));
        }
        // Only mode 2 shows poolBuyTv1, with a grey free-view look. In other modes poolBuyTv1 is
        // not touched here.
        if (stockViewType == 2) {
            holder.poolBuyTv1.setText("免费查看");
            holder.poolBuyTv1.setTextColor(mContext.getResources().getColor(
                    R.color.text_second_title));
            holder.poolBuyTv1
                    .setBackgroundResource(R.drawable.live_select_camera_bg);
            holder.poolBuyTv1.setVisibility(View.VISIBLE);
        } else {
            holder.poolBuyTv.setVisibility(View.GONE);
        }
        if (stockpool.getCombine_id_list() != null
                && stockpool.getCombine_id_list().size() >= 1) {
            holder.poolTagView.setVisibility(View.VISIBLE);
            holder.poolTagView.setDataView(stockpool.getCombine_id_list());
        } else {
            holder.poolTagView.setVisibility(View.GONE);
        }
        // Finished rows always show masterMaxRateLin, reversing the GONE that baseInfo sets in
        // mode 1. This relies on finishInfo running after baseInfo.
        holder.masterMaxRateLin.setVisibility(View.VISIBLE);

        holder.poolTagView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mListner != null) {
                    mListner.viewOnclick4(v, position, stockpool);
                }
            }
        });
    }

    /**
     * Fills a pre-sell row: intro, pre-sell window, expected income, plan length and the buy
     * buttons. Unlike runningInfo it ignores price and residue days: apart from the two disabled
     * states, every item gets the subscribe pair routed to viewOnclick2. The pre-sell holder has
     * no stockAnalyze1 or tag view, so the intro always goes to stockAnalyze.
     */
    private void toSellInfo(final CombineInfo stockpool,
                            final ViewHolderPreSell holder, final int position) {
        holder.stockAnalyze.setText(stockpool.getIntro());
        // Example: a pre_sell_time of 3 shows "3交易日内".
        holder.timerTv.setText(stockpool.getPre_sell_time() + "交易日内");
        CalneToCommon.setCommonNumber(mContext, holder.preIncome,
                stockpool.getPlan_income_rate(), true);
        holder.planTime.setText(stockpool.getPlan_time() + "交易日");
        // As in runningInfo, an owner with permissions 1 gets the active subscribe pair rather
        // than the disabled one.
        if (stockpool.getPermissions() == 1 && BaseApplication.getMember_id() != stockpool.getMember_id_list().getMember_id()) {
            holder.poolBuyTv.setText("已订阅");
            holder.poolBuyTv
                    .setBackgroundResource(R.drawable.stockpool_buy_selected_btn);
            holder.poolBuyTv.setVisibility(View.VISIBLE);
            holder.poolBuyTv.setEnabled(false);
            holder.poolBuyTv1.setText("已订阅");
            holder.poolBuyTv1.setTextColor(mContext.getResources().getColor(
                    R.color.white));
            holder.poolBuyTv1
                    .setBackgroundResource(R.drawable.stockpool_buy_selected_btn);
            holder.poolBuyTv1.setEnabled(false);
        } else if (stockpool.getPermissions() == 2) {
            holder.poolBuyTv.setText("已偷看");
            holder.poolBuyTv
                    .setBackgroundResource(R.drawable.stockpool_buy_selected_btn);
            holder.poolBuyTv.setVisibility(View.VISIBLE);
            holder.poolBuyTv.setEnabled(false);
            holder.poolBuyTv1.setText("已偷看");
            holder.poolBuyTv1.setTextColor(mContext.getResources().getColor(
                    R.color.white));
            holder.poolBuyTv1
                    .setBackgroundResource(R.drawable.stockpool_buy_selected_btn);
            holder.poolBuyTv1.setEnabled(false);
        } else {
            holder.poolBuyTv.setText("立即订阅");
            holder.poolBuyTv
                    .setBackgroundResource(R.drawable.stockpool_buy_normal_btn);
            holder.poolBuyTv.setVisibility(View.VISIBLE);
            holder.poolBuyTv.setEnabled(true);
            holder.poolBuyTv1.setText("立即订阅");
            holder.poolBuyTv1.setEnabled(true);
            holder.poolBuyTv1.setTextColor(mContext.getResources().getColor(
                    R.color.white));
            holder.poolBuyTv1
                    .setBackgroundResource(R.drawable.stockpool_buy_normal_btn);
            holder.poolBuyTv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mListner != null) {
                        mListner.viewOnclick2(v, position, stockpool);
                    }
                }
            });
            holder.poolBuyTv1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mListner != null) {
                        mListner.viewOnclick2(v, position, stockpool);
                    }
                }
            });

        }
    }

    /**
     * Fills the header shared by all three layouts from the item and its member object, wires the
     * header clicks, and chooses the bottom area by stockViewType. getMember_id_list must return
     * non-null, since it is dereferenced on the first line.
     */
    private void baseInfo(View convertView, final CombineInfo stockpool,
                          ViewHolder holder, final int position) {
        holder.masterSign.setText(stockpool.getMember_id_list().getSignature());
        holder.goodsName.setText(stockpool.getTitle());
        if (holder.masterIcon.getTag() == null || !holder.masterIcon.getTag().equals(stockpool.getMember_id_list().getSeller_avatar())) {
            ImageLoaderUtil.load(mContext, stockpool.getMember_id_list().getSeller_avatar(),
                    holder.masterIcon, R.mipmap.default_avatar);
        }
        holder.masterIcon.setTag(stockpool.getMember_id_list().getSeller_avatar());
        holder.masterName.setText(stockpool.getMember_id_list().getMember_name());
        // typeUtils maps the member type to a seller type entry. When none is found, sellerType
        // and masterTypeImg keep whatever they showed before.
        CommonType.CommonTypeBean typeBean = typeUtils.selectCommonTypeBean(stockpool.getMember_id_list().getMember_type(), CommonTypeUtils.Type.Seller);
        if (typeBean != null) {
            holder.sellerType.setText(typeBean.getType_name());
            ImageLoaderUtil
                    .load(mContext, typeBean.getType_mark(), holder.masterTypeImg);
        }
        holder.masterIcon.setTag(stockpool);
        // Avatar, name, signature and seller type all send this item to viewOnclick5.
        holder.masterIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mListner != null) {
                    mListner.viewOnclick5(v, position, stockpool);
                }
            }
        });
        holder.masterName.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mListner != null) {
                    mListner.viewOnclick5(v, position, stockpool);
                }
            }
        });
        holder.masterSign.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mListner != null) {
                    mListner.viewOnclick5(v, position, stockpool);
                }
            }
        });
        holder.sellerType.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mListner != null) {
                    mListner.viewOnclick5(v, position, stockpool);
                }
            }
        });
        // A tap elsewhere on the row reaches viewOnclick4, the same callback as poolTagView.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mListner != null) {
                    mListner.viewOnclick4(v, position, stockpool);
                }
            }
        });
        // Mode 1 shows bottom view 1 with poolBuyTv and hides masterMaxRateLin, which finishInfo
        // later shows again. Other modes show the status label area instead and leave poolBuyTv
        // and masterMaxRateLin to the status-specific method.
        if (stockViewType == 1) {
            holder.poolBuyTv.setVisibility(View.VISIBLE);
            holder.masterMaxRateLin.setVisibility(View.GONE);
            holder.stock_pool_buttom_view1.setVisibility(View.VISIBLE);
            holder.stock_pool_buttom_view2.setVisibility(View.GONE);
        } else {
            getStateText(stockpool.getStatus(), holder.stockPoolState);
            holder.stock_pool_buttom_view1.setVisibility(View.GONE);
            holder.stock_pool_buttom_view2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Status 0 and 1 each get their own colour and label. Every other value, including 2, gets the
     * ended label, the same fallback getItemViewType uses.
     */
    private void getStateText(int state, TextView view) {
        if (state == 0) {
            view.setTextColor(mContext.getResources().getColor(
                    R.color.red_search));
            view.setText("预售中");
        } else if (state == 1) {
            view.setTextColor(mContext.getResources().getColor(R.color._2984e1));
            view.setText("运作中");

        } else {
            view.setTextColor(mContext.getResources().getColor(
                    R.color.text_second_title));
            view.setText("已结束");
        }

    }

    /**
     * Holds the views shared by all three layouts. It has no binding constructor, so its fields
     * are filled only when a subclass constructor calls ButterKnife.bind.
     */
    class ViewHolder {
        @Bind(R.id.goodsName)
        TextView goodsName;
        @Bind(R.id.masterIcon)
        RoundedImageView masterIcon;
        @Bind(R.id.masterName)
        TextView masterName;
        @Bind(R.id.sellerType)
        TextView sellerType;
        @Bind(R.id.masterTypeImg)
        ImageView masterTypeImg;
        @Bind(R.id.poolBuyTv)
        TextView poolBuyTv;
        @Bind(R.id.poolBuyTv1)
        TextView poolBuyTv1;
        @Bind(R.id.masterSign)
        TextView masterSign;
        @Bind(R.id.stockAnalyze)
        TextView stockAnalyze;
        @Bind(R.id.masterTotalRate)
        TextView masterTotalRate;
        @Bind(R.id.masterMaxRateLin)
        LinearLayout masterMaxRateLin;
        @Bind(R.id.stock_pool_buttom_view1)
        View stock_pool_buttom_view1;
        @Bind(R.id.stock_pool_buttom_view2)
        View stock_pool_buttom_view2;
        @Bind(R.id.stockPoolState)
        TextView stockPoolState;
    }

    /**
     * Binding this holder also binds the base fields, so the pre-sell layout must contain every
     * base id as well as these three.
     */
    class ViewHolderPreSell extends ViewHolder {

        @Bind(R.id.planTime)
        TextView planTime;
        @Bind(R.id.preIncome)
        TextView preIncome;
        @Bind(R.id.timerTv)
        TextView timerTv;

        ViewHolderPreSell(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * poolTagView and stockAnalyze1 let running rows show the combine tags with the intro text, as
     * chosen in runningInfo.
     */
    class ViewHolderRunning extends ViewHolder {

        @Bind(R.id.preIncome)
        TextView preIncome;
        @Bind(R.id.totalIncome)
        TextView totalIncome;
        @Bind(R.id.raiseBgLin)
        LinearLayout raiseBgLin;
        @Bind(R.id.totalIncomeTag)
        TextView totalIncomeTag;
        @Bind(R.id.runDays)
        TextView runDays;
        @Bind(R.id.poolTagView)
        PoolTagView poolTagView;
        @Bind(R.id.stockAnalyze1)
        TextView stockAnalyze1;

        ViewHolderRunning(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Besides fields shared with the running holder, this holds the best rate and two stock name
     * and rate pairs, all filled in finishInfo.
     */
    class ViewHolderFinish extends ViewHolder {

        @Bind(R.id.totalIncome)
        TextView totalIncome;
        @Bind(R.id.planTime)
        TextView planTime;
        @Bind(R.id.maxRate)
        TextView maxRate;
        @Bind(R.id.firstStockName)
        TextView firstStockName;
        @Bind(R.id.firstStockTotalRate)
        TextView firstStockTotalRate;

        @Bind(R.id.secondStockName)
        TextView secondStockName;
        @Bind(R.id.secondStockTotalRate)
        TextView secondStockTotalRate;


        @Bind(R.id.raiseBgLin)
        LinearLayout raiseBgLin;
        @Bind(R.id.totalIncomeTag)
        TextView totalIncomeTag;
        @Bind(R.id.poolTagView)
        PoolTagView poolTagView;
        @Bind(R.id.stockAnalyze1)
        TextView stockAnalyze1;

        ViewHolderFinish(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
