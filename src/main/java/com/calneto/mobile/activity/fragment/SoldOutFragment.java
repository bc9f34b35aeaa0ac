/*
 * Hosts the sell screen for one stock: it embeds a PanKouCommonFragment configured through
 * arguments and drives the order flow from that fragment's callback. A non-zero amount first
 * triggers a stock-info lookup. When the position has a non-zero combine id, a warning dialog must
 * be accepted before continuing. Next a confirmation dialog appears, and only its confirm button
 * calls postStock to submit the entrust order. The loading dialog is shown before each request and
 * dismissed in the request's callbacks while the host activity is still alive.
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

/**
 * 卖出股票
 */
public class SoldOutFragment extends BaseFragment2 {

    /**
     * Argument key for the stock code. initView forwards the value under the same key to the
     * embedded fragment.
     */
    public static final String PARAM_STOCK_CODE = "PARAM_STOCK_CODE";
    private String mFcode;

    SimulationStockTradingActivity mTradingActivity;
    PanKouCommonFragment step1Fragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reuses the cached root when it survives. Inflating with a null parent means the layout
        // root gets no layout params from the container.
        if (mRootView == null || mRootView.get() == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_sold_out,
                    null);
            mRootView = new WeakReference<>(view);
        } else {
            // A reused root may still be attached to an old parent, so it is detached before being
            // returned.
            ViewGroup vp = (ViewGroup) mRootView.get().getParent();
            if (vp != null) {
                vp.removeView(mRootView.get());
            }
        }
        ButterKnife.bind(this, mRootView.get());
        // The host must be a SimulationStockTradingActivity. Any other activity makes this cast
        // throw ClassCastException.
        mTradingActivity = (SimulationStockTradingActivity) getActivity();

        Bundle args = getArguments();
        if (args != null) {
            mFcode = args.getString(PARAM_STOCK_CODE);
        }

        initView();
        return mRootView.get();
    }

    private void initView(){
        // Each time the view is created, a new PanKouCommonFragment replaces whatever occupies
        // pan_kou_layout, added through the activity's fragment manager.
        FragmentManager fm = mTradingActivity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        step1Fragment = new PanKouCommonFragment();
        step1Fragment.setCommonListener(new PanKouCommonListener() {
            @Override
            public void onBuyListener(float entrust_price, int amount, StockBase stockBase,String password) {
                // A zero amount stops with a toast. Any other amount starts the stock-info check
                // with the entered price and stock.
                if (amount == 0) {
                    ShowToast("请填写卖出数量！", Toast.LENGTH_SHORT);
                } else {
                    requestStockInfo(entrust_price, amount, stockBase);
                }
            }
        });
        // Arguments are attached before the fragment is added, which is when Android still allows
        // setArguments.
        Bundle args = new Bundle();
        args.putString("PARAM_STOCK_CODE",mFcode);
        args.putString("PARAM_POOL_BTN_TEXT","卖出");
        args.putInt("PARAM_REQUEST_TYPE",1);
        args.putInt("PARAM_SHOW_TYPE",1);
        step1Fragment.setArguments(args);
        ft.replace(R.id.pan_kou_layout, step1Fragment);
        // commitAllowingStateLoss lets the transaction run even after the activity has saved its
        // state, at the cost of the change being lost if that state is restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * Submits the sell order. It is reached only from the confirmation dialog's confirm button.
     */
    private void postStock(float entrust_price, int amount, StockBase stockBase) {
            if (mActivity != null && !mActivity.isFinishing()) {
                loadingDialog.show();
            }

            BaseApplication.liteHttp.executeAsync(new AddEntrustStockRichParam(0, stockBase.getFcode(), amount, entrust_price
                    , 1, "").setHttpListener(new HttpListener<BaseStringData>() {
                @Override
                public void onFailure(HttpException e, Response<BaseStringData> response) {
                    super.onFailure(e, response);
                    if (mActivity != null && !mActivity.isFinishing()) {
                        loadingDialog.dismiss();
                    }
                }

                @Override
                public void onSuccess(final BaseStringData baseStringData, Response<BaseStringData> response) {
                    super.onSuccess(baseStringData, response);
                    // A code of 1 shows the returned data as the contract number in a dialog, and
                    // any other code toasts the server message. The loading dialog is dismissed
                    // either way.
                    if (baseStringData.getCode() == 1) {
                        new AlertDialog(mTradingActivity).builder().setMsg("委托已提交，合同号为：" + baseStringData.getData()).setTitle("")
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).show();
                    } else {
                        ShowToast(baseStringData.getMessage(), Toast.LENGTH_SHORT);
                    }
                    if (mActivity != null && !mActivity.isFinishing()) {
                        loadingDialog.dismiss();
                    }
                }
            }));

    }


    /**
     * 获取股票是否玩家股票
     */
    private void requestStockInfo(final float entrust_price, final int amount, final StockBase stockBase) {
        if (mActivity != null && !mActivity.isFinishing()) {
            loadingDialog.show();
        }

        // With a null stockBase no request is sent and no confirmation follows.
        if (stockBase != null) {
            BaseApplication.liteHttp.executeAsync(new GetStockInfoRichParam(stockBase.getFcode()).setHttpListener(new HttpListener<StockInfoModel>() {
                @Override
                public void onSuccess(StockInfoModel modelList, Response<StockInfoModel> response) {
                    super.onSuccess(modelList, response);
                    if (mActivity != null && !mActivity.isFinishing()) {
                        loadingDialog.dismiss();
                    }

                    if (modelList != null && modelList.getData() != null) {
                        StockInfoModel.PositionStock positionStock = modelList.getData().getPosition_stock();
                        if (positionStock != null) {
                            // A combine id of 0 goes straight to confirmation. Any other id shows
                            // the warning that the stock is in a pool: confirming it leads to the
                            // confirmation dialog, and cancelling ends the flow.
                            if (positionStock.getCombine_id() == 0) {
                                showDialog(entrust_price, amount, stockBase);
                            } else {
                                new AlertDialog(mTradingActivity).builder().setMsg(stockBase.getSname() + "已被加入了股池，卖出该股票，会影响股池的收益，请确认是否操作").setTitle("")
                                        .setPositiveButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                showDialog(entrust_price, amount, stockBase);
                                            }
                                        }).setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).show();
                            }
                        } else {
                            // A missing position, like missing data, also goes straight to
                            // confirmation.
                            showDialog(entrust_price, amount, stockBase);
                        }
                    } else {
                        showDialog(entrust_price, amount, stockBase);
                    }
                }

                @Override
                public void onFailure(HttpException e, Response<StockInfoModel> response) {
                    // A failed lookup does not block the sale: the confirmation dialog is still
                    // shown, and then the loading dialog is dismissed.
                    super.onFailure(e, response);
                    //如果错误
                    showDialog(entrust_price, amount, stockBase);

                    if (mActivity != null && !mActivity.isFinishing()) {
                        loadingDialog.dismiss();
                    }
                }
            }));

        }


    }

    private void showDialog(final float entrust_price, final int amount, final StockBase stockBase) {
        // The confirmation shows a string built from the literal prefix and the member id, plus
        // the stock name, code, price and amount. Confirming submits the order with the same
        // values.
        DialogHelper.showConfirmDialog(mTradingActivity, "委托卖出确定", "10000000" + BaseApplication.getMember_id()
                , stockBase.getSname(), stockBase.getScode(), entrust_price, amount
                , "确定卖出", "取消", new DialogSelectedListener() {
            @Override
            public void onConfirm() {
                super.onConfirm();
                postStock(entrust_price, amount, stockBase);
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the fields bound by ButterKnife. The cached root view is kept for reuse.
        ButterKnife.unbind(this);
    }

}
