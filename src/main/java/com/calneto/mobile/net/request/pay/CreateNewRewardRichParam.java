/*
 * Creates a reward goods item from three strings: goods type, object id and price. All three are
 * sent as given, so the caller must format price; no value is checked or converted here.
 */
package com.calneto.mobile.net.request.pay;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * 描述:创建新的打赏的商品
 */
@HttpUri("https://trade.api.fundhub.example/index.php?c=goods&a=create_goods")
public class CreateNewRewardRichParam extends BaseRichParam<BaseStringData>
{
	private String goods_type;
	private String object_id;
	private String price;


	public CreateNewRewardRichParam(String goods_type, String object_id, String price)
	{
		this.goods_type = goods_type;
		this.object_id = object_id;
		this.price = price;
	}

	@Override
	protected HttpBody createHttpBody()
	{
		// Keys are added in the order goods_type, object_id, price.
		list.add(new NameValuePair("goods_type", goods_type));
		list.add(new NameValuePair("object_id", object_id));
		list.add(new NameValuePair("price", price));//商品价格
		return super.createHttpBody();
	}
}
