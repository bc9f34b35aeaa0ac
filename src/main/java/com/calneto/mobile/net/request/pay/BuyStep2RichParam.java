/*
 * Builds the second buy step's form from goods type and id, payment code, hash key and a set of
 * optional values. The two constructors differ only in seller_id, which the shorter one leaves
 * null. createHttpBody always sends goods_type, goods_id, payment_code and hashkey first, then
 * each optional value only when it is set. It ends with contract_sn and is_contract through
 * StringUtil.returnString, so those two keys appear in every body.
 */
package com.calneto.mobile.net.request.pay;

import android.text.TextUtils;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BuyStep2Result;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri("https://trade.api.fundhub.example/index.php?c=buy&a=step2_more")
public class BuyStep2RichParam extends BaseRichParam<BuyStep2Result>
{
	private int question_id;
	/**
	 * Every value is kept as given; none is checked or converted until createHttpBody runs.
	 */
	private String goods_type, goods_id, payment_code, hashkey, buy_type, code, channel
			, contract_sn, is_contract, coupon_code, seller_id;

	/**
	 * @param goods_type                   商品类型
	 * @param goods_id                     商品ID
	 * @param payment_code                 支付方式
	 * @param channel                      渠道
	 * @param question_id                  问题ID
	 * @param hashkey                      hashkey
	 * @param coupon_code                  优惠码
	 */
	public BuyStep2RichParam(String goods_type, String goods_id, String payment_code, String code, String channel, int question_id, String hashkey, String buy_type, String contract_sn, String is_contract, String coupon_code)
	{
		// Parameter order differs from field order: code comes before channel and question_id, and
		// buy_type before contract_sn. Most arguments are Strings, so a swapped pair still
		// compiles.
		this.goods_type = goods_type;
		this.goods_id = goods_id;
		this.payment_code = payment_code;
		this.hashkey = hashkey;
		this.code = code;
		this.channel = channel;
		this.question_id = question_id;
		this.buy_type = buy_type;
		this.contract_sn = contract_sn;
		this.is_contract = is_contract;
		this.coupon_code = coupon_code;
	}

	/**
	 * @param goods_type                   商品类型
	 * @param goods_id                     商品ID
	 * @param payment_code                 支付方式
	 * @param channel                      渠道
	 * @param question_id                  问题ID
	 * @param hashkey                      hashkey
	 * @param coupon_code                  优惠码
	 * @param seller_id                    推荐博主
	 */
	public BuyStep2RichParam(String goods_type, String goods_id, String payment_code, String code, String channel, int question_id, String hashkey, String buy_type, String contract_sn, String is_contract, String coupon_code, String seller_id)
	{
		this.goods_type = goods_type;
		this.goods_id = goods_id;
		this.payment_code = payment_code;
		this.hashkey = hashkey;
		this.code = code;
		this.channel = channel;
		this.question_id = question_id;
		this.buy_type = buy_type;
		this.contract_sn = contract_sn;
		this.is_contract = is_contract;
		this.coupon_code = coupon_code;
		this.seller_id = seller_id;
	}


	@Override
	protected HttpBody createHttpBody()
	{
		// These four are added without checks, so a null value is passed on as is.
		list.add(new NameValuePair("goods_type", goods_type));
		list.add(new NameValuePair("goods_id", goods_id));
		list.add(new NameValuePair("payment_code", payment_code));
		list.add(new NameValuePair("hashkey", hashkey));
		if (!TextUtils.isEmpty(code))
		{
			list.add(new NameValuePair("code", code));
		}
		if (!TextUtils.isEmpty(channel))
		{
			list.add(new NameValuePair("channel", channel));
		}
		// question_id 0 stands for no question: 0 leaves the key out, while 42 sends "42".
		if (question_id != 0)
		{
			list.add(new NameValuePair("question_id", question_id + ""));
		}
		if (!TextUtils.isEmpty(buy_type))
		{
			list.add(new NameValuePair("buy_type", buy_type));
		}
		if (!TextUtils.isEmpty(coupon_code))
		{
			list.add(new NameValuePair("coupon_code", coupon_code));//优惠码
		}
		// Only the longer constructor sets seller_id, so bodies built through the shorter one
		// never carry it.
		if (!TextUtils.isEmpty(seller_id))
		{
			list.add(new NameValuePair("seller_id", seller_id));
		}

		// Unlike the optional keys above, these two are added unconditionally, with their values
		// passed through StringUtil.returnString.
		list.add(new NameValuePair("contract_sn", StringUtil.returnString(contract_sn)));
		list.add(new NameValuePair("is_contract", StringUtil.returnString(is_contract)));
		return super.createHttpBody();
	}
}
