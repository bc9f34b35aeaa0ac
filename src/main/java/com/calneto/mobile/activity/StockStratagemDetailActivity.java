/*
 * Shows one stock stratagem: its title, intro, price, the seller's profile and its stock list,
 * loaded by an asynchronous request keyed by the id passed in the launching intent. initView reads
 * the intent extras, and requestData's success callback fills the screen through bindBasicsData,
 * bindStockData and bindMemberData and caches the item for later clicks. Following the seller and
 * subscribing both require login; when login is still needed, the pending member id or prepared
 * payment intent is kept in a field, and onActivityResult resumes the action once login returns
 * OK. The launching page (mFromPage), the item status and the bought flag together decide whether
 * the buy area and tappable stock rows appear.
 */
package com.calneto.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.MasterInfoModel;
import com.calneto.mobile.model.stratagem.RequestStockStratagemDetailModel;
import com.calneto.mobile.model.stratagem.StockStratagemItemModel;
import com.calneto.mobile.model.stratagem.StratagemStockModel;
import com.calneto.mobile.net.request.menber.PostFavoriteRichParam;
import com.calneto.mobile.net.request.stratagem.GetStockStratagemDetailRichParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CircleImageView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import java.util.List;

/**
 * 单个股计详情
 */
public class StockStratagemDetailActivity extends BaseFragmentActivity {

    /**
     * Filled by the generated binder when ButterKnife.bind(this) runs in onCreate; these are null
     * before that call.
     */
    @Bind(R.id.toolbar)CalneToTopBar mTopBar;
    @Bind(R.id.stratagem_stock_container)LinearLayout mStratagemStockContainer;
    @Bind(R.id.avatar)CircleImageView mAvatar;
    @Bind(R.id.member_name)TextView mMemberName;
    @Bind(R.id.seller_type_icon)ImageView mSellerTypeIcon;
    @Bind(R.id.seller_type)TextView mSellerType;
    @Bind(R.id.signature)TextView mSignature;
    @Bind(R.id.follow_btn)Button mFollowBtn;
    @Bind(R.id.stock_stratagem_intro)TextView mStockStratagemIntro;
    @Bind(R.id.price)TextView mPriceTxt;
    @Bind(R.id.bottom_container)View mBottomContainer;
    /**
     * mMjId is sent as a string id in the detail request and is 0 if the extra is missing;
     * mFromPage holds one of the FROM_ constants below and defaults to FROM_STRATAGEM_HOT.
     */
    private int mMjId,mFromPage;

    /**
     * Values accepted for PARAM_FROM_PAGE; only FROM_MY_STRATAGEM and FROM_STRATAGEM_FINISH change
     * behaviour, every other value is treated like the hot list.
     */
    public static final int FROM_MY_STRATAGEM = 1;
    public static final int FROM_STRATAGEM_HOT = 2;
    public static final int FROM_STRATAGEM_FINISH = 3;

    public static final String PARAM_MJ_ID = "PARAM_MJ_ID";
    public static final String PARAM_FROM_PAGE = "PARAM_FROM_PAGE";
    public static final String PARAM_FROM_WHERE = "PARAM_FROM_WHERE";

    /**
     * Read once in initView and sent with every detail request; onNewIntent leaves it at its
     * earlier value.
     */
    private String mFromWhere;

    /**
     * Icon of the first common type of kind GuJi, forwarded to PayActivity as the commodity image;
     * stays null if that lookup fails.
     */
    private String mStockStratagemImg;
    private StockStratagemItemModel.ClassIdListBean mClassIdListBean;
    CommonTypeUtils typeUtils;
    /**
     * Seller whose follow is waiting for login; 0 means no follow is pending.
     */
    private int mMemberId = 0;

