/*
 * Loads a paged, pull-to-refresh list of ShortTerm rows for one type and lets the user add or
 * remove each listed stock on the server. onCreate reads the type, then initHeader, initView and
 * initData run in that order. initData requests page curPage, and bindData fills the header and
 * the adapter. ShortTermAdapter picks one of three row layouts by comparing each row with the one
 * above it. Add and remove replies flip is_check on every row with that stock code and mirror the
 * change into an ACache list keyed by member id.
 */
package com.calneto.mobile.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.MyStocks;
import com.calneto.mobile.model.ShortTerm;
import com.calneto.mobile.net.request.bigbusiness.GetShortTermParam;
import com.calneto.mobile.net.request.menber.DeleteMyStockRichParam;
import com.calneto.mobile.net.request.menber.PostMyStockRichParam;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.HashMap;

import org.afinal.simplecache.ACache;

/**
 * Implements IOnClickLisetner2 so that name and code taps inside the adapter rows come back to
 * onClick below.
 */
public class ShortTermActivity extends BaseFragmentActivity implements CalneToBaseAdapter.IOnClickLisetner2 {
    /**
     * Intent extra key for the type string. onCreate falls back to "1" when the extra is missing
     * or empty, and both rightClick and GetShortTermParam read the resulting object_id.
     */
    public static final String PARM_TYPE = "type";
    @Bind(R.id.empty_text)
    TextView text;
    @Bind(R.id.empty)
    RelativeLayout emtpy;
    @Bind(R.id.topbar)
    CalneToTopBar topbar;
    @Bind(R.id.listview)
    PullableListView listview;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;
    /**
     * Created once in initView; bindData later replaces or extends its rows.
     */
    ShortTermAdapter adapter;

    /**
     * Type sent with every page request; rightClick also uses it to choose the help-page suffix.
     */
    String object_id;
    /**
     * Header views found by hand in initHeader, because the header is inflated separately from the
     * content view that ButterKnife.bind(this) reads.
     */
    TextView intrduction, rate;

    /**
     * Page index starting at 1. Pull-down, the empty-view tap and a successful login return reset
     * it to 1; load-more advances it by one before initData runs. bindData and onSuccess branch on
     * it to choose between replacing and appending, and between refreshFinish and loadmoreFinish.
     */
    int curPage = 1;

