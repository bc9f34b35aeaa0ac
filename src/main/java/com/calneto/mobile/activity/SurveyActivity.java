/*
 * Shows a paged survey list of stocks to a logged-in member and lets each row add or remove its
 * stock from the member's watchlist. initData requests page curPage through GetSurveyParam.
 * Pull-to-refresh and the empty view reset curPage to 1, load-more increments it, and a failed
 * later page decrements it again. SurveyAdapter shows a dated row for the first item of each run
 * of equal selected times and an undated row for the rest. Watchlist changes go to the server
 * first, then to every row with the same code and to a per-member ACache list; row taps reach
 * onClick, which opens StockDetailActivity.
 */
package com.calneto.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.calneto.mobile.model.Survey;
import com.calneto.mobile.net.request.bigbusiness.GetSurveyParam;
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

public class SurveyActivity extends BaseFragmentActivity implements CalneToBaseAdapter.IOnClickLisetner2 {
    public static final String PARM_TYPE = "type";
    /**
     * Number of items requested per page; sent together with curPage in GetSurveyParam.
     */
    static final int PAGE_SIZE = 15;
    @Bind(R.id.empty_text)
    TextView text;
    @Bind(R.id.empty)
    RelativeLayout emtpy;
    @Bind(R.id.topbar)
    CalneToTopBar topbar;
    @Bind(R.id.listview)
    PullableListView listview;
    /**
     * Found by hand in initHeader, because the header is inflated separately from the layout that
     * the ViewBinder fills.
     */
    TextView intrduction;
    TextView rate;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;

    SurveyAdapter adapter;

