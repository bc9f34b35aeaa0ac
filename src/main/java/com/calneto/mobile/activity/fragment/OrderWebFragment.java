/*
 * Shows the user's order list in a WebView and turns the page's link clicks and script callbacks
 * into native screens. ISBUY picks the buyer or seller page and also picks how order links are
 * routed. shouldOverrideUrlLoading parses each clicked URL's query with
 * ActivityJumpUtils.transUrl2 and checks it for substrings. The first match wins: payment (toPay),
 * a notice toast, order details (orderType1 → handlerPlanAction, orderBuy or orderSell), a service
 * or activity page, a seller page, or a generic ActId jump. The page calls back through the "App"
 * script interface. Payment paths set static fields on PayActivity before starting
 * OrderPayActivity. A RESULT_OK for BUY_CODE reloads the list.
 */
package com.calneto.mobile.activity.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.ApproveMainActivity;
import com.calneto.mobile.activity.BullSeriesHomeActivity;
import com.calneto.mobile.activity.BullsDetailActivity;
import com.calneto.mobile.activity.DataSeriesHomeActivity;
import com.calneto.mobile.activity.ErrorActivity;
import com.calneto.mobile.activity.LoadingTypeActivityNew;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.MyAnswerQuestionActivity;
import com.calneto.mobile.activity.MyQuestionActivity;
import com.calneto.mobile.activity.OrderPayActivity;
import com.calneto.mobile.activity.OtherServicesActivity;
import com.calneto.mobile.activity.PayActivity;
import com.calneto.mobile.activity.PlanDetailActivity;
import com.calneto.mobile.activity.SecretActivity;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.StockPoolDetailActivity;
import com.calneto.mobile.activity.StockPoolDetailActivity1;
import com.calneto.mobile.activity.StockStratagemDetailActivity;
import com.calneto.mobile.activity.TipDetailActivity;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.PaymentResult;
import com.calneto.mobile.net.request.pay.PayRichParam;
import com.calneto.mobile.pay.WxPay;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.CustomURLSpan;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.BaseDialog;
import com.calneto.mobile.view.MyWebClient;
import com.calneto.mobile.view.ProgressWebView;

import java.net.URLDecoder;
import java.util.Map;

import org.afinal.simplecache.ACache;

public class OrderWebFragment extends BaseFragment2
{
	
	/**
	 * Request code checked in onActivityResult; only a RESULT_OK result with this code reloads the
	 * order page.
	 */
	public static final int BUY_CODE = 291;
	@Bind(R.id.webview)
	ProgressWebView webView;

	private WxPay wxPay;

