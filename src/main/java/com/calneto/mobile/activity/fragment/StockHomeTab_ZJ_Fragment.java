/*
 * Fills a tab with ranked single-stock lists and board grids fetched from the server, each in an
 * in and an out variant chosen by one request argument. onCreateView inflates a dark or white
 * layout, binds the views, wires the pull-to-refresh and check-box listeners, points adapters at
 * the fragment's own list fields, then starts four async liteHttp requests. A pull-down re-issues
 * the same four requests. Each success callback clears and refills its list in place and notifies
 * the adapter, so adapters must be set before any response arrives. Image taps open list screens,
 * with extras that select board type and direction.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.BoardFundActivity;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.StockFundActivity;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.adapter.StockZjAadapter;
import com.calneto.mobile.activity.adapter.ZjStockRankingAdapter;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.stock.BoardBrandMainList;
import com.calneto.mobile.model.stock.StockBrandList;
import com.calneto.mobile.net.request.stock.GetCNBoardBrandMainRichParam;
import com.calneto.mobile.net.request.stock.GetCNStockBrandRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.FloatScrollView;
import com.calneto.mobile.view.ListViewForScrollView;
import com.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class StockHomeTab_ZJ_Fragment extends BaseHorizontalListFragment {

    /*******
     * 单股资金
     *******/
    @Bind(R.id.singleStockRel)
    RelativeLayout singleStockRel;
    /**
     * Fed by getStockZhiJing through stockIndexDetailAdapter; stockMoneyInCheckBox shows or hides
     * it.
     */
    @Bind(R.id.singleStockListView)
    ListViewForScrollView singleStockListView; // 单个股票展示view moneyIn
    /*******
     * 板块资金
     *******/
    @Bind(R.id.plateStockRel)
    RelativeLayout plateStockRel;
    /**
     * Holds the single-stock list from getStockZhiJingOut (direction argument "1");
     * stockMoneyOutCheckBox shows or hides it.
     */
    @Bind(R.id.plateStockListView)
    ListViewForScrollView plateStockListView; // 单个股票展示view moneyOut
    /*******
     * 底部滑动控件
     *******/
    @Bind(R.id.floatScrollView)
    FloatScrollView floatScrollView;
    /**
     * refreshFinish is called only from the single-stock callbacks: 0 after a successful load, 2
     * when the in-request body or its data is null, and 1 or 0 on failure; the board requests
     * never finish it.
     */
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout pullToRefreshLayout;
    /**
     * The six lists are created once and never reassigned; initAdapter hands them to the adapters,
     * and every response mutates them in place with clear and addAll.
     */
    private List<StockBrandList.StockBrandBean> stockBrandBeanList = new ArrayList<>();
    private StockZjAadapter stockIndexDetailAdapter;

    private List<StockBrandList.StockBrandBean> stockBrandBeanListOut = new ArrayList<>();
    private StockZjAadapter stockIndexDetailAdapterOut;

    /**
     * Each of the six check boxes toggles one grid or list between VISIBLE and GONE through
     * onCheckedChangeListener.
     */
    @Bind(R.id.conceptMoneyInCheckBox)
    CheckBox conceptMoneyInCheckBox;
    @Bind(R.id.conceptInGridView)
    GridView conceptInGridView;
    @Bind(R.id.conceptMoneyOutCheckBox)
    CheckBox conceptMoneyOutCheckBox;
    @Bind(R.id.conceptOutGridView)
    GridView conceptOutGridView;
    @Bind(R.id.tradeMoneyInCheckBox)
    CheckBox tradeMoneyInCheckBox;
    @Bind(R.id.tradeInGridView)
    GridView tradeInGridView;
    @Bind(R.id.tradeMoneyOutCheckBox)
    CheckBox tradeMoneyOutCheckBox;
    @Bind(R.id.tradeOutGridView)
    GridView tradeOutGridView;
    @Bind(R.id.stockMoneyInCheckBox)
    CheckBox stockMoneyInCheckBox;
    @Bind(R.id.stockMoneyOutCheckBox)
    CheckBox stockMoneyOutCheckBox;

    /**
     * The gl adapters feed the concept grids and the hy adapters feed the trade grids; only the hy
     * pair gets setOutZj(true).
     */
    private ZjStockRankingAdapter glStockInRankingAdapter;
    private ZjStockRankingAdapter glStockOutRankingAdapter;

    private ZjStockRankingAdapter hyStockInRankingAdapter;
    private ZjStockRankingAdapter hyStockOutRankingAdapter;

    /**
     * The gl lists are filled from entry 2 of a board response, and the hy lists from entry 1.
     */
    private List<BoardBrandMainList.BoardBrandBean> glInList = new ArrayList<>();
    private List<BoardBrandMainList.BoardBrandBean> glOutList = new ArrayList<>();

    private List<BoardBrandMainList.BoardBrandBean> hyInList = new ArrayList<>();
    private List<BoardBrandMainList.BoardBrandBean> hyOutList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are inflated and bound here before anything reads them; initRefresh and
        // initAdapter dereference bound fields, so ButterKnife.bind must come first.
        super.onCreateView(inflater, container, savedInstanceState);
        View view;
        // Dark or white variant of the layout, chosen once per view creation; both must contain
        // every id the binder requires.
        if(CalneToCommon.isStockBgDark()){
            view=inflater.inflate(R.layout.stockhometab_zj_fragment,container,false);
        }else{
            view=inflater.inflate(R.layout.stockhometab_zj_fragment_theme_white,container,false);
        }
        ButterKnife.bind(this,view);
        initRefresh();
        initAdapter();
        // Four independent async requests run with no ordering between them; whichever returns
        // first updates only its own list.
        getStockZhiJing();
        getStockZhiJingOut();
        zjStockByIn();
        jzStockByOut();
        return view;
    }




    private void initRefresh() {
        // A pull-down re-issues all four requests; the spinner is closed only by the single-stock
        // callbacks.
        pullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                getStockZhiJing();
                getStockZhiJingOut();
                zjStockByIn();
                jzStockByOut();
            }

            // Load-more does nothing; pulling up is disabled on floatScrollView just below.
            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

            }
        });
        floatScrollView.setCanPullUp(false);

        // One shared listener serves all six boxes and dispatches on the box's view id.
        conceptMoneyInCheckBox.setOnCheckedChangeListener(onCheckedChangeListener);
        conceptMoneyOutCheckBox.setOnCheckedChangeListener(onCheckedChangeListener);
        tradeMoneyOutCheckBox.setOnCheckedChangeListener(onCheckedChangeListener);
        tradeMoneyInCheckBox.setOnCheckedChangeListener(onCheckedChangeListener);
        stockMoneyInCheckBox.setOnCheckedChangeListener(onCheckedChangeListener);
        stockMoneyOutCheckBox.setOnCheckedChangeListener(onCheckedChangeListener);
    }


    //初始化adapter
    private void initAdapter() {
        // Each grid gets its own adapter over its own list, so in and out rankings never share
        // rows.
        glStockInRankingAdapter = new ZjStockRankingAdapter(getActivity());
        glStockInRankingAdapter.setData(glInList);
        conceptInGridView.setAdapter(glStockInRankingAdapter);

        glStockOutRankingAdapter = new ZjStockRankingAdapter(getActivity());
        glStockOutRankingAdapter.setData(glOutList);
        conceptOutGridView.setAdapter(glStockOutRankingAdapter);

        hyStockInRankingAdapter = new ZjStockRankingAdapter(getActivity());
        hyStockInRankingAdapter.setData(hyInList);
        hyStockInRankingAdapter.setOutZj(true);
        tradeInGridView.setAdapter(hyStockInRankingAdapter);

        hyStockOutRankingAdapter = new ZjStockRankingAdapter(getActivity());
        hyStockOutRankingAdapter.setData(hyOutList);
        hyStockOutRankingAdapter.setOutZj(true);
        tradeOutGridView.setAdapter(hyStockOutRankingAdapter);


        // Tapping a row opens StockDetailActivity with the row's getFCOD value as "code"; a null
        // row is ignored, and onClick1 and onClick2 do nothing.
        stockIndexDetailAdapter = new StockZjAadapter(getActivity(), new CalneToBaseAdapter.IOnClickLisetner<StockBrandList.StockBrandBean>() {
            @Override
            public void onClick0(View convertView, StockBrandList.StockBrandBean data) {
                if (data != null) {
                    startActivity(new Intent(getActivity(), StockDetailActivity.class).putExtra("code", data.getFCOD()));
                }
            }

            @Override
            public void onClick1(View convertView, StockBrandList.StockBrandBean data) {

            }

            @Override
            public void onClick2(View convertView, StockBrandList.StockBrandBean data) {

            }
        });
        stockIndexDetailAdapter.setData(stockBrandBeanList);
        singleStockListView.setAdapter(stockIndexDetailAdapter);

        // Same click handling for the out list, so both lists open the same detail screen.
        stockIndexDetailAdapterOut = new StockZjAadapter(getActivity(), new CalneToBaseAdapter.IOnClickLisetner<StockBrandList.StockBrandBean>() {
            @Override
            public void onClick0(View convertView, StockBrandList.StockBrandBean data) {
                if (data != null) {
                    startActivity(new Intent(getActivity(), StockDetailActivity.class).putExtra("code", data.getFCOD()));
                }
            }

            @Override
            public void onClick1(View convertView, StockBrandList.StockBrandBean data) {

            }

            @Override
            public void onClick2(View convertView, StockBrandList.StockBrandBean data) {

            }
        });
        stockIndexDetailAdapterOut.setData(stockBrandBeanListOut);
        plateStockListView.setAdapter(stockIndexDetailAdapterOut);
    }

    //单股流入
    private void getStockZhiJing() {
        // Differs from getStockZhiJingOut only in the first argument, "0" here and "1" there; the
        // remaining arguments are identical.
        BaseApplication.liteHttp.executeAsync(new GetCNStockBrandRichParam(getActivity().getApplication(), "0", "1", "10", "ZLVAL1", "cd")
                .setHttpListener(new HttpListener<StockBrandList>() {
                    @Override
                    public void onSuccess(StockBrandList jsonBean, Response<StockBrandList> response) {
                        super.onSuccess(jsonBean, response);
                        // Stops once the fragment is detached, before any list, adapter or view is
                        // touched.
                        if (!isAdded()) return;
                        // A null body or null data closes the spinner with 2; errcode 0 replaces
                        // the list; the four listed codes fetch a token and retry; any other code
                        // changes nothing.
                        if (jsonBean != null && jsonBean.getData() != null) {
                            if (jsonBean.getErrcode() == 0) {
                                stockBrandBeanList.clear();
                                stockBrandBeanList.addAll(jsonBean.getData());
                                stockIndexDetailAdapter.notifyDataSetChanged();
                                // After the new rows are in place the spinner is closed with 0 and
                                // the scroll view jumps back to the top.
                                pullToRefreshLayout.refreshFinish(0);
                                if (floatScrollView != null) {
                                    floatScrollView.smoothScrollTo(0, 0);
                                }
                            } else if (jsonBean.getErrcode() == 1008
                                    || jsonBean.getErrcode() == 1007
                                    || jsonBean.getErrcode() == 1002
                                    || jsonBean.getErrcode() == 1005) {
                                // Once getToken reports a token, the whole request is sent again
                                // from scratch.
                                getToken(true, new BaseFragment2.TokenListener() {
                                    @Override
                                    public void onGetToken() {
                                        getStockZhiJing();
                                    }
                                });
                            }
                        } else {
                            pullToRefreshLayout.refreshFinish(2);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<StockBrandList> response) {
                        super.onFailure(e, response);
                        // unbind may already have nulled the layout when a late failure arrives.
                        if (pullToRefreshLayout != null) {
                            pullToRefreshLayout.refreshFinish(1);
                        }
                    }

                }));
    }


    //单股流出
    private void getStockZhiJingOut() {
        BaseApplication.liteHttp.executeAsync(new GetCNStockBrandRichParam(getActivity().getApplication(), "1", "1", "10", "ZLVAL1", "cd")
                .setHttpListener(new HttpListener<StockBrandList>() {
                    @Override
                    public void onSuccess(StockBrandList jsonBean, Response<StockBrandList> response) {
                        super.onSuccess(jsonBean, response);
                        if (!isAdded()) return;
                        // Unlike the in-request, a null body or null data here returns without
                        // calling refreshFinish.
                        if (jsonBean != null && jsonBean.getData() != null) {
                            if (jsonBean.getErrcode() == 0) {
                                stockBrandBeanListOut.clear();
                                stockBrandBeanListOut.addAll(jsonBean.getData());
                                stockIndexDetailAdapterOut.notifyDataSetChanged();
                                pullToRefreshLayout.refreshFinish(0);
                                if (floatScrollView != null) {
                                    floatScrollView.smoothScrollTo(0, 0);
                                }
                            } else if (jsonBean.getErrcode() == 1008
                                    || jsonBean.getErrcode() == 1007
                                    || jsonBean.getErrcode() == 1002
                                    || jsonBean.getErrcode() == 1005) {
                                getToken(true, new BaseFragment2.TokenListener() {
                                    @Override
                                    public void onGetToken() {
                                        getStockZhiJingOut();
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<StockBrandList> response) {
                        super.onFailure(e, response);
                        if (pullToRefreshLayout != null) {
                            pullToRefreshLayout.refreshFinish(0);
                        }
                    }
                }));
    }

    // 资金流出
    private void jzStockByOut() {
        // Differs from zjStockByIn only in the third argument, "1" here and "0" there.
        BaseApplication.liteHttp.executeAsync(new GetCNBoardBrandMainRichParam(getActivity().getApplication(), "1", "ZLVAL1", "1", "1")
                .setHttpListener(new HttpListener<BoardBrandMainList>() {
                    @Override
                    public void onSuccess(BoardBrandMainList jsonBean, Response<BoardBrandMainList> response) {
                        super.onSuccess(jsonBean, response);
                        // No isAdded check here; a null body or null data is dropped silently,
                        // with no error-code or token handling.
                        if (jsonBean == null) {
                            return;
                        }
                        if (jsonBean.getData() == null) {
                            return;
                        }
                        // The size checks keep get(2) and get(1) in range: with 2 entries only the
                        // hy list (index 1) is refreshed, and with 3 or more entries both are.
                        if (jsonBean.getData().size() > 2 && jsonBean.getData().get(2).getGl() != null) {
                            glOutList.clear();
                            glOutList.addAll(jsonBean.getData().get(2).getGl());
                            glStockOutRankingAdapter.notifyDataSetChanged();
                        }
                        if (jsonBean.getData().size() > 1 && jsonBean.getData().get(1).getHy() != null) {
                            hyOutList.clear();
                            hyOutList.addAll(jsonBean.getData().get(1).getHy());
                            hyStockOutRankingAdapter.notifyDataSetChanged();
                        }

                        // Scrolls to the top after each board response, as the single-stock
                        // callbacks do.
                        if (floatScrollView != null) {
                            floatScrollView.smoothScrollTo(0, 0);
                        }

                    }
                }));
    }

    // 资金流入
    private void zjStockByIn() {
        // The in variant, with third argument "0"; the same index rules apply, filling glInList
        // from entry 2 and hyInList from entry 1.
        BaseApplication.liteHttp.executeAsync(new GetCNBoardBrandMainRichParam(getActivity().getApplication(), "1", "ZLVAL1", "0", "1")
                .setHttpListener(new HttpListener<BoardBrandMainList>() {
                    @Override
                    public void onSuccess(BoardBrandMainList jsonBean, Response<BoardBrandMainList> response) {
                        super.onSuccess(jsonBean, response);
                        if (jsonBean == null) {
                            return;
                        }
                        if (jsonBean.getData() == null) {
                            return;
                        }
                        if (jsonBean.getData().size() > 2 && jsonBean.getData().get(2).getGl() != null) {
                            glInList.clear();
                            glInList.addAll(jsonBean.getData().get(2).getGl());
                            glStockInRankingAdapter.notifyDataSetChanged();
                        }
                        if (jsonBean.getData().size() > 1 && jsonBean.getData().get(1).getHy() != null) {
                            hyInList.clear();
                            hyInList.addAll(jsonBean.getData().get(1).getHy());
                            hyStockInRankingAdapter.notifyDataSetChanged();
                        }
                        if (floatScrollView != null) {
                            floatScrollView.smoothScrollTo(0, 0);
                        }
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field, so callbacks arriving later must not rely on them.
        ButterKnife.unbind(this);
    }

    /**
     * Each image opens a list screen; BKTYPE 1 goes with the trade images and 2 with the concept
     * images, and SORTTYPE is 0 for the in image and 1 for the out image.
     */
    @OnClick({R.id.tradeInImage, R.id.tradeOutImage, R.id.conceptImg, R.id.conceptOutImg, R.id.stockInImage, R.id.stockOutImage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tradeInImage:
                startActivity(new Intent(getActivity(), BoardFundActivity.class).putExtra("BKTYPE", 1).putExtra("SORTTYPE", 0));
                break;
            case R.id.tradeOutImage:
                startActivity(new Intent(getActivity(), BoardFundActivity.class).putExtra("BKTYPE", 1).putExtra("SORTTYPE", 1));
                break;
            case R.id.conceptImg:
                startActivity(new Intent(getActivity(), BoardFundActivity.class).putExtra("BKTYPE", 2).putExtra("SORTTYPE", 0));
                break;
            case R.id.conceptOutImg:
                startActivity(new Intent(getActivity(), BoardFundActivity.class).putExtra("BKTYPE", 2).putExtra("SORTTYPE", 1));
                break;
            // MONEY_TYPE is true for the in image and false for the out image.
            case R.id.stockInImage:
                startActivity(new Intent(getActivity(), StockFundActivity.class).putExtra("MONEY_TYPE", true));
                break;
            case R.id.stockOutImage:
                startActivity(new Intent(getActivity(), StockFundActivity.class).putExtra("MONEY_TYPE", false));
                break;
        }
    }

    /**
     * Dispatches on the box's id and sets its paired view to VISIBLE when checked and GONE when
     * unchecked; an unknown id is ignored.
     */
    CompoundButton.OnCheckedChangeListener  onCheckedChangeListener=new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch (buttonView.getId()){
                case R.id.tradeMoneyInCheckBox:
                    tradeInGridView.setVisibility(isChecked?View.VISIBLE:View.GONE);
                    break;
                case R.id.tradeMoneyOutCheckBox:
                    tradeOutGridView.setVisibility(isChecked?View.VISIBLE:View.GONE);
                    break;
                case R.id.conceptMoneyInCheckBox:
                    conceptInGridView.setVisibility(isChecked?View.VISIBLE:View.GONE);
                    break;
                case R.id.conceptMoneyOutCheckBox:
                    conceptOutGridView.setVisibility(isChecked?View.VISIBLE:View.GONE);
                    break;
                case R.id.stockMoneyInCheckBox:
                    singleStockListView.setVisibility(isChecked?View.VISIBLE:View.GONE);
                    break;
                case R.id.stockMoneyOutCheckBox:
                    plateStockListView.setVisibility(isChecked?View.VISIBLE:View.GONE);
                    break;
            }
        }
    };

}
