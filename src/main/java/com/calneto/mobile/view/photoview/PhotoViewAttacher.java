/*
 * Adds zoom and pan to an ImageView by driving its image matrix. The drawn matrix is the
 * fit-to-view base matrix followed by the gesture matrix. Pinch, double tap and drag change only
 * the gesture matrix, and each change goes through applyMatrix, which first shifts it so the image
 * stays centred or edge to edge. update rebuilds the base from the current drawable and view size
 * and clears the gesture matrix; it runs on construction, on a size change and, for a PhotoView,
 * on each new drawable.
 */
package com.calneto.mobile.view.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * 给ImageView加上缩放查看：双指缩放（1~3倍）、双击在1倍和2倍间切换、放大后拖动，
 * 单击回调 OnViewTapListener。图片先按适应控件居中显示（基础矩阵），手势改变的是叠加在上面的矩阵。
 */
public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {

    /**
     * These bounds apply to the gesture scale, so 1 means the fitted size, not the image's pixel
     * size.
     */
    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 2f;
    private static final float MAX_SCALE = 3f;

    private final ImageView mImageView;
    /**
     * mBaseMatrix fits the image centred in the padded view, mSuppMatrix holds the user's zoom and
     * pan, and mDrawMatrix is their product; mDrawMatrix is reused on each apply and handed to the
     * view.
     */
    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    /**
     * Scratch buffer that getScale fills from mSuppMatrix.
     */
    private final float[] mValues = new float[9];
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;
    private OnViewTapListener mViewTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        mImageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        if (imageView instanceof PhotoView) {
            ((PhotoView) imageView).setAttacher(this);
        }
        mScaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // A pinch that pushes further past a limit is skipped: at 3x only shrinking gets
                // through, and at 1x only growing. Otherwise the factor is clamped so the result
                // stays in range. For example, at 2.8x a factor of 1.2 becomes 3/2.8 ≈ 1.07, which
                // ends exactly at 3x.
                if ((scale < MAX_SCALE || factor < 1f) && (scale > MIN_SCALE || factor > 1f)) {
                    factor = Math.max(MIN_SCALE / scale, Math.min(MAX_SCALE / scale, factor));
                    mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                    applyMatrix();
                }
                return true;
            }
        });
        mGestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mViewTapListener != null) {
                    mViewTapListener.onViewTap(mImageView, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Below 2x the image zooms to 2x; otherwise it goes back to 1x, centred on the
                // tap. From 1.5x the factor is 2/1.5 ≈ 1.33, and from 2.5x it is 0.4.
                float target = getScale() < MID_SCALE ? MID_SCALE : MIN_SCALE;
                float factor = target / getScale();
                mSuppMatrix.postScale(factor, factor, e.getX(), e.getY());
                applyMatrix();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Drags are ignored while a pinch runs, so two-finger moves don't also pan. The
                // scroll distances are the previous position minus the current one, hence the
                // negation.
                if (!mScaleDetector.isInProgress()) {
                    mSuppMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }
        });
        // This runs last, after both detectors exist, and lays out whatever drawable the view
        // already holds.
        update();
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        mViewTapListener = listener;
    }

    /**
     * 图片或控件大小变化后调用：重新按适应控件居中摆放，缩放复位
     */
    public void update() {
        Drawable d = mImageView.getDrawable();
        int viewW = mImageView.getWidth() - mImageView.getPaddingLeft() - mImageView.getPaddingRight();
        int viewH = mImageView.getHeight() - mImageView.getPaddingTop() - mImageView.getPaddingBottom();
        // Both matrices are cleared first. When there is no drawable, or the view or drawable has
        // no size yet, the base stays identity and the image is not fitted until a later update.
        mBaseMatrix.reset();
        mSuppMatrix.reset();
        if (d != null && viewW > 0 && viewH > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewW, viewH);
            mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    public float getScale() {
        mSuppMatrix.getValues(mValues);
        // Only the x scale of the gesture matrix is read. This works because every gesture scales
        // both axes by the same factor, and the translations from checkBounds leave the scale
        // untouched.
        return mValues[Matrix.MSCALE_X];
    }

    private void applyMatrix() {
        // The bounds correction is written into mSuppMatrix before the product is built, so it
        // carries into the next gesture.
        checkBounds();
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        mImageView.setImageMatrix(mDrawMatrix);
    }

    /**
     * 比控件大时边缘不留空，比控件小时居中
     */
    private void checkBounds() {
        Drawable d = mImageView.getDrawable();
        if (d == null)
            return;
        Matrix m = new Matrix(mBaseMatrix);
        m.postConcat(mSuppMatrix);
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        m.mapRect(rect);
        int viewW = mImageView.getWidth(), viewH = mImageView.getHeight();
        float dx = 0, dy = 0;
        // Each axis is handled the same way. An image no wider than the view is centred: with a
        // view 1080 wide and an image 800 wide at left 0, dx is 140. A wider image is pulled back
        // only when a gap shows: left at 50 gives dx -50. The full view size is used here, padding
        // included.
        if (rect.width() <= viewW) {
            dx = (viewW - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < viewW) {
            dx = viewW - rect.right;
        }
        if (rect.height() <= viewH) {
            dy = (viewH - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < viewH) {
            dy = viewH - rect.bottom;
        }
        mSuppMatrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getParent() != null) {
            // 放大时拖动图片，不让外层（如ViewPager）抢走事件
            v.getParent().requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE);
        }
        // Every event goes to both detectors. Returning true consumes it, so the view's own
        // onTouchEvent and click listener don't run; taps reach callers only through
        // OnViewTapListener.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a change of width or height re-fits the image; a move that keeps the size keeps the
        // current zoom.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            update();
        }
    }

    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }
}
