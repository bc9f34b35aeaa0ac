/*
 * Request for one page of the member's orders, filtered by order state and typed to Orders. The
 * constructor maps the nested OrderType enum to a numeric state code, and createHttpBody sends
 * that code with the paging values.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.Orders;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.service.example/index.php?c=order&a=get")
public class GetMyOrdersRichParam extends BaseRichParam<Orders> {
    public enum OrderType{
        All,
        Canceled,
        WaitPay,
        Payed,
    }
	private int type;
	private int pagesize;
	private int curpage;
	
	public GetMyOrdersRichParam(OrderType type,int pagesize,int curpage){
        this.pagesize=pagesize;
        this.curpage=curpage;
		// All becomes -1, Canceled 0, WaitPay 10, Payed 20; a null type keeps the default 0, the
		// same code Canceled sends.
		if(type==OrderType.All){
            this.type=-1;
        }else if(type==OrderType.Canceled){
			this.type=0;
		}else if(type==OrderType.WaitPay){
			this.type=10;
		}else if(type==OrderType.Payed){
			this.type=20;
		}
	}
	
	@Override
	protected HttpBody createHttpBody() {
		// The mapped code is sent under the name state, not type.
		list.add(new NameValuePair("state",""+type));
		list.add(new NameValuePair("pagesize",""+pagesize));
		list.add(new NameValuePair("curpage",""+curpage));
		return super.createHttpBody();
	}
	

}
