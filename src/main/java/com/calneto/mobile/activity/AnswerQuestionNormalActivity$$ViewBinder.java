/*
 * Wires AnswerQuestionNormalActivity's annotated view fields and click handlers to the inflated
 * layout through ButterKnife. bind looks up each view by resource id, casts it to the field's
 * declared type and stores it on the target. It also attaches debouncing click listeners that
 * forward taps to the activity's onClick or onViewClicked. unbind later clears the same eighteen
 * fields. bind must run after the layout has been set, because every lookup is a required one.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class AnswerQuestionNormalActivity$$ViewBinder<T extends com.calneto.mobile.activity.AnswerQuestionNormalActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Each field follows the same two steps. findRequiredView locates the view in source and fails
     * with the quoted description if the id is absent. castView then converts it to the field's
     * declared type, again reporting the description if the cast does not fit.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.flag, "field 'flag'");
        // flag is declared as a plain View, so the found view is assigned without a cast.
        target.flag = view;
        view = finder.findRequiredView(source, R.id.name, "field 'questionUserName'");
        target.questionUserName = finder.castView(view, R.id.name, "field 'questionUserName'");
        view = finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = finder.castView(view, R.id.time, "field 'time'");
        view = finder.findRequiredView(source, R.id.answer, "field 'answerEt'");
        target.answerEt = finder.castView(view, R.id.answer, "field 'answerEt'");
        view = finder.findRequiredView(source, R.id.text_number, "field 'textNumber'");
        target.textNumber = finder.castView(view, R.id.text_number, "field 'textNumber'");
        view = finder.findRequiredView(source, R.id.notice, "field 'notice'");
        target.notice = finder.castView(view, R.id.notice, "field 'notice'");
        view = finder.findRequiredView(source, R.id.notice_container, "field 'noticeContainer'");
        target.noticeContainer = finder.castView(view, R.id.notice_container, "field 'noticeContainer'");
        view = finder.findRequiredView(source, R.id.answer_type_check_0, "field 'answerTypeCheck0'");
        target.answerTypeCheck0 = finder.castView(view, R.id.answer_type_check_0, "field 'answerTypeCheck0'");
        // The description names both the field and the method because this view backs a field
        // binding and an onClick binding.
        view = finder.findRequiredView(source, R.id.answer_type_layout_0, "field 'answerTypeLayout0' and method 'onClick'");
        target.answerTypeLayout0 = finder.castView(view, R.id.answer_type_layout_0, "field 'answerTypeLayout0'");
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive before it re-enables
        // itself on the main thread, so a fast double tap reaches onClick once. The clicked view
        // is passed on so onClick can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.answer_type_check_1, "field 'answerTypeCheck1'");
        target.answerTypeCheck1 = finder.castView(view, R.id.answer_type_check_1, "field 'answerTypeCheck1'");
        view = finder.findRequiredView(source, R.id.answer_type_layout_1, "field 'answerTypeLayout1' and method 'onClick'");
        target.answerTypeLayout1 = finder.castView(view, R.id.answer_type_layout_1, "field 'answerTypeLayout1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.answer_type_check_2, "field 'answerTypeCheck2'");
        target.answerTypeCheck2 = finder.castView(view, R.id.answer_type_check_2, "field 'answerTypeCheck2'");
        view = finder.findRequiredView(source, R.id.answer_type_layout_2, "field 'answerTypeLayout2' and method 'onClick'");
        target.answerTypeLayout2 = finder.castView(view, R.id.answer_type_layout_2, "field 'answerTypeLayout2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The commit button shares onClick with the three answer-type layouts, and onClick tells
        // them apart by view id.
        view = finder.findRequiredView(source, R.id.commit, "field 'commitBtn' and method 'onClick'");
        target.commitBtn = finder.castView(view, R.id.commit, "field 'commitBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.stockTag, "field 'stockTag' and method 'onViewClicked'");
        target.stockTag = finder.castView(view, R.id.stockTag, "field 'stockTag'");
        // stockTag's listener calls onViewClicked with no argument, so that handler never learns
        // which view was clicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.countTime, "field 'countTime'");
        target.countTime = finder.castView(view, R.id.countTime, "field 'countTime'");
        view = finder.findRequiredView(source, R.id.countDownTimerTag, "field 'countDownTimerTag'");
        target.countDownTimerTag = finder.castView(view, R.id.countDownTimerTag, "field 'countDownTimerTag'");
    }

    /**
     * unbind nulls each field that bind set, so the activity no longer holds references to the
     * views. The click listeners stay attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.flag = null;
        target.questionUserName = null;
        target.time = null;
        target.answerEt = null;
        target.textNumber = null;
        target.notice = null;
        target.noticeContainer = null;
        target.answerTypeCheck0 = null;
        target.answerTypeLayout0 = null;
        target.answerTypeCheck1 = null;
        target.answerTypeLayout1 = null;
        target.answerTypeCheck2 = null;
        target.answerTypeLayout2 = null;
        target.commitBtn = null;
        target.stockTag = null;
        target.countTime = null;
        target.countDownTimerTag = null;
    }
}
