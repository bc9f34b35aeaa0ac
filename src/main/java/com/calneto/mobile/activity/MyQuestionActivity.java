/*
 * Shows the user's questions in three tabs: answered, unanswered and expired. Per-tab counts are
 * fetched from the server into the title TextViews above the pager. onCreate binds the views, sets
 * the toolbar handlers and builds the tabs (initData), registers a receiver for the "set_tab"
 * broadcast, then requests the counts. onNewIntent repeats this for a reused instance, so the tabs
 * are rebuilt from the new intent's PARAM_TYPE. The static mLiveQuestionFragment1 lets onResume
 * refresh the first tab's fragment. A "set_tab" broadcast jumps the pager to the expired tab.
 */
package com.calneto.mobile.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CommonStatePagerAdapter;
import com.calneto.mobile.activity.base.BaseFragment3;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.fragment.MyQuestionFragment1;
import com.calneto.mobile.activity.fragment.MyQuestionFragment2;
import com.calneto.mobile.activity.fragment.MyQuestionFragment3;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.AnswerQuestionCount;
import com.calneto.mobile.net.request.menber.GetQuestionsCountRichParam;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.SlidingTabLayout;
import com.calneto.mobile.view.TopBarClickListener;

import java.util.ArrayList;
import java.util.List;

public class MyQuestionActivity extends BaseFragmentActivity {
    /**
     * Pages of the latest addTab call, indexed by tab position. The page listener and onDestroy
     * read it.
     */
    List<BaseFragment3> mFrags;
    private CommonStatePagerAdapter mPagerAdapter;
    /**
     * Static, so it outlives any one activity instance. addContent sets it to each new first tab,
     * selecting a MyQuestionFragment1 page overwrites it, and onDestroy clears it when it is this
     * screen's.
     */
    public static MyQuestionFragment1 mLiveQuestionFragment1;
    @Bind(R.id.pager)
    ViewPager mViewPager;
    @Bind(R.id.tabs)
    SlidingTabLayout mTabs;
    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;
    @Bind(R.id.text_title1)
    TextView mTextTitle1;
    @Bind(R.id.text_title2)
    TextView mTextTitle2;
    @Bind(R.id.text_title3)
    TextView mTextTitle3;
    @Bind(R.id.order_toast)
    public TextView mOrderToast;
    private static final int TAB_SIZE = 3;
    /**
     * These constants match the PARAM_TYPE values that addTab handles. 0 opens tab 0, 1 opens tab
     * 1, and any other value opens tab 2.
     */
    public static final int answer = 0;
    public static final int unAnswer = 1;
    public static final int lose = 2;
    public static final String PARAM_TYPE = "PARAM_TYPE";
    /**
     * PARAM_TYPE of the current intent, default 0. Only addTab reads it, to pick the starting tab.
     */
    int type=0;
    @OnClick(R.id.order_toast)
    void onClickToast(View view){
        startActivity(new Intent(this,OrderWebActivity.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_question);
        ButterKnife.bind(this);
        initData();
        registerBroadcastReceiver();
        requestData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes initData read PARAM_TYPE from this intent, not from
        // the one that created the activity.
        setIntent(intent);
        registerBroadcastReceiver();
        initData();
        requestData();
    }

    private void initData() {
        type = getIntent().getIntExtra(PARAM_TYPE,0);
        // Set again on each initData call. Left closes the screen; right opens
        // PaidQuestionActivity.
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                Intent intent=new Intent(getApplicationContext(),PaidQuestionActivity.class);
                startActivity(intent);
            }
        });
        addTab();
    }



    private void addTab() {
        // Each call makes a fresh list and adapter, so onNewIntent replaces the previous tab set.
        // addContent then points mLiveQuestionFragment1 at the new first tab.
        mFrags = new ArrayList<BaseFragment3>();
        for (int i = 0; i < TAB_SIZE; i++) {
            addContent(mFrags, i);
        }
        mPagerAdapter = new CommonStatePagerAdapter(getSupportFragmentManager(), mFrags);
        mViewPager.setAdapter(mPagerAdapter);
        mTabs.setCustomTabView(R.layout.view_tab_text, R.id.TabView, R.id.subhead_title);
        mTabs.setSelected(false);
        mTabs.setViewPager(mViewPager);
        // Page changes arrive through the strip linked by setViewPager. Selecting tab N turns
        // title N blue_search and the other two text_third_title.
        mTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        mTextTitle1.setTextColor(getResources().getColor(R.color.blue_search));
                        mTextTitle2.setTextColor(getResources().getColor(R.color.text_third_title));
                        mTextTitle3.setTextColor(getResources().getColor(R.color.text_third_title));
                        break;
                    case 1:
                        mTextTitle1.setTextColor(getResources().getColor(R.color.text_third_title));
                        mTextTitle2.setTextColor(getResources().getColor(R.color.blue_search));
                        mTextTitle3.setTextColor(getResources().getColor(R.color.text_third_title));
                        break;
                    case 2:
                        mTextTitle1.setTextColor(getResources().getColor(R.color.text_third_title));
                        mTextTitle2.setTextColor(getResources().getColor(R.color.text_third_title));
                        mTextTitle3.setTextColor(getResources().getColor(R.color.blue_search));
                        break;
                }
                // The selected page is recorded as live only if it is a MyQuestionFragment1, which
                // here means position 0. Selecting other tabs leaves the static unchanged.
                BaseFragment3 fragment = mFrags.get(position);
                if (fragment != null && fragment instanceof MyQuestionFragment1) {
                    mLiveQuestionFragment1 = (MyQuestionFragment1) fragment;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Example: PARAM_TYPE 1 opens on the unanswered tab (1). Values such as 5 or -1 fall to
        // the default branch and open tab 2.
        switch (type){
            case 0:
                mViewPager.setCurrentItem(0);
                break;
            case 1:
                mViewPager.setCurrentItem(1);
                break;
            default:
                mViewPager.setCurrentItem(2);
                break;
        }

    }

    /**
     * The order argument picks the fragment class: 0 gives MyQuestionFragment1, 1 gives
     * MyQuestionFragment2, 2 gives MyQuestionFragment3, and any other value adds nothing. Tab
     * titles stay empty because the labels live in the TextViews above the pager.
     */
    private void addContent(List<BaseFragment3> fragments, int order) {
        switch (order) {
            case 0:
                MyQuestionFragment1 masterViewPagerFragment1 = new MyQuestionFragment1();
                masterViewPagerFragment1.setTitle("");
                masterViewPagerFragment1.setSubheadTitle("");
                fragments.add(masterViewPagerFragment1);
                // The new first tab replaces one from an earlier build, so onResume refreshes the
                // tab shown.
                mLiveQuestionFragment1 = masterViewPagerFragment1;
                break;
            case 1:
                MyQuestionFragment2 masterViewPagerFragment2 = new MyQuestionFragment2();
                masterViewPagerFragment2.setTitle("");
                masterViewPagerFragment2.setSubheadTitle("");
                fragments.add(masterViewPagerFragment2);
                break;
            case 2:
                MyQuestionFragment3 masterViewPagerFragment3 = new MyQuestionFragment3();
                masterViewPagerFragment3.setTitle("");
                masterViewPagerFragment3.setSubheadTitle("");
                fragments.add(masterViewPagerFragment3);
                break;
        }
    }
    public void requestData(){
        // Sends the count request asynchronously through the application's shared liteHttp
        // instance. Only onSuccess touches the UI.
        BaseApplication.liteHttp.executeAsync(new GetQuestionsCountRichParam()
                .setHttpListener(new HttpListener<AnswerQuestionCount>(){

                    @Override
                    public void onSuccess(AnswerQuestionCount answerQuestionCount, Response<AnswerQuestionCount> response) {
                        super.onSuccess(answerQuestionCount, response);
                        // A null body, null data or a code other than 1 leaves the labels as they
                        // were. For example, getCount1()=3 yields "已回复(3)" on the first title.
                        if (answerQuestionCount==null){
                            return;
                        }
                        if (answerQuestionCount.getData()!=null&&answerQuestionCount.getCode()==1){
                            mTextTitle1.setText("已回复("+answerQuestionCount.getData().getCount1()+")");
                            mTextTitle2.setText("未回复("+answerQuestionCount.getData().getCount2()+")");
                            mTextTitle3.setText("已失效("+answerQuestionCount.getData().getCount3()+")");
                        }
                    }
                    @Override
                    public void onFailure(HttpException e, Response<AnswerQuestionCount> response) {
                        // A failure only defers to the base listener, so the labels keep their
                        // previous text.
                        super.onFailure(e, response);
                    }
                })
        );
    }
    /**
     * Selects tab 2, the expired list, the same tab that PARAM_TYPE values other than 0 and 1
     * open.
     */
    public void setTab(){
        mViewPager.setCurrentItem(2);
    }
    public static final String ACTION_NAME = "set_tab";

    /**
     * Listens only for ACTION_NAME. The receiver is tied to this activity's context, and onDestroy
     * unregisters it.
     */
    public void registerBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_NAME);
        this.registerReceiver(mBroadcastReceiver, intentFilter);
    }
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Intents with any other action are ignored.
            if (ACTION_NAME.equals(action)) {
                setTab();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered before the static is touched, so no "set_tab" broadcast reaches a destroyed
        // screen.
        unregisterReceiver(mBroadcastReceiver);
        // The static is cleared only when it points at one of this instance's pages, so a
        // MyQuestionFragment1 recorded by another instance is kept.
        if (mFrags.contains(mLiveQuestionFragment1)) {
            mLiveQuestionFragment1 = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //请求数据
        if (mLiveQuestionFragment1!=null){
            // Runs on every resume, including the first after onCreate, on whichever
            // MyQuestionFragment1 the static holds at that moment.
            mLiveQuestionFragment1.RefreshData();
        }
    }
}
