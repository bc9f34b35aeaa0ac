/*
 * Sends one stock_code to the endpoint named by the HttpUri annotation and reads the reply as
 * BaseData.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * 
 * 删除自选股票 
 */
@HttpUri("https://u.api.example/index.php?c=stock&a=del")
public class DeleteMyStockRichParam extends BaseRichParam<BaseData> {

	private String stock_code;

	public DeleteMyStockRichParam( String stock_code) {
		super();
		this.stock_code = stock_code;
	}


	@Override
	protected HttpBody createHttpBody() {
		// The code string is sent unchanged, and this request adds no other pair of its own.
		list.add(new NameValuePair("stock_code", stock_code)) ;
		return super.createHttpBody();
	}
}
