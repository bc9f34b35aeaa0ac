/*
 * Sends a request with no parameters of its own: the constructor stores nothing, and
 * createHttpBody adds no pairs before returning the base body.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.fundhub.example/index.php?c=sign&a=post")
public class SignRichParam extends BaseRichParam<BaseStringData>
{
	public SignRichParam()
	{
	}

	@Override
	protected HttpBody createHttpBody()
	{
		return super.createHttpBody();
	}
}
