/*
 * Hosts the simulated trading screen: a toolbar, a row of five tabs and a frame that shows one
 * fragment at a time. onCreate binds the views, reads the requested type from the launching intent
 * and opens the matching fragment. After that, the tab click handlers and the public setFragment0
 * and setFragment1 swap what is shown. Each switch builds a transaction, commits it allowing state
 * loss and flushes it at once. It then calls selectTab on all five tabs, passing true for one tab
 * only. The fragment fields hold the last instance so that some handlers can reuse it.
 */
package com.calneto.mobile.activity;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.fragment.BuyInFragment;
import com.calneto.mobile.activity.fragment.QueryFragment;
import com.calneto.mobile.activity.fragment.RevokeFragment;
import com.calneto.mobile.activity.fragment.SoldOutFragment;
import com.calneto.mobile.activity.fragment.TakePositionFragment;
import com.calneto.mobile.view.CustomTabView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

public class SimulationStockTradingActivity extends BaseFragmentActivity {
    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;
    @Bind(R.id.tab0)
    CustomTabView mTab0;
    @Bind(R.id.tab1)
    CustomTabView mTab1;
    @Bind(R.id.tab2)
    CustomTabView mTab2;
    @Bind(R.id.tab3)
    CustomTabView mTab3;

    @Bind(R.id.tab4)
    CustomTabView mTab4;

    /**
     * The buy and sell instances are reused by tab0, tab1, setFragment0 and setFragment1 once they
     * are non-null, while tab2, tab3 and setTab4 store a new instance on every click.
     */
    BuyInFragment mBuyInFragment;
    SoldOutFragment mSoldOutFragment;
    RevokeFragment mRevokeFragment;
    TakePositionFragment mTakePosition;

    QueryFragment mQueryFragment;

