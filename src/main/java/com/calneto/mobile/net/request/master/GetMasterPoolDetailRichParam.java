/*
 * Requests base information for one combine_id, mapped to MasterPool, sending that id as the only
 * form pair.
 */
package com.calneto.mobile.net.request.master;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.MasterPool;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://app.backend.example/index.php?c=combine&a=get_base_info")
public class GetMasterPoolDetailRichParam extends BaseRichParam<MasterPool> {

	private int combine_id;
	
	public GetMasterPoolDetailRichParam(int combine_id_) {
		this.combine_id = combine_id_;
	}
	
	@Override
	protected HttpBody createHttpBody() {
		// Decimal text; no id value is special-cased.
		list.add(new NameValuePair("combine_id", combine_id + ""));
		return super.createHttpBody();
	}

}
