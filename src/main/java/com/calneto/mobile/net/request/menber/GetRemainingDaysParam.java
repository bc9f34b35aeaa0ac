/*
 * Request for the days left on a plan, typed to RemainingDays; createHttpBody sends the plan id as
 * text and the days string as given.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.RemainingDays;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.service.example/index.php?c=plan&a=remaining_days")
public class GetRemainingDaysParam extends BaseRichParam<RemainingDays> {


	private String days;
	private int plan_id;

	/**
	 * Plan id comes first; days is a string, not a number.
	 */
	public GetRemainingDaysParam(int plan_id,String days){
		this.plan_id=plan_id;
		this.days=days;
	}
	@Override
	protected HttpBody createHttpBody() {
		list.add(new NameValuePair("plan_id",""+plan_id));
		list.add(new NameValuePair("days",days));
		return super.createHttpBody();
	}
}
