/*
 * Calls its endpoint for an InvestmentRecomendBean result and adds no form pairs of its own.
 */
package com.calneto.mobile.net.request.master;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.InvestmentRecomendBean;
import com.calneto.mobile.net.request.BaseRichParam;

/*
某个投顾相关推荐的接口
 */

@HttpUri("https://app.backend.example/index.php?c=seller&a=seller_recommend&v=3.0")
public class InvestmentRecomend extends BaseRichParam<InvestmentRecomendBean> {
    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }

}
