/*
 * Shows one of three ask-stock fragments in a single frame layout, choosing it from tab clicks and
 * starting with the second. Each fragment is created on first use and cached in a field. Each
 * switch replaces the container's content, runs the pending transaction at once and then marks the
 * matching tab selected. A receiver for the "set_tab" action switches to the third fragment, and
 * onDestroy unregisters it. A separate button opens AskActivity.
 */
package com.calneto.mobile.activity;

import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.fragment.AskStockFragment1;
import com.calneto.mobile.activity.fragment.AskStockFragment2;
import com.calneto.mobile.activity.fragment.AskStockFragment3;
import com.calneto.mobile.view.CustomTabView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

public class MyAskStockActivity extends BaseFragmentActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ask_stock);
        // Binding has to come before initData, setDefaultFragment and the receiver, because they
        // all use the bound views.
        ButterKnife.bind(this);
        initData();
        setDefaultFragment();
        registerBroadcastReceiver();
    }

    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;
    @Bind(R.id.ask_tab0)
    CustomTabView mAskTab0;
    @Bind(R.id.ask_tab1)
    CustomTabView mAskTab1;
    @Bind(R.id.ask_tab2)
    CustomTabView mAskTab2;


    private void initData() {
        // The default is false when the extra is missing.
        isFromMessage = getIntent().getBooleanExtra(PARAM_IS_FROM_MESSAGE, false);
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });

        mAskTab0.setTitle("未回复");
        mAskTab1.setTitle("待评论");
        mAskTab2.setTitle("已评论");

        // Each tab receives a colour resource id here, not a resolved colour value.
        mAskTab0.setTextColor(R.color.blue_lighter);
        mAskTab1.setTextColor(R.color.blue_lighter);
        mAskTab2.setTextColor(R.color.blue_lighter);
    }

    private void setDefaultFragment() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // The field shares its class's name, and this instance is cached in it. A later tap on
        // ask_tab1 reuses this instance instead of creating another.
        AskStockFragment2 = new AskStockFragment2();
        transaction.replace(R.id.ask_frame_layout, AskStockFragment2);
        // commitAllowingStateLoss lets the commit go through even after state has been saved,
        // instead of throwing. executePendingTransactions then applies the replace right away
        // rather than on a later frame.
        transaction.commitAllowingStateLoss();
        getFragmentManager().executePendingTransactions();
    }

    public static final String PARAM_IS_FROM_MESSAGE = "PARAM_IS_FROM_MESSAGE";
    boolean isFromMessage = false;

    /**
     * These are filled lazily by onClick, setTab or setDefaultFragment, and reused on later
     * switches.
     */
    AskStockFragment1 mAskStockFragment;
    AskStockFragment2 AskStockFragment2;
    AskStockFragment3 mAskStockFragment3;


    @OnClick({R.id.ask_tab0, R.id.ask_tab1, R.id.ask_tab2})
    public void onClick(View view) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        switch (view.getId()) {
            case R.id.ask_tab0:
                if (mAskStockFragment == null) {
                    mAskStockFragment = new AskStockFragment1();
                }
                transaction.replace(R.id.ask_frame_layout, mAskStockFragment);
                transaction.commitAllowingStateLoss();
                getFragmentManager().executePendingTransactions();
                mAskTab0.selectTab(true);
                mAskTab1.selectTab(false);
                mAskTab2.selectTab(false);
                break;
            case R.id.ask_tab1:
                if (AskStockFragment2 == null) {
                    AskStockFragment2 = new AskStockFragment2();
                }
                transaction.replace(R.id.ask_frame_layout, AskStockFragment2);
                transaction.commitAllowingStateLoss();
                getFragmentManager().executePendingTransactions();
                mAskTab0.selectTab(false);
                mAskTab1.selectTab(true);
                mAskTab2.selectTab(false);
                break;
            case R.id.ask_tab2:
                if (mAskStockFragment3 == null) {
                    mAskStockFragment3 = new AskStockFragment3();
                }
                transaction.replace(R.id.ask_frame_layout, mAskStockFragment3);
                transaction.commitAllowingStateLoss();
                getFragmentManager().executePendingTransactions();
                mAskTab0.selectTab(false);
                mAskTab1.selectTab(false);
                mAskTab2.selectTab(true);
                break;

        }
    }


    public final static String ACTION_NAME= "set_tab";

    /**
     * @function 切换到已评论页
     * */
    public void setTab(){
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (mAskStockFragment3 == null) {
            mAskStockFragment3 = new AskStockFragment3();
        }
        transaction.replace(R.id.ask_frame_layout, mAskStockFragment3);
        transaction.commitAllowingStateLoss();
        getFragmentManager().executePendingTransactions();
        mAskTab0.selectTab(false);
        mAskTab1.selectTab(false);
        mAskTab2.selectTab(true);
    }


   private BroadcastReceiver mBroadcastReceiver =new BroadcastReceiver() {
       @Override
       public void onReceive(Context context, Intent intent) {
           // The filter registered below admits only ACTION_NAME, and this check repeats that
           // condition before switching.
           if(intent.getAction().equals(ACTION_NAME)){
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



    @OnClick(R.id.to_sub_question)
    void toSubQuestion(View v){
        Intent intent = new Intent(this, AskActivity.class);
        // Starts AskActivity with the PARAM_TYPE extra set to 1.
        intent.putExtra("PARAM_TYPE", 1);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreate, so it does not outlive the activity.
        unregisterReceiver(mBroadcastReceiver);
    }
}
