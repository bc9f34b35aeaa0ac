/*
 * Sets up process-wide state when the app starts, then serves as a static holder for the signed-in
 * user, playback and toast data that other screens read and write. onCreate runs a fixed sequence.
 * It publishes the instance, creates the storage folders and resolves the distribution channel. It
 * then builds the HTTP client from that channel, configures image loading and crash handling,
 * restores the saved session, and starts a server-synced clock. Session values live in static
 * fields, some mirrored in the ACache store and others kept only in SharedPreferences, and the
 * static helpers that call getInstance depend on onCreate having run first.
 */
package com.calneto.mobile.application;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;

import cn.jpush.android.api.JPushInterface;

import com.danikula.videocache.HttpProxyCacheServer;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.HttpUtils;
import com.litesuits.android.async.TaskExecutor;
import com.litesuits.android.log.Log;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.concurrent.SchedulePolicy;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.param.CacheMode;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.meituan.android.walle.WalleChannelReader;
import com.calneto.mobile.activity.SchoolPlayActivity;
import com.calneto.mobile.model.ServerTime;
import com.calneto.mobile.model.User;
import com.calneto.mobile.net.request.common.GetCurrentTimeRichParam;
import com.calneto.mobile.service.NetworkService;
import com.calneto.mobile.utils.DeviceUtil;
import com.calneto.mobile.utils.FileUtils;
import com.calneto.mobile.utils.JPushTag;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.ScreenUtil;
import com.calneto.mobile.utils.SharedPreferenceUtil;
import com.calneto.mobile.utils.cache.FileCache;
import com.nostra13.universalimageloader.cache.disc.impl.LimitedAgeDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.valnebex.crash.CrashHandler;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.PlatformConfig;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.UUID;

import org.afinal.simplecache.ACache;

/**
 * Registered as the Application, so one instance exists per process; the static fields below hold
 * values for the whole process and return to their defaults only when the process restarts.
 */
public class BaseApplication extends Application {
    /**
     * Assigned in onCreate and null until then, so getInstance and every static helper that uses
     * it fail if called earlier.
     */
    public static BaseApplication app;
    public static final String TAG = "MR.STOCK";
    private static final String DB_NAME = "Mr_Stock";

    /**
     * Starts as the empty string, so getKey returns "" rather than null for a signed-out user
     * until setKey gives it another value.
     */
    private static String key = "";
    private static int member_id;
    private static String username;
    private static String avatarUrl = "";
    private static float point;
    private static boolean isNickNameChanged;
    private static String imUserId;
    private static String imPwd;
    private static int sellerType;
    public static boolean isChangeAvatar = false;
    /**
     * Computed once when the class loads from the external storage root; if that root is /sdcard,
     * this is /sdcard/mr_stock. The cache and image paths below append to these three roots.
     */
    public static final String ROOT_PATH = Environment
            .getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "mr_stock";
    public static final String ROOT_PATH2 = Environment
            .getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "calneto";
    public static final String ROOT_PATH3 = Environment
            .getExternalStorageDirectory().getAbsolutePath()
            + "/Android/data/com.calneto.mobile";
    public static final String IMAGE_PATH = ROOT_PATH3 + File.separator
            + "picture";
    public static final String CACHE_PATH = ROOT_PATH + File.separator + "cache";
    public static final String CACHE_PATH2 = ROOT_PATH2 + File.separator
            + "cache";
    public static final String CACHE_PATH3 = ROOT_PATH3 + File.separator
            + "data";
    /**
     * Null until openDB succeeds; closeDB closes it but leaves the reference in place.
     */
    public static DbUtils dbUtils;
    public static LiteHttp liteHttp;
    public static HttpUtils httpUtils;
    public List<String> pushList = new ArrayList<String>();
    /**
     * Prefix that onCreate appends the channel and version to before handing it to liteHttp.
     */
    public static String USER_AGENT = "android_";
    public static String channelName = "calneto";
    /**
     * Milliseconds since the epoch. It stays 0 until a sycTime callback sets it, then grows by
     * 1000 each second through the clock task, so readers get server-based time without a new
     * request.
     */
    public static long time;
    /**
     * Stays true unless a valid time response says otherwise; the fallback branches of sycTime
     * leave it unchanged.
     */
    public static boolean isTradeDay = true;

