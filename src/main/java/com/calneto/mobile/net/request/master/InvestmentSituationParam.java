/*
 * Requests a situation summary for one seller over a period, mapped to InvestmentSituation,
 * sending seller_id and days as form pairs in that order.
 */
package com.calneto.mobile.net.request.master;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.InvestmentSituation;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://app.backend.example/index.php?c=seller_new&a=investmentSituation")
public class InvestmentSituationParam extends BaseRichParam<InvestmentSituation> {

	/**
	 * Public string constants; the constructor accepts any string for days, these two included.
	 */
	public static final String WEEK = "week";
	public static final String MONTH = "month";
	
	private String days;
	private String seller_id;
	
	public InvestmentSituationParam(String seller_id,String days_) {
		this.seller_id = seller_id;
		this.days = days_;
	}

	@Override
	protected HttpBody createHttpBody() {
		// Both values go exactly as passed, with no StringUtil.returnString wrapping like other
		// requests use.
		list.add(new NameValuePair("seller_id", seller_id));
		list.add(new NameValuePair("days", days));
		return super.createHttpBody();
	}
}
