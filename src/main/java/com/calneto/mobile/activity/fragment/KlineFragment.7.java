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
import com.calneto.mobile.utils.CalneToCommon;
import java.util.ArrayList;

public class KlineFragment extends BaseFragment2 {
    @Bind(R.id.quota_value0)
    TextView quotaValue0;
    @Bind(R.id.quota_value1)
    TextView quotaValue1;
    @Bind(R.id.quota_value2)
    TextView quotaValue2;
    @Bind(R.id.quota_value3)
    TextView quotaValue3;

    @Bind(R.id.ma_value0)
    TextView maValue0;
    @Bind(R.id.ma_value1)
    TextView maValue1;
    @Bind(R.id.ma_value2)
    TextView maValue2;
    @Bind(R.id.ma_value3)
    TextView maValue3;
    @Bind(R.id.ma_value4)
    TextView maValue4;
    @Bind(R.id.set_ma)
    TextView setMa;

    /**
     * When true, the list versions return at once, so the values for the bar being pointed at stay
     * on screen until the press ends.
     */
    boolean isLongPressed = false;

    /**
     * Each indicator is stored as a list of series of numeric strings, and the by-position setters
     * index into these fields. They must be set before any of those setters runs, or the setters
     * fall back to placeholders.
     */
    ArrayList<ArrayList<String>> CDTD;
    ArrayList<ArrayList<String>> DKJX;
    ArrayList<ArrayList<String>> KDJ;
    ArrayList<ArrayList<String>> MACD;
    ArrayList<ArrayList<String>> SGDQS;

    /**
     * Periods of the five MA slots. Zero hides that slot, and the value is also printed as the
     * label before the average.
     */
    int num0;
    int num1;
    int num2;
    int num3;
    int num4;

    /**
     * Bars used by setMa: its size gates the list version and it is indexed by the by-position
     * version.
     */
    ArrayList<KLineData.Kline.KlineBean> temp;

