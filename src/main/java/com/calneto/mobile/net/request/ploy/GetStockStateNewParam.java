/*
 * Loads a combine by id from the combine_new getCombineById endpoint (v=1.1) as StockPoolState. It
 * differs from GetStockStateParam only in the controller named in the URI.
 */
package com.calneto.mobile.net.request.ploy;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.StockPoolState;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://api.stockapp.example/index.php?c=combine_new&a=getCombineById&v=1.1")
public class GetStockStateNewParam extends BaseRichParam<StockPoolState> {

	private String combine_id;
	
	public GetStockStateNewParam(String combine_id) {
		super();
		this.combine_id = combine_id;
	}

	@Override
	protected HttpBody createHttpBody() {
		// The id string is sent as given, with no null check.
		list.add(new NameValuePair("combine_id", combine_id));
		return super.createHttpBody();
	}
	
}
