/*
 * Uploads one file_content string, sent under the key file_content exactly as it was passed to the
 * constructor.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.UpdateFile;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.fundhub.example/index.php?c=file&a=post")
public class UpdateImageParam extends BaseRichParam<UpdateFile>
{
	private String file_content;
	public UpdateImageParam(String file_content)
	{
		this.file_content=file_content;
	}

	@Override
	protected HttpBody createHttpBody()
	{
		// There is no null or empty check, so the value is added as given.
		list.add(new NameValuePair("file_content",file_content));
		return super.createHttpBody();
	}
}