    /**
     * Shows the latest MACD values, read from the last element of each of the first three series.
     * Returns early while a long press is active, so a streaming update never overwrites the
     * values for the bar the user is pointing at.
     */
    private void setMacd(ArrayList<ArrayList<String>> list) {

        if(isLongPressed)
            return;

        // Any activity that is not a StockDetailActivity is cast to StockDetailLandActivity, so
        // this fragment must only be hosted by one of those two. Each returns early when its
        // getUpdate() is false.
        if(mActivity instanceof  StockDetailActivity)
        {
            if(!((StockDetailActivity)mActivity).getUpdate())
                return;
        }else {
            if(!((StockDetailLandActivity)mActivity).getUpdate())
                return;
        }

        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            // The list must hold at least three series, in the order DIF, DEA, MACD, each with at
            // least one entry. A shorter list or an empty series throws, and the catch below shows
            // zeros instead.
            ArrayList<String> d1 = list.get(0);
            ArrayList<String> d2 = list.get(1);
            ArrayList<String> d3 = list.get(2);

            quotaValue0.setText("DIF:" + d1.get(d1.size()-1));
            quotaValue1.setText("DEA:" + d2.get(d2.size()-1));
            quotaValue2.setText("MACD:" + d3.get(d3.size()-1));

            try {
                // The MACD value is parsed only to pick its colour: zero or above uses the theme's
                // red, below zero uses its green. A value that does not parse leaves the red set
                // earlier, and the text already shown stays as it is.
                if (Float.parseFloat(d3.get(d3.size()-1)) >= 0) {
                    quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));

                } else {
                    quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
                }
            }catch (Exception ex)
            {

            }

            // The fourth slot is made visible above and then hidden here, so every indicator
            // starts from the same visible state and hides only the slots it does not use.
            quotaValue3.setVisibility(View.INVISIBLE);
        }catch (Exception ex)
        {
            ex.printStackTrace();

            // Placeholder text shown when the data is null, short or empty, so the header never
            // keeps values from a different indicator.
            quotaValue0.setText("DIF:0");
            quotaValue1.setText("DEA:0");
            quotaValue2.setText("MACD:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows MACD values for one bar, used while the user points at the chart. It skips the
     * long-press and getUpdate() checks that the list version applies. The position must be a
     * valid index in all three MACD series, otherwise the zero placeholders are shown.
     */
    private void setMacd(int position) {

        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> d1 = MACD.get(0);
            ArrayList<String> d2 = MACD.get(1);
            ArrayList<String> d3 = MACD.get(2);

            quotaValue0.setText("DIF:" + d1.get(position));
            quotaValue1.setText("DEA:" + d2.get(position));
            quotaValue2.setText("MACD:" + d3.get(position));

            try {
                if (Float.parseFloat(d3.get(position)) >= 0) {
                    quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));

                } else {
                    quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
                }
            }catch (Exception ex)
            {

            }

            quotaValue3.setVisibility(View.INVISIBLE);
        }catch (Exception ex)
        {
            ex.printStackTrace();

            quotaValue0.setText("DIF:0");
            quotaValue1.setText("DEA:0");
            quotaValue2.setText("MACD:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the latest K, D and J values, one from the end of each of the first three series. It
     * uses the same long-press and getUpdate() gating as the MACD version. Unlike MACD, each slot
     * has a fixed colour whatever the sign of its value.
     */
    private void setKDJ(ArrayList<ArrayList<String>> list) {

        if(isLongPressed)
            return;

        if(mActivity instanceof  StockDetailActivity)
        {
            if(!((StockDetailActivity)mActivity).getUpdate())
                return;
        }else {
            if(!((StockDetailLandActivity)mActivity).getUpdate())
                return;
        }

        try {

            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> d1 = list.get(0);
            ArrayList<String> d2 = list.get(1);
            ArrayList<String> d3 = list.get(2);

            quotaValue0.setText("K:" + d1.get(d1.size()-1));
            quotaValue1.setText("D:" + d2.get(d2.size()-1));
            quotaValue2.setText("J:" + d3.get(d3.size()-1));
            quotaValue3.setVisibility(View.INVISIBLE);
        }catch (Exception ex)
        {
            ex.printStackTrace();

            quotaValue0.setText("K:0");
            quotaValue1.setText("D:0");
            quotaValue2.setText("J:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows K, D and J for one bar. The position indexes all three KDJ series, and an index out of
     * range falls back to the zero placeholders.
     */
    private void setKDJ(int position) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> d1 = KDJ.get(0);
            ArrayList<String> d2 = KDJ.get(1);
            ArrayList<String> d3 = KDJ.get(2);

            quotaValue0.setText("K:" + d1.get(position));
            quotaValue1.setText("D:" + d2.get(position));
            quotaValue2.setText("J:" + d3.get(position));
            quotaValue3.setVisibility(View.INVISIBLE);
        }catch (Exception ex)
        {
            ex.printStackTrace();

            quotaValue0.setText("K:0");
            quotaValue1.setText("D:0");
            quotaValue2.setText("J:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * This indicator has a single series, so only the first slot is filled. The other three slots
     * are made visible and then hidden again, which keeps the reset order the same as in the other
     * indicators.
     */
    private void setCDTD(ArrayList<ArrayList<String>> list) {


        if(isLongPressed)
            return;

        if(mActivity instanceof  StockDetailActivity)
        {
            if(!((StockDetailActivity)mActivity).getUpdate())
                return;
        }else {
            if(!((StockDetailLandActivity)mActivity).getUpdate())
                return;
        }

        try {

            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color.yellow_text));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> d1 = list.get(0);

            quotaValue0.setText("动力线:" + d1.get(d1.size()-1));
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }catch (Exception ex)
        {
            ex.printStackTrace();

            quotaValue0.setText("动力线:0");
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the single series for one bar. The third slot's colour differs from the list version,
     * but the slot is hidden either way.
     */
    private void setCDTD(int position) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> d1 = CDTD.get(0);

            quotaValue0.setText("动力线:" + d1.get(position));
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }catch (Exception ex)
        {
            ex.printStackTrace();

            quotaValue0.setText("动力线:0");
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Shows the latest H1, H2 and H3 values from the first three series, with the same gating and
     * fallback as the other list versions.
     */
    private void setSGDQS(ArrayList<ArrayList<String>> list) {

        if(isLongPressed)
            return;

        if(mActivity instanceof  StockDetailActivity)
        {
            if(!((StockDetailActivity)mActivity).getUpdate())
                return;
        }else {
            if(!((StockDetailLandActivity)mActivity).getUpdate())
                return;
        }

        try {

            quotaValue0.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> d1 = list.get(0);
            ArrayList<String> d2 = list.get(1);
            ArrayList<String> d3 = list.get(2);

            quotaValue0.setText("H1:" + d1.get(d1.size()-1));
            quotaValue1.setText("H2:" + d2.get(d2.size()-1));
            quotaValue2.setText("H3:" + d3.get(d3.size()-1));
            quotaValue3.setVisibility(View.INVISIBLE);
        }catch (Exception ex)
        {
            ex.printStackTrace();

            quotaValue0.setText("H1:0");
            quotaValue1.setText("H2:0");
            quotaValue2.setText("H3:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows H1, H2 and H3 for one bar. The position must be valid in each of the three SGDQS
     * series.
     */
    private void setSGDQS(int position) {
        try {
            quotaValue0.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> d1 = SGDQS.get(0);
            ArrayList<String> d2 = SGDQS.get(1);
            ArrayList<String> d3 = SGDQS.get(2);

            quotaValue0.setText("H1:" + d1.get(position));
            quotaValue1.setText("H2:" + d2.get(position));
            quotaValue2.setText("H3:" + d3.get(position));
            quotaValue3.setVisibility(View.INVISIBLE);
        }catch (Exception ex)
        {
            ex.printStackTrace();

            quotaValue0.setText("H1:0");
            quotaValue1.setText("H2:0");
            quotaValue2.setText("H3:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The labels are fixed text, not read from the data, so nothing here changes between updates.
     * Two series are still fetched, so a list with fewer than two series goes to the catch, which
     * only logs and leaves the previous text in place.
     */
    private void setDKJX(ArrayList<ArrayList<String>> list) {

        if(isLongPressed)
            return;

        if(mActivity instanceof  StockDetailActivity)
        {
            if(!((StockDetailActivity)mActivity).getUpdate())
                return;
        }else {
            if(!((StockDetailLandActivity)mActivity).getUpdate())
                return;
        }

        try {

            quotaValue0.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color.home_large_amount));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> d1 = list.get(0);
            ArrayList<String> d2 = list.get(1);

            quotaValue0.setText("顶部线 90");
            quotaValue1.setText("底部线 10");
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the same fixed labels for any position. The DKJX field must still hold two series, or
     * the catch leaves the header unchanged.
     */
    private void setDKJX(int position) {
        try {
            quotaValue0.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color.home_large_amount));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> d1 = DKJX.get(0);
            ArrayList<String> d2 = DKJX.get(1);

            quotaValue0.setText("顶部线 90");
            quotaValue1.setText("底部线 10");
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the moving averages of the newest bar in the list. Each of the five slots is shown
     * only when its period is non-zero and the cached bars in temp number at least that period, so
     * an average is not shown before enough bars exist. Example: with num2 = 20 and 15 bars in
     * temp, maValue2 is gone.
     */
    private void setMa(ArrayList<KLineData.Kline.KlineBean> list) {

        if(isLongPressed)
            return;

        if(mActivity instanceof  StockDetailActivity)
        {
            if(!((StockDetailActivity)mActivity).getUpdate())
                return;
        }else {
            if(!((StockDetailLandActivity)mActivity).getUpdate())
                return;
        }

        try {
            // An empty list throws here, and the catch only logs, so every MA slot keeps its
            // previous state.
            KLineData.Kline.KlineBean bean = list.get(list.size() - 1);
            // The slot number maps to fixed getters: num0 to MA5, num1 to MA10, num2 to MA20, num3
            // to MA30, num4 to MA60, whatever period value the num field holds.
            if (num0 != 0 && temp.size() >= num0) {
                maValue0.setVisibility(View.VISIBLE);
                // The value is wrapped in a font tag so it contrasts with the chart background:
                // light text on the dark theme, dark text on the light one. The period label keeps
                // the view's own colour.
                if (CalneToCommon.isStockBgDark())
                    maValue0.setText(Html.fromHtml(num0 + ":<font color='#F5F5F5'>"
                            + CalneToCommon.number2StockDecimal2(bean.getMA5()) + "</font>"));
                else
                    maValue0.setText(Html.fromHtml(num0 + ":<font color='#222222'>"
                            + CalneToCommon.number2StockDecimal2(bean.getMA5()) + "</font>"));
            } else {
                // GONE rather than INVISIBLE, so the remaining MA labels close up without leaving
                // gaps.
                maValue0.setVisibility(View.GONE);
            }

            if (num1 != 0 && temp.size() >= num1) {
                maValue1.setVisibility(View.VISIBLE);
                if (CalneToCommon.isStockBgDark())
                    maValue1.setText(Html.fromHtml(num1 + ":<font color='#F5F5F5'>"
                            + CalneToCommon.number2StockDecimal2(bean.getMA10()) + "</font>"));
                else
                    maValue1.setText(Html.fromHtml(num1 + ":<font color='#222222'>"
                            + CalneToCommon.number2StockDecimal2(bean.getMA10()) + "</font>"));
            } else {
                maValue1.setVisibility(View.GONE);
            }

            if (num2 != 0 && temp.size() >= num2) {
                maValue2.setVisibility(View.VISIBLE);
                if (CalneToCommon.isStockBgDark())
                    maValue2.setText(Html.fromHtml(num2 + ":<font color='#F5F5F5'>"
                            + CalneToCommon.number2StockDecimal2(bean.getMA20()) + "</font>"));
                else
                    maValue2.setText(Html.fromHtml(num2 + ":<font color='#222222'>"
                            + CalneToCommon.number2StockDecimal2(bean.getMA20()) + "</font>"));
            } else {
                maValue2.setVisibility(View.GONE);
            }

            if (num3 != 0 && temp.size() >= num3) {
                maValue3.setVisibility(View.VISIBLE);
                if (CalneToCommon.isStockBgDark())
                    maValue3.setText(Html.fromHtml(num3 + ":<font color='#F5F5F5'>"
                            + CalneToCommon.number2StockDecimal2(bean.getMA30()) + "</font>"));
                else
                    maValue3.setText(Html.fromHtml(num3 + ":<font color='#222222'>"
                            + CalneToCommon.number2StockDecimal2(bean.getMA30()) + "</font>"));
            } else {
                maValue3.setVisibility(View.GONE);
            }

            if (num4 != 0 && temp.size() >= num4) {
                maValue4.setVisibility(View.VISIBLE);
                if (CalneToCommon.isStockBgDark())
                    maValue4.setText(Html.fromHtml(num4 + ":<font color='#F5F5F5'>"
                            + CalneToCommon.number2StockDecimal2(bean.getMA60()) + "</font>"));
                else
                    maValue4.setText(Html.fromHtml(num4 + ":<font color='#222222'>"
                            + CalneToCommon.number2StockDecimal2(bean.getMA60()) + "</font>"));
            } else {
                maValue4.setVisibility(View.GONE);
            }
        }catch (Exception ex)
        {
            ex.printStackTrace();

        }
    }

    /**
     * Shows the moving averages for one bar while the user points at the chart. Here each bar's
     * own isShowMa flags decide visibility instead of comparing counts with the size of temp, and
     * the text carries no theme colouring. An index outside temp only logs, leaving the slots as
     * they were.
     */
    private void setMa(int position) {
        try {
            KLineData.Kline.KlineBean bean = temp.get(position);
            if (num0 != 0 && bean.isShowMa5()) {
                maValue0.setVisibility(View.VISIBLE);
                maValue0.setText(num0 + ":" + CalneToCommon.number2StockDecimal2(bean.getMA5()));
            } else {
                maValue0.setVisibility(View.GONE);
            }
            if (num1 != 0 && bean.isShowMa10()) {
                maValue1.setVisibility(View.VISIBLE);
                // Both branches set the same text, so the result does not depend on num0.
                if (num0 == 0)
                    maValue1.setText(num1 + ":" + CalneToCommon.number2StockDecimal2(bean.getMA10()));
                else
                    maValue1.setText(num1 + ":" + CalneToCommon.number2StockDecimal2(bean.getMA10()));
            } else {
                maValue1.setVisibility(View.GONE);
            }

            if (num2 != 0 && bean.isShowMa20()) {
                maValue2.setVisibility(View.VISIBLE);
                // Both branches produce identical text, so earlier zero periods do not change it.
                if (num0 == 0 && num1 == 0)
                    maValue2.setText(num2 + ":" + CalneToCommon.number2StockDecimal2(bean.getMA20()));
                else
                    maValue2.setText(num2 + ":" + CalneToCommon.number2StockDecimal2(bean.getMA20()));
            } else {
                maValue2.setVisibility(View.GONE);
            }

            if (num3 != 0 && bean.isShowMa30()) {
                maValue3.setVisibility(View.VISIBLE);
                // The same text is set whichever earlier periods are zero.
                if (num0 == 0 && num1 == 0 && num2 == 0)
                    maValue3.setText(num3 + ":" + CalneToCommon.number2StockDecimal2(bean.getMA30()));
                else
                    maValue3.setText(num3 + ":" + CalneToCommon.number2StockDecimal2(bean.getMA30()));
            } else {
                maValue3.setVisibility(View.GONE);
            }

            if (num4 != 0 && bean.isShowMa60()) {
                maValue4.setVisibility(View.VISIBLE);
                // The same text is set whichever earlier periods are zero.
                if (num0 == 0 && num1 == 0 && num2 == 0 && num3 == 0)
                    maValue4.setText(num4 + ":" + CalneToCommon.number2StockDecimal2(bean.getMA60()));
                else
                    maValue4.setText(num4 + ":" + CalneToCommon.number2StockDecimal2(bean.getMA60()));
            } else {
                maValue4.setVisibility(View.GONE);
            }
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

}
