/*
 * Lists contract agreements in four status tabs, each a ContractAgreementFragment that receives
 * its status number in its arguments. The tabs are not built in onCreate. initView reads the
 * default tab index and starts an asynchronous user-info request, and only a reply with code 1 and
 * data stores the member mobile number and calls addTab, which builds the fragments and the pager.
 * On failure or a rejected reply a toast is shown and no tabs are created. Fragments can read the
 * stored number through getPhoneNumber.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CommonStatePagerAdapter;
import com.calneto.mobile.activity.base.BaseFragment3;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.fragment.ContractAgreementFragment;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.User;
import com.calneto.mobile.net.request.menber.GetUserInfomationRichParam;
import com.calneto.mobile.utils.SharedPreferenceUtil;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.SlidingTabLayout;
import com.calneto.mobile.view.TopBarClickListener;

import java.util.ArrayList;
import java.util.List;

public class ContractAgreementActivity extends BaseFragmentActivity {

    @Bind(R.id.tabs)
    SlidingTabLayout mTabs;
    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;
    @Bind(R.id.pager)
    public ViewPager mViewPager;

    /**
     * Filled only by addTab, so it stays empty until the user info has arrived.
     */
    List<BaseFragment3> mFrags = new ArrayList<>();
    /**
     * Tab index to open first, taken from the PARAM_SELECTED_DEFAULT extra; it is 0 when the extra
     * is absent.
     */
    private int mSelectedDefault = 0;
    /**
     * Null until getUserInfo succeeds.
     */
    private String mPhoneNumber; //手机号
    public static final String PARAM_SELECTED_DEFAULT = "PARAM_SELECTED_DEFAULT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_agreement);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        mSelectedDefault = getIntent().getIntExtra(PARAM_SELECTED_DEFAULT, 0);

        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        // The tabs are created in the success callback, not here.
        getUserInfo(null);
    }

    private void addTab() {

        int color = getResources().getColor(R.color.blue_search);
        mTabs.setSelectedIndicatorColors(color);

        // Indices 0 to 3 each add one tab whose status number equals its index; index 4 adds
        // nothing, so four fragments result.
        for (int i = 0; i < 5; i++) {
            if (i == 0) {
                addContent("待签订", 0);
            }else if (i == 1){
                addContent("已签订",1);
            }else if (i == 2){
                addContent("已通过",2);
            }else if (i == 3){
                addContent("已失效",3);
            }
        }
        CommonStatePagerAdapter adapter = new CommonStatePagerAdapter(getSupportFragmentManager(), mFrags);
        mViewPager.setAdapter(adapter);

        mTabs.setCustomTabView(R.layout.view_tab_stock_trade_text, R.id.TabView, R.id.subhead_title);
        mTabs.setSelected(false);
        mTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reloads a fragment each time its page becomes selected; the instanceof check
                // guards the cast.
                if (mFrags.get(position) instanceof ContractAgreementFragment) {
                    ((ContractAgreementFragment) mFrags.get(position)).refreshData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mTabs.setViewPager(mViewPager);
        // ViewPager clamps an out-of-range index, so an extra of 7 with four tabs opens the last
        // tab.
        mViewPager.setCurrentItem(mSelectedDefault);
    }

    public void getUserInfo(final Intent intent) {
        BaseApplication.liteHttp.executeAsync(new GetUserInfomationRichParam().setHttpListener(new HttpListener<User>(true) {
            @Override
            public void onSuccess(User user, Response<User> response) {
                super.onSuccess(user, response);
                // A null user, a code other than 1 or missing data all produce the same toast as a
                // network failure.
                if (user == null || user.getCode() != 1 || user.getData() == null) {
                    ShowToast("网络异常，请稍后再试_u", Toast.LENGTH_SHORT);
                } else {
                    mPhoneNumber = user.getData().getMember_mobile();
                    // The number is also saved under "mobile_num" in shared preferences before the
                    // tabs are built.
                    SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("mobile_num", mPhoneNumber);
                    addTab();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<User> response) {
                super.onFailure(e, response);
                ShowToast("网络异常，请稍后再试_u", Toast.LENGTH_SHORT);
            }

            @Override
            public void onStart(AbstractRequest<User> request) {
                super.onStart(request);

            }
        }));
    }

    /**
     * Creates the fragment for one tab. The status number travels in the fragment arguments under
     * PARAM_CAF_STATUS, so it is kept when the system recreates the fragment.
     */
    private void addContent(String title, int tabId) {
        ContractAgreementFragment fragment = new ContractAgreementFragment();
        fragment.setTitle(title);
        fragment.setSubheadTitle("");

        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_CAF_STATUS", tabId);
        fragment.setArguments(bundle);

        mFrags.add(fragment);
    }


    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
