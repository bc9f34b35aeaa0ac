/*
 * Builds the POST request for a paged list of pools, mapped to MasterPools. The caller fills a
 * Bean, and createHttpBody turns each Bean field into a named form pair in the inherited list
 * before it delegates to the base class. Numeric and boolean fields become text here, and sentinel
 * values are sent as empty strings.
 */
package com.calneto.mobile.net.request.master;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.mobile.model.MasterPools;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri("https://app.backend.example/index.php?c=combine_new&a=combineList")
@HttpMethod(HttpMethods.Post)
public class GetHotPoolListRichParam extends BaseRichParam<MasterPools> {

	/**
	 * Read only when the body is built, so changes made to the Bean after construction still reach
	 * the request.
	 */
	private Bean bean;
	
	public GetHotPoolListRichParam(Bean bean_) {
		this.bean = bean_;
	}

    /**
     * A fresh Bean means: status -1 (no status filter), 30 rows per page, page 1, and is_hot off.
     */
    public static class Bean{
        public String operation_cycle;
        public String price;
        public String orderby;
        public int status = -1;
        public String seller_id;
        public int pagesize = 30;
        public int curpage = 1;
        public boolean is_hot = false;
    }

	@Override
	protected HttpBody createHttpBody() {
		list.add(new NameValuePair("operation_cycle", StringUtil.returnString(bean.operation_cycle)));
		list.add(new NameValuePair("price", StringUtil.returnString(bean.price)));
		list.add(new NameValuePair("orderby", StringUtil.returnString(bean.orderby)));
		// -1 is the unset marker and goes as an empty value; any other status, for example 2, is
		// sent as "2".
		list.add(new NameValuePair("status", bean.status == -1 ?"":(bean.status+"")));
		list.add(new NameValuePair("seller_id", StringUtil.returnString(bean.seller_id)));
		list.add(new NameValuePair("pagesize", bean.pagesize+""));
		list.add(new NameValuePair("curpage", bean.curpage+""));
		// Only true is sent, as "1"; false is sent as an empty value, not "0".
		list.add(new NameValuePair("is_hot", bean.is_hot?"1":""));

		return super.createHttpBody();
	}

}
