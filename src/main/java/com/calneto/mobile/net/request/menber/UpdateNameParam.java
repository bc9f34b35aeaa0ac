/*
 * Sends a new nickname, stored by the constructor and added as the only pair in createHttpBody
 * before the base body is returned.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.fundhub.example/index.php?c=nickname&a=put")
public class UpdateNameParam extends BaseRichParam<ApiModel>
{
	private String nickname;
	public UpdateNameParam(String nickname)
	{
		this.nickname=nickname;
	}

	@Override
	protected HttpBody createHttpBody()
	{
		// Passed through unchanged, including null or empty values.
		list.add(new NameValuePair("nickname",nickname));
		return super.createHttpBody();
	}
}
