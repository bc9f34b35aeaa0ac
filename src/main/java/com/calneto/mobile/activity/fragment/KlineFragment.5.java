package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.github.mikephil.charting.charts.CombinedChart;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.MyChartHighlighter;
import java.util.ArrayList;

/**
 * Holds the K-line chart with its indicator sub-charts and hides the price-adjustment controls for
 * non-stock instruments.
 */
public class KlineFragment extends BaseFragment2 {

    private String finalCode;
    @Bind(R.id.fuquan)
    TextView fuquan;
    @Bind(R.id.chuquan)
    TextView chuquan;
    @Bind(R.id.divider)
    View divider;
    @Bind(R.id.fq_button)
    TextView fQbutton;//复权按钮
    // 副图
    ArrayList<ArrayList<String>> MACD;
    ArrayList<ArrayList<String>> SGDQS;
    ArrayList<ArrayList<String>> KDJ;
    ArrayList<ArrayList<String>> DKJX;
    ArrayList<ArrayList<String>> CDTD;
    ArrayList<ArrayList<String>> BOLL;
    ArrayList<ArrayList<String>> OBV;
    ArrayList<ArrayList<String>> MTM;
    ArrayList<ArrayList<String>> TRIX;
    ArrayList<ArrayList<String>> CCI;
    /**
     * Time labels shared by the indicator sub-charts.
     */
    ArrayList<String> timeZhiBiao;
    @Bind(R.id.fragment_kline_chart_0)
    CombinedChart chart0;//K线图
    MyChartHighlighter chartHighlighter;
    StockBase base;

    /**
     * Must run after view binding, since it reads chart0 and the bound TextViews; calling it
     * earlier passes a null chart to the highlighter and fails on the visibility calls.
     */
    private void initData() {
        MACD = new ArrayList<>();
        ArrayList<String> val0 = new ArrayList<>();
        ArrayList<String> val1 = new ArrayList<>();
        ArrayList<String> val2 = new ArrayList<>();
        MACD.add(val0);
        MACD.add(val1);
        MACD.add(val2);

        SGDQS = new ArrayList<>();
        ArrayList<String> val00 = new ArrayList<>();
        ArrayList<String> val11 = new ArrayList<>();
        ArrayList<String> val22 = new ArrayList<>();
        SGDQS.add(val00);
        SGDQS.add(val11);
        SGDQS.add(val22);

        KDJ = new ArrayList<>();
        ArrayList<String> val000 = new ArrayList<>();
        ArrayList<String> val111 = new ArrayList<>();
        ArrayList<String> val222 = new ArrayList<>();
        KDJ.add(val000);
        KDJ.add(val111);
        KDJ.add(val222);

        DKJX = new ArrayList<>();
        ArrayList<String> val0000 = new ArrayList<>();
        ArrayList<String> val1111 = new ArrayList<>();
        ArrayList<String> val2222 = new ArrayList<>();
        DKJX.add(val0000);
        DKJX.add(val1111);
        DKJX.add(val2222);

        CDTD = new ArrayList<>();
        ArrayList<String> val00000 = new ArrayList<>();
        ArrayList<String> val11111 = new ArrayList<>();
        CDTD.add(val00000);
        CDTD.add(val11111);

        BOLL = new ArrayList<>();
        ArrayList<String> val000000 = new ArrayList<>();
        ArrayList<String> val111111 = new ArrayList<>();
        ArrayList<String> val222222 = new ArrayList<>();
        BOLL.add(val000000);
        BOLL.add(val111111);
        BOLL.add(val222222);

        OBV = new ArrayList<>();
        ArrayList<String> val0000000 = new ArrayList<>();
        ArrayList<String> val1111111 = new ArrayList<>();
        OBV.add(val0000000);
        OBV.add(val1111111);

        MTM = new ArrayList<>();
        ArrayList<String> val00000000 = new ArrayList<>();
        ArrayList<String> val11111111 = new ArrayList<>();
        MTM.add(val00000000);
        MTM.add(val11111111);

        TRIX = new ArrayList<>();
        ArrayList<String> val000000000 = new ArrayList<>();
        ArrayList<String> val111111111 = new ArrayList<>();
        ArrayList<String> val222222222 = new ArrayList<>();
        TRIX.add(val000000000);
        TRIX.add(val111111111);
        TRIX.add(val222222222);

        // CCI draws a single line, so it gets only one inner list.
        CCI = new ArrayList<>();
        ArrayList<String> val0000000000 = new ArrayList<>();
        CCI.add(val0000000000);

        timeZhiBiao = new ArrayList<>();
        chartHighlighter = new MyChartHighlighter(chart0);

        // May return null when finalCode matches no known stock; then the adjustment controls stay
        // visible.
        base = CalneToCommon.searchAllStockByFCode(getActivity(), finalCode);
        if (null != base) {//当是指数的时候 需要隐藏复权功能
            // Only type "STK" keeps the adjustment controls; every other type, such as an index,
            // hides the button, both labels and the divider together.
            if (!"STK".equals(base.getType())) {
                fQbutton.setVisibility(View.GONE);
                fuquan.setVisibility(View.GONE);
                chuquan.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }
        }

        // Runs last, after the lists and highlighter exist.
        getMaLineNumber();
    }

}
