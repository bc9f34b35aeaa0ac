/*
 * Same shape as GetMyAnswerRichParam but against a different endpoint: a QuestionType becomes a
 * numeric status sent with pagesize and curpage, and the reply is typed by MyLiveQuestion.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.MyLiveQuestion;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.mobile-host.example/index.php?c=member_question&a=my_question&v=3.0")
public class GetMyQuestionRichParam extends BaseRichParam<MyLiveQuestion> {

    private int pagesize = 30;
    private int curpage = 1;
    public int status;

    /**
     * A separate enum from GetMyAnswerRichParam.QuestionType, though the constants match, so a
     * constant of one type cannot be passed to the other's constructor.
     */
    public enum QuestionType {
        unanswered, answered, lose;
    }

    public GetMyQuestionRichParam(QuestionType type, int pagesize, int curpage) {
        this.pagesize = pagesize;
        this.curpage = curpage;
        // The mapping is unanswered 0, answered 1, lose -2; a null type takes no branch and leaves
        // status at its default of 0.
        if (type == QuestionType.unanswered) {
            status = 0;
        } else if (type == QuestionType.answered) {
            status = 1;
        } else if (type == QuestionType.lose) {
            status = -2;
        }
    }

    @Override
    protected HttpBody createHttpBody() {

        list.add(new NameValuePair("status", "" + status));
        list.add(new NameValuePair("pagesize", "" + pagesize));
        list.add(new NameValuePair("curpage", "" + curpage));
        return super.createHttpBody();
    }
}
