/*
 * Shows a paged list of WinnerBean entries for the stock code passed as "finalCode". Page 1 loads
 * on start and on pull-to-refresh, and the next page loads when the list is scrolled to its end.
 * Paging is gated by curPage, hasLoadSuccess and hasMoreDate: a next-page load clears
 * hasLoadSuccess, the callback sets it again, and a failed next-page load rolls curPage back.
 * While scrolling, the height and top of each first visible row are recorded in recordSp to
 * estimate how far the list has moved. Once it has moved past the top, a floating header is put
 * into containView and filled from the first visible entry.
 */
package com.calneto.mobile.activity;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.WinnerAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.model.WinnerBean;
import com.calneto.mobile.net.request.stock.WinnerTopParamRich;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class WinnersActivity extends BaseFragmentActivity {

    @Bind(R.id.topBar)
    CalneToTopBar topBar;
    @Bind(R.id.listView)
    PullableListView listView;
    @Bind(R.id.containView)
    LinearLayout containView;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.emptyView)
    LinearLayout emptyView;

    private ViewHolder viewHolder;
    private WinnerAdapter winnerAdapter;
    /**
     * One-based page number sent with each request.
     */
    private int curPage = 1;
    private String stockCode = "";
    private boolean hasLoadSuccess = false;//是否已经加载成功
    private boolean hasMoreDate = true;//判断是否还有更多数据
    /**
     * This same list instance is handed to the adapter in viewAdapter, so a refresh clears and
     * refills it in place, and notifyDataSetChanged shows the change.
     */
    private List<WinnerBean.WinnerInfo> winnerInfos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.winners_layout);
        ButterKnife.bind(this);
        viewOnclick();
        viewAdapter();
        stockCode = getIntent().getStringExtra("finalCode");
        winnerData(true);
    }

    private void viewOnclick() {
        boolean darkBg = CalneToCommon.isStockBgDark();
        emptyView.setBackgroundColor(getResources().getColor(darkBg ? R.color._000f1d : R.color.white));
        // Pull-up loading is off; further pages come from the scroll listener instead, which is
        // why onLoadMore is empty.
        listView.setCanPullUp(false);
        topBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });

        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // A refresh restarts paging at page 1 and re-enables further loading; passing true
                // makes the callback clear the old rows.
                curPage = 1;
                hasMoreDate = true;
                winnerData(true);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

            }
        });
        // Inflated with containView for its layout params but not attached; floatView attaches it
        // only once the list has scrolled.
        final View flotView = LayoutInflater.from(this).inflate(darkBg ? R.layout.winner_layout_float_view_theme_dark
                : R.layout.winner_layout_float_view_theme_white, containView, false);
        viewHolder = new ViewHolder(flotView);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //自动加载更多数据
                if (view.getLastVisiblePosition() >= view.getCount() - 1) {
                    if (hasLoadSuccess && hasMoreDate) {
                        // Example: after page 1 loads, reaching the bottom asks for page 2; if
                        // that fails the callback puts curPage back to 1 and sets hasLoadSuccess,
                        // so the next bottom reach retries page 2.
                        curPage += 1;
                        hasLoadSuccess = false;//防止一次数据未加载完，又再次加载
                        winnerData(false);
                    }
                }
                floatView(view, firstVisibleItem, flotView);
            }
        });
    }


    private void floatView(AbsListView view, int firstVisibleItem, View floatView) {
        // Child 0 is the row at position firstVisibleItem, whatever the variable name says.
        View seconedChild = view.getChildAt(0);
        if (seconedChild != null) {
            ItemRecod itemRecord = (ItemRecod) recordSp.get(firstVisibleItem);
            if (null == itemRecord) {
                itemRecord = new ItemRecod();
            }
            itemRecord.height = seconedChild.getHeight();
            itemRecord.top = seconedChild.getTop();
            // SparseArray.append replaces an existing record for the same position, so each
            // position keeps its latest measurement.
            recordSp.append(firstVisibleItem, itemRecord);
            int scrollY = getScrollY(firstVisibleItem);//滚动距离
            // The header appears only when the list has moved down at all, and the child count
            // check keeps it from being added twice.
            if (scrollY > 0) {
                if (containView.getChildCount() < 1)
                    containView.addView(floatView);
            } else {
                containView.removeAllViews();
            }
        }
        try {
            // When firstVisibleItem is past the list's end, for example 0 on an empty list, get
            // throws and the catch leaves the header unchanged.
            WinnerBean.WinnerInfo winnerInfo = winnerInfos.get(firstVisibleItem);
            if (winnerInfo != null) {
                viewHolder.itemTime.setText(winnerInfo.getDate());
                CalneToCommon.setStockValueSymbol(viewHolder.raiseRate, winnerInfo.getIncreace(), true);
                CalneToCommon.setStockValueColor(this, viewHolder.raiseRate, winnerInfo.getIncreace());
                CalneToCommon.setStockValueSymbol(viewHolder.stockPrice, winnerInfo.getPrice(), false);
                // The colour id returned for the price is reused for pricePer, so both match.
                int colorId = CalneToCommon.setStockValueColor(this, viewHolder.stockPrice, winnerInfo.getPrice());
                viewHolder.pricePer.setTextColor(getResources().getColor(colorId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    SparseArray recordSp = new SparseArray(0);

    /**
     * Sums the recorded heights of all rows above firstVisibleItem, then subtracts the first
     * visible row's top, which is zero or negative. Example: rows 0 and 1 recorded at 100 px each
     * and row 2 first with top -30 gives 200 - (-30) = 230. Rows never recorded, such as those
     * skipped by a fast fling, add nothing, so the result can fall short of the true distance.
     */
    private int getScrollY(int firstVisibleItem) {

        int itemVisibleHeight = 0;
        for (int i = 0; i < firstVisibleItem; i++) {
            ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
            if (null != itemRecod) {
                itemVisibleHeight += itemRecod.height;
            }
        }
        ItemRecod itemRecod = (ItemRecod) recordSp.get(firstVisibleItem);
        // A position with no record counts as having top 0.
        if (null == itemRecod) {
            itemRecod = new ItemRecod();
        }

        return itemVisibleHeight - itemRecod.top;
    }

    /**
     * Latest height and top seen for one list position, keyed by position in recordSp.
     */
    private class ItemRecod {
        int height = 0;
        int top = 0;
    }

    private void viewAdapter() {
        winnerAdapter = new WinnerAdapter(this);
        winnerAdapter.setData(winnerInfos);
        listView.setAdapter(winnerAdapter);
    }


    /**
     * Requests page curPage for stockCode asynchronously. isRefresh decides whether a success
     * replaces or appends rows, and whether a failure rolls curPage back.
     */
    private void winnerData(final boolean isRefresh) {
        liteHttp.executeAsync(new WinnerTopParamRich(stockCode, curPage).setHttpListener(new HttpListener<WinnerBean>() {
            @Override
            public void onSuccess(WinnerBean winnerBean, Response<WinnerBean> response) {
                super.onSuccess(winnerBean, response);
                // A success needs code 1 and a non-null list; any other response takes the else
                // branch, like a failure for paging, and also shows the empty view.
                if (winnerBean != null && winnerBean.getCode() == 1 && winnerBean.getData() != null
                        && winnerBean.getData().getList() != null) {
                    if (isRefresh) {
                        winnerInfos.clear();
                    }
                    hasLoadSuccess = true;
                    winnerInfos.addAll(winnerBean.getData().getList());
                    winnerAdapter.notifyDataSetChanged();
                    // An empty page marks the end of the data; hasMoreDate stays false, which
                    // stops scroll loading until a pull-to-refresh resets it.
                    if (winnerBean.getData().getList().size() < 1) {
                        showToastOnce("暂无更多数据");
                        hasMoreDate = false;
                    }
                    // Checked after appending, so the empty view appears only when the list holds
                    // no rows at all.
                    if (winnerAdapter.getCount() < 1 && winnerBean.getData().getList().size() < 1) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                } else {
                    // A refresh keeps curPage at 1; a next-page failure undoes the increment and
                    // reopens the gate, so reaching the bottom again retries the same page.
                    if (!isRefresh) {
                        curPage -= 1;
                        hasLoadSuccess = true;
                    }
                    emptyView.setVisibility(View.VISIBLE);
                }
                // The pull-to-refresh indicator is finished in every branch, so it never stays
                // spinning after a reply.
                refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
            }

            @Override
            public void onFailure(HttpException e, Response<WinnerBean> response) {
                super.onFailure(e, response);
                if (!isRefresh) {
                    curPage -= 1;
                    hasLoadSuccess = true;
                }
                refreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
            }
        }));
    }

    /**
     * Holds the floating header's text views, bound from flotView in viewOnclick.
     */
    class ViewHolder {

        @Bind(R.id.itemTime)
        TextView itemTime;
        @Bind(R.id.raiseRate)
        TextView raiseRate;
        @Bind(R.id.stockPrice)
        TextView stockPrice;
        @Bind(R.id.pricePer)
        TextView pricePer;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
