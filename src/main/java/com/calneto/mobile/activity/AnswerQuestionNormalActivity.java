/*
 * Screen for replying to a live question. onCreate takes the question model and id from the
 * intent, restores any saved draft, and requests the question details. When the reply arrives,
 * initData fills the header and decides whether a paid question has expired. It also starts a
 * countdown that can later mark it expired. The user picks one of three answer types and commits.
 * commitAnswer blocks expired, empty or sensitive-word replies before posting. The draft is kept
 * in shared preferences under questionId+"input_text": onPause writes it and a successful submit
 * clears it.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.AnswerQuestionModel;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.model.MyAnswerLiveQuestion;
import com.calneto.mobile.net.request.bulls.MasterQuestion;
import com.calneto.mobile.net.request.master.handle.AnswerTheQuestionParam;
import com.calneto.mobile.utils.ScreenUtil;
import com.calneto.mobile.utils.SharedPreferenceUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.utils.UrlSpanText;
import com.calneto.mobile.utils.badword.SensitiveWordFilter;
import com.calneto.mobile.view.CountDownTimerListener;
import com.calneto.mobile.view.CountDownTimerView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import java.util.Set;

/**
 * Description: 针对实时提问中的问题的回复界面
 */
public class AnswerQuestionNormalActivity extends BaseFragmentActivity implements View.OnTouchListener {

    /**
     * These are intent extra keys. QUESTION_ID carries the id as a string and INTENT_PARAM carries
     * the serialized question model. The id extra wins when both are present, and the model's id
     * is used only when the id extra is empty.
     */
    public static final String QUESTION_ID = "QUESTION_ID";
    public static final String INTENT_PARAM = "content";

