package com.calneto.mobile.activity;
import android.widget.TextView;

import butterknife.Bind;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseStockActivity;
import com.calneto.mobile.activity.fragment.IOnRefreshLinenser;
import com.calneto.mobile.model.stock.KLineData;
import com.calneto.mobile.model.stock.MinChartData;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.FloatScrollView;
import com.calneto.mobile.view.StockMenuPopwindow;

/**
 * 个股详情界面
 */
public class StockDetailActivity extends BaseStockActivity implements FloatScrollView.OnScrollListener, IOnRefreshLinenser, StockMenuPopwindow.IOnStockMenuPopClickLisenter {

    /**
     * Scroll callback contract with two events, scrolling and a change of scroll state.
     */
    public interface OnScrollListener {
        void onScroll();

        void onScrollStateChanged();
    }


    // "1" = 停牌
    String tp;

    @Bind(R.id.detail_chart_current_price)
    TextView detailChartCurrentPrice;
    @Bind(R.id.detail_chart_change_price)
    TextView detailChartChangePrice;
    @Bind(R.id.detail_chart_change_rate)
    TextView detailChartChangeRate;

    @Bind(R.id.value_np)
    TextView valueNp;
    @Bind(R.id.value_zf)
    TextView valueZf;
    @Bind(R.id.value_wp)
    TextView valueWp;
    @Bind(R.id.value_hsl)
    TextView valueHsl;
    @Bind(R.id.value_lb)
    TextView valueLb;
    @Bind(R.id.value_opri)
    TextView valueOpri;
    @Bind(R.id.value_ppri)
    TextView valuePpri;
    @Bind(R.id.value_opri2)
    TextView valueOpri2;
    @Bind(R.id.value_max)
    TextView valueMax;
    @Bind(R.id.value_min)
    TextView valueMin;
    @Bind(R.id.value_tval)
    TextView valueTval;
    @Bind(R.id.value_apri)
    TextView valueApri;
    @Bind(R.id.value_tvol)
    TextView valueTvol;
    MinChartData data1;

    StockBase base;