	/**
	 * object_type values compared in orderBuy and orderSell; each branch there decides which
	 * detail screen a value opens.
	 */
	private final String TYPE1 = "1", TYPE2 = "2", TYPE3 = "3", TYPE4 = "4",
			TYPE8 = "8", TYPE9 = "9", TYPE11 = "11", TYPE17 = "17";
	/**
	 * Copy of the most recent clicked URL that contained "pay_sn"; toPay reads it to find the
	 * activity and goods flags.
	 */
	private String mUrl;
	/**
	 * Chooses the buyer page and buy-side routing when true, and the seller page and sell-side
	 * routing when false; defaults to true.
	 */
	private boolean ISBUY = true;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.orderwebactivity,
				container, false);
		ButterKnife.bind(this, view);
		initView();
		wxPay = new WxPay(getActivity());
		return view;
	}
	
	/**
	 * Only stores the flag; it takes effect at the next webLoadUrl, so calling this before
	 * onCreateView makes the first load use it.
	 */
	public void setValue(boolean isBuy)
	{
		ISBUY  = isBuy;
	}

	@SuppressLint("JavascriptInterface")
	private void initView()
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webView.getSettings().setMixedContentMode(
					WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		}
		webView.getSettings().setJavaScriptEnabled(true);
		webView.clearCache(true);
		// Exposes this fragment to page script as "App". Only the @JavascriptInterface methods
		// (pageError and the two question-pay callbacks) are reachable there on current platform
		// levels.
		webView.addJavascriptInterface(this, "App");
		// Caching is cleared and disabled, and webLoadUrl also adds a timestamp, so every load
		// fetches the order list again instead of showing a stale copy.
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		//  支持DomStorage
		webView.getSettings().setDomStorageEnabled(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			webView.setWebContentsDebuggingEnabled(false);
		}
		webView.setWebViewClient(new MyWebClient()
		{
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				// The loading dialog is shown on every page start and dismissed in onPageFinished,
				// so each reload shows it once.
				showLoadingDialog();
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				dismissLoadingDialog();
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// The authentication check runs on its own, before the dispatch chain below, so
				// such a URL can also match a later branch. An audit value of "1" shows the
				// under-review toast, naming the seller type when CommonTypeUtils finds it; any
				// other value opens ApproveMainActivity.
				if(url.contains("c=authentication")) {
					ACache cache = ACache.get(getActivity());
					String audit = cache.getAsString("user_audit");
					int seller = (Integer) cache.getAsObject("user_seller");
					if("1".equals(audit)) {
						CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(seller, CommonTypeUtils.Type.Seller);
						if(null == commonTypeBean) {
							ShowToast("你已提交过认证申请，正在审核中...", Toast.LENGTH_SHORT);
						} else {
							ShowToast("你已提交过【" + commonTypeBean.getType_name() + "】认证申请，正在审核中...", Toast.LENGTH_SHORT);
						}
					} else {
						startActivity(new Intent(getActivity(), ApproveMainActivity.class));
					}
				}
				// Parsed once and shared by every branch below.
				Map<String, String> map = ActivityJumpUtils
						.transUrl2(url);
				// Order matters: the first matching substring wins. A URL holding both pay_sn and
				// object_type goes to payment only. The is_invalid checks come before object_type,
				// so a flagged order shows a toast instead of opening its details.
				if (url.contains("pay_sn"))
				{
					String pay_sn = map.containsKey("pay_sn") ? map
							.get("pay_sn") : "";
					mUrl = new String(url);
					toPay(pay_sn);
				}
				else if (url.contains("is_invalid=1"))
				{

					ShowToast("订单已失效，您不能再操作了哟!",Toast.LENGTH_SHORT);
				}
				else if (url.contains("is_invalid=2"))
				{
					ShowToast("该内容已被冻结，请联系发布机构协助处理，为此给您带来的不便，我们深感抱歉",
							Toast.LENGTH_SHORT);

				}
				else if (url.contains("is_invalid=3"))
				{
					ShowToast("该内容已被冻结，请联系发布机构协助处理，为此给您带来的不便，我们深感抱歉",
							Toast.LENGTH_SHORT);
				}
				else if (url.contains("is_invalid=4"))
				{
					ShowToast("服务包已过期，请先续费", Toast.LENGTH_SHORT);

				} else if (url.contains("is_invalid=5")) {
					ShowToast("您的打赏是对我们最大的认可，感谢您的支持!", Toast.LENGTH_SHORT);

				}
				else if (url.contains("object_type"))
				{
					// Exceptions from orderType1 and the methods it calls (such as
					// Integer.parseInt on an empty id in handlerPlanAction) are caught and printed
					// here, so the click simply does nothing.
					try
					{
						orderType1(map);
					}
					catch (Exception e)
					{

						e.printStackTrace();
					}
				}
				else if (url.contains("asc_id")) {
					 thirdService(url, map);
				} else if (url.contains("ActId=40")) {
					toActionWeb(url, map);
				}else if (url.contains("seller_id"))
				{
					Intent intent = new Intent(getActivity(),
							MasterDetailActivity.class);
					// seller_id must be numeric; Integer.valueOf throws on anything else, and this
					// branch has no catch.
					intent.putExtra("id",
							Integer.valueOf(map.get("seller_id")));
					startActivity(intent);
				}
				else if (url.contains("ActId"))
				{
					ActivityJumpUtils.goToTargetActivity(url, null, null, mActivity, 0);
				}
				// Always returns true, so the WebView never follows a link itself; a URL that
				// matches no branch is simply dropped.
				return true;
			}
		});
		webLoadUrl(ISBUY);
		// The error view's retry reloads the same page, using the current ISBUY value.
		webView.setErrorHander(new ProgressWebView.ErrorWeb()
		{
			@Override
			public void refurbish()
			{
				webLoadUrl(ISBUY);
			}
		});
	}

	/**
	 * Opens an activity link in OtherServicesActivity; the title falls back to the default text,
	 * and the URL is passed through CalneToCommon.getKeyUrl.
	 */
	private void toActionWeb(String url, Map<String, String> map) {
		String title = map.containsKey("title") ? map.get("title")
				: "活动详情";
		String keyUrl = CalneToCommon.getKeyUrl(url);
		startActivity(new Intent(getActivity(),
				OtherServicesActivity.class).putExtra(
				"other_title", title).putExtra("other_url",
				keyUrl));
	}


	/**
	 * The title is URL-decoded as UTF-8 only when it is present and non-empty; if decoding throws,
	 * the raw title is kept. A type of "0" stops here without opening anything.
	 */
	private void thirdService(String url, Map<String, String> map) {
		String title = map.containsKey("title") ? map.get("title")
				: "";
		String type = map.containsKey("type") ? map.get("type") : "";
		if(!TextUtils.isEmpty(title)) {
			try {
				title = URLDecoder.decode(map
						.containsKey("title") ? map
						.get("title") : " ",
						"utf8");
			} catch (Exception e) {
				title = map.containsKey("title") ? map
						.get("title") : " ";
				e.printStackTrace();
			}
		}
		if ("0".equals(type)) {
			return;
		}
		String keyUrl = CalneToCommon.getKeyUrl(url);
		startActivity(new Intent(getActivity(),
				OtherServicesActivity.class)
				.putExtra("other_url",
						keyUrl)
				.putExtra("other_title",
						title));
	}



	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK&&requestCode == BUY_CODE)
		{
			webLoadUrl(ISBUY);
		}
	}

	/**
	 * The PayActivity static flags are reset on every call, so values left over from an earlier
	 * payment do not carry over. OrderPayActivity is started through the host activity with
	 * request code 1, not through this fragment.
	 */
	private void toPay(String pay_sn)
	{
		PayActivity.pay_sn = pay_sn;
		PayActivity.fromPayActity = false;
		PayActivity.isThird = false;
		// 第三方活动标志
		if (mUrl.contains("huodong=1"))
		{
			PayActivity.isThird = true;
			try
			{
				PayActivity.URL = URLDecoder.decode(mUrl,
						"utf8");
			}
			catch (Exception e)
			{
				PayActivity.URL = mUrl;
				e.printStackTrace();
			}
		}
		// Independent of the huodong check. Here the decoded URL is also parsed for service_name
		// and end_date. A missing or non-numeric end_date leaves thridServiceDays at its previous
		// value, because the exception is only printed.
		if (mUrl.contains("goods_type"))
		{

			PayActivity.isThird = true;
			try
			{
				PayActivity.URL = URLDecoder.decode(mUrl,
						"utf8");
			}
			catch (Exception e)
			{
				PayActivity.URL = mUrl;
				e.printStackTrace();
			}
			Map<String, String> params = ActivityJumpUtils
					.transUrl2(PayActivity.URL);
			PayActivity.mCommodityName = params.get("service_name");
			try
			{
				PayActivity.thridServiceDays = Long
						.valueOf(params.get("end_date"));
			}
			catch (Exception e)
			{
				e.printStackTrace();

			}
		}
		mActivity.startActivityForResult(new Intent(mActivity, OrderPayActivity.class).putExtra("pay_sn", pay_sn), 1);
	}

	/**
	 * Buy-side routing by object_type. The userId argument receives the link's "type" value from
	 * orderType1, and "0" makes types 2, 3, 8, 9 and 11 return without opening anything. A
	 * non-numeric id for type 1 is swallowed silently.
	 */
	private void orderBuy(String aType, String objId, String goodsName,
			String status, String userId, Map<String, String> maps)
	{
		if (TYPE1.equals(aType))
		{
			try
			{
				startActivity(new Intent(mActivity,
						PlanDetailActivity.class).putExtra(
						"id",
						Integer.valueOf(objId)));
			}
			catch (Exception e)
			{
			}
		}
		else if (TYPE2.equals(aType))
		{
			if ("0".equals(userId))
			{
				return;
			}
			Intent intent = new Intent();
			// An empty status counts as 0. Status 3 shows the expired toast, 0 opens
			// StockPoolDetailActivity, and any other value opens StockPoolDetailActivity1. For
			// example, status "2" goes to StockPoolDetailActivity1.
			int state = StringUtil.isEmpty(status) ? 0 : Integer.parseInt(status);
			if (state == 3){
				ShowToast("订单已失效，您不能再操作了哟", Toast.LENGTH_SHORT);
				return;
			}
			if (state == 0){
				intent.setClass(getActivity(), StockPoolDetailActivity.class);
			} else {
				intent.setClass(getActivity(), StockPoolDetailActivity1.class);
			}
			intent.putExtra("combine_id", objId);
			startActivity(intent);
		}
		else if (TYPE3.equals(aType))
		{
			if ("0".equals(userId))
			{
				return;
			}
			Intent intent = new Intent(getActivity(),
					TipDetailActivity.class);
			intent.putExtra("id",
					StringUtil.isEmpty(objId) ? 0 : Integer
							.parseInt(objId));
			startActivity(intent);
		}
		else if (TYPE8.equals(aType))
		{
			if ("0".equals(userId))
			{
				return;
			}
			Intent intent = new Intent(getActivity(),
					BullsDetailActivity.class);
			intent.putExtra("PARAM_BULLS_ID", StringUtil.isEmpty(objId) ? 0L : Long.parseLong(objId));
			startActivity(intent);
		}
		else if (TYPE9.equals(aType))
		{
			if ("0".equals(userId))
			{
				return;
			}
			startActivity(new Intent(getActivity(),
					LoadingTypeActivityNew.class).putExtra("object_id",
					objId).putExtra("loadtype", LoadingTypeActivityNew.LoadType.STOCKPOOL));
		}
		else if (TYPE11.equals(aType))
		{
			if ("0".equals(userId))
			{
				return;
			}
			try
			{
				String ActId = maps.get("ActId");
				// Only ActId 74 or 75 (DataSeriesHomeActivity) and 78 (BullSeriesHomeActivity)
				// open a screen; any other ActId does nothing.
				if ("74".equals(ActId) || "75".equals(ActId)) {
					startActivity(new Intent(getActivity(), DataSeriesHomeActivity.class).putExtra("id", objId));
				} else if ("78".equals(ActId)) {
					startActivity(new Intent(getActivity(), BullSeriesHomeActivity.class).putExtra("id", objId));
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Sell-side routing, with no userId gate. Status is compared as strings, so an empty
	 * status_type opens StockPoolDetailActivity1, while the buy side treats empty as 0. A missing
	 * combine_id is sent as "0".
	 */
	private void orderSell(String aType, String objId, String goodsName,
			String statusType, String orderState)
	{
		if (TYPE2.equals(aType))
		{
			if ("3".equals(statusType))
			{
				ShowToast("该股池已失效，无法查看详情", Toast.LENGTH_SHORT);
				return;
			}
			Intent intent = new Intent();
			if ("0".equals(statusType))
			{
				intent.setClass(getActivity(),
						StockPoolDetailActivity.class);
			}
			else
			{
				intent.setClass(getActivity(),
						StockPoolDetailActivity1.class);
			}
			intent.putExtra("combine_id",
					StringUtil.isEmpty(objId) ? "0" : objId);
			startActivity(intent);
		}
		else if(TYPE3.equals(aType))
		{
			Intent intent = new Intent(getActivity(),
					TipDetailActivity.class);
			intent.putExtra("id",
					StringUtil.isEmpty(objId) ? 0 : Integer
							.parseInt(objId));
			startActivity(intent);
		}
		else if (TYPE17.equals(aType))
		{
			Intent intent = new Intent(getActivity(),
					StockStratagemDetailActivity.class);
			intent.putExtra("PARAM_MJ_ID",
					StringUtil.isEmpty(objId) ? 0 : Integer
							.parseInt(objId));
			startActivity(intent);
		}
		else if (TYPE8.equals(aType))
		{
			Intent intent = new Intent(getActivity(),
					BullsDetailActivity.class);
			intent.putExtra("PARAM_BULLS_ID", TextUtils.isEmpty(objId) ? 0L : Long.parseLong(objId));
			startActivity(intent);
		}
		else if (TYPE9.equals(aType))
		{
			startActivity(new Intent(getActivity(),
					LoadingTypeActivityNew.class).putExtra("object_id",
					objId).putExtra("loadtype", LoadingTypeActivityNew.LoadType.STOCKPOOL));
		}
	}

	/**
	 * Adds "&" plus the current time in seconds to the query, so each load has a distinct URL; a
	 * time of 1000 gives "?&1000". On the seller side, a seller type of 0 loads the member sale
	 * page and any other value loads the seller sale page. Every URL goes through
	 * CalneToCommon.getKeyUrl.
	 */
	private void webLoadUrl(boolean isBuy)
	{
		long ts = genTimeStamp();
		String needEncodeUrl = "&"+ts;
		if (isBuy) {
			webView.loadUrl(CalneToCommon.getKeyUrl("https://h5.orders.example/u/order_buy2.1.0.html?"+needEncodeUrl));
		} else {
			if (BaseApplication.getSellerType() == 0) {
				webView.loadUrl(CalneToCommon.getKeyUrl("https://h5.orders.example/u/member_order_sale.html?"+needEncodeUrl));
			} else {
				webView.loadUrl(CalneToCommon.getKeyUrl("https://h5.orders.example/u/seller_order_sale2.0.8.html?"+needEncodeUrl));
			}
		}
	}

	/**
	 * Whole seconds since the epoch; two loads within the same second get the same suffix.
	 */
	private long genTimeStamp(){
		return  System.currentTimeMillis()/1000;
	}

	/**
	 * Missing keys become empty strings. goods_name is decoded with URLDecoder's single-argument
	 * form, falling back to the raw value. order_state "-10" (refunded) and "-20" (refund in
	 * progress) only show a toast on either side. On the buy side, object_type "1" goes to
	 * handlerPlanAction and the rest go to orderBuy.
	 */
	private void orderType1(Map<String, String> map)
	{
		String type = !map.containsKey("type") ? "" : map
				.get("type");
		String object_type = !map.containsKey("object_type") ? ""
				: map.get("object_type");
		String object_id = !map.containsKey("object_id") ? "" : map
				.get("object_id");
		String goods_name = "";
		try
		{
			goods_name = !map.containsKey("goods_name") ? ""
					: URLDecoder.decode(map
							.get("goods_name"));
		}
		catch (Exception e)
		{
			goods_name = !map.containsKey("goods_name") ? ""
					: map.get("goods_name");
			e.printStackTrace();
		}
		String goods_id = !map.containsKey("goods_id") ? "" : map
				.get("goods_id");
		String status = !map.containsKey("status") ? "" : map
				.get("status");
		String status_type = !map.containsKey("status_type") ? ""
				: map.get("status_type");
		String order_state = !map.containsKey("order_state") ? ""
				: map.get("order_state");
		if (ISBUY)
		{
			if ("-10".equals(order_state))
			{
				ShowToast("订单已退款，您不能再操作了哟", Toast.LENGTH_SHORT);
			}
			else if ("-20".equals(order_state))
			{
				ShowToast("订单退款中，您不能再操作了哟", Toast.LENGTH_SHORT);
			}
			else
			{
				if ("1".equals(object_type))
				{
					handlerPlanAction(map);
				}
				else
				{
					orderBuy(object_type, object_id, goods_name, status,
							type, map);
				}
			}
		}
		else
		{
			if ("-10".equals(order_state))
			{
				ShowToast("订单已退款，您不能再操作了哟", Toast.LENGTH_SHORT);
			}
			else if ("-20".equals(order_state))
			{
				ShowToast("订单退款中，您不能再操作了哟", Toast.LENGTH_SHORT);
			}
			else
			{
				orderSell(object_type, object_id, goods_name, status_type,
						order_state);
			}
		}

	}
	

	/**
	 * Depends on wxPay, which onCreateView creates; calling this earlier throws a
	 * NullPointerException.
	 */
	private boolean isWXAppInstalledAndSupported(){
    	return wxPay.api.isWXAppInstalled();
    }

	/**
	 * type "0" does nothing, "2" opens SecretActivity, and "1" opens PlanDetailActivity. For "1",
	 * both plan_id and object_id must parse as integers; otherwise parseInt throws, and the
	 * caller's catch in shouldOverrideUrlLoading prints it.
	 */
	private void handlerPlanAction(Map<String, String> map)
	{
		String type = !map.containsKey("type") ? "" : map
				.get("type");
		String plan_id = !map.containsKey("plan_id") ? "" : map
				.get("plan_id");
		String object_id = !map.containsKey("object_id") ? "" : map
				.get("object_id");
		if ("0".equals(type))
		{
			return;
		}
		if ("2".equals(type))
		{
			startActivity(new Intent(mActivity, SecretActivity.class));
		}
		else if ("1".equals(type))
		{
			startActivity(new Intent(mActivity,
					PlanDetailActivity.class).putExtra(
					"id",
					Integer.parseInt(plan_id))
					.putExtra("class_id",
							Integer.parseInt(object_id)));
		}
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Releases the view bindings made in onCreateView, so webView must not be used after this.
		ButterKnife.unbind(this);
	}

	@SuppressWarnings("unused")
	@JavascriptInterface
	public void pageError()
	{
		// Script-triggered: opens ErrorActivity and closes the host activity.
		startActivity(new Intent(mActivity, ErrorActivity.class));
		mActivity.finish();
	}
	@SuppressWarnings("unused")
	@JavascriptInterface
	public void questionPay(String type, String
			status,String pay_sn,String seller_id)
	{
		// seller_id is stored globally before any branch, so it is updated even when no screen
		// opens. Pays only when type is "10" and status is "0". Otherwise the list opened depends
		// on ISBUY, with PARAM_TYPE set as follows: "1" or "-1" gives 0, "0" gives 1, "-2" gives
		// 2, and any other status sets no extra.
		BaseApplication.setSellerId(seller_id);
		if ("10".equals(type)&&"0".equals(status))
		{
			PayActivity.fromPayActity = false;
			PayActivity.isThird = false;
			mActivity.startActivityForResult(new Intent(mActivity, OrderPayActivity.class)
					.putExtra("pay_sn", pay_sn), 1);
		}
		else if (ISBUY)
		{
			Intent intent = new Intent(getActivity(),
					MyQuestionActivity.class);
			if ("1".equals(status) || "-1".equals(status))
			{
				intent.putExtra("PARAM_TYPE", 0);
			}
			else if ("0".equals(status))
			{
				intent.putExtra("PARAM_TYPE", 1);
			}
			else if ("-2".equals(status))
			{
				intent.putExtra("PARAM_TYPE", 2);
			}
			startActivity(intent);
		}
		else
		{
			Intent intent = new Intent(getActivity(),
					MyAnswerQuestionActivity.class);
			if ("1".equals(status) || "-1".equals(status))
			{
				intent.putExtra("PARAM_TYPE", 0);
			}
			else if ("0".equals(status))
			{
				intent.putExtra("PARAM_TYPE", 1);
			}
			else if ("-2".equals(status))
			{
				intent.putExtra("PARAM_TYPE", 2);
			}
			startActivity(intent);

		}
	}


	@SuppressWarnings("unused")
	@JavascriptInterface
	public void newQuestionPay(String type,
					 String status,String pay_sn,String seller_id,String stock_code)
	{
		// Differs from questionPay in two ways: type "10" pays whatever the status is, and
		// stock_code is handed to PayActivity.
		BaseApplication.setSellerId(seller_id);
		if ("10".equals(type))
		{
			PayActivity.fromPayActity = false;
			PayActivity.isThird = false;
			PayActivity.stockCode =stock_code;
			mActivity.startActivityForResult(new Intent(mActivity, OrderPayActivity.class)
					.putExtra("pay_sn", pay_sn),1);
		}
		else if (ISBUY)
		{
			Intent intent = new Intent(getActivity(),
					MyQuestionActivity.class);
			if ("1".equals(status) || "-1".equals(status))
			{
				intent.putExtra("PARAM_TYPE", 0);
			}
			else if ("0".equals(status))
			{
				intent.putExtra("PARAM_TYPE", 1);
			}
			else if ("-2".equals(status))
			{
				intent.putExtra("PARAM_TYPE", 2);
			}
			startActivity(intent);
		}
		else
		{
			Intent intent = new Intent(getActivity(),
					MyAnswerQuestionActivity.class);
			if ("1".equals(status) || "-1".equals(status))
			{
				intent.putExtra("PARAM_TYPE", 0);
			}
			else if ("0".equals(status))
			{
				intent.putExtra("PARAM_TYPE", 1);
			}
			else if ("-2".equals(status))
			{
				intent.putExtra("PARAM_TYPE", 2);
			}
			startActivity(intent);

		}
	}


	/**
	 * Shared with MyURLSpan, which dismisses it when a link in it is clicked.
	 */
	private BaseDialog baseDialog = null;

	@SuppressLint("ClickableViewAccessibility")
	public void questionPay(final String stockname, final String notice_content,String uid,final String pay_sn,int order_type)
	{
		// Parses the HTML notice and rebuilds its links as CustomURLSpan at the same start and end
		// positions.
		Spannable sp = (Spannable) Html.fromHtml(notice_content);
		URLSpan[] urls = sp.getSpans(0, sp.length(), URLSpan.class);
		SpannableStringBuilder style = new SpannableStringBuilder(sp);
		// clearSpans drops every span from the parsed HTML, not just the links, so other
		// formatting is lost and only the re-added links remain.
		style.clearSpans();// should clear old spans
		for (URLSpan url : urls)
		{
			style.setSpan(new CustomURLSpan(url.getURL(),mActivity), sp.getSpanStart(url),
					sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		baseDialog = new BaseDialog(getActivity());
		TextView aa = new TextView(getActivity());
		aa.setText(style);
		baseDialog.settitle(stockname).setMessageLink().setmessage(style)
				.setleftbtntext("取消")
				.setrightbtntext("去支付")
				.setleftbtntextColor(getActivity().getResources()
						.getColor(R.color.text_third_title))
				.setrightbtntextColor(getActivity().getResources().getColor(R.color.red))
		.setRightonclick(new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Set as soon as the button is pressed, before the request is sent, so it
						// stays set even if the request fails.
						PayActivity.isQuestion = true;
						BaseApplication.liteHttp.executeAsync(new PayRichParam(pay_sn,"wxpay").setHttpListener(new HttpListener<PaymentResult>() {
							@Override
							public void onSuccess(PaymentResult result, Response<PaymentResult> response) {
								super.onSuccess(result, response);
								// A code of 1 starts the payment with the returned fields. Any
								// other code only shows the server's message, and a network
								// failure shows the fixed failure alert.
								if(result.getCode() == 1){
									wxPay.wxPay(getActivity(), result.getData().getAppid(),result.getData().getMch_id(),
											result.getData().getPrepay_id(),result.getData().getPackageValue(), result.getData().getNonce_str(),result.getData().getTimestamp(),result.getData().getSign());
								}
								else
									ShowToast(result.getMessage(), Toast.LENGTH_SHORT);
							}

							@Override
							public void onFailure(HttpException e, Response<PaymentResult> response) {
								super.onFailure(e, response);
								new AlertDialog(getActivity()).builder().setMsg("支付失败").setMsg2("请稍后再试")
										.setCancelable(false)
										.setPositiveButton("知道了", new View.OnClickListener() {
											@Override
											public void onClick(View v) {
											}
										}).show();
							}
						}));
					}
				});
		// uid must be non-null. A value of "2" hides the pay button, leaving only cancel.
		if(uid.equals("2"))
		{
			baseDialog.setRightGone();
		}
		if (baseDialog != null&& !baseDialog.isShowing())
		{
			baseDialog.show();
		}
	}

	@SuppressLint("ViewConstructor")
	private class MyURLSpan extends URLSpan
	{

		public MyURLSpan(String url)
		{
			super(url);
		}

		
		@Override
		public void onClick(View widget)
		{
			if (baseDialog != null&& baseDialog.isShowing())
			{
				baseDialog.dismiss();
			}
			Uri uri = Uri.parse(getURL());

			if (uri.toString().contains("shares_id"))
			{
				Map<String, String> map = ActivityJumpUtils.transUrl2(uri
						.toString());
				String code = map.containsKey("shares_id") ? map
						.get("shares_id") : "0";
				startActivity(new Intent(getActivity(), StockDetailActivity.class)
						.putExtra("code", code));

			}

		}
	}

	/**
	 * Public reload using the current ISBUY. Exceptions are printed, so calling it before the view
	 * is bound (when webView is still null) does nothing visible.
	 */
	public void refreshWeb()
	{
		try
    	{
			webLoadUrl(ISBUY);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

}
