/*
 * Hosts four board fragments in one frame layout, switched by a four-button radio group under a
 * toolbar whose left button finishes the activity and whose right button calls goToSearch.
 * onCreate reads an int extra naming the starting tab, and initDefaultFrg places that tab's
 * fragment and checks its button. initClick then wires the listeners. Each later radio change
 * stops the timers of every created fragment, hides the current fragment, adds or shows the chosen
 * one, records it in current2 and calls its initData.
 */
package com.calneto.mobile.activity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.activity.base.BaseHorizontalListActivity;
import com.calneto.mobile.activity.fragment.StockBoardFragment;
import com.calneto.mobile.activity.fragment.StockBoardFragment2;
import com.calneto.mobile.activity.fragment.StockBoardFragment3;
import com.calneto.mobile.activity.fragment.StockBoardFragment4;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

public class StockBoardHomeTabActivity extends BaseHorizontalListActivity {
    @Bind(R.id.activity_stock_home_topbar)
    CalneToTopBar activityStockHomeTopbar;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    /**
     * Each fragment is created lazily, only while its field is null, and then reused, so hiding
     * and re-showing keeps the same instance.
     */
    private StockBoardFragment mStockBoardFragment;
    private StockBoardFragment2 mStockBoardFragment2;
    private StockBoardFragment3 mStockBoardFragment3;
    private StockBoardFragment4 mStockBoardFragment4;

    /**
     * The fragment now visible in the frame; every tab switch hides it first. initDefaultFrg sets
     * it for request types 0 through 3.
     */
    private BaseFragment2 current2;

