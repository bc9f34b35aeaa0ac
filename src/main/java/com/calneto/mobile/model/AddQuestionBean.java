/*
 * Data wraps a single answer_id string and is the payload type ApiModel is parameterised with; its
 * getter returns null when nothing was set.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class AddQuestionBean extends ApiModel<AddQuestionBean.Data> {
    public static class Data extends BaseModel{
        private String answer_id;
        public String getAnswer_id() {
            return answer_id;
        }
        public void setAnswer_id(String answer_id) {
            this.answer_id = answer_id;
        }

    }
}
