/*
 * Shows a paged, pull-to-refresh list of stock questions, optionally scoped to a stock passed in
 * the launching intent. onCreate binds the views and reads that stock in initListView, then loads
 * page 1 through requestData when the network is up. Pull-to-refresh resets curPage to 1 and
 * load-more advances it. The async listener replaces the rows on page 1, appends them on later
 * pages, and steps curPage back when a load-more fails. Asking a question builds an intent to
 * PaidQuestionActivity and keeps it in mIntent, so it can be started once a login result returns.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.AskQuestionListAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.model.AskHotModel;
import com.calneto.mobile.model.AskQuestion;
import com.calneto.mobile.model.AskQuestionModel;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.net.request.common.GetAskQuestionRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.NetworkUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class AskQuestionListActivity extends BaseFragmentActivity implements PullToRefreshLayout.OnRefreshListener {

    /**
     * Intent extra key for the serialized AskHotModel.StockModel. It is read in initListView and
     * passed on to AskSubmitActivity.
     */
    public static final String PARAM_STOCK = "PARAM_STOCK";
    private static final int PAGE_SIZE = 30;
    /**
     * Request code for AskSubmitActivity; an OK result for it reloads page 1.
     */
    private static final int REQUEST_ADD_STOCK = 2;

    @Bind(R.id.activity_ask_topbar)
    CalneToTopBar mTopBar;

    @Bind(R.id.pull_to_refresh_layout)
    PullToRefreshLayout mRefreshLayout;

    @Bind(R.id.pullable_list_view)
    PullableListView mListView;

    @Bind(R.id.ask_question_btn)
    Button mAskQuestionBtn;

    @Bind(R.id.empty_message)
    TextView mEmptyMessage;


    private List<AskQuestionModel> mListData;
    private AskQuestionListAdapter mAdapter;
    /**
     * One-based page number that requestData sends. The HTTP callbacks read it again later, so
     * gestures made in the meantime change what they see.
     */
    private int curPage = 1;
    private AskHotModel.StockModel mStockModel;
    /**
     * Pending question intent. onActivityResult starts it after a successful login and then clears
     * it.
     */
    private Intent mIntent;

    /**
     * Stays empty unless the passed stock has both a name and a code. It is sent with every page
     * request.
     */
    private String mStockCode = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_question_list);
        ButterKnife.bind(this);

        mTopBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                toPidQuestion();
            }

        });

        initListView();

        // With no connection the first load is skipped and a toast is shown. The empty adapter
        // stays attached, so a later pull-to-refresh can still load.
        if (!NetworkUtil.isConnected(AskQuestionListActivity.this)) {
            ShowToast("网络连接失败，请检查您的网路！", Toast.LENGTH_SHORT);
            return;
        }

        curPage = 1;
        requestData(true, mStockCode);

    }


    private void initListView() {
        curPage = 1;
        mListData = new ArrayList<>();
        mRefreshLayout.setOnRefreshListener(this);
        mAdapter = new AskQuestionListAdapter(this, mListData);
        mListView.setAdapter(mAdapter);

        mStockModel = (AskHotModel.StockModel) getIntent().getSerializableExtra(PARAM_STOCK);

        if (mStockModel != null) {
            // The stock title and code filter are used only when both the name and the code are
            // non-empty. Otherwise the generic title is shown and mStockCode keeps its empty
            // value.
            if (StringUtil.isEmpty(mStockModel.getStock_name()) || StringUtil.isEmpty(mStockModel.getStock_code())) {
                mTopBar.setTitle("股市问答");
            } else {
                mTopBar.setTitle(mStockModel.getStock_name());
                mStockCode = mStockModel.getStock_code();
            }
        } else {
            mTopBar.setTitle("股市问答");
        }


    }

    private void requestData(final boolean isShowLoading, String stockCode) {

        if (isShowLoading) {
            showLoadingDialog();
        }

        // Snapshot of the page this request asks for, so onFailure can tell whether curPage has
        // moved since.
        final int requestPage = curPage;
        GetAskQuestionRichParam request = new GetAskQuestionRichParam(PAGE_SIZE, curPage, stockCode);

        request.setHttpListener(new HttpListener<AskQuestion>(true) {
            @Override
            public void onSuccess(AskQuestion result, Response<AskQuestion> response) {
                super.onSuccess(result, response);
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                // Only a result code of 1 with non-null data changes the list. Any other response
                // just ends the refresh below.
                if (result.getCode() == 1 && result.getData() != null) {

                    List<AskQuestionModel> list = result.getData().getList();

                    // An empty first page hides the whole refresh layout and shows the empty
                    // message instead. Empty later pages leave the layout visible.
                    if (curPage == 1 && (list == null || list.size() == 0)) {
                        mEmptyMessage.setVisibility(View.VISIBLE);
                        mRefreshLayout.setVisibility(View.GONE);
                    } else {
                        mEmptyMessage.setVisibility(View.GONE);
                        mRefreshLayout.setVisibility(View.VISIBLE);
                    }

                    try {

                        // Clearing on page 1 makes a refresh replace the old rows instead of
                        // appending to them.
                        if (curPage == 1) {
                            mListData.clear();
                            mAdapter.notifyDataSetChanged();
                        }

                        if (list != null && list.size() > 0) {
                            mListData.addAll(list);
                            mAdapter.updateView(mListData);
                            // A non-empty page ends load-more with state 0; an empty page ends it
                            // with 2.
                            mRefreshLayout.loadmoreFinish(0);
                        } else {
                            mRefreshLayout.loadmoreFinish(2);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Runs for every success callback, including responses with a code other than 1,
                // so the refresh indicator is always released.
                mRefreshLayout.refreshFinish(0);

            }

            @Override
            public void onFailure(HttpException e, Response<AskQuestion> response) {
                super.onFailure(e, response);
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                // Undoes the load-more increment only if no other gesture has changed the page
                // since. For example, going from page 2 to 3 fails with curPage still 3, so
                // curPage returns to 2. If a refresh had meanwhile set curPage to 1, it stays 1. A
                // failed page-1 request is never decremented.
                if (requestPage > 1 && curPage == requestPage) {
                    curPage--;
                }
                // Both indicators are finished because the failed request may have come from
                // either gesture.
                mRefreshLayout.refreshFinish(1);
                mRefreshLayout.loadmoreFinish(1);
                ShowToast("获取相关问题失败,请稍后重试!", Toast.LENGTH_SHORT);
            }

        });

        BaseApplication.liteHttp.executeAsync(request);
    }

    // 问题发布
    private void toPidQuestion() {
        mIntent = new Intent(AskQuestionListActivity.this, PaidQuestionActivity.class);
        // The stock extras are added only when a stock was passed and the lookup by its code finds
        // a match. Otherwise PaidQuestionActivity starts without them.
        if (mStockCode != null && mStockModel != null){
            StockBase stock = CalneToCommon.searchStockByFCode(this, mStockModel.getStock_code());
            if (stock != null){
                mIntent.putExtra("PARM_CODE", stock.getFcode());
                mIntent.putExtra("PARM_NAME", stock.getSname());
                mIntent.putExtra("PARM_SCODE", stock.getScode());
            }
        }
        // The intent stays in mIntent even when login() is false, so a later LOGIN result in
        // onActivityResult can still launch it.
        if (login()) {
            startActivity(mIntent);
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        curPage = 1;
        requestData(false, mStockCode);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        curPage++;
        requestData(false, mStockCode);
    }


    @OnClick(R.id.ask_question_btn)
    void askQuestionBtn(View view) {
        // An empty or null key sends the user to LoginActivity with the LOGIN request code. The
        // question screen opens on that result only if mIntent was built by an earlier
        // toPidQuestion call.
        if ("".equals(BaseApplication.getKey()) || BaseApplication.getKey() == null) {
            Intent intent = new Intent(AskQuestionListActivity.this, LoginActivity.class);
            startActivityForResult(intent, LOGIN);
        } else {
            toPidQuestion();
        }
    }

    /**
     * Shows the remaining daily count from BaseApplication.mAskQuestionCount. Confirming opens
     * AskSubmitActivity with the current stock for a REQUEST_ADD_STOCK result; cancelling does
     * nothing.
     */
    private void showDialog() {
        new AlertDialog(this).builder()
                .setMsg("你今日还有" + BaseApplication.mAskQuestionCount + "次问股机会").setTitle("")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(AskQuestionListActivity.this, AskSubmitActivity.class);
                        intent.putExtra(PARAM_STOCK, mStockModel);
                        startActivityForResult(intent, REQUEST_ADD_STOCK);
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // After a successful submission, page 1 is reloaded with the loading dialog so the new
        // question appears.
        if (requestCode == REQUEST_ADD_STOCK && resultCode == RESULT_OK) {
            curPage = 1;
            requestData(true, mStockCode);
        }

        // The pending intent is started once and then cleared, so a later login result does not
        // reopen the question screen.
        if (requestCode == LOGIN && resultCode == RESULT_OK) {  // 登陆
            if (mIntent != null) {
                startActivity(mIntent);
                mIntent = null;
            }

        }
    }
}
