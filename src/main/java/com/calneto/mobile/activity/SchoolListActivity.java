/*
 * Lists school videos in a grid, paged from the server and filtered by tag, teacher, extra filter
 * items and a sort order. Every list request goes through requestData, which reads the shared
 * currPage, order, tag, teacher and mFilters at call time, so callers set those fields first. Tabs
 * and filter confirmations reset to page 1, pull-down refreshes page 1, and scrolling to the
 * bottom advances the page. A page 1 response replaces the list and toggles the empty view, while
 * later pages append. Filter options are fetched by requestFilterData into a SchoolFilterView, and
 * onNewIntent clears the filters and runs the whole setup again.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.school.SchoolGenericAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.school.SchoolFilterModel;
import com.calneto.mobile.model.school.SchoolOtherItemFilterModel;
import com.calneto.mobile.model.school.SchoolTagModel;
import com.calneto.mobile.model.school.SchoolVideoModel;
import com.calneto.mobile.model.school.VideoItemModel;
import com.calneto.mobile.net.request.school.GetSchoolGenericFilterRichParam;
import com.calneto.mobile.net.request.school.GetSchoolGenericListRichParam;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.SchoolFilterView;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：股市学院视频列表
 */
public class SchoolListActivity extends BaseFragmentActivity implements PullToRefreshLayout.OnRefreshListener {

    @Bind(R.id.refresh_grid_view)
    PullableGridView mGridView;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;
    @Bind(R.id.filter_container)
    LinearLayout mFilterContainer;
    @Bind(R.id.filter_bg)
    View mFilterBg;
    @Bind(R.id.best_new)
    TextView mBestNew;
    @Bind(R.id.best_hot)
    TextView mBestHot;
    @Bind(R.id.empty_container)
    View mEmptyContainer;
    @Bind(R.id.mark_info)
    TextView mMarkInfo;

    /**
     * Page that the next requestData call asks for; it starts at 1, is raised by the scroll
     * listener and is rolled back on failure.
     */
    private int currPage = 1;
    /**
     * These are tab types, not sort values: setSelectedTab maps BEST_HOT (1) to order 2 and any
     * other value to order 1.
     */
    public static final int BEST_NEW = 0;
    public static final int BEST_HOT = 1;
    private int order = 1; //1：最新排序    2：最热排序
    /**
     * Tag id filter; it is 0 until a hot tag or a type filter sets it, and onNewIntent resets it
     * to 0.
     */
    private int tag;
    /**
     * Teacher filter set by the filter view; it starts null, and onNewIntent resets it to null.
     */
    private String teacher;

    /**
     * Backing list shared with mAdapter; requestData changes it in place and then notifies the
     * adapter.
     */
    private List<VideoItemModel> mDataList; //数据列表
    private SchoolGenericAdapter mAdapter; //通用适配器

    private List<SchoolOtherItemFilterModel> mFilters; //其他筛选项
    private SchoolFilterView mFilterView;
    private SchoolTagModel mSchoolTagModel; //热门标签，有可能为空

    public static final String PARAM_HOT_TAG = "PARAM_HOT_TAG"; //热门标签Tag
    public static final String PARAM_SET_TAB = "PARAM_SET_TAB"; //设置选中项

