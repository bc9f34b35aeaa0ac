/*
 * Shows the detail of one stock question: the question, the seller's answer, the asker's comment
 * and a star score. onCreate inflates the layout, binds views through Butter Knife, then initData
 * builds an AskQuestionModel either from an intent extra or from the inherited params map, sets
 * the toolbar title and, when online, calls requestData. requestData fetches an AskDetailQuestion
 * asynchronously through the application's liteHttp client; on a success code the response data
 * goes to bindData, which fills the views and picks which answer and comment containers are
 * visible from the status. onRetry repeats the request for the same id, and onResume reports an
 * error state whenever the device is offline.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.AskDetailQuestion;
import com.calneto.mobile.model.AskQuestionModel;
import com.calneto.mobile.net.request.common.GetAskDetailRichParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.NetworkUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

public class AskDetailsActivity extends BaseFragmentActivity {

    /**
     * Intent extra key under which a caller passes a Serializable AskQuestionModel.
     */
    final static public String PARAM_ASK_QUESTION = "PARAM_ASK_QUESTION";
    /**
     * Only its id and stock name are read here: the id for every request, including retries, and
     * the name for the toolbar title.
     */
    private AskQuestionModel mQuestionModel;

    @Bind(R.id.toolbar)  CalneToTopBar mToolBar;
    @Bind(R.id.ask_list_divider)  View mAskListDivider;
    @Bind(R.id.ask_ranking_text)  TextView rankingText;
    @Bind(R.id.ask_avatar)  RoundedImageView ask_avatar;
    @Bind(R.id.ask_user_name)  TextView askUserName;
    @Bind(R.id.seller_type)  TextView sellerType;
    @Bind(R.id.answer_time)  TextView answerTime;
    @Bind(R.id.ask_content)  TextView askContent;
    @Bind(R.id.answer_container)
    View answerContainer;
    @Bind(R.id.answer_not_container)  View answerNotContainer;//没有回答时显示
    @Bind(R.id.comment_content_container)
    View  commentContentContainer;//显示评论信息
    @Bind(R.id.comment_content_not_container) View commentContentNotContainer;//没有评论时显示
    @Bind(R.id.ask_evaluate_content)
    TextView askEvaluateContent;
    @Bind(R.id.rating_bar_container)
    LinearLayout ratingBarContainer;
    @Bind(R.id.stock_name)
    TextView mStockName;
    @Bind(R.id.ask_details_layout)
    View mDetailsLayout;
    @Bind(R.id.comment_time)
    TextView commentTime;
    @Bind(R.id.stock_time)
    TextView mStockTime;
    @Bind(R.id.scroll_view)
    ScrollView mScroolView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, and bind must run before initData,
        // which touches mAskListDivider and mToolBar at once.
        setContentView(R.layout.activity_ask_details);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        //获得intent中传过来的数据
        if (params == null) {
            // If the extra is absent this is null, and initData then sets no title and sends no
            // request.
            mQuestionModel = (AskQuestionModel) getIntent().getSerializableExtra(PARAM_ASK_QUESTION);
        } else {
            // On this path the id comes from params "id" (the router's link parameter), and the
            // title from params "title". The built model carries only these two fields.
            int questionId = StringUtil.isEmpty((String) params.get("id")) ? 0 : Integer.parseInt((String) params.get("id"));
            // An empty or missing "id" yields 0; a non-numeric value makes Integer.parseInt throw
            // NumberFormatException.
            String title = (String) params.get("title");

            mQuestionModel = new AskQuestionModel();
            mQuestionModel.setId(questionId);
            mQuestionModel.setStock_name(title);
        }
        //隐藏titile和内容之间的分割线
        mAskListDivider.setVisibility(View.GONE);
        //设置头部点击返回
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });

        if (mQuestionModel != null) {
            mToolBar.setTitle(mQuestionModel.getStock_name());
            // Offline, no request is sent; onResume, which runs after onCreate, shows the network
            // error state instead.
            if (!NetworkUtil.isConnected(this)) return;
            requestData(mQuestionModel.getId());
        }
    }

    /**
     * Sets text on every field first and visibility afterwards, so a status outside 1 to 3 leaves
     * each container as the layout declared it while its text is still filled.
     */
    private void bindData(final AskDetailQuestion.Data questionDetail) {
        if(questionDetail != null){
            ImageLoaderUtil.load(this,questionDetail.getSeller_avatar(), ask_avatar,R.mipmap.default_avatar);
            askUserName.setText(questionDetail.getSeller_name());
            // Times arrive in seconds and are multiplied by 1000L so the product is a long in
            // milliseconds, e.g. 1,500,000,000 becomes 1,500,000,000,000.
            answerTime.setText(TimeUtil.getTimeToStr(questionDetail.getAnswer_time() * 1000L));
            askContent.setText(questionDetail.getAnswer_intro());

            askEvaluateContent.setText(questionDetail.getComment());
            commentTime.setText(TimeUtil.getTimeToStr(questionDetail.getComment_time() * 1000L));
            // A score of 0 or less leaves ratingBarContainer as it is; otherwise it is cleared
            // first so a repeat bind doesn't append a second row of stars.
            if (questionDetail.getScore() > 0) {
                ratingBarContainer.removeAllViews();
                for (int i = 1; i <= 5; i++) {
                    int px_width = (int) getResources().getDimension(R.dimen.x54);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(px_width, px_width);
                    ImageView imageView = new ImageView(this);
                    // Always five stars: with a score of 3, stars 1 to 3 get the selected image
                    // and stars 4 and 5 the unselected one.
                    if (i <= questionDetail.getScore()) {
                        imageView.setImageResource(R.mipmap.ratingbar_selected);
                    } else {
                        imageView.setImageResource(R.mipmap.ratingbar_unselected);
                    }
                    imageView.setLayoutParams(params);
                    ratingBarContainer.addView(imageView);
                }

            }

            switch (questionDetail.getStatus()) {
                // Not yet answered: only the no-answer placeholder shows, and the whole comment
                // area is hidden.
                case 1://未回答
                    answerContainer.setVisibility(View.GONE);
                    answerNotContainer.setVisibility(View.VISIBLE);
                    commentContentContainer.setVisibility(View.GONE);
                    commentContentNotContainer.setVisibility(View.GONE);
                    break;
                case 2://未评论
                    // Answered but not commented: an empty answer hides all four containers;
                    // otherwise the answer shows with the no-comment placeholder.
                    if (StringUtil.isEmpty(questionDetail.getAnswer_intro())) {
                        answerContainer.setVisibility(View.GONE);
                        answerNotContainer.setVisibility(View.GONE);
                        commentContentContainer.setVisibility(View.GONE);
                        commentContentNotContainer.setVisibility(View.GONE);
                    } else {
                        answerContainer.setVisibility(View.VISIBLE);
                        answerNotContainer.setVisibility(View.GONE);
                        commentContentContainer.setVisibility(View.GONE);
                        commentContentNotContainer.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3://已完成
                    // Finished: all four hide only when both answer and comment are empty; if just
                    // one of them is empty, both containers still show, one with blank text.
                    if (StringUtil.isEmpty(questionDetail.getAnswer_intro()) && StringUtil.isEmpty(questionDetail.getComment())) {
                        answerContainer.setVisibility(View.GONE);
                        answerNotContainer.setVisibility(View.GONE);
                        commentContentContainer.setVisibility(View.GONE);
                        commentContentNotContainer.setVisibility(View.GONE);
                    } else {
                        answerContainer.setVisibility(View.VISIBLE);
                        answerNotContainer.setVisibility(View.GONE);
                        commentContentContainer.setVisibility(View.VISIBLE);
                        commentContentNotContainer.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }

            //提问股票
            String question_stock = questionDetail.getStock_name();
            // The intro text, despite the variable name, is what rankingText shows.
            String question_time = questionDetail.getIntro();
            //提问时间
            String question_evaluation_time = TimeUtil.getTimeToStr(questionDetail.getQuestion_time() * 1000);

            mStockName.setText(question_stock);
            rankingText.setText(question_time);
            mStockTime.setText(question_evaluation_time);
            // This replaces the debounced listener the binder put on mStockName, so a tap opens
            // StockDetailActivity with the stock code under the "code" extra rather than calling
            // stockName.
            mStockName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AskDetailsActivity.this, StockDetailActivity.class);
                    intent.putExtra("code", questionDetail.getStock_code());
                    startActivity(intent);
                }
            });

            //分析师类型绑定
            CommonTypeUtils.getInstance().getCommonTypeById(
                    questionDetail.getSeller_type(), CommonTypeUtils.Type.Seller
                    , sellerType, true);
        }

    }

    private void requestData(int question_id) {
        if(this != null && !isFinishing()) {
            // The loading dialog is shown only while the activity is not finishing.
            loadingDialog.show();
        }
        GetAskDetailRichParam getAskDetailRichParam = new GetAskDetailRichParam(question_id);
        BaseApplication.liteHttp.executeAsync(getAskDetailRichParam.setHttpListener(new HttpListener<AskDetailQuestion>() {
            @Override
            public void onSuccess(AskDetailQuestion askQuestions, Response<AskDetailQuestion> response) {
                super.onSuccess(askQuestions, response);
                // Only code 1 counts as success; any other code shows the server message as a
                // toast and switches to the error view.
                if (askQuestions.getCode() == 1) {
                    if (askQuestions.getData() != null) {//data 不为空时
                        bindData(askQuestions.getData());
                        mDetailsLayout.setVisibility(View.VISIBLE);
                        showContent(mScroolView);
                    } else {
                        showEmpty(mScroolView,"问股详情数据为空");
                    }
                } else {
                    ShowToast(askQuestions.getMessage(), Toast.LENGTH_SHORT);
                    showError(mScroolView,"数据获取失败，请重新获取");
                }
                //延迟关闭加载对话框
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(AskDetailsActivity.this!=null && !AskDetailsActivity.this.isFinishing()) {
                            loadingDialog.dismiss();
                        }
                    }
                }, 500);
            }

            @Override
            public void onFailure(HttpException e, Response<AskDetailQuestion> response) {
                super.onFailure(e, response);
                // On failure the dialog closes at once, and the error view is shown whether or not
                // the activity is finishing.
                if(AskDetailsActivity.this!=null && !AskDetailsActivity.this.isFinishing()) {
                    loadingDialog.dismiss();
                }
                showError(mScroolView, "数据获取失败，请重新获取");
            }
        }));


    }

    /**
     * Bound by the binder, but bindData later replaces that listener, so this method runs only for
     * taps made before data arrives.
     */
    @OnClick(R.id.stock_name) void stockName(View view) {
    }

    @Override
    protected void onRetry() {
        // Re-requests with the same id; with no model there is nothing to retry and only the
        // inherited onRetry runs.
        if (mQuestionModel != null){
            requestData(mQuestionModel.getId());
        }
        super.onRetry();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so returning to the screen while offline replaces whatever was
        // shown with the network error view; being online again triggers no request here.
        if(!NetworkUtil.isConnected(this)) {
            showError(mScroolView,"网络连接失败，请检查您的网络情况");
            return;
        }

    }
}
