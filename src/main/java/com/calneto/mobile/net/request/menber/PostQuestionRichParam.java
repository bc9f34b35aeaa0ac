/*
 * Posts a question about a stock to a seller. The constructor stores seven values. createHttpBody
 * then sends all seven: the four strings go through StringUtil.returnString first, and the three
 * ints are turned into decimal text. The pairs are appended in a fixed order before the base class
 * is called.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri("https://u.api.sample-host.example/index.php?c=member_question&a=post&v=3.0")
public class PostQuestionRichParam extends BaseRichParam<BaseData> {
    // 股票代码
    private String stock_code;
    // 股票名称
    private String stock_name;
    // 问题内容
    private String question;
    // 卖方名称
    private String seller_name;
    // 卖方id
    private int seller_id;

    /**
     * Stored as given and sent in the type_id pair; no range is enforced here.
     */
    private int type_id;

    /**
     * Sent as given in the questions_way pair; no range is enforced here.
     */
    private int questions_way;

    /**
     * The three int parameters come after the four strings and share one type, so swapping
     * seller_id, type_id and questions_way at a call site would compile and send the wrong values.
     */
    public PostQuestionRichParam(String stock_code, String stock_name, String question, String seller_name,
                                 int seller_id, int type_id, int questions_way) {
        this.stock_code = stock_code;
        this.stock_name = stock_name;
        this.question = question;
        this.seller_name = seller_name;
        this.seller_id = seller_id;
        this.type_id = type_id;
        this.questions_way = questions_way;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Every String field is routed through StringUtil.returnString before being added, unlike
        // the other requests, which add strings directly.
        list.add(new NameValuePair("stock_code", StringUtil.returnString(stock_code)));
        list.add(new NameValuePair("stock_name", StringUtil.returnString(stock_name)));
        list.add(new NameValuePair("question", StringUtil.returnString(question)));
        list.add(new NameValuePair("seller_name", StringUtil.returnString(seller_name)));
        // The ints are turned into text by concatenation, e.g. seller_id 15 becomes "15".
        list.add(new NameValuePair("seller_id", seller_id + ""));
        list.add(new NameValuePair("type_id", type_id + ""));
        list.add(new NameValuePair("questions_way", questions_way + ""));

        return super.createHttpBody();
    }
}
