/*
 * Request for the tag fetch endpoint in the HttpUri annotation; it carries no parameters and
 * leaves the body entirely to the base class.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.JPushTag;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.sample-host.example/index.php?c=jpush&a=getTags")
public class JPushTagParam extends BaseRichParam<JPushTag> {

	@Override
	protected HttpBody createHttpBody() {
		return super.createHttpBody();
	}
}
