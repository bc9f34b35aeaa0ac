/*
 * Shows a paged list of hot articles from the server and opens the clicked article in
 * OtherServicesActivity. onCreateView reuses or inflates the root view, builds a fresh list and
 * adapter, and requests page 1. refresh and loadMore are called from outside with a
 * PullToRefreshLayout; they set curPage and then call getDataList. Only the asynchronous callback
 * fills mDataList, and it reports the outcome to the last layout passed in. arc_id and mShowType
 * come from the fragment arguments and shape both the request and the adapter.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.OtherServicesActivity;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.adapter.TodayHotAdapter;
import com.calneto.mobile.activity.base.BaseFragment3;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.HotPointEntity;
import com.calneto.mobile.net.request.common.HotDataListParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.ListViewForScrollView;
import com.calneto.mobile.view.ViewPagerForScrollView;
import com.pulltorefresh.PullToRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * @description：今日资讯、今日头条
 */

public class TodayHotFragment extends BaseFragment3 {

    /**
     * Shown instead of the list when page 1 returns no items; unbind in onDestroyView sets it to
     * null.
     */
    @Bind(R.id.empty_container)
    View mEmptyContainer;

    private TodayHotAdapter mAdapter;
    /**
     * The adapter holds this same list, so the callback changes it in place and then notifies the
     * adapter.
     */
    private List<HotPointEntity.ListBean> mDataList;
    private ViewPagerForScrollView mViewPager;
    /**
     * Slot in mViewPager that this fragment registers its root view for; set through
     * securityInfoFragment.
     */
    private int mPosition;
    /**
     * The last layout handed to refresh or loadMore. It is null until the first pull, and until
     * then results are applied without signalling any layout.
     */
    private PullToRefreshLayout mRefreshLayout;
    private String arc_id = "";
    private static final int PAGE_SIZE = 30;
    /**
     * 1-based page number sent with the request. It is reset to 1 on create and on refresh,
     * advanced by loadMore, and stepped back when a request for a later page fails.
     */
    private int curPage = 1;
    @Bind(R.id.pullable_list_view)
    ListViewForScrollView mListView;

