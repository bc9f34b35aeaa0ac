/*
 * Binds and releases the four views of a StockFAQAdapter.PaidQuestionHolder: question text, answer
 * text, answer time and the expand arrow. Each id is found in source and cast to the field type,
 * and unbind nulls the same fields.
 */
package com.calneto.mobile.activity.adapter;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockFAQAdapter$PaidQuestionHolder$$ViewBinder<T extends StockFAQAdapter.PaidQuestionHolder>
        implements butterknife.ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        target.questionContent = finder.castView(finder.findRequiredView(source, R.id.questionContent, "field 'questionContent'"), R.id.questionContent, "field 'questionContent'");
        target.answerContent = finder.castView(finder.findRequiredView(source, R.id.answerContent, "field 'answerContent'"), R.id.answerContent, "field 'answerContent'");
        target.faqTime = finder.castView(finder.findRequiredView(source, R.id.faqTime, "field 'faqTime'"), R.id.faqTime, "field 'faqTime'");
        // splendArraw is the arrow whose clicks StockFAQAdapter uses to expand or collapse the
        // answer.
        target.splendArraw = finder.castView(finder.findRequiredView(source, R.id.splendArraw, "field 'splendArraw'"), R.id.splendArraw, "field 'splendArraw'");
    }

    @Override
    public void unbind(T target) {
        // Frees the references to the row's views.
        target.questionContent = null;
        target.answerContent = null;
        target.faqTime = null;
        target.splendArraw = null;
    }
}
