/*
 * Shows the detail of one stock pool, identified by an id taken either from the base class params
 * or from an intent extra. onCreate binds the views, wires the top bar and starts an asynchronous
 * detail request. On success, four methods fill the header, history, holdings and introduction
 * sections. Those methods also store seller and pool state in fields that the follow,
 * master-profile and buy handlers read afterwards, so a tap before the response arrives sees the
 * defaults. Actions that need a login open LoginActivity for a result, and onActivityResult
 * resumes them by request code.
 */
package com.calneto.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.adapter.historyAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.StockPoolDetail;
import com.calneto.mobile.net.request.menber.PostFavoriteRichParam;
import com.calneto.mobile.net.request.pool.StockPoolDetailParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.CountDownTimerView;
import com.calneto.mobile.view.ListViewForScrollView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

import org.afinal.simplecache.ACache;

public class StockPoolDetailActivity extends BaseFragmentActivity {

    @Bind(R.id.toolbar)
    CalneToTopBar toolbar;
    @Bind(R.id.expectRateTv)
    TextView expectRateTv;
    @Bind(R.id.runDateTv)
    TextView runDateTv;
    @Bind(R.id.stopSellTimeTv)
    CountDownTimerView stopSellTimeTv;
    @Bind(R.id.masterIcon)
    RoundedImageView masterIcon;
    @Bind(R.id.masterName)
    TextView masterName;
    @Bind(R.id.masterType)
    TextView masterType;
    @Bind(R.id.isFollow)
    TextView isFollow;
    @Bind(R.id.history)
    CheckBox history;
    @Bind(R.id.historyLv)
    ListViewForScrollView historyLv;
    @Bind(R.id.stockInPoolLv)
    ListViewForScrollView stockInPoolLv;
    @Bind(R.id.stockInPoolLin)
    RelativeLayout stockInPoolLin;
    @Bind(R.id.stockInfoTv)
    TextView stockInfoTv;
    @Bind(R.id.buyInfoTv)
    TextView buyInfoTv;
    @Bind(R.id.buyLin)
    LinearLayout buyLin;
    @Bind(R.id.historyLin)
    LinearLayout historyLin;
    @Bind(R.id.emptyTv)
    TextView emptyTv;
    @Bind(R.id.fansTv)
    TextView fansTv;

    @Bind(R.id.poolPriceTv)
    TextView poolPriceTv;

    /**
     * Pool title from the detail response; it is passed to PayActivity as the commodity name.
     */
    private String topTitle = "";

    /**
     * Intent extra key that callers use to pass the pool id when no params are set.
     */
    public static final String COMBINE_ID = "combine_id";
    private String combine_id = "";
    /**
     * Seller id from the detail; used for follow requests, the profile intent and the check that
     * blocks buying one's own pool.
     */
    private int sellerId = 0;
    /**
     * -1 until the detail loads; a value of 0 sends toMasterCenter to MasterInfoErrorActivity
     * instead of a profile.
     */
    private int sellerType = -1;
    /**
     * Pool type; while it is 0, buy() and the post-login purchase path return without doing
     * anything.
     */
    private int stockType = 0;
    /**
     * Set once the purchase deadline is at or before the current time; it is never reset to false.
     */
    private boolean stopBuy = false;
    /**
     * Becomes true after a successful follow, so leaving the screen reports RESULT_OK to the
     * caller.
     */
    private boolean follow = false;

    /**
     * Request code for the login launched from follow(); onActivityResult matches it to retry the
     * follow.
     */
    private final int ADD_FOLLOW = 10000;

    /**
     * Views must be bound before initTopBar and initValue run, because both touch bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stockpooldetailactivity);
        ButterKnife.bind(this);

        initTopBar();
        initValue();
    }

    /**
     * params takes precedence over the intent extra, so a screen opened with params ignores
     * COMBINE_ID.
     */
    private void initValue() {
        if (null == params) {
            combine_id = getIntent().getStringExtra(COMBINE_ID);
        } else {
            combine_id = (String) params.get("id");
        }
        // An empty or missing id shows an error toast and closes the screen, and no request is
        // sent; a valid id starts the request and logs a view event carrying the id.
        if (!StringUtil.isEmpty(combine_id)){
            getStockPoolDetail(combine_id);
            HashMap<String,String> map=new HashMap<>();
            map.put("combine_id", combine_id);
            MobclickAgent.onEvent(this,"view_pool_total",map );
        }else{
            ShowToast("参数有误",Toast.LENGTH_SHORT);
            finish();
        }
    }

