/*
 * Shows a "hot" stock pool summary screen and turns taps on it into navigation or purchase flows.
 * onCreate binds the views and calls postStockPool, whose success callback fills five areas from
 * one HotStockPool response: best single stock, best combination, two adapter-backed pool lists,
 * and a list of recent purchases. The shared listener given to both adapters stores the tapped
 * entity in stockEntity, then either opens a detail screen, sends the user to login, checks
 * eligibility with stockPoolAffirm, or subscribes through userSubscibeStock. After login,
 * onActivityResult resumes the same action with stockEntity. Paid actions end in PayActivity, and
 * onPaySuccess reloads the whole screen.
 */
package com.calneto.mobile.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.StockPoolByTypeAdapterNew;
import com.calneto.mobile.activity.adapter.StockPoolByTypeAdapterNew.StockPoolOnclickListner;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.HotStockPool;
import com.calneto.mobile.model.StockPool;
import com.calneto.mobile.model.StockPool.Entity;
import com.calneto.mobile.model.StockPoolAffirmModel;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.pool.HotStockPoolParam;
import com.calneto.mobile.net.request.pool.StockPoolAffirm;
import com.calneto.mobile.net.request.pool.SubscibeStockparam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.SpannableStringUtils;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.BaseDialog;
import com.calneto.mobile.view.ListViewForScrollView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

public class HotStockPoolListActivity extends BaseFragmentActivity
{

    @Bind(R.id.toolbar)
    CalneToTopBar toolbar;
    @Bind(R.id.stockTimeTv)
    TextView stockTimeTv;
    @Bind(R.id.stockStockName)
    TextView stockStockName;
    @Bind(R.id.stockStockCode)
    TextView stockStockCode;
    @Bind(R.id.stockRateTv)
    TextView stockRateTv;
    @Bind(R.id.stockMasterImg)
    RoundedImageView stockMasterImg;
    @Bind(R.id.stockMasterName)
    TextView stockMasterName;
    @Bind(R.id.stockMasterSign)
    TextView stockMasterSign;
    @Bind(R.id.poolkTimeTv)
    TextView poolkTimeTv;
    @Bind(R.id.poolStockName)
    TextView poolStockName;
    @Bind(R.id.poolStockCode)
    TextView poolStockCode;
    @Bind(R.id.poolRateTv)
    TextView poolRateTv;
    @Bind(R.id.poolMasterImg)
    RoundedImageView poolMasterImg;
    @Bind(R.id.poolMasterName)
    TextView poolMasterName;
    @Bind(R.id.poolMasterSign)
    TextView poolMasterSign;
    @Bind(R.id.runningStockPool)
    ListViewForScrollView runningStockPool;
    @Bind(R.id.preRunStockPool)
    ListViewForScrollView preRunStockPool;

    @Bind(R.id.operateLin)
    LinearLayout operateLin;
    @Bind(R.id.wjylLin)
    LinearLayout wjylLin;
    @Bind(R.id.zxjhLin)
    LinearLayout zxjhLin;
    @Bind(R.id.jqzjLin)
    LinearLayout jqzjLin;
    @Bind(R.id.mftyLin)
    LinearLayout mftyLin;
    @Bind(R.id.runningEmpty)
    TextView runningEmpty;
    @Bind(R.id.preRunEmpty)
    TextView preRunEmpty;


