/*
 * Connects AnswerQuestionStockActivity to its layout. bind finds each view by id in the given
 * source, casts it to the type of its field and stores it on the target. unbind clears the same
 * fields. The commit button also gets a click listener that calls the activity's onClick.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class AnswerQuestionStockActivity$$ViewBinder<T extends AnswerQuestionStockActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming the field when the id is absent, so the
        // layout must contain every id used here. castView then checks that the view fits the
        // declared field type.
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.flag = finder.findRequiredView(source, R.id.flag, "field 'flag'");
        target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
        target.time = finder.castView(finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
        target.listview = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
        target.answer = finder.castView(finder.findRequiredView(source, R.id.answer, "field 'answer'"), R.id.answer, "field 'answer'");
        target.textNumber = finder.castView(finder.findRequiredView(source, R.id.text_number, "field 'textNumber'"), R.id.text_number, "field 'textNumber'");
        target.notice = finder.castView(finder.findRequiredView(source, R.id.notice, "field 'notice'"), R.id.notice, "field 'notice'");
        target.noticeContainer = finder.castView(finder.findRequiredView(source, R.id.notice_container, "field 'noticeContainer'"), R.id.notice_container, "field 'noticeContainer'");
        View view;
        // The commit view is looked up once and used both for the field and for the click
        // listener.
        view = finder.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
        target.commit = finder.castView(view, R.id.commit, "field 'commit'");
        // The debouncing listener drops rapid repeat clicks, so a quick double tap runs onClick
        // once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Every bound field is nulled so the target no longer holds its views.
        target.toolbar = null;
        target.flag = null;
        target.name = null;
        target.time = null;
        target.listview = null;
        target.answer = null;
        target.textNumber = null;
        target.notice = null;
        target.noticeContainer = null;
        target.commit = null;
    }
}
