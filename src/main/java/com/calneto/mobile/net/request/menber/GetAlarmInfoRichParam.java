/*
 * Requests the alert settings for one stock by sending its stock_code, and decodes the reply as
 * MyStock.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.MyStock;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * 
 * 获取个股预警参数 
 */
@HttpUri("https://u.api.example/index.php?c=stock&a=getWarningOne")
public class GetAlarmInfoRichParam extends BaseRichParam<MyStock> {
	private String stock_code ;

	public GetAlarmInfoRichParam( String stock_code) {
		super();
		this.stock_code = stock_code;
	}

	@Override
	protected HttpBody createHttpBody() {
		// stock_code is the only pair and is passed unchanged. It is added before the super call
		// so it is in list when that runs.
		list.add(new NameValuePair("stock_code", stock_code)) ;
		return super.createHttpBody();
	}
}
