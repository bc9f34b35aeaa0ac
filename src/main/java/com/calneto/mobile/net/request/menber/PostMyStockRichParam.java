/*
 * Adds a stock to the user's own list by sending its code as the single form pair.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.sample-host.example/index.php?c=stock&a=post")
public class PostMyStockRichParam extends BaseRichParam<BaseData> {
	private String stock_code;
	public PostMyStockRichParam(String stock_code) {
		this.stock_code = stock_code;
	}

	@Override
	protected HttpBody createHttpBody() {
		// The code is sent as given, with no check for null or empty input.
		list.add(new NameValuePair("stock_code", stock_code));
		return super.createHttpBody();
	}
}
