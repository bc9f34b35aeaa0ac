/*
 * Request for one page of reference entries, typed to ReferenceModel; createHttpBody sends page
 * size, page number and a time string, then delegates to the base class.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.ReferenceModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.service.example/index.php?c=refer&a=get&v=3.0")
public class GetReferenceRichParam extends BaseRichParam<ReferenceModel> {

	private int pagesize;
	private int curpage;
	private String time;
	
	
	/**
	 * Argument order is page size, page number, then time.
	 */
	public GetReferenceRichParam(int pagesize,int curpage,String time){
		this.pagesize=pagesize;
		this.curpage=curpage;
		this.time=time;
	}
	
	@Override
	protected HttpBody createHttpBody() {
		list.add(new NameValuePair("pagesize",""+pagesize));
		list.add(new NameValuePair("curpage",""+curpage));
		// The time string is passed as given, with no formatting or null check here.
		list.add(new NameValuePair("time",time));
		return super.createHttpBody();
	}
	

}
