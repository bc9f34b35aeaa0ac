/*
 * Binds and releases the five text views of a StockFAQAdapter.AskwHolder: ranking text, stock
 * name, stock time, answer content and FAQ time. bind looks each id up in source through the
 * finder and casts the view to the field's type, and unbind sets the same five fields back to
 * null.
 */
package com.calneto.mobile.activity.adapter;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockFAQAdapter$AskwHolder$$ViewBinder<T extends StockFAQAdapter.AskwHolder>
        implements butterknife.ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // findRequiredView fails naming the field if the id is absent, and castView fails the same
        // way if the view is not of the field's type.
        target.askRankingText = finder.castView(finder.findRequiredView(source, R.id.ask_ranking_text, "field 'askRankingText'"), R.id.ask_ranking_text, "field 'askRankingText'");
        target.stockName = finder.castView(finder.findRequiredView(source, R.id.stock_name, "field 'stockName'"), R.id.stock_name, "field 'stockName'");
        target.stockTime = finder.castView(finder.findRequiredView(source, R.id.stock_time, "field 'stockTime'"), R.id.stock_time, "field 'stockTime'");
        target.answerContent = finder.castView(finder.findRequiredView(source, R.id.answerContent, "field 'answerContent'"), R.id.answerContent, "field 'answerContent'");
        target.faqTime = finder.castView(finder.findRequiredView(source, R.id.faqTime, "field 'faqTime'"), R.id.faqTime, "field 'faqTime'");
    }

    @Override
    public void unbind(T target) {
        // Clears every reference that bind set.
        target.askRankingText = null;
        target.stockName = null;
        target.stockTime = null;
        target.answerContent = null;
        target.faqTime = null;
    }
}
