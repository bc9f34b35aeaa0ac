/*
 * Fills a list of stock pools, choosing one of three row layouts from each entity's status:
 * pre-sale, running or finished. getView inflates or reuses a row and lets baseInfo fill the
 * seller, title and click wiring common to all three. It then hands the same holder to toSellInfo,
 * runningInfo or finishInfo, whose settings override baseInfo's wherever both touch a view. Clicks
 * on rows, seller widgets, tags and buy buttons all go to one StockPoolOnclickListner, which is
 * checked for null at click time. The stockViewType mode picks between showing buy buttons and
 * showing a status label in the row footer.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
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
import com.calneto.mobile.model.StockPool;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;

/**
 * Each row's holder is stored as the row view's tag, so a recycled view of the same type reuses
 * its looked-up widgets instead of searching for them again.
 */
public class StockPoolByTypeAdapterNew extends CalneToBaseAdapter<StockPool.Entity> {
    /**
     * Receiver of every click in the rows. It may stay null; each click handler checks it first
     * and does nothing when it is missing.
     */
    private StockPoolOnclickListner stockPoolOnclickListner;
    private notifyDataListner notifyDataListner;
    /**
     * Display mode. Value 1 shows the buy button and the first bottom view. Any other value shows
     * the status label in the second bottom view. finishInfo also treats 2 as a free-view mode.
     * Defaults to 1.
     */
    private int stockViewType = 1;
    private boolean hotCombine = false;

    public StockPoolByTypeAdapterNew(Context context) {
        super(context);
    }

    public void setHotCombine(boolean hotCombine) {
        this.hotCombine = hotCombine;
    }

    /**
     * Rows already on screen keep their old mode until getView binds them again.
     */
    public void setViewType(int stockViewType) {
        this.stockViewType = stockViewType;
    }


    /**
     * Must stay greater than the largest value getItemViewType returns (2). The list keeps
     * recycled views per type and indexes them by that value.
     */
    @Override
    public int getViewTypeCount() {
        return 3;
    }

