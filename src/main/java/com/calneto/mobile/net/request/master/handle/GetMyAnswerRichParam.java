/*
 * Paged question-management query filtered by a status code. The constructor derives the code from
 * a QuestionType, and createHttpBody sends it with the page size and page number; the reply is
 * typed by MyAnswerLiveQuestion.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.MyAnswerLiveQuestion;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://seller.api.mobile-host.example/index.php?c=member_question&a=question_manage&v=3.0")
public class GetMyAnswerRichParam extends BaseRichParam<MyAnswerLiveQuestion> {

    private int pagesize = 30;
    private int curpage = 1;
    /**
     * Public and mutable, so a caller can overwrite the code the constructor set at any point
     * before the body is built.
     */
    public int status;

    /**
     * The constructor maps each value to a status code: unanswered to 0, answered to 1, lose to
     * -2.
     */
    public enum QuestionType {
        unanswered, answered, lose;
    }

    public GetMyAnswerRichParam(QuestionType type, int pagesize, int curpage) {
        this.pagesize = pagesize;
        this.curpage = curpage;
        // A null type matches no branch, so status keeps its int default of 0 and the request
        // sends the same code as unanswered.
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
