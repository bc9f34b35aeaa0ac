/*
 * Shows a table of index quotes: a header of eleven sortable columns above a pull list whose rows
 * each carry a horizontal scroll view. On every resume and after every header tap, initData
 * requests the list with the current column code (type) and direction (sortType), and a successful
 * reply replaces the adapter's data. A header tap clears the arrow and selected state on all
 * columns, marks the tapped one, flips the direction and requests again. Rows color a name
 * specially when its code is in the member's cached stock list, and a tap opens
 * StockDetailActivity with that code and the codes of all rows.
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
import com.calneto.mobile.model.stock.IndexBrandList;
import com.calneto.mobile.net.request.stock.GetCNIndexBrandRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.CHScrollView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;

import org.afinal.simplecache.ACache;

/**
 * mListView, mHScrollViews, addHViews and liteHttp are not declared here and come from
 * BaseHorizontalListActivity or its ancestors.
 */
public class StockIndexActivity extends BaseHorizontalListActivity {
    @Bind(R.id.stock_index_topbar)
    CalneToTopBar stockIndexTopbar;
    @Bind(R.id.header_data0)
    TextView headerData0;
    @Bind(R.id.header_data1)
    TextView headerData1;
    @Bind(R.id.header_data2)
    TextView headerData2;
    @Bind(R.id.header_data3)
    TextView headerData3;
    @Bind(R.id.header_data4)
    TextView headerData4;
    @Bind(R.id.header_data5)
    TextView headerData5;
    @Bind(R.id.header_data6)
    TextView headerData6;
    @Bind(R.id.header_data7)
    TextView headerData7;
    @Bind(R.id.header_data8)
    TextView headerData8;
    @Bind(R.id.header_data9)
    TextView headerData9;
    @Bind(R.id.header_data10)
    TextView headerData10;
    @Bind(R.id.header_scroll)
    CHScrollView headerScroll;
    /**
     * Created in initViews; initData's success callback uses it, which is safe because onResume
     * always follows onCreate.
     */
    StockIndexDetailAdapter adapter;
    /**
     * Sort direction, "0" or "1", shared by all columns; onClick flips it on every tap, and "0"
     * pairs with the down arrow shown by onCreate.
     */
    String sortType = "0";
    /**
     * Column code sent with each request; it starts as the code of header_data0, the column
     * onCreate marks as selected.
     */
    String type = "CRAT";
    /**
     * The member's cached stock list, or null when there is no key or nothing is cached; bindData
     * reads it to color names.
     */
    ArrayList<MyStocks.MyStock> myStocks;
    /**
     * Rebuilt on each row tap to hold the codes passed to StockDetailActivity.
     */
    ArrayList<String> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById and ButterKnife.bind, which both search this content view.
        // The theme is checked only once here, while getView checks it again for each new row.
        setContentView(CalneToCommon.isStockBgDark() ?
                R.layout.activity_stock_index_dark :
                R.layout.activity_stock_index_white);

        // Set by hand because mListView is an inherited field without @Bind.
        mListView = (PullableListView) findViewById(R.id.stock_index_listview);
        ButterKnife.bind(this);
        // The cache is read only when BaseApplication.getKey() is non-empty. Its entry is per
        // member, e.g. member id 42 reads "my_stock_list_42", and a miss leaves myStocks null.
        if (!TextUtils.isEmpty(BaseApplication.getKey())) {
            ACache aCache = ACache.get(this);
            myStocks = (ArrayList<MyStocks.MyStock>) aCache.getAsObject("my_stock_list_" + BaseApplication.getMember_id());
        }
        // Creates the adapter and wires the top bar before any request can return.
        initViews();
        // Initial header state matches the field defaults: first column selected with the down
        // arrow for sortType "0".
        headerData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
        headerData0.setSelected(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches with the last chosen column and direction each time the screen returns to the
        // foreground, including right after onCreate.
        initData(sortType, type);
    }

