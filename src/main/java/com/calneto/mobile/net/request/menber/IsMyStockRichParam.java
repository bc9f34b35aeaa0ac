/*
 * Request that checks a single stock code against the member's stocks, typed to MyStock; the code
 * is stored by the constructor and sent by createHttpBody.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.MyStock;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.service.example/index.php?c=stock&a=check")
public class IsMyStockRichParam extends BaseRichParam<MyStock> {

	private String stock_code;
	

	public IsMyStockRichParam(String stock_code){
		this.stock_code=stock_code;
	}
	@Override
	protected HttpBody createHttpBody() {
		// The code is sent exactly as passed, with no trimming or null check here.
		list.add(new NameValuePair("stock_code",stock_code));
		return super.createHttpBody();
	}
}
