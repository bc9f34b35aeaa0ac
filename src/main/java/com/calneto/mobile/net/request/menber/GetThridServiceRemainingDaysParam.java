/*
 * Request for remaining days on a third-party service, typed to RemainingDays. Three constructors
 * fill different subsets of the fields, and createHttpBody decides which pairs to send from which
 * fields are zero.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.RemainingDays;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.service.example/index.php?c=plan&a=remaining_agency_days")
public class GetThridServiceRemainingDaysParam extends BaseRichParam<RemainingDays> {


    private String days;
    private String asc_ids;

    private int goods_type;
    private int asc_id;
    /**
     * Shortest form: goods_type stays 0 and asc_ids stays null.
     */
    public GetThridServiceRemainingDaysParam(int asc_id, String days){
        this.asc_id=asc_id;
        this.days=days;
    }

    public GetThridServiceRemainingDaysParam(int goods_type, int asc_id, String days){
        this.asc_id=asc_id;
        this.days=days;
        this.goods_type=goods_type;
    }

    public GetThridServiceRemainingDaysParam(int goods_type, int asc_id,String asc_ids, String days){
        this.asc_id=asc_id;
        this.asc_ids=asc_ids;
        this.days=days;
        this.goods_type=goods_type;
    }
    @Override
    protected HttpBody createHttpBody() {
        // A goods_type of 0 is left out of the request.
        if (goods_type!=0)
            list.add(new NameValuePair("goods_type",""+goods_type));
        // A nonzero asc_id wins; only when it is 0 does asc_ids go out under the same asc_id name.
        // Example: (3, 0, "ids", "30") sends goods_type=3, asc_id=ids, days=30.
        if(asc_id != 0){
            list.add(new NameValuePair("asc_id",""+asc_id));
        }else{
            list.add(new NameValuePair("asc_id",asc_ids));
        }
        list.add(new NameValuePair("days",days));
        return super.createHttpBody();
    }
}
