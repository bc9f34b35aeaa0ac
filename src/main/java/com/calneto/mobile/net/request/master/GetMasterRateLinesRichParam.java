/*
 * Requests rate series for one seller over a period, mapped to PoolRates; createHttpBody adds days
 * and seller_id, in that order, then delegates.
 */
package com.calneto.mobile.net.request.master;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.PoolRates;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://app.backend.example/index.php?c=income&a=sellerList")
public class GetMasterRateLinesRichParam extends BaseRichParam<PoolRates> {

	private int seller_id;
	private String days;
	
	public GetMasterRateLinesRichParam(int seller_id_, String days_) {
		this.seller_id = seller_id_;
		this.days = days_;
	}

	@Override
	protected HttpBody createHttpBody() {
		// days is sent as the caller gives it; no default is applied.
		list.add(new NameValuePair("days", days));
		list.add(new NameValuePair("seller_id", seller_id + ""));
		return super.createHttpBody();
	}
	
}
