/*
 * Shows a "my follows" screen with five tabs above one frame, follow_frame_layout, where each tab
 * shows its own fragment. onCreate binds the views and reads the starting tab from the intent,
 * then shows either the stock-user fragment or the finance-learning fragment. Fragments are
 * created on first use and kept in fields, so returning to a tab reuses the same instance. Every
 * switch commits a replace, executes it at once, and then marks exactly one tab as selected.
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
import com.calneto.mobile.activity.fragment.BullsTakeFragment;
import com.calneto.mobile.activity.fragment.CollectFragment;
import com.calneto.mobile.activity.fragment.FCFragment;
import com.calneto.mobile.activity.fragment.PoolTakeFragment;
import com.calneto.mobile.activity.fragment.SPFragment;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.enu.LikeType;
import com.calneto.mobile.view.CustomTabView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

/**
 * 我的关注activity
 */
public class FollowActivity extends BaseFragmentActivity {
    /**
     * Intent extra key whose int value picks the first tab shown; see SHOW_STOCK_USER and
     * SHOW_SCHOOL_DETAIL.
     */
    public static final String PARAM_SHOW_DEFAULT = "PARAM_SHOW_DEFAULT";

    public static final int SHOW_STOCK_USER = 0;//默认显示股客
    /**
     * setDefaultFragment only compares against SHOW_STOCK_USER, so any other value, for example 5,
     * also opens the finance-learning fragment.
     */
    public static final int SHOW_SCHOOL_DETAIL = 1;//显示财学界面

    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;//导航栏
    @Bind(R.id.follow_tab0)
    CustomTabView mFollowTab0;//股客
    @Bind(R.id.follow_tab1)
    CustomTabView mFollowTab1;//财学
    @Bind(R.id.follow_tab2)
    CustomTabView mFollowTab2;//收藏
    @Bind(R.id.follow_tab3)
    CustomTabView mFollowTab3;//免费股池
    @Bind(R.id.follow_tab4)
    CustomTabView mFollowTab4;//擒牛诀

    /**
     * Stays 0 (stock user) when the intent carries no PARAM_SHOW_DEFAULT extra.
     */
    private int mShowType = SHOW_STOCK_USER;

    /**
     * Null until its tab is first shown, then reused for later switches to the same tab.
     */
    SPFragment mSPFragment;
    FCFragment mFCFragment;
    CollectFragment mCollectFragment;
    PoolTakeFragment mPoolTakeFragment;
    BullsTakeFragment mBullsTakeFragment;