    /**
     * The parameters shadow the fields and are final so the token retry can resend the same
     * values. For example, one tap on header_data3 from the initial state calls this with sortType
     * "1" and type "TVOL".
     */
    private void initData(final String sortType, final String type) {

        liteHttp.executeAsync(new GetCNIndexBrandRichParam(getApplication(), sortType, type, "cd").
                setHttpListener(new HttpListener<IndexBrandList>() {
                    @Override
                    public void onSuccess(IndexBrandList indexBrandList, Response<IndexBrandList> response) {
                        super.onSuccess(indexBrandList, response);
                        // A null body leaves the list showing its previous rows.
                        if (indexBrandList == null) {
                            return;
                        }
                        if (indexBrandList.getErrcode() != 0) {
                            // Only these four codes fetch a token and then repeat the same
                            // request; any other nonzero code is dropped, and the list keeps its
                            // rows.
                            if (indexBrandList.getErrcode() == 1008 || indexBrandList.getErrcode() == 1007
                                    || indexBrandList.getErrcode() == 1002
                                    || indexBrandList.getErrcode() == 1005) {
                                getToken(true, new BaseFragmentActivity.TokenListener() {
                                    @Override
                                    public void onGetToken() {
                                        initData(sortType, type);
                                    }
                                });

                            }
                            return;
                        }

                        // A reply with no data keeps the old rows instead of clearing them.
                        if (indexBrandList.getData() == null) {
                            return;
                        }
                        // setData replaces the adapter's list rather than appending, and
                        // notifyDataSetChanged makes the list rebind its visible rows.
                        adapter.setData(indexBrandList.getData());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(HttpException e, Response<IndexBrandList> response) {
                        super.onFailure(e, response);
                    }
                }));
    }

    private void initViews() {
        stockIndexTopbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick() {
                // Right click reloads the cached stock list before refetching, so name
                // highlighting follows changes to it. Resetting to null first means an empty key
                // clears all highlighting.
                super.rightClick();
                myStocks = null;
                if (!TextUtils.isEmpty(BaseApplication.getKey())) {
                    ACache aCache = ACache.get(StockIndexActivity.this);
                    myStocks = (ArrayList<MyStocks.MyStock>) aCache.getAsObject("my_stock_list_" + BaseApplication.getMember_id());
                }
                initData(sortType, type);
            }
        });

