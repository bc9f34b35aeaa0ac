/*
 * Requests a page of pools, mapped to MasterPools, optionally filtered by seller and stock code
 * and ordered by a chosen key. The constructor turns the OrderType into the orderby text once, and
 * createHttpBody later sends it with the other pairs.
 */
package com.calneto.mobile.net.request.master;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.MasterPools;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://app.backend.example/index.php?c=combine&a=getList")
public class GetMasterPoolListRichParam extends BaseRichParam<MasterPools> {

	private int seller_id;
	private int pagesize;
	private int curpage;
	private String stock_code;
	private String orderby;
	
	/**
	 * Default sends an empty orderby; every other constant is sent as exactly its own name, for
	 * example rate as "rate".
	 */
	public enum OrderType{
		Default,
		time,
		rate,
		plan_income_rate,
		total_rate,
		plan_time,
		fav_num,
		clb_up
	}
	
	public GetMasterPoolListRichParam(int seller_id_, String stock_code_, OrderType orderType, int curpage_, int pagesize_) {
		this.seller_id = seller_id_;
		this.stock_code = stock_code_;
		this.pagesize = pagesize_;
		this.curpage = curpage_;
		// A null orderType matches no branch and leaves orderby null, which the later string
		// concatenation sends as the text "null".
		if(orderType == OrderType.Default)
			this.orderby = "";
		else if(orderType == OrderType.time)
			this.orderby = "time";
		else if(orderType == OrderType.rate)
			this.orderby = "rate";
		else if(orderType == OrderType.plan_income_rate)
			this.orderby = "plan_income_rate";
		else if(orderType == OrderType.total_rate)
			this.orderby = "total_rate";
		else if(orderType == OrderType.plan_time)
			this.orderby = "plan_time";
		else if(orderType == OrderType.fav_num)
			this.orderby = "fav_num";
		else if(orderType == OrderType.clb_up)
			this.orderby = "clb_up";
	}
	
	@Override
	protected HttpBody createHttpBody() {
		// 0 counts as no seller and goes as an empty value; 15 would go as "15".
		list.add(new NameValuePair("seller_id", seller_id == 0?"":(seller_id + "")));
		// Passed through as given, unlike the int fields, which are converted to text.
		list.add(new NameValuePair("stock_code", stock_code));
		list.add(new NameValuePair("pagesize", pagesize + ""));
		list.add(new NameValuePair("curpage", curpage + ""));
		list.add(new NameValuePair("orderby", orderby + ""));
		return super.createHttpBody();
	}

}
