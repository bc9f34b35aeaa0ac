/*
 * Shows three stock-pick plan cards (A, B, C) and a guide label, and runs the purchase flow for
 * each card. On construction, initView inflates and binds the layout and calls initData(0), which
 * fills the update-time labels and asynchronously caches the server's plan list in histories.
 * Clicks and the doBuy methods read that list. B and C open PayActivity with the matching entry. A
 * always refetches through initData with its own id: if the plan is already bought, its detail
 * page opens; otherwise a coin-payment dialog leads to doPay, optionally after sign. A successful
 * A purchase notifies the OnBuyListener and runs the A flow again.
 */
package com.calneto.mobile.activity.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.AgreementDialogActivity;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.activity.MineActivity;
import com.calneto.mobile.activity.PayActivity;
import com.calneto.mobile.activity.PlanDetailActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.Goodses;
import com.calneto.mobile.model.PlanHistories;
import com.calneto.mobile.model.PlanHistory;
import com.calneto.mobile.net.request.menber.SignRichParam;
import com.calneto.mobile.net.request.pay.CBBuyStep2RichParam;
import com.calneto.mobile.net.request.pay.GetGoodsesRichParam;
import com.calneto.mobile.net.request.plan.GetHomeHistoryPlanRichParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.JPushTag;
import com.calneto.mobile.utils.CalneToCommon;
import com.umeng.analytics.MobclickAgent;

/**
 * The Context must be an Activity, because login is started with startActivityForResult through a
 * cast on mContext.
 */
public class HomeViewPlan extends RelativeLayout {

    @Bind(R.id.view_home_plan_last_rate_a)
    TextView viewHomePlanLastRateA;
    @Bind(R.id.view_home_plan_last_rate_b)
    TextView viewHomePlanLastRateB;
    @Bind(R.id.view_home_plan_last_rate_c)
    TextView viewHomePlanLastRateC;
    @Bind(R.id.plan_a)
    RelativeLayout planA;
    @Bind(R.id.plan_b)
    RelativeLayout planB;
    @Bind(R.id.plan_c)
    RelativeLayout planC;
    @Bind(R.id.gujiznTv)
    TextView gujiznTv;
    @Bind(R.id.time_a)
    TextView timeA;
    @Bind(R.id.time_b)
    TextView timeB;
    @Bind(R.id.time_c)
    TextView timeC;
    Context mContext;
    View root;
    java.util.Timer timer;
    /**
     * Holds the last response whose data list was non-null. It stays null until the first such
     * response, and later ones replace it; nothing here clears it.
     */
    PlanHistories histories;
    /**
     * Set through setListener and may stay null; doPay checks it before calling onBuy.
     */
    OnBuyListener listener;
    /**
     * Trading-day label chosen once in initView from CalneToCommon.isStockTimeFinished and
     * inserted into the plan A dialog texts.
     */
    String day;

    /**
     * All three constructors go through initView, so inflation, binding and the first data request
     * happen whether the view is built in code or from XML.
     */
    public HomeViewPlan(Context context) {
        super(context);
        initView(context);
    }