        // The header's scroll view is added to mHScrollViews here; each new row's scroll view goes
        // through addHViews in getView.
        mHScrollViews.add(headerScroll);
        adapter = new StockIndexDetailAdapter(this);
        mListView.setAdapter(adapter);
        mListView.setDivider(null);
    }

    /**
     * Click target for all eleven header cells, routed through the ViewBinder's debouncing
     * listeners.
     */
    @OnClick({R.id.header_data0, R.id.header_data1, R.id.header_data2, R.id.header_data3
            , R.id.header_data4, R.id.header_data5, R.id.header_data6, R.id.header_data7,
            R.id.header_data8, R.id.header_data9, R.id.header_data10})
    public void onClick(View view) {
        // Every column's arrow and selected state is cleared first, so after the switch only the
        // tapped column shows either.
        headerData0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData6.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData7.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData8.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData9.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData10.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData0.setSelected(false);
        headerData1.setSelected(false);
        headerData2.setSelected(false);
        headerData3.setSelected(false);
        headerData4.setSelected(false);
        headerData5.setSelected(false);
        headerData6.setSelected(false);
        headerData7.setSelected(false);
        headerData8.setSelected(false);
        headerData9.setSelected(false);
        headerData10.setSelected(false);
        // Each case sets its column code, selects its cell, flips the shared sortType, shows the
        // arrow for the new direction and requests again. Because sortType is shared, moving to
        // another column flips the previous direction instead of resetting it. From the initial
        // "0", tapping header_data1 sends "1" with NPRI and an up arrow, and tapping it again
        // sends "0" with a down arrow.
        switch (view.getId()) {
            case R.id.header_data0:
                type = "CRAT";
                headerData0.setSelected(true);
                // "0" becomes "1" with the up arrow, and any other value becomes "0" with the down
                // arrow.
                if ("0".equals(sortType)) {
                    sortType = "1";
                    headerData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    headerData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                initData(sortType, type);
                break;
            case R.id.header_data1:
                type = "NPRI";
                headerData1.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    headerData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    headerData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);

                }
                initData(sortType, type);
                break;
            case R.id.header_data2:
                type = "CVAL";
                headerData2.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    headerData2.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    headerData2.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                initData(sortType, type);
                break;
            case R.id.header_data3:
                type = "TVOL";
                headerData3.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    headerData3.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    headerData3.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                initData(sortType, type);
                break;
            case R.id.header_data4:
                type = "TVAL";
                headerData4.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    headerData4.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    headerData4.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                initData(sortType, type);
                break;
            case R.id.header_data5:
                type = "HPRI";
                headerData5.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    headerData5.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    headerData5.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                initData(sortType, type);
                break;
            case R.id.header_data6:
                type = "LPRI";
                headerData6.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    headerData6.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    headerData6.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                initData(sortType, type);
                break;
            case R.id.header_data7:
                type = "HSL";
                headerData7.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    headerData7.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    headerData7.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                initData(sortType, type);
                break;
            case R.id.header_data8:
                type = "SYL";
                headerData8.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    headerData8.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    headerData8.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                initData(sortType, type);
                break;
            case R.id.header_data9:
                type = "ZSZ";
                headerData9.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    headerData9.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    headerData9.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                initData(sortType, type);
                break;
            case R.id.header_data10:
                type = "LTSZ";
                headerData10.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    headerData10.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    headerData10.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                initData(sortType, type);
                break;
        }
    }

    /**
     * Picks the dark or light text color from the current theme; used for cells whose color does
     * not depend on the quote.
     */
    private void setThemeTextColor(TextView tv) {
        tv.setTextColor(CalneToCommon.isStockBgDark() ? getResources().getColor(R.color.hq_first_text_dark)
                : getResources().getColor(R.color._222222));
    }

    /**
     * Inner (non-static) class, so it reads the activity's myStocks, list, resources,
     * startActivity and addHViews directly.
     */
    class StockIndexDetailAdapter extends BaseAdapter {

        /**
         * Null until the first successful reply, so getCount reports 0 and the list is empty.
         */
        ArrayList<IndexBrandList.IndexBrandBean> datas;
        Context mContext;

        public StockIndexDetailAdapter(Context mContext) {
            this.mContext = mContext;
        }

        /**
         * Keeps the caller's list reference as is, with no copy.
         */
        public void setData(ArrayList<IndexBrandList.IndexBrandBean> getCNIndexBrandRichData) {
            this.datas = getCNIndexBrandRichData;
        }

        /**
         * The first call adopts the given list, and later calls append into it, which mutates
         * whatever list was passed earlier.
         */
        public void addData(ArrayList<IndexBrandList.IndexBrandBean> getCNIndexBrandRichData) {
            if (this.datas == null) {
                this.datas = getCNIndexBrandRichData;
            } else {
                this.datas.addAll(getCNIndexBrandRichData);
            }
        }

        @Override
        public int getCount() {
            return datas == null ? 0 : datas.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns null before data arrives; otherwise i must be below the list's size.
            return datas == null ? null : datas.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0.
            return 0;
        }

        /**
         * Recycles rows through the holder stored in the view's tag. Only freshly inflated rows
         * get a new ViewHolder and an addHViews call, so each row view enters that registration
         * once.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(CalneToCommon.isStockBgDark()
                        ? R.layout.item_stock_index_dark2 : R.layout.item_stock_index_white2, null);
                holder = new ViewHolder(view);
                addHViews(holder.indexScroll);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // Runs for both new and recycled rows, so bindData must overwrite every cell, color
            // and listener or a recycled row would show stale values.
            bindData(holder, i);
            return view;
        }

        void bindData(ViewHolder holder, int i) {
            // Guards against being called before any data has been set.
            if (datas == null) {
                return;
            }
            final IndexBrandList.IndexBrandBean bean = datas.get(i);
            holder.indexName.setText(bean.getSNAM());
            holder.indexCode.setText(bean.getSCOD());
            // The default name color is set before the match check, so a recycled row that was
            // highlighted loses that color when its new item does not match.
            holder.indexName.setTextColor(CalneToCommon.isStockBgDark() ?
                    getResources().getColor(R.color.hq_first_text_dark)
                    : getResources().getColor(R.color._222222));
            if (myStocks != null) {
                // Linear scan comparing the row's FCOD with each cached stock_code; an empty or
                // null FCOD never matches, and the first match ends the loop.
                for (int j = 0; j < myStocks.size(); j++) {
                    if (!TextUtils.isEmpty(bean.getFCOD()) && bean.getFCOD().equals(myStocks.get(j).getStock_code())) {
                        holder.indexName.setTextColor(getResources().getColor(R.color.hq_my_stock));
                        break;
                    }
                }
            }

            // If anything in this block throws, the cells after that point keep their recycled
            // values, but the click listeners below are still attached.
            try {
                // Cells 0 to 2 are colored from CRAT, while cells 5 and 6 compare HPRI and LPRI
                // with PPRI.
                CalneToCommon.setStockValueColor(mContext, holder.indexData1, bean.getCRAT(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueColor(mContext, holder.indexData0, bean.getCRAT(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueColor(mContext, holder.indexData2, bean.getCRAT(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueColor(mContext, holder.indexData5, bean.getHPRI(), bean.getPPRI(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueColor(mContext, holder.indexData6, bean.getLPRI(), bean.getPPRI(), CalneToCommon.isStockBgDark());

                // Null, blank, zero or unparsable NPRI shows "--". For example, "0.00" parses to
                // 0.0 and shows "--", while "12.5" is formatted by number2StockDecimal2.
                if (bean.getNPRI() != null && !"".equals(bean.getNPRI().trim())) {
                    try {
                        if (Float.valueOf(bean.getNPRI()) == 0f) {
                            holder.indexData1.setText("--");
                        } else {
                            holder.indexData1.setText(CalneToCommon.number2StockDecimal2(bean.getNPRI()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        holder.indexData1.setText("--");
                    }
                } else {
                    holder.indexData1.setText("--");
                }

                holder.indexData2.setText(CalneToCommon.number2StockDecimal(bean.getCVAL()));
                // Cell 0's text comes from CRAT through setStockValueSymbol, and cell 2 shows
                // CVAL.
                CalneToCommon.setStockValueSymbol(holder.indexData0, bean.getCRAT(), true);

                setThemeTextColor(holder.indexData3);
                // TVOL is parsed to a float before formatting, so an unparsable value throws to
                // the outer catch and skips every cell after this one. TVAL, ZSZ and LTSZ are
                // passed to the formatter as strings.
                holder.indexData3.setText(StringUtil.isEmpty(bean.getTVOL()) ? "--"
                        : CalneToCommon.number2CnUnitWithDecimal(Float.valueOf(bean.getTVOL()).floatValue()));

                setThemeTextColor(holder.indexData4);
                holder.indexData4.setText(StringUtil.isEmpty(bean.getTVAL()) ? "--"
                        : CalneToCommon.number2CnUnitWithDecimal(bean.getTVAL()));

                // Same rule as the NPRI cell: null, blank, zero or unparsable shows "--".
                if (bean.getHPRI() != null && !"".equals(bean.getHPRI().trim())) {
                    try {
                        if (Float.valueOf(bean.getHPRI()).floatValue() == 0f) {
                            holder.indexData5.setText("--");
                        } else {
                            holder.indexData5.setText(CalneToCommon.number2StockDecimal2(bean.getHPRI()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        holder.indexData5.setText("--");
                    }
                } else {
                    holder.indexData5.setText("--");
                }
                // Same rule for LPRI in cell 6.
                if (bean.getLPRI() != null && !"".equals(bean.getLPRI().trim())) {
                    try {
                        if (Float.valueOf(bean.getLPRI()).floatValue() == 0f) {
                            holder.indexData6.setText("--");
                        } else {
                            holder.indexData6.setText(CalneToCommon.number2StockDecimal2(bean.getLPRI()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        holder.indexData6.setText("--");
                    }
                } else {
                    holder.indexData6.setText("--");
                }

                setThemeTextColor(holder.indexData7);
                // HSL passes true and SYL passes false as the last argument to
                // setStockValueSymbol.
                CalneToCommon.setStockValueSymbol(holder.indexData7, bean.getHSL(), true);

                setThemeTextColor(holder.indexData8);
                CalneToCommon.setStockValueSymbol(holder.indexData8, bean.getSYL(), false);

                setThemeTextColor(holder.indexData9);
                holder.indexData9.setText(StringUtil.isEmpty(bean.getZSZ()) ? "--" : CalneToCommon.number2CnUnitWithDecimal(bean.getZSZ()));

                setThemeTextColor(holder.indexData10);
                holder.indexData10.setText(StringUtil.isEmpty(bean.getLTSZ()) ? "--" : CalneToCommon.number2CnUnitWithDecimal(bean.getLTSZ()));

            } catch (Exception e) {
                e.printStackTrace();
            }

            // A new listener is made on every bind and captures this row's bean, so a recycled row
            // opens the item it currently shows. The code list is built from datas at tap time, in
            // row order. For example, with rows A, B and C, tapping B sends code B and list [A, B,
            // C].
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    list = new ArrayList<>();
                    for (int i = 0; i < datas.size(); i++) {
                        list.add(datas.get(i).getFCOD());
                    }
                    startActivity(new Intent(mContext, StockDetailActivity.class)
                            .putExtra("code", bean.getFCOD()).putExtra("list", list));
                }
            };
            // The same listener goes on layout0 and on each data cell; indexName and indexCode get
            // none of their own.
            holder.layout0.setOnClickListener(onClickListener);
            holder.indexData0.setOnClickListener(onClickListener);
            holder.indexData1.setOnClickListener(onClickListener);
            holder.indexData2.setOnClickListener(onClickListener);
            holder.indexData3.setOnClickListener(onClickListener);
            holder.indexData4.setOnClickListener(onClickListener);
            holder.indexData5.setOnClickListener(onClickListener);
            holder.indexData6.setOnClickListener(onClickListener);
            holder.indexData7.setOnClickListener(onClickListener);
            holder.indexData8.setOnClickListener(onClickListener);
            holder.indexData9.setOnClickListener(onClickListener);
            holder.indexData10.setOnClickListener(onClickListener);

        }

        /**
         * Holds one row's views, bound from the row in the constructor and kept as the row's tag
         * for reuse.
         */
        class ViewHolder {
            @Bind(R.id.index_name)
            TextView indexName;
            @Bind(R.id.index_code)
            TextView indexCode;
            @Bind(R.id.index_data0)
            TextView indexData0;
            @Bind(R.id.index_data1)
            TextView indexData1;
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
            @Bind(R.id.index_data10)
            TextView indexData10;
            @Bind(R.id.index_scroll)
            CHScrollView indexScroll;
            @Bind(R.id.layout0)
            LinearLayout layout0;

            /**
             * Binds through StockIndexActivity$StockIndexDetailAdapter$ViewHolder$$ViewBinder, so
             * every listed id must exist in the inflated row layout.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
