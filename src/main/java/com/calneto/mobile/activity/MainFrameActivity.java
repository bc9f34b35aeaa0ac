/*
 * Hosts the app's main screen: a five-tab TabHost inside an ActivityGroup, where each tab runs its
 * own embedded activity and gets an icon-and-label indicator built here. onCreate first sends an
 * asynchronous maintenance check, then builds the tabs, wires the badge drag and double-tap
 * gestures, and registers the badge receiver. The remaining startup work runs only when the cache
 * directory can be used: database preparation, server settings and floating-image download, push
 * setup, the online ping, the service binding and any deep-link jump. Badge counts arrive as
 * broadcasts and reach two static badge views through static setters, while the isBackground flag
 * is shared by the receivers and the lifecycle callbacks.
 */
package com.calneto.mobile.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityGroup;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.litesuits.android.log.Log;
import com.litesuits.common.utils.TelephoneUtil;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.download.DownloadInfo;
import com.calneto.mobile.download.DownloadManager;
import com.calneto.mobile.download.DownloadService;
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.libs.DBMananger;
import com.calneto.mobile.libs.SystemBarTintManager;
import com.calneto.mobile.model.BaseLongData;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.common.GetMaintenanceRichParam;
import com.calneto.mobile.net.request.common.GetMemberSetAllRichParam;
import com.calneto.mobile.net.request.common.SendOnLineRichParam;
import com.calneto.mobile.net.request.menber.JPushTagParam;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.FileUtils;
import com.calneto.mobile.utils.JPushTag;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.SharedPreferenceUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.BezierView;
import com.calneto.mobile.view.FloatingDragger;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.afinal.simplecache.ACache;

public class MainFrameActivity extends ActivityGroup{

    /**
     * Icon views of the five tab indicators. onTabChanged swaps each one between its selected and
     * unselected drawable.
     */
    ImageView tab0, tab1, tab2, tab3,tab4;
    /**
     * Indicator views for tabs "0" to "4", in the order they are added to the TabHost.
     */
    View tabHome, tabPlan, tabPool, tabAsk,tabSchool;
    /**
     * Static, so it always refers to the host of the most recently created instance. The badge
     * drag listener reads it to find the activity shown in the current tab.
     */
    public static TabHost tabHost;
    /**
     * Pixel size read from R.dimen.x930 during startup. The (int) cast truncates it.
     */
    private int currentX;
    private WindowManager.LayoutParams param;
    private WindowManager mWindowManager;
    TextView tabTextView0, tabTextView1, tabTextView2, tabTextView3,tabTextView4;
    /**
     * Last count received from either NUMBER_REFERENCE or NUMBER_STOCK. Both actions overwrite
     * this one value, so setIndex1Value(boolean) works from whichever count arrived last.
     */
    private static int readNumber;
    /**
     * Receiver for the badge-count broadcasts. It is registered in initRecevier and unregistered
     * in onDestroy.
     */
    NumberRecevicer numberRecevicer;
    GestureDetector gestureDetector;
    /**
     * Fetched once from DownloadService in the startup branch. It stays null when the cache
     * directory is unusable, and getDownloadingList and stopAll check for that.
     */
    private DownloadManager mDownloadManager;
    /**
     * Non-null only after bindRemoteService has run, which is why onDestroy checks it before
     * unbinding.
     */
    private ServiceConnection connection;
    private int activityCount = 0;
    /**
     * Set true by connectionReceiver on a Home press or screen-off. It is cleared only by the
     * lifecycle callback registered in initLiveCycle.
     */
    private boolean isBackground = false;
    /**
     * Static so that the static setIndex2Value can reach it without an instance. It belongs to the
     * third tab's indicator.
     */
    static TextView indexTextView2;//行情的index
    /**
     * Also static for setIndex1Value. It is assigned from the fifth tab's indicator, the one that
     * hosts ReferenceActivity.
     */
    static TextView indexTextView1;//参考的index
    TextView indexTextView3;//投顾的index
    private boolean isShowing;

    public View mPopBG;

    protected SystemBarTintManager mTintManager;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is wrapped by FloatingDragger before it is set as content, and the later
        // findViewById calls look up views inside that wrapped view.
        setContentView(new FloatingDragger(this,R.layout.activity_main).getView());
        // This runs before any tab exists, but the reply arrives asynchronously. When it reports
        // maintenance, the activity finishes even though setup has already completed.
        upgrading();


        // FLAG_TRANSLUCENT_STATUS is only available from API 19, so older devices keep an opaque
        // status bar.
        if (Build.VERSION.SDK_INT >= 19) {
            setTranslucentStatus(true);
        }

        mTintManager = new SystemBarTintManager(this);
        mTintManager.setStatusBarDarkMode(true, this);

