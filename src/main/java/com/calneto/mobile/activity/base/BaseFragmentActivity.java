/*
 * Base activity that most screens extend: it builds each screen's HTTP client, dialogs and
 * overlays in onCreate, then reacts to app-wide broadcasts while the screen lives. Receivers are
 * split by lifetime: connectionReceiver is registered in every onResume and unregistered in every
 * onPause, while AvatarRecevier and AnaswerRecevier are registered once and stay until onDestroy.
 * The receivers drive a network dialog, a forced-logout prompt, a queue of push dialogs, stock
 * alerts, a pinned message toast, an audio playback toast and a floating answer window. Much of
 * that state lives in static fields of BaseApplication, so every open screen reads and writes the
 * same values. Smaller helpers cover toasts, the login gate, the keyboard, content/error/empty
 * visibility, one-time guides and the recommend-master schedule.
 */
package com.calneto.mobile.activity.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.github.johnpersano.supertoasts.library.Info;
import com.github.johnpersano.supertoasts.library.Style;
import com.github.johnpersano.supertoasts.library.SuperActivityToast;
import com.github.johnpersano.supertoasts.library.SuperToast;
import com.litesuits.android.log.Log;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.concurrent.OverloadPolicy;
import com.litesuits.http.concurrent.SchedulePolicy;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.param.CacheMode;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.AggregateSearchActivity;
import com.calneto.mobile.activity.BigImageActivity;
import com.calneto.mobile.activity.ContractAgreementActivity;
import com.calneto.mobile.activity.EditPointActivity;
import com.calneto.mobile.activity.ErrorActivity;
import com.calneto.mobile.activity.FingerActivity;
import com.calneto.mobile.activity.ForgetPasswordActivity;
import com.calneto.mobile.activity.HistoryPointActivity;
import com.calneto.mobile.activity.HomeActivity;
import com.calneto.mobile.activity.HotActivity;
import com.calneto.mobile.activity.InputMobileActivity;
import com.calneto.mobile.activity.InvestIdentityActivity;
import com.calneto.mobile.activity.InvestmentAdviserHomeActivity;
import com.calneto.mobile.activity.LaunchActivtiy;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.MasterLiveActivity;
import com.calneto.mobile.activity.MasterLiveDetailActivity;
import com.calneto.mobile.activity.MasterLiveRoomActivity;
import com.calneto.mobile.activity.ModifyPasswordActivity;
import com.calneto.mobile.activity.MyAnswerQuestionActivity;
import com.calneto.mobile.activity.MyQuestionActivity;
import com.calneto.mobile.activity.NewBigBusinessHomeActivity;
import com.calneto.mobile.activity.NewGuideActivity;
import com.calneto.mobile.activity.OrderPayActivity;
import com.calneto.mobile.activity.PayActivity;
import com.calneto.mobile.activity.PayRewardActivity;
import com.calneto.mobile.activity.RecommendMasterActivity;
import com.calneto.mobile.activity.RedBagActivity;
import com.calneto.mobile.activity.ReferenceActivity;
import com.calneto.mobile.activity.RegisterActivity;
import com.calneto.mobile.activity.RiskWebViewActivity;
import com.calneto.mobile.activity.SignAgreementActivity;
import com.calneto.mobile.activity.SignNameDialogActivity;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.StockDetailLandActivity;
import com.calneto.mobile.activity.StockHomeTabActivity;
import com.calneto.mobile.activity.TextSizeSelecterActivity;
import com.calneto.mobile.activity.VideoRecordingActivity;
import com.calneto.mobile.activity.fragment.PushDialogFragment;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.application.OverallNetworkDialogConctroller;
import com.calneto.mobile.libs.SystemBarTintManager;
import com.calneto.mobile.model.AnswerToastContent;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.menber.ClearMessageNoticeRichParam;
import com.calneto.mobile.net.request.menber.PostLightAchieverRichParam;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.utils.DeviceUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.SharedPreferenceUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.AnswerToast;
import com.calneto.mobile.view.BaseDialog;
import com.calneto.mobile.view.FloatingDragger;
import com.calneto.mobile.view.LoadingDialog;
import com.calneto.mobile.activity.MineActivity;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Subclasses must call through to the lifecycle methods here, because receiver registration, toast
 * restoration and push-dialog draining all happen in onCreate, onResume, onPause, onStop and
 * onDestroy.
 */
public class BaseFragmentActivity extends FragmentActivity {

    /**
     * Read in onCreate from the "parms" intent extra, so it is null when the launching intent
     * carries no such extra; the cast expects the sender to have put a HashMap there.
     */
    protected HashMap<String, Object> params;
    protected SparseArray<List> sparseArray;
    /**
     * Built in onCreate with the default loading text; showLoadingDialog builds a new one with
     * other text only if this is null.
     */
    protected Dialog loadingDialog;
    /**
     * Lives only while the screen is resumed, because onResume registers it and onPause
     * unregisters it, so only the foreground screen shows the network dialog, the logout prompt or
     * the timeout toast. The registered filter delivers only the listed actions, so getAction() is
     * never null here.
     */
    BroadcastReceiver connectionReceiver = new BroadcastReceiver() {
        // ACTION_CLOSE_SYSTEM_DIALOGS carries its cause in the "reason" extra; these constants are
        // the extra's key and the two values the receiver compares against.
        String SYSTEM_REASON = "reason";
        String SYSTEM_HOME_KEY = "homekey";//home key
        String SYSTEM_HOME_KEY_LONG = "recentapps";

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("MR.STOCK", "**********start receive broad********");
            if (intent.getAction().equals("android.intent.action.calneto_network_connect")) {
                onNetWorkReConnected();
            } else if (intent.getAction().equals("android.intent.action.calneto_network_disconnect")) {
                onNetWorkDisConnected();
            } else if (intent.getAction().equals("android.intent.action.key_timeout")) {//收到key过期的通知
                exitDialog();
                answerToast.setContent(null);
                content = null;
                hideAnswerToast();
                BaseApplication.setSuperToastContent("");
                BaseApplication.setLastContent("");
                // The super toast's dismiss listener opens a screen only when this flag is false,
                // so it must be set before dismiss() is called.
                isTryToDismiss = true;
                if (superToast != null) {
                    try {
                        superToast.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Hook for subclasses, called after the logout prompt and after the toasts are
                // cleared.
                onKeyTimeout();
            } else if (intent.getAction().equals("android.intent.action.request_overtime")) {
                Log.d("MR.STOCK", "**********start receive timeout********");
                // Every request_overtime broadcast shows a new short toast on the resumed screen;
                // repeats are not merged.
                ShowToast("您的网络出错啦~", Toast.LENGTH_SHORT);
            } else if (intent.getAction().equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_REASON);
                // "homekey" means the app went to the background. Other reasons, including
                // "recentapps", leave the overlays as they are.
                if (TextUtils.equals(reason, SYSTEM_HOME_KEY)) {
                    //表示按了home键,程序到了后台
                    hideAnswerToast();
                    // These flags are set after hideAnswerToast because that call clears the
                    // shared flag. With both flags true, the lifecycle callback registered in
                    // initLiveCycle shows the answer window again when any activity of the app
                    // resumes.
                    BaseApplication.isShowAnswerToast = true;
                    isBackground = true;
                } else if (TextUtils.equals(reason, SYSTEM_HOME_KEY_LONG)) {
                    //表示长按home键,显示最近使用的程序列表
                }
            } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {//锁屏
                // Screen-off is handled the same way as the home key, so unlocking and resuming
                // brings the answer window back.
                hideAnswerToast();
                BaseApplication.isShowAnswerToast = true;
                isBackground = true;
            } else if (intent.getAction().equals("SUPERTOAST_SHOW")) {
                // Sent after the shared super-toast text changes; setCurrentSuperToast shows or
                // dismisses the toast from that text.
                setCurrentSuperToast();
            } else if (intent.getAction().equals("AUDIO_URL")) {
                // The progress is stored in BaseApplication first, so a screen that resumes later
                // restores it through showAudioToast.
                BaseApplication.setProgress(intent.getIntExtra("AUDIO_URL", 0));
                setAudioProgress(BaseApplication.getProgress());
            } else if (intent.getAction().equals("AUDIO_SHOW")) {
                showAudioToast();
            } else if (intent.getAction().equals("AUDIO_STATUS")) {
                // A missing extra counts as status 1; status 0 also removes the audio toast.
                BaseApplication.setStatus(intent.getIntExtra("AUDIO_STATUS", 1));
                setAudioStatus(BaseApplication.getStatus());
                if (BaseApplication.getStatus() == 0) {
                    hideAudioToast();
                }
            } else if (intent.getAction().equals("FLOAT_BALL_UPDATE")) {
                // floatingDragger is only created when setContentView wraps the layout, so screens
                // with a plain layout skip the update.
                if (floatingDragger != null) {
                    floatingDragger.updateIcon();
                }
            }
        }
    };
    /**
     * Created in onCreate; nothing in this class configures it further.
     */
    protected SystemBarTintManager mTintManager;
    /**
     * Package-private and not assigned in this class, so getErrorRetryBtn returns null unless
     * something in the same package assigns it.
     */
    Button errorRetryBtn;
    /**
     * 是否显示成一个对话框
     */
    private boolean isDialog;
    /**
     * Created lazily by showSuperToast and reused for every later show on this screen.
     */
    private SuperActivityToast superToast;
    private SuperActivityToast audioToast;
    /**
     * 是否是手动关闭的Supertoast
     */
    private boolean isTryToDismiss;
    /**
     * The three error/empty views are private and never assigned here, so getErrorLayout and
     * getEmpty return null unless a subclass overrides them; the show* helpers then change only
     * the content view.
     */
    private TextView mErrorText;
    private TextView mEmptyView;
    private View mErrorView;
    /**
     * True between onPause and onResume; normalPush does nothing while it is set, so push dialogs
     * wait for the next resume.
     */
    private boolean isPause;

