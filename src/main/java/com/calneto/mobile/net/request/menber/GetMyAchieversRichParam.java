/*
 * Request for the member's achiever data, typed to Achievers; it adds no parameters of its own, so
 * the body is whatever the base class builds.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.Achievers;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.service.example/index.php?c=achiever&a=get")
public class GetMyAchieversRichParam extends BaseRichParam<Achievers> {
	
	@Override
	protected HttpBody createHttpBody() {
		return super.createHttpBody();
	}
	

}
