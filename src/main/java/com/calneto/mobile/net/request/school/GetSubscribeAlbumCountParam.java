/*
 * Builds the request for the subscribed-album count endpoint, with BaseData as the type argument
 * and no parameters of its own.
 */
package com.calneto.mobile.net.request.school;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * <p/>
 * Describe:获取我订阅的专辑数量
 */
@HttpUri("http://api.study-portal.example/index.php?c=gxsucenter&a=getASubscribeAlbumCount")
public class GetSubscribeAlbumCountParam extends BaseRichParam<BaseData> {
    /**
     * Adds nothing to the list before delegating.
     */
    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
