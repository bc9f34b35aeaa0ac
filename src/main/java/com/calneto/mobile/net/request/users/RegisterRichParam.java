/*
 * Sends a registration form and expects a User back. The form holds the phone number, the code,
 * the password twice, an inviter code and an optional client tag. Each constructor only stores its
 * arguments, and the form is assembled when createHttpBody runs.
 */
package com.calneto.mobile.net.request.users;

import android.text.TextUtils;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.param.HttpRichParamModel;
import com.calneto.mobile.model.User;

import java.util.LinkedList;

@HttpUri("https://login.api.app-backend.example/index.php?c=user&a=reg")
public class RegisterRichParam extends HttpRichParamModel<User> {
	private String mobile;
	private String code;
	private String password;
	private String password_confirm;
	private String inviterCode;
	private String member_reg_client;

	/**
	 * Leaves member_reg_client null, so requests made through this constructor omit that key
	 * entirely.
	 */
	public RegisterRichParam(String mobile, String code, String password, String password_confirm, String inviterCode) {
		super();
		this.mobile = mobile;
		this.code = code;
		this.password = password;
		this.password_confirm = password_confirm;
		this.inviterCode = inviterCode;
	}

	public RegisterRichParam(String mobile, String code, String password, String password_confirm, String inviterCode, String member_reg_client) {
		super();
		this.mobile = mobile;
		this.code = code;
		this.password = password;
		this.password_confirm = password_confirm;
		this.inviterCode = inviterCode;
		this.member_reg_client = member_reg_client;
	}

	@Override
	protected HttpBody createHttpBody() {
		LinkedList<NameValuePair> list = new LinkedList<NameValuePair>();
		list.add(new NameValuePair("mobile", mobile));
		list.add(new NameValuePair("code", code));
		list.add(new NameValuePair("password_confirm", password_confirm));
		list.add(new NameValuePair("password", password));
		// inviterCode is always added, even when null or empty; only member_reg_client is
		// conditional.
		list.add(new NameValuePair("inviterCode", inviterCode));
		// TextUtils.isEmpty is true for both null and a zero-length string, so passing "" to the
		// six-argument constructor gives the same form as the five-argument one.
		if (!TextUtils.isEmpty(member_reg_client)) {
			list.add(new NameValuePair("member_reg_client", member_reg_client));
		}
		UrlEncodedFormBody format1 = new UrlEncodedFormBody(list);
		return format1;
	}

}
