/*
 * Shows an order screen with a top bar, two tabs and a frame that holds either the buy fragment or
 * the sell fragment. onCreate has to inflate the layout before ButterKnife.bind, because binding
 * looks views up in it. initData then uses the bound fields. setDefaultFragment shows the buy
 * fragment first and marks tab 0 as selected. A tab click puts the matching fragment into the
 * frame, creating it only on first use, and flips which tab is selected.
 */
package com.calneto.mobile.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.fragment.OrderBuyFragment;
import com.calneto.mobile.activity.fragment.OrderSaleFragment;
import com.calneto.mobile.view.CustomTabView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

public class OrderActivity extends BaseFragmentActivity {

    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;
    @Bind(R.id.order_tab0)
    CustomTabView mOrderTab0;
    @Bind(R.id.order_tab1)
    CustomTabView mOrderTab1;
    /**
     * Each fragment is kept after it is first created, so later tab clicks put the same instance
     * back into the frame.
     */
    OrderBuyFragment mOrderBuyFragment;
    OrderSaleFragment mSaleFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        ButterKnife.bind(this);
        initData();
        setDefaultFragment();
    }

    private void initData() {
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                // Tapping the left side of the top bar closes this screen.
                OrderActivity.this.finish();
            }
        });
        mOrderTab0.setTitle("买入");
        mOrderTab1.setTitle("卖出");
        // This passes a color resource id, not a resolved color value.
        mOrderTab0.setTextColor(R.color.blue_lighter);
        mOrderTab1.setTextColor(R.color.blue_lighter);
    }

    private void setDefaultFragment() {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        mOrderBuyFragment = new OrderBuyFragment();
        transaction.replace(R.id.order_frame_layout, mOrderBuyFragment);
        // The commit still goes through if the activity state has already been saved, but the
        // change may then be lost on restore.
        transaction.commitAllowingStateLoss();

        // The queued replace runs now rather than on a later main-loop pass, so the fragment is in
        // place before the tab states change.
        getFragmentManager().executePendingTransactions();
        mOrderTab0.selectTab(true);
        mOrderTab1.selectTab(false);

    }

    @OnClick({R.id.order_tab0, R.id.order_tab1})
    public void onClick(View view) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Any other view id matches neither case, so the transaction that was begun is never
        // committed.
        switch (view.getId()) {
            case R.id.order_tab0:
                // setDefaultFragment has already created this fragment, so in the usual flow the
                // existing instance is reused.
                if (mOrderBuyFragment==null){
                    mOrderBuyFragment = new OrderBuyFragment();
                }
                transaction.replace(R.id.order_frame_layout, mOrderBuyFragment);
                transaction.commitAllowingStateLoss();
                getFragmentManager().executePendingTransactions();
                mOrderTab0.selectTab(true);
                mOrderTab1.selectTab(false);
                break;
            case R.id.order_tab1:
                if (mSaleFragment==null){
                    mSaleFragment = new OrderSaleFragment();
                }
                transaction.replace(R.id.order_frame_layout, mSaleFragment);
                transaction.commitAllowingStateLoss();
                getFragmentManager().executePendingTransactions();
                mOrderTab0.selectTab(false);
                mOrderTab1.selectTab(true);
                break;

        }
    }
}