    /**
     * Fetched lazily by showAnswerToast or hideAnswerToast from the application context, because
     * the answer window is added to the window manager directly rather than to this activity's
     * layout.
     */
    private WindowManager mWindowManager;
    /**
     * Layout params taken from BaseApplication.getMywmParams3 and filled in by showAnswerToast
     * before every addView.
     */
    private WindowManager.LayoutParams param2;
    private AnswerToast answerToast;
    /**
     * 登录页的请求码
     */
    protected final int LOGIN = 999;
    /**
     * Marks that the app left the foreground while an answer was pending. Set by the home key,
     * screen off, onStop and background answer broadcasts; cleared by the lifecycle callback once
     * the window is shown again.
     */
    private boolean isBackground = false;
    private BaseDialog stockDialog;
    private BaseDialog baseDialog = null;
    /**
     * 维持最后一条回答
     */
    private AnswerToastContent content;
    /**
     * Both receivers are created and registered once per instance in registerBroad and
     * unregistered in onDestroy, so they also receive broadcasts while this screen is stopped in
     * the back stack.
     */
    private AvatarRecevier avatarRecevier;
    private AnaswerRecevier anaswerRecevier;
    FloatingDragger floatingDragger;
    /**
     * 复用的Toast
     */
    private static Toast toast;
    // 第一次时间
    private static long oneTime = 0;
    // 第二次时间
    private static long twoTime = 0;
    // 显示内容
    private static String oldMsg;
    //是否是从启动页来的，为true时不注册也不解绑广播
    protected boolean isLaunch = false;
    /**
     * Prevents a second registration of the two long-lived receivers on later resumes of the same
     * instance.
     */
    protected boolean isRegisted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_TRANSLUCENT_STATUS exists only from KITKAT (API 19), so older devices keep an
        // opaque status bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }
        baseDialog = new BaseDialog(this);
        stockDialog = new BaseDialog(this);
        mTintManager = new SystemBarTintManager(this);

        loadingDialog = LoadingDialog.createLoadingDialog(this, "别着急，云数据加载中");
        BaseApplication.insideDialogReady = true;
        answerToast = AnswerToast.getInstance(this);
        sparseArray = new SparseArray<>();

