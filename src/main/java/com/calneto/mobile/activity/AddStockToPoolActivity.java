/*
 * Screen for placing a buy order into a pool, whose id arrives as an intent extra. A
 * PanKouCommonFragment fills the frame layout. Its buy callback opens a confirmation dialog.
 * Confirming sends an AddEntrustStockRichParam request with the pool id, stock code, quantity,
 * price and source. A response code of 1 sets RESULT_OK and closes the screen; any other code
 * shows the server message. The toolbar's left button and the hardware back key share one rule: if
 * the fragment holds a selected stock, the user must confirm before the screen finishes, otherwise
 * it finishes at once.
 */
package com.calneto.mobile.activity;

import android.support.v4.app.FragmentTransaction;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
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
import com.calneto.mobile.model.PoolStockModel;
import com.calneto.mobile.model.creatingpool.Entrust;
import com.calneto.mobile.model.creatingpool.Position;
import com.calneto.mobile.model.creatingpool.StockInfoModel;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.net.request.master.handle.AddEntrustStockRichParam;
import com.calneto.mobile.net.request.master.handle.GetStockInfoRichParam;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import java.util.ArrayList;
import java.util.List;

public class AddStockToPoolActivity extends BaseFragmentActivity {
    /**
     * Intent extra key for the pool id. initView reads it with a default of 0 when the extra is
     * missing.
     */
    public static String PARAM_COMBINE_ID = "PARAM_COMBINE_ID";

    /**
     * Kept as a field so both back handlers can check whether a stock has been selected in it.
     */
    PanKouCommonFragment step1Fragment;
    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;
    @Bind(R.id.frame_layout)
    FrameLayout mFramLayout;
    private int combineId;
    private List<PoolStockModel> mPoolStocks;
    private List<Entrust> entrusts;
    private List<Position> positions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_stock_to_pool);
        // Binding has to happen before initView, because initView sets a listener on mToolBar.
        ButterKnife.bind(this);

        mPoolStocks = new ArrayList<>();
        entrusts = new ArrayList<>();
        positions = new ArrayList<>();

        initView();
    }

    private void initView() {
        // This id is sent to the fragment and with every request, so a missing extra sends 0
        // everywhere.
        combineId = getIntent().getIntExtra(PARAM_COMBINE_ID, 0);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        step1Fragment = new PanKouCommonFragment();
        Bundle bundle = new Bundle();
        // The fragment receives its buy-button label and the pool id as arguments.
        bundle.putString("PARAM_POOL_BTN_TEXT", "买入");
        bundle.putInt("PARAM_COMBINE_ID", combineId);
        step1Fragment.setArguments(bundle);

        // Sends the fragment's buy action through the confirmation dialog rather than buying at
        // once.
        step1Fragment.setCommonListener(new PanKouCommonListener() {
            @Override
            public void onBuyListener(float price, int sum, StockBase base, String source) {
                showDialog(price, sum, base, source);
            }
        });

        fragmentTransaction.replace(R.id.frame_layout, step1Fragment);
        // commitAllowingStateLoss avoids the exception that commit throws once state has been
        // saved. executePendingTransactions then applies the replace right away, so the fragment
        // is attached before the toolbar listener exists.
        fragmentTransaction.commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                // With a stock selected, leaving needs confirmation because the entered data would
                // be lost; with none, the screen just closes.
                if (step1Fragment != null && step1Fragment.stockBase != null) {
                    showDialog();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * 判断是否在当前或其他组合中
     */
    private void requestStockInfo(final float price, final int sum, final StockBase base, final String source) {
        // Does nothing for a null stock. Otherwise it queries by the stock's fcode and the current
        // pool id.
        if (base != null) {
            BaseApplication.liteHttp.executeAsync(new GetStockInfoRichParam(base.getFcode(), combineId).setHttpListener(new HttpListener<StockInfoModel>() {
                @Override
                public void onSuccess(StockInfoModel bean, Response<StockInfoModel> response) {
                    super.onSuccess(bean, response);
                    // A code of 1 with no data, or no position_stock, goes straight to buyIn. A
                    // position held in another pool (a non-zero combine_id different from
                    // combineId) only shows a toast. Any other response code shows the server
                    // message.
                    if (bean.getCode() == 1) {
                        if (bean.getData() != null) {
                            StockInfoModel.PositionStock position_stock = bean.getData().getPosition_stock();
                            if (position_stock != null) {
                                if (position_stock.getCombine_id() != 0
                                        && position_stock.getCombine_id() != combineId) {
                                    ShowToast("该股票已经在其他股池中，不能加入！", Toast.LENGTH_SHORT);
                                }
                            } else {
                                buyIn(price, sum, base, source);
                            }
                        } else {
                            buyIn(price, sum, base, source);
                        }
                    } else {
                        ShowToast(bean.getMessage(), Toast.LENGTH_SHORT);
                    }

                }

                @Override
                public void onFailure(HttpException e, Response<StockInfoModel> response) {
                    super.onFailure(e, response);
                }
            }));
        }

    }

    private void showDialog(final float price, final int sum, final StockBase base, final String source) {
        // The third text is a string concatenation, so a member id of 42 yields "1000000042".
        DialogHelper.showConfirmDialog(
                this, "委托买入确定",
                "10000000" + BaseApplication.getMember_id(),
                base.getSname(), base.getScode(),
                price, sum, "确定买入", "取消", new DialogSelectedListener() {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                        // Confirming places the order with exactly the values the fragment
                        // reported.
                        buyIn(price, sum, base, source);
                    }
                });
    }


    private void buyIn(float price, int sum, StockBase base, String Source) {
        // loadingDialog is inherited from the base activity. It is shown only while the activity
        // is not finishing, since showing a window for a closing activity can fail.
        if (this != null && !isFinishing())
            loadingDialog.show();
        // The request carries the pool id, the stock's fcode, the quantity, the price, a fixed 0
        // and the source, in that order.
        BaseApplication.liteHttp.executeAsync(
                new AddEntrustStockRichParam(combineId, base.getFcode(),
                        sum, price, 0, Source).setHttpListener(new HttpListener<BaseStringData>() {
                    @Override
                    public void onFailure(HttpException e, Response<BaseStringData> response) {
                        super.onFailure(e, response);
                        // A network failure only hides the loading dialog. The user gets no
                        // message and the screen stays open.
                        if (AddStockToPoolActivity.this != null && !AddStockToPoolActivity.this.isFinishing())
                            loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(BaseStringData data, Response<BaseStringData> response) {
                        super.onSuccess(data, response);
                        if (AddStockToPoolActivity.this != null && !AddStockToPoolActivity.this.isFinishing())
                            loadingDialog.dismiss();
                        // Success returns RESULT_OK to the caller and closes the screen. A non-1
                        // code keeps the screen open and shows the server's message.
                        if (data.getCode() == 1) {
                            setResult(RESULT_OK);
                            finish();
                        } else
                            ShowToast(data.getMessage(), Toast.LENGTH_SHORT);
                    }
                }));
    }

    /**
     * Discard confirmation: the positive button finishes the activity, and the negative button
     * does nothing, which leaves the user on the screen.
     */
    private void showDialog() {
        new AlertDialog(this).builder().setMsg("返回将丢失当前页面数据，你确定要进行此操作吗？")
                .setTitle("")
                .setPositiveButton("确定", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Checking the repeat count makes a held back key act once. Returning true consumes the
        // event, so the default back handling does not also close the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (step1Fragment != null && step1Fragment.stockBase != null) {
                showDialog();
            } else {
                finish();
            }
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }
}
