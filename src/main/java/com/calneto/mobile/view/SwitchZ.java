/*
 * Draws a three-position switch (left, middle, right) and changes the selection by touch.
 * onMeasure records the view size. setCircleSize turns a position into the center and radius of
 * its circle, and setCircleColor also picks that position's color; both write into the shared
 * showCircle fields and the paints. onDraw paints the background, the two unselected circles in
 * the normal color, then the selected circle, the arrows, the side labels and the middle image.
 * onTouchEvent tracks a drag of the selected circle, and on finger up picks a position by which
 * third of the width was hit, notifies the listener and redraws.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.calneto.mobile.R;

/**
 * 左中右三段切换开关
 */

public class SwitchZ extends View {
    private Paint bgPaint; //背景
    private Paint arrowPaint; //箭头
    private Paint circlePaint;//设置恒定不变的圆背景
    private Paint moveCirclePaint;//设置可以变化的圆
    private Paint textPaint; //文字
    private Paint imagePaint; //图片

    float downX; //记录手指按下的位置
    float downY;
    float upX; //记录手指起来的位置
    float upY;

    private float viewWidth;
    private float viewHeight;
    private int bgColor = Color.parseColor("#ffffff");
    private int textColor = Color.parseColor("#ffffff");
    private String arrowColor = "#e0e0e0";
    private int normalColor = Color.parseColor("#999999");
    private int leftSelectColor = Color.parseColor("#Ea4a4a");
    private int rightSelectColor = Color.parseColor("#239a1c");
    private int midSelectColor = Color.parseColor("#ffc600");
    /**
     * This gets the field default of normalColor before the constructor reads any attributes, so
     * init gives circlePaint, moveCirclePaint and arrowPaint this default color until
     * setCircleColor recolors them.
     */
    private int circleColor = normalColor;
    /**
     * Read from attribute index 0 and used only as the corner radius of the background rounded
     * rectangle.
     */
    private float circleRadian = 0;

    /**
     * These are shared output of setCircleSize, and each call overwrites them, so their value
     * depends on which position was sized last. After onDraw they hold the selected circle, which
     * ACTION_MOVE relies on.
     */
    private float showCircleX = 0; // 设置渲染的圆的圆心X
    private float showCircleY = 0; // 设置渲染的圆的圆心Y
    private float showCircleRadian = 0; //设置渲染的圆的半径

    private float moveCircleX = 0; // 设置滑动的圆的圆心X
    private float moveCircleY = 0; // 设置滑动的圆的圆心Y
    private float moveCircleRadian = 0; //设置滑动的圆的半径

    private boolean isMove = false; //手指是否在移动的标志 ,如果手指在移动,要把滑动的圆显示出来

    /**
     * Starts at MID and is changed by a finger up, updateSwitchState or switchLeftOn.
     */
    private SWITCHBG switchbg = SWITCHBG.MID;
    /**
     * Set during ACTION_MOVE when the press began outside the selected circle. ACTION_UP then ends
     * the gesture without changing the selection; a tap with no move is never blocked, because
     * ACTION_DOWN clears this flag.
     */
    boolean outsideStart = false; //是否在外部滑动

    SwitchScrollListner switchScrollListner; //滑动时,点击时的监听

    public SwitchZ(Context context) {
        this(context, null);
    }

