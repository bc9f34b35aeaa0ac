/*
 * Shows one CollectFragment in the R.id.fragment container and switches it between a news pair and
 * a learn pair of FavoriteType and LikeType values. onCreate binds views, then initData hooks the
 * toolbar's back button and shows the current tab. The two tab clicks change the stored type pair
 * and re-apply it to the same fragment instance. Because the type fields persist between calls,
 * defaultTab after an activity result re-shows whichever tab was chosen last, not necessarily the
 * news tab.
 */
package com.calneto.mobile.activity;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.fragment.CollectFragment;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.enu.LikeType;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

public class CollectActivity extends BaseFragmentActivity {

    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;

    /**
     * Starts as the news pair; only onClick changes these two fields, and defaultTab reads them.
     */
    private FavoriteType favorityType = FavoriteType.News;
    private LikeType likeType = LikeType.News;
    /**
     * Single fragment instance, created lazily and reused by every tab switch and by defaultTab.
     */
    private CollectFragment collectFrg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        // Binding must come before initData, because initData dereferences mToolBar.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        defaultTab();
    }

    /**
     * Lazily creates the fragment, passes it the current type pair and replaces the container
     * content. executePendingTransactions runs the replace now instead of on a later main-loop
     * pass. commitAllowingStateLoss lets the commit go through even after instance state has been
     * saved.
     */
    private void defaultTab() {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        if(collectFrg == null){
            collectFrg = new CollectFragment();
        }
        // The types are set before the transaction runs, so the fragment already holds them when
        // the replace executes.
        collectFrg.setValue(favorityType, likeType);
        fragmentTransaction.replace(R.id.fragment, collectFrg);
        fragmentTransaction.commitAllowingStateLoss();
        getFragmentManager().executePendingTransactions();
    }

    @OnClick({R.id.order_tab0, R.id.order_tab1})
    public void onClick(View view) {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        switch (view.getId()) {

            case R.id.order_tab0:
                // Tab 0 selects the news pair, the same values the fields start with.
                favorityType = FavoriteType.News;
                likeType = LikeType.News;

                if(collectFrg == null){
                    collectFrg = new CollectFragment();
                }
                collectFrg.setValue(favorityType, likeType);
                fragmentTransaction.replace(R.id.fragment, collectFrg);
                fragmentTransaction.commitAllowingStateLoss();
                getFragmentManager().executePendingTransactions();
                break;
            case R.id.order_tab1:
                // Tab 1 selects the learn pair; the enum constants are spelled differently (Learn
                // and LEARN) and are used as declared.
                favorityType = FavoriteType.Learn;
                likeType = LikeType.LEARN;

                if(collectFrg == null){
                    collectFrg = new CollectFragment();
                }
                collectFrg.setValue(favorityType, likeType);
                fragmentTransaction.replace(R.id.fragment, collectFrg);
                fragmentTransaction.commitAllowingStateLoss();
                getFragmentManager().executePendingTransactions();
                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every returning activity, whatever the requestCode or resultCode, re-applying
        // the last chosen tab's types to the fragment.
        defaultTab();
    }
}