    private void initTopBar() {
        toolbar.setTopBarClickListener(new TopBarClickListener(){
            @Override
            public void leftClick() {
                super.leftClick();
                // The back arrow reports RESULT_OK only when a follow succeeded on this screen;
                // otherwise the caller gets the default result.
                if(follow) setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same rule as the top-bar back arrow, then lets the
        // base class handle the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && follow){
            setResult(RESULT_OK);
        }
        return super.onKeyDown(keyCode, event);
    }

    private void getStockPoolDetail(final String combine_id){
        BaseApplication.liteHttp.executeAsync(new StockPoolDetailParam(combine_id).setHttpListener(new HttpListener<StockPoolDetail>() {
            @Override
            public void onSuccess(StockPoolDetail stockPoolDetail, Response<StockPoolDetail> response) {
                super.onSuccess(stockPoolDetail, response);
                if (!isFinishing()) loadingDialog.dismiss();
                // A code of 1 or more counts as success; anything else, or a null body, leaves the
                // screen unfilled after the dialog is dismissed.
                if(stockPoolDetail!=null && stockPoolDetail.getCode()>=1){
                    StockPoolDetail.StockDetail stockDetail = stockPoolDetail.getData();
                    // Status 3 replaces this screen with ErrorActivity, and none of the sections
                    // are filled.
                    if(stockDetail!=null && stockDetail.getStatus()==3){//股池已下架
                        startActivity(new Intent(StockPoolDetailActivity.this, ErrorActivity.class));
                        finish();
                        return;
                    }
                    // CombineBaseInfo must run first, because it hides buyLin for buyers and sets
                    // the fields that the later sections and handlers use. combineList and
                    // introduction may then make buyLin visible again.
                    if (stockDetail!=null){
                        CombineBaseInfo(stockDetail);
                        historyInfo(stockDetail);
                        combineList(stockDetail);
                        introduction(stockDetail);
                    }
                }
            }
            @Override
            public void onFailure(HttpException e, Response<StockPoolDetail> response) {
                super.onFailure(e, response);
                if (!isFinishing()) loadingDialog.dismiss();
            }
            @Override
            public void onStart(AbstractRequest<StockPoolDetail> request) {
                super.onStart(request);
                loadingDialog.isShowing();
            }
        }));
    }

    /**
     * The empty view is attached before the null check, so emptyTv still acts as the list's
     * placeholder when there is no holdings list.
     */
    private void combineList(final StockPoolDetail.StockDetail stockDetail) {
        stockInPoolLv.setEmptyView(emptyTv);
        // A null holdings list keeps the section hidden; an empty but non-null list shows the
        // section with a placeholder message.
        if (stockDetail.getCombineInList() == null)return;
        stockInPoolLin.setVisibility(View.VISIBLE);
        // Holdings are listed only for a logged-in buyer. Everyone else sees a teaser icon and
        // text: one pair when holdings exist, another when there are none.
        if(stockDetail.is_buy() && !StringUtil.isEmpty(BaseApplication.getKey())) { // 已经购买过该股池
            if(stockDetail.getCombineInList().size() > 0){
                CombineAdapter adapter = new CombineAdapter(StockPoolDetailActivity.this);
                adapter.setData(stockDetail.getCombineInList());
                stockInPoolLv.setAdapter(adapter);
            }else{
                Drawable drawable = getResources().getDrawable(R.mipmap.stockpool_notbull_icon);
                emptyTv.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                emptyTv.setText("股客正在密切关注行情,敬请期待");
            }
        }else{ // 未购买过该股池
            if(stockDetail.getCombineInList().size()>0){
                Drawable drawable = getResources().getDrawable(R.mipmap.stockpool_bull_icon);
                emptyTv.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                emptyTv.setText("股客已购买了金股,赶快购买查看详情");
            }else{
                Drawable drawable = getResources().getDrawable(R.mipmap.stockpool_notbull_icon);
                emptyTv.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                emptyTv.setText("股客正在密切关注行情,敬请期待");
            }
        }

        // The seller viewing their own pool always sees buyLin and the real holdings, overriding
        // whatever the buyer branch chose above.
        if(BaseApplication.getMember_id()== stockDetail.getSeller_id()){ //股客自己
            buyLin.setVisibility(View.VISIBLE);
            if(stockDetail.getCombineInList().size() > 0){
                CombineAdapter adapter = new CombineAdapter(StockPoolDetailActivity.this);
                adapter.setData(stockDetail.getCombineInList());
                stockInPoolLv.setAdapter(adapter);
            }else{
                Drawable drawable = getResources().getDrawable(R.mipmap.stockpool_notbull_icon);
                emptyTv.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                emptyTv.setText("股客正在密切关注行情,敬请期待");
            }
        }
    }

    /**
     * buyLin is shown for non-buyers here, after CombineBaseInfo has hidden it for buyers.
     */
    private void introduction(StockPoolDetail.StockDetail stockDetail) {
        if (stockDetail == null)return;
        if(!stockDetail.is_buy())buyLin.setVisibility(View.VISIBLE);
        stockInfoTv.setText(stockDetail.getIntro());
        // Purchase instructions come from the "base_setting" cache entry; the text is left
        // unchanged if that entry is missing. Each "|" becomes a line break, so "a|b" shows on two
        // lines.
        AppBaseSetting.Data appBaseSetting = (AppBaseSetting.Data) ACache.get(this).getAsObject("base_setting");
        if(null != appBaseSetting) buyInfoTv.setText(appBaseSetting.getCombine_buy_instructions().replace("|", "\n"));
        // The price is formatted by handlerFloatNumber and prefixed with a full-width yen sign.
        poolPriceTv.setText("￥" + CalneToCommon.handlerFloatNumber(stockDetail.getPrice()));
    }

    /**
     * A null or empty history hides the whole history block. Otherwise the list is built only when
     * the checkbox is checked and is hidden again when it is unchecked.
     */
    private void historyInfo(final StockPoolDetail.StockDetail stockDetail) {
        if (stockDetail.getHistoryList() == null || stockDetail.getHistoryList().size() < 1) {
            historyLin.setVisibility(View.GONE);
            return;
        }
        historyLin.setVisibility(View.VISIBLE);
        history.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    historyLv.setVisibility(View.VISIBLE);
                    // A new adapter is created on every check, so each expand rebuilds the list
                    // from the same history captured in this closure.
                    historyAdapter historyAdapter = new historyAdapter(StockPoolDetailActivity.this);
                    historyAdapter.setData(stockDetail.getHistoryList());
                    historyLv.setAdapter(historyAdapter);

                } else {
                    historyLv.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fills the header and stores sellerId, sellerType and stockType, which the click handlers
     * read later.
     */
    private void CombineBaseInfo(final StockPoolDetail.StockDetail stockDetail) {
        if (stockDetail == null)return;
        sellerId=stockDetail.getSeller_id();
        sellerType = stockDetail.getSeller_type();
        stockType = stockDetail.getType();
        toolbar.setTitle(stockDetail.getTitle());
        // A numeric rate gets a percent sign ("12.5" shows as "12.5%"); a value containing "--" is
        // a placeholder and shows as is.
        if(!stockDetail.getPlan_income_rate().contains("--")){
            expectRateTv.setText(stockDetail.getPlan_income_rate() + "%");
        }else{
            expectRateTv.setText(stockDetail.getPlan_income_rate());
        }

        topTitle = stockDetail.getTitle();
        runDateTv.setText(stockDetail.getPlan_time() + "交易日");
        stopSellTimeTv.setTextColor(getResources().getColor(R.color._666666));
        // pre_sell_time is in seconds and BaseApplication.time is divided by 1000, so it is
        // treated as milliseconds. For example, 1000100 minus 1000000000/1000 gives 100 seconds
        // left; a result of 0 or less sets stopBuy.
        long time = (stockDetail.getPre_sell_time() - BaseApplication.time/1000L); //截止购买时间
        if(time<=0 )  stopBuy = true;
        if(stockDetail.is_buy())  buyLin.setVisibility(View.GONE);
        stopSellTimeTv.setTimer(time,3,null);
        ImageLoaderUtil.load(this,stockDetail.getAvatar(),masterIcon,R.mipmap.default_avatar);
        masterName.setText(stockDetail.getSeller_name());
        // The seller-type badge is styled in a callback. If Color.parseColor rejects the color
        // string, its exception is caught and the badge keeps its default look.
        CommonTypeUtils.getInstance().getCommonTypeById1(stockDetail.getSeller_type(), CommonTypeUtils.Type.Seller,new CommonTypeUtils.CommonTypeLisenter(){
            @Override
            public void onSingleResult(CommonType.CommonTypeBean typeBean) {
                try{
                    if (typeBean != null) {
                        masterType.setBackgroundColor(Color.parseColor(typeBean.getType_color()));
                        masterType.setText(typeBean.getType_name());
                    }
                }catch (Exception e){
                }
            }
            @Override
            public void onListResult(List<CommonType.CommonTypeBean> typeBeans) {

            }
        },false);
        // The label text set here is also the state that follow() checks, so it must stay the same
        // as the literal compared there.
        if (stockDetail.is_fav()) {
            isFollow.setText("已关注");
            isFollow.setSelected(true);
            isFollow.setTextColor(getResources().getColor(R.color.gray));
        } else {
            isFollow.setText("关注");
            isFollow.setSelected(false);
            isFollow.setTextColor(getResources().getColor(R.color.blue_lighter));
        }

        fansTv.setText(stockDetail.getSignature());
    }

    @OnClick(R.id.isFollow)
    void follow(View view){
        if(!"关注".equals(isFollow.getText().toString())) return;
        if(StringUtil.isEmpty(BaseApplication.getKey())){
            startActivityForResult(new Intent(this, LoginActivity.class), ADD_FOLLOW);
        }else{
            addFavorite(sellerId);
        }
    }

    @OnClick(R.id.masterIcon)
    void toMasterCenter(View view){
       if(sellerType==0){
            startActivity(new Intent(this, MasterInfoErrorActivity.class));
       }else{
           Intent intent = new Intent(this, MasterDetailActivity.class);
           intent.putExtra("id", sellerId);
           startActivity(intent);
       }
    }


    @OnClick({R.id.poolPriceTv,R.id.buyTv})
    void buy(View view){
        if (StringUtil.isEmpty(BaseApplication.getKey())) {
            startActivityForResult(new Intent(this, LoginActivity.class), 99);
            return;
        }
        if (stockType == 0) return;
        if (stopBuy) {
            ShowToast("已停止销售", Toast.LENGTH_SHORT);
            return;
        }
        if(sellerId==BaseApplication.getMember_id()){
            ShowToast("您不能订阅自己的股池",Toast.LENGTH_SHORT);
            return;
        }
        CommonType.CommonTypeBean typeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(stockType, CommonTypeUtils.Type.Combine);
        // The string id is sent to PayActivity as an int; Integer.parseInt throws
        // NumberFormatException if the id is not numeric.
        int combine = Integer.parseInt(combine_id);
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("PARAM_COMMODITY_TYPE_NAME", topTitle);
        intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", typeBean.getType_parent_icon());
        intent.putExtra("PARAM_OBJECT_ID", combine);
        intent.putExtra("PARAM_COMMODITY_TYPE",2);

        startActivity(intent);
    }



    /**
     * 关注
     */
    private void addFavorite(final int master_id) {
        // Sends a follow request for the seller and dismisses the loading dialog on either
        // outcome, unless the activity is finishing.
        BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.Master, master_id).setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onSuccess(BaseData baseData, Response<BaseData> response) {
                super.onSuccess(baseData, response);
                if ((!(loadingDialog == null || StockPoolDetailActivity.this == null || StockPoolDetailActivity.this.isFinishing()))) {
                    loadingDialog.dismiss();
                }
                // Only code 1 counts as a followed seller. The label switch makes later follow()
                // taps no-ops, and setting follow makes leaving the screen report RESULT_OK.
                if (baseData.getCode() == 1) {
                    StockPoolDetailActivity.this.isFollow.setText("已关注");
                    StockPoolDetailActivity.this.isFollow.setSelected(true);
                    StockPoolDetailActivity.this.isFollow.setTextColor(getResources().getColor(R.color.text_third_title));
                    ShowToast("关注成功，请到股中心查看",Toast.LENGTH_SHORT);
                    follow=true;
                }

            }

            @Override
            public void onFailure(HttpException e, Response<BaseData> response) {
                super.onFailure(e, response);
                if ((!(loadingDialog == null || StockPoolDetailActivity.this == null || StockPoolDetailActivity.this.isFinishing()))) {
                    loadingDialog.dismiss();
                }
            }
        }));
    }

    /**
     * Lists the pool's holdings: each row shows name and code, historic price, time of day and a
     * buy/sell label. The datas list comes from the base adapter and is filled through setData
     * before the adapter is attached.
     */
    class CombineAdapter extends CalneToBaseAdapter<StockPoolDetail.combineInList>{

        public CombineAdapter(Context mContext) {
            super(mContext);
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            super.getView(position, convertView, parent);

            if (convertView == null){
                convertView = LayoutInflater.from(mContext).inflate(R.layout.combinelist_item, null);
            }
            // A new holder is bound on every call, including for recycled views, so each row's
            // fields always point at that row's own views.
            ViewHolder vh = new ViewHolder(convertView);
            StockPoolDetail.combineInList combine = getItem(position);
            vh.stockName.setText(combine.getStock_name() + "(" + combine.getStock_scode() + ")");
            vh.stockPrice.setText(combine.getHistory_price() + "元");
            // history_time is multiplied by 1000 to turn seconds into milliseconds before
            // formatting as "HH:mm".
            vh.stockTime.setText(TimeUtil.getTimeStr(combine.getHistory_time()*1000L, "HH:mm"));
            numToString(vh.stockState, combine.getHandle());

            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.stockName)
            TextView stockName;
            @Bind(R.id.stockPrice)
            TextView stockPrice;
            @Bind(R.id.stockTime)
            TextView stockTime;
            @Bind(R.id.stockState)
            TextView stockState;

            ViewHolder(View view){
                ButterKnife.bind(this,view);
            }
        }
    }

    /**
     * Maps a handle code to a colored label: 0 is a buy in red, 1 is a sell in blue. Any other
     * value leaves the view's earlier text and color unchanged.
     */
    private void numToString(TextView tv, int num){
        if (num == 0){
            tv.setTextColor(getResources().getColor(R.color.red));
            tv.setText("买入");
        }else if (num == 1){
            tv.setTextColor(getResources().getColor(R.color.home_ask_blue));
            tv.setText("卖出");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After login from buy(), the same checks as in buy() run again before PayActivity opens.
        // A cancelled login (a result other than RESULT_OK) does nothing.
        if(requestCode== 99 && resultCode==RESULT_OK){
            if (stockType == 0) return;
            if (stopBuy) {
                ShowToast("已停止销售", Toast.LENGTH_SHORT);
                return;
            }
            if(sellerId==BaseApplication.getMember_id()){
                ShowToast("不能订阅自己的股池",Toast.LENGTH_SHORT);
                return;
            }
            CommonType.CommonTypeBean typeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(stockType, CommonTypeUtils.Type.Combine);
            int combine = Integer.parseInt(combine_id);
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("PARAM_COMMODITY_TYPE_NAME", topTitle);
            intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", typeBean.getType_parent_icon());
            intent.putExtra("PARAM_OBJECT_ID", combine);
            intent.putExtra("PARAM_COMMODITY_TYPE",2);

            startActivity(intent);
        }else if (resultCode == RESULT_OK && requestCode == ADD_FOLLOW){
            addFavorite(sellerId);
        }
    }




}