    public SwitchZ(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by position in switch_style, so reordering that styleable changes
        // which value lands in which field. Each fallback equals the matching field initializer.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.switch_style);
        //半径
        circleRadian = a.getDimension(0, 70);
        //正常时的颜色
        normalColor = a.getColor(2, Color.parseColor("#999999"));
        //左边选中时的颜色
        leftSelectColor = a.getColor(3, Color.parseColor("#Ea4a4a"));
        //中间选中时的颜色
        midSelectColor = a.getColor(4, Color.parseColor("#ffc600"));
        //右边选中时的颜色
        rightSelectColor = a.getColor(5, Color.parseColor("#239a1c"));
        //背景色
        bgColor = a.getColor(1, Color.parseColor("#ffffff"));

        // init must come after the reads because bgPaint takes bgColor only once, when it is
        // created.
        a.recycle();
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.e("onDraw", "onDraw");
        //渲染背景圆角矩形
        canvas.drawRoundRect(new RectF(0, 0, viewWidth, viewHeight), circleRadian, circleRadian, bgPaint);
        // Each call returns at once for the selected position, so two circles in the normal color
        // are drawn here. These calls move the showCircle fields, and setCircleColor below moves
        // them back to the selected position before it is drawn.
        setDefaultCircleBackgroundColor(SWITCHBG.MID, canvas);
        setDefaultCircleBackgroundColor(SWITCHBG.LEFT, canvas);
        setDefaultCircleBackgroundColor(SWITCHBG.RIGHT, canvas);
        setCircleColor(switchbg);
        //渲染圆
        canvas.drawCircle(showCircleX, showCircleY, showCircleRadian, circlePaint);
        //渲染的箭头
        float arrowLeftX = viewWidth / 2 - viewWidth / 2 * 2 / 6;
        // The baseline uses circlePaint's text size, which init never sets, and not the arrow size
        // set on the next line.
        float arrowY = viewHeight / 2 + circlePaint.getTextSize();
        float arrowRightX = viewWidth / 2 + viewWidth / 2 / 5;
        arrowPaint.setTextSize(viewHeight / 3);
        if (switchbg == SWITCHBG.LEFT) { //如果选中的是左边的背景圆,左箭头用选中色,右箭头置灰
            arrowPaint.setColor(leftSelectColor);
            canvas.drawText("<", arrowLeftX, arrowY, arrowPaint);  //渲染箭头的文字
            arrowPaint.setColor(Color.parseColor(arrowColor));
            canvas.drawText(">", arrowRightX, arrowY, arrowPaint);  //渲染箭头的文字
        } else if (switchbg == SWITCHBG.RIGHT) { //如果选中的是右边的背景圆,右箭头用选中色,左箭头置灰
            arrowPaint.setColor(rightSelectColor);
            canvas.drawText(">", arrowRightX, arrowY, arrowPaint);  //渲染箭头的文字
            arrowPaint.setColor(Color.parseColor(arrowColor));
            canvas.drawText("<", arrowLeftX, arrowY, arrowPaint);  //渲染箭头的文字
        } else {
            arrowPaint.setColor(Color.parseColor(arrowColor));
            canvas.drawText("<", arrowLeftX, arrowY, arrowPaint);  //渲染箭头的文字
            canvas.drawText(">", arrowRightX, arrowY, arrowPaint);  //渲染箭头的文字
        }
        //渲染,可变化的圆
        if (isMove) {
            canvas.drawCircle(moveCircleX, moveCircleY, moveCircleRadian, moveCirclePaint);
        }

        //渲染字体
        textPaint.setTextSize(viewHeight / 3);
        float textLeftX = (viewWidth / 3) / 2 - textPaint.getTextSize() / 2; //渲染左边字体的x
        float textY = viewHeight / 2 + textPaint.getTextSize() / 3;  //左右字体的y
        float textRightX = (viewWidth) / 3 * 2 + (viewWidth - viewWidth / 3 * 2) / 2 - textPaint.getTextSize() / 2 ; //渲染右边字体的x
        canvas.drawText("涨", textLeftX, textY, textPaint);
        canvas.drawText("跌", textRightX, textY, textPaint);

        //渲染中间的图片
        Bitmap image = BitmapFactory.decodeResource(getResources(), R.mipmap.point_switch_m);
        canvas.drawBitmap(image, (viewWidth / 2) - (image.getWidth() / 2), (viewHeight / 2) - (image.getHeight() / 2), imagePaint);




    }

    /**
     * Scales with separate x and y factors, so the aspect ratio is not kept: 200 x 100 to 50 x 50
     * gives factors 0.25 and 0.5.
     */
    public static Bitmap zoomImg(Bitmap bm, int newWidth , int newHeight){
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        return newbm;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        Log.e("onMeasure", "onMeasure");
        // Sizes and colors the middle slot whatever is selected; onDraw re-derives both from
        // switchbg before drawing.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // viewWidth and viewHeight are read after super.onMeasure, so they hold this pass's
        // measured size.
        setCircleColor(SWITCHBG.MID);
    }

