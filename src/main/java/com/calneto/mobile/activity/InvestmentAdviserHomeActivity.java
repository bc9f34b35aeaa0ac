/*
 * Hosts two pages in one frame, the followed-advisers feed and the recommendations, and lights a
 * red dot on the followed tab when there is unread news. showTab swaps cached fragments into the
 * frame and records mCurrent. checkNewAttention runs on every resume and reads mCurrent to decide
 * whether to ask the server and whether to light the dot. The followed tab opens only after login.
 * onActivityResult either completes that login flow or passes other results on to the page that is
 * showing.
 */
package com.calneto.mobile.activity;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.fragment.InvestmentAttentionFrg;
import com.calneto.mobile.activity.fragment.InvestmentRecomendFrg;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.NewAttention;
import com.calneto.mobile.net.request.menber.MaterNewAttention;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.CalneToTopBar;

/**
 * 投顾：MainFrameActivity的第4个tab（也由路由ActId 88打开）。两个子页：关注（已关注投顾的动态，需登录）
 * 和推荐。关注页有未读动态时，"关注"标签上显示红点；关注页刷新后调用isShowRedDot(false)清掉。
 */
public class InvestmentAdviserHomeActivity extends BaseFragmentActivity {

    private static final int TAB_ATTENTION = 0;
    private static final int TAB_RECOMMEND = 1;
    /**
     * Request code for the login started from the followed tab. onActivityResult uses it to tell
     * this reply apart from results of screens the pages open.
     */
    private static final int LOGIN_ATTENTION = 10090;

    CalneToTopBar mToolbar;
    TextView mAttentionTab;
    TextView mRecommendTab;
    View mRedDot;
    FrameLayout mFrame;

    private InvestmentAttentionFrg mAttentionFrg;
    private InvestmentRecomendFrg mRecomendFrg;
    /**
     * -1 until the first showTab, so the first call is not treated as a repeat.
     */
    private int mCurrent = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_investment_adviser_home);
        mToolbar = (CalneToTopBar) findViewById(R.id.toolbar);
        mAttentionTab = (TextView) findViewById(R.id.tab_attention);
        mRecommendTab = (TextView) findViewById(R.id.tab_recommend);
        mRedDot = findViewById(R.id.attention_red_dot);
        mFrame = (FrameLayout) findViewById(R.id.investment_frame);
        mAttentionTab.setText("关注");
        mRecommendTab.setText("推荐");
        mAttentionTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The followed feed belongs to the member, so it needs a login first.
                if (login(LOGIN_ATTENTION)) {
                    showTab(TAB_ATTENTION);
                }
            }
        });
        mRecommendTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(TAB_RECOMMEND);
            }
        });
        initTopBar();
        // Starts hidden; onResume then asks the server whether to show it.
        isShowRedDot(false);
        // Opens on the recommended page. The followed page is reached only through its login-gated
        // tab.
        showTab(TAB_RECOMMEND);
    }

    private void initTopBar() {
        // getParent() is non-null when this activity is embedded inside another, as under the main
        // frame's tabs. initTabTopBar receives that flag.
        boolean inTab = getParent() != null;
        initTabTopBar(mToolbar, "投顾", inTab);
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkNewAttention();
    }

    /**
     * Asks whether the followed advisers have unread posts and lights the red dot; skipped when
     * logged out or while the followed page is showing.
     */
    private void checkNewAttention() {
        // An empty key is treated as logged out. While the followed page is open the check is
        // skipped, because that page clears the dot itself.
        if (StringUtil.isEmpty(BaseApplication.getKey()) || mCurrent == TAB_ATTENTION) return;
        BaseApplication.liteHttp.executeAsync(new MaterNewAttention().setHttpListener(new HttpListener<NewAttention>() {
            @Override
            public void onSuccess(NewAttention data, Response<NewAttention> response) {
                super.onSuccess(data, response);
                // Only code 1 counts as success; any other reply leaves the dot as it is.
                if (isFinishing() || data == null || data.getCode() != 1 || data.getData() == null) return;
                // mCurrent is read again because the user may have switched to the followed page
                // while the request ran. For example, 3 unread posts light the dot only if that
                // page is still not showing.
                isShowRedDot(mCurrent != TAB_ATTENTION && data.getData().getHas_noread_num() > 0);
            }
        }));
    }

    public void isShowRedDot(boolean show) {
        // Public so the followed page can clear the dot. The null guard covers a call made before
        // onCreate has bound the view.
        if (mRedDot != null) {
            mRedDot.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    void showTab(int index) {
        if (index == mCurrent) return;
        Fragment fragment;
        if (index == TAB_ATTENTION) {
            if (mAttentionFrg == null) mAttentionFrg = new InvestmentAttentionFrg();
            fragment = mAttentionFrg;
        } else {
            if (mRecomendFrg == null) mRecomendFrg = new InvestmentRecomendFrg();
            fragment = mRecomendFrg;
        }
        // replace keeps the cached fragment for later reuse. executePendingTransactions applies
        // the swap now, so the new page is already added when onActivityResult forwards to it.
        getFragmentManager().beginTransaction().replace(R.id.investment_frame, fragment).commitAllowingStateLoss();
        getFragmentManager().executePendingTransactions();
        mCurrent = index;
        mAttentionTab.setSelected(index == TAB_ATTENTION);
        mRecommendTab.setSelected(index == TAB_RECOMMEND);
        mAttentionTab.setTextColor(getResources().getColor(index == TAB_ATTENTION ? R.color.main_bg : R.color.text_second_title));
        mRecommendTab.setTextColor(getResources().getColor(index == TAB_RECOMMEND ? R.color.main_bg : R.color.text_second_title));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOGIN_ATTENTION) {
            // A cancelled login leaves the current tab in place.
            if (resultCode == RESULT_OK) showTab(TAB_ATTENTION);
            return;
        }
        // The pages start login, pay and detail screens through getActivity(), so their results
        // arrive here and go on to the page showing.
        Fragment current = mCurrent == TAB_ATTENTION ? mAttentionFrg : mRecomendFrg;
        // The null check covers a page that has not been created yet, and isAdded skips a page
        // that is not attached.
        if (current != null && current.isAdded()) {
            current.onActivityResult(requestCode, resultCode, data);
        }
    }
}
