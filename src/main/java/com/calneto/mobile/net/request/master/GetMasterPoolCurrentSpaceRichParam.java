/*
 * Requests the current list for one combine_id, mapped to CurrentSpaces; createHttpBody adds that
 * single pair and delegates to the base class.
 */
package com.calneto.mobile.net.request.master;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.CurrentSpaces;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://app.backend.example/index.php?c=combine&a=get_cur_list")
public class GetMasterPoolCurrentSpaceRichParam extends BaseRichParam<CurrentSpaces> {

	private int combine_id;
	
	public GetMasterPoolCurrentSpaceRichParam(int combine_id_) {
		this.combine_id = combine_id_;
	}
	
	@Override
	protected HttpBody createHttpBody() {
		// The id goes as decimal text, so 0 is sent as "0".
		list.add(new NameValuePair("combine_id", combine_id + ""));
		return super.createHttpBody();
	}

}
