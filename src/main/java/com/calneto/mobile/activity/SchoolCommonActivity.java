/*
 * Shows a list of today's program items that can be queued for download, under a title taken from
 * the launching intent. onCreate reads the "parms" map, registers a receiver, wires the top bar
 * and calls initData. initData fetches the list asynchronously and builds a SchoolCommonAdapter
 * that shares the app-wide DownloadManager. When a "DOWNLOAD_ACTION_NAME" broadcast arrives, a
 * fresh adapter is built from mDatas, the copy kept from the last fetch. Activity results either
 * queue mDownloadList through downLoadAll or call the adapter's loginDownload.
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

import com.lidroid.xutils.exception.DbException;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.SchoolCommonAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.download.DownloadManager;
import com.calneto.mobile.download.DownloadRequestCallBack;
import com.calneto.mobile.download.DownloadService;
import com.calneto.mobile.model.TodayProgram;
import com.calneto.mobile.net.request.common.GetTodayProgramRichParam;
import com.calneto.mobile.utils.FileUtils;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SchoolCommonActivity extends BaseFragmentActivity {
    @Bind(R.id.topbar)
    CalneToTopBar topbar;
    @Bind(R.id.listview)
    ListView listview;
    String title;
    String pageCode;
    int content_id;
    /**
     * Request code checked in onActivityResult before queuing mDownloadList; it differs from
     * REQUEST_DOWNlOAD (1 versus 2), so the two results are told apart.
     */
    private static final int REQUEST_DOWNLOAD_CODE = 0x01;
    /**
     * Public request code; an OK result carrying it makes onActivityResult call the adapter's
     * loginDownload.
     */
    public static final int REQUEST_DOWNlOAD = 0x0002;
    /**
     * Copy of the last fetched program list, which the broadcast receiver and getDatas read; it
     * stays null until the first successful fetch.
     */
    ArrayList<TodayProgram.ProgramBean> mDatas;
    SchoolCommonAdapter adapter;
    /**
     * App-wide manager obtained in onCreate; getDatas, downLoadAll and every adapter built here
     * read or write its download records.
     */
    private DownloadManager downloadManager = null;
    /**
     * Items queued by downLoadAll on a REQUEST_DOWNLOAD_CODE result; that path is skipped while
     * this is null.
     */
    private List<TodayProgram.ProgramBean> mDownloadList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_common);
        ButterKnife.bind(this);
        downloadManager = DownloadService.getDownloadManager(this.getApplicationContext());
        // The extra is read as a HashMap with "title", "page_code" and "content_id" keys; if the
        // map is missing, each lookup below throws and is caught.
        HashMap params = (HashMap) getIntent().getSerializableExtra("parms");
        // Registered before the rest of setup; onDestroy unregisters it, so every onCreate is
        // paired with that call.
        registerBroadcastReceiver();
        // Each key is parsed in its own try block, so one bad value falls back to its default
        // without losing the others; a null map gives "", "" and 0.
        try {
            title = (String) params.get("title");
            //标题需URL解码后使用
            title = URLDecoder.decode(title);
        } catch (Exception e) {
            title = "";
        }
        try {
            pageCode = (String) params.get("page_code");
        } catch (Exception e) {
            pageCode = "";
        }
        try {
            // The cast unboxes an Integer; a missing key or a value of another type throws and
            // leaves content_id at 0.
            content_id = (int) params.get("content_id");
        } catch (Exception e) {
            content_id = 0;
        }
        topbar.setTitle(title);
        // Left click finishes the activity; right click only runs the listener's default
        // behaviour.
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void rightClick() {
                super.rightClick();
            }

            @Override
            public void leftClick() {
                super.leftClick();
                SchoolCommonActivity.this.finish();
            }
        });
        // Runs after the views are bound and the title is set, because its callback writes into
        // listview.
        initData();
    }

    /**
     * 获取所有可点击下载的列表数据
     * @return list
     */
    private List<TodayProgram.ProgramBean> getDatas() {
        // Keeps only the items whose sv_id has no record in downloadManager, in list order. For
        // example, if three items were fetched and one is already queued, two are returned. An
        // empty or null mDatas gives an empty list, never null.
        List<TodayProgram.ProgramBean> list = new ArrayList<>();
        if (mDatas != null && mDatas.size() > 0) {
            for (TodayProgram.ProgramBean data : mDatas) {
                if (downloadManager.getDownloadInfoById(data.getSv_id()) == null) {
                    list.add(data);
                }
            }
        }
        return list;
    }

    private void initData() {
        // Shows the base class's loadingDialog only while the activity is not finishing; the same
        // check guards both dismiss calls below.
        if (this != null && !this.isFinishing())
        {
            loadingDialog.show();
        }
        // Requests today's program with the fixed argument "1"; the response arrives on the
        // listener below.
        BaseApplication.liteHttp.executeAsync(new GetTodayProgramRichParam("1").setHttpListener(new HttpListener<TodayProgram>(true) {
            @Override
            public void onSuccess(TodayProgram student, Response<TodayProgram> response) {
                super.onSuccess(student, response);
                if (SchoolCommonActivity.this != null && !SchoolCommonActivity.this.isFinishing())
                {
                    loadingDialog.dismiss();
                }
                // Nothing changes unless the response, its data and its list are non-null and the
                // first entry is non-null, so an empty body keeps the old adapter.
                if (student != null && student.getData() != null && student.getData().getList() != null) {
                    if (student.getData().getList().size() > 0 && student.getData().getList().get(0) != null) {
                        try {
                            // The adapter gets the response list directly; mDatas keeps a copy for
                            // later rebuilds.
                            mDatas = new ArrayList<>(student.getData().getList());
                            adapter = new SchoolCommonAdapter(SchoolCommonActivity.this, student.getData().getList(), downloadManager);
                            listview.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<TodayProgram> response) {
                // A failure only hides the dialog; the list keeps whatever the last successful
                // fetch showed.
                super.onFailure(e, response);
                if (SchoolCommonActivity.this != null && !SchoolCommonActivity.this.isFinishing())
                {
                    loadingDialog.dismiss();
                }
            }
        }));
    }

    private void downLoadAll(List<TodayProgram.ProgramBean> datas) {
        // Each item is queued with its id, click count, length, voice URL, title, a target path
        // from FileUtils, two true flags and its own callback. A DbException on one item is
        // printed, and the loop goes on to the next item.
        if (datas != null && datas.size() > 0) {
            for (TodayProgram.ProgramBean data : datas) {
                try {
                    downloadManager.addNewDownload(data.getSv_id(), data.getClick_num(), data.getTime_length(), data.getVoice_url(),
                            data.getTitle(), FileUtils.getTarget(data.getVoice_url()), true, true, new DownloadRequestCallBack(this), data.getImg());
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
            // A single refresh after the whole batch, so the adapter redraws once rather than once
            // per item.
            adapter.notifyDataSetChanged();
        }
    }

    //广播
    public void registerBroadcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("DOWNLOAD_ACTION_NAME");
        // Senders must use exactly this plain action string for the receiver below to react.
        registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The adapter is replaced rather than notified, so every row is rebuilt from mDatas
            // against the current download manager.
            if (action.equals("DOWNLOAD_ACTION_NAME")) {
                adapter = new SchoolCommonAdapter(SchoolCommonActivity.this, mDatas, downloadManager);
                listview.setAdapter(adapter);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs the registration made in onCreate.
        unregisterReceiver(mBroadcastReceiver);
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
        // Reloading after a reconnection rebuilds the adapter from a fresh response.
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Queues the pending list, then disables the top bar's right view.
        if (requestCode == REQUEST_DOWNLOAD_CODE && RESULT_OK == resultCode) {
            if (mDownloadList != null) {
                downLoadAll(mDownloadList);
                topbar.getRightView().setEnabled(false);
            }
        }
        // This check is separate from the one above, so both are tested; because the codes differ,
        // at most one matches.
        if (requestCode == REQUEST_DOWNlOAD && RESULT_OK == resultCode) {
            if (adapter != null) {
                adapter.loginDownload();
            }
        }
    }
}
