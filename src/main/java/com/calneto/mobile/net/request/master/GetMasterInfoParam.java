/*
 * Requests the profile of one seller, mapped to MasterInfo, with the seller id as the only form
 * pair.
 */
package com.calneto.mobile.net.request.master;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.MasterInfo;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://app.backend.example/index.php?c=seller&a=getSellerInfo")
public class GetMasterInfoParam extends BaseRichParam<MasterInfo> {

	private int seller_id;
	
	public GetMasterInfoParam(int seller_id_) {
		this.seller_id = seller_id_;
	}
	
	@Override
	protected HttpBody createHttpBody() {
		// The id goes as plain decimal text, so 0 is sent as "0" and is not treated as unset.
		list.add(new NameValuePair("seller_id", seller_id + ""));
		return super.createHttpBody();
	}
}
