/*
 * Requests IM account details, decoded as IMAcount, by sending an imei string.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.IMAcount;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * 
 * 获取IM帐号信息 
 */
@HttpUri("https://u.api.example/index.php?c=im&a=user")
public class GetIMAccountRichParam extends BaseRichParam<IMAcount> {
	private String imei ;

	public GetIMAccountRichParam( String imei) {
		super();
		this.imei = imei;
	}
	@Override
	protected HttpBody createHttpBody() {
		// The imei is passed as given, with no null or empty check, and it is the only pair this
		// request adds.
		list.add(new NameValuePair("imei", imei)) ;
		return super.createHttpBody();
	}
}
