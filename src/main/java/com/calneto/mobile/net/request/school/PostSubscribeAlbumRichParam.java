/*
 * Subscribes to an album. The constructor keeps the album id, and createHttpBody adds it as the
 * only pair before handing over to the base body builder. The reply is typed as BaseStringData.
 */
package com.calneto.mobile.net.request.school;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("http://api.school-service.example/index.php?c=gxsucenter&a=subscribe_album")
public class PostSubscribeAlbumRichParam extends BaseRichParam<BaseStringData> {
	private int album_id;

	public PostSubscribeAlbumRichParam(int album_id) {
		this.album_id= album_id;
	}

	@Override
	protected HttpBody createHttpBody() {
		// The int is sent in its decimal text form, so album_id 7 goes out as "7".
		list.add(new NameValuePair("album_id", album_id+""));

		return super.createHttpBody();
	}
}
