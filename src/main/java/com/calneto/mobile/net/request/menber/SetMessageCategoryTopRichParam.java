/*
 * Sends one tags value, given to the constructor, as the single pair this class adds before
 * returning the base body.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.fundhub.example/index.php?c=refer_new&a=placedTop&v=2.0")
public class SetMessageCategoryTopRichParam extends BaseRichParam<BaseStringData>
{
	private String tags;

	public SetMessageCategoryTopRichParam(String tags)
	{
		this.tags = tags;
	}

	@Override
	protected HttpBody createHttpBody()
	{
		// tags is sent exactly as passed, with no null or empty check.
		list.add(new NameValuePair("tags", tags));
		return super.createHttpBody();
	}
}
