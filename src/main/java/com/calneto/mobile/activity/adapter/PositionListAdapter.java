/*
 * Lists stock positions, each row showing its figures along with buy, sell and view-stock actions.
 * getView recycles rows through a tag-stored ViewHolder. bindHolderData then fills the texts,
 * colours them by the sign of the profit ratio and attaches the click handlers. Row, buy and sell
 * clicks go to the one OnItemClickListener, while the view action opens StockDetailActivity
 * directly; mFromPage decides whether the actions are visible.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.PositionListModel;
import com.calneto.mobile.utils.TextViewUtils;

import java.util.List;

/**
 * 买入 卖出的 仓位listview的adapter
 */
public class PositionListAdapter extends BaseAdapter {
    public static final int FROM_POOL_STOCK = 1;
    public static final int FROM_BUY_IN_OR_SOLD_OUT = 2;
    /**
     * The constructor always overwrites this initial value, and any value other than
     * FROM_BUY_IN_OR_SOLD_OUT leaves the actions visible.
     */
    private int mFromPage = FROM_POOL_STOCK;
    private Context mContext;
    private List<PositionListModel.PositionModel> mDataList;

    public PositionListAdapter(Context context, int fromPage, List<PositionListModel.PositionModel> dataList) {
        this.mContext = context;
        mFromPage = fromPage;
        // The list reference is kept as given and read directly by getCount and getItem, so it
        // must not be null.
        mDataList = dataList;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_pool_stock_cell, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindHolderData(holder, position);
        // A new listener is set on every bind, replacing the one left from the row's previous
        // position, so a recycled row reports the item it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(mDataList.get(position));
                }
            }
        });
        return convertView;
    }

    /**
     * Shared by the row, buy and sell clicks; each checks for null, so before one is set those
     * clicks do nothing beyond the buy and sell clicks writing BaseApplication.stockCode.
     */
    private OnItemClickListener mOnItemClickListener;

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void bindHolderData(ViewHolder holder, int position) {


        final PositionListModel.PositionModel model = mDataList.get(position);

        holder.stock_name.setText(model.getStock_name());
        holder.market_value.setText(model.getMarket_value() + "");
        holder.cost_price.setText(model.getCost_price() + "");
        holder.now_price.setText(model.getNow_price() + "");
        holder.stock_real.setText(model.getStock_real() + "");
        holder.use_balance.setText(model.getUse_balance() + "");
        holder.profit_loss_rate.setText(model.getProfit_loss_ratio() + "%");
        holder.profit_loss.setText(model.getProfit_loss() + "");


        // 购买按钮点击
        holder.buy_in_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is stored in the static BaseApplication.stockCode before the callback
                // runs, so the listener and whatever it opens can read it there.
                BaseApplication.stockCode =model.getStock_fcode();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onBuyInClick(model);
                }
            }
        });

        // 卖出
        holder.sold_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseApplication.stockCode =model.getStock_fcode();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onSoldOutClick(model);
                }
            }
        });

        holder.look_stock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This action bypasses the listener and passes the stock code under the extra key
                // code.
                Intent intent = new Intent(mContext, StockDetailActivity.class);
                intent.putExtra("code", model.getStock_fcode());
                mContext.startActivity(intent);
            }
        });

        // If the ratio is text and parsing throws, as for abc, the stack trace is printed and the
        // neutral colour used for 0 is applied instead.
        try {
            setTextColor(Float.valueOf(model.getProfit_loss_ratio()), holder);
        } catch (Exception e) {
            e.printStackTrace();
            setTextColor(0, holder);
        }

        // 是从买入和卖出进来的,则隐藏操作项
        holder.option_container.setVisibility(mFromPage == FROM_BUY_IN_OR_SOLD_OUT ? View.GONE : View.VISIBLE);
    }

    /**
     * A positive value picks red_search, a negative one blue_search, and anything else
     * text_first_title, including 0 and NaN; so 2.5 gives red_search and -0.1 gives blue_search.
     * The chosen colour goes to all eight text views.
     */
    private void setTextColor(float va, ViewHolder viewHolder) {
        int color;
        if (va > 0) {
            color = mContext.getResources().getColor(R.color.red_search);
        } else if (va < 0) {
            color = mContext.getResources().getColor(R.color.blue_search);
        } else {
            color = mContext.getResources().getColor(R.color.text_first_title);
        }
        TextViewUtils.setViewColor(new TextView[]{viewHolder.stock_name,
                        viewHolder.use_balance,
                        viewHolder.profit_loss,
                        viewHolder.profit_loss_rate,
                        viewHolder.cost_price,
                        viewHolder.now_price,
                        viewHolder.stock_real,
                        viewHolder.market_value,
                }, color
        );
    }

    /**
     * 点击item的事件处理
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Only one listener is held: a later call replaces it, and passing null turns off the row,
        // buy and sell callbacks.
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Looks up the row views by id once, in the constructor, without ButterKnife. The four View
     * fields are the three click targets and the container that FROM_BUY_IN_OR_SOLD_OUT hides.
     */
    public class ViewHolder {
        TextView stock_name;
        TextView use_balance;
        TextView profit_loss;
        TextView profit_loss_rate;
        TextView cost_price;
        TextView now_price;
        TextView stock_real;
        TextView market_value;


        View buy_in_btn;
        View sold_out;
        View look_stock;
        View option_container;


        public ViewHolder(View view) {
            stock_name = (TextView) view.findViewById(R.id.stock_name);
            use_balance = (TextView) view.findViewById(R.id.use_balance);

            profit_loss = (TextView) view.findViewById(R.id.profit_loss);
            profit_loss_rate = (TextView) view.findViewById(R.id.profit_loss_rate);
            cost_price = (TextView) view.findViewById(R.id.cost_price);
            now_price = (TextView) view.findViewById(R.id.now_price);
            stock_real = (TextView) view.findViewById(R.id.stock_real);
            market_value = (TextView) view.findViewById(R.id.market_value);


            buy_in_btn = view.findViewById(R.id.buy_in_btn);
            sold_out = view.findViewById(R.id.sold_out);
            look_stock = view.findViewById(R.id.look_stock);
            option_container = view.findViewById(R.id.option_container);

        }
    }


    public void ShowToast(String text, int duration) {
        Toast.makeText(mContext, text, duration).show();
    }


    //自定义回调接口
    public interface OnItemClickListener {

        /**
         * item点击
         *
         * @param model
         */
        void onItemClick(PositionListModel.PositionModel model);

        /**
         * 买入点击
         *
         * @param model
         */
        void onBuyInClick(PositionListModel.PositionModel model);

        /**
         * 卖出点击
         *
         * @param model
         */
        void onSoldOutClick(PositionListModel.PositionModel model);

    }
}
