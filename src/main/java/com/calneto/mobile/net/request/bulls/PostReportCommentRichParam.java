/*
 * Builds the request that posts a comment on a report, and reads the reply as BaseLongData. The
 * constructor stores seven strings. createHttpBody always sends report_id, message and type. When
 * type is "2" it also sends pid, join_id, to_member_id and to_member_name.
 */
package com.calneto.mobile.net.request.bulls;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseLongData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://clb.api.sample.example/index.php?c=report_comment&a=post&v=2.1")
public class PostReportCommentRichParam extends BaseRichParam<BaseLongData> {

    private String report_id;

    private String message;

    private String pid;

    private String join_id;

    private String type;

    private String to_member_id;

    private String to_member_name;

    public PostReportCommentRichParam(String report_id, String message, String pid, String join_id, String type, String to_member_id, String to_member_name) {
        this.report_id = report_id;
        this.message = message;
        this.pid = pid;
        this.join_id = join_id;
        this.type = type;
        this.to_member_id = to_member_id;
        this.to_member_name = to_member_name;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("report_id", report_id));
        list.add(new NameValuePair("message", message));
        list.add(new NameValuePair("type", type));
        // type must be non-null, because equals is called on it. For any other type the four reply
        // fields are stored but not sent, so callers may pass null for them there.
        if(type.equals("2")) {
            list.add(new NameValuePair("pid", pid));
            list.add(new NameValuePair("join_id", join_id));
            list.add(new NameValuePair("to_member_id", to_member_id));
            list.add(new NameValuePair("to_member_name", to_member_name));
        }
        return super.createHttpBody();
    }
}