    /**
     * Intent extra key for the starting tab. Values 0 to 3 pick the first to fourth board, and the
     * same value is passed on to that fragment as PARAM_REQUEST_TYPE.
     */
    public static final String PARAM_DEFAULT_REQUEST = "PARAM_DEFAULT_REQUEST";
    private int requestType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stock_board_home_tab_activity);
        ButterKnife.bind(this);
        // A missing extra falls back to 0, the first board.
        requestType = getIntent().getIntExtra(PARAM_DEFAULT_REQUEST, 0);
        // initDefaultFrg runs before initClick, so its radioGroup.check calls happen before any
        // checked-change listener is registered and do not go through the switching code.
        initDefaultFrg();
        initClick();
    }

    /**
     * 初始化默认选中的版块
     */
    private void initDefaultFrg() {
        // replace leaves only the chosen fragment in the frame. executePendingTransactions runs
        // the commit at once, so the fragment is attached before initClick runs. Values outside 0
        // to 3 match no case, so nothing is added and no button is checked.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        switch (requestType){
            case 0:
                radioGroup.check(R.id.radiobutton1);
                if(mStockBoardFragment == null){
                    mStockBoardFragment = new StockBoardFragment();
                }
                Bundle bundle1 = new Bundle();
                // Same key and values (0 to 3) that the listener uses when it creates fragments
                // lazily, so a fragment gets the same argument whichever path creates it.
                bundle1.putInt("PARAM_REQUEST_TYPE",requestType);
                mStockBoardFragment.setArguments(bundle1);
                ft.replace(R.id.board_frame_layout,mStockBoardFragment);
                ft.commitAllowingStateLoss();
                getFragmentManager().executePendingTransactions();
                current2 = mStockBoardFragment;
                break;
            case 1:
                radioGroup.check(R.id.radiobutton2);
                if(mStockBoardFragment2 == null){
                    mStockBoardFragment2 = new StockBoardFragment2();
                }
                Bundle bundle2 = new Bundle();
                bundle2.putInt("PARAM_REQUEST_TYPE",requestType);
                mStockBoardFragment2.setArguments(bundle2);
                ft.replace(R.id.board_frame_layout,mStockBoardFragment2);
                ft.commitAllowingStateLoss();
                getFragmentManager().executePendingTransactions();
                current2 = mStockBoardFragment2;
                break;

            // For types 2 and 3 the button is checked after the transaction rather than before;
            // with no listener registered yet, either order has the same effect.
            case 2:
                if(mStockBoardFragment3 == null){
                    mStockBoardFragment3 = new StockBoardFragment3();
                }
                Bundle bundle3 = new Bundle();
                bundle3.putInt("PARAM_REQUEST_TYPE",requestType);
                mStockBoardFragment3.setArguments(bundle3);
                ft.replace(R.id.board_frame_layout,mStockBoardFragment3);
                ft.commitAllowingStateLoss();
                getFragmentManager().executePendingTransactions();
                radioGroup.check(R.id.radiobutton3);
                current2 = mStockBoardFragment3;
                break;
            case 3:
                if(mStockBoardFragment4 == null){
                    mStockBoardFragment4 = new StockBoardFragment4();
                }
                Bundle bundle4 = new Bundle();
                bundle4.putInt("PARAM_REQUEST_TYPE",requestType);
                mStockBoardFragment4.setArguments(bundle4);
                ft.replace(R.id.board_frame_layout,mStockBoardFragment4);
                ft.commitAllowingStateLoss();
                getFragmentManager().executePendingTransactions();
                radioGroup.check(R.id.radiobutton4);
                current2 = mStockBoardFragment4;
                break;
        }
    }

    /**
     * Cleared at the end of initClick; while true, a checked change only calls initData on an
     * existing fragment and does not switch fragments.
     */
    private boolean isFirst = true;

    private void initClick() {
        activityStockHomeTopbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                goToSearch();
            }
        });


        // Fragments are hidden rather than removed, so each one stays in the FragmentManager once
        // added, and isAdded picks between a first add and a plain show. Example: start on type 0,
        // then tap the third button. cancelTime runs on fragment one, fragment three is created
        // with type 2 and is not yet added, so fragment one is hidden and three is added. current2
        // becomes fragment three and its initData runs.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                switch (checkedId) {
                    case R.id.radiobutton1:
                        // Timers of every created fragment are cancelled before switching, the one
                        // being selected included; its initData call comes after this.
                        cancelTime();
                        if (!isFirst) {
                            // When created here, the argument is the tab's fixed index (0 for this
                            // button), matching what initDefaultFrg passes for the same tab.
                            if (mStockBoardFragment == null) {
                                mStockBoardFragment = new StockBoardFragment();
                                Bundle bundle1 = new Bundle();
                                bundle1.putInt("PARAM_REQUEST_TYPE", 0);
                                mStockBoardFragment.setArguments(bundle1);
                            }
                            if (!mStockBoardFragment.isAdded()) { // 先判断是否被add过
                                ft.hide(current2).add(R.id.board_frame_layout, mStockBoardFragment).commitAllowingStateLoss(); // 隐藏当前的fragment，add下一个到Activity中
                                // Running the pending add at once attaches the fragment before
                                // initData is called below; the show branch skips this because the
                                // fragment is already attached.
                                getFragmentManager().executePendingTransactions();

                            } else {
                                ft.hide(current2).show(mStockBoardFragment).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
                            }
                            current2 = mStockBoardFragment;
                        }

                        // initData runs on every selection of this tab, including one that only
                        // re-shows the existing fragment.
                        if (mStockBoardFragment != null) {
                            mStockBoardFragment.initData();
                        }
                        break;
                    case R.id.radiobutton2:
                        cancelTime();
                        if (!isFirst) {
                            if (mStockBoardFragment2 == null) {
                                mStockBoardFragment2 = new StockBoardFragment2();
                                Bundle bundle2 = new Bundle();
                                bundle2.putInt("PARAM_REQUEST_TYPE", 1);
                                mStockBoardFragment2.setArguments(bundle2);
                            }
                            if (!mStockBoardFragment2.isAdded()) { // 先判断是否被add过
                                ft.hide(current2).add(R.id.board_frame_layout, mStockBoardFragment2).commitAllowingStateLoss(); // 隐藏当前的fragment，add下一个到Activity中
                                getFragmentManager().executePendingTransactions();

                            } else {
                                ft.hide(current2).show(mStockBoardFragment2).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
                            }
                            current2 = mStockBoardFragment2;
                        }

                        // Runs on every selection of the second tab. A first add through the
                        // listener also fires onAttachFragment, so this fragment reaches initData
                        // both on attach and here.
                        if (mStockBoardFragment2 != null) {
                            mStockBoardFragment2.initData();
                        }
                        break;
                    case R.id.radiobutton3:
                        cancelTime();
                        if (!isFirst) {
                            if (mStockBoardFragment3 == null) {
                                mStockBoardFragment3 = new StockBoardFragment3();
                                Bundle bundle3 = new Bundle();
                                bundle3.putInt("PARAM_REQUEST_TYPE", 2);
                                mStockBoardFragment3.setArguments(bundle3);
                            }
                            if (!mStockBoardFragment3.isAdded()) { // 先判断是否被add过
                                ft.hide(current2).add(R.id.board_frame_layout, mStockBoardFragment3).commitAllowingStateLoss(); // 隐藏当前的fragment，add下一个到Activity中
                                getFragmentManager().executePendingTransactions();

                            } else {
                                ft.hide(current2).show(mStockBoardFragment3).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
                            }
                            current2 = mStockBoardFragment3;
                        }

                        // Unlike the first two fragment types, this one gets initData only from
                        // here, since onAttachFragment does not handle its type.
                        if (mStockBoardFragment3 != null) {
                            mStockBoardFragment3.initData();
                        }
                        break;
                    case R.id.radiobutton4:
                        cancelTime();
                        if (!isFirst) {
                            if (mStockBoardFragment4 == null) {
                                mStockBoardFragment4 = new StockBoardFragment4();
                                Bundle bundle4 = new Bundle();
                                bundle4.putInt("PARAM_REQUEST_TYPE", 3);
                                mStockBoardFragment4.setArguments(bundle4);
                            }
                            if (!mStockBoardFragment4.isAdded()) { // 先判断是否被add过
                                ft.hide(current2).add(R.id.board_frame_layout, mStockBoardFragment4).commitAllowingStateLoss(); // 隐藏当前的fragment，add下一个到Activity中
                                getFragmentManager().executePendingTransactions();
                            } else {
                                ft.hide(current2).show(mStockBoardFragment4).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
                            }
                            current2 = mStockBoardFragment4;
                        }

                        // Like the third tab, this fragment's initData comes only from the
                        // listener and not from onAttachFragment.
                        if (mStockBoardFragment4 != null) {
                            mStockBoardFragment4.initData();
                        }
                        break;
                }

            }
        });
        // Set after the listener is registered, so later checked changes run the full switching
        // code.
        isFirst = false;
    }

    /**
     * Calls cancelTime on each of the four fragments that has been created, whether it is shown or
     * hidden; fragments not yet created are skipped.
     */
    private void cancelTime(){
        if(mStockBoardFragment != null){
            mStockBoardFragment.cancelTime();
        }
        if(mStockBoardFragment2 != null){
            mStockBoardFragment2.cancelTime();
        }
        if(mStockBoardFragment3 != null){
            mStockBoardFragment3.cancelTime();
        }
        if(mStockBoardFragment4 != null){
            mStockBoardFragment4.cancelTime();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        //当Fragment被添加到Activity中时会被调用;
        if (mStockBoardFragment != null && fragment instanceof StockBoardFragment) {
            mStockBoardFragment.initData();
        }
        if (mStockBoardFragment2 != null && fragment instanceof StockBoardFragment2) {
            mStockBoardFragment2.initData();
        }

    }
}
