/*
 * Shows the result after a question is submitted: a header that confirms it, with a paged list of
 * other questions about the same stock below. The header is built first, and the QUESTION_TYPE
 * extra chooses its wording: a paid question states the reply window, a free one the remaining
 * free count. The list is filled by liteHttp requests of PAGE_SIZE items for the stock in the
 * PARAM_STOCK extra. Pull-down is off, and each pull-up fetches the next page and appends it. The
 * buttons open the ask or my-questions screens and close this one.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.AskHotListAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.model.AskHotModel;
import com.calneto.mobile.model.AskQuestion;
import com.calneto.mobile.model.AskQuestionModel;
import com.calneto.mobile.net.request.common.GetAskQuestionRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AskSubmitSuccessActivity extends BaseFragmentActivity implements PullToRefreshLayout.OnRefreshListener {
    @Bind(R.id.activity_ask_topbar)
    CalneToTopBar topbar;

    @Bind(R.id.pullable_list_view)
    PullableListView mListView;

    @Bind(R.id.pull_to_refresh_layout)
    PullToRefreshLayout mRefreshLayout;

    @Bind(R.id.empty_text)
    TextView mEmptyText;
    /**
     * Header row built in setAdapterAndHeader; the success text, the explanation and the stock
     * link all live in it rather than in the activity layout.
     */
    private View mHeader;

    private AskHotListAdapter mAdapter;

    private List<AskQuestionModel> mDatas;

    /**
     * Page number for the question request; it starts at 1 and onLoadMore raises it before each
     * further request.
     */
    private int CUR_SIZE = 1;

    AskHotModel.StockModel mStockModel;

    public static final String PARAM_STOCK = "PARAM_STOCK";
    private static final int PAGE_SIZE = 10;
    TextView mLookStock;

    TextView mSuccessText;
    TextView mSuccessExplain;
    private View mLookStockContainer;

    public static final String QUESTION_TYPE = "QUESTION_TYPE";
    public static final int FREE_QUESTION = 0x1;         //免费提问
    public static final int CHARGE_QUESTION = 0x2;      //付费提问
    /**
     * Set from the QUESTION_TYPE extra; any value other than CHARGE_QUESTION gets the
     * free-question header.
     */
    private int mQuestionType = FREE_QUESTION;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_submit_success);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // Read before setAdapterAndHeader because the header's wording depends on it. mStockModel
        // is read afterwards, which works because the link checks it only when tapped.
        mQuestionType = getIntent().getIntExtra(QUESTION_TYPE, FREE_QUESTION);
        mRefreshLayout.setOnRefreshListener(this);
        mListView.setCanPullDown(false);
        setAdapterAndHeader();
        mStockModel = (AskHotModel.StockModel) getIntent().getSerializableExtra(PARAM_STOCK);
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                AskSubmitSuccessActivity.this.finish();
            }
        });
        if (mStockModel != null)
            mLookStock.setText("查看" + mStockModel.getStock_name() + "问吧");
        else
            mLookStockContainer.setVisibility(View.GONE);
        mDatas = new ArrayList<>();
        mAdapter = new AskHotListAdapter(this, mDatas, 2);
        // The header is added before setAdapter, which older Android versions require, and it is
        // passed as not selectable, so it does not act as a list item.
        mListView.addHeaderView(mHeader, null, false);
        mListView.setAdapter(mAdapter);
        requestData();
    }

    private void setAdapterAndHeader() {
        // Inflating against the list without attaching gives the header layout params from its
        // parent; addHeaderView attaches it later.
        mHeader = LayoutInflater.from(this).inflate(R.layout.view_ask_submit_success_header_cell, mListView, false);
        mLookStock = (TextView) mHeader.findViewById(R.id.look_stock);
        mSuccessText = (TextView) mHeader.findViewById(R.id.success_text);
        mSuccessExplain = (TextView) mHeader.findViewById(R.id.success_explain);
        mLookStockContainer = mHeader.findViewById(R.id.look_stock_container);
        mLookStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mStockModel != null) {
                    Intent intent = new Intent(AskSubmitSuccessActivity.this, AskQuestionListActivity.class);
                    intent.putExtra("PARAM_STOCK", mStockModel);
                    startActivity(intent);
                    finish();
                }
            }
        });
        if (mQuestionType == CHARGE_QUESTION) {
            mSuccessText.setText("您的问题已经成功提交！");
            AppBaseSetting.Data appBaseSetting = CalneToCommon.getAppBaseSetting(this);
            String timeStr = "", timeType = "";
            if (appBaseSetting != null) {
                // In trading time the window is in minutes, with a fallback of 30; outside it the
                // window is in hours, with a fallback of 2. With no app settings both parts stay
                // empty.
                if (CalneToCommon.isTradeTime2()) {
                    timeType = "分钟";
                    timeStr = TextUtils.isEmpty(appBaseSetting.getQuestion_expire_time()) ? "30" : appBaseSetting.getQuestion_expire_time();
                } else {
                    timeType = "小时";
                    timeStr = TextUtils.isEmpty(appBaseSetting.getQuestion_expire_times()) ? "2" : appBaseSetting.getQuestion_expire_times();
                }
            }
            String timeStr2 = timeStr + timeType;
            String explainStr = "投顾老师会在" + timeStr2 + "内给您回复，如未及时回复将全额退款。 老师回答问题后我们会及时通知您，请保持APP处于运行状态";
            SpannableString ss = new SpannableString(explainStr);
            // The span starts after the six-character lead-in. With timeStr2 "30分钟", of length 4,
            // it runs from 6 to 11 and colors the time plus the character that follows it.
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#2883E0")), 6, 7 + timeStr2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mSuccessExplain.setText(ss);
        } else {
            mSuccessText.setText("您的问题已经成功提交！\n专业投顾将会尽快回复");
            String str = "您当日还有" + BaseApplication.mAskQuestionCount + "次免费问股机会";
            SpannableString spannableString = new SpannableString(str);
            // The lead-in is five characters, so for a count of 3 the span runs from 5 to 7 and
            // covers "3次"; for a count of 12 it runs from 5 to 8.
            int end = (BaseApplication.mAskQuestionCount + "").length() + 5 + 1;
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2883E0")), 5, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mSuccessExplain.setText(spannableString);
        }
    }

    private void bindQuestion(List<AskQuestionModel> datas) {
        if (datas != null) {
            mDatas.addAll(datas);
            mAdapter.notifyDataSetChanged();
        }
        // The stock link shows only once at least one question is loaded. Without a stock,
        // requestData never runs, so the container stays hidden from initData.
        mLookStockContainer.setVisibility(mDatas != null && mDatas.size() > 0 ? View.VISIBLE : View.GONE);
    }

    private void requestData() {
        // With no stock there is nothing to query, so the list keeps only its header.
        if (mStockModel == null) {
            return;
        }
        BaseApplication.liteHttp.executeAsync(new GetAskQuestionRichParam(PAGE_SIZE, CUR_SIZE, mStockModel.getStock_code()).setHttpListener(new HttpListener<AskQuestion>(true) {
            @Override
            public void onSuccess(AskQuestion askHotModel, Response<AskQuestion> response) {
                super.onSuccess(askHotModel, response);
                // The pull-up is closed as succeeded even when the response code is not 1; items
                // are bound only for code 1 with data.
                mRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                if (askHotModel.getCode() == 1 && askHotModel.getData() != null) {
                    List<AskQuestionModel> datas = askHotModel.getData().getList();
                    // Further pull-up is allowed only while the last page returned items; an empty
                    // page ends paging.
                    mListView.setCanPullUp(datas != null && datas.size() > 0);
                    bindQuestion(askHotModel.getData().getList());
                }
            }

            @Override
            public void onFailure(HttpException e, Response<AskQuestion> response) {
                super.onFailure(e, response);
                // Closes the pull-up with the failure state; nothing is added to the list.
                mRefreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
            }
        }));
    }

    @OnClick(R.id.ask_question_btn)
    void askQuestionBtn(View view) {

        // Both bottom buttons finish this screen after opening the next one, so going back does
        // not return here.
        Intent intent = new Intent(this, PaidQuestionActivity.class);
        startActivity(intent);
        finish();
        // Records an analytics event for the tap.
        MobclickAgent.onEvent(this, "click_ask_more_question_total");
    }

    @OnClick(R.id.my_question_btn)
    void questionBtn(View view) {
        Intent intent = new Intent(this, MyQuestionActivity.class);
        startActivity(intent);
        finish();
    }

    private void showDialog() {
        // Shows the remaining question count; confirming opens PaidQuestionActivity and closes
        // this screen, while the cancel handler does nothing itself.
        new AlertDialog(this).builder().setMsg("你今日还有" + BaseApplication.mAskQuestionCount + "次问股机会")
                .setTitle("").setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AskSubmitSuccessActivity.this, PaidQuestionActivity.class);
                startActivity(intent);
                finish();
            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        }).show();
    }

    /**
     * Pull-down is turned off in initData, so only onLoadMore does any work.
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // The page is raised first, so the request asks for the next page, and bindQuestion
        // appends its items to the list.
        CUR_SIZE++;
        requestData();
    }
}
