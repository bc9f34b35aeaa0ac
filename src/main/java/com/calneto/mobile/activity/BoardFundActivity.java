/*
 * Shows a paged, sortable ranking of boards fetched over HTTP. The board type comes from the
 * BKTYPE extra, and the direction is first seeded from SORTTYPE and then flipped by header taps. A
 * header tap, the topbar's right button or a pull-down resets to page 1 and calls getBoardStock
 * with refresh set, which clears the list when the reply arrives; scrolling to the end asks for
 * the next page without clearing. requestSeq, loading, hasMore and BoardCurPage are shared by the
 * scroll listener and the response callbacks, and a reply is applied only if its sequence number
 * is still current. Tapping a row opens StockDetailActivity for that board's code.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.BoardFundAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.base.BaseHorizontalListActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.stock.BoardBrandList;
import com.calneto.mobile.net.request.stock.GetCNBoardBrandRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CHScrollView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class BoardFundActivity extends BaseHorizontalListActivity implements PullToRefreshLayout.OnRefreshListener {
    /**
     * Intent extra keys read in onCreate; if an extra is missing, bkType and SortType stay at 0.
     */
    public static final String BKTYPE = "BKTYPE";
    public static final String SORTTYPE = "SORTTYPE";
    /**
     * Rows asked for per request; a reply with fewer rows than this marks the end of the list
     * through hasMore.
     */
    private int PageSize = 30;
    /**
     * Total reported by the server, shown after the slash in the floating position counter; it is
     * empty until the first successful reply.
     */
    private String mAllContent = "";
    private int BoardCurPage = 1;
    private boolean loading = false;
    private boolean hasMore = true;
    /**
     * Only refreshing requests increment this; load-more requests reuse the current value, so any
     * refresh makes every earlier reply stale.
     */
    private int requestSeq = 0;
    /**
     * Sort key and direction sent with each request. The default key is the one header_data1 maps
     * to in onClick, which is why initView marks that header selected. SortType 0 goes with the
     * down icon and 1 with the up icon in both initView and setSortTag.
     */
    private String SortFiled = "ZLVAL1";
    private int SortType = 0;
    private int bkType=0;
    /**
     * Sent with every request; nothing in this class changes it.
     */
    private int lzgType=1;
    private BoardFundAdapter boardFundAdapter;
    @Bind(R.id.stockTopbar)
    CalneToTopBar stockTopbar;
    @Bind(R.id.fund_listview)
    PullableListView fundListview;
    @Bind(R.id.fund_refreshlayout)
    PullToRefreshLayout fundRefreshlayout;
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
    @Bind(R.id.stok_list_header_scroll)
    CHScrollView stokListHeaderScroll;
    @Bind(R.id.pageSizeTv)
    TextView pageSizeTv;
    /**
     * This same list is handed to the adapter. Replies clear it and extend it in place, then
     * notify the adapter.
     */
    private List<BoardBrandList.BoardBrandBean> boardBrandBeanList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme decides which layout is inflated, so ButterKnife.bind must come after this
        // call.
        setContentView(CalneToCommon.isStockBgDark() ? R.layout.stockfundactivity : R.layout.stockfundactivity_theme_white);
        ButterKnife.bind(this);
        bkType=getIntent().getIntExtra(BKTYPE,0);
        SortType=getIntent().getIntExtra(SORTTYPE,0);
        initView();
        initAdapter();
        initTop();
    }

    private void initView() {
        // Registers the header scroller through addHViews; each row's scroller is registered the
        // same way from the adapter callback.
        addHViews(stokListHeaderScroll);
        stockTopbar.setTitle("板块资金排行");
        if (SortType == 0)
            headerData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
        else
            headerData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
        headerData1.setSelected(true);
        // Pull-up loading is disabled and the next page is fetched from the scroll listener
        // instead, which is why onLoadMore is empty.
        fundListview.setCanPullUp(false);
        fundListview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The position counter is visible only while the list is being dragged or flung.
                switch (scrollState) {
                    case SCROLL_STATE_IDLE:
                        pageSizeTv.setVisibility(View.GONE);
                        break;
                    case SCROLL_STATE_FLING:
                        pageSizeTv.setVisibility(View.VISIBLE);
                        break;
                    case SCROLL_STATE_TOUCH_SCROLL:
                        pageSizeTv.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
                // Fires on every scroll state change while the last row is visible, including the
                // IDLE that follows a fling. A page is requested only when no load is in flight
                // and the last page came back full.
                if (!loading && hasMore && view.getLastVisiblePosition() >= view.getCount() - 1) {
                    BoardCurPage++;
                    getBoardStock(false);
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // firstVisibleItem + 1 is added as ints before the string join, so with the first
                // row on screen and a total of 85 the counter reads 1/85.
                pageSizeTv.setText(firstVisibleItem + 1 + "/" + mAllContent);
            }
        });
    }

    private void initAdapter() {
        boardFundAdapter = new BoardFundAdapter(this);
        boardFundAdapter.setData(boardBrandBeanList);
        // The request runs asynchronously, so its rows reach boardBrandBeanList after the adapter
        // has been attached.
        getBoardStock(true);
        fundListview.setAdapter(boardFundAdapter);
        boardFundAdapter.setFundAdapterListner(new BoardFundAdapter.FundAdapterListner() {
            @Override
            public void myGetView(CHScrollView mHScrollView) {
                if (mHScrollView != null) {
                    addHViews(mHScrollView);
                }
            }

            @Override
            public void boardOnclickListner(BoardBrandList.BoardBrandBean boardBrandBean) {
                if (boardBrandBean != null)
                {
                    startActivity(new Intent(BoardFundActivity.this, StockDetailActivity.class).putExtra("code", boardBrandBean.getCODE()));
                }
            }
        });
    }


    private void initTop() {
        stockTopbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                // The right topbar button reloads from page 1, the same as a pull-down refresh.
                BoardCurPage = 1;
                getBoardStock(true);
            }
        });
        fundRefreshlayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        BoardCurPage = 1;
        getBoardStock(true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
    }

    @OnClick({R.id.header_data0, R.id.header_data1, R.id.header_data2, R.id.header_data3, R.id.header_data4, R.id.header_data5, R.id.header_data6, R.id.header_data7, R.id.header_data8})
    public void onClick(View view) {
        // Each header sets its sort key, and setSortTag then resets the page, flips the direction
        // and refetches. An id outside these nine does nothing.
        switch (view.getId()) {
            case R.id.header_data0:
                SortFiled = "NPRI";
                setSortTag(headerData0);
                break;
            case R.id.header_data1:
                SortFiled = "ZLVAL1";
                setSortTag(headerData1);
                break;
            case R.id.header_data2:
                SortFiled = "ZLJL";
                setSortTag(headerData2);
                break;
            case R.id.header_data3:
                SortFiled = "ZDF";
                setSortTag(headerData3);
                break;
            case R.id.header_data4:
                SortFiled = "ZLVAL2";
                setSortTag(headerData4);
                break;
            case R.id.header_data5:
                SortFiled = "ZLVAL3";
                setSortTag(headerData5);
                break;
            case R.id.header_data6:
                SortFiled = "ZLVAL5";
                setSortTag(headerData6);
                break;
            case R.id.header_data7:
                SortFiled = "ZLVAL8";
                setSortTag(headerData7);
                break;
            case R.id.header_data8:
                SortFiled = "ZLVAL13";
                setSortTag(headerData8);
                break;
        }
    }

    private void setSortTag(TextView textView) {
        BoardCurPage = 1;
        //清除textview的排序图标
        headerData0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData6.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData7.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData8.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData0.setSelected(false);
        headerData1.setSelected(false);
        headerData2.setSelected(false);
        headerData3.setSelected(false);
        headerData4.setSelected(false);
        headerData5.setSelected(false);
        headerData6.setSelected(false);
        headerData7.setSelected(false);
        headerData8.setSelected(false);
        textView.setSelected(true);
        // The direction flips on every tap, whichever header is tapped. Starting from SortType 0,
        // a tap on any header gives 1 and the up icon, and the next tap gives 0 and the down icon.
        if (SortType == 1) {
            SortType = 0;
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);

        } else {
            SortType = 1;
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
        }
        getBoardStock(true);
    }


    /**
     * 获取板块资金排行
     */
    private void getBoardStock(final boolean refresh) {
        // A refresh takes a new sequence number and a load-more keeps the current one. Example:
        // page 2 is in flight with seq 4 when a header tap sends seq 5. The page 2 reply then
        // fails the check below, and its rows are not appended to the re-sorted list.
        final int seq = refresh ? ++requestSeq : requestSeq;
        // Set before sending, so the scroll listener cannot ask for another page until a current
        // reply or failure clears it.
        loading = true;
        BaseApplication.liteHttp.executeAsync(new GetCNBoardBrandRichParam(getApplication(), SortFiled, String.valueOf(SortType),String.valueOf(bkType),String.valueOf(lzgType), String.valueOf(BoardCurPage), String.valueOf(PageSize),0).setHttpListener(new HttpListener<BoardBrandList>() {
            @Override
            public void onSuccess(BoardBrandList boardBrandList, Response<BoardBrandList> response) {
                super.onSuccess(boardBrandList, response);
                // Stale replies return before touching loading, so they cannot reopen paging while
                // the newer request is still pending.
                if (seq != requestSeq)
                    return;
                loading = false;
                if (boardBrandList != null && boardBrandList.getData() != null) {

                    switch (boardBrandList.getErrcode()) {
                        case 0:
                            mAllContent = boardBrandList.getTotal();
                            // Only a refresh clears the list, and only once new data has arrived,
                            // so the old rows stay visible while the refresh is pending.
                            if(refresh)
                                boardBrandBeanList.clear();
                            boardBrandBeanList.addAll(boardBrandList.getData());
                            // With PageSize 30, a full page of 30 rows keeps paging on, while a
                            // page of 12 stops it until a later reply sets the flag again.
                            hasMore = boardBrandList.getData().size() >= PageSize;
                            boardFundAdapter.notifyDataSetChanged();
                            // The null check skips this step if the field has been cleared by the
                            // time the reply comes.
                            if (fundRefreshlayout != null) {
                                fundRefreshlayout.refreshFinish(0);
                                fundRefreshlayout.loadmoreFinish(0);
                            }
                            break;
                        case 1008:
                        case 1007:
                        case 1002:
                        case 1005:
                            // These error codes fetch a fresh token and then repeat the same
                            // request with the same refresh flag and the same BoardCurPage. The
                            // repeat sets loading again.
                            getToken(true, new BaseFragmentActivity.TokenListener() {
                                @Override
                                public void onGetToken() {
                                    getBoardStock(refresh);
                                }
                            });
                            break;
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BoardBrandList> response) {
                // On failure the indicators are stopped. BoardCurPage was already raised by the
                // scroll listener, so it is rolled back and that page is requested again next time.
                super.onFailure(e, response);
                // Only the current request may clear loading and undo its page increment; a stale
                // failure leaves both untouched.
                if (seq == requestSeq) {
                    loading = false;
                    if (!refresh)
                        BoardCurPage--;
                }
                // The indicators are stopped on any failure, whether it is current or stale.
                if (fundRefreshlayout != null) {
                    fundRefreshlayout.refreshFinish(0);
                    fundRefreshlayout.loadmoreFinish(0);
                }

            }
        }));
    }
}
