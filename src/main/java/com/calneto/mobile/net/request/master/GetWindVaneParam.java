/*
 * Calls its endpoint for a WindVane result and adds no form pairs of its own, so the body is
 * whatever the base class builds.
 */
package com.calneto.mobile.net.request.master;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.WindVane;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://app.backend.example/index.php?c=dp_wind&a=info")
public class GetWindVaneParam extends BaseRichParam<WindVane> {
	@Override
	protected HttpBody createHttpBody() {
		return super.createHttpBody();
	}
}
