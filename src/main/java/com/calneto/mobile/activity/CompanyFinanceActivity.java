/*
 * Shows a company's financial data as four swipeable pages: MainIndexFragment,
 * CompanyIncomeFragment, CompanyBalanceFragment and CompanyCashFragment, each given the same code
 * from the launching intent. onCreate picks a dark or white layout, binds the views, builds the
 * fragments into mFragList, wires the listeners and then hands the list to the pager adapter, so
 * initView has to run before initViewPager. A radio group picks a period type kept in tabDataType.
 * Whenever the period or the selected page changes, switchTabData pushes the current type to the
 * fragment at curPagePosition.
 */
package com.calneto.mobile.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CommonStatePagerAdapter;
import com.calneto.mobile.activity.base.BaseFragment3;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.fragment.CompanyBalanceFragment;
import com.calneto.mobile.activity.fragment.CompanyCashFragment;
import com.calneto.mobile.activity.fragment.CompanyIncomeFragment;
import com.calneto.mobile.activity.fragment.MainIndexFragment;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.SlidingTabLayout;
import com.calneto.mobile.view.TopBarClickListener;

import java.util.ArrayList;
import java.util.List;

public class CompanyFinanceActivity extends BaseFragmentActivity {
    @Bind(R.id.topBar)
    CalneToTopBar topBar;
    @Bind(R.id.slidingTab)
    SlidingTabLayout slidingTab;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    @Bind(R.id.radioBtnAll)
    RadioButton radioBtnAll;
    CompanyCashFragment cashFragment;
    CompanyBalanceFragment balanceFragment;
    CompanyIncomeFragment IncomeFragment;
    MainIndexFragment mainIndexFragment;

    /**
     * Period filter sent to the fragments; it starts as ALL, matching the radio button checked at
     * the end of onCreate.
     */
    private String tabDataType = ALL;
    /**
     * Period codes given to the fragments through setTag and updateTag; viewOnclick maps each
     * radio button id to one of them.
     */
    public static String THIREE = "3";
    public static String MIDDLE = "2";
    public static String ONE = "1";
    public static String ALL = "0";
    public static String YEAR = "4";
    /**
     * Index of the page last reported by onPageSelected; it starts at 0 because initViewPager
     * opens page 0.
     */
    private int curPagePosition = 0;
    /**
     * Filled from the "finalCode" intent extra; it becomes null when the extra is absent, and that
     * value is passed to every fragment.
     */
    private String finalCode = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout variant follows CalneToCommon.isStockBgDark(); both variants must contain all
        // the ids the binder requires.
        setContentView(CalneToCommon.isStockBgDark() ? R.layout.company_finance_layout_theme_dark : R.layout.company_finance_layout_theme_white);
        ButterKnife.bind(this);
        // Read before initView because each fragment copies finalCode when it is created.
        finalCode = getIntent().getStringExtra("finalCode");
        initView();
        viewOnclick();
        initViewPager();
        // If the button was not already checked, this fires the listener set in viewOnclick, which
        // sends ALL to the current page.
        radioBtnAll.setChecked(true);
    }

    private void initView() {
        int color = getResources().getColor(R.color.blue_search);
        slidingTab.setSelectedIndicatorColors(color);

        // Fragments are added in display order; positions 0 to 3 here must match the cases in
        // switchTabData.
        mainIndexFragment = new MainIndexFragment();
        mainIndexFragment.setTitle("主要指标");
        mainIndexFragment.setFinalCode(finalCode);
        mainIndexFragment.setTag(ALL);
        mFragList.add(mainIndexFragment);

        IncomeFragment = new CompanyIncomeFragment();
        IncomeFragment.setTitle("利润表");
        IncomeFragment.setFinalCode(finalCode);
        IncomeFragment.setTag(ALL);
        mFragList.add(IncomeFragment);

        balanceFragment = new CompanyBalanceFragment();
        balanceFragment.setTitle("资产负债表");
        balanceFragment.setFinalCode(finalCode);
        balanceFragment.setTag(ALL);
        mFragList.add(balanceFragment);

        cashFragment = new CompanyCashFragment();
        cashFragment.setTitle("现金流量表");
        cashFragment.setFinalCode(finalCode);
        cashFragment.setTag(ALL);
        mFragList.add(cashFragment);
    }

    private void viewOnclick() {
        topBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id not listed leaves tabDataType unchanged, but the current page is still
                // refreshed below.
                switch (checkedId) {
                    case R.id.radioBtnAll:
                        tabDataType = ALL;
                        break;
                    case R.id.radioBtnYear:
                        tabDataType = YEAR;
                        break;
                    case R.id.radioBtnMid:
                        tabDataType = MIDDLE;
                        break;
                    case R.id.radioBtnOne:
                        tabDataType = ONE;
                        break;
                    case R.id.radioBtnThree:
                        tabDataType = THIREE;
                        break;
                }
                // Only the visible fragment is updated; the other pages get the new type when they
                // are next selected through onPageSelected.
                switchTabData(curPagePosition);
            }
        });
    }
    /**
     * Filled by initView and then handed to the pager adapter in initViewPager.
     */
    List<BaseFragment3> mFragList = new ArrayList<>();

    private void initViewPager() {
        CommonStatePagerAdapter adapter = new CommonStatePagerAdapter(getSupportFragmentManager(), mFragList);
        viewPager.setAdapter(adapter);
        slidingTab.setCustomTabView(R.layout.best_comend_stock_tab_text, R.id.TabView, R.id.subhead_title);
        slidingTab.setSelected(false);
        slidingTab.setViewPager(viewPager);
        // The page listener is registered on the tab layout rather than on the ViewPager itself.
        slidingTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                curPagePosition = position;
                // Example: swiping to page 2 while YEAR is selected calls
                // balanceFragment.updateTag("4").
                switchTabData(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(0);
    }

    /**
     * Maps a page index to its fragment and forwards tabDataType; an index outside 0 to 3 does
     * nothing.
     */
    private void switchTabData(int position) {
        switch (position) {
            case 0:
                if (mainIndexFragment != null) {
                    mainIndexFragment.updateTag(tabDataType);
                }
                break;
            case 1:
                if (IncomeFragment != null) {
                    IncomeFragment.updateTag(tabDataType);
                }
                break;
            case 2:
                if (balanceFragment != null) {
                    balanceFragment.updateTag(tabDataType);
                }

                break;
            case 3:
                if (cashFragment != null) {
                    cashFragment.updateTag(tabDataType);
                }

                break;
        }
    }

}
