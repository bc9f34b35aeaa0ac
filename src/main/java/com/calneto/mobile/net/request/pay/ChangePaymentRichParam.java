/*
 * Asks to change the payment method of an existing payment, identified by pay_sn, to the given
 * payment_code.
 */
package com.calneto.mobile.net.request.pay;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BuyStep2Result;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://trade.api.fundhub.example/index.php?c=payment&a=change_pay_method")
public class ChangePaymentRichParam extends BaseRichParam<BuyStep2Result>
{
	private String pay_sn;
	private String payment_code;

	public ChangePaymentRichParam(String pay_sn, String payment_code)
	{
		this.pay_sn = pay_sn;
		this.payment_code = payment_code;
	}

	@Override
	protected HttpBody createHttpBody()
	{
		// Both values are sent as given, in this order, with no null or empty check.
		list.add(new NameValuePair("pay_sn", pay_sn));
		list.add(new NameValuePair("payment_code",payment_code));
		return super.createHttpBody();
	}
}
