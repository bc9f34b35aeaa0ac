/*
 * Request for the list of message types; it sends no fields of its own and returns whatever body
 * the base class builds.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.MessageType;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.sample-host.example/index.php?c=message&a=type")
public class MessageTypeParam extends BaseRichParam<MessageType> {

	@Override
	protected HttpBody createHttpBody() {
		return super.createHttpBody();
	}
}