    public static Typeface typefaceNumberLarge;
    public static Typeface typefaceNumberMedium;

    public static String mAudiosURL;
    public static long mAudioTime;
    public static MediaPlayer mediaPlayer;
    public static SchoolPlayActivity mPlayActivity;
    public static String stockCode;
    public static boolean isUpdateBaseSetting;
    public static boolean disableLiveBall;
    public static int baseSettingUpdateRetryCount;
    public static int baseStockUpdateRetryCount;

    public static boolean mIsConnected;
    public static String mNetWorkState;
    public static String uuid;

    public static int mAskQuestionCount;

    /**
     * Created in onCreate with a 60 000 ms span and 1 000 ms ticks, so about sixty onTick calls
     * come before onFinish. getSmsTimer hands out this one object, so every screen shares a single
     * countdown.
     */
    private SmsTimer smsTimer;
    private Timer clock;

    public static NotificationManager notificationManager;
    private String token;

    protected CrashHandler crashHandler;

    public Context context;

    public static BaseApplication getInstance() {
        return app;
    }

    /**
     * MultiDex is installed here because attachBaseContext runs before onCreate, and classes in
     * secondary dex files must be loadable before onCreate touches any library.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public static int getSellerType() {
        return sellerType;
    }

    public static void setSellerType(int sellerType) {
        BaseApplication.sellerType = sellerType;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The context must be set first because the notification manager lookup below reads it.
        if (context == null) {
            context = getApplicationContext();
        }

        wmParams = new WindowManager.LayoutParams();
        wmParams2 = new WindowManager.LayoutParams();
        wmParams3 = new WindowManager.LayoutParams();

        // The instance is published before setUUID and disableAccessibility run, since both reach
        // it through getInstance.
        if (app == null) {
            app = this;
        }

        Fresco.initialize(this);

        setUUID();
        notificationManager =(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Log.d(TAG, "**********start APPonCreate********");
        startService(new Intent(this,NetworkService.class));
        initShare();

        Log.isPrint = false;

        File tempFile = new File(ROOT_PATH + File.separator);
        File tempFile2 = new File(ROOT_PATH2 + File.separator);
        File tempFile3 = new File(ROOT_PATH3);

        File tempFileCache = new File(CACHE_PATH + File.separator);
        File tempFileCache2 = new File(CACHE_PATH2 + File.separator);
        File tempFileCache3 = new File(CACHE_PATH3);

        File tempFileImage = new File(IMAGE_PATH);

        // mkdirs also creates missing parents, and its result is ignored. A folder that cannot be
        // created only shows later, when liteHttp picks its cache folder from whichever one
        // exists.
        if (!tempFile.exists()) {
            tempFile.mkdirs();
        }

        if (!tempFile2.exists()) {
            tempFile2.mkdirs();
        }

        if (!tempFile3.exists()) {
            tempFile3.mkdirs();
        }

        if (!tempFileCache.exists()) {
            tempFileCache.mkdirs();
        }

        if (!tempFileCache2.exists()) {
            tempFileCache2.mkdirs();
        }

        if (!tempFileCache3.exists()) {
            tempFileCache3.mkdirs();
        }

        if (!tempFileImage.exists()) {
            tempFileImage.mkdirs();
        }

        try {
            //读取渠道缓存
            channelName = SharedPreferenceUtil.getInstance(this).getValue("channel", "");
            //第一次读取不到，通过walle来读取渠道号
            if (TextUtils.isEmpty(channelName)) {
                channelName = WalleChannelReader.getChannel(getApplicationContext());
                //walle读取不到，通过AnalyticsConfig来读取渠道号
                if (TextUtils.isEmpty(channelName)) {
                    channelName = AnalyticsConfig.getChannel(this);
                    MobclickAgent.startWithConfigure(new MobclickAgent.UMAnalyticsConfig(this, "YOUR_UMENG_APPKEY", channelName));
                } else {
                    //walle读到了渠道号
                    MobclickAgent.startWithConfigure(new MobclickAgent.UMAnalyticsConfig(this, "YOUR_UMENG_APPKEY", channelName));
                }
            } else {//缓存中读到了渠道号
                MobclickAgent.startWithConfigure(new MobclickAgent.UMAnalyticsConfig(this, "YOUR_UMENG_APPKEY", channelName));
            }
        } catch (Exception e) {
            // If any lookup above throws, analytics is not started in this launch, and "calneto"
            // is used and then saved below.
            channelName = "calneto";
            e.printStackTrace();
        }

        // Saving the resolved channel means later launches take the cached branch and skip the
        // other lookups, even when the value is the fallback.
        SharedPreferenceUtil.getInstance(this).putValue("channel", channelName);

        // USER_AGENT is appended to, not assigned, so it grows if onCreate runs more than once in
        // the same process; for channel "calneto" it becomes "android_calneto_V3.0.3.18042500".
        USER_AGENT += channelName + "_V3.0.3.18042500";

        // Built after USER_AGENT so every request carries the channel. Concurrency is the core
        // count plus one, for example 9 on an 8-core device. Cached entries would expire after 86
        // 400 000 ms (24 hours), but the default mode is NetOnly. There are no retries, and
        // connect and socket timeouts are 10 s. The first cache folder is used if it exists,
        // otherwise the second, whose existence is not checked.
        liteHttp = LiteHttp.build(this).setDefaultHttpMethod(HttpMethods.Post).setDebugged(false)
                .setConcurrentSize(DeviceUtil.getDeviceCoreCount() + 1).setDetectNetwork(true)
                .setDefaultCacheExpireMillis(86400000L).setSchedulePolicy(SchedulePolicy.FirstInFistRun).setDoStatistics(true)
                .setUserAgent(USER_AGENT).setDefaultMaxRetryTimes(0).setDefaultCacheMode(CacheMode.NetOnly)
                .setDefaultCacheDir(tempFileCache.exists() ? tempFileCache.getAbsolutePath() : tempFileCache2.getAbsolutePath())
                .setSocketTimeout(10000).setConnectTimeout(10000).create();

        initImageLoader(this);
        smsTimer = new SmsTimer(60000, 1000);
        crashHandler = CrashHandler.getInstance();
        crashHandler.init(true, false);
        // Restores the session fields before any screen can read getKey or getMember_id.
        initKey();
        ScreenUtil.init(this);
        FileUtils.install(this);
        FileCache.install(this);
        // Must follow the liteHttp build, since the time request goes through that client. It
        // returns at once, so time reads 0 until a callback runs.
        sycTime();
        initTypeFace();
        disableAccessibility();
        httpUtils=new HttpUtils();

    }

    /**
     * Cancels only the notification posted with id 0, and does nothing before onCreate has fetched
     * the manager.
     */
    public static void clearNotify(){
        if (notificationManager!=null) {
            notificationManager.cancel(0);
        }
    }

