/*
 * Shows one tip's detail, fetched by id, and lets the user open the seller or stock, buy the tip
 * or follow its seller. onCreate takes the id, binds the views, sets up the analysis-list toggles
 * in initView and starts the request in initData. A successful response is kept in tipDetailData
 * and passed to bindData, which fills the views and chooses between the full intro and a truncated
 * one with a buy bar. onClick reads tipDetailData to open other screens, to start PayActivity
 * through doBuyAction or to follow through addFollow. When no login key is present it starts
 * LoginActivity for a result, and onActivityResult resumes the purchase or follow after a
 * successful login.
 */
package com.calneto.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.TipDetail;
import com.calneto.mobile.net.request.master.GetMasterTipsDetailRichParam;
import com.calneto.mobile.net.request.menber.PostFavoriteRichParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.utils.TipUtils;
import com.calneto.mobile.view.ListViewForScrollView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.afinal.simplecache.ACache;

public class TipDetailActivity extends BaseFragmentActivity {

    @Bind(R.id.topbar)
    CalneToTopBar topbar;
    @Bind(R.id.stock_name)
    TextView stockName;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.zhang_rate)
    TextView zhangRate;
    @Bind(R.id.rate)
    TextView rate;
    @Bind(R.id.zhang)
    TextView zhang;
    @Bind(R.id.plan_rate)
    TextView planRate;
    @Bind(R.id.validity)
    TextView validity;
    @Bind(R.id.yanjiufenxi)
    TextView yanjiufenxi;
    @Bind(R.id.buyStatisticsLayout)
    FrameLayout buyStatisticsLayout;
    @Bind(R.id.attentionNum)
    TextView attentionNum;
    @Bind(R.id.attentionImage)
    ImageView attentionImage;
    @Bind(R.id.buyPrice)
    TextView buyPrice;
    @Bind(R.id.buyLin)
    LinearLayout buyLin;
    @Bind(R.id.jiageChebox)
    CheckBox jiageChebox;
    @Bind(R.id.tipSuccessRate)
    TextView tipSuccessRate;
    //关注按钮
    @Bind(R.id.followTv)
    TextView followTv;
    @Bind(R.id.fansNum)
    TextView fansNum;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.avatar)
    RoundedImageView avatar;
    @Bind(R.id.SellerName)
    TextView SellerName;
    @Bind(R.id.SellerType)
    TextView SellerType;
    @Bind(R.id.masterTypeImg)
    ImageView masterTypeImg;
    @Bind(R.id.notice)
    LinearLayout notice;
    @Bind(R.id.noticeListView)
    ListViewForScrollView noticeListView;
    @Bind(R.id.buyPriceScope)
    TextView buyPriceScope;
    @Bind(R.id.stopInPriceScope)
    TextView stopInPriceScope;
    @Bind(R.id.stopOutPriceScope)
    TextView stopOutPriceScope;
    @Bind(R.id.buyInfoTv)
    TextView buyInfoTv;
    @Bind(R.id.maxRate)
    TextView maxRate;
    @Bind(R.id.saluteImg)
    ImageView saluteImg;
    /**
     * Tip id used for the detail request, the analytics event and PayActivity's PARAM_OBJECT_ID.
     */
    int id;
    /**
     * Stays null until the detail request succeeds, and the click and result handlers test it
     * before use.
     */
    TipDetail.Data tipDetailData;
    @Bind(R.id.masterSign)
    TextView masterSign;
    /**
     * Request code for the login started from the follow button. The login for a purchase uses
     * 10000, so the two values must stay different for onActivityResult to tell them apart.
     */
    private final int LOGIN_CODE = 101;

    /**
     * setContentView must come before ButterKnife.bind, and bind before initView, because initView
     * uses the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tip_detail);
        ButterKnife.bind(this);
        // With no params map the id comes from the intent extra, defaulting to 0 when absent.
        // Otherwise the map's "id" entry is read as a decimal string and parsed.
        if (params == null) {
            id  = getIntent().getIntExtra("id", 0);
        }else {
            id = Integer.parseInt((String) params.get("id"));
        }
        initView();
        initData();
    }


    /**
     * Left top-bar tap closes the screen. The notice row and the checkbox both show and hide the
     * price analysis list.
     */
    private void initView() {
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the notice row toggles the list. When showing it, contentData refills
                // the adapter and the checkbox is ticked to match.
                if (noticeListView.getVisibility() == View.VISIBLE) {
                    noticeListView.setVisibility(View.GONE);
                    // setChecked also fires the checkbox listener below, which repeats the same
                    // hide, so the final state is unchanged.
                    jiageChebox.setChecked(false);

                } else {
                    noticeListView.setVisibility(View.VISIBLE);
                    contentData();
                    jiageChebox.setChecked(true);
                }
            }
        });

        // Handles taps on the checkbox itself, keeping the list's visibility in step with its
        // checked state.
        jiageChebox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    noticeListView.setVisibility(View.VISIBLE);
                    contentData();
                } else {
                    noticeListView.setVisibility(View.GONE);
                }
            }
        });

    }


    /**
     * Fetches the tip detail asynchronously. onStart shows the loading dialog, and both outcomes
     * dismiss it before acting.
     */
    public void initData() {
        BaseApplication.liteHttp.executeAsync(new GetMasterTipsDetailRichParam(id)
                .setHttpListener(new HttpListener<TipDetail>() {
                    @Override
                    public void onSuccess(TipDetail response, com.litesuits.http.response.Response<TipDetail> httpResponse) {
                        super.onSuccess(response, httpResponse);
                        dismissLoadingDialog();
                        // Only a non-null response with non-null data and code 1 counts as
                        // success. Any other code is handled like a network failure: ErrorActivity
                        // opens and this screen finishes.
                        if (response != null && response.getData() != null && response.getCode() == 1) {
                            // tipDetailData must be set before bindData, because unAuthority reads
                            // the sale count from tipDetailData rather than from its argument.
                            tipDetailData = response.getData();
                            bindData(response.getData());
                        } else {
                            startActivity(new Intent(TipDetailActivity.this, ErrorActivity.class));
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, com.litesuits.http.response.Response<TipDetail> response) {
                        super.onFailure(e, response);
                        dismissLoadingDialog();
                        startActivity(new Intent(TipDetailActivity.this, ErrorActivity.class));
                        finish();
                    }

                    @Override
                    public void onStart(AbstractRequest<TipDetail> request) {
                        super.onStart(request);
                        showLoadingDialog();
                    }
                }));
    }

    /**
     * Records a view_tip_total analytics event keyed by tip_id, then fills the seller, price and
     * return views.
     */
    private void bindData(TipDetail.Data data) {
        if (data == null) return;
        Map<String,String> map = new HashMap();
        map.put("tip_id",id+"");
        MobclickAgent.onEvent(this,"view_tip_total",map);
        ImageLoaderUtil.load(this, data.getSeller_avatar(), avatar, R.mipmap.default_avatar);
        SellerName.setText(data.getSeller_name());
        CommonTypeUtils.getInstance().getCommonTypeById(data.getSeller_type(), CommonTypeUtils.Type.Seller, SellerType, masterTypeImg);
        // getTime is in seconds and is multiplied by 1000L into milliseconds. The long literal
        // avoids int overflow: 3,000,000 seconds times 1000 is 3,000,000,000, which is above the
        // int maximum.
        time.setText(TimeUtil.getTimeToStrNoYear(data.getTime() * 1000L));


        //最高收益
        TipUtils.setSaluteImg(saluteImg, data.getMax_rate());

        //设置价格范围
        buyPriceScope.setText(data.getAdvice_buy_price());
        stopInPriceScope.setText(data.getAdvice_win_price());
        stopOutPriceScope.setText(data.getAdvice_lose_price());
        masterSign.setText(data.getSignature());

        // A followed seller gets the hint color and no background. Otherwise the text and color
        // show the follow action.
        if (data.is_fav()) {
            followTv.setText("已关注");
            followTv.setTextColor(getResources().getColor(R.color.text_hint));
            followTv.setBackgroundResource(0);
        } else {
            followTv.setText("关注");
            followTv.setTextColor(getResources().getColor(R.color.light_blue));
        }
        fansNum.setText("粉丝:" +CalneToCommon.watchNum(data.getFav_num()));
        //获取购买须知
        AppBaseSetting.Data baseData = (AppBaseSetting.Data) ACache.get(this).getAsObject("base_setting");
        if (baseData != null) {
            buyInfoTv.setText(baseData.getJn_buy_notes().replace("|", "\n") + "");

        }


        stockName.setText(data.getStock_name() + "(" + data.getStock_scode() + ")");
        CalneToCommon.setStockValueColor(this, zhang, data.getGains());
        // Values containing "***" are masked and shown unchanged; other values go through
        // setStockValueSymbol for formatting. The same check repeats for each price and rate
        // below.
        if (data.getGains_fall().contains("***")) {
            zhang.setText(data.getGains_fall());
        } else {
            CalneToCommon.setStockValueSymbol(zhang, data.getGains_fall(), false, data.getGains_fall());
        }
        CalneToCommon.setStockValueColor(this, zhangRate, data.getGains_fall());
        if (data.getGains().contains("***")) {
            zhangRate.setText(data.getGains());
        } else {
            CalneToCommon.setStockValueSymbol(zhangRate, data.getGains(), true, data.getGains());
        }
        if (data.getNew_price().contains("***")) {
            price.setText(data.getNew_price());
        } else {
            CalneToCommon.setStockValueSymbol(price, data.getNew_price(), false, data.getNew_price());
        }
        CalneToCommon.setStockValueColor(this, planRate, data.getPlan_rate());
        if (data.getPlan_rate().contains("***")) {
            planRate.setText(data.getPlan_rate());
        } else {
            CalneToCommon.setStockValueSymbol(planRate, data.getPlan_rate(), true);
        }
        CalneToCommon.setStockValueColor(this, rate, data.getCur_rate());
        if (data.getCur_rate().contains("***")) {
            rate.setText(data.getCur_rate());
        } else {
            CalneToCommon.setStockValueSymbol(rate, data.getCur_rate(), true);

        }
        CalneToCommon.setStockValueColor(this, maxRate, data.getMax_rate());
        if (data.getMax_rate().contains("***")) {
            maxRate.setText(data.getMax_rate());
        } else {
            CalneToCommon.setStockValueSymbol(maxRate, data.getMax_rate(), true, data.getMax_rate());
        }
        CalneToCommon.setCommonNumber(this, tipSuccessRate, data.getJn_win_rate(), true);
        validity.setText(getString(R.string.tip_time, data.getPlan_time()));
        // The numeric price is converted to a string, formatted by number2StockDecimal2 and
        // prefixed with the yuan sign.
        buyPrice.setText("￥" + CalneToCommon.number2StockDecimal2(data.getPrice() + ""));
        String content = data.getShort_intro();

        // Status 2 always shows the full intro and hides the buy bar. Otherwise the full intro
        // appears when the tip is free, already bought or viewed by its own seller; any other
        // viewer gets the truncated intro and the buy bar.
        if (data.getStatus() == 2) {
            authority(content);
            buyLin.setVisibility(View.GONE);
        } else {
            if (data.getPrice() == 0 || data.is_buy() || data.getSeller_id() == BaseApplication.getMember_id()) {
                authority(content);
            } else {
                unAuthority(content);

            }
            // For the seller's own tip, authority has just hidden buyLin, and this shows it again.
            if (data.getSeller_id() == BaseApplication.getMember_id()) {
                buyLin.setVisibility(View.VISIBLE);
            }
        }
        //必须是 锦囊
        CommonType.CommonTypeBean item = CommonTypeUtils.getInstance().selectCommonTypeBean(data.getType(), CommonTypeUtils.Type.Tip);
        if (item != null) {
            topbar.setTitle(item.getType_name());
        }


    }


    /**
     * Locked view. An intro longer than 30 characters is cut to its first 30 with "******" added,
     * so a 45-character intro shows as 36 characters. A null intro makes length() throw, the catch
     * logs it, and isEmpty then picks the placeholder text.
     */
    private void unAuthority(String data) {
        buyLin.setVisibility(View.VISIBLE);
        try {
            if (data.length() > 30) {
                data = data.substring(0, 30) + "******";
            }
        } catch (Exception error) {
            error.printStackTrace();
        }
        String result;
        if (TextUtils.isEmpty(data)) {
            result = "暂无介绍";
        } else {
            result = data;
        }
        yanjiufenxi.setText(result);
        buyStatisticsLayout.setVisibility(View.VISIBLE);
        // Shows the sale count from tipDetailData next to the buy statistics.
        attentionNum.setText(tipDetailData.getSale_num());
    }

    /**
     * Unlocked view: hides the buy bar and statistics and shows the whole intro, or the
     * placeholder when the intro is null or empty.
     */
    private void authority(String data) {
        buyLin.setVisibility(View.GONE);
        buyStatisticsLayout.setVisibility(View.GONE);
        String result;
        if (TextUtils.isEmpty(data)) {
            result = "暂无介绍";
        } else {
            result = data;
        }
        yanjiufenxi.setText(result);
    }

    /**
     * Opens PayActivity with the tip type's name and icon, this tip's id and commodity type 3. If
     * the type lookup finds nothing, no screen opens and no message is shown.
     */
    private void doBuyAction(TipDetail.Data data) {
        if (data == null) return;
        CommonType.CommonTypeBean item = CommonTypeUtils.getInstance().selectCommonTypeBean(data.getType(), CommonTypeUtils.Type.Tip);
        if (item != null) {
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("PARAM_COMMODITY_TYPE_NAME", item.getType_name());
            intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", item.getType_parent_icon());
            intent.putExtra("PARAM_OBJECT_ID", id);
            intent.putExtra("PARAM_COMMODITY_TYPE", 3);
            startActivity(intent);
        }
    }

    /**
     * Builds a fresh adapter from the cached price_analysis text. A missing cache entry or null
     * text returns early, leaving the list's previous adapter in place.
     */
    private void contentData() {
        ContentAdapter contentAdapter = new ContentAdapter(this);
        AppBaseSetting.Data data = (AppBaseSetting.Data) ACache.get(this).getAsObject("base_setting");
        if (data == null) return;
        String content = data.getPrice_analysis();
        if (content == null) return;

        // Splits on "|", escaped because split takes a regex, so "x|y|z" gives three rows. Text
        // without "|" becomes a single row.
        if (content.contains("|")) {
            contentAdapter.setData(Arrays.asList(content.split("\\|")));
            noticeListView.setAdapter(contentAdapter);
            contentAdapter.notifyDataSetChanged();
        } else {
            List<String> arrayList = new ArrayList<String>();
            arrayList.add(content);
            contentAdapter.setData(arrayList);
            noticeListView.setAdapter(contentAdapter);
            contentAdapter.notifyDataSetChanged();
        }
    }


    /**
     * requestCode 10000 comes from the purchase branch of onClick, and LOGIN_CODE from the follow
     * branch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful login resumes the action it was started for.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10000://购买
                    // After login the member id may now match the seller's, so ownership is
                    // checked again before buying.
                    if (tipDetailData != null) {
                        if (BaseApplication.getMember_id() == tipDetailData.getSeller_id()) {
                            ShowToast("您不能订阅自己的锦囊", Toast.LENGTH_SHORT);
                        } else {
                            doBuyAction(tipDetailData);
                        }
                    }
                    break;
                case LOGIN_CODE://关注锦囊发帖人
                    // Follows only while the label still reads the unfollowed text, so a seller
                    // already followed is not posted twice.
                    if ("关注".equals(followTv.getText().toString())) {
                        addFollow();
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.avatar, R.id.stock_name, R.id.followTv,  R.id.SellerName, R.id.SellerType, R.id.masterInfoLin, R.id.buyPrice, R.id.buyTv})
    public void onClick(View view) {
        // Avatar, info row and seller name share one branch: seller type 0 opens
        // MasterInfoErrorActivity, and any other type opens MasterDetailActivity with the seller
        // id.
        switch (view.getId()) {
            case R.id.avatar:
            case R.id.masterInfoLin:
            case R.id.SellerName:
                if (tipDetailData != null) {

                    //卖家类型为 0 时没有老师详情页
                    if (tipDetailData.getSeller_type() == 0) {
                        Intent intent = new Intent(this, MasterInfoErrorActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, MasterDetailActivity.class).putExtra("id", tipDetailData.getSeller_id());
                        startActivity(intent);
                    }
                }
                break;

            case R.id.stock_name:
                // Masked stock names containing "**" do not navigate. Otherwise
                // StockDetailActivity receives stock_code, not the scode shown in the name.
                if (tipDetailData != null && !tipDetailData.getStock_name().contains("**")) {
                    Intent intent = new Intent(this, StockDetailActivity.class).putExtra("code", tipDetailData.getStock_code());
                    startActivity(intent);
                }
                break;
            case R.id.buyPrice://立即购买
            case R.id.buyTv:
                // An is_delist value of "1" blocks the purchase with a toast before any login
                // check.
                if ("1".equals(tipDetailData.getIs_delist())) {
                    ShowToast("股友大人，该锦囊已停牌，暂时无法购买", Toast.LENGTH_SHORT);
                    return;
                }
                // With no key, login starts for result 10000 and onActivityResult continues the
                // purchase. With a key, a seller buying their own tip gets a toast instead.
                if (BaseApplication.getKey() == null || "".equals(BaseApplication.getKey())) {
                    startActivityForResult(new Intent(this, LoginActivity.class), 10000);
                } else {
                    if (BaseApplication.getMember_id() == tipDetailData.getSeller_id()) {
                        ShowToast("您不能订阅自己的锦囊", Toast.LENGTH_SHORT);
                    } else {
                        doBuyAction(tipDetailData);

                    }
                }
                break;
            case R.id.followTv:
                // Without a key, login starts with LOGIN_CODE. With a key, the label check keeps
                // an already-followed seller from being followed again.
                if (StringUtil.isEmpty(BaseApplication.getKey())) {
                    startActivityForResult(new Intent(TipDetailActivity.this, LoginActivity.class), LOGIN_CODE);
                } else {
                    if ("关注".equals(followTv.getText().toString()))
                        addFollow();
                }
                break;
            case R.id.SellerType:
                // Same seller-page routing as the avatar branch.
                if (tipDetailData != null) {
                    //卖家类型为 0 时没有老师详情页
                    if (tipDetailData.getSeller_type() == 0) {
                        Intent intent = new Intent(this, MasterInfoErrorActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, MasterDetailActivity.class).putExtra("id", tipDetailData.getSeller_id());
                        startActivity(intent);
                    }
                }
                break;
        }
    }


    /**
     * Each row's layout root is cast to TextView, and its string is rendered through Html.fromHtml
     * so analysis segments may carry HTML markup. convertView is inflated only when null and
     * reused otherwise.
     */
    private class ContentAdapter extends CalneToBaseAdapter<String> {

        public ContentAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            super.getView(position, convertView, parent);
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.contentadapter_item, null);
            }
            String content = getItem(position) + "";
            ((TextView) convertView).setText(Html.fromHtml(content));
            return convertView;
        }
    }

    /**
     * Posts a Master favorite for the tip's seller. Success needs non-null response data, and the
     * fan count is then updated locally as fav_num plus one, for example 12 shows as 13, without
     * fetching the detail again. The button switches to the followed style used in bindData.
     */
    private void addFollow() {
        if (tipDetailData == null) return;
        BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.Master, tipDetailData.getSeller_id())
                .setHttpListener(new HttpListener<BaseData>() {
                    @Override
                    public void onSuccess(BaseData response, com.litesuits.http.response.Response<BaseData> httpResponse) {
                        super.onSuccess(response, httpResponse);
                        if (response != null && response.getData() != null) {
                            int listNum = tipDetailData.getFav_num() + 1;
                            fansNum.setText(" 粉丝数:" + listNum);
                            followTv.setText("已关注");
                            followTv.setTextColor(getResources().getColor(R.color.text_hint));
                            followTv.setBackgroundResource(0);
                            ShowToast("关注成功，请到股中心查看", Toast.LENGTH_SHORT);
                        } else {
                            ShowToast("操作失败", Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onFailure(com.litesuits.http.exception.HttpException e, com.litesuits.http.response.Response<BaseData> httpResponse) {
                        super.onFailure(e, httpResponse);
                        ShowToast("操作失败", Toast.LENGTH_SHORT);
                    }
                }));
    }

    private void initPop() {
        ACache aCache = ACache.get(TipDetailActivity.this);
        String isFirst = aCache.getAsString("is_first_tip_" + BaseApplication.getMember_id());
        int first = StringUtil.isEmpty(isFirst) ? 0 : Integer.parseInt(isFirst);
        if (first != 1) {
            startActivity(new Intent(this, AgreementDialogActivity.class)
                    .putExtra("url", "https://h5.api.stockapp.example/gjzn.html?code=jinnangjieshao").putExtra("isStockBackground", true));
            aCache.put("is_first_tip_" + BaseApplication.getMember_id(), "1");
        }
    }


}
