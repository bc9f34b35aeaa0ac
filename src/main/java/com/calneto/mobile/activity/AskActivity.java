/*
 * Builds the stock-question screen: a pull-to-refresh list of featured questions under two
 * inflated headers, one with search and active advisers, the other with the question form, hot
 * stocks and hot questions. onCreate binds views, then init starts three independent background
 * loads whose callbacks fill the headers and the list, and onResume adds the remaining daily
 * question count. Submitting checks the text, sensitive words and login, then uses mAskTimeCounts
 * to choose a free post or a paid one that needs a chosen adviser and hands off to PayActivity.
 * Results from the stock picker, adviser picker and login screens fill the shared fields stock,
 * mMasterId and mMemberName that the post reads.
 */
package com.calneto.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.android.async.SimpleTask;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.AskHotListAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.AskActiveMasterModel;
import com.calneto.mobile.model.AskChoicenessModel;
import com.calneto.mobile.model.AskHotModel;
import com.calneto.mobile.model.AskQuestionModel;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.MasterInfoModel;
import com.calneto.mobile.model.Stock;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.net.request.common.GetAskActiveHotRichParam;
import com.calneto.mobile.net.request.common.GetAskChoicenessRichParam;
import com.calneto.mobile.net.request.common.GetAskHotRichParam;
import com.calneto.mobile.net.request.menber.GetAskTimeParam;
import com.calneto.mobile.net.request.menber.PostQuestionRichParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.JPushTag;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StockDiscernUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.utils.badword.SensitiveWordFilter;
import com.calneto.mobile.view.CircleImageView;
import com.calneto.mobile.view.CustomIconView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Also serves as the refresh listener of mRefreshLayout, so pull-down and load-more gestures
 * arrive at onRefresh and onLoadMore.
 */
