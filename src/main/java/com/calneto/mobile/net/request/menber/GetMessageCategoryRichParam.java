/*
 * Requests one page of message categories, decoded as MessageCategory, by sending curpage and
 * pagesize.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.MessageCategory;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * 
 * 消息分类列表 
 */
@HttpUri("https://u.api.example/index.php?c=refer_new&a=message&v=3.0")
public class GetMessageCategoryRichParam extends BaseRichParam<MessageCategory> {
    private int curpage;
    private int pagesize;

   

    /**
     * This takes curpage before pagesize, which is the reverse of the order the pairs are sent in.
     * Both are sent even when 0, as decimal text such as "1".
     */
    public GetMessageCategoryRichParam( int curpage, int pagesize) {
        super();
        this.curpage = curpage;
        this.pagesize = pagesize;
    }



    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("pagesize", pagesize + "")) ;
        list.add(new NameValuePair("curpage", curpage + "")) ;
        return super.createHttpBody();
    }
}
