/*
 * Draws one month as a grid of square cells, each a seventh of the width. A header row of weekday
 * names comes first, then the days are placed from the weekday of the 1st. The shared month
 * calendar is kept on day 1, so firstColumn and rowCount derive the layout from it, and onMeasure,
 * onDraw and onTouchEvent all use the same cell size. setDatamap swaps the month and the signed
 * days, clears the selection and re-measures, because the row count may change. Taps toggle days
 * in selectedDays, which getSelectedDays returns directly.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 签到日历：画出一个月的日期格（周日开头），已签到的日期画红色圆底；
 * 显示的是本月时今天的日期用红字标出。点击日期可选中（setSelectMore 决定单选还是多选）。
 */
public class CalendarView extends View {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SIGN_COLOR = Color.parseColor("#D94335");

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Calendar month = Calendar.getInstance();
    /**
     * Only whether a key is present matters; the stored Integer values are never read here.
     */
    private SparseArray<Integer> datamap = new SparseArray<Integer>();
    private boolean isCurrentMonth = true;
    private boolean selectMore = false;
    private final List<Integer> selectedDays = new ArrayList<Integer>();
    private float density;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
        month.set(Calendar.DAY_OF_MONTH, 1);
    }

    /**
     * 是否允许选中多个日期
     */
    public void setSelectMore(boolean selectMore) {
        this.selectMore = selectMore;
        if (!selectMore && selectedDays.size() > 1) {
            selectedDays.clear();
        }
        invalidate();
    }

    /**
     * @param datamap        已签到的日期（键为几号）
     * @param date           要显示的月份中的任一天
     * @param isCurrentMonth 是否为本月（本月才标出今天）
     */
    public void setDatamap(SparseArray<Integer> datamap, Date date, boolean isCurrentMonth) {
        this.datamap = datamap == null ? new SparseArray<Integer>() : datamap;
        this.isCurrentMonth = isCurrentMonth;
        month.setTime(date);
        month.set(Calendar.DAY_OF_MONTH, 1);
        selectedDays.clear();
        requestLayout();
        invalidate();
    }

    public List<Integer> getSelectedDays() {
        return selectedDays;
    }

    /**
     * Column of the 1st, from 0 for Sunday to 6 for Saturday, because DAY_OF_WEEK runs from 1 to 7
     * starting on Sunday.
     */
    private int firstColumn() {
        return month.get(Calendar.DAY_OF_WEEK) - 1;
    }

    private int rowCount() {
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Ceiling of (offset + days) / 7. A 31-day month starting on Saturday (offset 6) needs
        // (6+31+6)/7 = 6 rows; a 28-day month starting on Sunday needs (0+28+6)/7 = 4.
        return (firstColumn() + days + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = width / 7;
        // Height is one header row plus the day rows, all square. A 1080px width gives 154px cells
        // and, for 5 day rows, a height of 924px.
        setMeasuredDimension(width, cell * (rowCount() + 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / 7f;
        // Shifts the baseline so the text is vertically centred on the given y.
        float textOffset = -(textPaint.ascent() + textPaint.descent()) / 2;
        textPaint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cell * i + cell / 2, cell / 2 + textOffset, textPaint);
        }
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Only the day number of the real current date is taken; it is highlighted only when
        // isCurrentMonth says the shown month is the current one.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            // Grid index counted from the first day cell. Day 10 in a month starting on Wednesday
            // (offset 3) is index 12, drawn in column 5 of the second day row.
            int index = firstColumn() + day - 1;
            float cx = cell * (index % 7) + cell / 2;
            float cy = cell * (index / 7 + 1) + cell / 2;
            boolean signed = datamap.get(day) != null;
            if (signed) {
                circlePaint.setStyle(Paint.Style.FILL);
                circlePaint.setColor(SIGN_COLOR);
                canvas.drawCircle(cx, cy, cell * 0.38f, circlePaint);
            }
            // The selection ring is slightly larger than the signed fill, so both stay visible on
            // the same day.
            if (selectedDays.contains(day)) {
                circlePaint.setStyle(Paint.Style.STROKE);
                circlePaint.setStrokeWidth(density);
                circlePaint.setColor(SIGN_COLOR);
                canvas.drawCircle(cx, cy, cell * 0.42f, circlePaint);
            }
            if (signed) {
                textPaint.setColor(Color.WHITE);
            } else if (isCurrentMonth && day == today) {
                textPaint.setColor(SIGN_COLOR);
            } else {
                textPaint.setColor(Color.parseColor("#323232"));
            }
            canvas.drawText(String.valueOf(day), cx, cy + textOffset, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Claims the gesture so the matching ACTION_UP arrives here; selection only happens on
        // release.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float cell = getWidth() / 7f;
            // Reverses the drawing layout: subtract the header row, then undo the first-column
            // offset. A tap in column 5 of the second day row with offset 3 gives 1*7+5-3+1 = 10.
            int row = (int) (event.getY() / cell) - 1;
            int col = (int) (event.getX() / cell);
            int day = row * 7 + col - firstColumn() + 1;
            // Rejects taps on the header, past the last column, and on blank leading or trailing
            // cells.
            if (row >= 0 && col < 7 && day >= 1 && day <= month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                // Boxing makes remove use the object overload instead of treating the day as a
                // list index.
                Integer key = day;
                if (selectedDays.contains(key)) {
                    selectedDays.remove(key);
                } else {
                    if (!selectMore) {
                        selectedDays.clear();
                    }
                    selectedDays.add(key);
                }
                invalidate();
                // Click listeners run after the selection has already been updated.
                performClick();
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
