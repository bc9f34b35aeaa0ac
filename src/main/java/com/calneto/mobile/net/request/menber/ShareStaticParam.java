/*
 * Builds a share request from three strings, type_code, object_id and mode, and sends all three in
 * every body.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri("https://u.api.fundhub.example/index.php?c=share&a=post")
public class ShareStaticParam extends BaseRichParam<BaseStringData>
{
	private String type_code;
	private String object_id;
	private String mode;

	public ShareStaticParam(String type_code, String object_id, String mode)
	{
		this.type_code = type_code;
		this.object_id = object_id;
		this.mode = mode;
	}

	@Override
	protected HttpBody createHttpBody()
	{
		// A value that StringUtil.isEmpty reports as empty is replaced by "", so all three keys
		// always appear, in this order.
		list.add(new NameValuePair("type_code", StringUtil.isEmpty(type_code) ? "" : type_code));
		list.add(new NameValuePair("object_id", StringUtil.isEmpty(object_id) ? "" : object_id));
		list.add(new NameValuePair("mode", StringUtil.isEmpty(mode) ? "" : mode));
		return super.createHttpBody();
	}
}