        // All five indicators inflate the same R.layout.tab. Only tab 0 starts with its "1" icon
        // and the main_bg color, which matches setCurrentTab(0) below.
        tabHome = LayoutInflater.from(this).inflate(R.layout.tab, null);
        tab0 = (ImageView) tabHome.findViewById(R.id.tab_label);
        tabTextView0 = (TextView) tabHome.findViewById(R.id.tab_text);
        tab0.setBackgroundResource(R.mipmap.tab01);
        tabTextView0.setText("首页");
        tabTextView0.setTextColor(getResources().getColor(R.color.main_bg));

        tabPlan = LayoutInflater.from(this).inflate(R.layout.tab, null);
        tab1 = (ImageView) tabPlan.findViewById(R.id.tab_label);
        tabTextView1 = (TextView) tabPlan.findViewById(R.id.tab_text);
        tab1.setBackgroundResource(R.mipmap.tab10);
        tabTextView1.setText("要闻");
        tabTextView1.setTextColor(getResources().getColor(R.color.text_second_title));

        tabPool = LayoutInflater.from(this).inflate(R.layout.tab, null);
        tab2 = (ImageView) tabPool.findViewById(R.id.tab_label);
        tabTextView2 = (TextView) tabPool.findViewById(R.id.tab_text);
        indexTextView2 = (TextView) tabPool.findViewById(R.id.index_text1);
        tab2.setBackgroundResource(R.mipmap.tab20);
        tabTextView2.setText("行情");
        tabTextView2.setTextColor(getResources().getColor(R.color.text_second_title));

        tabAsk = LayoutInflater.from(this).inflate(R.layout.tab, null);
        tab3 = (ImageView) tabAsk.findViewById(R.id.tab_label);
        tabTextView3 = (TextView) tabAsk.findViewById(R.id.tab_text);
        indexTextView3 = (TextView) tabAsk.findViewById(R.id.index_text);
        // The "new" badge on the fourth tab is filled in but kept hidden.
        indexTextView3.setVisibility(View.GONE);
        tab3.setBackgroundResource(R.mipmap.tab30);
        tabTextView3.setText("投顾");
        indexTextView3.setText("new");
        tabTextView3.setTextColor(getResources().getColor(R.color.text_second_title));


        tabSchool = LayoutInflater.from(this).inflate(R.layout.tab, null);
        // This badge lives in the fifth indicator and is the one that setIndex1Value updates.
        indexTextView1 = (TextView) tabSchool.findViewById(R.id.index_text);
        // mPopBG comes from the wrapped content set above, so this lookup depends on
        // setContentView having run first.
        mPopBG = findViewById(R.id.pop_bg);

