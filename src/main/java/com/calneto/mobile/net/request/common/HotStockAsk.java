/*
 * Requests one page of questions about a stock. The constructor stores the code and the paging
 * values. createHttpBody adds them to the inherited parameter list before returning the superclass
 * body.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.AskStockQuestionModel;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri(value = "https://content.api.vendor.example/index.php?c=question&a=stock_question_list&v=3.0")
public class HotStockAsk extends BaseRichParam<AskStockQuestionModel> {
	private String stock_code ;
	
	private int pagesize, curpage ;
	
	public HotStockAsk(String code, int curpage, int pagesize){
		this.stock_code = code;
		this.curpage = curpage;
		this.pagesize = pagesize;
	}

	@Override
	protected HttpBody createHttpBody() {
		// The stock code passes through StringUtil.returnString before it is sent. The paging ints
		// become decimal text, so curpage 3 is sent as "3".
		list.add(new NameValuePair("stock_code",StringUtil.returnString(stock_code)));
		list.add(new NameValuePair("pagesize",String.valueOf(pagesize)));
		list.add(new NameValuePair("curpage",String.valueOf(curpage)));
		return super.createHttpBody();
	}
}
