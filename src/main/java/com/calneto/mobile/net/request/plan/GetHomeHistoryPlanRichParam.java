/*
 * Request for the plan getrate endpoint, typed to PlanHistories, with no parameters of its own;
 * createHttpBody returns only what the superclass produces.
 */
package com.calneto.mobile.net.request.plan;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.PlanHistories;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://api.stockapp.example/index.php?c=plan&a=getrate")
public class GetHomeHistoryPlanRichParam extends BaseRichParam<PlanHistories> {

	public GetHomeHistoryPlanRichParam() {
		super();
	}

	@Override
	protected HttpBody createHttpBody() {
		return super.createHttpBody();
	}
	
}
