/*
 * Request for the member's stock list with a sort order, typed to MyStocks. The constructor stores
 * both sort values, and createHttpBody sends them as text.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.MyStocks;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.service.example/index.php?c=stock&a=get&v=2.1")
public class GetMyStocksRichParam extends BaseRichParam<MyStocks> {

	private String sortType;
	private String sortField;

    protected String test;

	public GetMyStocksRichParam(String sortType,String sortField){
		this.sortField=sortField;
		this.sortType=sortType;
        // Key and member id are read from BaseApplication once, at construction, so this object
        // keeps the values current when it was created.
        this.key= BaseApplication.getKey();
        member_id=BaseApplication.getMember_id();
	}
	
	@Override
	protected HttpBody createHttpBody() {
		// Concatenation with an empty string sends a null sort value as the text null.
		list.add(new NameValuePair("sortType",""+sortType));
		list.add(new NameValuePair("sortField",""+sortField));
        test="test";

		return super.createHttpBody();
	}
	

}
