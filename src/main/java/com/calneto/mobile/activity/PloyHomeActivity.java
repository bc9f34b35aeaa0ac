/*
 * Shows a pull-to-refresh list whose content comes from the inherited initViewData, with the page
 * code set in onCreate. onCreate binds the top bar and assigns the list, refresh layout and
 * empty-state icon to inherited fields. It then sets the page code and starts the first load
 * before adjusting the list. The top bar shows either a back arrow or the avatar, depending on an
 * intent extra. The data reloads on pull-down and when the network reconnects.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseAdSystemActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class PloyHomeActivity extends BaseAdSystemActivity {
    @Bind(R.id.stock_list_topbar)
    CalneToTopBar stockListTopbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ploy);
        ButterKnife.bind(this);
        // These inherited fields and pageCode are assigned before initViewData is called, so they
        // are already set for the first load.
        contentLyaout = (PullableListView) findViewById(R.id.refresh_scrollview);
        refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_layout);
        icon_calneto_home = (ImageView) findViewById(R.id.icon_calneto_home);
        pageCode = "celuebao_v2";
        initViewData();
        // Only pull-down refresh is enabled, and onLoadMore below does nothing.
        contentLyaout.setCanPullUp(false);
        contentLyaout.setEmptyView(icon_calneto_home);

        // An empty application key loads the default avatar. Otherwise the stored avatar URL is
        // used, and changeAvatar repeats the same check later.
        if (StringUtil.isEmpty(BaseApplication.getKey())) {
            stockListTopbar.loadDefaultAvatar();
        } else {
            stockListTopbar.loadUserAvatar(BaseApplication.getAvatarUrl());
        }
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    private void initView() {
        // Any non-null serializable "parms" extra switches the bar to a back arrow whose left tap
        // finishes the screen. Without the extra, the avatar is shown and a left tap opens
        // MineActivity.
        if (getIntent().getSerializableExtra("parms") != null) {
            stockListTopbar.showBack(true);
            stockListTopbar.showAvatar(false);
            stockListTopbar.setTopBarClickListener(new TopBarClickListener() {
                @Override
                public void leftClick() {
                    finish();
                }
            });
        } else {
            stockListTopbar.showBack(false);
            stockListTopbar.showAvatar(true);
            stockListTopbar.setTopBarClickListener(new TopBarClickListener() {
                @Override
                public void leftClick() {
                    Intent intent = new Intent(getApplicationContext(), MineActivity.class);
                    startActivity(intent);
                }
            });
        }
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // A pull-down repeats the same load that onCreate started.
                initViewData();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

            }
        });


    }

    @Override
    public void onNetWorkReConnected() {
        super.onNetWorkReConnected();
        // Reloads once the connection returns, so data that failed while offline is fetched again.
        initViewData();
    }

    @Override
    public void onNetWorkDisConnected() {
        super.onNetWorkDisConnected();
    }

    @Override
    public void changeAvatar() {
        super.changeAvatar();
        if (StringUtil.isEmpty(BaseApplication.getKey())) {
            stockListTopbar.loadDefaultAvatar();
        } else {
            stockListTopbar.loadUserAvatar(BaseApplication.getAvatarUrl());
        }
    }
}
