package com.calneto.mobile.activity.fragment;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.CombinedChart;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.MaLineActivity;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.StockDetailLandActivity;
import com.calneto.mobile.activity.WebViewActivity;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.libs.ActionSheetDialog;
import com.calneto.mobile.model.stock.KLineData;
import com.calneto.mobile.net.request.stock.GetKLineChartRichParam;
import com.calneto.mobile.net.request.stock.GetZhiBiaoChartRichParam;
import java.util.ArrayList;

public class KlineFragment extends BaseFragment2 {

    /**
     * Indicator series keyed by indicator name. Each outer list holds one inner list per plotted
     * line, with values kept as strings.
     */
    ArrayList<ArrayList<String>> BOLL;
    ArrayList<ArrayList<String>> CCI;
    ArrayList<ArrayList<String>> CDTD;
    ArrayList<ArrayList<String>> DKJX;
    ArrayList<ArrayList<String>> KDJ;
    ArrayList<ArrayList<String>> MACD;
    ArrayList<ArrayList<String>> MTM;
    ArrayList<ArrayList<String>> OBV;
    ArrayList<ArrayList<String>> SGDQS;
    ArrayList<ArrayList<String>> TRIX;

    /**
     * Bars for the main chart. Indicator items reuse them when they redraw chart1.
     */
    ArrayList<KLineData.Kline.KlineBean> temp;
    /**
     * Time labels for the bars. timeZhiBiao holds the times for indicator data.
     */
    ArrayList<String> timeZ;
    ArrayList<String> timeZhiBiao;

    /**
     * False means the next data to arrive replaces the charts instead of updating them.
     */
    boolean isUpdate;

    /**
     * 动画加载的数据数量
     */
    int animLength = 50;

    /**
     * 指标约束类型
     */
    public GetZhiBiaoChartRichParam.ZhiBiaoType zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;

    /**
     * k线约束类型
     */

    GetKLineChartRichParam.FQType fqType = GetKLineChartRichParam.FQType.不复权;
    /**
     * Bar period for the reload requests sent from here. The day period is the starting value.
     */
    GetKLineChartRichParam.Type kType = GetKLineChartRichParam.Type.day;

    @Bind(R.id.fragment_kline_chart_0)
    CombinedChart chart0;
    @Bind(R.id.fragment_kline_chart_1)
    CombinedChart chart1;

