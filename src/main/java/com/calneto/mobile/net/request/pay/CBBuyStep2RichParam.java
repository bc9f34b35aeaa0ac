/*
 * Builds a buy-step request from an integer goods id, a hash key and an optional channel.
 */
package com.calneto.mobile.net.request.pay;

import android.text.TextUtils;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://trade.api.fundhub.example/index.php?c=buy&a=nb_step2")
public class CBBuyStep2RichParam extends BaseRichParam<BaseData>
{
	private String hashkey, channel;
	private int goods_id;

	public CBBuyStep2RichParam(int goods_id, String hashkey)
	{
		this.goods_id = goods_id;
		this.hashkey = hashkey;
	}

	/**
	 * This form puts channel before hashkey, unlike the two-argument form; both are Strings, so
	 * swapping them still compiles.
	 */
	public CBBuyStep2RichParam(int goods_id, String channel, String hashkey)
	{
		this.goods_id = goods_id;
		this.hashkey = hashkey;
		this.channel = channel;
	}

	@Override
	protected HttpBody createHttpBody()
	{
		list.add(new NameValuePair("goods_id", goods_id + ""));
		list.add(new NameValuePair("hashkey", hashkey));
		// The two-argument constructor leaves channel null, so its bodies have no channel key.
		if (!TextUtils.isEmpty(channel))
		{
			list.add(new NameValuePair("channel", channel));
		}
		return super.createHttpBody();
	}
}
