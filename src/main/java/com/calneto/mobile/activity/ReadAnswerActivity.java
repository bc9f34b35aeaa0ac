/*
 * Shows one question's answer on a transparent theme and closes itself after a countdown. onCreate
 * reads the question id and read duration from the launching intent, starts a timer in the shared
 * CountDownTimerUtil under the key "ren", and fetches the answer. Each tick writes the remaining
 * count into mReadDuration. The timer's finish, or a tap on the root view, closes the activity,
 * and onDestroy removes the timer by the same key.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.menber.SellerQuestionGetOneRichParam;
import com.calneto.mobile.utils.StockDiscernUtil;
import com.calneto.mobile.utils.StringUtil;
import com.uitil.CountDownTimerUtil;

import org.afinal.simplecache.ACache;

public class ReadAnswerActivity extends BaseFragmentActivity {
    public static final String PARAM_QUESTION_ID ="PARAM_QUESTION_ID";
    public static final String PARAM_READ_DURATION ="PARAM_READ_DURATION";
    public static final String PARAM_QUESTION_CURR_TIME ="PARAM_QUESTION_CURR_TIME";
    public static final String PARAM_QUESTION_POSITION ="PARAM_QUESTION_POSITION";
    public static final String PARAM_QUESTION_ANSWER ="PARAM_QUESTION_ANSWER";
    @Bind(R.id.read_duration)
    TextView mReadDuration;
    private ACache mACache;
    private long duration;
    private long currTime;
    @Bind(R.id.answer_content)
    TextView mAnswerContent;
    private int questionId;
    private int mPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.Transparent);
        setContentView(R.layout.activity_read_answer);
        ButterKnife.bind(this);
        mAnswerContent = (TextView) findViewById(R.id.answer_content);
        questionId = getIntent().getIntExtra(PARAM_QUESTION_ID,0);
        duration = getIntent().getLongExtra(PARAM_READ_DURATION,0);
        currTime = getIntent().getLongExtra(PARAM_QUESTION_CURR_TIME,0);
        mPosition = getIntent().getIntExtra(PARAM_QUESTION_POSITION,0);
        mACache = ACache.get(this);
        initViewData();
        requestData();
    }

    /**
     * Picks the countdown start from the cached "base_setting" object. With a nonzero duration
     * extra it resumes from duration-1, so 30 gives 29. Otherwise it parses the cached ephemeral
     * value as a long, adds one (60 gives 61), and broadcasts REFRESH_DATA. Without the cached
     * object no timer starts, and the screen stays open until tapped.
     */
    private void initViewData() {
        AppBaseSetting.Data data = (AppBaseSetting.Data) mACache.getAsObject("base_setting");
        if(data!=null&&duration!=0){
            countDown(duration-1);
        }else{
            if(data!=null){
                countDown(Long.valueOf(data.getEphemeral())+1);
                sendBroadcast(new Intent("REFRESH_DATA"));
            }
        }
    }

    /**
     * Registers under the fixed key "ren", which onDestroy uses to remove the timer, so no tick
     * reaches mReadDuration or finish after the activity is destroyed.
     */
    private void countDown(long elapsedTime) {
        CountDownTimerUtil.getInstance().addCountDownTimer("ren",elapsedTime, new CountDownTimerUtil.OnCountDownTimeTickListener() {
            @Override
            public void onTick(long millisUntilNoRead) {
                mReadDuration.setText(millisUntilNoRead+"s");
            }

            @Override
            public void onCountDownFinish() {
                finish();
            }
        });
    }

    private void requestData() {
        // Loads the answer asynchronously. On success a null or empty payload shows an empty
        // string; otherwise the HTML is rendered and then handed to StockDiscernUtil.setText for
        // the view. Failures only reach the base listener, and the text stays unchanged.
        BaseApplication.liteHttp.executeAsync(new SellerQuestionGetOneRichParam(questionId)).setHttpListener(new HttpListener<BaseStringData>() {
            @Override
            public void onFailure(HttpException e, Response<BaseStringData> response) {
                super.onFailure(e, response);
            }

            @Override
            public void onSuccess(BaseStringData baseData, Response<BaseStringData> response) {
                super.onSuccess(baseData, response);
                mAnswerContent.setText(StringUtil.isEmpty(baseData.getData())?"":Html.fromHtml(baseData.getData()));
                StockDiscernUtil.setText(mAnswerContent,ReadAnswerActivity.this,false);
            }
        });
    }

    /**
     * onResume also runs right after onCreate, so a fresh launch issues the request twice; later
     * resumes refresh the answer.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestData();
    }

    /**
     * A tap anywhere on the root layout closes the screen before the timer ends.
     */
    @OnClick(R.id.read_answer_root)
    void rootClick(View v){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CountDownTimerUtil.getInstance().removeCountDownTimer("ren");
    }
}
