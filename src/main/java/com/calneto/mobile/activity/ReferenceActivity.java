package com.calneto.mobile.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.ReferenceAdapter;
import com.calneto.mobile.activity.base.BaseFragment3;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.fragment.NewMessageCenterFragment;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.model.CenterShowNum;
import com.calneto.mobile.model.ReferenceModel;
import com.calneto.mobile.net.request.common.GetMemberSetAllRichParam;
import com.calneto.mobile.net.request.menber.GetReferenceRichParam;
import com.calneto.mobile.net.request.menber.MessageNumParam;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.CalneToTopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 机会：MainFrameActivity的第5个tab（也由路由ActId 41、"我的"里的消息入口打开）。
 * 两页：参考（推送给会员的参考消息流）和消息（NewMessageCenterFragment，消息分类，需登录）。
 * Extras: PARAM_DEFAULT_SELECTED_TAB picks the first page; PARAM_FROM 2 (opened from Mine) shows a
 * back button. The tab badges mReferenceSum / mMessageSum show unread counts; memberSetAll marks
 * everything read.
 */
public class ReferenceActivity extends BaseFragmentActivity {

    public static final String PARAM_FROM = "PARAM_FROM";
    public static final String PARAM_DEFAULT_SELECTED_TAB = "PARAM_DEFAULT_SELECTED_TAB";
    /**
     * Request code of the login opened from the message page; onActivityResult only acts on this
     * one.
     */
    private static final int LOGIN_MESSAGE = 10091;

    CalneToTopBar mToolbar;
    public ViewPager mViewPager;
    public TextView mReferenceSum;
    public TextView mMessageSum;
    TextView[] mTabs;
    /**
     * True while a login screen opened for the message page is up, so the page does not open a
     * second one.
     */
    public boolean mIsShow;

