/*
 * Response wrapper for a questionnaire. The payload QuestionList is a BaseListModel of
 * QuestionEnity, and each QuestionEnity holds a stem_id, a title and a list of Option entries,
 * each with its own choice text and choice_id. Every string getter returns "" for null, but the
 * option list getter does not.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class QuestionNaireModel extends ApiModel<QuestionNaireModel.QuestionList>
{
    public static class QuestionList extends BaseListModel<QuestionEnity>{

    }

    public static class QuestionEnity extends BaseModel
    {
        private String stem_id;
        private String title;
        private List<Option> option;

        public String getStem_id() {
            return stem_id == null ? "" : stem_id;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        /**
         * Returns the stored list itself and may return null, so callers must check before
         * iterating.
         */
        public List<Option> getOption() {
            return option;
        }
    }

    public static class Option extends BaseModel
    {
        /**
         * Both fields are read-only here, and choice and choice_id come back as "" when unset.
         */
        private String choice;
        private String choice_id;

        public String getChoice_id() {
            return choice_id == null ? "" : choice_id;
        }

        public String getChoice() {
            return choice == null ? "" : choice;
        }
    }

}
