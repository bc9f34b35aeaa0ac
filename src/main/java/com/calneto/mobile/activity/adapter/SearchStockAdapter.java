/*
 * Lists stock search results and lets a signed-in user add or remove each stock from a personal
 * watch list. The list is read from an ACache entry keyed by "my_stock_list_" plus the member id.
 * bindData checks each row's code against it through isMyStock, which sets both the button's look
 * and the holder's isMyStock flag. A click sends a user with no key to LoginActivity, and
 * otherwise calls addMyStock or deleteMystock. These post the change asynchronously. On a non-null
 * reply they restyle the button, rewrite the cached list, replace myStocks and set RESULT_OK on
 * the host. The context must be an Activity, because the click handler and both replies cast it.
 */
package com.calneto.mobile.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.calneto.mobile.model.MyStocks;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.net.request.menber.DeleteMyStockRichParam;
import com.calneto.mobile.net.request.menber.PostMyStockRichParam;

import java.util.ArrayList;

import org.afinal.simplecache.ACache;

public class SearchStockAdapter extends CalneToBaseAdapter<StockBase> {

    /**
     * Read once in the constructor and replaced by the cached list after each successful add or
     * remove, so rows rebound later follow the latest state.
     */
    ArrayList<MyStocks.MyStock> myStocks;

