/*
 * Shows the details of one stock pool, identified by combine_id. onCreate binds the views, wires
 * the top bar, pull-to-refresh and buy-view callbacks, and then initValue reads the id and starts
 * the first fetch. getStockPoolDetail is the method that loads the data: a successful response
 * with status 0 fills the header, history, introduction, numeric and tag views, and any other
 * outcome opens ErrorActivity and finishes. The buy, subscribe and gift actions first check the
 * login key and send the user to LoginActivity when it is empty. A completed payment, a confirmed
 * subscription, a posted comment, or a return from login for buying or subscribing each fetch the
 * detail again.
 */
package com.calneto.mobile.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.StockPoolDetail;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.pool.ReleaseExchange;
import com.calneto.mobile.net.request.pool.StockPoolDetailNewParam;
import com.calneto.mobile.net.request.pool.SubscibeStockparam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.BaseDialog;
import com.calneto.mobile.view.MasterCombineHistory;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.ReleaseCommendDialog;
import com.calneto.mobile.view.StockPoolDetailBuyView;
import com.calneto.mobile.view.StockPoolDetailDataView;
import com.calneto.mobile.view.StockPoolDetailImgTagView;
import com.calneto.mobile.view.StockPoolDetailNumericeView;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableScrollView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.afinal.simplecache.ACache;