    /**
     * 设置恒定不变的圆形的背景
     */
    private void setDefaultCircleBackgroundColor(SWITCHBG switchbg, Canvas canvas) {

        // The parameter shadows the field; the selected position is skipped, so its circle is
        // drawn once, in its select color, by onDraw.
        if (this.switchbg == switchbg) return;
        // This also resets the shared circleColor, which holds a select color again only after
        // setCircleColor runs.
        circleColor = normalColor;
        circlePaint.setColor(circleColor);
        switch (switchbg) {
            case LEFT:
                setCircleSize(SWITCHBG.LEFT);
                break;
            case MID:
                setCircleSize(SWITCHBG.MID);
                break;
            case RIGHT:
                setCircleSize(SWITCHBG.RIGHT);
                break;
        }
        canvas.drawCircle(showCircleX, showCircleY, showCircleRadian, circlePaint);
    }

    /**
     * 设置背景圆的颜色
     */
    private void setCircleColor(SWITCHBG switchbg) {
        // Both paints get the color, so a dragged circle shows in the selected position's color.
        switch (switchbg) {
            case LEFT:
                setCircleSize(SWITCHBG.LEFT);
                circleColor = leftSelectColor;
                break;
            case MID:
                setCircleSize(SWITCHBG.MID);
                circleColor = midSelectColor;
                break;
            case RIGHT:
                setCircleSize(SWITCHBG.RIGHT);
                circleColor = rightSelectColor;
                break;
        }

        circlePaint.setColor(circleColor);
        moveCirclePaint.setColor(circleColor);

    }

