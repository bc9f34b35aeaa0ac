/*
 * Sends a new signature text held in the field sign, which the constructor stores and
 * createHttpBody adds.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.fundhub.example/index.php?c=signature&a=put")
public class UpdateSignParam extends BaseRichParam<ApiModel>
{
	private String sign;
	public UpdateSignParam(String sign)
	{
		this.sign=sign;
	}

	@Override
	protected HttpBody createHttpBody()
	{
		// The field is named sign, but the key sent is signature.
		list.add(new NameValuePair("signature",sign));
		return super.createHttpBody();
	}
}
