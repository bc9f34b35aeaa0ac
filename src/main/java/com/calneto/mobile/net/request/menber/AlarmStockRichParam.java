/*
 * Carries one stock's alert settings to the endpoint named by the HttpUri annotation and expects a
 * BaseData reply. The constructor stores ten strings. createHttpBody appends each one as a
 * name-value pair to the inherited list, then returns whatever the superclass createHttpBody
 * builds.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * 
 * 预警设置
 */
@HttpUri("https://u.api.example/index.php?c=stock&a=put")
public class AlarmStockRichParam extends BaseRichParam<BaseData> {

	//股票代码
    private String stock_code ;
	//向上突破价格
    private String up ;
	//向下突破价格
    private String down ;
	//单日涨幅
    private String up_rate ;
	//单日跌幅
    private String down_rate ;
    private String sort ;
    //5分钟跌幅
    private String five_down_rate ;
    //5分钟涨幅
    private String five_up_rate ;
    //买一主动上攻
    private String buyfrist_up ;
    //买一主动打压
    private String buyfrist_down ;
    
	/**
	 * The argument order differs from the field order: five_up_rate comes before five_down_rate,
	 * and sort comes last. Callers must follow this signature, not the field list. The values are
	 * stored unchanged, with no parsing or null checks.
	 */
	public AlarmStockRichParam( String stock_code, String up, String down,
			String up_rate, String down_rate ,String five_up_rate,String five_down_rate,
			String buyfrist_up,String buyfrist_down ,String sort) {
		super();
		this.stock_code = stock_code;
		this.up = up;
		this.down = down;
		this.up_rate = up_rate;
		this.down_rate = down_rate;
		this.sort = sort ;
		this.five_down_rate = five_down_rate;
		this.five_up_rate = five_up_rate;
		this.buyfrist_up = buyfrist_up;
		this.buyfrist_down = buyfrist_down;
	}
	
	@Override
	protected HttpBody createHttpBody() {
		// Each pair name equals its field name. The pairs are added before the super call so they
		// are already in list when that call runs.
		list.add(new NameValuePair("stock_code",stock_code)) ;
		list.add(new NameValuePair("up",up)) ;
		list.add(new NameValuePair("down",down)) ;
		list.add(new NameValuePair("up_rate",up_rate)) ;
		list.add(new NameValuePair("down_rate",down_rate)) ;
		list.add(new NameValuePair("sort",sort)) ;
		list.add(new NameValuePair("five_down_rate", five_down_rate)) ;
		list.add(new NameValuePair("five_up_rate", five_up_rate)) ;
		list.add(new NameValuePair("buyfrist_up", buyfrist_up)) ;
		list.add(new NameValuePair("buyfrist_down", buyfrist_down)) ;
		
		return super.createHttpBody();
	}
}
