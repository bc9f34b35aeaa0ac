/*
 * Shows two paged lists inside one pull-to-refresh layout: a list of masters filtered by
 * seller_class and sort order, and a school list of teacher items. Every tab check box and the
 * sort bar exist twice, once inline and once inside floatLayout, which becomes visible when
 * scrolled past the top view. Each tab handler sets both copies, swaps which list is visible and
 * sets isSchool, which decides whether refresh and load-more call masterList (paging on
 * masterbean.curpage) or requestData (paging on currPage). Favoriting and following run async
 * requests and, when the user is not logged in, resume through onActivityResult with the stored
 * master or item.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.MasterListAdapter;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.adapter.school.SchoolMasterListAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.model.MasterList;
import com.calneto.mobile.model.SelectBean;
import com.calneto.mobile.model.school.MasterInfoModel;
import com.calneto.mobile.model.school.MasterItemInfoModel;
import com.calneto.mobile.net.request.menber.PostFavoriteRichParam;
import com.calneto.mobile.net.request.ploy.MasterListParam;
import com.calneto.mobile.net.request.school.GetTeacherVideoListRichParam;
import com.calneto.mobile.net.request.school.PostCancelTeacherRichParam;
import com.calneto.mobile.net.request.school.PostConcernTeacherRichParam;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.FloatScrollView;
import com.calneto.mobile.view.MasterListTopView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.SelectListLinearLayout;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class MasterListActivity extends BaseFragmentActivity {
    /**
     * Request code for LoginActivity when an unfavorited master is tapped without a key. On
     * RESULT_OK, onActivityResult calls addFavorite with the stored master.
     */
    private final int ADD_FAV = 10000;
    /**
     * Request code used when MasterDetailActivity is opened. Its result carries a "follow" extra
     * that updates the stored master's fav flag.
     */
    private final int DEL_FAV = 10001;
    @Bind(R.id.masters_listview)
    PullableListView mastersListview;
    @Bind(R.id.masterlist_topbar)
    CalneToTopBar masterlistTopbar;
    @Bind(R.id.touguCheckBox)
    CheckBox touguCheckBox;
    @Bind(R.id.otherCheckBox)
    CheckBox otherCheckBox;
    @Bind(R.id.schoolCheckBox)
    CheckBox mSchoolCheckBox;
    @Bind(R.id.selectLin)
    SelectListLinearLayout selectLin;
    @Bind(R.id.refreshLayout)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.floatScrollView)
    FloatScrollView floatScrollView;
    @Bind(R.id.defaultSelectLin)
    LinearLayout defaultSelectLin;
    /**
     * Bottom of masterListTopView, captured when the window gains focus and used to compute the
     * scroll target.
     */
    private int searchLayoutTop;
    @Bind(R.id.masterListView)
    MasterListTopView masterListTopView;
    /**
     * The same ids occur inside floatLayout, so these float copies are looked up through
     * floatLayout.findViewById in initView rather than bound by ButterKnife.
     */
    SelectListLinearLayout selectLinFloat;
    /**
     * Last master tapped in the masters adapter. onActivityResult reads it after the login or
     * detail screen returns.
     */
    private MasterList.Master master;
    @Bind(R.id.floatLayout)
    View floatLayout;
    CheckBox touguCheckBoxFloat, otherCheckBoxFloat, mSchoolCheckBoxFloat;
    private List<MasterList.Master> masterlist = new ArrayList<MasterList.Master>();
    private MasterListAdapter masteradater;
    /**
     * Shared request state for the masters list: seller_class, curpage and orderby. The tab, sort
     * and paging handlers all change it before calling masterList.
     */
    private MasterListParam.Bean masterbean = new MasterListParam.Bean();
    /**
     * 1-based page for the school list, kept separately from masterbean.curpage.
     */
    private int currPage = 1;
    private boolean isSchool = false;
    /**
     * Intent extra read by setDefaultTab. SELECTED_SCHOOL_TAB opens the school list. Any other
     * value, or no extra, opens the masters list.
     */
    public static final String PARAM_SET_DEFAULT_TAB = "PARAM_SET_DEFAULT_TAB";
    public static final int DEFAULT_TAB = 0;
    public static final int SELECTED_SCHOOL_TAB = 1;
    private int mSelectedTab = 0;
    /**
     * The school item and row position waiting for a follow, kept across the login round trip.
     */
    private MasterItemInfoModel mMasterItemInfoModel;
    private int mPosition;
    /**
     * Value 0, distinct from ADD_FAV and DEL_FAV, so onActivityResult can tell the school follow
     * flow apart.
     */
    private static final int CONCERN_TEACHER_REUQEST_CODE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.masterlistactivity1);
        // Must run before initView, which dereferences floatLayout, refreshLayout and the other
        // bound fields.
        ButterKnife.bind(this);
        initView();
        initSelectButton();
        // initAdapter creates mDataList and mAdapter, which requestData's success callback fills.
        // It therefore has to come before setDefaultTab, which may start that request.
        initAdapter();
        setDefaultTab();
    }

    private void setDefaultTab() {
        // Example: an extra of 1 takes the school branch with seller_class "2", currPage 1 and
        // requestData(true). A missing extra yields 0 and masterList(true, true), using the
        // seller_class "1" set in initSelectButton.
        mSelectedTab = getIntent().getIntExtra(PARAM_SET_DEFAULT_TAB, DEFAULT_TAB);
        if (mSelectedTab == SELECTED_SCHOOL_TAB) {
            touguCheckBox.setChecked(false);
            otherCheckBox.setChecked(false);
            // The float copies are already set because initView ran first in onCreate.
            touguCheckBoxFloat.setChecked(false);
            otherCheckBoxFloat.setChecked(false);
            mSchoolCheckBoxFloat.setChecked(true);
            mSchoolCheckBox.setChecked(true);
            masterbean.seller_class = "2";
            mSchoolListView.setVisibility(View.VISIBLE);
            mastersListview.setVisibility(View.GONE);
            masterbean.curpage = 1;
            currPage = 1;
            isSchool = true;
            requestData(true);
            mastersListview.setSelection(1);
        } else {
            masterList(true, true);
        }
    }

    private void initView() {
        // Reads the float copies of the tabs and sort bar, then wires the refresh, scroll and
        // float click listeners that keep both copies in step.
        touguCheckBoxFloat = (CheckBox) floatLayout.findViewById(R.id.touguCheckBox);
        otherCheckBoxFloat = (CheckBox) floatLayout.findViewById(R.id.otherCheckBox);
        mSchoolCheckBoxFloat = (CheckBox) floatLayout.findViewById(R.id.schoolCheckBox);
        selectLinFloat = (SelectListLinearLayout) floatLayout.findViewById(R.id.selectLin);
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // The top view is refreshed on every pull, whichever list is showing.
                masterListTopView.refreshData();
                if (isSchool) {
                    // Page 1 makes requestData's success clear mDataList before adding. false
                    // skips the loading dialog, since the pull gesture shows its own progress.
                    currPage = 1;
                    requestData(false);
                } else {
                    masterbean.curpage = 1;
                    masterList(true, true);
                }
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                if (isSchool) {
                    // currPage is increased before the request and rolled back on failure.
                    currPage++;
                    requestData(false);
                } else {
                    // The page is raised before the request. masterList's onFailure lowers it
                    // again because isfresh is false; for example, a failed load of page 4 returns
                    // curpage to 3.
                    masterbean.curpage++;
                    masterList(false, false);
                }

            }
        });
        floatScrollView.setOnScrollListener(new FloatScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // Example: with the top view's bottom at 600, the float copy shows at scrollY 600
                // and hides at 599.
                if (scrollY >= masterListTopView.getBottom()) {
                    floatLayout.setVisibility(View.VISIBLE);
                } else {
                    floatLayout.setVisibility(View.GONE);
                }
            }
        });

        selectLinFloat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The five sort options are rebuilt on each tap of the float sort bar.
                selectLinFloat.setData(filterData());
            }
        });
        touguCheckBoxFloat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each float tab handler does the same as the matching case in onClick, updating
                // both inline and float check boxes so the two copies never disagree.
                touguCheckBox.setChecked(true);
                otherCheckBox.setChecked(false);
                touguCheckBoxFloat.setChecked(true);
                otherCheckBoxFloat.setChecked(false);
                mSchoolCheckBoxFloat.setChecked(false);
                mSchoolCheckBox.setChecked(false);
                masterbean.seller_class = "1";
                mSchoolListView.setVisibility(View.GONE);
                mastersListview.setVisibility(View.VISIBLE);
                masterbean.curpage = 1;
                masterList(true, true);
                isSchool = false;
            }
        });
        otherCheckBoxFloat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                touguCheckBox.setChecked(false);
                otherCheckBox.setChecked(true);
                touguCheckBoxFloat.setChecked(false);
                otherCheckBoxFloat.setChecked(true);
                mSchoolCheckBoxFloat.setChecked(false);
                mSchoolCheckBox.setChecked(false);
                masterbean.seller_class = "2";
                mSchoolListView.setVisibility(View.GONE);
                mastersListview.setVisibility(View.VISIBLE);
                masterbean.curpage = 1;
                masterList(true, true);
                isSchool = false;
            }
        });
        mSchoolCheckBoxFloat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                touguCheckBox.setChecked(false);
                otherCheckBox.setChecked(false);
                touguCheckBoxFloat.setChecked(false);
                otherCheckBoxFloat.setChecked(false);
                mSchoolCheckBoxFloat.setChecked(true);
                mSchoolCheckBox.setChecked(true);
                // The school tab also sets seller_class "2" and resets masterbean.curpage, though
                // requestData itself only reads currPage.
                masterbean.seller_class = "2";
                mSchoolListView.setVisibility(View.VISIBLE);
                mastersListview.setVisibility(View.GONE);
                masterbean.curpage = 1;
                currPage = 1;
                isSchool = true;
                requestData(true);
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Measured here rather than in onCreate, because there layout has not yet run and
            // getBottom would return 0.
            searchLayoutTop = masterListTopView.getBottom();
            // Example: bottom 800 and defaultSelectLin height 120 scroll to y 680. The extra stays
            // on the intent, so this repeats each time the window regains focus.
            if (getIntent().getBooleanExtra("SCROLLMID", false))
                floatScrollView.smoothScrollTo(0, searchLayoutTop - defaultSelectLin.getHeight());
        }
    }

    private void initSelectButton() {
        // Default seller_class for the masters list. setDefaultTab may later replace it with "2".
        masterbean.seller_class = "1";
        // Both sort bars show the chosen label on both copies, then reload page 1 with orderby set
        // to the option id from filterData ("0" to "4").
        selectLin.setTvOnclickListner(new SelectListLinearLayout.tvOnclickListner() {
            @Override
            public void tvOnClick(SelectBean bean) {
                selectLin.setText(bean.name);
                selectLinFloat.setText(bean.name);
                masterbean.curpage = 1;
                masterbean.orderby = bean.id;
                masterList(true, true);
            }
        });

        selectLinFloat.setTvOnclickListner(new SelectListLinearLayout.tvOnclickListner() {
            @Override
            public void tvOnClick(SelectBean bean) {
                selectLin.setText(bean.name);
                selectLinFloat.setText(bean.name);
                masterbean.curpage = 1;
                masterbean.orderby = bean.id;
                masterList(true, true);
            }
        });
        masterlistTopbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                Intent intent = new Intent(MasterListActivity.this, AggregateSearchActivity.class);
                // The right button opens AggregateSearchActivity with PARAM_TYPE 1.
                intent.putExtra("PARAM_TYPE", 1);
                startActivity(intent);
            }
        });
    }

    private void initAdapter() {
        // The adapter calls onClick0 for the favorite action and onClick1 for opening a master.
        // onClick2 is left empty.
        masteradater = new MasterListAdapter(this, true, new CalneToBaseAdapter.IOnClickLisetner<MasterList.Master>() {
            @Override
            public void onClick0(View v, MasterList.Master master) {
                // Stored so that the ADD_FAV result can finish favoriting the same master after
                // login.
                MasterListActivity.this.master = master;
                Intent intent = new Intent(MasterListActivity.this, LoginActivity.class);
                // Tapping an already favorited master does nothing here. Only adding a favorite is
                // handled.
                if (!master.is_fav()) {
                    if (StringUtil.isEmpty(BaseApplication.getKey())) {
                        startActivityForResult(intent, ADD_FAV);
                    } else {
                        addFavorite(master);
                    }
                }
            }

            @Override
            public void onClick1(View v, MasterList.Master master) {
                MasterListActivity.this.master = master;
                // An empty seller id maps to 0 instead of being parsed.
                int id = StringUtil.isEmpty(master.getSeller_id()) ? 0 : Integer.parseInt(master.getSeller_id());
                // seller_type 0 opens the error screen with no result expected. Other types open
                // the detail screen under DEL_FAV so the follow state can come back.
                if (master.getSeller_type() == 0) {
                    startActivity(new Intent(MasterListActivity.this, MasterInfoErrorActivity.class));
                } else {
                    startActivityForResult(new Intent(MasterListActivity.this, MasterDetailActivity.class)
                            .putExtra("id", id), DEL_FAV);
                }
            }

            @Override
            public void onClick2(View v, MasterList.Master object) {

            }
        });
        masteradater.setMasterListOnclickListner(new MasterListAdapter.MasterListOnclickListner() {
            @Override
            public void masterLiveClick(MasterList.Master master) {
                int id = Integer.parseInt(master.getSeller_id());
                MasterListActivity.this.startActivity(new Intent(MasterListActivity.this, MasterLiveRoomActivity.class)
                        .putExtra("sellerId", id));
            }
        });
        // The adapter gets the masterlist instance itself. masterList clears and appends to that
        // list in place, so the field must not be reassigned.
        masteradater.setData(masterlist);
        mastersListview.setAdapter(masteradater);
        // The school list's adapter and follow listener are created here.
        bindSchoolData();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The top view sees every result first, whatever the request code or outcome.
        masterListTopView.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Without a stored master, ADD_FAV and DEL_FAV results are dropped. The school branch
            // below still runs for its own request code.
            if (master == null && requestCode != CONCERN_TEACHER_REUQEST_CODE) return;
            switch (requestCode) {
                case ADD_FAV:
                    addFavorite(master);
                    break;
                case DEL_FAV:
                    // One literal value of "follow" sets the master as not favorited, the other
                    // sets it as favorited. Any other value leaves the flag unchanged, but the
                    // list is still redrawn.
                    String follow = data.getStringExtra("follow");
                    if ("关注".equals(follow)) {
                        master.setIs_fav(false);
                    } else if ("已关注".equals(follow)) {
                        master.setIs_fav(true);
                    }
                    masteradater.notifyDataSetChanged();
                    break;
            }
        }

        // For code 0 the switch above matches no case, so this block handles the school follow on
        // its own.
        if (requestCode == CONCERN_TEACHER_REUQEST_CODE && resultCode == RESULT_OK) {
            if (mMasterItemInfoModel == null) {
                return;
            }
            // After login, an item with is_concern 0 is followed and any other value is cancelled.
            // The tap handler only follows, so cancelTeacher is reached only from here.
            if (mMasterItemInfoModel.getIs_concern() == 0) {
                concernTeacher();
            } else {
                cancelTeacher();
            }
            // The pending item is cleared at once. The concern or cancel request has already
            // captured its item and position.
            mMasterItemInfoModel = null;
            mPosition = 0;
        }
    }

    private void addFavorite(final MasterList.Master master) {
        // The id is derived as in onClick1. On code 1 the master is marked as favorited, its count
        // is raised and only its row is redrawn.
        int id = StringUtil.isEmpty(master.getSeller_id()) ? 0 : Integer.parseInt(master.getSeller_id());
        BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.Master, id)
                .setHttpListener(new HttpListener<BaseData>() {
                    @Override
                    public void onSuccess(BaseData data, Response<BaseData> response) {
                        super.onSuccess(data, response);
                        // The dialog shown in onStart is closed on both success and failure.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        if (data.getCode() == 1) {
                            master.setIs_fav(true);
                            try {
                                // Example: fav_num "12" becomes "13". A non-numeric count is
                                // caught and left as is, while the fav flag stays set.
                                int c = Integer.valueOf(master.getFav_num()) + 1;
                                master.setFav_num("" + c);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            String seller_id = master.getSeller_id();
                            updateSingleRow(seller_id);
                        }
                    }

                    @Override
                    public void onStart(AbstractRequest<BaseData> request) {
                        super.onStart(request);
                        loadingDialog.show();
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseData> response) {
                        super.onFailure(e, response);
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                }));
    }

    private void updateSingleRow(String seller_id) {
        // Only visible rows are scanned. Off-screen rows show the new state when the adapter binds
        // them again.
        if (mastersListview != null) {
            int start = mastersListview.getFirstVisiblePosition();
            int last = mastersListview.getLastVisiblePosition();
            for (int position = start; position <= last; position++) {
                MasterList.Master user = (MasterList.Master) mastersListview.getItemAtPosition(position);
                if (seller_id.equals(user.getSeller_id())) {
                    // Child views are indexed from the first visible position. Example: first
                    // visible 5 and a match at 7 give child 2, which is passed to getView as the
                    // convertView to rebind in place.
                    int wantedPosition = position - start;
                    View wantedView = mastersListview.getChildAt(wantedPosition);
                    if (masteradater != null) {
                        masteradater.getView(position, wantedView, mastersListview);
                    }
                    // Stops at the first row with that seller id.
                    break;
                }
            }
        }
    }

    private List<SelectBean> filterData() {
        // Five sort options with ids "0" to "4", all of type 1, built fresh on each call. The
        // chosen id becomes masterbean.orderby.
        List<SelectBean> filter = new ArrayList<SelectBean>();
        SelectBean bb = new SelectBean();
        bb.id = "0";
        bb.name = "综合排序";
        bb.type = 1;
        filter.add(bb);
        SelectBean lbb2 = new SelectBean();
        lbb2.id = "1";
        lbb2.name = "成功率";
        lbb2.type = 1;
        filter.add(lbb2);
        SelectBean lbb3 = new SelectBean();
        lbb3.id = "2";
        lbb3.name = "总收益";
        lbb3.type = 1;
        filter.add(lbb3);
        SelectBean lbb4 = new SelectBean();
        lbb4.id = "3";
        lbb4.name = "满意度";
        lbb4.type = 1;
        filter.add(lbb4);
        SelectBean lbb6 = new SelectBean();
        lbb6.id = "4";
        lbb6.name = "活跃度";
        lbb6.type = 1;
        filter.add(lbb6);
        return filter;
    }

    private void masterList(final boolean isfresh, final boolean scroToTop) {
        // isfresh forces page 1 and, on success, clears the list before adding. scroToTop adds an
        // extra notify right after the clear. With isfresh false the page is appended to the
        // existing rows.
        if (isfresh) {
            masterbean.curpage = 1;
        }
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new MasterListParam(masterbean)
                .setHttpListener(new HttpListener<MasterList>() {
                    @Override
                    public void onSuccess(final MasterList result, Response<MasterList> response) {
                        super.onSuccess(result, response);
                        // A null result or a code below 1 leaves the list untouched and ends both
                        // spinners with status 2.
                        if (result != null && result.getCode() >= 1) {
                            if (isfresh) {
                                masterlist.clear();
                                if (scroToTop) {
                                    masteradater.notifyDataSetChanged();
                                }
                            }
                            if (result.getData() != null && result.getData().getList() != null) {
                                masterlist.addAll(result.getData().getList());
                            }
                            masteradater.notifyDataSetChanged();
                            // Status 0 when rows arrived, 2 when the page was missing or empty,
                            // and 1 in onFailure.
                            if (result.getData() == null || result.getData().getList() == null || result.getData().getList().size() <= 0) {
                                refreshLayout.refreshFinish(2);
                                refreshLayout.loadmoreFinish(2);
                            } else {
                                refreshLayout.refreshFinish(0);
                                refreshLayout.loadmoreFinish(0);
                            }
                        } else {
                            refreshLayout.refreshFinish(2);
                            refreshLayout.loadmoreFinish(2);
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(HttpException e, Response<MasterList> response) {
                        super.onFailure(e, response);
                        // Only load-more rolls back. A refresh already asked for page 1, so there
                        // is nothing to undo.
                        if (!isfresh && masterbean.curpage > 1) {
                            masterbean.curpage--;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.refreshFinish(1);
                            refreshLayout.loadmoreFinish(1);
                        }
                        dismissLoadingDialog();
                    }
                }));
    }

    private void requestData(final boolean isShowLoading) {
        // true for tab switches, false for pull gestures, which show their own progress. The
        // request uses currPage as it is when the request is built.
        if (isShowLoading) {
            showLoadingDialog();
        }
        BaseApplication.liteHttp.executeAsync(new GetTeacherVideoListRichParam(currPage).setHttpListener(new HttpListener<MasterInfoModel>() {
            @Override
            public void onSuccess(MasterInfoModel data, Response<MasterInfoModel> response) {
                super.onSuccess(data, response);
                if (refreshLayout != null) {
                    // Both spinners end with 0 before the data is checked. Load-more is then set
                    // again, to 2, if the page is empty.
                    refreshLayout.refreshFinish(0);
                    refreshLayout.loadmoreFinish(0);
                }
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                if (data.getData() != null) {
                    final List<MasterItemInfoModel> itemModelList = data.getData().getList();
                    // Page 1 replaces the list, while later pages append. A null data section
                    // leaves mDataList untouched.
                    if (currPage == 1) {
                        mDataList.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    if (itemModelList != null && itemModelList.size() > 0) {
                        mDataList.addAll(itemModelList);
                        mAdapter.notifyDataSetChanged();
                        if (refreshLayout != null) {
                            refreshLayout.loadmoreFinish(0);
                        }
                    } else {
                        if (refreshLayout != null) {
                            refreshLayout.loadmoreFinish(2);
                        }
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<MasterInfoModel> response) {
                super.onFailure(e, response);
                // Example: a failed load of page 3 returns currPage to 2. A failed page 1 stays at
                // 1.
                if (currPage > 1) {
                    currPage--;
                }
                if (refreshLayout != null) {
                    refreshLayout.refreshFinish(1);
                    refreshLayout.loadmoreFinish(1);
                }
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the inline sort bar is passed onDestory here.
        selectLin.onDestory();
    }

    @OnClick({R.id.touguCheckBox, R.id.otherCheckBox, R.id.schoolCheckBox,R.id.selectLin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.touguCheckBox:
                touguCheckBox.setChecked(true);
                otherCheckBox.setChecked(false);
                touguCheckBoxFloat.setChecked(true);
                otherCheckBoxFloat.setChecked(false);
                mSchoolCheckBoxFloat.setChecked(false);
                mSchoolCheckBox.setChecked(false);
                masterbean.seller_class = "1";
                mSchoolListView.setVisibility(View.GONE);
                mastersListview.setVisibility(View.VISIBLE);
                masterbean.curpage = 1;
                isSchool = false;
                // isSchool is cleared before the request here, while the float handlers clear it
                // after. The request is async, so the flag is set before any callback either way.
                masterList(true, true);
                break;
            case R.id.otherCheckBox:
                touguCheckBox.setChecked(false);
                otherCheckBox.setChecked(true);
                touguCheckBoxFloat.setChecked(false);
                otherCheckBoxFloat.setChecked(true);
                mSchoolCheckBoxFloat.setChecked(false);
                mSchoolCheckBox.setChecked(false);
                masterbean.seller_class = "2";
                mSchoolListView.setVisibility(View.GONE);
                mastersListview.setVisibility(View.VISIBLE);
                masterbean.curpage = 1;
                isSchool = false;
                masterList(true, true);
                break;
            case R.id.schoolCheckBox:
                touguCheckBox.setChecked(false);
                otherCheckBox.setChecked(false);
                touguCheckBoxFloat.setChecked(false);
                otherCheckBoxFloat.setChecked(false);
                mSchoolCheckBoxFloat.setChecked(true);
                mSchoolCheckBox.setChecked(true);
                masterbean.seller_class = "2";
                isSchool = true;
                // Both page counters go back to 1. Switching back to a masters tab then starts
                // from page 1 as well.
                masterbean.curpage = 1;
                mSchoolListView.setVisibility(View.VISIBLE);
                mastersListview.setVisibility(View.GONE);
                currPage = 1;
                requestData(true);
                break;
            case R.id.selectLin:
                selectLin.setData(filterData());
                break;
        }
    }

    @Bind(R.id.school_list_view)
    PullableListView mSchoolListView;
    List<MasterItemInfoModel> mDataList;
    SchoolMasterListAdapter mAdapter;

    /**
     * 绑定名师学院的数据
     */
    private void bindSchoolData() {
        // mDataList is the list instance given to the adapter, so requestData must change it in
        // place rather than replace it.
        mDataList = new ArrayList<>();
        mAdapter = new SchoolMasterListAdapter(this, mDataList, 2);
        mAdapter.setOnClickListener(new SchoolMasterListAdapter.OnFollowClickListener() {
            @Override
            public void onClick(MasterItemInfoModel itemInfo, int position) {
                // The item and position are recorded before the login check, so onActivityResult
                // can finish the follow if login(CONCERN_TEACHER_REUQEST_CODE) returns false.
                mMasterItemInfoModel = itemInfo;
                mPosition = position;
                if (!login(CONCERN_TEACHER_REUQEST_CODE)) {
                    return;
                }
                // A tap on an item already followed sends no request.
                if (mMasterItemInfoModel.getIs_concern() == 0) {
                    concernTeacher();
                }
            }
        });
        mSchoolListView.setAdapter(mAdapter);
    }

    /**
     * 关注名师
     */
    private void concernTeacher() {
        // Item and position are copied into finals because onActivityResult clears the fields as
        // soon as this returns. On code 1 the row is updated to 1 and a success toast is shown.
        // Otherwise the server message is shown. A failure shows nothing.
        final MasterItemInfoModel itemInfo = mMasterItemInfoModel;
        final int position = mPosition;
        BaseApplication.liteHttp.executeAsync(new PostConcernTeacherRichParam(mMasterItemInfoModel.getId())
                .setHttpListener(new HttpListener<BaseStringData>() {
                    @Override
                    public void onSuccess(BaseStringData data, Response<BaseStringData> response) {
                        super.onSuccess(data, response);
                        if (data.getCode() == 1) {
                            mAdapter.updateView(itemInfo, 1, position);
                            ShowToast("关注名师成功", Toast.LENGTH_SHORT);
                        } else {
                            ShowToast(data.getMessage(), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseStringData> response) {
                        super.onFailure(e, response);
                    }
                }));
    }

    /**
     * 取消关注名师
     */
    private void cancelTeacher() {
        // Captures the same pair as concernTeacher. On code 1 the row is updated to 0. A toast
        // with data.getData() is shown whatever the code.
        final MasterItemInfoModel itemInfo = mMasterItemInfoModel;
        final int position = mPosition;
        BaseApplication.liteHttp.executeAsync(new PostCancelTeacherRichParam(mMasterItemInfoModel.getId())
                .setHttpListener(new HttpListener<BaseStringData>() {
                    @Override
                    public void onSuccess(BaseStringData data, Response<BaseStringData> response) {
                        super.onSuccess(data, response);
                        if (data.getCode() == 1) {
                            mAdapter.updateView(itemInfo, 0, position);
                        }
                        ShowToast(data.getData(),Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseStringData> response) {
                        super.onFailure(e, response);
                    }
                }));
    }
}
