/*
 * Runs the splash screen and decides where the app goes next. onCreate shows either a randomly
 * chosen cached launch image or the default part0 view, and runs two one-time preference
 * clean-ups. onResume calls start, which posts a 3.5-second jump to the guide screen on a new
 * version, or to MainFrameActivity otherwise; onPause cancels that jump. Skip, the image tap and
 * the timed runnables all leave through finish, and the ones going to MainFrameActivity carry the
 * launching intent's data URI along.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.android.log.Log;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.LaunchPageModel;
import com.calneto.mobile.utils.FileUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.SharedPreferenceUtil;
import com.calneto.mobile.utils.StringUtil;

import java.io.File;
import java.util.List;
import java.util.Random;

import org.afinal.simplecache.ACache;

/**
 * 启动界面
 */
public class LaunchActivtiy extends BaseFragmentActivity {

    @Bind(R.id.skip)
    View skip;
    @Bind(R.id.launch_)
    ImageView launch;
    @Bind(R.id.part0)
    View part0;
    private int versionNumber;

    Handler handler;
    private Random random = new Random();
    boolean isGuide;


    private ACache mCache;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCache = ACache.get(this);
        // When the activity is not the root of its task, it closes at once and skips all the setup
        // below.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        isLaunch = true;
        // From KitKat on, the navigation bar is made translucent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        Log.d("MR.STOCK", "**********start onCreate********");
        setContentView(R.layout.activity_launch);
        ButterKnife.bind(this);
        handler = new Handler();
        versionNumber = getVerCode();
        try {
            // The image path is taken only when image files exist on storage and the cached
            // "launch" list is non-empty. Any exception here just leaves the layout defaults.
            List<File> files = FileUtils.getImagesFromSD();
            if (mCache != null && files != null && files.size() > 0 &&
                    mCache.getAsObject("launch") != null && ((List<LaunchPageModel.ListBean>) mCache.getAsObject("launch")).size() > 0) {
                launch.setVisibility(View.VISIBLE);
                part0.setVisibility(View.GONE);
                // nextInt(size) picks an index from 0 to size-1, so with 3 files each one is shown
                // about a third of the time.
                final File file = files.get(random.nextInt(files.size()));
                ImageLoaderUtil.load(this, "file://" + file.getAbsolutePath(), launch, 0, null);
                launch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both pending jumps are cancelled so a timed runnable cannot start a
                        // second screen. The tap then opens the main screen and, on top of it, the
                        // page linked to this image.
                        handler.removeCallbacks(mainRunnable);
                        handler.removeCallbacks(guideRunnable);
                        Intent intent = new Intent(LaunchActivtiy.this, MainFrameActivity.class);
                        if (getIntent() != null && getIntent().getData() != null) {
                            intent.setData(getIntent().getData());
                        }
                        startActivity(intent);
                        finish();
                        String nailUrl = getUrl(file.getName());
                        if (TextUtils.isEmpty(nailUrl)) {
                            nailUrl = "";
                        }
                        // A link containing "&gbrowser=1" opens in an external browser through
                        // ACTION_VIEW. Any other link, including the empty string, goes to
                        // goToTargetActivity with WebViewActivity.
                        if (nailUrl.contains("&gbrowser=1")) {
                            Uri uri = Uri.parse(nailUrl);
                            Intent intent2 = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent2);
                        } else {
                            goToTargetActivity(nailUrl, WebViewActivity.class);
                        }
                    }
                });
            } else {
                launch.setVisibility(View.GONE);
                part0.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        clearGuide();
        clearCache();
    }

    /**
     * Returns the url of the first cached entry whose 1080 Android picture address, passed through
     * FileUtils.getSuffix, equals the file name key. With no cache or no match it returns an empty
     * string.
     */
    private String getUrl(String key) {
        List<LaunchPageModel.ListBean> asObject = (List<LaunchPageModel.ListBean>) this.mCache.getAsObject("launch");
        if (asObject != null && asObject.size() > 0) {
            for (LaunchPageModel.ListBean listBean : asObject) {
                if (key.equals(FileUtils.getSuffix(listBean.getPic().getAndroid_1080()))) {
                    return listBean.getUrl();
                }
            }
        }
        return "";
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("MR.STOCK", "**********start onStart********");
    }

    /**
     * Back is ignored, so the screen leaves only through a timed jump, skip or the image tap.
     */
    @Override
    public void onBackPressed() {
    }

    private boolean isLogin() {
        return !StringUtil.isEmpty(BaseApplication.getKey());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("MR.STOCK", "**********start onResume********");
        // Scheduled in onResume and cancelled in onPause, so only one delayed jump is pending.
        start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("MR.STOCK", "**********start onPause********");
        // Both are removed because start may have posted either one.
        handler.removeCallbacks(guideRunnable);
        handler.removeCallbacks(mainRunnable);
    }

    /**
     * These two runnables are what start posts, and what skip, the image tap and onPause cancel.
     */
    Runnable guideRunnable = new Runnable() {
        @Override
        public void run() {
            Intent intent = new Intent(LaunchActivtiy.this, ActivityGuide.class);
            startActivity(intent);
            finish();
        }
    };
    Runnable mainRunnable = new Runnable() {
        @Override
        public void run() {
            Intent intent = new Intent(LaunchActivtiy.this, MainFrameActivity.class);
            if (getIntent() != null && getIntent().getData() != null) {
                intent.setData(getIntent().getData());
            }
            startActivity(intent);
            finish();
        }
    };

    /**
     * The guide is chosen when the stored app_code differs from the current version. On first
     * install the stored value is "", so "516" differs, the guide is scheduled and "516" is saved;
     * on the next launch they match and the main screen is scheduled. isGuide keeps the guide
     * choice after the value is saved, so a pause and resume still schedules the guide. A failure
     * reading or writing the preference falls back to the main screen.
     */
    private void start() {
        try {
            if (isGuide || !(versionNumber + "").equals(SharedPreferenceUtil.getInstance(BaseApplication.getInstance())
                    .getValue("app_code", ""))) {
                isGuide = true;
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance())
                        .putValue("app_code", versionNumber + "");
                handler.postDelayed(guideRunnable, 3500);
            } else {
                isGuide = false;
                handler.postDelayed(mainRunnable, 3500);
            }
        } catch (Exception e) {
            handler.postDelayed(mainRunnable, 3500);
            e.printStackTrace();
        }
    }

    @OnClick(R.id.skip)
    public void onClick() {
        // Skip jumps at once to whichever screen start chose and cancels that screen's pending
        // runnable; only the main screen receives the incoming intent's data.
        if (isGuide) {
            handler.removeCallbacks(guideRunnable);
            Intent intent = new Intent(LaunchActivtiy.this, ActivityGuide.class);
            startActivity(intent);
            finish();
        } else {
            handler.removeCallbacks(mainRunnable);
            Intent intent = new Intent(LaunchActivtiy.this, MainFrameActivity.class);
            if (getIntent() != null && getIntent().getData() != null) {
                intent.setData(getIntent().getData());
            }
            startActivity(intent);
            finish();
        }
    }


    /**
     * Sets the guide_clear_516 flag the first time it runs; later launches find it true and do
     * nothing.
     */
    private void clearGuide() {
        final String GUIDE_CLEAR_VERSION = "guide_clear_516";
        boolean isClear = SharedPreferenceUtil.getInstance(BaseApplication.getInstance())
                .getValue(GUIDE_CLEAR_VERSION, false);
        if (!isClear) {
            SharedPreferenceUtil.getInstance(BaseApplication.getInstance())
                    .putValue(GUIDE_CLEAR_VERSION, true);
        }
    }

    /**
     * Removes the cached home_page_v3_raw entry once per install. The flag is saved only after the
     * removal succeeds, so an exception leaves it false and the removal is retried on the next
     * launch.
     */
    private void clearCache() {
        final String CLEAR_CACHE = "clear_cache";
        boolean isClearCache = SharedPreferenceUtil.getInstance(BaseApplication.getInstance())
                .getValue(CLEAR_CACHE, false);
        if (!isClearCache) {
            try {
                ACache.get(this).remove("home_page_v3_raw");
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance())
                        .putValue(CLEAR_CACHE, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //版本号比较业务逻辑
    private int getVerCode() {
        // A fixed number that start compares, as a string, with the stored app_code; changing it
        // sends users through the guide once more.
        return 516;
    }
}
