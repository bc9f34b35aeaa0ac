/*
 * Fills a list with stock-pool items and picks one of three row layouts from each item's status:
 * about to sell, running or finished. getView inflates a layout only when no recycled view is
 * given, stores the matching holder as the view's tag and reuses it later. Every row goes through
 * baseInfo for the title, intro and row click, then through one per-type method that fills the
 * income figures and sets the subscribe button's text, selection, visibility and listener. Clicks
 * reach the base class listener as onClick0 (free subscribe), onClick1 (pre-sell subscribe) or
 * onClick2 (whole row).
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.fragment.StockPoolFragment;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.MasterPool;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.TipUtils;
import com.calneto.mobile.view.CountDownTimerView;

public class MasterDetailPoolAdapter extends CalneToBaseAdapter<MasterPool.MasterPoolBean> {

    private boolean hideMasterInfo = false;

    /**
     * Stores the flag and asks the list to redraw, so every visible row is rebuilt through
     * getView.
     */
    public void setHideMasterInfo(boolean hideMasterInfo) {
        this.hideMasterInfo = hideMasterInfo;
        this.notifyDataSetChanged();
    }

    private boolean hiddle = false;
    
    /**
     * Unlike setHideMasterInfo, this only stores the flag and does not refresh the list.
     */
    public void hiddleHistory(boolean hide) {
        hiddle = hide;
    }


    public MasterDetailPoolAdapter(Context context, StockPoolFragment.TYPE type, IOnClickLisetner<MasterPool.MasterPoolBean> lisetner) {
        super(context, lisetner);
    }
    public MasterDetailPoolAdapter(Context context, boolean hideMasterInfo, IOnClickLisetner<MasterPool.MasterPoolBean> lisetner) {
        super(context, lisetner);
    }

    public MasterDetailPoolAdapter(Context context, ListView listView, boolean hideMasterInfo, IOnClickLisetner<MasterPool.MasterPoolBean> lisetner) {
        super(context, lisetner);
    }

    @Override
    public int getItemViewType(int position) {
        // Status 0 maps to pre-sell and 1 to running, while 2 and any other value fall to the
        // finished layout, so status 5 gives 2. The result must stay below getViewTypeCount.
        MasterPool.MasterPoolBean stockPool = getItem(position);
        switch (stockPool.getStatus()) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return 2;
        }
    }

    @Override
    public int getViewTypeCount() {
        // Matches the three values getItemViewType can return, so the list keeps a separate pool
        // of recycled views for each layout.
        return 3;
    }

    /**
     * Holds the views every layout shares. It binds nothing itself: each subclass constructor
     * calls ButterKnife.bind, which also fills these fields through the parent binder.
     */
    class ViewHolder {
        @Bind(R.id.goodsName)
        TextView goodsName;
        @Bind(R.id.poolBuyTv)
        TextView poolBuyTv;
        @Bind(R.id.stockAnalyze)
        TextView stockAnalyze;
        @Bind(R.id.stockPoolState)
        TextView stockPoolState;


    }

    /**
     * 操盘中
     */
    class ViewHolderRunning extends ViewHolder {
        @Bind(R.id.preIncome)
        TextView preIncome;
        @Bind(R.id.totalIncome)
        TextView totalIncome;
        @Bind(R.id.runDays)
        TextView runDays;
        ViewHolderRunning(View conventView) {
            ButterKnife.bind(this, conventView);
        }
    }

    /**
     * 操盘已结束
     */
    class ViewHolderFinish extends ViewHolder {
        @Bind(R.id.preIncome)
        TextView preIncome;
        @Bind(R.id.totalIncome)
        TextView totalIncome;
        @Bind(R.id.planTime)
        TextView planTime;
        @Bind(R.id.saluteImg)
        ImageView saluteImg;

        ViewHolderFinish(View conventView) {
            ButterKnife.bind(this, conventView);
        }
    }

    /**
     * 即将卖出
     */
    class ViewHolderPreSell extends ViewHolder {
        @Bind(R.id.planTime)
        TextView planTime;
        @Bind(R.id.timerTv)
        CountDownTimerView timerTv;
        @Bind(R.id.preIncome)
        TextView preIncome;

        ViewHolderPreSell(View conventView) {
            ButterKnife.bind(this, conventView);
        }
    }

    @Override
    public View getView(final int position, View conventView, ViewGroup parent) {
        super.getView(position, conventView, parent);
        final MasterPool.MasterPoolBean stockpool = getItem(position);
        int type = getItemViewType(position);
        // Recycling is keyed by view type, so a non-null conventView here came from a row of the
        // same type, and its tag is a ViewHolderPreSell.
        if (type == 0) {
            ViewHolderPreSell holder;
            if (conventView == null) {
                conventView = LayoutInflater.from(mContext).inflate(R.layout.masterdetail_stockpool_item_tosell, parent, false);
                holder = new ViewHolderPreSell(conventView);
                conventView.setTag(holder);
            } else {
                holder = (ViewHolderPreSell) conventView.getTag();
            }
            // Both fills run on every call, because a recycled view still shows the previous item
            // until they overwrite it.
            baseInfo(conventView,stockpool,holder);
            toSellInfo(stockpool, holder);

            return conventView;
        } else if (type == 1) {
            ViewHolderRunning holder;
            if (conventView == null) {
                conventView = LayoutInflater.from(mContext).inflate(R.layout.masterdetail_stockpool_item_running, parent, false);
                holder = new ViewHolderRunning(conventView);
                conventView.setTag(holder);
            } else {
                holder = (ViewHolderRunning) conventView.getTag();
            }
            baseInfo(conventView,stockpool,holder);
            runningInfo(stockpool,holder);

            return conventView;
        } else if (type == 2) {
            ViewHolderFinish holder;
            if (conventView == null) {
                conventView = LayoutInflater.from(mContext).inflate(R.layout.masterdetail_stockpool_item_finish, parent, false);
                holder = new ViewHolderFinish(conventView);
                conventView.setTag(holder);
            } else {
                holder = (ViewHolderFinish) conventView.getTag();
            }
            baseInfo(conventView,stockpool,holder);
            finishInfo(stockpool,holder);

            return conventView;
        }
        return conventView;

    }

    private void runningInfo(final MasterPool.MasterPoolBean stockpool, ViewHolderRunning holder) {
        CalneToCommon.setCommonNumber(mContext, holder.preIncome, stockpool.getPlan_income_rate(), true);
        CalneToCommon.setCommonNumber(mContext, holder.totalIncome, stockpool.getTotal_rate(), true);
        holder.runDays.setText(stockpool.getRun_days() + "交易日");
        holder.poolBuyTv.setOnClickListener(null);
        // A subscribed row keeps no listener and does not react to taps. Setting a listener later
        // makes the button clickable again.
        holder.poolBuyTv.setClickable(false);
        // A price that parses to zero, such as "0" or "0.00", takes the free branch. The price
        // must be a numeric string, or Double.parseDouble throws.
        if (Double.parseDouble(stockpool.getPrice()) == 0) {
            if (stockpool.is_buy() && stockpool.getSeller_id() != BaseApplication.getMember_id()) {
                holder.poolBuyTv.setText("已订阅");
                holder.poolBuyTv.setSelected(true);
            } else {
                holder.poolBuyTv.setText("免费订阅");
                holder.poolBuyTv.setSelected(false);

                // Views are recycled, so the listener is cleared above on every bind and only set
                // here for an item that can still be subscribed.
                holder.poolBuyTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (lisetner != null)
                            lisetner.onClick0(v, stockpool);
                    }
                });
            }
            // Visibility is reset here because a recycled view may still carry GONE. Example:
            // price "0", is_buy true and seller equal to the member id gives the free text, then
            // GONE.
            holder.poolBuyTv.setVisibility(View.VISIBLE);
            //是作者自己,那么不显示按钮
            if (stockpool.getSeller_id() == BaseApplication.getMember_id()) {
                holder.poolBuyTv.setVisibility(View.GONE);
            }
        } else {
            // A paid pool shows the button only once it is bought, and then only as the subscribed
            // label. Paid rows that are not bought hide the button and clear its text.
            if (stockpool.is_buy()) {
                holder.poolBuyTv.setVisibility(View.VISIBLE);
                holder.poolBuyTv.setText("已订阅");
                holder.poolBuyTv.setSelected(true);
                if(stockpool.getSeller_id()==BaseApplication.getMember_id()){
                    holder.poolBuyTv.setVisibility(View.GONE);
                }
            } else {
                holder.poolBuyTv.setText("");
                holder.poolBuyTv.setVisibility(View.GONE);
            }
        }
    }

    private void finishInfo(MasterPool.MasterPoolBean stockpool, ViewHolderFinish holder) {
        CalneToCommon.setCommonNumber(mContext, holder.preIncome, stockpool.getPlan_income_rate(), true);
        CalneToCommon.setCommonNumber(mContext, holder.totalIncome, stockpool.getTotal_rate(), true);

        holder.planTime.setText(stockpool.getPlan_time() + "交易日");

        TipUtils.setSaluteImg(holder.saluteImg, stockpool.getTotal_rate());
        // Finished rows never offer a subscription, so the button is hidden on every bind.
        holder.poolBuyTv.setVisibility(View.GONE);

    }

    private void toSellInfo(final MasterPool.MasterPoolBean stockpool, ViewHolderPreSell holder) {
        // Time left until the planned sale. BaseApplication.time is divided by 1000 to match
        // pre_sell_time's unit. Example: pre_sell_time 1,000,600 and time 1,000,000,000 give 600.
        // A sell time already past gives a negative value.
        long mistime = stockpool.getPre_sell_time() - BaseApplication.time / 1000;
        // The colour is set on every bind, so a recycled timer view always starts from this
        // colour.
        holder.timerTv.setTextColor(mContext.getResources().getColor(R.color._666666));
        holder.timerTv.setTimer(mistime, 4, null);
        CalneToCommon.setCommonNumber(mContext, holder.preIncome, stockpool.getPlan_income_rate(), true);
        holder.planTime.setText(stockpool.getPlan_time() + "交易日");
        // Only a buyer who is not the seller sees the subscribed label. Everyone else, the seller
        // included, gets the visible subscribe button.
        if (stockpool.is_buy() && stockpool.getSeller_id() != BaseApplication.getMember_id()) {
            holder.poolBuyTv.setText("已订阅");
            holder.poolBuyTv.setSelected(true);
            holder.poolBuyTv.setVisibility(View.VISIBLE);
            // The listener is removed because this holder may have set a subscribe listener for an
            // earlier row.
            holder.poolBuyTv.setOnClickListener(null);
            holder.poolBuyTv.setClickable(false);
        } else {
            holder.poolBuyTv.setText("立即订阅");
            holder.poolBuyTv.setSelected(false);
            holder.poolBuyTv.setVisibility(View.VISIBLE);
            // Like the running row, a recycled row drops this listener when it switches to the
            // subscribed text.
            holder.poolBuyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lisetner != null)
                        lisetner.onClick1(v, stockpool);
                }
            });
        }

    }

    /**
     * Runs for all three row types. It replaces the row click listener on each call, so a click
     * reports the item now shown, not the one the recycled view last held.
     */
    private void baseInfo(View conventView, final MasterPool.MasterPoolBean stockpool, ViewHolder holder) {

        holder.goodsName.setText(stockpool.getTitle());
        holder.stockAnalyze.setText(stockpool.getIntro());
        conventView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked when the row is clicked, so with no listener a tap does
                // nothing.
                if (lisetner != null)
                    lisetner.onClick2(v, stockpool);
            }
        });
    }
}
