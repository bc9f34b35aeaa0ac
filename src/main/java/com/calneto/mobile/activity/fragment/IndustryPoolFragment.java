/*
 * Lists industries with their stocks in an expandable list, loaded 20 at a time. initData shows a
 * loading dialog, resets to page one, fetches through a cached task and replaces the adapter's
 * data. addData fetches the next page with a plain background task and appends it. After each
 * non-empty page, the response's hasmore flag switches load-more on or off in the refresh layout,
 * and pull-up calls addData. Tapping a stock row opens StockDetailActivity with that stock's code
 * under the "code" extra. A new adapter is created in every onCreateView, so a reused root view
 * starts empty until initData delivers.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.android.async.SimpleCachedTask;
import com.litesuits.android.async.SimpleTask;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.adapter.IndustryPoolListAdapter;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.Industries;
import com.calneto.mobile.model.Industry;
import com.calneto.mobile.net.request.common.GetIndustryPoolRichParam;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableExpandableListView;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * 行业股池
 */

public class IndustryPoolFragment extends BaseFragment2
{
    @Bind(R.id.industry_pool_listview)
    PullableExpandableListView industryPoolListview;
    @Bind(R.id.industry_pool_refreshlayout)
    PullToRefreshLayout industryPoolRefreshlayout;

    /**
     * Package-private and recreated in each onCreateView.
     */
    IndustryPoolListAdapter adapter;
    /**
     * Rows per page, sent with every request.
     */
    private int pageSize = 20;
    /**
     * 1-based page counter. initData resets it to 1, and addData raises it before each request.
     */
    private int currentPage = 1;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        if (mRootView == null || mRootView.get() == null)
        {
            // Inflated without a parent, so layout parameters declared on the layout's root
            // element are not resolved against a container.
            View rootView = LayoutInflater.from(getActivity()).inflate(
                    R.layout.fragment_industry_pool, null);
            // CAUTION: mRootView必须是成员变量，保存其引用
            mRootView = new WeakReference<>(rootView);
        } else
        {
            // A reused root is detached from its previous parent before being returned, because a
            // view can only have one parent.
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null)
            {
                parent.removeView(mRootView.get());
            }
        }
        // 使用ButterKnife注入
        ButterKnife.bind(this, mRootView.get());
        // The adapter is replaced even when the root view is reused, which drops earlier rows
        // until initData's response arrives.
        adapter = new IndustryPoolListAdapter(mActivity);
        industryPoolListview.setAdapter(adapter);
        // Passing null removes the dividers between rows.
        industryPoolListview.setDivider(null);
        // Any exception thrown while starting the load is printed and swallowed, so view creation
        // still returns the root.
        try
        {
            initData();
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        // Listeners are attached after the request has been started. The result arrives
        // asynchronously, so they are in place by then.
        initAction();
        return mRootView.get();

    }

    private void initAction()
    {

        industryPoolRefreshlayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout)
            {
                try
                {
                    initData();
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout)
            {
                try
                {
                    // Unlike the other fragments here, pull-up loads more. It is gated by
                    // enableLoadMore, which follows the last page's hasmore flag.
                    addData();
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
        industryPoolListview.setOnChildClickListener(new ExpandableListView.OnChildClickListener()
        {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id)
            {
                // The child row is cast to IndustryStock. Returning true marks the click as
                // handled.
                Industry.IndustryStock stock= (Industry.IndustryStock) adapter.getChild(groupPosition,childPosition);
                startActivity(new Intent(mActivity,StockDetailActivity.class).putExtra("code",stock.getStock_code()));
                return true;
            }
        });

    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public void initData()
    {
        // The dialog is shown only while the activity exists and is not finishing. The same check
        // guards dismiss.
        if (null != mActivity && !mActivity.isFinishing())
        {
            loadingDialog.show();
        }
        currentPage = 1;
        // The task is given the cache key "pool_industry" and a ten-second time span. The request
        // always asks for currentPage, which was just reset to 1.
        new SimpleCachedTask<Industries>(mActivity, "pool_industry", 10L, TimeUnit.SECONDS)
        {
            @Override
            protected Industries doConnectNetwork() throws Exception
            {
                // Runs the request synchronously inside the task's network step and returns its
                // parsed result.
                return BaseApplication.liteHttp.execute(new GetIndustryPoolRichParam(currentPage, pageSize)).getResult();
            }

            @Override
            protected void onPostExecuteSafely(Industries industries, Exception e) throws Exception
            {
                super.onPostExecuteSafely(industries, e);
                if (null != mActivity && !mActivity.isFinishing())
                {
                    loadingDialog.dismiss();
                }
                // Only a non-empty list updates load-more and the adapter. An empty or missing
                // result keeps the old rows, and the refresh still finishes with 0.
                if (industries != null && industries.getData()!= null && industries.getData().getList() != null && industries.getData().getList().size() != 0)
                {
                    if (industries.isHasmore())
                    {
                        industryPoolRefreshlayout.enableLoadMore(true);
                    } else
                    {
                        industryPoolRefreshlayout.enableLoadMore(false);
                    }

                    adapter.setData(industries.getData().getList());
                    adapter.notifyDataSetChanged();

                    industryPoolRefreshlayout.refreshFinish(0);
                } else
                {
                    industryPoolRefreshlayout.refreshFinish(0);

                }
            }
        }.execute();
    }

    /**
     * Raises the page before requesting; currentPage is not lowered when that page is empty. For
     * example, after page 1 a pull-up requests page 2, and another requests page 3 even if page 2
     * was empty.
     */
    public void addData()
    {
        currentPage += 1;
        new SimpleTask<Industries>()
        {
            @Override
            protected Industries doInBackground()
            {
                return BaseApplication.liteHttp.execute(new GetIndustryPoolRichParam(currentPage, pageSize)).getResult();
            }

            @Override
            protected void onPostExecute(Industries industries)
            {
                super.onPostExecute(industries);
                // If the fragment is detached, the result is dropped without touching the adapter
                // or views.
                if(!IndustryPoolFragment.this.isAdded()){return;}
                if (industries != null && industries.getData()!= null && industries.getData().getList() != null && industries.getData().getList().size() != 0)
                {
                    if (industries.isHasmore())
                    {
                        // The refresh layout may have been nulled by unbind, so each use is
                        // guarded.
                        if (null != industryPoolRefreshlayout)
                        {
                            industryPoolRefreshlayout.enableLoadMore(true);
                        }
                    } else
                    {
                        if (null != industryPoolRefreshlayout)
                        {
                            industryPoolRefreshlayout.enableLoadMore(false);
                        }
                    }
                    // Appends the rows, unlike initData, which replaces them.
                    adapter.addData(industries.getData().getList());
                    adapter.notifyDataSetChanged();
                    if (null != industryPoolRefreshlayout)
                    {
                        industryPoolRefreshlayout.loadmoreFinish(0);
                    }
                } else
                {
                    if (null != industryPoolRefreshlayout)
                    {
                        industryPoolRefreshlayout.loadmoreFinish(0);
                    }
                }
            }
        }.execute();
    }

    private void refreshData()
    {
        adapter.notifyDataSetChanged();

    }

}
