/*
 * Hosts a four-tab stock pool screen whose tabs swap the fragment shown in a single container.
 * onCreate binds the views, picks the starting tab from the launching Intent, shows an
 * introductory dialog activity unless the cache says it was shown, and only then registers the
 * click and tab listeners. Each of the three stock tabs builds a fresh StockPoolFragmentNew of its
 * type with the sort string, while the fourth tab reuses one IndustryPoolFragment. sortDefault
 * carries the Intent's sort value into the first fragment and is cleared on later tab changes, and
 * activity results are forwarded to the latest stock fragment.
 */
package com.calneto.mobile.activity;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.fragment.IndustryPoolFragment;
import com.calneto.mobile.activity.fragment.StockPoolFragment;
import com.calneto.mobile.activity.fragment.StockPoolFragmentNew;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.utils.StringUtil;

import org.afinal.simplecache.ACache;

public class StockPoolActivityNew extends BaseFragmentActivity {
    @Bind(R.id.buttonBack)
    TextView buttonBack;
    @Bind(R.id.searchImg)
    TextView searchImg;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    @Bind(R.id.toSellRadioBtn)
    RadioButton toSellRadioBtn;
    @Bind(R.id.runningRadioBtn)
    RadioButton runningRadioBtn;
    @Bind(R.id.overRadioBtn)
    RadioButton overRadioBtn;
    @Bind(R.id.industryRadioBtn)
    RadioButton industryRadioBtn;

    /**
     * Tab indexes passed to checkBtn; ONE to THREE are also the values the SELECT_MENU extra may
     * take.
     */
    private final int ONE = 0;
    private final int TWO = 1;
    private final int THREE = 2;
    private final int FORTH = 3;
    private IndustryPoolFragment industryPoolFragment;
    private String sortDefault;
    public static final String SELECT_MENU = "SELECT_MENU";
    private StockPoolFragmentNew stockPoolFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stockpoolactivity);
        ButterKnife.bind(this);
        // initView runs before initTopBar registers the RadioGroup listener, so its setChecked
        // calls do not reach that listener and the Intent's sort value is not cleared before the
        // first fragment receives it.
        initView();
        initStockPoolPop();
        initTopBar();
    }

    /**
     * 更新标题栏
     */
    private void initTopBar() {
        searchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityJumpUtils.goToTargetActivity("http://h5.api.stockapp.example/App3.0/operation_desc.html" +
                        "?ActId=34&type=0",null, ShortTermActivity.class, StockPoolActivityNew.this, 0);
            }
        });
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Clearing the sort here gives every tab the user picks an empty sort, leaving the
                // Intent's value to the fragment created at launch.
                sortDefault="";
                switch (checkedId){
                    case R.id.toSellRadioBtn:
                        checkBtn(ONE);
                        break;
                    case R.id.runningRadioBtn:
                        checkBtn(TWO);
                        break;
                    case R.id.overRadioBtn:
                        checkBtn(THREE);
                        break;
                    case R.id.industryRadioBtn:
                        checkBtn(FORTH);
                        break;
                }
            }
        });
    }

    /**
     * 第1次打开，展示弹窗
     */
    private void initStockPoolPop(){
        ACache cache = ACache.get(this);
        String isFirstStockPoolStr = cache.getAsString("is_first_stockpool");
        // A missing or empty cached value counts as 0, so the dialog is shown; a stored
        // non-numeric string would make parseInt throw.
        int isFirstStockPool = StringUtil.isEmpty(isFirstStockPoolStr) ? 0 : Integer.parseInt(isFirstStockPoolStr);
        if(isFirstStockPool !=1){
            startActivity(new Intent(this, AgreementDialogActivity.class)
                    .putExtra("url","https://h5.api.stockapp.example/gjzn.html?code=guchijieshao")
                    .putExtra("isStockBackground",true));
            // Storing 1 after starting the dialog makes later openings skip it for as long as the
            // cache entry lasts.
            cache.put("is_first_stockpool", "1");
        }
    }

    private void initView() {
        sortDefault=getIntent().getStringExtra("sort");
        int selectGoodStock=getIntent().getIntExtra(SELECT_MENU,-1);
        // Any extra outside 0 to 2 falls back to the first tab: an absent extra gives -1 and
        // becomes ONE, and a value of 3 also becomes ONE.
        if(selectGoodStock==-1||!(selectGoodStock==ONE||selectGoodStock==TWO||selectGoodStock==THREE)){
            checkBtn(ONE);
        }else{
            checkBtn(selectGoodStock);
        }
    }


    /**
     * 点击tab切换fragment
     */
    private void checkBtn(int which) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        //重置字体大小
        toSellRadioBtn.setTextSize(0,getResources().getDimension(R.dimen.x36));
        runningRadioBtn.setTextSize(0,getResources().getDimension(R.dimen.x36));
        overRadioBtn.setTextSize(0,getResources().getDimension(R.dimen.x36));
        industryRadioBtn.setTextSize(0,getResources().getDimension(R.dimen.x36));
        switch (which) {
            case ONE:
                selectNewFragment(ft,StockPoolFragment.TYPE.TOSELL);
                toSellRadioBtn.setChecked(true);
                toSellRadioBtn.setTextSize(0,getResources().getDimension(R.dimen.x48));
                break;
            case TWO:
                selectNewFragment(ft,StockPoolFragment.TYPE.RUNING);
                runningRadioBtn.setChecked(true);
                runningRadioBtn.setTextSize(0,getResources().getDimension(R.dimen.x48));
                break;
            case THREE:
                selectNewFragment(ft,StockPoolFragment.TYPE.OVER);
                overRadioBtn.setChecked(true);
                overRadioBtn.setTextSize(0,getResources().getDimension(R.dimen.x48));
                break;
            case FORTH:
                // Created once and reused, so returning to this tab shows the same
                // IndustryPoolFragment instance, unlike the stock tabs.
                if (industryPoolFragment == null) {
                    industryPoolFragment = new IndustryPoolFragment();
                }
                ft.replace(R.id.fraglayout, industryPoolFragment);
                ft.commitAllowingStateLoss();
                getFragmentManager().executePendingTransactions();
                industryRadioBtn.setTextSize(0,getResources().getDimension(R.dimen.x48));
                break;
        }
    }

    private void selectNewFragment(FragmentTransaction ft,StockPoolFragment.TYPE type) {
        // A new instance on each call overwrites the field, so it refers to the latest stock
        // fragment even while the industry tab is shown.
        stockPoolFragment = new StockPoolFragmentNew();
        stockPoolFragment.setType(type,sortDefault);
        ft.replace(R.id.fraglayout, stockPoolFragment);
        // commitAllowingStateLoss lets the switch go through even after the activity's state has
        // been saved, and executePendingTransactions applies the replace right away instead of
        // later on the main thread.
        ft.commitAllowingStateLoss();
        getFragmentManager().executePendingTransactions();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the stock fragment built last; the null check covers the case where none
        // has been created.
        if(stockPoolFragment!=null){
            stockPoolFragment.onActivityResult(requestCode,resultCode,data);
        }
    }

    @Override
    public void changeAvatar() {
        super.changeAvatar();
    }
}
