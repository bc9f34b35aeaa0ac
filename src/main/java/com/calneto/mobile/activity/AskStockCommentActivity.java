/*
 * Screen where the user writes a comment on an answer, picks a grade of one to five stars and
 * submits it from the top bar's right button. The answer id comes from the launching intent. Each
 * star ImageView keeps its state in its tag, 0 or 1. Each click handler marks that star and all
 * lower stars selected, and getGrade counts the selected tags to get the grade. On submit, the
 * code checks in turn for empty text, sensitive words and a zero grade. It then posts the comment
 * asynchronously through the application's shared LiteHttp instance and closes the screen when the
 * server reports success.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.net.request.menber.PostAskCommentRichParam;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.badword.SensitiveWordFilter;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.umeng.analytics.MobclickAgent;

import java.util.Set;

public class AskStockCommentActivity extends BaseFragmentActivity {
    /**
     * Intent extra key for the answer id, read as an int; it defaults to 0 when the caller leaves
     * it out.
     */
    public static final String PARAM_ANSWER_ID = "PARAM_ANSWER_ID";
    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;
    @Bind(R.id.as_comment_content)
    EditText mCommentContent;
    @Bind(R.id.ratingBar1)
    ImageView mRatingBar1;
    @Bind(R.id.ratingBar2)
    ImageView mRatingBar2;
    @Bind(R.id.ratingBar3)
    ImageView mRatingBar3;
    @Bind(R.id.ratingBar4)
    ImageView mRatingBar4;
    @Bind(R.id.ratingBar5)
    ImageView mRatingBar5;
    @Bind(R.id.comment_sum)
    TextView mCommentSum;
    @Bind(R.id.notice_container)
    View mNoticeContainer;
    @Bind(R.id.notice)
    TextView mNotice;

    /**
     * Assigned in onCreate after initData. It is only read when the right button is pressed, which
     * cannot happen until onCreate has returned.
     */
    SensitiveWordFilter mFilter;

    private int answerID;
    /**
     * Holds the result of the latest getGrade call; it is reset to 0 at the start of every call.
     */
    private int mGrade;

    /**
     * Tag values stored on each star ImageView. getGrade parses the tag's string form, so every
     * star must carry an integer tag.
     */
    private static final int UN_SELECTED = 0;
    private static final int SELECTED = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_stock_comment);
        // Binding must happen before initData, which dereferences mToolBar and mCommentContent.
        ButterKnife.bind(this);
        initData();

        mFilter = new SensitiveWordFilter(this);
    }

    private void initData() {
        answerID = getIntent().getIntExtra(PARAM_ANSWER_ID, 0);
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // The order of checks decides which message the user sees. For example, a comment
                // containing a sensitive word shows the notice even when no star is chosen, and
                // only a clean comment reaches the grade check.
                String sComment = mCommentContent.getText().toString();
                int grade = getGrade();
                if (StringUtil.isEmpty(sComment)) {
                    ShowToast("请输入评论内容！", Toast.LENGTH_SHORT);
                    return;
                }

                // Any non-empty set of matched words blocks the submit and is shown joined with
                // commas in the notice area. A clean comment hides any notice left from an earlier
                // attempt.
                Set<String> words = mFilter.getSensitiveWord(sComment, 2);
                if(words != null && words.size() > 0){
                    mNotice.setText("评论中包含敏感词 " + StringUtil.join(words, ","));
                    mNoticeContainer.setVisibility(View.VISIBLE);
                    return;
                }else{
                    mNoticeContainer.setVisibility(View.GONE);
                }

                if (grade == 0) {
                    ShowToast("请给股客回复评级！", Toast.LENGTH_SHORT);
                    return;
                }
                postComment(grade, sComment);
            }
        });
        mCommentContent.addTextChangedListener(textWatcher);
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Past 100 characters the toast is shown and the counter keeps its previous text. For
            // example, typing "abc" shows "3/100", and the 101st character leaves "100/100" in
            // place.
            if (s.length() > 100) {
                ShowToast("最多输入100个字！", Toast.LENGTH_SHORT);
                return;
            }
            String sCommentSum = s.length() + "/" + 100;
            mCommentSum.setText(sCommentSum);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    private void postComment(int grade, String comment) {
        // The answer id is sent as a string, so a missing extra is sent as "0".
        PostAskCommentRichParam param = new PostAskCommentRichParam(answerID + "", grade, comment);
        param.setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onSuccess(BaseData data, Response<BaseData> response) {
                super.onSuccess(data, response);
                // Code 1 means success. Any other code shows the server's message and keeps the
                // screen open so the user can try again.
                if (data.getCode() == 1) {
                    ShowToast("提交成功~~", Toast.LENGTH_SHORT);
                    // Broadcasts the "set_tab" action before closing so that receivers elsewhere
                    // in the app can react to the new comment.
                    Intent intent = new Intent("set_tab");
                    sendBroadcast(intent);
                    finish();
                    // finish only schedules the activity's close, so this analytics event is still
                    // recorded after it.
                    MobclickAgent.onEvent(AskStockCommentActivity.this, "user_comment");
                } else {
                    ShowToast(data.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseData> response) {
                super.onFailure(e, response);
                ShowToast("提交失败，请稍后重试！", Toast.LENGTH_SHORT);
            }
        });
        // Queues the request and returns at once; the outcome arrives only through the listener
        // set above.
        BaseApplication.liteHttp.executeAsync(param);
    }

    /**
     * Counts how many star tags equal SELECTED. The click handlers always select a run starting at
     * star 1, so the count equals the last star clicked. For example, clicking star 3 leaves tags
     * 1,1,1,0,0 and returns 3. With no star tagged SELECTED the result is 0, which rightClick
     * rejects.
     */
    private int getGrade() {
        mGrade = 0;
        int isSlect1 = Integer.valueOf(mRatingBar1.getTag().toString());
        int isSlect2 = Integer.valueOf(mRatingBar2.getTag().toString());
        int isSlect3 = Integer.valueOf(mRatingBar3.getTag().toString());
        int isSlect4 = Integer.valueOf(mRatingBar4.getTag().toString());
        int isSlect5 = Integer.valueOf(mRatingBar5.getTag().toString());
        if (isSlect1 == SELECTED) {
            mGrade++;
        }
        if (isSlect2 == SELECTED) {
            mGrade++;
        }
        if (isSlect3 == SELECTED) {
            mGrade++;
        }
        if (isSlect4 == SELECTED) {
            mGrade++;
        }
        if (isSlect5 == SELECTED) {
            mGrade++;
        }
        return mGrade;
    }

    /**
     * Selects only the first star and clears stars 2 to 5, giving a grade of 1. Each handler sets
     * the image and the tag together, so the picture shown always matches what getGrade counts.
     */
    @OnClick(R.id.ratingBar1)
    void ratingBar1(View v) {
        int isSlect = Integer.valueOf(mRatingBar1.getTag().toString());
        mRatingBar1.setImageResource(R.mipmap.ratingbar_big_selected);
        mRatingBar1.setTag(SELECTED);
        mRatingBar2.setImageResource(R.mipmap.ratingbar_big_unselected);
        mRatingBar3.setImageResource(R.mipmap.ratingbar_big_unselected);
        mRatingBar4.setImageResource(R.mipmap.ratingbar_big_unselected);
        mRatingBar5.setImageResource(R.mipmap.ratingbar_big_unselected);
        mRatingBar2.setTag(UN_SELECTED);
        mRatingBar3.setTag(UN_SELECTED);
        mRatingBar4.setTag(UN_SELECTED);
        mRatingBar5.setTag(UN_SELECTED);
    }

    /**
     * Selects stars 1 and 2 and clears stars 3 to 5, giving a grade of 2.
     */
    @OnClick(R.id.ratingBar2)
    void ratingBar2(View v) {
        int isSlect = Integer.valueOf(mRatingBar2.getTag().toString());
        mRatingBar2.setImageResource(R.mipmap.ratingbar_big_selected);
        mRatingBar2.setTag(SELECTED);
        mRatingBar1.setImageResource(R.mipmap.ratingbar_big_selected);
        mRatingBar3.setImageResource(R.mipmap.ratingbar_big_unselected);
        mRatingBar4.setImageResource(R.mipmap.ratingbar_big_unselected);
        mRatingBar5.setImageResource(R.mipmap.ratingbar_big_unselected);
        mRatingBar1.setTag(SELECTED);
        mRatingBar3.setTag(UN_SELECTED);
        mRatingBar4.setTag(UN_SELECTED);
        mRatingBar5.setTag(UN_SELECTED);
    }

    /**
     * Selects stars 1 to 3 and clears stars 4 and 5, giving a grade of 3.
     */
    @OnClick(R.id.ratingBar3)
    void ratingBar3(View v) {
        int isSlect = Integer.valueOf(mRatingBar3.getTag().toString());
        mRatingBar3.setImageResource(R.mipmap.ratingbar_big_selected);
        mRatingBar3.setTag(SELECTED);
        mRatingBar1.setImageResource(R.mipmap.ratingbar_big_selected);
        mRatingBar2.setImageResource(R.mipmap.ratingbar_big_selected);
        mRatingBar4.setImageResource(R.mipmap.ratingbar_big_unselected);
        mRatingBar5.setImageResource(R.mipmap.ratingbar_big_unselected);
        mRatingBar2.setTag(SELECTED);
        mRatingBar1.setTag(SELECTED);
        mRatingBar4.setTag(UN_SELECTED);
        mRatingBar5.setTag(UN_SELECTED);
    }

    /**
     * Selects stars 1 to 4 and clears star 5, giving a grade of 4.
     */
    @OnClick(R.id.ratingBar4)
    void ratingBar4(View v) {
        int isSlect = Integer.valueOf(mRatingBar4.getTag().toString());
        mRatingBar4.setImageResource(R.mipmap.ratingbar_big_selected);
        mRatingBar4.setTag(SELECTED);
        mRatingBar1.setImageResource(R.mipmap.ratingbar_big_selected);
        mRatingBar2.setImageResource(R.mipmap.ratingbar_big_selected);
        mRatingBar3.setImageResource(R.mipmap.ratingbar_big_selected);
        mRatingBar5.setImageResource(R.mipmap.ratingbar_big_unselected);
        mRatingBar2.setTag(SELECTED);
        mRatingBar1.setTag(SELECTED);
        mRatingBar3.setTag(SELECTED);
        mRatingBar5.setTag(UN_SELECTED);
    }

    /**
     * Selects all five stars, giving the highest grade of 5; no star is cleared.
     */
    @OnClick(R.id.ratingBar5)
    void ratingBar5(View v) {
        int isSlect = Integer.valueOf(mRatingBar5.getTag().toString());
        mRatingBar5.setImageResource(R.mipmap.ratingbar_big_selected);
        mRatingBar5.setTag(SELECTED);
        mRatingBar1.setImageResource(R.mipmap.ratingbar_big_selected);
        mRatingBar2.setImageResource(R.mipmap.ratingbar_big_selected);
        mRatingBar3.setImageResource(R.mipmap.ratingbar_big_selected);
        mRatingBar4.setImageResource(R.mipmap.ratingbar_big_selected);
        mRatingBar2.setTag(SELECTED);
        mRatingBar1.setTag(SELECTED);
        mRatingBar3.setTag(SELECTED);
        mRatingBar4.setTag(SELECTED);
    }
}