    /**
     * 1-based index of the page last requested. The refresh, retry and login paths reset it to 1
     * before initData, load-more increments it, and failure callbacks step it back.
     */
    int curPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_term);
        // Must run before initHeader and initView, which use listview, topbar, refreshLayout and
        // emtpy.
        ButterKnife.bind(this);
        // The header is added before initView calls setAdapter; older ListView versions reject
        // addHeaderView once an adapter is set.
        initHeader();
        initView();
        initData();
    }

    private void initHeader() {
        // The header's rate block is hidden, leaving only the introduction text, which bindData
        // fills from strategy_intro.
        View header = LayoutInflater.from(this).inflate(R.layout.header_short_term, null);
        intrduction = (TextView) header.findViewById(R.id.introduce);
        LinearLayout rateLayout = (LinearLayout) header.findViewById(R.id.layout_rate);
        rateLayout.setVisibility(View.GONE);

        listview.addHeaderView(header);
    }

    private void initView() {
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                // The left button closes the screen.
                finish();
            }

            @Override
            public void rightClick2() {
                super.rightClick2();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                // The right button opens a description page through ActivityJumpUtils with a fixed
                // address, passing this activity as the context.
                ActivityJumpUtils.goToTargetActivity("http://h5.api.appvendor.example/App3.0/operation_desc.html?ActId=34&type=2.4", null, SurveyActivity.class, SurveyActivity.this, 0);
            }

            @Override
            public void rightImageCLick() {
                super.rightImageCLick();
            }
        });

        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Pull-down reloads from the first page; onSuccess then treats curPage 1 as a
                // refresh and calls refreshFinish.
                curPage = 1;
                initData();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Pull-up asks for the next page. If it fails, the callbacks step curPage back so
                // the next pull-up requests the same page: page 2 loaded, pull-up sets 3, the
                // failure resets it to 2, and the next pull-up retries 3.
                curPage++;
                initData();
            }
        });

        adapter = new SurveyAdapter(this, this);
        listview.setAdapter(adapter);
        // The list shows emtpy whenever the adapter has no items. Its text is the error message
        // set by the initData callbacks, and tapping it retries from page 1.
        listview.setEmptyView(emtpy);

        emtpy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                curPage = 1;
                initData();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // LOGIN is the request code from the base activity. RESULT_OK reloads the first page; any
        // other result closes the screen, since initData does nothing without a login.
        if (requestCode == LOGIN) {
            if (resultCode == RESULT_OK) {
                curPage = 1;
                initData();
            } else {
                finish();
            }
        }
    }

    private void initData() {
        // login() gates each load; when it returns false no request is made and the list stays as
        // it was.
        if (!login()) {
            return;
        }
        // The loading dialog shown here is dismissed in every branch of both callbacks.
        showLoadingDialog();
        GetSurveyParam param = new GetSurveyParam(curPage, PAGE_SIZE);
        param.setHttpListener(new HttpListener<Survey>() {
            @Override
            public void onSuccess(Survey data, Response<Survey> response) {
                super.onSuccess(data, response);
                // Only a non-null body with non-null data and code 1 counts as success; anything
                // else falls to the error branches below.
                if (data != null && data.getData() != null && data.getCode() == 1) {
                    bindData(data.getData());
                    dismissLoadingDialog();
                    // The refresh layout receives 0 on success and 1 on failure. loadmoreFinish
                    // receives 2 when a later page comes back with a null or empty list.
                    if (curPage == 1) {
                        refreshLayout.refreshFinish(0);
                    } else {
                        if (data.getData().getList() == null || data.getData().getList().size() == 0) {
                            refreshLayout.loadmoreFinish(2);
                        } else {
                            refreshLayout.loadmoreFinish(0);
                        }
                    }
                } else {
                    dismissLoadingDialog();
                    // Code -3: if the launching intent's "parms" map has no "from" entry,
                    // NewBigBusinessHomeActivity is opened with "parm" true; otherwise a toast
                    // says the user has no permission to view. Either way the screen closes. A
                    // missing "parms" extra casts to null, the get throws, and the catch only
                    // prints the exception before finishing.
                    if (data != null && data.getCode() == -3) {
                        try {
                            if(((HashMap) getIntent().getSerializableExtra("parms")).get("from") == null) {
                                startActivity(new Intent(SurveyActivity.this, NewBigBusinessHomeActivity.class).putExtra("parm", true));
                            }else{
                                ShowToast("您暂时没有权限查看",Toast.LENGTH_SHORT);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        text.setText("");
                        finish();


                    } else {
                        // Any other non-success code is handled like a network failure: the empty
                        // view gets a tap-to-retry message, and a load-more page is rolled back.
                        text.setText("出现了点小情况,请点击重试");
                        if (curPage == 1) {
                            refreshLayout.refreshFinish(1);
                        } else {
                            curPage--;
                            refreshLayout.loadmoreFinish(1);
                        }
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<Survey> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
                text.setText("出现了点小情况,请点击重试");
                // A failed first page just ends the refresh. A failed later page decrements
                // curPage so that page is requested again.
                if (curPage == 1) {
                    refreshLayout.refreshFinish(1);
                } else {
                    curPage--;
                    refreshLayout.loadmoreFinish(1);
                }
            }
        });
        BaseApplication.liteHttp.executeAsync(param);
    }

    private void bindData(Survey.Data data) {
        // Title and introduction are updated on every successful page.
        topbar.setTitle(data.getTitle());
        intrduction.setText(data.getStrategy_intro());
        // A null or empty list leaves the adapter's previous rows in place, so an empty later page
        // keeps what is already shown.
        if (data.getList() != null && data.getList().size() > 0) {
            adapter.setData(data.getList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view, Object o, int pos) {
        // The adapter always passes 0 as pos and the stock code as o, so only a String code opens
        // StockDetailActivity, under the "code" extra.
        if (pos != 0) return;
        if (o != null && o instanceof String) {
            startActivity(new Intent(this, StockDetailActivity.class).putExtra("code", (String) o));
        }
    }

    /**
     * Adapter over Survey.SurveyBean items held in the base class's datas. It reports row taps
     * through the IOnClickLisetner2 given at construction and keeps is_check in step with the
     * server after watchlist calls.
     */
    class SurveyAdapter extends CalneToBaseAdapter<Survey.SurveyBean>{

        public SurveyAdapter(Context mContext, CalneToBaseAdapter.IOnClickLisetner2<Survey.SurveyBean> lisetner2) {
            super(mContext, lisetner2);
        }

        @Override
        public int getViewTypeCount() {
            // Declaring two row types makes ListView recycle a convertView only into a row of the
            // same type, which getView relies on when it casts the tag.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 (dated row) is used for position 0 and for any item whose selected time
            // differs from the previous item's; type 1 (undated row) is used when it equals it.
            // For times A, A, B, B the types are 0, 1, 0, 1.
            int itemViewType = 0;
            Survey.SurveyBean data = getItem(position);
            String sDate = data.getSelected_time();
            // 向上一个item偏移1，如果小于0，偏移至自身
            int flg = (position - 1) >= 0 ? (position - 1) : position;
            String upDate = getItem(flg).getSelected_time();// 偏移
            boolean isNoData = false; // 是否为空数据
            if (position == 0) { // 首条数据
                if (TextUtils.isEmpty(data.getStock_name())) {
                    isNoData = true;
                }
                itemViewType = 0;
            } else if (sDate.equals(upDate)) { // 时间和上条数据相同
                itemViewType = 1;
                if (TextUtils.isEmpty(data.getStock_name())) {
                    isNoData = true;
                }
            } else { // 时间和上条数据不相同，和首条情况一致
                if (TextUtils.isEmpty(data.getStock_name())) {
                    isNoData = true;
                }
                itemViewType = 0;
            }
            return itemViewType;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The type chosen here decides both the layout inflated and the holder class expected
            // in the tag; the filled convertView is returned for either type.
            switch (getItemViewType(position)){
                case 0:
                    ViewHolder0 holder0;
                    if(convertView == null){
                        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_survey, null);
                        holder0 = new ViewHolder0(convertView);
                        convertView.setTag(holder0);
                    }else {
                        holder0 = (ViewHolder0) convertView.getTag();
                    }
                    // Binding is skipped when datas is null or empty.
                    if(datas != null && datas.size() != 0){
                        bindData0(holder0, datas.get(position), position);
                    }
                    break;

                case 1:
                    ViewHolder1 holder1;
                    if(convertView == null){
                        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_survey_nodate, null);
                        holder1 = new ViewHolder1(convertView);
                        convertView.setTag(holder1);
                    }else{
                        holder1 = (ViewHolder1) convertView.getTag();
                    }
                    if(datas != null && datas.size() != 0){
                        bindData1(holder1, datas.get(position), position);
                    }
                    break;
            }

            return convertView;
        }


        /**
         * Fills a dated row with date, name, display code and agency index. Price and rate are
         * both coloured from stock_zdf, then setStockValueSymbol sets rate from stock_zdf and
         * price from curr_price.
         */
        private void bindData0(ViewHolder0 holder, final Survey.SurveyBean data, int position){
            if(data == null) return;

            holder.date.setText(data.getSelected_time());
            holder.name.setText(data.getStock_name());
            holder.code.setText(data.getStock_scode());
            holder.index.setText(data.getAgency_index());

            CalneToCommon.setStockValueColor(mContext, holder.price, data.getStock_zdf(), false);
            CalneToCommon.setStockValueColor(mContext, holder.rate,  data.getStock_zdf(), false);
            CalneToCommon.setStockValueSymbol(holder.rate, data.getStock_zdf(), true);
            CalneToCommon.setStockValueSymbol(holder.price, data.getCurr_price(), false);

            // The button's label, colour and background show whether the stock is already in the
            // watchlist (is_check).
            if(data.is_check()){
                holder.addStock.setText("已添加");
                holder.addStock.setTextColor(getResources().getColor(R.color.text_third_title));
                holder.addStock.setBackgroundResource(R.drawable.bg_ccc_12px_round);
            }else{
                holder.addStock.setText("加自选");
                holder.addStock.setTextColor(getResources().getColor(R.color.home_ask_blue));
                holder.addStock.setBackgroundResource(R.drawable.bg_blue_12px_round);
            }
            holder.addStock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // is_check is read at click time, not bind time, so a tap after a successful
                    // toggle sends the opposite request.
                    if(data.is_check()){
                        deleteSlectStock(data);
                    }else{
                        addSelectStock(data);
                    }
                }
            });
            holder.dataLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row tap sends the stock code, not the display code from getStock_scode,
                    // with position 0.
                    if(lisetner2 != null){
                        lisetner2.onClick(v, data.getStock_code(), 0);
                    }
                }
            });
        }

        /**
         * Works like bindData0 for the undated row, which has no date view; the button and row
         * listeners behave the same.
         */
        private void bindData1(ViewHolder1 holder, final Survey.SurveyBean data, int position) {
            if(data == null) return;

            holder.name.setText(data.getStock_name());
            holder.code.setText(data.getStock_scode());
            holder.index.setText(data.getAgency_index());

            CalneToCommon.setStockValueColor(mContext, holder.price, data.getStock_zdf(), false);
            CalneToCommon.setStockValueColor(mContext, holder.rate,  data.getStock_zdf(), false);
            CalneToCommon.setStockValueSymbol(holder.rate, data.getStock_zdf(), true);
            CalneToCommon.setStockValueSymbol(holder.price, data.getCurr_price(), false);

            if(data.is_check()){
                holder.addStock.setText("已添加");
                holder.addStock.setTextColor(getResources().getColor(R.color.text_third_title));
                holder.addStock.setBackgroundResource(R.drawable.bg_ccc_12px_round);
            }else{
                holder.addStock.setText("加自选");
                holder.addStock.setTextColor(getResources().getColor(R.color.home_ask_blue));
                holder.addStock.setBackgroundResource(R.drawable.bg_blue_12px_round);
            }
            holder.addStock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(data.is_check()){
                        deleteSlectStock(data);
                    }else{
                        addSelectStock(data);
                    }
                }
            });
            holder.dataLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(lisetner2 != null){
                        lisetner2.onClick(v, data.getStock_code(), 0);
                    }
                }
            });
        }

        // 添加到自选
        private void addSelectStock(final Survey.SurveyBean data){
            // Asks the server to add this stock to the watchlist; local state changes only after a
            // code-1 response.
            showLoadingDailog();
            PostMyStockRichParam param = new PostMyStockRichParam(data.getStock_code());
            param.setHttpListener(new HttpListener<BaseData>() {
                @Override
                public void onSuccess(BaseData baseData, Response<BaseData> response) {
                    super.onSuccess(baseData, response);
                    if(baseData != null && baseData.getCode() == 1){
                        // The same stock can appear in several rows, for example under different
                        // selected times. Every row with this code is flagged before the redraw,
                        // and the cached list is updated last.
                        data.setIs_check(true);
                        setSameStockStatus(data.getStock_code(), true);
                        notifyDataSetChanged();
                        addLocalAutoSelect(data.getStock_code());
                    }
                    // Dismissed whether or not the server accepted the change; a code other than 1
                    // leaves the button as it was.
                    dismissLoadingDialog();
                }

                @Override
                public void onFailure(HttpException e, Response<BaseData> response) {
                    super.onFailure(e, response);
                    dismissLoadingDialog();
                }
            });
            BaseApplication.liteHttp.executeAsync(param);
        }

        private void addLocalAutoSelect(String code){
            // Runs only when BaseApplication.getKey() is non-empty. The list cached under
            // "my_stock_list_" plus the member id is read, removed, given a new MyStock holding
            // only the code, and stored again; with no cached list, a new list holding this one
            // entry is stored. No check is made for an existing entry with the same code.
            if(!TextUtils.isEmpty(BaseApplication.getKey())){
                MyStocks.MyStock myStock = new MyStocks.MyStock();
                myStock.setStock_code(code);

                ACache mCache = ACache.get(mContext);

                ArrayList<MyStocks.MyStock> myStockArrayList = (ArrayList<MyStocks.MyStock>) mCache.getAsObject("my_stock_list_"+BaseApplication.getMember_id());
                if(myStockArrayList != null){
                    mCache.remove("my_stock_list_"+BaseApplication.getMember_id());
                }else{
                    myStockArrayList = new ArrayList<>();
                }
                myStockArrayList.add(myStock);
                mCache.put("my_stock_list_"+BaseApplication.getMember_id(), myStockArrayList);
            }
        }

        private void deleteLocalAutoSelect(String code){
            // Uses the same key as addLocalAutoSelect. Only the first entry with a matching code
            // is removed, and the list is written back even when nothing matched; with no cached
            // list, an empty list is stored.
            if(!TextUtils.isEmpty(BaseApplication.getKey())){
                ACache mCache = ACache.get(mContext);

                ArrayList<MyStocks.MyStock> myStockArrayList = (ArrayList<MyStocks.MyStock>) mCache.getAsObject("my_stock_list_"+BaseApplication.getMember_id());
                if(myStockArrayList != null){
                    mCache.remove("my_stock_list_"+BaseApplication.getMember_id());
                    for(int i = 0; i < myStockArrayList.size(); i++){
                        if(code.equals(myStockArrayList.get(i).getStock_code())){
                            myStockArrayList.remove(i);
                            break;
                        }
                    }
                    mCache.put("my_stock_list_"+BaseApplication.getMember_id(), myStockArrayList);

                }else{
                    myStockArrayList = new ArrayList<>();
                    mCache.put("my_stock_list_"+BaseApplication.getMember_id(), myStockArrayList);
                }
            }
        }

        // 从自选中移除
        private void deleteSlectStock(final Survey.SurveyBean data){
            // code is captured once, so deleteLocalAutoSelect uses the same value that was sent to
            // the server.
            final String code = data.getStock_code();
            showLoadingDailog();
            DeleteMyStockRichParam param = new DeleteMyStockRichParam(code);
            param.setHttpListener(new HttpListener<BaseData>() {
                @Override
                public void onSuccess(BaseData baseData, Response<BaseData> response) {
                    super.onSuccess(baseData, response);
                    if(baseData != null && baseData.getCode() == 1){
                        // Mirrors addSelectStock: clears is_check on this row and on every row
                        // with the same code, redraws, then drops the code from the cached list.
                        data.setIs_check(false);
                        setSameStockStatus(data.getStock_code(), false);
                        notifyDataSetChanged();
                        deleteLocalAutoSelect(code);
                    }
                    dismissLoadingDialog();
                }

                @Override
                public void onFailure(HttpException e, Response<BaseData> response) {
                    super.onFailure(e, response);
                    dismissLoadingDialog();
                }
            });
            BaseApplication.liteHttp.executeAsync(param);
        }

        private void setSameStockStatus(String code, boolean isAdd){
            // A null or empty code changes nothing; otherwise every item in datas with that code
            // gets isAdd.
            if(TextUtils.isEmpty(code))return;

            for(Survey.SurveyBean surveyBean : datas){
                if(code.equals(surveyBean.getStock_code())){
                    surveyBean.setIs_check(isAdd);
                }
            }
        }

        /**
         * Holder for the dated row layout item_survey. Its views are assigned when
         * ButterKnife.bind runs in the constructor, and it is kept in the row's tag for reuse.
         */
        class ViewHolder0 {
            @Bind(R.id.date)
            TextView date;
            @Bind(R.id.index)
            TextView index;
            @Bind(R.id.layout0)
            LinearLayout layout0;
            @Bind(R.id.name)
            TextView name;
            @Bind(R.id.code)
            TextView code;
            @Bind(R.id.price)
            TextView price;
            @Bind(R.id.rate)
            TextView rate;
            @Bind(R.id.data_layout)
            LinearLayout dataLayout;
            @Bind(R.id.add_stock)
            TextView addStock;

            ViewHolder0(View view) {
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Holder for the undated row layout item_survey_nodate; it has the same views as
         * ViewHolder0 except date.
         */
        class ViewHolder1 {
            @Bind(R.id.index)
            TextView index;
            @Bind(R.id.layout0)
            LinearLayout layout0;
            @Bind(R.id.name)
            TextView name;
            @Bind(R.id.code)
            TextView code;
            @Bind(R.id.price)
            TextView price;
            @Bind(R.id.rate)
            TextView rate;
            @Bind(R.id.data_layout)
            LinearLayout dataLayout;
            @Bind(R.id.add_stock)
            TextView addStock;

            ViewHolder1(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
