package com.calneto.mobile.activity.fragment;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.StockDetailLandActivity;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.model.stock.KLineData;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.utils.CalneToCommon;
import java.util.ArrayList;

public class KlineFragment extends BaseFragment2 {
    /**
     * Bars of the current chart. The bar count sets which moving-average labels appear, and the
     * picked-bar setters read from it by index.
     */
    ArrayList<KLineData.Kline.KlineBean> temp;
    StockBase base;
    /**
     * While true, the list-based setters leave the labels alone so that the picked bar's values
     * stay on screen.
     */
    boolean isLongPressed;
    @Bind(R.id.quota_value0)
    TextView quotaValue0;
    @Bind(R.id.quota_value1)
    TextView quotaValue1;
    @Bind(R.id.quota_value2)
    TextView quotaValue2;
    @Bind(R.id.quota_value3)
    TextView quotaValue3;

    /**
     * Fills the volume line for the latest bar. It does nothing while a long press is active, so
     * live data does not overwrite the values of the bar the user picked. It also does nothing
     * when the host activity reports no update.
     */
    private void setMOL(ArrayList<KLineData.Kline.KlineBean> alist) {
        if (isLongPressed) {
            return;
        }
        // Any host other than StockDetailActivity is cast to StockDetailLandActivity. Hosting this
        // fragment in a third activity type would throw ClassCastException here, outside the try
        // block.
        if (mActivity instanceof StockDetailActivity) {
            if (!((StockDetailActivity) mActivity).getUpdate()) {
                return;
            }
        } else {
            if (!((StockDetailLandActivity) mActivity).getUpdate()) {
                return;
            }
        }
        try {
            if (CalneToCommon.isStockBgDark()) {
                quotaValue0.setTextColor(getResources().getColor(R.color.hq_first_text_dark));
            } else {
                quotaValue0.setTextColor(getResources().getColor(R.color.text_first_title));
            }
            quotaValue1.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue2.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue3.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);
            // The MA5, MA10 and MA20 labels need at least 5, 10 and 20 bars in temp. With 12 bars,
            // for example, MA5 and MA10 stay visible and MA20 is hidden. The three VISIBLE calls
            // just above reset the labels before these checks.
            if (temp.size() >= 5) {
                quotaValue1.setVisibility(View.VISIBLE);
            } else {
                quotaValue1.setVisibility(View.GONE);
            }
            if (temp.size() >= 10) {
                quotaValue2.setVisibility(View.VISIBLE);
            } else {
                quotaValue2.setVisibility(View.GONE);
            }
            if (temp.size() >= 20) {
                quotaValue3.setVisibility(View.VISIBLE);
            } else {
                quotaValue3.setVisibility(View.GONE);
            }
            // With no StockBase yet, colours and visibility are applied but the texts keep their
            // previous values.
            if (base != null) {
                // Only the "STK" type uses the Decimal4 formatter. All other types use
                // number2CnUnitWithDecimal, and the HTML markup is otherwise the same.
                if ("STK".equals(base.getType())) {
                    // The list-based overload always shows the newest bar, the last element of
                    // alist. Thresholds come from temp but the values come from alist, so both
                    // must describe the same series for the labels to match.
                    KLineData.Kline.KlineBean tp = alist.get(alist.size() - 1);
                    quotaValue0.setText(CalneToCommon.number2CnUnitWithDecimal4(tp.getTVOL()));
                    if (CalneToCommon.isStockBgDark()) {
                        // The number is wrapped in a font tag, so it takes the theme's text colour
                        // while the "MA5:" prefix keeps the label colour set above. Light grey is
                        // used on a dark background and near-black on a light one.
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal4(tp.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal4(tp.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal4(tp.getAVTVOL20()) + "</font>"));
                    } else {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal4(tp.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal4(tp.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal4(tp.getAVTVOL20()) + "</font>"));
                    }
                } else {
                    KLineData.Kline.KlineBean tp = alist.get(alist.size() - 1);
                    quotaValue0.setText(CalneToCommon.number2CnUnitWithDecimal(tp.getTVOL()));
                    if (CalneToCommon.isStockBgDark()) {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal(tp.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal(tp.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal(tp.getAVTVOL20()) + "</font>"));
                    } else {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal(tp.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal(tp.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal(tp.getAVTVOL20()) + "</font>"));
                    }

                }
            }
        } catch (Exception e) {
            // Failures are only logged, and the labels keep whatever state they reached before the
            // exception.
            e.printStackTrace();
        }

    }

    /**
     * Shows the volume line for the bar at index in temp, as when a finger picks a bar. Visibility
     * comes from that bar's show flags rather than from the bar count. An index outside temp ends
     * in the catch with the labels left as reset above.
     */
    private void setMOL(int index) {
        try {
            if (CalneToCommon.isStockBgDark()) {
                quotaValue0.setTextColor(getResources().getColor(R.color.hq_first_text_dark));
            } else {
                quotaValue0.setTextColor(getResources().getColor(R.color.text_first_title));
            }
            quotaValue1.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue2.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue3.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);
            if (base != null) {
                if ("STK".equals(base.getType())) {
                    KLineData.Kline.KlineBean tp = temp.get(index);
                    // Each hidden average also hides the longer ones. With MA5 off, MA10 and MA20
                    // go too, and with MA10 off MA20 goes, even if that bar's own flag says
                    // otherwise.
                    if (!tp.isShowM05()) {
                        quotaValue1.setVisibility(View.GONE);
                        quotaValue2.setVisibility(View.GONE);
                        quotaValue3.setVisibility(View.GONE);
                    }
                    if (!tp.isShowM10()) {
                        quotaValue2.setVisibility(View.GONE);
                        quotaValue3.setVisibility(View.GONE);
                    }
                    if (!tp.isShowM20()) {
                        quotaValue3.setVisibility(View.GONE);
                    }
                    quotaValue0.setText(CalneToCommon.number2CnUnitWithDecimal4(tp.getTVOL()));
                    if (CalneToCommon.isStockBgDark()) {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal4(tp.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal4(tp.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal4(tp.getAVTVOL20()) + "</font>"));
                    } else {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal4(tp.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal4(tp.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal4(tp.getAVTVOL20()) + "</font>"));
                    }
                } else {
                    KLineData.Kline.KlineBean tp = temp.get(index);
                    quotaValue0.setText(CalneToCommon.number2CnUnitWithDecimal(tp.getTVOL()));
                    if (!tp.isShowM05()) {
                        quotaValue1.setVisibility(View.GONE);
                        quotaValue2.setVisibility(View.GONE);
                        quotaValue3.setVisibility(View.GONE);
                    }
                    if (!tp.isShowM10()) {
                        quotaValue2.setVisibility(View.GONE);
                        quotaValue3.setVisibility(View.GONE);
                    }
                    if (!tp.isShowM20()) {
                        quotaValue3.setVisibility(View.GONE);
                    }
                    if (CalneToCommon.isStockBgDark()) {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal(tp.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal(tp.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal(tp.getAVTVOL20()) + "</font>"));
                    } else {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal(tp.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal(tp.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal(tp.getAVTVOL20()) + "</font>"));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Band series kept for the index-based setBOLL: 0 is mid, 1 is up, 2 is low.
     */
    ArrayList<ArrayList<String>> BOLL;

    private void setBOLL(ArrayList<ArrayList<String>> alist) {
        if (isLongPressed) {
            return;
        }
        if (mActivity instanceof StockDetailActivity) {
            if (!((StockDetailActivity) mActivity).getUpdate()) {
                return;
            }
        } else {
            if (!((StockDetailLandActivity) mActivity).getUpdate()) {
                return;
            }
        }
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue2.setTextColor(getResources().getColor(R.color._8FC31F));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue0.setVisibility(View.VISIBLE);
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
            // Fewer than 20 bars shows dashes and returns before alist is read, so alist may then
            // be short or empty.
            if (temp.size() < 20) {
                quotaValue0.setText("MID:-");
                quotaValue1.setText("UP:-");
                quotaValue2.setText("LOW:-");
                return;
            }
            // alist must hold the mid, upper and lower bands at positions 0, 1 and 2, each aligned
            // with the bars. The last entry of each is the newest bar.
            ArrayList<String> mid = alist.get(0);
            ArrayList<String> up = alist.get(1);
            ArrayList<String> low = alist.get(2);
            quotaValue0.setText("MID:" + mid.get(mid.size() - 1));
            quotaValue1.setText("UP:" + up.get(up.size() - 1));
            quotaValue2.setText("LOW:" + low.get(low.size() - 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the three bands at index from the BOLL field, not from a parameter. A missing band or
     * an index out of range is caught, and the catch shows dashes instead of stale numbers.
     */
    private void setBOLL(int index) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue2.setTextColor(getResources().getColor(R.color._8FC31F));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);
            ArrayList<String> mid = BOLL.get(0);
            ArrayList<String> up = BOLL.get(1);
            ArrayList<String> low = BOLL.get(2);
            quotaValue0.setText("MID:" + mid.get(index));
            quotaValue1.setText("UP:" + up.get(index));
            quotaValue2.setText("LOW:" + low.get(index));
            // The fourth label is hidden but keeps its space, so the layout does not shift between
            // indicators.
            quotaValue3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("MID:-");
            quotaValue1.setText("UP:-");
            quotaValue2.setText("LOW:-");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * x is the position read by the list-based OBV, MTM, TRIX and CCI setters.
     */
    ArrayList<ArrayList<String>> OBV;
    int x;

    /**
     * Unlike setBOLL, this shows the entry at field x rather than the last element. x must
     * therefore be a valid index into alist.get(0) before the call, or the catch leaves the old
     * text in place.
     */
    private void setOBV(ArrayList<ArrayList<String>> alist) {
        if (isLongPressed) {
            return;
        }
        if (mActivity instanceof StockDetailActivity) {
            if (!((StockDetailActivity) mActivity).getUpdate()) {
                return;
            }
        } else {
            if (!((StockDetailLandActivity) mActivity).getUpdate()) {
                return;
            }
        }
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color.boll_up));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue0.setVisibility(View.VISIBLE);
            // Only the first series of alist is used for OBV.
            ArrayList<String> obv = alist.get(0);
            quotaValue0.setText("OBV:" + obv.get(x));
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The catch writes "OBV:-" so a bad index or a missing OBV series never leaves an old reading
     * on screen. The other three labels stay INVISIBLE either way.
     */
    private void setOBV(int index) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color.boll_up));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            // This VISIBLE is overridden by the INVISIBLE a few lines below, so only quotaValue0
            // shows in the end.
            quotaValue1.setVisibility(View.VISIBLE);
            ArrayList<String> obv = OBV.get(0);
            quotaValue0.setText("OBV:" + obv.get(index));
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("OBV:-");
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    ArrayList<ArrayList<String>> MTM;

    /**
     * Series 0 is MTM and series 1 is its average MAMTM. Both are read at x, so both lists need
     * more than x entries.
     */
    private void setMTM(ArrayList<ArrayList<String>> alist) {
        if (isLongPressed) {
            return;
        }
        if (mActivity instanceof StockDetailActivity) {
            if (!((StockDetailActivity) mActivity).getUpdate()) {
                return;
            }
        } else {
            if (!((StockDetailLandActivity) mActivity).getUpdate()) {
                return;
            }
        }
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue0.setVisibility(View.VISIBLE);
            quotaValue1.setVisibility(View.VISIBLE);
            ArrayList<String> mtm = alist.get(0);
            ArrayList<String> mamtm = alist.get(1);
            quotaValue0.setText("MTM:" + mtm.get(x));
            quotaValue1.setText("MAMTM:" + mamtm.get(x));
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same layout as the list form, but it reads from the MTM field at the picked index. On
     * failure both shown labels get dashes.
     */
    private void setMTM(int index) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue0.setVisibility(View.VISIBLE);
            quotaValue1.setVisibility(View.VISIBLE);
            ArrayList<String> mtm = MTM.get(0);
            ArrayList<String> mamtm = MTM.get(1);
            quotaValue0.setText("MTM:" + mtm.get(index));
            quotaValue1.setText("MAMTM:" + mamtm.get(index));
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("MTM:-");
            quotaValue1.setText("MAMTM:-");
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    ArrayList<ArrayList<String>> TRIX;

    /**
     * Series 0 is TRIX and series 1 is TRMA, both read at x. The live update is skipped during a
     * long press or when the host reports no update.
     */
    private void setTRIX(ArrayList<ArrayList<String>> alist) {
        if (isLongPressed) {
            return;
        }
        if (mActivity instanceof StockDetailActivity) {
            if (!((StockDetailActivity) mActivity).getUpdate()) {
                return;
            }
        } else {
            if (!((StockDetailLandActivity) mActivity).getUpdate()) {
                return;
            }
        }
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue0.setVisibility(View.VISIBLE);
            quotaValue1.setVisibility(View.VISIBLE);
            ArrayList<String> trix = alist.get(0);
            ArrayList<String> trma = alist.get(1);
            quotaValue0.setText("TRIX:" + trix.get(x));
            quotaValue1.setText("TRMA:" + trma.get(x));
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads TRIX and TRMA at index from the TRIX field. Any failure shows dashes in the two
     * visible labels.
     */
    private void setTRIX(int index) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue0.setVisibility(View.VISIBLE);
            quotaValue1.setVisibility(View.VISIBLE);
            ArrayList<String> trix = TRIX.get(0);
            ArrayList<String> trma = TRIX.get(1);
            quotaValue0.setText("TRIX:" + trix.get(index));
            quotaValue1.setText("TRMA:" + trma.get(index));
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("TRIX:-");
            quotaValue1.setText("TRMA:-");
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    ArrayList<ArrayList<String>> CCI;

    /**
     * Only one CCI line exists, read from series 0 at x. The other three labels are kept INVISIBLE
     * so their space is preserved.
     */
    private void setCCI(ArrayList<ArrayList<String>> alist) {
        if (isLongPressed) {
            return;
        }
        if (mActivity instanceof StockDetailActivity) {
            if (!((StockDetailActivity) mActivity).getUpdate()) {
                return;
            }
        } else {
            if (!((StockDetailLandActivity) mActivity).getUpdate()) {
                return;
            }
        }
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color.trma));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue0.setVisibility(View.VISIBLE);
            ArrayList<String> cci = alist.get(0);
            quotaValue0.setText("CCI:" + cci.get(x));
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picked-bar form of setCCI, reading the CCI field. An index out of range shows "CCI:-".
     */
    private void setCCI(int index) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color.trma));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue0.setVisibility(View.VISIBLE);
            ArrayList<String> cci = CCI.get(0);
            quotaValue0.setText("CCI:" + cci.get(index));
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("CCI:-");
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }
}
