package com.calneto.mobile.activity.fragment;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.CombinedChart;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.MaLineActivity;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.StockDetailLandActivity;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.model.stock.KLineData;
import com.calneto.mobile.net.request.stock.GetKLineChartRichParam;
import com.calneto.mobile.net.request.stock.GetZhiBiaoChartRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import java.util.ArrayList;

/**
 * Hosts the K-line view of a stock detail screen: chart0 holds the price series and chart1 the
 * lower indicator panel chosen by the indicator buttons. The fragment's activity is always treated
 * as either StockDetailActivity or StockDetailLandActivity; any other host makes the casts in the
 * price-adjustment handlers throw ClassCastException.
 */
public class KlineFragment extends BaseFragment2 {

    @Bind(R.id.fragment_kline_chart_0)
    CombinedChart chart0;
    @Bind(R.id.fragment_kline_chart_1)
    CombinedChart chart1;

    @Bind(R.id.fuquan)
    TextView fuquan;
    @Bind(R.id.chuquan)
    TextView chuquan;


    @Bind(R.id.move_left)
    View moveLeft;
    @Bind(R.id.move_right)
    View moveRight;
    @Bind(R.id.zoom_in)
    View zoomIn;
    @Bind(R.id.zoom_out)
    View zoomOut;

    /**
     * This defaults to volume (TVOL), matching the initial highlight on buttonMo. It is public so
     * other classes can read which indicator is currently active.
     */
    public GetZhiBiaoChartRichParam.ZhiBiaoType zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;

    @Bind(R.id.button_mo)
    TextView buttonMo;

    @Bind(R.id.button_macd)
    TextView buttonMacd;
    @Bind(R.id.button_kdj)
    TextView buttonKdj;
    @Bind(R.id.button_cdtd)
    TextView buttonCdtd;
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
     * This is set to false whenever the adjustment mode changes, so that the next data arrival is
     * treated as a full load and not as an incremental update.
     */
    boolean isUpdate;

    /**
     * Empties chart1 before it is rebuilt. The candle, line and bar data may be absent depending
     * on which indicator was drawn last, so each clear is wrapped on its own and the rest continue
     * even if one fails. The fixed axis bounds and limit lines are reset too, so that an indicator
     * with a different value range is not clipped by the previous scale.
     */
    private void clearChart1() {
        try {
            chart1.getCandleData().clearValues();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            chart1.getLineData().clearValues();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            chart1.getBarData().clearValues();
        } catch (Exception e) {
            e.printStackTrace();
        }
        chart1.getAxisLeft().resetAxisMaxValue();
        chart1.getAxisLeft().resetAxisMinValue();
        chart1.getAxisLeft().removeAllLimitLines();
        chart1.clear();
    }

    /**
     * Same as clearChart0 but for the price chart. chart0 never carries bar data or axis limits
     * here, so only the candle and line data are cleared.
     */
    private void clearChart0() {
        try {
            chart0.getCandleData().clearValues();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            chart0.getLineData().clearValues();
        } catch (Exception e) {
            e.printStackTrace();
        }
        chart0.clear();
    }

    /**
     * This starts unadjusted, which matches the case where the chuquan label is highlighted. Only
     * the two values 不复权 and 前复权 are ever assigned here.
     */
    GetKLineChartRichParam.FQType fqType = GetKLineChartRichParam.FQType.不复权;

    /**
     * The K-line period sent with every reload. It starts as daily bars.
     */
    GetKLineChartRichParam.Type kType = GetKLineChartRichParam.Type.day;

