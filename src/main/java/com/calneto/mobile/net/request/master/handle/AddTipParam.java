/*
 * Publishes a paid tip for a stock, typed to ApiModel, from an Addtip holder that the caller
 * fills. createHttpBody reads the holder's fields when it runs and sends fifteen pairs. Eight
 * basic tip fields are guarded by StringUtil.isEmpty, and seven merged fields pass through
 * StringUtil.returnString.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

/**
 * 发布Tip
 */
@HttpUri("https://seller.api.stockapp.example/index.php?c=jn&a=postJn")
public class AddTipParam extends BaseRichParam<ApiModel> {


    /**
     * The holder is kept by reference; a null holder makes createHttpBody throw on its first read.
     */
    private Addtip addtip;

    public AddTipParam(Addtip addtip) {
        this.addtip = addtip;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Each basic field is sent as an empty string when StringUtil.isEmpty reports it empty, so
        // every key appears even when the form is only partly filled.
        list.add(new NameValuePair("stock_code", StringUtil.isEmpty(addtip.stock_code) ? "" : addtip.stock_code));
        list.add(new NameValuePair("stock_name", StringUtil.isEmpty(addtip.stock_name) ? "" : addtip.stock_name));
        list.add(new NameValuePair("stock_price", StringUtil.isEmpty(addtip.stock_price) ? "" : addtip.stock_price));
        list.add(new NameValuePair("jn_class", StringUtil.isEmpty(addtip.jn_class) ? "" : addtip.jn_class));
        list.add(new NameValuePair("plan_rate", StringUtil.isEmpty(addtip.plan_rate) ? "" : addtip.plan_rate));
        list.add(new NameValuePair("plan_time", StringUtil.isEmpty(addtip.plan_time) ? "" : addtip.plan_time));
        list.add(new NameValuePair("price", StringUtil.isEmpty(addtip.price) ? "" : addtip.price));
        list.add(new NameValuePair("intro", StringUtil.isEmpty(addtip.intro) ? "" : addtip.intro));
        /*************融合字段*****************/
        list.add(new NameValuePair("fist_buy_price", StringUtil.returnString(addtip.fist_buy_price)));
        list.add(new NameValuePair("second_buy_price", StringUtil.returnString(addtip.second_buy_price)));
        list.add(new NameValuePair("fist_win_rate", StringUtil.returnString(addtip.fist_win_rate)));
        list.add(new NameValuePair("second_win_rate", StringUtil.returnString(addtip.second_win_rate)));
        list.add(new NameValuePair("fist_lose_rate", StringUtil.returnString(addtip.fist_lose_rate)));
        list.add(new NameValuePair("second_lose_rate", StringUtil.returnString(addtip.second_lose_rate)));
        // The key differs from the field here: tipIntro is sent as vice_title, so renaming either
        // side breaks the mapping.
        list.add(new NameValuePair("vice_title", StringUtil.returnString(addtip.tipIntro)));
        return super.createHttpBody();
    }

    /**
     * A plain public holder with no defaults; every field starts null until the caller sets it.
     */
    public static class Addtip {
        public String stock_code;//股票编码
        public String stock_name;//股票名称
        public String stock_price;//现价
        public String jn_class;
        public String plan_rate;//计划收益
        public String plan_time;//操作周期
        public String price;//Tip价格
        public String intro;//Tip简介
        /*****融合字段*******/
        public String fist_buy_price;//建议买入价
        public String second_buy_price;//第二次建议买入价
        public String fist_win_rate;//建议止盈率
        public String second_win_rate;//第二次建议止盈率
        public String fist_lose_rate;//建议止损率
        public String second_lose_rate;//第二次建议止损率
        public String tipIntro;//tip内容推荐语
    }
}