    /**
     * Set by HotStock and HotCombine on a successful load. onClick uses stockModel being non-null
     * as its sign that data has arrived.
     */
    HotStockPool.Model stockModel;
    HotStockPool.Model poolModel;
    @Bind(R.id.stockMasterInfo)
    LinearLayout stockMasterInfo;
    @Bind(R.id.stockLin)
    LinearLayout stockLin;
    /**
     * Both adapters are rebuilt on every successful load. userSubscibeStock calls
     * notifyDataSetChanged on both, which works because both are created in the same success
     * branch.
     */
    private StockPoolByTypeAdapterNew stockAdapter;
    private StockPoolByTypeAdapterNew poolAdapter;
    /**
     * Request codes for LoginActivity, so onActivityResult can tell which interrupted action to
     * resume: buy (100), subscribe (101) or peek (102).
     */
    private final int BUY_STOCK = 100;
    private final int PEEP_STOCK = 102;//偷看
    private final int SUBSCIBE = 101;
    /**
     * The entity from the most recent adapter callback. Each callback writes it before any login
     * redirect, because onActivityResult has no other way to know which pool the user was acting
     * on.
     */
    private StockPool.Entity stockEntity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hot_stock_pool_list);
        ButterKnife.bind(this);
        initTopBar();
        // Each list shows its TextView in place of the rows while its adapter has no items,
        // including before the first load completes.
        runningStockPool.setEmptyView(runningEmpty);
        preRunStockPool.setEmptyView(preRunEmpty);
        postStockPool();
    }

    private void initTopBar()
    {
        toolbar.setTopBarClickListener(new TopBarClickListener()
        {
            @Override
            public void leftClick()
            {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick()
            {
                super.rightClick();
                // The right top-bar button opens search with PARAM_TYPE 1.
                Intent intent = new Intent(HotStockPoolListActivity.this, AggregateSearchActivity.class);
                intent.putExtra("PARAM_TYPE", 1);
                startActivity(intent);
            }
        });
    }

    /**
     * After any successful payment the full screen is reloaded, so purchase flags and the
     * recent-purchase list reflect the new state.
     */
    @Override
    public void onPaySuccess(int goood_type, boolean isfull)
    {
        super.onPaySuccess(goood_type, isfull);
        postStockPool();
    }

    /**
     * The loading dialog is dismissed in every callback path. A null body only dismisses it; a
     * code other than 1 also shows an error toast; a failure does the same.
     */
    private void postStockPool()
    {
        showLoadingDialog();
        liteHttp.executeAsync(new HotStockPoolParam().setHttpListener(new HttpListener<HotStockPool>()
        {
            @Override
            public void onSuccess(HotStockPool hotStockPool, Response<HotStockPool> response)
            {
                super.onSuccess(hotStockPool, response);
                if (hotStockPool != null)
                {
                    if (hotStockPool.getCode() == 1)
                    {
                        // HotStock runs first and sets stockModel, and HotCombine sets poolModel
                        // right after it. Taps routed through onClick only do something once both
                        // have been set.
                        HotStock(hotStockPool);
                        HotCombine(hotStockPool);
                        RunningPool(hotStockPool);
                        PreRunPool(hotStockPool);
                        UserBuy(hotStockPool);
                    } else
                    {
                        ShowToast("数据错误!", Toast.LENGTH_SHORT);
                    }
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(HttpException e, Response<HotStockPool> response)
            {
                super.onFailure(e, response);
                ShowToast("数据错误!", Toast.LENGTH_SHORT);
                dismissLoadingDialog();
            }
        }));
    }

    /**
     * 用户最近的订阅记录
     * @param hotStockPool
     */
    private void UserBuy(HotStockPool hotStockPool)
    {
        // Walks backwards so that removeViewAt does not shift the index of children not yet
        // visited. Only rows tagged with this layout id are removed, so the static children of
        // operateLin stay, and reloading replaces old rows instead of piling them up.
        for (int i = operateLin.getChildCount() - 1; i >= 0; i--)
        {
            // setTag(int) boxes the layout id to an Integer, so equals on Integer.valueOf matches
            // it. Untagged children return null and are kept.
            if (Integer.valueOf(R.layout.hot_pool_user_buy_layout).equals(operateLin.getChildAt(i).getTag()))
                operateLin.removeViewAt(i);
        }
        for (HotStockPool.ConsumpRecord consumpRecord : hotStockPool.getData().getConsumption_record())
        {
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.hot_pool_user_buy_layout, null);
            tv.setTag(R.layout.hot_pool_user_buy_layout);
            // returnString supplies the closing parenthesis and the action text. For goods_type 2
            // the row reads name(mobile)刚刚订阅了股池, while an unlisted type gives just name(mobile.
            String content = consumpRecord.getMember_name() + "(" + consumpRecord.getMember_mobile() + returnString(consumpRecord.getGoods_type());
            tv.setText(content);
            operateLin.addView(tv);
        }
    }

    /**
     * 即将上涨
     * @param hotStockPool
     */
    private void PreRunPool(HotStockPool hotStockPool)
    {
        // A new adapter is built on every load rather than updating the old one. It gets the
        // shared listener, and setHotCombine(true) is set just as for the running list.
        poolAdapter = new StockPoolByTypeAdapterNew(this);
        poolAdapter.setData(hotStockPool.getData().getLatest_opportunities());
        preRunStockPool.setAdapter(poolAdapter);
        poolAdapter.setStockPoolOnclickListner(stockPoolOnclickListner);
        poolAdapter.setHotCombine(true);
    }

    /**
     * 预先判断是否可以购买
     * @param entity
     * @param type 1:购买  2:偷看
     */
    private void stockPoolAffirm(final Entity entity, final int type)
    {
        // Declared final and assigned on each branch, so the dialog callbacks below can capture
        // them. The else branch returns before use.
        final String btnText;
        final String priceText;
        final int color;

        if (type == 2)
        {
            btnText = "立即偷看";
            priceText = "偷看价￥";
            color = R.color.blue_lighter;
            // The user's own pool is rejected before any request is made. The same check is
            // repeated in userBuyStock and userSubscibeStock because those can be reached without
            // this method.
            if (BaseApplication.getMember_id() == entity.getSeller_id())
            {
                ShowToast("您不能偷看自己的股池", Toast.LENGTH_SHORT);
                return;
            }
        } else if (type == 1)
        {
            btnText = "立即订阅";
            priceText = "订阅价￥";
            color = R.color.red_search;
            if (BaseApplication.getMember_id() == entity.getSeller_id())
            {
                ShowToast("您不能订阅自己的股池", Toast.LENGTH_SHORT);
                return;
            }
        } else
        {
            return;
        }

        showLoadingDialog();

        // The server decides the flow. A response type other than 2 asks the user to confirm with
        // a dialog, and type 2 goes straight to the purchase screen. A non-1 code shows a toast,
        // and a failure only closes the loading dialog.
        BaseApplication.liteHttp.executeAsync(new StockPoolAffirm(entity.getCombine_id(), type).setHttpListener(new HttpListener<StockPoolAffirmModel>()
        {
            @Override
            public void onSuccess(final StockPoolAffirmModel stockPoolAffirmModel, Response<StockPoolAffirmModel> response)
            {
                super.onSuccess(stockPoolAffirmModel, response);
                if (stockPoolAffirmModel != null)
                {
                    if (stockPoolAffirmModel.getCode() == 1)
                    {
                        SpannableStringBuilder content = new SpannableStringBuilder(stockPoolAffirmModel.getData().getText() + "\n\n");
                        // The price line is coloured red whatever the type; only the button colour
                        // depends on type. For example, a buy with price 99 gives "订阅价￥99" under
                        // the server text and a blank line.
                        SpannableStringBuilder btnContent = SpannableStringUtils.setTextColor(priceText + stockPoolAffirmModel.getData().getPrice(), getResources().getColor(R.color.red_search));
                        if (stockPoolAffirmModel.getData().getType() != 2)
                        {//购买
                            BaseDialog dialog = new BaseDialog(HotStockPoolListActivity.this);
                            dialog.settitle("")
                                    .setmessage(content.append(btnContent))
                                    .setleftbtntext("取消").setleftbtntextColor(getResources().getColor(R.color._969696))
                                    .setMessageGravity(Gravity.CENTER)
                                    .setLeftonclick(new DialogInterface.OnClickListener()
                                    {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            dismissLoadingDialog();
                                        }
                                    })
                                    .setrightbtntext(btnText).setrightbtntextColor(getResources().getColor(color))
                                    .setRightonclick(new DialogInterface.OnClickListener()
                                    {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            // The type captured from the caller, not the response
                                            // type, picks between peeking and buying.
                                            if (type == 2)
                                            {
                                                peepStock(entity);
                                            } else
                                            {
                                                userBuyStock(entity);
                                            }
                                        }
                                    });
                            dialog.show();
                        } else
                        {//查看详情
                            if (type == 2)
                            {
                                peepStock(entity);
                            } else
                            {
                                userBuyStock(entity);
                            }
                        }
                    } else
                    {
                        ShowToast("数据错误!", Toast.LENGTH_SHORT);
                    }
                }
                // Runs after the dialog has been shown, so the loading dialog is already gone
                // while the confirmation is open. The left button's dismiss call finds nothing
                // left to close.
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(HttpException e, Response<StockPoolAffirmModel> response)
            {
                super.onFailure(e, response);
                dismissLoadingDialog();
            }
        }));
    }

    /**
     * 买入股池
     * @param entity
     */
    private void userBuyStock(Entity entity)
    {
        if (BaseApplication.getMember_id() == entity.getSeller_id()){
            ShowToast("您不能订阅自己的股池", Toast.LENGTH_SHORT);
            return;
        }
        // The pool's type is looked up among Combine types to get the icon for the payment screen.
        // If no type matches, the method returns without feedback.
        CommonType.CommonTypeBean type = CommonTypeUtils.getInstance().selectCommonTypeBean(entity.getType(), CommonTypeUtils.Type.Combine);
        if (type == null)
            return;

        Intent intent = new Intent(HotStockPoolListActivity.this, PayActivity.class);
        intent.putExtra("PARAM_COMMODITY_TYPE_NAME", entity.getTitle());
        intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", type.getType_parent_icon());
        intent.putExtra("PARAM_OBJECT_ID", entity.getCombine_id());
        intent.putExtra("PARAM_COMMODITY_TYPE", 9);
        startActivity(intent);
    }

    /**
     * 偷看套餐
     * @param entity
     */
    private void peepStock(Entity entity)
    {
        if (entity == null)
            return;
        CommonType.CommonTypeBean type = CommonTypeUtils.getInstance().selectCommonTypeBean(entity.getType(), CommonTypeUtils.Type.Combine);
        // Unlike userBuyStock, a missing type only leaves out the image, and PARAM_PART_BUY marks
        // this as a peek purchase. Both send commodity type 9 and the combine id.
        Intent i = new Intent(this, PayActivity.class);
        i.putExtra("PARAM_COMMODITY_TYPE_NAME", entity.getTitle());
        if (type != null)
            i.putExtra("PARAM_COMMODITY_TYPE_IMAGE", type.getType_parent_icon());
        i.putExtra("PARAM_OBJECT_ID", entity.getCombine_id());
        i.putExtra("PARAM_COMMODITY_TYPE", 9);
        i.putExtra("PARAM_PART_BUY", true);
        startActivity(i);
    }

    /**
     * Shared by both adapters, so taps in either list go through the same flows. Each method
     * writes stockEntity first.
     */
    StockPoolByTypeAdapterNew.StockPoolOnclickListner stockPoolOnclickListner = new StockPoolOnclickListner()
    {
        @Override
        public void masterDetail(View v, Entity entity)
        {
            stockEntity = entity;
            // A seller_type of 0 opens ErrorActivity instead of a profile.
            if (entity.getSeller_type() == 0){
                startActivity(new Intent(HotStockPoolListActivity.this,ErrorActivity.class));
            }else{
                startActivity(new Intent(HotStockPoolListActivity.this, MasterDetailActivity.class)
                        .putExtra("id", entity.getSeller_id()));
            }
        }

        @Override
        public void stockDetail(View v, Entity entity)
        {
            // stockEntity is written before the null check, so a null entity clears it.
            stockEntity = entity;
            if (entity == null)
                return;
            // Status 0 opens StockPoolDetailActivityNew, and any other status opens
            // StockPoolDetailActivityNew1. In both cases the combine id is passed as a string.
            if (entity.getStatus() == 0)
            {//未开始
                startActivity(new Intent(HotStockPoolListActivity.this, StockPoolDetailActivityNew.class).
                        putExtra("combine_id", entity.getCombine_id() + ""));
            } else
            {
                startActivity(new Intent(HotStockPoolListActivity.this, StockPoolDetailActivityNew1.class).
                        putExtra("combine_id", entity.getCombine_id() + ""));

            }
        }

        //订阅股池
        @Override
        public void subscibeStock(View v, Entity entity)
        {
            stockEntity = entity;
            // An empty login key means no session. Login is started for a result so that
            // onActivityResult with SUBSCIBE can finish the subscription.
            if (TextUtils.isEmpty(BaseApplication.getKey()))
            {
                startActivityForResult(new Intent(HotStockPoolListActivity.this, LoginActivity.class), SUBSCIBE);
                return;
            }
            userSubscibeStock(entity);
        }

        //买入股池
        @Override
        public void buyStock(View v, Entity entity)
        {
            stockEntity = entity;
            if (TextUtils.isEmpty(BaseApplication.getKey()))
            {
                startActivityForResult(new Intent(HotStockPoolListActivity.this, LoginActivity.class), BUY_STOCK);
                return;
            }
            // A pool with status 0 goes straight to payment. Any other status first asks the
            // server through stockPoolAffirm with type 1. onActivityResult repeats this split for
            // BUY_STOCK.
            if (entity.getStatus() == 0)
            {//未开始 直接购买
                userBuyStock(entity);
            } else
            {//已经开始
                stockPoolAffirm(entity, 1);
            }
        }

        @Override
        public void peepBuy(View v, Entity entity)
        {
            stockEntity = entity;
            if (TextUtils.isEmpty(BaseApplication.getKey()))
            {
                startActivityForResult(new Intent(HotStockPoolListActivity.this, LoginActivity.class), PEEP_STOCK);
                return;
            }
            // Peeking always goes through the server check with type 2, with no status split.
            stockPoolAffirm(entity, 2);
        }
    };

    /**
     * Maps a purchase record's goods_type to the text after the mobile number, starting with the
     * closing parenthesis. Types 2 and 9 give the same text, and any value outside 1–10 returns an
     * empty string.
     */
    private String returnString(int goods_type)
    {
        switch (goods_type)
        {
            case 1:
                return ")刚刚订阅了股机";

            case 2:
                return ")刚刚订阅了股池";

            case 3:
                return ")刚刚订阅了锦囊";

            case 4:
                return ")刚刚订阅了第三方服务";

            case 5:
                return ")刚刚订阅了付费问答";

            case 6:
                return ")刚刚订阅了第三方单篇文章";

            case 7:
                return ")刚刚订阅了活动商品";
            case 8:
                return ")刚刚订阅了擒牛诀";

            case 9:
                return ")刚刚订阅了股池";
            case 10:
                return ")刚刚发了红包";
        }
        return "";
    }



    private void RunningPool(HotStockPool hotStockPool)
    {
        stockAdapter = new StockPoolByTypeAdapterNew(this);
        stockAdapter.setData(hotStockPool.getData().getSolidly_profitable());
        runningStockPool.setAdapter(stockAdapter);
        stockAdapter.setStockPoolOnclickListner(stockPoolOnclickListner);
        stockAdapter.setHotCombine(true);
    }

    private void HotCombine(HotStockPool hotStockPool)
    {
        HotStockPool.Model combineModel = hotStockPool.getData().getBest_combine();
        poolModel = combineModel;
        // The response time is multiplied by 1000L, so the product is a long in milliseconds. With
        // 1,500,000,000 it gives 1.5×10¹², which is beyond int's 2,147,483,647 limit.
        poolkTimeTv.setText(TimeUtil.getTimeToStrNoYearOnlyDay(combineModel.getTime() * 1000L));
        poolStockName.setText(combineModel.getStock_name());
        poolStockCode.setText(combineModel.getStock_scode());
        // Colour and sign are applied separately from the same max_rate, both with the flag true.
        CalneToCommon.setStockValueColor(this, poolRateTv, combineModel.getMax_rate(), true);
        CalneToCommon.setStockValueSymbol(poolRateTv, combineModel.getMax_rate(), true);
        ImageLoaderUtil.load(this, combineModel.getAvatar(), poolMasterImg);
        poolMasterName.setText(combineModel.getSeller_name());
        poolMasterSign.setText(combineModel.getSignature());
    }

    private void HotStock(HotStockPool hotStockPool)
    {
        HotStockPool.Model stockModel = hotStockPool.getData().getBest_stock();
        this.stockModel = stockModel;
        stockTimeTv.setText(TimeUtil.getTimeToStrNoYearOnlyDay(stockModel.getTime() * 1000L));
        stockStockName.setText(stockModel.getStock_name());
        stockStockCode.setText(stockModel.getStock_scode());
        CalneToCommon.setStockValueColor(this, stockRateTv, stockModel.getMax_rate(), true);
        CalneToCommon.setStockValueSymbol(stockRateTv, stockModel.getMax_rate(), true);
        ImageLoaderUtil.load(this, stockModel.getAvatar(), stockMasterImg);
        stockMasterName.setText(stockModel.getSeller_name());
        stockMasterSign.setText(stockModel.getSignature());
    }

    @OnClick({R.id.wjylLin, R.id.zxjhLin, R.id.jqzjLin, R.id.mftyLin, R.id.stockLin, R.id.stockMasterInfo, R.id.combineLin, R.id.runningPoolMore, R.id.preRunPoolMore, R.id.poolMasterInfo})
    public void onClick(View v)
    {
        // Every target here, including the menu shortcuts that need no model, is ignored until the
        // first successful load has set stockModel.
        if (stockModel == null)
            return;
        switch (v.getId())
        {
            case R.id.poolMasterInfo:
                //高手详情
                startActivity(new Intent(this, MasterDetailActivity.class)
                        .putExtra("id", poolModel.getSeller_id()));
                break;

            case R.id.stockMasterInfo:
                //高手详情
                startActivity(new Intent(this, MasterDetailActivity.class)
                        .putExtra("id", stockModel.getSeller_id()));
                break;
            case R.id.runningPoolMore:
                startActivity(new Intent(this, StockPoolActivityNew.class)
                        .putExtra("SELECT_MENU", 1));
                break;
            case R.id.preRunPoolMore:
                startActivity(new Intent(this, StockPoolActivityNew.class)
                        .putExtra("SELECT_MENU", 0));
                break;

            case R.id.stockLin:
                //单股组合详情
                startActivity(new Intent(this, LoadingTypeActivityNew.class)
                        .putExtra("object_id", stockModel.getCombine_id())
                        .putExtra("loadtype", LoadingTypeActivityNew.LoadType.STOCKPOOL));
                break;
            case R.id.combineLin:
                //组合详情
                startActivity(new Intent(this, LoadingTypeActivityNew.class)
                        .putExtra("object_id", poolModel.getCombine_id())
                        .putExtra("loadtype", LoadingTypeActivityNew.LoadType.STOCKPOOL));
                break;

            // The four shortcut rows open StockPoolActivityNew with a menu index and a sort key:
            // wjylLin uses 1/total_rate, zxjhLin 0/stime, jqzjLin 2/combine_real_rate, and mftyLin
            // 1/"0".
            case R.id.wjylLin:
                startActivity(new Intent(this, StockPoolActivityNew.class)
                        .putExtra("SELECT_MENU", 1)
                        .putExtra("sort", "total_rate"));
                break;
            case R.id.zxjhLin:
                startActivity(new Intent(this, StockPoolActivityNew.class)
                        .putExtra("SELECT_MENU", 0)
                        .putExtra("sort", "stime"));
                break;
            case R.id.jqzjLin:
                startActivity(new Intent(this, StockPoolActivityNew.class)
                        .putExtra("SELECT_MENU", 2)
                        .putExtra("sort", "combine_real_rate"));
                break;
            case R.id.mftyLin:
                //免费体验
                startActivity(new Intent(this, StockPoolActivityNew.class)
                        .putExtra("SELECT_MENU", 1)
                        .putExtra("sort", "0"));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from login resumes an action, and cancelling login drops it. Each case
        // repeats the branch its listener method would have taken, using the stored stockEntity.
        if (resultCode == RESULT_OK)
        {
            switch (requestCode)
            {
                case PEEP_STOCK:
                    stockPoolAffirm(stockEntity, 2);
                    break;
                case BUY_STOCK:
                    if (stockEntity.getStatus() == 0)
                    {
                        userBuyStock(stockEntity);
                    } else
                    {
                        stockPoolAffirm(stockEntity, 1);
                    }
                    break;
                case SUBSCIBE:
                    userSubscibeStock(stockEntity);
                    break;
            }
        }
    }

    private void userSubscibeStock(final Entity entity)
    {
        // The combine id is turned into a string for the request. Without a login key the method
        // returns quietly, since the listener has already sent logged-out users to login.
        if (entity.getSeller_id() == BaseApplication.getMember_id())
        {
            ShowToast("您不能订阅自己的股池", Toast.LENGTH_SHORT);
            return;
        }
        String combineId = String.valueOf(entity.getCombine_id());

        if (TextUtils.isEmpty(combineId))
            return;
        if (TextUtils.isEmpty(BaseApplication.getKey()))
            return;

        BaseApplication.liteHttp.executeAsync(new SubscibeStockparam(combineId).setHttpListener(new HttpListener<ApiModel>()
        {
            @Override
            public void onSuccess(ApiModel str, Response<ApiModel> response)
            {
                super.onSuccess(str, response);

                if (str == null)
                    return;
                // Any code of 1 or more counts as success. The entity is changed in place and both
                // lists are refreshed, so its row shows the purchased state without a reload.
                if (str.getCode() >= 1)
                {
                    entity.setIs_buy(true);
                    entity.setPermissions(1);
                    stockAdapter.notifyDataSetChanged();
                    poolAdapter.notifyDataSetChanged();

                    final BaseDialog baseDialog = new BaseDialog(HotStockPoolListActivity.this);
                    baseDialog.settitle("订阅成功").setmessage("可在股中心-关注订阅中查看")
                            .setMessageGravity(Gravity.CENTER).setLeftGone().setRightGone().setButtomLineGone();
                    baseDialog.show();

                    // The button-less dialog stays for 1500 ms before the runnable dismisses it
                    // and opens the detail screen. The Handler is created on the callback's
                    // thread, and the runnable runs even if the user has left this screen.
                    new Handler().postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            if (baseDialog != null)
                            {
                                baseDialog.dismiss();
                            }
                            startActivity(new Intent(HotStockPoolListActivity.this, StockPoolDetailActivityNew1.class).
                                    putExtra("combine_id", String.valueOf(entity.getCombine_id())));

                        }
                    }, 1500);

                } else
                {
                    ShowToast("数据错误!", Toast.LENGTH_SHORT);
                }
            }
        }));
    }
}
