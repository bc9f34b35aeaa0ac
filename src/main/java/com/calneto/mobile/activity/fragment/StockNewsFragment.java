/*
 * Keeps one root view in a weak reference and gives it back on later onCreateView calls while it
 * still exists. Page 1 loads through a cached task keyed by stock code. Later pages load when the
 * host StockDetailActivity reports a scroll to the end. isAdding blocks overlapping loads and
 * currentPage counts the pages asked for. Every answer ends in the listener's onRefresh or
 * onLoadmore, so the host can end its own refresh or load state.
 */
package com.calneto.mobile.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.litesuits.android.async.SimpleCachedTask;
import com.litesuits.android.async.SimpleTask;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.adapter.StockAnnoAdapter;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.stock.StockNewsData;
import com.calneto.mobile.net.request.stock.GetStockNewsRichParam;
import com.calneto.mobile.utils.CalneToCommon;

import java.lang.ref.WeakReference;

/**
 * 个股详情“新闻”：与公告、研报页相同的列表，请求资讯接口的 news 类型，
 * 滚到底由 StockDetailActivity 的滚动监听加载下一页，点击打开新闻详情H5。
 */
public class StockNewsFragment extends BaseFragment2 {

    ListView listview;
    TextView empty;
    StockAnnoAdapter adapter;
    private String code;
    private int currentPage = 1;
    private boolean isAdding;
    /**
     * Called in every load callback without a null check, so setDefalut has to run first.
     */
    IOnRefreshLinenser linenser;

    /**
     * 必须在创建视图前调用：code 用于请求，linenser 接收刷新/加载完成
     */
    public void setDefalut(String code, IOnRefreshLinenser linkLinenser) {
        this.code = code;
        this.linenser = linkLinenser;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the kept root still exists, it is detached from its old parent so it can be
        // returned and attached again. Otherwise a new one is inflated, with the dark or light
        // layout chosen at that moment.
        if (mRootView != null && mRootView.get() != null) {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        } else {
            View view = LayoutInflater.from(getActivity()).inflate(CalneToCommon.isStockBgDark()
                    ? R.layout.fragment_stock_common_dark : R.layout.fragment_stock_common_light, null);
            mRootView = new WeakReference<View>(view);
        }
        listview = (ListView) mRootView.get().findViewById(R.id.listview);
        empty = (TextView) mRootView.get().findViewById(R.id.empty);
        // A new adapter on each view creation. initData below refills it from page 1.
        adapter = new StockAnnoAdapter(mActivity) {
            @Override
            protected String detailPage() {
                // The same adapter class serves other lists; this subclass picks the news detail
                // page and the NEWS read group.
                return "news_detail.html";
            }

            @Override
            protected String readGroup() {
                return "NEWS";
            }
        };
        listview.setAdapter(adapter);
        empty.setText("小股跑了好远，也没有发现新闻的影子~");
        listview.setEmptyView(empty);
        initData();
        initAction();
        return mRootView.get();
    }

    /**
     * 把宿主的滚动监听拿过来；重新显示时再调用一次
     */
    private void initAction() {
        ((StockDetailActivity) mActivity).setOnScrollListener(new StockDetailActivity.OnScrollListener() {
            @Override
            public void onScrollStateChanged() {
                // A hidden page ignores the host's scroll events. isAdding lets only one next-page
                // load run until its answer clears the flag.
                if (isHidden() || isAdding) {
                    return;
                }
                isAdding = true;
                // The counter moves before the request. Example: the first scroll to the end asks
                // for page 2.
                currentPage++;
                addData(currentPage);
            }

            @Override
            public void onScroll() {
                if (isHidden()) {
                    return;
                }
                adapter.isScroll(false);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Each time the page is shown again, its listener is registered with the host again.
            initAction();
        }
    }

    public void initData() {
        // Paging restarts at page 1 whenever the first page is loaded.
        currentPage = 1;
        // The cache key is the stock code plus "_news" and the time is 10 seconds, so a reload for
        // the same code within that time may reuse the stored result.
        new SimpleCachedTask<StockNewsData>(mActivity, code + "_news", 10, java.util.concurrent.TimeUnit.SECONDS) {
            @Override
            protected StockNewsData doConnectNetwork() throws Exception {
                // Runs off the main thread. The arguments are the type "news", the stock code, the
                // page as a String and "cd".
                return BaseApplication.liteHttp.execute(
                        new GetStockNewsRichParam(getActivity().getApplication(), "news", code, "" + currentPage, "cd")).getResult();
            }

            @Override
            protected void onPostExecuteSafely(StockNewsData newsData, Exception e) throws Exception {
                super.onPostExecuteSafely(newsData, e);
                // An empty or failed result leaves the rows already shown. onRefresh is called
                // either way.
                if (newsData != null && newsData.getData() != null && newsData.getData().size() != 0) {
                    adapter.setData(newsData.getData());
                }
                linenser.onRefresh(StockNewsFragment.this);
            }
        }.execute();
    }

    public void addData(final int page) {
        new SimpleTask<StockNewsData>() {
            @Override
            protected StockNewsData doInBackground() {
                return BaseApplication.liteHttp.execute(
                        new GetStockNewsRichParam(getActivity().getApplication(), "news", code, "" + page, "cd")).getResult();
            }

            @Override
            protected void onPostExecute(StockNewsData newsData) {
                super.onPostExecute(newsData);
                // A non-empty page is appended and reported as load-more; an empty or failed page
                // is reported as refresh. isAdding is cleared last so the next scroll can load.
                if (newsData != null && newsData.getData() != null && newsData.getData().size() != 0) {
                    adapter.addData(newsData.getData());
                    linenser.onLoadmore(StockNewsFragment.this);
                } else {
                    linenser.onRefresh(StockNewsFragment.this);
                }
                isAdding = false;
            }
        }.execute();
    }
}
