/*
 * Request for the member's prepaid balance, typed to Predeposit; it adds no parameters, leaving
 * the body entirely to the base class.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.Predeposit;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.service.example/index.php?c=predeposit&a=get")
public class GetMyPointRichParam extends BaseRichParam<Predeposit> {
	
	@Override
	protected HttpBody createHttpBody() {
		return super.createHttpBody();
	}
	

}
