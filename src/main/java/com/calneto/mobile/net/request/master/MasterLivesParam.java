/*
 * Requests one page of live entries for a seller, mapped to MasterLive, sending seller id, page
 * number and page size as form pairs.
 */
package com.calneto.mobile.net.request.master;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.MasterLive;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://app.backend.example/index.php?c=policy_new&a=getPolicyList&v=3.0")
public class MasterLivesParam extends BaseRichParam<MasterLive> {

	private int seller_id;
	private int curPage;
	private int pageSize;
	
	public MasterLivesParam(int seller_id,int curPage,int pageSize) {
		this.seller_id = seller_id;
		this.curPage = curPage;
		this.pageSize = pageSize;
	}

	@Override
	protected HttpBody createHttpBody() {
		list.add(new NameValuePair("seller_id", String.valueOf(seller_id)));
		// The form pair names are lowercase curpage and pagesize, unlike the camel-case fields,
		// and the server sees only these names.
		list.add(new NameValuePair("curpage", String.valueOf(curPage)));
		list.add(new NameValuePair("pagesize", String.valueOf(pageSize)));
		return super.createHttpBody();
	}
}
