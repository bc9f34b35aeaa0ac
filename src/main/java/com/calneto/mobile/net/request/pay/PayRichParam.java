/*
 * Builds a pay request for an existing order: the constructor stores pay_sn and payment_code, and
 * createHttpBody sends them as the two pairs of the body.
 */
package com.calneto.mobile.net.request.pay;

import android.text.TextUtils;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.PaymentResult;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://trade.api.fundhub.example/index.php?c=payment&a=pay")
public class PayRichParam extends BaseRichParam<PaymentResult>
{
	private String pay_sn, payment_code;

	public PayRichParam(String pay_sn, String payment_code)
	{
		this.pay_sn = pay_sn;
		this.payment_code = payment_code;
	}

	@Override
	protected HttpBody createHttpBody()
	{
		list.add(new NameValuePair("pay_sn", pay_sn));
		// A null or empty payment_code is sent as "", so the key is always present; pay_sn above
		// has no such check.
		list.add(new NameValuePair("payment_code", TextUtils.isEmpty(payment_code) ? "" : payment_code));
		return super.createHttpBody();
	}
}
