/*
 * Course search page hosted by AggregateSearchActivity: reads the activity's search box, requests
 * one page of results over liteHttp and shows them. An empty query selects default mode, a single
 * list inside a scroll view under a header. A non-empty query selects search mode, a
 * pull-to-refresh list that loads the next page when scrolled to its end. initData resets to page
 * 1 and picks the mode. The scroll listener increments currPage. The async callback fills
 * mDataList, which backs the one adapter both lists share, and then toggles which container is
 * visible.
 */
package com.calneto.mobile.activity.fragment.school;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.AggregateSearchActivity;
import com.calneto.mobile.activity.SchoolListActivity;
import com.calneto.mobile.activity.adapter.school.SchoolListAdapter;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.school.SchoolSearchModel;
import com.calneto.mobile.model.school.VideoItemModel;
import com.calneto.mobile.net.request.school.GetSearchRichParam;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.ListViewForScrollView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class SchoolSearchFragment extends BaseFragment2 implements PullToRefreshLayout
        .OnRefreshListener {
    /**
     * Set by casting getActivity, so this fragment can only be hosted by AggregateSearchActivity.
     * The search fields it reads belong to that activity.
     */
    private AggregateSearchActivity mActivity;
    /**
     * Default-mode list inside mScrollView.
     */
    @Bind(R.id.information_search_list)
    ListViewForScrollView mInformationList;
    @Bind(R.id.msi_information_text)
    TextView informationText;
    @Bind(R.id.arrow_right)
    View mArrowRight;
    @Bind(R.id.top_container)
    View mTopContainer;
    @Bind(R.id.msi_information_container)
    View msi_information_container;
    @Bind(R.id.empty_text)
    TextView mEmptyText;
    @Bind(R.id.scroll_view)
    ScrollView mScrollView;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    /**
     * Search-mode list inside mRefreshLayout. It uses the same adapter as mInformationList.
     */
    @Bind(R.id.refresh_list_view)
    PullableListView mListView;
    @Bind(R.id.result_text)
    TextView mResultText;

    private SchoolListAdapter mSchoolAdapter;
    /**
     * 1-based page number sent with each request. It is reset to 1 by initData and incremented
     * only by the scroll listener.
     */
    private int currPage = 1;
    private List<VideoItemModel> mDataList;
    /**
     * Mode of the latest initData call. The scroll listener and informationClick read it, while
     * the response callback uses the value captured when its request was made.
     */
    private int type;
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_SEARCH = 2;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.school_search_fragment, container, false);
        // Must precede initView, which reads the bound fields.
        ButterKnife.bind(this, view);
        mActivity=(AggregateSearchActivity)getActivity();
        initView();
        // The Handler is created on the calling main thread, so showKeyWord runs there 350 ms
        // after the view is returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyWord();
            }
        }, 350);
        return view;
    }

    private void initView() {
        mActivity.mSearchText.requestFocus();
        mActivity.mSearchText.setHint("搜索课程名称/名家名称");
        // A single list and adapter serve both list views, so whichever container is visible shows
        // the same items.
        mDataList = new ArrayList<>();
        mSchoolAdapter = new SchoolListAdapter(mActivity, mDataList);
        mInformationList.setAdapter(mSchoolAdapter);
        mListView.setAdapter(mSchoolAdapter);
        // Moves the cursor to the end of text already in the box. Any exception is only printed,
        // and setup continues.
        try {
            String str = mActivity.mSearchText.getText().toString();
            if (!StringUtil.isEmpty(str)) {
                mActivity.mSearchText.setSelection(str.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mActivity.mSearchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mActivity.mSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the keyboard's search action or a hardware Enter key, whose event may
                // be null for IME actions. Returning true consumes the key so it is not handled
                // again.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH) ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    initData();
                    return true;
                }
                return false;
            }
        });

        // Pulling is disabled in both directions, so the next page comes from the scroll listener
        // instead of a pull gesture.
        mListView.setCanPullDown(false);
        mListView.setCanPullUp(false);
        mRefreshLayout.setOnRefreshListener(this);
        // Pauses image loading while the default list scrolls or flings.
        mInformationList.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, true));
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Requests the next page once scrolling stops with the last row visible. For
                // example, 20 rows and last visible position 19 makes the request for page 2 with
                // the current box text.
                if (absListView.getLastVisiblePosition() == absListView
                        .getCount() - 1 && scrollState == AbsListView.OnScrollListener
                        .SCROLL_STATE_IDLE) {
                    currPage++;
                    String key = mActivity.mSearchText.getText().toString();
                    requestData(type, key);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
            }
        });
        // Loads the first page as soon as the view is set up.
        initData();
    }


    /**
     * Starts a new query from page 1 and copies the key into the activity's second search field.
     */
    public void initData() {
        currPage = 1;
        String key = mActivity.mSearchText.getText().toString();
        if (!StringUtil.isEmpty(key)) {
            type = TYPE_SEARCH;
            requestData(type, key);

            mActivity.mSearchText1.setText(key);
        } else {
            type = TYPE_DEFAULT;
            requestData(type, "");
            mActivity.mSearchText1.setText("");
        }

    }

    /**
     * type is captured per request, so each response is handled in the mode it was asked in.
     * currPage, however, is read when the response arrives.
     */
    private void requestData(final int type, String key) {
        BaseApplication.liteHttp.executeAsync(new GetSearchRichParam(currPage, key)
                .setHttpListener(new HttpListener<SchoolSearchModel>() {
                    @Override
                    public void onFailure(HttpException e, Response<SchoolSearchModel>
                            response) {
                        super.onFailure(e, response);
                        // Responses can arrive after the fragment is detached, so touching its
                        // views then is skipped.
                        if (!isAdded()) {
                            return;
                        }
                        // The failure path and the success path both end the layout's load-more
                        // state, with different result codes.
                        mRefreshLayout.loadmoreFinish(1);
                    }

                    @Override
                    public void onSuccess(SchoolSearchModel mMagazineModel,
                                          Response<SchoolSearchModel> response) {
                        super.onSuccess(mMagazineModel, response);
                        if (!isAdded()) {
                            return;
                        }
                        mRefreshLayout.loadmoreFinish(0);
                        // With null data the list keeps its current items, but visibility below is
                        // still updated.
                        if (mMagazineModel.getData() != null) {
                            // Default mode always replaces the list. Search mode replaces it on
                            // page 1 and appends on later pages, so pages of 10 and 10 give 20
                            // rows.
                            if (type == TYPE_DEFAULT) {
                                mDataList.clear();
                                // Notifying right after clear means an empty response still
                                // removes the old rows from screen.
                                mSchoolAdapter.notifyDataSetChanged();
                                if (mMagazineModel.getData().getList() != null && mMagazineModel
                                        .getData().getList().size() > 0) {
                                    mDataList.addAll(mMagazineModel.getData().getList());
                                    mSchoolAdapter.notifyDataSetChanged();
                                }
                            } else {
                                if (currPage == 1) {
                                    mDataList.clear();
                                    mSchoolAdapter.notifyDataSetChanged();
                                }
                                if (mMagazineModel.getData().getList() != null && mMagazineModel
                                        .getData().getList().size() > 0) {
                                    mDataList.addAll(mMagazineModel.getData().getList());
                                    mSchoolAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                        if (type == TYPE_DEFAULT) {
                            informationText.setText("热门课程");
                            mArrowRight.setVisibility(View.VISIBLE);
                            mTopContainer.setVisibility(View.VISIBLE);
                            mRefreshLayout.setVisibility(View.GONE);
                            mScrollView.setVisibility(View.VISIBLE);
                        } else {
                            informationText.setText("");
                            mArrowRight.setVisibility(View.GONE);
                            mTopContainer.setVisibility(View.GONE);
                            mRefreshLayout.setVisibility(View.VISIBLE);
                            mScrollView.setVisibility(View.GONE);
                        }
                        mResultText.setVisibility(mDataList.size() > 0 ? View.VISIBLE : View.GONE);
                        // The empty message appears only for a search whose first page has no
                        // items. An empty later page leaves the rows already shown. This branch
                        // sets the final visibility of the scroll view and the refresh layout.
                        if (mDataList.size() <= 0 && type != TYPE_DEFAULT && currPage == 1) {
                            mEmptyText.setVisibility(View.VISIBLE);
                            mScrollView.setVisibility(View.GONE);
                            mRefreshLayout.setVisibility(View.GONE);
                        } else {
                            mEmptyText.setVisibility(View.GONE);
                            mScrollView.setVisibility(type == TYPE_DEFAULT ? View.VISIBLE : View
                                    .GONE);
                            mRefreshLayout.setVisibility(type ==
                                    TYPE_DEFAULT ? View.GONE : View.VISIBLE);
                        }
                    }
                }));
    }

    @OnClick(R.id.msi_information_container)
    void informationClick() {
        // Only in default mode does a tap open SchoolListActivity, with PARAM_SET_TAB set to 1.
        if (type == TYPE_DEFAULT) {
            Intent intent = new Intent(mActivity, SchoolListActivity.class);
            intent.putExtra("PARAM_SET_TAB", 1);
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // closeKeyWord runs before the base class tears down the view.
        closeKeyWord();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

    }
}
