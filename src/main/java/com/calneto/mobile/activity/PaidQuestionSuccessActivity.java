/*
 * Shows a confirmation after a question is submitted. The launching intent carries a MASTER_TYPE
 * under MASTERTYPE, which picks one of three tip strings. The two paid tips are formatted with a
 * wait time from the app base settings, taken from expire_time or expire_times depending on
 * CalneToCommon.isTradeTime2(). Key presses are swallowed, so the screen is left through the two
 * buttons only. One button broadcasts QUESTION_EXITS and opens the live room after 500 ms; the
 * other opens the question list.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CalneToTopBar;

/**
 * 提问成功界面
 */
public class PaidQuestionSuccessActivity extends BaseFragmentActivity {
    public static final String MASTERTYPE = "mastertype";

    private MASTER_TYPE master_type = MASTER_TYPE.FREE;// 提问对象是否付费


    /**
     * Selects the tip in initView: FREE shows tip3 with no wait time, while PAID_TG uses tip1 and
     * PAID_OTHER uses tip2, both formatted with waitTime.
     */
    public static enum MASTER_TYPE {
        FREE,
        PAID_TG,
        PAID_OTHER
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paidquestionsuccess);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        toolbar.showAvatar(false);
        master_type = (MASTER_TYPE) getIntent().getSerializableExtra(MASTERTYPE);

        // Stays empty when no settings are stored, so a paid tip is then formatted with an empty
        // string.
        String waitTime = "";

        AppBaseSetting.Data data = CalneToCommon.getAppBaseSetting(this);
        if(data != null){
            if(CalneToCommon.isTradeTime2()){
                // An empty setting falls back to a bare default number with no unit; otherwise the
                // unit text is appended, so "45" becomes "45分钟".
                waitTime = TextUtils.isEmpty(data.getExpire_time()) ? "30" : data.getExpire_time() + "分钟";
            }else{
                waitTime = TextUtils.isEmpty(data.getExpire_times()) ? "2":data.getExpire_times() + "小时";
            }
        }

        switch (master_type){
            case FREE:
                String tip1 = getResources().getString(R.string.ask_paid_success_tip3);
                successTipTv.setText(tip1);
                break;
            case PAID_TG:
                String tip2 = getResources().getString(R.string.ask_paid_success_tip1);
                successTipTv.setText(String.format(tip2,waitTime));
                break;
            case PAID_OTHER:
                String tip3 = getResources().getString(R.string.ask_paid_success_tip2);
                successTipTv.setText(String.format(tip3,waitTime));
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes every key, including back, so key presses cannot dismiss this
        // screen.
        return true;
    }

    @Bind(R.id.toolbar)
    CalneToTopBar toolbar;

    @Bind(R.id.successTipTv)
    TextView successTipTv;

    @OnClick({R.id.toMasterRoom, R.id.toMyQuestion})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toMasterRoom:
                // The broadcast goes out at once, while the live screen opens 500 ms later.
                sendBroadcast(new Intent("QUESTION_EXITS"));
                // 进入直播页面
                final int sellerId = TextUtils.isEmpty(BaseApplication.getSellerId()) ? 0 : Integer.parseInt(BaseApplication.getSellerId());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(PaidQuestionSuccessActivity.this, MasterLiveActivity.class)
                                .putExtra("sellerId", sellerId)
                                .putExtra("TO_LIVE_TOOM", "toliveroom"));

                        // finish runs inside the delayed task, so this screen stays up until the
                        // live activity is started.
                        finish();
                    }
                }, 500);

                break;
            case R.id.toMyQuestion:
                // Opens the question list with PARAM_TYPE 1 and closes this screen immediately,
                // with no delay.
                startActivity(new Intent(this, MyQuestionActivity.class).putExtra("PARAM_TYPE", 1));
                finish();
                break;
        }
    }
}
