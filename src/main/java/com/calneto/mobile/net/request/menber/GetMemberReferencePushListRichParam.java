/*
 * Requests one page of reference or push entries, decoded as MemberReferencePush. The constructor
 * maps the Type enum to a numeric code, and createHttpBody sends the optional values only when
 * they are set.
 */
package com.calneto.mobile.net.request.menber;

import android.text.TextUtils;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.MemberReferencePush;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * 
 * 获取参考推送列表 
 */
@HttpUri("https://u.api.example/index.php?c=refer&a=Set_cankao&v=3.0.2")
public class GetMemberReferencePushListRichParam extends BaseRichParam<MemberReferencePush> {
	private int type; // 1 －推送 2－参考
	private int pagesize;
	private int curpage;
	private String object;

	public enum Type{
		REFERENCE,PUSH
	}
	public GetMemberReferencePushListRichParam(Type type, String object, int pagesize,int curpage) {
		super();
		this.pagesize = pagesize;
		this.curpage = curpage;
		this.object = object;
		// REFERENCE becomes 2 and PUSH becomes 1. A null Type leaves the code at 0, and that 0 is
		// still sent.
		if( type == Type.REFERENCE)
			this.type = 2;
		else if ( type == Type.PUSH)
			this.type = 1;
			
	}

	@Override
	protected HttpBody createHttpBody() {
		list.add(new NameValuePair("type", type + "")) ;
		// Zero paging values and a null or empty object are left out, so (PUSH, null, 0, 0) sends
		// only type=1.
		if(pagesize != 0) 
			list.add(new NameValuePair("pagesize", pagesize + "")) ;
		if(curpage != 0)
			list.add(new NameValuePair("curpage", curpage + "")) ;
		if(!TextUtils.isEmpty(object))
			list.add(new NameValuePair("object", object + "")) ;
		return super.createHttpBody();
	}
}
