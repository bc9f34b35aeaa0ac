/*
 * Attaches AskSubmitActivity's view fields and its two click handlers to the views in the inflated
 * layout. bind looks up each id with findRequiredView, which fails with an error naming the field
 * when the layout lacks that id. castView then converts the view to the field's declared type.
 * Both handlers are wrapped in DebouncingOnClickListener, so rapid repeated taps are collapsed.
 * unbind nulls the same ten fields that bind sets.
 */
package com.calneto.mobile.activity;

import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;

public class AskSubmitActivity$$ViewBinder<T extends AskSubmitActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_ask_topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.activity_ask_topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.ask_into, "field 'mAskInto'");
    target.mAskInto = finder.castView(view, R.id.ask_into, "field 'mAskInto'");
    view = finder.findRequiredView(source, R.id.ask_question, "field 'mAskQuestion'");
    target.mAskQuestion = finder.castView(view, R.id.ask_question, "field 'mAskQuestion'");
    view = finder.findRequiredView(source, R.id.ask_question_edit, "field 'mAskQuestionEdit'");
    target.mAskQuestionEdit = finder.castView(view, R.id.ask_question_edit, "field 'mAskQuestionEdit'");
    view = finder.findRequiredView(source, R.id.suggest_list, "field 'mSuggestList'");
    target.mSuggestList = finder.castView(view, R.id.suggest_list, "field 'mSuggestList'");
    view = finder.findRequiredView(source, R.id.keyboard_view, "field 'mKeyboard'");
    target.mKeyboard = finder.castView(view, R.id.keyboard_view, "field 'mKeyboard'");
    view = finder.findRequiredView(source, R.id.comment_sum, "field 'commentSum'");
    target.commentSum = finder.castView(view, R.id.comment_sum, "field 'commentSum'");
    view = finder.findRequiredView(source, R.id.notice_container, "field 'mNoticeContainer'");
    // The field is a plain View, so the found view is stored without a cast.
    target.mNoticeContainer = view;
    view = finder.findRequiredView(source, R.id.notice, "field 'mNotice'");
    target.mNotice = finder.castView(view, R.id.notice, "field 'mNotice'");
    // The submit button fills mSubmitBtn and also gets a listener, so one lookup serves both and
    // the description names both the field and the method.
    view = finder.findRequiredView(source, R.id.ask_submit_btn, "field 'mSubmitBtn' and method 'questionBtn'");
    target.mSubmitBtn = finder.castView(view, R.id.ask_submit_btn, "field 'mSubmitBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.questionBtn(p0);
      }
    });
    // The stock container has no field, only a click handler, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.selected_stock_container, "method 'selectedStockClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectedStockClick(p0);
      }
    });
  }

  /**
   * Only the field references are released; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.topbar = null;
    target.mAskInto = null;
    target.mAskQuestion = null;
    target.mAskQuestionEdit = null;
    target.mSuggestList = null;
    target.mKeyboard = null;
    target.commentSum = null;
    target.mNoticeContainer = null;
    target.mNotice = null;
    target.mSubmitBtn = null;
  }
}
