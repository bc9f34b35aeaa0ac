/*
 * Header for one seller's profile, holding a week/month tab selector, a graph container and a
 * detail graph. Choosing a tab stores the period and starts an asynchronous investment-summary
 * request for the seller. A reply with a data body is handed to the registered listener, and the
 * detail graph is then told to load for the same seller and the current period. Only the (Context,
 * int) constructor sets a seller id; the others leave it at 0, which makes every fetch return
 * without a request.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.InvestmentSituation;
import com.calneto.mobile.net.request.master.InvestmentSituationParam;

/**
 * @Description 大神头部概况
 */
public class MasterInfoPoolHeader extends LinearLayout {

    private ViewHolder viewHolder;

    /**
     * Optional. When it is null, the summary is dropped but the detail graph still reloads.
     */
    private MasterInfoPoolHeaderListner masterInfoPoolHeaderListner;
    /**
     * Tab labels in click order: index 0 maps to week, and any other index maps to month.
     */
    String[] segmentTitles={"本周","本月"};
    private int seller_id;
    /**
     * Current period, either week or month. The success callback reads this field instead of the
     * request's argument, so a tab change before the reply arrives makes the graph load for the
     * newer period.
     */
    private String lineDateType="week";
    private Context mActivity;

    /**
     * initView has already run inside the delegated constructor with seller_id still 0. The first
     * real fetch therefore happens here, after the id is assigned, and loads the week period.
     */
    public MasterInfoPoolHeader(Context mActivity, int seller_id) {
        this(mActivity,null);
        this.seller_id=seller_id;
        masterInvest(lineDateType);
    }

    public MasterInfoPoolHeader(Context mActivity) {
        this(mActivity,null);
    }

    public MasterInfoPoolHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor path ends here, so the holder and the tab listener exist before any public
     * method can touch them.
     */
    public MasterInfoPoolHeader(Context mActivity, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(mActivity, attrs, defStyleAttr);
        this.mActivity = mActivity;
        initView(mActivity);
    }

    /**
     * 初始化界面
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.master_info_pool_header, this, false);
        viewHolder = new ViewHolder(view);
        viewHolder.segmentView.setSegmentText(segmentTitles);
        addView(view);
        initClick();
    }

    /**
     * 触发事件
     */
    private void initClick() {
        viewHolder.segmentView.setOnSegmentViewClickListener(new SegmentView.onSegmentViewClickListener() {
            @Override
            public void onSegmentViewClick(View v, int position) {
                // Position 0 selects week and anything else selects month. Exceptions thrown while
                // starting the request are printed and swallowed, so a tap cannot crash the view.
                if (position == 0) {
                    lineDateType="week";
                    try {
                        masterInvest(lineDateType);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    lineDateType="month";
                    try {
                        masterInvest(lineDateType);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 重绘折线图
     */
    public void notifiyLineChart()    {
        viewHolder.detailGraphView.notifiyLineChart();
    }
    public void showGraph(boolean show){
        if(show){
            viewHolder.masterInfoGraph.setVisibility(View.VISIBLE);
        }else{
            viewHolder.masterInfoGraph.setVisibility(View.GONE);
        }
    }
    private void masterInvest(String lineDateType){
        if(seller_id==0)
            return;
        // The id is sent as its decimal string; for example, 1024 is sent as "1024".
        BaseApplication.liteHttp.executeAsync(new InvestmentSituationParam(seller_id+"",lineDateType).setHttpListener(new HttpListener<InvestmentSituation>() {
            @Override
            public void onSuccess(InvestmentSituation data, Response<InvestmentSituation> response) {
                super.onSuccess(data, response);
                //请求成功回调
                if (null != data && null != data.getData()) {
                    //请求成功，并且确保有返回结果
                    if (masterInfoPoolHeaderListner != null) {
                        masterInfoPoolHeaderListner.successData(data);
                    }
                    // Runs only when the reply has a data body, and it runs after the listener so
                    // both see the same reply.
                    viewHolder.detailGraphView.MasterDetailGraph(String.valueOf(seller_id),MasterInfoPoolHeader.this.lineDateType);
                }
            }
        }));
    }
    public void setMasterInfoPoolHeaderListner(MasterInfoPoolHeaderListner masterInfoPoolHeaderListner) {
        this.masterInfoPoolHeaderListner = masterInfoPoolHeaderListner;
    }

    /**
     * 异步加载数据请求回调
     */
    public interface MasterInfoPoolHeaderListner {
        void successData(InvestmentSituation data);

    }
    class ViewHolder {
        @Bind(R.id.segment)
        SegmentView segmentView;
        @Bind(R.id.masterInfoGraph)
        LinearLayout masterInfoGraph;
        @Bind(R.id.detailGraphView)
        StockPoolDetailGraphView detailGraphView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
