/*
 * A three-position slider control, with positions left (1), middle (2) and right (3) held in maxP.
 * initView inflates the roompointswitch layout and binds its views into holder. onTouchEvent
 * measures how far the finger drags sideways and, on release, calls moveRight or moveLeft by one
 * or two steps depending on that distance and the current position. Those methods update maxP,
 * notify the switchListner and animate pointCursor; when the animation ends, circleBackground
 * recolours the cursor, labels and arrows for the new position. setDefaultPosition instead snaps
 * the cursor to the left or right edge through layout rules, with no animation.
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

/*三点滑动开关控件*/
public class RoomPointSwitch   extends LinearLayout{
    /**
     * Created in initView during construction, so every other method can rely on it being
     * non-null.
     */
    ViewHolder holder = null;
    private Context context;
    private switchListner switchListner;
    /**
     * Horizontal drag distance in pixels for the current gesture; it is reset on ACTION_DOWN and
     * updated on each ACTION_MOVE, and a positive value means a drag to the right.
     */
    float postion;
    /**
     * Receives the new position (1, 2 or 3) each time moveLeft or moveRight runs;
     * setDefaultPosition does not call it.
     */
    public interface switchListner{
        void switchPosition(int pos);
    }

    public void setSwitchListner(RoomPointSwitch.switchListner switchListner) {
        this.switchListner = switchListner;
    }

    public RoomPointSwitch(Context context) {
        this(context,null);
    }

