package com.calneto.mobile.activity.fragment;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.litesuits.android.log.Log;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.StockDetailLandActivity;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.model.stock.KLineData;
import com.calneto.mobile.net.request.stock.GetKLineChartRichParam;
import com.calneto.mobile.net.request.stock.GetZhiBiaoChartRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.MyChartHighlighter;
import java.util.ArrayList;

/**
 * Hosts a price chart (chart0) stacked over an indicator chart (chart1). Both charts share one x
 * index space, so a touch on either one must scroll, zoom and highlight the other to the same
 * index.
 */
public class KlineFragment extends BaseFragment2 {

    @Bind(R.id.fragment_kline_chart_0)
    CombinedChart chart0;

    @Bind(R.id.fragment_kline_chart_1)
    CombinedChart chart1;

    @Bind(R.id.button_mo)
    TextView buttonMo;

    @Bind(R.id.button_macd)
    TextView buttonMacd;

    @Bind(R.id.button_kdj)
    TextView buttonKdj;

    @Bind(R.id.button_cdtd)
    TextView buttonCdtd;
    @Bind(R.id.date0)
    TextView date0;

    @Bind(R.id.date1)
    TextView date1;

    @Bind(R.id.button_sgdqs)
    TextView buttonSgdqs;

    @Bind(R.id.button_dkjx)
    TextView buttonDkjx;

    @Bind(R.id.button_boll)
    TextView buttonBoll;

    @Bind(R.id.button_obv)
    TextView buttonObv;

    @Bind(R.id.button_mtm)
    TextView buttonMtm;

    @Bind(R.id.button_trix)
    TextView buttonTrix;

    @Bind(R.id.button_cci)
    TextView buttonCci;

    /**
     * The bars on screen. Index j here matches x index j of both charts and timeZ.get(j), so both
     * lists must be replaced together.
     */
    ArrayList<KLineData.Kline.KlineBean> temp;

    @Bind(R.id.set_ma)
    TextView setMa;

    @Bind(R.id.quota_name)
    TextView quotaName;

    @Bind(R.id.zoom_in)
    View zoomIn;

    @Bind(R.id.zoom_out)
    View zoomOut;

    /**
     * One series table per indicator. Only the table that matches zhiBiaoType is redrawn when the
     * crosshair moves or is cleared.
     */
    ArrayList<ArrayList<String>> MACD;
    ArrayList<ArrayList<String>> KDJ;
    ArrayList<ArrayList<String>> CDTD;
    ArrayList<ArrayList<String>> SGDQS;
    ArrayList<ArrayList<String>> DKJX;
    ArrayList<ArrayList<String>> BOLL;
    ArrayList<ArrayList<String>> OBV;
    ArrayList<ArrayList<String>> MTM;
    ArrayList<ArrayList<String>> TRIX;
    ArrayList<ArrayList<String>> CCI;

    /**
     * Passed unchanged with every setKData call, both for a single bar and when the bar panel is
     * cleared.
     */
    String close;

    /**
     * While hasmore is true, reaching the left edge sets doMore but sends no request for older
     * bars.
     */
    boolean hasmore;
    /**
     * Set the first time the left edge is reached. No shown code clears it, so at most one
     * older-data request goes out until it is reset from outside these listeners.
     */
    boolean doMore;
    /**
     * True while a request for older bars is pending. Both onChartTranslate handlers return at
     * once while it is set.
     */
    boolean isLoadMore;
    /**
     * True from an accepted long press until the finger lifts or the gesture is cancelled. While
     * it is true, move events drag the crosshair instead of panning.
     */
    boolean isLongPressed;
    boolean isMoveing;

    /**
     * Last move position, kept so that a long press can be rejected if the finger has already
     * travelled 5 px or more. A value of 0 means "no move recorded", so a real move at exactly x =
     * 0 or y = 0 is ignored by that test.
     */
    float downX;
    float downY;
    /**
     * Crosshair position. mY is in chart0 pixels and mValueY is the left-axis value at that pixel.
     * They are passed together to chart0.highlightValue so the horizontal line follows the finger
     * instead of snapping to a data value.
     */
    float mValueY;
    float mY;

    MyChartHighlighter chartHighlighter;

    @Bind(R.id.move_left)
    View moveLeft;

    @Bind(R.id.move_right)
    View moveRight;

    /**
     * Stored into currentCountX when an X_ZOOM gesture ends. It is assigned nowhere in this
     * listener code.
     */
    int countX;
    /**
     * Holds the last scaleX reported by onChartScale.
     */
    float x0 = 3;
    /**
     * Used as the number of bars assumed to be visible when computing the left-edge index. For
     * example, if the highest visible index is 100, the left date shows timeZ.get(100 - 77) =
     * timeZ.get(23).
     */
    int currentCountX = 77;

    /**
     * Down time of the last finished drag. A long-press callback with the same down time belongs
     * to that drag and is dropped.
     */
    long downTime;

    public GetZhiBiaoChartRichParam.ZhiBiaoType zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
    GetKLineChartRichParam.FQType fqType = GetKLineChartRichParam.FQType.不复权;
    GetKLineChartRichParam.Type kType = GetKLineChartRichParam.Type.day;

    /**
     * Time labels, one per bar, in the same order as temp. The left and right date labels and the
     * older-data request all read from this list.
     */
    ArrayList<String> timeZ;

    /**
     * True while a crosshair is shown. onActionUp passes !isUpdate2 to setUpdate, so a release
     * that leaves a crosshair on screen does not turn that second flag back on.
     */
    boolean isUpdate2;

