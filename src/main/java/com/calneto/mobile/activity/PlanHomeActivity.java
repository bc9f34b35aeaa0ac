/*
 * Shows a plan home page in a web view and turns each link clicked inside that page into a native
 * action. The intercepting web view client passes every clicked URL to doHandler, which parses it
 * into the shared map field and branches on its "title" value. Plan A goes through a history
 * request and a chained coin purchase, plans B and C open PayActivity, and "more" and guide links
 * open other screens. Actions that need a logged-in user first start LoginActivity with a request
 * code, and onActivityResult resumes that action using the map kept from the click. The day field
 * sets the wording of the plan A dialogs.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.libs.AlertDialog;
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
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.JPushTag;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.MyWebClient;
import com.calneto.mobile.view.ProgressWebView;
import com.calneto.mobile.view.TopBarClickListener;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * Description: 股机首页
 */

public class PlanHomeActivity extends BaseFragmentActivity  {

    /**
     * Both views are filled by ButterKnife.bind in onCreate and are null until that call, so any
     * code that touches them must run after it.
     */
    @Bind(R.id.topbar)
    CalneToTopBar topbar;
    @Bind(R.id.webview)
    ProgressWebView webview;

    /**
     * Holds the query values of the most recent intercepted link and is replaced on every
     * doHandler call; onActivityResult, doBuyB and doBuyC read its "id" after login, so it must
     * still hold the link that sent the user to log in.
     */
    HashMap<String, String> map = new HashMap<>();
    /**
     * Set only once in onCreate, so an activity left open when the trading session ends keeps the
     * wording it chose at creation.
     */
    String day;
    boolean isBuy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_home);
        ButterKnife.bind(this);
        webview.setWebChromeClient(new WebChromeClient());
        // initAction later replaces this client with a subclass that intercepts navigation and
        // drives the loading dialog.
        webview.setWebViewClient(new MyWebClient());
        // Every load goes to the network, so the page reflects current server state rather than a
        // cached copy.
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        // Example: after the session has finished the dialogs say "下个交易日" (next trading day);
        // before that they say "今日" (today).
        day = CalneToCommon.isStockTimeFinished() ? "下个交易日" : "今日";
        // An empty login key counts as logged out, so the default avatar is shown instead of the
        // user's image.
        if (StringUtil.isEmpty(BaseApplication.getKey()))
            topbar.loadDefaultAvatar();
        else
            topbar.loadUserAvatar(BaseApplication.getAvatarUrl());
        // initData starts the page load before initAction installs the intercepting client and the
        // top bar listeners.
        initData();
        initAction();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * The page address is passed through CalneToCommon.getKeyUrl both here and in the error
     * handler, so a reload requests the same decorated URL as the first load.
     */
    private void initData() {
        webview.loadUrl(CalneToCommon.getKeyUrl("https://h5.api.stockplan.example/gj.html"));
        // ProgressWebView calls refurbish to retry after a load error, and the retry simply
        // reloads the home page.
        webview.setErrorHander(new ProgressWebView.ErrorWeb() {
            @Override
            public void refurbish() {
                webview.loadUrl(CalneToCommon.getKeyUrl("https://h5.api.stockplan.example/gj.html"));
            }
        });
        webview.setCanPullUp(false);
    }

    /**
     * Sets up link interception and the top bar, whose behaviour depends on how the activity was
     * started.
     */
    private void initAction() {
        webview.setWebViewClient(new MyWebClient() {
            // Returning true means the web view never navigates by itself, so every clicked link
            // becomes a doHandler call, and links without a usable title do nothing at all.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                doHandler(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Each page start shows the loading dialog and each page finish dismisses it, so
                // there is one dialog per load.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        dismissLoadingDialog();
                    }
                });
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLoadingDialog();
                    }
                });
            }
        });

        // If a "parms" extra is present the screen acts as a pushed page with a back button and no
        // avatar; otherwise it acts as the home screen with the avatar and search actions.
        if(getIntent().getSerializableExtra("parms") != null){
            topbar.showBack(true);
            topbar.showAvatar(false);
            topbar.setTopBarClickListener(new TopBarClickListener() {
                @Override
                public void leftClick() {
                    finish();
                }
            });
        }else {
            topbar.setTopBarClickListener(new TopBarClickListener() {
                @Override
                public void rightClick() {
                    PlanHomeActivity.this.goToSearch();
                }

                @Override
                public void rightClick2() {

                }

                @Override
                public void leftClick() {
                    // With "hide_avatar" set the left button closes the screen; otherwise it opens
                    // MineActivity and this activity stays on the back stack.
                    if (getIntent().getBooleanExtra("hide_avatar", false))
                        finish();
                    else {
                        Intent intent = new Intent(getApplicationContext(), MineActivity.class);
                        startActivity(intent);
                    }
                }
            });
        }

    }

    /**
     * Example: a link whose parsed map holds title=b and id=5 checks the login, looks up the plan
     * type bean for 5, and opens PayActivity with object id 5 and commodity type 1. The whole
     * method sits in a try block, so a missing or non-numeric id makes Integer.valueOf throw
     * NumberFormatException, which is printed and otherwise ignored.
     */
    private void doHandler(String url) {
        try {
            map = ActivityJumpUtils.transUrl2(url);
            // Links that do not parse into a map, or that have no title, are ignored.
            if (map == null || TextUtils.isEmpty(map.get("title")))
                return;
            // Titles are compared exactly and are case-sensitive. Each branch that needs a login
            // uses its own request code (10097, 10098, 10099) so onActivityResult can tell them
            // apart.
            if (map.get("title").equals("a")) {
                if (BaseApplication.getKey() == null || "".equals(BaseApplication.getKey())) {
                    startActivityForResult(new Intent(this, LoginActivity.class), 10097);
                } else {
                    // A logged-in user goes straight to the history check. A logged-out user
                    // reaches the same check through onActivityResult after logging in.
                    requestA();

                    //计划A统计
                    MobclickAgent.onEvent(this, "click_plan_a_total");
                }
            } else if (map.get("title").equals("b")) {//判断用户认证/登录
                if (BaseApplication.getKey() == null || "".equals(BaseApplication.getKey())) {
                    startActivityForResult(new Intent(this, LoginActivity.class), 10098);
                    return;
                }
                // A null bean means the id has no known plan type, and the click then does
                // nothing.
                CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(Integer.valueOf(map.get("id")), CommonTypeUtils.Type.PLan);
                if (commonTypeBean == null)
                    return;
                Intent intentB = new Intent(this, PayActivity.class);
                intentB.putExtra("PARAM_COMMODITY_TYPE_NAME", "B计划");
                intentB.putExtra("PARAM_COMMODITY_TYPE_IMAGE", commonTypeBean.getType_parent_icon());
                intentB.putExtra("PARAM_OBJECT_ID", Integer.valueOf(map.get("id")));
                intentB.putExtra("PARAM_COMMODITY_TYPE", 1);
                startActivity(intentB);

                //计划B统计
                MobclickAgent.onEvent(this, "click_plan_b_total");
                MobclickAgent.onEvent(this, "click_buy_plan_b_total");

            } else if (map.get("title").equals("c")) {//判断用户认证/登录
                if (BaseApplication.getKey() == null || "".equals(BaseApplication.getKey())) {
                    startActivityForResult(new Intent(this, LoginActivity.class), 10099);
                    return;
                }
                CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(Integer.valueOf(map.get("id")), CommonTypeUtils.Type.PLan);
                if (commonTypeBean == null)
                    return;
                Intent intentC = new Intent(this, PayActivity.class);
                intentC.putExtra("PARAM_COMMODITY_TYPE_NAME", "C计划");
                intentC.putExtra("PARAM_COMMODITY_TYPE_IMAGE", commonTypeBean.getType_parent_icon());
                intentC.putExtra("PARAM_OBJECT_ID", Integer.valueOf(map.get("id")));
                intentC.putExtra("PARAM_COMMODITY_TYPE", 1);
                startActivity(intentC);
                //计划C统计
                MobclickAgent.onEvent(this, "click_plan_c_total");
                MobclickAgent.onEvent(this, "click_buy_plan_c_total");

            }else if(map.get("title").equals("more")){
                Intent i = new Intent(this,SecretActivity.class);
                startActivity(i);
            } else if (url.contains("title=guide")) {//股机指南
                ToGuJiZhinan();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 购买A计划
     *
     * @param planClassId 计划类别id
     */
    private void doPay(String planClassId) {
        // Step one fetches the goods for this plan class. Step two buys the first goods item,
        // using the hashkey returned by step one, so step two can only run inside step one's
        // success callback. planClassId must be numeric, because Integer.valueOf runs before any
        // request is sent.
        BaseApplication.liteHttp.executeAsync(new GetGoodsesRichParam(Integer.valueOf(planClassId), 1).setHttpListener(new HttpListener<Goodses>() {
            @Override
            public void onSuccess(final Goodses goodsesBean, Response<Goodses> response) {
                super.onSuccess(goodsesBean, response);
                // Only code 1 with data present goes on to the purchase; codes -104 and -103 show
                // dialogs, and any other code shows nothing.
                if (goodsesBean.getCode() == 1) {
                    if (goodsesBean.getData() != null) {
                        // An empty goods list is reported with the generic "购买股机A计划失败" (purchase
                        // failed) dialog, because there is no item to buy.
                        if (goodsesBean.getData() == null || goodsesBean.getCode() != 1
                                || goodsesBean.getData().getList() == null || goodsesBean.getData().getList().isEmpty()) {
                            new AlertDialog(PlanHomeActivity.this).builder().setMsg("购买股机A计划失败").setMsg2("请稍后再试").setCancelable(false)
                                    .setPositiveButton("知道了", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    }).show();
                        } else {
                            BaseApplication.liteHttp.executeAsync(new CBBuyStep2RichParam(goodsesBean.getData().getList().get(0).getGoods_id(),
                                    BaseApplication.channelName,
                                    goodsesBean.getData().getHashkey())
                                    .setHttpListener(new HttpListener<BaseData>() {

                                        @Override
                                        public void onSuccess(BaseData baseData, Response<BaseData> response) {
                                            super.onSuccess(baseData, response);
                                            // After a successful purchase the user is tagged for
                                            // plan A push messages. The dialog's button calls
                                            // requestA again, which opens the plan detail if the
                                            // history now marks the plan as bought.
                                            if (baseData.getCode() == 1) {
                                                //JPush
                                                JPushTag.addUserTag("plan_a");
                                                new AlertDialog(PlanHomeActivity.this).builder()
                                                        .setMsg("恭喜您购买股机A计划成功").setCancelable(false)
                                                        .setPositiveButton("知道了", new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                requestA();
                                                            }
                                                        }).show();
                                            } else if (baseData.getCode() == -103) {
                                                new AlertDialog(PlanHomeActivity.this).builder()
                                                        .setMsg("您的财币不足~").setCancelable(false)
                                                        .setPositiveButton("知道了", new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                            }
                                                        }).show();
                                            } else if (baseData.getCode() == -100) {
                                                new AlertDialog(PlanHomeActivity.this).builder()
                                                        .setMsg("您已经购买了" + day + "股机A计划").setCancelable(false)
                                                        .setPositiveButton("知道了", new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                            }
                                                        }).show();
                                            } else {
                                                new AlertDialog(PlanHomeActivity.this).builder().setMsg(baseData.getMessage()).setCancelable(false)
                                                        .setPositiveButton("知道了", new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                            }
                                                        }).show();
                                            }
                                        }

                                        @Override
                                        public void onFailure(HttpException e, Response<BaseData> response) {
                                            super.onFailure(e, response);
                                            new AlertDialog(PlanHomeActivity.this).builder().setMsg("购买股机A计划失败").setMsg2("请稍后再试").setCancelable(false).setPositiveButton("知道了", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                }
                                            }).show();
                                        }
                                    }));
                        }
                    }
                } else if (goodsesBean.getCode() == -104) {
                    new AlertDialog(PlanHomeActivity.this).builder()
                            .setMsg("您已经购买了" + day + "股机A计划").setCancelable(false)
                            .setPositiveButton("知道了", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).show();

                } else if (goodsesBean.getCode() == -103) {
                    new AlertDialog(PlanHomeActivity.this).builder()
                            .setMsg("对不起，您的账户财币不足")
                            .setMsg2("您可以通过签到获取财币哦")
                            .setCancelable(false).setPositiveButton("去签到", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The sign-in button opens MineActivity rather than calling sign, so
                            // coins earned there do not start a purchase.
                            startActivity(new Intent(PlanHomeActivity.this, MineActivity.class));
                        }
                    })
                            .setNegativeButton("返回", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .show();
                }
            }

            // A failed goods request shows nothing beyond what the base listener does.
            @Override
            public void onFailure(HttpException e, Response<Goodses> response) {
                super.onFailure(e, response);
            }
        }));
    }

    /**
     * Login results resume the action that asked for the login. A cancelled login (any result
     * other than RESULT_OK) leaves the screen unchanged, and doBuyB and doBuyC rely on map still
     * holding the clicked link's id.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10097 && resultCode == RESULT_OK) {
            requestA();
        } else if (requestCode == 10098 && resultCode == RESULT_OK) {
            doBuyB();
        } else if (requestCode == 10099 && resultCode == RESULT_OK) {
            doBuyC();
        }
    }

    private void doBuyA() {
        new AlertDialog(this).builder().setMsg("查看" + day + "股机A计划")
                .setMsg2("将消耗您" + map.get("nprice") + "个财币")
                .setCancelable(false)
                .setPositiveButton("继续", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doPay(map.get("id"));
                    }
                })
                .setNegativeButton("返回", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();
    }

    /**
     * This repeats the b branch of doHandler. It catches NumberFormatException locally because it
     * runs outside doHandler's try block.
     */
    private void doBuyB() {
        CommonType.CommonTypeBean commonTypeBean;
        try {
            commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(Integer.valueOf(map.get("id")), CommonTypeUtils.Type.PLan);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return;
        }
        if (commonTypeBean == null)
            return;
        Intent intentB = new Intent(this, PayActivity.class);
        intentB.putExtra("PARAM_COMMODITY_TYPE_NAME", "B计划");
        intentB.putExtra("PARAM_COMMODITY_TYPE_IMAGE", commonTypeBean.getType_parent_icon());
        // The id is parsed again here, but the lookup above has already proved that it is numeric.
        intentB.putExtra("PARAM_OBJECT_ID", Integer.valueOf(map.get("id")));
        intentB.putExtra("PARAM_COMMODITY_TYPE", 1);
        startActivity(intentB);
    }

    /**
     * This repeats the c branch of doHandler, using the id that map kept from the link that
     * required the login.
     */
    private void doBuyC() {
        CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(Integer.valueOf(map.get("id")), CommonTypeUtils.Type.PLan);
        if (commonTypeBean == null)
            return;
        Intent intentC = new Intent(this, PayActivity.class);
        intentC.putExtra("PARAM_COMMODITY_TYPE_NAME", "C计划");
        intentC.putExtra("PARAM_COMMODITY_TYPE_IMAGE", commonTypeBean.getType_parent_icon());
        intentC.putExtra("PARAM_OBJECT_ID", Integer.valueOf(map.get("id")));
        intentC.putExtra("PARAM_COMMODITY_TYPE", 1);
        startActivity(intentC);
    }

    /**
     * 股机指南
     */
    public void ToGuJiZhinan() {
        // The guide page address and the background flag are passed to AgreementDialogActivity as
        // extras.
        Intent intent = new Intent(this, AgreementDialogActivity.class);
        intent.putExtra("url", "https://h5.api.stockplan.example/gjzn.html?code=gujizhinan");
        intent.putExtra("isStockBackground",true);
        startActivity(intent);
    }

    /**
     * 获取A计划记录，已购买则进入详情，否则提示购买
     */
    private void requestA() {
        // The login is checked again because this method is also called from the purchase success
        // dialog and from onActivityResult, not only from doHandler.
        if (BaseApplication.getKey() == null || "".equals(BaseApplication.getKey())) {
            startActivityForResult(new Intent(this, LoginActivity.class), 10097);
            return;
        }
        BaseApplication.liteHttp.executeAsync(new GetHomeHistoryPlanRichParam().setHttpListener(new HttpListener<PlanHistories>(true) {
            @Override
            public void onSuccess(final PlanHistories data, Response<PlanHistories> response) {
                super.onSuccess(data, response);
                // A missing or empty history list ends the request without any dialog. Only the
                // first entry of the list is used afterwards.
                if (data == null || data.getData() == null || data.getData().getList() == null || data.getData().getList().isEmpty())
                    return;
                // If the first entry is already bought, PlanDetailActivity opens with its plan id
                // and class id instead of a purchase prompt.
                if (data.getData().getList().get(0).is_buy()) {
                    PlanHomeActivity.this.startActivity(new Intent(PlanHomeActivity.this, PlanDetailActivity.class).putExtra("id", data.getData().getList().get(0).getPlan_id()).putExtra("class_id", data.getData().getList().get(0).getPlan_class_id()));
                } else {
                    MobclickAgent.onEvent(PlanHomeActivity.this, "click_buy_plan_a_total");
                    // Price and balance arrive as strings and are compared as floats. Example:
                    // nprice "10" and available "8" give 10 <= 8, which is false, so the sign-in
                    // dialog is shown. If either value cannot be parsed, the empty catch shows no
                    // dialog.
                    try {
                        if (Float.valueOf(data.getData().getList().get(0).getNprice())
                                <= Float.valueOf(data.getData().getList().get(0).getAvailable_activitepoints())) {
                            new AlertDialog(PlanHomeActivity.this).builder().setMsg("查看" + day + "股机A计划")
                                    .setMsg2("将消耗您" + data.getData().getList().get(0).getNprice() + "个财币")
                                    .setCancelable(false)
                                    .setPositiveButton("继续", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The class id is turned into a string for doPay,
                                            // which parses it back to an int.
                                            doPay(data.getData().getList().get(0).getPlan_class_id() + "");
                                        }
                                    }).setNegativeButton("返回", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).show();
                        } else {
                            new AlertDialog(PlanHomeActivity.this).builder()
                                    .setMsg("预定" + day + "股机A计划将消耗您" + data.getData().getList().get(0).getNprice() + "个财币，你可以签到获得财币")
                                    .setCancelable(true)
                                    .setPositiveButton("去个人中心", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            PlanHomeActivity.this.startActivity(new Intent(PlanHomeActivity.this, MineActivity.class));
                                        }
                                    }).setNegativeButton("签到并查看", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MobclickAgent.onEvent(PlanHomeActivity.this, "checkin_num");
                                    // Signing in here goes on directly to the purchase once sign
                                    // succeeds, for the same plan class.
                                    sign(data.getData().getList().get(0));
                                }
                            }).show();
                        }
                    } catch (Exception e) {
                    }
                }

            }

            @Override
            public void onFailure(HttpException e, Response<PlanHistories> response) {
                super.onFailure(e, response);
                new AlertDialog(PlanHomeActivity.this).builder().setMsg("购买股机A计划失败").setMsg2("请稍后再试").setCancelable(false).setPositiveButton("知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
            }
        }));
    }

    /**
     * A successful sign-in calls doPay at once without checking the balance again, so a shortfall
     * still appears there as code -103. Any code other than 1 shows the "already signed in" dialog
     * whatever the actual reason, and a null body shows nothing.
     */
    private void sign(final PlanHistory.PlanHistoryBean bean) {
        BaseApplication.liteHttp.executeAsync(new SignRichParam().setHttpListener(new HttpListener<BaseStringData>() {
            @Override
            public void onSuccess(BaseStringData basicData, Response<BaseStringData> httpResponse) {
                super.onSuccess(basicData, httpResponse);
                if (basicData != null) {
                    if (1 == basicData.getCode()) {
                        doPay(bean.getPlan_class_id() + "");
                    } else {
                        new AlertDialog(PlanHomeActivity.this).builder()
                                .setMsg("您已经签过到了~").setMsg2("明天再来试试~").setCancelable(false)
                                .setPositiveButton("知道了", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).show();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseStringData> response) {

                super.onFailure(e, response);
                new AlertDialog(PlanHomeActivity.this).builder().setMsg("签到失败").setMsg2("请稍后再试~").setCancelable(false)
                        .setPositiveButton("知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .show();
            }
        }));
    }

    /**
     * Runs the same avatar choice as onCreate each time the base class's changeAvatar hook fires,
     * so the top bar follows the current login key.
     */
    @Override
    public void changeAvatar() {
        super.changeAvatar();
        if (StringUtil.isEmpty(BaseApplication.getKey()))
            topbar.loadDefaultAvatar();
        else
            topbar.loadUserAvatar(BaseApplication.getAvatarUrl());
    }
}
