/*
 * Implements a product home screen that must pass a compliance check before it shows any content.
 * onCreate reads the launch extras, registers a payment-success receiver, wires pull-to-refresh
 * and scrolling, and calls authentication. When the check returns "1", bestRecomendData fills the
 * top menu, the carousel, the validity line and the badges, and on the first success only it
 * installs the default fragment. Four tabs swap fragments into frame_layout, and curFragmentPos
 * routes refresh and load-more to whichever fragment is current. The renew button runs
 * getPaymoreInfo, then doPaymoreHandle, then either the coupon dialog or checkCoupon(null), and
 * ends at toPay or a web page. A pay_success broadcast of type 4 reruns the whole check.
 */
package com.calneto.mobile.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.fragment.BestRecomendCurPoolFrg;
import com.calneto.mobile.activity.fragment.BestRecomendPoolHistoryFrg;
import com.calneto.mobile.activity.fragment.MasterViewpointFragment;
import com.calneto.mobile.activity.fragment.StockConfigureFragement;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.model.BestRecomend;
import com.calneto.mobile.model.MasterListOtherInfo;
import com.calneto.mobile.model.ShouXiJianGuCoupon;
import com.calneto.mobile.model.ShouXiJianGuPayMore;
import com.calneto.mobile.model.ThridFeedback;
import com.calneto.mobile.net.request.compliance.BestRecomendParam;
import com.calneto.mobile.net.request.compliance.IsFeedbackRichParam;
import com.calneto.mobile.net.request.usercenter.CheckHeGuiParam;
import com.calneto.mobile.net.request.usercenter.ShouXiJianGuCouponCheckParam;
import com.calneto.mobile.net.request.usercenter.ShouXiJianGuPayMoreParam;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.BaseDialog;
import com.calneto.mobile.view.FloatScrollView;
import com.calneto.mobile.view.ImageBinnar;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.ShouXiJianGuDialog;
import com.calneto.mobile.view.ShouXiJianGuYouHuiDialog;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 最优荐股首页
 */

public class ShouXiJianGuActivity extends BaseFragmentActivity {
    /**
     * 最优荐股  ID
     */
    public static final String PRARM_ID = "id";
    /**
     * 代表最优荐股  的Code
     */
    public static final String PRARM_AGENCY_CODE = "code";
    /**
     * 最优荐股  的名称
     */
    public static final String PRARM_TITLE = "title";
    /**
     * 最优荐股组合的ID
     */
    public static final String COMBINE_ID = "combine_id";
    /**
     * 状态
     */
    public static final String PRARM_STATUS = "status";

    /**
     * Overwritten in onCreate by the extra, which may be null. Sent as the agency id to
     * RuleListActivity, to the feedback check and into the feedback page URL.
     */
    private String productCode = "";

    /**
     * Appended to the no-data page URL and sent with the feedback check.
     */
    private String productTitle = "";

    /**
     * Sent with the product request and handed to every tab fragment, so all tabs show the same
     * combination.
     */
    private String combineId = "";

    /**
     * Only ever appended to the no-data page URL.
     */
    private String status;

