/*
 * An 800ms flip about a horizontal axis through (centerX, centerY). Each frame's progress goes to
 * an optional listener, so the caller can swap content halfway. fillAfter keeps the final frame,
 * and since the angle is 0 at the end, the view ends flat.
 */
package com.calneto.mobile.view;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 首页标题的翻转动画：绕水平中线翻转半圈（reverse 为 true 时反向），
 * 过了一半后再补180度，让后半程的文字正面朝上；每帧把进度告诉 InterpolatedTimeListener，
 * 调用方在进度过半（文字侧对屏幕）时换文字。
 */
public class HomeTextRotateAnimation extends Animation {

    private static final long DURATION = 800L;

    private final float centerX;
    private final float centerY;
    private final boolean reverse;
    private Camera camera;
    private InterpolatedTimeListener listener;

    public HomeTextRotateAnimation(float centerX, float centerY, boolean reverse) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.reverse = reverse;
        setDuration(DURATION);
        setFillAfter(true);
    }

    public void setInterpolatedTimeListener(InterpolatedTimeListener listener) {
        this.listener = listener;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The Camera is created here, before any frame is drawn, and reused by every
        // applyTransformation call.
        camera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (listener != null) {
            listener.interpolatedTime(interpolatedTime);
        }
        // Example angles: time 0.25 gives 45°, 0.5 gives 90° (edge-on), 0.75 gives 135 - 180 =
        // -45°, and 1.0 gives 0°. The jump at the halfway point happens while the view is edge-on,
        // so it cannot be seen.
        float degrees = 180f * interpolatedTime;
        if (interpolatedTime > 0.5f) {
            // 后半程补180度，文字不倒置
            degrees -= 180f;
        }
        if (reverse) {
            degrees = -degrees;
        }
        Matrix matrix = t.getMatrix();
        camera.save();
        camera.rotateX(degrees);
        camera.getMatrix(matrix);
        camera.restore();
        // The pre- and post-translate move the rotation pivot from the view's top-left corner to
        // (centerX, centerY).
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }

    public interface InterpolatedTimeListener {
        void interpolatedTime(float interpolatedTime);
    }
}
