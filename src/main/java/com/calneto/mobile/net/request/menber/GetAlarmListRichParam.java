/*
 * Requests one page of alert records, decoded as Alarm, by sending pagesize and curpage.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.Alarm;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * 
 * 预警记录列表 
 */
@HttpUri("https://u.api.example/index.php?c=stock&a=getWarningList")
public class GetAlarmListRichParam extends BaseRichParam<Alarm> {

	private int pagesize;
	private int curpage;

	/**
	 * pagesize comes first here, unlike the bill and message category requests, which take curpage
	 * first. Both ints are sent even when 0, as decimal text such as "20".
	 */
	public GetAlarmListRichParam( int pagesize, int curpage) {
		super();
		this.pagesize = pagesize;
		this.curpage = curpage;
	}

	@Override
	protected HttpBody createHttpBody() {
		list.add(new NameValuePair("pagesize", pagesize + "")) ;
		list.add(new NameValuePair("curpage", curpage + "")) ;
		return super.createHttpBody();
	}
}
