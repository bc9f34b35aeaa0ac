/*
 * Builds the request for the plan history_list endpoint (v=2.0.1), typed to PlanList. The
 * constructor stores a page number and page size, and createHttpBody appends them as text pairs to
 * the inherited list before delegating to the superclass.
 */
package com.calneto.mobile.net.request.plan;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.PlanList;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://api.stockapp.example/index.php?c=plan&a=history_list&v=2.0.1")
public class GetHistoryPlanParam extends BaseRichParam<PlanList> {

	private int curpage;
	private int pagesize;
	
	public GetHistoryPlanParam(int curpage, int pagesize) {
		super();
		this.curpage = curpage;
		this.pagesize = pagesize;
	}

	@Override
	protected HttpBody createHttpBody() {
		// Ints become decimal text by concatenation, e.g. curpage 2 is sent as "2".
		list.add(new NameValuePair("curpage", curpage+""));
		list.add(new NameValuePair("pagesize", pagesize+""));
		return super.createHttpBody();
	}
	
}