    /**
     * If either font file fails to load, the catch sets both faces to Typeface.DEFAULT, so after
     * onCreate callers never get a null face and never a mixed pair.
     */
    private void initTypeFace() {
        try {

            AssetManager asm = getAssets();
            typefaceNumberLarge = Typeface.createFromAsset(asm,"elliotsans_bold.ttf");
            typefaceNumberMedium = Typeface.createFromAsset(asm,"elliotsans_medium.ttf");

        } catch (Exception e) {
            e.printStackTrace();

            typefaceNumberLarge = Typeface.DEFAULT;
            typefaceNumberMedium = Typeface.DEFAULT;
        }
    }

    private void initJpush() {
        //极光推送
        JPushInterface.init(this);
        JPushInterface.setDebugMode(false);
    }

    /**
     * Registers the app keys for each sharing platform before any share screen opens, and turns on
     * the sharing SDK's log output.
     */
    private void initShare() {
        PlatformConfig.setWeixin("YOUR_WECHAT_APPID","YOUR_WECHAT_APPSECRET");
        PlatformConfig.setSinaWeibo("YOUR_SINA_APPKEY","YOUR_SINA_APPSECRET","");
        PlatformConfig.setQQZone("YOUR_QQ_APPID","YOUR_QQ_APPKEY");
        com.umeng.socialize.utils.Log.LOG = true;

    }
    
