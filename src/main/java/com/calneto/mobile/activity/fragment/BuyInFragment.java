/*
 * Hosts the order-entry panel for buying one stock and runs the buy flow behind it. onCreateView
 * reuses a weakly cached root view, reads the stock code from the arguments, and lets initView
 * place a PanKouCommonFragment in pan_kou_layout set up for buying. When the panel reports a buy,
 * requestStockInfo fetches the stock's position and may ask for an extra confirmation; showDialog
 * then shows the order confirmation and postStock submits the order. Each network step shows the
 * shared loading dialog and dismisses it in its callback, but only while the activity is not
 * finishing.
 */
package com.calneto.mobile.activity.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.SimulationStockTradingActivity;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.dialog.DialogHelper;
import com.calneto.mobile.dialog.DialogSelectedListener;
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.model.creatingpool.StockInfoModel;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.net.request.master.handle.AddEntrustStockRichParam;
import com.calneto.mobile.net.request.master.handle.GetStockInfoRichParam;

import java.lang.ref.WeakReference;

public class BuyInFragment extends BaseFragment2 {
    /**
     * Host activity cast in onCreateView; attaching this fragment to any other activity type
     * throws ClassCastException.
     */
    SimulationStockTradingActivity mTradingActivity;
    /**
     * Argument key read in onCreateView for the stock code.
     */
    public static final String PARAM_STACK_CODE = "PARAM_STACK_CODE";
    /**
     * Stock code from the arguments, forwarded to the embedded panel; it stays null when no
     * arguments are set.
     */
    private String mFcode;
    /**
     * Replaced by a new instance on every initView call.
     */
    PanKouCommonFragment step1Fragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mTradingActivity = (SimulationStockTradingActivity) getActivity();
        if (null == mRootView || null == mRootView.get()) {
            // Inflated without a parent, so the layout root's params are not applied here; it is
            // inflated again only after the weak reference has been cleared.
            View v = LayoutInflater.from(mTradingActivity).inflate(R.layout.fragment_buy_in, null);
            mRootView = new WeakReference<>(v);
        } else {
            //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        ButterKnife.bind(this, mRootView.get());

        // Read before initView because the panel's arguments are built from mFcode.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mFcode = arguments.getString(PARAM_STACK_CODE);
        }

