/*
 * Shows a list of selected stocks in which rows sharing the same selection time form a group, plus
 * an optional flat single-stock mode. getItemViewType picks one of four row kinds per position,
 * and getView inflates or reuses the matching layout and holder, then fills it from the
 * BullSeriesBean. Each row's watchlist button calls addSelectStock or deleteSlectStock. These send
 * an async request, and on a result code of 1 they flip the bean's is_check flag, refresh the list
 * and update the cached watchlist for the current member. The flags singleView and curData, set by
 * their setters, change which row kind and which price column are shown.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.BullSeriesBean;
import com.calneto.mobile.model.MyStocks;
import com.calneto.mobile.net.request.menber.DeleteMyStockRichParam;
import com.calneto.mobile.net.request.menber.PostMyStockRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.TimeUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

import org.afinal.simplecache.ACache;

public class EnergyBullSeriesAdapter extends CalneToBaseAdapter<BullSeriesBean> {

    /**
     * When true every row is kind 3, ignoring dates and empty entries.
     */
    private boolean singleView;

    /**
     * When true the second data column shows the news price in a fixed colour; when false it shows
     * selected_rose with a sign and sign-based colour.
     */
    private boolean curData = false;

    public EnergyBullSeriesAdapter(Context context, IOnClickLisetner<BullSeriesBean> lisetner) {
        super(context, lisetner);
    }

    public void setSingleStockView(boolean singleView) {
        this.singleView = singleView;
    }

    public void showCurDataType(boolean curData){
        this.curData = curData;
    }

    /**
     * Must cover the kinds 0 to 3 that getItemViewType returns, so the list keeps a separate
     * recycling pool for each.
     */
    @Override
    public int getViewTypeCount() {
        return 4;
    }

    /**
     * Sent as the "bid" value of the analytics event logged when a stock is added.
     */
    private String id;

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Kind 0 is a date header with no stocks, kind 1 is a date header with a stock, kind 2 is a
     * stock continuing the previous row's date, and kind 3 is the single-stock row. For times T,
     * T, U at positions 0 to 2 the result is 1, 2, 1, provided each has a price or max rate.
     */
    @Override
    public int getItemViewType(int position) {
        if (singleView) return 3;
        BullSeriesBean bullSeriesBean = getItem(position);
        // At position 0 the row is compared with itself, which would read as the same time, so the
        // position != 0 test below is what makes the first row a header.
        BullSeriesBean previousBullSeriesBean = getItem(position - 1 >= 0 ? position - 1 : position) ;
        //入选个股为0时
        if (TextUtils.isEmpty(bullSeriesBean.getSelected_max_rate()) && TextUtils.isEmpty(bullSeriesBean.getSelected_price()))
            return 0;
        // Grouping only looks at the neighbour above, so rows with equal times must be adjacent in
        // the data to share one header.
        if (bullSeriesBean.getTime().equals(previousBullSeriesBean.getTime()) && position != 0) return 2;
        else return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        final BullSeriesBean bullSeriesBean = getItem(position);
        // convertView is only handed back for the same view type, so the cast of getTag() in each
        // branch matches the holder stored when that layout was inflated.
        switch (getItemViewType(position)) {

            case 0:
                ViewHolderEmpty holderEmpty = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.energy_bull_series_detail_adapter_layout_empty, parent, false);
                    holderEmpty = new ViewHolderEmpty(convertView);
                    convertView.setTag(holderEmpty);
                } else {
                    holderEmpty = (ViewHolderEmpty) convertView.getTag();
                }

                // An empty row shows only the date line; emptyText is left as the layout provides
                // it.
                setStockTime(bullSeriesBean, holderEmpty.stockBuyTime);
                break;

            case 1:
                ViewHolderFirst holderFirst = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.energy_bull_series_detail_adapter_first_layout, parent, false);
                    holderFirst = new ViewHolderFirst(convertView);
                    convertView.setTag(holderFirst);
                } else {
                    holderFirst = (ViewHolderFirst) convertView.getTag();
                }
                // Only kind 1 rows show the date line with the group's count from getDataSize.
                setStockTime(bullSeriesBean, holderFirst.stockBuyTime);
                holderFirst.stockName.setText(bullSeriesBean.getStock_name());
                holderFirst.stockCode.setText(bullSeriesBean.getStock_scode());
                holderFirst.stockData1.setText(bullSeriesBean.getSelected_price());
                if (curData){
                    holderFirst.stockData2.setText(bullSeriesBean.getNews_price());
                    holderFirst.stockData2.setTextColor(mContext.getResources().getColor(R.color._222222));
                }else {
                    CalneToCommon.setStockValueColor(mContext, holderFirst.stockData2, bullSeriesBean.getSelected_rose());
                    CalneToCommon.setStockValueSymbol(holderFirst.stockData2, bullSeriesBean.getSelected_rose(), true);
                }
                CalneToCommon.setStockValueColor(mContext, holderFirst.stockData3, bullSeriesBean.getSelected_max_rate());
                CalneToCommon.setStockValueSymbol(holderFirst.stockData3, bullSeriesBean.getSelected_max_rate(), true);
                // Selected state and label both follow is_check, so after notifyDataSetChanged the
                // button redraws from the flag set in the request callbacks.
                holderFirst.addSelectBtn.setSelected(bullSeriesBean.is_check());
                holderFirst.addSelectBtn.setText(bullSeriesBean.is_check() ? "删自选" : "加自选");
                holderFirst.addSelectBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty application key leads to LoginActivity instead of a request.
                        if (TextUtils.isEmpty(BaseApplication.getKey())) {
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                            return;
                        }
                        if (bullSeriesBean.is_check()) {
                            deleteSlectStock(bullSeriesBean);
                        } else {
                            addSelectStock(bullSeriesBean);
                        }
                    }
                });
                // Taps on the stock info area go to the listener passed to the constructor, with
                // this row's bean.
                holderFirst.stockInfoLin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lisetner.onClick0(v, bullSeriesBean);
                    }
                });
                break;

            // Same bindings as kind 1 minus the date line, using the layout without a header.
            case 2:
                ViewHolderNormal holderNormal = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.energy_bull_series_detail_adapter_layout, parent, false);
                    holderNormal = new ViewHolderNormal(convertView);
                    convertView.setTag(holderNormal);
                } else {
                    holderNormal = (ViewHolderNormal) convertView.getTag();
                }

                holderNormal.stockName.setText(bullSeriesBean.getStock_name());
                holderNormal.stockCode.setText(bullSeriesBean.getStock_scode());
                holderNormal.stockData1.setText(bullSeriesBean.getSelected_price());
                if (curData){
                    holderNormal.stockData2.setText(bullSeriesBean.getNews_price());
                    holderNormal.stockData2.setTextColor(mContext.getResources().getColor(R.color._222222));
                }else {
                    CalneToCommon.setStockValueColor(mContext, holderNormal.stockData2, bullSeriesBean.getSelected_rose());
                    CalneToCommon.setStockValueSymbol(holderNormal.stockData2, bullSeriesBean.getSelected_rose(), true);
                }
                CalneToCommon.setStockValueColor(mContext, holderNormal.stockData3, bullSeriesBean.getSelected_max_rate());
                CalneToCommon.setStockValueSymbol(holderNormal.stockData3, bullSeriesBean.getSelected_max_rate(), true);
                holderNormal.addSelectBtn.setSelected(bullSeriesBean.is_check());
                holderNormal.addSelectBtn.setText(bullSeriesBean.is_check() ? "删自选" : "加自选");
                holderNormal.addSelectBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bullSeriesBean.is_check()) {
                            deleteSlectStock(bullSeriesBean);
                        } else {
                            addSelectStock(bullSeriesBean);
                        }
                    }
                });
                holderNormal.stockInfoLin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lisetner.onClick0(v, bullSeriesBean);
                    }
                });
                break;

            // Shares the kind-2 layout and holder class but fills the columns differently.
            case 3:
                ViewHolderNormal holderSingle = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.energy_bull_series_detail_adapter_layout, parent, false);
                    holderSingle = new ViewHolderNormal(convertView);
                    convertView.setTag(holderSingle);
                } else {
                    holderSingle = (ViewHolderNormal) convertView.getTag();
                }

                holderSingle.stockName.setText(bullSeriesBean.getStock_name());
                holderSingle.stockCode.setText(bullSeriesBean.getStock_scode());
                holderSingle.stockData1.setText(bullSeriesBean.getSelected_price());
                // Shows the news price with its symbol handling but no sign colour, since the last
                // argument is false.
                CalneToCommon.setStockValueSymbol(holderSingle.stockData2, bullSeriesBean.getNews_price(), false);
                // The third column shows rise_fal here instead of selected_max_rate.
                CalneToCommon.setStockValueColor(mContext, holderSingle.stockData3, bullSeriesBean.getRise_fal());
                CalneToCommon.setStockValueSymbol(holderSingle.stockData3, bullSeriesBean.getRise_fal(), true);
                holderSingle.addSelectBtn.setSelected(bullSeriesBean.is_check());
                holderSingle.addSelectBtn.setText(bullSeriesBean.is_check() ? "删自选" : "加自选");
                holderSingle.addSelectBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bullSeriesBean.is_check()) {
                            deleteSlectStock(bullSeriesBean);
                        } else {
                            addSelectStock(bullSeriesBean);
                        }
                    }
                });
                holderSingle.stockInfoLin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lisetner.onClick0(v, bullSeriesBean);
                    }
                });
                break;
        }

        return convertView;
    }

    /**
     * The time value is read as seconds and multiplied by 1000 for the millisecond formatter. A
     * parse failure leaves 0, so the label shows the epoch date rather than throwing.
     */
    private void setStockTime(BullSeriesBean bullSeriesBean, TextView time) {
        long timestamp = 0;

        try {
            timestamp = Long.parseLong(bullSeriesBean.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Builds the date as yyyy-MM-dd followed by the fixed text and getDataSize, giving the
        // group's count in the header.
        time.setText(TimeUtil.getTimeStr(timestamp * 1000, "yyyy-MM-dd") + "入选" + bullSeriesBean.getDataSize() + "只金股");
    }

    /**
     * Logs the analytics event, shows the loading dialog and posts the add request for
     * getStock_code. Note that this differs from the getStock_scode shown in the row.
     */
    private void addSelectStock(final BullSeriesBean bullSeriesBean) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("bid", id);
        MobclickAgent.onEvent(mContext, "bigbusiness_add_mystock_click", params);
        String code = bullSeriesBean.getStock_code();
        showLoadingDailog();
        BaseApplication.liteHttp.executeAsync(new PostMyStockRichParam(code).setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onSuccess(BaseData baseData, Response<BaseData> response) {
                super.onSuccess(baseData, response);
                // Only code 1 counts as success; any other code leaves is_check and the cache
                // unchanged but still closes the dialog.
                if (baseData != null && baseData.getCode() == 1) {
                    bullSeriesBean.setIs_check(true);
                    notifyDataSetChanged();
                    addLocalAutoSelect(bullSeriesBean.getStock_code());
                }
                // Dismissed on both success and failure, matching the showLoadingDailog call
                // before the request.
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(HttpException e, Response<BaseData> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
            }
        }));
    }

    /**
     * Updates the locally cached watchlist only for a logged-in user. The cache key is built from
     * the member id, so each member has a separate list.
     */
    private void addLocalAutoSelect(String stock_code){
        if (!TextUtils.isEmpty(BaseApplication.getKey())){
            MyStocks.MyStock localStock = new MyStocks.MyStock();
            localStock.setStock_code(stock_code);
            ACache cache = ACache.get(mContext);
            // A missing entry gives null, which starts a fresh list holding just this stock.
            ArrayList<MyStocks.MyStock> myStockList = (ArrayList<MyStocks.MyStock>) cache.getAsObject("my_stock_list_" + BaseApplication.getMember_id());
            if (myStockList != null) {
                // The old entry is removed and the changed list is written back under the same
                // key.
                cache.remove("my_stock_list_" + BaseApplication.getMember_id());
            } else {
                myStockList = new ArrayList<>();
            }
            myStockList.add(localStock);
            cache.put("my_stock_list_" + BaseApplication.getMember_id(), myStockList);
        }
    }

    /**
     * Removes only the first cached entry whose code matches; with no cached list it stores an
     * empty one.
     */
    private void deleteLocalAutoSelect(String stock_code){
        if (!TextUtils.isEmpty(BaseApplication.getKey())){
            ACache cache = ACache.get(mContext);
            ArrayList<MyStocks.MyStock> myStockList = (ArrayList<MyStocks.MyStock>) cache.getAsObject("my_stock_list_" + BaseApplication.getMember_id());
            if (myStockList != null) {
                cache.remove("my_stock_list_" + BaseApplication.getMember_id());
                // Stops at the first match, so remove(i) cannot skip an element by shifting
                // indices during the loop.
                for (int i = 0; i < myStockList.size(); i++) {
                    if (stock_code.equals(myStockList.get(i).getStock_code())){
                        myStockList.remove(i);
                        break;
                    }
                }
            } else {
                myStockList = new ArrayList<>();
            }
            cache.put("my_stock_list_" + BaseApplication.getMember_id(), myStockList);
        }
    }


    /**
     * Mirrors addSelectStock for removal, without the analytics event. On code 1 it clears
     * is_check, refreshes and drops the code from the cached list.
     */
    private void deleteSlectStock(final BullSeriesBean bullSeriesBean) {
        String code = bullSeriesBean.getStock_code();
        showLoadingDailog();
        BaseApplication.liteHttp.executeAsync(new DeleteMyStockRichParam(code).setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onSuccess(BaseData baseData, Response<BaseData> response) {
                super.onSuccess(baseData, response);
                if (baseData != null && baseData.getCode() == 1) {
                    bullSeriesBean.setIs_check(false);
                    notifyDataSetChanged();
                    deleteLocalAutoSelect(bullSeriesBean.getStock_code());
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(HttpException e, Response<BaseData> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
            }
        }));
    }

    /**
     * Holds the two views of a row with no stocks; ButterKnife.bind fills them by id when the row
     * is inflated.
     */
    class ViewHolderEmpty {
        @Bind(R.id.stockBuyTime)
        TextView stockBuyTime;
        @Bind(R.id.emptyText)
        TextView emptyText;

        ViewHolderEmpty(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the views of a group's first row, including the date line.
     */
    class ViewHolderFirst {
        @Bind(R.id.stockBuyTime)
        TextView stockBuyTime;
        @Bind(R.id.stockName)
        TextView stockName;
        @Bind(R.id.stockCode)
        TextView stockCode;
        @Bind(R.id.stockData1)
        TextView stockData1;
        @Bind(R.id.stockData2)
        TextView stockData2;
        @Bind(R.id.stockData3)
        TextView stockData3;
        @Bind(R.id.addSelectBtn)
        TextView addSelectBtn;
        @Bind(R.id.stockInfoLin)
        LinearLayout stockInfoLin;

        ViewHolderFirst(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the views of the header-less stock row used by kinds 2 and 3.
     */
    class ViewHolderNormal {
        @Bind(R.id.stockName)
        TextView stockName;
        @Bind(R.id.stockCode)
        TextView stockCode;
        @Bind(R.id.stockData1)
        TextView stockData1;
        @Bind(R.id.stockData2)
        TextView stockData2;
        @Bind(R.id.stockData3)
        TextView stockData3;
        @Bind(R.id.addSelectBtn)
        TextView addSelectBtn;
        @Bind(R.id.stockInfoLin)
        LinearLayout stockInfoLin;

        ViewHolderNormal(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
