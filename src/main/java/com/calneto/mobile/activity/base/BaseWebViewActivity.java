/*
 * Shows a web page in a WebView and links it to native screens, using the title, URL and flags
 * passed on the launching Intent. Link clicks are checked for URL substrings and sent to stock,
 * plan, action or external-page activities. Page script calls back into this activity through the
 * same object, registered under three JavaScript names. When the page calls verificat, a renewal
 * dialog either opens PayActivity or starts the coin purchase: requestData fetches the price,
 * buyPlanA asks the user to confirm it, and doPay fetches the goods again and then sends the buy
 * request with the returned goods id and hashkey. Intent extras are not cached; each handler reads
 * them again when it runs.
 */
package com.calneto.mobile.activity.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.ErrorActivity;
import com.calneto.mobile.activity.MessageCenterActivity;
import com.calneto.mobile.activity.MineActivity;
import com.calneto.mobile.activity.OtherServicesActivity;
import com.calneto.mobile.activity.PayActivity;
import com.calneto.mobile.activity.PlanDetailActivity;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.Goodses;
import com.calneto.mobile.net.request.pay.CBBuyStep2RichParam;
import com.calneto.mobile.net.request.pay.GetGoodsesRichParam;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.JPushTag;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.ShareValueUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.BaseDialog;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.MyWebClient;
import com.calneto.mobile.view.ProgressWebView;
import com.calneto.mobile.view.TopBarClickListener;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 用于承载h5页面
 */
@Deprecated
public class BaseWebViewActivity extends BaseFragmentActivity {
    /**
     * Intent extra keys. Callers set these on the Intent that starts this activity, and they are
     * read back in onCreate, initAction, verificat and the top bar and error handlers.
     */
    public static final String TITLE = "title";
    public static final String URL = "url";
    public static final String SHARE = "share";
    public static final String GIFT = "gift";
    public static final String PAGE_TYPE = "page_type";
    public static final String GUJI_NAME = "gujiname";
    public static final String OBJECT_ID = "object_id";
    /**
     * Values for PAGE_TYPE. In the right-click handler, any value other than these two falls
     * through to the default branch, which shares the page URL as an invite.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_MESSAGE_CENTER = 1;

    /**
     * These views are null until ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.activity_webview_topbar)
    CalneToTopBar topbar;
    @Bind(R.id.activity_webview_view)
    ProgressWebView webView;
    @Bind(R.id.rootLin)
    LinearLayout rootLin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Binding has to follow setContentView so the bound views exist in the layout, and it has
        // to come before the top bar and WebView are first used below.
        ButterKnife.bind(this);
        String extraTitle = getIntent().getStringExtra(TITLE);
        // A missing or empty title extra falls back to the fixed "详情" title.
        String title = (extraTitle == null || "".equals(extraTitle)) ? "详情" : extraTitle;

        topbar.setTitle(title);
        //js调用的方法
        webView.addJavascriptInterface(this, "ver");
        // The activity is registered under three names, so page script can call any
        // @JavascriptInterface method here as ver.x(), App.x() or showMsg.x().
        webView.addJavascriptInterface(this, "App");
        webView.addJavascriptInterface(this, "showMsg");
        webView.getSettings().setJavaScriptEnabled(true);
        // Every load goes to the network and ignores the WebView cache, so the page is fetched
        // fresh each time it opens.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setDomStorageEnabled(true);
        // setMixedContentMode is only available from API 21, so older devices keep the WebView's
        // default mixed-content behaviour.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.setWebViewClient(new MyWebClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                url.contains("c=authentication");
            }

            // The first substring that matches decides the route. For example, a URL holding both
            // "stock_code" and "plan_id" opens stock detail, and "shares_id" wins over both.
            // Returning true stops the WebView from loading the URL. Only URLs that
            // OtherServicesActivity counts as its own pages reach the default client.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("shares_id")) {
                    HashMap<String, String> map = ActivityJumpUtils
                            .transUrl2(url);
                    // If the parsed query map has no shares_id key, "0" is sent as the stock code.
                    String shares_id = "0";
                    if (map.containsKey("shares_id"))
                        shares_id = map.get("shares_id");
                    startActivity(new Intent(BaseWebViewActivity.this,
                            StockDetailActivity.class).putExtra(
                            "code", shares_id));
                } else if (url.contains("ActId=")) {
                    toActivity(url);
                } else if (url.contains("stock_code")) {
                    toSigleStockDetail(url);
                } else if (url.contains("plan_id")) {
                    toStockDetail(url);
                } else if (!OtherServicesActivity.isOwnPage(url)) {
                    // A URL that is not one of the app's own pages is opened in a separate
                    // activity instead of replacing this page.
                    startActivity(new Intent(BaseWebViewActivity.this, OtherServicesActivity.class).putExtra(OtherServicesActivity.OTHER_URL, url));
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                return true;
            }
        });
        // getKeyUrl turns the raw URL extra into the address that is loaded. The error handler's
        // retry uses the same call, so a reload requests the same address.
        webView.loadUrl(CalneToCommon.getKeyUrl(getIntent().getStringExtra(URL)));
        initAction();
    }

    /**
     * Reads plan_id from the URL's query map and opens plan detail with it as an int. A missing
     * key or the string "0" gives 0 without parsing. For "plan_id=37" the id is 37, and a
     * non-numeric value makes parseInt throw NumberFormatException.
     */
    private void toStockDetail(String url) {
        Map<String, String> params = ActivityJumpUtils
                .transUrl2(url);

        String planIdStr = "0";
        if (params.containsKey("plan_id"))
            planIdStr = params.get("plan_id");

        int planId = "0".equals(planIdStr) ? 0 : Integer
                .parseInt(planIdStr);
        startActivity(new Intent(this, PlanDetailActivity.class)
                .putExtra("id", planId));
    }

