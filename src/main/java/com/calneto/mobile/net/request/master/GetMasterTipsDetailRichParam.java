/*
 * Requests the detail of one entry, identified by jn_id and mapped to TipDetail, with that id as
 * the single form pair.
 */
package com.calneto.mobile.net.request.master;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.TipDetail;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://app.backend.example/index.php?c=jn&a=payDetail&v=1.1")
public class GetMasterTipsDetailRichParam extends BaseRichParam<TipDetail> {

	private int jn_id;
	
	public GetMasterTipsDetailRichParam(int jn_id_) {
		this.jn_id = jn_id_;
	}

	@Override
	protected HttpBody createHttpBody() {
		// The id goes as decimal text; 0 is not special-cased.
		list.add(new NameValuePair("jn_id", jn_id + ""));
		return super.createHttpBody();
	}
}
