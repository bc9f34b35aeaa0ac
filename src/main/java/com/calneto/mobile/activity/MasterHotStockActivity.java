/*
 * Shows one stock's summary header and three switchable tabs. onCreate reads the stock code and
 * name from the launching Intent, binds the views, installs the toolbar and tab listeners, then
 * requests the summary asynchronously. A response with data fills the header and loads the live
 * tab's fragment into the frameLayout container. After that, the radio group listener swaps
 * between the live, ask and news fragments. Each fragment is created on first use, kept in a
 * field, and handed the shared stockCode and stock_name before it is shown.
 */
package com.calneto.mobile.activity;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.fragment.AskStockFragment;
import com.calneto.mobile.activity.fragment.HotNewsFragment;
import com.calneto.mobile.activity.fragment.HotStockLiveFragment;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.HotStockHomeModel;
import com.calneto.mobile.net.request.HotStockHome;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

public class MasterHotStockActivity extends BaseFragmentActivity {

    /**
     * Intent extra keys a caller uses to pass the stock code and display name to this screen.
     */
    public static final String STOCK_CODE = "STOCK_CODE";
    public static final String STOCK_NAME = "STOCK_NAME";

    @Bind(R.id.toolbar)
    CalneToTopBar toolbar;
    @Bind(R.id.hotLiveRBtn)
    RadioButton hotLiveRBtn;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    @Bind(R.id.stockName)
    TextView stockName;
    @Bind(R.id.stockCode)
    TextView stockCodeTv;
    @Bind(R.id.stockPrice)
    TextView stockPrice;
    @Bind(R.id.stockRate)
    TextView stockRate;
    @Bind(R.id.hotProgress)
    TextView hotProgress;

    private HotStockLiveFragment hotStockLiveFragment;
    private AskStockFragment askStockFragment;
    private HotNewsFragment hotNewsFragment;
    /**
     * Overwritten in onCreate by the Intent extras, and getStringExtra gives null when an extra is
     * absent.
     */
    private String stockCode = "";
    private String stock_name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_hot_stock_layout);
        ButterKnife.bind(this);
        stockCode = getIntent().getStringExtra(STOCK_CODE);
        stock_name = getIntent().getStringExtra(STOCK_NAME);
        viewOnclick();
        getHotStockHome();
    }


    /**
     * Selects the live tab and shows its fragment. It is reached only from a summary response with
     * data, so tab content appears after the header is filled. Any exception is printed and
     * ignored, leaving the container as it was.
     */
    private void defaultFragment(){
        try{
            hotLiveRBtn.setChecked(true);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            if( hotStockLiveFragment == null ){
                hotStockLiveFragment = new HotStockLiveFragment();
            }
            // The code and name are passed again on every show, so a reused fragment also receives
            // them.
            hotStockLiveFragment.setStock_scode(stockCode , stock_name);
            ft.replace(R.id.frameLayout, hotStockLiveFragment );
            // This runs from a network callback, possibly after the activity state was saved,
            // which a plain commit would reject. executePendingTransactions then applies the
            // replace immediately instead of on a later pass.
            ft.commitAllowingStateLoss();
            getFragmentManager().executePendingTransactions();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    private void viewOnclick(){
        toolbar.setTopBarClickListener(new TopBarClickListener(){
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                // The ask fragment receives only the stock code. Any other id leaves the
                // transaction empty, and it is still committed.
                switch (checkedId){
                    case R.id.hotLiveRBtn:
                        if( hotStockLiveFragment == null ){
                            hotStockLiveFragment = new HotStockLiveFragment();
                        }
                        hotStockLiveFragment.setStock_scode(stockCode , stock_name);
                        ft.replace(R.id.frameLayout, hotStockLiveFragment );
                        break;
                    case R.id.askStockRBtn:
                        if( askStockFragment == null ){
                            askStockFragment = new AskStockFragment();
                        }
                        askStockFragment.setStock_scode(stockCode);
                        ft.replace(R.id.frameLayout, askStockFragment );
                        break;
                    case R.id.hotNewsRBtn:
                        if( hotNewsFragment == null ){
                            hotNewsFragment = new HotNewsFragment();
                        }
                        hotNewsFragment.setStock_scode(stockCode , stock_name);
                        ft.replace(R.id.frameLayout, hotNewsFragment );
                        break;
                }
                ft.commitAllowingStateLoss();
                getFragmentManager().executePendingTransactions();
            }
        });
    }

    private void getHotStockHome(){
        // The request runs asynchronously and its callbacks update the views. onFailure does
        // nothing beyond the base call, so on failure the header keeps the layout's initial text
        // and no tab fragment is shown.
        BaseApplication.liteHttp.executeAsync(new HotStockHome(stockCode).setHttpListener(new HttpListener<HotStockHomeModel>() {
            @Override
            public void onSuccess(HotStockHomeModel hotStockHomeModel, Response<HotStockHomeModel> response) {
                super.onSuccess(hotStockHomeModel, response);
                // The response can arrive after the user has left, and returning here leaves the
                // views and fragment manager untouched.
                if(isFinishing()){
                    return;
                }
                if( hotStockHomeModel != null && hotStockHomeModel.getData() != null) {
                    stockName.setText(hotStockHomeModel.getData().getStock_name());
                    stockCodeTv.setText(hotStockHomeModel.getData().getStock_scode());
                    // Both the price and the rate take their colour from getStock_crat, so they
                    // share one colour. The last argument is false for the price and true for the
                    // rate.
                    CalneToCommon.setStockValueSymbol(stockPrice, hotStockHomeModel.getData().getStock_new_price(), false);
                    CalneToCommon.setStockValueColor(MasterHotStockActivity.this, stockPrice, hotStockHomeModel.getData().getStock_crat());
                    CalneToCommon.setStockValueSymbol(stockRate, hotStockHomeModel.getData().getStock_crat(), true);
                    CalneToCommon.setStockValueColor(MasterHotStockActivity.this, stockRate, hotStockHomeModel.getData().getStock_crat());
                    // The hot degree value is shown after a fixed text prefix.
                    hotProgress.setText("\u70ed\u5ea6"+hotStockHomeModel.getData().getStock_hot_degree());
                    defaultFragment();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<HotStockHomeModel> response) {
                super.onFailure(e, response);

            }
        }));
    }
}
