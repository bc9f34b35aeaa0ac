/*
 * Shows a school index screen: a pull-to-refresh list of video columns, framed by a header of
 * marquee text, banner and ad cells, and a footer of up to five hot-tag buttons, all filled from
 * one async request. onCreate binds the views and builds the header and footer before the adapter
 * is set. It then issues the first request with a loading dialog and registers a receiver so LOGIN
 * and LOGOUT broadcasts re-request without a dialog. Taps on tags, ads and search start other
 * activities. The play-history ad can wait for login, holding its intent in mIntent until
 * onActivityResult.
 */
package com.calneto.mobile.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.school.SchoolIndexAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.school.SchoolAdvModel;
import com.calneto.mobile.model.school.SchoolIndexModel;
import com.calneto.mobile.model.school.SchoolIndexVideoModel;
import com.calneto.mobile.model.school.SchoolTagModel;
import com.calneto.mobile.net.request.school.GetSchoolIndexRichParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.JPushTag;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.SchoolIndexBanner;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class SchoolActivity extends BaseFragmentActivity implements PullToRefreshLayout.OnRefreshListener {

    /**
     * Request code passed to login(...) for the history ad; onActivityResult matches it to start
     * the pending intent.
     */
    private static final int HISTORY_LOGIN_REQUEST = 1;

    @Bind(R.id.refresh_list_view)
    PullableListView mListView;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    private View mHeader;
    private View mFooter;
    /**
     * Shared by reference with mAdapter, so updates must change this list in place and then notify
     * the adapter.
     */
    private List<SchoolIndexVideoModel> mDataList;
    private SchoolIndexAdapter mAdapter;
    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school);
        // Must run before initData, which dereferences mToolBar, mListView and mRefreshLayout.
        ButterKnife.bind(this);

        initData();
        IntentFilter filter = new IntentFilter();
        filter.addAction("LOGIN");
        filter.addAction("LOGOUT");
        // Unregistered in onDestroy; while registered, each LOGIN or LOGOUT broadcast triggers a
        // silent reload.
        registerReceiver(mLoginInReceiver, filter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the empty-key case is handled here; the user avatar is loaded in initData and
        // changeAvatar.
        if (StringUtil.isEmpty(BaseApplication.getKey())) {
            this.mToolBar.loadDefaultAvatar();
        }
    }

    private void initData() {
        if (!StringUtil.isEmpty(BaseApplication.getKey())) {
            this.mToolBar.loadUserAvatar(BaseApplication.getAvatarUrl());
        }
        mToolBar.showBack(true);
        mToolBar.showAvatar(false);
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        // Pull-up is disabled, which is why onLoadMore has no body.
        mListView.setCanPullUp(false);
        // Order matters: the header and footer views must exist before setHeaderAndAdapter adds
        // them to the list.
        initHeader();
        initFooter();
        setHeaderAndAdapter();
        requestData(true);
        JPushTag.removeUseTag("no_used_voice");
    }

    private void setHeaderAndAdapter() {
        mRefreshLayout.setOnRefreshListener(this);
        mDataList = new ArrayList<SchoolIndexVideoModel>();
        mAdapter = new SchoolIndexAdapter(this, mDataList);
        // On older platform versions, ListView requires header and footer views to be added before
        // setAdapter. Passing false makes these rows non-selectable.
        mListView.addHeaderView(mHeader, null, false);
        mListView.addFooterView(mFooter, null, false);
        mListView.setAdapter(mAdapter);
    }

    private TextView mMarkInfo;

    private Button mHotButton1;
    private Button mHotButton2;
    private Button mHotButton3;
    private Button mHotButton4;
    private Button mHotButton5;
    private LinearLayout mAdvList;

    private void initHeader() {
        // The list is passed as parent with attachToRoot false, so the layout params resolve
        // against the list and the list adds the view itself.
        mHeader = getLayoutInflater().inflate(R.layout.view_school_index_header, mListView, false);
        mMarkInfo = (TextView) mHeader.findViewById(R.id.mark_info);
        mAdvList = (LinearLayout) mHeader.findViewById(R.id.adv_list);
        mMarkInfo.setSelected(true);
        mSchoolIndexBanner = (SchoolIndexBanner) mHeader.findViewById(R.id.school_index_banner);

    }

    private void initFooter() {
        // The five buttons are filled by position in bindHotLabel.
        mFooter = getLayoutInflater().inflate(R.layout.view_school_index_footer, mListView, false);
        mHotButton1 = (Button) mFooter.findViewById(R.id.button1);
        mHotButton2 = (Button) mFooter.findViewById(R.id.button2);
        mHotButton3 = (Button) mFooter.findViewById(R.id.button3);
        mHotButton4 = (Button) mFooter.findViewById(R.id.button4);
        mHotButton5 = (Button) mFooter.findViewById(R.id.button5);
    }

    private SchoolIndexBanner mSchoolIndexBanner;
    private int mObjectId;

    /**
     * isShowLoading is true only for the first load from initData; pull-to-refresh and login
     * broadcasts pass false and rely on the refresh indicator.
     */
    private void requestData(final boolean isShowLoading) {
        if (isShowLoading)
            showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new GetSchoolIndexRichParam().setHttpListener(new HttpListener<SchoolIndexModel>() {
            @Override
            public void onSuccess(SchoolIndexModel data, Response<SchoolIndexModel> response) {
                super.onSuccess(data, response);
                // Success finishes the refresh with 0 and failure with 1. This also runs on the
                // first load, when no pull was in progress.
                mRefreshLayout.refreshFinish(0);
                if (isShowLoading)
                    dismissLoadingDialog();
                // When the body or its data is null, the screen keeps whatever the previous
                // response had bound.
                if (data != null && data.getData() != null) {
                    SchoolIndexModel.Data _data = data.getData();
                    bindProgramData(_data);
                    bindHotLabel(_data.getTag());
                    binAdvData(_data.getAdvdata());
                    mMarkInfo.setText(_data.getMark_info());
                    // A null or empty banner list leaves the banner as it was.
                    if (_data.getBanner() != null && _data.getBanner().size() > 0) {
                        mSchoolIndexBanner.setBannerData(_data.getBanner());
                    }
                    // Stored for toPayPage; it stays 0 until a response with data has arrived.
                    mObjectId = _data.getObject_id();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<SchoolIndexModel> response) {
                mRefreshLayout.refreshFinish(1);
                if (isShowLoading)
                    dismissLoadingDialog();
                super.onFailure(e, response);

            }
        }));
    }

    /**
     * Replaces the adapter's list contents in place. A null column list leaves the list empty.
     */
    private void bindProgramData(SchoolIndexModel.Data data) {
        mDataList.clear();
        mAdapter.notifyDataSetChanged();
        if (data != null && data.getColumn() != null) {
            mDataList.addAll(data.getColumn());
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Assigns tags to buttons by position. With 3 tags, buttons 1 to 3 get names and listeners,
     * while buttons 4 and 5 get empty text and no new listener because bindTagClickListener
     * returns on null. A null or empty list leaves all buttons untouched.
     */
    private void bindHotLabel(List<SchoolTagModel> tag) {
        if (tag != null && tag.size() > 0) {
            int size = tag.size();

            mHotButton1.setText(size >= 1 ? tag.get(0).getName() : "");
            bindTagClickListener(mHotButton1, size >= 1 ? tag.get(0) : null);

            mHotButton2.setText(size >= 2 ? tag.get(1).getName() : "");
            bindTagClickListener(mHotButton2, size >= 2 ? tag.get(1) : null);

            mHotButton3.setText(size >= 3 ? tag.get(2).getName() : "");
            bindTagClickListener(mHotButton3, size >= 3 ? tag.get(2) : null);

            mHotButton4.setText(size >= 4 ? tag.get(3).getName() : "");
            bindTagClickListener(mHotButton4, size >= 4 ? tag.get(3) : null);

            mHotButton5.setText(size >= 5 ? tag.get(4).getName() : "");
            bindTagClickListener(mHotButton5, size >= 5 ? tag.get(4) : null);
        }
    }

    /**
     * Returns without changing the view when the tag is null, so the view keeps any listener it
     * already had.
     */
    private void bindTagClickListener(View v, final SchoolTagModel tag) {
        if (v == null || tag == null)
            return;
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SchoolActivity.this, SchoolListActivity.class);
                // SchoolListActivity receives tab 0 and the clicked tag object.
                intent.putExtra("PARAM_SET_TAB", 0);
                intent.putExtra("PARAM_HOT_TAG", tag);
                startActivity(intent);
            }
        });
    }

    /**
     * Rebuilds the ad row only when the list is non-empty; a null or empty list keeps the previous
     * cells. Each cell is inflated against mAdvList for its layout params and gets its own click
     * listener.
     */
    private void binAdvData(List<SchoolAdvModel> advData) {
        if (advData != null && advData.size() > 0) {
            mAdvList.removeAllViews();
            for (final SchoolAdvModel item : advData) {
                View adv_cell = getLayoutInflater().inflate(R.layout.view_school_index_adv_cell, mAdvList, false);
                ImageView adv_img = (ImageView) adv_cell.findViewById(R.id.adv_img);
                TextView adv_name = (TextView) adv_cell.findViewById(R.id.adv_name);
                ImageLoaderUtil.load(this, item.getImg(), adv_img, R.drawable.school_image_default);
                headerViewBindListener(adv_cell, item);
                adv_name.setText(item.getTitle());
                mAdvList.addView(adv_cell);
            }
        }
    }

    /**
     * Holds the history intent while login is in progress; it is cleared once started.
     */
    private Intent mIntent;

    /**
     * Dispatches on the ad type: 1 and any unknown type open SchoolListActivity, 2 opens
     * MasterListActivity on tab 1 with a scroll flag, 3 opens payment, and 4 opens play history
     * after login.
     */
    private void headerViewBindListener(View v, final SchoolAdvModel item) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getType() == 1) {
                    Intent intent = new Intent(SchoolActivity.this, SchoolListActivity.class);
                    startActivity(intent);

                } else if (item.getType() == 2) {
                    Intent intent = new Intent(SchoolActivity.this, MasterListActivity.class);
                    intent.putExtra("PARAM_SET_DEFAULT_TAB", 1);
                    intent.putExtra("SCROLLMID", true);
                    startActivity(intent);
                } else if (item.getType() == 3) {
                    toPayPage();
                } else if (item.getType() == 4) {
                    mIntent = new Intent(SchoolActivity.this, SchoolPlayHistoryListActivity.class);
                    // When login returns false the click stops here, and mIntent stays set so
                    // onActivityResult can start it after a successful login.
                    if (!login(HISTORY_LOGIN_REQUEST)) {

                        return;
                    }
                    startActivity(mIntent);
                    mIntent = null;

                } else {
                    Intent intent = new Intent(SchoolActivity.this, SchoolListActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Builds the payment intent from the first CXTVIP type bean, if there is one, and the object
     * id from the last successful response.
     */
    private void toPayPage() {
        List<CommonType.CommonTypeBean> li = CommonTypeUtils.getInstance().selectCommonTypeBean(CommonTypeUtils.Type.CXTVIP);
        Intent intent = new Intent(SchoolActivity.this, PayActivity.class);
        intent.putExtra("PARAM_OBJECT_ID", mObjectId);
        intent.putExtra("PARAM_COMMODITY_TYPE", 100000001);
        if (li != null && li.size() > 0) {
            CommonType.CommonTypeBean type = li.get(0);
            intent.putExtra("PARAM_COMMODITY_TYPE_NAME", type.getType_name());
            intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", type.getType_parent_icon());
        } else {
            intent.putExtra("PARAM_COMMODITY_TYPE_NAME", "");
            intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", "");
        }
        startActivity(intent);
    }

    @OnClick(R.id.school_search)
    void schoolSearchClick(View v) {
        Intent intent = new Intent(this, AggregateSearchActivity.class);
        // PARAM_TYPE 2 is passed to AggregateSearchActivity.
        intent.putExtra("PARAM_TYPE", 2);
        startActivity(intent);
    }
    @Override
    public void changeAvatar() {
        super.changeAvatar();
        if (StringUtil.isEmpty(BaseApplication.getKey())) {
            SchoolActivity.this.mToolBar.loadDefaultAvatar();
        } else {
            SchoolActivity.this.mToolBar.loadUserAvatar(BaseApplication.getAvatarUrl());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLoginInReceiver != null) {
            unregisterReceiver(mLoginInReceiver);
        }
    }

    BroadcastReceiver mLoginInReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both actions lead to the same silent reload, so content that depends on the account
            // is refetched.
            if("LOGIN".equals(intent.getAction()) || "LOGOUT".equals(intent.getAction())){
                    requestData(false);
            }

        }
    };

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        requestData(false);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK starts the pending history intent. On any other result, mIntent stays set
        // until the next type-4 click replaces it.
        if (requestCode == HISTORY_LOGIN_REQUEST && resultCode == RESULT_OK) {
            startActivity(mIntent);
            mIntent = null;
        }
    }
}
