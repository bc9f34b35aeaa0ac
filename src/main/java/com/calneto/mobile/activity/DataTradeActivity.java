/*
 * Hosts three tabbed panels in R.id.frameLayout that all receive one code passed in the launching
 * Intent under "finalCode". On creation it inflates a dark or light layout, binds the views, reads
 * the code, and then viewListner shows the identity panel at once and wires the radio group. Each
 * later check hides every panel created so far and adds or reveals the chosen one. The three
 * fragment fields are the shared state: they are filled lazily and reused, so each panel is added
 * to the manager once and afterwards only toggled with hide and show.
 */
package com.calneto.mobile.activity;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.fragment.HolderChangeFragment;
import com.calneto.mobile.activity.fragment.IdentityTradeFragment;
import com.calneto.mobile.activity.fragment.ManagerChangeFragment;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

public class DataTradeActivity extends BaseFragmentActivity {

    @Bind(R.id.topBar)
    CalneToTopBar topBar;

    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;

    /**
     * Holds the code handed to each panel through setFinalCode; onCreate replaces it with the
     * Intent extra, which is null when the extra is absent.
     */
    private String finalColde = "";

    IdentityTradeFragment identityTradeFragment;
    HolderChangeFragment holderChangeFragment;
    ManagerChangeFragment managerChangeFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout follows the stock background theme; both variants must contain topBar,
        // radioGroup and frameLayout for the binding and the transactions below to work.
        setContentView(CalneToCommon.isStockBgDark() ? R.layout.data_trade_layout_theme_dark : R.layout.data_trade_layout_theme_white);
        ButterKnife.bind(this);
        finalColde = getIntent().getStringExtra("finalCode");
        // Must run after ButterKnife.bind and after finalColde is read, since it uses the bound
        // views and passes the code on to the panels.
        viewListner();
    }

    private void viewListner() {
        topBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });

        // Looking fragments up by tag first picks up instances the manager restored after the
        // activity was recreated, so they are reused rather than added a second time.
        identityTradeFragment = (IdentityTradeFragment) getFragmentManager().findFragmentByTag("identityTrade");
        holderChangeFragment = (HolderChangeFragment) getFragmentManager().findFragmentByTag("holderChange");
        managerChangeFragment = (ManagerChangeFragment) getFragmentManager().findFragmentByTag("managerChange");
        FragmentTransaction transaction = getFragmentManager()
                .beginTransaction();
        if (identityTradeFragment == null) {
            identityTradeFragment = new IdentityTradeFragment();
        }
        identityTradeFragment.setFinalCode(finalColde);
        if (!identityTradeFragment.isAdded()) {
            transaction.add(R.id.frameLayout, identityTradeFragment, "identityTrade");
        }
        // Running pending transactions right away makes isAdded true before the next check-change
        // handler asks, so a quick tab switch does not add the same fragment twice;
        // commitAllowingStateLoss lets the commit go through even after state has been saved.
        transaction.commitAllowingStateLoss();
        getFragmentManager().executePendingTransactions();

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                FragmentTransaction transaction = getFragmentManager()
                        .beginTransaction();
                // Hiding every existing panel first leaves only the one handled below visible; for
                // example, switching from holderChange to managerChange hides the identity and
                // holder panels, then adds managerChange on first use or shows it afterwards.
                if (identityTradeFragment != null) {
                    transaction.hide(identityTradeFragment);
                }
                if (holderChangeFragment != null) {
                    transaction.hide(holderChangeFragment);
                }
                if (managerChangeFragment != null) {
                    transaction.hide(managerChangeFragment);
                }
                switch (checkedId) {
                    case R.id.holderTrade:
                        if (identityTradeFragment == null) {
                            identityTradeFragment = new IdentityTradeFragment();
                        }
                        identityTradeFragment.setFinalCode(finalColde);
                        if (!identityTradeFragment.isAdded()) {
                            transaction.add(R.id.frameLayout, identityTradeFragment, "identityTrade");
                        } else {
                            transaction.show(identityTradeFragment);
                        }
                        transaction.commitAllowingStateLoss();
                        getFragmentManager().executePendingTransactions();
                        break;
                    case R.id.holderChange:
                        if (holderChangeFragment == null) {
                            holderChangeFragment = new HolderChangeFragment();
                        }
                        holderChangeFragment.setFinalCode(finalColde);
                        if (!holderChangeFragment.isAdded()) {
                            transaction.add(R.id.frameLayout, holderChangeFragment, "holderChange");
                        } else {
                            transaction.show(holderChangeFragment);
                        }
                        transaction.commitAllowingStateLoss();
                        getFragmentManager().executePendingTransactions();
                        break;
                    case R.id.managerChange:
                        if (managerChangeFragment == null) {
                            managerChangeFragment = new ManagerChangeFragment();
                        }
                        managerChangeFragment.setFinalCode(finalColde);
                        if (!managerChangeFragment.isAdded()) {
                            transaction.add(R.id.frameLayout, managerChangeFragment, "managerChange");
                        } else {
                            transaction.show(managerChangeFragment);
                        }
                        transaction.commitAllowingStateLoss();
                        getFragmentManager().executePendingTransactions();
                        break;
                }
            }
        });
    }
}
