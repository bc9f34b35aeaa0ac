/*
 * Attaches AskSubmitSuccessActivity's top bar, list, refresh layout and empty text to its layout.
 * It also wires the two bottom buttons, each through a DebouncingOnClickListener that calls
 * askQuestionBtn or questionBtn. Each lookup uses findRequiredView, so a missing id makes binding
 * fail.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class AskSubmitSuccessActivity$$ViewBinder<T extends AskSubmitSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_ask_topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.activity_ask_topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.pullable_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.pullable_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyText'");
    target.mEmptyText = finder.castView(view, R.id.empty_text, "field 'mEmptyText'");
    // The two buttons are looked up only to attach listeners; they have no fields, so unbind has
    // no entry for them.
    view = finder.findRequiredView(source, R.id.ask_question_btn, "method 'askQuestionBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.askQuestionBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_question_btn, "method 'questionBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.questionBtn(p0);
      }
    });
  }

  /**
   * Clears the four fields set by bind; the button listeners are left in place.
   */
  @Override public void unbind(T target) {
    target.topbar = null;
    target.mListView = null;
    target.mRefreshLayout = null;
    target.mEmptyText = null;
  }
}
