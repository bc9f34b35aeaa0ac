/*
 * Wraps a page layout in a FrameLayout and lays an image ball over its bottom-right corner;
 * getView returns that wrapper. The ball shows the image whose file path is stored in
 * SharedPreferences under FloatView.PATH, and is hidden when there is none. Touch handling splits
 * gestures at a 10px threshold: a smaller move is a tap that calls open, and a larger one drags
 * the ball within the wrapper's bounds. updateIcon can be called again later to reload the image.
 */
package com.calneto.mobile.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.calneto.mobile.activity.MasterLiveActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.utils.SharedPreferenceUtil;

import java.io.File;

/**
 * 页面外包一层FrameLayout，右下角显示可拖动的活动悬浮球。
 * 悬浮球图片为已下载的 FLOAT_VIEW_IMG，点击打开直播列表（同 FloatView）；没有图片时不显示。
 */
public class FloatingDragger {

    private static final int SIZE_DIP = 60;

    private final Activity mActivity;
    private final FrameLayout mRoot;
    private final ImageView mBall;

    public FloatingDragger(Activity activity, int layoutResID) {
        mActivity = activity;
        mRoot = new FrameLayout(activity);
        // attachToRoot true puts the page into mRoot first, so the ball added after it is drawn on
        // top.
        LayoutInflater.from(activity).inflate(layoutResID, mRoot, true);
        float density = activity.getResources().getDisplayMetrics().density;
        int size = (int) (SIZE_DIP * density);
        mBall = new ImageView(activity);
        mBall.setScaleType(ImageView.ScaleType.FIT_CENTER);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, Gravity.RIGHT | Gravity.BOTTOM);
        // The ball sits 80dp above the bottom edge, with no margin on the right.
        lp.bottomMargin = (int) (80 * density);
        mRoot.addView(mBall, lp);
        mBall.setOnTouchListener(new DragTouchListener());
        updateIcon();
    }

    public View getView() {
        return mRoot;
    }

    /**
     * 重新读取悬浮球图片（下载完成后调用）
     */
    public void updateIcon() {
        SharedPreferenceUtil sp = SharedPreferenceUtil.getInstance(BaseApplication.getInstance());
        // An empty stored path, a path that is not a file, or a file that fails to decode all
        // leave bitmap null.
        String path = sp.getValue(FloatView.PATH, "");
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(path) && new File(path).isFile()) {
            bitmap = BitmapFactory.decodeFile(path);
        }
        mBall.setImageBitmap(bitmap);
        // With no bitmap the ball is GONE, so it also receives no touches.
        mBall.setVisibility(bitmap == null ? View.GONE : View.VISIBLE);
    }

    private void open() {
        // As FloatView's ball: a tap opens the live list, unless a forced update has disabled the ball.
        if (!BaseApplication.disableLiveBall) {
            mActivity.startActivity(new Intent(mActivity, MasterLiveActivity.class));
        }
    }

    /**
     * 拖动悬浮球；移动距离很小时视为点击
     */
    private class DragTouchListener implements View.OnTouchListener {
        private float downX;
        private float downY;
        private float startTx;
        private float startTy;
        private boolean moved;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw screen coordinates are used because the view moves during the drag,
                    // which would shift coordinates taken relative to it.
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startTx = v.getTranslationX();
                    startTy = v.getTranslationY();
                    moved = false;
                    // Returning true claims the gesture, so the MOVE and UP events reach this
                    // listener.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    // Once the finger goes more than 10px from the down point on either axis, the
                    // gesture counts as a drag until it ends, even if the finger comes back.
                    if (Math.abs(dx) > 10 || Math.abs(dy) > 10) {
                        moved = true;
                    }
                    // Keep the ball inside the page.
                    float minTx = -(v.getLeft());
                    // These bounds keep the ball's edges inside mRoot. Example: with a root 1080px
                    // wide and the ball laid out at left 900 and right 1060, translationX stays
                    // within -900 to 20.
                    float maxTx = mRoot.getWidth() - v.getRight();
                    float minTy = -(v.getTop());
                    float maxTy = mRoot.getHeight() - v.getBottom();
                    // The offset is added to the translation saved at DOWN, so each drag continues
                    // from where the last one left the ball.
                    v.setTranslationX(Math.max(minTx, Math.min(maxTx, startTx + dx)));
                    v.setTranslationY(Math.max(minTy, Math.min(maxTy, startTy + dy)));
                    return true;
                case MotionEvent.ACTION_UP:
                    // Only a gesture that never passed the threshold counts as a tap; CANCEL goes
                    // to default and opens nothing.
                    if (!moved) {
                        open();
                    }
                    return true;
                default:
                    return true;
            }
        }
    }
}
