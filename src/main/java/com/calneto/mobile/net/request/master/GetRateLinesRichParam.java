/*
 * Requests rate series for one combine_id, mapped to PoolRates, with that id as the only form
 * pair.
 */
package com.calneto.mobile.net.request.master;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.PoolRates;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://app.backend.example/index.php?c=income&a=list")
public class GetRateLinesRichParam extends BaseRichParam<PoolRates> {

	private int combine_id;
	
	public GetRateLinesRichParam(int combine_id_) {
		this.combine_id = combine_id_;
	}

	@Override
	protected HttpBody createHttpBody() {
		// Decimal text, so 0 is sent as "0".
		list.add(new NameValuePair("combine_id", combine_id + ""));
		return super.createHttpBody();
	}
}
