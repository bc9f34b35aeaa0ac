/*
 * Read-only record of one question and answer with a member id and name. Each getter replaces a
 * null field with "", and no setters are declared.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.BaseModel;

public class QuestionContent extends BaseModel
{
    private String question;
    private String answer;
    /**
     * Because the getters turn null into "", a missing answer_id or member_id comes back as an
     * empty string, so a caller testing for a missing id must check for emptiness, not null.
     */
    private String answer_id;
    private String member_id;
    private String member_name;

    public String getAnswer_id()
    {
        return answer_id == null ? "" : answer_id;
    }

    public String getQuestion()
    {
        return question == null ? "" : question;
    }

    public String getAnswer()
    {
        return answer == null ? "" : answer;
    }

    public String getMember_id()
    {
        return member_id == null ? "" : member_id;
    }

    public String getMember_name()
    {
        return member_name == null ? "" : member_name;
    }
}
