/*
 * Requests the plan history_list endpoint (v=2.0.1) with result type PlanHistorys. The constructor
 * turns a Type and a Postion enum into string codes and stores the paging values. createHttpBody
 * then appends type, time, curpage and pagesize, in that order, to the inherited list and
 * delegates to the superclass.
 */
package com.calneto.mobile.net.request.plan;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.PlanHistorys;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://api.stockapp.example/index.php?c=plan&a=history_list&v=2.0.1")
public class GetPlanHistoryListParam extends BaseRichParam<PlanHistorys> {
	public enum Type
	{
		ALl,
		A,
		B,
		C
	}
	public enum Postion
	{
		Today,
		History,
		Ploy
	}
	
	private String type;
	private String time;
	private int curpage;
	private int pagesize;
	
	public GetPlanHistoryListParam(Type type, Postion postion, int curpage, int pagesize) {
		super();
		this.curpage = curpage;
		this.pagesize = pagesize;
		// ALl maps to an empty string and A, B, C to their own letter; a null type matches no
		// branch, so the field stays null.
		if(type == Type.ALl)
		{
			this.type = "";
		}else if(type == Type.A)
		{
			this.type = "A";
		}else if(type == Type.B)
		{
			this.type = "B";
		}else if(type == Type.C)
		{
			this.type = "C";
		}
		
		// Today, History and Ploy give "0", "1" and "2"; a null position leaves time null.
		if(postion == Postion.Today)
		{
			time = "0";
		}else if(postion == Postion.History)
		{
			time = "1";
		}else if(postion == Postion.Ploy)
		{
			time = "2";
		}
	}

	@Override
	protected HttpBody createHttpBody() {
		list.add(new NameValuePair("type", type));
		list.add(new NameValuePair("time", time));
		list.add(new NameValuePair("curpage", curpage+""));
		list.add(new NameValuePair("pagesize", pagesize+""));
		return super.createHttpBody();
	}
	
}
