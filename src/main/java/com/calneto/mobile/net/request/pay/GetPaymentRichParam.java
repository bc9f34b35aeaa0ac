/*
 * Requests payment-method data; the constructor takes no arguments, and the body carries a single
 * type pair.
 */
package com.calneto.mobile.net.request.pay;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.Payment;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://trade.api.fundhub.example/index.php?c=payment&a=get_payment&v=1.1")
public class GetPaymentRichParam extends BaseRichParam<Payment>
{
	/**
	 * Fixed value: every instance sends type "android", and nothing in this class changes it.
	 */
	private String type="android";
	public GetPaymentRichParam()
	{

	}
	@Override
	protected HttpBody createHttpBody()
	{
		list.add(new NameValuePair("type",type));
		return super.createHttpBody();
	}
}
