/*
 * Hosts two list pages in one frame and switches between them with two tab labels: index 0 shows
 * the newest reports and index 1 the reading history. showTab creates each fragment on first use,
 * keeps it in mFragments, swaps it into the frame and restyles both tabs. mCurrent records which
 * page is showing, so tapping the current tab again does nothing.
 */
package com.calneto.mobile.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.fragment.BullsListFragment;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

/**
 * 今日牛股（擒牛诀报告列表）：路由ActId 57、首页模块"更多"、牛股页按钮打开。两个子页：最新报告和历史阅读，
 * 都是BullsListFragment（参数PARAM_FROM_TAB），子页用本Activity作筛选控件的上下文。
 */
public class BullsListActivity extends BaseFragmentActivity {

    TextView[] mTabs;
    private final BullsListFragment[] mFragments = new BullsListFragment[2];
    /**
     * -1 means nothing is shown yet, so the equality check does not skip the first showTab(0) in
     * onCreate.
     */
    private int mCurrent = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulls_list);
        CalneToTopBar toolbar = (CalneToTopBar) findViewById(R.id.toolbar);
        toolbar.setTitle("今日牛股");
        toolbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        mTabs = new TextView[]{(TextView) findViewById(R.id.tab_newest), (TextView) findViewById(R.id.tab_history)};
        mTabs[0].setText("最新报告");
        mTabs[1].setText("历史阅读");
        for (int i = 0; i < mTabs.length; i++) {
            // Copied into a final local so each anonymous listener keeps its own index instead of
            // reading the loop variable.
            final int index = i;
            mTabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
        showTab(0);
    }

    void showTab(int index) {
        if (index == mCurrent) return;
        if (mFragments[index] == null) {
            mFragments[index] = new BullsListFragment();
            Bundle args = new Bundle();
            // The tab index sets the fragment's mode: 0 becomes FROM_NEWEST and any other index
            // FROM_HISTORY.
            args.putInt(BullsListFragment.PARAM_FROM_TAB, index == 0 ? BullsListFragment.FROM_NEWEST : BullsListFragment.FROM_HISTORY);
            mFragments[index].setArguments(args);
        }
        // replace drops whichever fragment is in the frame, and the cached instance is reused on
        // the next visit. commitAllowingStateLoss lets a switch go through after state was saved,
        // and executePendingTransactions applies it now instead of later.
        getFragmentManager().beginTransaction().replace(R.id.bulls_frame, mFragments[index]).commitAllowingStateLoss();
        getFragmentManager().executePendingTransactions();
        mCurrent = index;
        // Only the chosen tab gets the selected state and the main_bg colour; the other tab falls
        // back to text_second_title.
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == index);
            mTabs[i].setTextColor(getResources().getColor(i == index ? R.color.main_bg : R.color.text_second_title));
        }
    }
}
