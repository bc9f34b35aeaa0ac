/*
 * Runs the home screen: a pull-to-refresh list under a top bar, plus a floating index bar that
 * cycles through index quotes. onCreate binds the views and wires the listeners and the broadcast
 * receiver, then starts the launch-image sync and the index polling timer. onResume runs the
 * version check once, restarts the player and recreates the polling and display timers, which
 * onPause cancels. The two timers share the indexs list and the index position: polling replaces
 * the list, and the display tick shows one quote every five seconds and advances index. The bar's
 * click handler reads index back to open the quote on screen. Login, logout and key-timeout
 * broadcasts reload the page content one second later.
 */
package com.calneto.mobile.activity;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.litesuits.android.async.SimpleTask;
import com.litesuits.android.async.TaskExecutor;
import com.litesuits.android.log.Log;
import com.litesuits.common.utils.TelephoneUtil;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseAdSystemActivity;
import com.calneto.mobile.activity.view.HomeViewBottomMenu;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.application.Constans;
import com.calneto.mobile.dialog.DialogHelper;
import com.calneto.mobile.model.CenterShowNum;
import com.calneto.mobile.model.LaunchPageModel;
import com.calneto.mobile.model.Version;
import com.calneto.mobile.model.stock.IndexList;
import com.calneto.mobile.net.request.common.GetLaunchPageRichParam;
import com.calneto.mobile.net.request.common.GetVersionRichParam;
import com.calneto.mobile.net.request.menber.MessageNumParam;
import com.calneto.mobile.net.request.stock.GetCNIndexListRichParam;
import com.calneto.mobile.utils.FileUtils;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.ScreenListener;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.countdown.AdvancedCountdownTimer;
import com.calneto.mobile.view.BaseDialog;
import com.calneto.mobile.view.CalneToTopBar2;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.afinal.simplecache.ACache;

/**
 * Uses fields from its base activity (contentLyaout, refreshLayout, icon_calneto_home, adapter,
 * pageCode) alongside the views bound below, which the generated binder fills when onCreate calls
 * ButterKnife.bind.
 */
public class HomeActivity extends BaseAdSystemActivity {
    /**
     * Assigned in onCreate before requestData, whose result handler stores the launch list under
     * the "launch" key.
     */
    ACache mCache;
    /**
     * Local version number, filled from getVerCode when a check starts and compared with the
     * server's privatecode.
     */
    private int versionNumber;
    @Bind(R.id.activity_home_topbar)
    CalneToTopBar2 activityHomeTopbar;
    @Bind(R.id.name)
    TextView     name;
    @Bind(R.id.price)
    TextView     price;
    @Bind(R.id.cval)
    TextView     cval;
    @Bind(R.id.crat)
    TextView     crat;
    @Bind(R.id.pos)
    TextView     pos;
    @Bind(R.id.stock_layout)
    RelativeLayout stockLayout;
    @Bind(R.id.line)
    View line;

    /**
     * Set before the version request is sent. checkVersion therefore requests only once per
     * activity instance, even though onResume calls it every time and even when that first request
     * fails.
     */
    boolean isFirstInCheckVersion;

    final int SIGN_CODE = 0;