    ReferenceListFragment mReferenceFragment;
    NewMessageCenterFragment mMessageFragment;
    DoubleClickReceiver mDoubleClickReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reference);
        mToolbar = (CalneToTopBar) findViewById(R.id.toolbar);
        mViewPager = (ViewPager) findViewById(R.id.reference_viewpager);
        mReferenceSum = (TextView) findViewById(R.id.reference_sum);
        mMessageSum = (TextView) findViewById(R.id.message_sum);
        mTabs = new TextView[]{(TextView) findViewById(R.id.tab_reference), (TextView) findViewById(R.id.tab_message)};
        mTabs[0].setText("参考");
        mTabs[1].setText("消息");
        mReferenceSum.setVisibility(View.GONE);
        mMessageSum.setVisibility(View.GONE);
        initTopBar();

        mReferenceFragment = new ReferenceListFragment();
        mMessageFragment = new NewMessageCenterFragment();
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 is the reference feed; any other position gets the message page.
                return position == 0 ? mReferenceFragment : mMessageFragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
                // Only the message page needs a login. mIsShow stops a second page-selected event
                // from stacking another login screen before the first returns.
                if (position == 1 && StringUtil.isEmpty(BaseApplication.getKey()) && !mIsShow) {
                    mIsShow = true;
                    startActivityForResult(new Intent(ReferenceActivity.this, LoginActivity.class), LOGIN_MESSAGE);
                }
            }
        });
        for (int i = 0; i < mTabs.length; i++) {
            final int index = i;
            mTabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(index, false);
                }
            });
        }
        // Any value other than 1 opens the reference page.
        int first = getIntent().getIntExtra(PARAM_DEFAULT_SELECTED_TAB, 0) == 1 ? 1 : 0;
        // Staying on page 0 fires no page-selected event, hence the direct selectTab below.
        // Selecting page 1 goes through the listener, which asks for login when no key is stored.
        mViewPager.setCurrentItem(first, false);
        selectTab(first);

        mDoubleClickReceiver = new DoubleClickReceiver();
        // The action is matched by exact string, spelling included. Each broadcast reloads the
        // feed and the counts; unregistered in onDestroy.
        registerReceiver(mDoubleClickReceiver, new IntentFilter("DOUBLE_CLICK_HOME_REFERECNE"));
    }

    private void initTopBar() {
        // Tab style only when hosted by a parent and not opened from Mine (PARAM_FROM 2);
        // otherwise the bar gets a back button.
        boolean inTab = getParent() != null && getIntent().getIntExtra(PARAM_FROM, 0) != 2;
        initTabTopBar(mToolbar, "机会", inTab);
    }

    private void selectTab(int index) {
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == index);
            mTabs[i].setTextColor(getResources().getColor(i == index ? R.color.main_bg : R.color.text_second_title));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getRefMsgSum();
    }

    /**
     * Fetches the unread message count for the message tab badge and passes it on to the main
     * frame's tab badge (NUMBER_REFERENCE).
     */
    public void getRefMsgSum() {
        // Logged out: no request, and the badges keep what they show.
        if (StringUtil.isEmpty(BaseApplication.getKey())) return;
        BaseApplication.liteHttp.executeAsync(new MessageNumParam("refer").setHttpListener(new HttpListener<CenterShowNum>() {
            @Override
            public void onSuccess(CenterShowNum data, Response<CenterShowNum> response) {
                super.onSuccess(data, response);
                // A code below 1 counts as a failed answer and changes nothing.
                if (isFinishing() || data == null || data.getCode() < 1 || data.getData() == null) return;
                int count = data.getData().getMessage_count();
                setSum(mMessageSum, count);
                // The same count goes to the main frame's tab badge.
                sendBroadcast(new Intent("NUMBER_REFERENCE").putExtra("number", count));
            }
        }));
    }

    /**
     * Worked values: 0 hides the badge, 5 shows "5", 150 shows "99+".
     */
    static void setSum(TextView badge, int count) {
        if (badge == null) return;
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 全部标记已读：成功后清除主框架tab角标并广播MEMBER_SET_ALL_NUMBER，各列表把未读数清零。
     */
    public void memberSetAll() {
        BaseApplication.liteHttp.executeAsync(new GetMemberSetAllRichParam().setHttpListener(new HttpListener<BaseStringData>() {
            @Override
            public void onSuccess(BaseStringData data, Response<BaseStringData> response) {
                super.onSuccess(data, response);
                // Clears the main frame's badge and both tab badges here, then tells the lists to
                // zero their unread counts.
                MainFrameActivity.setIndex1Value("");
                mReferenceSum.setVisibility(View.GONE);
                mMessageSum.setVisibility(View.GONE);
                sendBroadcast(new Intent("MEMBER_SET_ALL_NUMBER"));
            }
        }));
    }

    /**
     * Reloads the reference feed and the unread counts.
     */
    public void refreshData() {
        // The feed reloads only while the fragment is attached; until then its own onCreateView
        // does the first load.
        if (mReferenceFragment != null && mReferenceFragment.isAdded()) {
            mReferenceFragment.loadData();
        }
        getRefMsgSum();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOGIN_MESSAGE) {
            // Cleared on every result, so a later visit to the message page can ask again.
            mIsShow = false;
            if (resultCode == RESULT_OK) {
                getRefMsgSum();
                mMessageFragment.setUserVisibleHint(true);
            } else {
                // Login cancelled: back to the reference page, since the message page needs a key.
                // Selecting page 0 does not ask again.
                mViewPager.setCurrentItem(0, false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if onCreate never reached the registration.
        if (mDoubleClickReceiver != null) unregisterReceiver(mDoubleClickReceiver);
    }

    class DoubleClickReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshData();
        }
    }

    /**
     * 参考消息流：GetReferenceRichParam分页读取推送给会员的参考消息，用ReferenceAdapter显示，
     * 点开的条目记为已读。
     */
    public static class ReferenceListFragment extends BaseFragment3 {
        /**
         * Only page 1 is ever requested, so the feed holds at most 20 items.
         */
        private static final int PAGE_SIZE = 20;
        ListView mListView;
        TextView mEmpty;
        ReferenceAdapter mAdapter;
        /**
         * Shared with the adapter: cleared and refilled in place, never replaced, or the adapter
         * would keep the old list.
         */
        final List<ReferenceModel.ReferenceBean> mDataList = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.reference_list_fragment, container, false);
            mListView = (ListView) view.findViewById(R.id.reference_listview);
            mEmpty = (TextView) view.findViewById(R.id.reference_empty);
            mAdapter = new ReferenceAdapter(getActivity(), mDataList);
            // The adapter marks a tapped row read itself (and tells the server); the badge follows its redraws.
            mAdapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    updateReferenceSum();
                }
            });
            mListView.setAdapter(mAdapter);
            mEmpty.setText("请稍等，云数据加载中");
            // The loading text shows until the first answer, then the empty text.
            mListView.setEmptyView(mEmpty);
            loadData();
            return view;
        }

        void loadData() {
            BaseApplication.liteHttp.executeAsync(new GetReferenceRichParam(PAGE_SIZE, 1, "").setHttpListener(new HttpListener<ReferenceModel>() {
                @Override
                public void onSuccess(ReferenceModel data, Response<ReferenceModel> response) {
                    super.onSuccess(data, response);
                    // The answer may come after the fragment left its activity; its views are left
                    // alone then.
                    if (!isAdded()) return;
                    mDataList.clear();
                    if (data != null && data.getData() != null && data.getData().getList() != null) {
                        mDataList.addAll(data.getData().getList());
                    }
                    // This also fires the observer, which recounts the unread badge.
                    mAdapter.notifyDataSetChanged();
                    mEmpty.setText("暂无参考消息");
                }

                @Override
                public void onFailure(HttpException e, Response<ReferenceModel> response) {
                    super.onFailure(e, response);
                    // A failure keeps the rows already shown and only changes the empty text.
                    if (isAdded()) mEmpty.setText("暂无参考消息");
                }
            }));
        }

        private void updateReferenceSum() {
            int unread = 0;
            for (ReferenceModel.ReferenceBean bean : mDataList) {
                // is_read 0 is unread; every other value counts as read.
                if (bean.getIs_read() == 0) unread++;
            }
            // getActivity() is null once detached, and instanceof is then false.
            if (getActivity() instanceof ReferenceActivity) {
                setSum(((ReferenceActivity) getActivity()).mReferenceSum, unread);
            }
        }
    }
}
