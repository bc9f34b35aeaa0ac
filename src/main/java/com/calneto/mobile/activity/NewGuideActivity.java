/*
 * Shows a full-screen guide as a series of images set as the background of the root view, and
 * steps through them on each tap, closing after the last one. The intent's type extra picks the
 * image set in initData. onClick advances index and either shows the next image of that set or
 * finishes. The window is made translucent under the status bar on API 19 and above, and its
 * system bar icons are dimmed.
 */
package com.calneto.mobile.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.libs.SystemBarTintManager;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.SharedPreferenceUtil;

public class NewGuideActivity extends Activity {
    /**
     * This is the key of the intent extra read by initData. Its values are the TYPE_ constants,
     * but only the three live types have images here; any other type keeps the layout's own
     * background, and taps then only advance index.
     */
    public final static String ACTION_TYPE = "type";
    public final static int TYPE_HOME = 0;
    public final static int TYPE_HQ = 1;
    public final static int TYPE_SERVICE = 2;
    public final static int TYPE_PLAN = 3;
    public final static int TYPE_POOL = 4;
    public final static int TYPE_TIP = 5;
    public final static int TYPE_SCHOOL = 6;
    public final static int TYPE_LIVE_TEXT = 7;
    public final static int TYPE_LIVE_AUDIO = 8;
    public final static int TYPE_LIVE_FORWARD = 9;

    @Bind(R.id.button)
    View button;

    private int type;
    /**
     * index is the position within the chosen image array; it starts at 0, matching the image that
     * initData shows.
     */
    private int index;
    @Bind(R.id.root)
    RelativeLayout root;
    /**
     * Each set holds one image, so the first tap raises index to 1, which equals the length, and
     * the guide finishes.
     */
    private final int[] liveTextPics = new int[]{R.mipmap.guide_text_live_0};
    private final int[] liveAudioPics = new int[]{R.mipmap.guide_audio_live_0};
    private final int[] liveForwardPics = new int[]{R.mipmap.guide_forward_live_0};
    Window window;

    protected SystemBarTintManager mTintManager;//状态栏

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // FLAG_TRANSLUCENT_STATUS exists only from API 19 (KitKat), which the @TargetApi on
        // setTranslucentStatus relies on.
        if (Build.VERSION.SDK_INT >= 19) {
            setTranslucentStatus(true);
        }
        mTintManager = new SystemBarTintManager(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_new);
        ButterKnife.bind(this);

        window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The assignment replaces any systemUiVisibility already in the attributes with just the
        // low-profile flag.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE;//系统栏图标变暗
        window.setAttributes(params);

        initData();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // Turning it on ORs the flag in and turning it off masks it out, so other window flags
            // are left as they were.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    void initData() {
        // A missing extra gives 0 (TYPE_HOME), which has no case here, so no background image is
        // set.
        type = getIntent().getIntExtra(ACTION_TYPE, 0);
        switch (type) {
            case TYPE_LIVE_TEXT:
                root.setBackgroundResource(liveTextPics[0]);
                break;
            case TYPE_LIVE_AUDIO:
                root.setBackgroundResource(liveAudioPics[0]);
                break;
            case TYPE_LIVE_FORWARD:
                root.setBackgroundResource(liveForwardPics[0]);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.root)
    public void onClick() {
        // index is raised before the check, so with a set of n images the n-th tap finishes the
        // activity rather than showing another image.
        index++;
        switch (type) {
            case TYPE_LIVE_TEXT:
                if (index < liveTextPics.length) {
                    root.setBackgroundResource(liveTextPics[index]);
                } else {
                    finish();
                }
                break;
            case TYPE_LIVE_AUDIO:
                if (index < liveAudioPics.length) {
                    root.setBackgroundResource(liveAudioPics[index]);
                } else {
                    finish();
                }
                break;
            case TYPE_LIVE_FORWARD:
                if (index < liveForwardPics.length) {
                    root.setBackgroundResource(liveForwardPics[index]);
                } else {
                    finish();
                }
                break;
            default:
                break;

        }
    }

    /**
     * Because super is not called, the back key does not finish this activity.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Opens RecommendMasterActivity when a key and a cycle_recommend setting exist and the parsed
     * cycle is not 0. The screen opens if no recommend_date is stored yet, or if the stored one is
     * far enough from BaseApplication.time; each time it opens, the current time is stored.
     */
    private void startRecommendMaster() {
        if (TextUtils.isEmpty(BaseApplication.getKey())) {
            return;
        }
        if (TextUtils.isEmpty(CalneToCommon.getAppBaseSetting(NewGuideActivity.this).getCycle_recommend())) {
            return;
        }
        try {
            // A cycle setting that is not an integer throws NumberFormatException, which the catch
            // below logs, so nothing opens.
            int time = Integer.parseInt(CalneToCommon.getAppBaseSetting(NewGuideActivity.this).getCycle_recommend());
            if (time == 0) {
                return;
            } else {
                long timeStamp = SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("recommend_date", 0);
                // A stored value of 0 is the default returned when no date has been saved, so the
                // first qualifying call opens the screen at once.
                if (timeStamp == 0) {
                    SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("recommend_date", BaseApplication.time);
                    startActivity(new Intent(this, RecommendMasterActivity.class));
                } else {
                    // With a cycle of "3" the gap must be at least 3 * 24 * 3600 = 259200; because
                    // of Math.abs, a stored date lying ahead of BaseApplication.time by that much
                    // also qualifies.
                    if (Math.abs(BaseApplication.time - timeStamp) >= time * 24 * 3600) {
                        SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("recommend_date", BaseApplication.time);
                        startActivity(new Intent(this, RecommendMasterActivity.class));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
