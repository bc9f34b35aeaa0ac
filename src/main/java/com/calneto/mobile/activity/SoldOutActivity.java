/*
 * Hosts a sell-order screen. onCreate reads a combine id and a stock code from the launching
 * intent, then initView embeds a PanKouCommonFragment that a Bundle of arguments sets up as a sell
 * form. When the fragment reports a price and quantity, the activity shows a confirmation dialog;
 * on confirm it posts an entrust request asynchronously, and a reply code of 1 sets RESULT_OK and
 * closes the screen. The toolbar's left button and the hardware back key follow one rule: if the
 * fragment holds a loaded stock, ask before discarding, otherwise finish at once.
 */
package com.calneto.mobile.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.fragment.PanKouCommonFragment;
import com.calneto.mobile.activity.fragment.PanKouCommonListener;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.dialog.DialogHelper;
import com.calneto.mobile.dialog.DialogSelectedListener;
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.net.request.master.handle.AddEntrustStockRichParam;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

public class SoldOutActivity extends BaseFragmentActivity {

    private String stockCode;
    /**
     * Created in initView; a non-null stockBase on it is what makes leaving the screen ask for
     * confirmation first.
     */
    PanKouCommonFragment step1Fragment;
    public static final String PARAM_STOCK_CODE = "PARAM_STOCK_CODE";
    public static final String PARAM_COMBINE_ID = "PARAM_COMBINE_ID";
    public static final String PARAM_USE_BALANCE = "PARAM_USE_BALANCE";
    /**
     * Read from PARAM_COMBINE_ID, or 0 when the intent lacks it; it is passed both to the fragment
     * and to the entrust request.
     */
    private int combineId;
    /**
     * Left non-private because the generated binder assigns it directly in bind.
     */
    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sold_out_pool);
        // Must follow setContentView so the toolbar is in the view hierarchy; initView depends on
        // mToolBar already being set.
        ButterKnife.bind(this);
        combineId = getIntent().getIntExtra(PARAM_COMBINE_ID, 0);
        stockCode = getIntent().getStringExtra(PARAM_STOCK_CODE);
        initView();
    }

    private void initView() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        step1Fragment = new PanKouCommonFragment();
        step1Fragment.setCommonListener(new PanKouCommonListener() {
            @Override
            public void onBuyListener(float price, int sum, StockBase stockBase, String remark) {
                // A quantity of zero is rejected with a toast asking for the sell amount, so no
                // dialog or request follows.
                if (sum == 0) {
                    ShowToast("请填写卖出数量！", Toast.LENGTH_SHORT);
                    return;
                }
                showDialog(price, sum, stockBase, remark);
            }
        });
        Bundle bundle = new Bundle();
        // The keys are written as literals that match this class's constants; PARAM_USE_BALANCE is
        // forwarded from the intent and defaults to 0.
        bundle.putString("PARAM_STOCK_CODE", stockCode);
        bundle.putString("PARAM_POOL_BTN_TEXT", "卖出");
        bundle.putInt("PARAM_REQUEST_TYPE", 1);
        bundle.putInt("PARAM_USE_BALANCE",getIntent().getIntExtra(PARAM_USE_BALANCE,0));
        bundle.putInt("PARAM_COMBINE_ID",combineId);

        step1Fragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.frame_layout, step1Fragment);
        fragmentTransaction.commitAllowingStateLoss();
        // Runs the replace immediately rather than on a later main-thread pass, so the fragment is
        // already attached when the toolbar listener is set.
        getSupportFragmentManager().executePendingTransactions();
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                if (step1Fragment != null && step1Fragment.stockBase != null) {
                    showDialog();
                } else {
                    finish();
                }
            }
        });
    }

    private void requestStockInfo(final float price, final int sum, final StockBase stockBase, String remark) {
        // The loading dialog is shown only while the activity isn't finishing, and both listener
        // callbacks dismiss it under the same check.
        if (this != null && !isFinishing()) {
            loadingDialog.show();
        }
        // Built from the chosen stock's code, the quantity and price from the fragment, the
        // remark, and this screen's combine id.
        AddEntrustStockRichParam addStockPoolParam = new AddEntrustStockRichParam(
                combineId, stockBase.getFcode(), sum, price, 1, remark
        );
        BaseApplication.liteHttp.executeAsync(addStockPoolParam.setHttpListener(new HttpListener<BaseStringData>() {
            @Override
            public void onFailure(HttpException e, Response<BaseStringData> response) {
                // A failed request only closes the loading dialog and shows no message, so the
                // form stays open for another attempt.
                super.onFailure(e, response);
                if (SoldOutActivity.this != null && !SoldOutActivity.this.isFinishing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(BaseStringData o, Response<BaseStringData> repos) {
                super.onSuccess(o, repos);
                // Code 1 means the order was accepted: the caller receives RESULT_OK and the
                // screen closes. Any other code shows the server's message and keeps the form
                // open.
                if (o.getCode() == 1) {
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    ShowToast(o.getMessage(), Toast.LENGTH_SHORT);
                }
                if (SoldOutActivity.this != null && !SoldOutActivity.this.isFinishing()) {
                    loadingDialog.dismiss();
                }
            }

        }));
    }

    private void showDialog(final float price, final int sum, final StockBase stockBase, final String remark) {
        final String name = stockBase.getSname();//股票名称
        final String code = stockBase.getScode();//股票代码
        // The user id shown in the dialog is a fixed text prefix followed by the member id, joined
        // as strings.
        final String uid = "10000000" + BaseApplication.getMember_id();//用户Id
        DialogHelper.showConfirmDialog(this, "委托卖出确定", uid, name,
                code, price, sum, "确定卖出", "取消", new DialogSelectedListener() {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                        // Only confirming sends the request; cancelling leaves the form as it was.
                        requestStockInfo(price, sum, stockBase, remark);
                    }
                });
    }

    /**
     * Discard prompt used when leaving with a loaded stock: the positive button finishes the
     * activity, while the negative handler does nothing itself.
     */
    private void showDialog() {
        try {
            new AlertDialog(this).builder().setMsg("返回将丢失当前页面数据，你确定要进行此操作吗？")
                    .setTitle("")
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
        } catch (OutOfMemoryError e) {
            // If building the dialog runs out of memory, the screen closes without asking.
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is handled here and is consumed by returning true. Repeats
        // from a held key (repeat count above 0) and all other keys go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            if (step1Fragment != null && step1Fragment.stockBase != null) {
                showDialog();
            } else {
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
