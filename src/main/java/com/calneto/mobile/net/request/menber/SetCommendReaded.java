/*
 * Sends a request to the endpoint in its HttpUri annotation with no fields of its own;
 * createHttpBody adds no pairs and only returns the base class's body.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://seller.api.fundhub.example/index.php?c=live_comment&a=ignore_all&v=3.0")
public class SetCommendReaded extends BaseRichParam<ApiModel>
{

	@Override
	protected HttpBody createHttpBody()
	{
		return super.createHttpBody();
	}
}
