/*
 * Requests the plan list endpoint, typed to PlansList. It keeps this package's second copy of the
 * Type and Postion enums with the same mapping to type and time codes. createHttpBody sends type,
 * time, curpage and pagesize, in that order, before delegating to the superclass.
 */
package com.calneto.mobile.net.request.plan;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.PlansList;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://api.stockapp.example/index.php?c=plan&a=list")
public class GetPlanListParam extends BaseRichParam<PlansList> {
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
	
	public GetPlanListParam(Type type, Postion postion, int curpage, int pagesize) {
		super();
		this.curpage = curpage;
		this.pagesize = pagesize;
		// ALl gives an empty type, and A, B and C give their letters; null falls through and
		// leaves type null.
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
		
		// For example, Postion.History with curpage 1 sends time "1" and curpage "1".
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
