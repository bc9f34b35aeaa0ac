/*
 * Builds a request to the live-article publish endpoint named in @HttpUri, and reads the reply as
 * MasterTip_Stock. It adds no pairs of its own and returns the base createHttpBody result
 * unchanged.
 */
package com.calneto.mobile.net.request.bulls;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.MasterTip_Stock;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://seller.api.sample.example/index.php?c=live_articles&a=pubLiveArticle&v=3.0")
public class MasterArticleParam extends BaseRichParam<MasterTip_Stock> {




    @Override
    protected HttpBody createHttpBody() {


        return super.createHttpBody();
    }
}
