/*
 * A RelativeLayout that inflates a two-row panel of stock quotes with a header logo. It fills the
 * panel either once from data passed in, or every hour from an ad-system request. Each constructor
 * calls initView(Context), which inflates, binds the fields, then runs initData. In one-time mode
 * initData posts a fill with the given logo and list. Otherwise it starts a timer whose request
 * reparses the response's first list entry and hands its children to initView(String, ArrayList).
 * Attaching restarts the timer when refreshing is allowed and none is running, and detaching
 * cancels it.
 */
package com.calneto.mobile.activity.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.base.BaseAdSystemActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.CommonADsystemModule;
import com.calneto.mobile.model.StockBestModule;
import com.calneto.mobile.net.request.common.GetADSystemRichParam;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;

import java.util.ArrayList;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * to initialize stock_best
 * 当日焦点股
 */
public class HomeViewBestStock extends RelativeLayout {

    /**
     * initView casts the context to BaseAdSystemActivity, so any other Context makes construction
     * throw ClassCastException. It is then used to load the logo, colour the quotes and start the
     * detail screen.
     */
    BaseAdSystemActivity mContext;
    View root;

    @Bind(R.id.view_home_best_stock_name1)
    TextView viewHomeBestStockName1;
    @Bind(R.id.view_home_best_stock_code1)
    TextView viewHomeBestStockCode1;
    @Bind(R.id.view_home_best_stock_price1)
    TextView viewHomeBestStockPrice1;
    @Bind(R.id.view_home_best_stock_rate1)
    TextView viewHomeBestStockChange1;
    @Bind(R.id.view_home_best_stock_name0)
    TextView viewHomeBestStockName0;
    @Bind(R.id.view_home_best_stock_code0)
    TextView viewHomeBestStockCode0;
    @Bind(R.id.view_home_best_stock_price0)
    TextView viewHomeBestStockPrice0;
    @Bind(R.id.view_home_best_stock_rate0)
    TextView viewHomeBestStockChange0;
    @Bind(R.id.view_home_best_stock_layout1)
    LinearLayout viewHomeBestStockLayout1;
    @Bind(R.id.view_home_best_stock_layout2)
    LinearLayout viewHomeBestStockLayout2;
    @Bind(R.id.logo)
    ImageView logoImage;

    String stockCode1;
    String stockCode2;
    /**
     * Header image source passed to ImageLoaderUtil in the one-time fill. In refresh mode the logo
     * comes from each response instead.
     */
    String logo;
    /**
     * False selects a single posted fill from datas, and true selects an hourly network refresh.
     * Both XML constructors leave it false.
     */
    boolean allowUpdate;
    ArrayList<StockBestModule.StockBestBean> datas;
    /**
     * Content id sent with every GetADSystemRichParam request in refresh mode.
     */
    int content_id;

    /**
     * Non-null only while a refresh timer is running. onAttachedToWindow checks it so that
     * attaching never starts a second timer.
     */
    java.util.Timer timer;