    private ScreenListener mScreenListener;
    /**
     * Latest index quotes. Each successful poll in initIndexList replaces the whole list; the
     * display tick and the bar's click handler read it. It stays null until the first poll
     * succeeds.
     */
    ArrayList<IndexList.IndexBean> indexs;
    /**
     * First visible list position seen by the previous onScroll call, used to tell that the list
     * has moved.
     */
    int lastVisibleItemPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Binding must come before initData, which sets the top bar's click listener and whose
        // scroll handler uses stockLayout.
        ButterKnife.bind(this);
        // These lookups fill base-activity fields that initData and initView use at once, so they
        // must run before both.
        this.contentLyaout = (PullableListView) findViewById(R.id.scrollview);
        this.icon_calneto_home = (ImageView) findViewById(R.id.icon_calneto_home);
        this.refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_layout);
        pageCode = "home_page_v3.0.2";
        initData();
        // A failure while loading the page content is printed and swallowed, so the rest of the
        // setup still runs.
        try {
            initViewData();
        } catch (Exception e) {
            e.printStackTrace();
        }

        initView();

        // While the list has no items, the home icon shows in its place.
        contentLyaout.setEmptyView(icon_calneto_home);

        // With an empty stored key the default avatar is loaded, otherwise the stored avatar URL;
        // changeAvatar repeats the same choice.
        if (StringUtil.isEmpty(BaseApplication.getKey())){
            activityHomeTopbar.loadDefaultAvatar();
        }else {
            activityHomeTopbar.loadUserAvatar(BaseApplication.getAvatarUrl());
        }

        // The cache must exist before requestData starts, because its result handler writes into
        // it.
        mCache = ACache.get(HomeActivity.this);
        requestData();
        startRecommendMaster(false);
        // Starts index polling at once. The same call in onResume finds the timer running and does
        // nothing, unless onPause has cleared it.
        initIndexList();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // After the first run this returns at once, so the version prompt can appear only once per
        // instance.
        checkVersion();
        activityHomeTopbar.setMsgNum(0);
        // Paired with the stop broadcast sent in onStop.
        sendBroadcast(new Intent("android.intent.action.main_start_player"));
        // onPause cancelled and nulled both timers. These calls build new ones, or do nothing if
        // they still exist. Display starts only here, so the bar texts stay empty until the first
        // resume.
        initIndexList();
        setIndexView();
    }


    private void initData() {
        // The left click opens MineActivity and the search click calls goToSearch. The right-side
        // handlers add nothing.
        activityHomeTopbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void rightImageCLick() {
                super.rightImageCLick();

            }

            @Override
            public void leftClick() {

                Intent intent = new Intent(getApplicationContext(), MineActivity.class);
                startActivity(intent);

            }

            @Override
            public void searchClick() {
                goToSearch();
            }

            @Override
            public void rightClick() {

            }

            @Override
            public void rightClick2() {

            }
        });
        // Pulling down reloads the page content. onLoadMore is empty, which goes with
        // setCanPullUp(false) in initView.
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                initViewData();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

            }
        });


        // Each of the three screen events sends the start-player broadcast only when
        // MainFrameActivity is the front activity and its tab tagged "0" is selected. Turning the
        // screen off sends the same broadcast. The listener is unregistered in onDestroy.
        mScreenListener = new ScreenListener(this);
        mScreenListener.begin(new ScreenListener.ScreenStateListener() {

            @Override
            public void onUserPresent() {
                ActivityManager am = (ActivityManager) HomeActivity.this.getSystemService(Context.ACTIVITY_SERVICE);
                // Asks the system for the single most recent task to learn which activity is in
                // front.
                ComponentName cn = am.getRunningTasks(1).get(0).topActivity;

                String currentClassName = cn.getClassName();

                // tabHost is a static field of MainFrameActivity and is checked for null before
                // use.
                if(MainFrameActivity.tabHost != null){
                    String tag = MainFrameActivity.tabHost.getCurrentTabTag();

                    if( currentClassName.equals("com.calneto.mobile.activity.MainFrameActivity") && "0".equals(tag)){
                        sendBroadcast(new Intent("android.intent.action.main_start_player"));
                    }
                }
            }

            @Override
            public void onScreenOn() {
                ActivityManager am = (ActivityManager) HomeActivity.this.getSystemService(Context.ACTIVITY_SERVICE);
                ComponentName cn = am.getRunningTasks(1).get(0).topActivity;

                String currentClassName = cn.getClassName();

                if(MainFrameActivity.tabHost != null){
                    String tag = MainFrameActivity.tabHost.getCurrentTabTag();

                    if( currentClassName.equals("com.calneto.mobile.activity.MainFrameActivity") && "0".equals(tag)){
                        sendBroadcast(new Intent("android.intent.action.main_start_player"));
                    }
                }

            }

            @Override
            public void onScreenOff() {
                ActivityManager am = (ActivityManager) HomeActivity.this.getSystemService(Context.ACTIVITY_SERVICE);
                ComponentName cn = am.getRunningTasks(1).get(0).topActivity;

                String currentClassName = cn.getClassName();

                if(MainFrameActivity.tabHost != null){
                    String tag = MainFrameActivity.tabHost.getCurrentTabTag();

                    if( currentClassName.equals("com.calneto.mobile.activity.MainFrameActivity") && "0".equals(tag)){
                        sendBroadcast(new Intent("android.intent.action.main_start_player"));
                    }
                }

            }
        });
        contentLyaout.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                // Any change of the first visible row, up or down, brings the index bar back. The
                // edge checks below can hide it again in the same call.
                if(firstVisibleItem > lastVisibleItemPosition){
                    showIndex();
                }
                if(firstVisibleItem < lastVisibleItemPosition){
                    showIndex();
                }
                // Stored before the edge checks, so the next call compares against this position.
                lastVisibleItemPosition = firstVisibleItem;
                // hide the index bar when the list sits at its top or bottom edge
                if (firstVisibleItem == 0) {
                    View firstVisibleItemView = contentLyaout.getChildAt(0);
                    // The bar hides at the top only when the first child's top is exactly 0. With
                    // row 0 scrolled 20 px up, the bar stays.
                    if (firstVisibleItemView != null && firstVisibleItemView.getTop() == 0) {
                        stockLayout.setVisibility(View.GONE);
                    }
                } else if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    View lastVisibleItemView = contentLyaout.getChildAt(contentLyaout.getChildCount() - 1);
                    if (lastVisibleItemView != null && lastVisibleItemView.getBottom() == contentLyaout.getHeight()) {
                        stockLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
    /**
     * Leaves the bar unchanged while both name and pos are empty, which holds until setIndexView
     * writes at least one of them.
     */
    private void showIndex(){
        if(TextUtils.isEmpty(name.getText().toString()) && TextUtils.isEmpty(pos.getText().toString()))
            return;
        stockLayout.setVisibility(View.VISIBLE);
    }
    /**
     * Registered in initView and unregistered in onDestroy. BIG_BUSNIESS_SETTING refreshes the
     * adapter's top menu, with errors printed. Each of the three account actions calls
     * setViewHolder21Update, then reloads the page content after 1000 ms.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("BIG_BUSNIESS_SETTING".equals(action)) {
                try {
                    adapter.updateTopMenu();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if ("LOGIN".equals(action)) {
                adapter.setViewHolder21Update();
                // The Handler is created in onReceive, which runs on the main thread for a
                // receiver registered without a handler, so the delayed reload also runs there.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        initViewData();
                    }
                },1000);
            } else if ("LOGOUT".equals(action)) {
                adapter.setViewHolder21Update();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        initViewData();
                    }
                },1000);
            } else if ("android.intent.action.key_timeout".equals(action)) {
                adapter.setViewHolder21Update();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        initViewData();
                    }
                },1000);
            }
        }
    };

    private void initView() {

        // These action strings must match exactly what the senders broadcast, or onReceive never
        // sees them.
        IntentFilter filter = new IntentFilter();
        filter.addAction("LOGIN");
        filter.addAction("LOGOUT");
        filter.addAction("android.intent.action.key_timeout");
        filter.addAction("BIG_BUSNIESS_SETTING");

        registerReceiver(broadcastReceiver, filter);
        contentLyaout.setCanPullUp(false);

        activityHomeTopbar.setSpaceShow(true);

        // setIndexView advances index right after showing a quote, so index - 1 is the quote on
        // screen. With four quotes, after position 3 is shown index wraps to 0, so cur goes to -1
        // and then to 3. An empty list leaves cur at -1 and nothing opens; other errors are
        // printed.
        stockLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int cur = index - 1;
                    if(cur < 0){
                        cur = indexs.size() - 1;
                    }
                    if (cur >= 0) {
                        Intent intent = new Intent(HomeActivity.this, StockDetailActivity.class).
                                putExtra("code", indexs.get(cur).getFCOD());
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10097 && resultCode == RESULT_OK) {

        } else if (requestCode == 10098 && resultCode == RESULT_OK) {


        } else if (requestCode == 10099 && resultCode == RESULT_OK) {

        } else if (requestCode == HomeViewBottomMenu.FOLLOW_CODE && resultCode == RESULT_OK) {
            // FOLLOW_CODE, MESSAGE_CODE and MASTER_CODE open the matching screen when the result
            // is OK. The other listed codes take no action.
            startActivity(new Intent(this, FollowActivity.class));
        } else if (requestCode == HomeViewBottomMenu.MESSAGE_CODE && resultCode == RESULT_OK) {
            startActivity(new Intent(this, MessageCenterActivity.class));
        } else if (requestCode == HomeViewBottomMenu.MASTER_CODE && resultCode == RESULT_OK) {
            startActivity(new Intent(this, MasterListActivity.class));
        }

    }

    @Override
    public void onNetWorkReConnected() {
        super.onNetWorkReConnected();
        initViewData();
    }

    /**
     * Asks for the home message counts. The reply must have code 1 or above and data. The icon
     * switches to home_message_yes when any of the four counts is above zero, and to
     * home_message_no when all are zero or the request fails. Any other reply leaves the icon
     * unchanged.
     */
    private void getMessageList() {
        MessageNumParam numParam = new MessageNumParam("home");
        numParam.setHttpListener(new HttpListener<CenterShowNum>() {
            @Override
            public void onSuccess(CenterShowNum centerShowNum, Response<CenterShowNum> response) {
                super.onSuccess(centerShowNum, response);
                if (centerShowNum != null && centerShowNum.getData() != null && centerShowNum.getCode() >= 1) {
                    try {
                        if (centerShowNum.getData().getMessage_count() > 0 || centerShowNum.getData().getAnswer_count() > 0 || centerShowNum.getData().getNew_combine_count() > 0|| centerShowNum.getData().getReport_count() > 0) {
                            activityHomeTopbar.setRightDrawable2(R.mipmap.home_message_yes, 0, 0, 0);
                        } else {
                            activityHomeTopbar.setRightDrawable2(R.mipmap.home_message_no, 0, 0, 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<CenterShowNum> response) {
                super.onFailure(e, response);
                activityHomeTopbar.setRightDrawable2(R.mipmap.home_message_no, 0, 0, 0);
            }

        });
        BaseApplication.liteHttp.executeAsync(numParam);
    }

    @Override
    public void onNetWorkDisConnected() {
        super.onNetWorkDisConnected();

    }

    @Override
    protected void onDestroy() {
        // broadcastReceiver is set by its field initialiser and never reassigned here, so the
        // receiver registered in initView is removed before super.onDestroy.
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
        super.onDestroy();
        // Cancels the shared countdown timer and drops its cached count, so a new home screen
        // starts its count again.
        AdvancedCountdownTimer.getInstance().cancel();
        ACache.get(this).remove("COUNT_CACHE_KEY");
        mScreenListener.unregisterListener();
        try {
            closeKeyWord();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Repeats the timer cleanup from onPause; the null checks make the second pass do nothing.
        if (indexTimer != null) {
            indexTimer.cancel();
            indexTimer = null;
        }
        if (viewTimer != null) {
            viewTimer.cancel();
            viewTimer = null;
        }

    }

    /**
     * Stops both timers while the screen is hidden. Nulling them lets initIndexList and
     * setIndexView build new ones on the next onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (indexTimer != null) {
            indexTimer.cancel();
            indexTimer = null;
        }
        if (viewTimer != null) {
            viewTimer.cancel();
            viewTimer = null;
        }
    }

    /**
     * Skipped on the "innertest" channel and after the first run. doInBackground sends the request
     * synchronously off the main thread. onPostExecute shows a dialog only when code is 1, data is
     * present and privatecode beats the local number: 517 against 516 prompts, 516 does not.
     */
    private void checkVersion() {
        if ("innertest".equals(BaseApplication.channelName)) {
            return;
        }
        if (isFirstInCheckVersion) {
            return;
        }
        isFirstInCheckVersion = true;
        Log.d("MR.STOCK", "**********start check********");
        versionNumber = getVerCode();
        new SimpleTask<Version>() {

            @Override
            protected Version doInBackground() {

                // Sends the version type and the device IMEI.
                GetVersionRichParam request_param = new GetVersionRichParam(Constans.getVersionType(getApplication())
                        , TelephoneUtil.getIMEI(getApplication()));
                Response<Version> re = BaseApplication.liteHttp.execute(request_param);
                Version v = re.getResult();
                return v;
            }

            @Override
            protected void onPostExecute(final Version version) {
                super.onPostExecute(version);
                if (version != null && version.getCode() == 1 && version.getData() != null) {
                    Log.d("MR.STOCK", "**********start -1********");
                    int netVersion = version.getData().getPrivatecode();
                    if (netVersion > versionNumber) {
                        // isIsforced equal to 0 gives an optional prompt whose left button's
                        // handler does nothing. Any other value gives a forced prompt: the left
                        // button is hidden and disableLiveBall stays true until the update button
                        // is pressed.
                        if (version.getData().isIsforced() == 0) {
                            BaseDialog cancelDialog = new BaseDialog(HomeActivity.this);
                            cancelDialog.setmessage(version.getData().getContent())
                                    .setrightbtntext("立刻更新").setleftbtntext("下次再说")
                                    .setRightonclick(new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface arg0, int arg1) {
                                            // Clears disableLiveBall, then hands the download URL
                                            // to DialogHelper.updateDialog.
                                            BaseApplication.disableLiveBall = false;
                                            DialogHelper.updateDialog(HomeActivity.this, version.getData().getUrl());
                                        }
                                    }).setLeftonclick(new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                }
                            });
                            // Neither the back key nor an outside touch dismisses the prompt, so
                            // it closes only through its buttons.
                            cancelDialog.setCancelable(false);
                            cancelDialog.setCanceledOnTouchOutside(false);
                            cancelDialog.show();
                        }
                        else {
                            BaseApplication.disableLiveBall = true;
                            BaseDialog cancelDialog = new BaseDialog(HomeActivity.this);
                            cancelDialog.setmessage(version.getData().getContent())
                                    .setrightbtntext("立刻更新").setLeftGone()
                                    .setRightonclick(new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface arg0, int arg1) {
                                            BaseApplication.disableLiveBall = false;
                                            DialogHelper.updateDialog(HomeActivity.this, version.getData().getUrl());
                                        }
                                    }).setLeftonclick(new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                }
                            });
                            cancelDialog.setCancelable(false);
                            cancelDialog.setCanceledOnTouchOutside(false);
                            cancelDialog.show();
                        }
                    }
                    else{
                        Log.d("MR.STOCK", "**********start 3********");
                    }
                } else {
                    Log.d("MR.STOCK", "**********start 0********");
                }
            }
        }.execute();
    }

    /**
     * Repeats the avatar choice made in onCreate whenever the base activity reports an avatar
     * change.
     */
    @Override
    public void changeAvatar() {
        super.changeAvatar();
        if (StringUtil.isEmpty(BaseApplication.getKey())) {
            activityHomeTopbar.loadDefaultAvatar();
        } else {
            activityHomeTopbar.loadUserAvatar(BaseApplication.getAvatarUrl());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the start broadcast sent in onResume.
        sendBroadcast(new Intent("android.intent.action.main_stop_player"));
    }

    /**
     * Returns the fixed number 516. Only server versions whose privatecode is greater than this
     * value trigger the update prompt.
     */
    private int getVerCode() {
        int verCode = 516;
        return verCode;
    }

    /**
     * Fetches the launch-page list in the background. A reply with code 1 and data is cached under
     * "launch"; missing images are then downloaded, and stored images no longer listed are
     * deleted. Errors there are printed; any other reply is only logged.
     */
    private void requestData() {
        new SimpleTask<LaunchPageModel>() {

            @Override
            protected LaunchPageModel doInBackground() {
                Response<LaunchPageModel> re = BaseApplication.liteHttp.execute(new GetLaunchPageRichParam());
                LaunchPageModel v = re.getResult();
                return v;
            }

            @Override
            protected void onPostExecute(final LaunchPageModel model) {
                super.onPostExecute(model);
                if (model != null && model.getCode() == 1 && model.getData() != null) {
                    mCache.put("launch", model.getData().getList());

                    try {
                        // Downloads are asynchronous, so deletePic runs while they are in
                        // progress. Files named after current list entries are kept.
                        downLoad(model.getData().getList());
                        deletePic(model.getData().getList());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.d("MR.STOCK", "**********start 0********");
                }
            }
        }.execute();
    }

    /**
     * A picture counts as present when a file from getImagesFromSD has the name that getSuffix
     * gives for its android_1080 URL. Only absent pictures are downloaded to getTarget. A null
     * list or a null pic is skipped.
     */
    private void downLoad(List<LaunchPageModel.ListBean> list) {
        if (list != null) {
            for (LaunchPageModel.ListBean bean : list) {
                final LaunchPageModel.PicBean picBean = bean.getPic();
                if (picBean != null) {
                    if (!isExist(FileUtils.getSuffix(picBean.getAndroid_1080()))) {
                        BaseApplication.httpUtils.download(
                                picBean.getAndroid_1080(),
                                FileUtils.getTarget(picBean.getAndroid_1080()),
                                new RequestCallBack<File>() {
                                    @Override
                                    public void onFailure(com.lidroid.xutils.exception.HttpException e, String s) {
                                        // Removes any partial file after a failure. Otherwise
                                        // isExist would report the picture as present and the next
                                        // sync would not retry it.
                                        if (isExist(FileUtils.getSuffix(picBean.getAndroid_1080()))) {
                                            FileUtils.deleteFile(FileUtils.getTarget(picBean.getAndroid_1080()));
                                        }
                                    }

                                    @Override
                                    public void onSuccess(ResponseInfo<File> responseInfo) {

                                    }
                                });
                    }
                }
            }
        }
    }

    /**
     * Scans the stored image files by exact name and rescans them on every call. A null or empty
     * file list gives false.
     */
    private boolean isExist(String name) {
        List<File> list = FileUtils.getImagesFromSD();
        if (list != null && list.size() > 0) {
            for (File file : list
                    ) {
                if (name.equals(file.getName())) {
                    return true;
                }

            }
        }
        return false;
    }

    /**
     * Deletes every stored image whose name matches no list entry. A null or empty list makes
     * isExistEd return false for every file, so all stored images are removed.
     */
    private void deletePic(List<LaunchPageModel.ListBean> list) {
        List<File> listFile = FileUtils.getImagesFromSD();
        if (listFile != null && listFile.size() > 0) {
            for (File file : listFile) {
                if (!isExistEd(file.getName(), list)) {
                    FileUtils.deleteFile(file.getAbsolutePath());
                }
            }
        }
    }

    private boolean isExistEd(String name, List<LaunchPageModel.ListBean> list) {
        if (list != null && list.size() > 0) {
            for (LaunchPageModel.ListBean bean : list) {
                // Compares against the same getSuffix name that downLoad uses for saving, so the
                // two methods agree on which file belongs to which entry.
                if (bean.getPic() != null && name.equals(FileUtils.getSuffix(bean.getPic().getAndroid_1080()))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onKeyTimeout() {
        // Clears the stored toast and last content and resets the message icon to home_message_no.
        super.onKeyTimeout();
        BaseApplication.setSuperToastContent("");
        BaseApplication.setLastContent("");
        activityHomeTopbar.setRightDrawable2(R.mipmap.home_message_no, 0, 0, 0);
    }
    /**
     * Polling and display timers. Each is null while stopped, which is what lets the start methods
     * create it again.
     */
    private Timer indexTimer;
    private Timer viewTimer;
    /**
     * Polls at once, then repeatedly, with a period fixed when the timer is created: 5 × 1000 =
     * 5000 ms during trade time, otherwise 60 × 1000 × 60 = 3,600,000 ms, one hour. The period
     * stays until a pause and resume rebuild the timer.
     */
    private void initIndexList() {
        if (indexTimer == null){
            indexTimer = TaskExecutor.startTimerTask(new Runnable() {
                @Override
                public void run() {
                    BaseApplication.liteHttp.executeAsync(new GetCNIndexListRichParam(BaseApplication.getInstance(), "cd").setHttpListener(new HttpListener<IndexList>() {
                        @Override
                        public void onSuccess(IndexList indexList, Response<IndexList> response) {
                            super.onSuccess(indexList, response);
                            // A null reply or null data keeps the previous list on screen.
                            if (indexList == null) {
                                return;
                            }
                            if (indexList.getData() == null) {
                                return;
                            }

                            // Replaces the list reference instead of editing it, so a display tick
                            // reads either the whole old list or the whole new one.
                            indexs = indexList.getData();
                        }

                        @Override
                        public void onFailure(HttpException e, Response<IndexList> response) {
                            super.onFailure(e, response);
                        }
                    }));
                }
            }, 0, CalneToCommon.isTradeTime() ? 5 * 1000 : 60 * 1000 * 60);
        }
    }

    /**
     * Position of the next quote to show. The display tick wraps it, and the click handler reads
     * index - 1.
     */
    int index;

    /**
     * Ticks every 5000 ms, starting at once. The work is posted to the UI thread because it sets
     * view texts and moves index.
     */
    private void setIndexView() {
        if (viewTimer == null){
            viewTimer = TaskExecutor.startTimerTask(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Nothing is shown until the first poll succeeds.
                            if(indexs == null || indexs.size() == 0)
                                return;
                            // A new, shorter list may have replaced the old one between ticks, so
                            // an index past its end restarts at 0.
                            if(index >= indexs.size())
                            {
                                index = 0;
                            }
                            IndexList.IndexBean indexBean = indexs.get(index);
                            String nam = indexBean.getSNAM();
                            String nPrice = indexBean.getNPRI();
                            // lClose holds the CVAL value and cVal the CRAT value. price and cval
                            // are coloured from CVAL, crat from CRAT, and pos from the home
                            // position setting.
                            String lClose = indexBean.getCVAL();
                            String cVal = indexBean.getCRAT();

                            name.setText(nam);
                            CalneToCommon.setStockValueColor(HomeActivity.this,price,lClose,false);
                            CalneToCommon.setStockValueColor(HomeActivity.this,cval,lClose,false);
                            CalneToCommon.setStockValueColor(HomeActivity.this,crat,cVal,false);
                            CalneToCommon.setStockValueColor(HomeActivity.this,pos, CalneToCommon.getAppBaseSetting(HomeActivity.this).getApp_homepage_position(),false);

                            // Symbols use NPRI for price, CVAL for cval, CRAT for crat and the
                            // position setting for pos. Only the last two pass true.
                            CalneToCommon.setStockValueSymbol(price,nPrice,false);
                            CalneToCommon.setStockValueSymbol(cval,lClose,false);
                            CalneToCommon.setStockValueSymbol(crat,cVal,true);
                            CalneToCommon.setStockValueSymbol(pos, CalneToCommon.getAppBaseSetting(HomeActivity.this).getApp_homepage_position(),true);
                            // Advances with wrap-around: with three quotes the bar shows 0, 1, 2,
                            // 0 and so on.
                            index++;
                            if(index > indexs.size() - 1)
                            {
                                index = 0;
                            }
                        }
                    });
                }
            }, 0, 5 * 1000);
        }
    }
}
