/*
 * Asks the server to send a verification code to a phone number, with numbers saying why the code
 * is needed and how it is delivered. Both constructors turn the enums into these numbers once, and
 * createHttpBody sends them as strings.
 */
package com.calneto.mobile.net.request.users;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.param.HttpRichParamModel;
import com.calneto.mobile.model.BaseData;

import java.util.LinkedList;

@HttpUri("https://login.api.app-backend.example/index.php?c=verification&a=send")
public class SendVerificationCodeRichParam extends HttpRichParamModel<BaseData> {
	private String mobile;
	private int type;
	private int pattern;

//	type		类型 1:注册 2:找回密码
//	pattern		发送方式 0 ： sms 1 : voice


	public static enum SendType {
		/**
		 * Mapped in the constructor to pattern 1 for TELPHONE and 0 for SMS.
		 */
		TELPHONE, SMS
	}

	public static enum VerificationCodeType {
		/**
		 * find becomes type 2 and reg type 1; other, or a null argument, becomes type 3.
		 */
		find,reg,other
	}

	/**
	 * pattern is never set here, so it keeps its default 0 and the code is requested by SMS.
	 */
	public SendVerificationCodeRichParam(String mobile, VerificationCodeType type) {
		this.mobile = mobile;
		if (type == VerificationCodeType.find) {
			this.type = 2;
		} else if(type==VerificationCodeType.reg) {
			this.type = 1;
		}else{
			this.type=3;
		}

	}
	public SendVerificationCodeRichParam(String mobile, VerificationCodeType type,SendType sendType) {
		this.mobile = mobile;
		if (type == VerificationCodeType.find) {
			this.type = 2;
		} else if(type==VerificationCodeType.reg) {
			this.type = 1;
		}else{
			this.type=3;
		}
		// A null sendType matches neither branch and leaves pattern at 0.
		if (sendType==SendType.TELPHONE) {
			this.pattern = 1;
		} else if(sendType==SendType.SMS) {
			this.pattern = 0;
		}
	
	}

	@Override
	protected HttpBody createHttpBody() {
		LinkedList<NameValuePair> list = new LinkedList<NameValuePair>();
		list.add(new NameValuePair("mobile", mobile));
		list.add(new NameValuePair("pattern", pattern+""));
		list.add(new NameValuePair("type", type+""));
		UrlEncodedFormBody format = new UrlEncodedFormBody(list);
		return format;
	}

}
