/*
 * Requests one page of entries for a seller, mapped to MasterCenterTips, sending seller id, page
 * size and page number as form pairs.
 */
package com.calneto.mobile.net.request.master;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.MasterCenterTips;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://app.backend.example/index.php?c=jn&a=getListBySeller&v=1.1")
public class GetMasterTipsRichParam extends BaseRichParam<MasterCenterTips> {

	private int seller_id;
	private int pagesize;
	private int curpage;
	
	/**
	 * The page number comes before the page size, the reverse of the field order, so a swap of
	 * arguments would go unnoticed because both are int.
	 */
	public GetMasterTipsRichParam(int seller_id_, int curpage_, int pagesize_) {
		this.seller_id = seller_id_;
		this.pagesize = pagesize_;
		this.curpage = curpage_;
	}
	
	@Override
	protected HttpBody createHttpBody() {
		list.add(new NameValuePair("seller_id", seller_id + ""));
		list.add(new NameValuePair("pagesize", pagesize + ""));
		list.add(new NameValuePair("curpage", curpage + ""));
		return super.createHttpBody();
	}

}
