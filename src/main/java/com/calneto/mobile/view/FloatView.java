/*
 * Shows a single floating ball whose background is a cached image named from a URL saved in shared
 * preferences, or else one of four randomly picked colour icons. Dragging moves the ball sideways
 * inside a window managed by WindowManager, through layout params taken from BaseApplication. A
 * release within 10 raw pixels of the touch-down point opens MasterLiveActivity and logs an
 * analytics event. showView and hide add and remove a separate FloatTouchView overlay through
 * isShow, and that overlay receives the colour picked by loadRandomImg.
 */
package com.calneto.mobile.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.MasterLiveActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.utils.FileUtils;
import com.calneto.mobile.utils.PxUtil;
import com.calneto.mobile.utils.SharedPreferenceUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.Date;

public class FloatView extends View {
    public static final String URL = "FLOAT_VIEW_URL";
    public static final String PATH="FLOAT_VIEW_IMG";
    private Context mContext;
    private static FloatView floatView;
    private int color;
    public static FloatView getInstance(Context context){
        // The instance is created lazily on the first call, and the context given on later calls
        // is ignored.
        if (floatView==null){
            floatView=new FloatView(context);
        }
        return floatView;
    }
    private FloatView(Context context){
        super(context);
        mContext=context;
        String url= SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue(URL, "");
        // The file sits under BaseApplication.IMAGE_PATH, with a name that FileUtils.getSuffix
        // derives from the stored URL, so each URL maps to one cached file.
        File file=new File(BaseApplication.IMAGE_PATH+ File.separator+ FileUtils.getSuffix(url));
        if(TextUtils.isEmpty(url)||!file.exists()){
            loadRandomImg();
        }else{
            // Any exception while decoding or setting the image falls back to a random icon, so
            // the ball always gets some background.
            try {
                Bitmap bmp=BitmapFactory.decodeFile(file.getAbsolutePath());
                BitmapDrawable bmpDraw=new BitmapDrawable(bmp);
                setBackgroundDrawable(bmpDraw);
            } catch (Exception e) {
                e.printStackTrace();
                loadRandomImg();
            }
        }
    }

    /**
     * Repeats the constructor's lookup, so calling this after the stored URL or file changes
     * refreshes the background on the existing instance.
     */
    public void loadNewImg(){
        String url= SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue(URL, "");
        File file=new File(BaseApplication.IMAGE_PATH+ File.separator+ FileUtils.getSuffix(url));
        if(TextUtils.isEmpty(url)||!file.exists()){
            loadRandomImg();
        }else{
            try {
                Bitmap bmp=BitmapFactory.decodeFile(file.getAbsolutePath());
                BitmapDrawable bmpDraw=new BitmapDrawable(bmp);
                setBackgroundDrawable(bmpDraw);
            } catch (Exception e) {
                e.printStackTrace();
                loadRandomImg();
            }
        }
    }
    private  void  loadRandomImg(){
        // Math.random() is in [0,1), so times 4 and truncated gives 0 to 3, one value per case
        // below. When the image comes from a file, color keeps its default of 0.
        color=(int)(Math.random()*4);
        switch (color){
            case 0:
                setBackgroundResource(R.mipmap.icon_float_blue);
                break;
            case 1:
                setBackgroundResource(R.mipmap.icon_float_red);
                break;
            case 2:
                setBackgroundResource(R.mipmap.icon_float_white);
                break;
            case 3:
                setBackgroundResource(R.mipmap.icon_float_yellow);
                break;
        }
    }
    private WindowManager.LayoutParams param;
    private FloatTouchView mLayout;

    private WindowManager mWindowManager;
    private float mTouchStartX;
    private float mTouchStartX0;
    private float mTouchStartY;
    private float x;
    private float y;