    /*====================== init action ======================*/
    // Wires gesture, touch and value-selection listeners so that both charts scroll, zoom and highlight together.
    private void initChartAction() {
        // Listener for gestures that start on the price chart.
        chart0.setOnChartGestureListener(new OnChartGestureListener() {

            // A fling must cover more than 20 px horizontally to change the direction flag.
            // Because minVelocity is 0, any non-zero speed qualifies.
            private int verticalMinDistance = 20;
            private int minVelocity = 0;
            // True after a left-to-right fling, and also at the start. Only when it is true does
            // reaching the left edge trigger a request for older bars.
            private boolean left = true; // 判断是左滑动还是右滑动

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                // The variable one is not used.
                ChartTouchListener.ChartGesture one = ChartTouchListener.ChartGesture.DRAG;
                // Both charts are told to stop decelerating. Otherwise, leftover fling momentum on
                // the other chart would keep moving it after the two were synced.
                try {
                    ((BarLineChartTouchListener) chart1.getOnTouchListener()).stopDeceleration();
                    ((BarLineChartTouchListener) chart0.getOnTouchListener()).stopDeceleration();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // A finished drag records its down time so that a late long-press callback from
                // the same touch is rejected in onChartLongPressed.
                if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG) {
                    downX = 0;
                    downY = 0;
                    downTime = me.getDownTime();
                    if (chart0 != null) {
                        chart0.setDragEnabled(true);
                    }
                    if (chart1 != null) {
                        chart1.setDragEnabled(true);
                    }
                } else if (lastPerformedGesture == ChartTouchListener.ChartGesture.LONG_PRESS) {
                    if (chart0 != null) {
                        chart0.setDragEnabled(true);
                    }
                    if (chart1 != null) {
                        chart1.setDragEnabled(true);
                    }
                } else if (lastPerformedGesture == ChartTouchListener.ChartGesture.X_ZOOM) {
                    currentCountX = countX;
                }
                // Every gesture end refreshes the enabled or disabled look of the four navigation
                // buttons, based on chart0 only.
                isMoveing = false;
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).setScrollable(true);
                }
                // The left arrow shows its "at edge" image when the first bar is visible. The
                // right arrow does the same when the last bar is visible.
                if (chart0.getLowestVisibleXIndex() == 0) {
                    moveLeft.setBackgroundResource(R.mipmap.move_left1);
                } else {
                    moveLeft.setBackgroundResource(R.mipmap.move_left);
                }
                if (chart0.getHighestVisibleXIndex() == chart0.getXValCount() - 1) {
                    moveRight.setBackgroundResource(R.mipmap.move_right1);
                } else {
                    moveRight.setBackgroundResource(R.mipmap.move_right);
                }
                // The zoom-in image shows the limit state at the minimum x scale. The zoom-out
                // image shows it at the maximum.
                if (chart0.getScaleX() <= chart0.getViewPortHandler().getMinScaleX()) {
                    zoomIn.setBackgroundResource(R.mipmap.zoom_in1);
                } else {
                    zoomIn.setBackgroundResource(R.mipmap.zoom_in);
                }
                if (chart0.getScaleX() >= chart0.getViewPortHandler().getMaxScaleX()) {
                    zoomOut.setBackgroundResource(R.mipmap.zoom_out1);
                } else {
                    zoomOut.setBackgroundResource(R.mipmap.zoom_out);
                }
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

                // Long presses are ignored while isMoveing is set.
                if (isMoveing)
                    return;

                // The same down time as the drag that just ended means this press is the tail of
                // that drag, not a new hold. The stored time is cleared so that only this one
                // callback is dropped.
                if (downTime == me.getDownTime()) {
                    downTime = 0;
                    return;
                }
                // A finger that has moved 5 px or more since the last move event is panning, not
                // holding. Each test clears its own coordinate after rejecting, so the next press
                // is judged fresh.
                if (downX != 0 && Math.abs(me.getX() - downX) >= 5) {
                    downX = 0;
                    return;
                }
                if (downY != 0 && Math.abs(me.getY() - downY) >= 5) {
                    downY = 0;
                    return;
                }

                // The bar under the finger, computed once and used for every chart and label
                // below.
                int j = chartHighlighter.getXIndex(me.getX());

                mY = me.getY();
                mValueY = chart0.getYValueByTouchPoint(me.getX(), me.getY(), YAxis.AxisDependency.LEFT);
                // Both charts must have data, and j must be a valid index into temp. Otherwise the
                // crosshair and labels are left untouched. j itself is not checked against
                // negative values.
                if (chart0 != null && chart0.getData() != null && temp != null && temp.size() != 0 && temp.size() - 1 >= j) {
                } else {
                    return;
                }
                if (chart1 != null && chart1.getData() != null && temp != null && temp.size() != 0 && temp.size() - 1 >= j) {
                } else {
                    return;
                }

                // Any exception from the bar panel or timeZ lookup is swallowed, so a missing time
                // label does not stop the crosshair from being drawn.
                if (mActivity instanceof StockDetailActivity) {
                    if (temp != null) {
                        try {
                            String time = timeZ.get(j);
                            ((StockDetailActivity) mActivity).setKData(temp.get(j), close, time);
                        } catch (Exception e) {
                        }
                    }
                } else {
                    if (temp != null) {
                        try {
                            String time = timeZ.get(j);
                            ((StockDetailLandActivity) mActivity).setKData(temp.get(j), close, time);
                        } catch (Exception e) {
                        }
                    }
                }
                // The indicator label for bar j is refreshed to match whichever indicator chart1
                // is showing.
                if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                    setMOL(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
                    setMacd(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
                    setKDJ(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
                    setCDTD(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
                    setSGDQS(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
                    setDKJX(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
                    setBOLL(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
                    setOBV(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
                    setMTM(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
                    setTRIX(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
                    setCCI(j);
                }
                setMa(j);
                // Drag is turned off on both charts so that moving the held finger slides the
                // crosshair instead of panning. onChartGestureEnd turns it back on.
                chart0.setDragEnabled(false);
                chart1.setDragEnabled(false);
                isLongPressed = true;
                // Touch mode 0 ends any gesture the chart listener had started, so this touch is
                // no longer treated as a drag or zoom.
                chart0.getOnTouchListener().setTouchMode(0);
                chart1.getOnTouchListener().setTouchMode(0);
                // chart0 gets the finger's y so its horizontal line follows the touch. chart1 only
                // gets an x index.
                chart0.highlightValue(j, mY, mValueY, 0);
                chart1.highlightValue(j, 0);
                isUpdate2 = true;
                // Live updates are paused while a crosshair is shown. onActionUp turns them back
                // on.
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).setUpdate(false, false);
                } else {
                    ((StockDetailLandActivity) mActivity).setUpdate(false, false);
                }
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                // A tap that does not follow a long press means no crosshair is showing, so
                // isUpdate2 is cleared.
                if (!isLongPressed) {
                    isUpdate2 = false;
                }
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
                // me1 to me2 going right-to-left means a leftward fling (left = false). The
                // opposite direction sets left = true.
                if (me1.getX() - me2.getX() > verticalMinDistance && Math.abs(velocityX) > minVelocity) {
                    left = false;
                } else if (me2.getX() - me1.getX() > verticalMinDistance && Math.abs(velocityX) > minVelocity) {
                    left = true;
                }
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                try {
                    // At either scale limit the handler returns before syncing chart1, so chart1
                    // keeps the matrix from the previous scale step.
                    if (chart0.getViewPortHandler().getScaleX() >= chart0.getViewPortHandler().getMaxScaleX()) {
                        return;
                    }
                    if (chart0.getViewPortHandler().getScaleX() <= chart0.getViewPortHandler().getMinScaleX()) {
                        return;
                    }

                    x0 = scaleX;
                    // The right date label shows the highest visible bar. A negative index is
                    // clamped to 0, and an index past the end of timeZ skips the label.
                    int j = chart0.getHighestVisibleXIndex();
                    if (j < 0) {
                        j = 0;
                    }
                    if (timeZ != null && timeZ.size() > 0) {
                        if (timeZ.size() - 1 >= j) {
                            date1.setText(transMinKlineDate(timeZ.get(j)));
                        }
                    }
                    if (timeZ != null && timeZ.size() > 0) {
                        // The left date label shows the lowest visible bar, clamped at 0.
                        j = chart0.getLowestVisibleXIndex();
                        if (j <= 0) {
                            j = 0;
                        }
                        date0.setText(transMinKlineDate(timeZ.get(j)));
                    }
                    // Only the x scale and x translation are copied from chart0's touch matrix
                    // into chart1's. This keeps the bars aligned while leaving chart1's own y
                    // scale and y offset alone.
                    final float[] chart0Data = new float[9];
                    final float[] chart1Data = new float[9];
                    Matrix matrix = chart0.getViewPortHandler().getMatrixTouch();
                    matrix.getValues(chart0Data);
                    if (chart1.getVisibility() == View.VISIBLE) {
                        matrix = chart1.getViewPortHandler().getMatrixTouch();
                        matrix.getValues(chart1Data);
                        chart1Data[Matrix.MSCALE_X] = chart0Data[Matrix.MSCALE_X];
                        chart1Data[Matrix.MTRANS_X] = chart0Data[Matrix.MTRANS_X];
                        matrix.setValues(chart1Data);
                        // Passing true makes chart1 redraw right away.
                        chart1.getViewPortHandler().refresh(matrix, chart1, true);
                    }
                    // The zoom images are updated here as well, so they already reflect the limit
                    // state during the pinch.
                    if (chart0.getScaleX() <= chart0.getViewPortHandler().getMinScaleX()) {
                        zoomIn.setBackgroundResource(R.mipmap.zoom_in1);
                        return;
                    }
                    zoomIn.setBackgroundResource(R.mipmap.zoom_in);
                    if (chart0.getScaleX() >= chart0.getViewPortHandler().getMaxScaleX()) {
                        zoomOut.setBackgroundResource(R.mipmap.zoom_out1);
                        return;
                    }
                    zoomOut.setBackgroundResource(R.mipmap.zoom_out);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

                // While older bars are loading, panning does not update the date labels or sync
                // the matrices.
                if (isLoadMore)
                    return;

                // An empty label list means no data has been set yet.
                if (timeZ.size() == 0)
                    return;

                int j = chart0.getHighestVisibleXIndex();
                if (j < 0) {
                    return;
                }
                // The left-edge index is estimated from the right edge minus currentCountX,
                // floored at 0. For example, j = 60 with currentCountX = 77 gives m = 0, which
                // counts as reaching the oldest loaded bar.
                int m = j - currentCountX;
                if (m <= 0) {
                    m = 0;
                }

                // The older-data request fires only at the left edge, only once per doMore cycle,
                // and only after a left-to-right fling.
                if (m == 0 && !doMore && left) {
                    doMore = true;
                    ((BarLineChartTouchListener) chart1.getOnTouchListener()).stopDeceleration();
                    ((BarLineChartTouchListener) chart0.getOnTouchListener()).stopDeceleration();

                    // The earliest loaded time, timeZ.get(0), is passed as the anchor for fetching
                    // older bars, together with "400". isLoadMore blocks further pans until the
                    // result arrives.
                    if (!hasmore) {
                        isLoadMore = true;
                        if (mActivity instanceof StockDetailActivity) {
                            ((StockDetailActivity) mActivity).init(kType, 3600000L, timeZ.get(0), "400", fqType);
                        } else {
                            ((StockDetailLandActivity) mActivity).init(kType, 3600000L, timeZ.get(0), "400", fqType);
                        }
                    }
                } else {
                    // Away from the edge, pans only refresh the two date labels.
                    if (m >= 0 && timeZ.size() - 1 >= m) {
                        date0.setText(transMinKlineDate(timeZ.get(m)));
                    }
                    if (j >= 0) {
                        date1.setText(transMinKlineDate(timeZ.get(j)));
                    }
                }



                // chart1 follows chart0's x scale and x translation on every pan step, even at the
                // left edge.
                final float[] chart0Data = new float[9];
                final float[] chart1Data = new float[9];
                Matrix matrix = chart0.getViewPortHandler().getMatrixTouch();
                matrix.getValues(chart0Data);
                if (chart1.getVisibility() == View.VISIBLE) {
                    matrix = chart1.getViewPortHandler().getMatrixTouch();
                    matrix.getValues(chart1Data);
                    chart1Data[Matrix.MSCALE_X] = chart0Data[Matrix.MSCALE_X];
                    chart1Data[Matrix.MTRANS_X] = chart0Data[Matrix.MTRANS_X];
                    matrix.setValues(chart1Data);
                    chart1.getViewPortHandler().refresh(matrix, chart1, true);
                }
                if (j == timeZ.size() - 1) {
                    return;
                }


            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
            }

        });
        // Listener for gestures that start on the indicator chart. It mirrors chart0's listener
        // but, in each sync, drives chart0 from chart1.
        chart1.setOnChartGestureListener(new OnChartGestureListener() {

            private int verticalMinDistance = 20;
            private int minVelocity = 0;
            // This left flag is never changed here, because this listener's onChartFling is empty.
            // So it stays true, and a pan that starts on chart1 can request older bars without a
            // prior fling.
            private boolean left = true; // 判断是左滑动还是右滑动

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                try {
                    ((BarLineChartTouchListener) chart1.getOnTouchListener()).stopDeceleration();
                    ((BarLineChartTouchListener) chart0.getOnTouchListener()).stopDeceleration();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // Unlike chart0's handler, this one does not clear downY and does not update
                // currentCountX after a zoom.
                if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG) {
                    downX = 0;
                    downTime = me.getDownTime();
                    if (chart0 != null) {
                        chart0.setDragEnabled(true);
                    }
                    if (chart1 != null) {
                        chart1.setDragEnabled(true);
                    }
                } else if (lastPerformedGesture == ChartTouchListener.ChartGesture.LONG_PRESS) {
                    if (chart0 != null) {
                        chart0.setDragEnabled(true);
                    }
                    if (chart1 != null) {
                        chart1.setDragEnabled(true);
                    }
                }
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).setScrollable(true);
                }
                if (chart0.getLowestVisibleXIndex() == 0) {
                    moveLeft.setBackgroundResource(R.mipmap.move_left1);
                } else {
                    moveLeft.setBackgroundResource(R.mipmap.move_left);
                }
                if (chart0.getHighestVisibleXIndex() == chart0.getXValCount() - 1) {
                    moveRight.setBackgroundResource(R.mipmap.move_right1);
                } else {
                    moveRight.setBackgroundResource(R.mipmap.move_right);
                }
                if (chart0.getScaleX() <= chart0.getViewPortHandler().getMinScaleX()) {
                    zoomIn.setBackgroundResource(R.mipmap.zoom_in1);
                } else {
                    zoomIn.setBackgroundResource(R.mipmap.zoom_in);
                }
                if (chart0.getScaleX() >= chart0.getViewPortHandler().getMaxScaleX()) {
                    zoomOut.setBackgroundResource(R.mipmap.zoom_out1);
                } else {
                    zoomOut.setBackgroundResource(R.mipmap.zoom_out);
                }
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

                // Same drag-tail and 5 px move filters as chart0's handler. This one has no downY
                // test and no isMoveing test.
                if (downTime == me.getDownTime()) {
                    downTime = 0;
                    return;
                }
                if (downX != 0 && Math.abs(me.getX() - downX) >= 5) {
                    downX = 0;
                    return;
                }

                int j = chartHighlighter.getXIndex(me.getX());

                // Converts the touch y on chart1 into chart0 pixel space by adding chart0's
                // content height and the R.dimen.y30 gap above chart1. For example, a content
                // height of 600 px, a 30 px gap and y = 40 give mY = 670, which is below chart0's
                // content. mValueY is then read by extending chart0's left axis past its bottom.
                mY = chart0.getViewPortHandler().getContentRect().height() + getResources().getDimension(R.dimen.y30) + me.getY();
                mValueY = chart0.getYValueByTouchPoint(me.getX(), mY, YAxis.AxisDependency.LEFT);

                if (chart0 != null && chart0.getData() != null && temp != null && temp.size() != 0 && temp.size() - 1 >= j) {
                } else {
                    return;
                }
                if (chart1 != null && chart1.getData() != null && temp != null && temp.size() != 0 && temp.size() - 1 >= j) {
                } else {
                    return;
                }

                if (mActivity instanceof StockDetailActivity) {
                    if (temp != null) {
                        try {
                            String time = timeZ.get(j);
                            ((StockDetailActivity) mActivity).setKData(temp.get(j), close, time);
                        } catch (Exception e) {
                        }
                    }
                } else {
                    if (temp != null) {
                        try {
                            String time = timeZ.get(j);
                            ((StockDetailLandActivity) mActivity).setKData(temp.get(j), close, time);
                        } catch (Exception e) {
                        }
                    }
                }
                if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                    setMOL(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
                    setMacd(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
                    setKDJ(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
                    setCDTD(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
                    setSGDQS(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
                    setDKJX(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
                    setBOLL(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
                    setOBV(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
                    setMTM(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
                    setTRIX(j);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
                    setCCI(j);
                }
                setMa(j);
                chart0.setDragEnabled(false);
                chart1.setDragEnabled(false);
                isLongPressed = true;
                chart0.getOnTouchListener().setTouchMode(0);
                chart1.getOnTouchListener().setTouchMode(0);
                // chart0 is highlighted at the converted y, so its horizontal line is placed at
                // the translated position rather than at a data value.
                chart0.highlightValue(j, mY, mValueY, 0);
                chart1.highlightValue(j, 0);
                isUpdate2 = true;
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).setUpdate(false, false);
                } else {
                    ((StockDetailLandActivity) mActivity).setUpdate(false, false);
                }
            }

            // A tap on the indicator chart clears both crosshairs and then moves to the next
            // indicator in this fixed cycle: TVOL, MACD, KDJ, CDTD, SGDQS, DKJX, BOLL, OBV, MTM,
            // TRIX, CCI, and back to TVOL.
            @Override
            public void onChartSingleTapped(MotionEvent me) {
                chart0.highlightValue(-1, -1);
                chart1.highlightValue(-1, -1);
                isUpdate2 = false;
                // Returning to TVOL rebuilds chart1 with setChart1Data from the bar list. Every
                // other step goes through setZhiBiaoData.
                if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
                    setChart1Data(temp, timeZ);
                    quotaName.setText("成交量");
                    setMOL(temp);
                    // The active indicator's label gets the highlight color. All the others get
                    // the muted color for the current background, which is why each branch sets
                    // all eleven labels.
                    if (CalneToCommon.isStockBgDark()) {
                        buttonMo.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    } else {
                        buttonMo.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                    }
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.MACD;
                    quotaName.setText("MACD");
                    setZhiBiaoData(temp, timeZ);
                    setMacd(MACD);
                    if (CalneToCommon.isStockBgDark()) {
                        buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMacd.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    } else {
                        buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMacd.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                    }
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ;
                    quotaName.setText("KDJ");
                    setZhiBiaoData(temp, timeZ);
                    setKDJ(KDJ);
                    if (CalneToCommon.isStockBgDark()) {
                        buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonKdj.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    } else {
                        buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonKdj.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                    }
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD;
                    quotaName.setText("股机1");
                    setZhiBiaoData(temp, timeZ);
                    setCDTD(CDTD);
                    if (CalneToCommon.isStockBgDark()) {
                        buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    } else {
                        buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                    }
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS;
                    quotaName.setText("股机2");
                    setZhiBiaoData(temp, timeZ);
                    setSGDQS(SGDQS);
                    if (CalneToCommon.isStockBgDark()) {
                        buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    } else {
                        buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                    }
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX;
                    quotaName.setText("股机3");
                    setZhiBiaoData(temp, timeZ);
                    setDKJX(DKJX);
                    if (CalneToCommon.isStockBgDark()) {
                        buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    } else {
                        buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                    }
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL;
                    quotaName.setText("BOLL");
                    setZhiBiaoData(temp, timeZ);
                    setBOLL(BOLL);
                    if (CalneToCommon.isStockBgDark()) {
                        buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonBoll.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    } else {
                        buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonBoll.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                    }
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.OBV;
                    quotaName.setText("OBV");
                    setZhiBiaoData(temp, timeZ);
                    setOBV(OBV);
                    if (CalneToCommon.isStockBgDark()) {
                        buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonObv.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    } else {
                        buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonObv.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                    }
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.MTM;
                    quotaName.setText("MTM");
                    setZhiBiaoData(temp, timeZ);
                    setMTM(MTM);
                    if (CalneToCommon.isStockBgDark()) {
                        buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMtm.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    } else {
                        buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMtm.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                    }
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX;
                    quotaName.setText("TRIX");
                    setZhiBiaoData(temp, timeZ);
                    setTRIX(TRIX);
                    if (CalneToCommon.isStockBgDark()) {
                        buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonTrix.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    } else {
                        buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonTrix.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                    }
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.CCI;
                    quotaName.setText("CCI");
                    setZhiBiaoData(temp, timeZ);
                    setCCI(CCI);
                    if (CalneToCommon.isStockBgDark()) {
                        buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCci.setTextColor(getResources().getColor(R.color.home_ask_blue));
                    } else {
                        buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCci.setTextColor(getResources().getColor(R.color.home_ask_blue));
                    }
                }
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX,
                                     float velocityY) {
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                // As in chart0's handler, the sync is skipped at either scale limit. Here the
                // limits are read from chart1's own viewport.
                if (chart1.getViewPortHandler().getScaleX() >= chart1.getViewPortHandler().getMaxScaleX()) {
                    return;
                }
                if (chart1.getViewPortHandler().getScaleX() <= chart1.getViewPortHandler().getMinScaleX()) {
                    return;
                }
                x0 = scaleX;
                // No negative clamp is applied to the right-edge index in this handler. That index
                // is used only after checking that it is not past the end of timeZ.
                int j = chart0.getHighestVisibleXIndex();

                if (timeZ != null && timeZ.size() > 0) {
                    if (timeZ.size() - 1 >= j) {
                        date1.setText(transMinKlineDate(timeZ.get(j)));
                    }
                }
                if (timeZ != null && timeZ.size() > 0) {
                    j = chart0.getLowestVisibleXIndex();
                    if (j <= 0) {
                        j = 0;
                    }
                    date0.setText(transMinKlineDate(timeZ.get(j)));
                }
                // Despite the names, chart0Data holds chart1's matrix values and chart1Data holds
                // chart0's. chart1's x scale and x translation are copied into chart0, and
                // chart0's y values are kept.
                final float[] chart0Data = new float[9];
                final float[] chart1Data = new float[9];
                Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();
                matrix.getValues(chart0Data);
                if (chart0.getVisibility() == View.VISIBLE) {
                    matrix = chart0.getViewPortHandler().getMatrixTouch();
                    matrix.getValues(chart1Data);
                    chart1Data[Matrix.MSCALE_X] = chart0Data[Matrix.MSCALE_X];
                    chart1Data[Matrix.MTRANS_X] = chart0Data[Matrix.MTRANS_X];
                    matrix.setValues(chart1Data);
                    chart0.getViewPortHandler().refresh(matrix, chart0, true);
                }
                // The zoom images are always judged from chart0's scale. After the copy above,
                // chart0 has the same scale as chart1.
                if (chart0.getScaleX() <= chart0.getViewPortHandler().getMinScaleX()) {
                    zoomIn.setBackgroundResource(R.mipmap.zoom_in1);
                    return;
                }
                zoomIn.setBackgroundResource(R.mipmap.zoom_in);
                if (chart0.getScaleX() >= chart0.getViewPortHandler().getMaxScaleX()) {
                    zoomOut.setBackgroundResource(R.mipmap.zoom_out1);
                    return;
                }
                zoomOut.setBackgroundResource(R.mipmap.zoom_out);
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                // Same edge detection and older-data request as chart0's pan. Because left stays
                // true on this chart, only doMore and hasmore limit the request.
                if (isLoadMore)
                    return;
                if (timeZ.size() == 0)
                    return;
                int j = chart0.getHighestVisibleXIndex();
                if (j < 0) {
                    return;
                }
                int m = j - currentCountX;
                if (m <= 0) {
                    m = 0;
                }

                if (m == 0 && !doMore && left) {
                    doMore = true;
                    ((BarLineChartTouchListener) chart0.getOnTouchListener()).stopDeceleration();
                    ((BarLineChartTouchListener) chart1.getOnTouchListener()).stopDeceleration();
                    if (!hasmore) {
                        isLoadMore = true;
                        if (mActivity instanceof StockDetailActivity) {
                            ((StockDetailActivity) mActivity).init(kType, 3600000L, timeZ.get(0), "400", fqType);
                        } else {
                            ((StockDetailLandActivity) mActivity).init(kType, 3600000L, timeZ.get(0), "400", fqType);
                        }
                    }
                } else {
                    if (j >= 0) {
                        date1.setText(transMinKlineDate(timeZ.get(j)));
                    }
                    if (m >= 0 && timeZ.size() - 1 >= m) {
                        date0.setText(transMinKlineDate(timeZ.get(m)));
                    }
                }
                // chart1 drives chart0 here, the reverse of chart0's pan handler.
                final float[] chart0Data = new float[9];
                final float[] chart1Data = new float[9];
                Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();
                matrix.getValues(chart0Data);
                if (chart0.getVisibility() == View.VISIBLE) {
                    matrix = chart0.getViewPortHandler().getMatrixTouch();
                    matrix.getValues(chart1Data);
                    chart1Data[Matrix.MSCALE_X] = chart0Data[Matrix.MSCALE_X];
                    chart1Data[Matrix.MTRANS_X] = chart0Data[Matrix.MTRANS_X];
                    matrix.setValues(chart1Data);
                    chart0.getViewPortHandler().refresh(matrix, chart0, true);
                }
                if (j == timeZ.size() - 1) {
                    return;
                }

            }

        });
//        chart0
        chart0.getOnTouchListener().setKline(true);
        // Raw touch hooks on chart0. They run alongside the gesture callbacks and decide between
        // crosshair mode and normal scrolling.
        chart0.getOnTouchListener().setCalnetoTouchLisenter(new ChartTouchListener.IOnCalnetoTouchLisenter() {
            @Override
            public void onActionUp(float x, float y) {
                if (isLongPressed) {
                    isLongPressed = false;
                }
                // Long click is turned off during a move and back on at release, so the next touch
                // can start a long press again.
                chart0.setLongClickable(true);
                Log.d("onActionUp", "true");
                // Updates resume on release. The second flag stays off if a crosshair is still
                // drawn (isUpdate2 true).
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).setScrollable(true);
                    ((StockDetailActivity) mActivity).setUpdate(true, !isUpdate2);
                } else {
                    ((StockDetailLandActivity) mActivity).setUpdate(true, !isUpdate2);
                }
            }

            @Override
            public void onActionDown(float x, float y) {
                Log.d("onActionDown", "true");

                // A new touch while a crosshair is active keeps updates paused and leaves the
                // highlight in place.
                if (isLongPressed) {
                    if (chart0 != null && chart0.getData() != null && temp != null && temp.size() != 0) {
                    } else {
                        return;
                    }
                    if (chart1 != null && chart1.getData() != null && temp != null && temp.size() != 0) {
                    } else {
                        return;
                    }
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).setUpdate(false, false);
                    } else {
                        ((StockDetailLandActivity) mActivity).setUpdate(false, false);
                    }
                } else {
                    // A new touch without a crosshair clears both highlights, resumes updates and
                    // stops the host from scrolling, so the chart owns this touch.
                    if (chart0 != null && chart0.getData() != null && temp != null && temp.size() != 0) {
                    } else {
                        return;
                    }
                    if (chart1 != null && chart1.getData() != null && temp != null && temp.size() != 0) {
                    } else {
                        return;
                    }
                    chart0.highlightValue(-1, -1);
                    chart1.highlightValue(-1, -1);
                    isUpdate2 = false;
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).setUpdate(true, true);
                        ((StockDetailActivity) mActivity).setScrollable(false);
                    } else {
                        ((StockDetailLandActivity) mActivity).setUpdate(true, true);
                    }
                    // With the highlight gone, the indicator and MA labels return to their
                    // full-series form, and the bar panel is cleared with a null bar.
                    if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                        setMOL(temp);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
                        setMacd(MACD);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
                        setKDJ(KDJ);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
                        setCDTD(CDTD);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
                        setSGDQS(SGDQS);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
                        setDKJX(DKJX);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
                        setBOLL(BOLL);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
                        setOBV(OBV);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
                        setMTM(MTM);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
                        setTRIX(TRIX);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
                        setCCI(CCI);
                    }
                    setMa(temp);
                    if (mActivity instanceof StockDetailActivity) {
                        if (temp != null) {
                            try {
                                ((StockDetailActivity) mActivity).setKData(null, close, "");
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        if (temp != null) {
                            try {
                                ((StockDetailLandActivity) mActivity).setKData(null, close, "");
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }

            @Override
            public void onActionMove(float x, float y) {
                // Every move records its position, which onChartLongPressed uses to reject presses
                // that travelled 5 px or more.
                downY = y;
                downX = x;
                Log.d("onActionMove", "true");
                // Long clicks are disabled once the finger moves, so panning cannot turn into a
                // long press.
                chart0.setLongClickable(false);
                if (isLongPressed) {
                    int j = chartHighlighter.getXIndex(x);
                    // If no highlight exists at this point, the crosshair stays where it is.
                    Highlight highlight = chartHighlighter.getHighlight(x, y);
                    if (highlight == null) {
                        return;
                    }
                    mY = y;
                    mValueY = chart0.getYValueByTouchPoint(x, y, YAxis.AxisDependency.LEFT);
                    // The crosshair follows the finger directly in chart0 coordinates. The labels
                    // and bar panel are updated through onValueSelected, not here.
                    chart0.highlightValue(j, mY, mValueY, 0);
                    chart1.highlightValue(j, 0);
                    isUpdate2 = true;
                } else {
                    // A move without a crosshair resets the labels and highlights on every move
                    // event, the same way onActionDown does.
                    if (chart0 != null && chart0.getData() != null && temp != null && temp.size() != 0) {
                    } else {
                        return;
                    }
                    if (chart1 != null && chart1.getData() != null && temp != null && temp.size() != 0) {
                    } else {
                        return;
                    }
                    chart0.highlightValue(-1, -1);
                    chart1.highlightValue(-1, -1);
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).setUpdate(true, true);
                        ((StockDetailActivity) mActivity).setScrollable(false);
                    } else {
                        ((StockDetailLandActivity) mActivity).setUpdate(true, true);
                    }
                    if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                        setMOL(temp);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
                        setMacd(MACD);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
                        setKDJ(KDJ);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
                        setCDTD(CDTD);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
                        setSGDQS(SGDQS);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
                        setDKJX(DKJX);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
                        setBOLL(BOLL);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
                        setOBV(OBV);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
                        setMTM(MTM);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
                        setTRIX(TRIX);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
                        setCCI(CCI);
                    }
                    setMa(temp);
                    if (mActivity instanceof StockDetailActivity) {
                        if (temp != null) {
                            try {
                                ((StockDetailActivity) mActivity).setKData(null, close, "");
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        if (temp != null) {
                            try {
                                ((StockDetailLandActivity) mActivity).setKData(null, close, "");
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }

            @Override
            public void onActionCancel(float x, float y) {
                downY = y;
                downX = x;
                // A cancelled touch during a crosshair removes it but leaves isUpdate2 true, so
                // the next onActionUp keeps the second update flag off.
                if (isLongPressed) {
                    chart0.highlightValue(-1, -1);
                    chart1.highlightValue(-1, -1);
                    isLongPressed = false;
                    isUpdate2 = true;
                } else {
                    isUpdate2 = false;
                }
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).setScrollable(false);
                }
            }
        });
//        chart1
        chart1.getOnTouchListener().setCalnetoTouchLisenter(new ChartTouchListener.IOnCalnetoTouchLisenter() {
            @Override
            public void onActionUp(float x, float y) {
                if (isLongPressed) {
                    isLongPressed = false;
                }
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).setUpdate(true, !isUpdate2);
                } else {
                    ((StockDetailLandActivity) mActivity).setUpdate(true, !isUpdate2);
                }
            }

            @Override
            public void onActionDown(float x, float y) {
                // A new touch on chart1 with the crosshair active jumps both highlights to the
                // touched index without a y position. Both charts then draw at the data value
                // instead of at the finger.
                if (isLongPressed) {
                    int j = chartHighlighter.getXIndex(x);
                    if (chart0 != null && chart0.getData() != null && temp != null && temp.size() != 0) {
                    } else {
                        return;
                    }
                    if (chart1 != null && chart1.getData() != null && temp != null && temp.size() != 0) {
                    } else {
                        return;
                    }
                    chart0.highlightValue(j, 0);
                    chart1.highlightValue(j, 0);
                    isUpdate2 = true;
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).setUpdate(false, false);
                    } else {
                        ((StockDetailLandActivity) mActivity).setUpdate(false, false);
                    }
                } else {
                    if (chart0 != null && chart0.getData() != null && temp != null && temp.size() != 0) {
                    } else {
                        return;
                    }
                    if (chart1 != null && chart1.getData() != null && temp != null && temp.size() != 0) {
                    } else {
                        return;
                    }
                    chart0.highlightValue(-1, -1);
                    chart1.highlightValue(-1, -1);
                    isUpdate2 = false;
                    // This test can never pass, because this branch only runs when isLongPressed
                    // is already false.
                    if (isLongPressed) {
                        isLongPressed = false;
                    }
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).setUpdate(true, true);
                    } else {
                        ((StockDetailLandActivity) mActivity).setUpdate(true, true);
                    }
                    if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                        setMOL(temp);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
                        setMacd(MACD);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
                        setKDJ(KDJ);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
                        setCDTD(CDTD);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
                        setSGDQS(SGDQS);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
                        setDKJX(DKJX);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
                        setBOLL(BOLL);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
                        setOBV(OBV);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
                        setMTM(MTM);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
                        setTRIX(TRIX);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
                        setCCI(CCI);
                    }
                    setMa(temp);
                    if (mActivity instanceof StockDetailActivity) {
                        if (temp != null) {
                            try {
                                ((StockDetailActivity) mActivity).setKData(null, close, "");
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        if (temp != null) {
                            try {
                                ((StockDetailLandActivity) mActivity).setKData(null, close, "");
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }

            @Override
            public void onActionMove(float x, float y) {
                downY = y;
                downX = x;
                if (isLongPressed) {
                    int j = chartHighlighter.getXIndex(x);
                    Highlight highlight = chartHighlighter.getHighlight(x, y);
                    if (highlight == null) {
                        return;
                    }

                    // The same chart1-to-chart0 y conversion as in chart1's long press (content
                    // height + y30 gap + y), so the horizontal line stays continuous across the
                    // two charts.
                    mY = chart0.getViewPortHandler().getContentRect().height() + getResources().getDimension(R.dimen.y30) + y;
                    mValueY = chart0.getYValueByTouchPoint(x, mY, YAxis.AxisDependency.LEFT);

                    chart0.highlightValue(j, mY, mValueY, 0);
                    chart1.highlightValue(j, 0);
                    isUpdate2 = true;
                } else {
                    if (chart0 != null && chart0.getData() != null && temp != null && temp.size() != 0) {
                    } else {
                        return;
                    }
                    if (chart1 != null && chart1.getData() != null && temp != null && temp.size() != 0) {
                    } else {
                        return;
                    }
                    chart0.highlightValue(-1, -1);
                    chart1.highlightValue(-1, -1);
                    isUpdate2 = false;
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).setUpdate(true, true);
                    } else {
                        ((StockDetailLandActivity) mActivity).setUpdate(true, true);
                    }
                    if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                        setMOL(temp);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
                        setMacd(MACD);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
                        setKDJ(KDJ);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
                        setCDTD(CDTD);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
                        setSGDQS(SGDQS);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
                        setDKJX(DKJX);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
                        setBOLL(BOLL);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
                        setOBV(OBV);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
                        setMTM(MTM);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
                        setTRIX(TRIX);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
                        setCCI(CCI);
                    }
                    setMa(temp);
                    if (mActivity instanceof StockDetailActivity) {
                        if (temp != null) {
                            try {
                                ((StockDetailActivity) mActivity).setKData(null, close, "");
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        if (temp != null) {
                            try {
                                ((StockDetailLandActivity) mActivity).setKData(null, close, "");
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }

            @Override
            public void onActionCancel(float x, float y) {
                downY = y;
                downX = x;
                // Unlike chart0's cancel hook, this one leaves isUpdate2 unchanged when no
                // crosshair was showing.
                if (isLongPressed) {
                    chart0.highlightValue(-1, -1);
                    chart1.highlightValue(-1, -1);
                    isLongPressed = false;
                    isUpdate2 = true;
                }
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).setScrollable(false);
                }
            }
        });

//        chart0
        chart0.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            // Mirrors chart0's selection onto chart1 and refreshes every label for that bar, but
            // only while a long press is active. A plain tap selection clears both highlights
            // instead.
            @Override
            public void onValueSelected(Entry entry, int i, Highlight highlight) {

                if (chart1 != null && chart1.getData() != null && temp != null && temp.size() != 0) {
                } else {
                    return;
                }

                if (isLongPressed) {
                    // The false argument tells chart1 not to call its own selection listener.
                    // Without it, the two listeners would keep re-highlighting each other in a
                    // loop.
                    chart1.highlightValue(highlight, false);
                    isUpdate2 = true;
                    if (mActivity instanceof StockDetailActivity) {
                        if (temp != null) {
                            try {
                                // The bar panel lookup uses the highlight's x index. An index
                                // outside timeZ or temp is swallowed by the catch, and the bar
                                // panel is left unchanged.
                                String time = timeZ.get(highlight.getXIndex());
                                ((StockDetailActivity) mActivity).setKData(temp.get(highlight.getXIndex()), close, time);
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        if (temp != null) {
                            try {
                                String time = timeZ.get(highlight.getXIndex());
                                ((StockDetailLandActivity) mActivity).setKData(temp.get(highlight.getXIndex()), close, time);
                            } catch (Exception e) {
                            }
                        }
                    }
                    setMa(highlight.getXIndex());
                    if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                        setMOL(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
                        setMacd(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
                        setKDJ(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
                        setCDTD(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
                        setSGDQS(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
                        setDKJX(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
                        setBOLL(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
                        setOBV(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
                        setMTM(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
                        setTRIX(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
                        setCCI(highlight.getXIndex());
                    }
                } else {
                    chart1.highlightValue(-1, -1);
                    chart0.highlightValue(-1, -1);
                    isUpdate2 = false;
                }
            }

            @Override
            public void onNothingSelected() {
                // Clears chart1's highlight to match chart0 when chart0 loses its selection.
                if (chart1.getData() != null && temp != null && temp.size() != 0) {
                } else {
                    return;
                }

                chart1.highlightValue(-1, -1);
                isUpdate2 = false;
            }
        });
        //        chart1
        chart1.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            // Mirror of chart0's selection listener, driving chart0 from chart1.
            @Override
            public void onValueSelected(Entry entry, int i, Highlight highlight) {

                if (chart0 != null && chart0.getData() != null && temp != null && temp.size() != 0) {
                } else {
                    return;
                }

                if (isLongPressed) {
                    // The false argument prevents chart0's listener from firing back into this
                    // one.
                    chart0.highlightValue(highlight, false);
                    isUpdate2 = true;
                    if (mActivity instanceof StockDetailActivity) {
                        if (temp != null) {
                            try {
                                String time = timeZ.get(highlight.getXIndex());
                                ((StockDetailActivity) mActivity).setKData(temp.get(highlight.getXIndex()), close, time);
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        if (temp != null) {
                            try {
                                String time = timeZ.get(highlight.getXIndex());
                                ((StockDetailLandActivity) mActivity).setKData(temp.get(highlight.getXIndex()), close, time);
                            } catch (Exception e) {
                            }
                        }
                    }
                    setMa(highlight.getXIndex());
                    if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                        setMOL(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
                        setMacd(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
                        setKDJ(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
                        setCDTD(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
                        setSGDQS(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
                        setDKJX(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
                        setBOLL(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
                        setOBV(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
                        setMTM(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
                        setTRIX(highlight.getXIndex());
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
                        setCCI(highlight.getXIndex());
                    }
                } else {

                    chart1.highlightValue(-1, -1);
                    chart0.highlightValue(-1, -1);
                    isUpdate2 = false;
                }
            }

            @Override
            public void onNothingSelected() {

                // Clears chart0's highlight to match chart1 when chart1 loses its selection.
                if (chart0 != null && chart0.getData() != null && temp != null && temp.size() != 0) {
                } else {
                    return;
                }
//单击屏幕，清除十字线
                chart0.highlightValue(-1, -1);
                isUpdate2 = false;
            }
        });
    }
}
