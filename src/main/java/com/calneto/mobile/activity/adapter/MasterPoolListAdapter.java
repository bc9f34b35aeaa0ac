/*
 * Fills pool list rows in one of three layouts chosen by each item's status: 0 is pre-sell with a
 * countdown and buy button, 1 is running with rates and subscribe or purchase state, and 2 or any
 * other value is finished. getView reuses the holder stored in a recycled view's tag, which works
 * because getItemViewType and getViewTypeCount keep recycled views within their own type. For
 * every type, baseInfo fills the shared header before the type-specific method runs. Clicks go to
 * the base adapter's listener: onClick0 for a free subscribe, onClick1 for buying a pre-sell item,
 * and onClick2 for the whole row.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.fragment.StockPoolFragment;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.MasterPool;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CountDownTimerView;
import com.calneto.mobile.view.ListViewForScrollView;

public class MasterPoolListAdapter extends CalneToBaseAdapter<MasterPool.MasterPoolBean> {

    private boolean hideMasterInfo = false, hiddle = false;

    /**
     * Stores the flag and calls notifyDataSetChanged so the visible rows are bound again.
     */
    public void setHideMasterInfo(boolean hideMasterInfo) {
        this.hideMasterInfo = hideMasterInfo;
        notifyDataSetChanged();
    }

    public void hiddleHistory(boolean hiddle) {
        this.hiddle = hiddle;
    }

    public MasterPoolListAdapter(Context context, ListView listView, boolean hiddle,
                                 IOnClickLisetner<MasterPool.MasterPoolBean> lisetner) {
        super(context, lisetner);
    }

    public MasterPoolListAdapter(Context context, StockPoolFragment.TYPE type,
                                 IOnClickLisetner<MasterPool.MasterPoolBean> lisetner) {
        super(context, lisetner);
    }

    public MasterPoolListAdapter(Context context, boolean hiddle,
                                 IOnClickLisetner<MasterPool.MasterPoolBean> lisetner) {
        super(context, lisetner);
    }

    /**
     * Maps status to a row type in 0..2. Unknown statuses fall through to 2, which keeps the
     * result below getViewTypeCount as ListView requires; for example, status 7 gets the finished
     * layout.
     */
    @Override
    public int getItemViewType(int position) {
        MasterPool.MasterPoolBean stockpool = getItem(position);
        switch (stockpool.getStatus()) {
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

    /**
     * Must equal the number of distinct values getItemViewType returns, because ListView keeps one
     * pool of recycled views per type.
     */
    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        MasterPool.MasterPoolBean stockpool = getItem(position);
        int type = getItemViewType(position);
        View view = convertView;
        // When no view is recycled, this inflates the type's layout and stores its holder in the
        // tag. A recycled view came from the same type's pool, so the cast of getTag to this
        // holder class holds.
        if (type == 0) {
            ViewHolderPreSell viewHolderPreSell = null;
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.stockpool_item_tosell, parent, false);
                viewHolderPreSell = new ViewHolderPreSell(view);
                view.setTag(viewHolderPreSell);
            } else {
                viewHolderPreSell = (ViewHolderPreSell) view.getTag();
            }
            // baseInfo sets the header and row click listener, then the per-type method fills the
            // rest, including poolBuyTv.
            baseInfo(view, stockpool, viewHolderPreSell);
            toSellInfo(stockpool, viewHolderPreSell);
        } else if (type == 1) {
            ViewHolderRunning viewHolderRunning = null;
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.stockpool_item_running, parent, false);
                viewHolderRunning = new ViewHolderRunning(view);
                view.setTag(viewHolderRunning);
            } else {
                viewHolderRunning = (ViewHolderRunning) view.getTag();
            }
            baseInfo(view, stockpool, viewHolderRunning);
            runningInfo(stockpool, viewHolderRunning);
        } else if (type == 2) {
            ViewHolderFinish viewHolderFinish = null;
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.stockpool_item_finish, parent, false);
                viewHolderFinish = new ViewHolderFinish(view);
                view.setTag(viewHolderFinish);
            } else {
                viewHolderFinish = (ViewHolderFinish) view.getTag();
            }
            baseInfo(view, stockpool, viewHolderFinish);
            finishInfo(stockpool, viewHolderFinish);
        }
        return view;
    }

    /**
     * Shows planned, total and yesterday rates and the run-day count, then sets poolBuyTv from
     * price and purchase state. Each branch sets text, selection and visibility itself because the
     * view may still show a previous row's state. setOnClickListener also makes the button
     * clickable again after an earlier setClickable(false).
     */
    private void runningInfo(final MasterPool.MasterPoolBean stockpool, final ViewHolderRunning viewHolderRunning) {
        CalneToCommon.setCommonNumber(mContext, viewHolderRunning.preIncome, stockpool.getPlan_income_rate(), true);
        CalneToCommon.setCommonNumber(mContext, viewHolderRunning.totalIncome, stockpool.getTotal_rate(), true);
        CalneToCommon.setCommonNumber(mContext, viewHolderRunning.yesterdayIncome, stockpool.getYesterday_rate(), true);
        viewHolderRunning.runDays.setText(stockpool.getRun_days() + "交易日");
        // Example: a price of "0" or "0.00" parses to 0.0 and takes the free branch, while "9.9"
        // takes the paid branch. A price that is not a number throws NumberFormatException out of
        // getView.
        if (Double.parseDouble(stockpool.getPrice()) == 0) {//免费
            // The click listener is only set when not yet subscribed and is cleared otherwise, and
            // the selected state and text are what mark it subscribed.
            if (stockpool.is_buy()) {
                viewHolderRunning.poolBuyTv.setText("已订阅");
                viewHolderRunning.poolBuyTv.setOnClickListener(null);
                viewHolderRunning.poolBuyTv.setClickable(false);
                viewHolderRunning.poolBuyTv.setSelected(true);
            } else {
                viewHolderRunning.poolBuyTv.setText("免费订阅");
                viewHolderRunning.poolBuyTv.setSelected(false);
                viewHolderRunning.poolBuyTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (lisetner != null) {
                            lisetner.onClick0(v, stockpool);
                        }
                    }
                });
            }
            // Visibility is reset before the seller check because a recycled view may have been
            // hidden for an earlier row.
            viewHolderRunning.poolBuyTv.setVisibility(View.VISIBLE);
            // Hides the button when the item's seller id equals BaseApplication.getMember_id(), in
            // both the subscribed and unsubscribed cases.
            if (stockpool.getSeller_id() == BaseApplication.getMember_id()) {
                viewHolderRunning.poolBuyTv.setVisibility(View.GONE);
            }
        } else {//收费
            if (stockpool.is_buy()) {
                viewHolderRunning.poolBuyTv.setVisibility(View.VISIBLE);
                viewHolderRunning.poolBuyTv.setText("已购买");
                viewHolderRunning.poolBuyTv.setOnClickListener(null);
                viewHolderRunning.poolBuyTv.setClickable(false);
                viewHolderRunning.poolBuyTv.setSelected(true);
                if (stockpool.getSeller_id() == BaseApplication.getMember_id()) {
                    viewHolderRunning.poolBuyTv.setVisibility(View.GONE);
                }
            } else {
                // An unbought paid pool shows no button in the running state; the text is cleared
                // as well as hidden.
                viewHolderRunning.poolBuyTv.setText("");
                viewHolderRunning.poolBuyTv.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Finished rows show planned and total rate and the plan length with the "交易日" suffix, and the
     * buy button is always hidden.
     */
    private void finishInfo(final MasterPool.MasterPoolBean stockpool, final ViewHolderFinish viewHolderFinish) {
        CalneToCommon.setCommonNumber(mContext, viewHolderFinish.preIncome, stockpool.getPlan_income_rate(), true);
        CalneToCommon.setCommonNumber(mContext, viewHolderFinish.totalIncome, stockpool.getTotal_rate(), true);
        viewHolderFinish.planTime.setText(stockpool.getPlan_time() + "交易日");
        viewHolderFinish.poolBuyTv.setVisibility(View.GONE);
    }

    private void toSellInfo(final MasterPool.MasterPoolBean stockpool, ViewHolderPreSell viewHolderPreSell) {
        // The division by 1000 brings BaseApplication.time to the scale of getPre_sell_time.
        // Example: a pre-sell time of 1000 and a time of 400000 give 1000 - 400 = 600 remaining.
        long resttime = stockpool.getPre_sell_time() - BaseApplication.time / 1000L;
        // The colour is set on every bind so a recycled timer view does not keep another colour.
        viewHolderPreSell.timerTv.setTextColor(mContext.getResources().getColor(R.color._666666));
        viewHolderPreSell.timerTv.setTimer(resttime, 0x3, null);
        viewHolderPreSell.goodsPrice.setText(stockpool.getPrice());
        CalneToCommon.setCommonNumber(mContext, viewHolderPreSell.preIncome, stockpool.getPlan_income_rate(), true);
        viewHolderPreSell.planTime.setText(stockpool.getPlan_time() + "交易日");
        // Pre-sell rows always show the button. A bought item gets "已购买" with no listener and
        // selected state; otherwise it gets "立即购买" with a listener that calls onClick1 for this
        // item. There is no seller check here.
        if (stockpool.is_buy()) {
            viewHolderPreSell.poolBuyTv.setText("已购买");
            viewHolderPreSell.poolBuyTv.setOnClickListener(null);
            viewHolderPreSell.poolBuyTv.setClickable(false);
            viewHolderPreSell.poolBuyTv.setSelected(true);
            viewHolderPreSell.poolBuyTv.setVisibility(View.VISIBLE);
        } else {
            viewHolderPreSell.poolBuyTv.setText("立即购买");
            viewHolderPreSell.poolBuyTv.setSelected(false);
            viewHolderPreSell.poolBuyTv.setVisibility(View.VISIBLE);
            viewHolderPreSell.poolBuyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lisetner != null) {
                        lisetner.onClick1(v, stockpool);
                    }
                }
            });
        }

    }

    private void baseInfo(final View view, final MasterPool.MasterPoolBean stockpool, ViewHolder viewHolder) {
        // The master info block is hidden on every row type.
        viewHolder.masterinfoLin.setVisibility(View.GONE);
        viewHolder.goodsName.setText(stockpool.getTitle());
        if (viewHolder.masterIcon.getTag() == null || !viewHolder.masterIcon.getTag().equals(stockpool.getAvatar())) {
            ImageLoaderUtil.load(mContext, stockpool.getAvatar(), viewHolder.masterIcon, R.mipmap.default_avatar);
        }
        viewHolder.masterIcon.setTag(stockpool.getAvatar());
        viewHolder.masterName.setText(stockpool.getSeller_name());
        // Any exception from the lookup or from Color.parseColor, such as a colour string not in
        // "#RRGGBB" or "#AARRGGBB" form, is printed and skipped. The badge then keeps its earlier
        // text and colour.
        try {
            CommonType.CommonTypeBean bean = typeUtils.selectCommonTypeBean(stockpool.getSeller_type(), CommonTypeUtils.Type.Seller);
            viewHolder.sellerType.setBackgroundColor(Color.parseColor(bean.getType_color()));
            viewHolder.sellerType.setText(bean.getType_name());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // fav_num is parsed with Integer.parseInt; a non-integer string throws
        // NumberFormatException, which is not caught here.
        viewHolder.fansNum.setText("粉丝:" + CalneToCommon.watchNum(Integer.parseInt(stockpool.getFav_num())));
        viewHolder.masterIcon.setTag(stockpool);
        // The listener is replaced on every bind, so a recycled row reports the item now shown in
        // it to onClick2.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisetner != null) {
                    lisetner.onClick2(v, stockpool);
                }
            }
        });
        // Only the exact string "0" selects the not-bull icon; any other value, including null,
        // shows the bull icon.
        if ("0".equals(stockpool.getStock_real())) {
            viewHolder.isBull.setImageResource(R.mipmap.stockpool_notbull_icon);
        } else {
            viewHolder.isBull.setImageResource(R.mipmap.stockpool_bull_icon);
        }
    }


    /**
     * Views that every row layout must provide. Each subclass constructor calls ButterKnife.bind,
     * and its binder fills these fields before the subclass fields.
     */
    class ViewHolder {
        @Bind(R.id.listview)
        ListViewForScrollView listview;
        @Bind(R.id.history)
        CheckBox history;
        @Bind(R.id.masterinfoLin)
        LinearLayout masterinfoLin;
        @Bind(R.id.masterIcon)
        RoundedImageView masterIcon;
        @Bind(R.id.masterName)
        TextView masterName;
        @Bind(R.id.sellerType)
        TextView sellerType;
        @Bind(R.id.isBull)
        ImageView isBull;
        @Bind(R.id.fansNum)
        TextView fansNum;
        @Bind(R.id.goodsName)
        TextView goodsName;
        @Bind(R.id.poolBuyTv)
        TextView poolBuyTv;
    }

    /**
     * Holder for status 2 and unknown statuses; preIncome and planTime are declared again here
     * because each holder type carries only its own layout's fields.
     */
    class ViewHolderFinish extends ViewHolder {
        @Bind(R.id.preIncome)
        TextView preIncome;
        @Bind(R.id.totalIncome)
        TextView totalIncome;
        @Bind(R.id.planTime)
        TextView planTime;

        ViewHolderFinish(View view) {
            // Binds through the binder for this runtime class, so both the shared and the
            // finished-row fields are set before getView uses the holder.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for status 1, used by runningInfo for the rate, yesterday-rate and run-day views.
     */
    class ViewHolderRunning extends ViewHolder {
        @Bind(R.id.preIncome)
        TextView preIncome;
        @Bind(R.id.totalIncome)
        TextView totalIncome;
        @Bind(R.id.yesterdayIncome)
        TextView yesterdayIncome;
        @Bind(R.id.runDays)
        TextView runDays;

        ViewHolderRunning(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for status 0; timerTv is the countdown that toSellInfo sets from the remaining
     * pre-sell time.
     */
    class ViewHolderPreSell extends ViewHolder {
        @Bind(R.id.planTime)
        TextView planTime;
        @Bind(R.id.timerTv)
        CountDownTimerView timerTv;
        @Bind(R.id.preIncome)
        TextView preIncome;
        @Bind(R.id.goodsPrice)
        TextView goodsPrice;

        ViewHolderPreSell(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
