package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.SignLog;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * Sign-in log for one month; year and month are sent as given, with no range check.
 */
@HttpUri("https://u.api.service.example/index.php?c=sign&a=get")
public class GetSignLogRichParam extends BaseRichParam<SignLog> {

	private int year;
	private int month;
	
	public GetSignLogRichParam(int year,int month){
		this.year=year;
		this.month=month;
	}
	@Override
	protected HttpBody createHttpBody() {
		list.add(new NameValuePair("year",""+year));
		list.add(new NameValuePair("month",""+month));
		return super.createHttpBody();
	}
}