    /**
     * Request code for the login that precedes payment, kept apart from LOGIN, which
     * onActivityResult pairs with a pending follow.
     */
    private static final int LOGIN_REQUEST_CODE = 2000;
    /**
     * Payment intent built in takeStratagemClick and held until login succeeds; onActivityResult
     * clears it after use.
     */
    Intent mIntent;
    /**
     * Both are set only from a successful response and stay null until then, so the click handlers
     * check them before use.
     */
    private MasterInfoModel mMasterInfo;
    private StockStratagemItemModel mStockStratagemItemModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_stratagem_detail);
        // Binding must come before initView, which uses mTopBar, and before any request callback
        // writes to the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTopBar.setTopBarClickListener(new TopBarClickListener(){
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
            }
        });
        // These are read before initData because requestData builds the request from mMjId and
        // mFromWhere.
        mMjId = getIntent().getIntExtra(PARAM_MJ_ID,0);
        mFromPage = getIntent().getIntExtra(PARAM_FROM_PAGE,FROM_STRATAGEM_HOT);
        mFromWhere = getIntent().getStringExtra(PARAM_FROM_WHERE);
        initData();
    }

    private void initData() {
        typeUtils = CommonTypeUtils.getInstance();
        // The request is sent before the icon lookup, so a failure below never stops the page from
        // loading.
        requestData(true);
        try{
            // An empty or null list makes the get(0) call throw; the catch only prints it and
            // mStockStratagemImg keeps its previous value.
            List<CommonType.CommonTypeBean> commonTypeBeanList = CommonTypeUtils.getInstance().selectCommonTypeBean(CommonTypeUtils.Type.GuJi);
            CommonType.CommonTypeBean commonTypeBean = commonTypeBeanList.get(0);
            if(commonTypeBean != null){
                mStockStratagemImg = commonTypeBean.getType_parent_icon();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(intent != null){
            // Only the id and page are replaced; the page is then reloaded with the loading dialog
            // shown.
            mMjId = intent.getIntExtra(PARAM_MJ_ID,0);
            mFromPage = intent.getIntExtra(PARAM_FROM_PAGE,FROM_STRATAGEM_HOT);
        }
        initData();
    }

    /**
     * isShowLoading is true for the first load and false for the silent refresh after a login.
     */
    private void requestData(final boolean isShowLoading) {
        if(isShowLoading){
            showLoadingDialog();
        }
        BaseApplication.liteHttp.executeAsync(new GetStockStratagemDetailRichParam(mMjId + "",mFromWhere)
                .setHttpListener(new HttpListener<RequestStockStratagemDetailModel>() {
                    @Override
                    public void onSuccess(RequestStockStratagemDetailModel stratagemModel, Response<RequestStockStratagemDetailModel> response) {
                        super.onSuccess(stratagemModel, response);
                        if(isShowLoading) {
                            dismissLoadingDialog();
                        }

                        // Any code other than 1 opens ErrorActivity and closes this screen; a null
                        // model passes both checks without binding anything, leaving the screen
                        // blank.
                        if(stratagemModel != null && stratagemModel.getCode() != 1){
                            startActivity(new Intent(StockStratagemDetailActivity.this,ErrorActivity.class));
                            finish();
                            return;
                        }
                        if(stratagemModel != null && stratagemModel.getData() != null){
                            StockStratagemItemModel item = stratagemModel.getData();
                            bindBasicsData(item);
                            bindStockData(item.getStock_list(),item.is_buy(),item.getStatus());
                            bindMemberData(item.getMember_id_list());

                            // Cached after binding so memberInfoClick, takeStratagemClick and
                            // onActivityResult can read the seller and item later.
                            mMasterInfo = item.getMember_id_list();
                            mClassIdListBean = item.getClass_id_list();
                            mStockStratagemItemModel = item;
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<RequestStockStratagemDetailModel> response) {
                        super.onFailure(e, response);
                        if(isShowLoading) {
                            dismissLoadingDialog();
                        }
                        startActivity(new Intent(StockStratagemDetailActivity.this,ErrorActivity.class));
                        finish();
                    }
                }));
    }

    @SuppressLint("SetTextI18n")
    private void bindBasicsData(StockStratagemItemModel model) {
        mStockStratagemIntro.setText(model.getIntro());
        mPriceTxt.setText(model.getPrice() + "元");
        // Example: opened from the hot list with status 1 and is_buy false, the buy area is
        // visible; the same item from my stratagems, from the finished list, with status 2, or
        // already bought, hides it.
        if(mFromPage == FROM_MY_STRATAGEM || mFromPage == FROM_STRATAGEM_FINISH){
            mBottomContainer.setVisibility(View.GONE);
        }else {
            //状态为2时隐藏购买按钮
            //如果没有购买就显示购买按钮
            if(model.getStatus() == 2){
                mBottomContainer.setVisibility(View.GONE);
            }else {
                mBottomContainer.setVisibility(model.is_buy() == true ? View.GONE : View.VISIBLE);
            }
        }
        mTopBar.setTitle(model.getTitle());
    }

    private void bindMemberData(final MasterInfoModel masterInfo) {
        if(masterInfo != null){

            // The tag holds the avatar address last loaded, so a refresh with the same address
            // skips reloading the image.
            if(mAvatar.getTag() == null || !masterInfo.getSeller_avatar().equals(mAvatar.getTag())){
                ImageLoaderUtil.load(this,masterInfo.getSeller_avatar(), mAvatar,R.mipmap.default_avatar);
                mAvatar.setTag(masterInfo.getSeller_avatar());
            }
            mMemberName.setText(masterInfo.getMember_name());
            mSignature.setText(masterInfo.getSignature());

            // typeUtils is handed both views and fills them for the seller's member_type.
            typeUtils.getCommonTypeById(masterInfo.getMember_type(), CommonTypeUtils.Type.Seller,mSellerType,mSellerTypeIcon);

            mFollowBtn.setText(masterInfo.is_fav() ? "已关注" : "关注");
            mFollowBtn.setTextColor(masterInfo.is_fav() ? getResources().getColor(R.color.white) : getResources().getColor(R.color.white));
            mFollowBtn.setBackgroundResource(masterInfo.is_fav() ? R.drawable.gray_bg_full_round : R.drawable.red_round_full_button);
            // A new listener replaces the old one on every bind, so it always acts on the most
            // recently loaded seller.
            mFollowBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Recorded before the login check so that, if login has to run first,
                    // onActivityResult can finish this follow when the LOGIN result comes back.
                    mMemberId = masterInfo.getMember_id();
                    if(!login()){
                        return;
                    }
                    if(masterInfo.getMember_id() == BaseApplication.getMember_id()){
                        ShowToast("您不能关注自己",Toast.LENGTH_SHORT);
                        return;
                    }
                    addFavorite(masterInfo.getMember_id());
                }
            });
        }
    }

    /**
     * 绑定股票所需要内容
     * @param list
     */
    private void bindStockData(List<StratagemStockModel> list, boolean isBuy , int status) {
        // A null or empty list hides the container; otherwise old rows are removed first so a
        // refresh does not duplicate them.
        if(list != null && list.size() > 0){
            mStratagemStockContainer.setVisibility(View.VISIBLE);
            mStratagemStockContainer.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                final StratagemStockModel data = list.get(i);
                View localView = LayoutInflater.from(this)
                        .inflate(R.layout.view_stratagem_detail_stock_cell, mStratagemStockContainer,false);
                TextView stockNameView =  (TextView) localView
                        .findViewById(R.id.stock_name);
                TextView stockNewPriceView =  (TextView) localView
                        .findViewById(R.id.stock_new_price);
                TextView stockCratView =  (TextView) localView
                        .findViewById(R.id.stock_crat);
                TextView stockCvalView =  (TextView) localView
                        .findViewById(R.id.stock_cval);

                stockNameView.setText(data.getStock_name() + "(" + data.getStock_scode() + ")");
                //没有购买、不是从我的股计进入且状态不为2时设置为红色
                if(!isBuy && mFromPage != FROM_MY_STRATAGEM  && status != 2){
                    stockCratView.setText(data.getStock_crat());
                    stockCratView.setTextColor(getResources().getColor(R.color.red_search));
                    stockCvalView.setTextColor(getResources().getColor(R.color.red_search));
                    stockNewPriceView.setTextColor(getResources().getColor(R.color.red_search));
                }else {
                    CalneToCommon.setStockValueColor(this,stockNewPriceView,data.getStock_crat());
                    // In this branch the crat text is set by the helper; in the locked branch it
                    // is set directly above.
                    CalneToCommon.setStockValueSymbol(stockCratView,data.getStock_crat(),true);
                    CalneToCommon.setStockValueColor(this,stockCratView, data.getStock_crat());

                    CalneToCommon.setStockValueColor(this,stockCvalView, data.getStock_cval());

                    //只有这种情况下才能点击股票名称进入详情
                    stockNameView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(StockStratagemDetailActivity.this,StockDetailActivity.class);
                            intent.putExtra("code", data.getStock_code());
                            StockStratagemDetailActivity.this.startActivity(intent);
                        }
                    });
                }



                // Price and cval text are set for every row whatever the branch; only their
                // colours differ.
                stockNewPriceView.setText(data.getNew_price());
                stockCvalView.setText(data.getStock_cval());
                mStratagemStockContainer.addView(localView);
            }
        }else {
            mStratagemStockContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Only a response code of 1 switches the button to the followed style; other codes or a
     * failure leave it unchanged.
     */
    private void addFavorite(int member_id){
        BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.Master, member_id)
                .setHttpListener(new HttpListener<BaseData>() {
                    @Override
                    public void onSuccess(BaseData baseData, Response<BaseData> response) {
                        super.onSuccess(baseData, response);
                        if (baseData.getCode()==1) {
                            mFollowBtn.setText("已关注");
                            mFollowBtn.setTextColor(getResources().getColor(R.color.white));
                            mFollowBtn.setBackgroundResource(R.drawable.gray_bg_full_round);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseData> response) {
                        super.onFailure(e, response);
                    }
                }));
    }

    @OnClick(R.id.member_container)void memberInfoClick(View v){
        Intent intent = new Intent(this,MasterDetailActivity.class);
        if(mMasterInfo != null){
            // Without a loaded seller the detail screen gets no id extra; MASTER_VALUE is always
            // added.
            intent.putExtra("id", mMasterInfo.getMember_id());
        }
        intent.putExtra("MASTER_VALUE", MasterDetailActivity.MASTER_TYPE.GUJI);
        startActivity(intent);
    }

    @OnClick(R.id.take_stratagem)void takeStratagemClick(View v){
        //不能购买自己的股计
        if(mMasterInfo != null && mMasterInfo.getMember_id() == BaseApplication.getMember_id()){
            ShowToast("您不能订阅自己的股计",Toast.LENGTH_SHORT);
            return;
        }
        mIntent = new Intent(this, PayActivity.class);
        if(mClassIdListBean != null && mStockStratagemItemModel != null){
            // The commodity name joins the item title and the class name with a dash, for example
            // a title "A" and class "B" give "A-B".
            String commodityName = mStockStratagemItemModel.getTitle() +  "-" + mClassIdListBean.getPc_name();
            mIntent.putExtra("PARAM_COMMODITY_TYPE_NAME",commodityName);
            mIntent.putExtra("PARAM_OBJECT_ID",mStockStratagemItemModel.getId());
        }
        if(mMasterInfo != null){
            // The seller's member id is passed under PARAM_CLASS_ID.
            mIntent.putExtra("PARAM_CLASS_ID", mMasterInfo.getMember_id());
        }
        mIntent.putExtra("PARAM_COMMODITY_TYPE_IMAGE",mStockStratagemImg);
        mIntent.putExtra("PARAM_COMMODITY_TYPE", 17);
        // If login is still needed the intent stays in mIntent and onActivityResult starts it
        // after a successful LOGIN_REQUEST_CODE result.
        if(login(LOGIN_REQUEST_CODE)){
            startActivity(mIntent);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //关注
        if(requestCode == LOGIN && resultCode == RESULT_OK && mMemberId > 0){
            if(mMemberId == BaseApplication.getMember_id()){
                ShowToast("您不能关注自己",Toast.LENGTH_SHORT);
                return;
            }
            addFavorite(mMemberId);
            mMemberId = 0;
        }

        //登陆成功跳转到付费页面
        if(requestCode == LOGIN_REQUEST_CODE && resultCode == RESULT_OK && mIntent != null){
            // The page is reloaded without a dialog, but the self check below uses the seller
            // cached before this reload because the request is asynchronous.
            requestData(false);
            if(mMasterInfo != null && mMasterInfo.getMember_id() == BaseApplication.getMember_id()){
                ShowToast("您不能订阅自己的股计");
                return;
            }
            startActivity(mIntent);
            mIntent = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