    @Bind(R.id.toolbar)
    CalneToTopBar toolbar;
    @Bind(R.id.flag)
    View flag;
    @Bind(R.id.name)
    TextView questionUserName;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.answer)
    EditText answerEt;
    @Bind(R.id.text_number)
    TextView textNumber;
    @Bind(R.id.notice)
    TextView notice;
    @Bind(R.id.notice_container)
    LinearLayout noticeContainer;
    @Bind(R.id.answer_type_check_0)
    ImageView answerTypeCheck0;
    @Bind(R.id.answer_type_layout_0)
    RelativeLayout answerTypeLayout0;
    @Bind(R.id.answer_type_check_1)
    ImageView answerTypeCheck1;
    @Bind(R.id.answer_type_layout_1)
    RelativeLayout answerTypeLayout1;
    @Bind(R.id.answer_type_check_2)
    ImageView answerTypeCheck2;
    @Bind(R.id.answer_type_layout_2)
    RelativeLayout answerTypeLayout2;
    @Bind(R.id.commit)
    Button commitBtn;
    @Bind(R.id.stockTag)
    TextView stockTag;
    @Bind(R.id.countTime)
    CountDownTimerView countTime;
    @Bind(R.id.countDownTimerTag)
    TextView countDownTimerTag;

    /**
     * 打开的原始Model
     */
    MyAnswerLiveQuestion.MyLiveQuestionModel content;

    /**
     *敏感词过滤
     */
    SensitiveWordFilter sensitiveWordFilter;

    /**
     * 当前选择回复的类型
     */
    int currentSelect = 0;

    /**
     * 是否超时过期
     */
    private boolean overdue = false;

    /**
     * This id is used for the detail request, for the submission, and as the prefix of the draft
     * key in shared preferences.
     */
    private String questionId = "";

    /**
     * 问题对应的股票代码
     */
    private String stockCode = "";




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_question_normal);
        // Views must be bound before initView touches them. questionId must be resolved before
        // initView because the draft lookup is keyed on it.
        ButterKnife.bind(this);
        content = (MyAnswerLiveQuestion.MyLiveQuestionModel) getIntent().getSerializableExtra(INTENT_PARAM);
        questionId = getIntent().getStringExtra(QUESTION_ID);

        if(content!=null && TextUtils.isEmpty(questionId)){
           questionId = content.getQuestion_id()+"";
        }
        initView();


        // The details load asynchronously, so the header, stock tag, countdown and sensitive-word
        // filter stay unset until the reply arrives.
        getAnswerInfo(questionId);
    }


    /**
     * 初始化View
     */
    private void initView(){
        toolbar.setTopBarClickListener(new TopBarClickListener(){
            @Override
            public void leftClick() {
                super.leftClick();
                AnswerQuestionNormalActivity.this.finish();
            }
        });

        // The touch listener lets a long answer scroll inside the field instead of the parent
        // taking the gesture; see onTouch.
        answerEt.setOnTouchListener(this);
        // Marks the middle option checked to match currentSelect's initial 0, which onClick also
        // assigns when answer_type_layout_1 is tapped.
        answerTypeCheck1.setBackgroundResource(R.mipmap.icon_answer_checked);
        answerEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty: it shows 0/1000 and hides the
                // sensitive-word notice. Otherwise the untrimmed length is shown; for example,
                // typing "hello " gives "6/1000".
                if(TextUtils.isEmpty(s.toString().trim())){
                    notice.setText("");
                    noticeContainer.setVisibility(View.GONE);
                    textNumber.setText(0 + "/" + 1000);
                    textNumber.setTextColor(getResources().getColor(R.color.text_hint));
                }else{
                    String txt = s.length() + "/" + 1000;
                    textNumber.setText(txt);
                    // The counter turns red only at exactly 1000 characters.
                    if(s.length() == 1000){
                        textNumber.setTextColor(getResources().getColor(R.color.red));
                    }else{
                        textNumber.setTextColor(getResources().getColor(R.color.text_hint));
                    }
                }
            }
        });

        // The watcher is added before the draft is restored, so setText also refreshes the
        // character counter.
        String historyInputContent =  SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue(questionId+"input_text","");
        if(!TextUtils.isEmpty(historyInputContent)){
            answerEt.setText(historyInputContent);
        }
    }


    /**
     * 初始化数据
     */
    private void initData(final AnswerQuestionModel.Data answerQuestion){
        // A missing data block closes the screen rather than showing an empty question.
        if(answerQuestion==null){
            finish();
            return;
        }

        stockCode = answerQuestion.getStock_code();
        // The filter is created only here, so if the detail load fails, commitAnswer skips the
        // sensitive-word check.
        sensitiveWordFilter = new SensitiveWordFilter(this);
        String question = answerQuestion.getQuestion();
        new UrlSpanText(this).urlSpan(answerQuestion.getMember_name() + ": " + question, questionUserName);
        if(!TextUtils.isEmpty(answerQuestion.getStock_name())){
            stockTag.setVisibility(View.VISIBLE);
            stockTag.setText(answerQuestion.getStock_name());
        }else{
            stockTag.setVisibility(View.INVISIBLE);
        }

        // A question counts as expired only when it is paid (price not 0) and expire_time is
        // already at or below 0. Free questions are never marked overdue here.
        if(answerQuestion.getExpire_time()<=0 && answerQuestion.getPrice() != 0){
            overdue = true;
            commitBtn.setTextColor(getResources().getColor(R.color.cccccc));
            commitBtn.setBackgroundColor(getResources().getColor(R.color.white));
        }else{
            overdue = false;
            commitBtn.setTextColor(getResources().getColor(R.color.white));
            commitBtn.setBackgroundColor(getResources().getColor(R.color._2983e0));
        }


        countTime.setTextColor(getResources().getColor(R.color._2983e0));
        countTime.setTextSize(ScreenUtil.getDpByPx((int) getResources().getDimension(R.dimen.x75), this));
        // Remaining time is expire_time minus BaseApplication.time/1000. For example, an
        // expire_time of 1000 with a time of 400000 gives 1000 - 400 = 600.
        countTime.setTimer(answerQuestion.getExpire_time() - BaseApplication.time / 1000, 5, new CountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                super.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Free questions ignore the countdown's end, so only paid ones become overdue when
                // it finishes.
                if(answerQuestion.getPrice() == 0){
                    return;
                }
                overdue = true;
                countTime.setTextColor(getResources().getColor(R.color.cccccc));
                commitBtn.setBackgroundColor(getResources().getColor(R.color.white));

            }
        });

        //按照计费类型选择不同的标志
        if (answerQuestion.getPrice() > 0) {
            // Only questions with a positive price show the countdown and its label.
            flag.setBackgroundResource(R.mipmap.answer_question_paid_icon);
            showCountDown(true);
        } else {
            flag.setBackgroundResource(R.mipmap.answer_question_free_icon);
            showCountDown(false);
        }
        // add_time is multiplied by 1000L, which keeps the product in long arithmetic for the time
        // formatter.
        time.setText(TimeUtil.getTimeToStr(answerQuestion.getAdd_time()*1000L));
    }

    /**
     * 是否显示倒计时
     */
    private void showCountDown(boolean flag){
        countDownTimerTag.setVisibility(flag ? View.VISIBLE : View.GONE);
        countTime.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    /**
     *  获取问题信息
     * @param questionId
     */
    private void getAnswerInfo(String questionId){
        // This uses the activity's liteHttp instance, while commitAnswer uses
        // BaseApplication.liteHttp.
        liteHttp.executeAsync(new MasterQuestion(questionId).setHttpListener(new HttpListener<AnswerQuestionModel>() {
            @Override
            public void onSuccess(AnswerQuestionModel answerQuestionModel, Response<AnswerQuestionModel> response) {
                super.onSuccess(answerQuestionModel, response);
                // Only a response with code 1 and a data block reaches initData. Any other reply,
                // or a network failure, leaves the screen as initView left it.
                if(answerQuestionModel==null || answerQuestionModel.getData()==null || answerQuestionModel.getCode() !=  1){
                    return;
                }
                initData(answerQuestionModel.getData());
            }

            @Override
            public void onFailure(HttpException e, Response<AnswerQuestionModel> response) {
                super.onFailure(e, response);
            }
        }));
    }

    /**
     * 点击btn提交回复内容
     */
    private void  commitAnswer(){
        // Checks run in a fixed order: expired, then empty, then sensitive words. Each check shows
        // its own message and stops the submission.
        if(overdue){
            ShowToast("该问题已失效，无法回答。下次记得及时回复哟~", Toast.LENGTH_SHORT);
            return;
        }

        // Submission also requires the model from the intent; without it the same "enter a reply"
        // prompt is shown.
        if(TextUtils.isEmpty(answerEt.getText().toString().trim()) || content == null){
            ShowToast("请输入回复内容", Toast.LENGTH_LONG);
            return;
        }

        //敏感词过滤
        if(sensitiveWordFilter != null){
            Set<String> sensitiveWordList = sensitiveWordFilter.getSensitiveWord(answerEt.getText().toString().trim(),2);
            // Any match lists the offending words, joined by commas, in the notice area and stops.
            // A clean text hides the notice again.
            if(sensitiveWordList!=null && sensitiveWordList.size() > 0){
                notice.setText("回复中包含敏感词 " + StringUtil.join(sensitiveWordList,","));
                noticeContainer.setVisibility(View.VISIBLE);
                return;
            }else{
                noticeContainer.setVisibility(View.GONE);
            }
        }

        showLoadingDialog();
        String answer = answerEt.getText().toString().trim();
        // The answer type is sent as the string form of currentSelect, 0 to 2.
        BaseApplication.liteHttp.executeAsync( new AnswerTheQuestionParam(questionId, answer, currentSelect+"").setHttpListener(new HttpListener<BaseStringData>() {
            @Override
            public void onSuccess(BaseStringData data, Response<BaseStringData> response) {
                super.onSuccess(data, response);
                dismissLoadingDialog();

                // Success means the data field equals "1". The draft is cleared, and the field is
                // emptied before finish, so the onPause that follows stores an empty draft instead
                // of saving the text again.
                if (data != null && "1".equals(data.getData())) {
                    //清除草稿箱
                    SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue(questionId+"input_text", "");
                    answerEt.setText("");

                    ShowToast("提交成功", Toast.LENGTH_SHORT);
                    setResult(RESULT_OK);
                    finish();
                } else if (data != null && data.getCode() == -501) {
                    ShowToast(data.getMessage(), Toast.LENGTH_LONG);
                } else {
                    ShowToast("提交失败，请稍后再试...", Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseStringData> response) {
                // A network failure only closes the loading dialog; the text and draft stay as
                // they were.
                super.onFailure(e, response);
                dismissLoadingDialog();
            }
        }));
    }

    /**
     * Values are assigned as follows: answer_type_layout_1 sets currentSelect 0,
     * answer_type_layout_0 sets 1, and answer_type_layout_2 sets 2. Each branch also shows exactly
     * one checked icon.
     */
    @OnClick({R.id.answer_type_layout_1, R.id.answer_type_layout_0, R.id.answer_type_layout_2, R.id.commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.answer_type_layout_1:
                answerTypeCheck0.setBackgroundResource(R.mipmap.icon_answer_uncheck);
                answerTypeCheck1.setBackgroundResource(R.mipmap.icon_answer_checked);
                answerTypeCheck2.setBackgroundResource(R.mipmap.icon_answer_uncheck);
                currentSelect = 0;
                break;
            case R.id.answer_type_layout_0:
                answerTypeCheck0.setBackgroundResource(R.mipmap.icon_answer_checked);
                answerTypeCheck1.setBackgroundResource(R.mipmap.icon_answer_uncheck);
                answerTypeCheck2.setBackgroundResource(R.mipmap.icon_answer_uncheck);
                currentSelect = 1;
                break;
            case R.id.answer_type_layout_2:
                answerTypeCheck0.setBackgroundResource(R.mipmap.icon_answer_uncheck);
                answerTypeCheck1.setBackgroundResource(R.mipmap.icon_answer_uncheck);
                answerTypeCheck2.setBackgroundResource(R.mipmap.icon_answer_checked);
                currentSelect = 2;
                break;
            case R.id.commit:
                commitAnswer();
                break;

        }
    }

    /**
     * Reports whether the field's text is taller than its visible area and the field can scroll in
     * at least one direction.
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // A difference of 0 means the content exactly fits, so there is nothing to scroll.
        if(scrollDifference == 0) {
            return false;
        }

        // For example, with content 500 px tall and 300 px visible, the difference is 200. At
        // scrollY 0 this gives 0 < 199, which is true. When the content is shorter than the view,
        // the difference is negative and scrollY 0 returns false.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * While the answer field can scroll, the parent is asked not to intercept the gesture; the
     * parent is allowed to intercept again on ACTION_UP.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //触摸的是EditText而且当前EditText可以滚动则将事件交给EditText处理；否则将事件交由其父类处理
        if ((v.getId() == R.id.answer && canVerticalScroll(answerEt))) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Returning false lets the EditText still receive and handle the event itself.
        return false;
    }

    /**
     * Saves the draft on every pause: an empty field stores "" and otherwise the untrimmed text is
     * stored under the per-question key.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if(TextUtils.isEmpty(answerEt.getText())){
            SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue(questionId+"input_text","");
            return;
        }
        String inputText = answerEt.getText().toString();
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue(questionId+"input_text",inputText);

    }

    @OnClick(R.id.stockTag)
    public void onViewClicked() {
        // stockCode stays "" until initData has run, so a tap before the details load passes an
        // empty code.
        startActivity(new Intent(this, StockDetailActivity.class).putExtra("code",stockCode));
    }
}