    /**
     * Handed to CollectFragment every time the favorites tab is shown; nothing in this class
     * reassigns these two values.
     */
    private FavoriteType favorityType = FavoriteType.News;
    private LikeType likeType = LikeType.News;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow);
        // Must follow setContentView so the bound ids exist, and must precede initData, which
        // calls methods on the bound views.
        ButterKnife.bind(this);
        initData();
        setDefaultFragment();
    }

    private void initData() {

        // A missing extra yields SHOW_STOCK_USER through the default argument.
        mShowType = getIntent().getIntExtra(PARAM_SHOW_DEFAULT, SHOW_STOCK_USER);

        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                // 返回。
                finish();
            }
        });


        mFollowTab0.setTitle("股客");
        mFollowTab1.setTitle("财学");
        mFollowTab2.setTitle("收藏");
        mFollowTab3.setTitle("免费股池");
        mFollowTab4.setTitle("擒牛诀");

        // Passes a color resource id rather than a resolved color, so all five tabs get the same
        // id.
        mFollowTab0.setTextColor(R.color.blue_lighter);
        mFollowTab1.setTextColor(R.color.blue_lighter);
        mFollowTab2.setTextColor(R.color.blue_lighter);
        mFollowTab3.setTextColor(R.color.blue_lighter);
        mFollowTab4.setTextColor(R.color.blue_lighter);


    }

    /**
     * Only the first two tabs can be the opening tab; the branch tests just one value, and every
     * other value falls through to the else case.
     */
    private void setDefaultFragment() {
        if (mShowType == SHOW_STOCK_USER) {
            /**
             * 默认显示股客
             */
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            mSPFragment = new SPFragment();
            transaction.replace(R.id.follow_frame_layout, mSPFragment);
            // commitAllowingStateLoss allows the commit even after instance state has been saved.
            // executePendingTransactions then runs it synchronously, so the fragment is in place
            // before the tab states change.
            transaction.commitAllowingStateLoss();
            getFragmentManager().executePendingTransactions();
            mFollowTab0.selectTab(true);
            mFollowTab1.selectTab(false);
            mFollowTab2.selectTab(false);
            mFollowTab3.selectTab(false);
            mFollowTab4.selectTab(false);


        } else {
            /**
             * 默认显示财学
             */
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            mFCFragment = new FCFragment();
            transaction.replace(R.id.follow_frame_layout, mFCFragment);
            transaction.commitAllowingStateLoss();
            getFragmentManager().executePendingTransactions();
            mFollowTab0.selectTab(false);
            mFollowTab1.selectTab(true);
            mFollowTab2.selectTab(false);
            mFollowTab3.selectTab(false);
            mFollowTab4.selectTab(false);

        }
    }

    @OnClick({R.id.follow_tab0,
            R.id.follow_tab1,
            R.id.follow_tab2,
            R.id.follow_tab3,
            R.id.follow_tab4})
    public void onClick(View view) {
        // A transaction is begun for every click, and only the five ids listed in @OnClick reach
        // this method, so every click ends in one of the cases that commits it.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        switch (view.getId()) {
            case R.id.follow_tab0:
                //显示股客
                if (mSPFragment == null) mSPFragment = new SPFragment();
                transaction.replace(R.id.follow_frame_layout, mSPFragment);
                transaction.commitAllowingStateLoss();
                getFragmentManager().executePendingTransactions();
                mFollowTab0.selectTab(true);
                mFollowTab1.selectTab(false);
                mFollowTab2.selectTab(false);
                mFollowTab3.selectTab(false);
                mFollowTab4.selectTab(false);
                break;
            case R.id.follow_tab1:
                //显示财学
                if (mFCFragment == null) mFCFragment = new FCFragment();
                transaction.replace(R.id.follow_frame_layout, mFCFragment);
                transaction.commitAllowingStateLoss();
                getFragmentManager().executePendingTransactions();
                mFollowTab0.selectTab(false);
                mFollowTab1.selectTab(true);
                mFollowTab2.selectTab(false);
                mFollowTab3.selectTab(false);
                mFollowTab4.selectTab(false);
                break;
            case R.id.follow_tab2:
                //显示收藏
                if (mCollectFragment == null) mCollectFragment = new CollectFragment();
                // setValue is called before each replace, so a reused CollectFragment still
                // receives the current types.
                mCollectFragment.setValue(favorityType, likeType);
                transaction.replace(R.id.follow_frame_layout, mCollectFragment);
                transaction.commitAllowingStateLoss();
                getFragmentManager().executePendingTransactions();
                mFollowTab0.selectTab(false);
                mFollowTab1.selectTab(false);
                mFollowTab2.selectTab(true);
                mFollowTab3.selectTab(false);
                mFollowTab4.selectTab(false);
                break;
            case R.id.follow_tab3:
                //显示免费股池
                if (mPoolTakeFragment == null) mPoolTakeFragment = new PoolTakeFragment();
                transaction.replace(R.id.follow_frame_layout, mPoolTakeFragment);
                transaction.commitAllowingStateLoss();
                getFragmentManager().executePendingTransactions();
                mFollowTab0.selectTab(false);
                mFollowTab1.selectTab(false);
                mFollowTab2.selectTab(false);
                mFollowTab3.selectTab(true);
                mFollowTab4.selectTab(false);
                break;
            case R.id.follow_tab4:
                //显示擒牛诀
                if (mBullsTakeFragment == null) mBullsTakeFragment = new BullsTakeFragment();
                transaction.replace(R.id.follow_frame_layout, mBullsTakeFragment);
                transaction.commitAllowingStateLoss();
                getFragmentManager().executePendingTransactions();
                mFollowTab0.selectTab(false);
                mFollowTab1.selectTab(false);
                mFollowTab2.selectTab(false);
                mFollowTab3.selectTab(false);
                mFollowTab4.selectTab(true);
                break;
        }

    }
}