public class StockPoolDetailActivityNew extends BaseFragmentActivity {
    public static final String COMBINE_ID="combine_id";
    @Bind(R.id.toolbar)
    CalneToTopBar toolbar;
    @Bind(R.id.expectRateTv)
    TextView expectRateTv;
    @Bind(R.id.stockInfoTv)
    TextView stockInfoTv;
    @Bind(R.id.buyInfoTv)
    TextView buyInfoTv;
    @Bind(R.id.stockPoolBuyView)
    StockPoolDetailBuyView stockPoolDetailBuyView;
    @Bind(R.id.stockPoolDetailView)
    StockPoolDetailDataView stockPoolDetailView;
    @Bind(R.id.masterCombineHistory)
    MasterCombineHistory masterCombineHistory;
    @Bind(R.id.stockPoolDetailNumView)
    StockPoolDetailNumericeView stockPoolDetailNumView;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.stockPoolDetailImgTagView)
    StockPoolDetailImgTagView stockPoolDetailImgTagView;
    @Bind(R.id.pullScrollView)
    PullableScrollView pullScrollView;

    /**
     * Last detail received from the server or handed in by a buy-view callback. messageClick reads
     * it to decide whether chat is allowed.
     */
    private StockPoolDetail.StockDetail stockDetail;
    private String topTitle = "";
    private String combine_id = "";
    /**
     * Copied from the detail's seller id in CombineBaseInfo. It stays 0 until the first successful
     * load, and it is compared with the member id to block self-subscription and self-gifting.
     */
    private int sellerId = 0;
    /**
     * When true, leaving through the top-bar back button or the back key reports RESULT_OK to the
     * caller.
     */
    private boolean follow = false;

    /**
     * Request codes for LoginActivity, so onActivityResult knows which action sent the user to log
     * in.
     */
    private final int BUY_STOCK = 100;
    private final int PEEP_BUY_STOCK = 101;
    private final int GIFT_CODE = 107;

    /**
     * The calls run in order: views must be bound before the listeners are attached, and initValue
     * may call finish() when the id is missing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stockpooldetailactivity_new);
        ButterKnife.bind(this);
        initTopBar();
        refreshListner();
        initValue();
        buyBtnOnclick();
    }

    private void refreshListner() {
        // Only pull-down refresh is enabled, so onLoadMore below never needs to do anything.
        pullScrollView.setCanPullUp(false);
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                getStockPoolDetail(combine_id);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

            }
        });
    }

    private void buyBtnOnclick() {
        stockPoolDetailBuyView.setBuyStockClickListner(new StockPoolDetailBuyView.BuyStockClickListner() {
            @Override
            public void buyStockOnclick(StockPoolDetail.StockDetail model) {
                // The model is saved before the login check so that messageClick and later
                // callbacks still see this detail.
                stockDetail = model;
                // An empty key means the user is not logged in. Login is started with BUY_STOCK so
                // that onActivityResult refetches afterwards; buyStock itself is not called again
                // after login.
                if (StringUtil.isEmpty(BaseApplication.getKey())) {
                    Intent in = new Intent(StockPoolDetailActivityNew.this, LoginActivity.class);
                    startActivityForResult(in, BUY_STOCK);
                } else {
                    buyStock(model);
                }
            }

            @Override
            public void freeSubscibeStock(StockPoolDetail.StockDetail model) {
                stockDetail = model;
                if (StringUtil.isEmpty(BaseApplication.getKey())) {
                    Intent in = new Intent(StockPoolDetailActivityNew.this, LoginActivity.class);
                    startActivityForResult(in, PEEP_BUY_STOCK);
                } else {
                    subscibeStock(model);
                }

            }

            @Override
            public void peepOnclick(StockPoolDetail.StockDetail model) {

            }

            @Override
            public void sendMsgClick() {
                // The tag combines the class name and combine_id, which gives each pool its own
                // key in the dialog.
                ReleaseCommendDialog commendDialog = new ReleaseCommendDialog(StockPoolDetailActivityNew.this, "StockPoolDetailActivityNew_" + combine_id);
                commendDialog.setCommendOnclickListner(new ReleaseCommendDialog.CommendOnclickListner() {
                    @Override
                    public void submitCommend(String msg) {
                        userReleaseExchange(msg);
                    }
                });
                commendDialog.show();
            }

            @Override
            public void messageClick() {
                // The message button does nothing until a detail has arrived or a callback has
                // supplied one.
                if (stockDetail==null){
                    return;
                }
                // Chat is blocked for the pool's own seller, for a user who is not logged in, and
                // for pools where is_communicate is 0.
                if (stockDetail.getSeller_id() == BaseApplication.getMember_id() || TextUtils.isEmpty(BaseApplication.getKey()) || stockDetail.getIs_communicate() == 0) {
                    return;
                }
                // The remaining checks work as follows. With price 5 and permissions 0 the method
                // returns silently. With permissions 1 it opens the one-to-one chat. With
                // permissions 2, or with price 0 and permissions 0, it shows the subscribe-first
                // toast.
                if (stockDetail.getPrice() != 0 && stockDetail.getPermissions() == 0) {
                    return;
                }
                if (stockDetail.getPermissions() != 0 && stockDetail.getPermissions() != 2) {
                    startActivity(new Intent(StockPoolDetailActivityNew.this
                            , OneToOneExchangeActivity.class)
                            .putExtra("COMBINE_ID", combine_id)
                            .putExtra("commend_user_id", "")
                            .putExtra("EXCHANGE_TYPE", 2)
                            .putExtra("SELLER_ID", String.valueOf(sellerId))
                            .putExtra("MESSAGE_NAME", stockDetail.getSeller_name()));
                } else {
                    Toast.makeText(StockPoolDetailActivityNew.this, "订阅后才能与股客进行交流", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void giftClick() {
                // Treats a null key and an empty key alike as logged out. A login started with
                // GIFT_CODE does not lead to a refetch in onActivityResult.
                if (BaseApplication.getKey() == null || "".equals(BaseApplication.getKey())) {
                    Intent intent = new Intent(StockPoolDetailActivityNew.this, LoginActivity.class);
                    startActivityForResult(intent, GIFT_CODE);
                } else {
                    doRedBag();
                }
            }
        });
    }

    /**
     * 跳转到红包页面
     */
    private void doRedBag() {
        // Blocks a gift to oneself. Since sellerId is 0 before the detail loads, this check only
        // works after the first successful fetch.
        if (BaseApplication.getMember_id() == sellerId) {
            ShowToast("亲,请把红包发给别人哟~", Toast.LENGTH_SHORT);
            return;
        }
        startActivity(new Intent(this, RedBagActivity.class).putExtra("PARAM_RED_BAG_TYPE", 1).putExtra("id", sellerId));
    }

    /**
     * Commodity type 9 is the value buyStock passes to PayActivity, so only payment for this pool
     * reloads the page, and only when an id is known.
     */
    @Override
    public void onPaySuccess(int PARAM_COMMODITY_TYPE, boolean isSuccess) {
        super.onPaySuccess(PARAM_COMMODITY_TYPE, isSuccess);
        if (TextUtils.isEmpty(combine_id)) {
            return;
        }
        if (PARAM_COMMODITY_TYPE == 9) {
            getStockPoolDetail(combine_id);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null checks guard against the view fields having already been cleared.
        if (stockPoolDetailView != null) {
            stockPoolDetailView.onPause();
        }
        if (stockPoolDetailBuyView != null) {
            stockPoolDetailBuyView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stockPoolDetailView.onDestroy();
    }

    /**
     * Posts the comment text for this pool. Only a response code of exactly 1 reloads the detail
     * so the new comment appears; other codes and failures change nothing on screen.
     */
    private void userReleaseExchange(String content) {
        ReleaseExchange releaseExchange = new ReleaseExchange(combine_id, content);
        liteHttp.executeAsync(releaseExchange.setHttpListener(new HttpListener<ApiModel>() {
            @Override
            public void onSuccess(ApiModel apiModel, Response<ApiModel> response) {
                super.onSuccess(apiModel, response);
                if (apiModel != null && apiModel.getCode() == 1) {
                    getStockPoolDetail(combine_id);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<ApiModel> response) {
                super.onFailure(e, response);
            }
        }));
    }

    private void buyStock(StockPoolDetail.StockDetail model) {
        // A type of 0 has no purchasable product, so the click is ignored.
        if (model.getType() == 0)
            return;
        if (sellerId == BaseApplication.getMember_id()) {
            ShowToast("您不能订阅自己的股池", Toast.LENGTH_SHORT);
            return;
        }
        // Looks up the display data for this pool type in the Combine category. When no entry
        // exists the purchase is abandoned silently.
        CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(model.getType(), CommonTypeUtils.Type.Combine);
        if (commonTypeBean == null)
            return;
        // combine_id must be numeric here. A value such as "abc" makes parseInt throw
        // NumberFormatException.
        int outid = Integer.parseInt(combine_id);
        Intent in = new Intent(this, PayActivity.class);
        in.putExtra("PARAM_COMMODITY_TYPE_NAME", topTitle);
        in.putExtra("PARAM_COMMODITY_TYPE_IMAGE", commonTypeBean.getType_parent_icon());
        in.putExtra("PARAM_OBJECT_ID", outid);
        in.putExtra("PARAM_COMMODITY_TYPE", 9);
        startActivity(in);
    }

    /**
     * Unlike buyStock, this method compares against the seller id of the passed model rather than
     * sellerId, and it also re-checks the id and the login key itself.
     */
    private void subscibeStock(final StockPoolDetail.StockDetail data) {
        if (TextUtils.isEmpty(combine_id)) {
            return;
        }
        if (TextUtils.isEmpty(BaseApplication.getKey())) {
            return;
        }
        if (BaseApplication.getMember_id() == data.getSeller_id()) {
            ShowToast("您不能订阅自己的股池", Toast.LENGTH_SHORT);
            return;
        }
        SubscibeStockparam stockparam = new SubscibeStockparam(combine_id);
        BaseApplication.liteHttp.executeAsync(stockparam.setHttpListener(new HttpListener<ApiModel>() {
            @Override
            public void onSuccess(ApiModel result, Response<ApiModel> response) {
                super.onSuccess(result, response);
                if (result == null) {
                    return;
                }
                // Any code of 1 or higher counts as success. The page is only reloaded when the
                // user taps the dialog's single button.
                if (result.getCode() >= 1) {
                    BaseDialog mdialog = new BaseDialog(StockPoolDetailActivityNew.this);
                    mdialog.settitle("订阅成功")
                            .setmessage("股池的最新动态将及时提醒您,\n您可以在股中心/关注订阅中查看订阅的免费股池。")
                            .setMessageGravity(Gravity.CENTER).setLeftGone()
                            .setrightbtntext("我知道了")
                            .setRightonclick(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getStockPoolDetail(combine_id);

                                }
                            });
                    mdialog.show();
                }
            }
        }));
    }

    /**
     * The id comes from the base class's params map when it exists, and otherwise from the
     * "combine_id" intent extra.
     */
    private void initValue() {
        if (params == null) {
            combine_id = getIntent().getStringExtra("combine_id");
        }else{
            combine_id = (String) params.get("id");
        }
        // With a valid id, the first fetch starts and a view event tagged with the id is logged to
        // analytics. Without one, the activity shows a toast and closes.
        if (!StringUtil.isEmpty(combine_id)) {
            getStockPoolDetail(combine_id);
            HashMap<String, String> map = new HashMap<>();
            map.put("combine_id", combine_id);
            MobclickAgent.onEvent(this, "view_pool_total", map);
        } else {
            ShowToast("参数有误", Toast.LENGTH_SHORT);
            finish();
        }
    }

    private void initTopBar() {
        toolbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                // The same follow check as in onKeyDown, so both ways back report the result
                // alike.
                if (follow) {
                    setResult(Activity.RESULT_OK);
                }
                finish();
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only sets the result; returning the superclass value keeps the normal back handling,
        // which finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && follow) {
            setResult(Activity.RESULT_OK);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The parameter shadows the field; every caller in this class passes the field itself.
     */
    private void getStockPoolDetail(String combine_id) {
        StockPoolDetailNewParam baseParam = new StockPoolDetailNewParam(combine_id);
        BaseApplication.liteHttp.executeAsync(baseParam.setHttpListener(new HttpListener<StockPoolDetail>() {

            @Override
            public void onSuccess(StockPoolDetail detail, Response<StockPoolDetail> response) {
                super.onSuccess(detail, response);
                // The loading dialog is dismissed only while the activity is alive, which avoids
                // touching a window that is being torn down.
                if (!isFinishing())
                    loadingDialog.dismiss();
                if (detail != null && detail.getCode() >= 1) {
                    final StockPoolDetail.StockDetail data = detail.getData();
                    // Only status 0 is displayed. Any other status, even inside a successful
                    // response, is sent to ErrorActivity and the activity finishes.
                    if (detail.getData().getStatus() == 0) {
                        stockDetail = data;
                        // CombineBaseInfo runs first because it sets sellerId and topTitle, which
                        // buyStock and doRedBag use later.
                        CombineBaseInfo(data);
                        historyInfo(data);
                        introduction(data);
                        stockPoolDetailNumView.showValue(detail.getData());
                        stockPoolDetailImgTagView.setDataView(detail.getData());
                        if (refreshLayout != null) {
                            // The success path passes 0 to both finish calls, the path for an
                            // empty or low-code result passes 2, and onFailure passes 1.
                            refreshLayout.refreshFinish(0);
                            refreshLayout.loadmoreFinish(0);
                        }
                    } else {
                        startActivity(new Intent(StockPoolDetailActivityNew.this, ErrorActivity.class));
                        finish();
                    }
                    return;
                }
                if (refreshLayout != null) {
                    refreshLayout.refreshFinish(2);
                    refreshLayout.loadmoreFinish(2);
                }

                startActivity(new Intent(StockPoolDetailActivityNew.this, ErrorActivity.class));
                finish();
            }

            @Override
            public void onFailure(HttpException e, Response<StockPoolDetail> response) {
                super.onFailure(e, response);
                // Unlike onSuccess, this path has no null check on refreshLayout before ending the
                // refresh.
                refreshLayout.refreshFinish(1);
                refreshLayout.loadmoreFinish(1);
                if (!isFinishing())
                    loadingDialog.dismiss();
                startActivity(new Intent(StockPoolDetailActivityNew.this, ErrorActivity.class));
                finish();
            }

            @Override
            public void onStart(AbstractRequest<StockPoolDetail> request) {
                super.onStart(request);
                if (loadingDialog.isShowing())
                    return;
            }

        }));
    }

    /**
     * Shows the pool's intro and fills the buy instructions from the base settings cached under
     * "base_setting". When that cache entry is missing, the instructions text is left as it is.
     */
    private void introduction(StockPoolDetail.StockDetail data) {
        if (data == null)
            return;
        stockInfoTv.setText(data.getIntro());
        ACache aCache = ACache.get(this);
        AppBaseSetting.Data baseSetting = (AppBaseSetting.Data) aCache.getAsObject("base_setting");
        if (baseSetting != null) {
            // Each "|" becomes a line break, so "Step one|Step two" is shown on two lines.
            String string = baseSetting.getCombine_buy_instructions().replace("|", "\n");
            buyInfoTv.setText(string);
        }

    }

    private void historyInfo(StockPoolDetail.StockDetail data) {
        masterCombineHistory.setMasterInfo(data);
    }

    /**
     * Stores the seller id and title for later actions, sets the expected-rate text, and passes
     * the detail to the buy and data views.
     */
    private void CombineBaseInfo(final StockPoolDetail.StockDetail data) {
        if (data == null)
            return;
        sellerId = data.getSeller_id();
        toolbar.setTitle(data.getTitle());
        topTitle = data.getTitle();
        CalneToCommon.setStockValueSymbol(expectRateTv, data.getPlan_income_rate(), true);
        stockPoolDetailBuyView.setBuyBtnView(data);
        stockPoolDetailView.setDataSort(data, combine_id);
        // Passes the message count from the data view to the buy view's message badge.
        stockPoolDetailView.setMsgNumListner(new StockPoolDetailDataView.MsgNumListner() {
            @Override
            public void messageNum(int messageNum) {
                stockPoolDetailBuyView.setMessageNum(messageNum);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results matter. BUY_STOCK and PEEP_BUY_STOCK both just refetch the
        // detail, so the user presses buy or subscribe again after logging in.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case BUY_STOCK:
                    getStockPoolDetail(combine_id);
                    break;
                case PEEP_BUY_STOCK:
                    getStockPoolDetail(combine_id);
                    break;
            }
        }
    }


}
