/*
 * Shows an investment recommendation page made of a top navigation menu, a live section, a stock
 * pool list and a gold stock list, all filled from one asynchronous request. onCreateView reuses
 * the root view kept in the inherited weak reference, binds views, sets up refresh and adapters,
 * then calls investmentRecomedn(). Its success handler refills the shared lists in place and
 * notifies the adapters. Pool row taps may start login, subscribe directly, or fetch a
 * confirmation through stockPoolAffirm that leads to buyStock or peepStock and the payment screen.
 * Pull-to-refresh and onActivityResult with the handled request codes re-run the same page
 * request.
 */
package com.calneto.mobile.activity.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.AskActivity;
import com.calneto.mobile.activity.ErrorActivity;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.PaidQuestionActivity;
import com.calneto.mobile.activity.PayActivity;
import com.calneto.mobile.activity.StockPoolDetailActivityNew;
import com.calneto.mobile.activity.StockPoolDetailActivityNew1;
import com.calneto.mobile.activity.adapter.InvestmentRecomendAdapter;
import com.calneto.mobile.activity.adapter.RecomendTopMenuAdapter;
import com.calneto.mobile.activity.adapter.StockPoolViewAdapter;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.interfaces.RecycleViewAdapterListner;
import com.calneto.mobile.model.CombineInfo;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.InvestmentRecomendBean;
import com.calneto.mobile.model.StockPoolAffirmModel;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.master.InvestmentRecomend;
import com.calneto.mobile.net.request.pool.StockPoolAffirm;
import com.calneto.mobile.net.request.pool.SubscibeStockparam;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.SpannableStringUtils;
import com.calneto.mobile.view.BaseDialog;
import com.calneto.mobile.view.ListViewForScrollView;
import com.calneto.mobile.view.SplendidLiveView;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableScrollView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class InvestmentRecomendFrg extends BaseFragment2 {

    /**
     * Request code for the login started from a peep tap; it is private, unlike the codes below,
     * but onActivityResult handles it the same way.
     */
    private final int PEEP_BUY = 104;

    @Bind(R.id.topMenuRecycler)
    RecyclerView topMenuRecycler;

    @Bind(R.id.splendidLiveView)
    SplendidLiveView splendidLiveView;

    @Bind(R.id.stockPoolListView)
    ListViewForScrollView stockPoolListView;

    @Bind(R.id.masterPointListView)
    ListViewForScrollView masterPointListView;

    @Bind(R.id.scrollView)
    PullableScrollView scrollView;

    @Bind(R.id.refreshLayout)
    PullToRefreshLayout refreshLayout;

    @Bind(R.id.investmentStockLin)
    LinearLayout investmentStockLin;

    @Bind(R.id.stockPoolLin)
    LinearLayout stockPoolLin;

    private RecomendTopMenuAdapter recomendTopMenuAdapter;

    /**
     * investmentRecomedn clears and refills this list in place and then notifies
     * recomendTopMenuAdapter, which was given this same list object when it was constructed in
     * initAdapter.
     */
    private List<InvestmentRecomendBean.Navigation> navigations = new ArrayList<>();

    private InvestmentRecomendAdapter investmentRecomendAdapter;

    /**
     * Handed to investmentRecomendAdapter through setData in initAdapter; investmentRecomedn
     * refills it in place and then notifies that adapter.
     */
    private List<InvestmentRecomendBean.GoldStock> goldStocks = new ArrayList<>();

    private List<CombineInfo> combineInfos = new ArrayList<>();

    private StockPoolViewAdapter stockPoolViewAdapter;

    /**
     * Public request codes; onActivityResult reloads the page when REFRESH, REFRESH1, SUBSCIBE or
     * BUY_STOCK returns RESULT_OK.
     */
    public final static int ADD_FAV = 10000;
    public final static int REFRESH = 10001;
    public final static int REFRESH1 = 10002;
    public final static int BUY_STOCK = 10003;
    public final static int SUBSCIBE = 10004;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflates only when there is no cached root or the weak reference was cleared; a reused
        // view is first removed from its old parent, because a view that still has a parent cannot
        // be attached to a new container.
        if (mRootView == null || mRootView.get() == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.investment_recomend_layout, container, false);
            mRootView = new WeakReference<>(view);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // Binding, listeners, adapters and the network request all run on every call, including
        // when the root view is reused, so each view creation rebuilds and reloads the page.
        ButterKnife.bind(this, mRootView.get());
        initView();
        initAdapter();
        // Must come after initAdapter, because the success handler notifies the adapters that
        // initAdapter creates.
        investmentRecomedn();
        return mRootView.get();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a call made before binding assigned the field; unbind then clears
        // every field set by the generated binder.
        if (splendidLiveView != null)
            splendidLiveView.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK reloads. For example, finishing a login started with SUBSCIBE reloads the
        // page, but it does not resume the subscribe that was tapped.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REFRESH:
                case REFRESH1:
                case SUBSCIBE:
                case BUY_STOCK:
                case PEEP_BUY:
                    investmentRecomedn();
                    break;
            }
        }
    }

    private void initAdapter() {
        // Top menu taps pass the item's url to ActivityJumpUtils, which chooses the destination;
        // null items are ignored.
        recomendTopMenuAdapter = new RecomendTopMenuAdapter(getActivity(), navigations, new RecycleViewAdapterListner<InvestmentRecomendBean.Navigation>() {
            @Override
            public void viewOnclick1(View v, int position, InvestmentRecomendBean.Navigation data) {
                super.viewOnclick1(v, position, data);
                if (data != null)
                    ActivityJumpUtils.goToTargetActivity(data.getUrl(), null, null, getActivity(), 0);
            }
        });
        // The adapter attaches itself to topMenuRecycler by being passed as its own argument.
        recomendTopMenuAdapter.listViewSetAdapter(topMenuRecycler, recomendTopMenuAdapter);

        investmentRecomendAdapter = new InvestmentRecomendAdapter(getActivity(), new RecycleViewAdapterListner<InvestmentRecomendBean.GoldStock>() {
            @Override
            public void viewOnclick1(View v, int position, InvestmentRecomendBean.GoldStock data) {
                super.viewOnclick1(v, position, data);
                if (data == null)
                    return;
                // An empty key from BaseApplication means logged out; the pool subscribe, buy and
                // peep handlers below apply the same test.
                if (TextUtils.isEmpty(BaseApplication.getKey())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                // Ignores the tap when getSeller_id_list() is null, like viewOnclick2.
                if (data.getSeller_id_list() == null)
                    return;
                // Opens the paid question screen with the seller's name, id and type as intent
                // extras.
                startActivity(new Intent(getActivity(), PaidQuestionActivity.class)
                        .putExtra("masterName", data.getSeller_id_list().getMember_name())
                        .putExtra("masterId", data.getSeller_id_list().getMember_id()).putExtra("mastertype",data.getSeller_id_list().getMember_type()));
            }

            @Override
            public void viewOnclick2(View v, int position, InvestmentRecomendBean.GoldStock data) {
                super.viewOnclick2(v, position, data);
                if (data.getSeller_id_list() == null)
                    return;
                // Member type 0 opens ErrorActivity instead of the master detail page;
                // viewOnclick5 on pool rows applies the same rule.
                if (data.getSeller_id_list().getMember_type() == 0) {
                    startActivity(new Intent(getActivity(), ErrorActivity.class));
                    return;
                }
                // The member id arrives as a string and is parsed. "123" gives 123, while a value
                // that fails to parse leaves id at 0, and that 0 is still sent.
                int id = 0;
                try {
                    id = Integer.parseInt(data.getSeller_id_list().getMember_id());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(new Intent(getActivity(), MasterDetailActivity.class).putExtra("id", id));
            }
        });
        investmentRecomendAdapter.setData(goldStocks);
        masterPointListView.setAdapter(investmentRecomendAdapter);

        stockPoolViewAdapter = new StockPoolViewAdapter(getActivity(), new RecycleViewAdapterListner<CombineInfo>() {
            @Override
            public void viewOnclick1(View v, int position, CombineInfo data) {
                super.viewOnclick1(v, position, data);
                // Login is started through the host activity with a request code here, unlike the
                // plain startActivity used for gold stock taps.
                if (TextUtils.isEmpty(BaseApplication.getKey())) {
                    getActivity().startActivityForResult(new Intent(getActivity(), LoginActivity.class), SUBSCIBE);
                    return;
                }
                // Tapping one's own pool shows a toast and stops; the buy and peep handlers below,
                // and subscibeStock, repeat this check.
                if (data.getMember_id_list().getMember_id() == BaseApplication.getMember_id()) {
                    ShowToast("您不能订阅自己的股池", Toast.LENGTH_SHORT);
                    return;
                }
                // Subscribe sends its request with no confirmation, while buy and peep first fetch
                // one through stockPoolAffirm with type 1 or 2.
                subscibeStock(data);
            }

            @Override
            public void viewOnclick2(View v, int position, CombineInfo data) {
                super.viewOnclick2(v, position, data);
                if (TextUtils.isEmpty(BaseApplication.getKey())) {
                    getActivity().startActivityForResult(new Intent(getActivity(), LoginActivity.class), BUY_STOCK);
                    return;
                }
                if (data.getMember_id_list().getMember_id() == BaseApplication.getMember_id()) {
                    ShowToast("您不能订阅自己的股池", Toast.LENGTH_SHORT);
                    return;
                }
                stockPoolAffirm(data, 1);
            }

            @Override
            public void viewOnclick3(View v, int position, CombineInfo data) {
                super.viewOnclick3(v, position, data);
                if (TextUtils.isEmpty(BaseApplication.getKey())) {
                    getActivity().startActivityForResult(new Intent(getActivity(), LoginActivity.class), PEEP_BUY);
                    return;
                }
                if (data.getMember_id_list().getMember_id() == BaseApplication.getMember_id()) {
                    ShowToast("您不能偷看自己的股池", Toast.LENGTH_SHORT);
                    return;
                }
                stockPoolAffirm(data, 2);
            }

            @Override
            public void viewOnclick4(View v, int position, CombineInfo data) {
                super.viewOnclick4(v, position, data);
                // Status 0 opens StockPoolDetailActivityNew with REFRESH, and status 1 or 2 opens
                // StockPoolDetailActivityNew1 with REFRESH1; any other status does nothing.
                switch (data.getStatus()) {
                    case 0:
                        getActivity().startActivityForResult(new Intent(getActivity(), StockPoolDetailActivityNew.class)
                                        .putExtra("combine_id", data.getCombine_id()),
                                REFRESH);
                        break;
                    case 1:
                    case 2:
                        getActivity().startActivityForResult(new Intent(getActivity(), StockPoolDetailActivityNew1.class)
                                        .putExtra("combine_id", data.getCombine_id()),
                                REFRESH1);
                        break;
                }

            }

            @Override
            public void viewOnclick5(View v, int position, CombineInfo data) {
                super.viewOnclick5(v, position, data);
                // Unlike the gold stock path, the member id is passed as it is, without parsing.
                if (data.getMember_id_list().getMember_type() == 0) {
                    startActivity(new Intent(getActivity(), ErrorActivity.class));
                    return;
                }
                startActivity(new Intent(getActivity(), MasterDetailActivity.class).putExtra("id", data.getMember_id_list().getMember_id()));
            }
        });
        stockPoolViewAdapter.setData(combineInfos);
        stockPoolListView.setAdapter(stockPoolViewAdapter);
    }

    private void initView() {
        // Only pull-down refresh is enabled, which is why onLoadMore is empty.
        scrollView.setCanPullUp(false);

        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

            }

            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Re-runs the full page request; its success or failure handler ends the refresh
                // animation through refreshFinish.
                investmentRecomedn();
            }
        });
    }

    /**
     * Same test as the inline key checks: a non-empty key counts as logged in.
     */
    private boolean isLogin() {
        return TextUtils.isEmpty(BaseApplication.getKey()) ? false : true;
    }

    public void investmentRecomedn() {
        InvestmentRecomend investmentRecomend = new InvestmentRecomend();
        // The listener runs after the request completes, when the fragment may already be
        // detached; this is why onSuccess checks isAdded() before touching views.
        BaseApplication.liteHttp.executeAsync(
                investmentRecomend.setHttpListener(new HttpListener<InvestmentRecomendBean>() {
                    @Override
                    public void onSuccess(InvestmentRecomendBean investmentRecomendBean, Response<InvestmentRecomendBean> response) {
                        super.onSuccess(investmentRecomendBean, response);
                        if (!isAdded()) return;
                        // Only code 1 with non-null data updates the screen. Any other response
                        // leaves the lists as they were but still ends the refresh.
                        if (investmentRecomendBean != null && investmentRecomendBean.getCode() == 1 && investmentRecomendBean.getData() != null) {
                            // A null navigation or live section keeps its previous content,
                            // whereas a null or empty pool or gold list hides its whole block.
                            if (investmentRecomendBean.getData().getNavigation() != null) {
                                navigations.clear();
                                navigations.addAll(investmentRecomendBean.getData().getNavigation());
                                recomendTopMenuAdapter.notifyDataSetChanged();
                            }
                            if (investmentRecomendBean.getData().getWonderful_live() != null) {
                                splendidLiveView.setData(investmentRecomendBean.getData().getWonderful_live());
                            }
                            if (investmentRecomendBean.getData().getCombine() != null && investmentRecomendBean.getData().getCombine().size() > 0) {

                                stockPoolLin.setVisibility(View.VISIBLE);
                                combineInfos.clear();
                                combineInfos.addAll(investmentRecomendBean.getData().getCombine());
                                stockPoolViewAdapter.notifyDataSetChanged();
                            } else {
                                // The pool list is emptied before its block is hidden; the gold
                                // branch below only hides its block, so goldStocks keeps its old
                                // items.
                                combineInfos.clear();
                                stockPoolViewAdapter.notifyDataSetChanged();
                                stockPoolLin.setVisibility(View.GONE);
                            }
                            if (investmentRecomendBean.getData().getGold_stock() != null && investmentRecomendBean.getData().getGold_stock().size() > 0) {
                                investmentStockLin.setVisibility(View.VISIBLE);
                                goldStocks.clear();
                                goldStocks.addAll(investmentRecomendBean.getData().getGold_stock());
                                investmentRecomendAdapter.notifyDataSetChanged();
                            } else {
                                investmentStockLin.setVisibility(View.GONE);
                            }

                        }
                        // Reached after every success callback, including responses whose code is
                        // not 1; onFailure passes 1 instead.
                        refreshLayout.refreshFinish(0);
                    }

                    @Override
                    public void onFailure(HttpException e, Response<InvestmentRecomendBean> response) {
                        super.onFailure(e, response);
                        // On failure only the refresh state changes; the lists keep their last
                        // contents.
                        refreshLayout.refreshFinish(1);
                    }
                })
        );
    }

    private void subscibeStock(CombineInfo data) {
        String combineId = String.valueOf(data.getCombine_id());
        if (TextUtils.isEmpty(combineId)) {
            return;
        }
        // Repeats the caller's login and ownership checks before sending the subscribe request.
        if (TextUtils.isEmpty(BaseApplication.getKey())) {
            return;
        }
        if (BaseApplication.getMember_id() == data.getMember_id_list().getMember_id()) {
            ShowToast("您不能订阅自己的股池", Toast.LENGTH_SHORT);
            return;
        }
        BaseApplication.liteHttp.executeAsync(
                new SubscibeStockparam(combineId).setHttpListener(new HttpListener<ApiModel>() {
                    @Override
                    public void onSuccess(ApiModel apiModel, Response<ApiModel> response) {
                        super.onSuccess(apiModel, response);
                        if (apiModel == null || !isAdded())
                            return;

                        // Any code of 1 or higher counts as success; lower codes and a null model
                        // give no feedback.
                        if (apiModel.getCode() >= 1) {
                            final BaseDialog baseDialog = new BaseDialog(getActivity());
                            baseDialog.settitle("订阅成功").setmessage("可在股中心-关注订阅中查看")
                                    .setMessageGravity(Gravity.CENTER)
                                    .setLeftGone()
                                    .setRightGone()
                                    .setButtomLineGone()
                                    .setCanceledOnTouchOutside(true);
                            baseDialog.show();
                            // Sets permissions to 1 on the tapped row object and redraws the list,
                            // without a new page request.
                            data.setPermissions(1);
                            stockPoolViewAdapter.notifyDataSetChanged();
                            // After 1500 ms, if the dialog is still showing and the fragment is
                            // still attached, the dialog closes and the pool detail opens.
                            // Dismissing the dialog by tapping outside before then cancels the
                            // navigation.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!baseDialog.isShowing() || !isAdded())
                                        return;
                                    if (baseDialog != null)
                                        baseDialog.dismiss();
                                    startActivity(new Intent(mActivity, StockPoolDetailActivityNew1.class)
                                            .putExtra("combine_id", String.valueOf(data.getCombine_id())));
                                }
                            }, 1500);
                        }
                    }
                })
        );
    }

    /**
     * @param type 1 买股票 2 偷看
     */
    private void stockPoolAffirm(final CombineInfo data, final int type) {
        // The defaults serve type 1. Type 2 swaps the button text, colour and price label, and any
        // other type returns before the loading dialog appears.
        String leftText = "取消";
        String rightText = "立即订阅";
        String priceText = "订阅价￥";
        int rightTextColor = R.color.red_search;
        if (type == 2) {
            rightText = "立即偷看";
            rightTextColor = R.color.blue_lighter;
            priceText = "偷看价￥";
        } else if (type != 1)
            return;
        // Both callbacks dismiss this loading dialog, and so does the confirmation dialog's left
        // button.
        showLoadingDialog();
        int combineId = 0;
        try {
            // A combine id that fails to parse, null included, sends 0 in the request.
            combineId = Integer.parseInt(data.getCombine_id());
        } catch (Exception e) {
        }
        // Final copies let the anonymous listener capture the values chosen above.
        final String rightText1 = rightText;
        final String priceText1 = priceText;
        final int rightTextColor1 = rightTextColor;
        BaseApplication.liteHttp.executeAsync(
                new StockPoolAffirm(combineId, type).setHttpListener(new HttpListener<StockPoolAffirmModel>() {
                    @Override
                    public void onSuccess(StockPoolAffirmModel stockPoolAffirmModel, Response<StockPoolAffirmModel> response) {
                        super.onSuccess(stockPoolAffirmModel, response);
                        if (!isAdded()) return;
                        if (stockPoolAffirmModel != null) {
                            if (stockPoolAffirmModel.getCode() == 1) {
                                // The message is the server text, then a line break and a blank
                                // line, then the price label and price coloured red_search.
                                SpannableStringBuilder message = new SpannableStringBuilder(stockPoolAffirmModel.getData().getText() + "\n\n");
                                SpannableStringBuilder price = SpannableStringUtils.setTextColor(priceText1 + stockPoolAffirmModel.getData().getPrice(), getActivity().getResources().getColor(R.color.red_search));
                                // A returned data type of 2 skips the confirmation and goes
                                // straight to payment; any other type shows a dialog whose right
                                // button takes the same branch.
                                if (stockPoolAffirmModel.getData().getType() != 2) {
                                    BaseDialog baseDialog = new BaseDialog(getActivity());
                                    baseDialog.settitle("").setmessage(message.append(price)).setleftbtntext(leftText)
                                            .setleftbtntextColor(getResources().getColor(R.color._969696)).setMessageGravity(Gravity.CENTER)
                                            .setLeftonclick(new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dismissLoadingDialog();
                                                }
                                            }).setrightbtntext(rightText1).setrightbtntextColor(getActivity().getResources().getColor(rightTextColor1))
                                            .setRightonclick(new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Here type is the request type captured from the
                                                    // caller, not the type returned by the server.
                                                    if (type == 2) {
                                                        peepStock(data);
                                                    } else
                                                        buyStock(data);
                                                }
                                            });
                                    baseDialog.show();
                                } else {
                                    if (type == 2) {
                                        peepStock(data);
                                    } else
                                        buyStock(data);
                                }

                            } else {
                                // Codes other than 1 show an error toast, while a null model shows
                                // nothing.
                                ShowToast("数据错误!", Toast.LENGTH_SHORT);
                            }
                        }
                        // Runs whether or not the confirmation dialog was shown, so the loading
                        // dialog never stays open under it.
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(HttpException e, Response<StockPoolAffirmModel> response) {
                        super.onFailure(e, response);
                        dismissLoadingDialog();
                    }
                })
        );
    }

    private void buyStock(CombineInfo data) {
        if (data == null) {
            return;
        }
        // Own-pool check repeated here because the confirmation path reaches this method without
        // going back through the row handler.
        if (BaseApplication.getMember_id() == data.getMember_id_list().getMember_id()) {
            ShowToast("您不能订阅自己的股池", Toast.LENGTH_SHORT);
            return;
        }
        // A combine id that fails to parse leaves 0 as the object id in the payment intent.
        int id = 0;
        try {
            id = Integer.parseInt(data.getCombine_id());
        } catch (Exception e) {
        }
        // Looks up the icon for the row's combine type; when there is no match, the image extra is
        // left out.
        CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(data.getType(), CommonTypeUtils.Type.Combine);
        Intent intent = new Intent(getActivity(), PayActivity.class);
        intent.putExtra("PARAM_COMMODITY_TYPE_NAME", data.getTitle());
        if (commonTypeBean != null)
            intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", commonTypeBean.getType_parent_icon());
        intent.putExtra("PARAM_OBJECT_ID", id);
        // Commodity type 9 is the fixed value sent by both buyStock and peepStock.
        intent.putExtra("PARAM_COMMODITY_TYPE", 9);
        startActivity(intent);
    }

    private void peepStock(CombineInfo data) {
        if (data == null) {
            return;
        }
        if (BaseApplication.getMember_id() == data.getMember_id_list().getMember_id()) {
            ShowToast("您不能偷看自己的股池", Toast.LENGTH_SHORT);
            return;
        }
        CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(data.getType(), CommonTypeUtils.Type.Combine);
        Intent intent = new Intent(getActivity(), PayActivity.class);
        intent.putExtra("PARAM_COMMODITY_TYPE_NAME", data.getTitle());
        if (commonTypeBean != null)
            intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", commonTypeBean.getType_parent_icon());
        intent.putExtra("PARAM_OBJECT_ID", Integer.parseInt(data.getCombine_id()));
        intent.putExtra("PARAM_COMMODITY_TYPE", 9);
        // This is the only extra that buyStock's payment intent does not set.
        intent.putExtra("PARAM_PART_BUY", true);
        startActivity(intent);
    }

    @OnClick(R.id.askHomeTv)
    public void onViewClicked() {
        // Called from the generated binder's debouncing click listener on askHomeTv.
        startActivity(new Intent(getActivity(), AskActivity.class));
    }
}
