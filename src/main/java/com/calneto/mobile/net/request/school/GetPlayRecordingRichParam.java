/*
 * Builds the play-record request, sending p and per as decimal text in that order.
 */
package com.calneto.mobile.net.request.school;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.school.PlayRecordingModel;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * <p/>
 * Describe: 播放记录
 */
@HttpUri("http://api.study-portal.example/index.php?c=gxsucenter&a=get_play_reocrding")
public class GetPlayRecordingRichParam extends BaseRichParam<PlayRecordingModel> {

    /**
     * Both are stored as given with no range check; p=1 and per=10 go out as "1" and "10".
     */
    private int p;
    private int per;

    /**
     * Arguments follow the send order, p then per.
     */
    public GetPlayRecordingRichParam(int p, int per) {
        this.p = p;
        this.per = per;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("p", p + ""));
        list.add(new NameValuePair("per", per + ""));
        return super.createHttpBody();
    }
}
