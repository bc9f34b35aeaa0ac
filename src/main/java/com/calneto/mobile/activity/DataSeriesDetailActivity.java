/*
 * Shows one record of a data series: the stock, its status icon, six labelled figures, a history
 * list and a follow toggle. onCreate reads a record id, an act id and a view type from the
 * launching Intent, binds views, then builds the adapter and toolbar in initView. initData then
 * fetches the record asynchronously through BaseApplication.liteHttp, and its success callback
 * hands the result to bindData, which fills every view and keeps the record for the stock-name
 * click. Tapping the checkbox calls setFollowing, which posts the new state and undoes the tick
 * when the server refuses.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.DataSeriesDetailHistoryAdapter;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.model.DataSeriesDetail;
import com.calneto.mobile.net.request.bigbusiness.GetDataSeriesListParam;
import com.calneto.mobile.net.request.bigbusiness.SetBigBusinessContinueParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.ListViewForScrollView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import java.util.ArrayList;
import java.util.List;

public class DataSeriesDetailActivity extends BaseFragmentActivity {

    /**
     * Intent extra keys: PARM_ID carries the record id used by both requests, and TYPE_ID an int
     * that picks layout 0 or 1 unless the act id overrides it.
     */
    public static final String PARM_ID="id";
    public static final String TYPE_ID = "TYPE_ID";

    @Bind(R.id.toolbar)
    CalneToTopBar toolbar;
    @Bind(R.id.stockNameCode)
    TextView stockNameCode;
    @Bind(R.id.stockTagImg)
    ImageView stockTagImg;
    @Bind(R.id.releaseTime)
    TextView releaseTime;
    @Bind(R.id.followingCheckBox)
    CheckBox followingCheckBox;
    @Bind(R.id.itemValue1)
    TextView itemValue1;
    @Bind(R.id.itemTag1)
    TextView itemTag1;
    @Bind(R.id.itemValue2)
    TextView itemValue2;
    @Bind(R.id.itemTag2)
    TextView itemTag2;
    @Bind(R.id.itemValue3)
    TextView itemValue3;
    @Bind(R.id.itemTag3)
    TextView itemTag3;
    @Bind(R.id.itemValue4)
    TextView itemValue4;
    @Bind(R.id.itemTag4)
    TextView itemTag4;
    @Bind(R.id.itemValue5)
    TextView itemValue5;
    @Bind(R.id.itemTag5)
    TextView itemTag5;
    @Bind(R.id.itemValue6)
    TextView itemValue6;
    @Bind(R.id.itemTag6)
    TextView itemTag6;
    @Bind(R.id.listview)
    ListViewForScrollView listview;
    @Bind(R.id.notice)
    TextView notice;

    /**
     * The single load asks for page 1 with up to 500 history rows.
     */
    private int pageSize = 500;
    private int currentPage = 1;

    /**
     * Null until the first successful load; the stock-name click checks it, so taps before then do
     * nothing.
     */
    private DataSeriesDetail dataSeries;
    private String dataId,actid;
    private int type;
    private DataSeriesDetailHistoryAdapter dataSeriesDetailHistoryAdapter;
    @Bind(R.id.data_layout)
    LinearLayout dataLayout;
    @Bind(R.id.emptyTv)
    TextView emptyTextTv;
    @Bind(R.id.followLin)
    LinearLayout followLin;


    /**
     * Passed to the adapter in initView; bindData appends to it and then calls
     * notifyDataSetChanged.
     */
    private List<DataSeriesDetail.Bean> dataSeriesList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_series_detail);
        // Binding must run after setContentView and before initView, because initView dereferences
        // the bound views.
        ButterKnife.bind(this);

        dataId = getIntent().getStringExtra(PARM_ID);
        actid = getIntent().getStringExtra("actid");
        type = getIntent().getIntExtra(TYPE_ID, 0);
        // Known act ids override the TYPE_ID extra: "74" or "76" give type 0, "75" or "77" give
        // type 1, and any other or missing act id keeps the extra or its default 0. Example:
        // TYPE_ID 1 with actid "76" ends as type 0.
        if("74".equals(actid)||"76".equals(actid)) type=0;
        else if("75".equals(actid)||"77".equals(actid))type=1;
        // initView must come first, because the success callback of initData reaches the adapter
        // and views through bindData.
        initView();
        initData();
    }

    private void initView() {
        dataSeriesDetailHistoryAdapter =new DataSeriesDetailHistoryAdapter(this, new CalneToBaseAdapter.IOnClickLisetner<DataSeriesDetail.Bean>() {
            @Override
            public void onClick0(View v, DataSeriesDetail.Bean bean) {

            }

            @Override
            public void onClick1(View v, DataSeriesDetail.Bean bean) {

            }

            @Override
            public void onClick2(View v, DataSeriesDetail.Bean bean) {

            }
        });
        dataSeriesDetailHistoryAdapter.setViewType(type);
        dataSeriesDetailHistoryAdapter.setData(dataSeriesList);
        listview.setAdapter(dataSeriesDetailHistoryAdapter);
        // Placeholder title chosen by type; bindData later replaces it with the title from the
        // loaded record.
        toolbar.setTitle(type==0?"数据·有升浪":"数据·抓涨停");
        toolbar.setSpaceShow(true);
        toolbar.setTopBarClickListener(new TopBarClickListener(){
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                // The page opened by the right button also depends on type and goes to
                // OtherServicesActivity under the "other_url" extra.
                String url = type==0?"https://h5.api.stockapp.example/Bigdeal/strategy_zsl.html":"https://h5.api.stockapp.example/Bigdeal/strategy_ztb.html";
                startActivity(new Intent().setClass(DataSeriesDetailActivity.this, OtherServicesActivity.class).putExtra("other_url", url));
            }
        });

        stockNameCode.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (dataSeries!=null){
                    startActivity(new Intent(DataSeriesDetailActivity.this, StockDetailActivity.class).putExtra("code", dataSeries.getData().getStock_code()));
                }
            }
        });
        // The hint is left unchanged when no settings are found; bindData reads it again after
        // loading.
        AppBaseSetting.Data appBaseSettingData= CalneToCommon.getAppBaseSetting(this);
        if(appBaseSettingData!=null)
            notice.setText(appBaseSettingData.getDamaimai_helpful_hints());
        followingCheckBox.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // By the time onClick runs, the checkbox has already flipped, so isChecked is the
                // state being requested.
                setFollowing(followingCheckBox.isChecked());
            }
        });
    }

    private void initData(){
        // The dialog stays up until one of the callbacks dismisses it. A success without data
        // shows a toast, while a failure only closes the dialog.
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new GetDataSeriesListParam(pageSize,currentPage,dataId)
                .setHttpListener(new HttpListener<DataSeriesDetail>() {
                    @Override
                    public void onSuccess(DataSeriesDetail dataSeries, Response<DataSeriesDetail> response) {
                        super.onSuccess(dataSeries, response);
                        dismissLoadingDialog();
                        // A body without data is reported to the user as a network error. The
                        // empty-text view shows when the history list is null or has no rows.
                        if (dataSeries!=null&&dataSeries.getData()!=null){

                            bindData(dataSeries);
                            if (dataSeries.getData().getList() != null && dataSeries.getData().getList().size() != 0) {
                                emptyTextTv.setVisibility(View.GONE);
                            } else {
                                emptyTextTv.setVisibility(View.VISIBLE);
                            }

                        }else{
                            ShowToast("网络异常，请稍后再试", Toast.LENGTH_SHORT);
                        }

                    }

                    @Override
                    public void onFailure(HttpException e, Response<DataSeriesDetail> response) {
                        super.onFailure(e, response);
                        dismissLoadingDialog();
                    }
                }));

    }

    /**
     * Expects getData() to be non-null, which the only caller checks. The record is stored first
     * so the stock-name click can use it.
     */
    private void bindData(DataSeriesDetail dataSeries){
        this.dataSeries = dataSeries;
        DataSeriesDetail.Data dataSeriesDetail = dataSeries.getData();
        stockNameCode.setText(dataSeriesDetail.getStock_name() + "(" + dataSeriesDetail.getStock_scode() + ")");

        // Status stays -1 when the text is missing or not an integer, so it falls to the default
        // and clears the tag image. Statuses 0 to 3 share one icon, while 4 and 5 each have their
        // own.
        int status_type = -1;
        try {
            status_type = Integer.parseInt(dataSeriesDetail.getStock_status());
        } catch (Exception e) {
        }
        switch (status_type) {
            case 0:
            case 1:
            case 2:
            case 3:
                stockTagImg.setImageResource(R.mipmap.jianyichigu_icon);
                break;
            case 4:
                stockTagImg.setImageResource(R.mipmap.huolilichang_icon);
                break;
            case 5:
                stockTagImg.setImageResource(R.mipmap.poweilichang_icon);
                break;
            default:
                stockTagImg.setImageResource(R.color.transparent);
                break;

        }
        // The date arrives in seconds and is scaled to milliseconds for TimeUtil: "86400" becomes
        // 86400000. An unparsable date leaves 0, which is formatted like any other value.
        long date = 0;
        try {
            date = Long.parseLong(dataSeriesDetail.getDate());
        } catch (Exception e) {
        }
        releaseTime.setText("发布时间: " + TimeUtil.getTimeStr(date * 1000, "yyyy-MM-dd"));

        // Statuses 4 and 5 hide the follow row. For the others the box is ticked only when
        // continue_follow is exactly "1".
        if(status_type==4||status_type==5){
            followLin.setVisibility(View.GONE);       //战备已经离场，不需要继续持股
        }else{
            followLin.setVisibility(View.VISIBLE);
            followingCheckBox.setChecked("1".equals(dataSeriesDetail.getContinue_follow()));
        }

        // Both branches fill the same six slots with different labels and fields, so tags and
        // values must change together. recommend_time, like date, is in seconds and is shown as
        // hours and minutes.
        if (type==0) {        //有升浪

            itemTag1.setText("推荐时间");
            itemTag2.setText("现价");
            itemTag3.setText("今日涨幅");

            itemTag4.setText("推荐价");
            itemTag5.setText("支撑位");
            itemTag6.setText("建议仓位");

            long recommend_time = 0;
            try {
                recommend_time = Long.parseLong(dataSeriesDetail.getRecommend_time());
            } catch (Exception e) {
            }
            itemValue1.setText(TimeUtil.getTimeStr(recommend_time * 1000, "HH:mm"));
            itemValue2.setText(dataSeriesDetail.getNews_price());

            CalneToCommon.setStockValueColor(this, itemValue3, dataSeriesDetail.getDay_gains());
            CalneToCommon.setStockValueSymbol(itemValue3, dataSeriesDetail.getDay_gains(), true);

            itemValue4.setText(dataSeriesDetail.getRecommend_price());

            itemValue5.setText(dataSeriesDetail.getPosition_brace());
            itemValue6.setText(dataSeriesDetail.getPosition_ratio() + "成");

            // This is a plain string test: any ratio other than the text "0", including null or
            // "0.0", gets the highlight color.
            if (!"0".equals(dataSeriesDetail.getPosition_ratio()))
                itemValue6.setTextColor(getResources().getColor(R.color.blue_search));
            else
                itemValue6.setTextColor(getResources().getColor(R.color._222222));
        } else {

            itemTag1.setText("推荐时间");
            itemTag2.setText("推荐价");
            itemTag3.setText("现价");

            itemTag4.setText("策略胜率");
            itemTag5.setText("建议仓位");
            itemTag6.setText("涨幅");

            long recommend_time = 0;
            try {
                recommend_time = Long.parseLong(dataSeriesDetail.getRecommend_time());
            } catch (Exception e) {
            }
            itemValue1.setText(TimeUtil.getTimeStr(recommend_time * 1000, "HH:mm"));
            itemValue2.setText(dataSeriesDetail.getRecommend_price());
            itemValue3.setText(dataSeriesDetail.getNews_price());

            CalneToCommon.setStockValueColor(this, itemValue4, dataSeriesDetail.getStrategy_winning());
            CalneToCommon.setStockValueSymbol(itemValue4, dataSeriesDetail.getStrategy_winning(), true);
            itemValue5.setText(dataSeriesDetail.getPosition_ratio()+"成");
            // This slot is colored from getStock_status, not from the ratio; setPositionColor
            // holds the mapping.
            setPositionColor(dataSeriesDetail.getStock_status(), itemValue5);
            CalneToCommon.setStockValueColor(this, itemValue6, dataSeriesDetail.getDay_gains());
            CalneToCommon.setStockValueSymbol(itemValue6, dataSeriesDetail.getDay_gains(), true);


        }

        // New rows are appended to the list the adapter shows, not swapped in, so another call
        // would add them after the rows already there.
        if (dataSeries.getData().getList()!=null&&dataSeries.getData().getList().size()>0){
            dataSeriesList.addAll(dataSeries.getData().getList());
            dataSeriesDetailHistoryAdapter.notifyDataSetChanged();
        }
        toolbar.setTitle(dataSeries.getData().getTitle());
        AppBaseSetting.Data appBaseSettingData= CalneToCommon.getAppBaseSetting(this);
        if(appBaseSettingData!=null)
            notice.setText(appBaseSettingData.getDamaimai_helpful_hints());
    }

    /**
     * Parses the text as an integer, falling back to 0. Values 1 and 2 put the raise icon on the
     * right and color the text as setStockValueColor colors "11". Value 3 uses the down icon with
     * the color for "-11". Anything else removes the icons and uses the color for "0". Example:
     * "3" gives the down icon.
     */
    private void setPositionColor(String positionRatio,TextView tv){
        int position_ratio = 0;
        try {
            position_ratio = Integer.parseInt(positionRatio);
        } catch (Exception e) {
        }
        switch (position_ratio){
            case 1:
            case 2:
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.position_raise), null);
                CalneToCommon.setStockValueColor(this, tv,"11");
                break;
            case 3:
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.position_down), null);
                CalneToCommon.setStockValueColor(this, tv,"-11");
                break;
            default:
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                CalneToCommon.setStockValueColor(this, tv,"0");
                break;
        }
    }

    /**
     * Runs after the user has already toggled the box, so isFollow is the new state and !isFollow
     * is the one to restore.
     */
    private void setFollowing(final boolean isFollow){
        showLoadingDialog();
        // "1" turns following on and "0" turns it off. The checkbox is set back when the request
        // fails, returns no body or returns a code below 1.
        BaseApplication.liteHttp.executeAsync(new SetBigBusinessContinueParam(String.valueOf(dataId),isFollow?"1":"0").setHttpListener(new HttpListener<BaseStringData>() {
            @Override
            public void onSuccess(BaseStringData baseStringData, Response<BaseStringData> response) {
                super.onSuccess(baseStringData, response);
                if (baseStringData==null || baseStringData.getCode() < 1){
                    followingCheckBox.setChecked(!isFollow);
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(HttpException e, Response<BaseStringData> response) {
                super.onFailure(e, response);
                followingCheckBox.setChecked(!isFollow);
                dismissLoadingDialog();
            }
        }));
    }
}
