/*
 * Sends the username and password as a URL-encoded form to the login address and expects a User in
 * reply.
 */
package com.calneto.mobile.net.request.users;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.calneto.mobile.model.User;
import com.calneto.mobile.net.request.BaseRichParam;

import java.util.LinkedList;

@HttpUri("https://login.api.app-backend.example/index.php?c=user&a=login")
public class LoginRichParam extends BaseRichParam<User> {
	private String username;
	private String password;

	public LoginRichParam(String username, String password) {
		super();
		this.username = username;
		this.password = password;
	}

	@Override
	protected HttpBody createHttpBody() {
		// This local list hides the one inherited from BaseRichParam, and the superclass body is
		// not used, so the request carries exactly these two pairs.
		LinkedList<NameValuePair> list = new LinkedList<NameValuePair>();
		list.add(new NameValuePair("username", username));
		list.add(new NameValuePair("password", password));
		UrlEncodedFormBody format1 = new UrlEncodedFormBody(list);
		return format1;
	}
}
