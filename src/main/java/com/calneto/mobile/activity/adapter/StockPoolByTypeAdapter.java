/*
 * Feeds a list of stock pool entries to a list view and draws each one as a presale, running or
 * finished row, chosen from the entry's status. getView picks the layout and reuses or inflates
 * the row. It then runs baseInfo and historyDate for the shared parts before one status-specific
 * method fills the rest. Clicks go back through a StockPoolOnclickListner, and an entry's isCheck
 * flag keeps its history expanded across recycling. A nested adapter draws up to three history
 * entries per row, and presale rows remove their entry when the countdown ends.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.StockPool;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.TipUtils;
import com.calneto.mobile.view.CountDownTimerListener;
import com.calneto.mobile.view.CountDownTimerView;
import com.calneto.mobile.view.ListViewForScrollView;

public class StockPoolByTypeAdapter extends CalneToBaseAdapter<StockPool.Entity> {

    /**
     * Receives every row click. If it is left null, the click handlers do nothing, because each
     * one checks it before calling.
     */
    private StockPoolOnclickListner stockPoolOnclickListner;
    /**
     * Optional hook used after a history toggle; when it is null the adapter calls its own
     * notifyDataSetChanged.
     */
    private notifyDataListner notifyDataListner;

    public void setStockPoolOnclickListner(StockPoolOnclickListner stockPoolOnclickListner) {
        this.stockPoolOnclickListner = stockPoolOnclickListner;
    }

    public void setNotifyDataListner(StockPoolByTypeAdapter.notifyDataListner notifyDataListner) {
        this.notifyDataListner = notifyDataListner;
    }

    public interface notifyDataListner {
        void notifyData();
    }

    public StockPoolByTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every value getItemViewType returns, 0 to 2. The list view keeps one recycle
        // pool per type, and getView casts the recycled row's tag to the holder class of that
        // type.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps the entry's status straight to a type: 0 presale, 1 running, 2 finished. A null
        // entry or an unknown status also gets 2, so status 7 draws a finished row. Any exception
        // while reading the entry yields 0.
        try {
            StockPool.Entity stockpool = getItem(position);
            if (stockpool == null) {
                return 2;
            } else {
                int status = stockpool.getStatus();
                switch (status) {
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
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The same type number selects both the layout and the holder cast. A row recycled for one
        // type only comes back for that type, which is what makes the getTag casts hold.
        StockPool.Entity stockpool = getItem(position);
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            ViewHolderPreSell holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).
                        inflate(R.layout.stockpool_item_tosell, parent, false);
                holder = new ViewHolderPreSell(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolderPreSell) convertView.getTag();
            }
            baseInfo(convertView,stockpool, holder);
            historyDate(stockpool, holder);
            toSellInfo(stockpool, holder);
            return convertView;
        } else if (viewType == 1) {
            ViewHolderRunning holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).
                        inflate(R.layout.stockpool_item_running, parent, false);
                holder = new ViewHolderRunning(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolderRunning) convertView.getTag();
            }
            baseInfo(convertView,stockpool, holder);
            historyDate(stockpool, holder);
            runningInfo(stockpool, holder);
            return convertView;
        } else if (viewType == 2) {
            ViewHolderFinish holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).
                        inflate(R.layout.stockpool_item_finish, parent, false);
                holder = new ViewHolderFinish(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolderFinish) convertView.getTag();
            }
            baseInfo(convertView,stockpool, holder);
            historyDate(stockpool, holder);
            finishInfo(stockpool, holder);
            return convertView;
        }
        return super.getView(position, convertView, parent);
    }


    /**
     * Fills the running-row figures and sets up the subscribe button from the price, the purchase
     * state and whether the current member is the seller.
     */
    private void runningInfo(final StockPool.Entity stockpool, ViewHolderRunning holder) {
        //方案预测收益
        CalneToCommon.setCommonNumber(mContext, holder.preIncome, stockpool.getPlan_income_rate(), true);
        //总收益
        CalneToCommon.setCommonNumber(mContext, holder.totalIncome, stockpool.getTotal_rate(), true);
        //昨日收益
        CalneToCommon.setCommonNumber(mContext, holder.yesterdayIncome, stockpool.getYesterday_rate(), true);
        //运行天数
        holder.runDays.setText(stockpool.getRun_days()+"交易日");
        // Price arrives as a string; a null price counts as paid, a non-numeric one throws here and
        // the row is not built.
        if (stockpool.getPrice() != null && Double.parseDouble(stockpool.getPrice()) == 0){//免费
            // For a free plan, a bought plan shows as subscribed unless the member is its own
            // seller. The seller sees the free subscribe button, like anyone who has not bought.
            if(stockpool.is_buy() && stockpool.getSeller_id()!=BaseApplication.getMember_id()){
                holder.poolBuyTv.setText("已订阅");
                holder.poolBuyTv.setOnClickListener(null);
                // setOnClickListener turns clickability back on even when passed null, so
                // clickable is switched off only after the listener is removed.
                holder.poolBuyTv.setClickable(false);
                holder.poolBuyTv.setSelected(true);
            }else{
                holder.poolBuyTv.setText("免费订阅");
                // selected is reset here because a recycled row may still carry true from a
                // subscribed entry.
                holder.poolBuyTv.setSelected(false);
                holder.poolBuyTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(stockPoolOnclickListner!=null){
                            stockPoolOnclickListner.subscibeStock(view,stockpool);
                        }
                    }
                });
            }
            holder.poolBuyTv.setVisibility(View.VISIBLE);
        }else{//卖品
            // For a paid plan, a purchase shows the disabled subscribed label, which is hidden
            // again when the member is the seller. If the plan is not bought, the button is hidden
            // and its text cleared.
            if(stockpool.is_buy()){
                holder.poolBuyTv.setVisibility(View.VISIBLE);
                holder.poolBuyTv.setText("已订阅");
                holder.poolBuyTv.setOnClickListener(null);
                holder.poolBuyTv.setClickable(false);
                holder.poolBuyTv.setSelected(true);
                if(stockpool.getSeller_id()==BaseApplication.getMember_id()){
                    holder.poolBuyTv.setVisibility(View.GONE);
                }
            }else{
                holder.poolBuyTv.setText("");
                holder.poolBuyTv.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Finished rows show only the plan's result figures and never a subscribe button.
     */
    private void finishInfo(StockPool.Entity stockpool, ViewHolderFinish holder) {
        //方案预测收益
        CalneToCommon.setCommonNumber(mContext, holder.preIncome, stockpool.getPlan_income_rate(), true);
        //总收益
        CalneToCommon.setCommonNumber(mContext, holder.totalIncome, stockpool.getTotal_rate(), true);
        //计划天数
        holder.planTime.setText(stockpool.getPlan_time()+"交易日");
        TipUtils.setSaluteImg(holder.saluteImg, stockpool.getTotal_rate());
        holder.poolBuyTv.setVisibility(View.GONE);
    }

    /**
     * Fills a presale row: starts the countdown to the sale, shows price, forecast and holding
     * days, and sets the button to subscribed or to a buy action.
     */
    private void toSellInfo(final StockPool.Entity stockpool, ViewHolderPreSell holder) {
        //距开售的剩余秒数
        long time = stockpool.getPre_sell_time()-(BaseApplication.time/1000);
        holder.timerTv.setTextColor(mContext.getResources().getColor(R.color._666666));
        // pre_sell_time is in seconds and BaseApplication.time is divided by 1000 before the
        // subtraction. With a sale time of 1,000,060 and a current time of 1,000,000,000, the
        // timer starts from 60. When it finishes, the captured entry is removed from datas and the
        // list is refreshed, so the row disappears. Any exception there is only printed.
        holder.timerTv.setTimer(time, 3, new CountDownTimerListener() {
            @Override
            public void onFinish() {
                try{
                    datas.remove(stockpool);
                    notifyDataSetChanged();
                }catch(Exception e){
                    e.printStackTrace();
                }

            }
        });
        //价格
        holder.goodsPrice.setText(stockpool.getPrice());
        //方案预测收益
        CalneToCommon.setCommonNumber(mContext, holder.preIncome, stockpool.getPlan_income_rate(), true);
        //持股天数
        holder.planTime.setText(stockpool.getPlan_time()+"交易日");
        //买方
        if(stockpool.is_buy() && stockpool.getSeller_id()!=BaseApplication.getMember_id()){
            // Same rule as the free running case: a buyer who is not the seller sees a disabled
            // subscribed label. Everyone else, including the seller, gets the buy button, which
            // calls buyStock.
            holder.poolBuyTv.setText("已订阅");
            holder.poolBuyTv.setOnClickListener(null);
            holder.poolBuyTv.setClickable(false);
            holder.poolBuyTv.setSelected(true);
            holder.poolBuyTv.setVisibility(View.VISIBLE);
        } else {
            holder.poolBuyTv.setText("立即订阅");
            holder.poolBuyTv.setSelected(false);
            holder.poolBuyTv.setVisibility(View.VISIBLE);
            holder.poolBuyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(stockPoolOnclickListner!=null){
                        stockPoolOnclickListner.buyStock(v,stockpool);
                    }
                }
            });
        }
    }

    /**
     * Fills the parts every row shares and wires the avatar and row clicks to the current entry.
     * Listeners are replaced on every bind, so a recycled row never reports its previous entry.
     */
    private void baseInfo(View convertView, final StockPool.Entity stockpool, ViewHolder holder) {
        //签名
        holder.masterSign.setText(stockpool.getSignature());
        //标题,方案名称
        holder.goodsName.setText(stockpool.getTitle());
        //内容,方案简介
        holder.stockAnalyze.setText(stockpool.getIntro());
        //卖主头像
        if(holder.masterIcon.getTag()==null || !holder.masterIcon.getTag().equals(stockpool.getAvatar())){
            ImageLoaderUtil.load(mContext, stockpool.getAvatar(), holder.masterIcon, R.mipmap.default_avatar);
        }
        holder.masterIcon.setTag(stockpool.getAvatar());
        //卖主名称
        holder.masterName.setText(stockpool.getSeller_name());
        //设置级别
        try{
            // The seller level badge takes its name and background color from the bean looked up
            // by seller type. A missing bean or an unparseable color string throws, the exception
            // is printed, and the badge keeps its previous text and color.
            CommonType.CommonTypeBean typeBean = typeUtils.selectCommonTypeBean(stockpool.getSeller_type(), CommonTypeUtils.Type.Seller);
            holder.sellerType.setBackgroundColor(Color.parseColor(typeBean.getType_color()));
            holder.sellerType.setText(typeBean.getType_name());
        }catch(Exception e){
            e.printStackTrace();
        }
        //粉丝
        holder.fansNum.setText("粉丝:"+ CalneToCommon.watchNum(Integer.parseInt(stockpool.getFav_num())));
        //设置标志
        holder.masterIcon.setTag(stockpool);
        holder.masterIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(stockPoolOnclickListner!=null){
                    stockPoolOnclickListner.masterDetail(v,stockpool);
                }
            }
        });
        //进入详情页
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(stockPoolOnclickListner!=null){
                    stockPoolOnclickListner.stockDetail(v,stockpool);
                }
            }
        });
        // 是否真实方案
        if ("0".equals(stockpool.getStock_real())) { // 0否，1是
            // Only the exact string "0" shows the not-bull icon; "1", null or any other value
            // shows the bull icon.
            holder.isBull.setImageResource(R.mipmap.stockpool_notbull_icon);
        } else {
            holder.isBull.setImageResource(R.mipmap.stockpool_bull_icon);
        }
    }

    /**
     * Shows the history toggle and, when the entry's isCheck flag is set, a nested list of its
     * history. The flag lives on the entry, so the expanded state survives row recycling. A click
     * on the toggle flips the flag and asks for a refresh.
     */
    private void historyDate(final StockPool.Entity stockpool, final ViewHolder holder) {
        //历史方案默认显示
        holder.history.setVisibility(View.VISIBLE);
        //没有历史方案时隐藏
        if(stockpool.getHistoryList()==null||stockpool.getHistoryList().size()<1){
            // INVISIBLE keeps the toggle's space, so rows without history lay out the same as rows
            // with it.
            holder.history.setVisibility(View.INVISIBLE);
        }
        //保留历史方案的点击状态
        if(stockpool.isCheck){
            // A new nested adapter is built on each bind of an expanded entry, since the recycled
            // row's list may still hold another entry's history.
            StockPoolByTypeAdapter.historyAdapter historyAdapter = new StockPoolByTypeAdapter.historyAdapter(mContext);
            historyAdapter.setData(stockpool.getHistoryList());
            holder.listview.setAdapter(historyAdapter);
            holder.listview.setVisibility(View.VISIBLE);
        }else{
            holder.listview.setVisibility(View.GONE);
        }
        holder.history.setChecked(stockpool.isCheck);
        holder.history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs, the CheckBox has already toggled, so isChecked is the
                // new state. Checking sets the flag and shows the history if the entry has any;
                // unchecking clears the flag and hides the list.
                CheckBox item = (CheckBox) v;
                if(item.isChecked()){
                    stockpool.isCheck = true;
                    if(stockpool.getHistoryList()!=null){
                        historyAdapter historyAdapter = new StockPoolByTypeAdapter.historyAdapter(mContext);
                        historyAdapter.setData(stockpool.getHistoryList());
                        holder.listview.setAdapter(historyAdapter);
                        holder.listview.setVisibility(View.VISIBLE);
                    }
                }else{
                    stockpool.isCheck = false;
                    holder.listview.setVisibility(View.GONE);
                }
                // The refresh runs getView again, which rebuilds or hides the nested list from the
                // flag just set.
                if (notifyDataListner != null) {
                    notifyDataListner.notifyData();
                } else {
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Holds the views shared by all three row layouts. It has no constructor of its own, so its
     * fields are set only through a subclass constructor's ButterKnife.bind.
     */
    class ViewHolder {
        @Bind(R.id.goodsName)
        TextView goodsName;
        @Bind(R.id.isBull)
        ImageView isBull;
        @Bind(R.id.masterIcon)
        RoundedImageView masterIcon;
        @Bind(R.id.masterName)
        TextView masterName;
        @Bind(R.id.sellerType)
        TextView sellerType;
        @Bind(R.id.history)
        CheckBox history;
        @Bind(R.id.listview)
        ListViewForScrollView listview;
        @Bind(R.id.poolBuyTv)
        TextView poolBuyTv;
        @Bind(R.id.fansNum)
        TextView fansNum;
        @Bind(R.id.masterSign)
        TextView masterSign;
        @Bind(R.id.stockAnalyze)
        TextView stockAnalyze;

    }
    class ViewHolderRunning extends ViewHolder{
        @Bind(R.id.preIncome)
        TextView preIncome;
        @Bind(R.id.totalIncome)
        TextView totalIncome;
        @Bind(R.id.yesterdayIncome)
        TextView yesterdayIncome;
        @Bind(R.id.runDays)
        TextView runDays;
        public ViewHolderRunning(View convertView){
            super();
            ButterKnife.bind(this, convertView);
        }
    }

    class ViewHolderFinish extends ViewHolder {
        @Bind(R.id.preIncome)
        TextView preIncome;
        @Bind(R.id.totalIncome)
        TextView totalIncome;
        @Bind(R.id.planTime)
        TextView planTime;
        @Bind(R.id.saluteImg)
        ImageView saluteImg;
        public ViewHolderFinish(View convertView){
            super();
            ButterKnife.bind(this,convertView);
        }
    }


    class ViewHolderPreSell extends ViewHolder {
        @Bind(R.id.planTime)
        TextView planTime;
        @Bind(R.id.timerTv)
        CountDownTimerView timerTv;
        @Bind(R.id.preIncome)
        TextView preIncome;
        @Bind(R.id.goodsPrice)
        TextView goodsPrice;

        public ViewHolderPreSell(View convertView){
            super();
            ButterKnife.bind(this,convertView);
        }
    }

    /**
     * masterDetail fires from the avatar, stockDetail from the whole row, subscibeStock from the
     * free running-row button and buyStock from the presale button. Each receives the clicked view
     * and the row's entry.
     */
    public interface StockPoolOnclickListner {
        void masterDetail(View view,StockPool.Entity stockpool);
        void stockDetail(View view,StockPool.Entity stockpool);
        void subscibeStock(View view,StockPool.Entity stockpool);
        void buyStock(View view,StockPool.Entity stockpool);
    }

    class historyAdapter extends CalneToBaseAdapter<StockPool.ListEntity> {

        public historyAdapter(Context context) {
            super(context);
        }

        @Override
        public int getCount() {
            // Caps the count at three: with five history entries only positions 0 to 2 are drawn,
            // and with two entries both are drawn.
            return datas.size() < 3 ? datas.size() : 3;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            super.getView(position, convertView, parent);
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.stockhistoryitem, null);
            }
            // A holder is bound fresh on each call instead of being kept in the tag, so every call
            // repeats the view lookups.
            ViewHolder holder = new ViewHolder(convertView);

            StockPool.ListEntity entity = getItem(position);
            holder.name.setText(entity.getTitle());
            CalneToCommon.setCommonNumber(mContext, holder.rate, entity.getTotal_rate(), true);
            holder.period.setText(entity.getPlan_time()+"交易日");
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.name)
            TextView name;
            @Bind(R.id.rate)
            TextView rate;
            @Bind(R.id.period)
            TextView period;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
