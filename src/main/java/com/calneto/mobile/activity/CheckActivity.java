/*
 * Lists the member's bills in a ListView and lets one be deleted through an action sheet opened
 * from the adapter's first click callback. mList is the backing list given to CheckAdapter:
 * loadData replaces its contents with the first page of the bill request, and delete removes one
 * entry after the server confirms. Loading waits for login. If the login screen returns anything
 * other than RESULT_OK, the screen closes.
 */
package com.calneto.mobile.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.adapter.CheckAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.libs.ActionSheetDialog;
import com.calneto.mobile.model.CheckBean;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.menber.CheckParam;
import com.calneto.mobile.net.request.menber.DeleteBillParam;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的账单：从"我的"账单入口（需登录）和路由ActId 44打开。按月分组列出消费记录（CheckParam），
 * 长按一条可删除（DeleteBillParam）。
 */
public class CheckActivity extends BaseFragmentActivity {

    /**
     * Only page 1 is ever requested, with this page size; no further pages are fetched.
     */
    private static final int PAGE_SIZE = 100;
    ListView mListView;
    TextView mEmpty;
    CheckAdapter mAdapter;
    /**
     * Changed in place by loadData and delete, and each change is followed by notifyDataSetChanged
     * on the adapter.
     */
    private final List<CheckBean.BillEntity> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check);
        CalneToTopBar toolbar = (CalneToTopBar) findViewById(R.id.toolbar);
        toolbar.setTitle("我的账单");
        toolbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        mListView = (ListView) findViewById(R.id.check_listview);
        mEmpty = (TextView) findViewById(R.id.check_empty);
        // Shown as the empty view while the first request is running. Both request outcomes later
        // replace it with the no-bills text.
        mEmpty.setText("请稍等，云数据加载中");
        mListView.setEmptyView(mEmpty);
        mAdapter = new CheckAdapter(this);
        mAdapter.setData(mList);
        mAdapter.setLisetner(new CalneToBaseAdapter.IOnClickLisetner<CheckBean.BillEntity>() {
            @Override
            public void onClick0(View v, final CheckBean.BillEntity data) {
                // The sheet has a single item, and the captured row bill is passed on to delete.
                new ActionSheetDialog(CheckActivity.this).builder().addSheetItem("删除", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                delete(data);
                            }

                            @Override
                            public void onIconClick(int which) {
                            }
                        }).show();
            }

            @Override
            public void onClick1(View v, CheckBean.BillEntity data) {
            }

            @Override
            public void onClick2(View v, CheckBean.BillEntity data) {
            }
        });
        mListView.setAdapter(mAdapter);
        // When login() returns false nothing loads here, and loading is left to onActivityResult.
        if (login()) loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so every result is handled as the login outcome: success
        // loads the bills and any other result closes the screen.
        if (resultCode == RESULT_OK) loadData();
        else finish();
    }

    private void loadData() {
        BaseApplication.liteHttp.executeAsync(new CheckParam(1, PAGE_SIZE).setHttpListener(new HttpListener<CheckBean>() {
            @Override
            public void onSuccess(CheckBean data, Response<CheckBean> response) {
                super.onSuccess(data, response);
                // A response that arrives after the screen has started closing is dropped before
                // it touches the list.
                if (isFinishing()) return;
                // Cleared before the checks, so a response without a list empties the screen
                // instead of keeping old rows.
                mList.clear();
                // Any code of 1 or more counts as success here.
                if (data != null && data.getCode() >= 1 && data.getData() != null && data.getData().getList() != null) {
                    mList.addAll(data.getData().getList());
                }
                mAdapter.notifyDataSetChanged();
                // Set after loading, so an empty list shows the no-bills text instead of the
                // loading message.
                mEmpty.setText("暂无账单");
            }

            @Override
            public void onFailure(HttpException e, Response<CheckBean> response) {
                super.onFailure(e, response);
                mEmpty.setText("暂无账单");
            }
        }));
    }

    private void delete(final CheckBean.BillEntity entity) {
        // The server identifies the bill by its lg_id.
        BaseApplication.liteHttp.executeAsync(new DeleteBillParam(entity.getLg_id()).setHttpListener(new HttpListener<ApiModel>() {
            @Override
            public void onSuccess(ApiModel data, Response<ApiModel> response) {
                super.onSuccess(data, response);
                if (data != null && data.getCode() >= 1) {
                    // List.remove matches the entry by equals. Only the local copy changes, and
                    // nothing is reloaded from the server.
                    mList.remove(entity);
                    mAdapter.notifyDataSetChanged();
                } else {
                    ShowToast("删除失败，请稍后再试", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<ApiModel> response) {
                super.onFailure(e, response);
                ShowToast("删除失败，请稍后再试", Toast.LENGTH_SHORT);
            }
        }));
    }
}
