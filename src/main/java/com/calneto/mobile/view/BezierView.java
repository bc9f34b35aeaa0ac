/*
 * Lets a small view be dragged away. attach puts a touch listener on the target. On press this
 * view is added full-size to the activity's decor view and the target is hidden. onDraw then
 * paints a filled circle under the finger and, until the drag has gone past the limit once, a
 * shrinking circle at the target's centre joined to it by a curved neck. The press, move and
 * release steps share the window coordinates in mStartX/mStartY and mX/mY. On release the overlay
 * is removed and the listener gets onComplete or onCancel.
 */
package com.calneto.mobile.view;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 可拖拽清除的未读角标：按住角标拖动时画出与原位置相连的粘性气泡，
 * 拖出一定距离后松手即清除（onComplete），否则回到原位（onCancel）。
 */
public class BezierView extends View {

    private final Activity mActivity;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private View mTarget;
    private DragListener mListener;
    private float mStartX;
    private float mStartY;
    private float mX;
    private float mY;
    private float mRadius;
    /**
     * Set once a move passes maxDistance and cleared only on the next press; while it is set,
     * onDraw draws only the dragged circle.
     */
    private boolean mBroken;

    private BezierView(Activity activity) {
        super(activity);
        mActivity = activity;
        mPaint.setColor(Color.parseColor("#F24957"));
    }

    public static BezierView create(Activity activity) {
        return new BezierView(activity);
    }

    /**
     * 让 target 可以被拖拽清除
     */
    public BezierView attach(View target, DragListener listener) {
        mTarget = target;
        mListener = listener;
        target.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onTargetTouch(v, event);
            }
        });
        return this;
    }

    /**
     * Break-off distance is 80dp in pixels, so with density 2 it is 160px.
     */
    private float maxDistance() {
        return 80 * getResources().getDisplayMetrics().density;
    }

    private boolean onTargetTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                int[] loc = new int[2];
                v.getLocationInWindow(loc);
                // The dragged circle's radius is half the larger side, so a 20x30px target gives
                // 15px.
                mRadius = Math.max(v.getWidth(), v.getHeight()) / 2f;
                // Centre of the target in window coordinates; onDraw subtracts this view's own
                // window offset to turn it into canvas coordinates.
                mStartX = loc[0] + v.getWidth() / 2f;
                mStartY = loc[1] + v.getHeight() / 2f;
                mX = event.getRawX();
                mY = event.getRawY();
                mBroken = false;
                ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
                // The overlay is added only when it has no parent, so a second press does not add
                // it twice.
                if (getParent() == null) {
                    decor.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                }
                // Keeps the target's parent from taking over the gesture, so move and up events
                // keep arriving here; the target must be attached to a parent.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                v.setVisibility(INVISIBLE);
                if (mListener != null) {
                    mListener.onStart();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                mX = event.getRawX();
                mY = event.getRawY();
                if (distance() > maxDistance()) {
                    mBroken = true;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                detach();
                // Both conditions are needed: the limit must have been crossed once and the
                // release point must still lie beyond it, so dragging out and back in cancels.
                if (mBroken && distance() > maxDistance()) {
                    if (mListener != null) {
                        mListener.onComplete();
                    }
                } else {
                    v.setVisibility(VISIBLE);
                    if (mListener != null) {
                        mListener.onCancel();
                    }
                }
                return true;
            default:
                return false;
        }
    }

    private void detach() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private float distance() {
        return (float) Math.hypot(mX - mStartX, mY - mStartY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] offset = new int[2];
        getLocationInWindow(offset);
        float sx = mStartX - offset[0];
        float sy = mStartY - offset[1];
        float x = mX - offset[0];
        float y = mY - offset[1];
        canvas.drawCircle(x, y, mRadius, mPaint);
        if (mBroken) {
            return;
        }
        // The origin shrinks as the bubble is pulled away, and two quadratic curves join them.
        float d = distance();
        // At half the limit the origin circle is 0.5 of mRadius; from 70% of the limit onward it
        // stays at 0.3.
        float startRadius = mRadius * Math.max(0.3f, 1 - d / maxDistance());
        canvas.drawCircle(sx, sy, startRadius, mPaint);
        // Guards the divisions below when the finger sits exactly on the start centre.
        if (d == 0) {
            return;
        }
        // These are the drag direction's sine and cosine; (-sin, cos) is the unit perpendicular
        // used to find the side points on each circle.
        float sin = (y - sy) / d;
        float cos = (x - sx) / d;
        float cx = (sx + x) / 2;
        float cy = (sy + y) / 2;
        mPath.reset();
        // The outline runs from one side of the origin, curves through the midpoint to the same
        // side of the dragged circle, crosses it straight, and curves back to the origin's other
        // side.
        mPath.moveTo(sx - startRadius * sin, sy + startRadius * cos);
        mPath.quadTo(cx, cy, x - mRadius * sin, y + mRadius * cos);
        mPath.lineTo(x + mRadius * sin, y - mRadius * cos);
        mPath.quadTo(cx, cy, sx + startRadius * sin, sy - startRadius * cos);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }

    public interface DragListener {
        void onStart();

        void onComplete();

        void onCancel();
    }
}
