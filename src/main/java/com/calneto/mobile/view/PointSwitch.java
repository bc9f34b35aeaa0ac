/*
 * A three-position swipe selector: a cursor dot slides between the raise, middle and lose dots of
 * an inflated layout. onTouchEvent records the touch-down point, tracks the horizontal drag and,
 * on release, calls moveRight or moveLeft. These update maxP, animate the cursor, notify the
 * listener and resize the cursor. When the animation ends, circleBackground recolors the cursor,
 * the dots and the arrows for the new position. maxP is the state that every method reads.
 */
package com.calneto.mobile.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class PointSwitch extends LinearLayout {
    ViewHolder holder = null;
    /**
     * Optional; when it is null, moves still happen but nobody is told.
     */
    private switchListner switchListner;
    private Context context;
    private float startX = 0;
    private float endX = 0;
    float width = 0;
    /**
     * Pixels the cursor travels for one step, measured again on every touch down.
     */
    float unit = 0;
    /**
     * Current position, 1 to 3, where a higher value is further right; the switch starts at 2, the
     * middle dot.
     */
    int maxP = 2;
    /**
     * Drag distance in pixels since the last touch down; positive means rightwards.
     */
    float postion;

    /**
     * Receives the new position, 1 to 3, after each step.
     */
    public interface switchListner {
        public void switchPosition(int p);
    }

    public void setSwitchListner(switchListner listner) {
        this.switchListner = listner;
    }

    public PointSwitch(Context context) {
        this(context, null);
    }

    public PointSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout
                .point_swtich, null);
        // Binding happens during construction, so the holder fields are set before any touch or
        // move reads them.
        holder = new ViewHolder(view);
        addView(view);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                startX = event.getX();
                postion = 0;
                width = getWidth();//圆点游标可滑动宽度
                // Half the middle group's width, plus half a side dot, plus one arrow gives the
                // length of one step. It is read at touch time because view widths are still zero
                // before layout.
                unit = (holder.middleLin.getWidth() / 2 + holder.loseTv
                        .getWidth() / 2 + holder.loseArrowImg.getWidth()); //
                // 每个圆点单位可滑动的宽度
                break;
            // Only the latest move is kept. A tap with no move leaves the distance at zero.
            case MotionEvent.ACTION_MOVE:
                endX = event.getX();
                //元素滑动的实时距离
                postion = endX - startX;
                break;
            // On release the drag distance chooses the step. A distance strictly between 50 and
            // 120 px is one step, and more than 120 px is a long drag. A distance of 50 or less,
            // or exactly 120, does nothing. For example, +150 from position 1 calls moveRight(2)
            // and lands on 3.
            case MotionEvent.ACTION_UP:
                Log.d("getX()", "" + holder.pointCursor.getX());
                //向右移动一个点
                if (postion > 50.0F && postion < 120.0F) {
                    // 当前处于第三个点时不再向右移动
                    if (maxP >= 3)
                        return true;
                    moveRight(1);
                } else if (postion > 120.0F) {
                    // 一次滑动距离较远
                    if (maxP == 2) {
                        // From the middle only one step is left in either direction, so a long
                        // drag is cut down to one step.
                        moveRight(1);
                    } else if (maxP >= 3) {
                        return true;
                    } else {
                        // Only position 1 gets here, so a long drag jumps straight to 3.
                        moveRight(2);
                    }
                } else if (postion < -50.0F && postion > -120.0F) {
                    // 当前处于第一个点时不再向左移动
                    if (maxP <= 1)
                        return true;
                    moveLeft(1);

                } else if (postion < -120.0F) {//一次滑动距离较远
                    if (maxP == 2) {
                        // Same as the rightward case: from the middle a long drag moves only one
                        // step.
                        moveLeft(1);
                    } else if (maxP <= 1) {
                        return true;
                    } else
                        moveLeft(2);
                }

                break;
            default:
                break;
        }
        // Every event is consumed, including ACTION_DOWN, so the following moves and the release
        // are delivered to this view.
        return true;
    }

    /**
     * Slides the cursor right by unit * num and adds an offset tx, ty for a single step: the
     * x10/y10 dimens are added when leaving 1 and subtracted when leaving 2. The two offsets
     * cancel over 1→2→3, so a double step from 1 needs none.
     */
    private void moveRight(int num) {
        int tx = 0;
        int ty = 0;
        if (maxP == 1 && num == 1) {
            //向右移动1对于圆点大小的不同，游标大小最大与中点大小差出的距离

            tx = (int) context.getResources().getDimension(R.dimen.x10);
            ty = (int) context.getResources().getDimension(R.dimen.y10);
        }
        if (maxP == 2 && num == 1) {
            tx = -(int) context.getResources().getDimension(R.dimen.x10);
            ty = -(int) context.getResources().getDimension(R.dimen.y10);
        }
        // maxP changes before the animation starts, so the listener and circleSize already see the
        // new position, and onAnimationEnd colors for it.
        maxP = maxP + num;
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(holder.pointCursor, "x",
                holder.pointCursor.getX(), holder.pointCursor.getX() + unit *
                        num + tx);
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(holder.pointCursor, "y",
                holder.pointCursor.getY(), holder.pointCursor.getY() + ty);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(oa1, oa2);
        // The 50 ms duration makes the step look almost instant.
        set.setDuration(50);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The cursor turns gray while it moves; onAnimationEnd sets its final color.
                holder.pointCursor.setBackgroundResource(R.drawable
                        .gray_circle);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                circleBackground();//background
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        set.start();
        if (switchListner != null) {
            switchListner.switchPosition(maxP);
        }
        // The size is applied right away by replacing the cursor's layout params; it does not wait
        // for the animation to end.
        circleSize();
    }

    /**
     * Mirror of moveRight: it lowers maxP by num and slides the cursor left by unit * num. The
     * offset is added when leaving 3 and subtracted when leaving 2, so 3→2→1 nets -2 * unit on x
     * and zero on y, the reverse of 1→2→3.
     */
    private void moveLeft(int num) {
        int tx = 0;
        int ty = 0;
        if (maxP == 3 && num == 1) {
            //向左移动1对于圆点大小的不同，游标大小最大与中点大小差出的距离
            tx = (int) context.getResources().getDimension(R.dimen.x10);
            ty = (int) context.getResources().getDimension(R.dimen.y10);
        }
        if (maxP == 2 && num == 1) {
            tx = -(int) context.getResources().getDimension(R.dimen.x10);
            ty = -(int) context.getResources().getDimension(R.dimen.y10);
        }
        maxP = maxP - num;
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(holder.pointCursor, "x",
                holder.pointCursor.getX(), holder.pointCursor.getX() - unit *
                        num + tx);
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(holder.pointCursor, "y",
                holder.pointCursor.getY(), holder.pointCursor.getY() + ty);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(oa1, oa2);
        set.setDuration(50);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                holder.pointCursor.setBackgroundResource(R.drawable
                        .gray_circle);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                circleBackground();//background
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        set.start();
        if (switchListner != null) {
            switchListner.switchPosition(maxP);
        }
        circleSize();
    }

    /**
     * Positions 1 and 3 get the big cursor and position 2 the small one; any other value leaves
     * the size as it is.
     */
    private void circleSize() {
        switch (maxP) {
            case 1:
                setCircleSize(holder.pointCursor, true);
                break;
            case 2:
                setCircleSize(holder.pointCursor, false);
                break;
            case 3:
                setCircleSize(holder.pointCursor, true);
                break;
        }
    }

    /**
     * The cursor is red at 1, yellow at 2 and green at 3. The other dots get the gray circle. The
     * raise arrow is lit only at 1 and the lose arrow only at 3.
     */
    private void circleBackground() {
        switch (maxP) {
            case 1:
                holder.pointCursor.setBackgroundResource(R.drawable.red_circle);
                holder.middleTv.setBackgroundResource
                        (R.drawable.gray_circle);
                // 0 times any id is 0, and resource 0 removes the background, so the dot under the
                // cursor shows none.
                holder.raiseTv.setBackgroundResource(0 * R.drawable
                        .gray_circle);
                holder.loseTv.setBackgroundResource(R.drawable.gray_circle);
                holder.raiseArrowImg.setImageResource(R.mipmap.raise_arrow_true);
                holder.loseArrowImg.setImageResource(R.mipmap.lose_arrow_false);
                setCircleSize(holder.pointCursor, true);
                break;
            case 2:
                holder.pointCursor.setBackgroundResource(R.drawable
                        .yellow_circle);
                holder.middleTv.setBackgroundResource(0 * R.drawable
                        .gray_circle);
                holder.raiseTv.setBackgroundResource(R.drawable.gray_circle);
                holder.loseTv.setBackgroundResource(R.drawable.gray_circle);
                holder.raiseArrowImg.setImageResource(R.mipmap
                        .raise_arrow_false);
                holder.loseArrowImg.setImageResource(R.mipmap.lose_arrow_false);
                setCircleSize(holder.pointCursor, false);
                break;
            case 3:
                holder.pointCursor.setBackgroundResource(R.drawable
                        .green_circle);
                holder.middleTv.setBackgroundResource(R.drawable.gray_circle);
                holder.loseTv.setBackgroundResource((0 * R.drawable
                        .gray_circle));
                holder.raiseTv.setBackgroundResource(R.drawable.gray_circle);
                holder.raiseArrowImg.setImageResource(R.mipmap
                        .raise_arrow_false);
                holder.loseArrowImg.setImageResource(R.mipmap.lose_arrow_true);
                setCircleSize(holder.pointCursor, true);
                break;
        }
    }

    /**
     * Uses the x50/y50 dimens, or x70/y70 when big; each call creates a fresh
     * RelativeLayout.LayoutParams holding only that width and height.
     */
    private void setCircleSize(TextView textView, boolean big) {
        int w = (int) context.getResources().getDimension(R.dimen.x50);
        int h = (int) context.getResources().getDimension(R.dimen.y50);
        if (big) {
            w = (int) context.getResources().getDimension(R.dimen.x70);
            h = (int) context.getResources().getDimension(R.dimen.y70);
        }
        RelativeLayout.LayoutParams layoutParams = new
                RelativeLayout.LayoutParams(w, h);
        textView.setLayoutParams(layoutParams);
    }

    /**
     * Holds the views of the inflated point_swtich layout; ButterKnife fills its fields through
     * the matching binder class.
     */
    static class ViewHolder {
        @Bind(R.id.raiseTv)
        TextView raiseTv;
        @Bind(R.id.middleTv)
        ImageView middleTv;
        @Bind(R.id.loseTv)
        TextView loseTv;
        @Bind(R.id.pointCursor)
        TextView pointCursor;
        @Bind(R.id.raiseArrowImg)
        ImageView raiseArrowImg;
        @Bind(R.id.loseArrowImg)
        ImageView loseArrowImg;
        @Bind(R.id.middleLin)
        LinearLayout middleLin;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