    public static final String SHOW_TYPE = "SHOW_TYPE";
    public static final String PARAM_ARTICLE_ID = "PARAM_ARTICLE_ID";
    /**
     * Defaults to SHOW_TYPE_TOU_TIAO. Once arguments exist it is replaced by the SHOW_TYPE value,
     * which Bundle.getInt returns as 0 when the key is absent.
     */
    private int mShowType = 2;
    public static final int SHOW_TYPE_ORGANIZATION = 1;
    public static final int SHOW_TYPE_TOU_TIAO = 2;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The root view is held only weakly, so it is inflated again when none was cached or the
        // cached one has been collected.
        if (mRootView == null || mRootView.get() == null) {
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_today_hot, null);
            mRootView = new WeakReference<>(v);
        } else {
            // 缓存的mRootView需要判断是否已经被加过parent，如果有parent需要从parent删除
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            // A view can have only one parent, so returning a still-attached cached root would
            // make the container's addView throw IllegalStateException.
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        ButterKnife.bind(this, mRootView.get());
        // This registration only happens if securityInfoFragment was called before the view is
        // created.
        if (mViewPager != null) mViewPager.setObjectForPosition(mRootView.get(), mPosition);
        Bundle args = getArguments();
        if (args != null) {
            // When the key is missing, getString returns null, and that null is then sent with the
            // request.
            arc_id = args.getString(PARAM_ARTICLE_ID);
            mShowType = args.getInt(SHOW_TYPE);
        }
        // Runs on every view creation, so rows loaded for an earlier view are dropped and page 1
        // is fetched again.
        setHeaderAndAdapter();
        curPage = 1;
        getDataList();
        return mRootView.get();
    }

    /**
     * Must be called before onCreateView for the pager registration there to happen.
     */
    public void securityInfoFragment(ViewPagerForScrollView viewPager, int position) {
        mViewPager = viewPager;
        mPosition = position;
    }

    /**
     * Creates an empty list and adapter, attaches them to mListView, and installs the row click
     * handler.
     */
    private void setHeaderAndAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new TodayHotAdapter(getActivity(),mShowType);
        mAdapter.setData(mDataList);
        mListView.setAdapter(mAdapter);
        mAdapter.setLisetner(new CalneToBaseAdapter.IOnClickLisetner<HotPointEntity.ListBean>() {
            @Override
            public void onClick0(View v, HotPointEntity.ListBean data) {
                Intent intent = new Intent(getActivity(), OtherServicesActivity.class);
                intent.putExtra("other_url", data.getUrl());
                intent.putExtra("other_title", data.getArticle_title());
                // Records the article as read before its row is recoloured.
                CalneToCommon.readed(mActivity, data.getArticle_id(), "TodayHotFragment");
                // The clicked view's tag is the row's holder. Each holder type has different text
                // views, so each branch greys its own fields to mark the row as read without
                // reloading the list.
                if (v.getTag() instanceof TodayHotAdapter.ViewHolder1) {
                    ((TodayHotAdapter.ViewHolder1) v.getTag()).articleTitle1
                            .setTextColor(getResources().getColor(R.color.text_third_title));
                    ((TodayHotAdapter.ViewHolder1) v.getTag()).readNum
                            .setTextColor(getResources().getColor(R.color.text_third_title));
                    ((TodayHotAdapter.ViewHolder1) v.getTag()).time
                            .setTextColor(getResources().getColor(R.color.text_third_title));
                } else if (v.getTag() instanceof TodayHotAdapter.ViewHolder2) {
                    ((TodayHotAdapter.ViewHolder2) v.getTag()).articleContent2
                            .setTextColor(getResources().getColor(R.color.text_third_title));
                } else if (v.getTag() instanceof TodayHotAdapter.ViewHolder3) {
                    ((TodayHotAdapter.ViewHolder3) v.getTag()).articleTitle3
                            .setTextColor(getResources().getColor(R.color.text_third_title));
                    ((TodayHotAdapter.ViewHolder3) v.getTag()).readNum
                            .setTextColor(getResources().getColor(R.color.text_third_title));
                    ((TodayHotAdapter.ViewHolder3) v.getTag()).time2
                            .setTextColor(getResources().getColor(R.color.text_third_title));
                }
                startActivity(intent);
            }

            @Override
            public void onClick1(View v, HotPointEntity.ListBean data) {
            }

            @Override
            public void onClick2(View v, HotPointEntity.ListBean data) {
            }
        });
    }

    private void getDataList() {
        // The page is sent as text together with arc_id and a fixed size of 30; for example,
        // curPage 3 becomes "3".
        final HotDataListParam param = new HotDataListParam(arc_id, curPage + "", PAGE_SIZE);
        param.setHttpListener(new HttpListener<HotPointEntity>() {
            @Override
            public void onSuccess(HotPointEntity data, Response<HotPointEntity> response) {
                super.onSuccess(data, response);

                // A code of 1 or more counts as success; anything else, including a null body,
                // takes the rollback path below.
                if(data!=null && data.getCode() >= 1) {
                    // Page 1 replaces the list; later pages only append to it.
                    if (curPage == 1) {
                        mDataList.clear();
                        mAdapter.notifyDataSetChanged();
                        if (mEmptyContainer == null || mListView == null) {
                            // The view was destroyed while the request was pending.
                        } else if (data.getData().getList() != null && data.getData().getList().size() > 0) {
                            mEmptyContainer.setVisibility(View.GONE);
                            mListView.setVisibility(View.VISIBLE);
                        } else {
                            mEmptyContainer.setVisibility(View.VISIBLE);
                            mListView.setVisibility(View.GONE);
                        }
                    }
                    // A null item list adds nothing, but the adapter is still notified and the
                    // layout is still finished.
                    if (data.getData().getList() != null) {
                        mDataList.addAll(data.getData().getList());
                    }
                    mAdapter.notifyDataSetChanged();

                    // Both finish calls are made whichever action started the request. The layout
                    // gets 0 on success, 2 when the server answers with a failing code, and 1 on a
                    // network failure.
                    if (mRefreshLayout != null) {
                        mRefreshLayout.refreshFinish(0);
                        mRefreshLayout.loadmoreFinish(0);
                    }
                } else {
                    // Stepping back keeps the next loadMore on the same page. For example, a
                    // failed load of page 3 returns curPage to 2, so the next pull asks for page 3
                    // again.
                    if (curPage > 1) curPage--;
                    if (mRefreshLayout != null) {
                        mRefreshLayout.refreshFinish(2);
                        mRefreshLayout.loadmoreFinish(2);
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<HotPointEntity> response) {
                super.onFailure(e, response);
                // Same rollback as for a rejected response.
                if (curPage > 1) curPage--;
                if (mRefreshLayout != null) {
                    mRefreshLayout.refreshFinish(1);
                    mRefreshLayout.loadmoreFinish(1);
                }
            }
        });
        // The request runs asynchronously, so the callback can arrive after onDestroyView has
        // cleared the bound views.
        BaseApplication.liteHttp.executeAsync(param);
    }

    public void refresh(PullToRefreshLayout layout) {
        // Kept so the callback can end this layout's refresh state.
        mRefreshLayout = layout;
        curPage = 1;
        getDataList();
    }

    public void loadMore(PullToRefreshLayout layout) {
        // Replaces any earlier layout, so the result is reported to whichever pull happened last.
        mRefreshLayout = layout;
        // The page number advances before the request and is stepped back if the request fails.
        curPage++;
        getDataList();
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
        // Sets mListView and mEmptyContainer to null; the pending callback checks both before
        // changing visibility.
        ButterKnife.unbind(this);
    }
}
