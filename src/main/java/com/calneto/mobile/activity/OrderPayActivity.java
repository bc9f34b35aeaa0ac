/*
 * Shows one order for payment and drives it through the server. On creation it reads the order's
 * pay serial number from the launching intent and fetches the order detail to fill in name,
 * amount, icon and the agreement checkbox. It then fetches the payment methods and builds a row
 * for each one. Picking a row asks the server to switch the order's payment method, and the
 * reply's new serial number replaces pay_sn. The confirm button, once the agreement is ticked,
 * does the same, then requests payment parameters and hands them to the WeChat or Alipay client; a
 * broadcast closes the screen on success. pay_sn, mPayType and formHere are static, so they
 * outlive this instance.
 */
package com.calneto.mobile.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.model.BuyStep2Result;
import com.calneto.mobile.model.OrderDetail;
import com.calneto.mobile.model.Payment;
import com.calneto.mobile.model.PaymentResult;
import com.calneto.mobile.net.request.pay.ChangePaymentRichParam;
import com.calneto.mobile.net.request.pay.GetOrderDetailRichParam;
import com.calneto.mobile.net.request.pay.GetPaymentRichParam;
import com.calneto.mobile.net.request.pay.PayRichParam;
import com.calneto.mobile.pay.WxPay;
import com.calneto.mobile.utils.AlipayUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

public class OrderPayActivity extends BaseFragmentActivity
{

	/**
	 * Intent extra key for the order's pay serial number; an empty or missing value means init
	 * sends no request at all.
	 */
	public static final String PARAM_PAY_SN = "pay_sn";

	public final static String PAY_TYPE_ZFB = "alipay";
	public final static String PAY_TYPE_WEIXIN = "wxpay";

	/**
	 * Payment code sent with the change-payment and pay requests. It starts as WeChat, is
	 * overwritten by the first listed method and by row taps, and is reset to WeChat in onDestroy
	 * and on a success broadcast.
	 */
	public static String mPayType = PAY_TYPE_WEIXIN;
	/**
	 * Set to true just before control passes to a payment client; nothing in this class clears it.
	 */
	public static boolean formHere = false;

