/*
 * Shows one stock pool's detail screen. It reads the pool id from the launch parameters, fetches
 * the detail over HTTP and spreads the result over the header, the introduction and several custom
 * views. The buy bar's listener drives the user actions. Subscribe and peep first ask the server
 * for a confirmation text and then open PayActivity, while free subscription, messages and gifts
 * call their own requests or screens. Login is requested through startActivityForResult when no
 * key is stored. Login results, payment success, pull-to-refresh and posted messages all reload
 * the detail through getStockPoolDetail. The fields stockDetail, combine_id and seller_id hold the
 * state these paths share.
 */
package com.calneto.mobile.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.LinearLayout;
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
import com.calneto.mobile.model.StockPoolAffirmModel;
import com.calneto.mobile.model.StockPoolDetail;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.pool.ReleaseExchange;
import com.calneto.mobile.net.request.pool.StockPoolAffirm;
import com.calneto.mobile.net.request.pool.StockPoolDetailNewParam;
import com.calneto.mobile.net.request.pool.SubscibeStockparam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.SpannableStringUtils;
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

/**
 * 新股池详情
 *
 */
public class StockPoolDetailActivityNew1 extends BaseFragmentActivity implements PullToRefreshLayout.OnRefreshListener {

    /**
     * The fields below are assigned by StockPoolDetailActivityNew1$$ViewBinder during
     * ButterKnife.bind in onCreate, and they are null before that call.
     */
    @Bind(R.id.toolbar)
    CalneToTopBar toolbar;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.totalRateTv)
    TextView totalRateTv;
    @Bind(R.id.totalRateTag)
    TextView totalRateTag;
    @Bind(R.id.pullScrollView)
    PullableScrollView pullableScrollView;
    @Bind(R.id.runStockPoolLin1)
    LinearLayout runStockPoolLin1;
    @Bind(R.id.runStockPoolLin2)
    LinearLayout runStockPoolLin2;
    @Bind(R.id.stockInfoTv)
    TextView stockInfoTv;
    @Bind(R.id.buyInfoTv)
    TextView buyInfoTv;
    @Bind(R.id.stockPoolDetailSortView)
    StockPoolDetailDataView stockPoolDetailDataView;
    @Bind(R.id.stockPoolDetailNumView)
    StockPoolDetailNumericeView stockPoolDetailNumView;
    @Bind(R.id.stockPoolDetailImgTagView)
    StockPoolDetailImgTagView stockPoolDetailImgTagView;

    @Bind(R.id.masterCombineHistory)
    MasterCombineHistory masterCombineHistory;
    @Bind(R.id.stockPoolBuyView)
    StockPoolDetailBuyView stockPoolBuyView;

    /**
     * Static, so its value is shared across every instance of this activity. When it is true,
     * leaving through the top bar or the back key reports RESULT_OK to the caller.
     */
    public static boolean follow;
    /**
     * Intent extra key for the pool id. initValue also uses it as the attribute key of the
     * analytics event.
     */
    public static final String COMBINE_ID = "combine_id";
    /**
     * Latest detail seen. It is set by a successful load or by the buy bar callbacks, and
     * messageClick reads it.
     */
    private StockPoolDetail.StockDetail stockDetail;//股池详情

    //购买股池请求码
    public static final int BUY_STOCK = 100;
    /**
     * Request codes for LoginActivity. When a login started from buy, peep, free subscribe or gift
     * returns RESULT_OK, onActivityResult only reloads the detail; the action that asked for login
     * is not resumed.
     */
    public static final int PEEP_BUY_STOCK = 101;//偷看
    //免费订阅
    public static final int FREE_SUBSCIBE = 102;
    /**
     * Private, unlike the other codes, but handled in the same onActivityResult switch. All four
     * values must stay distinct.
     */
    private final int GIFT_CODE = 107;

    /**
     * Pool id as a string, empty until initValue fills it. peepStock, userBuyStock and
     * stockPoolAffirm pass it to Integer.parseInt, which throws NumberFormatException unless it is
     * a decimal integer.
     */
    private String combine_id = "";

    /**
     * Read only by onLoadMore; while it is false, a pull-up just closes both indicators.
     */
    private boolean authorized = false;

    /**
     * Seller id copied from the last rendered detail in StockDetailDate, and 0 until one has been
     * shown. doRedBag and the one-to-one chat intent use it.
     */
    private int seller_id;//卖家Id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters. The layout must be set before ButterKnife.bind, and binding must come
        // before initValue, whose detail request later writes into the bound views. initTopBar and
        // buyBtnOnclick then register listeners on those same views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stockpooldetailactivity1_new);
        ButterKnife.bind(this);
        initValue();
        initTopBar();
        buyBtnOnclick();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the pause to the data view and the buy view, skipping either one if it is null.
        if (stockPoolDetailDataView != null) {
            stockPoolDetailDataView.onPause();
        }
        if (stockPoolBuyView != null) {
            stockPoolBuyView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stockPoolDetailDataView.onDestroy();

    }

    /**
     * 购买按钮
     */
    private void buyBtnOnclick() {
        // All buy bar callbacks arrive here. Buy, peep and free subscribe follow one pattern:
        // remember the detail passed in, open LoginActivity with a request code when
        // BaseApplication has no key, and otherwise continue to the real action.
        stockPoolBuyView.setBuyStockClickListner(new StockPoolDetailBuyView.BuyStockClickListner() {
            @Override
            public void buyStockOnclick(StockPoolDetail.StockDetail stockDetail) {
                StockPoolDetailActivityNew1.this.stockDetail = stockDetail;
                if (TextUtils.isEmpty(BaseApplication.getKey())) {
                    startActivityForResult(new Intent(StockPoolDetailActivityNew1.this,
                            LoginActivity.class), BUY_STOCK);
                    return;
                }
                // Adoption type 1 means subscribe; the peep callback below passes 2.
                stockPoolAffirm(stockDetail, 1);
            }

            @Override
            public void peepOnclick(StockPoolDetail.StockDetail stockDetail) {
                StockPoolDetailActivityNew1.this.stockDetail = stockDetail;
                if (TextUtils.isEmpty(BaseApplication.getKey())) {
                    startActivityForResult(new Intent(StockPoolDetailActivityNew1.this,
                            LoginActivity.class), PEEP_BUY_STOCK);
                    return;
                }
                stockPoolAffirm(stockDetail, 2);
            }

            /**
             * 免费订阅股池
             *
             * @param stockDetail
             */
            @Override
            public void freeSubscibeStock(StockPoolDetail.StockDetail stockDetail) {
                StockPoolDetailActivityNew1.this.stockDetail = stockDetail;
                if (TextUtils.isEmpty(BaseApplication.getKey())) {
                    startActivityForResult(new Intent(StockPoolDetailActivityNew1.this,
                            LoginActivity.class), FREE_SUBSCIBE);
                    return;
                }
                subscibeStock(stockDetail);
            }

            /**
             * 发送消息
             */
            @Override
            public void sendMsgClick() {
                // The dialog is tagged with this class name and the pool id, for example
                // StockPoolDetailActivityNew1_42 for pool 42. Submitted text is posted through
                // userReleaseExchange.
                ReleaseCommendDialog releaseCommendDialog = new ReleaseCommendDialog(StockPoolDetailActivityNew1.this,
                        "StockPoolDetailActivityNew1" + "_" + combine_id);
                releaseCommendDialog.setDialogTitle("消息");
                releaseCommendDialog.setHitText("发消息得指导交流");
                releaseCommendDialog.setCommendOnclickListner(new ReleaseCommendDialog.CommendOnclickListner() {
                    @Override
                    public void submitCommend(String content) {
                        userReleaseExchange(content);
                    }
                });
                releaseCommendDialog.show();
            }

            /**
             * 消息
             */
            @Override
            public void messageClick() {
                // Reads the stockDetail field rather than a parameter, so nothing happens until a
                // detail has been loaded or passed in by another callback.
                if (stockDetail == null) return;

                // Messaging needs all of these: the viewer is not the seller, is logged in, the
                // pool allows communication, and the pool is free or the viewer holds some
                // permission. Inside, permissions other than 0 and 2 open the one-to-one chat. For
                // example, price 0 with permissions 0 or 2 shows the subscribe-first toast, while
                // permissions 1 opens the chat. If the outer test fails, nothing is shown.
                if (stockDetail.getSeller_id() != BaseApplication.getMember_id()
                        && !TextUtils.isEmpty(BaseApplication.getKey())
                        && stockDetail.getIs_communicate() != 0
                        && (stockDetail.getPrice() == 0 || stockDetail.getPermissions() != 0)) {
                    if (stockDetail.getPermissions() != 0 &&
                            stockDetail.getPermissions() != 2) {//单聊
                        // SELLER_ID is put twice. An Intent keeps one value per key, so the later
                        // value, taken from the seller_id field, is the one delivered.
                        startActivity(new Intent(StockPoolDetailActivityNew1.this,
                                OneToOneExchangeActivity.class)
                                .putExtra("COMBINE_ID", combine_id)
                                .putExtra("commend_user_id", "")
                                .putExtra("SELLER_ID", String.valueOf(stockDetail.getSeller_id()))
                                .putExtra("EXCHANGE_TYPE", 2)
                                .putExtra("SELLER_ID", String.valueOf(seller_id))
                                .putExtra("MESSAGE_NAME", stockDetail.getSeller_name()));
                        return;
                    }
                    Toast.makeText(StockPoolDetailActivityNew1.this, "订阅后才能与股客进行交流", Toast.LENGTH_SHORT).show();
                }
            }

            /**
             * 礼物
             */
            @Override
            public void giftClick() {
                // Logged in means a non-null, non-empty key. Otherwise login is requested with
                // GIFT_CODE.
                if (BaseApplication.getKey() != null && !"".equals(BaseApplication.getKey())) {//可以发红包
                    doRedBag();
                } else {
                    startActivityForResult(new Intent(StockPoolDetailActivityNew1.this, LoginActivity.class), GIFT_CODE);
                }
            }
        });

    }

    /**
     * 发送红包
     */
    private void doRedBag() {
        // Refuses a red packet to oneself by comparing the member id with seller_id.
        // RedBagActivity receives type 1 and the seller id under the key "id".
        if (BaseApplication.getMember_id() == seller_id) {
            ShowToast("亲,请把红包发给别人哟~", Toast.LENGTH_SHORT);
            return;
        }
        startActivity(new Intent(this, RedBagActivity.class)
                .putExtra("PARAM_RED_BAG_TYPE", 1)
                .putExtra("id", seller_id));
    }

    /**
     * 发布消息
     *
     * @param commend
     */
    private void userReleaseExchange(String commend) {
        // Posts the message for this pool. A reply with code 1 reloads the detail; a failure is
        // left to the base listener.
        liteHttp.executeAsync(new ReleaseExchange(combine_id, commend)
                .setHttpListener(new HttpListener<ApiModel>() {
                    @Override
                    public void onSuccess(ApiModel data, Response<ApiModel> response) {
                        super.onSuccess(data, response);
                        if (data != null && data.getCode() == 1) {
                            getStockPoolDetail(combine_id);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<ApiModel> response) {
                        super.onFailure(e, response);
                    }
                }));
    }

    /**
     * 偷看股池
     *
     * @param stockDetail
     */
    private void peepStock(StockPoolDetail.StockDetail stockDetail) {
        // Reached through the confirmation path with adoption type 2. Unlike userBuyStock, a
        // missing type bean does not stop the payment screen; the image extra is simply left out.
        // PARAM_PART_BUY true is the only extra that differs from a full subscription, and both
        // send commodity type 9.
        if (stockDetail == null) return;
        int combineId = Integer.parseInt(combine_id);
        if (BaseApplication.getMember_id() == (stockDetail.getSeller_id())) {
            ShowToast("您不能偷看自己的股池", Toast.LENGTH_SHORT);
            return;
        }
        CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(
                stockDetail.getType(), CommonTypeUtils.Type.Combine);
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("PARAM_COMMODITY_TYPE_NAME", stockDetail.getTitle());
        if (commonTypeBean != null) {
            intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", commonTypeBean.getType_parent_icon());
        }
        intent.putExtra("PARAM_OBJECT_ID", combineId);
        intent.putExtra("PARAM_COMMODITY_TYPE", 9);
        intent.putExtra("PARAM_PART_BUY", true);
        startActivity(intent);
    }

    /**
     * 用户购买股池
     *
     * @param stockDetail
     */
    private void userBuyStock(StockPoolDetail.StockDetail stockDetail) {
        // Returns quietly when the id is empty, or when no type bean matches stockDetail.getType()
        // for Combine. Payment then opens with commodity type 9, which onPaySuccess checks before
        // reloading.
        if (StringUtil.isEmpty(combine_id)) return;
        int combineId = Integer.parseInt(combine_id);
        if (BaseApplication.getMember_id() == (stockDetail.getSeller_id())) {
            ShowToast("您不能订阅自己的股池", Toast.LENGTH_SHORT);
            return;
        }
        CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(
                stockDetail.getType(), CommonTypeUtils.Type.Combine);
        if (commonTypeBean == null) return;
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("PARAM_COMMODITY_TYPE_NAME", stockDetail.getTitle());
        intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", commonTypeBean.getType_parent_icon());
        intent.putExtra("PARAM_OBJECT_ID", combineId);
        intent.putExtra("PARAM_COMMODITY_TYPE", 9);
        startActivity(intent);
    }

    /**
     * 购买支付成功后
     *
     * @param type
     * @param isbase
     */
    @Override
    public void onPaySuccess(int type, boolean isbase) {
        super.onPaySuccess(type, isbase);

        if (TextUtils.isEmpty(combine_id)) return;

        // Only commodity type 9, the type both payment paths here send, triggers a reload.
        if (type == 9) {//股池订阅
            getStockPoolDetail(combine_id);

        }
    }

    /**
     * 确认订阅
     *
     * @param stockDetail
     * @param adoption_type 1 订阅  2偷看
     */
    private void stockPoolAffirm(final StockPoolDetail.StockDetail stockDetail, final int adoption_type) {
        // The self-purchase check comes first, and its toast wording follows the action: peep for
        // 2, subscribe otherwise.
        if (BaseApplication.getMember_id() == (stockDetail.getSeller_id())) {
            if (adoption_type == 2) {
                ShowToast("您不能偷看自己的股池", Toast.LENGTH_SHORT);
            } else {
                ShowToast("您不能订阅自己的股池", Toast.LENGTH_SHORT);
            }
            return;
        }
        final String sureText;
        final String typeText;
        final int rightTextColor;
        // Picks the confirm label, the price prefix and the button color for each action. Any type
        // other than 1 or 2 returns before a request is made.
        if (adoption_type == 2) {
            sureText = "立即偷看";
            typeText = "偷看价￥";
            rightTextColor = R.color.blue_lighter;
        } else if (adoption_type == 1) {
            sureText = "立即订阅";
            typeText = "订阅价￥";
            rightTextColor = R.color.red_search;
        } else {
            return;
        }
        // The loading dialog shown here is dismissed at the end of onSuccess or in onFailure.
        showLoadingDialog();
        int combineId = Integer.parseInt(combine_id);
        BaseApplication.liteHttp.executeAsync(new StockPoolAffirm(combineId, adoption_type).setHttpListener(new HttpListener<StockPoolAffirmModel>() {
            @Override
            public void onSuccess(StockPoolAffirmModel data, Response<StockPoolAffirmModel> response) {
                super.onSuccess(data, response);
                if (data != null) {
                    if (data.getCode() == 1) {
                        // The message is the server text, a blank line, then the prefix plus the
                        // price in red_search whatever the action. For a price of 9.9 on a
                        // subscribe, the last line reads the subscribe prefix followed by 9.9.
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.getData().getText() + "\n\n");
                        SpannableStringBuilder priceStr = SpannableStringUtils.setTextColor(typeText + data.getData().getPrice(),
                                getResources().getColor(R.color.red_search));
                        // Server type 2 skips confirmation and goes straight to payment. Any other
                        // type shows a two-button dialog: the right button starts peepStock or
                        // userBuyStock by adoption type, and the left one only dismisses the
                        // loading dialog.
                        if (data.getData().getType() != 2) {
                            BaseDialog baseDialog = new BaseDialog(StockPoolDetailActivityNew1.this);
                            baseDialog
                                    .settitle("")
                                    .setmessage(spannableStringBuilder.append(priceStr))
                                    .setleftbtntext("取消").setleftbtntextColor(getResources().getColor(R.color._969696))
                                    .setMessageGravity(Gravity.CENTER)
                                    .setLeftonclick(new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dismissLoadingDialog();
                                        }
                                    })
                                    .setrightbtntext(sureText).setrightbtntextColor(getResources().getColor(rightTextColor))
                                    .setRightonclick(new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (adoption_type == 2) {
                                                peepStock(stockDetail);
                                            } else {
                                                userBuyStock(stockDetail);
                                            }

                                        }
                                    });
                            baseDialog.show();
                        } else {
                            if (adoption_type == 2) {
                                peepStock(stockDetail);
                            } else {
                                userBuyStock(stockDetail);
                            }
                        }
                    } else {
                        // A code other than 1 shows a data error toast. A null body shows nothing,
                        // but both still reach the dismissal below.
                        ShowToast("数据错误!", Toast.LENGTH_SHORT);
                    }
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(HttpException e, Response<StockPoolAffirmModel> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
            }
        }));
    }

    /**
     * 订阅股池
     */
    private void subscibeStock(StockPoolDetail.StockDetail stockDetail) {
        // Guards in order: missing pool id, not logged in, own pool. Any reply code of 1 or more
        // counts as success.
        if (TextUtils.isEmpty(combine_id)) return;
        if (TextUtils.isEmpty(BaseApplication.getKey())) return;
        if (BaseApplication.getMember_id() == (stockDetail.getSeller_id())) {
            ShowToast("您不能订阅自己的股池", Toast.LENGTH_SHORT);
            return;
        }
        BaseApplication.liteHttp.executeAsync(new SubscibeStockparam(combine_id).setHttpListener(new HttpListener<ApiModel>() {
            @Override
            public void onSuccess(ApiModel data, Response<ApiModel> response) {
                super.onSuccess(data, response);
                if (data == null) return;
                if (data.getCode() >= 1) {
                    final BaseDialog baseDialog = new BaseDialog(StockPoolDetailActivityNew1.this);
                    baseDialog.settitle("订阅成功")
                            .setmessage("可在股中心-关注订阅中查看")
                            .setMessageGravity(Gravity.CENTER)
                            .setLeftGone().setRightGone().setButtomLineGone();
                    baseDialog.show();
                    // The success dialog has no buttons, so it closes itself after 1500 ms, and
                    // the detail is then reloaded.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (baseDialog != null) {
                                baseDialog.dismiss();
                            }
                            getStockPoolDetail(combine_id);
                        }
                    }, 1500);
                }
            }
        }));

    }

    private void initValue() {
        // params comes from the base activity. When present, its "id" entry is used; otherwise the
        // COMBINE_ID intent extra is.
        if (params == null) {
            combine_id = getIntent().getStringExtra(COMBINE_ID);
        } else {
            combine_id = (String) params.get("id");
        }
        // An empty id closes the screen with a toast. Otherwise the first load starts, and a
        // view_pool_total analytics event is logged with the id.
        if (!StringUtil.isEmpty(combine_id)) {
            getStockPoolDetail(combine_id);
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(COMBINE_ID, combine_id);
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
                // The caller receives RESULT_OK only when follow is true; the screen finishes
                // either way.
                if (follow) {
                    setResult(RESULT_OK);
                }
                finish();
            }
        });
        refreshLayout.setOnRefreshListener(this);
        // Pull-up is disabled, so only a pull-down refresh reaches onRefresh.
        pullableScrollView.setCanPullUp(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the top bar's back handling, then leaves the key's default handling to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && follow) {
            setResult(RESULT_OK);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取详情
     */
    private void getStockPoolDetail(String combine_id) {
        // The single loader behind every refresh path. onStart shows loadingDialog, and both
        // callbacks dismiss it unless the activity is finishing. Both callbacks also close the
        // pull indicators.
        BaseApplication.liteHttp.executeAsync(new StockPoolDetailNewParam(combine_id).setHttpListener(new HttpListener<StockPoolDetail>() {
            @Override
            public void onSuccess(StockPoolDetail data, Response<StockPoolDetail> response) {
                super.onSuccess(data, response);
                if (!isFinishing()) {
                    loadingDialog.dismiss();
                }
                if (data != null && data.getCode() >= 1) {
                    StockPoolDetail.StockDetail stockDetail;
                    stockDetail = data.getData();

                    // Only status 1 or 2 is shown. Any other status, a null body or a code below 1
                    // opens ErrorActivity and closes this screen.
                    if (data.getData().getStatus() != 1 && data.getData().getStatus() != 2) {
                        startActivity(new Intent(StockPoolDetailActivityNew1.this, ErrorActivity.class));
                        finish();
                        return;
                    }
                    StockPoolDetailActivityNew1.this.stockDetail = stockDetail;
                    if (stockDetail != null) {
                        // Fills the header and buy bar first, then the data view. The data view
                        // reports message counts back to the buy bar through MsgNumListner. The
                        // numeric and tag views come last.
                        StockDetailDate(stockDetail);
                        stockPoolDetailDataView.setDataSort(stockDetail, StockPoolDetailActivityNew1.this.combine_id);
                        stockPoolDetailDataView.setMsgNumListner(new StockPoolDetailDataView.MsgNumListner() {
                            @Override
                            public void messageNum(int msgNum) {
                                stockPoolBuyView.setMessageNum(msgNum);
                            }
                        });

                        stockPoolDetailNumView.showValue(stockDetail);

                        stockPoolDetailImgTagView.setDataView(stockDetail);
                    }


                } else {
                    startActivity(new Intent(StockPoolDetailActivityNew1.this, ErrorActivity.class));
                    finish();
                }
                refreshLayout.refreshFinish(0);
                refreshLayout.loadmoreFinish(0);
            }

            @Override
            public void onFailure(HttpException e, Response<StockPoolDetail> response) {
                super.onFailure(e, response);
                refreshLayout.refreshFinish(0);
                refreshLayout.loadmoreFinish(0);
                if (!isFinishing()) {
                    loadingDialog.dismiss();
                }
                // Any network failure also replaces this screen with ErrorActivity.
                startActivity(new Intent(StockPoolDetailActivityNew1.this, ErrorActivity.class));
                finish();

            }

            @Override
            public void onStart(AbstractRequest<StockPoolDetail> request) {
                super.onStart(request);
                if (!isFinishing()) {
                    loadingDialog.show();
                }
            }
        }));
    }

    /**
     * Copies seller_id, then fills the title, the return header, the introduction, the buy bar and
     * the master history. Status 3 is sent to ErrorActivity here as well.
     */
    private void StockDetailDate(StockPoolDetail.StockDetail stockDetail) {
        if (stockDetail == null) {
            return;
        }
        if (stockDetail.getStatus() == 3) {
            Intent intent = new Intent(this, ErrorActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        seller_id = stockDetail.getSeller_id();
        toolbar.setTitle(stockDetail.getTitle());

        // is_position 1 shows total_rate under a cumulative-return label; any other value shows
        // plan_income_rate under an expected-room label.
        if (stockDetail.getIs_position() == 1) {
            totalRateTag.setText("累计收益");
            CalneToCommon.setStockValueSymbol(totalRateTv,
                    stockDetail.getTotal_rate(), true);
        } else {
            totalRateTag.setText("预期空间");
            CalneToCommon.setStockValueSymbol(totalRateTv,
                    stockDetail.getPlan_income_rate(), true);
        }

        introduction(stockDetail);
        stockPoolBuyView.setBuyBtnView(stockDetail);

        masterCombineHistory.setMasterInfo(stockDetail);
    }

    /**
     * 介绍信息
     *
     * @param stockDetail
     */
    private void introduction(StockPoolDetail.StockDetail stockDetail) {
        //股池介绍
        stockInfoTv.setText(stockDetail.getIntro());

        //购买须知
        AppBaseSetting.Data data = (AppBaseSetting.Data) ACache.get(this).getAsObject("base_setting");
        // Purchase notes come from the cached base_setting object, where "|" separates lines, so
        // "a|b" shows as two lines. With no cached entry, the text view keeps its current text.
        if (data != null) {
            buyInfoTv.setText(data.getCombine_buy_instructions().replace("|", "\n"));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the data view first, whatever its request code.
        if (stockPoolDetailDataView != null) {
            stockPoolDetailDataView.onActivityResult(requestCode, resultCode, data);
        }

        // Only RESULT_OK reloads, and all four request codes lead to the same reload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //購買股池請求碼
                case BUY_STOCK:
                case FREE_SUBSCIBE:
                case PEEP_BUY_STOCK:
                    getStockPoolDetail(combine_id);
                    break;
                case GIFT_CODE:
                    getStockPoolDetail(combine_id);
                    break;
            }
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // A pull-down reloads the detail, and that request's callbacks end the refresh indicator.
        getStockPoolDetail(combine_id);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // While not authorized, both indicators are closed at once so the layout does not stay in
        // its loading state.
        if (!authorized) {
            refreshLayout.loadmoreFinish(0);
            refreshLayout.refreshFinish(0);
        }
    }
}