        initView();
        return mRootView.get();
    }


    private void initView() {
        // Uses the activity's fragment manager, so the panel is added to the activity rather than
        // as a child of this fragment.
        FragmentManager fm = mTradingActivity.getSupportFragmentManager();

        FragmentTransaction transaction = fm.beginTransaction();
        step1Fragment = new PanKouCommonFragment();
        // The panel's buy callback starts the flow; its flag argument is not used here.
        step1Fragment.setCommonListener(new PanKouCommonListener() {
            @Override
            public void onBuyListener(float price, int number, StockBase stockInfoModel, String flag) {
                requestStockInfo(price, number, stockInfoModel);
            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("PARAM_STOCK_CODE", mFcode);
        bundle.putString("PARAM_POOL_BTN_TEXT", "买入");
        // Passes the stock code, the button label and show type 1, which the panel interprets.
        bundle.putInt("PARAM_SHOW_TYPE", 1);
        step1Fragment.setArguments(bundle);
        // replace removes any panel already in pan_kou_layout, so building the view again does not
        // stack panels.
        transaction.replace(R.id.pan_kou_layout, step1Fragment);
        // Activity状态已保存过，关闭Activity，就不能再事务提交了
        transaction.commitAllowingStateLoss();
    }

    /**
     * Last step of the flow, reached only from the confirm button of the confirmation dialog.
     */
    private void postStock(float price, int number, StockBase stockBase) {
        if (mActivity != null && !mActivity.isFinishing()) {
            loadingDialog.show();
        }
        // Only the stock code, quantity and price come from the user; the other arguments are
        // fixed values.
        BaseApplication.liteHttp.executeAsync(new AddEntrustStockRichParam(0, stockBase.getFcode(), number, price, 0, "").setHttpListener(new HttpListener<BaseStringData>() {
            @Override
            public void onFailure(HttpException e, Response<BaseStringData> response) {
                super.onFailure(e, response);
                if (mActivity != null && !mActivity.isFinishing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(BaseStringData userWallet, Response<BaseStringData> response) {
                super.onSuccess(userWallet, response);

                // Code 1 shows the returned contract number in a dialog whose OK handler is empty;
                // any other code shows the server message as a toast.
                if (userWallet.getCode() == 1) {
                    new AlertDialog(mTradingActivity).builder().setMsg("委托已提交，合同号为：" + userWallet.getData()).setTitle("")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                } else {
                    ShowToast(userWallet.getMessage(), Toast.LENGTH_SHORT);
                }
                // Dismissed after the result is shown, on both branches.
                if (mActivity != null && !mActivity.isFinishing()) {
                    loadingDialog.dismiss();
                }
            }
        }));
    }

    /**
     * Builds the confirmation from the stock's name and short code plus the entered price and
     * quantity; the account line is the fixed prefix followed by the member id, so member id 42
     * gives 1000000042.
     */
    private void showDialog(final float price, final int number, final StockBase stockInfoModel) {
        DialogHelper.showConfirmDialog(mTradingActivity, "委托买入确定", "10000000" + BaseApplication.getMember_id(), stockInfoModel.getSname(),
                stockInfoModel.getScode(), price, number, "确定买入", "取消", new DialogSelectedListener() {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                        // Only onConfirm is overridden, so the order is sent only when the user
                        // confirms.
                        postStock(price, number, stockInfoModel);
                    }
                });
    }

    /**
     * Checks whether the stock already sits in a pool before confirming; failures and missing data
     * fall through to the normal confirmation, so a failed lookup never stops the buy.
     */
    private void requestStockInfo(final float price, final int number, final StockBase stockBase) {
        if (mActivity != null && !mActivity.isFinishing()) {
            loadingDialog.show();
        }
        if (stockBase != null) {
            BaseApplication.liteHttp.executeAsync(new GetStockInfoRichParam(stockBase.getFcode()).setHttpListener(new HttpListener<StockInfoModel>() {
                @Override
                public void onSuccess(StockInfoModel model, Response<StockInfoModel> response) {
                    // Dismissed first so the loading dialog is gone before any confirmation
                    // appears.
                    if (mActivity != null && !mActivity.isFinishing()) {
                        loadingDialog.dismiss();
                    }
                    super.onSuccess(model, response);
                    if (model == null || model.getData() == null) {
                        showDialog(price, number, stockBase);
                        return;
                    }
                    StockInfoModel.PositionStock positionStock = model.getData().getPosition_stock();
                    if (positionStock != null) {
                        // A combine id of 0 goes straight to confirmation; any other id first
                        // shows a warning whose OK leads to the same confirmation and whose cancel
                        // ends the flow.
                        if (positionStock.getCombine_id() == 0) {
                            showDialog(price, number, stockBase);
                        } else {
                            new AlertDialog(mTradingActivity).builder().setMsg(stockBase.getSname() +
                                    "已被加入了股池，买入该股票，会影响股池的收益，请确认是否操作").setTitle("")
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            showDialog(price, number, stockBase);
                                        }
                                    }).setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                        }
                    } else {
                        // A stock with no position record also skips the warning.
                        showDialog(price, number, stockBase);
                    }
                }

                @Override
                public void onFailure(HttpException e, Response<StockInfoModel> response) {
                    super.onFailure(e, response);
                    // A failed lookup still offers the confirmation and treats the stock as not
                    // pooled.
                    showDialog(price, number, stockBase);
                    if (mActivity != null && !mActivity.isFinishing()) {
                        loadingDialog.dismiss();
                    }
                }
            }));
        }
    }

    /**
     * These lifecycle overrides only call the superclass.
     */
    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * Unbinds the view fields, while the cached root view and the panel placed in the activity
     * remain.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