    public RoomPointSwitch(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public RoomPointSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private float startX = 0,endX = 0,defultUnit = 0;
    float width = 0;
    float unit = 0;
    /**
     * Only moveLeft, moveRight and setDefaultPosition write this, and the guards in onTouchEvent
     * keep it within 1..3.
     */
    int maxP = 2;//当前位置是哪个点 初始化中间
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //手指按下的X
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                postion = 0;
                width = getWidth();
                // Pixel length of one step, measured again at each touch-down from the laid-out
                // views; the widths are ints, so each half is truncated (for example, a width of
                // 101 gives 50).
                unit = holder.middleLin.getWidth()/2 + holder.loseTv.getWidth()/2 + holder.loseArrowImg.getWidth();
                break;
            //松开的时候刷新，那么就需要作出动画效果
            case MotionEvent.ACTION_UP:
                Log.d("getX()",""+holder.pointCursor.getX());
                // Drags under 50 px in either direction, or exactly 50 or 120 px, change nothing.
                // A drag between 50 and 120 px moves one step, and a longer one goes to the far
                // end. For example, at maxP 1 a 150 px drag to the right calls moveRight(2) and
                // lands on 3.
                if(postion>50&&postion<120){
                    if(maxP<3){
                        moveRight(1);
                    }
                }else if(postion>120){
                    if (maxP==2){
                        moveRight(1);
                    }else if (maxP<3){
                        moveRight(2);
                    }
                }else if(postion<-50&&postion>-120){
                    if (maxP>1){
                        moveLeft(1);
                    }
                }else if(postion<-120){
                    if (maxP==2){
                        moveLeft(1);
                    }else if (maxP>1){
                        moveLeft(2);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                //手指移动的时候
                endX = event.getX();
                postion = endX - startX;
                break;
        }
        return true;
    }
    /*设定默认的显示位置:从左往右数 左为1 中间为2 右为3*/
    public void setDefaultPosition(boolean left){
        RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) holder.pointCursor.getLayoutParams();
        if(left){
            if (maxP<=1){
                return;
            }
            layoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            layoutParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            holder.pointCursor.setBackgroundResource(R.drawable.red_circle);
            holder.middleTv.setBackgroundResource(R.drawable.grayblue_circle);
            // raiseTv loses its background here, while middleTv and loseTv keep the gray-blue
            // circle, matching what circleBackground does for position 1.
            holder.raiseTv.setBackgroundResource(0);
            holder.loseTv.setBackgroundResource(R.drawable.grayblue_circle);
            holder.raiseArrowImg.setImageResource(R.mipmap.raise_arrow_true);
            holder.loseArrowImg.setImageResource(R.mipmap.lose_arrow_false);
            // setCircleSize1 resizes the existing params, so the alignment rule just added is
            // kept; setCircleSize would replace the params and drop the rule.
            setCircleSize1(holder.pointCursor,true);
            maxP = 1;
        }else{
            if (maxP>=3){
                return;
            }
            layoutParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            layoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            holder.pointCursor.setBackgroundResource(R.drawable.green_circle);
            holder.middleTv.setBackgroundResource(R.drawable.grayblue_circle);
            holder.loseTv.setBackgroundResource(0);
            holder.raiseTv.setBackgroundResource(R.drawable.grayblue_circle);
            holder.raiseArrowImg.setImageResource(R.mipmap.raise_arrow_false);
            holder.loseArrowImg.setImageResource(R.mipmap.lose_arrow_true);
            setCircleSize1(holder.pointCursor,true);
            maxP = 3;
        }
        // Setting the params again makes the view lay out with the changed rules and size.
        holder.pointCursor.setLayoutParams(layoutParam);
    }
    /**
     * Moves the cursor size steps to the left (1 or 2, chosen in onTouchEvent) and lowers maxP by
     * size. The target x is the current x minus unit*size plus dpSize, and the y shift dpSizeY
     * runs together with it over 80 ms.
     */
    private void moveLeft(final int size){
        int dpSize = 0,dpSizeY = 0;
        // Only single steps out of position 3 or 2 add the x10/y10 offset: right-to-middle adds
        // +x10,+y10 and middle-to-left adds −x10,−y10, while a two-step move adds none. For
        // example, with unit 100, x10 10 and x 300, right-to-middle ends at 300−100+10 = 210.
        if(maxP ==3&&size==1){//右往中
            dpSize = (int) context.getResources().getDimension(R.dimen.x10);
            dpSizeY = (int) context.getResources().getDimension(R.dimen.y10);
        }
        if(maxP==2&&size==1){//中往左
            dpSize = -1*(int) context.getResources().getDimension(R.dimen.x10);
            dpSizeY = -1*(int) context.getResources().getDimension(R.dimen.y10);
        }
        // maxP is updated before the animation, so the end callback and the listener both see the
        // new position.
        maxP-=size;
        ObjectAnimator animX = ObjectAnimator.ofFloat(holder.pointCursor, "x",holder.pointCursor.getX(), holder.pointCursor.getX() - unit*size +dpSize);
        ObjectAnimator animY = ObjectAnimator.ofFloat(holder.pointCursor, "y", holder.pointCursor.getY(), holder.pointCursor.getY() + dpSizeY);
        AnimatorSet animator = new AnimatorSet();
        animator.playTogether(animX,animY);
        animator.setDuration(80);
        animator.start();
        // onAnimationStart turns the cursor gray-blue while it moves, and onAnimationEnd applies
        // the colours for the updated maxP.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                holder.pointCursor.setBackgroundResource(R.drawable.grayblue_circle);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                circleBackground();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // The listener hears the new position as the animation begins, not when it ends.
        if(switchListner!=null){
            switchListner.switchPosition(maxP);
        }
        // The cursor takes the large size straight away; circleBackground shrinks it again at the
        // end if the new position is the middle.
        setCircleSize(holder.pointCursor,true);
    }

