/*
 * Builds the play-info request from a video id, album id and teacher id, treating zero as absent.
 */
package com.calneto.mobile.net.request.school;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.school.SchoolInfoModel;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * <p/>
 * Describe: 获取专辑播放信息
 */
@HttpUri("http://api.study-portal.example/index.php?c=gxsplay&a=index")
public class GetPlayInfoRichParam extends BaseRichParam<SchoolInfoModel> {

    private int video_id;
    private int album_id;
    private int teacher_id;

    public GetPlayInfoRichParam(int video_id, int album_id, int teacher_id) {
        this.video_id = video_id;
        this.album_id = album_id;
        this.teacher_id = teacher_id;

    }

    @Override
    protected HttpBody createHttpBody() {
        // Each id is added only when non-zero, so new GetPlayInfoRichParam(0, 12, 0) sends
        // album_id=12 alone and all zeros send no pairs; a negative id is still sent, and pairs
        // keep the order video, album, teacher.
        if (video_id != 0)
            list.add(new NameValuePair("video_id", video_id + ""));
        if (album_id != 0)
            list.add(new NameValuePair("album_id", album_id + ""));
        if (teacher_id != 0)
            list.add(new NameValuePair("teacher_id", teacher_id + ""));

        return super.createHttpBody();
    }
}
