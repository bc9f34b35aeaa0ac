/*
 * Shows a sortable, paged table of stocks whose columns scroll sideways together. onCreate sets
 * the layout, binds the views, wires the listeners and adapter, reads the user's saved stock list
 * from the cache when a key is present, and then loads page one. initData fetches page one and
 * replaces the rows, while addData fetches the page that onLoadMore has just raised pageNo to and
 * appends it. A header tap picks the sort field, flips sortType and reloads. The adapter draws
 * each row, colours the names of the user's own stocks, and opens StockDetailActivity with the
 * tapped code and the codes of all loaded rows.
 */
package com.calneto.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.base.BaseHorizontalListActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.MyStocks;
import com.calneto.mobile.model.stock.StockBrandList;
import com.calneto.mobile.net.request.stock.GetCNStockBrandRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CHScrollView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;

import org.afinal.simplecache.ACache;

/**
 * Inherited members used here, namely mListView, mHScrollViews, liteHttp, addHViews and getToken,
 * come from the base activity classes.
 */
public class StockListActivity extends BaseHorizontalListActivity {
    /**
     * The bound fields are null until ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.stock_list_topbar)
    CalneToTopBar stockListTopbar;
    @Bind(R.id.stok_list_header_data0)
    TextView      stokListHeaderData0;
    @Bind(R.id.stok_list_header_data1)
    TextView      stokListHeaderData1;
    @Bind(R.id.stok_list_header_data2)
    TextView      stokListHeaderData2;
    @Bind(R.id.stok_list_header_data3)
    TextView      stokListHeaderData3;
    @Bind(R.id.stok_list_header_data4)
    TextView      stokListHeaderData4;
    @Bind(R.id.stok_list_header_data5)
    TextView      stokListHeaderData5;
    @Bind(R.id.stok_list_header_data6)
    TextView      stokListHeaderData6;
    @Bind(R.id.stok_list_header_data7)
    TextView      stokListHeaderData7;
    @Bind(R.id.stok_list_header_data8)
    TextView      stokListHeaderData8;
    @Bind(R.id.stok_list_header_data9)
    TextView      stokListHeaderData9;
    @Bind(R.id.stok_list_header_data10)
    TextView stokListHeaderData10;
    @Bind(R.id.stok_list_header_scroll)
    CHScrollView stokListHeaderScroll;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;


    /**
     * Rebuilt on each row tap from the codes of the loaded rows, then sent to the detail screen.
     */
    ArrayList<String> list;
    StockIndexDetailAdapter adapter;
    /**
     * Read once in onCreate. It stays null when there is no key or nothing is cached, and bindData
     * checks for that.
     */
    ArrayList<MyStocks.MyStock> myStocks;
    /**
     * Holds "0" or "1" and is flipped by each header tap; one value is shared by all columns. It
     * starts at "1", so the first tap sets it to "0" and shows the down arrow.
     */
    String sortType="1";
    /**
     * The sort column code sent with each request. It is empty until a header is tapped.
     */
    String type="";
    /**
     * Pages are counted from 1. Both numbers are sent as strings, so the first request asks for
     * page "1" of size "15".
     */
    int pageNo=1;
    int pageSize=15;
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_list);
        // mListView must be assigned before initViews, which casts it and sets its adapter.
        mListView = (PullableListView)findViewById(R.id.stock_list_listview);
        // Binding happens before initViews, which uses stockListTopbar, refreshLayout and
        // stokListHeaderScroll.
        ButterKnife.bind(this);
        initViews();
        // The cache entry is read per member id; if nothing is stored, myStocks stays null.
        if (!TextUtils.isEmpty(BaseApplication.getKey()))
            myStocks = (ArrayList<MyStocks.MyStock>)ACache.get(this).getAsObject("my_stock_list_"+BaseApplication.getMember_id());
        initData(sortType,type);
    }

    /**
     * Loads page one with the given sort and replaces whatever the list shows. For example, a
     * header tap while page 3 is loaded sets pageNo to 1 and swaps in 15 new rows. The parameters
     * are final so the token callback can repeat exactly this request.
     */
    private void initData(final String sortType ,final String type) {

        pageNo=1;
        // pageNo and pageSize go out as strings through concatenation.
        liteHttp.executeAsync(new GetCNStockBrandRichParam(getApplication(),sortType,pageNo+"",pageSize+"",type).setHttpListener(new HttpListener<StockBrandList>(){
            @Override
            public void onSuccess(StockBrandList data, Response<StockBrandList> response){
                super.onSuccess(data, response);
                // A null result leaves the current rows unchanged.
                if(data==null)
                    return;
                // Only the four codes below trigger a token refresh followed by a reload; any
                // other nonzero code leaves the list as it is.
                if(data.getErrcode()!=0){
                    // session errors: refresh the token, then reload
                    if(data.getErrcode()==1008
                            || data.getErrcode()==1007
                            || data.getErrcode()==1002
                            || data.getErrcode()==1005){
                        getToken(true, new BaseFragmentActivity.TokenListener() {
                            @Override
                            public void onGetToken() {
                                // The retry uses the sort values captured when this request was
                                // made, not the current fields.
                                initData(sortType,type);
                            }
                        });
                    }
                    return;
                }
                if(data.getData() == null)
                    return;
                // setData replaces the adapter's list reference, so rows appended from later pages
                // are dropped.
                adapter.setData(data.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(HttpException e, Response<StockBrandList> response) {
                super.onFailure(e, response);

                     // On failure, any data that was still parsed into the response is appended
                     // with addData rather than swapped in.
                     if(response.getResult()!=null && response.getResult().getData()!=null){
                         adapter.addData(response.getResult().getData());
                         adapter.notifyDataSetChanged();
                     }
            }
        }));
    }

    /**
     * Fetches the page that onLoadMore already raised pageNo to and appends it. The success path
     * always ends the load-more with loadmoreFinish(0) and the failure path with
     * loadmoreFinish(1).
     */
    private void addData(final String sortType,final String type) {
        liteHttp.executeAsync(new GetCNStockBrandRichParam(getApplication(),sortType,pageNo+"",pageSize+"",type).setHttpListener(new HttpListener<StockBrandList>(){
            @Override
            public void onSuccess(StockBrandList data, Response<StockBrandList> response){
                super.onSuccess(data, response);
                // The load-more spinner is closed before the result is checked, so it never stays open.
                refreshLayout.loadmoreFinish(0);
                if(data==null)
                    return;
                if(data.getErrcode()!=0){
                    // Undoes the increment from onLoadMore, so pageNo goes 2, then 3, then back to
                    // 2 after an error.
                    pageNo--;
                    // session errors: refresh the token, then reload from the first page
                    if(data.getErrcode()==1008
                            || data.getErrcode()==1007
                            || data.getErrcode()==1002
                            || data.getErrcode()==1005){
                        getToken(true, new BaseFragmentActivity.TokenListener() {
                            @Override
                            public void onGetToken() {
                                initData(sortType,type);
                            }
                        });
                    }
                    return;
                }
                // When the result or its list is null, pageNo keeps the raised value.
                if(data.getData() == null)
                    return;
                // Appends to the loaded rows, so two pages of 15 give getCount() 30.
                adapter.addData(data.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(HttpException e, Response<StockBrandList> response) {
                super.onFailure(e, response);
                refreshLayout.loadmoreFinish(1);

                // When the failed response still carries parsed rows, they are appended and pageNo
                // keeps its raised value; otherwise pageNo is lowered so the same page is asked
                // for again.
                if(response.getResult()!=null && response.getResult().getData()!=null){
                    adapter.addData(response.getResult().getData());
                    adapter.notifyDataSetChanged();
                } else {
                    pageNo--;
                }
            }
        }));
    }

    /**
     * Expects mListView to be assigned and the views bound.
     */
    private void initViews() {

        ((PullableListView)mListView).setCanPullDown(false);
        // The left button closes the screen; the right button reloads page one with the current
        // sort.
        stockListTopbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                initData(sortType,type);
            }
        });

        // onRefresh does nothing, since pull-down is turned off above; paging runs only through
        // onLoadMore.
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {

            }

            @Override
            public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                // pageNo is raised before the request and lowered again when the page fails, so the
                // next pull asks for it again; initData resets it to 1.
                pageNo++;
                addData(sortType,type);
            }
        });
        // The title comes from the "title" extra of the starting intent.
        stockListTopbar.setTitle(getIntent().getStringExtra("title"));
        // The header scroll view goes into mHScrollViews; each row's scroll view is passed to
        // addHViews in getView.
        mHScrollViews.add(stokListHeaderScroll);
        // The adapter starts with no data, so getCount returns 0 until the first response arrives.
        adapter = new StockIndexDetailAdapter(this);
        mListView.setAdapter(adapter);
        mListView.setDivider(null);

    }



    /**
     * Clears the arrows on all eleven headers, then on the tapped one sets type, flips sortType,
     * shows the arrow that matches the new value and reloads page one. A new sortType of "1" shows
     * icon_stock_up and "0" shows icon_stock_down. Because sortType is shared, moving to another
     * column continues from the last value: after a column was set to "0", tapping a different one
     * sets "1".
     */
    @OnClick({R.id.stok_list_header_data1, R.id.stok_list_header_data0, R.id.stok_list_header_data2, R.id.stok_list_header_data3, R.id.stok_list_header_data4, R.id.stok_list_header_data5, R.id.stok_list_header_data6, R.id.stok_list_header_data7,R.id.stok_list_header_data8,R.id.stok_list_header_data9,R.id.stok_list_header_data10})
    public void onClick(View view) {

        // Every header is cleared first, so only the tapped one ends up with an arrow.
        stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        switch (view.getId()) {
            case R.id.stok_list_header_data1:
                type="CRAT";

                // The toggle reads the shared sortType, not a value kept for this column.
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up), null);
                } else {
                    sortType = "0";
                    stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down), null);
                }
                initData(sortType,type);
                break;
            case R.id.stok_list_header_data0:
                type="NPRI";

                if ("0".equals(sortType)) {
                    sortType = "1";
                    stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up), null);
                } else {
                    sortType = "0";
                    stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down), null);
                }
                initData(sortType,type);
                break;
            case R.id.stok_list_header_data2:
                type="CVAL";

                if ("0".equals(sortType)) {
                    sortType = "1";
                    stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up), null);
                } else {
                    sortType = "0";
                    stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down), null);
                }
                initData(sortType,type);
                break;
            case R.id.stok_list_header_data3:
                type="TVOL";

                if ("0".equals(sortType)) {
                    sortType = "1";
                    stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up), null);
                } else {
                    sortType = "0";
                    stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down), null);
                }
                initData(sortType,type);
                break;
            case R.id.stok_list_header_data4:
                type="TVAL";

                if ("0".equals(sortType)) {
                    sortType = "1";
                    stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up), null);
                } else {
                    sortType = "0";
                    stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down), null);
                }
                initData(sortType,type);
                break;
            case R.id.stok_list_header_data5:
                type="HPRI";

                if ("0".equals(sortType)) {
                    sortType = "1";
                    stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up), null);
                } else {
                    sortType = "0";
                    stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down), null);
                }
                initData(sortType,type);
                break;
            case R.id.stok_list_header_data6:
                type="LPRI";

                if ("0".equals(sortType)) {
                    sortType = "1";
                    stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up), null);
                } else {
                    sortType = "0";
                    stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down), null);
                }
                initData(sortType,type);
                break;
            case R.id.stok_list_header_data7:
                type="HSL";

                if ("0".equals(sortType)) {
                    sortType = "1";
                    stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up), null);
                } else {
                    sortType = "0";
                    stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down), null);
                }
                initData(sortType,type);
                break;
            case R.id.stok_list_header_data8:
                type="SYL";

                if ("0".equals(sortType)) {
                    sortType = "1";
                    stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up), null);
                } else {
                    sortType = "0";
                    stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down), null);
                }
                initData(sortType,type);
                break;
            case R.id.stok_list_header_data9:
                type="ZSZ";

                if ("0".equals(sortType)) {
                    sortType = "1";
                    stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up), null);
                } else {
                    sortType = "0";
                    stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down), null);
                }
                initData(sortType,type);
                break;
            case R.id.stok_list_header_data10:
                type="LTSZ";

                if ("0".equals(sortType)) {
                    sortType = "1";
                    stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up), null);
                } else {
                    sortType = "0";
                    stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down), null);
                }
                initData(sortType,type);
                break;
        }
    }


    /**
     * Holds the rows for the list; datas is null until the first successful load. setData replaces
     * the list, and addData either adopts the given list or appends to it.
     */
    class StockIndexDetailAdapter extends BaseAdapter{
        Context mContext;
        ArrayList<StockBrandList.StockBrandBean> datas;

        public StockIndexDetailAdapter(Context context){
            this.mContext = context;
        }
        public void setData(ArrayList<StockBrandList.StockBrandBean> datas){
            this.datas = datas;
        }

        /**
         * When nothing is loaded yet, the given list itself becomes datas and later pages are
         * added into that same list object.
         */
        public void addData(ArrayList<StockBrandList.StockBrandBean> data){
            if(this.datas == null){
                datas = data;
            }else{
                datas.addAll(data);
            }
        }

        @Override
        public int getCount(){
            // Returns 0 before any data has loaded.
            return datas == null ? 0 : datas.size();
        }

        @Override
        public Object getItem(int position){
            return datas == null ? null : datas.get(position);
        }

        @Override
        public long getItemId(int position){
            return 0;
        }

        @Override
        public View getView(int position,View convertView,ViewGroup parent){
            ViewHolder holder = null;

            // A row is inflated and bound to a new ViewHolder only when no view is offered for
            // reuse. Its scroll view is passed to addHViews just this once, so reused rows are not
            // added again.
            if(convertView == null){
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_stock_index,null);
                holder = new ViewHolder(convertView);
                addHViews(holder.indexScroll);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder)convertView.getTag();
            }
            bindData(holder, position);
            return convertView;
        }

        /**
         * Fills one row from datas at position and sets its tap handlers. It returns early while
         * datas is null.
         */
        void bindData(ViewHolder viewHolder,int position){

            if(datas == null)
                return;
            final StockBrandList.StockBrandBean bean = datas.get(position);
            viewHolder.indexName.setText(bean.getSNAM());
            viewHolder.indexCode.setText(bean.getSCOD());
            // The default name colour is set on every bind, because a reused row may still have
            // the highlight colour from another stock.
            viewHolder.indexName.setTextColor(getResources().getColor(R.color.hq_first_text_dark));
            // highlight stocks that are in the user's own list
            if(!(myStocks==null))
            for (int i=0;i<myStocks.size();i++){
                // Compares the row's FCOD with each saved stock code and stops at the first match;
                // an empty FCOD never matches.
                if (!TextUtils.isEmpty(bean.getFCOD())){
                    if (bean.getFCOD().equals(myStocks.get(i).getStock_code())){
                        viewHolder.indexName.setTextColor(getResources().getColor(R.color.hq_my_stock));
                            break;
                    }
                }
            }
            // An exception from a formatter or from Float.valueOf stops the remaining fields of
            // this row and is printed; the click listeners below are still set.
            try {
                // The first three data cells are all coloured from CRAT, and cell 1 also takes its
                // sign symbol from CRAT.
                CalneToCommon.setStockValueColor(mContext,viewHolder.indexData0,bean.getCRAT(),true);
                CalneToCommon.setStockValueColor(mContext,viewHolder.indexData1,bean.getCRAT(),true);
                CalneToCommon.setStockValueColor(mContext,viewHolder.indexData2,bean.getCRAT(),true);
                viewHolder.indexData0.setText(CalneToCommon.number2StockDecimal2(bean.getNPRI()));
                viewHolder.indexData2.setText(CalneToCommon.number2StockDecimal(bean.getCVAL()));
                CalneToCommon.setStockValueSymbol(viewHolder.indexData1,bean.getCRAT(),true);
                // TVOL is parsed and divided by 100 before formatting, so "12345" becomes 123.45.
                // A null or non-numeric TVOL throws into the catch below.
                viewHolder.indexData3.setText(CalneToCommon.number2CnUnitWithDecimal(Float.valueOf(bean.getTVOL()) / 100));
                viewHolder.indexData4.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getTVAL()));
                viewHolder.indexData5.setText(CalneToCommon.number2StockDecimal2(bean.getHPRI()));
                viewHolder.indexData6.setText(CalneToCommon.number2StockDecimal2(bean.getLPRI()));
                // A null or blank HSL shows as empty text; any other value is shown with two
                // decimals and a "%", so "3.456" becomes "3.46%". SYL below is handled the same
                // way.
                if(bean.getHSL()==null||"".equals(bean.getHSL().trim())){
                    viewHolder.indexData7.setText("");
                }else{
                    float hsl;
                    hsl=Float.valueOf(bean.getHSL());
                    viewHolder.indexData7.setText(String.format("%.2f", hsl)+"%");
                }
                if(bean.getSYL()==null||"".equals(bean.getSYL().trim())){
                    viewHolder.indexData8.setText("");
                }else{
                    float syl;
                    syl=Float.valueOf(bean.getSYL());
                    viewHolder.indexData8.setText(String.format("%.2f", syl)+"%");
                }
                viewHolder.indexData9.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getZSZ()));
                viewHolder.indexData10.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getLTSZ()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A new listener is made on every bind and captures this row's bean. The code list is
            // built when the tap happens, so with 30 rows loaded the detail screen gets 30 codes,
            // along with the tapped row's code.
            View.OnClickListener l = new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    list=new ArrayList<>();
                    for (int i =0;i<datas.size();i++){
                        list.add(datas.get(i).getFCOD());
                    }
                    startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code", bean.getFCOD()).putExtra("list",list));
                }
            };
            // The same listener is set on the row layout and on all eleven data cells.
            viewHolder.layout.setOnClickListener(l);
            viewHolder.indexData0.setOnClickListener(l);
            viewHolder.indexData1.setOnClickListener(l);
            viewHolder.indexData2.setOnClickListener(l);
            viewHolder.indexData3.setOnClickListener(l);
            viewHolder.indexData4.setOnClickListener(l);
            viewHolder.indexData5.setOnClickListener(l);
            viewHolder.indexData6.setOnClickListener(l);
            viewHolder.indexData7.setOnClickListener(l);
            viewHolder.indexData8.setOnClickListener(l);
            viewHolder.indexData9.setOnClickListener(l);
            viewHolder.indexData10.setOnClickListener(l);
        }

        /**
         * All views are looked up once, in the constructor, and getView keeps the holder in the
         * row's tag for reuse.
         */
        class ViewHolder{
            @Bind(R.id.index_name)
            TextView  indexName;
            @Bind(R.id.index_code)
            TextView  indexCode;
            @Bind(R.id.index_data0)
            TextView  indexData0;
            @Bind(R.id.index_data1)
            TextView  indexData1;
            @Bind(R.id.index_data2)
            TextView  indexData2;
            @Bind(R.id.index_data3)
            TextView  indexData3;
            @Bind(R.id.index_data4)
            TextView  indexData4;
            @Bind(R.id.index_data5)
            TextView  indexData5;
            @Bind(R.id.index_data6)
            TextView  indexData6;
            @Bind(R.id.index_data7)
            TextView  indexData7;
            @Bind(R.id.index_data8)
            TextView  indexData8;
            @Bind(R.id.index_data9)
            TextView  indexData9;
            @Bind(R.id.index_data10)
            TextView  indexData10;
            @Bind(R.id.index_scroll)
            CHScrollView  indexScroll;
            @Bind(R.id.layout0)
            LinearLayout layout;

            ViewHolder(View view){
                ButterKnife.bind(this, view);
            }
        }
    }
}