        // Lets the user drag the fifth tab's badge away. Only onComplete acts; onStart and
        // onCancel just log.
        BezierView.create(this).attach(indexTextView1, new BezierView.DragListener() {

            @Override
            public void onStart() {
                Log.d("onStart=======", "进入start");

            }

            @Override
            public void onComplete() {
                Log.d("onComplete=======", "complete");

                // When the current tab is a ReferenceActivity, that activity marks everything read
                // itself; otherwise this activity's own memberSetAll does it. In both cases the
                // badge is cleared right away, without waiting for the request to finish.
                Activity ad = getActivity(tabHost.getCurrentView());
                if(ad != null && ad instanceof ReferenceActivity){
                    ((ReferenceActivity) ad).memberSetAll();
                }else{
                    memberSetAll();
                }
                setIndex1Value("");
            }

            @Override
            public void onCancel() {
                Log.d("onCancel=======", "cancel");

            }
        });
        tab4 = (ImageView) tabSchool.findViewById(R.id.tab_label);
        // Only onDoubleTap adds behavior, by broadcasting DOUBLE_CLICK_HOME_REFERECNE. The other
        // overrides keep the default results.
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return super.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                sendBroadcast(new Intent("DOUBLE_CLICK_HOME_REFERECNE"));
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return super.onDoubleTapEvent(e);
            }
        });
        // When the detector does not consume an event, onTouch returns false, so the view's own
        // touch handling still runs and ordinary tab selection keeps working.
        tabSchool.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });
        tabTextView4 = (TextView) tabSchool.findViewById(R.id.tab_text);
        tab4.setBackgroundResource(R.mipmap.tab40);
        tabTextView4.setText("机会");
        tabTextView4.setTextColor(getResources().getColor(R.color.text_second_title));

        tabHost = (TabHost) findViewById(R.id.tabhost);
        // An ActivityGroup's LocalActivityManager must be passed to setup, or Intent-based tab
        // content cannot be started.
        tabHost.setup(getLocalActivityManager());
        // Tab tags must stay numeric strings, because onTabChanged parses them with
        // Integer.valueOf. A non-numeric tag would throw NumberFormatException.
        tabHost.addTab(tabHost.newTabSpec("0").setIndicator(tabHome)
                .setContent(
                        new Intent(this, HomeActivity.class)));
        tabHost.addTab(tabHost.newTabSpec("1").setIndicator(tabPlan)
                .setContent(new Intent(this, HotActivity.class)));
        tabHost.addTab(tabHost.newTabSpec("2").setIndicator(tabPool)
                .setContent(new Intent(this, StockHomeTabActivity.class)));
        tabHost.addTab(tabHost.newTabSpec("3").setIndicator(tabAsk)
                .setContent(new Intent(this, InvestmentAdviserHomeActivity.class)));
        tabHost.addTab(tabHost.newTabSpec("4").setIndicator(tabSchool)
                .setContent(new Intent(this, ReferenceActivity.class)));

        // The change listener is attached only after this call, so the initial selection sends no
        // player broadcast.
        tabHost.setCurrentTab(0);

        tabHome.setClickable(true);
        tabPlan.setClickable(true);
        tabPool.setClickable(true);
        tabAsk.setClickable(true);
        tabSchool.setClickable(true);

        // The badge receiver is registered before the startup branch, so it is active even when
        // the cache check fails.
        initRecevier();

        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

            @Override
            public void onTabChanged(String tabId) {
                // Each case resets all five icons and label colors, giving the "1" icon and
                // main_bg color only to the selected tab. Tab 0 broadcasts main_start_player,
                // while tabs 1 to 4 send an analytics event and broadcast main_stop_player.
                switch (Integer.valueOf(tabId)) {
                    case 0:
                        tab0.setBackgroundResource(R.mipmap.tab01);
                        tab1.setBackgroundResource(R.mipmap.tab10);
                        tab2.setBackgroundResource(R.mipmap.tab20);
                        tab3.setBackgroundResource(R.mipmap.tab30);
                        tab4.setBackgroundResource(R.mipmap.tab40);
                        tabTextView0.setTextColor(getResources().getColor(R.color.main_bg));
                        tabTextView1.setTextColor(getResources().getColor(R.color.text_second_title));
                        tabTextView2.setTextColor(getResources().getColor(R.color.text_second_title));
                        tabTextView3.setTextColor(getResources().getColor(R.color.text_second_title));
                        tabTextView4.setTextColor(getResources().getColor(R.color.text_second_title));
                        sendBroadcast(new Intent("android.intent.action.main_start_player"));
                        break;
                    case 1:
                        tab0.setBackgroundResource(R.mipmap.tab00);
                        tab1.setBackgroundResource(R.mipmap.tab11);
                        tab2.setBackgroundResource(R.mipmap.tab20);
                        tab3.setBackgroundResource(R.mipmap.tab30);
                        tab4.setBackgroundResource(R.mipmap.tab40);
                        tabTextView0.setTextColor(getResources().getColor(R.color.text_second_title));
                        tabTextView1.setTextColor(getResources().getColor(R.color.main_bg));
                        tabTextView2.setTextColor(getResources().getColor(R.color.text_second_title));
                        tabTextView3.setTextColor(getResources().getColor(R.color.text_second_title));
                        tabTextView4.setTextColor(getResources().getColor(R.color.text_second_title));
                        MobclickAgent.onEvent(MainFrameActivity.this, "tab_reference_total");
                        sendBroadcast(new Intent("android.intent.action.main_stop_player"));
                        Activity activity = getActivity(tabHost.getCurrentView());

                        if(activity!=null && activity instanceof ReferenceActivity)
                        ((ReferenceActivity)activity).refreshData();

                        break;
                    case 2:
                        tab0.setBackgroundResource(R.mipmap.tab00);
                        tab1.setBackgroundResource(R.mipmap.tab10);
                        tab2.setBackgroundResource(R.mipmap.tab21);
                        tab3.setBackgroundResource(R.mipmap.tab30);
                        tab4.setBackgroundResource(R.mipmap.tab40);
                        tabTextView0.setTextColor(getResources().getColor(R.color.text_second_title));
                        tabTextView1.setTextColor(getResources().getColor(R.color.text_second_title));
                        tabTextView2.setTextColor(getResources().getColor(R.color.main_bg));
                        tabTextView3.setTextColor(getResources().getColor(R.color.text_second_title));
                        tabTextView4.setTextColor(getResources().getColor(R.color.text_second_title));
                        MobclickAgent.onEvent(MainFrameActivity.this, "tab_hq_total");
                        sendBroadcast(new Intent("android.intent.action.main_stop_player"));
                        break;
                    case 3:
                        tab0.setBackgroundResource(R.mipmap.tab00);
                        tab1.setBackgroundResource(R.mipmap.tab10);
                        tab2.setBackgroundResource(R.mipmap.tab20);
                        tab3.setBackgroundResource(R.mipmap.tab31);
                        tab4.setBackgroundResource(R.mipmap.tab40);
                        tabTextView0.setTextColor(getResources().getColor(R.color.text_second_title));
                        tabTextView1.setTextColor(getResources().getColor(R.color.text_second_title));
                        tabTextView2.setTextColor(getResources().getColor(R.color.text_second_title));
                        tabTextView3.setTextColor(getResources().getColor(R.color.main_bg));
                        tabTextView4.setTextColor(getResources().getColor(R.color.text_second_title));

                        MobclickAgent.onEvent(MainFrameActivity.this, "tab_ploy_total");
                        sendBroadcast(new Intent("android.intent.action.main_stop_player"));
                        break;
                    case 4:
                        tab0.setBackgroundResource(R.mipmap.tab00);
                        tab1.setBackgroundResource(R.mipmap.tab10);
                        tab2.setBackgroundResource(R.mipmap.tab20);
                        tab3.setBackgroundResource(R.mipmap.tab30);
                        tab4.setBackgroundResource(R.mipmap.tab41);
                        tabTextView0.setTextColor(getResources().getColor(R.color.text_second_title));
                        tabTextView1.setTextColor(getResources().getColor(R.color.text_second_title));
                        tabTextView2.setTextColor(getResources().getColor(R.color.text_second_title));
                        tabTextView3.setTextColor(getResources().getColor(R.color.text_second_title));
                        tabTextView4.setTextColor(getResources().getColor(R.color.main_bg));
                        MobclickAgent.onEvent(MainFrameActivity.this, "tab_school_total");
                        sendBroadcast(new Intent("android.intent.action.main_stop_player"));
                        break;
                    default:
                        break;
                }

            }
        });

        // When the cache directory cannot be used, only the exit dialog is shown and none of the
        // startup work below runs. The tabs and the badge receiver are already live at that point.
        if (!isSdCardCanUse()) {
            showSdCardNotice();
        } else {

            // connectionReceiver is registered only in this branch. If it was never registered,
            // unregisterReceiver throws, and onDestroy catches that.
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction("APP_SETTING_UPDATE");
            registerReceiver(connectionReceiver, filter);

            if (mDownloadManager == null) {
                mDownloadManager = DownloadService.getDownloadManager(getApplicationContext());
            }

            Resources resources = this.getResources();
            currentX = (int) resources.getDimension(R.dimen.x930);

            // The database work goes first, and its callback chain starts the stock-base update.
            writeDb();

            // On success the floating image is downloaded again when the stored URL differs from
            // the server's image URL, or when the URLs match but the saved file is gone. For
            // example, stored "a.png" against server "b.png" downloads, while matching URLs with
            // the file present do nothing. Exceptions are only logged.
            CalneToCommon.getAppBaseSettingFromServer(MainFrameActivity.this, new CalneToCommon.BaseSettingLisenter() {
                @Override
                public void onUpdateSuccess() {
                    if (!TextUtils.isEmpty(CalneToCommon.getAppBaseSetting(MainFrameActivity.this).getGlobal_policy_img())) {
                        try{
                        String url = SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("FLOAT_VIEW_URL", "");
                        File file = new File(SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("FLOAT_VIEW_IMG", ""));
                        String serurl = CalneToCommon.getAppBaseSetting(MainFrameActivity.this).getGlobal_policy_img();
                        if (!url.equals(serurl)) {
                            downloadFloatViewImg(serurl);
                        } else {
                            if (!file.exists()) {
                                downloadFloatViewImg(serurl);
                            }
                        }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }

                @Override
                public void onUpdateFailure() {

                }
            });


            CalneToCommon.getAppBadWord(this);
            // User tags are fetched only when a login key is present. isLogin below makes the same
            // test for the no-login tag.
            if(!StringUtil.isEmpty(BaseApplication.getKey())){
                getUserTag();
            }

            initJpush();

            if(!isLogin()){
                JPushTag.tagNoLogin();
            }

            // The returned registration ID is not kept.
            JPushInterface.getRegistrationID(this);
            try {
                // A failure while deleting under the file path root is only logged, so startup
                // carries on.
                FileUtils.deleteAllFiles(new File(FileUtils.getPathRoot()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            sendOnlineMsg();

            // The service binding and the deep-link jump come last, after push and network setup.
            bindRemoteService();
            htmlJump();

        }

    }


    /**
     * Handles Home presses (CLOSE_SYSTEM_DIALOGS with reason "homekey") and screen-off by setting
     * isBackground. The "recentapps" reason is recognised but changes nothing. APP_SETTING_UPDATE
     * re-runs the same floating-image check as the settings callback in onCreate.
     */
    BroadcastReceiver connectionReceiver = new BroadcastReceiver() {
        /** 系统Home键 */
        String SYSTEM_REASON = "reason";
        String SYSTEM_HOME_KEY = "homekey";
        String SYSTEM_HOME_KEY_LONG = "recentapps";

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_REASON);
                if (TextUtils.equals(reason, SYSTEM_HOME_KEY)) {
                    isBackground = true;
                } else if (TextUtils.equals(reason, SYSTEM_HOME_KEY_LONG)) {

                }
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                isBackground = true;
            }else if("APP_SETTING_UPDATE".equals(action)){
                if (!TextUtils.isEmpty(CalneToCommon.getAppBaseSetting(MainFrameActivity.this).getGlobal_policy_img())) {
                    try {
                    String url = SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("FLOAT_VIEW_URL", "");
                    File file = new File(SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("FLOAT_VIEW_IMG", ""));
                    String serurl = CalneToCommon.getAppBaseSetting(MainFrameActivity.this).getGlobal_policy_img();
                    if (!url.equals(serurl)) {
                        downloadFloatViewImg(serurl);
                    } else {
                        if (!file.exists()) {
                            downloadFloatViewImg(serurl);
                        }
                    }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }
        }
    }
};

    /**
     * Listens for the two badge-count actions and for key_timeout, which clears both badges.
     */
    private void initRecevier() {

        numberRecevicer = new NumberRecevicer();
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("NUMBER_REFERENCE");
        filter2.addAction("NUMBER_STOCK");
        filter2.addAction("android.intent.action.key_timeout");
        registerReceiver(numberRecevicer, filter2);
    }

    /**
     * A login is assumed whenever BaseApplication.getKey() is not empty.
     */
    private boolean isLogin() {
        return !StringUtil.isEmpty(BaseApplication.getKey());
    }

    /**
     * 判断缓存目录是否存在或可创建
     */
    private boolean isSdCardCanUse() {
        // Returns true if the cache path already exists or mkdirs creates it. It returns false
        // only when creation fails.
        File file = new File(BaseApplication.CACHE_PATH);
        if (file.exists()) {
            return true;
        } else {
            if (file.mkdirs()) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Resolves the activity that owns a view. When the view's context is a DecorContext,
     * reflection reads its mPhoneWindow field and calls getContext() on it; otherwise the context
     * is cast directly. Any exception, including a null view, is logged and yields null, so
     * callers must check for null.
     */
    public static Activity getActivity(View view) {
        Activity activity = null;
        try {
            if (view.getContext().getClass().getName().contains("com.android.internal.policy.DecorContext")) {
                Field mActivityField = view.getContext().getClass().getDeclaredField("mPhoneWindow");
                mActivityField.setAccessible(true);
                Object obj = mActivityField.get(view.getContext());
                Method getContext = obj.getClass().getMethod("getContext");
                activity = (Activity) getContext.invoke(obj);
            } else {
                activity = (Activity) view.getContext();
            }
        } catch (Exception e) {
            e.printStackTrace();
            activity = null;
        }
        return activity;
    }

    /**
     * Push notifications auto-cancel when tapped and use lights. Vibration is added only when the
     * MESSAGE_VIBRATOR preference is true, and it defaults to false. Up to 100 recent
     * notifications are kept.
     */
    private void initJpush() {
        JPushInterface.init(this);
        JPushInterface.setDebugMode(false);
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
        builder.statusBarDrawable = R.drawable.jpush_notification_icon;
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;  //设置为点击后自动消失
        if (SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("MESSAGE_VIBRATOR", false)) {
            builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;  //设置为铃声、震动、呼吸灯闪烁都要
        } else {
            builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS;  //设置为铃声、呼吸灯闪烁
        }
        JPushInterface.setDefaultPushNotificationBuilder(builder);
        JPushInterface.setLatestNotificationNumber(this, 100);
    }

    /**
     * Confirming the dialog finishes the activity and ends the process with System.exit(0), so the
     * app cannot continue without a usable cache directory.
     */
    private void showSdCardNotice() {
        new AlertDialog(this).builder().setMsg("您的手机禁用了股先生操作存储空间的权限，请先在设置中开启股先生的权限").setPositiveButton("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainFrameActivity.this.finish();
                System.exit(0);
                System.gc();
            }
        }).show();
    }

    /**
     * Each of the three databases is opened and closed at once, and no handle is kept.
     * updateStockBase runs only from the onFinished callback, so the stock-base update always
     * follows the common-type update.
     */
    private void writeDb() {
        Log.d("MR.STOCK", "**********start wirteDb********");
        DBMananger dbMananger = new DBMananger(this);
        dbMananger.openCityDatabase();
        dbMananger.closeCityDatabase();
        dbMananger.openCommonDatabase();
        dbMananger.closeCommonDatabase();
        dbMananger.openStockDatabase();
        dbMananger.closeStockDatabase();
        CommonTypeUtils.getInstance().updateCommonTypeDB(new CommonTypeUtils.CommonTypeUpdateLisenter() {
            @Override
            public void onFinished() {
                CalneToCommon.updateStockBase(getApplication(), MainFrameActivity.this);
            }
        });
    }

    /**
     * 获取用户标签
     */
    private void getUserTag() {
        // Any response with code >= 0 counts as success. tagLogin runs before the data check, so a
        // user is tagged as logged in even when no tag list comes back. The list is copied into a
        // HashSet, which drops duplicate tags, before it is stored and registered.
        BaseApplication.liteHttp.executeAsync(new JPushTagParam().setHttpListener(new HttpListener<com.calneto.mobile.model.JPushTag>() {
            @Override
            public void onSuccess(com.calneto.mobile.model.JPushTag jPushTag, Response<com.calneto.mobile.model.JPushTag> response) {
                super.onSuccess(jPushTag, response);
                if (jPushTag != null && jPushTag.getCode() >= 0) {
                    Set<String> tags = new HashSet<String>();
                    JPushTag.tagLogin();
                    if(jPushTag.getData() == null){
                        return;
                    }
                    for (String s : jPushTag.getData().getList()) {
                        tags.add(s);
                    }

                    BaseApplication.setUseTag(tags);
                    JPushTag.addAllUserTag(tags);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<com.calneto.mobile.model.JPushTag> response) {
                super.onFailure(e, response);
            }
        }));
    }

    /**
     * The JPush onResume and onPause calls are paired with this activity's own lifecycle.
     */
    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Running downloads are stopped first, then both receivers are unregistered. Each
        // unregister is wrapped in a try block, because connectionReceiver may never have been
        // registered.
        stopAll();
        try {
            if (numberRecevicer != null)
                unregisterReceiver(numberRecevicer);
        } catch (Exception e) {
        }
        try {
            if (connectionReceiver != null)
                unregisterReceiver(connectionReceiver);
        } catch (Exception e) {
        }
        if (connection != null)
            unbindService(connection);

        super.onDestroy();
    }


    /**
     * 获取所有正在下载中的数据
     */
    private List<DownloadInfo> getDownloadingList() {
        // Collects every entry whose state is not SUCCESS, inserting each at index 0, so the
        // result is in reverse order. For example, [A, B(success), C] gives [C, A]. An empty list
        // is returned when there is no manager.
        List<DownloadInfo> downloadList = new ArrayList<DownloadInfo>();
        if (mDownloadManager != null) {
            for (DownloadInfo info : mDownloadManager.getDownloadInfoList()) {
                if (!(info.getState() == HttpHandler.State.SUCCESS))
                    downloadList.add(0, info);
            }
        }
        return downloadList;
    }

    /**
     * 停止所有下载中的任务
     */
    private void stopAll() {
        // Only entries in the LOADING state are stopped, and other unfinished states are left as
        // they are. Any exception is logged so that onDestroy can continue.
        try {
            List<DownloadInfo> list = getDownloadingList();
            if (list != null && list.size() > 0) {
                for (DownloadInfo info : list) {
                    if (info != null && info.getState() == HttpHandler.State.LOADING && mDownloadManager != null) {
                        mDownloadManager.stopDownload(info);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * on=true ORs in the translucent-status bit; false clears it with AND NOT. The attributes must
     * be written back with setAttributes to take effect.
     */
    @TargetApi(19)
    protected void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * The callbacks are registered on the Application, so they see every activity's lifecycle, and
     * each call adds another set. When an activity resumes while isBackground is true, the flag is
     * cleared unless that activity is one of the listed types; for those types the flag stays set.
     */
    private void initLiveCycle() {
        getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                    if (isBackground && !(activity instanceof MasterLiveActivity)&& !(activity instanceof MasterLiveRoomActivity)&& !(activity instanceof BigImageActivity)
                            &&!(activity instanceof EditPointActivity)&&!(activity instanceof MasterLiveDetailActivity)
                            &&!(activity instanceof HistoryPointActivity)&&!(activity instanceof AnswerQuestionNormalActivity)
                            &&!(activity instanceof AnswerQuestionStockActivity)&&!(activity instanceof MyQuestionActivity)
                            &&!(activity instanceof MyAnswerQuestionActivity)&&!(activity instanceof MasterDetailActivity)
                            &&!(activity instanceof PayActivity)&& !(activity instanceof OrderPayActivity)&&
                            !(activity instanceof PayRewardActivity)&&!(activity instanceof RecommendMasterActivity)&&
                            !(activity instanceof NewGuideActivity)&& !(activity instanceof RiskWebViewActivity) &&
                             !(activity instanceof VideoRecordingActivity)&&
                             !(activity instanceof InvestIdentityActivity)&&
                             !(activity instanceof ContractAgreementActivity)&&
                             !(activity instanceof SignAgreementActivity)&&
                             !(activity instanceof SignNameDialogActivity)&&
                             !(activity instanceof FingerActivity)&&
                             !(activity instanceof LoginActivity)&&
                             !(activity instanceof InputMobileActivity)&&
                             !(activity instanceof RegisterActivity)&&
                             !(activity instanceof ModifyPasswordActivity)) {
                        isBackground = false;
                    } else if (activity instanceof MasterLiveActivity || activity instanceof MasterLiveRoomActivity
                            ||activity instanceof BigImageActivity
                            ||activity instanceof EditPointActivity
                            ||activity instanceof MasterLiveDetailActivity
                            ||activity instanceof HistoryPointActivity
                            ||activity instanceof AnswerQuestionNormalActivity
                            ||activity instanceof AnswerQuestionStockActivity
                            ||activity instanceof MyQuestionActivity
                            ||activity instanceof MyAnswerQuestionActivity
                            ||activity instanceof MasterDetailActivity
                            ||activity instanceof PayActivity
                            || activity instanceof OrderPayActivity
                            ||activity instanceof PayRewardActivity
                            ||activity instanceof RecommendMasterActivity
                             ||activity instanceof NewGuideActivity
                             ||activity instanceof RiskWebViewActivity
                             ||activity instanceof VideoRecordingActivity
                            ||activity instanceof InvestIdentityActivity
                            ||activity instanceof ContractAgreementActivity
                            ||activity instanceof SignAgreementActivity
                            ||activity instanceof SignNameDialogActivity
                            ||activity instanceof FingerActivity
                            ||activity instanceof LoginActivity
                            ||activity instanceof InputMobileActivity
                            ||activity instanceof RegisterActivity ||
                            activity instanceof ModifyPasswordActivity) {

                    }

                }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }


    /**
     * Calls AppOpsManager.checkOp(int, int, String) through reflection. Binder.getCallingUid()
     * returns this process's own uid when called outside a binder transaction. The method returns
     * true only for MODE_ALLOWED, and any missing service, missing method or exception gives
     * false.
     */
    private boolean getAppOps(Context context) {
        try {
            Object object = context.getSystemService("appops");
            if (object == null) {
                return false;
            }
            Class localClass = object.getClass();
            Class[] arrayOfClass = new Class[3];
            arrayOfClass[0] = Integer.TYPE;
            arrayOfClass[1] = Integer.TYPE;
            arrayOfClass[2] = String.class;
            Method method = localClass.getMethod("checkOp", arrayOfClass);
            if (method == null) {
                return false;
            }
            Object[] arrayOfObject = new Object[3];
            // 24: system alert window op
            arrayOfObject[0] = Integer.valueOf(24);
            arrayOfObject[1] = Integer.valueOf(Binder.getCallingUid());
            arrayOfObject[2] = context.getPackageName();
            int m = ((Integer) method.invoke(object, arrayOfObject)).intValue();
            return m == AppOpsManager.MODE_ALLOWED;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * The dialog appears only when the app-ops check fails and the user has not chosen "不再提醒".
     * That choice stores "1" under notice_permission in ACache, which suppresses later prompts.
     */
    private void notice() {
        String pkg = getPackageName();
        PackageManager pm = getPackageManager();
        pm.checkPermission("android.permission.SYSTEM_ALERT_WINDOW", pkg);
        final ACache cache = ACache.get(this);
        if (!getAppOps(this) && !"1".equals(cache.getAsString("notice_permission"))) {
            new AlertDialog(this).builder().setMsg("您的系统禁用了股先生悬浮窗权限").setMsg2("通知功能可能会受到影响").setPositiveButton("知道了", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).setNegativeButton("不再提醒", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cache.put("notice_permission", "1");
                }
            }).show();
        }

    }

    /**
     * A null or empty text clears and hides the badge, and any other text is shown. Nothing
     * happens while the badge view is still null, that is, before onCreate has run.
     */
    public static void setIndex1Value(String indexText) {
        if (TextUtils.isEmpty(indexText)) {
            if (indexTextView1 != null) {
                indexTextView1.setText("");
                indexTextView1.setVisibility(View.GONE);
            }
        } else if (indexTextView1 != null) {
            indexTextView1.setText(indexText);
            indexTextView1.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Only visibility changes here, and the view's text is never set, so this badge acts as a dot
     * rather than a count.
     */
    public static void setIndex2Value(String indexText) {
        if (TextUtils.isEmpty(indexText)) {
            if (indexTextView2 != null)
                indexTextView2.setVisibility(View.GONE);
        } else if (indexTextView2 != null) {
            indexTextView2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing when hasValue is true. Otherwise it shows one less than readNumber without
     * storing the result back, so repeated calls show the same value. For example, readNumber 5
     * shows "4", 1 hides the badge, and 101 shows "99+".
     */
    public static void setIndex1Value(boolean hasValue) {
        if (indexTextView1 != null && !hasValue) {
            int number = readNumber - 1;
            setIndex1Value(number <= 0 ? "" : (number > 99 ? "99+" : (number + "")));
        }
    }

    /**
     * 发送一个我上线了的消息
     */
    private void sendOnlineMsg() {
        // Reports the device IMEI and install channel. The result is ignored whether the request
        // succeeds or fails.
        BaseApplication.liteHttp.executeAsync(new SendOnLineRichParam(TelephoneUtil.getIMEI(getApplication()), BaseApplication.channelName).setHttpListener(new HttpListener<BaseStringData>() {
            @Override
            public void onSuccess(BaseStringData stringData, Response<BaseStringData> response) {
                super.onSuccess(stringData, response);
            }

            @Override
            public void onFailure(HttpException e, Response<BaseStringData> response) {
                super.onFailure(e, response);
            }
        }));
    }

    /**
     * 绑定服务
     */
    private void bindRemoteService() {
        // Binds to StatisticsService by class name. BIND_AUTO_CREATE starts the service if needed,
        // and the empty callbacks mean the binding only keeps it running until onDestroy unbinds.
        Intent intent = new Intent();
        intent.setClassName(this, "com.calneto.mobile.service.StatisticsService");
        connection = new ServiceConnection() {

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }
        };
        bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Turns a count into badge text: 0 or less hides the badge, more than 99 shows "99+", and
     * anything else shows the number. For example, 42 shows "42" and 150 shows "99+". A missing
     * "number" extra counts as 0.
     */
    class NumberRecevicer extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("NUMBER_REFERENCE".equals(intent.getAction())) {
                readNumber = intent.getIntExtra("number", 0);
                setIndex1Value(readNumber <= 0 ? "" : (readNumber > 99 ? "99+" : (readNumber + "")));
            } else if ("NUMBER_STOCK".equals(intent.getAction())) {
                readNumber = intent.getIntExtra("number", 0);
                setIndex2Value(readNumber <= 0 ? "" : (readNumber > 99 ? "99+" : (readNumber + "")));
            } else if ("android.intent.action.key_timeout".equals(intent.getAction())) {
                setIndex1Value("");
                setIndex2Value("");
            }
        }
    }

    /**
     * Asks the server for maintenance status. Only a data value of exactly 1 opens
     * OtherServicesActivity as a dialog and finishes this activity. A null body, null data or any
     * other value leaves the app running normally.
     */
    private void upgrading() {
        BaseApplication.liteHttp.executeAsync(new GetMaintenanceRichParam("V3.0.3.18042500").setHttpListener(new HttpListener<BaseLongData>() {
            @Override
            public void onSuccess(BaseLongData stringData, Response<BaseLongData> response) {
                super.onSuccess(stringData, response);
                if (stringData == null || stringData.getData() == null || stringData.getData() != 1) {
                    return;
                }

                Intent intent = new Intent(MainFrameActivity.this, OtherServicesActivity.class);
                intent.putExtra("other_url", "https://h5.stockapp.example/App3.0/service.html");
                intent.putExtra("DIALOG", true);
                startActivity(intent);
                finish();

            }

            @Override
            public void onFailure(HttpException e, Response<BaseLongData> response) {
                super.onFailure(e, response);
            }
        }));


    }

    /**
     * On success the badge is cleared again and MEMBER_SET_ALL_NUMBER is broadcast. On failure
     * nothing happens, even though the drag handler has already cleared the badge.
     */
    private void memberSetAll(){
        BaseApplication.liteHttp.executeAsync(new GetMemberSetAllRichParam().setHttpListener(new HttpListener<BaseStringData>() {
            @Override
            public void onFailure(HttpException e, Response<BaseStringData> response) {
                super.onFailure(e, response);
            }

            @Override
            public void onSuccess(BaseStringData baseStringData, Response<BaseStringData> response) {
                super.onSuccess(baseStringData, response);
                MainFrameActivity.setIndex1Value("");
                sendBroadcast(new Intent("MEMBER_SET_ALL_NUMBER"));
            }
        }));
    }

    /**
     * Acts only when the launching intent carries a data URI. The jump is posted with a 500 ms
     * delay on the main thread, so it runs after onCreate has returned and the tabs exist.
     */
    private void htmlJump(){
        final Uri uri = getIntent().getData();
        if(uri == null){
            return;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ActivityJumpUtils.goToTargetActivity(uri.toString(), null, null, MainFrameActivity.this, 0);
            }
        }, 500);

    }

    /**
     * Saves the image to IMAGE_PATH plus FileUtils.getSuffix(uri). Success records both the URL
     * and the file path, so later checks find them matching and skip the download, then broadcasts
     * FLOAT_BALL_UPDATE. Failure deletes the file at that path if isExist reports it.
     */
    private void downloadFloatViewImg(final String uri){
        BaseApplication.httpUtils.download(uri, BaseApplication.IMAGE_PATH + File.separator + FileUtils.getSuffix(uri), new RequestCallBack<File>() {
            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("FLOAT_VIEW_URL", uri);
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("FLOAT_VIEW_IMG", BaseApplication.IMAGE_PATH + File.separator + FileUtils.getSuffix(uri));
                sendBroadcast(new Intent("FLOAT_BALL_UPDATE"));
            }

            @Override
            public void onFailure(com.lidroid.xutils.exception.HttpException e, String s) {
                if(isExist(BaseApplication.IMAGE_PATH + File.separator + FileUtils.getSuffix(uri))){
                    FileUtils.deleteFile(BaseApplication.IMAGE_PATH + File.separator + FileUtils.getSuffix(uri));
                }
            }
        });

    }

    /**
     * Returns true when any file from FileUtils.getImagesFromSD() has a name equal to the given
     * string. A null or empty list gives false.
     */
    private boolean isExist(String name){
        List<File> list = FileUtils.getImagesFromSD();
        if(list != null && list.size() > 0){
            for(File file : list){
                if(name.equals(file.getName())){
                    return true;
                }
            }
        }
        return false;
    }

    private void hideView(){

    }

    private void showView(){
    }
}
