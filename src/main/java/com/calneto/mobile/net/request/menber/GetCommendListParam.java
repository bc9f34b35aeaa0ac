/*
 * Requests one page of comments, decoded as LiveCommend, from the seller endpoint named by the
 * HttpUri annotation.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.LiveCommend;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * 
 * 获取客户点评列表 
 */
@HttpUri("https://seller.api.example/index.php?c=live_comment&a=getSellerComments&v=3.0")
public class GetCommendListParam extends BaseRichParam<LiveCommend> {

	private int pagesize;
	private int curpage;

	/**
	 * The signature takes curpage before pagesize, while the body sends pagesize first. Both ints
	 * are converted with String.valueOf, so 3 becomes "3".
	 */
	public GetCommendListParam( int curpage , int pagesize) {
		super();
		this.pagesize = pagesize;
		this.curpage = curpage;
	}

	@Override
	protected HttpBody createHttpBody() {
		list.add(new NameValuePair("pagesize", String.valueOf(pagesize))) ;
        list.add(new NameValuePair("curpage", String.valueOf(curpage))) ;
        
		return super.createHttpBody();
	}
}