        params = (HashMap<String, Object>) getIntent().getSerializableExtra("parms");//得到传递过来的参数
        // Each screen builds its own client. Requests default to POST, skip the cache, and expire
        // cached entries after 86400000 ms (24 h). Concurrency is core count plus one (8 cores
        // give 9). The newest queued task runs first, and under overload the incoming task is
        // discarded. Both timeouts are 10 s, with no retries. lightAchieve and the super-toast
        // button use BaseApplication.liteHttp instead of this client.
        liteHttp = LiteHttp.build(this)
                .setDefaultHttpMethod(HttpMethods.Post)
                .setDebugged(false)
                .setDefaultCacheMode(CacheMode.NetOnly)
                .setUserAgent(BaseApplication.USER_AGENT)//统一设置http访问时的User-Agent
                .setDefaultCacheExpireMillis(86400000L)//设置默认缓存的过期时间
                .setDefaultCacheDir(BaseApplication.CACHE_PATH2)
                .setConcurrentSize(DeviceUtil.getDeviceCoreCount() + 1)//并发任务数量限制
                .setDetectNetwork(true)//是否监测网络情况
                .setSchedulePolicy(SchedulePolicy.LastInFirstRun)
                .setOverloadPolicy(OverloadPolicy.DiscardCurrentTask)
                .setDoStatistics(true)//打开统计
                .setConnectTimeout(10 * 1000)//毫秒
                .setSocketTimeout(10 * 1000) // 毫秒
                .setDefaultMaxRetryTimes(0)
                .create();
        // Registers an application-wide callback; onDestroy unregisters it so the application does
        // not keep this activity reachable.
        initLiveCycle();
        setCurrentSuperToast();
    }

    @Override
    public void setContentView(int layoutResID) {

        if (this instanceof MasterLiveActivity || this instanceof MasterLiveRoomActivity || this instanceof BigImageActivity
                || this instanceof EditPointActivity || this instanceof MasterLiveDetailActivity || this instanceof HistoryPointActivity
                || this instanceof MasterDetailActivity || this instanceof PayActivity || this instanceof OrderPayActivity
                || this instanceof PayRewardActivity || this instanceof RecommendMasterActivity || this instanceof RiskWebViewActivity
                || this instanceof VideoRecordingActivity || this instanceof InvestIdentityActivity || this instanceof ContractAgreementActivity
                || this instanceof SignAgreementActivity || this instanceof SignNameDialogActivity || this instanceof RedBagActivity
                || this instanceof FingerActivity || this instanceof LoginActivity || this instanceof InputMobileActivity || this instanceof RegisterActivity
                || this instanceof ModifyPasswordActivity || this instanceof LaunchActivtiy || this instanceof TextSizeSelecterActivity
                || this instanceof HomeActivity || this instanceof HotActivity || this instanceof StockHomeTabActivity
                || this instanceof InvestmentAdviserHomeActivity || this instanceof ReferenceActivity || this instanceof StockDetailLandActivity) {
            super.setContentView(layoutResID);
        } else {
            if (!isDialog) {
                floatingDragger = new FloatingDragger(this, layoutResID);
                super.setContentView(floatingDragger.getView());
            } else {
                super.setContentView(layoutResID);
            }
        }
    }

    /**
     * Runs on every onResume. connectionReceiver has to be registered again each time because
     * onPause always unregisters it; the other two are guarded by isRegisted. AssertionError is
     * caught alongside Exception so a registration failure does not stop onResume.
     */
    private void registerBroad() {
        if (isLaunch) {
            return;
        }
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("FLOAT_BALL_UPDATE");
            intentFilter.addAction("android.intent.action.calneto_network_connect");
            intentFilter.addAction("android.intent.action.calneto_network_disconnect");
            intentFilter.addAction("SUPERTOAST_SHOW");
            intentFilter.addAction("AUDIO_URL");
            intentFilter.addAction("AUDIO_SHOW");
            intentFilter.addAction("AUDIO_STATUS");
            // connectionReceiver has no branch for SUPERTOAST_DISMISS, so only AvatarRecevier,
            // which lists the same action, acts on it.
            intentFilter.addAction("SUPERTOAST_DISMISS");
            intentFilter.addAction("android.intent.action.key_timeout");
            intentFilter.addAction("android.intent.action.request_overtime");
            intentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            intentFilter.addAction("android.intent.action.SCREEN_OFF");
            registerReceiver(connectionReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (AssertionError e) {
            e.printStackTrace();
        }

        // Done once per instance. The receivers stay registered through later pauses and resumes,
        // until onDestroy unregisters them.
        if (!isRegisted) {
            avatarRecevier = new AvatarRecevier();
            anaswerRecevier = new AnaswerRecevier();
            IntentFilter intentFilter2 = new IntentFilter();
            intentFilter2.addAction("com.calneto.mobile.avatar_change");
            intentFilter2.addAction("NORMAL_PUSH_MESSAGE");
            intentFilter2.addAction("STOCK_WARM");
            intentFilter2.addAction("STOCK_WARM_DISMISS");
            intentFilter2.addAction("SUPERTOAST_DISMISS");
            intentFilter2.addAction("com.calneto.mobile.pay_success");

            registerReceiver(avatarRecevier, intentFilter2);

            IntentFilter intentFilter3 = new IntentFilter();
            intentFilter3.addAction("com.calneto.mobile.answer_toast");
            intentFilter3.addAction("com.calneto.mobile.answer_toast_hide");
            registerReceiver(anaswerRecevier, intentFilter3);
            isRegisted = true;
        }
    }

    /**
     * Receivers are registered first so the answer_toast_hide broadcasts sent below reach this
     * screen's own AnaswerRecevier. isPause is cleared before normalPush, which does nothing while
     * paused. The answer window is handled per screen type, then the super toast and the audio
     * toast that onPause hid are restored.
     */
    protected void onResume() {
        super.onResume();
        registerBroad();
        initViews();
        MobclickAgent.onResume(this);
        isPause = false;
        normalPush();
        // On the answer screen, the window is hidden when there is no content or the content has a
        // question. It is shown again only when an answer is present. For example, content with
        // both a question and an answer is first hidden; hideAnswerToast clears the shared flag,
        // so showAnswerToast then adds it back.
        if (this instanceof MyAnswerQuestionActivity) {
            if (content == null) {
                hideAnswerToast();
                // The hide broadcast reaches every live screen's AnaswerRecevier, and each clears
                // its own content and window, not only this one.
                sendBroadcast(new Intent("com.calneto.mobile.answer_toast_hide"));
            } else if (!TextUtils.isEmpty(content.getQuestion())) {
                hideAnswerToast();
                sendBroadcast(new Intent("com.calneto.mobile.answer_toast_hide"));
            }
            if (content == null) {
                hideAnswerToast();
                sendBroadcast(new Intent("com.calneto.mobile.answer_toast_hide"));
            } else if (!TextUtils.isEmpty(content.getAnswer())) {
                if (BaseApplication.isShowAnswerToast) {
                    answerToast.setContent(content);
                } else {
                    showAnswerToast(content);
                }
            } else {
                answerToast.setContent(null);
                content = null;
            }
        } else if (this instanceof MyQuestionActivity) {
            if (content == null) {
                hideAnswerToast();
                sendBroadcast(new Intent("com.calneto.mobile.answer_toast_hide"));
            } else if (!TextUtils.isEmpty(content.getQuestion())) {

                if (BaseApplication.isShowAnswerToast) {
                    answerToast.setContent(content);
                } else {
                    showAnswerToast(content);
                }
            } else if (!TextUtils.isEmpty(content.getAnswer())) {

                answerToast.setContent(null);
                content = null;
                hideAnswerToast();
                sendBroadcast(new Intent("com.calneto.mobile.answer_toast_hide"));
            }
        } else {
            // Other screens pass the saved content along; showAnswerToast does nothing when it is
            // null or the shared flag says the window is already up.
            showAnswerToast(content);
        }
        setCurrentSuperToast();
        showAudioToast();
    }

    @TargetApi(19)
    protected void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Time of the last back press that showed the exit hint, in milliseconds; 0 until the first
     * press.
     */
    public long time = 0;

    /**
     * The double-back exit applies only when the screen is hosted inside a parent activity;
     * top-level screens use the default handling. time starts at 0, so the first press always
     * shows the hint. For example, presses at t and t+1500 ms exit the process, while a press at
     * t+2500 ms shows the hint again and restarts the window.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (getParent() == null) {
            return super.onKeyDown(keyCode, event);
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if ((System.currentTimeMillis() - time) > 2000) {
                    Toast.makeText(BaseFragmentActivity.this, "再按一次退出程序", Toast.LENGTH_LONG).show();
                    time = System.currentTimeMillis();
                } else {
                    this.finish();
                    System.exit(0);
                    System.gc();
                }
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Top bar of a main-frame tab: inside the tab host it shows the avatar (opening MineActivity),
     * opened alone it shows a back button; the right button searches.
     */
    protected void initTabTopBar(CalneToTopBar toolbar, String title, final boolean inTab) {
        toolbar.setTitle(title);
        toolbar.showRightText(true, "搜索");
        toolbar.showBack(!inTab);
        toolbar.showAvatar(inTab);
        toolbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                if (inTab) {
                    startActivity(new Intent(getApplicationContext(), MineActivity.class));
                } else {
                    finish();
                }
            }

            @Override
            public void rightClick() {
                goToSearch();
            }
        });
    }

    /**
     * Opens the aggregate search screen in stock-search mode with PARAM_STOCK_TYPE 1.
     */
    public void goToSearch() {
        startActivity(new Intent(BaseFragmentActivity.this, AggregateSearchActivity.class)
                .putExtra("PARAM_STOCK_ACTION", "search_stock")
                .putExtra("PARAM_STOCK_TYPE", 1));
    }

    /**
     * Starts the same search screen with the same extras as goToSearch().
     */
    public void goToSearch(boolean updateCommonSearch) {
        Intent intent = new Intent(BaseFragmentActivity.this, AggregateSearchActivity.class)
                .putExtra("PARAM_STOCK_ACTION", "search_stock")
                .putExtra("PARAM_STOCK_TYPE", 1);
        startActivity(intent);
    }

    /**
     * 显示一个Toast，复用同一个Toast实例
     *
     * @param msg
     *            Toast msg
     */
    public void showToastOnce(String msg) {

        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (toast == null) {
            toast = Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT);
            toast.show();
            oneTime = System.currentTimeMillis();
        } else {
            twoTime = System.currentTimeMillis();
            if (msg.equals(oldMsg)) {
                if (twoTime - oneTime > 0) {
                    toast.show();
                }
            } else {
                oldMsg = msg;
                toast.setText(msg);
                toast.show();
            }
        }
        oneTime = twoTime;

    }

    /**
     * Exceptions from Toast creation, for example when called from a thread without a Looper, are
     * printed instead of propagated.
     */
    public void ShowToast(String msg, int mode) {
        try {
            Toast.makeText(BaseFragmentActivity.this, msg, mode).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void ShowToast(String msg) {
        try {
            Toast.makeText(BaseFragmentActivity.this, msg, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Derives an error code from the request URI and HTTP status through CalneToCommon, then shows
     * the matching text as a long toast.
     */
    public void ShowErrorToast(Response response) {
        String errCode = CalneToCommon.getUrlParmValue(response.getRequest().getUri(), response.getHttpStatus(), "a");
        ShowToast(CalneToCommon.getErrorText(errCode), Toast.LENGTH_LONG);
    }

    /**
     * Hook called by AvatarRecevier on avatar_change broadcasts; empty here.
     */
    public void changeAvatar() {

    }

    /**
     * 判断是否登录，未登录则跳转登录页
     */
    public boolean login() {
        if (!"".equals(BaseApplication.getKey()) && BaseApplication.getKey() != null) {
            return true;
        } else {
            startActivityForResult(new Intent(BaseFragmentActivity.this, LoginActivity.class), LOGIN);
            return false;
        }
    }

    /**
     * Same check as login(), but the caller picks the request code, so it can tell apart which
     * action triggered the login.
     */
    public boolean login(int code) {
        if (!"".equals(BaseApplication.getKey()) && BaseApplication.getKey() != null) {
            return true;
        } else {
            startActivityForResult(new Intent(BaseFragmentActivity.this, LoginActivity.class), code);
            return false;
        }
    }

    /**
     * Shows queued pushes one at a time from the shared BaseApplication pushList. It returns early
     * before onCreate has built baseDialog, when the queue is empty, when a push dialog is already
     * showing, or while paused. Each close button calls normalPush again, draining the queue one
     * dialog after another.
     */
    private void normalPush() {

        if (baseDialog == null) {
            return;
        }

        if (BaseApplication.getInstance().pushList.size() < 1 || baseDialog.isShowing() || isPause) {
            return;
        }
        String message = "", title = "", url = "", isPic = "";
        try {
            String string = BaseApplication.getInstance().pushList.get(0);
            // The entry is removed before parsing, so a malformed JSON string is dropped rather
            // than retried. A parse failure leaves the defaults below, which are an empty message
            // and no URL.
            BaseApplication.getInstance().pushList.remove(0);
            JSONObject jsonObject = new JSONObject(string);
            // Missing keys fall back to defaults: the title gets a fixed default text, and
            // message, url and the image flag become empty.
            message = jsonObject.has("msg_content") ? jsonObject.getString("msg_content") : "";
            title = jsonObject.has("title") ? jsonObject.getString("title") : "温馨提示";
            url = jsonObject.has("url") ? jsonObject.getString("url") : "";
            isPic = jsonObject.has("img_pop_up") ? jsonObject.getString("img_pop_up") : "";
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An image flag of "1" uses PushDialogFragment on the framework FragmentManager. Closing
        // moves to the next push, and tapping opens the URL only when one was given.
        if ("1".equals(isPic)) {
            PushDialogFragment pushDialogFragment = new PushDialogFragment();
            final String finalToUrl = url;
            pushDialogFragment.setListener(new PushDialogFragment.PushDialogFragmentListener() {

                @Override
                public void onClose() {
                    normalPush();
                }

                @Override
                public void onClick() {
                    if (!TextUtils.isEmpty(finalToUrl)) {
                        goToTargetActivity(finalToUrl, null);
                    }
                }

            }).show(message, getFragmentManager(), "push_img");

        } else {
            // Without a URL there is only a confirm button, which moves on to the next queued
            // push.
            if (TextUtils.isEmpty(url)) {// 只有右键确认， 没有url
                baseDialog.settitle(title).setmessage(message).setLeftGone()
                        .setrightbtntext("确认")
                        .setrightbtntextColor(getResources().getColor(R.color.home_ask_blue))
                        .setRightonclick(new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                normalPush();
                            }
                        });
            } else {
                // With a URL, close moves to the next push and view opens the URL. The view button
                // does not chain, so the rest of the queue waits for the next normalPush call, on
                // resume or on a NORMAL_PUSH_MESSAGE broadcast.
                final String finalToUrl = url;
                baseDialog.settitle(title).setmessage(message)
                        .setleftbtntext("关闭").setrightbtntext("查看").setLeftView()
                        .setleftbtntextColor(getResources().getColor(R.color.home_ask_blue))
                        .setrightbtntextColor(getResources().getColor(R.color.home_ask_blue))
                        .setLeftonclick(new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                normalPush();
                            }
                        }).setRightonclick(new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        goToTargetActivity(finalToUrl, null);
                    }
                });
            }
            // The dialog cannot be cancelled by back or outside taps, so the buttons are the only
            // way to advance the queue.
            baseDialog.setCancelable(false);
            baseDialog.setCanceledOnTouchOutside(false);
            baseDialog.show();
        }
    }

    /**
     * Shows a stock alert in the reused stockDialog. Both buttons broadcast STOCK_WARM_DISMISS, so
     * every live screen's AvatarRecevier also closes its own copy, and both clear the pushed
     * notification by notifyId. View then opens StockDetailActivity with objectId as "code".
     */
    private void stockWarm(String message, final String objectId, final int notifyId) {
        if (stockDialog == null) {
            stockDialog = new BaseDialog(this);
        }
        stockDialog.settitle("").setmessage(message).setleftbtntext("关闭").setrightbtntext("查看")
                .setleftbtntextColor(getResources().getColor(R.color.gray_light_text))
                .setrightbtntextColor(getResources().getColor(R.color.home_ask_blue))
                .setLeftonclick(new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sendBroadcast(new Intent().setAction("STOCK_WARM_DISMISS"));
                        try {
                            JPushInterface.clearNotificationById(BaseFragmentActivity.this, notifyId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }).setRightonclick(new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                sendBroadcast(new Intent().setAction("STOCK_WARM_DISMISS"));
                try {
                    JPushInterface.clearNotificationById(BaseFragmentActivity.this, notifyId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(BaseFragmentActivity.this, StockDetailActivity.class);
                intent.putExtra("code", objectId);
                startActivity(intent);
            }
        });
        // show() is skipped when the dialog has no window.
        if (stockDialog.getWindow() != null) {
            stockDialog.show();
        }
    }

    /**
     * stockDialog is created in onCreate, before the receiver that calls this is registered in
     * onResume, so it is never null here.
     */
    private void stockDialogDismiss() {
        if (stockDialog.getWindow() != null) {
            stockDialog.dismiss();
        }
    }

    /**
     * Only acts while a key is stored. It logs out before building the dialog, so a later
     * key_timeout finds the key empty and does not stack a second prompt. Both buttons start their
     * screen with NEW_TASK|CLEAR_TOP and broadcast LOGOUT; the dialog cannot be cancelled, so the
     * user must pick one.
     */
    private void exitDialog() {
        if (!StringUtil.isEmpty(BaseApplication.getKey())) {
            BaseApplication.loginOut();
            BaseDialog baseDialog = new BaseDialog(this);
            baseDialog
                    .setmessage(
                            "您的账号于" + TimeUtil.curTime() + "在另一台设备登录,如非本人操作,则密码已泄露,建议及时修改密码")
                    .setrightbtntext("重新登录").setleftbtntext("修改密码").setLeftGone()
                    .setRightonclick(new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(BaseFragmentActivity.this, LoginActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            sendBroadcast(new Intent("LOGOUT"));
                        }
                    }).setLeftonclick(new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(
                            new Intent(BaseFragmentActivity.this, ForgetPasswordActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    sendBroadcast(new Intent("LOGOUT"));
                }
            });
            baseDialog.setCancelable(false);
            baseDialog.setCanceledOnTouchOutside(false);
            baseDialog.show();
        }
    }

    /**
     * 关闭键盘
     */
    public void closeKeyWord() {
        View view = this.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);// 关闭键盘！
        }

    }

    /**
     * Uses the given view's window token, so it also works for views in windows other than this
     * activity's decor.
     */
    public void closeKeyWord(View view) {
        if (view != null) {
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);// 关闭键盘！
        }
    }

    /**
     * 显示键盘
     */
    public void showKeyWord() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) this
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The answer window is removed only when the shared flag is false, and a failed removal, such
     * as a view not attached, is caught. The long-lived receivers are unregistered unless isLaunch
     * kept them from being registered. The lifecycle callback is dropped before super.onDestroy.
     */
    protected void onDestroy() {
        try {
            if (!BaseApplication.isShowAnswerToast) {
                mWindowManager.removeViewImmediate(answerToast);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!isLaunch) {//只有在启动页中的才不需解绑
            try {
                if (avatarRecevier != null) {
                    unregisterReceiver(avatarRecevier);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (anaswerRecevier != null) {
                    unregisterReceiver(anaswerRecevier);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (lifecycleCallbacks != null) {
            getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            lifecycleCallbacks = null;
        }
        super.onDestroy();
    }

    /**
     * isPause blocks normalPush until the next resume. connectionReceiver is unregistered on every
     * pause and registered again in onResume. hideSuperToast raises isTryToDismiss first, so
     * hiding here does not count as a user tap.
     */
    protected void onPause() {
        super.onPause();
        isPause = true;
        try {
            unregisterReceiver(connectionReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MobclickAgent.onPause(this);
        hideSuperToast();
        hideAudioToast();
    }

    /**
     * Hook run after the forced-logout prompt; empty here.
     */
    public void onKeyTimeout() {

    }

    /**
     * Both network callbacks only reach the resumed screen, because connectionReceiver is
     * registered only between onResume and onPause.
     */
    public void onNetWorkReConnected() {
        try {
            OverallNetworkDialogConctroller overallNetworkDialogConctroller = OverallNetworkDialogConctroller
                    .getInstance(BaseFragmentActivity.this, (BaseApplication) getApplication());
            overallNetworkDialogConctroller.hideNetworkDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void onNetWorkDisConnected() {
        try {
            OverallNetworkDialogConctroller overallNetworkDialogConctroller = OverallNetworkDialogConctroller
                    .getInstance(BaseFragmentActivity.this, (BaseApplication) getApplication());
            overallNetworkDialogConctroller.showDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected View getErrorLayout() {
        return mErrorView;
    }

    protected void setErrorText(String text) {
        if (mErrorText != null && !StringUtil.isEmpty(text))
            mErrorText.setText(text);
    }

    public View getErrorRetryBtn() {
        return errorRetryBtn;
    }

    protected View getEmpty() {
        return mEmptyView;
    }

    protected void setEmptyText(String text) {
        if (mEmptyView != null && !StringUtil.isEmpty(text))
            mEmptyView.setText(text);
    }

    public void toErrorActivity() {
        startActivity(new Intent(BaseFragmentActivity.this, ErrorActivity.class));
    }

    protected void onRetry() {

    }

    /**
     * Each of these four helpers leaves at most one of content, error and empty visible;
     * showLoading hides all three. Null views are skipped, which covers the null getErrorLayout
     * and getEmpty here.
     */
    protected void showLoading(View contentView) {
        View errorView = getErrorLayout();
        if (errorView != null)
            errorView.setVisibility(View.GONE);
        View emptyView = getEmpty();
        if (emptyView != null)
            emptyView.setVisibility(View.GONE);
        if (contentView != null)
            contentView.setVisibility(View.GONE);
    }

    protected void showContent(View contentView) {
        View errorView = getErrorLayout();
        if (errorView != null)
            errorView.setVisibility(View.GONE);
        View emptyView = getEmpty();
        if (emptyView != null)
            emptyView.setVisibility(View.GONE);
        if (contentView != null)
            contentView.setVisibility(View.VISIBLE);
    }

    protected void showError(View contentView, String msg) {
        View errorView = getErrorLayout();
        if (errorView != null)
            errorView.setVisibility(View.VISIBLE);
        View emptyView = getEmpty();
        if (emptyView != null)
            emptyView.setVisibility(View.GONE);
        if (contentView != null)
            contentView.setVisibility(View.GONE);
        // setErrorText ignores an empty message, so the previous error text stays.
        setErrorText(msg);
    }

    protected void showEmpty(View contentView, String msg) {
        View errorView = getErrorLayout();
        if (errorView != null)
            errorView.setVisibility(View.GONE);
        View emptyView = getEmpty();
        if (emptyView != null)
            emptyView.setVisibility(View.VISIBLE);
        if (contentView != null)
            contentView.setVisibility(View.GONE);
        setEmptyText(msg);
    }


    /**
     * A missing dialog is rebuilt with a different loading text. Showing is skipped while the
     * activity is finishing, since adding a dialog window then can fail; any exception is printed.
     */
    public void showLoadingDialog() {
        try {
            if (loadingDialog != null) {
                if (BaseFragmentActivity.this != null && !BaseFragmentActivity.this.isFinishing())
                    loadingDialog.show();// 显示"加载中"
            } else {
                loadingDialog = LoadingDialog.createLoadingDialog(this, "努力加载中");// 创建加载中对话框
                if (BaseFragmentActivity.this != null && !BaseFragmentActivity.this.isFinishing())
                    loadingDialog.show();// 显示"加载中"
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Dismissal is skipped while finishing; an exception from dismiss is printed rather than
     * rethrown.
     */
    public void dismissLoadingDialog() {
        try {
            if (loadingDialog != null)
                if (BaseFragmentActivity.this != null && !BaseFragmentActivity.this.isFinishing())
                    loadingDialog.dismiss();// 取消加载中对话框
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void finish() {
        closeKeyWord();
        super.finish();
    }

    /**
     * Stays registered from the first onResume until onDestroy, so stopped screens in the back
     * stack handle these broadcasts too. STOCK_WARM reads msg_content, object_id and notifyId
     * (default 0); pay_success reads type (default 0) and part (default false) and passes them to
     * onPaySuccess.
     */
    class AvatarRecevier extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.calneto.mobile.avatar_change".equals(intent.getAction())) {
                changeAvatar();
            } else if ("NORMAL_PUSH_MESSAGE".equals(intent.getAction())) {
                normalPush();
            } else if ("STOCK_WARM".equals(intent.getAction())) {
                String message = intent.getStringExtra("msg_content");
                String objectId = intent.getStringExtra("object_id");
                int notifyId = intent.getIntExtra("notifyId", 0);
                stockWarm(message, objectId, notifyId);
            } else if ("STOCK_WARM_DISMISS".equals(intent.getAction())) {
                stockDialogDismiss();
            } else if (intent.getAction().equals("SUPERTOAST_DISMISS")) {
                // The flag is raised before dismiss so the dismiss listener does not navigate as
                // it would after a tap.
                isTryToDismiss = true;
                if (superToast != null) {
                    try {
                        superToast.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (intent.getAction().equals("com.calneto.mobile.pay_success")) {
                int mType = intent.getIntExtra("type", 0);
                boolean isPart = intent.getBooleanExtra("part", false);
                onPaySuccess(mType, isPart);
            }

        }
    }

    /**
     * Hook for pay_success broadcasts; empty here.
     */
    public void onPaySuccess(int type, boolean isPart) {

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (!isAppOnForeground()) {
            content = answerToast.getContent();
            hideAnswerToast();
            isBackground = true;
            BaseApplication.isShowAnswerToast = true;
        }
    }

    /**
     * Does nothing while the shared flag is true, when the content is null, or when the answer,
     * question, agency list and combine are all empty. Otherwise it adds answerToast as a window
     * at the top left, offset down by y150, full display width and y118 high. It is not focusable,
     * so key events still go to the activity. The window type is TYPE_SYSTEM_ALERT from SDK 25 and
     * below 19, and TYPE_TOAST for 19 to 24.
     */
    private void showAnswerToast(AnswerToastContent answerToastContent) {
        if (BaseApplication.isShowAnswerToast) {

        } else {
            if (answerToastContent == null) {
            } else if (!TextUtils.isEmpty(answerToastContent.getAnswer())
                    || !TextUtils.isEmpty(answerToastContent.getQuestion())
                    || (answerToastContent.getAgency() != null && answerToastContent.getAgency().size() != 0)
                    || !TextUtils.isEmpty(answerToastContent.getCombine())) {

                mWindowManager = (WindowManager) getApplicationContext().getSystemService("window");
                param2 = ((BaseApplication) getApplication()).getMywmParams3();
                if (Build.VERSION.SDK_INT >= 25) {
                    param2.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                } else if (Build.VERSION.SDK_INT >= 19) {
                    param2.type = WindowManager.LayoutParams.TYPE_TOAST;
                } else {// 19以下
                    param2.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                }
                param2.format = 1;
                param2.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                param2.flags = param2.flags | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
                param2.alpha = 1.00f;
                param2.gravity = Gravity.LEFT | Gravity.TOP; // 调整悬浮窗口至左上角
                param2.x = 0;
                param2.y = (int) getResources().getDimension(R.dimen.y150);
                param2.width = mWindowManager.getDefaultDisplay().getWidth();
                param2.height = (int) getResources().getDimension(R.dimen.y118);
                // Removes any earlier copy first, because adding a view that is already attached
                // throws.
                try {
                    mWindowManager.removeViewImmediate(answerToast);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    BaseApplication.isShowAnswerToast = true;
                    answerToast.setContent(answerToastContent);
                    mWindowManager.addView(answerToast, param2);
                } catch (Exception e) {
                    // The shared flag is set even when addView fails, so later calls stay no-ops
                    // until hideAnswerToast clears it.
                    BaseApplication.isShowAnswerToast = true;
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * May run before any show, for example from onResume, so the window manager is fetched here if
     * needed. The shared flag is cleared whether or not removal succeeded; removing a view that is
     * not attached throws and is caught.
     */
    private void hideAnswerToast() {
        try {
            if (mWindowManager == null) {
                mWindowManager = (WindowManager) getApplicationContext().getSystemService("window");
            }
            mWindowManager.removeViewImmediate(answerToast);
            BaseApplication.isShowAnswerToast = false;
        } catch (Exception e) {
            BaseApplication.isShowAnswerToast = false;
            e.printStackTrace();
        }
    }

    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    /**
     * The callback is registered on the application, so it fires when any activity of the app
     * resumes, and every live screen has one. A screen that went to the background with a pending
     * answer clears the shared flag first, because showAnswerToast does nothing while it is true,
     * then shows its saved content.
     */
    private void initLiveCycle() {
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (isBackground && BaseApplication.isShowAnswerToast) {
                    isBackground = false;
                    BaseApplication.isShowAnswerToast = false;
                    showAnswerToast(content);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }
        });
    }

    /**
     * Looks for a running process whose name equals this package and whose importance is
     * IMPORTANCE_FOREGROUND. A null process list counts as not in the foreground.
     */
    public boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the
        // device

        ActivityManager activityManager = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both overloads delegate to ActivityJumpUtils, passing null for whichever of URL or map is
     * not given and 0 as the last argument.
     */
    public boolean goToTargetActivity(HashMap<String, Object> map, Class<?> targetClass) {
        return ActivityJumpUtils.goToTargetActivity(null, map, targetClass, this, 0);
    }

    public boolean goToTargetActivity(String url, Class<?> targetClass) {
        return ActivityJumpUtils.goToTargetActivity(url, null, targetClass, this, 0);
    }

    /**
     * 开始引导
     */
    public boolean startGuide(int type) {
        switch (type) {
            case 0:
                if (!SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("home_guid", false)) {
                    startActivity(new Intent(BaseFragmentActivity.this, NewGuideActivity.class).putExtra("type", 0));
                    SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("home_guid", true);
                    return true;
                } else {
                    return false;
                }
            case 1:
                if (!SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("hq_guid", false)) {
                    startActivity(new Intent(BaseFragmentActivity.this, NewGuideActivity.class).putExtra("type", 1));
                    SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("hq_guid", true);
                    return true;
                } else {
                    return false;
                }
            case 2:
                if (!SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("service_guid", false)) {
                    startActivity(new Intent(BaseFragmentActivity.this, NewGuideActivity.class).putExtra("type", 2));
                    SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("service_guid", true);
                    return true;
                } else {
                    return false;
                }
            case 3:
                if (!SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("plan_guid", false)) {
                    startActivity(new Intent(BaseFragmentActivity.this, NewGuideActivity.class).putExtra("type", 3));
                    SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("plan_guid", true);
                    return true;
                } else {
                    return false;
                }
            case 4:
                if (!SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("pool_guid", false)) {
                    startActivity(new Intent(BaseFragmentActivity.this, NewGuideActivity.class).putExtra("type", 4));
                    SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("pool_guid", true);
                    return true;
                } else {
                    return false;
                }
            case 5:
                if (!SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("tip_guid", false)) {
                    startActivity(new Intent(BaseFragmentActivity.this, NewGuideActivity.class).putExtra("type", 5));
                    SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("tip_guid", true);
                    return true;
                } else {
                    return false;
                }
            case 6:
                if (!SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("school_guid", false)) {
                    startActivity(new Intent(BaseFragmentActivity.this, NewGuideActivity.class).putExtra("type", 6));
                    SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("school_guid", true);
                    return true;
                } else {
                    return false;
                }
            case 7:
                if (!SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("live_guid", false)) {
                    startActivity(new Intent(BaseFragmentActivity.this, NewGuideActivity.class).putExtra("type", 7));
                    SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("live_guid", true);
                    return true;
                } else {
                    return false;
                }
            case 8:
                if (!SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("live_guid", false)) {
                    startActivity(new Intent(BaseFragmentActivity.this, NewGuideActivity.class).putExtra("type", 8));
                    SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("live_guid", true);
                    return true;
                } else {
                    return false;
                }
            case 9:
                if (!SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("live_guid", false)) {
                    startActivity(new Intent(BaseFragmentActivity.this, NewGuideActivity.class).putExtra("type", 9));
                    SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("live_guid", true);
                    return true;
                } else {
                    return false;
                }
        }
        return false;
    }

    /**
     * 清除某个引导状态
     */
    public void clearGuideState(int type) {
        switch (type) {
            case 0:
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("home_guid", false);
                break;
            case 1:
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("hq_guid", false);
                break;
            case 2:
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("service_guid", false);
                break;
            case 3:
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("plan_guid", false);
                break;
            case 4:
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("pool_guid", false);
                break;
            case 5:
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("tip_guid", false);
                break;
            case 6:
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("school_guid", false);
                break;
            case 7:
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("live_guid", false);
                break;
            case 8:
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("live_guid", false);
                break;
            case 9:
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("live_guid", false);
                break;
        }
    }

    /**
     * Resets the eight keys used by startGuide, so every guide shows again.
     */
    public void clearAllState() {
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("home_guid", false);
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("hq_guid", false);
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("service_guid", false);
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("plan_guid", false);
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("pool_guid", false);
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("tip_guid", false);
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("school_guid", false);
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("live_guid", false);
    }

    /**
     * Sent through the app-wide client with no listener, so the result is not seen here.
     */
    public void lightAchieve(PostLightAchieverRichParam.AchieverType achieverType) {
        PostLightAchieverRichParam param = new PostLightAchieverRichParam(achieverType);
        BaseApplication.liteHttp.executeAsync(param);
    }

    public void getToken(boolean login) {

    }

    public void getToken(boolean login, TokenListener listener) {

    }

    public void startRecommendMaster(boolean isSpecial) {
        if (TextUtils.isEmpty(BaseApplication.getKey())) {
            return;
        }
        if (!isSpecial) {// 按配置的周期判断是否显示
            if (TextUtils.isEmpty(CalneToCommon.getAppBaseSetting(this).getCycle_recommend())) {
                // Without a key nothing is shown. A cycle that is empty, 0 or not numeric disables
                // the scheduled display; a parse failure is caught.
                return;
            }
            try {
                int cycle_recommend = Integer.parseInt(CalneToCommon.getAppBaseSetting(this).getCycle_recommend());
                if (cycle_recommend == 0) {
                    return;
                }
                long recommend_date = SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("recommend_date", 0);
                // A stored date of 0 means the screen has never been shown, so it opens at once
                // and the current BaseApplication.time is recorded.
                if (recommend_date == 0) {// 从未显示过此页面
                    SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("recommend_date", BaseApplication.time);
                    startActivity(new Intent(this, RecommendMasterActivity.class));
                } else {
                    long daySpace = Math.abs(BaseApplication.time - recommend_date);
                    // The gap is compared with cycle times 86400, so BaseApplication.time and the
                    // stored date are in seconds. With a 3-day cycle, last = 1000000 and now =
                    // 1259200 give a gap of 259200 and the screen opens. The product uses int
                    // arithmetic, so cycles above 24855 days overflow.
                    if (daySpace >= (cycle_recommend * 24 * 3600)) {
                        SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("recommend_date", BaseApplication.time);
                        startActivity(new Intent(this, RecommendMasterActivity.class));
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The special path ignores the schedule but still records the time, which restarts the
            // cycle.
            SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("recommend_date", BaseApplication.time);
            startActivity(new Intent(this, RecommendMasterActivity.class));
        }

    }

    public void showSuperToast() {
        if (superToast == null) {
            // The toast sits below the top by y150. On KITKAT and later it also moves down by the
            // status-bar height, except on the listed home screens.
            int y = (int) getResources().getDimension(R.dimen.y150);
            if (Build.VERSION.SDK_INT >=android.os.Build.VERSION_CODES.KITKAT
                    && !(this instanceof HomeActivity) && !(this instanceof ReferenceActivity) && !(this instanceof StockHomeTabActivity)
                    && !(this instanceof NewBigBusinessHomeActivity) && !(this instanceof InvestmentAdviserHomeActivity)) {
                y = y + getStatusBarHeight();
            }
            superToast = SuperActivityToast.create(this, new Style(), 5).setTouchToDismiss(true)
                    .setOnButtonClickListener(null, null, new SuperActivityToast.OnButtonClickListener() {

                        // The button marks the dismiss as manual and asks the server to clear the
                        // notice. The shared text is cleared only after the request succeeds.
                        @Override
                        public void onClick(View view, Parcelable token) {
                            isTryToDismiss = true;
                            BaseApplication.liteHttp.executeAsync(new ClearMessageNoticeRichParam()
                                    .setHttpListener(new HttpListener<BaseStringData>() {
                                        @Override
                                        public void onSuccess(BaseStringData data, com.litesuits.http.response.Response<BaseStringData> response) {
                                            super.onSuccess(data, response);
                                            BaseApplication.setSuperToastContent("");
                                            BaseApplication.setLastContent("");
                                        }
                                    }));
                        }
                    });
            // A 999999999 ms duration, about 11.6 days, keeps the toast up until it is dismissed.
            superToast.setDuration(999999999).setGravity(Gravity.TOP, 0, y).setFrame(3)
                    .setColor(Color.parseColor("#f6ea4a4a")).setTextColor(getResources().getColor(R.color.white))
                    .setTextSize((int) getResources().getDimension(R.dimen.size_small))
                    .setTextPadding(
                            (int) getResources().getDimension(R.dimen.x30),
                            (int) getResources().getDimension(R.dimen.y20),
                            (int) getResources().getDimension(R.dimen.x30),
                            (int) getResources().getDimension(R.dimen.y20)
                    )
                    .setOnDismissListener("",
                            new SuperToast.OnDismissListener() {
                                @Override
                                public void onDismiss(View view, Parcelable token) {
                                    // A dismiss not caused by code means the user touched the
                                    // toast. The shared text is then cleared and the user is taken
                                    // to the stored URL if there is one, or otherwise to
                                    // ReferenceActivity with PARAM_FROM 2 and tab 1. The URL is
                                    // copied before BaseApplication's copy is cleared.
                                    if (!isTryToDismiss) {
                                        BaseApplication.setSuperToastContent("");
                                        BaseApplication.setLastContent("");
                                        if (TextUtils.isEmpty(BaseApplication.getSuperToastUrl())) {
                                            Intent intent = new Intent(BaseFragmentActivity.this, ReferenceActivity.class);
                                            intent.putExtra("PARAM_FROM", 2);
                                            intent.putExtra("PARAM_DEFAULT_SELECTED_TAB", 1);
                                            startActivity(intent);
                                        } else {
                                            ActivityJumpUtils.goToTargetActivity(new String(BaseApplication.getSuperToastUrl()), null, null, BaseFragmentActivity.this, 0);
                                            BaseApplication.setSuperToastUrl("");
                                        }
                                    }
                                }
                            });
        }
        // The text is refreshed on every call, but the toast is shown only while a key is stored.
        superToast.setText(BaseApplication.getSuperToastContent());
        if (!TextUtils.isEmpty(BaseApplication.getKey())) {
            superToast.show();
        }

        // Reset after showing, so the next dismiss that code did not announce counts as a user
        // tap.
        isTryToDismiss = false;

    }

    /**
     * The flag is raised before dismissing so the dismiss listener does not navigate.
     */
    public void hideSuperToast() {
        isTryToDismiss = true;
        try {
            if (superToast != null) {
                superToast.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据当前状态显示或关闭Supertoast
     */
    public void setCurrentSuperToast() {
        // Called from onCreate, onResume and on SUPERTOAST_SHOW. Dialog-mode screens always
        // dismiss it, and empty shared text also dismisses it.
        if (isDialog) {
            try {
                if (superToast != null) {
                    superToast.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (TextUtils.isEmpty(BaseApplication.getSuperToastContent())) {
                try {
                    if (superToast != null) {
                        superToast.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                showSuperToast();
            }
        }
    }

    public void hideAudioToast() {
        try {
            if (audioToast != null) {
                audioToast.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Derives the play status from the change in progress. Dropping to 0 from a positive value
     * sets status -1, and any increase sets 1, both locally and in BaseApplication. For example,
     * at 40, an update to 0 gives -1 and an update to 55 gives 1; an equal or smaller nonzero
     * value keeps the status. With no toast, nothing is stored.
     */
    public void setAudioProgress(int progress) {
        if (audioToast != null) {
            if (progress == 0 && audioToast.getProgress() > 0) {
                setAudioStatus(-1);
                BaseApplication.setStatus(-1);
            } else if (progress > audioToast.getProgress()) {
                setAudioStatus(1);
                BaseApplication.setStatus(1);
            }
            audioToast.setProgress(progress);
        }
    }

    public void setAudioStatus(int status) {
        if (audioToast != null) {
            audioToast.setPlayStatus(status);
        }
    }

    /**
     * An empty audio title means nothing is playing, so nothing is shown. Dialog-mode screens
     * dismiss the toast instead.
     */
    public void showAudioToast() {
        if (TextUtils.isEmpty(BaseApplication.getAudioTitle())) {
            return;
        }
        if (isDialog) {
            try {
                if (audioToast != null) {
                    audioToast.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (audioToast == null) {
                audioToast = SuperActivityToast.create(this, new Style(), 6).setTouchToDismiss(true)
                        .setTouchToDismiss2(true)
                        .setOnButtonClickListener(null, null, new SuperActivityToast.OnButtonClickListener() {

                            // The button broadcasts the token's status as AUDIO_STATUS; the
                            // resumed screen's connectionReceiver stores it and hides the toast
                            // when it is 0.
                            @Override
                            public void onClick(View view, Parcelable token) {
                                Info info = (Info) token;
                                sendBroadcast(new Intent("AUDIO_STATUS")
                                        .putExtra("AUDIO_STATUS",
                                                info.getStatus()));
                            }
                        });
                audioToast.setDuration(999999999).setColor(Color.parseColor("#95C2F6")).setGravity(
                        Gravity.BOTTOM, 0, 0).setHeight((int) getResources().getDimension(R.dimen.y100))
                        .setFrame(3).setTextColor(getResources().getColor(R.color.white))
                        .setTextSize((int) getResources().getDimension(R.dimen.size_small))
                        .setOnDismissListener("", new SuperToast.OnDismissListener() {
                            @Override
                            public void onDismiss(View view, Parcelable token) {
                            }
                        });
            }
            audioToast.setText(BaseApplication.getAudioTitle());
            setAudioProgress(BaseApplication.getProgress());
            // The status is read after setAudioProgress because that call may have changed the
            // stored status.
            setAudioStatus(BaseApplication.getStatus());
            audioToast.show();

        }

    }

    //获取状态栏高度
    private int getStatusBarHeight() {
        int result = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            result = getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return result;
    }

    /**
     * Must be called before setContentView to take effect on the layout wrapper; the toast methods
     * read it on every call.
     */
    public void setDialog(boolean isDialog) {
        this.isDialog = isDialog;
    }

    public void goToStockDetail(String stockcode) {
        Intent intent = new Intent(this, StockDetailActivity.class);
        intent.putExtra("code", stockcode);
        startActivity(intent);
    }

    /**
     * Only the two answer actions pass the first check; anything else returns. The receiver lives
     * until onDestroy, so stopped screens update their content too.
     */
    class AnaswerRecevier extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.calneto.mobile.answer_toast".equals(intent.getAction())
                    || "com.calneto.mobile.answer_toast_hide".equals(intent.getAction())) {
            } else {
                return;
            }
            if ("com.calneto.mobile.answer_toast".equals(intent.getAction())) {
                final boolean isShow = intent.getBooleanExtra("show", false);
                // This local shadows the field, which is why the background branch writes
                // BaseFragmentActivity.this.isBackground.
                boolean isBackground = intent.getBooleanExtra("isbackground", false);
                // Content is replaced on every answer_toast broadcast, even when the window is
                // then hidden.
                content = (AnswerToastContent) intent.getSerializableExtra("content");
                if (isShow) {
                    if (!isBackground) {
                        // Branches on the onReceive context type, applying the same per-screen
                        // rules as onResume for the answer and question screens; other screens
                        // update an open window or show a new one.
                        if (context instanceof MyAnswerQuestionActivity) {
                            if (!TextUtils.isEmpty(content.getQuestion())) {
                                hideAnswerToast();
                            }
                            if (!TextUtils.isEmpty(content.getAnswer())) {
                                if (BaseApplication.isShowAnswerToast) {
                                    answerToast.setContent(content);
                                } else {
                                    showAnswerToast(content);
                                }
                            } else {
                                answerToast.setContent(null);
                                content = null;
                            }
                        } else if (context instanceof MyQuestionActivity) {
                            if (!TextUtils.isEmpty(content.getQuestion())) {
                                if (BaseApplication.isShowAnswerToast) {
                                    answerToast.setContent(content);
                                } else {
                                    showAnswerToast(content);
                                }
                            } else if (!TextUtils.isEmpty(content.getAnswer())) {
                                answerToast.setContent(null);
                                content = null;
                                hideAnswerToast();
                            }
                        } else {
                            if (BaseApplication.isShowAnswerToast) {
                                answerToast.setContent(content);
                            } else {
                                showAnswerToast(content);
                            }
                        }
                    } else {
                        // In the background the window is not shown; the flags make the lifecycle
                        // callback show it when the app resumes.
                        BaseApplication.isShowAnswerToast = true;
                        BaseFragmentActivity.this.isBackground = true;
                    }
                } else {
                    // show=false hides the window but keeps content, so a later resume can show it
                    // again.
                    hideAnswerToast();
                }
            }
            // A hide broadcast drops the content for good, so resuming does not bring it back.
            if ("com.calneto.mobile.answer_toast_hide".equals(intent.getAction())) {
                content = null;
                if (answerToast != null) {
                    answerToast.setContent(null);
                }
                hideAnswerToast();
            }
        }
    }

    /**
     * Called on every onResume; empty here.
     */
    private void initViews() {
    }

    /**
     * Built in onCreate, so it is null before super.onCreate has run.
     */
    protected LiteHttp liteHttp;

    /**
     * Callback type for getToken(boolean, TokenListener), which is empty here.
     */
    public interface TokenListener {
        void onGetToken();
    }
}
