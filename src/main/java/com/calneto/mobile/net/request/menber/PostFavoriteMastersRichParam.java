/*
 * Sends a batch of masters to be favorited, with all ids carried in one string.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.sample-host.example/index.php?c=favorites&a=batch_seller")
public class PostFavoriteMastersRichParam extends BaseRichParam<BaseData> {
     /**
      * The ids arrive already joined into one string; this class does no splitting or formatting
      * of them.
      */
     private String object_ids;
     private int type;

    public PostFavoriteMastersRichParam(String object_ids) {
        this.object_ids = object_ids;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("object_ids", object_ids));
        return super.createHttpBody();
    }
}
