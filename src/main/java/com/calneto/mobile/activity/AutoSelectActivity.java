/*
 * Hosts a tabbed screen where a radio group switches one content frame between a stock list, a
 * fund list and a moment list. A prompt marker is shown when the server reports a count above
 * zero. The launching intent picks the starting tab and a source flag that is handed to the moment
 * list. onCreate picks a dark or light layout, binds the views, shows the starting fragment and
 * only then wires the listeners. Every onResume fetches the prompt count again.
 */
package com.calneto.mobile.activity;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.fragment.MomentFragment;
import com.calneto.mobile.activity.fragment.OptionalFundFragment;
import com.calneto.mobile.activity.fragment.StockOptionalFragment;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.BaseLongData;
import com.calneto.mobile.net.request.menber.GetStockPromptRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

/**
 * 自选股票
 */

public class AutoSelectActivity extends BaseFragmentActivity {

    /**
     * Intent extra key for the starting tab: 0, the default, opens the stock list, and any other
     * value opens the moment list.
     */
    public static final String PARAM_SHOW_TYPE = "PARAM_SHOW_TYPE";
    /**
     * Intent extra key for the source flag: a value of 1 makes the moment list receive "1", and
     * any other value gives it an empty string.
     */
    public static final String CLICK_FROM_SOURSE = "CLICK_FROM_SOURSE";
    @Bind(R.id.toolbar)
    CalneToTopBar mToolbar;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    @Bind(R.id.prompt)
    TextView prompt;

    private boolean isFirst = true;
    private int type = 0;//0：股票，1：圈子
    private int sourseFrom = 0; //来自

    /**
     * Holds the fragment shown at creation; only initDefaultFrg sets it, so tab changes do not
     * update it.
     */
    private BaseFragment2 current2;
    /**
     * Each tab's fragment is created on first use and kept in these fields, so switching back to a
     * tab reuses the same instance.
     */
    private StockOptionalFragment mOptionalFragment;
    private OptionalFundFragment mOptionalFundFragment;
    private MomentFragment mMomentFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both layouts must contain the toolbar, radioGroup, prompt and board_frame_layout ids,
        // because the views are bound right after and the fragments are placed into that frame.
        if (CalneToCommon.isStockBgDark()) {
            setContentView(R.layout.activity_auto_selected_dark);
        } else {
            setContentView(R.layout.activity_auto_selected_white);
        }
        ButterKnife.bind(this);
        // An intent without this extra yields 0, so the stock tab opens by default.
        type = getIntent().getIntExtra(PARAM_SHOW_TYPE, 0);
        sourseFrom = getIntent().getIntExtra(CLICK_FROM_SOURSE, 0);
        // Must run before initClick: the radio check made here happens while no change listener is
        // set, so it does not trigger a second fragment replace.
        initDefaultFrg();
        initClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count is fetched on every resume, not only at creation, so coming back from another
        // screen refreshes the marker.
        requestData();
    }

    /**
     * Builds the starting tab from type. A type of 0 places the stock fragment and checks
     * radiobutton1. Any other value, for example 1, places the moment fragment with the source
     * flag and checks radiobutton3.
     */
    private void initDefaultFrg() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (type == 0) {
            //股票
            if (mOptionalFragment == null) {
                mOptionalFragment = new StockOptionalFragment();
            }
            transaction.replace(R.id.board_frame_layout, mOptionalFragment);
            // commitAllowingStateLoss lets the commit go through even after the activity state was
            // saved, and executePendingTransactions runs the replace at once instead of on a later
            // pass.
            transaction.commitAllowingStateLoss();
            getFragmentManager().executePendingTransactions();
            radioGroup.check(R.id.radiobutton1);
            current2 = mOptionalFragment;
        } else {
            //圈子
            if (mMomentFragment == null) {
                mMomentFragment = new MomentFragment();
            }
            transaction.replace(R.id.board_frame_layout, mMomentFragment);
            mMomentFragment.setSourse(sourseFrom == 1 ? "1" : "" );
            transaction.commitAllowingStateLoss();
            getFragmentManager().executePendingTransactions();
            radioGroup.check(R.id.radiobutton3);
            current2 = mMomentFragment;
        }
    }

    private void initClick() {
        mToolbar.setSpaceShow();
        // The left button closes this screen, the right button opens search through
        // goToSearch(true), and the second right button opens AlarmActivity with gotolist set to
        // true.
        mToolbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                AutoSelectActivity.this.finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                goToSearch(true);
            }

            @Override
            public void rightClick2() {
                super.rightClick2();
                Intent intent = new Intent(AutoSelectActivity.this, AlarmActivity.class);
                startActivity(intent.putExtra("gotolist", true));
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Replaces the frame's content with the chosen tab's cached fragment, creating it
                // on the first visit; an id not matched below leaves the transaction uncommitted.
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                switch (checkedId) {
                    case R.id.radiobutton1:
                        if (mOptionalFragment == null) {
                            mOptionalFragment = new StockOptionalFragment();
                        }
                        transaction.replace(R.id.board_frame_layout, mOptionalFragment);
                        transaction.commitAllowingStateLoss();
                        getFragmentManager().executePendingTransactions();
                        break;
                    case R.id.radiobutton2://基金
                        if (mOptionalFundFragment == null) {
                            mOptionalFundFragment = new OptionalFundFragment();
                        }
                        transaction.replace(R.id.board_frame_layout, mOptionalFundFragment);
                        transaction.commitAllowingStateLoss();
                        getFragmentManager().executePendingTransactions();
                        break;
                    case R.id.radiobutton3://圈子
                        // Only the moment tab hides the prompt marker. The stock and fund tabs
                        // leave it as the last count reply set it, and the next resume may show it
                        // again.
                        prompt.setVisibility(View.GONE);
                        if (mMomentFragment == null) {
                            mMomentFragment = new MomentFragment();
                        }
                        transaction.replace(R.id.board_frame_layout, mMomentFragment);
                        mMomentFragment.setSourse(sourseFrom==1? "1" : "");
                        transaction.commitAllowingStateLoss();
                        getFragmentManager().executePendingTransactions();
                        break;
                }

            }
        });
        isFirst = false;
    }

    /**
     * Asks the server for a count and shows the prompt only when it is above zero, hiding it for
     * zero or less. A failure or a null reply leaves the prompt as it was.
     */
    private void requestData() {
        BaseApplication.liteHttp.executeAsync(new GetStockPromptRichParam()
                .setHttpListener(new HttpListener<BaseLongData>() {
                    @Override
                    public void onFailure(HttpException e, Response<BaseLongData> response) {
                        super.onFailure(e, response);
                    }

                    @Override
                    public void onSuccess(BaseLongData baseLongData, Response<BaseLongData> response) {
                        super.onSuccess(baseLongData, response);
                        if (baseLongData == null)
                            return;
                        try {
                            // For example, a count of 3 makes the prompt VISIBLE and 0 makes it
                            // GONE; any exception from reading the count or setting visibility is
                            // printed and dropped.
                            prompt.setVisibility(baseLongData.getData() > 0 ? View.VISIBLE : View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }
}