    /**
     * Reads the "user" object saved in ACache. When none exists, the session fields keep their
     * defaults (key "", member id 0, seller type 0). The avatar is not copied here because
     * getAvatarUrl reads the cache directly.
     */
    private void  initKey(){
        ACache mAcache = ACache.get(this);
        User.Data data = (User.Data) mAcache.getAsObject("user");

        if (data == null) {
            return;
        }

        setKey(data.getKey());
        setMember_id(data.getMember_id());
        setSellerType(data.getSeller_type());
        setUsername(data.getMember_name());
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * The disk cache goes under "calneto/picture/cache" inside the directory StorageUtils resolves
     * for this app. The LRU memory cache holds 15 × 1024 × 1024 = 15 728 640 bytes, and disk
     * entries expire after 31 536 000 seconds. Downloads use a 15 s connect and 30 s read timeout,
     * and LIFO order fetches the most recently queued image first.
     */
    private void initImageLoader(Context context) {

        String tempFile = "calneto/picture/cache";
        File cacheDir = StorageUtils.getOwnCacheDirectory(context, tempFile);

        ImageLoaderConfiguration config =
                new ImageLoaderConfiguration.Builder(context)
                        .memoryCacheExtraOptions(480, 800)
                        .threadPoolSize(3)
                        .threadPriority(Thread.NORM_PRIORITY - 2)
                        .denyCacheImageMultipleSizesInMemory()
                        .diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
                        .memoryCache(new LruMemoryCache(15 * 1024 * 1024))
                        .memoryCacheSize(5 * 1024 * 1024)
                        .diskCacheSize(500 * 1024 * 1024)
                        .tasksProcessingOrder(QueueProcessingType.LIFO)
                        .diskCache(new LimitedAgeDiskCache(cacheDir, 3600 * 24 * 365)) // 365天
                        .imageDownloader(
                                new BaseImageDownloader(getApplicationContext(),
                                        15 * 1000, 30 * 1000)).build();

        ImageLoader.getInstance().init(config);
    }

    /**
     * 获取"令牌"
     */
    public static String getKey() {

        return key;
    }



    /**
     * Accepts any value, including null, which getKey then returns as is.
     */
    public static void setKey(String key) {
        BaseApplication.key = key;
    }

    public static String getUsername() {
        return username;
    }

    public static void setUsername(String username) {
        BaseApplication.username = username;
    }

    public SmsTimer getSmsTimer() {
        return smsTimer;
    }

    private WindowManager.LayoutParams wmParams;
    private WindowManager.LayoutParams wmParams2;
    private WindowManager.LayoutParams wmParams3;

    boolean isTelphone;

    public void setIsTelphone(boolean isTelphone) {
        this.isTelphone = isTelphone;
    }

    public boolean isTelphone() {
        return isTelphone;
    }

    public static float getPoint() {
        return point;
    }

    public static void setPoint(float point) {
        BaseApplication.point = point;
    }

    public static boolean isNickNameChanged() {
        return isNickNameChanged;
    }

    public static void setNickNameChanged(boolean isNickNameChanged) {
        BaseApplication.isNickNameChanged = isNickNameChanged;
    }

    public static int getMember_id() {
        return member_id;
    }

    public static void setMember_id(int member_id) {
        BaseApplication.member_id = member_id;
    }

    /**
     * Prefers the "avatar" string in ACache over the static field, so a value saved in an earlier
     * run survives restarts. The field is returned only when the cache has no such entry.
     */
    public static String getAvatarUrl() {

        ACache mAcache = ACache.get(BaseApplication.getInstance());
        if(mAcache!=null){
            if(mAcache.getAsString("avatar")!=null){
                return  mAcache.getAsString("avatar");
            }
        }

        return avatarUrl;
    }

    /**
     * Writes both the field and the cache, so getAvatarUrl returns the new value at once and after
     * a restart.
     */
    public static void setAvatarUrl(String avatarUrl) {
        BaseApplication.avatarUrl = avatarUrl;
        ACache mAcache = ACache.get(BaseApplication.getInstance());
        mAcache.put("avatar", avatarUrl);

    }

    /****登出， 清空登录相关数据******/
    public static void loginOut() {
        // Returns without touching anything, including the push tags, when no cached user exists.
        // Otherwise the cached user is rewritten with blanked fields and a 30-day lifetime (1 × 30
        // × 24 × 3600 = 2 592 000 s), so initKey on the next start restores an empty session.
        // Exceptions are printed and swallowed, which can stop the reset partway.
        try {
            ACache mAcache = ACache.get(BaseApplication.getInstance());
            User.Data data = (User.Data) mAcache.getAsObject("user");

            if (data == null) {
                return;
            }

            data.setKey("");
            data.setMember_id(0);
            data.setSeller_type(0);
            data.setMember_name("");
            data.setMember_avatar("");

            mAcache.remove("user");
            mAcache.put("user", data, 1 * 30 * 24 * 3600);

            // Clearing the static fields through the setters means setAvatarUrl("") also
            // overwrites the cached avatar, which getAvatarUrl would otherwise keep returning.
            setKey("");
            setAvatarUrl("");
            setMember_id(0);
            setSellerType(0);
            setUsername("");
            //登出时清空tag，设置无登录状态tag
            JPushTag.clearTag();
            JPushTag.tagNoLogin();
            JPushInterface.clearAllNotifications(BaseApplication.getInstance());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null, not an empty set, when no tags were ever stored; the "calneto" file also holds
     * payinfo.
     */
    public static Set<String> getUseTag() {
        SharedPreferences shared = BaseApplication.getInstance().getSharedPreferences("calneto", MODE_PRIVATE);
        return shared.getStringSet("usetag", null);
    }

    public static void setUseTag(Set<String> tags) {
        SharedPreferences shared = BaseApplication.getInstance().getSharedPreferences("calneto", MODE_PRIVATE);
        SharedPreferences.Editor localEditor = shared.edit();
        localEditor.putStringSet("usetag", tags);
        localEditor.apply();
    }

    /**
     * Returns "" when nothing has been stored; the file and the key share one name.
     */
    public static String getSellerId() {
        SharedPreferences shared = BaseApplication.getInstance().getSharedPreferences("question_seller_id", MODE_PRIVATE);
        return shared.getString("question_seller_id", "");
    }

    public static void setSellerId(String question_seller_id) {
        SharedPreferences shared = BaseApplication.getInstance().getSharedPreferences("question_seller_id", MODE_PRIVATE);
        SharedPreferences.Editor localEditor = shared.edit();
        localEditor.putString("question_seller_id", question_seller_id);
        localEditor.apply();
    }


    public static String getTelePhone() {
        SharedPreferences shared = BaseApplication.getInstance().getSharedPreferences("telephone", MODE_PRIVATE);
        return shared.getString("telephone", "");
    }

    public static void setTelePhone(String message) {
        SharedPreferences shared = BaseApplication.getInstance().getSharedPreferences("telephone", MODE_PRIVATE);
        SharedPreferences.Editor localEditor = shared.edit();
        localEditor.putString("telephone", message);
        localEditor.apply();
    }

    public static String getMobileNumber() {
        return SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("mobile_num", "");
    }

    /**
     * Reads the value that the int overload of setTelePhone writes to the "playerPosition" file,
     * or 0 if nothing was saved.
     */
    public static int getPlayPosiont() {
        SharedPreferences shared = BaseApplication.getInstance().getSharedPreferences("playerPosition", MODE_PRIVATE);
        return shared.getInt("playerPosition", 0);
    }

    /**
     * Overloads setTelePhone by argument type, but writes the play position under "playerPosition"
     * rather than a phone number.
     */
    public static void setTelePhone(int mPosition) {
        SharedPreferences shared = BaseApplication.getInstance().getSharedPreferences("playerPosition", MODE_PRIVATE);
        SharedPreferences.Editor localEditor = shared.edit();
        localEditor.putInt("playerPosition", mPosition);
        localEditor.apply();
    }

    /**
     * Returns 0 when never set.
     */
    public static int getPayInfo() {
        SharedPreferences shared = BaseApplication.getInstance().getSharedPreferences("calneto", MODE_PRIVATE);
        return shared.getInt("payinfo", 0);
    }

    public static void setPayInfo(int a) {
        SharedPreferences shared = BaseApplication.getInstance().getSharedPreferences("calneto", MODE_PRIVATE);
        SharedPreferences.Editor localEditor = shared.edit();
        localEditor.putInt("payinfo", a);
        localEditor.apply();
    }

    public static boolean isShowAnswerToast;

    public static boolean insideDialogReady;

    public static boolean isAudioPause;

    /**
     * The value comes from CalneToCommon each time; the token field set by setToken is not read
     * here.
     */
    public String getToken() {
        return CalneToCommon.getDeviceForStockApi(this);
    }

    public void setToken(String token) {
        this.token = token;
    }

    public static String getImUserId() {
        return imUserId;
    }

    public static void setImUserId(String imUserId) {
        BaseApplication.imUserId = imUserId;
    }

    public static String getImPwd() {
        return imPwd;
    }

    public static void setImPwd(String imPwd) {
        BaseApplication.imPwd = imPwd;
    }

    /**
     * Fetches server time once. On a valid answer the seconds value is multiplied by 1000, so 1
     * 500 000 000 s becomes 1 500 000 000 000 ms, and isTradeDay is taken from the response. A
     * missing, zero or failed answer uses the device clock instead. Every path then starts a
     * repeating task that adds 1000 ms each 1000 ms period.
     */
    private void sycTime() {
        liteHttp.executeAsync(new GetCurrentTimeRichParam().setHttpListener(new HttpListener<ServerTime>() {
            @Override
            public void onSuccess(ServerTime data, Response<ServerTime> response) {
                super.onSuccess(data, response);
                // A zero time is treated like a missing body, so a server answer without a time
                // falls back to the device clock just as a failed request does.
                if (data == null || data.getData() == null || data.getData().getTime() == 0) {
                    time = new Date().getTime();
                    clock = new TaskExecutor().startTimerTask(new Runnable() {
                        @Override
                        public void run() {
                            time += 1000;
                        }
                    }, 0, 1000);
                } else {
                    time = data.getData().getTime() * 1000;
                    isTradeDay = data.getData().is_trade_day();
                    clock = new TaskExecutor().startTimerTask(new Runnable() {
                        @Override
                        public void run() {
                            time += 1000;
                        }
                    }, 0, 1000);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<ServerTime> response) {
                super.onFailure(e, response);
                time = new Date().getTime();
                clock = new TaskExecutor().startTimerTask(new Runnable() {
                    @Override
                    public void run() {
                        time += 1000;
                    }
                }, 0, 1000);
            }
        }));
    }

    /**
     * The three param objects are created empty in onCreate, and each getter returns the same
     * object every time, so a change one caller makes is seen by all later callers.
     */
    public WindowManager.LayoutParams getMywmParams(){
        return wmParams;
    }

    public WindowManager.LayoutParams getMywmParams2(){
        return wmParams2;
    }

    public WindowManager.LayoutParams getMywmParams3(){
        return wmParams3;
    }

    /**
     * Any failure is swallowed, leaving dbUtils at its previous value, which is null if no earlier
     * call succeeded.
     */
    public static void openDB(){
        try {
            dbUtils = DbUtils.create(getInstance(),DB_NAME);
        } catch (Exception e) {

        }
    }

    /**
     * Swallows every exception, including the one from a null dbUtils when openDB never succeeded.
     */
    public static void closeDB(){
        try {
            dbUtils.close();
        } catch (Exception e) {

        }
    }

    /**
     * Acts only on API 17 (JELLY_BEAN_MR1) and only while accessibility is enabled. It then calls
     * the manager's non-public setState(int) through reflection with 0. On other versions nothing
     * happens, and reflection failures are printed and ignored.
     */
    private void disableAccessibility() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Context context = getInstance();
            if (context != null) {
                try {
                    AccessibilityManager accessibilityManager = (AccessibilityManager) context
                            .getSystemService(Context.ACCESSIBILITY_SERVICE);
                    if (accessibilityManager.isEnabled()) {
                        Method setState = accessibilityManager.getClass().getDeclaredMethod("setState", int.class);
                        setState.setAccessible(true);
                        setState.invoke(accessibilityManager, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Creates a random UUID only when none is stored, so the value stays the same across launches
     * until the app's preferences are cleared.
     */
    private void setUUID(){
        uuid = SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("uuid","");
        if(TextUtils.isEmpty(uuid)){
            uuid = UUID.randomUUID().toString();
            SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("uuid", uuid);
        }
    }

    private HttpProxyCacheServer proxy;

    /**
     * Creates one proxy lazily on the application object, reached by casting the context's
     * application context, so the context must belong to this app. getMainProxy keeps a second,
     * separate proxy, and the two never share a server instance.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        BaseApplication app = (BaseApplication) context.getApplicationContext();
        if (app.proxy == null){
            app.proxy = app.newProxy();
        }
        return app.proxy;
    }

    private HttpProxyCacheServer mainProxy;

    public static HttpProxyCacheServer getMainProxy(Context context) {
        BaseApplication app = (BaseApplication) context.getApplicationContext();
        if (app.mainProxy == null){
            app.mainProxy = app.newProxy();
        }
        return app.mainProxy;
    }

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer(this);
    }

    private static String superToastUrl;

    /**
     * Turns null into "", so callers can compare without a null check; the content, last-content
     * and audio-title getters below do the same.
     */
    public static String getSuperToastUrl() {
        if (superToastUrl == null){
            return "";
        }
        return superToastUrl;
    }

    public static void setSuperToastUrl(String superToastUrl) {
        BaseApplication.superToastUrl = superToastUrl;
    }

    private static String superToastContent;
    private static String lastContent;
    private static int status;
    private static String audioTitle;
    private static int progress;

    public static String getSuperToastContent() {
        if (superToastContent == null){
            return "";
        }
        return superToastContent;
    }

    public static void setSuperToastContent(String superToastContent) {
        BaseApplication.superToastContent = superToastContent;
    }

    public static String getLastContent() {
        if (lastContent == null){
            return "";
        }
        return lastContent;
    }

    public static void setLastContent(String lastContent) {
        BaseApplication.lastContent = lastContent;
    }

    public static int getStatus() {
        return status;
    }

    public static void setStatus(int status) {
        BaseApplication.status = status;
    }

    public static String getAudioTitle() {
        if (audioTitle == null){
            return "";
        }
        return audioTitle;
    }

    public static void setAudioTitle(String audioTitle) {
        BaseApplication.audioTitle = audioTitle;
    }

    public static int getProgress() {
        return progress;
    }

    public static void setProgress(int progress) {
        BaseApplication.progress = progress;
    }

    /**
     * isFinish is true before the first tick and after onFinish, and false while the countdown
     * runs. Both callbacks call callback directly, so setTimerCallback must be called before
     * start.
     */
    public class SmsTimer extends CountDownTimer {

        private ISmsTimerCallback callback;
        private boolean isFinish = true;

        public SmsTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 第一个参数是总时间，第二个是每隔多少毫秒执行一次。
        }

        public void setTimerCallback(ISmsTimerCallback cb) {
            this.callback = cb;
        }

        public boolean isFinish() {
            return isFinish;
        }

        @Override
        public void onFinish() {// 计时完毕调用的方法
            isFinish = true;
            callback.onFinish();

        }

        @Override
        public void onTick(long millisUntilFinished) {// 其间onTick是每隔多少毫秒执行一次的回调方法，参数是离结束时间还有多少毫秒。
            isFinish = false;
            callback.onTick(millisUntilFinished);
        }

    }

    /**
     * Receives SmsTimer events; onTick gets the milliseconds left until the countdown ends.
     */
    public interface ISmsTimerCallback {

        public void onFinish();

        public void onTick(long millisUntilFinished);

    }

    /**
     * Finishes the tracked play screen and drops the reference, and does nothing when no screen is
     * registered.
     */
    public void finishPlayActivity(){
        if(mPlayActivity!=null){
            mPlayActivity.finish();
            mPlayActivity=null;
        }
    }

}
