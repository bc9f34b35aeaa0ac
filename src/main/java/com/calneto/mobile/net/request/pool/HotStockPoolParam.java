/*
 * Requests HotStockPool data from the endpoint named in its annotation.
 */
package com.calneto.mobile.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.HotStockPool;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://pool.api.example/index.php?c=combine_new&a=combine")
public class HotStockPoolParam extends BaseRichParam<HotStockPool>
{
    /**
     * Adds no pairs, so the body is exactly what the base class builds.
     */
    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