    /**
     * Status 0 maps to the pre-sale layout (0) and status 1 to the running layout (1). Status 2,
     * any other status, a null entity and any exception while reading the entity all fall to the
     * finished layout (2). For example, status 7 returns 2.
     */
    @Override
    public int getItemViewType(int position) {
        try {
            StockPool.Entity entity = getItem(position);
            if (entity == null) return 2;

            switch (entity.getStatus()) {
                case 0:
                    return 0;
                case 1:
                    return 1;
                case 2:
                    return 2;

            }
            return 2;
        } catch (Exception e) {
            return 2;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The type is recomputed with the same rule the list used when it chose convertView. The
        // list only hands back views of the same type, so a non-null convertView carries a holder
        // of the class cast below.
        final StockPool.Entity stockpool = this.getItem(position);
        int type = this.getItemViewType(position);
        if (type == 0) {
            ViewHolderPreSell holder;
            // A new row is inflated without being attached to parent, because the list attaches it
            // itself. Its holder is kept in the view's tag, and a recycled row gives its holder
            // back from that tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.hot_stockpool_item_tosell, parent, false);
                holder = new ViewHolderPreSell(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolderPreSell) convertView.getTag();
            }
            // baseInfo runs first so the per-type method can override shared widgets it also sets,
            // such as poolBuyTv and masterMaxRateLin.
            baseInfo(convertView, stockpool, holder);
            toSellInfo(stockpool, holder);
            return convertView;
        } else if (type == 1) {
            ViewHolderRunning holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.hot_stockpool_item_running, parent, false);
                holder = new ViewHolderRunning(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolderRunning) convertView.getTag();
            }
            baseInfo(convertView, stockpool, holder);
            runningInfo(stockpool, holder);
            return convertView;
        } else if (type == 2) {
            ViewHolderFinish holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.hot_stockpool_item_finish, parent, false);
                holder = new ViewHolderFinish(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolderFinish) convertView.getTag();
            }
            baseInfo(convertView, stockpool, holder);
            finishInfo(stockpool, holder);
            return convertView;
        }
        // Reached only if getItemViewType returned something other than 0, 1 or 2; the parent
        // adapter then builds the view.
        return super.getView(position, convertView, parent);
    }

    /**
     * Fills the running row in order: planned and total income, the badge colour chosen from the
     * total rate, and the run-day count. It then picks a buy-button state from price, permissions,
     * residue days, stop loss and position, and finally sets the tags. In each branch that shows a
     * label, poolBuyTv and poolBuyTv1 get the same text and the same click action, so whichever
     * one the layout displays behaves alike.
     */
    private void runningInfo(final StockPool.Entity stockpool, ViewHolderRunning holder) {
        CalneToCommon.setCommonNumber(mContext, holder.preIncome, stockpool.getPlan_income_rate(), true);
        CalneToCommon.setCommonNumber(mContext, holder.totalIncome, stockpool.getTotal_rate(), true);
        // setStockValueColor returns the colour resource id it applied to totalIncome. The badge
        // background and the tag colour follow it: red or green, with a neutral background and
        // title colour for any other id.
        int typeColor = CalneToCommon.setStockValueColor(mContext, holder.totalIncome, stockpool.getTotal_rate());
        if (typeColor == R.color.red) {
            holder.raiseBgLin.setBackgroundResource(R.drawable.stock_history_buy_state_red_bg);
            holder.totalIncomeTag.setTextColor(mContext.getResources().getColor(R.color.red));
        } else if (typeColor == R.color.green) {
            holder.raiseBgLin.setBackgroundResource(R.drawable.stock_history_buy_state_green_bg);
            holder.totalIncomeTag.setTextColor(mContext.getResources().getColor(R.color.green));
        } else {
            holder.raiseBgLin.setBackgroundResource(R.drawable.stock_history_buy_state_default_bg);
            holder.totalIncomeTag.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
        }


        // Run days are shown as a number followed by the trading-day suffix; for example, 12
        // becomes "12交易日".
        holder.runDays.setText(stockpool.getRun_days() + "交易日");

        // A price that parses to zero marks a free pool; a null price goes to the paid branch. A
        // non-null price must be numeric text, since parseDouble throws on anything else. Example:
        // "0.00" parses to 0 and takes this branch.
        if (stockpool.getPrice() != null && Double.parseDouble(stockpool.getPrice()) == 0) {//免费组合
            // Permission 1 counts as subscribed only when the viewer is not the seller. A seller
            // looking at their own free pool gets the free-subscribe button instead.
            if (stockpool.getPermissions() == 1 && BaseApplication.getMember_id() != stockpool.getSeller_id()) {
                holder.poolBuyTv.setText("已订阅");
                holder.poolBuyTv.setBackgroundResource(R.drawable.stockpool_buy_selected_btn);
                // Disabling is what blocks clicks here, because a listener set on this view during
                // an earlier bind is not removed.
                holder.poolBuyTv.setEnabled(false);
                holder.poolBuyTv1.setText("已订阅");
                holder.poolBuyTv1.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.poolBuyTv1.setBackgroundResource(R.drawable.stockpool_buy_selected_btn);
                holder.poolBuyTv1.setEnabled(false);
            } else {
                holder.poolBuyTv.setText("免费订阅");
                holder.poolBuyTv.setBackgroundResource(R.drawable.stockpool_buy_normal_btn);
                holder.poolBuyTv.setEnabled(true);
                holder.poolBuyTv1.setText("免费订阅");
                holder.poolBuyTv1.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.poolBuyTv1.setBackgroundResource(R.drawable.stockpool_buy_normal_btn);
                holder.poolBuyTv1.setEnabled(true);
                // The listener is replaced on each bind and captures this row's entity, so the
                // click calls subscibeStock with the pool currently shown.
                holder.poolBuyTv.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (stockPoolOnclickListner != null) {
                            stockPoolOnclickListner.subscibeStock(v, stockpool);
                        }

                    }
                });
                holder.poolBuyTv1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (stockPoolOnclickListner != null) {
                            stockPoolOnclickListner.subscibeStock(v, stockpool);
                        }

                    }
                });

            }
            holder.poolBuyTv.setVisibility(View.VISIBLE);
        } else {

            // Paid pool. The checks run in order, so subscribed beats peeked and peeked beats no
            // residue days. Only after those does price decide between buying and peeking.
            if (stockpool.getPermissions() == 1 && BaseApplication.getMember_id() != stockpool.getSeller_id()) {
                holder.poolBuyTv.setVisibility(View.VISIBLE);
                holder.poolBuyTv.setText("已订阅");
                holder.poolBuyTv.setBackgroundResource(R.drawable.stockpool_buy_selected_btn);
                holder.poolBuyTv.setEnabled(false);
                holder.poolBuyTv1.setText("已订阅");
                holder.poolBuyTv1.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.poolBuyTv1.setBackgroundResource(R.drawable.stockpool_buy_selected_btn);
                holder.poolBuyTv1.setEnabled(false);
            } else if (stockpool.getPermissions() == 2) {
                holder.poolBuyTv.setVisibility(View.VISIBLE);
                holder.poolBuyTv.setText("已偷看");
                holder.poolBuyTv.setEnabled(false);
                holder.poolBuyTv.setBackgroundResource(R.drawable.stockpool_buy_selected_btn);
                holder.poolBuyTv1.setText("已偷看");
                holder.poolBuyTv1.setEnabled(false);
                holder.poolBuyTv1.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.poolBuyTv1.setBackgroundResource(R.drawable.stockpool_buy_selected_btn);
            } else if (stockpool.getResidue_day() < 1) {
                holder.poolBuyTv.setVisibility(View.GONE);
                holder.poolBuyTv.setEnabled(false);
                holder.poolBuyTv1.setText("");
                holder.poolBuyTv1.setEnabled(false);
                holder.poolBuyTv1.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
            } else {

                // Below a price of 10 the choice is buy or nothing: a stop-loss flag of 1 hides
                // the offer, otherwise both buttons call buyStock. A null price skips to the else
                // branch. Example: "9.9" with is_stop_loss 0 shows "立即订阅".
                if (stockpool.getPrice() != null && Double.parseDouble(stockpool.getPrice()) < 10) {
                    if (stockpool.getIs_stop_loss() == 1) {
                        // poolBuyTv is hidden and poolBuyTv1 is cleared and disabled, as for
                        // pools with no residue days.
                        holder.poolBuyTv.setVisibility(View.GONE);
                        holder.poolBuyTv.setEnabled(false);
                        holder.poolBuyTv1.setText("");
                        holder.poolBuyTv1.setEnabled(false);
                        holder.poolBuyTv1.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
                    } else {
                        holder.poolBuyTv.setVisibility(View.VISIBLE);
                        holder.poolBuyTv.setText("立即订阅");
                        holder.poolBuyTv.setBackgroundResource(R.drawable.stockpool_buy_normal_btn);
                        holder.poolBuyTv.setEnabled(true);
                        holder.poolBuyTv1.setText("立即订阅");
                        holder.poolBuyTv1.setTextColor(mContext.getResources().getColor(R.color.white));
                        holder.poolBuyTv1.setBackgroundResource(R.drawable.stockpool_buy_normal_btn);
                        holder.poolBuyTv1.setEnabled(true);
                        holder.poolBuyTv.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                if (stockPoolOnclickListner != null) {
                                    stockPoolOnclickListner.buyStock(v, stockpool);
                                }
                            }
                        });
                        holder.poolBuyTv1.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                if (stockPoolOnclickListner != null) {
                                    stockPoolOnclickListner.buyStock(v, stockpool);
                                }
                            }
                        });
                    }
                } else {
                    if (stockpool.getIs_position() == 2) {//立即订阅，不能偷看
                        holder.poolBuyTv.setVisibility(View.VISIBLE);
                        holder.poolBuyTv.setText("立即订阅");
                        holder.poolBuyTv.setBackgroundResource(R.drawable.stockpool_buy_normal_btn);
                        holder.poolBuyTv.setEnabled(true);
                        holder.poolBuyTv1.setText("立即订阅");
                        holder.poolBuyTv1.setTextColor(mContext.getResources().getColor(R.color.white));
                        holder.poolBuyTv1.setBackgroundResource(R.drawable.stockpool_buy_normal_btn);
                        holder.poolBuyTv1.setEnabled(true);
                        holder.poolBuyTv.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                if (stockPoolOnclickListner != null) {
                                    stockPoolOnclickListner.buyStock(v, stockpool);
                                }
                            }
                        });
                        holder.poolBuyTv1.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                if (stockPoolOnclickListner != null) {
                                    stockPoolOnclickListner.buyStock(v, stockpool);
                                }
                            }
                        });
                    } else {

                        // Any position value other than 2 offers a peek: both buttons use the
                        // subscribe-style background and call peepBuy instead of buyStock.
                        holder.poolBuyTv.setVisibility(View.VISIBLE);
                        holder.poolBuyTv.setText("偷看一下");
                        holder.poolBuyTv.setBackgroundResource(R.drawable.stockpool_bug_subscibe_btn);
                        holder.poolBuyTv.setEnabled(true);
                        holder.poolBuyTv.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                if (stockPoolOnclickListner != null) {
                                    stockPoolOnclickListner.peepBuy(v, stockpool);
                                }
                            }
                        });

                        holder.poolBuyTv1.setText("偷看一下");
                        holder.poolBuyTv1.setTextColor(mContext.getResources().getColor(R.color.white));
                        holder.poolBuyTv1.setBackgroundResource(R.drawable.stockpool_bug_subscibe_btn);
                        holder.poolBuyTv1.setEnabled(true);
                        holder.poolBuyTv1.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                if (stockPoolOnclickListner != null) {
                                    stockPoolOnclickListner.peepBuy(v, stockpool);
                                }
                            }
                        });
                    }
                }

            }
        }

        // The tag view opens the pool detail, the same target as a click on the row itself.
        holder.poolTagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stockPoolOnclickListner != null) {
                    stockPoolOnclickListner.stockDetail(v, stockpool);
                }
            }
        });
        // A null or empty tag list hides the view, so a recycled row does not keep the previous
        // pool's tags on screen.
        if (stockpool.getTag_list() != null && stockpool.getTag_list().size() >= 1) {
            holder.poolTagView.setVisibility(View.VISIBLE);
            holder.poolTagView.setDataView(stockpool.getTag_list());
        } else {
            holder.poolTagView.setVisibility(View.GONE);
        }
        // Overrides baseInfo: the running row hides the master max-rate block whatever the mode.
        holder.masterMaxRateLin.setVisibility(View.GONE);
    }

    /**
     * Fills the finished row: total income, run days, the master's rate and the maximum rate, the
     * first two stocks of the stock list, the badge colour, the mode-dependent free-view label,
     * and the tags. poolBuyTv is hidden at the start, overriding the visible state baseInfo gives
     * it in mode 1.
     */
    private void finishInfo(final StockPool.Entity stockpool, ViewHolderFinish holder) {
        CalneToCommon.setCommonNumber(mContext, holder.totalIncome, stockpool.getTotal_rate(), true);
        // The finished row shows run days in its planTime field; for example, 20 run days shows
        // "20交易日".
        holder.planTime.setText(String.valueOf(stockpool.getRun_days()) + "交易日");
        holder.poolBuyTv.setVisibility(View.GONE);
        CalneToCommon.setCommonNumber(mContext, holder.masterTotalRate, stockpool.getRate(), true);
        CalneToCommon.setCommonNumber(mContext, holder.maxRate, stockpool.getMax_total_rate(), true);

        // Resets both stocks to "--" before filling them, so a pool with fewer stocks does not
        // show a recycled row's values.
        holder.firstStockName.setText("--");
        holder.firstStockTotalRate.setText("--");
        holder.secondStockName.setText("--");
        holder.secondStockTotalRate.setText("--");
        // A one-stock list fills only the first pair and leaves the second at "--"; a null list
        // leaves both at "--".
        if (stockpool.getStock_list() != null) {
            if (stockpool.getStock_list().size() > 0) {
                holder.firstStockName.setText(stockpool.getStock_list().get(0).getStock_name());
                CalneToCommon.setCommonNumber(mContext, holder.firstStockTotalRate, stockpool.getStock_list().get(0).getProfit_loss_ratio(), true);
            }
            if (stockpool.getStock_list().size() > 1) {
                holder.secondStockName.setText(stockpool.getStock_list().get(1).getStock_name());
                CalneToCommon.setCommonNumber(mContext, holder.secondStockTotalRate, stockpool.getStock_list().get(1).getProfit_loss_ratio(), true);
            }
        }

        // The colour is read back after setCommonNumber wrote totalIncome, and it drives the badge
        // the same way as in runningInfo.
        int typeColor = CalneToCommon.setStockValueColor(mContext, holder.totalIncome, stockpool.getTotal_rate());
        if (typeColor == R.color.red) {
            holder.raiseBgLin.setBackgroundResource(R.drawable.stock_history_buy_state_red_bg);
            holder.totalIncomeTag.setTextColor(mContext.getResources().getColor(R.color.red));
        } else if (typeColor == R.color.green) {
            holder.raiseBgLin.setBackgroundResource(R.drawable.stock_history_buy_state_green_bg);
            holder.totalIncomeTag.setTextColor(mContext.getResources().getColor(R.color.green));
        } else {
            holder.raiseBgLin.setBackgroundResource(R.drawable.stock_history_buy_state_default_bg);
            holder.totalIncomeTag.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
        }

        // Mode 2 relabels poolBuyTv1 as "免费查看", gives it the secondary text colour and another
        // background, and shows it.
        if (stockViewType == 2) {
            holder.poolBuyTv1.setText("免费查看");
            holder.poolBuyTv1.setTextColor(mContext.getResources().getColor(R.color.text_second_title));
            holder.poolBuyTv1.setBackgroundResource(R.drawable.live_select_camera_bg);
            holder.poolBuyTv1.setVisibility(View.VISIBLE);
        } else {
            holder.poolBuyTv.setVisibility(View.GONE);
        }

        if (stockpool.getTag_list() != null && stockpool.getTag_list().size() >= 1) {
            holder.poolTagView.setVisibility(View.VISIBLE);
            holder.poolTagView.setDataView(stockpool.getTag_list());
        } else {
            holder.poolTagView.setVisibility(View.GONE);
        }

        // Overrides baseInfo, which hides this block in mode 1: finished rows always show the
        // master max-rate block.
        holder.masterMaxRateLin.setVisibility(View.VISIBLE);
        holder.poolTagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stockPoolOnclickListner != null) {
                    stockPoolOnclickListner.stockDetail(v, stockpool);
                }
            }
        });
    }

    /**
     * Fills the pre-sale row: the pre-sale window and plan length in trading days, and the planned
     * income. It then sets one of three button states: subscribed (permission 1 and the viewer is
     * not the seller), peeked (permission 2), or subscribe-now. Subscribe-now is the only state
     * that sets listeners, and they call buyStock.
     */
    private void toSellInfo(final StockPool.Entity stockpool, ViewHolderPreSell holder) {
        // Example: a pre-sell time of 3 shows "3交易日内".
        holder.timerTv.setText(stockpool.getPre_sell_time() + "交易日内");
        CalneToCommon.setCommonNumber(mContext, holder.preIncome, stockpool.getPlan_income_rate(), true);
        holder.planTime.setText(stockpool.getPlan_time() + "交易日");
        if (stockpool.getPermissions() == 1 && BaseApplication.getMember_id() != stockpool.getSeller_id()) {
            holder.poolBuyTv.setText("已订阅");
            holder.poolBuyTv.setBackgroundResource(R.drawable.stockpool_buy_selected_btn);
            holder.poolBuyTv.setVisibility(View.VISIBLE);
            holder.poolBuyTv.setEnabled(false);
            holder.poolBuyTv1.setText("已订阅");
            holder.poolBuyTv1.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.poolBuyTv1.setBackgroundResource(R.drawable.stockpool_buy_selected_btn);
            holder.poolBuyTv1.setEnabled(false);
        } else if (stockpool.getPermissions() == 2) {
            holder.poolBuyTv.setText("已偷看");
            holder.poolBuyTv.setBackgroundResource(R.drawable.stockpool_buy_selected_btn);
            holder.poolBuyTv.setVisibility(View.VISIBLE);
            holder.poolBuyTv.setEnabled(false);
            holder.poolBuyTv1.setText("已偷看");
            holder.poolBuyTv1.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.poolBuyTv1.setBackgroundResource(R.drawable.stockpool_buy_selected_btn);
            holder.poolBuyTv1.setEnabled(false);
        } else {
            holder.poolBuyTv.setText("立即订阅");
            holder.poolBuyTv.setBackgroundResource(R.drawable.stockpool_buy_normal_btn);
            holder.poolBuyTv.setVisibility(View.VISIBLE);
            holder.poolBuyTv.setEnabled(true);
            holder.poolBuyTv1.setText("立即订阅");
            holder.poolBuyTv1.setEnabled(true);
            holder.poolBuyTv1.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.poolBuyTv1.setBackgroundResource(R.drawable.stockpool_buy_normal_btn);
            holder.poolBuyTv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (stockPoolOnclickListner != null) {
                        stockPoolOnclickListner.buyStock(v, stockpool);
                    }
                }
            });
            holder.poolBuyTv1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (stockPoolOnclickListner != null) {
                        stockPoolOnclickListner.buyStock(v, stockpool);
                    }
                }
            });
        }
    }

    /**
     * Fills the widgets every layout shares and wires the seller and row clicks. The avatar,
     * seller name, signature and seller-type views each open masterDetail, and a click on the row
     * opens stockDetail. It then applies the stockViewType mode to the footer.
     */
    private void baseInfo(final View convertView, final StockPool.Entity stockpool, final ViewHolder holder) {


        holder.masterSign.setText(stockpool.getSignature());
        holder.goodsName.setText(stockpool.getTitle());
        holder.stockAnalyze.setText(stockpool.getIntro());
        // The avatar is loaded, with default_avatar as the placeholder, when the icon has no tag
        // or a tag that does not equal this pool's avatar value.
        if (holder.masterIcon.getTag() == null || !holder.masterIcon.getTag().equals(stockpool.getAvatar())) {
            ImageLoaderUtil.load(mContext, stockpool.getAvatar(), holder.masterIcon, R.mipmap.default_avatar);
        }
        holder.masterIcon.setTag(stockpool.getAvatar());
        holder.masterName.setText(stockpool.getSeller_name());

        try {
            // Any exception from the seller-type lookup is printed and swallowed, so the rest of
            // the row still binds.
            CommonTypeUtils.getInstance().getCommonTypeById(stockpool.getSeller_type(), CommonTypeUtils.Type.Seller, holder.sellerType, holder.masterTypeImg);

        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.masterIcon.setTag(stockpool);
        holder.masterIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stockPoolOnclickListner != null) {
                    stockPoolOnclickListner.masterDetail(v, stockpool);
                }
            }
        });
        holder.masterName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stockPoolOnclickListner != null) {
                    stockPoolOnclickListner.masterDetail(v, stockpool);
                }
            }
        });

        holder.masterSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stockPoolOnclickListner != null) {
                    stockPoolOnclickListner.masterDetail(v, stockpool);
                }
            }
        });

        holder.sellerType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stockPoolOnclickListner != null) {
                    stockPoolOnclickListner.masterDetail(v, stockpool);
                }
            }
        });

        // The listener sits on the whole row view. Child views with their own listeners handle
        // their own clicks, so only other areas of the row open the detail.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (stockPoolOnclickListner != null) {
                    stockPoolOnclickListner.stockDetail(v, stockpool);
                }
            }
        });

        // Mode 1 shows the buy button, hides the max-rate block and uses the first footer. Any
        // other mode writes a status label into stockPoolState and uses the second footer, leaving
        // poolBuyTv and masterMaxRateLin to the per-type methods.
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
     * Uses the same status split as getItemViewType. Status 0 is pre-sale in red_search and 1 is
     * running in the _2984e1 colour. Any other value, including 2, is labelled ended in the
     * secondary title colour.
     */
    private void getStateText(int status, TextView view) {

        if (status == 0) {
            view.setTextColor(mContext.getResources().getColor(R.color.red_search));
            view.setText("预售中");
        } else if (status == 1) {
            view.setTextColor(mContext.getResources().getColor(R.color._2984e1));
            view.setText("运作中");
        } else {
            view.setTextColor(mContext.getResources().getColor(R.color.text_second_title));
            view.setText("已结束");
        }
    }


    /**
     * Can be set or replaced at any time, because handlers read the field when clicked, not when
     * the row was bound.
     */
    public void setStockPoolOnclickListner(StockPoolOnclickListner stockPoolOnclickListner) {
        this.stockPoolOnclickListner = stockPoolOnclickListner;
    }

    /**
     * The five row actions; each call passes the clicked view and the entity of the row it belongs
     * to.
     */
    public interface StockPoolOnclickListner {
        void masterDetail(View v, StockPool.Entity entity);

        void stockDetail(View v, StockPool.Entity entity);

        void buyStock(View v, StockPool.Entity entity);

        void peepBuy(View v, StockPool.Entity entity);

        void subscibeStock(View v, StockPool.Entity entity);
    }

    public void setNotifyDataListner(notifyDataListner notifyDataListner) {
        this.notifyDataListner = notifyDataListner;
    }


    public interface notifyDataListner {
        void notifyData();
    }

    /**
     * Pre-sale holder. Its ButterKnife.bind call fills both these fields and the inherited shared
     * ones from the row view.
     */
    class ViewHolderPreSell extends ViewHolder {
        @Bind(R.id.planTime)
        TextView planTime;
        @Bind(R.id.timerTv)
        TextView timerTv;
        @Bind(R.id.preIncome)
        TextView preIncome;

        ViewHolderPreSell(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Running holder, bound the same way from the running layout.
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
        @Bind(R.id.poolTagView)
        PoolTagView poolTagView;
        @Bind(R.id.runDays)
        TextView runDays;

        ViewHolderRunning(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Finished holder. Its totalIncome, raiseBgLin, totalIncomeTag and poolTagView use the same
     * ids as the running holder's fields but are declared separately.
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

        ViewHolderFinish(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Widgets shared by all three layouts. The class does not bind itself; the ButterKnife.bind
     * call in each subclass constructor fills these fields too.
     */
    class ViewHolder {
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
        @Bind(R.id.goodsName)
        TextView goodsName;
        @Bind(R.id.stockAnalyze)
        TextView stockAnalyze;
        @Bind(R.id.masterTotalRate)
        TextView masterTotalRate;
        @Bind(R.id.masterMaxRateLin)
        LinearLayout masterMaxRateLin;
        /**
         * The two footer containers; baseInfo shows exactly one of them, depending on
         * stockViewType.
         */
        @Bind(R.id.stock_pool_buttom_view1)
        View stock_pool_buttom_view1;
        @Bind(R.id.stock_pool_buttom_view2)
        View stock_pool_buttom_view2;
        @Bind(R.id.stockPoolState)
        TextView stockPoolState;

    }
}