    /**
     * For 300 x 90: LEFT center (50, 45) radius 30; MID (150, 45) radius 20, two thirds of a side
     * radius; RIGHT (250, 45) radius 30. Before onMeasure sets the size, every value is 0.
     */
    private void setCircleSize(SWITCHBG switchbg) {
        switch (switchbg) {
            case LEFT: //左边的圆
                showCircleX = (viewWidth / 3) / 2;
                showCircleY = viewHeight / 2;
                showCircleRadian = viewHeight / 3;
                break;
            case MID: //中间的圆,比两边的小
                float midCircleRadian = (viewHeight / 3) * 2 / 3;
                showCircleX = viewWidth / 2;
                showCircleY = viewHeight / 2;
                showCircleRadian = midCircleRadian;
                break;
            case RIGHT: //右边的圆
                showCircleX = (viewWidth / 3) * 2 + (viewWidth - viewWidth / 3 * 2) / 2;
                showCircleY = viewHeight / 2;
                showCircleRadian = viewHeight / 3;
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        /*
                左右滑动
         */
        switch (event.getAction()) {
            // The position comes from where the finger lifts, and only if y lies inside the view
            // height. The left third gives LEFT, strictly inside the middle third gives MID, and
            // past two thirds gives RIGHT. With width 300, x 90 is LEFT, x 150 is MID, x 260 is
            // RIGHT, and x 200 matches none, so the selection stays but the view still redraws.
            case MotionEvent.ACTION_UP:
                isMove = false;
                // A drag that began outside the selected circle ends here with no selection
                // change, no listener call and no redraw request.
                if (outsideStart) {
                    return true;

                } else {
                    upX = event.getX();
                    upY = event.getY();
                    outsideStart = false;

                    if ((upX <= (viewWidth / 3)) && (upY <= viewHeight && upY > 0)) {
                        showCircleX = (viewWidth / 3) / 2;
                        showCircleY = viewHeight / 2;
                        showCircleRadian = viewHeight / 3;
                        switchbg = SWITCHBG.LEFT;
                        if (switchScrollListner != null) {
                            switchScrollListner.leftListner();
                        }
                    } else if (upX > viewWidth / 3 && upX < (viewWidth * 2 / 3) && (upY > 0 && upY < viewHeight)) {

                        showCircleX = viewWidth / 2;
                        showCircleY = viewHeight / 2;
                        showCircleRadian = (viewHeight / 3) * 2 / 3;
                        switchbg = SWITCHBG.MID;
                        if (switchScrollListner != null) {
                            switchScrollListner.midListner();
                        }
                    } else if ((upX) > (viewWidth * 2 / 3) && (upX) < (viewWidth * 2) && (upY > 0 && upY < viewHeight)) {

                        showCircleX = (viewWidth / 3) * 2 + (viewWidth - viewWidth / 3 * 2) / 2;
                        showCircleY = viewHeight / 2;
                        showCircleRadian = viewHeight / 3;
                        switchbg = SWITCHBG.RIGHT;
                        if (switchScrollListner != null) {
                            switchScrollListner.rightListner();
                        }
                    }
                    invalidate();
                }

                break;
            case MotionEvent.ACTION_MOVE:
                // A drag counts only if the press began within the selected circle's horizontal
                // span, showCircleX plus or minus showCircleRadian, as left by the last onDraw.
                // With MID at 150 and radius 20, a press at x 120 is outside.
                isMove = true;
                outsideStart = false;
                // upX and upY also track moves, and the next ACTION_DOWN reads them to size the
                // drag circle.
                upX = event.getX();
                upY = event.getY();
                if (downX < showCircleX - showCircleRadian || downX > showCircleX + showCircleRadian) {
                    outsideStart = true;
                    return true;
                }
                // Only x follows the finger; y stays at the mid height set on ACTION_DOWN.
                moveCircleX = event.getX();
                invalidate();
                break;
            case MotionEvent.ACTION_DOWN:
                isMove = false;
                outsideStart = false;
                downX = event.getX();
                downY = event.getY();
                // The radius is taken from upX and upY, which still hold where the previous
                // gesture ended, not this press. With no earlier gesture both are 0, no branch
                // matches and the radius stays 0.
                moveCircleY = viewHeight / 2;
                if (upX <= viewWidth / 3 && upX > 0 && upY <= viewHeight && upY > 0) {
                    moveCircleRadian = viewHeight / 3;
                } else if (upX > viewWidth / 3 && upX < viewWidth * 2 / 3 && upY > 0 && upY < viewHeight) {
                    moveCircleRadian = (viewHeight / 3) * 2 / 3;
                } else if (upX > viewWidth * 2 / 3 && upX < viewWidth && upY > 0 && upY < viewHeight) {
                    moveCircleRadian = viewHeight / 3;
                }

                break;
        }
        // Every event is consumed, including ACTION_DOWN, so the view keeps receiving the moves
        // and the finger up of each gesture.
        return true;
    }


    /**
     * bgPaint and textPaint keep the colors set here, while circlePaint, moveCirclePaint and
     * arrowPaint are recolored during drawing.
     */
    private void init() {
        //初始化背景画笔
        bgPaint = new Paint();
        bgPaint.setColor(bgColor);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setAntiAlias(true);

        //初始化圆的画笔
        circlePaint = new Paint();
        circlePaint.setColor(circleColor);
        circlePaint.setAntiAlias(true);

        //初始化圆的画笔
        moveCirclePaint = new Paint();
        moveCirclePaint.setColor(circleColor);
        moveCirclePaint.setStyle(Paint.Style.FILL);
        moveCirclePaint.setAntiAlias(true);

        //初始化箭头画笔
        arrowPaint = new Paint();
        arrowPaint.setColor(circleColor);
        arrowPaint.setStyle(Paint.Style.FILL);
        Typeface typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        arrowPaint.setTypeface(typeface);
        arrowPaint.setAntiAlias(true);

        //初始化文字画笔
        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(1);
        textPaint.setAntiAlias(true);

        //初始化图片画笔
        imagePaint = new Paint();
        imagePaint.setStyle(Paint.Style.FILL);
        imagePaint.setStrokeWidth(1);
        imagePaint.setAntiAlias(true);
    }

    public enum SWITCHBG {
        LEFT, MID, RIGHT
    }

    /**
     * Called from ACTION_UP after switchbg is updated, once per finger up that lands on a
     * position; never called by updateSwitchState or switchLeftOn.
     */
    public interface SwitchScrollListner {
        void leftListner();

        void midListner();

        void rightListner();
    }

    /**
     * Changes the selection without invalidate, so the change appears at the next redraw, and no
     * listener is called.
     */
    public void switchLeftOn(SWITCHBG switchbg) {
        this.switchbg = switchbg;
    }

    /**
     * Sets the selection from code and redraws at once; the listener is not notified.
     */
    public void updateSwitchState(SWITCHBG switchbg) {
        this.switchbg = switchbg;
        invalidate();
    }

    public void setSwitchScrollListner(SwitchScrollListner switchScrollListner) {
        this.switchScrollListner = switchScrollListner;
    }


}