    private long time;
    private final long TIMEOUT = 1000;//长按时间ms


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The raw coordinates are in screen space and are stored in fields for updateViewPosition
        // to read.
        x = event.getRawX();
        y = event.getRawY() - 25;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // getX/getY are the touch offset inside the view, kept so the view does not jump
                // under the finger while dragging. The raw X is kept separately for the tap test
                // on release.
                mTouchStartX = event.getX();
                mTouchStartX0 = event.getRawX();
                mTouchStartY = event.getY();
                time = new Date().getTime();
                handler.postDelayed(longClickRunable, TIMEOUT);
                break;
            case MotionEvent.ACTION_MOVE:
                // Passes TIMEOUT - 100, which is 900 ms, as the window in which a wide sideways
                // move cancels the pending long-press callback.
                isLongPressed(mTouchStartX, mTouchStartY, event.getX(), event.getY(), time, new Date().getTime(), TIMEOUT - 100);
                updateViewPosition();
                break;
            case MotionEvent.ACTION_UP:
                // Example: down at raw X 300 and up at 308 gives a distance of 8, which is at most
                // 10, so it counts as a tap unless BaseApplication.disableLiveBall is set.
                if (Math.abs(mTouchStartX0 - event.getRawX()) <= 10&&!BaseApplication.disableLiveBall) {
                    Intent intent = new Intent(mContext, MasterLiveActivity.class);
                    mContext.startActivity(intent);
                    MobclickAgent.onEvent(mContext,"live_ball_click");
                }
                mTouchStartX = mTouchStartY = 0;
                try {
                    handler.removeCallbacks(longClickRunable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                hide();
                break;
        }


        return false;
    }

    Handler handler = new Handler();
    Runnable longClickRunable = new Runnable() {

        @Override
        public void run() {
        }
    };


    private WindowManager wm = (WindowManager) getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    private WindowManager.LayoutParams wmParams = ((BaseApplication) getContext().getApplicationContext()).getMywmParams();

    private void updateViewPosition() {
        //更新浮动窗口位置参数
        wmParams.x = (int) (x - mTouchStartX);
        // The window moves only when x is strictly between 0 and the width PxUtil returns for 930.
        // Outside that range the ball stays where it last was.
        if (wmParams.x > 0 && wmParams.x < PxUtil.getCurrentWidthPX(mContext, 930)) {
            wm.updateViewLayout(this, wmParams);  //刷新显示
        }
    }

    public int getCurrentX() {
        return wmParams.x;
    }

    /**
     * 横向移动足够远时取消长按并隐藏
     *
     * @param x
     * @param y
     * @param x1
     * @param y1
     * @param mTouchStartTime 触摸按下时间
     * @param currentTime     结束时间
     * @param interval        时间间隔
     */
    private void isLongPressed(float x, float y, float x1, float y1, long mTouchStartTime, long currentTime, long interval) {
        float offsetX = Math.abs(x1 - x);
        float offsetY = Math.abs(y1 - y);
        // A horizontal move of at least 100 pixels from the touch-down point removes the pending
        // callback, but only within the time interval. The hide below runs whatever the elapsed
        // time.
        if (offsetX >= 100) {
            //移除长按事件
            if ((currentTime - mTouchStartTime) < interval) {
                try {
                    handler.removeCallbacks(longClickRunable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (offsetX >= 100) {
            hide();
        }
    }

    private boolean isShow;

    private void hide() {
        // isShow becomes true only after showView has added mLayout, so mWindowManager and mLayout
        // are set whenever this branch runs. The flag is cleared even if the removal throws.
        if (isShow) {
            try {
                isShow = false;
                mWindowManager.removeViewImmediate(mLayout);
            } catch (Exception e) {
                e.printStackTrace();
                isShow = false;
            }
        }
    }

    private void showView() {
        if (isShow) {
            return;
        }
        // The new overlay is built with the colour index from loadRandomImg, so it matches the
        // ball's random icon.
        mLayout = new FloatTouchView(mContext,color);
        mWindowManager = (WindowManager) mContext.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // Needs mContext to be an Activity, because it is cast to reach the application's second
        // set of layout params.
        param = ((BaseApplication) ((Activity) mContext).getApplication()).getMywmParams2();

        if (Build.VERSION.SDK_INT >= 25) {
            param.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        } else if (Build.VERSION.SDK_INT >= 19) {
            param.type = WindowManager.LayoutParams.TYPE_TOAST;
        } else {
            param.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        // RGBA_8888 together with the flags below gives a translucent window that never takes
        // focus, is told about touches outside it and may extend beyond the screen bounds.
        param.format = PixelFormat.RGBA_8888;   //背景透明
        param.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        param.flags = param.flags | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        param.flags = (param.flags | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        param.alpha = 1.0f;
        param.gravity = Gravity.TOP | Gravity.LEFT;
        // Position and height are scaled through PxUtil, with the height scaled against the width.
        param.x = PxUtil.getCurrentWidthPX(mContext, 400);
        param.y = PxUtil.getCurrentHightPX(mContext, 1400);
        param.width = WindowManager.LayoutParams.WRAP_CONTENT;
        param.height = PxUtil.getCurrentWidthPX(mContext, 150);
        try {
            mWindowManager.addView(mLayout, param);
            // isShow is set only after addView succeeds, so a failed add leaves the overlay marked
            // as not shown.
            isShow = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