    @OnClick({R.id.set_ma, R.id.fuquan, R.id.chuquan, R.id.button_mo, R.id.button_macd, R.id.button_kdj, R.id.button_cdtd, R.id.button_sgdqs, R.id.button_dkjx, R.id.button_boll, R.id.button_obv, R.id.button_mtm, R.id.button_trix, R.id.button_cci})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The request code 1000 must match the one checked when MaLineActivity returns. The
            // current type value goes along as the "type" extra.
            case R.id.set_ma:
                startActivityForResult(new Intent(mActivity, MaLineActivity.class).putExtra("type", type), 1000);
                break;
            case R.id.fuquan:
                // The two price-adjustment buttons act as a pair. A tap only does something when
                // it changes the mode, so tapping the button that is already active is ignored and
                // causes no reload.
                if (fqType == GetKLineChartRichParam.FQType.不复权) {
                    if (CalneToCommon.isStockBgDark()) {
                        fuquan.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        chuquan.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    } else {
                        fuquan.setTextColor(getResources().getColor(R.color.home_ask_blue));
                        chuquan.setTextColor(getResources().getColor(R.color.text_second_title));
                    }
                    fqType = GetKLineChartRichParam.FQType.前复权;
                    // Both refresh timers are stopped before the caches are cleared and the reload
                    // starts, so a timer tick cannot append data of the old adjustment mode to
                    // emptied lists. Keep this order: stop the timers, clear the lists, then call
                    // init.
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).stopTimer();
                    } else {
                        ((StockDetailLandActivity) mActivity).stopTimer();
                    }
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).stopZhibiaoTimer();
                    } else {
                        ((StockDetailLandActivity) mActivity).stopZhibiaoTimer();
                    }
                    // All cached series are emptied before the reload so that a late redraw cannot
                    // mix old unadjusted bars with newly adjusted ones. The lists are cleared in
                    // place rather than replaced, so other references to them see the empty state.
                    // The whole block sits in one try, so a null list or a missing inner list (for
                    // example MACD with fewer than three series) stops the clearing at that point
                    // and leaves the later lists untouched.
                    try {
                        temp.clear();
                        timeZ.clear();
                        MACD.get(0).clear();
                        MACD.get(1).clear();
                        MACD.get(2).clear();
                        SGDQS.get(0).clear();
                        SGDQS.get(1).clear();
                        SGDQS.get(2).clear();
                        KDJ.get(0).clear();
                        KDJ.get(1).clear();
                        KDJ.get(2).clear();
                        DKJX.get(0).clear();
                        DKJX.get(1).clear();
                        DKJX.get(2).clear();
                        CDTD.get(0).clear();
                        CDTD.get(1).clear();
                        BOLL.get(0).clear();
                        BOLL.get(1).clear();
                        BOLL.get(2).clear();
                        OBV.get(0).clear();
                        OBV.get(1).clear();
                        MTM.get(0).clear();
                        MTM.get(1).clear();
                        TRIX.get(0).clear();
                        TRIX.get(1).clear();
                        TRIX.get(2).clear();
                        CCI.get(0).clear();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // isUpdate is reset so the next data arrival is handled as a fresh load, not
                    // as an incremental update on top of the cleared lists.
                    isUpdate = false;
                    // The reload asks the host activity to fetch again with the current kType and
                    // the new fqType. The fragment does not fetch by itself, and the host is
                    // chosen by its runtime class.
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).init(kType, 3600000L, "", "400", fqType);
                    } else {
                        ((StockDetailLandActivity) mActivity).init(kType, 3600000L, "", "400", fqType);
                    }

                }
                break;
            case R.id.chuquan:
                if (fqType == GetKLineChartRichParam.FQType.前复权) {
                    fqType = GetKLineChartRichParam.FQType.不复权;
                    if (CalneToCommon.isStockBgDark()) {
                        fuquan.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        chuquan.setTextColor(getResources().getColor(R.color.home_ask_blue));
                    } else {
                        fuquan.setTextColor(getResources().getColor(R.color.text_second_title));
                        chuquan.setTextColor(getResources().getColor(R.color.home_ask_blue));
                    }

                    // This follows the same stop, clear and reload order as the fuquan branch, so
                    // that stale timer data does not land in the emptied lists.
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).stopTimer();
                    } else {
                        ((StockDetailLandActivity) mActivity).stopTimer();
                    }

                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).stopZhibiaoTimer();
                    } else {
                        ((StockDetailLandActivity) mActivity).stopZhibiaoTimer();
                    }
                    // Unlike the fuquan branch, this branch also empties timeZhiBiao.
                    try {
                        temp.clear();
                        timeZ.clear();
                        MACD.get(0).clear();
                        MACD.get(1).clear();
                        MACD.get(2).clear();
                        timeZhiBiao.clear();
                        SGDQS.get(0).clear();
                        SGDQS.get(1).clear();
                        SGDQS.get(2).clear();
                        KDJ.get(0).clear();
                        KDJ.get(1).clear();
                        KDJ.get(2).clear();
                        DKJX.get(0).clear();
                        DKJX.get(1).clear();
                        DKJX.get(2).clear();
                        CDTD.get(0).clear();
                        CDTD.get(1).clear();
                        BOLL.get(0).clear();
                        BOLL.get(1).clear();
                        BOLL.get(2).clear();
                        OBV.get(0).clear();
                        OBV.get(1).clear();
                        MTM.get(0).clear();
                        MTM.get(1).clear();
                        TRIX.get(0).clear();
                        TRIX.get(1).clear();
                        TRIX.get(2).clear();
                        CCI.get(0).clear();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The mode was already switched to unadjusted above, so init is given the new
                    // fqType.
                    isUpdate = false;
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).init(kType, 3600000L, "", "400", fqType);
                    } else {
                        ((StockDetailLandActivity) mActivity).init(kType, 3600000L, "", "400", fqType);
                    }
                }
                break;
            // Each indicator button sets zhiBiaoType, redraws chart1 from the cached temp and
            // timeZ data together with the matching series list, and then highlights its own
            // label. No network call is made here, so while the caches are empty (just after a
            // mode switch) the panel is drawn from empty lists.
            case R.id.button_mo:
                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
                // Only the volume view rebuilds chart1 through setChart1Data and setMOL. Every
                // other indicator goes through setZhiBiaoData and its own setter.
                setChart1Data(temp, timeZ);
                setMOL(temp);
                // The label colours depend on the dark or light stock background. Exactly one
                // label gets home_ask_blue and all the others get the muted colour. When a new
                // indicator button is added, it has to be included in every one of these colour
                // blocks, or its label keeps a stale colour.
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
                break;
            case R.id.button_macd:
                // MACD is drawn from its three cached series, so the list must hold at least three
                // inner lists for the clear step above to work.
                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.MACD;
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
                break;
            case R.id.button_kdj:
                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ;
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
                break;
            case R.id.button_cdtd:
                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD;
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
                break;
            case R.id.button_sgdqs:
                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS;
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
                break;
            case R.id.button_dkjx:
                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX;
                setZhiBiaoData(temp, timeZ);
                setDKJX(DKJX);
                if (CalneToCommon.isStockBgDark()) {
                    buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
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
                break;
            case R.id.button_boll:
                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL;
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
                break;
            case R.id.button_obv:
                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.OBV;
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
                break;
            case R.id.button_mtm:
                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.MTM;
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
                break;
            case R.id.button_trix:
                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX;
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
                break;
            case R.id.button_cci:
                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.CCI;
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
                break;
        }
    }

    /**
     * Re-applies the last touch highlight on both charts after a data refresh, so the crosshair
     * stays where the user left it. Each chart is checked for null and for a missing touch
     * listener, so calling this before binding or before the first touch does nothing.
     */
    public void holdHighLight() {
        if (chart0 != null && chart0.getOnTouchListener() != null && chart0.getOnTouchListener().getLastHighlighted() != null)
            chart0.highlightValue(chart0.getOnTouchListener().getLastHighlighted());
        if (chart1 != null && chart1.getOnTouchListener() != null && chart1.getOnTouchListener().getLastHighlighted() != null)
            chart1.highlightValue(chart1.getOnTouchListener().getLastHighlighted());
    }

    /**
     * temp holds the cached K-line bars and timeZ holds their time labels. They are kept so that
     * switching indicators can redraw without fetching again. Both are cleared in place when the
     * adjustment mode changes.
     */
    ArrayList<KLineData.Kline.KlineBean> temp;
    ArrayList<String> timeZ;
    ArrayList<String> timeZhiBiao;
    int type;

    /**
     * Each indicator is cached as a list of string series, one inner list per line, with the same
     * indices as the bars in temp. The clear step expects MACD, SGDQS, KDJ, DKJX, BOLL and TRIX to
     * hold three series, CDTD, OBV and MTM to hold two, and CCI to hold one.
     */
    ArrayList<ArrayList<String>> SGDQS;//四个点确定趋势
    ArrayList<ArrayList<String>> KDJ;
    ArrayList<ArrayList<String>> CDTD;
    ArrayList<ArrayList<String>> MACD;
    ArrayList<ArrayList<String>> BOLL;
    ArrayList<ArrayList<String>> DKJX;
    ArrayList<ArrayList<String>> OBV;
    ArrayList<ArrayList<String>> MTM;
    ArrayList<ArrayList<String>> TRIX;
    ArrayList<ArrayList<String>> CCI;

    /**
     * The pan and zoom controls all share one touch listener, which works out the action from the
     * view that was touched. Touch is used rather than click, so a press can be held down.
     */
    private void setButtonAction() {
        moveLeft.setOnTouchListener(onTouchListener);
        moveRight.setOnTouchListener(onTouchListener);
        zoomIn.setOnTouchListener(onTouchListener);
        zoomOut.setOnTouchListener(onTouchListener);
    }


}
