/*
 * Requests the overview for one seller, mapped to MasterOverview; the seller id is added as the
 * only form pair before the base class builds the body.
 */
package com.calneto.mobile.net.request.master;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.MasterOverview;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://app.backend.example/index.php?c=combine&a=get_info")
public class GetMasterOverviewParam extends BaseRichParam<MasterOverview> {

	private int seller_id;

	public GetMasterOverviewParam(int seller_id_) {
		this.seller_id = seller_id_;
	}

	@Override
	protected HttpBody createHttpBody() {
		// Sent as decimal text with no special case for 0.
		list.add(new NameValuePair("seller_id", seller_id + ""));
		return super.createHttpBody();
	}
}
