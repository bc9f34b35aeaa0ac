/*
 * Calls the logout address with no parameters of its own; the body is whatever BaseRichParam
 * builds, and a BaseData is expected back.
 */
package com.calneto.mobile.net.request.users;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://login.api.app-backend.example/index.php?c=member&a=logout")
public class LogoutRichParam extends BaseRichParam<BaseData>{
	@Override
	protected HttpBody createHttpBody() {
		return super.createHttpBody();
	}
}
