/*
 * Submits a new live post with text, an attached object, an image and voice data, and gets back a
 * plain ApiModel. The constructor stores the values, converting playtime to whole units of one
 * thousandth of its input. createHttpBody then sends every field as a form pair, passing strings
 * through StringUtil.returnString and converting ints with String.valueOf.
 */
package com.calneto.mobile.net.request.master;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri("https://publish.backend.example/index.php?c=live_release&a=add_live&v=3.0")
public class MasterReleaseLive extends BaseRichParam<ApiModel> {

	private String content;
	private String object_id;
	private String object_type;
	private String object_title;
	private String img;
	private String voice_url;
	/**
	 * Holds the stored duration after division by 1000, not the raw argument.
	 */
	private int playtime = 0;
	private int policy_point;
	/**
	 * Sent under the name is_push, as its decimal value.
	 */
	private int mIsPush;
	
	public MasterReleaseLive(String content, String object_id,
			String object_type, String object_title, String img,
			String voice_url, int playtime, int policy_point, int mIsPush) {
		super();
		this.content = content;
		this.object_id = object_id;
		this.object_type = object_type;
		this.object_title = object_title;
		this.img = img;
		this.voice_url = voice_url;
		this.policy_point = policy_point;
		this.playtime = playtime;
		// Integer division truncates: 15500 becomes 15 and 999 becomes 0; a value of 0 stays 0.
		if(playtime != 0)
			this.playtime = playtime / 1000;
		this.mIsPush = mIsPush;
	}

	@Override
	protected HttpBody createHttpBody() {
		list.add(new NameValuePair("content", StringUtil.returnString(content)));
		list.add(new NameValuePair("object_id", StringUtil.returnString(object_id)));
		list.add(new NameValuePair("object_type",StringUtil.returnString(object_type)));
		list.add(new NameValuePair("object_title", StringUtil.returnString(object_title)));
		list.add(new NameValuePair("img", StringUtil.returnString(img)));
		list.add(new NameValuePair("voice_url", StringUtil.returnString(voice_url)));
		list.add(new NameValuePair("playtime", String.valueOf(playtime)));
		list.add(new NameValuePair("policy_point", String.valueOf(policy_point)));
		// The form name is is_push even though the field is mIsPush, so a rename of the field must
		// not change this key.
		list.add(new NameValuePair("is_push", String.valueOf(mIsPush)));
		return super.createHttpBody();
	}

}
