/*
 * Fetches the active advisers once when the screen opens and shows them from a single list that
 * the adapter also holds. The list is filled in place when the answer arrives, so the adapter only
 * needs to be told to redraw. Both row callbacks get the row's bean. A follow changes that bean
 * directly and redraws. Nothing is reloaded.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.ActiveAnswerAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.interfaces.RecycleViewAdapterListner;
import com.calneto.mobile.model.ActiveAnswerBean;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.net.request.common.ActiveAnswerParam;
import com.calneto.mobile.net.request.menber.PostFavoriteRichParam;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 活跃答主：问股页（AskActivity）打开。列出近期活跃回答问题的投顾（ActiveAnswerParam）。
 * extra fromPaidQuestion=true 时是选投顾：点一位投顾回传masterName / masterId；否则点投顾进投顾主页，
 * 可直接关注（需登录）。
 */
public class ActiveAnswerActivity extends BaseFragmentActivity {

    ListView mListView;
    TextView mEmpty;
    ActiveAnswerAdapter mAdapter;
    private boolean mSelectMaster;
    /**
     * The adapter is handed this same list in onCreate, so it is cleared and refilled in place and
     * then followed by notifyDataSetChanged rather than being replaced.
     */
    private final List<ActiveAnswerBean.MasterInfo> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_answer);
        // A missing extra reads as false, which is browse mode.
        mSelectMaster = getIntent().getBooleanExtra("fromPaidQuestion", false);
        CalneToTopBar toolbar = (CalneToTopBar) findViewById(R.id.toolbar);
        toolbar.setTitle(mSelectMaster ? "选择投顾" : "活跃答主");
        toolbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        mListView = (ListView) findViewById(R.id.active_answer_listview);
        mEmpty = (TextView) findViewById(R.id.active_answer_empty);
        // The empty view shows this loading text until the first answer arrives. Both success and
        // failure then swap in the no-data text.
        mEmpty.setText("请稍等，云数据加载中");
        mListView.setEmptyView(mEmpty);
        mAdapter = new ActiveAnswerAdapter(this, new RecycleViewAdapterListner<ActiveAnswerBean.MasterInfo>() {
            @Override
            public void viewOnclick1(View v, int position, ActiveAnswerBean.MasterInfo data) {
                onMasterClick(data);
            }

            @Override
            public void viewOnclick2(View v, int position, ActiveAnswerBean.MasterInfo data) {
                onFollowClick(data);
            }
        });
        // View type 0 is used in select mode and 1 in browse mode; what each type draws is decided
        // in the adapter.
        mAdapter.setViewType(mSelectMaster ? 0 : 1);
        mAdapter.setData(mList);
        mListView.setAdapter(mAdapter);
        loadData();
    }

    private void loadData() {
        // A single request with the fixed arguments 1 and 50; nothing here pages further or
        // reloads.
        BaseApplication.liteHttp.executeAsync(new ActiveAnswerParam(1, 50).setHttpListener(new HttpListener<ActiveAnswerBean>() {
            @Override
            public void onSuccess(ActiveAnswerBean data, Response<ActiveAnswerBean> response) {
                super.onSuccess(data, response);
                // Once the activity is finishing, its views are left alone.
                if (isFinishing()) return;
                mEmpty.setText("暂无活跃答主");
                mList.clear();
                // A code below 1, a missing body or a null recommended list leaves the list empty
                // after the clear above, so the empty view shows the no-data text.
                if (data != null && data.getCode() >= 1 && data.getData() != null && data.getData().getRecommended() != null) {
                    mList.addAll(data.getData().getRecommended());
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(HttpException e, Response<ActiveAnswerBean> response) {
                super.onFailure(e, response);
                mEmpty.setText("暂无活跃答主");
            }
        }));
    }

    private void onMasterClick(ActiveAnswerBean.MasterInfo data) {
        if (mSelectMaster) {
            // masterId is sent as a String built from the seller id, while masterName is the
            // seller name as is.
            setResult(RESULT_OK, new Intent().putExtra("masterName", data.getSeller_name())
                    .putExtra("masterId", String.valueOf(data.getSeller_id())));
            finish();
        } else {
            // In browse mode the seller id goes as extra "id" with its own type, not converted to
            // a String as in select mode.
            startActivity(new Intent(this, MasterDetailActivity.class).putExtra("id", data.getSeller_id()));
        }
    }

    /** 关注投顾 */
    private void onFollowClick(final ActiveAnswerBean.MasterInfo data) {
        // An adviser already followed does nothing, and so does a false login(). Only then is the
        // follow request sent.
        if (data.is_fav() || !login()) return;
        BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.Master, data.getSeller_id()).setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onSuccess(BaseData result, Response<BaseData> response) {
                super.onSuccess(result, response);
                // Only code 1 counts as success. The row's bean is marked followed in place, so
                // the redraw shows the new state without refetching the list.
                if (result != null && result.getCode() == 1) {
                    data.setIs_fav(true);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // A null result shows a fixed failure text; otherwise the server's own message
                    // is shown.
                    ShowToast(result == null ? "关注失败" : result.getMessage(), Toast.LENGTH_SHORT);
                }
            }
        }));
    }
}
