/*
 * Shows a stock's announcements as a paged list that grows as the user scrolls. The root view is
 * inflated once, in a dark or light layout, and kept through a weak reference. It is then bound,
 * given an adapter and an empty-state message, and loaded. setDefalut must be called before the
 * view is created, because both loaders use the stock code and report each result to the listener
 * it stores. initData loads page 1 and replaces the adapter's rows, while scroll events from the
 * host activity fetch further pages through addData. The isAdding flag lets only one such page
 * request start at a time.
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
import com.calneto.mobile.activity.adapter.StockAnnoAdapter;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.stock.StockNewsData;
import com.calneto.mobile.net.request.stock.GetStockNewsRichParam;
import com.calneto.mobile.utils.CalneToCommon;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 公告
 */
public class StockAnnouncementsFragment extends BaseFragment2 {

    @Bind(R.id.listview)
    public ListView listview;
    public ArrayList<ArrayList<String>> datas;
    StockAnnoAdapter adapter;
    private String code;
    private int pageSize = 30;
    /**
     * Page number of the latest request, starting at 1. initData resets it, and the scroll handler
     * advances it before each load-more.
     */
    private int currentPage = 1;
    private boolean hasmore;
    @Bind(R.id.empty)
    TextView empty;

    IOnRefreshLinenser linenser;
    /**
     * Set when a load-more starts and cleared when its result arrives, empty or not, so scroll
     * events in between are ignored.
     */
    private boolean isAdding;

    /**
     * Must run before onCreateView, because initData reads code right away and both loaders call
     * the stored listener when they finish.
     */
    public void setDefalut(String code, IOnRefreshLinenser linkLinenser) {
        this.code = code;
        this.linenser = linkLinenser;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (CalneToCommon.isStockBgDark()) {
            // A view still held by the weak reference is reused, so inflation is skipped; it is
            // detached from its old parent first.
            if (mRootView != null && mRootView.get() != null) {
                //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            } else {
                // Inflated without a parent, because the caller attaches the returned view to its
                // container.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_stock_common_dark, null);
                mRootView = new WeakReference<View>(view);
            }
        } else {
            if (mRootView != null && mRootView.get() != null) {
                //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            } else {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_stock_common_light, null);
                mRootView = new WeakReference<View>(view);
            }
        }
        // Binding runs on every onCreateView, reused view or not, since onDestroyView unbinds the
        // fields.
        ButterKnife.bind(this, mRootView.get());
        datas = new ArrayList<>();
        adapter = new StockAnnoAdapter(mActivity);
        listview.setAdapter(adapter);
        empty.setText("小股跑了好远，也没有发现公告的影子~");
        // The message shows whenever the adapter has no rows, both before the first load finishes
        // and when a load returns nothing.
        listview.setEmptyView(empty);
        initData();
        initAction();
        return mRootView.get();
    }

    private void initAction() {
        ((StockDetailActivity) mActivity).setOnScrollListener(new StockDetailActivity.OnScrollListener() {
            @Override
            public void onScrollStateChanged() {
                // Events reaching a hidden fragment are dropped, so it neither requests pages nor
                // changes the adapter's scroll flag.
                if (isHidden()) {
                    return;
                }
                if (isAdding) {
                    return;
                }
                isAdding = true;
                // The page number advances before the request; for example, after page 1 the first
                // accepted scroll event asks for page 2.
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
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again registers its scroll listener with the activity anew.
        if (!hidden){
            initAction();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Resets to page 1 and replaces the adapter's rows, so it also serves as a refresh.
     */
    public void initData() {
        currentPage = 1;
        // The cache key joins the stock code with a fixed suffix, so each stock gets its own
        // entry, and the task is given a 10-second duration.
        new SimpleCachedTask<StockNewsData>(mActivity, code + "_announcement", 10, TimeUnit.SECONDS) {
            @Override
            protected StockNewsData doConnectNetwork() throws Exception {
                StockNewsData announcementData = BaseApplication.liteHttp.execute(
                        new GetStockNewsRichParam(getActivity().getApplication(), "announcement", code, "" + currentPage, "cd")
                ).getResult();
                return announcementData;
            }

            @Override
            protected void onPostExecuteSafely(StockNewsData announcementData, Exception e) throws Exception {
                super.onPostExecuteSafely(announcementData, e);
                // Only a non-empty page replaces the adapter's data; an empty or missing result
                // keeps the earlier rows, but the listener gets onRefresh either way.
                if (announcementData != null && announcementData.getData() != null && announcementData.getData() != null && announcementData.getData().size() != 0) {
                    adapter.setData(announcementData.getData());
                    adapter.notifyDataSetChanged();
                    linenser.onRefresh(StockAnnouncementsFragment.this);
                } else {
                    linenser.onRefresh(StockAnnouncementsFragment.this);
                }
            }
        }.execute();
    }

    /**
     * The parameter shadows the field, so the request uses the page number the scroll handler
     * passed in.
     */
    public void addData(final int currentPage) {
        new SimpleTask<StockNewsData>() {
            @Override
            protected StockNewsData doInBackground() {
                StockNewsData announcementData = BaseApplication.liteHttp.execute(
                        new GetStockNewsRichParam(getActivity().getApplication(), "announcement", code, "" + currentPage, "cd")
                ).getResult();
                return announcementData;
            }

            @Override
            protected void onPostExecute(StockNewsData announcementData) {
                super.onPostExecute(announcementData);
                // A non-empty page is appended to the adapter and reported with onLoadmore; an
                // empty or missing page reports onRefresh instead.
                if (announcementData != null && announcementData.getData() != null && announcementData.getData() != null && announcementData.getData().size() != 0) {
                    datas = announcementData.getData();
                    adapter.addData(announcementData.getData());
                    adapter.notifyDataSetChanged();
                    linenser.onLoadmore(StockAnnouncementsFragment.this);
                    // isAdding is cleared in both branches, so the next scroll event can start
                    // another page.
                    isAdding = false;
                } else {
                    linenser.onRefresh(StockAnnouncementsFragment.this);
                    isAdding = false;
                }
            }
        }.execute();

    }
}
