/*
 * Looks up setting info on the compliance service for a given type and agency code. Both are added
 * to the inherited parameter list, and then the superclass body is returned.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri(value="https://compliance.api.vendor.example/index.php?c=settinginfo&a=index")
public class InvestCommonParam extends BaseRichParam<ApiModel>{
	private String type;
	private String agency_code;
	public	InvestCommonParam(String type , String agency_code){
		this.type = type;
		this.agency_code = agency_code;
	}

	@Override
	protected HttpBody createHttpBody() {
		// Both strings pass through StringUtil.returnString, so these two keys are added on every
		// call.
		list.add(new NameValuePair("type", StringUtil.returnString(type)));
		list.add(new NameValuePair("agency_code",StringUtil.returnString(agency_code)));
		return super.createHttpBody();
	}
}
