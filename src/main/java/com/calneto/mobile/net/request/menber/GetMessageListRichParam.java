/*
 * Builds the request for one page of the message centre list, typed to NewMessage. The constructor
 * stores a tag filter, a message id and paging values, and createHttpBody adds them as name-value
 * pairs to the inherited list before handing off to the base class for the final body.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.NewMessage;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.service.example/index.php?c=refer_new&a=message_center&v=3.0")
public class GetMessageListRichParam extends BaseRichParam<NewMessage> {

	private int pagesize;
	private String message_id;
	private int curpage;
	private String tags;
	
	
	public GetMessageListRichParam(String tags,String message_id,int curpage,int pagesize){
		this.tags=tags;
		this.curpage=curpage;
		this.pagesize=pagesize;
		this.message_id=message_id;
	}
	
	@Override
	protected HttpBody createHttpBody() {
		list.add(new NameValuePair("tags",tags));
		list.add(new NameValuePair("message_id",message_id));
		// The int paging values become decimal text by concatenation with an empty string.
		list.add(new NameValuePair("pagesize",pagesize+""));
		list.add(new NameValuePair("curpage",curpage+""));

		return super.createHttpBody();
	}

}