public class AskActivity extends BaseFragmentActivity implements PullToRefreshLayout.OnRefreshListener {
    public static final String PARAM_TYPE = "PARAM_TYPE";
    /**
     * Request code for login started from an adviser row; an OK result launches the stored
     * mIntent.
     */
    private static final int REQUEST_LOGIN = 1000;
    /**
     * Request code for the stock picker opened from mAskQuestionEdit; its result sets stock.
     */
    private static final int SELECTED_STOCK=2;
    /**
     * Request code for the adviser picker; its result sets mMemberName and mMasterId.
     */
    private static final int SELECTED_MASTER_RESULT=2000;
    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;
    @Bind(R.id.pullable_list_view)
    PullableListView mListView;
    @Bind(R.id.pull_to_refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    private View mSearchContainer;
    private View mHeader;
    private View mHeader1;
    private View mLookMore;
    private AskHotListAdapter mAdapter;
    private List<AskQuestionModel> mListData;
    /**
     * One-based page of featured questions; reset to 1 on refresh, incremented on load-more, and
     * read by the background request when it runs.
     */
    private int CUR_PAGE = 1;
    private static final int PAGE_SIZE = 30;
    LinearLayout mAskActiveMasterContainer;
    EditText mAskInto;
    private Button mAskSubmitBtn;
    TextView mAskTimeCount;
    TextView comment_sum;
    /**
     * Remaining free questions from the last count reply; it starts at 0, so before any reply a
     * submission takes the paid path.
     */
    private int mAskTimeCounts;
    private Stock mStockInfo;
    private String mStockCode;
    private String mIntoText;
    CommonTypeUtils mTypeUtils;
    /**
     * Pending launch of PaidQuestionActivity, kept while the user logs in so the REQUEST_LOGIN
     * result can start it.
     */
    private Intent mIntent;
    LinearLayout mHotStockContainer;
    LinearLayout mHotQuestionContainer;
    TextView mHotQuestionSum;
    LinearLayout mHotQuestionNotDataContainer;
    TextView mSellerNum;
    TextView mNotice;
    TextView mAskQuestionEdit;
    /**
     * Stock chosen in the picker, or null for a question without a stock; cleared after a
     * successful post.
     */
    private StockBase stock;
    private View mNoticeContainer;
    TextView mSelectMaster;
    /**
     * Id of the chosen adviser; 0 means none, which blocks a paid post.
     */
    private int mMasterId = 0;
    private String mMemberName="";
    SensitiveWordFilter mFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask);
        ButterKnife.bind(this);
        init();
        // mFilter is read only in the submit click, and mTypeUtils by the hot-question and adviser
        // callbacks, so both must be set before those clicks or results arrive.
        mFilter = new SensitiveWordFilter(this);
        mTypeUtils=CommonTypeUtils.getInstance();
    }

    private void init() {
        setHeaderAndAdapter();
        // true shows the loading dialog for this first page only; refresh and load-more pass
        // false.
        requestQuestionData(true);
        requestAskHotData();
        requestAskActiveMasterData();
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                // When login(987) returns true the question list opens at once; otherwise the 987
                // branch of onActivityResult opens it after an OK result.
                if (login(987)) {
                    startActivity(new Intent(AskActivity.this, MyQuestionActivity.class));
                }
            }
        });
        JPushTag.removeUseTag("no_used_question");
        if (!StringUtil.isEmpty(mMemberName)){
            mSelectMaster.setText("@" + mMemberName);
        }

        // Takes the first Question common type to get the icon passed to PayActivity; any failure,
        // including an empty list, is printed and leaves paidQuestionImg empty.
        try{
            CommonType.CommonTypeBean question = CommonTypeUtils.getInstance().selectCommonTypeBean(CommonTypeUtils.Type.Question).get(0);
            if (question != null) {
                paidQuestionImg=question.getType_parent_icon();
        }}catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Removes headers from an earlier call before inflating new ones, so repeated calls do not
     * stack headers; the headers are added before setAdapter, which older ListView versions
     * require.
     */
    private void setHeaderAndAdapter() {
        if (mHeader != null) {
            mListView.removeHeaderView(mHeader);
        }
        if (mHeader1 != null) {
            mListView.removeHeaderView(mHeader1);
        }
        mHeader = getLayoutInflater().inflate(R.layout.view_ask_header_cell, mListView, false);
        mHeader1 = getLayoutInflater().inflate(R.layout.view_ask_header_cell1, mListView, false);
        findHeaderView(mHeader);
        findHeader1View(mHeader1);
        mRefreshLayout.setOnRefreshListener(this);
        // The adapter holds this same list, so requestQuestionData changes mListData and then
        // calls notifyDataSetChanged.
        mListData = new ArrayList<>();
        mAdapter = new AskHotListAdapter(this, mListData, 1);
        // Passing false for selectable keeps the header rows from acting as list items.
        mListView.addHeaderView(mHeader, null, false);
        mListView.addHeaderView(mHeader1, null, false);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        // Needs the header views found just above, since it attaches listeners to them.
        bindHeaderData();
    }
    private void findHeaderView(View mHeader) {
        mSearchContainer = mHeader.findViewById(R.id.search_container);
        mAskActiveMasterContainer = (LinearLayout) mHeader.findViewById(R.id.ask_active_master_container);
        mLookMore = mHeader.findViewById(R.id.look_more);
    }

    private void findHeader1View(View mHeader1) {
         mAskSubmitBtn = (Button) mHeader1.findViewById(R.id.ask_submit_btn);
        mAskQuestionEdit = (TextView) mHeader1.findViewById(R.id.ask_question_edit);
        mAskInto = (EditText) mHeader1.findViewById(R.id.ask_into);
         comment_sum = (TextView) mHeader1.findViewById(R.id.comment_sum);
        mAskTimeCount = (TextView) mHeader1.findViewById(R.id.ask_time_count);
        mNoticeContainer=mHeader1.findViewById(R.id.notice_container);
        mNotice=(TextView)mHeader1.findViewById(R.id.notice);
        mHotStockContainer=(LinearLayout)mHeader1.findViewById(R.id.stock_container);
        mHotQuestionContainer=(LinearLayout)mHeader1.findViewById(R.id.hot_question_container);
        mHotQuestionSum=(TextView)mHeader1.findViewById(R.id.hot_question_sum);
        mHotQuestionNotDataContainer=(LinearLayout)mHeader1.findViewById(R.id.hot_question_not_data_container);
        mSellerNum=(TextView)mHeader1.findViewById(R.id.seller_num);
        mSelectMaster=(TextView)mHeader1.findViewById(R.id.select_master);
    }

    private void bindHeaderData() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides any soft keyboard tied to the header window so the screen does not open with it.
        imm.hideSoftInputFromWindow(mAskQuestionEdit.getWindowToken(), 0);

        mAskSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is kept in mIntoText so requestAskTimeCount(true) can post the
                // same text after a login.
                mIntoText = mAskInto.getText().toString().trim();
                if (StringUtil.isEmpty(mIntoText)) {
                    ShowToast("请输入您的问题", Toast.LENGTH_SHORT);
                    return;
                }
                Set<String> sensitiveWord = mFilter.getSensitiveWord(mIntoText, 2);
                // Any hit shows the found words joined by commas in the notice area and stops the
                // submit; the notice is hidden again once the text passes.
                if (sensitiveWord!=null&&sensitiveWord.size()>0) {
                    mNotice.setText("问股内容中包含敏感词 "+ StringUtil.join(sensitiveWord,","));
                    mNoticeContainer.setVisibility(View.VISIBLE);
                    return;
                }
                mNoticeContainer.setVisibility(View.GONE);
                // When login() is false nothing is posted here; the LOGIN result later calls
                // requestAskTimeCount(true), which repeats this free or paid decision.
                if (login()){
                    // With no free questions left the post is paid, so it needs a chosen adviser
                    // who is not the current member.
                    if (mAskTimeCounts==0){
                        if (mMasterId==0){
                            ShowToast("请选择投顾老师",Toast.LENGTH_SHORT);
                            return;
                        }
                        if (mMasterId==BaseApplication.getMember_id()){
                            ShowToast("您不能向自己提问",Toast.LENGTH_SHORT);
                            return;
                        }
                        postAskQuestion(stock,mIntoText,true);

                    }else {
                        postAskQuestion(stock,mIntoText,false);

                    }
                }

            }
        });
        // Opens search as a plain screen with stock type 2, passing the current stock code when
        // one is chosen.
        mSearchContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AskActivity.this, AggregateSearchActivity.class);
                intent.putExtra("PARAM_STOCK_ACTION", "ask");
                intent.putExtra("PARAM_STOCK_TYPE", 2);
                if (stock!=null){
                intent.putExtra("PARAM_SELECTED_STOCK", stock.getFcode());}
                intent.putExtra(PARAM_TYPE,0);
                startActivity(intent);
            }
        });

        // Opens the same search for a result with stock type 3; onActivityResult reads the chosen
        // StockBase from the "data" extra.
        mAskQuestionEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AskActivity.this, AggregateSearchActivity.class);
                if (stock!=null){
                    intent.putExtra("PARAM_SELECTED_STOCK", stock.getFcode());}
                intent.putExtra("PARAM_STOCK_ACTION", "paid_question");
                intent.putExtra(PARAM_TYPE,0);
                intent.putExtra("PARAM_STOCK_TYPE", 3);
                startActivityForResult(intent,SELECTED_STOCK);
            }
        });
        mAskInto.addTextChangedListener(textWatcher);
        // The adviser picker returns masterName and masterId, handled in the
        // SELECTED_MASTER_RESULT branch.
        mSelectMaster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AskActivity.this, ActiveAnswerActivity.class);
                intent.putExtra("fromPaidQuestion",true);
                AskActivity.this.startActivityForResult(intent,SELECTED_MASTER_RESULT);
            }
        });
        mLookMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AskActivity.this, ActiveAnswerActivity.class);
                intent.putExtra("selectMaster",false);
                startActivity(intent);
            }
        });
    }
