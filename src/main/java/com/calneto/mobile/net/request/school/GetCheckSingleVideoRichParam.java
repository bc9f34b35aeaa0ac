/*
 * Builds the request for the single-video check endpoint, with VideoSourceModel as the
 * BaseRichParam type argument; the constructor stores a video id that createHttpBody sends.
 */
package com.calneto.mobile.net.request.school;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.school.VideoSourceModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("http://api.study-portal.example/index.php?c=gxsvideo&a=check_single_video")
public class GetCheckSingleVideoRichParam extends BaseRichParam<VideoSourceModel> {

    private int video_id;

    public GetCheckSingleVideoRichParam(int video_id) {
        this.video_id = video_id;
    }


    @Override
    protected HttpBody createHttpBody() {

        // The int becomes decimal text, so 105 goes out as "105"; zero is sent too.
        list.add(new NameValuePair("video_id", video_id + ""));
        return super.createHttpBody();
    }
}
