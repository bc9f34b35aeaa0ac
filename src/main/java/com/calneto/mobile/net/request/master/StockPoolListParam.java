/*
 * Lists stock pools, typed to StockPool, filtered and paged by a Bean that the caller fills.
 * createHttpBody reads the bean when it runs, not in the constructor, so edits made to the bean
 * before that call are included.
 */
package com.calneto.mobile.net.request.master;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.StockPool;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri("https://clb.api.stockapp.example/index.php?c=combine_new&a=combineList")
public class StockPoolListParam extends BaseRichParam<StockPool> {
    /**
     * The bean is held by reference and never checked; a null bean makes createHttpBody throw on
     * its first field read.
     */
    private Bean bean;

    public StockPoolListParam(Bean bean) {
        this.bean = bean;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("operation_cycle", StringUtil.returnString(bean.operation_cycle)));
        list.add(new NameValuePair("price", StringUtil.returnString(bean.price)));
        list.add(new NameValuePair("orderby", StringUtil.returnString(bean.orderby)));

        // -1 means no status filter
        list.add(new NameValuePair("status", bean.status==-1?"":String.valueOf(bean.status)));

        list.add(new NameValuePair("seller_id", StringUtil.returnString(bean.seller_id)));
        // The int paging fields are turned into text by concatenation, so the defaults send a
        // pagesize of "10" and a curpage of "1".
        list.add(new NameValuePair("pagesize", "" + bean.pagesize));
        list.add(new NameValuePair("curpage", "" + bean.curpage));
        return super.createHttpBody();
    }
    public static class Bean {
        public String operation_cycle;//操作时间
        public String price; //价格
        public String orderby;
        /**
         * Defaults to 0, which is sent as "0"; only -1 sends an empty status.
         */
        public int status=0;
        public String seller_id;
        public int pagesize = 10;
        public int curpage = 1;
        public boolean ishot = false;
    }

}
