/*
 * Marks all messages of one message type as read by sending the constructor's int to the endpoint
 * named by the HttpUri annotation.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * 
 * 指定消息全部标记已读
 */
@HttpUri("https://u.api.example/index.php?c=message&a=clear")
public class ClearSystemMessagesRichParam extends BaseRichParam<BaseData> {

	private int messageId = 0;

	public ClearSystemMessagesRichParam( int messageId) {
		super();
		this.messageId = messageId;
	}

	@Override
	protected HttpBody createHttpBody() {
		// The field messageId is sent under the key message_type_id, not message_id. For example,
		// 5 goes out as the text "5".
		list.add(new NameValuePair("message_type_id", messageId + "")) ;
	
		return super.createHttpBody();
	}
}
