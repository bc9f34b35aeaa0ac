/*
 * Builds the request that removes a report comment, and reads the reply as BaseBooleanData. The
 * constructor stores four strings. createHttpBody always sends report_id, type and comment_id, and
 * adds pid only when type is "2".
 */
package com.calneto.mobile.net.request.bulls;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.creatingpool.BaseBooleanData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://clb.api.sample.example/index.php?c=report_comment&a=remove&v=2.1")
public class DeleteReportCommentRichParam extends BaseRichParam<BaseBooleanData> {

    private String report_id;

    private String pid;

    private String comment_id;

    private String type;

    public DeleteReportCommentRichParam(String report_id, String pid, String comment_id, String type) {
        this.report_id = report_id;
        this.pid = pid;
        this.comment_id = comment_id;
        this.type = type;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("report_id", report_id));
        list.add(new NameValuePair("type", type));
        list.add(new NameValuePair("comment_id", comment_id));
        // type must be non-null, since equals is called on it. With any other type, such as "1",
        // the stored pid is not sent.
        if(type.equals("2")) {
            list.add(new NameValuePair("pid", pid));
        }
        return super.createHttpBody();
    }
}