    /**
     * Recolours the control for maxP: the cursor becomes red (1), yellow (2) or green (3), the
     * label at that position loses its background, and each arrow switches between its _true and
     * _false image. Any other value changes nothing.
     */
    private void circleBackground(){
        switch (maxP){
            case 1:
                holder.pointCursor.setBackgroundResource(R.drawable.red_circle);
                holder.middleTv.setBackgroundResource(R.drawable.grayblue_circle);
                holder.raiseTv.setBackgroundResource(0);
                holder.loseTv.setBackgroundResource(R.drawable.grayblue_circle);
                holder.raiseArrowImg.setImageResource(R.mipmap.raise_arrow_true);
                holder.loseArrowImg.setImageResource(R.mipmap.lose_arrow_false);
                setCircleSize(holder.pointCursor,true);
                break;
            case 2:
                // The middle is the only case that uses the small cursor size.
                holder.pointCursor.setBackgroundResource(R.drawable.yellow_circle);
                holder.middleTv.setBackgroundResource(0);
                holder.raiseTv.setBackgroundResource(R.drawable.grayblue_circle);
                holder.loseTv.setBackgroundResource(R.drawable.grayblue_circle);
                holder.raiseArrowImg.setImageResource(R.mipmap.raise_arrow_false);
                holder.loseArrowImg.setImageResource(R.mipmap.lose_arrow_false);
                setCircleSize(holder.pointCursor,false);
                break;
            case 3:
                holder.pointCursor.setBackgroundResource(R.drawable.green_circle);
                holder.middleTv.setBackgroundResource(R.drawable.grayblue_circle);
                holder.loseTv.setBackgroundResource(0);
                holder.raiseTv.setBackgroundResource(R.drawable.grayblue_circle);
                holder.raiseArrowImg.setImageResource(R.mipmap.raise_arrow_false);
                holder.loseArrowImg.setImageResource(R.mipmap.lose_arrow_true);
                setCircleSize(holder.pointCursor,true);
                break;
        }
    }
    //尺寸：中间为50，两侧选中为70
    private void setCircleSize(TextView view,boolean first){//true 时为大尺寸
        int wid = (int) context.getResources().getDimension(R.dimen.x50);
        int hei = (int) context.getResources().getDimension(R.dimen.y50);
        if(first){
            wid = (int) context.getResources().getDimension(R.dimen.x70);
            hei = (int) context.getResources().getDimension(R.dimen.y70);
        }
        RelativeLayout.LayoutParams rlP = new RelativeLayout.LayoutParams(wid,hei);
        view.setLayoutParams(rlP);
        view.setLayoutParams(rlP);
    }
    /*
    *  滑动到左右两侧的时候必须要设定，否则位置不正确*/
    private void setCircleSize1(TextView view,boolean first){//true 时为大尺寸
        int wid = (int) context.getResources().getDimension(R.dimen.x50);
        int hei = (int) context.getResources().getDimension(R.dimen.y50);
        if(first){
            wid = (int) context.getResources().getDimension(R.dimen.x70);
            hei = (int) context.getResources().getDimension(R.dimen.y70);
        }
        RelativeLayout.LayoutParams rlP = (RelativeLayout.LayoutParams) view.getLayoutParams();
        rlP.width = wid;
        rlP.height = hei;
        view.setLayoutParams(rlP);
    }
    /**
     * Mirror of moveLeft: it adds unit*size to x and raises maxP by size. Left-to-middle adds
     * +x10,+y10 and middle-to-right adds −x10,−y10. For example, with unit 100, x10 10 and x 200,
     * middle-to-right ends at 200+100−10 = 290.
     */
    private void moveRight(final int size){
        int dpSize = 0,dpSizeY = 0;
        if(maxP ==1&&size==1){//左往中
            dpSize = (int) context.getResources().getDimension(R.dimen.x10);
            dpSizeY = (int) context.getResources().getDimension(R.dimen.y10);
        }
        if(maxP==2&&size==1){//中往右
            dpSize = -1*(int) context.getResources().getDimension(R.dimen.x10);
            dpSizeY = -1*(int) context.getResources().getDimension(R.dimen.y10);
        }
        maxP+=size;
        ObjectAnimator animX = ObjectAnimator.ofFloat(holder.pointCursor, "x", holder.pointCursor.getX(),holder.pointCursor.getX() + unit*size + dpSize);
        ObjectAnimator animY = ObjectAnimator.ofFloat(holder.pointCursor, "y", holder.pointCursor.getY(), holder.pointCursor.getY() + dpSizeY);
        //-------------------开始动画---------------------
        AnimatorSet animator = new AnimatorSet();
        animator.playTogether(animX,animY);
        animator.setDuration(80);
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                holder.pointCursor.setBackgroundResource(R.drawable.grayblue_circle);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                circleBackground();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        if(switchListner!=null){
            switchListner.switchPosition(maxP);
        }
        setCircleSize(holder.pointCursor,true);
    }

    /**
     * Inflates the layout without a parent, binds its views and then adds it as a child of this
     * LinearLayout, so holder exists before any touch or position call.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.roompointswitch, null);
        holder = new ViewHolder(view);
        /*点最大宽度/2+加减最小宽度/2*/
        defultUnit = holder.pointCursor.getWidth()/2+holder.loseTv.getWidth()/2;
        addView(view);
    }

    /**
     * Holds the layout's views; the constructor fills the fields through ButterKnife, which fails
     * if any of these ids is missing from the view.
     */
    static class ViewHolder {
        @Bind(R.id.loseTv)
        TextView loseTv;
        @Bind(R.id.pointCursor)
        TextView pointCursor;
        @Bind(R.id.raiseTv)
        TextView raiseTv;
        @Bind(R.id.middleTv)
        ImageView middleTv;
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
