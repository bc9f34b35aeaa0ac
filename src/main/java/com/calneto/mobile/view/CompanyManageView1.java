/*
 * Shows a per-year list of chart data for a code. setFinalCode starts an asynchronous request
 * through BaseApplication.liteHttp, and the listener passes a successful body to makeData.
 * makeData turns each year into a CompnayManageBean via returnData and hands the list to a fresh
 * CompanyManageViewAdapter. The ViewHolder built in the constructor is what every response writes
 * into.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CompanyManageViewAdapter;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.CompnayManageBean;
import com.calneto.mobile.model.OperateAnalyzBean;
import com.calneto.mobile.net.request.stock.OperateAnalyzeParam;
import com.calneto.mobile.utils.CalneToCommon;

import java.util.ArrayList;
import java.util.List;

public class CompanyManageView1 extends LinearLayout {
    /**
     * Value colors within one bar group: value j gets entry j % 4, so a fifth value reuses the
     * first color.
     */
    String[] barValueColor = {"#0A55A2","#2883E0","#5CAAFA","#A7D3FF"};
    /**
     * Last code sent for loading; because it starts empty, the first non-empty code always
     * triggers a request.
     */
    private String finalCode = "";

    private ViewHolder viewHolder;
    private CompanyManageViewAdapter companyManageViewAdapter;

    private Context mContext;

    public CompanyManageView1(Context context) {
        this(context, null);
    }

    public CompanyManageView1(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        initView(context);


    }

    private void initView(Context context) {
       // Inflated without attaching and then added, so the layout root becomes the single child of
       // this LinearLayout.
       View rootView= LayoutInflater.from(context).inflate(R.layout.company_mange_view1, this, false);
       addView(rootView);
        viewHolder=new ViewHolder(rootView);
        // The empty view background follows the dark or white stock theme as read at construction.
        viewHolder.emptyView.setBackgroundColor(getResources().getColor( CalneToCommon.isStockBgDark() ? R.color._000511 : R.color.white));

    }




    /**
     * 设置code,由外部传入
     */
    public void setFinalCode(String finalCode) {
        // Repeating the current code sends no request, so the list reloads only when the code
        // changes.
        if(!this.finalCode.equals(finalCode)){
            this.finalCode = finalCode;
            analyzeData(this.finalCode);
        }
    }

    private void analyzeData(String code) {
        BaseApplication.liteHttp.executeAsync(new OperateAnalyzeParam(code).setHttpListener(new HttpListener<OperateAnalyzBean>() {
            @Override
            public void onSuccess(OperateAnalyzBean s, Response<OperateAnalyzBean> response) {
                super.onSuccess(s, response);
                // Only a non-null body with non-null data and status code 1 reaches makeData;
                // anything else, and any failure, leaves the list as it was.
                if(s!=null&&s.getData()!=null&&s.getCode()==1){
                    makeData(s.getData());
                }
            }

            @Override
            public void onFailure(HttpException e, Response<OperateAnalyzBean> response) {
                super.onFailure(e, response);
            }
        }));


    }

    /**
     * Converts every non-null year with returnData and tags it with its year; years whose own list
     * is null are dropped. A null data list returns before the ListView is touched, so the
     * previous adapter stays.
     */
    private void makeData(OperateAnalyzBean.Data data){
        OperateAnalyzBean.YearInfo yearInfo;
        CompnayManageBean compnayManageBean;
        List<CompnayManageBean> compnayManageBeanList = new ArrayList<>();
        if(null==data.getList()) return;
        for (int i = 0; i < data.getList().size(); i++) {
            yearInfo = data.getList().get(i);
            if(yearInfo!=null){
                compnayManageBean = returnData(yearInfo);
                if(null!=compnayManageBean){
                    compnayManageBean.setYearName(yearInfo.getYear());
                    compnayManageBeanList.add(compnayManageBean);
                }

            }

        }
        // The empty view shows whenever the new adapter has no items, for example when every year
        // was dropped.
        viewHolder.listView.setEmptyView(viewHolder.emptyView);
        companyManageViewAdapter = new CompanyManageViewAdapter(mContext);
        companyManageViewAdapter.setData(compnayManageBeanList);
        viewHolder.listView.setAdapter(companyManageViewAdapter);

    }

    /**
     * Each non-null entry adds its trimmed name as an x label, its percent and a bar group of its
     * values; the line series stays empty and the line color list holds only white. barColor is
     * cleared for every entry, so entries of 3 then 2 values leave two colors, and a null last
     * entry leaves none.
     */
    private CompnayManageBean returnData(OperateAnalyzBean.YearInfo yearInfo) {
        List<List<Float>> barChartYList = new ArrayList<>();
        List<List<Float>> lineChartYList = new ArrayList<>();
        List<String> xAxisValues = new ArrayList<>();
        List<String> barPercent = new ArrayList<>();
        List<String > lineColor=new ArrayList<>();
        List<String> barColor=new ArrayList<>();
        OperateAnalyzBean.BarDataInfo barDataInfo;

        List<Float> list;

        if(null==yearInfo.getList()){
            return null;
        }
        for (int i = 0; i < yearInfo.getList().size(); i++) {
            list = new ArrayList<>();
            barColor.clear();
            barDataInfo = yearInfo.getList().get(i);
            if(barDataInfo!=null){
                for (int j = 0; j < barDataInfo.getValue().size(); j++) {
                    list.add(barDataInfo.getValue().get(j));
                    barColor.add(barValueColor[j%4]);
                }
                barPercent.add(barDataInfo.getPercent());
                xAxisValues.add(barDataInfo.getName().trim());
                barChartYList.add(list);
            }

        }
        lineColor.add("#ffffff");
        CompnayManageBean compnayManageBean  = new CompnayManageBean();
        compnayManageBean.setBarChartYList(barChartYList);
        compnayManageBean.setLineChartYList(lineChartYList);
        compnayManageBean.setxAxisValues(xAxisValues);
        compnayManageBean.setLineColor(lineColor);
        compnayManageBean.setBarColor(barColor);
        compnayManageBean.setBarPercent(barPercent);
        return compnayManageBean;
    }
    /**
     * ButterKnife.bind fills both fields from the root view through the matching ViewBinder.
     */
    class ViewHolder{
        @Bind(R.id.listView)
        ListView listView;
        @Bind(R.id.emptyView)
        LinearLayout emptyView;
        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

}
