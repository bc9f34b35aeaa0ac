/*
 * Requests a remaining-days value, decoded as RemainingDays, for one object_id and a days string,
 * with an optional goods_type.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.RemainingDays;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * 获取大赢家计划剩余天数 
 */
@HttpUri("https://u.api.example/index.php?c=plan&a=remaining_bigbuy_days")

public class GetBigBusinessRemainingDaysParam extends BaseRichParam<RemainingDays> {
    private int object_id;
    private String days;
    private int goods_type;

    /**
     * This constructor leaves goods_type at 0, which createHttpBody treats as absent and does not
     * send.
     */
    public GetBigBusinessRemainingDaysParam(int object_id, String days) {
        super();
        this.object_id = object_id;
        this.days = days;
    }
    public GetBigBusinessRemainingDaysParam(int object_id, String days,int goods_type) {
        super();
        this.object_id = object_id;
        this.days = days;
        this.goods_type = goods_type;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("object_id", object_id+"")) ;
        // Only a nonzero goods_type is sent, so a 0 can never be sent explicitly. For example, (7,
        // "30", 2) sends object_id 7, goods_type 2 and days 30, while (7, "30") leaves goods_type
        // out.
        if(goods_type != 0){
            list.add(new NameValuePair("goods_type", goods_type+"")) ;
        }
        list.add(new NameValuePair("days", days)) ;
        return super.createHttpBody();
    }

}
