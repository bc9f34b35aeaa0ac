/*
 * Request for one page of the member's feedback history, typed to FeedbackHistory; createHttpBody
 * sends page size and page number as text and lets the base class finish the body.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.FeedbackHistory;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.service.example/index.php?c=member&a=get_feedback_list")
public class GetfeedbackHistoryRichParam extends BaseRichParam<FeedbackHistory> {
	private int pagesize;
	private int curpage;
	/**
	 * Takes page size before page number.
	 */
	public GetfeedbackHistoryRichParam(int pagesize,int curpage){
		this.pagesize=pagesize;
		this.curpage=curpage;
	}
	@Override
	protected HttpBody createHttpBody() {
		list.add(new NameValuePair("pagesize",""+pagesize));
		list.add(new NameValuePair("curpage",""+curpage));
		return super.createHttpBody();
	}
}
