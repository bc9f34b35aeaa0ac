/*
 * Shows a downloadable item list for one ad-system page. It reads the title, page code and content
 * id from a HashMap extra and requests the page. The first entry of the raw JSON list is mapped
 * into a SchoolBestChoice, whose children feed SchoolAdSystemAdapter together with the shared
 * DownloadManager. A DOWNLOAD_ACTION_NAME broadcast rebuilds the adapter over mDatas so download
 * state is redrawn, and a network reconnect repeats the request. onActivityResult either queues
 * every item in mDownloadList or forwards a login-gated download to the adapter.
 */
package com.calneto.mobile.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.DbException;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.SchoolAdSystemAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.download.DownloadManager;
import com.calneto.mobile.download.DownloadRequestCallBack;
import com.calneto.mobile.download.DownloadService;
import com.calneto.mobile.model.CommonADsystemModule;
import com.calneto.mobile.model.SchoolBestChoiceModule;
import com.calneto.mobile.net.request.common.GetADSystemRichParam;
import com.calneto.mobile.utils.FileUtils;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SchoolAdSystemActivity extends BaseFragmentActivity {
    /**
     * Result code for the download-all flow handled in onActivityResult.
     */
    private static final int REQUEST_DOWNLOAD_CODE = 1;
    /**
     * Result code after which the adapter's loginDownload is called.
     */
    public static final int REQUEST_DOWNlOAD = 2;
    @Bind(R.id.topbar)
    CalneToTopBar topbar;
    String title;
    String pageCode;
    int content_id;
    @Bind(R.id.listview)
    ListView listview;
    SchoolAdSystemAdapter adapter;
    /**
     * Set in onCreate and shared with the adapter, getDatas and downLoadAll.
     */
    private DownloadManager downloadManager = null;
    /**
     * Holds the children of the first list entry and is reused when the download broadcast
     * rebuilds the adapter.
     */
    ArrayList<SchoolBestChoiceModule.SchoolBestChoiceBean> mDatas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_common);
        ButterKnife.bind(this);
        downloadManager = DownloadService.getDownloadManager(getApplicationContext());  //得到下载管理器

        // Each value is read in its own try, so a missing map or a wrongly typed value only resets
        // that one value. For example, a content_id stored as a String fails the Integer cast and
        // becomes 0, and a null map makes every value fall back to its default.
        HashMap map= (HashMap) getIntent().getSerializableExtra("parms");
        // Registered before the views are set up; unregistered in onDestroy.
        registerBroadcastReceiver();
        try {
            title= (String) map.get("title");
        } catch (Exception e) {
            title="";
        }
        try {
            pageCode=(String)map.get("page_code");
        } catch (Exception e) {
            pageCode="";
        }
        try {
            content_id= (Integer)map.get("content_id");
        } catch (Exception e) {
            content_id=0;
        }
        topbar.setTitle(title);
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void rightClick() {
                super.rightClick();

            }

            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        initData();

    }

    /**
     * Returns the items in mDatas that the download manager has no record for by sv_id. It returns
     * an empty list when mDatas is null or empty.
     */
    private List<SchoolBestChoiceModule.SchoolBestChoiceBean> getDatas() {
        List<SchoolBestChoiceModule.SchoolBestChoiceBean> list = new ArrayList<>();
        if (mDatas != null && mDatas.size() > 0) {

            for (SchoolBestChoiceModule.SchoolBestChoiceBean item : mDatas) {
                if (downloadManager.getDownloadInfoById(item.getSv_id()) == null) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    private void initData() {
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new GetADSystemRichParam(pageCode,content_id).setHttpListener(new HttpListener<CommonADsystemModule>(true) {
            @Override
            public void onSuccess(CommonADsystemModule data, Response<CommonADsystemModule> response) {
                super.onSuccess(data, response);
                dismissLoadingDialog();
                if (data != null && data.getData() != null && data.getData().getList() != null) {
                    // An empty list or a null first entry ends here after the dialog is dismissed,
                    // and no adapter is set.
                    if(data.getData().getList().isEmpty() || data.getData().getList().get(0)==null)
                        return;
                    try {
                        // Only data.list[0] of the raw response body is used; Gson maps it to
                        // SchoolBestChoice. A JSONException is only logged and leaves the list as
                        // it was.
                        JSONObject jsonObject=new JSONObject(response.getRawString());
                        JSONArray jsonArray=jsonObject.getJSONObject("data").getJSONArray("list");
                        String firstItem=jsonArray.get(0).toString();
                        SchoolBestChoiceModule.SchoolBestChoice schoolBestChoice=new Gson().fromJson(firstItem,SchoolBestChoiceModule.SchoolBestChoice.class);
                        // Kept so the download broadcast can rebuild the adapter over the same
                        // children.
                        mDatas=schoolBestChoice.getChild();
                        adapter=new SchoolAdSystemAdapter(SchoolAdSystemActivity.this, schoolBestChoice.getChild(), downloadManager);
                        listview.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<CommonADsystemModule> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();

            }
        }));
    }

    private List<SchoolBestChoiceModule.SchoolBestChoiceBean> mDownloadList;

    /**
     * Queues each item with its id, stats, audio URL, title and target file. A DbException skips
     * only that item. adapter must already be set by a successful load before the final notify.
     */
    private void downLoadAll(List<SchoolBestChoiceModule.SchoolBestChoiceBean> mDownloadList) {
        if (mDownloadList == null || mDownloadList.size() <= 0)
            return;
        for (SchoolBestChoiceModule.SchoolBestChoiceBean item : mDownloadList) {
            try {
                downloadManager.addNewDownload(item.getSv_id(),item.getClick_num(),item.getTime_length(),item.getVoice_url(),item.getTitle(),
                        FileUtils.getTarget(item.getVoice_url()),
                        true, // 如果目标文件存在，接着未完成的部分继续下载。服务器不支持RANGE时将从新下载。
                        true, // 如果从请求返回信息中获取到文件名，下载完成后自动重命名。
                        new DownloadRequestCallBack(this), item.getImg());
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        adapter.notifyDataSetChanged();
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            // Rebuilds the adapter rather than notifying it, so rows are recreated against the
            // current download manager state.
            if (intent.getAction().equals("DOWNLOAD_ACTION_NAME")) {
                adapter = new SchoolAdSystemAdapter(SchoolAdSystemActivity.this, mDatas, downloadManager);
                listview.setAdapter(adapter);
            }
        }
    };

    /**
     * 注册下载的广播
     */
    public void registerBroadcastReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("DOWNLOAD_ACTION_NAME");
        registerReceiver(this.mBroadcastReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in onCreate.
        unregisterReceiver(this.mBroadcastReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onNetWorkDisConnected() {
        super.onNetWorkDisConnected();
    }

    @Override
    public void onNetWorkReConnected() {
        super.onNetWorkReConnected();
        // A reconnect repeats the full request with the loading dialog.
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After queuing everything, the top bar's right view is disabled.
        if (requestCode == REQUEST_DOWNLOAD_CODE && RESULT_OK == resultCode) {
            if (mDownloadList != null) {
                downLoadAll(mDownloadList);
                topbar.getRightView().setEnabled(false);
            }
        }
        // The adapter continues its login-gated download after a successful login.
        if (requestCode == REQUEST_DOWNlOAD && RESULT_OK == resultCode) {
            if (adapter != null)
                adapter.loginDownload();
        }
    }
}