    /**
     * Starting tab read from the PARAM_TYPE extra. setDefaultFragment maps TYPE_1 through TYPE_5
     * to tab0 through tab4; any other value commits nothing and selects no tab.
     */
    private int mType;
    public static final String PARAM_TYPE = "PARAM_TYPE";
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simulation_of_stock_trading);
        // Binding must come before initData, which calls methods on the toolbar and tab fields
        // that are null until bind fills them.
        ButterKnife.bind(this);
        initData();
        setDefaultFragment();
    }

    private void initData(){
        // Falls back to TYPE_1 when the intent carries no PARAM_TYPE, so a bare launch opens on
        // the buy tab.
        mType = getIntent().getIntExtra(PARAM_TYPE,TYPE_1);
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                // The toolbar's left button only closes this activity; no fragment state is passed
                // back.
                finish();
            }
        });
        // Labels are set in the same order as the fragments: tab0 buy, tab1 sell, tab2 cancel,
        // tab3 holdings, tab4 query.
        mTab0.setTitle("买入");
        mTab1.setTitle("卖出");
        mTab2.setTitle("撤单");
        mTab3.setTitle("持仓");
        mTab4.setTitle("查询");
        mTab0.setTextColor(R.color.blue_lighter);
        mTab1.setTextColor(R.color.blue_lighter);
        mTab2.setTextColor(R.color.blue_lighter);
        mTab3.setTextColor(R.color.blue_lighter);
        mTab4.setTextColor(R.color.blue_lighter);
    }

    private void setDefaultFragment(){

        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        // Example: a launch with PARAM_TYPE 2 fails the TYPE_1 test, takes the TYPE_2 branch, puts
        // a new SoldOutFragment in the frame and highlights only mTab1.
        if(mType == TYPE_1){
            mBuyInFragment = new BuyInFragment();
            fragmentTransaction.replace(R.id.frame_layout, mBuyInFragment);
            // commitAllowingStateLoss lets the commit go through even after the activity's state
            // has been saved. executePendingTransactions then runs it right away, so the fragment
            // is attached before the tab highlight changes.
            fragmentTransaction.commitAllowingStateLoss();
            getFragmentManager().executePendingTransactions();
            mTab0.selectTab(true);
            mTab1.selectTab(false);
            mTab2.selectTab(false);
            mTab3.selectTab(false);
            mTab4.selectTab(false);

        }else if(mType == TYPE_2){
            mSoldOutFragment = new SoldOutFragment();

            fragmentTransaction.replace(R.id.frame_layout, mSoldOutFragment);
            fragmentTransaction.commitAllowingStateLoss();
            getFragmentManager().executePendingTransactions();
            mTab0.selectTab(false);
            mTab1.selectTab(true);
            mTab3.selectTab(false);
            mTab4.selectTab(false);
            mTab2.selectTab(false);

        }else if(mType == TYPE_3){
            mRevokeFragment=new RevokeFragment();
            fragmentTransaction.commitAllowingStateLoss();
            getFragmentManager().executePendingTransactions();
            mTab0.selectTab(false);
            mTab1.selectTab(false);
            mTab2.selectTab(true);
            mTab3.selectTab(false);
            mTab4.selectTab(false);

        }else if(mType == TYPE_4){
            mTakePosition =new TakePositionFragment();

            fragmentTransaction.replace(R.id.frame_layout, mTakePosition);
            fragmentTransaction.commitAllowingStateLoss();
            getFragmentManager().executePendingTransactions();
            mTab0.selectTab(false);
            mTab1.selectTab(false);
            mTab2.selectTab(false);
            mTab3.selectTab(true);
            mTab4.selectTab(false);

        }else if(mType == TYPE_5){
           mQueryFragment=new QueryFragment();
            fragmentTransaction.commitAllowingStateLoss();
            getFragmentManager().executePendingTransactions();
            mTab0.selectTab(false);
            mTab1.selectTab(false);
            mTab2.selectTab(false);
            mTab3.selectTab(false);
            mTab4.selectTab(true);

        }

    }

    public void setFragment0(String stackCode){
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

        // The stock code becomes the PARAM_STACK_CODE argument only when the fragment is first
        // created here. If mBuyInFragment already exists, it is shown again with whatever
        // arguments it had before, and stackCode is not used.
        if(mBuyInFragment ==null) {
            mBuyInFragment = new BuyInFragment();
            Bundle bundle = new Bundle();
            bundle.putString("PARAM_STACK_CODE", stackCode);
            mBuyInFragment.setArguments(bundle);
        }

        fragmentTransaction.replace(R.id.frame_layout, mBuyInFragment);
        fragmentTransaction.commitAllowingStateLoss();
        getFragmentManager().executePendingTransactions();
        mTab0.selectTab(true);
        mTab2.selectTab(false);
        mTab3.selectTab(false);
        mTab1.selectTab(false);
        mTab4.selectTab(false);
    }

    public void setFragment1(String stockCode){
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        // When the sell fragment is already attached, no transaction is committed and only the tab
        // highlights are refreshed, so the same instance is not replaced with itself.
        if(mSoldOutFragment !=null && mSoldOutFragment.isAdded()){

        }else {
            // As in setFragment0, stockCode is stored as an argument only on first creation; a
            // sell fragment created earlier by tab1 keeps its empty arguments.
            if(mSoldOutFragment ==null) {
                mSoldOutFragment = new SoldOutFragment();
                Bundle bundle  = new Bundle();
                bundle.putString("PARAM_STOCK_CODE",stockCode);
                mSoldOutFragment.setArguments(bundle);
            }
            fragmentTransaction.replace(R.id.frame_layout, mSoldOutFragment);
            fragmentTransaction.commitAllowingStateLoss();
            getFragmentManager().executePendingTransactions();
        }

        mTab0.selectTab(false);
        mTab1.selectTab(true);
        mTab3.selectTab(false);
        mTab4.selectTab(false);
        mTab2.selectTab(false);
    }

    @OnClick(R.id.tab0)
    void tab0(){
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        // Creates the buy fragment with no arguments, unlike setFragment0. An instance already
        // created by setFragment0 is reused and keeps its stock code argument.
        if(mBuyInFragment ==null) {
            mBuyInFragment = new BuyInFragment();

        }
        fragmentTransaction.replace(R.id.frame_layout, mBuyInFragment);
        fragmentTransaction.commitAllowingStateLoss();
        getFragmentManager().executePendingTransactions();
        mTab0.selectTab(true);
        mTab2.selectTab(false);
        mTab3.selectTab(false);
        mTab1.selectTab(false);
        mTab4.selectTab(false);
    }

    @OnClick(R.id.tab1)
    void tab1(){
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            // Same guard as setFragment1: a sell fragment that is already added stays in place,
            // and only the highlights move to mTab1.
            if(mSoldOutFragment !=null && mSoldOutFragment.isAdded()){

            }else {
                if(mSoldOutFragment ==null) {
                    mSoldOutFragment = new SoldOutFragment();
                }

                fragmentTransaction.replace(R.id.frame_layout, mSoldOutFragment);
                fragmentTransaction.commitAllowingStateLoss();
                getFragmentManager().executePendingTransactions();
            }

            mTab0.selectTab(false);
            mTab1.selectTab(true);
            mTab3.selectTab(false);
            mTab4.selectTab(false);
            mTab2.selectTab(false);

    }

    @OnClick(R.id.tab2)
    void tab2(){
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                // Creates and stores a new RevokeFragment on each click, dropping any earlier
                // reference.
                mRevokeFragment=new RevokeFragment();

            fragmentTransaction.commitAllowingStateLoss();
            getFragmentManager().executePendingTransactions();
        mTab0.selectTab(false);
        mTab1.selectTab(false);
        mTab2.selectTab(true);
        mTab3.selectTab(false);
        mTab4.selectTab(false);
    }

    @OnClick(R.id.tab3)
    void tab3(View v){

        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                // Each click builds a new TakePositionFragment and swaps it into the frame, so an
                // earlier holdings instance is not reused.
                mTakePosition =new TakePositionFragment();
            fragmentTransaction.replace(R.id.frame_layout, mTakePosition);
            fragmentTransaction.commitAllowingStateLoss();
            getFragmentManager().executePendingTransactions();

        mTab0.selectTab(false);
        mTab1.selectTab(false);
        mTab2.selectTab(false);
        mTab3.selectTab(true);
        mTab4.selectTab(false);
    }

    @OnClick(R.id.tab4)
   void setTab4(View v){
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                // Each click replaces the stored query fragment reference with a new instance.
                mQueryFragment = new QueryFragment();
            fragmentTransaction.commitAllowingStateLoss();
            getFragmentManager().executePendingTransactions();
        mTab0.selectTab(false);
        mTab1.selectTab(false);
        mTab2.selectTab(false);
        mTab3.selectTab(false);
        mTab4.selectTab(true);

    }




}
