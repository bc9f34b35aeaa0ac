/*
 * Builds the add-play-record request from a time, video id, goods id and type, sent in that order
 * with goods_id optional.
 */
package com.calneto.mobile.net.request.school;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * <p/>
 * Describe: 添加播放记录
 */
@HttpUri("http://api.study-portal.example/index.php?c=gxsucenter&a=add_play_recording")
public class PostAddPlayRecordingRichParam extends BaseRichParam<BaseStringData> {

    /**
     * Values a caller may pass as type; the constructor does not check them.
     */
    public static final int SEPARATE_VIDEO = 3;
    public static final int PROGRAM_VIDEO = 4;

    /**
     * Held as a long, so large values are sent in full, for example 3600000 as "3600000".
     */
    private long time;
    private int video_id;
    private int goods_id;
    private int type = SEPARATE_VIDEO;

    public PostAddPlayRecordingRichParam(long time, int video_id, int goods_id, int type) {
        this.time = time;
        this.video_id = video_id;
        this.goods_id = goods_id;
        this.type = type;


    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("time", time + ""));
        list.add(new NameValuePair("video_id", video_id + ""));
        // A goods_id of 0 is left out, so (90, 7, 0, PROGRAM_VIDEO) sends time=90, video_id=7 and
        // type=4.
        if (goods_id != 0) {
            list.add(new NameValuePair("goods_id", goods_id + ""));
        }
        list.add(new NameValuePair("type", type + ""));


        return super.createHttpBody();
    }
}