    public HomeViewPlan(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeViewPlan(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 公共方法提取
     */
    private void initView(Context context) {
        mContext = context;
        // Inflating with this as the parent attaches the layout's children under this
        // RelativeLayout and returns this, so root is the view itself.
        root = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.view_home_plan, this);
        // Binding must happen before initData, which writes to timeA, timeB and timeC right away.
        ButterKnife.bind(this, root);
        // Id 0 matches no case in the response switch and skips the login check. This call
        // therefore only caches histories and shows nothing on failure.
        initData(0);

        // day is assigned after the request is sent; the id 0 callback never reads it, and later
        // click flows find it set.
        if (CalneToCommon.isStockTimeFinished()) {
            day = "下个交易日";
        } else {
            day = "今日";
        }
    }

    /**
     * Refreshes the update-time labels and requests the plan list. id is 0 for a silent load, or
     * the id of a clicked card, in which case that card's purchase step runs once the list
     * arrives.
     */
    private void initData(final int id) {
        // Any non-zero id requires a non-empty key from BaseApplication. Without one,
        // LoginActivity starts for result with code 10097, and neither the labels nor the list are
        // touched.
        if (id != 0 && (BaseApplication.getKey() == null || "".equals(BaseApplication.getKey()))) {
            ((Activity) mContext).startActivityForResult(new Intent(mContext, LoginActivity.class), 10097);
            return;

        }

        // Any exception while reading the first configured time (missing settings, or a null or
        // empty list) is caught and a fixed time is shown instead. The next block does the same
        // with entry 1.
        try {
            String t0 = CalneToCommon.getAppBaseSetting(mContext).getPlan_time_before().get(0).getTime();
            timeA.setText("每个交易日" + t0 + "更新");
        } catch (Exception e) {
            timeA.setText("每个交易日09:10更新");
        }

        try {
            String t1 = CalneToCommon.getAppBaseSetting(mContext).getPlan_time_before().get(1).getTime();
            timeB.setText("每个交易日" + t1 + "更新");
        } catch (Exception e) {
            timeB.setText("每个交易日09:20更新");
        }

        timeC.setText("拉升前兆时更新");

        // The list is fetched again on every call, including every tap on card A, so the checks
        // below see current is_buy and price values.
        BaseApplication.liteHttp.executeAsync(new GetHomeHistoryPlanRichParam().setHttpListener(new HttpListener<PlanHistories>(true) {
            @Override
            public void onSuccess(final PlanHistories planHistories, Response<PlanHistories> response) {
                super.onSuccess(planHistories, response);
                // A response without data or a list leaves histories unchanged and ends the flow
                // without a message.
                if (planHistories != null && planHistories.getData() != null && planHistories.getData().getList() != null) {
                    histories = planHistories;
                    switch (id) {
                        case R.id.plan_a:
                            // If plan A is already bought, its detail page opens with plan_id and
                            // plan_class_id, and no analytics event is sent.
                            if (histories.getData().getList().get(0).is_buy()) {
                                mContext.startActivity(new Intent(mContext, PlanDetailActivity.class).putExtra("id", histories.getData().getList().get(0).getPlan_id())
                                        .putExtra("class_id", histories.getData().getList().get(0).getPlan_class_id()));
                                return;
                            }
                            MobclickAgent.onEvent(mContext, "click_buy_plan_a_total");

                            try {
                                // Price and available points are strings compared as floats. For
                                // example, price "30" and points "50" give 30 ≤ 50, so the confirm
                                // dialog opens; with points "20" the other dialog offers the
                                // profile page or a check-in. A non-numeric value or a missing
                                // entry throws, is caught below, and no dialog is shown.
                                if (Float.valueOf(histories.getData().getList().get(0).getNprice()) <= Float.valueOf(histories.getData().getList().get(0).getAvailable_activitepoints())) {
                                    new AlertDialog(mContext).builder()
                                            .setMsg("预定" + day + "股机A计划")
                                            .setMsg2("将消耗您" + histories.getData().getList().get(0).getNprice() + "个财币").setCancelable(false).setPositiveButton("继续", new OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Continuing pays for entry 0 through doPay; the
                                            // negative button's handler does nothing.
                                            doPay(histories.getData().getList().get(0));
                                        }
                                    }).setNegativeButton("返回", new OnClickListener() {

                                        @Override
                                        public void onClick(View v) {

                                        }
                                    }).show();
                                } else {
                                    new AlertDialog(mContext).builder().setMsg("预定" + day + "股机A计划将消耗您" + histories.getData().getList().get(0).getNprice() + "个财币，你可以签到获得财币").setCancelable(true).setPositiveButton("去个人中心", new OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            mContext.startActivity(new Intent(mContext, MineActivity.class));
                                        }
                                    }).setNegativeButton("签到并查看", new OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            MobclickAgent.onEvent(mContext, "checkin_num");
                                            // Checks in first; sign calls doPay for this same
                                            // entry only when the check-in returns code 1.
                                            sign(histories.getData().getList().get(0));
                                        }
                                    })
                                            .show();
                                }
                            } catch (Exception e) {

                            }

                            break;
                        case R.id.plan_b:
                            // Request code 10098 marks a login started from card B and 10099 one
                            // from card C, unlike the 10097 used by initData's own check.
                            if (BaseApplication.getKey() == null || "".equals(BaseApplication.getKey())) {
                                ((Activity) mContext).startActivityForResult(new Intent(mContext, LoginActivity.class), 10098);
                                return;
                            }

                            // Looks up entry 1's plan class among the PLan types. If none is
                            // found, nothing opens and no event is logged.
                            CommonType.CommonTypeBean planb = CommonTypeUtils.getInstance().selectCommonTypeBean(histories.getData().getList().get(1).getPlan_class_id(), CommonTypeUtils.Type.PLan);
                            if (planb != null) {
                                // PayActivity receives the card name, the type's parent icon, the
                                // plan class id as object id, and commodity type 1. onClick,
                                // doBuyB and doBuyC build the same Intent.
                                Intent pay = new Intent(mContext, PayActivity.class);
                                pay.putExtra("PARAM_COMMODITY_TYPE_NAME", "B计划");
                                pay.putExtra("PARAM_COMMODITY_TYPE_IMAGE", planb.getType_parent_icon());
                                pay.putExtra("PARAM_OBJECT_ID", histories.getData().getList().get(1).getPlan_class_id());
                                pay.putExtra("PARAM_COMMODITY_TYPE", 1);
                                mContext.startActivity(pay);
                                MobclickAgent.onEvent(mContext, "click_buy_plan_b_total");
                            }
                            break;
                        case R.id.plan_c:
                            if (BaseApplication.getKey() == null || "".equals(BaseApplication.getKey())) {
                                ((Activity) mContext).startActivityForResult(new Intent(mContext, LoginActivity.class), 10099);
                                return;
                            }

                            // Same steps as card B, but with entry 2 and its own request code and
                            // event.
                            CommonType.CommonTypeBean planc = CommonTypeUtils.getInstance().selectCommonTypeBean(histories.getData().getList().get(2).getPlan_class_id(), CommonTypeUtils.Type.PLan);
                            if (planc != null) {
                                Intent pay = new Intent(mContext, PayActivity.class);
                                pay.putExtra("PARAM_COMMODITY_TYPE_NAME", "C计划");
                                pay.putExtra("PARAM_COMMODITY_TYPE_IMAGE", planc.getType_parent_icon());
                                pay.putExtra("PARAM_OBJECT_ID", histories.getData().getList().get(2).getPlan_class_id());
                                pay.putExtra("PARAM_COMMODITY_TYPE", 1);
                                mContext.startActivity(pay);
                                MobclickAgent.onEvent(mContext, "click_buy_plan_c_total");
                            }

                            break;
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<PlanHistories> response) {
                super.onFailure(e, response);
                // A failed silent load (id 0) shows nothing; only a flow the user started gets the
                // error dialog.
                if (id == 0) {
                    return;
                }
                new AlertDialog(mContext).builder().setMsg("暂时无法购买股机哟~").setMsg2("请稍后再试")
                        .setCancelable(false).setPositiveButton("知道了", new OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).show();
            }
        }));
    }

    @OnClick({R.id.plan_a, R.id.plan_b, R.id.plan_c, R.id.gujiznTv})
    public void onClick(View view) {
        // The guide label opens AgreementDialogActivity with a fixed url extra and the
        // isStockBackground flag, without any login check.
        if (view.getId() == R.id.gujiznTv) {
            mContext.startActivity(new Intent(mContext, AgreementDialogActivity.class)
                    .putExtra("url", "https://h5.api.app-host.example/gjzn.html?code=gujizhinan").putExtra("isStockBackground", true));
            return;
        }
        switch (view.getId()) {
            // Card A always goes through initData, so the purchase decision uses a freshly fetched
            // list. The event is logged once the request is sent, before any result.
            case R.id.plan_a:
                initData(view.getId());
                MobclickAgent.onEvent(mContext, "click_plan_a_total");
                break;
            case R.id.plan_b:
                // With a cached non-empty list, card B opens PayActivity directly without a
                // request; reading entry 1 needs at least two entries. Without a cached list,
                // initData fetches one and its callback runs the same steps.
                if (histories != null && histories.getData() != null && histories.getData().getList() != null && histories.getData().getList().size() != 0) {
                    if (BaseApplication.getKey() == null || "".equals(BaseApplication.getKey())) {
                        ((Activity) mContext).startActivityForResult(new Intent(mContext, LoginActivity.class), 10098);
                        return;
                    }
                    CommonType.CommonTypeBean planb = CommonTypeUtils.getInstance().selectCommonTypeBean(histories.getData().getList().get(1).getPlan_class_id(), CommonTypeUtils.Type.PLan);
                    if (planb == null) {
                        return;
                    }
                    Intent pay = new Intent(mContext, PayActivity.class);
                    pay.putExtra("PARAM_COMMODITY_TYPE_NAME", "B计划");
                    pay.putExtra("PARAM_COMMODITY_TYPE_IMAGE", planb.getType_parent_icon());
                    pay.putExtra("PARAM_OBJECT_ID", histories.getData().getList().get(1).getPlan_class_id());
                    pay.putExtra("PARAM_COMMODITY_TYPE", 1);
                    mContext.startActivity(pay);
                } else {
                    initData(view.getId());
                }
                // Logged after the fetch branch too, but not when the login check or the
                // missing-type check returns early.
                MobclickAgent.onEvent(mContext, "click_plan_b_total");
                break;
            case R.id.plan_c:
                // Same as card B, but with entry 2 and request code 10099, so the cached list
                // needs three entries.
                if (histories != null && histories.getData() != null && histories.getData().getList() != null && histories.getData().getList().size() != 0) {
                    if (BaseApplication.getKey() == null || "".equals(BaseApplication.getKey())) {
                        ((Activity) mContext).startActivityForResult(new Intent(mContext, LoginActivity.class), 10099);
                        return;
                    }
                    CommonType.CommonTypeBean planc = CommonTypeUtils.getInstance().selectCommonTypeBean(histories.getData().getList().get(2).getPlan_class_id(), CommonTypeUtils.Type.PLan);
                    if (planc == null) {
                        return;
                    }
                    Intent pay = new Intent(mContext, PayActivity.class);
                    pay.putExtra("PARAM_COMMODITY_TYPE_NAME", "C计划");
                    pay.putExtra("PARAM_COMMODITY_TYPE_IMAGE", planc.getType_parent_icon());
                    pay.putExtra("PARAM_OBJECT_ID", histories.getData().getList().get(2).getPlan_class_id());
                    pay.putExtra("PARAM_COMMODITY_TYPE", 1);
                    mContext.startActivity(pay);
                } else {
                    initData(view.getId());
                }
                MobclickAgent.onEvent(mContext, "click_plan_c_total");
                break;
        }
    }

    /**
     * Buys the given plan in two requests. The first fetches the goods for its plan class, with 1
     * as the second argument. The second sends CBBuyStep2 with the first goods id,
     * BaseApplication.channelName and the hashkey from that same response. Callers pass entry 0,
     * which matches the plan A wording of every message here.
     */
    private void doPay(final PlanHistory.PlanHistoryBean plan) {
        BaseApplication.liteHttp.executeAsync(new GetGoodsesRichParam(plan.getPlan_class_id(), 1).setHttpListener(new HttpListener<Goodses>() {
            @Override
            public void onSuccess(Goodses goodses, Response<Goodses> response) {
                super.onSuccess(goodses, response);
                // A goods response whose code is not 1 ends the flow without a message; code 1
                // with null data shows the failure dialog.
                if (goodses.getCode() == 1) {
                    if (goodses.getData() != null && goodses.getCode() == 1) {
                        BaseApplication.liteHttp.executeAsync(new CBBuyStep2RichParam(goodses.getData().getList().get(0).getGoods_id(),
                                BaseApplication.channelName, goodses.getData().getHashkey()).setHttpListener(new HttpListener<BaseData>() {
                            @Override
                            public void onSuccess(BaseData baseData, Response<BaseData> response) {
                                super.onSuccess(baseData, response);
                                // Code 1 adds the plan_a push tag; -103 reports too few coins,
                                // -100 that the plan is already bought, and any other code shows
                                // the server's message.
                                if (baseData.getCode() == 1) {
                                    JPushTag.addUserTag("plan_a");
                                    new AlertDialog(mContext).builder().setMsg("恭喜您购买股机A计划成功").setCancelable(false).setPositiveButton("知道了", new OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Dismissing the success dialog passes true to the
                                            // listener, if one is set, and reruns initData for
                                            // plan A. That fetch leads to the detail page once the
                                            // server reports is_buy.
                                            if (listener != null) {
                                                listener.onBuy(true);
                                            }
                                            initData(R.id.plan_a);
                                        }
                                    }).show();
                                } else if (baseData.getCode() == -103) {
                                    new AlertDialog(mContext).builder().setMsg("您的财币不足~").setCancelable(false).setPositiveButton("知道了", new OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                        }
                                    }).show();
                                } else if (baseData.getCode() == -100) {
                                    new AlertDialog(mContext).builder().setMsg("您已经购买了" + day + "股机A计划").setCancelable(false).setPositiveButton("知道了", new OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                        }
                                    }).show();

                                } else {
                                    new AlertDialog(mContext).builder().setMsg(baseData.getMessage()).setCancelable(false).setPositiveButton("知道了", new OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                        }
                                    }).show();
                                }
                            }

                            @Override
                            public void onFailure(HttpException e, Response<BaseData> response) {
                                super.onFailure(e, response);
                                new AlertDialog(mContext).builder().setMsg("购买股机A计划失败").setMsg2("请稍后再试").setCancelable(false).setPositiveButton("知道了", new OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                }).show();
                            }
                        }));
                    } else {
                        new AlertDialog(mContext).builder().setMsg("购买股机A计划失败").setMsg2("请稍后再试").setCancelable(false).setPositiveButton("知道了", new OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        }).show();
                    }
                }
            }

            // A request failure at either step shows the same generic failure dialog.
            @Override
            public void onFailure(HttpException e, Response<Goodses> response) {
                super.onFailure(e, response);
                new AlertDialog(mContext).builder().setMsg("购买股机A计划失败").setMsg2("请稍后再试").setCancelable(false).setPositiveButton("知道了", new OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).show();
            }
        }));
    }

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setListener(OnBuyListener listener) {
        this.listener = listener;
    }

    /**
     * Starts the plan A flow as a tap would, but without the click_plan_a_total event.
     */
    public void doBuyA() {
        initData(R.id.plan_a);
    }

    /**
     * Requires histories to hold at least two entries and entry 1's plan class to resolve to a
     * type. No login check, fetch or analytics event happens here.
     */
    public void doBuyB() {
        CommonType.CommonTypeBean planb = CommonTypeUtils.getInstance().selectCommonTypeBean(histories.getData().getList().get(1).getPlan_class_id(), CommonTypeUtils.Type.PLan);
        Intent pay = new Intent(mContext, PayActivity.class);
        pay.putExtra("PARAM_COMMODITY_TYPE_NAME", "B计划");
        pay.putExtra("PARAM_COMMODITY_TYPE_IMAGE", planb.getType_parent_icon());
        pay.putExtra("PARAM_OBJECT_ID", histories.getData().getList().get(1).getPlan_class_id());
        pay.putExtra("PARAM_COMMODITY_TYPE", 1);
        mContext.startActivity(pay);
    }

    /**
     * Same requirements as doBuyB, but with entry 2, so the list needs three entries.
     */
    public void doBuyC() {
        CommonType.CommonTypeBean planc = CommonTypeUtils.getInstance().selectCommonTypeBean(histories.getData().getList().get(2).getPlan_class_id(), CommonTypeUtils.Type.PLan);
        Intent pay = new Intent(mContext, PayActivity.class);
        pay.putExtra("PARAM_COMMODITY_TYPE_NAME", "C计划");
        pay.putExtra("PARAM_COMMODITY_TYPE_IMAGE", planc.getType_parent_icon());
        pay.putExtra("PARAM_OBJECT_ID", histories.getData().getList().get(2).getPlan_class_id());
        pay.putExtra("PARAM_COMMODITY_TYPE", 1);
        mContext.startActivity(pay);
    }

    /**
     * Receives true after a plan A purchase succeeds and the user dismisses the success dialog;
     * this view makes no call with false.
     */
    public interface OnBuyListener {
        void onBuy(boolean success);
    }

    /**
     * Checks the user in. On code 1 it goes straight on to doPay with the given entry; any other
     * code is shown as already checked in, and a null result shows nothing.
     */
    private void sign(final PlanHistory.PlanHistoryBean bean) {
        BaseApplication.liteHttp.executeAsync(new SignRichParam().setHttpListener(new HttpListener<BaseStringData>() {
            @Override
            public void onSuccess(BaseStringData result, Response<BaseStringData> response) {
                super.onSuccess(result, response);
                if (result != null) {
                    if (1 == result.getCode()) {
                        doPay(bean);
                    } else {
                        new AlertDialog(mContext).builder()
                                .setMsg("您已经签过到了~")
                                .setMsg2("明天再来试试~").setCancelable(false)
                                .setPositiveButton("知道了", new OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                }).show();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseStringData> response) {
                super.onFailure(e, response);
                // A failed check-in request shows its own failure dialog and never reaches doPay.
                new AlertDialog(mContext).builder()
                        .setMsg("签到失败")
                        .setMsg2("请稍后再试~").setCancelable(false)
                        .setPositiveButton("知道了", new OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        }).show();
            }
        }));
    }
}
