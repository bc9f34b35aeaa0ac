/*
 * Shows three pages of answer-question lists in a ViewPager with a sliding tab strip, plus three
 * title labels that are recoloured to follow the selected page and filled with counts from an
 * async request. onCreate binds views, reads the start type from the intent, builds the pages,
 * registers a receiver for the "set_tab" action and then requests the counts. When the receiver
 * gets that broadcast, it jumps to the third page. onNewIntent reruns initData and registers the
 * receiver again, and onDestroy unregisters it.
 */
package com.calneto.mobile.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CommonStatePagerAdapter;
import com.calneto.mobile.activity.base.BaseFragment3;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.fragment.AnswerQuestionFragment1;
import com.calneto.mobile.activity.fragment.AnswerQuestionFragment2;
import com.calneto.mobile.activity.fragment.AnswerQuestionFragment3;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.AnswerQuestionCount;
import com.calneto.mobile.net.request.master.handle.GetLiveQuestionsCountRichParam;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.SlidingTabLayout;
import com.calneto.mobile.view.TopBarClickListener;

import java.util.ArrayList;
import java.util.List;

public class MyAnswerQuestionActivity extends BaseFragmentActivity {

    @Bind(R.id.text_title1)
    TextView mTextTitle1;
    @Bind(R.id.text_title2)
    TextView mTextTitle2;
    @Bind(R.id.text_title3)
    TextView mTextTitle3;




    /**
     * This is the broadcast action the receiver listens for. On receipt it selects page index 2.
     * MyAskStockActivity uses the same string for its own ACTION_NAME, so one broadcast reaches
     * both activities when both are registered.
     */
    public final static String ACTION_NAME= "set_tab";

    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;

    @Bind(R.id.tabs)
    SlidingTabLayout mTabs;

    @Bind(R.id.pager)
    ViewPager mViewPager;
    /**
     * This is the page count. addContent handles only positions 0 to 2, so raising this without
     * adding cases there would leave pages out.
     */
    private static final int TAB_SZIE = 3;

    public static final String PARAM_TYPE = "PARAM_TYPE";
    int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_live_question);
        // Binding has to come before initData, because initData uses mToolBar.
        ButterKnife.bind(this);
        initData();
        addTab();
        registerBroadcastReceiver();
        requestData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initData();
        registerBroadcastReceiver();
    }

    private void initData() {
        // The default is 1 when the extra is absent. 1 equals unAnswer, so the start page is 0.
        type = getIntent().getIntExtra(PARAM_TYPE,1);
        mToolBar.setTopBarClickListener(new TopBarClickListener(){

            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // The right toolbar button opens MyQuestionActivity over this screen.
                super.rightClick();
                Intent intent =new Intent(MyAnswerQuestionActivity.this,MyQuestionActivity.class);
                startActivity(intent);
            }
        });
    }

    private CommonStatePagerAdapter mPagerAdapter;
    /**
     * Builds the three fragments in page order and hands them to the adapter. It then attaches the
     * tab strip to the pager and finally selects the starting page.
     */
    private void addTab() {
        List<BaseFragment3> fragmentList = new ArrayList<>();
        for (int i = 0; i < TAB_SZIE; i++) {
            addContent(fragmentList, i);
        }
        mPagerAdapter = new CommonStatePagerAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(mPagerAdapter);
        mTabs.setCustomTabView(R.layout.view_tab_text, R.id.TabView, R.id.subhead_title);
        mTabs.setSelected(false);
        // setViewPager is called after setAdapter, so the tab strip sees the three pages.
        mTabs.setViewPager(mViewPager);
        mTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Colours the title for the selected page blue_search and the other two
            // text_third_title. Any position other than 0, 1 or 2 changes no colour.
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
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Maps the type to a page. Trace: type 0 (answer) gives page 1, type 1 (unAnswer) gives
        // page 0, and any other value, such as 2 (lose), gives page 2.
        mViewPager.setCurrentItem(type == answer? 1 : (type == unAnswer? 0 : 2));
    }



    /**
     * Appends one fragment with empty title and subhead for positions 0, 1 or 2. Any other
     * position adds nothing.
     */
    private void addContent(List<BaseFragment3> list, int position){
        switch (position){
            case 0:
                AnswerQuestionFragment1 fragment1 = new AnswerQuestionFragment1();
                fragment1.setTitle("");
                fragment1.setSubheadTitle("");
                list.add(fragment1);
                break;
            case 1:
                AnswerQuestionFragment2 fragment2 = new AnswerQuestionFragment2();
                fragment2.setTitle("");
                fragment2.setSubheadTitle("");
                list.add(fragment2);
                break;
            case 2:
                AnswerQuestionFragment3 fragment3 = new AnswerQuestionFragment3();
                fragment3.setTitle("");
                fragment3.setSubheadTitle("");
                list.add(fragment3);
                break;
        }
    }



    /**
     * Fetches the three counts asynchronously. The labels change only when the callback runs.
     */
    public void requestData() {

         BaseApplication.liteHttp.executeAsync(new GetLiveQuestionsCountRichParam().setHttpListener(new HttpListener<AnswerQuestionCount>() {
            @Override
            public void onSuccess(AnswerQuestionCount answerQuestionCount, Response<AnswerQuestionCount> response) {
                super.onSuccess(answerQuestionCount,response);
                 // The labels are rewritten only when the response object and its data are
                 // non-null and the code is 1. Otherwise they keep their current text. For
                 // example, with counts 3, 5 and 0, the labels read "未回复(3)", "已回复(5)" and
                 // "已失效(0)".
                 if (answerQuestionCount != null&&answerQuestionCount.getData()!=null&& answerQuestionCount.getCode() == 1) {

                     mTextTitle1.setText("未回复("+answerQuestionCount.getData().getCount1()+")");
                     mTextTitle2.setText("已回复("+answerQuestionCount.getData().getCount2()+")");
                     mTextTitle3.setText("已失效("+answerQuestionCount.getData().getCount3()+")");
                 }
            }

            @Override
            public void onFailure(HttpException e, Response<AnswerQuestionCount> response) {
                // On failure only the listener's default handling runs, and the labels keep their
                // current text.
                super.onFailure(e,response);


            }
        }));
    }



    public final static int answer = 0;
    public final static int unAnswer = 1;
    public final static int lose = 2;




    /**
     * Selects the last page, index 2. The receiver calls this.
     */
    public void setTab(){
       mViewPager.setCurrentItem(2);
    }


   /**
    * Reacts only to intents whose action equals ACTION_NAME. It compares in that order, so a null
    * action is not dereferenced.
    */
   private BroadcastReceiver mBroadcastReceiver =new BroadcastReceiver() {
       @Override
       public void onReceive(Context context, Intent intent) {
           if(ACTION_NAME.equals(intent.getAction())){
               setTab();
           }

       }
   };


    /**
     * 注册广播
     * */
    public void registerBroadcastReceiver(){
        IntentFilter mIntentFilter=new IntentFilter();
        mIntentFilter.addAction(ACTION_NAME);
        registerReceiver(mBroadcastReceiver, mIntentFilter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreate. Without this the activity would leak
        // the receiver.
        unregisterReceiver(mBroadcastReceiver);
    }
}
