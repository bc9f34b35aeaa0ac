/*
 * Requests a MasterType state for one member by sending its id to the endpoint named by the
 * HttpUri annotation.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.MasterType;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://content.api.example/index.php?c=member&a=getState")
public class GetMasterTypeParam extends BaseRichParam<MasterType> {
	private String member_id ;

	public GetMasterTypeParam( String member_id) {
		super();
		this.member_id = member_id;
	}

	@Override
	protected HttpBody createHttpBody() {
		// The member_id field is sent under the key seller_id, not member_id.
		list.add(new NameValuePair("seller_id", member_id)) ;
		return super.createHttpBody();
	}
}
