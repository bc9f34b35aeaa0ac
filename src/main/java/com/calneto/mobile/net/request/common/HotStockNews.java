/*
 * Requests one page of seller articles for a stock, sending its code, its name and the paging
 * values. All of them go into the inherited parameter list, and then the superclass builds the
 * body.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.HotPointEntity;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri(value = "https://content.api.vendor.example/index.php?c=article&a=seller_article")
public class HotStockNews extends BaseRichParam<HotPointEntity> {
	private String stock_code,stock_name;
	
	private int pagesize, curpage ;
	
	/**
	 * The arguments come in the order code, name, curpage, pagesize. Both paging values are ints,
	 * so swapping the last two compiles without error and quietly asks for the wrong page.
	 */
	public HotStockNews(String code, String name, int curpage, int pagesize){
		this.stock_code = code;
		this.stock_name = name;
		this.curpage = curpage;
		this.pagesize = pagesize;
	}

	@Override
	protected HttpBody createHttpBody() {
		list.add(new NameValuePair("stock_code",StringUtil.returnString(stock_code)));
		list.add(new NameValuePair("stock_name",StringUtil.returnString(stock_name)));
		list.add(new NameValuePair("pagesize",String.valueOf(pagesize)));
		list.add(new NameValuePair("curpage",String.valueOf(curpage)));
		return super.createHttpBody();
	}
}
