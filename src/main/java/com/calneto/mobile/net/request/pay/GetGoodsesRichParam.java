/*
 * Fetches goods information for one object and goods type, with an optional class id, buy type and
 * coupon code. The first constructor sets only the integer id and the type. The second takes a
 * string id and the optional values and leaves the integer id at 0.
 */
package com.calneto.mobile.net.request.pay;

import android.text.TextUtils;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.Goodses;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * 描述:商品信息
 */
@HttpUri("https://trade.api.fundhub.example/index.php?c=buy&a=get")
public class GetGoodsesRichParam extends BaseRichParam<Goodses>
{
	private int object_id,goods_type,goods_class_id;
	private String buy_type;
	private String object_ids;
	private String coupon_code;

	public GetGoodsesRichParam(int object_id, int goods_type)
	{
		this.object_id = object_id;
		this.goods_type = goods_type;
	}

	/**
	 *
	 * @param object_ids 对象ID,优先于整数ID发送
	 * @param goods_type 商品类型
	 * @param goods_class_id 商品类型ID
	 * @param buy_type 购买类型
	 * @param coupon_code 优惠码
	 */
	public GetGoodsesRichParam(String object_ids, int goods_type, int goods_class_id, String buy_type, String coupon_code)
	{
		this.object_ids = object_ids;
		this.goods_type = goods_type;
		this.goods_class_id = goods_class_id;
		this.buy_type = buy_type;
		this.coupon_code = coupon_code;
	}


	@Override
	protected HttpBody createHttpBody()
	{
		// A non-empty object_ids wins; otherwise the integer is sent, so a second-constructor call
		// with null or "" object_ids sends object_id "0".
		if (!TextUtils.isEmpty(object_ids))
		{
			list.add(new NameValuePair("object_id", object_ids));
		}else
		{
			list.add(new NameValuePair("object_id", object_id+""));
		}

		list.add(new NameValuePair("goods_type", goods_type+""));

		// 0 stands for no class: goods_class_id 0 is left out, and 3 is sent as "3".
		if(goods_class_id!=0){
			list.add(new NameValuePair("goods_class_id", goods_class_id+""));
		}

		if (!TextUtils.isEmpty(buy_type))
		{
			list.add(new NameValuePair("buy_type", buy_type));
		}

		if (!TextUtils.isEmpty(coupon_code))
		{
			list.add(new NameValuePair("coupon_code", coupon_code));
		}
		return super.createHttpBody();
	}

	//商品类型
	public enum GoodsType
	{
		stockPlan, master, tips;
	}

}
