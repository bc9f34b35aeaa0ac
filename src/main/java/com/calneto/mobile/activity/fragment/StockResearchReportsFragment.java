/*
 * Shows a paged list of research reports for one stock code inside a StockDetailActivity.
 * setDefalut supplies the code and a refresh listener. onCreateView then inflates or reuses the
 * cached root view, attaches a new adapter and loads page 1 through a cached task. Scroll events
 * from the activity trigger addData for the following pages, which append to the adapter. isAdding
 * keeps only one page request in flight. Every finished request reports back to the listener
 * through onRefresh or onLoadmore.
 */
package com.calneto.mobile.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.android.async.SimpleCachedTask;
import com.litesuits.android.async.SimpleTask;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.adapter.StockReportAdapter;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.stock.StockNewsData;
import com.calneto.mobile.net.request.stock.GetStockNewsRichParam;
import com.calneto.mobile.utils.CalneToCommon;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class StockResearchReportsFragment extends BaseFragment2 {

    StockReportAdapter adapter;
    private String code;
    IOnRefreshLinenser linenser;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.empty)
    TextView empty;
    private int pageSize = 30;
    /**
     * One-based page number sent with each request. initData resets it to 1, and each scroll
     * trigger increments it before calling addData.
     */
    private int currentPage = 1;
    /**
     * Set before addData starts and cleared in its onPostExecute. Scroll triggers that arrive in
     * between are dropped instead of starting a second request.
     */
    private boolean isAdding;
    private boolean hasmore;

    /**
     * Must be called before onCreateView. initData, run from there, puts code into the cache key
     * and request, and calls linenser when the request finishes.
     */
    public void setDefalut(String code, IOnRefreshLinenser linenser) {
        this.code = code;
        this.linenser = linenser;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (CalneToCommon.isStockBgDark()) {
            // Same caching as in the other stock fragments: a still-reachable view is detached
            // from its old parent and reused. Because of that, the dark or light choice applies
            // only when the view is inflated anew.
            if (mRootView != null && mRootView.get() != null) {
                // 缓存的rootView需要判断是否已经被加过parent， 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            } else {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_stock_common_dark, null);
                mRootView = new WeakReference<View>(view);
            }
        } else {
            if (mRootView != null && mRootView.get() != null) {
                // 缓存的rootView需要判断是否已经被加过parent， 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            } else {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_stock_common_light, null);
                mRootView = new WeakReference<View>(view);
            }
        }
        ButterKnife.bind(this, mRootView.get());
        // A fresh adapter on every onCreateView, so any rows shown earlier are dropped and page 1
        // is fetched again by initData.
        adapter = new StockReportAdapter(mActivity);
        listview.setAdapter(adapter);
        empty.setText("小股跑了好远，也没有发现研报的影子~");
        // The list shows the empty label whenever the adapter reports no rows, including while the
        // first page is still loading.
        listview.setEmptyView(empty);
        initData();
        initAction();
        return mRootView.get();
    }

    /**
     * Casts the host to StockDetailActivity, so any other host throws ClassCastException. Both
     * callbacks return at once while the fragment is hidden, so a hidden fragment neither pages
     * nor touches its adapter.
     */
    private void initAction() {
        ((StockDetailActivity)mActivity).setOnScrollListener(new StockDetailActivity.OnScrollListener() {
            @Override
            public void onScrollStateChanged() {
                if (isHidden()) {
                    return;
                }
                if (isAdding) return;
                isAdding = true;
                // The page number advances even when the previous page came back empty. For
                // example, after page 1, a trigger asks for 2; if 2 is empty, the next trigger
                // asks for 3.
                currentPage++;
                addData(currentPage);
            }

            @Override
            public void onScroll() {
                if (isHidden()) {
                    return;
                }
                // Passes false to the adapter's isScroll on every scroll event while visible.
                adapter.isScroll(false);
            }
        });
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
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Registers the scroll listener again each time the fragment becomes visible.
            initAction();
        }
    }

    public void initData() {
        currentPage = 1;
        // The key combines the stock code with "_report", and the expiry is 10 seconds. Both are
        // handed to SimpleCachedTask, so repeated loads of the same code within that window can be
        // answered from its cache.
        new SimpleCachedTask<StockNewsData>(mActivity, code + "_report", 10, TimeUnit.SECONDS) {
            @Override
            protected StockNewsData doConnectNetwork() throws Exception {
                return BaseApplication.liteHttp.execute(new GetStockNewsRichParam(getActivity().getApplication(), "report", code, currentPage + "", "cd")).getResult();
            }

            @Override
            protected void onPostExecuteSafely(StockNewsData data, Exception exception) throws Exception {
                super.onPostExecuteSafely(data, exception);
                // On a null or empty result the adapter keeps its previous rows, but the listener
                // still receives onRefresh. Both paths therefore end with exactly one onRefresh
                // call.
                if (data == null || data.getData() == null || data.getData() == null || data.getData().size() == 0) {
                    linenser.onRefresh(StockResearchReportsFragment.this);
                    return;
                }
                // setData replaces the rows, unlike addData's append.
                adapter.setData(data.getData());
                adapter.notifyDataSetChanged();
                linenser.onRefresh(StockResearchReportsFragment.this);
            }
        }.execute();
    }

    /**
     * The parameter shadows the field, and the request uses the page number passed in at call
     * time.
     */
    public void addData(final int currentPage) {
        new SimpleTask<StockNewsData>() {
            @Override
            protected StockNewsData doInBackground() {
                return BaseApplication.liteHttp.execute(new GetStockNewsRichParam(getActivity().getApplication(), "report", code, currentPage + "", "cd")).getResult();
            }

            @Override
            protected void onPostExecute(StockNewsData stocklist) {
                super.onPostExecute(stocklist);
                // An empty or missing page reports onRefresh rather than onLoadmore. isAdding is
                // cleared on this path too, so later scroll triggers can still page.
                if (stocklist == null || stocklist.getData() == null || stocklist.getData() == null || stocklist.getData().size() == 0) {
                    linenser.onRefresh(StockResearchReportsFragment.this);
                    isAdding = false;
                    return;
                }
                // Appends the page's rows after those already in the adapter, then reports
                // onLoadmore.
                adapter.addData(stocklist.getData());
                adapter.notifyDataSetChanged();
                linenser.onLoadmore(StockResearchReportsFragment.this);
                isAdding = false;
            }
        }.execute();
    }
}