    /**
     * The cached list is loaded only when a key is present. Otherwise myStocks stays null and
     * every row binds in the add state.
     */
    public SearchStockAdapter(Context context, IOnClickLisetner<StockBase> lisetner) {
        super(context, lisetner);
        if(!TextUtils.isEmpty(BaseApplication.getKey())){
            myStocks = (ArrayList<MyStocks.MyStock>) ACache.get(context).getAsObject("my_stock_list_"+BaseApplication.getMember_id() );
        }
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public StockBase getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        // Always 0, so row ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).
                    inflate(R.layout.item_search_stock, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        bindData(viewHolder, position);
        return convertView;
    }

    private void bindData(final ViewHolder viewHolder, final int position) {
        // With null or empty data the method returns before touching any view, so a recycled row
        // keeps showing what it last held.
        if (datas == null || datas.size() == 0) {
            return;
        }
        // isMyStock runs first so the button's look and the holder flag match the current list. An
        // empty code returns early there and leaves the flag and look from the row's previous
        // binding.
        isMyStock(viewHolder, datas.get(position).getFcode());
        viewHolder.stockName.setText(datas.get(position).getSname());
        viewHolder.stockCode.setText(datas.get(position).getScode());
        viewHolder.stockAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a key the login screen opens with request code 999. No add or remove
                // request is sent in this case, and nothing is retried after login.
                if (BaseApplication.getKey() == null || "".equals(BaseApplication.getKey())) {
                    ((Activity)mContext).startActivityForResult(new Intent(mContext, LoginActivity.class), 999);
                } else {
                    // The holder flag, not the cache, chooses between removing and adding. The
                    // flag reflects the last bind or the last successful reply for this holder.
                    if (viewHolder.isMyStock) {
                        deleteMystock(viewHolder, datas.get(position).getFcode());
                    } else {

                        addMyStock(viewHolder, datas.get(position).getFcode());
                        // The listener is called right after the add request is queued, before its
                        // reply, whatever the outcome.
                        if(lisetner != null){
                            lisetner.onClick0(v , datas.get(position));
                        }
                    }
                }
            }
        });
    }

    /**
     * Posts the code as a new watch-list entry. A null reply or a failure leaves the button, the
     * holder flag and the cache unchanged.
     */
    private void addMyStock(final ViewHolder viewHolder , final String code){
        BaseApplication.liteHttp.executeAsync(
            new PostMyStockRichParam(code)
            .setHttpListener(new HttpListener<BaseData>() {
                @Override
                public void onSuccess(BaseData data, Response<BaseData> response) {
                    super.onSuccess(data, response);
                    if(data != null){
                        viewHolder.stockAdd.setText("已添加");
                        viewHolder.stockAdd.setBackgroundResource(R.drawable.gray_bg_round);
                        viewHolder.stockAdd.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
                        viewHolder.isMyStock = true;

                        // The cached entry carries only the stock code, which is all that
                        // isMyStock compares.
                        MyStocks.MyStock myStock = new MyStocks.MyStock();
                        myStock.setStock_code(code);

                        if (!TextUtils.isEmpty(BaseApplication.getKey())) {
                            ACache cache = ACache.get(mContext);
                            ArrayList<MyStocks.MyStock> myStocksTemp = (ArrayList<MyStocks.MyStock>) cache.getAsObject("my_stock_list_" + BaseApplication.getMember_id());
                            // The old entry is removed before the updated list is written back.
                            // With no cached list a new one is started, so the first add creates
                            // the entry.
                            if (myStocksTemp != null) {
                                cache.remove("my_stock_list_" + BaseApplication.getMember_id());
                            } else {
                                myStocksTemp = new ArrayList<>();
                            }
                            myStocksTemp.add(myStock);
                            cache.put("my_stock_list_" + BaseApplication.getMember_id(), myStocksTemp);
                            // Later binds match against the updated list. For example, after B is
                            // added to a cached [A], every row whose code is B shows the added
                            // state.
                            myStocks = myStocksTemp;
                        }
                        ((Activity)mContext).setResult(Activity.RESULT_OK);
                    }
                }

                @Override
                public void onFailure(HttpException e, Response<BaseData> response) {
                    super.onFailure(e, response);
                }
            })
        );

    }

    /**
     * Sends the removal for the code. On a non-null reply the button goes back to the add look,
     * and the first cached entry with that code is dropped.
     */
    private void deleteMystock(final ViewHolder viewHolder , final String code){
        BaseApplication.liteHttp.executeAsync(
            new DeleteMyStockRichParam(code)
            .setHttpListener(new HttpListener<BaseData>() {
                @Override
                public void onSuccess(BaseData data, Response<BaseData> response) {
                    super.onSuccess(data, response);
                    if(data != null){
                        viewHolder.stockAdd.setText("加自选");
                        viewHolder.isMyStock = false;
                        viewHolder.stockAdd.setBackgroundResource(R.drawable.blue_ask_button);
                        viewHolder.stockAdd.setTextColor(mContext.getResources().getColor(R.color.home_ask_blue));

                        if (!TextUtils.isEmpty(BaseApplication.getKey())) {
                            ACache cache = ACache.get(mContext);
                            ArrayList<MyStocks.MyStock> myStocksTemp = (ArrayList<MyStocks.MyStock>) cache.getAsObject("my_stock_list_" + BaseApplication.getMember_id());
                            if (myStocksTemp != null) {
                                cache.remove("my_stock_list_" + BaseApplication.getMember_id());
                                // Only the first match is removed and the loop stops there. For
                                // example, removing A from [A, B, A] leaves [B, A].
                                for (int j = 0; j < myStocksTemp.size(); j++) {
                                    if (code.equals(myStocksTemp.get(j).getStock_code())) {
                                        myStocksTemp.remove(j);
                                        break;
                                    }
                                }
                            } else {
                                // With no cached list an empty one is stored, so the entry exists
                                // after a successful removal.
                                myStocksTemp = new ArrayList<>();
                            }
                            cache.put("my_stock_list_" + BaseApplication.getMember_id(), myStocksTemp);
                            myStocks = myStocksTemp;
                        }
                        ((Activity)mContext).setResult(Activity.RESULT_OK);
                    }
                }

                @Override
                public void onFailure(HttpException e, Response<BaseData> response) {
                    super.onFailure(e, response);
                }
            })
        );

    }

    /**
     * Scans myStocks in order, comparing stock codes. A match gives the added look and sets the
     * holder flag. No match, or a null list, gives the add look and clears the flag. An empty code
     * returns without touching the row.
     */
    private void isMyStock(ViewHolder holder, String code) {
        if (TextUtils.isEmpty(code))
            return;
        boolean isMyStock = false;
        if (myStocks != null) {
            for (int j = 0; j < myStocks.size(); j++) {
                if (code.equals(myStocks.get(j).getStock_code())) {
                    holder.stockAdd.setText("已添加");
                    holder.isMyStock = true;
                    holder.stockAdd.setBackgroundResource(R.drawable.gray_bg_round);
                    holder.stockAdd.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
                    isMyStock = true;
                    break;
                }
            }
        }
        if(!isMyStock){
            holder.stockAdd.setText("加自选");
            holder.isMyStock = false;
            holder.stockAdd.setBackgroundResource(R.drawable.blue_ask_button);
            holder.stockAdd.setTextColor(mContext.getResources().getColor(R.color.home_ask_blue));
        }
    }

    /**
     * isMyStock holds this row's current watch-list state. It is set by the bind-time check and by
     * the add and delete replies, and read by the click handler.
     */
    static class ViewHolder {
        @Bind(R.id.stock_name)
        TextView stockName;
        @Bind(R.id.stock_code)
        TextView stockCode;
        @Bind(R.id.stock_add)
        TextView stockAdd;
        boolean isMyStock;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