    private int mSetTabType = 0; //默认为最新


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_list);
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initData() {
        // If the extra is missing this is null, and tag keeps its current value: 0 on first launch
        // or after onNewIntent.
        mSchoolTagModel = (SchoolTagModel) getIntent().getSerializableExtra(PARAM_HOT_TAG);
        mSetTabType = getIntent().getIntExtra(PARAM_SET_TAB, 0);
        mMarkInfo.setSelected(true);

        if (null != mSchoolTagModel) {
            tag = mSchoolTagModel.getId();
        }

        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });


        // The order matters: the grid's list, the adapter and the filter view must exist before
        // setSelectedTab and requestFilterData start requests whose callbacks use them.
        initGridView();
        initFilterView();
        setSelectedTab(mSetTabType);
        requestFilterData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null){
            //重置筛选条件后重新加载
            tag = 0;
            teacher = null;
            mFilters = null;
            // setIntent makes initData read the new extras; initData then builds a new list,
            // adapter and filter view.
            setIntent(intent);
            initData();
        }
    }

    /**
     * 初始化列表控件
     */
    private void initGridView() {
        // Pull-up is off, so paging happens only through the scroll listener below.
        mGridView.setCanPullUp(false);
        mGridView.setCanPullDown(true);
        mRefreshLayout.setOnRefreshListener(this);
        mDataList = new ArrayList<>();
        mAdapter = new SchoolGenericAdapter(this, mDataList);
        mGridView.setAdapter(mAdapter);

        mGridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Fires only when scrolling comes to rest with the last item visible. For example,
            // with 20 items and position 19 visible, currPage goes from 1 to 2 and the next page
            // is requested without a dialog.
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //加载更多
                if (view.getLastVisiblePosition() == (view.getCount() - 1) && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && scrollState != SCROLL_STATE_FLING) {
                    //获取新数据
                    currPage = currPage + 1;
                    requestData(false);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    /**
     * 初始化筛选控件
     */
    private void initFilterView() {
        // A new filter view replaces any earlier one in the container, which matters when
        // onNewIntent reruns initData.
        mFilterView = new SchoolFilterView(this);
        mFilterView.setOnConfirmListener(new SchoolFilterView.OnConfirmListener() {
            // Each confirmation updates one filter field and keeps the others, then reloads from
            // page 1 with the current order.
            @Override
            public void onTypeConfirm(int tagId) {
                tag = tagId;
                refreshData(); //刷新数据
            }

            @Override
            public void onMasterConfirm(String teacherName) {
                teacher = teacherName;
                refreshData(); //刷新数据
            }

            @Override
            public void onOtherConfirm(List<SchoolOtherItemFilterModel> filters) {
                mFilters = filters;
                refreshData(); //刷新数据
            }
        });
        //添加到筛选容器
        mFilterContainer.removeAllViews();
        mFilterContainer.addView(mFilterView);
        //设置背景
        mFilterView.setFilterBg(mFilterBg);

        //类别选择中设置热门标签名称
        if (null != mSchoolTagModel) {
            mFilterView.setFilterTitleFlText(mSchoolTagModel.getName());
        }
    }

    /**
     * 网络加载数据逻辑
     */
    private void requestData(final boolean isShowLoading) {
        // isShowLoading is false for scroll paging and pull-down refresh, and true for tab and
        // filter changes.
        if (isShowLoading) {
            showLoadingDialog();
        }
        BaseApplication.liteHttp.executeAsync(new GetSchoolGenericListRichParam(tag, teacher, mFilters, currPage, order)
                .setHttpListener(new HttpListener<SchoolVideoModel>() {
                    @Override
                    public void onSuccess(SchoolVideoModel model, Response<SchoolVideoModel> response) {
                        super.onSuccess(model, response);
                        if (isShowLoading) {
                            dismissLoadingDialog();
                        }
                        // Ends the refresh layout's state with 0 here and with 1 on failure; it
                        // runs even when the body has no data.
                        mRefreshLayout.refreshFinish(0);
                        // With no data, the list, the mark text and the empty view are left as
                        // they were.
                        if (model.getData() == null) {
                            return;
                        }
                        List<VideoItemModel> dataList = model.getData().getList();
                        //底线信息
                        mMarkInfo.setText(model.getData().getMark_info());
                        //重新请求数据，先清空原始数据
                        if (currPage == 1) {
                            mDataList.clear();
                            mAdapter.notifyDataSetChanged();

                            // An empty first page shows mEmptyContainer and hides the refresh
                            // layout; a non-empty one reverses that, so the grid reappears after
                            // an earlier empty result.
                            if (dataList == null || dataList.size() <= 0) {
                                mEmptyContainer.setVisibility(View.VISIBLE);
                                mRefreshLayout.setVisibility(View.GONE);
                                return;
                            } else {
                                mEmptyContainer.setVisibility(View.GONE);
                                mRefreshLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        //列表为空时重新创建
                        if (mDataList == null) {
                            mDataList = new ArrayList<>();
                        }

                        //添加数据到集合
                        if (dataList != null && dataList.size() > 0) {
                            mDataList.addAll(dataList);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<SchoolVideoModel> response) {
                        mRefreshLayout.refreshFinish(1);
                        if (isShowLoading) {
                            dismissLoadingDialog();
                        }
                        // Rolls back the page advanced by the scroll listener, so the next scroll
                        // asks for it again. For example, a failed page 3 leaves currPage at 2,
                        // while page 1 stays at 1.
                        if (currPage > 1) {
                            currPage = currPage - 1;
                        }
                        super.onFailure(e, response);
                    }
                }));
    }

    /**
     * 内部刷新数据
     */
    private void refreshData() {
        currPage = 1; //刷新数据重置为开始页
        // Shows the loading dialog and keeps the current order.
        requestData(true);
    }

    /**
     * 请求筛选数据
     */
    private void requestFilterData() {
        // Runs alongside the list request started by setSelectedTab; its result only fills the
        // filter view and leaves the list alone.
        BaseApplication.liteHttp.executeAsync(new GetSchoolGenericFilterRichParam().setHttpListener(new HttpListener<SchoolFilterModel>() {
            @Override
            public void onSuccess(SchoolFilterModel model, Response<SchoolFilterModel> response) {
                super.onSuccess(model, response);
                // A null model or null data leaves the filter view without options.
                if (model == null || model.getData() == null) {
                    return;
                }
                SchoolFilterModel.Data data = model.getData();
                //类型筛选
                mFilterView.setTypeData(SchoolListActivity.this, data.getTureTagSort(), mSchoolTagModel);
                //名师筛选
                mFilterView.setMjData(SchoolListActivity.this, data.getTeacherOrder());
                //其他筛选
                mFilterView.setOtherData(SchoolListActivity.this, data.getOthers());
            }

            @Override
            public void onFailure(HttpException e, Response<SchoolFilterModel> response) {
                super.onFailure(e, response);
            }
        }));
    }

    /**
     * 设置选中项
     */
    private void setSelectedTab(int type) {
        // Both branches reset to page 1 and reload before recoloring; the selected label gets
        // blue_search and the other gets text_first_title.
        if (type == BEST_HOT) {
            //最热
            currPage = 1;
            order = 2;
            requestData(true);

            mBestHot.setTextColor(getResources().getColor(R.color.blue_search));
            mBestNew.setTextColor(getResources().getColor(R.color.text_first_title));
        } else {
            currPage = 1;
            order = 1;
            requestData(true);

            mBestHot.setTextColor(getResources().getColor(R.color.text_first_title));
            mBestNew.setTextColor(getResources().getColor(R.color.blue_search));
        }

    }


    @OnClick(R.id.school_search)
    void schoolSearchClick(View view) {
        // Opens the aggregate search with PARAM_TYPE set to 2.
        Intent intent = new Intent(SchoolListActivity.this, AggregateSearchActivity.class);
        intent.putExtra("PARAM_TYPE", 2);
        startActivity(intent);
    }

    @OnClick(R.id.best_new)
    void bestNewClick(View view) {
        // Pressing the tab that is already selected still reloads page 1.
        setSelectedTab(BEST_NEW);
    }

    @OnClick(R.id.best_hot)
    void bestHotClick(View view) {
        setSelectedTab(BEST_HOT);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshView) {
        // No loading dialog is requested here; the response or failure calls refreshFinish to end
        // the pull-down state.
        currPage = 1;
        requestData(false);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshView) {

    }
}