    public HomeViewBestStock(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeViewBestStock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The fields are assigned before initView because initView runs initData at once, and initData
     * reads allowUpdate, logo, datas and content_id.
     */
    public HomeViewBestStock(Context context, int content_id, String logo, ArrayList<StockBestModule.StockBestBean> datas, boolean allowUpdate) {
        super(context);
        this.logo = logo;
        this.allowUpdate = allowUpdate;
        this.datas = datas;
        this.content_id = content_id;
        initView(context);
    }

    private void initView(Context context) {
        mContext = (BaseAdSystemActivity) context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        root = inflater.inflate(R.layout.view_home_best_stock, this);
        // Binding must come before initData, since the fill writes to the bound TextViews and
        // layouts.
        ButterKnife.bind(this, root);
        initData();
    }

    /**
     * Reached only through the binder's debouncing listeners. Once initView(String, ArrayList) has
     * filled a row, that row's own listener replaces them and opens StockDetailActivity instead.
     */
    @OnClick(value = {R.id.view_home_best_stock_layout1, R.id.view_home_best_stock_layout2})
    void onStockClick(View view) {
        switch (view.getId()) {
            case R.id.view_home_best_stock_layout1:

                break;
            case R.id.view_home_best_stock_layout2:

                break;
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With allowUpdate true, the constructor's initData has already started the timer, so the
        // first attach does nothing. After a detach has cancelled it, reattaching starts a fresh
        // one.
        if (allowUpdate && timer == null) initData();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            // Set to null so the next onAttachedToWindow finds no timer and starts refreshing
            // again.
            timer = null;
        }
    }

    private void initData() {
        if (!allowUpdate){
            // Posting delays the fill until the view's message queue runs it, after construction
            // has finished. A null datas makes the fill return without touching any view.
            post(new Runnable() {
                @Override
                public void run() {
                    initView(logo,datas);
                }
            });
            return;
        }
        // The first request goes out after 1000 ms, then every 60 * 60 * 1000 = 3,600,000 ms,
        // which is one hour.
        timer = TaskExecutor.startTimerTask(new TimerTask() {
            @Override
            public void run() {
                BaseApplication.liteHttp.execute(new GetADSystemRichParam("", content_id).setHttpListener(new HttpListener<CommonADsystemModule>(true) {
                    @Override
                    public void onSuccess(CommonADsystemModule data, Response<CommonADsystemModule> response) {
                        super.onSuccess(data, response);
                        if (data == null) return;
                        if (data.getData() == null) return;
                        if (data.getData().getList() == null || data.getData().getList().isEmpty()) return;
                        // An empty list has already returned above, so get(0) has an entry.
                        if (data.getData().getList().get(0) == null) return;
                        try {
                            // The first entry of data.list is parsed again from the raw response
                            // as a StockBest so that its child list can be read. The typed result
                            // supplies only the logo, and only JSONException is caught here.
                            JSONObject jo = new JSONObject(response.getRawString());
                            JSONArray jlist = jo.getJSONObject("data").getJSONArray("list");
                            String stockData = jlist.get(0).toString();
                            StockBestModule.StockBest stockBest = new Gson().fromJson(stockData, StockBestModule.StockBest.class);
                            initView(data.getData().getList().get(0).getLogo(), stockBest.getChild());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
            }
        }, 1000, 60 * 60 * 1000);//每小时更新一次
    }


    /**
     * Fills the two rows from the first two list entries. Each row has its own try, so a one-entry
     * list fills the first row, then get(1) throws and is caught, and the second row keeps its old
     * content.
     */
    void initView(String logo, ArrayList<StockBestModule.StockBestBean> datas) {
        if (datas == null) return;
        //根据logo显示当日焦点股表头logo
        ImageLoaderUtil.load(mContext, logo, logoImage, R.mipmap.zhuangyuan);
        try {
            // Entry 0 fills the fields suffixed 1 and layout1, while entry 1 fills the fields
            // suffixed 0 and layout2.
            final StockBestModule.StockBestBean bean0 = datas.get(0);
            viewHomeBestStockName1.setText(bean0.getSNAM());
            viewHomeBestStockCode1.setText(bean0.getSCOD());
            viewHomeBestStockPrice1.setText(bean0.getNPRI());
            // CRAT sets the price colour, while CVAL sets both the colour and the symbol of the
            // change view.
            CalneToCommon.setStockValueColor(mContext,viewHomeBestStockPrice1,bean0.getCRAT());
            CalneToCommon.setStockValueColor(mContext,viewHomeBestStockChange1,bean0.getCVAL());
            CalneToCommon.setStockValueSymbol(viewHomeBestStockChange1, bean0.getCVAL(),false);
            // This replaces the binder's debouncing listener on the layout. The final bean is
            // captured, so a tap sends its FCOD as the "code" extra to StockDetailActivity.
            viewHomeBestStockLayout1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code", bean0.getFCOD()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            final StockBestModule.StockBestBean bean0 = datas.get(1);
            viewHomeBestStockName0.setText(bean0.getSNAM());
            viewHomeBestStockCode0.setText(bean0.getSCOD());
            viewHomeBestStockPrice0.setText(bean0.getNPRI());
            CalneToCommon.setStockValueColor(mContext,viewHomeBestStockPrice0,bean0.getCRAT());
            CalneToCommon.setStockValueColor(mContext,viewHomeBestStockChange0,bean0.getCVAL());
            CalneToCommon.setStockValueSymbol(viewHomeBestStockChange0, bean0.getCVAL(), false);
            viewHomeBestStockLayout2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code", bean0.getFCOD()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
