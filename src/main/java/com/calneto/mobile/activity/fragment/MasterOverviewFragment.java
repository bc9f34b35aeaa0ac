/*
 * Shows one seller's page: a paged list of the seller's stock pools and a line chart of the
 * seller's rate against the market rate for the current week or month. Every onResume calls
 * initData, which reloads page one of the list and the chart for the period in lineDateType;
 * addData fetches the next page. List callbacks store the tapped entity in stockEntity and then
 * open detail screens, start login, send a subscribe request, or send a confirm request that can
 * lead to PayActivity. onActivityResult reads stockEntity to resume a buy, subscribe or peep after
 * a RESULT_OK result. The host supplies seller_id and a listener through setDefalut, and the
 * listener is called after list and statistics replies.
 */
package com.calneto.mobile.activity.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.FillFormatter;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.ErrorActivity;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.PayActivity;
import com.calneto.mobile.activity.StockPoolDetailActivityNew;
import com.calneto.mobile.activity.StockPoolDetailActivityNew1;
import com.calneto.mobile.activity.adapter.StockPoolByTypeAdapterNew;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.InvestmentSituation;
import com.calneto.mobile.model.MasterPool;
import com.calneto.mobile.model.NewPoolRates;
import com.calneto.mobile.model.StockPool;
import com.calneto.mobile.model.StockPoolAffirmModel;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.master.InvestmentSituationParam;
import com.calneto.mobile.net.request.menber.PostFavoriteRichParam;
import com.calneto.mobile.net.request.pool.MasterDetailCombineParam;
import com.calneto.mobile.net.request.pool.StockPoolAffirm;
import com.calneto.mobile.net.request.pool.SubscibeStockparam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.SpannableStringUtils;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.BaseDialog;
import com.calneto.mobile.view.ListViewForScrollView;
import com.calneto.mobile.view.SegmentView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MasterOverviewFragment extends BaseFragment2 {

    @Bind(R.id.list)
    ListViewForScrollView listView;
    @Bind(R.id.chart)
    LineChart lineChart;
    @Bind(R.id.win)
    TextView win;
    @Bind(R.id.rank)
    TextView rank;
    @Bind(R.id.date0)
    TextView date0;
    @Bind(R.id.date1)
    TextView date1;
    @Bind(R.id.date2)
    TextView date2;
    @Bind(R.id.date3)
    TextView date3;
    @Bind(R.id.date4)
    TextView date4;
    /**
     * Text inside the empty layout. Both setName and onCreateView set it to the same fixed
     * message.
     */
    @Bind(R.id.empty)
    TextView empty;
    /**
     * Passed to setEmptyView, so the list shows this layout in place of rows while its adapter is
     * empty.
     */
    @Bind(R.id.emptyLin)
    LinearLayout emptyLin;
    @Bind(R.id.averageRevenue)
    TextView averageRevenue;
    @Bind(R.id.maxRevenue)
    TextView maxRevenue;
    @Bind(R.id.stockSuccessRate)
    TextView stockSuccessRate;
    @Bind(R.id.segment)
    SegmentView segmentView;
    @Bind(R.id.monthOrWeek)
    TextView monthOrWeek;
    @Bind(R.id.total_rate_text)
    TextView totalRateText;
    /**
     * Shown or hidden by stockPoolDate after each good list reply, according to whether the
     * adapter has any rows.
     */
    @Bind(R.id.masterInfoGraph)
    LinearLayout masterInfoGraph;




    /**
     * Page last requested from the pool list endpoint. It is reset to 1 on refresh and incremented
     * before each load-more request is sent, so it stays advanced even when that request fails or
     * returns no list.
     */
    private int currentPage = 1;
    /**
     * Created in initAdapter on every onCreateView. Request callbacks and the delayed subscribe
     * step refresh it with notifyDataSetChanged after changing its rows or entities.
     */
    StockPoolByTypeAdapterNew masterStockPoolAdapter;          //大师股池

    /**
     * Request codes sent with the login screen; onActivityResult switches on these together with
     * PEEP_STOCK.
     */
    public final static int BUY_STOCK = 1003;
    public final static int SUBSCIBE = 1004;
    private String totalRate;
    private String name;
    /**
     * Seller whose pools and statistics are requested; both requests send it as a string. It stays
     * 0 unless setDefalut runs before the first resume.
     */
    private int seller_id;
    private final int PEEP_STOCK = 105;
    /**
     * Entity from the most recent list callback. onActivityResult acts on it, so a callback must
     * have set it before a result arrives.
     */
    private StockPool.Entity stockEntity = null;


    /**
     * Current chart period, either "week" or "month". The segment listener switches it and
     * initData requests with it, so a resume keeps the period last picked.
     */
    private String lineDateType = "week";
    /**
     * Index 0 of these titles maps to "week" in the segment listener, and any other index maps to
     * "month".
     */
    String[] segmentTitles = new String[]{"本周","本月"};

    /**
     * Told through onRefresh after statistics replies and after refresh or failed list replies,
     * and through onLoadmore after a good load-more reply.
     */
    IOnRefreshLinenser linenser;

    /**
     * Must run before the fragment's first resume, because initData on resume uses seller_id for
     * both requests.
     */
    public void setDefalut(int seller_id, IOnRefreshLinenser linenser)
    {
        this.seller_id = seller_id;
        this.linenser = linenser;
    }

    /**
     * When the views are already bound, this also resets the empty-list text. Before binding,
     * onCreateView sets the same text itself.
     */
    public void setName(String name) {
        this.name = name;
        if (empty != null) {
            empty.setText("股客准备中，敬请期待！");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Reuses the root held in the weak reference while it still exists, first detaching it from
     * any old parent because a view can have only one parent; otherwise it inflates a new root.
     * Binding, chart setup and adapter setup run on every call, so the adapter and both listeners
     * are recreated each time the view is created.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (mRootView == null || mRootView.get() == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_master_overview, null);
            mRootView = new WeakReference<View>(view);
        } else {
            ViewGroup mViewGroup = (ViewGroup) mRootView.get().getParent();
            if (mViewGroup != null) {
                mViewGroup.removeView(mRootView.get());
            }
        }
        ButterKnife.bind(this, mRootView.get());
        listView.setEmptyView(emptyLin);
        empty.setText("股客准备中，敬请期待！");

        segmentView.setSegmentText(segmentTitles);

        initChart();
        initAdapter();
        return mRootView.get();
    }

    private void initAdapter() {
        masterStockPoolAdapter = new StockPoolByTypeAdapterNew(mActivity);
        masterStockPoolAdapter.setStockPoolOnclickListner(new StockPoolByTypeAdapterNew.StockPoolOnclickListner() {
            @Override
            public void masterDetail(View view, StockPool.Entity entity) {
                stockEntity = entity;
                if (entity.getSeller_type() == 0) {
                    startActivity(new Intent(getActivity(), ErrorActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MasterDetailActivity.class).putExtra("id", entity.getSeller_id()));
                }
            }

            @Override
            public void stockDetail(View view, StockPool.Entity entity) {
                stockEntity = entity;
                if (entity == null) {
                    return;
                }
                if (entity.getStatus() == 0) {
                    startActivity(new Intent(getActivity(), StockPoolDetailActivityNew.class).putExtra("combine_id", entity.getCombine_id() + ""));
                } else {
                    startActivity(new Intent(getActivity(), StockPoolDetailActivityNew1.class).putExtra("combine_id", entity.getCombine_id() + ""));
                }
            }

            @Override
            public void subscibeStock(View view, StockPool.Entity entity) {
                stockEntity = entity;
                if (TextUtils.isEmpty(BaseApplication.getKey())) {
                    getActivity().startActivityForResult(new Intent(getActivity(), LoginActivity.class), SUBSCIBE);
                    return;
                }
                if (entity.getSeller_id() == BaseApplication.getMember_id()) {
                    ShowToast("您不能订阅自己的股池", Toast.LENGTH_SHORT);
                    return;
                }
                userSubscibeStock(entity);
            }

            @Override
            public void buyStock(View view, StockPool.Entity entity) {
                stockEntity = entity;
                if (TextUtils.isEmpty(BaseApplication.getKey())) {
                    getActivity().startActivityForResult(new Intent(getActivity(), LoginActivity.class), BUY_STOCK);
                    return;
                }
                if (entity.getStatus() == 0) {
                    userBuyStock(entity);
                } else {
                    stockPoolAffirm(entity, 1);
                }
            }

            @Override
            public void peepBuy(View view, StockPool.Entity entity) {
                stockPoolAffirm(entity, 2);
            }
        });
        masterStockPoolAdapter.setViewType(2);
        listView.setAdapter(masterStockPoolAdapter);

        // The footer is added after setAdapter, on the same list view, each time initAdapter runs.
        View footView = LayoutInflater.from(getActivity()).inflate(R.layout.footview, null);
        if (footView != null) {
            listView.addFooterView(footView);
        }



        // Each tap stores the period, relabels monthOrWeek, blanks the date labels and requests
        // statistics for that period. The try blocks stop an exception in these steps from
        // escaping the click handler.
        segmentView.setOnSegmentViewClickListener(new SegmentView.onSegmentViewClickListener() {
            @Override
            public void onSegmentViewClick(View v, int id) {
                if (id == 0) {
                    lineDateType = "week";
                    try {
                        monthOrWeek.setText("本周跑赢大盘");
                        initdateTv();
                        masterInvest("week");
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                }else{
                    lineDateType = "month";
                    try {
                        monthOrWeek.setText("本月跑赢大盘");
                        initdateTv();
                        masterInvest("month");
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                }

            }
        });
    }

    /**
     * Builds the PayActivity intent for a whole pool: the title, the combine id and commodity type
     * 9, plus an icon only when the common-type lookup for the pool's type finds an entry. It
     * refuses the member's own pool here because buyStock, the confirm dialog and onActivityResult
     * all call it without checking that first.
     */
    private void userBuyStock(StockPool.Entity entity) {

        if (BaseApplication.getMember_id() == entity.getSeller_id()) {
            ShowToast("您不能订阅自己的股池", Toast.LENGTH_SHORT);
            return;
        }
        CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(entity.getType(), CommonTypeUtils.Type.Combine);
        Intent intent = new Intent(getActivity(), PayActivity.class);
        intent.putExtra("PARAM_COMMODITY_TYPE_NAME", entity.getTitle());
        if (commonTypeBean != null) {
            intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", commonTypeBean.getType_parent_icon());
        }
        intent.putExtra("PARAM_OBJECT_ID", entity.getCombine_id());
        intent.putExtra("PARAM_COMMODITY_TYPE", 9);
        startActivity(intent);
    }

    /**
     * Builds the same intent as userBuyStock, plus PARAM_PART_BUY set to true. It has no own-pool
     * check; stockPoolAffirm, its only caller, checks that before sending its request.
     */
    private void peepStock(StockPool.Entity entity) {
        if (entity == null) return;
        CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(entity.getType(), CommonTypeUtils.Type.Combine);
        Intent intent = new Intent(getActivity(), PayActivity.class);
        intent.putExtra("PARAM_COMMODITY_TYPE_NAME", entity.getTitle());
        if (commonTypeBean != null) {
            intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", commonTypeBean.getType_parent_icon());
        }

        intent.putExtra("PARAM_OBJECT_ID", entity.getCombine_id());
        intent.putExtra("PARAM_COMMODITY_TYPE", 9);
        intent.putExtra("PARAM_PART_BUY", true);
        startActivity(intent);
    }

    /**
     * buyType 2 is a peep and 1 a subscribe. Each sets the confirm-button text, the price prefix
     * and the button color, and refuses the member's own pool; any other value returns with no
     * request. On reply code 1, a data type other than 2 shows a confirm dialog whose right button
     * goes to payment, while data type 2 goes to payment at once. For example, buyType 1 with
     * reply type 1 leads to the dialog and then userBuyStock. Any other code shows an error toast.
     */
    private void stockPoolAffirm(final StockPool.Entity object, final int buyType) {
        String message = "";
        String subMessage = "";
        int color = 0;
        if (buyType == 2) {
            message = "立即偷看";
            subMessage = "偷看价￥";
            color = R.color.blue_lighter;
            if (BaseApplication.getMember_id() == object.getSeller_id()) {
                ShowToast("您不能偷看自己的股池", Toast.LENGTH_SHORT);
                return;
            }
        } else if (buyType == 1) {
            message = "立即订阅";
            subMessage = "订阅价￥";
            color = R.color.red_search;
            if (BaseApplication.getMember_id() == object.getSeller_id()) {
                ShowToast("您不能订阅自己的股池", Toast.LENGTH_SHORT);
                return;
            }
        } else {
            return;
        }

        // Every path through onSuccess and onFailure below dismisses this loading dialog.
        showLoadingDialog();
        // Copied into finals because the anonymous listener can capture only final locals, and
        // these three were reassigned above.
        final String finalMessage = message;
        final String finalSubMessage = subMessage;
        final int finalColor = color;
        BaseApplication.liteHttp.executeAsync(
                new StockPoolAffirm(object.getCombine_id(), buyType)
                        .setHttpListener(new HttpListener<StockPoolAffirmModel>() {
                            @Override
                            public void onSuccess(StockPoolAffirmModel stockPoolAffirmModel, Response<StockPoolAffirmModel> response) {
                                super.onSuccess(stockPoolAffirmModel, response);
                                // Once the fragment is detached, getActivity returns null, so this
                                // path only closes the loading dialog and stops.
                                if (!isAdded()) {
                                    dismissLoadingDialog();
                                    return;
                                }
                                if (stockPoolAffirmModel != null) {
                                    if (stockPoolAffirmModel.getCode() == 1) {
                                        // The dialog message is the server text, a blank line, and
                                        // then the price prefix and price in red.
                                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(stockPoolAffirmModel.getData().getText() + "\n\n");
                                        SpannableStringBuilder builder = SpannableStringUtils.setTextColor(finalSubMessage + stockPoolAffirmModel.getData().getPrice(), getActivity().getResources().getColor(R.color.red_search));
                                        if (stockPoolAffirmModel.getData().getType() != 2) {
                                            final BaseDialog dialog = new BaseDialog(getActivity());
                                            dialog.settitle("").setmessage(spannableStringBuilder.append(builder)).setleftbtntext("取消")
                                                    .setleftbtntextColor(getResources().getColor(R.color._969696)).setMessageGravity(Gravity.CENTER).setLeftonclick(new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dismissLoadingDialog();
                                                }
                                            }).setrightbtntext(finalMessage)
                                                    .setrightbtntextColor(getActivity().getResources().getColor(finalColor)).setRightonclick(new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    if (buyType == 2) {
                                                        peepStock(object);
                                                    } else {
                                                        userBuyStock(object);
                                                    }

                                                }
                                            });
                                            dialog.show();
                                        } else {
                                            if (buyType == 2) {
                                                peepStock(object);
                                            } else {
                                                userBuyStock(object);
                                            }
                                        }

                                    } else {
                                        ShowToast("数据错误!", Toast.LENGTH_SHORT);
                                    }
                                }
                                dismissLoadingDialog();
                            }

                            @Override
                            public void onFailure(HttpException error,
                                                  Response<StockPoolAffirmModel> response) {
                                super.onFailure(error, response);

                                dismissLoadingDialog();
                            }
                        }));
    }

    /**
     * Sends the subscribe request with the combine id as a string. On reply code 1 or more, it
     * shows a dialog with no buttons; 1500 ms later it closes that dialog, marks the entity bought
     * with permissions 1, refreshes the list and opens the pool detail screen. A null reply or a
     * lower code does nothing.
     */
    private void userSubscibeStock(final StockPool.Entity object) {
        String combine_id = object.getCombine_id() + "";
        if (TextUtils.isEmpty(combine_id)) {
            return;
        }

        // Repeats the login check because onActivityResult calls this method without the
        // callback's own test.
        if (TextUtils.isEmpty(BaseApplication.getKey())) {
            return;
        }

        if (BaseApplication.getMember_id() == object.getSeller_id()) {
            ShowToast("您不能订阅自己的股池", Toast.LENGTH_SHORT);
            return;
        }

        BaseApplication.liteHttp.executeAsync(new SubscibeStockparam(combine_id)
                .setHttpListener(new HttpListener<ApiModel>() {
                    @Override
                    public void onSuccess(ApiModel apiModel, Response<ApiModel> response) {
                        super.onSuccess(apiModel, response);

                        if (apiModel == null) return;
                        if (apiModel.getCode() >= 1) {

                            final BaseDialog baseDialog = new BaseDialog(getActivity());
                            baseDialog.settitle("订阅成功").setmessage("可在股中心-关注订阅中查看").setMessageGravity(Gravity.CENTER)
                                    .setLeftGone().setRightGone().setButtomLineGone();

                            baseDialog.show();
                            // new Handler() binds to the looper of the thread running this
                            // callback, and the delayed step runs on that same thread.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (baseDialog != null)
                                        baseDialog.dismiss();

                                    object.setIs_buy(true);
                                    object.setPermissions(1);
                                    masterStockPoolAdapter.notifyDataSetChanged();
                                    // The delay can outlast the fragment, so only the screen start
                                    // is guarded; the entity and list updates above run either
                                    // way.
                                    if (!isAdded())
                                        return;
                                    startActivity(new Intent(getActivity(), StockPoolDetailActivityNew1.class)
                                            .putExtra("combine_id", String.valueOf(object.getCombine_id())));

                                }
                            } ,1500);
                        }
                    };

                }));
    }

    /**
     * Blanks all five date labels. setDate later fills only date0, date2 and date4, so date1 and
     * date3 stay blank.
     */
    private void initdateTv() {
        date0.setText("");
        date1.setText("");
        date2.setText("");
        date3.setText("");
        date4.setText("");
    }

    /**
     * Posts the master as a favorite. On code 1 it marks the object as favorited and refreshes the
     * list. Both callbacks close loadingDialog only while the host activity is present and not
     * finishing.
     */
    private void addFavority(final MasterPool.MasterPoolBean object) {
        BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.Master, object.getSeller_id())
                .setHttpListener(new HttpListener<BaseData>() {
                    @Override
                    public void onSuccess(BaseData baseData, Response<BaseData> response) {
                        super.onSuccess(baseData, response);

                        if((loadingDialog!=null) && (mActivity!=null) && !mActivity.isFinishing())
                            loadingDialog.dismiss();

                        if (baseData.getCode() == 1) {
                            object.setIs_fav(true);
                            masterStockPoolAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseData> response) {
                        super.onFailure(e, response);
                        if((loadingDialog!=null) && (mActivity!=null) && !mActivity.isFinishing())
                            loadingDialog.dismiss();
                    }
                }));
    }

    /**
     * Sets the fixed chart style once per view creation: no touch, drag or zoom, no legend or
     * description, hidden x labels, and left-axis labels drawn outside the chart.
     */
    private void initChart() {

        lineChart.setBackgroundColor(Color.WHITE);

        lineChart.setNoDataTextColor("#999999");
        lineChart.setNoDataText("云数据马上就来~");

        //隐藏右下角的标记
        lineChart.setDescription("");
        // 设置是否可以触摸
        lineChart.setTouchEnabled(false);
        // 是否可以拖拽
        lineChart.setDragEnabled(false);
        //是否可以缩放
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.setDrawGridBackground(false);

        //x轴形式
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //x轴不绘制网格线
        xAxis.setDrawGridLines(false);
        //X轴不加标识
        xAxis.setDrawLabels(false);
        xAxis.setAxisLineColor(getResources().getColor(R.color.transparent));

//        设置y轴
        YAxis yAxis = lineChart.getAxisLeft();
        yAxis.setEnabled(true);
        yAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, YAxis yAxis) {
                // Two decimals plus a percent sign, so 3.456 becomes 3.46% and -0.5 becomes
                // -0.50%.
                return String.format("%.2f", v) + "%";
            }
        });
        // Five forced labels apply only until data arrives; initLineChartData changes this to
        // three.
        yAxis.setLabelCount(5,true);
        yAxis.setDrawLabels(true);
        yAxis.setTextColor(Color.BLACK);
        //把Y轴的标识放到线图外部
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setDrawGridLines(true);
        yAxis.setGridColor(getResources().getColor(R.color.text_third_title));
        yAxis.setGridLineWidth(0.5f);
        yAxis.setAxisLineColor(getResources().getColor(R.color.transparent));

        //右侧Y轴
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setAxisLineColor(getResources().getColor(R.color.line));
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawLabels(false);

        //不显示图例
        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);

        //线条距view上下左右的距离
        int textPaddingRight = 150;
        lineChart.setViewPortOffsets(textPaddingRight, 100, 50, 10);

        lineChart.invalidate();
    }

    /**
     * Dates are in seconds, multiplied by 1000 to get milliseconds, and shown as MM-dd. With three
     * or more points, date0 is the first point, date4 the last, and date2 the midpoint in time
     * rather than the middle entry. For example, 1000 and 3000 label the middle with 2000, and
     * integer division rounds odd spans down. Two points fill date0 and date4; one point fills
     * only date0. A non-numeric date throws NumberFormatException to the caller.
     */
    private void setDate(List<NewPoolRates.PoolRateBean> rates)
    {
        if (rates == null || rates.size() <= 0) {
            return;
        }

        String start = TimeUtil.getTimeStr(Long.parseLong(rates.get(0).getDate()) * 1000, "MM-dd");
        if(rates.size() >= 3){
            long startLon = Long.parseLong(rates.get(0).getDate());
            long endLon = Long.parseLong(rates.get(rates.size() - 1).getDate());
            String end = TimeUtil.getTimeStr(endLon * 1000, "MM-dd");
            long midLon = startLon + (endLon -startLon) / 2;
            String mid = TimeUtil.getTimeStr(midLon * 1000, "MM-dd");

            date0.setText(start);
            date2.setText(mid);
            date4.setText(end);

        }else if(rates.size() == 2)
        {
            String end = TimeUtil.getTimeStr(Long.parseLong(rates.get(1).getDate()) * 1000, "MM-dd");
            date0.setText(start);
            date2.setText("");
            date4.setText(end);

        }else if(rates.size() == 1)
        {
            date0.setText(start);
            date2.setText("");
            date4.setText("");
        }
    }

    /**
     * Clears the chart first, so a null or empty list leaves no old lines behind. It then builds
     * two sets over the same x indices, the seller's rate and the market dp_rate. The left axis is
     * fixed to the minimum and maximum across both series; for example, rates 1 and 3 with
     * dp_rates -2 and 2 give a range from -2 to 3.
     */
    private void initLineChartData(List<NewPoolRates.PoolRateBean> rates) {
        lineChart.clear();
        if (rates == null || rates.size() == 0)
            return;
        setDate(rates);



        //初始化x轴
        List<String> xValues = new ArrayList<>();
        if (rates.size() >= 0 ) {
            for (int i = 0; i < rates.size(); i++) {
                if (rates.get(i).getDate() != null)
                {
                    // Null dates are skipped, so xValues can hold fewer items than the entry
                    // lists.
                    xValues.add(rates.get(i).getDate());
                }
            }
        }

        //初始化y轴
        ArrayList<Entry> lineYs = new ArrayList<Entry>();
        ArrayList<Entry> barYs = new ArrayList<Entry>();

        float minValue = 0f;
        float maxValue = 0f;

        // Seeding from the first rate instead of keeping 0 lets series that never cross zero get a
        // range that excludes zero. For example, rates of 2 to 5 keep 2 as the floor.
        if (rates.size() > 0 && rates.get(0) != null)
        {
            minValue = rates.get(0).getRate();
            maxValue = rates.get(0).getRate();
        }



        List<ILineDataSet> dataSets = new ArrayList<>();
        try {
            for (int i = 0; i < rates.size(); i++) {
                if (rates.get(i) != null) {

                    float rate = rates.get(i).getRate();
                    // Entry takes the value first and the x index second, so point i of each line
                    // aligns with xValues position i.
                    lineYs.add(new Entry(rate, i));

                    if (minValue > rates.get(i).getRate()) {
                        minValue = rates.get(i).getRate();
                    }

                    if (maxValue < rates.get(i).getRate()) {
                        maxValue = rates.get(i).getRate();
                    }
                }
            }

            for (int i = 0; i < rates.size(); i++) {
                if (rates.get(i) != null) {

                    float rate = rates.get(i).getDp_rate();
                    barYs.add(new Entry(rate, i));

                    if (minValue > rates.get(i).getDp_rate()) {
                        minValue = rates.get(i).getDp_rate();
                    }

                    if (maxValue < rates.get(i).getDp_rate()) {
                        maxValue = rates.get(i).getDp_rate();
                    }
                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        //初始化折线（定义样式）
        final LineDataSet set1;
        final LineDataSet set2;

        set1 = new LineDataSet(lineYs, "DataSet 1");
        set1.setDrawCubic(false);  //设置曲线为直线
        // Circles are drawn only for zero or one point, since a single point draws no line segment
        // and would otherwise not show.
        if (lineYs.size() <= 1)
            set1.setDrawCircles(true);  //设置有圆点
        else
            set1.setDrawCircles(false);  //设置无圆点

        set1.setCircleColor(Color.parseColor("#F2493B"));
        set1.setLineWidth(0.8f);
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setColor(Color.parseColor("#F2493B"));//设置曲线的颜色
        set1.setFillColor(Color.parseColor("#F2493B"));
        set1.setFillAlpha(60);//设置填充颜色的透明度
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setDrawFilled(true);


        //初始化大盘折线（定义样式）
        set2 = new LineDataSet(barYs, "DataSet 2");
        set2.setDrawCubic(false);  //设置曲线为直线
        if (barYs.size() <= 1)
            set2.setDrawCircles(true);  //设置有圆点
        else
            set2.setDrawCircles(false);  //设置无圆点
        set2.setCircleColor(Color.parseColor("#2983E0"));
        set2.setLineWidth(0.8f);
        set2.setHighLightColor(Color.rgb(244, 117, 117));
        set2.setColor(Color.parseColor("#2983E0"));//设置曲线的颜色
        set2.setFillColor(Color.parseColor("#2983E0"));
        set2.setFillAlpha(30);//设置填充颜色的透明度
        set2.setDrawHorizontalHighlightIndicator(false);

        // With set minima of 1.2 and -0.5, the fill stops at -0.5, reaching the bottom of
        // whichever line dips lower.
        set1.setFillFormatter(new FillFormatter() {//填充区域底线取两条线的最小值
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                if (set1.getYMin() < set2.getYMin()) return set1.getYMin();

                return set2.getYMin();
            }
        });

        dataSets.add(set1); // add the datasets
        dataSets.add(set2);

        // create a data object with the datasets
        LineData data = new LineData(xValues, dataSets);

        data.setValueTextSize(9f);
        //不绘制数值
        data.setDrawValues(false);

        // Fixed bounds replace automatic scaling, so each line's lowest and highest points sit on
        // the chart's bottom and top edges.
        YAxis yAxis = lineChart.getAxisLeft();
        yAxis.setAxisMinValue(minValue);
        yAxis.setAxisMaxValue(maxValue);
        yAxis.setLabelCount(3,true);

        lineChart.setData(data);
        lineChart.invalidate();


    }


    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Reloads on every resume, so coming back from payment or detail screens refreshes both the
     * list and the chart.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Nulls the bound views. The root stays in the weak reference and is reused by the next
     * onCreateView if it has not been collected.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ButterKnife.unbind(this);
    }

    /**
     * Starts both requests without waiting for either; they complete in any order and each updates
     * its own views.
     */
    public void initData() {

        stockPoolDate(true);
        try {
            masterInvest(lineDateType);
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }


    /**
     * Requests the seller's statistics for the given period. On success it fills four figures, the
     * win value with its color and sign, the rank and the chart. The listener is called before the
     * isAdded check, so it hears every successful reply, even one arriving after detachment. The
     * try block keeps an exception while filling views from escaping the callback.
     */
    private void masterInvest(final String type) {

        BaseApplication.liteHttp.executeAsync(new InvestmentSituationParam(seller_id+"",type).setHttpListener(new HttpListener<InvestmentSituation>() {
            @Override
            public void onSuccess(InvestmentSituation investmentSituation, Response<InvestmentSituation> response) {
                super.onSuccess(investmentSituation, response);
                if(linenser != null){
                    linenser.onRefresh(MasterOverviewFragment.this);
                };
                if (!isAdded())
                    return;
                dismissLoadingDialog();

                if (investmentSituation != null && investmentSituation.getData() != null) {
                    try {
                        CalneToCommon.setCommonNumber(mActivity,averageRevenue,investmentSituation.getData().getCombine_avg_rate(),true);
                        CalneToCommon.setCommonNumber(mActivity,maxRevenue,investmentSituation.getData().getCombine_max_rate(),true);
                        CalneToCommon.setCommonNumber(mActivity,stockSuccessRate,investmentSituation.getData().getStock_success_rate(),true);
                        CalneToCommon.setCommonNumber(mActivity,totalRateText,investmentSituation.getData().getTotal_rate(),true);
                        // Three calls on the same view, in order: color, then sign, then the
                        // number text.
                        CalneToCommon.setStockValueColor(mActivity,win,investmentSituation.getData().getWin_dp_rate());
                        CalneToCommon.setStockValueSymbol(win,investmentSituation.getData().getWin_dp_rate(),true);
                        CalneToCommon.setCommonNumber(mActivity,win,investmentSituation.getData().getWin_dp_rate(),true);

                        rank.setText(investmentSituation.getData().getRank());

                        List<NewPoolRates.PoolRateBean> lineList = investmentSituation.getData().getList();
                        initLineChartData(lineList);
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                }

            }

        }));
    }


    /**
     * Loads the next page, appending rows and notifying onLoadmore when the reply is good.
     */
    public void addData() {
        stockPoolDate(false);
    }

    /**
     * A refresh replaces the adapter's rows and calls onRefresh; otherwise the rows are appended
     * and onLoadmore is called. A null reply, a missing list or a code below 1 only calls
     * onRefresh, even for a load-more. The loading dialog is shown from onStart while the fragment
     * is added and closed when the reply arrives.
     */
    private void stockPoolDate(final boolean refresh) {
        if (refresh) {
            currentPage = 1;
        } else {
            currentPage += 1;
        }
        BaseApplication.liteHttp.executeAsync(new MasterDetailCombineParam(String.valueOf(seller_id), currentPage)
                .setHttpListener(new HttpListener<StockPool>() {
                    @Override
                    public void onSuccess(StockPool studyPlan, Response<StockPool> response) {
                        super.onSuccess(studyPlan, response);
                        if (!isAdded()) {
                            dismissLoadingDialog();
                            return;
                        }
                        if (studyPlan == null || studyPlan.getData() == null || studyPlan.getData().getList() == null || studyPlan.getCode() < 1) {
                            if(linenser != null){
                                linenser.onRefresh(MasterOverviewFragment.this);
                            };
                        } else {


                            if (refresh) {
                                masterStockPoolAdapter.setData(studyPlan.getData().getList());
                                masterStockPoolAdapter.notifyDataSetChanged();
                                if(linenser != null){
                                    linenser.onRefresh(MasterOverviewFragment.this);
                                };
                            } else {
                                masterStockPoolAdapter.addData(studyPlan.getData().getList());
                                masterStockPoolAdapter.notifyDataSetChanged();
                                if(linenser != null){
                                    linenser.onLoadmore(MasterOverviewFragment.this);
                                }
                            }

                            if (masterStockPoolAdapter.getCount() < 1) {
                                masterInfoGraph.setVisibility(View.GONE);
                            } else {
                                masterInfoGraph.setVisibility(View.VISIBLE);
                            }
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(HttpException error, Response<StockPool> response) {
                        super.onFailure(error, response);
                        if (!isAdded()) {
                            return;
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onStart(AbstractRequest<StockPool> request) {
                        super.onStart(request);
                        if (isAdded()) {
                            showLoadingDialog();
                        }
                    }
                }));
    }


    /**
     * Closes any loading dialog a pending request left open, since callbacks arriving after
     * detachment may return before dismissing it.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        dismissLoadingDialog();
    }

    public void setTotalRate(String totalRate) {
        this.totalRate = totalRate;
    }


    /**
     * Only RESULT_OK results act, and all three cases read stockEntity, which must be non-null.
     * BUY_STOCK repeats buyStock's status branch, SUBSCIBE repeats the own-pool check and then
     * subscribes, and PEEP_STOCK goes to the confirm request with buyType 2.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case BUY_STOCK:
                    if (stockEntity.getStatus() == 0) {
                        userBuyStock(stockEntity);
                    } else {
                        stockPoolAffirm(stockEntity, 1);
                    }
                    break;
                case SUBSCIBE:
                    if (stockEntity.getSeller_id() == BaseApplication.getMember_id()) {
                        ShowToast("您不能订阅自己的股池", Toast.LENGTH_SHORT);
                        return;
                    }
                userSubscibeStock(stockEntity);
                    break;
                case PEEP_STOCK:
                    stockPoolAffirm(stockEntity, 2);
                    break;


            }
        }
    }
}
