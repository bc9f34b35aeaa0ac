/*
 * Requests the details of one order, identified by the pay_sn string passed to the constructor.
 */
package com.calneto.mobile.net.request.pay;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.OrderDetail;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://trade.api.fundhub.example/index.php?c=payment&a=get_order_info")
public class GetOrderDetailRichParam extends BaseRichParam<OrderDetail>
{
	private String pay_sn;

	public GetOrderDetailRichParam(String pay_sn)
	{
		this.pay_sn = pay_sn;
	}

	@Override
	protected HttpBody createHttpBody()
	{
		// This is the only pair added, and it is sent as given with no check for null or empty.
		list.add(new NameValuePair("pay_sn",pay_sn));
		return super.createHttpBody();
	}
}