/**
 * Updates the character counter; for 42 characters it shows "42/100", and above 100 it shows a
 * toast and leaves the counter at its last value.
 */
TextWatcher textWatcher=new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 100) {
            ShowToast("最多输入100个字！", Toast.LENGTH_SHORT);
        } else {
            comment_sum.setText(s.length() + "/100");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
};

    /**
     * Shows the dialog and disables submit until one of the two callbacks runs; q_level is 2 with
     * a stock and 1 without, payType is 1 for paid and 2 for free.
     */
    public void postAskQuestion(StockBase stockModel, String intoText, final boolean isPay) {
        showLoadingDialog();
        mAskSubmitBtn.setEnabled(false);
        String stockCode="";
        String stockName="";
        int q_level;
        if (stock!=null){
            stockCode=stockModel.getFcode();
            stockName=stockModel.getSname();
            q_level=2;
        }else{
            q_level=1;
        }
        int payType=isPay?1:2;
        // Copied into a final local so the anonymous listener can pass it to PayActivity.
        final String finalCode = stockCode;
        BaseApplication.liteHttp.executeAsync(new PostQuestionRichParam
                (stockCode,
                        stockName, intoText,mMemberName,mMasterId,q_level,payType).
                setHttpListener(new HttpListener<BaseData>() {
                    @Override
                    public void onSuccess(BaseData result, Response<BaseData> response) {
                        super.onSuccess(result, response);
                        dismissLoadingDialog();
                        mAskSubmitBtn.setEnabled(true);
                        // Only code 1 counts as success; any other code shows the server message
                        // and keeps the form as it is.
                        if (result.getCode() == 1) {
                            // Lowers the shared count locally so the adviser label below reflects
                            // the question just used.
                            BaseApplication.mAskQuestionCount--;
                            if (isPay){
                                // The server returns the new question id in data; an empty id is
                                // sent as 0, anything else goes through Integer.parseInt.
                                String id = result.getData().toString();

                                Intent intent1 = new Intent(getApplicationContext(), PayActivity.class);
                                intent1.putExtra("PARAM_COMMODITY_TYPE_NAME", StringUtil.isEmpty(mMemberName)?"问股":"@"+mMemberName+" - 问股");
                                intent1.putExtra("PARAM_COMMODITY_TYPE_IMAGE",paidQuestionImg);
                                intent1.putExtra("PARAM_QUESTION_ID", StringUtil.isEmpty(id)?0:Integer.parseInt(id));
                                intent1.putExtra("PARAM_OBJECT_ID", 3);
                                intent1.putExtra("PARAM_COMMODITY_TYPE", 5);
                                intent1.putExtra("PARAM_CLASS_ID",mMasterId);
                                intent1.putExtra("PARAM_QUESTION_STOCK_CODE", finalCode);
                                startActivity(intent1);
                            }else{
                            Intent intent = new Intent(AskActivity.this, AskSubmitSuccessActivity.class);
                            if (stockModel != null) {
                                AskHotModel.StockModel model = new AskHotModel.StockModel();
                                model.setStock_code(stockModel.getFcode());
                                model.setStock_name(stockModel.getSname());
                                intent.putExtra("PARAM_STOCK", model);
                            }
                            intent.putExtra("QUESTION_TYPE",1);
                            startActivity(intent);
                            }
                            // Both paths clear the form and the chosen stock and adviser so the
                            // next question starts empty.
                            mAskInto.setText("");
                            mAskQuestionEdit.setText("");
                            mIntoText = "";
                            stock = null;
                            mMemberName="";
                            mMasterId=0;
                            // The adviser label drops its optional suffix once no free questions
                            // remain, since a paid post then needs an adviser.
                            if (BaseApplication.mAskQuestionCount<=0){
                                mSelectMaster.setText("@选择投顾");
                            }else {
                                mSelectMaster.setText("@选择投顾（选填）");
                            }
                        } else {
                            ShowToast(result.getMessage(), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseData> response) {
                        super.onFailure(e, response);
                        dismissLoadingDialog();
                        mAskSubmitBtn.setEnabled(true);
                        ShowToast("提交问股失败，请稍后重试", Toast.LENGTH_SHORT);
                    }
                }));
    }


    /**
     * Fetches the remaining daily question count; with isPostAsk true it also submits the pending
     * question once the count is known.
     */
    private void requestAskTimeCount(final boolean isPostAsk) {

        BaseApplication.liteHttp.executeAsync(new GetAskTimeParam().
                setHttpListener(new HttpListener<BaseData>() {
                    @Override
                    public void onSuccess(BaseData result, Response<BaseData> response) {
                        super.onSuccess(result, response);
                        // With an empty key the count fields are left as they were and only the
                        // adviser label is reset.
                        if (StringUtil.isEmpty(BaseApplication.getKey())){
                            mSelectMaster.setText("@选择投顾（选填）");
                            return;
                        }
                        // A null data value counts as no questions left.
                        mAskTimeCounts = result.getData() == null ? 0 : result.getData();
                        mAskTimeCount.setText("今日还有" + mAskTimeCounts + "次问股机会");
                        BaseApplication.mAskQuestionCount=mAskTimeCounts;
                        // A chosen adviser name takes priority; otherwise the label depends on
                        // whether free questions remain.
                        if (StringUtil.isEmpty(mMemberName)){
                            if (BaseApplication.mAskQuestionCount<=0){
                                mSelectMaster.setText("@选择投顾");
                            }else {
                                mSelectMaster.setText("@选择投顾（选填）");
                            }
                        }else{
                            mSelectMaster.setText("@" + mMemberName) ;
                        }
                        // Repeats the submit click's free or paid choice, reusing the stored
                        // mIntoText and stock.
                        if (isPostAsk) {
                            if (mAskTimeCounts == 0) {
                                if (mMasterId==0){
                                    ShowToast("请选择投顾老师",Toast.LENGTH_SHORT);
                                    return;
                                }
                                if (mMasterId==BaseApplication.getMember_id()){
                                    ShowToast("您不能向自己提问",Toast.LENGTH_SHORT);
                                    return;
                                }
                                postAskQuestion(stock,mIntoText,true);

                            } else {
                                postAskQuestion(stock,mIntoText,false);

                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseData> response) {
                        super.onFailure(e, response);
                    }
                }));
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullView) {
        // Resets the page before the request, since the background task reads CUR_PAGE when it
        // runs and page 1 clears the list.
        CUR_PAGE = 1;
        requestAskHotData();
        requestQuestionData(false);
        requestAskActiveMasterData();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullView) {
        // Moves to the next page; requestQuestionData appends its items.
        CUR_PAGE++;
        requestQuestionData(false);
    }

    /**
     * Loads hot stocks and hot questions for mStockCode on a background thread and applies them in
     * onPostExecute.
     */
    private void requestAskHotData() {
        SimpleTask<AskHotModel> task = new SimpleTask<AskHotModel>() {
            @Override
            protected AskHotModel doInBackground() {
                Response<AskHotModel> response = BaseApplication.liteHttp.execute(new GetAskHotRichParam(mStockCode));
                return response.getResult();
            }


            @Override
            protected void onPostExecute(AskHotModel result) {
                super.onPostExecute(result);
                if (result != null && result.getData() != null) {
                    // The question total and stock tabs are refreshed only while no stock code is
                    // set; after a tab click mStockCode is set, so only the question list is
                    // redrawn and the tabs keep the selection set by bindHotStock.
                    if (StringUtil.isEmpty(mStockCode)){
                    String  numberFormat= CalneToCommon.getNumberFormat(result.getData().getQuestion_num());
                        SpannableString spannableString=new SpannableString("已有"+numberFormat+"条提问");
                        // Colours only the number after the two-character prefix: a five-character
                        // formatted count gets the span from index 2 to 7.
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2883E0")),2,numberFormat.length()+2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mHotQuestionSum.setText(spannableString);
                    if (result.getData().getStock_list() != null && result.getData().getStock_list().size() > 0) {
                        List<Stock> stockList = result.getData().getStock_list();
                        // Picks the third stock when there are at least three, else the first;
                        // with 5 stocks index 2 is highlighted, with 2 stocks index 0.
                        final int selectedIndex=stockList.size()<3?0:2;
                        // An existing mStockInfo, such as one set by a tab click, is kept.
                        if (mStockInfo == null) {
                            mStockInfo = stockList.get((stockList.size()>=3?2:0));
                        }
                        bindHotStock(selectedIndex, stockList);
                    }}
                    bindHotQuestionData(result.getData().getQuestion_list());
                }
            }
        };
        task.execute();
    }

    /**
     * Rebuilds every tab; a click stores that stock, redraws the tabs with the clicked index
     * selected and reloads hot data for its code.
     */
    private void bindHotStock(final int selectedIndex, final List<Stock> stockList) {
        if (stockList!=null&&stockList.size()>0) {
            mHotStockContainer.removeAllViews();
            for (int i = 0; i < stockList.size(); i++) {
                final Stock stock=stockList.get(i);
                CustomIconView customIcon = new CustomIconView(this);
                customIcon.setTitle(stock.getStock_name());
                customIcon.selectTab(i == selectedIndex);
                final int finalI = i;
                customIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mStockInfo = stock;
                        mStockCode=stock.getStock_code();
                        bindHotStock(finalI,stockList);
                        requestAskHotData();
                    }
                });
                mHotStockContainer.addView(customIcon);
            }
        }
    }

    /**
     * A null or empty list hides the question container and shows the empty-state view instead.
     */
    private void bindHotQuestionData(final List<AskQuestionModel> questionModels) {
        if (questionModels != null && questionModels.size() > 0) {
            mHotQuestionNotDataContainer.setVisibility(View.GONE);
            mHotQuestionContainer.setVisibility(View.VISIBLE);
            mHotQuestionContainer.removeAllViews();
            for (final AskQuestionModel questionModel : questionModels) {
                View itemCell = LayoutInflater.from(this).inflate(R.layout.view_ask_hot_item_cell, mHotQuestionContainer, false);
                TextView question = (TextView) itemCell.findViewById(R.id.question);
                CircleImageView askAvatar = (CircleImageView) itemCell.findViewById(R.id.ask_avatar);
                TextView askUserName = (TextView) itemCell.findViewById(R.id.ask_user_name);
                TextView sellerType = (TextView) itemCell.findViewById(R.id.seller_type);
                ImageView sellerTypeIcon = (ImageView) itemCell.findViewById(R.id.seller_type_icon);
                TextView time = (TextView) itemCell.findViewById(R.id.question_time);
                TextView answerContent = (TextView) itemCell.findViewById(R.id.answer_content);
                View sellerTypeContainer=itemCell.findViewById(R.id.seller_type_container);


                String content=questionModel.getMember_name()+": "+questionModel.getQuestion();
                // The text passes through Html.fromHtml, then StockDiscernUtil runs on the filled
                // view.
                question.setText(StringUtil.isEmpty(content)?"": Html.fromHtml(content));
                StockDiscernUtil.setText(question,this,true);

                answerContent.setText(StringUtil.isEmpty(questionModel.getAnswer())?"":Html.fromHtml(questionModel.getAnswer()));
                StockDiscernUtil.setText(answerContent,this,true);
                // Multiplies by 1000L so the product is a long; 3,000,000 times 1000 would
                // overflow an int.
                time.setText(TimeUtil.getTimeToStr3(questionModel.getAnswer_time() * 1000L));
                MasterInfoModel seller_id_list = questionModel.getSeller_id_list();
                // Without seller data the name, avatar and type keep their layout defaults and no
                // detail click is attached.
                if (seller_id_list != null) {
                    mTypeUtils.getCommonTypeById(seller_id_list.getMember_type(), CommonTypeUtils.Type.Seller,sellerType ,sellerTypeIcon );
                    askUserName.setText(seller_id_list.getMember_name());
                    ImageLoaderUtil.load(this, seller_id_list.getSeller_avatar(), askAvatar,R.mipmap.default_avatar);
                    jumpMasterDetail(askAvatar, seller_id_list.getMember_id());
                    jumpMasterDetail(sellerTypeContainer, seller_id_list.getMember_id());
                }
                // The stock is read from mStockInfo when tapped, not when the row is built, so a
                // later tab choice changes where it leads.
                answerContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AskHotModel.StockModel stockModel = new AskHotModel.StockModel();
                        if (mStockInfo!=null){
                        stockModel.setStock_code(mStockInfo.getStock_code());
                        stockModel.setStock_name(mStockInfo.getStock_name());}
                        Intent intent = new Intent(getApplicationContext(), AskQuestionListActivity.class);
                        intent.putExtra("PARAM_STOCK", stockModel);
                        startActivity(intent);
                    }
                });
                question.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AskHotModel.StockModel stockModel = new AskHotModel.StockModel();
                        if (mStockInfo!=null){
                        stockModel.setStock_code(mStockInfo.getStock_code());
                        stockModel.setStock_name(mStockInfo.getStock_name());}
                        Intent intent = new Intent(getApplicationContext(), AskQuestionListActivity.class);
                        intent.putExtra("PARAM_STOCK", stockModel);
                        startActivity(intent);
                    }
                });

                mHotQuestionContainer.addView(itemCell);
            }
        }else{
            mHotQuestionNotDataContainer.setVisibility(View.VISIBLE);
            mHotQuestionContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Filled in init from the Question common type and passed to PayActivity as the item image.
     */
    private String paidQuestionImg="";
    /**
     * Replaces any click listener on target with one that opens the adviser's detail page in FAQ
     * mode.
     */
    private void jumpMasterDetail(View target,final int id) {
        target.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), MasterDetailActivity.class);
                intent.putExtra("id", id );
                intent.putExtra("MASTER_VALUE", MasterDetailActivity.MASTER_TYPE.FAQ);
                startActivity(intent);
            }
        });
    }

    private void requestAskActiveMasterData() {
        SimpleTask<AskActiveMasterModel> task = new SimpleTask<AskActiveMasterModel>() {
            @Override
            protected AskActiveMasterModel doInBackground() {
                Response<AskActiveMasterModel> response = BaseApplication.liteHttp.execute(new GetAskActiveHotRichParam());
                return response.getResult();
            }

            @Override
            protected void onPostExecute(AskActiveMasterModel result) {
                super.onPostExecute(result);
                // Only the children of the first group are shown; a null or empty reply leaves the
                // container unchanged.
                if (result != null && result.getData() != null && result.getData().getList() != null && result.getData().getList().size() > 0) {
                    AskActiveMasterModel.ActiveItemModel activeItemModel = result.getData().getList().get(0);
                    bindActiveMaster(activeItemModel.getChild());
                }
            }
        };
        task.execute();
    }

    /**
     * An empty or null list leaves the previous rows in place; otherwise every row is rebuilt.
     */
    private void bindActiveMaster(List<AskActiveMasterModel.ActiveChildModel> list) {

        if (list != null && list.size() > 0) {
            mAskActiveMasterContainer.removeAllViews();
            for (final AskActiveMasterModel.ActiveChildModel itemModel : list) {
                View itemView = LayoutInflater.from(this).inflate(R.layout.view_ask_active_master_item_cell, mHotQuestionContainer, false);
                CircleImageView askAvatar = (CircleImageView) itemView.findViewById(R.id.ask_avatar);
                TextView askUserName = (TextView) itemView.findViewById(R.id.ask_user_name);
                TextView sellerType = (TextView) itemView.findViewById(R.id.seller_type);
                TextView content = (TextView) itemView.findViewById(R.id.content);
                ImageView sellerTypeIcon = (ImageView) itemView.findViewById(R.id.seller_type_icon);
                Button toSubQuestion=(Button)itemView.findViewById(R.id.to_sub_question);
                mTypeUtils.getCommonTypeById(itemModel.getMember_type(), CommonTypeUtils.Type.Seller,sellerType,sellerTypeIcon);
                askUserName.setText(itemModel.getMember_name());
                ImageLoaderUtil.load(this, itemModel.getSeller_avatar(), askAvatar,R.mipmap.default_avatar);
                content.setText("已有"+ CalneToCommon.getNumberFormat(itemModel.getQuestion_num())+"人问Ta，满意度 "+itemModel.getSatisfy());
                toSubQuestion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The intent is stored before the login check so the REQUEST_LOGIN result
                        // can launch it; the member id is sent as a string.
                        mIntent = new Intent(AskActivity.this, PaidQuestionActivity.class);
                        mIntent.putExtra("masterId",itemModel.getMember_id()+"");
                        mIntent.putExtra("masterName",itemModel.getMember_name());
                        mIntent.putExtra("mastertype",itemModel.getMember_type());
                        if (login(REQUEST_LOGIN)){
                            startActivity(mIntent);
                        }

                    }
                });
                // Tapping anywhere else in the row opens the adviser's detail page.
                jumpMasterDetail(itemView,itemModel.getMember_id());

                mAskActiveMasterContainer.addView(itemView);
            }


        }
    }

    /**
     * flag controls only the loading dialog; paging comes from CUR_PAGE.
     */
    private void requestQuestionData(final boolean flag) {
        if (flag){
        showLoadingDialog();}
        SimpleTask<AskChoicenessModel> task = new SimpleTask<AskChoicenessModel>() {
            @Override
            protected AskChoicenessModel doInBackground() {
                Response<AskChoicenessModel> response = BaseApplication.liteHttp.execute(new GetAskChoicenessRichParam
                        (PAGE_SIZE, CUR_PAGE));
                return response.getResult();
            }

            @Override
            protected void onPostExecute(AskChoicenessModel result) {
                super.onPostExecute(result);
                if (flag){
                    dismissLoadingDialog();
                }
                if (result != null && result.getData() != null ) {
                    String numberFormat = CalneToCommon.getNumberFormat(result.getData().getSeller_num());
                    SpannableString spannableString=new SpannableString(numberFormat+"位专业投顾为您授业解惑");

                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2883E0")),0,numberFormat.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mSellerNum.setText(spannableString);
                    // An empty page past the first calls loadmoreFinish(2), every other reply
                    // loadmoreFinish(0); a null reply also gets 2.
                    if (result.getData().getList().size() <= 0 && CUR_PAGE > 1) {
                        mRefreshLayout.loadmoreFinish(2);
                    } else {
                        mRefreshLayout.loadmoreFinish(0);
                    }
                    // Page 1 replaces the list, later pages append to it.
                    if (CUR_PAGE == 1) {
                        mListData.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mListData.addAll(result.getData().getList());
                    mAdapter.notifyDataSetChanged();

                } else{
                    mRefreshLayout.loadmoreFinish(2);
                }
                // Runs for every reply, null or not, so the pull-down indicator always stops.
                mRefreshLayout.refreshFinish(0);
            }
        };
        task.execute();
    }
    /**
     * Bound to call_center_button through the view binder, which forwards the clicked view.
     */
    @OnClick(R.id.call_center_button)
    void callCenter(View v){
        startActivity(new Intent(this, HelpActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==LOGIN&&resultCode==RESULT_OK){
            requestAskTimeCount(true);
        }
        if (requestCode == 987 && resultCode == RESULT_OK) {
            startActivity(new Intent(this, MyQuestionActivity.class));
        }
        if (requestCode==SELECTED_STOCK&&resultCode==RESULT_OK&&data!=null){
            // Shows the chosen stock as its name and code separated by a space.
            stock= (StockBase) data.getSerializableExtra("data");
            String str=stock.getSname()+" "+stock.getScode();
            mAskQuestionEdit.setText(str);
        }
        if (requestCode==SELECTED_MASTER_RESULT&&resultCode==RESULT_OK){
            mMemberName=data.getStringExtra("masterName");
            // The picker returns the id as a string, which is parsed here.
            mMasterId= Integer.valueOf(data.getStringExtra("masterId"));
            if (!StringUtil.isEmpty(mMemberName)){
                mSelectMaster.setText("@"+mMemberName);
            }
        }
        if (requestCode==REQUEST_LOGIN&&resultCode==RESULT_OK&&mIntent!=null){
            this.startActivity(mIntent);
            // Cleared after launch so a later login result does not reopen the same screen.
            mIntent=null;
        }
    }

    @Override
    protected void onResume() {
        // Refreshes the remaining count each time the screen is shown, without submitting
        // anything.
        requestAskTimeCount(false);
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

}
