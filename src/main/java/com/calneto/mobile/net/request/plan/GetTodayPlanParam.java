/*
 * Builds the request for the plan today_list endpoint (v=2.0.1), typed to PlanList. It keeps a
 * page number and page size and appends both as text pairs before the superclass builds the body.
 */
package com.calneto.mobile.net.request.plan;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.PlanList;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://api.stockapp.example/index.php?c=plan&a=today_list&v=2.0.1")
public class GetTodayPlanParam extends BaseRichParam<PlanList> {
	
	private int curpage;
	private int pagesize;
	
	public GetTodayPlanParam(int curpage, int pagesize) {
		super();
		this.curpage = curpage;
		this.pagesize = pagesize;
	}

	@Override
	protected HttpBody createHttpBody() {
		// Pairs are only appended here; this method never clears the list itself.
		list.add(new NameValuePair("curpage", curpage+""));
		list.add(new NameValuePair("pagesize", pagesize+""));
		return super.createHttpBody();
	}
	
}
