/*
 * Sends a tags string to the endpoint named by the HttpUri annotation to clear a message
 * category's placed-on-top state, and expects a BaseStringData reply.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * 
 * 消息分类设置为取消置顶 
 */
@HttpUri("https://u.api.example/index.php?c=refer_new&a=clearPlacedTop&v=2.0")
public class ClearMessageCategoryTopRichParam extends BaseRichParam<BaseStringData> {

    private String tags ;

    
    
	public ClearMessageCategoryTopRichParam( String tags) {
		super();
		this.tags = tags;
	}



	@Override
    protected HttpBody createHttpBody() {
        // The tags string is passed through as given, and it is the only pair this request adds
        // before the superclass builds the body.
        list.add(new NameValuePair("tags",tags)) ;

        return super.createHttpBody();
    }
}