    /**
     * Rows requested per page. Load-more signals the end with loadmoreFinish(2) only when a page
     * comes back with no rows, not when it holds fewer than this.
     */
    static final int PAGE_SIZE = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_term);
        // Binding must follow setContentView, since the @Bind fields are looked up in the layout
        // it inflates, and initHeader below already needs listview.
        ButterKnife.bind(this);
        object_id = this.getIntent().getStringExtra(PARM_TYPE);
        if (TextUtils.isEmpty(object_id)) {
            object_id = "1";
        }
        // initHeader runs before initView, because on older platform levels ListView accepts
        // addHeaderView only before setAdapter.
        initHeader();
        initView();
        initData();

    }

    private void initHeader() {

        // Inflated without a parent. Its two text views are kept in intrduction and rate, which
        // bindData rewrites on every successful response.
        View header = LayoutInflater.from(this).inflate(R.layout.header_short_term, null);
        intrduction = (TextView) header.findViewById(R.id.introduce);
        rate = (TextView) header.findViewById(R.id.success);
        // The header sits above all adapter rows and scrolls with them.
        listview.addHeaderView(header);


    }

    private void initView() {
        topbar.setTopBarClickListener(new TopBarClickListener() {

            @Override
            public void leftClick() {
                super.leftClick();
                // The left top-bar button closes this screen.
                finish();
            }

            @Override
            public void rightClick2() {
                super.rightClick2();

            }

            @Override
            public void rightClick() {
                super.rightClick();
                //打开说明页面
                String url = "http://h5.api.appserver.example/App3.0/operation_desc.html?ActId=34";
                // Type "1" appends one type suffix to the help-page address and any other type
                // appends the other, so each type gets its own description page.
                if ("1".equals(object_id)) {
                    url += "&type=2.1";
                } else {
                    url += "&type=2.2";
                }
                // The built address goes to ActivityJumpUtils together with this activity's class
                // and request code 0.
                ActivityJumpUtils.goToTargetActivity(url, null, ShortTermActivity.class, ShortTermActivity.this, 0);

            }

            @Override
            public void rightImageCLick() {
                super.rightImageCLick();

            }
        });

        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Pull-down restarts at page 1 so that bindData replaces the list instead of
                // appending to it.
                curPage = 1;
                initData();

            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Advanced before the request, so onSuccess reports through loadmoreFinish instead
                // of refreshFinish because curPage is no longer 1.
                curPage++;
                initData();
            }
        });

        adapter = new ShortTermAdapter(this, this);
        listview.setAdapter(adapter);
        // The empty view shows while the adapter has no rows. It also holds text, which the error
        // paths fill with a retry prompt, and tapping it reloads page 1.
        listview.setEmptyView(emtpy);
        emtpy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curPage = 1;
                initData();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the LOGIN request is handled. RESULT_OK reloads page 1; any other result closes the
        // screen, because initData sends nothing while login() is false.
        if (requestCode == LOGIN) {
            if (resultCode == Activity.RESULT_OK) {
                curPage = 1;
                initData();
            } else {
                finish();
            }
        }

    }

    private void initData() {

        // When login() is false the method returns before showing the dialog or sending a request.
        if (!login()) {
            return;
        }
        showLoadingDialog();
        // Requests page curPage of PAGE_SIZE rows for object_id. The listener reads curPage when
        // the reply arrives, not when the request was sent.
        BaseApplication.liteHttp.executeAsync(new GetShortTermParam(object_id, curPage, PAGE_SIZE).setHttpListener(new HttpListener<ShortTerm>() {
            @Override
            public void onSuccess(ShortTerm ShortTerm, Response<ShortTerm> response) {
                super.onSuccess(ShortTerm, response);
                // Only a non-null reply with non-null data and code 1 counts as success; every
                // other case, including a null body, takes the error branch.
                if (ShortTerm != null && ShortTerm.getData() != null && ShortTerm.getCode() == 1) {
                    bindData(ShortTerm.getData());
                    dismissLoadingDialog();
                    // Page 1 ends the pull-down with refreshFinish(0). Later pages pass 0 to
                    // loadmoreFinish when rows came back and 2 when the list is null or empty. For
                    // example, page 3 with no rows leaves the shown rows unchanged and passes 2.
                    if (curPage == 1) {
                        refreshLayout.refreshFinish(0);
                    } else {
                        if (ShortTerm.getData().getList() != null) {
                            if (ShortTerm.getData().getList().size() != 0)
                                refreshLayout.loadmoreFinish(0);
                            else
                                refreshLayout.loadmoreFinish(2);
                        } else {
                            refreshLayout.loadmoreFinish(2);
                        }
                    }
                } else {
                    dismissLoadingDialog();
                    // The error value 1 goes to whichever finish call matches the current page.
                    if (curPage == 1) {
                        refreshLayout.refreshFinish(1);
                    } else {
                        refreshLayout.loadmoreFinish(1);
                    }
                    // Code -3 reads the HashMap extra "parms". Without a "from" entry it opens
                    // NewBigBusinessHomeActivity with "parm" set to true; otherwise it shows a
                    // toast. Any exception while reading the extra is printed, and the steps after
                    // the try still clear the empty text and finish this screen.
                    if (ShortTerm != null && ShortTerm.getCode() == -3) {
                        try{
                            HashMap<String, String> parm = (HashMap<String, String>) getIntent().getSerializableExtra("parms");
                            if(parm.get("from") == null){
                                startActivity(new Intent(ShortTermActivity.this, NewBigBusinessHomeActivity.class).putExtra("parm", true));
                            }else{
                                ShowToast("您暂时没有权限查看", Toast.LENGTH_SHORT);
                            }
                        }catch (Exception ex){
                            ex.printStackTrace();

                        }

                        text.setText("");
                        finish();
                    } else {
                        // Other reply codes keep the rows already shown and put a retry prompt in
                        // the empty view, which reloads page 1 when tapped.
                        text.setText("出现了点小情况,请点击重试");
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<ShortTerm> response) {
                super.onFailure(e, response);
                // A network failure gets the same retry text and failure value 1 as the error
                // branch, routed by page.
                dismissLoadingDialog();
                text.setText("出现了点小情况,请点击重试");
                if (curPage == 1) {
                    refreshLayout.refreshFinish(1);
                } else {
                    refreshLayout.loadmoreFinish(1);
                }

            }
        }));
    }

    /**
     * The title, rate and introduction are always updated. Page 1 replaces the list and later
     * pages are appended, only when the page has rows, so an empty page keeps the rows already shown.
     */
    private void bindData(ShortTerm.Data data) {
        topbar.setTitle(data.getTitle());
        // The success rate is shown with a percent sign appended; for example, "62.5" becomes
        // "62.5%".
        rate.setText(data.getSuccess_rate() + "%");
        intrduction.setText(data.getStrategy_intro());
        if (data.getList() != null && data.getList().size() > 0) {
            if (curPage == 1) {
                adapter.setData(data.getList());
            } else {
                adapter.addData(data.getList());
            }
            adapter.notifyDataSetChanged();
        }

    }


    @Override
    public void onClick(View v, Object data, int position) {
        // Acts only on position 0 with a String payload, which is what both row binders send from
        // name and code taps. The stock code then becomes the "code" extra for
        // StockDetailActivity.
        if (position == 0 && data != null && data instanceof String) {
            startActivity(new Intent(ShortTermActivity.this, StockDetailActivity.class).putExtra("code", (String) data));
        }
    }

    private void addMyStock() {

    }


    /**
     * Adapter over ShortTerm.ShortTermBean rows. Its datas list, mContext and lisetner2 come from
     * CalneToBaseAdapter, and lisetner2 is this activity.
     */
    class ShortTermAdapter extends CalneToBaseAdapter<ShortTerm.ShortTermBean> {
        public ShortTermAdapter(Context mContext, IOnClickLisetner2<ShortTerm.ShortTermBean> lisetner2) {
            super(mContext, lisetner2);
        }

        // 0: 带日期的股票条目, 1: 与上一条同日期的股票条目, 2: 当日无入选股票
        @Override
        public int getItemViewType(int position) {
            // Each row is compared with the one above it. With rows (D1, A), (D1, B), (D2, no
            // name) and (D3, C), the types come out 0, 1, 2, 0. A missing stock name gives 2;
            // otherwise the first row or a date change gives 0, and a repeated date gives 1.
            ShortTerm.ShortTermBean data = this.getItem(position);
            String date = data.getSelected_time();
            int lastPosition = position - 1;
            // Row 0 has no row above it, so it is compared with itself. The position-0 check below
            // returns before that comparison matters.
            if (lastPosition < 0) {
                lastPosition = position;
            }
            ShortTerm.ShortTermBean lastData = getItem(lastPosition);
            String lastDate = lastData.getSelected_time();
            if (position == 0) {
                return TextUtils.isEmpty(data.getStock_name()) ? 2 : 0;

            }
            if (date.equals(lastDate)) {
                if (TextUtils.isEmpty(data.getStock_name())) {
                    return 2;
                } else {
                    return 1;
                }
            } else {
                if (TextUtils.isEmpty(data.getStock_name())) {
                    return 2;
                } else {
                    return 0;
                }
            }

        }

        @Override
        public int getViewTypeCount() {
            // Must cover the three values getItemViewType returns. The list then recycles a
            // convertView only into rows of its own type, so the getTag casts below get the
            // matching holder class.
            return 3;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The type is computed again from the same data, so the layout chosen here matches the
            // type the list used for recycling.
            int type = getItemViewType(position);
            ViewHolder0 holder0;
            ViewHolder1 holder1;
            ViewHolder2 holder2;

            switch (type) {
                case 0:
                    // A fresh row inflates the dated layout and stores its holder as the tag; a
                    // recycled row reuses the holder already stored.
                    if (convertView == null) {
                        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_short_term, null);
                        holder0 = new ViewHolder0(convertView);
                        convertView.setTag(holder0);
                    } else {
                        holder0 = (ViewHolder0) convertView.getTag();
                    }

                    // While datas is empty the row is inflated but left unfilled.
                    if (datas != null && datas.size() != 0)
                        bindData0(holder0, datas.get(position), position);
                    break;
                case 1:
                    if (convertView == null) {
                        // Rows that repeat the date of the row above use a layout without the date
                        // and count line, matching ViewHolder1's fields.
                        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_short_term_no_date, null);
                        holder1 = new ViewHolder1(convertView);
                        convertView.setTag(holder1);
                    } else {
                        holder1 = (ViewHolder1) convertView.getTag();
                    }

                    if (datas != null && datas.size() != 0)
                        bindData1(holder1, datas.get(position), position);
                    break;
                case 2:
                    if (convertView == null) {
                        // Rows without a stock name carry only a date and a count.
                        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_short_term_no_data, null);
                        holder2 = new ViewHolder2(convertView);
                        convertView.setTag(holder2);
                    } else {
                        holder2 = (ViewHolder2) convertView.getTag();
                    }

                    if (datas != null && datas.size() != 0)
                        bindData2(holder2, datas.get(position), position);
                    break;
            }

            return convertView;

        }

        private void bindData0(final ViewHolder0 holder, final ShortTerm.ShortTermBean data, int position) {
            if (data == null)
                return;
            // Type 0 rows head a date group, so they show the date and selected_count through
            // Html.fromHtml, where only the count takes the font color.
            holder.date.setText(data.getSelected_time());
            holder.number.setText(Html.fromHtml("入选<font color='#F2493B'>" + data.getSelected_count() + "</font>只牛股"));
            holder.sname.setText(data.getStock_name());
            holder.scode.setText(data.getStock_scode());
            holder.startPrice.setText(data.getPoint_start());
            holder.pressurePrice.setText(data.getPoint_pressure());
            holder.supportPrice.setText(data.getPoint_brace());
            // price and rate are both colored by zdf, and maxRate by period_profit. The symbol
            // calls pass the same values, except that price uses curr_price.
            CalneToCommon.setStockValueColor(mContext, holder.price, data.getZdf(), false);
            CalneToCommon.setStockValueColor(mContext, holder.rate, data.getZdf(), false);
            CalneToCommon.setStockValueColor(mContext, holder.maxRate, data.getPeriod_profit(), false);
            CalneToCommon.setStockValueSymbol(holder.maxRate, data.getPeriod_profit(), true);
            CalneToCommon.setStockValueSymbol(holder.rate, data.getZdf(), true);
            CalneToCommon.setStockValueSymbol(holder.price, data.getCurr_price(), false);
            // is_check picks the added or not-added label, text color and background. The branch
            // runs on every bind because a recycled row keeps the previous row's styling.
            if (data.is_check()) {
                holder.addStock.setText("已添加");
                holder.addStock.setTextColor(getResources().getColor(R.color.text_third_title));
                holder.addStock.setBackgroundResource(R.drawable.bg_ccc_12px_round);
            } else {
                holder.addStock.setText("加自选");
                holder.addStock.setTextColor(getResources().getColor(R.color.home_ask_blue));
                holder.addStock.setBackgroundResource(R.drawable.bg_blue_12px_round);
            }
            // The listener reads is_check at tap time, so after a successful toggle the next tap
            // sends the opposite request.
            holder.addStock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.is_check()) {
                        deleteSlectStock(data);
                    } else {
                        addSelectStock(data);
                    }
                }
            });

            // Name and code taps both pass the stock code to lisetner2 with position 0, the value
            // the activity's onClick checks for.
            holder.sname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lisetner2 != null) {
                        lisetner2.onClick(v, data.getStock_code(), 0);
                    }
                }
            });

            holder.scode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lisetner2 != null) {
                        lisetner2.onClick(v, data.getStock_code(), 0);
                    }
                }
            });

        }

        /**
         * Binds the same stock fields, colors, add-button state and tap listeners as bindData0,
         * without the date and count that the row above already shows.
         */
        private void bindData1(ViewHolder1 holder, final ShortTerm.ShortTermBean data, int position) {
            if (data == null)
                return;
            holder.sname.setText(data.getStock_name());
            holder.scode.setText(data.getStock_scode());
            holder.startPrice.setText(data.getPoint_start());
            holder.pressurePrice.setText(data.getPoint_pressure());
            holder.supportPrice.setText(data.getPoint_brace());
            CalneToCommon.setStockValueColor(mContext, holder.price, data.getZdf(), false);
            CalneToCommon.setStockValueColor(mContext, holder.rate, data.getZdf(), false);
            CalneToCommon.setStockValueColor(mContext, holder.maxRate, data.getPeriod_profit(), false);
            CalneToCommon.setStockValueSymbol(holder.maxRate, data.getPeriod_profit(), true);
            CalneToCommon.setStockValueSymbol(holder.rate, data.getZdf(), true);
            CalneToCommon.setStockValueSymbol(holder.price, data.getCurr_price(), false);
            if (data.is_check()) {
                holder.addStock.setText("已添加");
                holder.addStock.setTextColor(getResources().getColor(R.color.text_third_title));
                holder.addStock.setBackgroundResource(R.drawable.bg_ccc_12px_round);
            } else {
                holder.addStock.setText("加自选");
                holder.addStock.setTextColor(getResources().getColor(R.color.home_ask_blue));
                holder.addStock.setBackgroundResource(R.drawable.bg_blue_12px_round);
            }
            holder.addStock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.is_check()) {
                        deleteSlectStock(data);
                    } else {
                        addSelectStock(data);
                    }
                }
            });

            holder.sname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lisetner2 != null) {
                        lisetner2.onClick(v, data.getStock_code(), 0);
                    }
                }
            });

            holder.scode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lisetner2 != null) {
                        lisetner2.onClick(v, data.getStock_code(), 0);
                    }
                }
            });


        }

        private void bindData2(ViewHolder2 holder, ShortTerm.ShortTermBean data, int position) {
            if (data == null) {
                return;
            }
            holder.date.setText(data.getSelected_time());
            // The count is a fixed 0 rather than selected_count, since type 2 rows are the ones
            // with an empty stock name.
            holder.number.setText(Html.fromHtml("入选<font color='#F2493B'>" + 0 + "</font>只牛股"));

        }

        /**
         * Posts the stock code. Only a non-null reply with code 1 changes state, and the loading
         * dialog is dismissed on every outcome, including failure.
         */
        private void addSelectStock(final ShortTerm.ShortTermBean data) {
            showLoadingDailog();
            BaseApplication.liteHttp.executeAsync(new PostMyStockRichParam(data.getStock_code()).setHttpListener(new HttpListener<BaseData>() {
                                                                                                                    @Override
                                                                                                                    public void onSuccess(BaseData object, Response<BaseData> response) {
                                                                                                                        super.onSuccess(object, response);
                                                                                                                        if (object != null) {
                                                                                                                            if (object.getCode() == 1) {
                                                                                                                                data.setIs_check(true);
                                                                                                                                // Every other row with the same stock code is
                                                                                                                                // flipped too, so repeats of the stock elsewhere in
                                                                                                                                // the list show the same state. Then the list
                                                                                                                                // redraws and the local cache is updated.
                                                                                                                                setSameStockStatus(data.getStock_code(), true);
                                                                                                                                notifyDataSetChanged();
                                                                                                                                addLocalAutoSelect(data.getStock_code());
                                                                                                                            }
                                                                                                                        }
                                                                                                                        dismissLoadingDialog();
                                                                                                                    }

                                                                                                                    @Override
                                                                                                                    public void onFailure(HttpException e, Response<BaseData> response) {
                                                                                                                        super.onFailure(e, response);
                                                                                                                        dismissLoadingDialog();
                                                                                                                    }
                                                                                                                }
            ));
        }

        private void addLocalAutoSelect(String code) {
            // Runs only when BaseApplication.getKey() is non-empty. The list cached under
            // "my_stock_list_" plus the member id is read, its entry removed, the code appended
            // and the list put back. A missing entry starts a new list, and the code is appended
            // without checking whether the list already holds it.
            if (!TextUtils.isEmpty(BaseApplication.getKey())) {
                MyStocks.MyStock stock = new MyStocks.MyStock();
                stock.setStock_code(code);
                ACache aCache = ACache.get(mContext);
                ArrayList<MyStocks.MyStock> list = (ArrayList<MyStocks.MyStock>) aCache.getAsObject("my_stock_list_" + BaseApplication.getMember_id());
                if (list != null)
                    aCache.remove("my_stock_list_" + BaseApplication.getMember_id());
                else
                    list = new ArrayList<MyStocks.MyStock>();
                list.add(stock);
                aCache.put("my_stock_list_" + BaseApplication.getMember_id(), list);
            }
        }

        private void deleteLocalAutoSelect(String code) {
            if (!TextUtils.isEmpty(BaseApplication.getKey())) {
                ACache aCache = ACache.get(mContext);
                ArrayList<MyStocks.MyStock> list = (ArrayList<MyStocks.MyStock>) aCache.getAsObject("my_stock_list_" + BaseApplication.getMember_id());
                if (list != null) {
                    aCache.remove("my_stock_list_" + BaseApplication.getMember_id());
                    // Removes only the first entry whose stock code equals code, then stops
                    // scanning.
                    for (int position = 0; position < list.size(); position++) {
                        if (code.equals(list.get(position).getStock_code())) {
                            list.remove(position);
                            break;
                        }
                    }
                } else {
                    list = new ArrayList<MyStocks.MyStock>();
                }
                // The list is put back even when nothing matched, because its entry was removed
                // above; a missing entry is written as an empty list.
                aCache.put("my_stock_list_" + BaseApplication.getMember_id(), list);
            }

        }

        private void deleteSlectStock(final ShortTerm.ShortTermBean data) {
            // Copied into a final local so the reply listener can pass it to
            // deleteLocalAutoSelect.
            final String code = data.getStock_code();
            showLoadingDailog();
            BaseApplication.liteHttp.executeAsync(new DeleteMyStockRichParam(code).setHttpListener(new HttpListener<BaseData>() {
                                                                                                       @Override
                                                                                                       public void onSuccess(BaseData object, Response<BaseData> response) {
                                                                                                           super.onSuccess(object, response);
                                                                                                           if (object != null) {
                                                                                                               if (object.getCode() == 1) {
                                                                                                                   // Mirrors addSelectStock: on code 1 every row with
                                                                                                                   // this stock code is cleared, the list redraws, and
                                                                                                                   // the code is dropped from the local cache.
                                                                                                                   data.setIs_check(false);
                                                                                                                   setSameStockStatus(data.getStock_code(), false);
                                                                                                                   notifyDataSetChanged();
                                                                                                                   deleteLocalAutoSelect(code);
                                                                                                               }
                                                                                                           }
                                                                                                           dismissLoadingDialog();
                                                                                                       }

                                                                                                       @Override
                                                                                                       public void onFailure(HttpException e, Response<BaseData> response) {
                                                                                                           super.onFailure(e, response);
                                                                                                           dismissLoadingDialog();
                                                                                                       }
                                                                                                   }
            ));
        }

        private void setSameStockStatus(String code, boolean ischeck) {
            // An empty or null code changes no rows.
            if (TextUtils.isEmpty(code))
                return;
            for (ShortTerm.ShortTermBean data : datas) {
                if (code.equals(data.getStock_code())) {
                    data.setIs_check(ischeck);
                }
            }
        }

        /**
         * Holder for type 0 rows. ButterKnife.bind fills all eleven fields from the row view
         * through the matching ViewBinder and fails if any id is missing from item_short_term.
         */
        class ViewHolder0 {
            @Bind(R.id.date)
            TextView date;
            @Bind(R.id.number)
            TextView number;
            @Bind(R.id.sname)
            TextView sname;
            @Bind(R.id.scode)
            TextView scode;
            @Bind(R.id.price)
            TextView price;
            @Bind(R.id.rate)
            TextView rate;
            @Bind(R.id.add_stock)
            TextView addStock;
            @Bind(R.id.max_rate)
            TextView maxRate;
            @Bind(R.id.start_price)
            TextView startPrice;
            @Bind(R.id.pressure_price)
            TextView pressurePrice;
            @Bind(R.id.support_price)
            TextView supportPrice;

            ViewHolder0(View view) {
                ButterKnife.bind(this, view);
            }

        }

        /**
         * Holder for type 1 rows: the type 0 fields without date and number.
         */
        class ViewHolder1 {
            @Bind(R.id.sname)
            TextView sname;
            @Bind(R.id.scode)
            TextView scode;
            @Bind(R.id.price)
            TextView price;
            @Bind(R.id.rate)
            TextView rate;
            @Bind(R.id.add_stock)
            TextView addStock;
            @Bind(R.id.max_rate)
            TextView maxRate;
            @Bind(R.id.start_price)
            TextView startPrice;
            @Bind(R.id.pressure_price)
            TextView pressurePrice;
            @Bind(R.id.support_price)
            TextView supportPrice;

            ViewHolder1(View view) {
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Holder for type 2 rows, which show only a date and a count.
         */
        class ViewHolder2 {
            @Bind(R.id.date)
            TextView date;
            @Bind(R.id.number)
            TextView number;

            ViewHolder2(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