    /**
     * Unlike toStockDetail, the stock code is passed on as a string without parsing, with "0" used
     * when the key is missing.
     */
    private void toSigleStockDetail(String url) {
        Map<String, String> params = ActivityJumpUtils
                .transUrl2(url);

        String stockCode = "0";
        if (params.containsKey("stock_code"))
            stockCode = params.get("stock_code");

        startActivity(new Intent(this, StockDetailActivity.class)
                .putExtra("code", stockCode));
    }

    /**
     * URLs containing "ActId=" go to ActivityJumpUtils, which picks the target screen; this call
     * passes null for two arguments and 0 for the last.
     */
    private void toActivity(String url) {
        ActivityJumpUtils.goToTargetActivity(url, null, null, this, 0);
    }

    /**
     * Sets up the top bar and background from the Intent's boolean and int extras, then attaches
     * the click and error handlers; onCreate calls it after the page has started loading.
     */
    private void initAction() {
        if (getIntent().getBooleanExtra(SHARE, false)) {
            topbar.setRightDrawable(R.mipmap.icon_share, 0, 0, 0);
        }

        // 是否为礼物样式
        if (getIntent().getBooleanExtra(GIFT, false)) {
            rootLin.setBackgroundResource(R.color.red_dark_text1);
        }
        // Only TYPE_MESSAGE_CENTER changes the top bar here, by showing a right-hand text button;
        // any other page type leaves the bar unchanged.
        switch (getIntent().getIntExtra(PAGE_TYPE, TYPE_DEFAULT)) {
            case TYPE_DEFAULT:
                break;
            case TYPE_MESSAGE_CENTER:
                topbar.showRightText(true);
                topbar.setRightText("旧版");
                break;

        }

        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                BaseWebViewActivity.this.finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                // PAGE_TYPE is read again at click time. Type 0 does nothing, type 1 opens the
                // message center, and any other value shares the URL extra along with the current
                // member id and records the "share_invite_num" analytics event.
                switch (getIntent().getIntExtra(PAGE_TYPE, TYPE_DEFAULT)) {
                    case TYPE_DEFAULT:
                        break;
                    case TYPE_MESSAGE_CENTER:
                        startActivity(new Intent(BaseWebViewActivity.this,
                                MessageCenterActivity.class));
                        break;
                    default:
                        String url = getIntent().getStringExtra(URL);
                        ShareValueUtil.toShare(BaseWebViewActivity.this,
                                "邀请好友", "邀请好友一起来股先生学习投资",
                                "", url, BaseApplication.getMember_id() + "");
                        MobclickAgent.onEvent(BaseWebViewActivity.this,"share_invite_num");
                        break;
                }
            }
        });
        // The error view's retry reloads the same address that onCreate loaded.
        webView.setErrorHander(new ProgressWebView.ErrorWeb() {
            @Override
            public void refurbish() {
                webView.loadUrl(CalneToCommon.getKeyUrl(getIntent().getStringExtra(URL)));
            }
        });
    }

    /**
     * Called from page script. An empty id becomes object id 0, a non-numeric id makes parseInt
     * throw, and the commodity type is fixed at 4, where the renewal path below uses 1.
     */
    @JavascriptInterface
    public void thirdBuy(String id, String name, String typeImage) {
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("PARAM_COMMODITY_TYPE_NAME", name);
        intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", typeImage);
        intent.putExtra("PARAM_OBJECT_ID", StringUtil.isEmpty(id) ? 0 : Integer.parseInt(id));
        intent.putExtra("PARAM_COMMODITY_TYPE", 4);
        startActivity(intent);
    }

    @JavascriptInterface
    public void verificat() {
        // Object id and name come from the launching Intent, not from the page. An empty OBJECT_ID
        // gives 0, and a non-numeric one throws before any dialog is shown.
        final String name = getIntent().getStringExtra(GUJI_NAME);
        String oid = getIntent().getStringExtra(OBJECT_ID);
        final int ob_id = StringUtil.isEmpty(oid) ? 0 : Integer.parseInt(oid);
        // The page's script calls in on the WebView's bridge thread; the dialog is built and shown on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BaseDialog dialog = new BaseDialog(BaseWebViewActivity.this);
                dialog.setmessage("您的订单已过期，想要继续查看" + name + "需继续续费")
                        .setleftbtntext("取消")
                        .setrightbtntext("续费")
                        .setLeftonclick(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancelling the renewal closes the whole activity, not just the
                                // dialog.
                                finish();
                            }
                        })
                        .setRightonclick(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Looks up the plan type for this object id. If no entry is found,
                                // the click handler returns without paying or navigating.
                                CommonType.CommonTypeBean bean = CommonTypeUtils.getInstance().selectCommonTypeBean(ob_id, CommonTypeUtils.Type.PLan);
                                if(bean==null)  return;
                                // The type name is upper-cased and searched for the letter A
                                // anywhere. For example, "plan a" becomes "PLAN A" and matches, so
                                // the coin purchase runs through requestData with commodity type
                                // 1; names without an A open PayActivity.
                                if (bean.getType_name().toUpperCase().contains("A")) {//币券购买
                                    requestData(ob_id, 1);
                                } else {

                                /* 第三方支付 */
                                    Intent intent = new Intent(BaseWebViewActivity.this, PayActivity.class);
                                    intent.putExtra("PARAM_COMMODITY_TYPE_NAME", bean.getType_name());
                                    intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", bean.getType_parent_icon());
                                    intent.putExtra("PARAM_OBJECT_ID", ob_id);
                                    intent.putExtra("PARAM_COMMODITY_TYPE", 1);
                                    startActivity(intent);
                                }
                            }
                        });
                dialog.show();
            }
        });
    }

    /**
     * Page script passes a string, which is shown as a short toast using the inherited ShowToast.
     */
    @JavascriptInterface
    public void copy(String code) {
        ShowToast(code, Toast.LENGTH_SHORT);
    }


    /**
     * Fetches the goods list for the object and commodity type. The inherited loadingDialog is
     * shown in onStart and dismissed on success or failure while the activity is not finishing.
     * Only a response with code 1 and a non-empty list moves on to buyPlanA, using the first
     * item's price; any other outcome just closes the loading dialog.
     */
    private void requestData(int objectId, int commodityType) {

        BaseApplication.liteHttp.executeAsync(new GetGoodsesRichParam(objectId, commodityType)
            .setHttpListener(new HttpListener<Goodses>() {
                @Override
                public void onSuccess(Goodses goodses, Response<Goodses> response) {
                    super.onSuccess(goodses, response);
                    if (BaseWebViewActivity.this != null && !BaseWebViewActivity.this.isFinishing())
                        loadingDialog.dismiss();
                    if (goodses.getCode() == 1) {
                        if (goodses.getData() != null && goodses.getData().getList() != null && goodses.getData().getList().size() > 0) {
                            // Only the first list entry is used; any later goods entries are
                            // ignored.
                            Goodses.Goods goodsBean = goodses.getData().getList().get(0);
                            if (goodsBean != null)
                                buyPlanA(objectId, goodsBean.getPrice() + "");
                        }
                    }
                }

                @Override
                public void onStart(AbstractRequest<Goodses> request) {
                    super.onStart(request);
                    if (BaseWebViewActivity.this != null && !BaseWebViewActivity.this.isFinishing())
                        loadingDialog.show();
                }

                @Override
                public void onFailure(HttpException e, Response<Goodses> response) {
                    super.onFailure(e, response);
                    if (BaseWebViewActivity.this != null && !BaseWebViewActivity.this.isFinishing())
                        loadingDialog.dismiss();
                }
            }));

    }
    /**
     * Asks the user to confirm the coin cost before buying. "继续" runs doPay, which fetches the
     * goods again instead of reusing this price, and "返回" closes the activity. The dialog cannot
     * be dismissed by tapping outside it.
     */
    private void buyPlanA(final int object_id,String price){
        new AlertDialog(this).builder()
                .setMsg("将消耗您" + price + "个财币")
                .setCancelable(false)
                .setPositiveButton("继续", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doPay(object_id);
                    }
                })
                .setNegativeButton("返回", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseWebViewActivity.this.finish();
                    }
                }).show();
    }
    /**
     * All six arguments from page script go straight to ShareValueUtil, without the fixed invite
     * text the top bar uses.
     */
    @JavascriptInterface
    public void appShare(String title, String content, String image, String link, String member_id, String contacts) {
        ShareValueUtil.toShare(BaseWebViewActivity.this,
                title, content,
                image,
                link, member_id, contacts);
    }

    /**
     * Finishing after starting ErrorActivity means pressing back there does not return to the
     * failed page.
     */
    @JavascriptInterface
    public void pageError() {
        startActivity(new Intent(BaseWebViewActivity.this,ErrorActivity.class));
        BaseWebViewActivity.this.finish();
    }

    //购买A计划
    private void doPay(final int object_id) {//币券购买


        /* 获取A计划商品信息*/

        BaseApplication.liteHttp.executeAsync(new GetGoodsesRichParam(object_id, 1).setHttpListener(new HttpListener<Goodses>() {
            // doPay runs two chained requests. This first one fetches the goods for the object
            // with commodity type 1, and its data supplies the goods id and hashkey that the buy
            // request needs.
            @Override
            public void onSuccess(Goodses info, Response<Goodses> response) {
                super.onSuccess(info, response);
                // When the response code is not 1, nothing is shown and no purchase is attempted.
                if (info.getCode() == 1) {

                    // Inside this branch the code is already 1, so the failure dialog appears when
                    // the response carries no data.
                    if (info.getData() == null || info.getCode() != 1) {
                        new AlertDialog(BaseWebViewActivity.this).builder()
                                .setMsg("购买股机A计划失败")
                                .setMsg2("请稍后再试")
                                .setCancelable(false)
                                .setPositiveButton("知道了", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).show();

                    } else {

                        /* 购买A计划 */

                        BaseApplication.liteHttp.executeAsync(new CBBuyStep2RichParam(info.getData().getList().get(0).getGoods_id(),
                                BaseApplication.channelName, info.getData().getHashkey()).setHttpListener(new HttpListener<BaseData>() {

                            // The buy response is handled by code: 1 means success, -104 means
                            // today's plan was already bought, and -103 means the coin balance is
                            // too low. Any other code shows no dialog.
                            @Override
                            public void onSuccess(BaseData data, Response<BaseData> response) {
                                super.onSuccess(data, response);
                                if (data.getCode() == 1) {

                                    // The user is tagged "plan_a" for push messaging before the
                                    // success dialog appears.
                                    JPushTag.addUserTag("plan_a");
                                    //购买成功

                                    new AlertDialog(BaseWebViewActivity.this).builder()
                                            .setMsg("恭喜您购买股机A计划成功")
                                            .setCancelable(false)
                                            .setPositiveButton("知道了", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // RESULT_OK is set before finishing, so an activity
                                                    // that started this one for a result can tell the
                                                    // purchase succeeded.
                                                    setResult(RESULT_OK);
                                                    BaseWebViewActivity.this.finish();
                                                }
                                            }).show();

                                } else if (data.getCode() == -104) {
                                    //今日已购买
                                    new AlertDialog(BaseWebViewActivity.this).builder()
                                            .setMsg("您已经购买了今日股机A计划")
                                            .setCancelable(false)
                                            .setPositiveButton("知道了", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                }
                                            }).show();

                                } else if (data.getCode() == -103) {
                                    //余额不足
                                    new AlertDialog(BaseWebViewActivity.this).builder()
                                            .setMsg("对不起，您的账户财币不足")
                                            .setMsg2("您可以通过签到获取财币哦")
                                            .setCancelable(false)
                                            .setPositiveButton("去签到", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Opens MineActivity so the user can check in for
                                                    // coins; this activity stays open underneath.
                                                    startActivity(new Intent(BaseWebViewActivity.this, MineActivity.class));
                                                }
                                            })
                                            .setNegativeButton("返回", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                }
                                            }).show();
                                }
                            }

                            @Override
                            public void onFailure(HttpException e, Response<BaseData> response) {
                                // A network failure of the buy request shows the same failure
                                // message as a failed goods fetch.
                                super.onFailure(e, response);
                                new AlertDialog(BaseWebViewActivity.this).builder()
                                        .setMsg("购买股机A计划失败")
                                        .setMsg2("请稍后再试")
                                        .setCancelable(false)
                                        .setPositiveButton("知道了", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                            }
                                        }).show();
                            }
                        }));
                    }
                }

            }

            @Override
            public void onFailure(HttpException e, Response<Goodses> response) {
                // A failure of the first goods request ends the flow here, so the buy request is
                // never sent.
                super.onFailure(e, response);
                new AlertDialog(BaseWebViewActivity.this).builder()
                        .setMsg("购买股机A计划失败")
                        .setMsg2("请稍后再试")
                        .setCancelable(false)
                        .setPositiveButton("知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
            }
        }));
    }
}