    /**
     * Fills the header and a few STK fields from one minute-chart point, honouring the suspension
     * flag in tp.
     */
    public void setMiniData(MinChartData.MinChartBean data, String code, String mac) {

        // Nothing is drawn until base is set, because the STK checks below read base.getType() and
        // would throw on null.
        if (base == null)
            return;
        if (data == null) {
            // A null bar falls back to the cached data1 through setData, so the header shows the
            // last full snapshot rather than staying stale or blank.
            setData(this.data1);
            return;
        }
        // A suspended stock ("1" in tp) whose minute snapshot has every change, turnover and
        // volume field at "0" and last price equal to average price is skipped, so the labels keep
        // their previous values instead of being overwritten with zeros.
        if ("1".equals(tp) && data.getNPRI().equals(data.getAVPRI()) && "0".equals(data.getCRAT()) && "0".equals(data.getCVAL()) && "0".equals(data.getHSL()) && "0".equals(data.getMTVOL()) && "0".equals(data.getTVAL()) && "0".equals(data.getTVAL()) && "0".equals(data.getTVOL())) {

            return;
        }
        CalneToCommon.setStockValueColor(this, detailChartCurrentPrice, data.getCVAL(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, detailChartChangePrice, data.getCVAL(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, detailChartChangeRate, data.getCVAL(), CalneToCommon.isStockBgDark());

        detailChartCurrentPrice.setText(CalneToCommon.number2StockDecimal2(data.getNPRI()));

        // While suspended, the change label shows the suspended text in a neutral colour,
        // overriding the colour set above, and every quote field is reset to "--".
        if ("1".equals(tp))//停牌
        {
            detailChartChangePrice.setText("停牌");
            detailChartChangeRate.setText("");
            detailChartChangePrice.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
            valueApri.setText("--");
            valueOpri.setText("--");
            valueOpri2.setText("--");
            valueMax.setText("--");
            valueMin.setText("--");
            valueZf.setText("--");
            valueHsl.setText("--");
            valueLb.setText("--");
            valueNp.setText("--");
            valueWp.setText("--");
            valueTval.setText("--");
            valueTvol.setText("--");
            return;
        }
        // Only for type "STK" are turnover, average price and volume taken from the minute data;
        // other types leave these labels as the K-line path set them.
        if ("STK".equals(base.getType())) {
            try {
                // Each field is parsed in its own try block, so one bad value shows "--" in that
                // label only and the rest still update.
                float f = Float.valueOf(data.getMTVAL());
                valueTval.setText(CalneToCommon.number2CnUnitWithDecimal(f));
            } catch (Exception e) {
                valueTval.setText("--");
            }
            try {
                float f2 = Float.valueOf(data.getAVPRI());
                valueApri.setText(CalneToCommon.number2CnUnitWithDecimal(f2));
            } catch (Exception e) {
                valueApri.setText("--");
            }
            try {
                float f3 = Float.valueOf(data.getMTVOL()) ;
                // Volume is divided by 100 before formatting, e.g. a raw 123400 is shown from
                // 1234.
                valueTvol.setText(CalneToCommon.number2CnUnitWithDecimal(f3/100));
            } catch (Exception e) {
                valueTvol.setText("--");
            }
        }
        // Float.valueOf is not guarded here, so a null or non-numeric CVAL throws out of this
        // method after the labels above are already updated.
        if (Float.valueOf(data.getCVAL()) > 0) {
            detailChartChangePrice.setText(CalneToCommon.number2StockDecimal2(data.getCVAL()) );
            detailChartChangeRate.setText(CalneToCommon.number2CnUnitWithDecimal(data.getCRAT()) + "%");

        } else if (Float.valueOf(data.getCVAL()) < 0) {
            detailChartChangePrice.setText(CalneToCommon.number2StockDecimal2(data.getCVAL()) );
            detailChartChangeRate.setText(CalneToCommon.number2CnUnitWithDecimal(data.getCRAT()) + "%");

        } else {
            // A change of exactly zero is written as fixed text instead of being formatted.
            detailChartChangePrice.setText("0.00");
            detailChartChangeRate.setText("0.00%");
        }

    }


    /**
     * K线图数据
     */
    public void setKData(KLineData.Kline.KlineBean data, String code, String mac) {
        if (base == null)
            return;
        if (data == null) {
            setData(this.data1);
            return;
        }

        CalneToCommon.setStockValueColor(this, detailChartCurrentPrice, data.getCVAL(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, detailChartChangePrice, data.getCVAL(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, detailChartChangeRate, data.getCVAL(), CalneToCommon.isStockBgDark());

        detailChartCurrentPrice.setText(CalneToCommon.number2StockDecimal2(data.getNPRI()));
        // A formatted previous close of "0.00" is treated as no value and shown as "--", and its
        // colour is reset to the neutral colour of the current theme, white at night, so a zero
        // never looks like a rise or fall.
        String ppri = CalneToCommon.number2StockDecimal2(data.getPPRI());
        valuePpri.setText("0.00".equals(ppri)?"--":ppri);

        if (CalneToCommon.isStockBgDark()) //夜间模式
        {
            if ("0.00".equals(ppri))
                valuePpri.setTextColor(getResources().getColor(R.color.white));
        } else {
            if ("0.00".equals(ppri))
                valuePpri.setTextColor(getResources().getColor(R.color.text_first_title));
        }


        // STK bars fill each label with its own field. For other types the same labels are reused
        // with other meanings: valueOpri shows the high, valueTvol the low, valueLb the open,
        // valueApri the amplitude and valueTval the HSL rate.
        if ("STK".equals(base.getType())) {


            CalneToCommon.setStockValueColor(this, valueOpri, data.getOPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(this, valueOpri2, data.getOPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(this, valueMin, data.getLPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(this, valueMax, data.getHPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());


            String opri = CalneToCommon.number2StockDecimal2(data.getOPRI());
            // When formatting returns "--" the label is left untouched and keeps its previous
            // text. A result of "0.00" is displayed as "--".
            if (!"--".equals(opri)) {
                valueOpri.setText("0.00".equals(opri)?"--":opri);
                valueOpri2.setText("0.00".equals(opri)?"--":opri);
            }

            if (CalneToCommon.isStockBgDark()) //夜间模式
            {
                // This colour reset runs after setStockValueColor, so it has to stay after it or
                // the rise and fall colour would win.
                if ("0.00".equals(opri)) {
                    valueOpri.setTextColor(getResources().getColor(R.color.white));
                    valueOpri2.setTextColor(getResources().getColor(R.color.white));
                }

            } else {
                if ("0.00".equals(opri)) {
                    valueOpri.setTextColor(getResources().getColor(R.color.text_first_title));
                    valueOpri2.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }


            String max = CalneToCommon.number2StockDecimal2(data.getHPRI());

            if ("--".equals(max)) {

            } else {

                valueMax.setText("0.00".equals(max)?"--":max);
            }
            if (CalneToCommon.isStockBgDark()) //夜间模式
            {
                if ("0.00".equals(max)) {

                    valueMax.setTextColor(getResources().getColor(R.color.white));
                }
            } else {
                if ("0.00".equals(max)) {

                    valueMax.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }

            String min = CalneToCommon.number2StockDecimal2(data.getLPRI());
            if ("--".equals(min)) {

            } else {

                valueMin.setText("0.00".equals(min)?"--":min);
            }
            if (CalneToCommon.isStockBgDark()) //夜间模式
            {
                if ("0.00".equals(min)) {

                    valueMin.setTextColor(getResources().getColor(R.color.white));
                }
            } else {
                if ("0.00".equals(min)) {

                    valueMin.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }
            try {
                float zf = Float.valueOf(data.getZF());
                valueZf.setText(CalneToCommon.number2CnUnitWithDecimal(zf) + "%");
            } catch (Exception e) {
                valueZf.setText("--");
            }
            try {
                float f = Float.valueOf(data.getTVAL());
                valueTval.setText(CalneToCommon.number2CnUnitWithDecimal(f));
            } catch (Exception e) {
                valueTval.setText("--");
            }
            try {
                float f = Float.valueOf(data.getTVOL()) ;
                // K-line volume is also divided by 100 before display, the same as the minute
                // path.
                valueTvol.setText(CalneToCommon.number2CnUnitWithDecimal(f/100));
            } catch (Exception e) {
                valueTvol.setText("--");
            }

        } else {
            CalneToCommon.setStockValueColor(this, valueOpri, data.getHPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(this, valueTvol, data.getLPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(this, valueLb, data.getOPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());


            String opri = CalneToCommon.number2StockDecimal2(data.getOPRI());
            if (!"--".equals(opri))
                valueLb.setText("0.00".equals(opri)?"--":opri);

            if (CalneToCommon.isStockBgDark()) {
                if ("0.00".equals(opri)) {

                    valueLb.setTextColor(getResources().getColor(R.color.white));
                }

            } else {

                if ("0.00".equals(opri))
                    valueLb.setTextColor(getResources().getColor(R.color.text_first_title));
            }

            String max = CalneToCommon.number2StockDecimal2(data.getHPRI());
            if (!"--".equals(max))
                valueOpri.setText("0.00".equals(max)?"--":max);

            if (CalneToCommon.isStockBgDark()) {
                if ("0.00".equals(max)) {

                    valueOpri.setTextColor(getResources().getColor(R.color.white));

                }

            } else {

                if ("0.00".equals(max)) {
                    valueOpri.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }


            String min = CalneToCommon.number2StockDecimal2(data.getLPRI());
            if (!"--".equals(min))
                valueTvol.setText("0.00".equals(min)?"--":min);

            if (CalneToCommon.isStockBgDark()) {
                if ("0.00".equals(min)) {

                    valueTvol.setTextColor(getResources().getColor(R.color.white));
                }

            } else {
                if ("0.00".equals(min)) {

                    valueTvol.setTextColor(getResources().getColor(R.color.text_first_title));
                }

            }
            try {
                float zf = Float.valueOf(data.getZF());
                valueApri.setText(CalneToCommon.number2CnUnitWithDecimal(zf) + "%");
            } catch (Exception e) {
                valueApri.setText("--");
            }
            try {
                float f = Float.valueOf(data.getHSL());
                valueTval.setText(CalneToCommon.number2CnUnitWithDecimal(f) + "%");
            } catch (Exception e) {
                // When HSL cannot be parsed, valueTval is cleared only if valueHsl already reads
                // "--"; otherwise it keeps its earlier text.
                if ("--".equals(valueHsl.getText().toString()))
                    valueTval.setText("--");
            }
        }

        // The header change is filled for every type after the type-specific fields; an unparsable
        // CVAL throws here as well.
        if (Float.valueOf(data.getCVAL()) > 0) {
            detailChartChangePrice.setText(CalneToCommon.number2StockDecimal2(data.getCVAL()));
            detailChartChangeRate.setText(CalneToCommon.number2CnUnitWithDecimal(data.getCRAT()) + "%");
        } else if (Float.valueOf(data.getCVAL()) < 0) {
            detailChartChangePrice.setText(CalneToCommon.number2StockDecimal2(data.getCVAL()));
            detailChartChangeRate.setText(CalneToCommon.number2CnUnitWithDecimal(data.getCRAT()) + "%");

        } else {
            detailChartChangePrice.setText("0.00");
            detailChartChangeRate.setText("0.00%");
        }
    }


}