    @Bind(R.id.topbar)
    CalneToTopBar topbar;
    /**
     * menuTv1 to menuTv4 carry their jump URL as the view tag, set by topMenu and read by
     * onViewClicked1.
     */
    @Bind(R.id.menuTv1)
    TextView menuTv1;
    @Bind(R.id.menuTv2)
    TextView menuTv2;
    @Bind(R.id.menuTv3)
    TextView menuTv3;
    @Bind(R.id.menuTv4)
    TextView menuTv4;
    @Bind(R.id.menuImg1)
    ImageView menuImg1;
    @Bind(R.id.menuImg2)
    ImageView menuImg2;
    @Bind(R.id.menuImg3)
    ImageView menuImg3;
    @Bind(R.id.menuImg4)
    ImageView menuImg4;
    @Bind(R.id.imageBinnar)
    ImageBinnar imageBinnar;
    @Bind(R.id.curPoolTv)
    TextView curPoolTv;
    @Bind(R.id.todayTradeTv)
    TextView todayTradeTv;
    /**
     * Badge counting today's trades, driven by updateTodayTradeNum.
     */
    @Bind(R.id.todayTradeMsgTv)
    TextView todayTradeMsgTv;
    @Bind(R.id.tradeSettingTv)
    TextView tradeSettingTv;
    @Bind(R.id.masterPointTv)
    TextView masterPointTv;
    /**
     * Unread badge on the viewpoint tab, shown when is_read is 1 and hidden once that tab is
     * opened.
     */
    @Bind(R.id.masterPointMsgTv)
    TextView masterPointMsgTv;
    @Bind(R.id.frame_layout)
    FrameLayout frameLayout;
    /**
     * Shows the start and end dates of the product's validity, or is hidden when formatting them
     * fails.
     */
    @Bind(R.id.validityTime)
    TextView validityTime;
    @Bind(R.id.notice)
    TextView notice;
    @Bind(R.id.refreshLayout)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.scrollView)
    FloatScrollView scrollView;
    /**
     * Floating copy of the tab bar, made visible once the scroll passes searchLayoutTop.
     */
    @Bind(R.id.floatView)
    View floatView;
    /**
     * Marker view whose top edge sets the scroll threshold for showing floatView.
     */
    @Bind(R.id.showFloatLine)
    View showFloatLine;
    @Bind(R.id.curPoolTvFloat)
    TextView curPoolTvFloat;
    @Bind(R.id.todayTradeTvFloat)
    TextView todayTradeTvFloat;
    @Bind(R.id.todayTradeMsgTvFloat)
    TextView todayTradeMsgTvFloat;
    @Bind(R.id.tradeSettingTvFloat)
    TextView tradeSettingTvFloat;
    @Bind(R.id.masterPointTvFloat)
    TextView masterPointTvFloat;
    @Bind(R.id.masterPointMsgTvFloat)
    TextView masterPointMsgTvFloat;
    @Bind(R.id.goBuyTv)
    TextView goBuyTv;
    @Bind(R.id.closeViewImg)
    ImageView closeViewImg;
    /**
     * Renew banner, shown when is_show is 1 and hidden again by closeViewImg.
     */
    @Bind(R.id.renewLin)
    LinearLayout renewLin;
    /**
     * Panel shown instead of the content when the user has no combination, that is when combineId
     * is 0.
     */
    @Bind(R.id.errorDataLin)
    LinearLayout errorDataLin;


    /**
     * The fragment fields are null until first created, and a tab click always replaces them with
     * a new instance, so a fragment's state is lost when its tab is left.
     */
    private BestRecomendCurPoolFrg  bestRecomendCurPoolFrg;             //首页

    private BestRecomendPoolHistoryFrg  bestRecomendPoolHistoryFrg;    //历史

    //股票配置
    private StockConfigureFragement  stockConfigureFragement;

    //名家观点
    private MasterViewpointFragment  masterViewpointFragment;

    /**
     * Id from the launch extras. Bundles send an empty value as 0, setDefaultFragment and
     * onViewClicked parse it with Integer.parseInt, and toPay stops with a toast when it is not
     * numeric.
     */
    private String  acticleId;
    /**
     * 0 = current pool, 1 = today's trades, 2 = stock configuration, 3 = viewpoints. Both the
     * refresh switch and the load-more switch rely on this mapping.
     */
    private int curFragmentPos=0;   //当前处于那个位置Fragment

    /**
     * Stays 0 until the window first gains focus, so before that any scroll position of 0 or more
     * shows floatView.
     */
    private int searchLayoutTop = 0;

    /**
     * True while floatView is showing. Tells researtScrollViewPosition whether to jump back to the
     * top.
     */
    private boolean scrollToTop=false;

    /**
     * Coupon code typed in the coupon dialog. The dialog's dismiss listener sets it to null, and
     * toPay and the URL builders add it only when it is non-empty.
     */
    private String   promotion="";

    /**
     * 当前拉取的您是否存在最优荐股产品
     */
    private boolean  hasArcProduct=true;

    /**
     * Returns the flag set by ifHasProductInUser. It stays true until the first successful load
     * reports a combineId of 0.
     */
    public boolean isHasArcProduct() {
        return hasArcProduct;
    }

    /**
     * Lets setDefaultFragment run only on the first successful load. Later loads from refresh or a
     * payment broadcast keep the tab the user is on.
     */
    private boolean curFirstHanlde=true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, and bind must come before
        // updateDataView and topBarListner, which use the bound views. The receiver is registered
        // before any request starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.best_recomend_home_layout);
        ButterKnife.bind(this);
        curFirstHanlde=true;
        acticleId = getIntent().getStringExtra(ShouXiJianGuActivity.PRARM_ID);
        productCode= getIntent().getStringExtra(ShouXiJianGuActivity.PRARM_AGENCY_CODE);
        productTitle= getIntent().getStringExtra(ShouXiJianGuActivity.PRARM_TITLE);
        combineId=getIntent().getStringExtra(COMBINE_ID);
        status=getIntent().getStringExtra(PRARM_STATUS);
        bindRecevier();
        updateDataView();
        topBarListner();

        authentication();
    }


    /**
     * Layout is finished by the time focus arrives, so getTop returns the real offset here.
     * Earlier calls would return 0.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus) {
            searchLayoutTop = showFloatLine.getTop();
        }
    }

    /**
     * Sets up pull-to-refresh and scroll handling. Pull-up is disabled because load-more is
     * triggered instead when the scroll reaches the bottom.
     */
    private void updateDataView(){
        scrollView.setCanPullUp(false);


        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Refreshing repeats the compliance check and also tells the current fragment to
                // refresh. When the check passes, bestRecomendData later calls refreshFinish(0) on
                // the same layout.
                authentication();
                switch (curFragmentPos){
                    case 0:
                        if(bestRecomendCurPoolFrg!=null)
                            bestRecomendCurPoolFrg.onReFresh(pullToRefreshLayout);
                        break;
                    case 1:
                        bestRecomendPoolHistoryFrg.onReFresh(pullToRefreshLayout);
                        break;
                    case 2:
                        stockConfigureFragement.onReFresh(pullToRefreshLayout);
                        break;
                    case 3:
                        masterViewpointFragment.onReFresh(pullToRefreshLayout);
                        break;
                }
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
            }
        });

        scrollView.setOnScrollListener(new FloatScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // Crossing the threshold in either direction toggles the floating tab bar, and
                // scrollToTop records which side the view is on.
                scrollToTop=scrollY>=searchLayoutTop;
                if (scrollY >= searchLayoutTop) {
                    floatView.setVisibility(View.VISIBLE);
                } else {
                    floatView.setVisibility(View.GONE);
                }
                // The view is at the bottom only when scrollY equals the content height minus the
                // viewport height. For example, with content 2000 px tall and a view 800 px tall,
                // this is true only at scrollY 1200.
                if (scrollView.getChildAt(0).getHeight() - scrollView.getHeight() == scrollView
                        .getScrollY()) {  //滚到底部了
                    if (refreshLayout == null) {
                        return;
                    }
                    switch (curFragmentPos){
                        case 0:
                            // The isLoading checks stop repeated bottom scroll events from
                            // starting several loads. For tabs 1 and 3 the flag is set here, for
                            // tab 0 it is left to the fragment, and tab 2 has no check.
                            if(bestRecomendCurPoolFrg==null||bestRecomendCurPoolFrg.isLoading)
                                return;
                            bestRecomendCurPoolFrg.onLoadMore(refreshLayout);
                            break;
                        case 1:
                            if(bestRecomendPoolHistoryFrg==null||bestRecomendPoolHistoryFrg.isLoading)
                                return;
                            bestRecomendPoolHistoryFrg.isLoading=true;
                            bestRecomendPoolHistoryFrg.onLoadMore(refreshLayout);
                            break;
                        case 2:
                            if(stockConfigureFragement==null)
                                return;
                            stockConfigureFragement.onLoadMore(refreshLayout);
                            break;
                        case 3:
                            if(masterViewpointFragment==null||masterViewpointFragment.isLoading)
                                return;
                            masterViewpointFragment.isLoading=true;
                            masterViewpointFragment.onLoadMore(refreshLayout);
                            break;
                    }
                }
            }
        });
    }
    /**
     * The left top-bar button closes the activity.
     */
    private void topBarListner() {
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                ShouXiJianGuActivity.this.finish();
            }
        });
    }


    /**
     * Values below 1 make the badge INVISIBLE, which keeps its space, and values above 99 show as
     * "99+". For example, 0 hides it, 42 shows "42" and 150 shows "99+".
     */
    public void updateTodayTradeNum(int num){
        todayTradeMsgTv.setVisibility(num<1?View.INVISIBLE:View.VISIBLE);
        todayTradeMsgTvFloat.setVisibility(num<1?View.INVISIBLE:View.VISIBLE);
        todayTradeMsgTv.setText(num>99?"99+":String.valueOf(num));
        todayTradeMsgTvFloat.setText(num>99?"99+":String.valueOf(num));
    }


    /**
     * Installs the current-pool tab with the same arguments that onViewClicked builds for tab 0.
     * Any exception, such as a non-numeric acticleId in parseInt, is caught, and then the fragment
     * is not shown.
     */
    private void setDefaultFragment(){
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            bestRecomendCurPoolFrg = new BestRecomendCurPoolFrg();
            Bundle bundle = new Bundle();
            bundle.putString("ascId",acticleId);
            bundle.putString("combineId",combineId);
            // An empty id is sent as 0; otherwise the string is parsed, so "15" becomes 15.
            bundle.putInt("PARAM_ASC_ID", TextUtils.isEmpty(acticleId) ? 0 :Integer.parseInt(acticleId));
            bundle.putString("PARAM_COMBINE_ID", combineId);
            bestRecomendCurPoolFrg.setArguments(bundle);
            transaction.replace(R.id.frame_layout,bestRecomendCurPoolFrg);
            // commitAllowingStateLoss lets this commit run from a network callback even after the
            // activity's state has been saved.
            transaction.commitAllowingStateLoss();
            getFragmentManager().executePendingTransactions();
            curPoolTv.setSelected(true);
            curPoolTvFloat.setSelected(true);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Handles clicks on both the in-page and the floating tabs. It clears every selection and
     * scrolls back if the floating bar is showing, then builds a new fragment for the chosen tab
     * and commits it in place of the old one.
     */
    @OnClick({R.id.curPoolTv, R.id.todayTradeTv, R.id.tradeSettingTv, R.id.masterPointTv,
            R.id.curPoolTvFloat, R.id.todayTradeTvFloat, R.id.tradeSettingTvFloat,
            R.id.masterPointTvFloat})
    public void onViewClicked(View view) {
        researtBtnState();
        researtScrollViewPosition();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (view.getId()) {
            case R.id.curPoolTv:
            case R.id.curPoolTvFloat:
                curFragmentPos=0;
                curPoolTv.setSelected(true);
                curPoolTvFloat.setSelected(true);
                bestRecomendCurPoolFrg = new BestRecomendCurPoolFrg();
                Bundle bundle = new Bundle();
                bundle.putString("ascId",acticleId);
                bundle.putString("combineId",combineId);
                bundle.putInt("PARAM_ASC_ID", TextUtils.isEmpty(acticleId) ? 0 :Integer.parseInt(acticleId));
                bundle.putString("PARAM_COMBINE_ID", combineId);
                bestRecomendCurPoolFrg.setArguments(bundle);
                transaction.replace(R.id.frame_layout, bestRecomendCurPoolFrg);
                break;
            case R.id.todayTradeTv:
            case R.id.todayTradeTvFloat:
                curFragmentPos=1;
                todayTradeTv.setSelected(true);
                todayTradeTvFloat.setSelected(true);
                bestRecomendPoolHistoryFrg = new BestRecomendPoolHistoryFrg();
                Bundle bundle1 = new Bundle();
                bundle1.putString("ascId",acticleId);
                bundle1.putString("combineId",combineId);
                bestRecomendPoolHistoryFrg.setArguments(bundle1);
                transaction.replace(R.id.frame_layout, bestRecomendPoolHistoryFrg);
                //今日数量
                updateTodayTradeNum(0);

                break;
            case R.id.tradeSettingTv:
            case R.id.tradeSettingTvFloat:
                curFragmentPos=2;
                tradeSettingTv.setSelected(true);
                tradeSettingTvFloat.setSelected(true);
                stockConfigureFragement = new StockConfigureFragement();
                stockConfigureFragement.setTitle("股票配置");
                stockConfigureFragement.setAscId(acticleId,combineId);
                transaction.replace(R.id.frame_layout, stockConfigureFragement);
                break;
            case R.id.masterPointTv:
            case R.id.masterPointTvFloat:
                curFragmentPos=3;
                // Opening viewpoints hides the unread badge on both tab bars.
                masterPointMsgTv.setVisibility(View.GONE);
                masterPointMsgTvFloat.setVisibility(View.GONE);
                masterPointTv.setSelected(true);
                masterPointTvFloat.setSelected(true);
                masterViewpointFragment=new  MasterViewpointFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("PARAM_ASC_ID", TextUtils.isEmpty(acticleId) ? 0 :Integer.parseInt(acticleId));
                bundle2.putString("PARAM_COMBINE_ID", combineId);
                masterViewpointFragment.setTitle("名家观点");
                masterViewpointFragment.setArguments(bundle2);
                transaction.replace(R.id.frame_layout, masterViewpointFragment);
                break;
        }
        transaction.commitAllowingStateLoss();
        getFragmentManager().executePendingTransactions();
    }

    /**
     * Scrolls back to the top only when the floating bar was showing, so a tab change made from
     * the page's own tab bar keeps the scroll position.
     */
    private void researtScrollViewPosition() {
        if(scrollToTop){
            scrollView.scrollTo(0,0);
            floatView.setVisibility(View.GONE);
        }
    }

    /**
     * Deselects all eight tab views so that only the tab chosen next ends up selected.
     */
    private void researtBtnState() {
        curPoolTv.setSelected(false);
        todayTradeTv.setSelected(false);
        tradeSettingTv.setSelected(false);
        masterPointTv.setSelected(false);
        curPoolTvFloat.setSelected(false);
        todayTradeTvFloat.setSelected(false);
        tradeSettingTvFloat.setSelected(false);
        masterPointTvFloat.setSelected(false);
    }

    /**
     * 认证
     */
    private void authentication() {
        // Sends the compliance check for acticleId. Data "1" loads the product, "2" opens the
        // no-data page and closes this screen, "3" asks for compliance certification plus a
        // contract, "4" asks for a contract only, and any other value shows the dialog with no
        // message.
        BaseApplication.liteHttp.executeAsync(new CheckHeGuiParam(acticleId).setHttpListener(new HttpListener<BaseStringData>() {
            @Override
            public void onSuccess(final BaseStringData baseHttpData, Response<BaseStringData> response) {
                super.onSuccess(baseHttpData, response);
                // A null reply, null data or a code other than 1 opens the error screen and closes
                // this one.
                if (baseHttpData == null||baseHttpData.getData()==null||baseHttpData.getCode() != 1) {
                    toErrorActivity();
                    finish();
                    return;
                }
                if ("1".equals(baseHttpData.getData())) {
                    bestRecomendData(acticleId);
                } else if ("2".equals(baseHttpData.getData())) {
                    // The no-data page gets the title and status appended, and this activity
                    // closes behind it.
                    goToTargetActivity(CalneToCommon.getKeyUrl("https://m.service.example/#!/thirdNoData") + "&ActId=34&title=" + productTitle + "&status=" + status,ShouXiJianGuActivity.class);
                    finish();
                } else {
                    String message = null;
                    int type;
                    if ("3".equals(baseHttpData.getData())) {
                        message = "尊敬的投资者，根据相关的监管要求，您使用的产品需要合规认证及签订电子合同，请立即前往进行操作。";
                        type = 3;
                    } else if ("4".equals(baseHttpData.getData())) {
                        message = "尊敬的投资者，根据相关的监管要求，您使用的产品需要签订电子合同，请立即前往进行操作。";
                        type = 4;
                    } else {
                        // For type 0 the message stays null, and the dialog's right button then
                        // does nothing.
                        type = 0;
                    }
                    final int finalType = type;
                    // The dialog cannot be cancelled, so the user must pick a button. The left
                    // button closes the activity; the right button leaves it open under the screen
                    // it starts.
                    new BaseDialog(ShouXiJianGuActivity.this).setmessage(message).setleftbtntext("我知道了").setrightbtntext("立即前往").setCancel(false).setLeftView()
                            .setleftbtntextColor(getResources().getColor(R.color.home_ask_blue)).setrightbtntextColor(getResources().getColor(R.color.home_ask_blue)).
                            setLeftonclick(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ShouXiJianGuActivity.this.finish();
                                }
                            }).setRightonclick(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (finalType == 3) {
                                // Type 3 opens the rule list with productCode as agency_id, and
                                // type 4 opens the contract screen.
                                ShouXiJianGuActivity.this.startActivity(new Intent(ShouXiJianGuActivity.this,RuleListActivity.class).putExtra("agency_id",productCode));
                            } else if (finalType == 4) {
                                startActivity(new Intent(ShouXiJianGuActivity.this, ContractAgreementActivity.class));
                            }
                        }
                    }).show();
                }

            }

            @Override
            public void onFailure(HttpException e, Response<BaseStringData> response) {
                super.onFailure(e, response);
                // A network failure is treated the same way as an invalid reply.
                toErrorActivity();
                finish();
            }
        }));
    }

    /**
     * 设置其他数据（有效期、标识、提示等）
     * @param data
     */
    private void setOtherData(BestRecomend.Data data) {
        // The badge is shown when is_read equals 1.
        masterPointMsgTvFloat.setVisibility(data.getIs_read() == 1 ? View.VISIBLE : View.GONE);
        masterPointMsgTv.setVisibility(data.getIs_read() == 1 ? View.VISIBLE : View.GONE);
        renewLin.setVisibility(data.getIs_show()==1? View.VISIBLE:View.GONE);
        updateTodayTradeNum(data.getToday_count());
        //有效期
        try {
            // The times are in seconds. Multiplying by 1000L does the arithmetic in long, so a
            // value such as 1,600,000,000 seconds does not overflow int when turned into
            // milliseconds.
            String startTime = TimeUtil.getTimeStr(data.getStartTime() * 1000L,
                    "yyyy-MM-dd");
            String endTime = TimeUtil.getTimeStr(data.getExpireTime() * 1000L,
                    "yyyy-MM-dd");
            // Any exception while formatting hides the validity line instead of showing a partial
            // date.
            validityTime.setText("有效期: " + startTime + "~" + endTime);
            validityTime.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            validityTime.setVisibility(View.GONE);
        }
        AppBaseSetting.Data appBaseSetting = CalneToCommon.getAppBaseSetting(this);
        if (appBaseSetting != null && !TextUtils.isEmpty(appBaseSetting.getSxjg_warning())) {
            // Each "|" in the configured warning becomes a line break, so "a|b" shows on two
            // lines.
            notice.setText(appBaseSetting.getSxjg_warning().replace("|", "\n"));
            notice.setVisibility(View.VISIBLE);
        } else {
            notice.setVisibility(View.GONE);
        }
    }



    /**
     * Loads the product page data for ascId and combineId. On code 1 with data, it fills the
     * views, checks the feedback survey and, on the first load only, installs the default
     * fragment. After that, a second check sends code -107 to the no-data page and any other non-1
     * code to the error screen.
     */
    private void bestRecomendData(String  ascId){
        liteHttp.executeAsync(new BestRecomendParam(ascId,combineId).setHttpListener(new HttpListener<BestRecomend>() {
            @Override
            public void onSuccess(BestRecomend bestRecomend, Response<BestRecomend> response) {
                super.onSuccess(bestRecomend, response);
                if(bestRecomend!=null&&bestRecomend.getData()!=null&&bestRecomend.getCode()==1){
                    topMenu(bestRecomend.getData());
                    binnarData(bestRecomend.getData());
                    setOtherData(bestRecomend.getData());
                    // Must run after the views are filled, because it may show errorDataLin over
                    // them and turn off pull-down.
                    ifHasProductInUser(bestRecomend);
                    checkFeedback();
                    if(curFirstHanlde){
                        setDefaultFragment();
                        curFirstHanlde=false;
                    }
                }


                // A null reply skips the fill block above and lands here, on the error screen.
                if (bestRecomend == null) {
                    toErrorActivity();
                    finish();
                } else {
                    if (bestRecomend.getCode() == -107) {
                        goToTargetActivity(CalneToCommon.getKeyUrl("https://m.service.example/#!/thirdNoData") + "&ActId=34&title=" + productTitle + "&status=" + status,ShouXiJianGuActivity.class);
                        finish();
                    } else if (bestRecomend.getCode() == 1) {
                    } else {
                        toErrorActivity();
                        finish();
                    }
                }
                // Ends the refresh animation with result 0 for every reply, even after finish has
                // been called.
                refreshLayout.refreshFinish(0);
            }

            @Override
            public void onFailure(HttpException e, Response<BestRecomend> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
                refreshLayout.refreshFinish(1);
                // The toast text comes from CalneToCommon.getErrorText, fed with the "a" parameter
                // of the request URI and the HTTP status. The screen then closes.
                ShowToast(CalneToCommon.getErrorText(CalneToCommon.getUrlParmValue(response.getRequest().getUri(),response.getHttpStatus(),"a")),Toast.LENGTH_LONG);
                finish();
            }
        }));
    }

    /**
     * 检测  全称反馈
     */
    private void   checkFeedback(){
        BaseApplication.liteHttp.executeAsync(new IsFeedbackRichParam(productCode,productTitle).setHttpListener(new HttpListener<ThridFeedback>() {
            @Override
            public void onSuccess(final ThridFeedback thridFeedback, Response<ThridFeedback> response) {
                super.onSuccess(thridFeedback, response);
                if(thridFeedback!=null&&thridFeedback.getData()!=null&&thridFeedback.getData().isStatus()&&!TextUtils.isEmpty(thridFeedback.getData().getMobile())){
                    final BaseDialog dialog = new BaseDialog(ShouXiJianGuActivity.this);
                    // The dialog can be cancelled and has no left button, so closing it is the
                    // only way to decline.
                    dialog.settitle("").setmessage("尊敬的股客:\n\t\t\t\t为了今后能给您提供更好的服务，保障投资者合法权益，请您填写该问卷，感谢您的的配合!").setMessageGravity(Gravity.LEFT).setrightbtntext("马上填写").setCancel(true).setLeftGone()
                            .setRightonclick(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The survey page URL carries the mobile number from the reply
                                    // and productCode.
                                    String url="https://m.service.example/third/thirdReviewPage.html?member_mobile="+thridFeedback.getData().getMobile()+"&agency_id="+productCode;
                                    startActivity(new Intent(ShouXiJianGuActivity.this,OtherServicesActivity.class).putExtra("other_url",url).putExtra("hide_guide",true));
                                }
                            });
                    dialog.show();
                }

            }

            @Override
            public void onFailure(HttpException e, Response<ThridFeedback> response) {
                super.onFailure(e, response);

            }
        }));
    }

    /**
     * 判断当期用户是否存在最优荐股产品
     * @param bestRecomend
     */
    private void   ifHasProductInUser(BestRecomend bestRecomend){
        hasArcProduct=bestRecomend .getData().getCombineId()!=0;
        errorDataLin.setVisibility( hasArcProduct?View.GONE:View.VISIBLE);
        scrollView.setCanPullDown(hasArcProduct);
    }

    /**
     * 设置顶部滚动条数据
     * @param data
     */
    private void binnarData(BestRecomend.Data data){
        List<BestRecomend.CarouselImg>  carouselImgs=data.getCarouselImg();
        if(carouselImgs==null||carouselImgs.size()<1){
             return;
        }
        List<MasterListOtherInfo.BinnarInfo> binnarInfos=new ArrayList<>();
        for(int i=0;i<carouselImgs.size();i++){
            BestRecomend.CarouselImg   carouselImg=carouselImgs.get(i);
            MasterListOtherInfo.BinnarInfo binnar=new MasterListOtherInfo.BinnarInfo();
            binnar.setImg(carouselImg.getImg_url());
            binnar.setUrl(carouselImg.getJump_url());
            binnarInfos.add(binnar);
        }
        imageBinnar.setBinnarUrls(binnarInfos, new ImageBinnar.ImageBinnarListner() {
            @Override
            public void LoadImage(ImageView view,String img) {
                // ImageBinnar calls back here to load each image, and ImageLoaderUtil does the
                // loading.
                ImageLoaderUtil.load(ShouXiJianGuActivity.this,img, view);
            }
        });
        imageBinnar.setImageBinnarListner(new ImageBinnar.ImageBinnarClickListner() {
            @Override
            public void ImageClick(MasterListOtherInfo.BinnarInfo info) {
                // A banner click goes through the shared jump helper with the entry's URL.
                ActivityJumpUtils.goToTargetActivity(info.getUrl(), null, null,ShouXiJianGuActivity.this, 0);
            }
        });
    }

    /**
     * 给顶部赋值
     */
    private void  topMenu(BestRecomend.Data data){
        List<BestRecomend.TopImgModel> topImgModels=data.getTopImg();
        if(topImgModels==null||topImgModels.size()<1){
            return;
        }
        for(int i=0;i<topImgModels.size();i++){
            BestRecomend.TopImgModel model=topImgModels.get(i);
            if(model==null){
                continue;
            }
            switch (i){
                case 0:
                    menuTv1.setText(model.getTitle());
                    ImageLoaderUtil.load(this,model.getImg_url(),menuImg1);
                    menuTv1.setTag(model.getJump_url());
                    break;
                case 1:
                    menuTv2.setText(model.getTitle());
                    ImageLoaderUtil.load(this,model.getImg_url(),menuImg2);
                    menuTv2.setTag(model.getJump_url());
                    break;
                case 2:
                    menuTv3.setText(model.getTitle());
                    ImageLoaderUtil.load(this,model.getImg_url(),menuImg3);
                    menuTv3.setTag(model.getJump_url());
                    break;
                case 3:
                    menuTv4.setText(model.getTitle());
                    ImageLoaderUtil.load(this,model.getImg_url(),menuImg4);
                    menuTv4.setTag(model.getJump_url());
                    break;
            }
        }
    }

    @OnClick({R.id.menuTv1, R.id.menuTv2, R.id.menuTv3, R.id.menuTv4, R.id.menuImg1,
            R.id.menuImg2, R.id.menuImg3, R.id.menuImg4,R.id.goBuyTv,R.id.closeViewImg,
            R.id.renewLin})
    public void onViewClicked1(View view) {
        switch (view.getId()) {
            case R.id.menuTv1:
            case R.id.menuImg1:
                if(menuTv1.getTag()==null)
                      return;
                ActivityJumpUtils.goToTargetActivity(menuTv1.getTag().toString(), null, null,this, 0);
                break;
            case R.id.menuTv2:
            case R.id.menuImg2:
                if(menuTv2.getTag()==null)
                    return;
                ActivityJumpUtils.goToTargetActivity(menuTv2.getTag().toString(), null, null,this, 0);
                break;
            case R.id.menuTv3:
            case R.id.menuImg3:
                if(menuTv3.getTag()==null)
                    return;
                ActivityJumpUtils.goToTargetActivity(menuTv3.getTag().toString(), null, null,this, 0);
                break;
            case R.id.menuTv4:
            case R.id.menuImg4:
                if(menuTv4.getTag()==null)
                    return;
                ActivityJumpUtils.goToTargetActivity(menuTv4.getTag().toString(), null, null,this, 0);
                break;
            case R.id.goBuyTv:
                   // Starts the renew flow by asking the server whether renewal is allowed.
                   getPaymoreInfo();
                break;
            case R.id.closeViewImg:
                 renewLin.setVisibility(View.GONE);
                break;
        }
    }
    /**
     * 优惠码提示
     */
    private void showCouponDialog() {

        ShouXiJianGuYouHuiDialog dialog = new ShouXiJianGuYouHuiDialog.Builder(this).setPositiveButton("立即续费", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               checkCoupon((ShouXiJianGuYouHuiDialog) dialog);
            }
        }).setOnEdittextChangedListener(new ShouXiJianGuYouHuiDialog.IOnEdittextChangedListener() {
            @Override
            public void onChanged(String text) {
                promotion = text;
            }
        }).create();
        dialog.show();

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                promotion=null;
            }
        });
    }

    /**
     * 检测优惠码
     * @param dialog1
     */
    private void checkCoupon(final ShouXiJianGuYouHuiDialog dialog1) {
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new ShouXiJianGuCouponCheckParam(acticleId, promotion).setHttpListener(new HttpListener<ShouXiJianGuCoupon>() {
            @Override
            public void onSuccess(final ShouXiJianGuCoupon shouXiJianGuCoupon, Response<ShouXiJianGuCoupon> response) {
                super.onSuccess(shouXiJianGuCoupon, response);
                dismissLoadingDialog();
                // A null reply, null data or a code other than 1 only shows a toast and leaves the
                // dialog open.
                if (shouXiJianGuCoupon == null||shouXiJianGuCoupon.getData()==null||shouXiJianGuCoupon.getCode()!=1) {
                    ShowToast("网络异常，请售后再试", Toast.LENGTH_SHORT);
                    return;
                }
                if (dialog1 == null) {
                    //无优惠码
                    if ("1".equals(shouXiJianGuCoupon.getData().getIs_introduce_url())) {
                        //打开url
                        if(!TextUtils.isEmpty(shouXiJianGuCoupon.getData().getIntroduce_url_remit())){
                            startActivity(new Intent(ShouXiJianGuActivity.this, OtherServicesActivity.class).putExtra("other_url", shouXiJianGuCoupon.getData().getIntroduce_url_remit()));
                        }
                    } else if ("0".equals(shouXiJianGuCoupon.getData().getIs_introduce_url())) {
                        toPay();
                    }
                } else {
                    if ("1".equals(shouXiJianGuCoupon.getData().getIs_introduce_url())) {
                        //优惠码有效
                        if ("1".equals(shouXiJianGuCoupon.getData().getStatus())) {
                            //有url
                            if(!TextUtils.isEmpty(shouXiJianGuCoupon.getData().getIntroduce_url_remit())){
                                String url1 = shouXiJianGuCoupon.getData().getIntroduce_url_remit();
                                // The code is added with the right separator: a URL "pay?a=1" with
                                // code ABC becomes "pay?a=1&coupon_code=ABC", and "pay" becomes
                                // "pay?coupon_code=ABC".
                                if (!TextUtils.isEmpty(promotion)) {
                                    if (url1.contains("?")) {
                                        url1 += "&coupon_code="+ promotion;
                                    } else {
                                        url1 += "?coupon_code="+ promotion;
                                    }
                                }
                                startActivity(new Intent(ShouXiJianGuActivity.this, OtherServicesActivity.class).putExtra("other_url", url1));
                                if (dialog1 != null) {
                                    dialog1.dismiss();
                                }
                            }

                        } else {
                            // The delay lets the invalid-code toast be seen before the web page
                            // opens. promotion is read when the runnable runs, so a dialog
                            // dismissed in the meantime leaves no code in the URL.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    //有url
                                    if(!TextUtils.isEmpty(shouXiJianGuCoupon.getData().getIntroduce_url_remit())){
                                        String url1 = shouXiJianGuCoupon.getData().getIntroduce_url_remit();
                                        if (!TextUtils.isEmpty(promotion)) {
                                            if (url1.contains("?")) {
                                                url1 += "&coupon_code="+ promotion;
                                            } else {
                                                url1 += "?coupon_code="+ promotion;
                                            }
                                        }
                                        startActivity(new Intent(ShouXiJianGuActivity.this, OtherServicesActivity.class).putExtra("other_url",url1));
                                        if (dialog1 != null) {
                                            dialog1.dismiss();
                                        }
                                    }

                                }
                            }, 1500);
                            ShowToast("优惠码无效！",Toast.LENGTH_LONG);
                        }
                    } else if ("0".equals(shouXiJianGuCoupon.getData().getIs_introduce_url())) {
                        if ("1".equals(shouXiJianGuCoupon.getData().getStatus())) {
                            toPay();
                            if (dialog1 != null) {
                                dialog1.dismiss();
                            }
                        } else if("0".equals(shouXiJianGuCoupon.getData().getStatus())){
                            // An invalid code still leads to payment after the toast. Status
                            // values other than "1" and "0" do nothing.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    toPay();
                                    if (dialog1 != null) {
                                        dialog1.dismiss();
                                    }
                                }
                            }, 1500);
                            ShowToast("优惠码无效！", Toast.LENGTH_LONG);

                        }

                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<ShouXiJianGuCoupon> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
                ShowToast("网络异常，请售后再试", Toast.LENGTH_SHORT);
            }
        }));
    }

    /**
     * Opens the pay screen for acticleId as an int. A non-numeric id shows the "asc" error text
     * and stops. The coupon code is attached only when promotion is non-empty.
     */
    private void toPay() {
        int ascId;
        try {
            ascId = Integer.parseInt(acticleId);
        } catch (Exception e) {
            e.printStackTrace();
            ShowToast(CalneToCommon.getErrorText("asc"), Toast.LENGTH_LONG);
            return;
        }
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("PARAM_COMMODITY_TYPE_NAME", "示例机构");
        intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", CommonTypeUtils.getInstance().getIcon(CommonTypeUtils.Type.Third));
        intent.putExtra("PARAM_OBJECT_ID", ascId);
        if (!TextUtils.isEmpty(promotion)) {
            intent.putExtra("PARAM_COUPON_CODE", promotion);
        }
        // 4 is also the type value that the pay_success receiver reacts to.
        intent.putExtra("PARAM_COMMODITY_TYPE", 4);
        startActivity(intent);
    }
    /**
     * 获取更多的信息
     */
    private void getPaymoreInfo(){
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new ShouXiJianGuPayMoreParam(acticleId).setHttpListener(new HttpListener<ShouXiJianGuPayMore>() {
            @Override
            public void onSuccess(ShouXiJianGuPayMore shouXiJianGuPayMores, Response<ShouXiJianGuPayMore> response) {
                super.onSuccess(shouXiJianGuPayMores, response);
                if(shouXiJianGuPayMores==null||shouXiJianGuPayMores.getData()==null){
                    dismissLoadingDialog();
                    ShowToast(CalneToCommon.getErrorText("pm"),Toast.LENGTH_LONG);
                    return;
                }
                doPaymoreHandle(shouXiJianGuPayMores);
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(HttpException e, Response<ShouXiJianGuPayMore> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
                ShowToast(CalneToCommon.getErrorText("pm"),Toast.LENGTH_LONG);
            }
        }));
    }

    /**
     * 根据返回数据
     * @param shouXiJianGuPayMore
     */
    private void   doPaymoreHandle(final  ShouXiJianGuPayMore shouXiJianGuPayMore){
        if("1".equals(shouXiJianGuPayMore.getData().getStatus())){
            //弹出优惠码
            if("1".equals(shouXiJianGuPayMore.getData().getIs_show_coupon())){
                showCouponDialog();
            }else  if("0".equals(shouXiJianGuPayMore.getData().getIs_show_coupon())){
                //直接跳转支付界面
                    checkCoupon(null);
            }
        }else  if("0".equals(shouXiJianGuPayMore.getData().getStatus())) {
             //弹出提示
            new ShouXiJianGuDialog.Builder(this).
                    setTitle("股客告示").setMessage(shouXiJianGuPayMore.getData().getMessage()).setNegativeButton("残忍拒绝", new DialogInterface.OnClickListener() {
                // The negative button has an empty handler.
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).setPositiveButton("我要风云", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, int which) {
                    // The positive button follows font_introduce_url through the shared jump
                    // helper.
                    ActivityJumpUtils.goToTargetActivity(shouXiJianGuPayMore.getData().getFont_introduce_url(), null, null,ShouXiJianGuActivity.this, 0);
                }
            }).create().show();
        }
    }

    /**
     * 绑定BR
     */
    private void bindRecevier(){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.calneto.mobile.pay_success");
        registerReceiver(recevier, intentFilter);
    }


    @Override
    protected void onDestroy() {
        try{
            // The unregister call sits in a try block, so an exception from it is printed and
            // onDestroy still completes.
            unregisterReceiver(recevier);
        }catch (Exception e){e.printStackTrace();}
        super.onDestroy();
    }

    BroadcastReceiver recevier = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a type of 4 reruns authentication. Because curFirstHanlde is already false, the
            // reload keeps the current tab and refreshes the page data.
            if (intent.getAction().equals("com.calneto.mobile.pay_success")) {
                int type = intent.getIntExtra("type", 0);
                if (type == 4 ) {
                    authentication();
                }
            }
        }
    };
}