	/**
	 * Shared by all instances. It holds the intent value at first and is replaced by each serial
	 * number the change-payment request returns.
	 */
	public static String pay_sn = "";
	@Bind(R.id.activity_pay_topbar)
	CalneToTopBar activityPayTopbar;
	@Bind(R.id.type_img)
	ImageView typeImg;
	@Bind(R.id.type_name)
	TextView typeName;
	@Bind(R.id.money)
	TextView money;
	@Bind(R.id.sale)
	TextView sale;
	@Bind(R.id.paymens_container)
	LinearLayout paymensContainer;
	@Bind(R.id.text_second_title)
	CheckBox textSecondTitle;
	@Bind(R.id.pay_verify)
	Button payVerify;
	@Bind(R.id.bannner)
	View bannner;
	private WxPay wxPay;
	/**
	 * Registered in onCreate and unregistered in onDestroy, because the payment outcome arrives as
	 * a broadcast while the external client runs.
	 */
	ResultBroadcastReceiver receiver;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_order);
		// Binding must follow setContentView so the required views exist, and init must follow
		// binding because it uses the bound fields.
		ButterKnife.bind(this);
		init();
		IntentFilter filter = new IntentFilter();
		receiver = new ResultBroadcastReceiver();
		filter.addAction("com.calneto.mobile.pay_success");
		filter.addAction("com.calneto.mobile.pay_failure");
		registerReceiver(receiver, filter);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		unregisterReceiver(receiver);
		// Restores the static default so a later screen does not inherit this one's choice.
		mPayType = PAY_TYPE_WEIXIN;
	}

	private void init()
	{
		pay_sn = getIntent().getStringExtra(PARAM_PAY_SN);
		// The confirm button's colour follows the agreement box: red_text when ticked,
		// text_third_title otherwise. onClick ignores taps while the box is unticked.
		textSecondTitle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b)
			{
				if(b)
				{
					payVerify.setBackgroundColor(getResources().getColor(R.color.red_text));
				}
				else
				{
					payVerify.setBackgroundColor(getResources().getColor(R.color.text_third_title));
				}
			}
		});

		activityPayTopbar.setTopBarClickListener(new TopBarClickListener()
		{
			@Override
			public void leftClick()
			{
				// Leaving through the top bar reports RESULT_OK, as the back key does, whether or
				// not payment finished.
				setResult(Activity.RESULT_OK);
				finish();
			}
		});
		if(! TextUtils.isEmpty(pay_sn))
		{
			BaseApplication.liteHttp.executeAsync(new GetOrderDetailRichParam(pay_sn).setHttpListener(new HttpListener<OrderDetail>()
			{
				@Override
				public void onSuccess(OrderDetail data, Response<OrderDetail> response)
				{
					super.onSuccess(data, response);
					// Only this early return and onFailure close the dialog from onStart; on the
					// normal path it stays up until the payment-list request's callbacks close it.
					if(data == null || data.getData() == null)
					{
						dismissLoadingDialog();
						return;
					}
					try
					{
						// The goods type is parsed into a static on PayActivity. A non-numeric
						// value throws, is caught below, and skips the banner and agreement setup
						// but not the rest of this method.
						PayActivity.mCommodityType = Integer.parseInt(data.getData().getGoods_type());
						if(PayActivity.mCommodityType == 11 || PayActivity.mCommodityType == 16)
						{
							bannner.setVisibility(View.VISIBLE);
						}
						else
						{
							bannner.setVisibility(View.GONE);
						}
						if(PayActivity.mCommodityType == 100000001)
						{
							String content = getString(R.string.pay_clause_text) + getString(R.string.pay_clause_text3);
							SpannableString spannableString = new SpannableString(content);
							// The clickable span runs from offset 7 to the end, so the first seven
							// characters stay plain; combined text shorter than 7 would make
							// setSpan throw, which is caught below.
							spannableString.setSpan(new ClickSpan(), 7, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							textSecondTitle.setText(spannableString);
						}
						else
						{
							String content = getString(R.string.pay_clause_text) + getString(R.string.pay_clause_text1);
							SpannableString spannableString = new SpannableString(content);
							spannableString.setSpan(new ClickSpan(), 7, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							textSecondTitle.setText(spannableString);
						}
						// LinkMovementMethod is what lets the span receive taps inside the
						// checkbox label.
						textSecondTitle.setMovementMethod(LinkMovementMethod.getInstance());
						textSecondTitle.setHighlightColor(getResources().getColor(android.R.color.transparent)); //设置点击后的高亮颜色为透明
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}

					bindPayment();
					typeName.setText(data.getData().getGoods_name());
					// For these goods types the server's goods name is replaced with a fixed
					// label.
					if(PayActivity.mCommodityType == 4 || PayActivity.mCommodityType == 6 || PayActivity.mCommodityType == 10 || PayActivity.mCommodityType == 13)
					{
						typeName.setText("巨景投顾");
					}
					// An empty amount is shown as 0.0 through the pay_money format string.
					money.setText(getString(R.string.pay_money, TextUtils.isEmpty(data.getData().getOrder_amount()) ? "0.0" : data.getData().getOrder_amount()));
					ImageLoaderUtil.load(OrderPayActivity.this, data.getData().getIcon_img(), typeImg);
				}

				@Override
				public void onFailure(HttpException e, Response<OrderDetail> response)
				{
					super.onFailure(e, response);
					dismissLoadingDialog();
				}

				@Override
				public void onStart(AbstractRequest<OrderDetail> request)
				{
					super.onStart(request);
					showLoadingDialog();
				}
			}));
		}
	}

	/**
	 * Tapping the agreement link both ticks the box and opens the agreement page in
	 * AgreementDialogActivity.
	 */
	class ClickSpan extends ClickableSpan
	{
		@Override
		public void onClick(View view)
		{
			textSecondTitle.setChecked(true);
			Intent intent = new Intent(OrderPayActivity.this, AgreementDialogActivity.class);
			intent.putExtra("url", CalneToCommon.getKeyUrl("https://h5.api.shop.example/service_agreement.html?code=goumai"));
			startActivity(intent);
		}

		@Override
		public void updateDrawState(TextPaint ds)
		{
			super.updateDrawState(ds);
			// Paints the link text in red_dark_text instead of the default link colour.
			ds.setColor(getResources().getColor(R.color.red_dark_text));
		}
	}

	@OnClick(R.id.pay_verify)
	public void onClick()
	{
		if(! textSecondTitle.isChecked())
		{
			return;
		}

		if(wxPay == null)
		{
			// The WeChat helper is created on the first confirmed tap and reused. requestPay and
			// the install check both use it and are reached only through this path.
			wxPay = new WxPay(this);
		}
		// Before paying, the order is re-registered with the current method to get a fresh serial
		// number; forPay true chains requestPay onto that reply.
		requestNewPaysn(true);
	}

	@Override
	public void onBackPressed()
	{
		setResult(Activity.RESULT_OK);
		super.onBackPressed();
	}

	/**
	 * Rebuilds the payment rows from the server list. Each row is tagged with its payment code,
	 * and the selected row is the one whose pay_selected mark is visible.
	 */
	private void bindPayment()
	{

		BaseApplication.liteHttp.executeAsync(new GetPaymentRichParam().setHttpListener(new HttpListener<Payment>()
		{
			@Override
			public void onStart(AbstractRequest<Payment> request)
			{
				super.onStart(request);
				showLoadingDialog();
			}

			@Override
			public void onFailure(HttpException e, Response<Payment> response)
			{
				super.onFailure(e, response);
				dismissLoadingDialog();
			}

			@Override
			public void onSuccess(Payment data, Response<Payment> response)
			{
				super.onSuccess(data, response);
				dismissLoadingDialog();
				LayoutInflater inflater;
				int i;
				// Clearing first stops rows from doubling if the list loads more than once; an
				// empty or missing list leaves the container empty.
				paymensContainer.removeAllViews();
				if(data == null || data.getData() == null || data.getData().getList() == null || data.getData().getList().size() == 0)
				{
					return;
				}
				for(i = 0; i < data.getData().getList().size(); i++)
				{
					inflater = LayoutInflater.from(OrderPayActivity.this);
					final View itemView = inflater.inflate(R.layout.view_payment, paymensContainer, false);
					ImageView icon = (ImageView) itemView.findViewById(R.id.icon);
					final ImageView paySelected = (ImageView) itemView.findViewById(R.id.pay_selected);
					TextView title = (TextView) itemView.findViewById(R.id.title);

					if("wxpay".equals(data.getData().getList().get(i).getPayment_code()))
					{
						icon.setImageResource(R.mipmap.icon_weixin_pay);
						title.setText(data.getData().getList().get(i).getPayment_name() + "支付");
						// The first entry becomes the default and shows the mark. For example, a
						// list of [alipay, wxpay] sets mPayType to alipay, and the wxpay row
						// starts unmarked.
						if(i == 0)
						{
							mPayType = data.getData().getList().get(i).getPayment_code();
							paySelected.setVisibility(View.VISIBLE);
						}
						itemView.setTag(data.getData().getList().get(i).getPayment_code());
						itemView.setOnClickListener(new View.OnClickListener()
						{

							@Override
							public void onClick(View v)
							{
								// A tap marks this row, unmarks every other row by comparing tags,
								// then tells the server about the change without paying.
								mPayType = (String) itemView.getTag();
								for(int j = 0; j < paymensContainer.getChildCount(); j++)
								{
									View childAt = paymensContainer.getChildAt(j);
									ImageView paySelected = (ImageView) childAt.findViewById(R.id.pay_selected);
									if(((String) itemView.getTag()).equals((String) childAt.getTag()))
									{
										paySelected.setVisibility(View.VISIBLE);
									}
									else
									{
										paySelected.setVisibility(View.GONE);

									}
								}
								requestNewPaysn(false);
							}
						});
					}
					else if("alipay".equals(data.getData().getList().get(i).getPayment_code()))
					{
						icon.setImageResource(R.mipmap.icon_zfb_pay);
						title.setText(data.getData().getList().get(i).getPayment_name() + "支付");
						if(i == 0)
						{
							mPayType = data.getData().getList().get(i).getPayment_code();
							paySelected.setVisibility(View.VISIBLE);
						}
						itemView.setTag(data.getData().getList().get(i).getPayment_code());
						itemView.setOnClickListener(new View.OnClickListener()
						{

							@Override
							public void onClick(View v)
							{
								mPayType = (String) itemView.getTag();
								for(int j = 0; j < paymensContainer.getChildCount(); j++)
								{
									View childAt = paymensContainer.getChildAt(j);
									ImageView paySelected = (ImageView) childAt.findViewById(R.id.pay_selected);
									if(((String) itemView.getTag()).equals((String) childAt.getTag()))
									{
										paySelected.setVisibility(View.VISIBLE);
									}
									else
									{
										paySelected.setVisibility(View.GONE);
									}
								}
								requestNewPaysn(false);
							}
						});
					}
					paymensContainer.addView(itemView);
				}
			}
		}));

	}

	/**
	 * Asks the server to make mPayType the order's payment method; the reply's new serial number
	 * becomes pay_sn for the pay request. Does nothing while pay_sn is empty.
	 */
	private void requestNewPaysn(final boolean forPay)
	{
		if(TextUtils.isEmpty(pay_sn))
		{
			return;
		}
		BaseApplication.liteHttp.executeAsync(new ChangePaymentRichParam(pay_sn, mPayType).setHttpListener(new HttpListener<BuyStep2Result>()
		{
			@Override
			public void onStart(AbstractRequest<BuyStep2Result> request)
			{
				super.onStart(request);
				showLoadingDialog();
			}

			@Override
			public void onFailure(HttpException e, Response<BuyStep2Result> response)
			{
				super.onFailure(e, response);
				dismissLoadingDialog();
			}

			@Override
			public void onSuccess(BuyStep2Result data, Response<BuyStep2Result> response)
			{
				super.onSuccess(data, response);
				dismissLoadingDialog();
				// A reply without a serial number keeps the old one and, when forPay is set, never
				// reaches requestPay.
				if(data == null || data.getData() == null || TextUtils.isEmpty(data.getData().getPay_sn()))
				{
					return;
				}
				try
				{
					// The object id is stored for PayActivity. A non-numeric id is logged and
					// ignored, and the new serial number is still taken.
					PayActivity.good_id = Integer.parseInt(data.getData().getObject_id());
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
				pay_sn = null;
				pay_sn = new String(data.getData().getPay_sn());
				if(forPay)
				{
					requestPay();
				}
			}
		}));

	}

	/**
	 * Fetches signed payment parameters for pay_sn and mPayType and launches the matching client.
	 * Only a reply with code 1 goes on to launch a client.
	 */
	private void requestPay()
	{
		BaseApplication.liteHttp.executeAsync(new PayRichParam(pay_sn, mPayType).setHttpListener(new HttpListener<PaymentResult>()
		{
			@Override
			public void onStart(AbstractRequest<PaymentResult> request)
			{
				super.onStart(request);
				showLoadingDialog();
			}

			@Override
			public void onFailure(HttpException e, Response<PaymentResult> response)
			{
				super.onFailure(e, response);
				dismissLoadingDialog();
				new AlertDialog(OrderPayActivity.this).builder().setMsg("网络异常").setMsg2("请稍后再试").setCancelable(false).setPositiveButton("知道了", new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
					}
				}).show();
			}

			@Override
			public void onSuccess(PaymentResult data, Response<PaymentResult> response)
			{
				super.onSuccess(data, response);
				dismissLoadingDialog();
				if(data == null || data.getCode() != 1)
				{
					dismissLoadingDialog();
					return;
				}
				// Any method other than WeChat is treated as Alipay, which needs only the end_sign
				// field.
				if(mPayType.equals(PAY_TYPE_WEIXIN))
				{
					if(!isWXAppInstalledAndSupported())
					{
						ShowToast("小鹿没有在您的手机上找到微信哟~",Toast.LENGTH_SHORT);
						return;
					}
					formHere = true;
					wxPay.wxPay(OrderPayActivity.this, data.getData().getAppid(), data.getData().getMch_id(), data.getData().getPrepay_id(), data.getData().getPackageValue(), data.getData().getNonce_str(), data.getData().getTimestamp(), data.getData().getSign());
				}
				else
				{
					new AlipayUtils(OrderPayActivity.this).requestPay(data.getData().getEnd_sign(), false);
					formHere = true;
				}
				// The dialog is shown again while the external client runs and is closed only by a
				// result broadcast.
				showLoadingDialog();
			}
		}));

	}

	private boolean isWXAppInstalledAndSupported()
	{
		// Checks only that WeChat is installed, through the API object that wxPay holds.
		return wxPay.api.isWXAppInstalled();
	}

	class ResultBroadcastReceiver extends BroadcastReceiver
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			String action = intent.getAction();
			if(action.equals("com.calneto.mobile.pay_success"))
			{
				// Success resets the method default, reports RESULT_OK and closes the screen.
				// Failure only removes the dialog, so the user can retry from the same screen.
				mPayType = PAY_TYPE_WEIXIN;
				OrderPayActivity.this.setResult(Activity.RESULT_OK);
				finish();
				dismissLoadingDialog();
			}
			else if(action.equals("com.calneto.mobile.pay_failure"))
			{
				dismissLoadingDialog();
			}
		}
	}
}