    @Bind(R.id.fq_button)
    TextView fQbutton;
    @Bind(R.id.quota_name)
    TextView quotaName;
    /**
     * Passed to MaLineActivity as the "type" extra.
     */
    int type;


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible, the view state is reset to its defaults before init() reloads it.
        // That means the animation length, scale, the update flag and the landscape flag.
        if (!hidden) {
            getMaLineNumber();
            isGoToLand = false;
            chart0.clear();
            chart1.clear();
            // Restores the default 50 bars of animated loading, so a fresh show animates the same
            // amount as the first load.
            animLength = 50;

            setDefualtScale();
            // A reload after being shown again must be handled as a first load, not merged into
            // earlier data.
            isUpdate = false;

            init();
        } else {
            // Both host casts assume the host is either StockDetailActivity or
            // StockDetailLandActivity. Any other host fails here with a ClassCastException in the
            // else branch. The same rule holds for every instanceof/else pair in this class.
            if(mActivity instanceof StockDetailActivity){
                ((StockDetailActivity)mActivity).stopTimer();
            }else{
                ((StockDetailLandActivity)mActivity).stopTimer();

            }
            if(mActivity instanceof StockDetailActivity){
                ((StockDetailActivity)mActivity).stopZhibiaoTimer();
            }else{
                ((StockDetailLandActivity)mActivity).stopZhibiaoTimer();

            }
            // Any null list or missing inner series throws here. The catch then skips every clear
            // after it, so the buffers can be left partly filled.
            try {
                // The host's timers are stopped first, so no scheduled refresh keeps running for a
                // hidden chart while its buffers are emptied.
                temp.clear();
                timeZ.clear();

                // Each indicator keeps one inner list per plotted series. MACD, SGDQS, KDJ, DKJX,
                // BOLL and TRIX have three. CDTD, OBV and MTM have two. CCI has one. The indexes
                // used here must match that layout.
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
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the @Bind chart and text fields no longer point at live views. Nothing
        // below touches them.
        ButterKnife.unbind(this);
        // Only the main timer is stopped here. The indicator timer is stopped on hide and on an
        // adjustment toggle.
        if(mActivity instanceof StockDetailActivity){
            ((StockDetailActivity)mActivity).stopTimer();
        }else{
            ((StockDetailLandActivity)mActivity).stopTimer();

        }
    }

    /**
     * Reset to false whenever the fragment is shown again.
     */
    boolean isGoToLand;

    @OnClick({R.id.ma_name, R.id.fq_button, R.id.quota_name, R.id.ma_0_chart_do, R.id.ma_0_chart_redo, R.id.ma_1_chart_do, R.id.ma_1_chart_redo, R.id.go_land})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ma_name:
                // Opens the moving-average settings with the current type. The result comes back
                // under request code 1000.
                startActivityForResult(new Intent(mActivity, MaLineActivity.class).putExtra("type", type), 1000);
                break;

            case R.id.go_land:
                // In portrait the host rotates itself. In landscape the activity is closed
                // instead.
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).changeOrentaion();
                } else {

                    if (mActivity instanceof StockDetailLandActivity) {
                        // -1 equals Activity.RESULT_OK. The landscape screen reports success to
                        // its caller and closes, returning to the portrait host.
                        mActivity.setResult(-1);
                        mActivity.finish();
                    }
                }
                break;
            case R.id.fq_button:
                // Only 不复权 and 前复权 are handled. Any other FQType value makes a tap on this button
                // do nothing.
                if (fqType == GetKLineChartRichParam.FQType.不复权) {
                    // The button label names the mode the next tap will switch to, not the current
                    // one. While 前复权 is active it reads "除权", and while 不复权 is active it reads
                    // "复权".
                    fQbutton.setText("除权");
                    fqType = GetKLineChartRichParam.FQType.前复权;


                    if(mActivity instanceof StockDetailActivity){
                        ((StockDetailActivity)mActivity).stopTimer();
                    }else{
                        ((StockDetailLandActivity)mActivity).stopTimer();

                    }
                    if(mActivity instanceof StockDetailActivity){
                        ((StockDetailActivity)mActivity).stopZhibiaoTimer();
                    }else{
                        ((StockDetailLandActivity)mActivity).stopZhibiaoTimer();

                    }

                    // Everything cached under the old adjustment mode is dropped before the
                    // reload, so old and new prices are never mixed in one chart.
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
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    // Cleared before init so the data that comes back is treated as a fresh load,
                    // not an incremental update.
                    isUpdate = false;

                    if(mActivity instanceof StockDetailActivity){
                        ((StockDetailActivity)mActivity).init(kType, 3600000L, "","400",fqType);
                    }else{
                        ((StockDetailLandActivity)mActivity).init(kType, 3600000L, "","400",fqType);
                    }
                } else if (fqType == GetKLineChartRichParam.FQType.前复权) {
                    fqType = GetKLineChartRichParam.FQType.不复权;
                    fQbutton.setText("复权");

                    if(mActivity instanceof StockDetailActivity){
                        ((StockDetailActivity)mActivity).stopTimer();
                    }else{
                        ((StockDetailLandActivity)mActivity).stopTimer();

                    }
                    if(mActivity instanceof StockDetailActivity){
                        ((StockDetailActivity)mActivity).stopZhibiaoTimer();
                    }else{
                        ((StockDetailLandActivity)mActivity).stopZhibiaoTimer();

                    }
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
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    isUpdate = false;
                    if(mActivity instanceof StockDetailActivity){
                        ((StockDetailActivity)mActivity).init(kType, 3600000L, "","400",fqType);
                    }else{
                        ((StockDetailLandActivity)mActivity).init(kType, 3600000L, "","400",fqType);
                    }
                }
                break;
            case R.id.quota_name:
                new ActionSheetDialog(mActivity).builder()
                        .addSheetItem("成交量", R.mipmap.icon_zhibiao_ask,
                                ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // zhiBiaoType is set before drawing so the chart code sees
                                        // the newly chosen indicator.
                                        zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
                                        // Volume is drawn from the bar data itself through
                                        // setChart1Data and setMOL. It needs no separate indicator
                                        // series.
                                        setChart1Data(temp, timeZ);
                                        quotaName.setText("成交量");

                                        setMOL(temp);
                                    }

                                    @Override
                                    public void onIconClick(int which) {
                                        // The icon beside each item opens that indicator's help
                                        // page in a web view, with a matching title.
                                        startActivity(new Intent(mActivity, WebViewActivity.class).putExtra("title", "成交量指标说明").putExtra("url", "https://h5.api.quotes.example/volume.html"));
                                    }


                                }).addSheetItem("MACD", R.mipmap.icon_zhibiao_ask,
                        ActionSheetDialog.SheetItemColor.Blue,  new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.MACD;
                                quotaName.setText("MACD");
                                // Every indicator item follows the same pattern. Set the type, lay
                                // out chart1 from the cached bars and times, then draw that
                                // indicator's cached series. Nothing is fetched here, so an empty
                                // cache draws an empty chart.
                                setZhiBiaoData(temp, timeZ);
                                setMacd(MACD);
                            }

                            @Override
                            public void onIconClick(int which) {
                                startActivity(new Intent(mActivity, WebViewActivity.class).putExtra("title", "MACD指标说明").putExtra("url", "https://h5.api.quotes.example/directions.html"));
                            }


                        }).addSheetItem("KDJ", R.mipmap.icon_zhibiao_ask,
                        ActionSheetDialog.SheetItemColor.Blue,  new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ;
                                quotaName.setText("KDJ");
                                setZhiBiaoData(temp, timeZ);
                                setKDJ(KDJ);
                            }

                            @Override
                            public void onIconClick(int which) {
                                startActivity(new Intent(mActivity, WebViewActivity.class).putExtra("title", "KDJ指标说明").putExtra("url", "https://h5.api.quotes.example/kdj.html"));
                            }


                        }).addSheetItem("股机1", R.mipmap.icon_zhibiao_ask,
                        ActionSheetDialog.SheetItemColor.Blue,  new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                quotaName.setText("股机1");
                                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD;
                                setZhiBiaoData(temp, timeZ);
                                setCDTD(CDTD);
                            }

                            @Override
                            public void onIconClick(int which) {
                                startActivity(new Intent(mActivity, WebViewActivity.class).putExtra("title", "股机1指标说明").putExtra("url", "https://h5.api.quotes.example/gj4.html"));
                            }


                        }).addSheetItem("股机2", R.mipmap.icon_zhibiao_ask,
                        ActionSheetDialog.SheetItemColor.Blue,  new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                quotaName.setText("股机2");
                                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS;
                                setZhiBiaoData(temp, timeZ);
                                setSGDQS(SGDQS);
                            }

                            @Override
                            public void onIconClick(int which) {
                                startActivity(new Intent(mActivity, WebViewActivity.class).putExtra("title", "股机2指标说明").putExtra("url", "https://h5.api.quotes.example/gj2.html"));
                            }


                        }).addSheetItem("股机3", R.mipmap.icon_zhibiao_ask,
                        ActionSheetDialog.SheetItemColor.Blue,  new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                quotaName.setText("股机3");
                                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX;
                                setZhiBiaoData(temp, timeZ);
                                setDKJX(DKJX);
                            }

                            @Override
                            public void onIconClick(int which) {
                                startActivity(new Intent(mActivity, WebViewActivity.class).putExtra("title", "股机3指标说明").putExtra("url", "https://h5.api.quotes.example/gj3.html"));
                            }


                        }).addSheetItem("BOLL", R.mipmap.icon_zhibiao_ask,
                        ActionSheetDialog.SheetItemColor.Blue,  new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                quotaName.setText("BOLL");
                                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL;
                                setZhiBiaoData(temp, timeZ);
                                setBOLL(BOLL);
                            }

                            @Override
                            public void onIconClick(int which) {
                                startActivity(new Intent(mActivity, WebViewActivity.class).putExtra("title", "BOLL指标说明").putExtra("url", "https://h5.api.quotes.example/boll.html"));
                            }


                        }).addSheetItem("OBV", R.mipmap.icon_zhibiao_ask,
                        ActionSheetDialog.SheetItemColor.Blue,  new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                quotaName.setText("OBV");
                                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.OBV;
                                setZhiBiaoData(temp, timeZ);
                                setOBV(OBV);
                            }

                            @Override
                            public void onIconClick(int which) {
                                startActivity(new Intent(mActivity, WebViewActivity.class).putExtra("title", "OBV指标说明").putExtra("url", "https://h5.api.quotes.example/obv.html"));
                            }


                        }).addSheetItem("MTM", R.mipmap.icon_zhibiao_ask,
                        ActionSheetDialog.SheetItemColor.Blue,  new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                quotaName.setText("MTM");
                                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.MTM;
                                setZhiBiaoData(temp, timeZ);
                                setMTM(MTM);
                            }

                            @Override
                            public void onIconClick(int which) {
                                startActivity(new Intent(mActivity, WebViewActivity.class).putExtra("title", "MTM指标说明").putExtra("url", "https://h5.api.quotes.example/mtm.html"));
                            }


                        }).addSheetItem("TRIX", R.mipmap.icon_zhibiao_ask,
                        ActionSheetDialog.SheetItemColor.Blue,  new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                quotaName.setText("TRIX");
                                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX;
                                setZhiBiaoData(temp, timeZ);
                                setTRIX(TRIX);
                            }

                            @Override
                            public void onIconClick(int which) {
                                startActivity(new Intent(mActivity, WebViewActivity.class).putExtra("title", "TRIX指标说明").putExtra("url", "https://h5.api.quotes.example/trix.html"));
                            }


                        }).addSheetItem("CCI", R.mipmap.icon_zhibiao_ask,
                        ActionSheetDialog.SheetItemColor.Blue,  new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                quotaName.setText("CCI");
                                zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.CCI;
                                setZhiBiaoData(temp, timeZ);
                                setCCI(CCI);
                            }

                            @Override
                            public void onIconClick(int which) {
                                startActivity(new Intent(mActivity, WebViewActivity.class).putExtra("title", "CCI指标说明").putExtra("url", "https://h5.api.quotes.example/cci.html"));
                            }


                        }).show();
                break;

        }
    }

}
