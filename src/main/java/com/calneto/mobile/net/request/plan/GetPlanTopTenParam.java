/*
 * Request for the plan topList endpoint (v=2.0), typed to PlanTopTen; it takes no arguments and
 * adds no pairs, so the body is whatever the superclass builds.
 */
package com.calneto.mobile.net.request.plan;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.PlanTopTen;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://api.stockapp.example/index.php?c=plan&a=topList&v=2.0")
public class GetPlanTopTenParam extends BaseRichParam<PlanTopTen> {


	public GetPlanTopTenParam() {
		super();
	}

	@Override
	protected HttpBody createHttpBody() {
		return super.createHttpBody();
	}
	
}
