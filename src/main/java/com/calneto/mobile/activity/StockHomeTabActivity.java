/*
 * Switches three pages inside one frame. Each page is created the first time its tab is chosen and
 * then kept in the fragment manager under the tag "page" plus its index. mCurrent holds the index
 * shown, and page() maps an index to its field. Because hidden pages stay in the manager, showTab
 * and onPostResume pause and resume them by hand. On recreation the restored pages are found again
 * by those tags before the first showTab.
 */
package com.calneto.mobile.activity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.fragment.StockHomeTab_HQ_Fragment;
import com.calneto.mobile.activity.fragment.StockHomeTab_ZJ_Fragment;
import com.calneto.mobile.activity.fragment.StockOptionalFragment;
import com.calneto.mobile.view.CalneToTopBar;

/**
 * 行情：MainFrameActivity的第3个tab，也可由路由（ActId 12/96/97）和推送market_home单独打开。
 * 三个子页：行情（沪深个股列表）、资金（资金流向排行）、自选（自选股）。
 * Intent extra DEFAULT_FRGMENT picks the first page (0 行情, 1 资金, 2 自选); opened outside the tab host
 * the top bar shows a back button instead of the avatar.
 */
public class StockHomeTabActivity extends BaseFragmentActivity {

    /**
     * Key for the first page's index. A value outside 0 to 2 falls back to 0.
     */
    public static final String DEFAULT_FRGMENT = "DEFAULT_FRGMENT";

    CalneToTopBar mToolbar;
    TextView[] mTabs;
    FrameLayout mFrame;

    private StockHomeTab_HQ_Fragment mHqFragment;
    private StockHomeTab_ZJ_Fragment mZjFragment;
    private StockOptionalFragment mOptionalFragment;
    /**
     * -1 means nothing is shown yet. page(-1) returns null, so the first showTab has nothing to
     * hide or pause.
     */
    private int mCurrent = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_home_tab);
        mToolbar = (CalneToTopBar) findViewById(R.id.toolbar);
        mFrame = (FrameLayout) findViewById(R.id.stock_home_frame);
        mTabs = new TextView[]{(TextView) findViewById(R.id.tab_hq), (TextView) findViewById(R.id.tab_zj),
                (TextView) findViewById(R.id.tab_optional)};
        mTabs[0].setText("行情");
        mTabs[1].setText("资金");
        mTabs[2].setText("自选");
        for (int i = 0; i < mTabs.length; i++) {
            // Copied to a final local so each listener keeps its own tab number.
            final int index = i;
            mTabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
        initTopBar();
        // After recreation the manager has already put the restored pages back. 行情 and 资金 are
        // taken back and hidden, while a restored 自选 is removed and its field stays null. With
        // mCurrent still -1, showTab below then starts with no page visible.
        if (savedInstanceState != null) {
            mHqFragment = (StockHomeTab_HQ_Fragment) getFragmentManager().findFragmentByTag("page0");
            mZjFragment = (StockHomeTab_ZJ_Fragment) getFragmentManager().findFragmentByTag("page1");
            Fragment optional = getFragmentManager().findFragmentByTag("page2");
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            if (mHqFragment != null) transaction.hide(mHqFragment);
            if (mZjFragment != null) transaction.hide(mZjFragment);
            if (optional != null) transaction.remove(optional);
            transaction.commitAllowingStateLoss();
            // Run at once so that isAdded in the showTab call below sees these changes.
            getFragmentManager().executePendingTransactions();
        }
        int first = getIntent().getIntExtra(DEFAULT_FRGMENT, 0);
        // Example: an extra of 5 or -1 opens 行情, and 2 opens 自选.
        showTab(first < 0 || first > 2 ? 0 : first);
    }

    private void initTopBar() {
        // Inside MainFrameActivity's TabHost the parent is the tab host; alone it has none.
        boolean inTab = getParent() != null;
        initTabTopBar(mToolbar, "行情", inTab);
    }

    /**
     * Shows the page's fragment and hides the one shown, so 行情 and 资金 are added once and their views
     * made once (行情's onCreateView adds a header to the view it keeps, each time it runs). A hidden
     * page stays resumed: it is paused here, which stops its refresh timer, and resumed when it shows.
     * 自选 leaves the frame when hidden and comes back, as AutoSelectActivity swaps it (it keeps its own
     * view): the activity's resume resumes every page in the frame, and 自选's resume would show its
     * loading dialog over the page shown and send a load whose answer starts its quote timer.
     */
    void showTab(int index) {
        // Tapping the tab already shown does nothing.
        if (index == mCurrent) return;
        Fragment shown = page(mCurrent);
        if (index == 0 && mHqFragment == null) mHqFragment = new StockHomeTab_HQ_Fragment();
        if (index == 1 && mZjFragment == null) mZjFragment = new StockHomeTab_ZJ_Fragment();
        if (index == 2 && mOptionalFragment == null) mOptionalFragment = new StockOptionalFragment();
        Fragment fragment = page(index);
        // Read before the transaction: it decides between show and add, and whether the page needs
        // the manual onResume below.
        boolean added = fragment.isAdded();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (shown != null && shown == mOptionalFragment) transaction.remove(shown);
        else if (shown != null) transaction.hide(shown);
        if (added) transaction.show(fragment);
        else transaction.add(R.id.stock_home_frame, fragment, "page" + index);
        transaction.commitAllowingStateLoss();
        // Run now so that isResumed on both pages reflects this transaction before the manual
        // calls below.
        getFragmentManager().executePendingTransactions();
        if (shown != null && shown.isResumed()) shown.onPause();
        // Only a page that was already added is resumed by hand; a page just added gets its
        // lifecycle from the manager.
        if (added && fragment.isResumed()) fragment.onResume();
        mCurrent = index;
        // The chosen tab is marked selected and coloured with main_bg; the others use
        // text_second_title.
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == index);
            mTabs[i].setTextColor(getResources().getColor(i == index ? R.color.main_bg : R.color.text_second_title));
        }
    }

    private Fragment page(int index) {
        // Any other index, including the initial -1, gives null.
        return index == 0 ? mHqFragment : index == 1 ? mZjFragment : index == 2 ? mOptionalFragment : null;
    }

    /** The fragment manager resumes every page in the frame, a hidden one too: it is paused again. */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        for (int i = 0; i < mTabs.length; i++) {
            if (i != mCurrent && page(i) != null && page(i).isResumed()) page(i).onPause();
        }
    }
}
