/*
 * Shows orders in an OrderWebFragment, with two tabs that switch between a buy fragment and a sell
 * fragment. The isBuy flag decides in checkBtn which fragment fills the container and which tab is
 * marked selected. It is read first from the launching intent and then set by tab clicks. When
 * seller type is 0, the tabs are hidden and the buy fragment is always shown. A receiver
 * registered in onCreate and unregistered in onDestroy reloads the buy fragment on a pay or login
 * broadcast, and a REFERSH result with RESULT_OK does the same.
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
import com.calneto.mobile.activity.fragment.OrderWebFragment;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.view.CustomTabView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

public class OrderWebActivity extends BaseFragmentActivity {
    /**
     * Request code that onActivityResult matches, together with RESULT_OK, before reloading the
     * buy fragment.
     */
    public static final int REFERSH = 0x1;
    public static final String PARAM_ORDER_TYPE = "PARAM_ORDER_TYPE";

    /**
     * Broadcast action for which the receiver reloads the buy fragment, if one exists.
     */
    public static final String PAY_BC = "com.calneto.mobile.order_pay_success";
    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;

    @Bind(R.id.order_tab0)
    CustomTabView mOrderTab0;
    @Bind(R.id.order_tab1)
    CustomTabView mOrderTab1;
    @Bind(R.id.tab_container)
    View mTabContainer;

    /**
     * When true, checkBtn shows the buy fragment and selects tab1; when false, it shows the sell
     * fragment and selects tab0.
     */
    private boolean isBuy = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        // Must follow setContentView, because binding looks up ids in the inflated layout, and
        // initData uses the bound fields.
        ButterKnife.bind(this);
        IntentFilter filter = new IntentFilter();
        resultBroadcastReceiver = new PayResultBroadcastReceiver();
        filter.addAction(PAY_BC);
        filter.addAction("LOGIN");
        // Both actions go to the one receiver, which onDestroy unregisters.
        registerReceiver(resultBroadcastReceiver, filter);
        initData();
    }

    private void initData() {
        // A missing extra counts as false, so the screen opens on the sell tab unless seller type
        // is 0.
        isBuy = getIntent().getBooleanExtra(PARAM_ORDER_TYPE, false);
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        mOrderTab0.setTitle("卖出");
        mOrderTab1.setTitle("买入");
        mOrderTab0.setTextColor(R.color.blue_lighter);
        mOrderTab1.setTextColor(R.color.blue_lighter);
        // Seller type 0 hides the tab row, and checkBtn then forces the buy view.
        mTabContainer.setVisibility(BaseApplication.getSellerType() == 0 ? View.GONE : View.VISIBLE);
        checkBtn();
    }

    @OnClick({R.id.order_tab0, R.id.order_tab1})
    public void onClick(View view) {
        // Any other id leaves isBuy unchanged, but checkBtn still runs and re-commits the current
        // fragment.
        switch (view.getId()) {
            case R.id.order_tab0:
                isBuy = false;
                break;
            case R.id.order_tab1:
                isBuy = true;
                break;
        }
        checkBtn();
    }

    /**
     * Both fragments are created lazily in checkBtn and reused, so switching tabs puts the same
     * instance back into the container.
     */
    private OrderWebFragment buyFragment;
    private OrderWebFragment sellFragment;

    private void checkBtn() {
        // A new transaction is begun on each call, and every branch commits it exactly once.
        android.app.FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
        if (BaseApplication.getSellerType() == 0) {
            if (buyFragment == null) {
                buyFragment = new OrderWebFragment();
            }
            transaction.replace(R.id.fragment, buyFragment);
            // commitAllowingStateLoss lets the replace go through even after the activity's state
            // has been saved, where commit would throw.
            transaction.commitAllowingStateLoss();
            // Overrides any value set by a tab click, keeping isBuy in line with the buy view that
            // is shown.
            isBuy = true;
            mOrderTab1.selectTab(true);
            mOrderTab0.selectTab(false);
            return;
        }
        if (isBuy) {
            if (buyFragment == null) {
                buyFragment = new OrderWebFragment();
            }
            transaction.replace(R.id.fragment, buyFragment);
            transaction.commitAllowingStateLoss();
            isBuy = true;
            mOrderTab1.selectTab(true);
            mOrderTab0.selectTab(false);
        } else {
            if (sellFragment == null) {
                sellFragment = new OrderWebFragment();
            }
            // Only the sell fragment receives setValue(false); the buy fragment is used as
            // constructed.
            sellFragment.setValue(false);
            transaction.replace(R.id.fragment, sellFragment);
            transaction.commitAllowingStateLoss();
            isBuy = false;
            mOrderTab1.selectTab(false);
            mOrderTab0.selectTab(true);
        }
    }

    PayResultBroadcastReceiver resultBroadcastReceiver;

    class PayResultBroadcastReceiver extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            // Pay and login broadcasts are handled the same way: the buy fragment is reloaded if
            // it exists, and the sell fragment is never refreshed here.
            if (intent.getAction().equals(PAY_BC)) {
                if (buyFragment != null) {
                    buyFragment.refreshWeb();
                }
            } else if (intent.getAction().equals("LOGIN")) {
                if (buyFragment != null)
                    buyFragment.refreshWeb();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in onCreate.
        unregisterReceiver(resultBroadcastReceiver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REFERSH && resultCode == RESULT_OK) {
            buyFragment.refreshWeb();
        }
    }
}
