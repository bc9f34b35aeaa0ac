/*
 * Fetches a single plan from the plan info endpoint (v=1.1) as PlanDetail, sending the one plan_id
 * pair that the constructor stores.
 */
package com.calneto.mobile.net.request.plan;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.PlanDetail;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://api.stockapp.example/index.php?c=plan&a=info&v=1.1")
public class GetStockPlanDetailRichParam extends BaseRichParam<PlanDetail> {

	private int plan_id;
	
	public GetStockPlanDetailRichParam(int plan_id) {
		super();
		this.plan_id = plan_id;
	}

	@Override
	protected HttpBody createHttpBody() {
		// The id goes out as decimal text, e.g. 42 becomes "42".
		list.add(new NameValuePair("plan_id", plan_id+""));
		return super.createHttpBody();
	}
	
}
