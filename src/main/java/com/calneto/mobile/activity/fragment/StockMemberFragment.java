/*
 * Shows the stocks of the board whose code is set through setDefalut as a list with fifteen data
 * columns, sortable by tapping header cells. onCreateView builds or reuses the root, binds views,
 * installs the adapter and calls initData. initData schedules a repeating request, and each
 * successful response replaces the adapter's rows. Header taps change the shared type and sortType
 * fields, update arrows on this header and on the host StockDetailActivity's header, and call
 * initData again. mHScrollViews collects the header and row scroll views so onScrollChanged moves
 * them together.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.StockListInBoardActivity;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.MyStocks;
import com.calneto.mobile.model.stock.BoardBrandList;
import com.calneto.mobile.model.stock.StockInBoardBrandList;
import com.calneto.mobile.net.request.stock.GetCNStockInBoardBrandRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CHScrollView2;
import com.calneto.mobile.view.ListViewForScrollView;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.afinal.simplecache.ACache;

public class StockMemberFragment extends BaseFragment2 {

    /**
     * Sort direction sent with each request, "0" or "1"; "0" pairs with the down arrow and "1"
     * with the up arrow. It is one value for all columns, so tapping a different column flips the
     * current direction rather than starting again from "0".
     */
    public String sortType = "0";
    /**
     * Column key sent as the sort field; header clicks replace it with CRAT, NPRI, CVAL and so on.
     * It starts on the change column (header 0, shown selected at start).
     */
    public String type = "CRAT";

    /**
     * Header cells 0 to 14, one per sortable column; their order here does not matter because
     * binding goes by id.
     */
    @Bind(R.id.stok_list_header_data1)
    public TextView stokListHeaderData1;
    @Bind(R.id.stok_list_header_data0)
    public TextView stokListHeaderData0;
    @Bind(R.id.stok_list_header_data10)
    public TextView stokListHeaderData10;
    @Bind(R.id.stok_list_header_data11)
    public TextView stokListHeaderData11;
    @Bind(R.id.stok_list_header_data12)
    public TextView stokListHeaderData12;
    @Bind(R.id.stok_list_header_data13)
    public TextView stokListHeaderData13;
    @Bind(R.id.stok_list_header_data14)
    public TextView stokListHeaderData14;
    @Bind(R.id.stok_list_header_data3)
    public TextView stokListHeaderData3;
    @Bind(R.id.stok_list_header_data2)
    public TextView stokListHeaderData2;
    @Bind(R.id.stok_list_header_data5)
    public TextView stokListHeaderData5;
    @Bind(R.id.stok_list_header_data4)
    public TextView stokListHeaderData4;
    @Bind(R.id.stok_list_header_data7)
    public TextView stokListHeaderData7;
    @Bind(R.id.stok_list_header_data6)
    public TextView stokListHeaderData6;
    @Bind(R.id.stok_list_header_data9)
    public TextView stokListHeaderData9;
    @Bind(R.id.stok_list_header_data8)
    public TextView stokListHeaderData8;
    /**
     * Header scroll view; onCreateView puts it first in mHScrollViews so it moves with the rows.
     */
    @Bind(R.id.stok_list_header_scroll)
    CHScrollView2 stokListHeaderScroll;

    @Bind(R.id.stock_list_listview)
    ListViewForScrollView mListView;

    /**
     * Holds the single repeating fetch. Each initData cancels the old one before storing the new
     * one, and hiding or destroying the view cancels it too, so at most one schedule runs at a
     * time.
     */
    Timer timer;
    StockIndexDetailAdapter adapter;
    ArrayList<String> list;
    String code, name;
    /**
     * Cached list of the member's own stocks, loaded only in onHiddenChanged when the fragment is
     * shown; while it is null no row name gets the highlight color.
     */
    ArrayList<MyStocks.MyStock> myStocks;
    BoardBrandList.BoardBrandBean boardBean;
    int pageNo = 1;
    int pageSize = 15;

    /**
     * code is sent with every request, and code and name are both passed on by onViewClicked, so
     * call this before the first timer run, which comes 2000 ms after initData. The listener
     * argument is not kept.
     */
    public void setDefalut(String code, String name, IOnRefreshLinenser l){
        this.code = code;
        this.name = name;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The theme only decides which layout is inflated the first time. A root view that is
        // still alive is reused as it is, even if the theme has changed since.
        if(CalneToCommon.isStockBgDark()){
            // The root is held through a WeakReference. While it survives, it is detached from its
            // old parent, because a view can have only one parent and the returned view gets
            // attached again.
            if (mRootView != null && mRootView.get() != null) {
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            } else {
                // Inflating with a null parent gives the root no layout params from a container;
                // it is added to the container after onCreateView returns.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_stock_member_dark, null);
                mRootView = new WeakReference<View>(view);
            }
        }else{
            if (mRootView != null && mRootView.get() != null) {
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            } else {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_stock_member_light, null);
                mRootView = new WeakReference<View>(view);
            }
        }
        // Binding runs on every call, including for a reused root, so the fields always point at
        // the views of the root being returned.
        ButterKnife.bind(this, mRootView.get());
        mHScrollViews.add(stokListHeaderScroll);
        // The host activity's own header scroll view is registered too, so scrolling the rows also
        // moves the header the activity shows; this cast fails if the fragment is hosted by
        // another activity.
        mHScrollViews.add(((StockDetailActivity) mActivity).stokListHeaderScroll);
        // The header scroll view is given this fragment, as each row's scroll view is in bindData.
        stokListHeaderScroll.setFragment(this);
        adapter = new StockIndexDetailAdapter(mActivity);
        mListView.setAdapter(adapter);
        mListView.setDivider(null);

        // Matches the starting state, type "CRAT" and sortType "0": column 0 selected with a down
        // arrow.
        stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
        stokListHeaderData0.setSelected(true);
        initAction();
        // Starts the timer with the current column and direction; the first rows appear only after
        // the first scheduled run completes.
        initData(sortType, type);
        return mRootView.get();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Stopping the timer keeps it from firing requests for a view that is going away; unbind
        // then nulls the view fields bound in onCreateView.
        super.onDestroyView();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        ButterKnife.unbind(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Showing the fragment reloads the cached stock list and restarts fetching. Hiding it only
        // stops the timer and keeps the current rows in the adapter.
        super.onHiddenChanged(hidden);
        if(!hidden){
            initAction();
            myStocks = null;
            // The cache is read only when BaseApplication.getKey() is non-empty; otherwise
            // myStocks stays null. The cache key joins "my_stock_list_" with the member id.
            if (!TextUtils.isEmpty(BaseApplication.getKey())) {
                myStocks = (ArrayList<MyStocks.MyStock>) ACache.get(mActivity).getAsObject("my_stock_list_" + BaseApplication.getMember_id());
            }
            initData(sortType, type);
        }else{
            if(timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }

    private void initAction() {
    }

    /**
     * Each call replaces any running schedule with a new one for the given column and direction.
     * The parameters shadow the fields of the same names, and the runnable captures these final
     * parameter values.
     */
    public void initData(final String sortType, final String type) {
        // Without this cancel, each header tap would add another timer and the list would be
        // fetched on several schedules at once.
        if (timer != null) timer.cancel();

        Runnable timerTask = new Runnable() {
            @Override
            public void run() {
                // The request carries the board code, the direction, the fixed strings "1" and
                // "10", and the column key; it runs asynchronously and reports through the
                // listener below.
                BaseApplication.liteHttp.executeAsync(new GetCNStockInBoardBrandRichParam(BaseApplication.getInstance(), code, sortType, "1", "10", type)
                        .setHttpListener(new HttpListener<StockInBoardBrandList>() {
                            @Override
                            public void onSuccess(StockInBoardBrandList stockInBoardBrandList, Response<StockInBoardBrandList> response) {
                                super.onSuccess(stockInBoardBrandList, response);

                                // Each guard returns without touching the adapter, so a null body,
                                // a nonzero errcode or an empty list leaves the previous rows on
                                // screen.
                                if(stockInBoardBrandList == null)
                                    return;
                                if(stockInBoardBrandList.getErrcode() != 0)
                                    return;
                                if(stockInBoardBrandList.getData() == null || stockInBoardBrandList.getData().isEmpty())
                                    return;

                                // The first element of the returned list is discarded before
                                // display. An empty data list never reaches this point.
                                stockInBoardBrandList.getData().remove(0);

                                // setData keeps this list object itself, so the adapter shows the
                                // response list minus its removed first element;
                                // notifyDataSetChanged then redraws the rows.
                                adapter.setData(stockInBoardBrandList.getData());
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onFailure(HttpException e, Response<StockInBoardBrandList> response) {
                                // A failure leaves the adapter unchanged; the only retry is the
                                // next scheduled run.
                                super.onFailure(e, response);
                            }
                        })
                );
            }
        };

        CalneToCommon.isTradeTime();

        // With 2000 and 1000 * 60 * 60 = 3,600,000 ms, the first fetch runs two seconds after this
        // call and then once an hour. The returned Timer is kept so it can be cancelled.
        timer = TaskExecutor.startTimerTask(timerTask, 2000, 1000 * 60 * 60);
    }

    /**
     * Every horizontally scrolling view that should stay aligned: the fragment header, the
     * activity header, and one entry per row view created.
     */
    protected List<CHScrollView2> mHScrollViews = new ArrayList<CHScrollView2>();

    /**
     * Registers a new row's scroll view and, when the last registered view is scrolled, starts the
     * new one at the same offset. For example, if the last view sits at scrollX 240, the new one
     * is scrolled to 240; at 0 nothing is posted. The scroll is posted so it runs after the
     * current pass, once the new row is attached and laid out.
     */
    public void addHViews(final CHScrollView2 hScrollView) {
        if (!mHScrollViews.isEmpty()) {
            int size = mHScrollViews.size();
            final int scrollX = mHScrollViews.get(size - 1).getScrollX();
            if (scrollX != 0) {
                // The post happens only while the list view is bound, that is between onCreateView
                // and onDestroyView.
                if (mListView != null) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            hScrollView.scrollTo(scrollX, 0);
                        }
                    });
                }
            }
        }
        mHScrollViews.add(hScrollView);
    }

    /**
     * Empties the registry; only views added afterwards are moved by onScrollChanged.
     */
    public void clearList() {
        mHScrollViews.clear();
    }

    /**
     * The view the user is dragging; onScrollChanged leaves it out so it is not told to move to
     * where it already is.
     */
    public HorizontalScrollView mTouchView;
    /**
     * Unlike addHViews, this checks for the view first, so the same view is not added twice.
     */
    public void addScroll(CHScrollView2 scrollView) {
        if(!mHScrollViews.contains(scrollView)) {
            mHScrollViews.add(scrollView);
        }
    }

    /**
     * Sends a scroll position to every registered view except mTouchView. l and t are the new
     * horizontal and vertical offsets; oldl and oldt are not used.
     */
    public void onScrollChanged(int l, int t, int oldl, int oldt) {

        // When mTouchView is null, no view is skipped, including the one whose scroll produced
        // this call.
        for (CHScrollView2 scrollView : mHScrollViews) {
            // 防止重复滑动
            if (mTouchView != scrollView)
                scrollView.smoothScrollTo(l, t);
        }
    }

    /**
     * Adapter for the row list. Its rows come from datas, which the fetch callback replaces
     * wholesale through setData.
     */
    class StockIndexDetailAdapter extends BaseAdapter {

        Context mContext;
        /**
         * Null until the first setData or addData; getCount and getItem treat null as an empty
         * list.
         */
        ArrayList<StockInBoardBrandList.StockInBrandBean> datas;

        public StockIndexDetailAdapter(Context mContext) {
            this.mContext = mContext;
        }

        public void setData(ArrayList<StockInBoardBrandList.StockInBrandBean> datas){
            this.datas = datas;
        }

        /**
         * The first call adopts the given list. Later calls append to the current list, which is
         * the same object earlier passed to setData.
         */
        public void addData(ArrayList<StockInBoardBrandList.StockInBrandBean> datas){
            if (this.datas == null) {
                this.datas = datas;
            } else {
                this.datas.addAll(datas);
            }
        }

        @Override
        public int getCount() {
            return datas == null ? 0 : datas.size();
        }

        @Override
        public Object getItem(int position) {
            // With datas non-null, a position outside 0 to size minus 1 throws from ArrayList.get.
            return datas == null ? null : datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; the adapter does not claim stable ids, so the list does not
            // rely on them.
            return 0;
        }

        /**
         * New row views are inflated for the current theme, given a holder and have their scroll
         * view registered. Recycled views reuse the holder from their tag, so registration happens
         * once per row view, not once per item.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                // Inflating with the parent and false gives the row the list's layout params
                // without attaching it; the list attaches it itself.
                convertView = LayoutInflater.from(mContext).inflate(CalneToCommon.isStockBgDark() ? R.layout.item_stock_index_dark3 : R.layout.item_stock_index_white3, parent, false);
                holder = new ViewHolder(convertView);
                addHViews(holder.indexScroll);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            bindData(holder, position);
            return convertView;
        }

        /**
         * Fills one row from datas at position and sets its click handling. Every field is set
         * again each time, because a recycled row still shows the previous item's text and colors.
         */
        void bindData(ViewHolder holder, final int position) {
            if(datas == null) return;
            holder.indexScroll.setFragment(StockMemberFragment.this);

            final StockInBoardBrandList.StockInBrandBean bean = datas.get(position);

            // The name color is reset on every bind before the highlight check, otherwise a
            // recycled row would keep the highlight of the stock it showed before.
            holder.indexName.setTextColor(CalneToCommon.isStockBgDark() ? mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color._222222));
            // STKTYPE "1" and "2" each show a tag with their own text; any other value, including
            // null, hides the tag and clears its text.
            if ("1".equals(bean.getSTKTYPE())){
                holder.newsStockTag.setText("新股");
                holder.newsStockTag.setVisibility(View.VISIBLE);
            }else if ("2".equals(bean.getSTKTYPE())){
                holder.newsStockTag.setText("次新");
                holder.newsStockTag.setVisibility(View.VISIBLE);
            }else{
                holder.newsStockTag.setText("");
                holder.newsStockTag.setVisibility(View.GONE);
            }
            // A row is highlighted when its FCOD equals the stock code of any cached entry, and
            // the loop stops at the first match. An empty or null FCOD never matches.
            if(myStocks != null) {
                for (int j = 0; j < myStocks.size(); j++) {
                    if (!TextUtils.isEmpty(bean.getFCOD())) {
                        if (bean.getFCOD().equals(myStocks.get(j).getStock_code())) {
                            holder.indexName.setTextColor(mContext.getResources().getColor(R.color.hq_my_stock));
                            break;
                        }
                    }
                }
            }
            holder.indexName.setText(bean.getSNAM());
            holder.indexCode.setText(bean.getSCOD());

            // One catch covers this whole block. If a call fails, the columns after it keep
            // whatever a recycled row showed before, while the click handling below is still set.
            try {
                // Columns 0, 1 and 2 are all colored by CRAT, so columns 1 and 2 take the color of
                // column 0's value.
                CalneToCommon.setStockValueColor(mContext, holder.indexData0, bean.getCRAT(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueColor(mContext, holder.indexData1, bean.getCRAT(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueColor(mContext, holder.indexData2, bean.getCRAT(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueColor(mContext, holder.indexData3, bean.getZLJL(), CalneToCommon.isStockBgDark());

                // Column 4 is colored with the literal "1" in the position where the columns 8 and
                // 9 calls pass PPRI.
                CalneToCommon.setStockValueColor(mContext, holder.indexData4, bean.getLB(), "1", CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueSymbol(holder.indexData4, bean.getLB(), false);

                CalneToCommon.setStockValueColor(mContext, holder.indexData8, bean.getHPRI(), bean.getPPRI(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueColor(mContext, holder.indexData9, bean.getLPRI(), bean.getPPRI(), CalneToCommon.isStockBgDark());

                // Column 3 shows "--" for null, blank, zero or unparsable values. For example,
                // "0.00" parses to 0f and shows "--", "abc" throws NumberFormatException and shows
                // "--", and "1250000" goes through number2CnUnitWithDecimal.
                if(bean.getZLJL() != null && !"".equals(bean.getZLJL().trim())){
                    try{
                        if(Float.valueOf(bean.getZLJL()).floatValue()==0f){
                            holder.indexData3.setText("--");
                        }else {
                            holder.indexData3.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getZLJL()));
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        holder.indexData3.setText("--");
                    }
                }else{
                    holder.indexData3.setText("--");
                }

                // These four columns get the same "--" rules through setNumber2StockDecimal2.
                setNumber2StockDecimal2(holder.indexData4, bean.getLB());
                setNumber2StockDecimal2(holder.indexData1, bean.getNPRI());
                setNumber2StockDecimal2(holder.indexData8, bean.getHPRI());
                setNumber2StockDecimal2(holder.indexData9, bean.getLPRI());

                // Column 2 skips those rules, so a zero CVAL is formatted rather than replaced by
                // "--".
                holder.indexData2.setText(CalneToCommon.number2StockDecimal(bean.getCVAL()));
                CalneToCommon.setStockValueSymbol(holder.indexData0, bean.getCRAT(), true);

                // For columns 5 to 7 and 10 to 14 the same value is passed twice to
                // setStockValueColor.
                CalneToCommon.setStockValueColor(mContext, holder.indexData7, bean.getTVAL(), bean.getTVAL(), CalneToCommon.isStockBgDark());
                holder.indexData7.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getTVAL()));
                CalneToCommon.setStockValueColor(mContext, holder.indexData6, bean.getTVOL(), bean.getTVOL(), CalneToCommon.isStockBgDark());
                holder.indexData6.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getTVOL()));
                CalneToCommon.setStockValueColor(mContext, holder.indexData5, bean.getHSL(), bean.getHSL(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueSymbol(holder.indexData5, bean.getHSL(), true);
                CalneToCommon.setStockValueColor(mContext, holder.indexData10, bean.getSYL(), bean.getSYL(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueSymbol(holder.indexData10, bean.getSYL(), false);
                CalneToCommon.setStockValueColor(mContext, holder.indexData11, bean.getZSZ(), bean.getZSZ(), CalneToCommon.isStockBgDark());
                holder.indexData11.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getZSZ()));
                CalneToCommon.setStockValueColor(mContext, holder.indexData12, bean.getLTSZ(), bean.getLTSZ(), CalneToCommon.isStockBgDark());
                holder.indexData12.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getLTSZ()));
                CalneToCommon.setStockValueColor(mContext, holder.indexData13, bean.getZGB(), bean.getZGB(), CalneToCommon.isStockBgDark());
                holder.indexData13.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getZGB()));
                CalneToCommon.setStockValueColor(mContext, holder.indexData14, bean.getLTGB(), bean.getLTGB(), CalneToCommon.isStockBgDark());
                holder.indexData14.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getLTGB()));

            } catch (Exception e) {
                e.printStackTrace();
            }

            // A new listener is made on each bind. The code list is built from datas when the tap
            // happens, not when the row was bound, so it follows the latest refresh; the detail
            // screen gets the tapped row's FCOD and that full list.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List list = new ArrayList();
                    for (int i = 0; i < datas.size(); i++) {
                        list.add(datas.get(i).getFCOD());
                    }
                    mContext.startActivity(new Intent(mContext, StockDetailActivity.class)
                            .putExtra("code", bean.getFCOD())
                            .putExtra("list", (Serializable) list)
                    );
                }
            };
            // The same listener goes on the row layout and on each of the fifteen cells, so a tap
            // anywhere in the row opens the same stock.
            holder.layout.setOnClickListener(listener);
            holder.indexData0.setOnClickListener(listener);
            holder.indexData1.setOnClickListener(listener);
            holder.indexData2.setOnClickListener(listener);
            holder.indexData3.setOnClickListener(listener);
            holder.indexData4.setOnClickListener(listener);
            holder.indexData5.setOnClickListener(listener);
            holder.indexData6.setOnClickListener(listener);
            holder.indexData7.setOnClickListener(listener);
            holder.indexData8.setOnClickListener(listener);
            holder.indexData9.setOnClickListener(listener);
            holder.indexData10.setOnClickListener(listener);
            holder.indexData11.setOnClickListener(listener);
            holder.indexData12.setOnClickListener(listener);
            holder.indexData13.setOnClickListener(listener);
            holder.indexData14.setOnClickListener(listener);

        }

        /**
         * Writes str formatted by number2StockDecimal2, or "--" when str is null, blank,
         * numerically zero or not a number. For example, "0" gives "--", "12.5" is formatted, and
         * "n/a" throws inside the try and gives "--".
         */
        private void setNumber2StockDecimal2(TextView tv,String str) {
            if(str != null && !"".equals(str.trim())){
                try{
                    if(Float.valueOf(str).floatValue()==0f){
                        tv.setText("--");
                    }else {
                        tv.setText(CalneToCommon.number2StockDecimal2(str));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    tv.setText("--");
                }

            }else{
                tv.setText("--");
            }
        }

        /**
         * Holds the views of one row so getView can reach them through the row's tag instead of
         * looking them up on every bind.
         */
        class ViewHolder {
            @Bind(R.id.index_code)
            TextView indexCode;
            @Bind(R.id.index_data0)
            TextView indexData0;
            @Bind(R.id.index_data1)
            TextView indexData1;
            @Bind(R.id.index_data10)
            TextView indexData10;
            @Bind(R.id.index_data11)
            TextView indexData11;
            @Bind(R.id.index_data12)
            TextView indexData12;
            @Bind(R.id.index_data13)
            TextView indexData13;
            @Bind(R.id.index_data14)
            TextView indexData14;
            @Bind(R.id.index_data2)
            TextView indexData2;
            @Bind(R.id.index_data3)
            TextView indexData3;
            @Bind(R.id.index_data4)
            TextView indexData4;
            @Bind(R.id.index_data5)
            TextView indexData5;
            @Bind(R.id.index_data6)
            TextView indexData6;
            @Bind(R.id.index_data7)
            TextView indexData7;
            @Bind(R.id.index_data8)
            TextView indexData8;
            @Bind(R.id.index_data9)
            TextView indexData9;
            @Bind(R.id.index_name)
            TextView indexName;

            @Bind(R.id.index_scroll)
            CHScrollView2 indexScroll;// 横向滚动的view
            @Bind(R.id.layout0)
            LinearLayout layout;

            @Bind(R.id.newsStockTag)
            TextView newsStockTag;

            /**
             * Binds the fields from the inflated row; every id must exist in both row layouts,
             * since either may be inflated and each lookup is required.
             */
            ViewHolder(View convertView) {
                ButterKnife.bind(this, convertView);
            }
        }
    }

    /**
     * Opens the full board list with the code and name stored by setDefalut; both are null if
     * setDefalut was never called.
     */
    @OnClick(R.id.more)
    public void onViewClicked() {
        startActivity(new Intent(mActivity, StockListInBoardActivity.class)

        .putExtra("code", code)
                .putExtra("name", name)
        );
    }

    /**
     * Clears every header arrow and selection, then handles the tapped cell. It sets type to that
     * column's key, flips sortType, shows the matching arrow here and on the activity's header,
     * and restarts the timer. Because sortType is shared, starting at CRAT with "0", a tap on
     * header 1 gives NPRI with "1" and an up arrow; a second tap gives "0" and a down arrow.
     */
    @OnClick({R.id.stok_list_header_data0, R.id.stok_list_header_data1, R.id.stok_list_header_data2, R.id.stok_list_header_data3, R.id.stok_list_header_data4, R.id.stok_list_header_data5, R.id.stok_list_header_data6, R.id.stok_list_header_data7, R.id.stok_list_header_data8, R.id.stok_list_header_data9, R.id.stok_list_header_data10, R.id.stok_list_header_data11, R.id.stok_list_header_data12, R.id.stok_list_header_data13, R.id.stok_list_header_data14})
    public void onClick(View v) {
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
        stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData14.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        stokListHeaderData0.setSelected(false);
        stokListHeaderData1.setSelected(false);
        stokListHeaderData2.setSelected(false);
        stokListHeaderData3.setSelected(false);
        stokListHeaderData4.setSelected(false);
        stokListHeaderData5.setSelected(false);
        stokListHeaderData6.setSelected(false);
        stokListHeaderData7.setSelected(false);
        stokListHeaderData8.setSelected(false);
        stokListHeaderData9.setSelected(false);
        stokListHeaderData10.setSelected(false);
        stokListHeaderData11.setSelected(false);
        stokListHeaderData12.setSelected(false);
        stokListHeaderData13.setSelected(false);
        stokListHeaderData14.setSelected(false);

        // Each case sets a different column key, the string sent as the sort field in the next
        // request.
        switch (v.getId()) {
            case R.id.stok_list_header_data0://涨幅
                type = "CRAT";
                stokListHeaderData0.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    ((StockDetailActivity) mActivity).stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    ((StockDetailActivity) mActivity).stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                // initData cancels the running schedule, so the re-sorted rows arrive with the new
                // first run, two seconds after the tap.
                initData(sortType, type);
                break;
            case R.id.stok_list_header_data1://现价
                type = "NPRI";
                // Here and for header 2, the cell is marked selected only when sortType moves to
                // "1"; the other headers mark it in both branches.
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stokListHeaderData1.setSelected(true);
                    stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    ((StockDetailActivity) mActivity).stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    ((StockDetailActivity) mActivity).stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                initData(sortType, type);
                break;
            case R.id.stok_list_header_data2:
                type = "CVAL";
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stokListHeaderData2.setSelected(true);
                    stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    ((StockDetailActivity) mActivity).stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    ((StockDetailActivity) mActivity).stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                initData(sortType, type);
                break;
            // Columns 3 to 14 follow the pattern of column 0; only the key and the cell differ.
            case R.id.stok_list_header_data3://主力净流入
                type = "ZLJL";
                stokListHeaderData3.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    ((StockDetailActivity) mActivity).stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    ((StockDetailActivity) mActivity).stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                initData(sortType, type);
                break;
            case R.id.stok_list_header_data4://量比
                type = "LB";
                stokListHeaderData4.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    ((StockDetailActivity) mActivity).stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    ((StockDetailActivity) mActivity).stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                initData(sortType, type);
                break;
            case R.id.stok_list_header_data5://换手
                type = "HSL";
                stokListHeaderData5.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    ((StockDetailActivity) mActivity).stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    ((StockDetailActivity) mActivity).stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                initData(sortType, type);
                break;
            case R.id.stok_list_header_data6://总手
                type = "TVOL";
                stokListHeaderData6.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    ((StockDetailActivity) mActivity).stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    ((StockDetailActivity) mActivity).stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                initData(sortType, type);
                break;
            case R.id.stok_list_header_data7://金额
                type = "TVAL";
                stokListHeaderData7.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    ((StockDetailActivity) mActivity).stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    ((StockDetailActivity) mActivity).stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                initData(sortType, type);
                break;
            case R.id.stok_list_header_data8://最高
                type = "HPRI";
                stokListHeaderData8.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    ((StockDetailActivity) mActivity).stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    ((StockDetailActivity) mActivity).stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                initData(sortType, type);
                break;
            case R.id.stok_list_header_data9://最低
                type = "LPRI";
                stokListHeaderData9.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    ((StockDetailActivity) mActivity).stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    ((StockDetailActivity) mActivity).stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                initData(sortType, type);
                break;

            case R.id.stok_list_header_data10://市盈率
                type = "SYL";
                stokListHeaderData10.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    ((StockDetailActivity) mActivity).stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    ((StockDetailActivity) mActivity).stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                initData(sortType, type);
                break;
            case R.id.stok_list_header_data11://总市值
                type = "ZSZ";
                stokListHeaderData11.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stokListHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    ((StockDetailActivity) mActivity).stokListHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stokListHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    ((StockDetailActivity) mActivity).stokListHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                initData(sortType, type);
                break;
            case R.id.stok_list_header_data12://流通市值
                type = "LTSZ";
                stokListHeaderData12.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stokListHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    ((StockDetailActivity) mActivity).stokListHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stokListHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    ((StockDetailActivity) mActivity).stokListHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                initData(sortType, type);
                break;
            case R.id.stok_list_header_data13://总股本
                type = "ZGB";
                stokListHeaderData13.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stokListHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    ((StockDetailActivity) mActivity).stokListHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stokListHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    ((StockDetailActivity) mActivity).stokListHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                initData(sortType, type);
                break;
            // LTGB is the last key. A sixteenth column would need a field, an id in this
            // annotation, reset lines above and its own case.
            case R.id.stok_list_header_data14://流通股
                type = "LTGB";
                stokListHeaderData14.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stokListHeaderData14.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    ((StockDetailActivity) mActivity).stokListHeaderData14.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stokListHeaderData14.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    ((StockDetailActivity) mActivity).stokListHeaderData14.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                initData(sortType, type);
                break;
        }
    }
}
