/*
 * Requests one page of sellers, mapped to MasterLiveList. The request is filtered by keywords,
 * point and seller type and ordered by sort. Each of the two constructors fills a different
 * source, either a Bean or the public fields, and sets modelParam to record which one it filled.
 * createHttpBody reads only that source and sends the same six form pair names either way.
 */
package com.calneto.mobile.net.request.master;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.MasterLiveList;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri("https://app.backend.example/index.php?c=policy_new&a=policySellers&v=3.0")
public class MasterLiveListPamram extends BaseRichParam<MasterLiveList> {

	/**
	 * Used only when the six-argument constructor was called; they are public, so changes before
	 * the body is built are sent.
	 */
	public String keywords, point, seller_type, sort;
	public int pagesize, curpage = 1;
	/**
	 * true after the Bean constructor and false after the field constructor; it decides which
	 * source createHttpBody reads.
	 */
	private boolean modelParam = false;
	private Bean bean;

	 /**
	  * Its curpage starts at 1, and its pagesize starts at 0, which the body turns into 30.
	  */
	 public static class Bean {
        public String keywords,point,seller_type,sort;
        public int pagesize,curpage=1;
	}

    public MasterLiveListPamram(Bean bean) {
        this.bean = bean;
        modelParam = true;
    }

	public MasterLiveListPamram(String keywords_, String point_, String seller_type_, String sort_, int curpage_, int pagesize_) {

		this.keywords = keywords_;
		this.point = point_;
		this.seller_type = seller_type_;
		this.sort = sort_;
		this.curpage = curpage_;
		this.pagesize = pagesize_;
        modelParam = false;
	}

	@Override
	protected HttpBody createHttpBody() {
        if(modelParam) {
            list.add(new NameValuePair("curpage", String.valueOf(bean.curpage)));
            // On the Bean path a pagesize of 0 becomes "30", and other values such as 20 go as
            // "20".
            list.add(new NameValuePair("pagesize", bean.pagesize==0?"30":String.valueOf(bean.pagesize)));
            list.add(new NameValuePair("keywords", StringUtil.returnString(bean.keywords)));
            list.add(new NameValuePair("point", StringUtil.returnString(bean.point)));
            list.add(new NameValuePair("seller_type", StringUtil.returnString(bean.seller_type)));
            list.add(new NameValuePair("sort", StringUtil.returnString(bean.sort)));
        }else{
            list.add(new NameValuePair("curpage", String.valueOf(curpage)));
            // On the field path there is no such fallback: a pagesize of 0 is sent as "0".
            list.add(new NameValuePair("pagesize", String.valueOf(pagesize)));
            list.add(new NameValuePair("keywords", StringUtil.returnString(keywords)));
            list.add(new NameValuePair("point", StringUtil.returnString(point)));
            list.add(new NameValuePair("seller_type", StringUtil.returnString(seller_type)));
            list.add(new NameValuePair("sort", StringUtil.returnString(sort)));
        }
        return super.createHttpBody();
	}

}
