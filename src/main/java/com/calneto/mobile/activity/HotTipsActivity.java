/*
 * Pages through hot tips 20 at a time into one list that the adapter shares. A scroll listener
 * asks for the next page when the last row comes into view. mLoading keeps one request in flight
 * at a time, and mHasMore stops paging after a short, empty or failed page. mCurrentPage moves
 * only when a page arrives. The activity itself is the adapter's click listener. Tapping a tip
 * first asks for the adviser's member type to pick the screen to open.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.adapter.HotTipsAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.HotTipData;
import com.calneto.mobile.model.MasterType;
import com.calneto.mobile.net.request.menber.GetMasterTypeParam;
import com.calneto.mobile.net.request.ploy.HotTipParam;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门锦囊：路由ActId 31和首页锦囊模块的"更多"打开。分页列出热门锦囊（HotTipParam，滑到底加载下一页）；
 * 点锦囊先查投顾状态再进锦囊详情（投顾失效则进MasterInfoErrorActivity），点投顾进投顾主页。
 */
public class HotTipsActivity extends BaseFragmentActivity implements CalneToBaseAdapter.IOnClickLisetner<HotTipData.HotTipEntity> {

    /**
     * A page returning fewer rows than this is taken as the last one.
     */
    private static final int PAGE_SIZE = 20;
    ListView mListView;
    TextView mEmpty;
    HotTipsAdapter mAdapter;
    private final List<HotTipData.HotTipEntity> mList = new ArrayList<>();
    /**
     * The last page that arrived; the next scroll load asks for mCurrentPage + 1.
     */
    private int mCurrentPage = 1;
    /**
     * True from sending a request until its answer. It stops onScroll, which fires many times
     * while the list moves, from sending the same page again.
     */
    private boolean mLoading;
    private boolean mHasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_tips);
        CalneToTopBar toolbar = (CalneToTopBar) findViewById(R.id.toolbar);
        toolbar.setTitle("热门锦囊");
        toolbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        mListView = (ListView) findViewById(R.id.hot_tips_listview);
        mEmpty = (TextView) findViewById(R.id.hot_tips_empty);
        mEmpty.setText("请稍等，云数据加载中");
        mListView.setEmptyView(mEmpty);
        mAdapter = new HotTipsAdapter(this, this);
        mAdapter.setData(mList);
        mListView.setAdapter(mAdapter);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Fires once the last row is visible. totalItemCount > 0 keeps an empty list,
                // where 0 + 0 >= 0, from counting as scrolled to the end.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && !mLoading && mHasMore) {
                    loadData(mCurrentPage + 1);
                }
            }
        });
        // The first page is loaded here; later pages only come from scrolling.
        loadData(1);
    }

    private void loadData(final int page) {
        mLoading = true;
        // Only the last two arguments vary: PAGE_SIZE and the page number.
        BaseApplication.liteHttp.executeAsync(new HotTipParam(0, 0, "", "", "", "", PAGE_SIZE, page).setHttpListener(new HttpListener<HotTipData>() {
            @Override
            public void onSuccess(HotTipData data, Response<HotTipData> response) {
                super.onSuccess(data, response);
                // Cleared before the isFinishing check so the flag is never left set.
                mLoading = false;
                if (isFinishing()) return;
                mEmpty.setText("暂无热门锦囊");
                // An error code, a missing body or a null list ends paging without touching the
                // rows already shown.
                if (data == null || data.getCode() < 1 || data.getData() == null || data.getData().getList() == null) {
                    mHasMore = false;
                    return;
                }
                // Page 1 replaces the list; every later page appends to it.
                if (page == 1) mList.clear();
                mList.addAll(data.getData().getList());
                // Example: 20 rows keeps paging and 13 rows stops it. If exactly 20 rows remain,
                // the next scroll asks once more.
                mHasMore = data.getData().getList().size() >= PAGE_SIZE;
                // Moved only on success, so a failed request never advances the page number.
                mCurrentPage = page;
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(HttpException e, Response<HotTipData> response) {
                super.onFailure(e, response);
                mLoading = false;
                // Nothing sets mHasMore back to true, so after a failure scrolling loads no more
                // pages on this screen.
                mHasMore = false;
                mEmpty.setText("暂无热门锦囊");
            }
        }));
    }

    /** The buy button opens the tip detail, where the purchase is made. */
    @Override
    public void onClick0(View view, HotTipData.HotTipEntity data) {
        onClick1(view, data);
    }

    @Override
    public void onClick1(View view, final HotTipData.HotTipEntity data) {
        if (data == null) return;
        // The dialog covers the member-type check and is dismissed in both callbacks.
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new GetMasterTypeParam(String.valueOf(data.getSeller_id())).setHttpListener(new HttpListener<MasterType>() {
            @Override
            public void onSuccess(MasterType masterType, Response<MasterType> response) {
                super.onSuccess(masterType, response);
                dismissLoadingDialog();
                // An error code or missing data just closes the dialog, with no message and no
                // navigation.
                if (masterType == null || masterType.getCode() != 1 || masterType.getData() == null) return;
                // A member_type of "0" opens MasterInfoErrorActivity instead of the tip. Any other
                // value, null included, opens the tip detail with the tip's jn_id as "id".
                if ("0".equals(masterType.getData().getMember_type())) {
                    startActivity(new Intent(HotTipsActivity.this, MasterInfoErrorActivity.class));
                } else {
                    startActivity(new Intent(HotTipsActivity.this, TipDetailActivity.class).putExtra("id", data.getJn_id()));
                }
            }

            @Override
            public void onFailure(HttpException e, Response<MasterType> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
                ShowToast("数据错误!", Toast.LENGTH_SHORT);
            }
        }));
    }

    @Override
    public void onClick2(View view, HotTipData.HotTipEntity data) {
        if (data == null) return;
        // The adviser opens through LoadingTypeActivity, with the seller id as a String under
        // object_id and the MASTER load type.
        startActivity(new Intent(this, LoadingTypeActivity.class)
                .putExtra("object_id", String.valueOf(data.getSeller_id()))
                .putExtra("loadtype", LoadingTypeActivity.LoadType.MASTER));
    }
}
