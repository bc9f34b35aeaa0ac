/*
 * Binds the question-success screen to its activity. It stores the toolbar and the tip text view
 * on fields, and sends clicks on the toMasterRoom and toMyQuestion buttons to onClick through
 * debouncing listeners. The two buttons are not kept as fields, so unbind clears only toolbar and
 * successTipTv.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class PaidQuestionSuccessActivity$$ViewBinder<T extends PaidQuestionSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.successTipTv, "field 'successTipTv'");
    target.successTipTv = finder.castView(view, R.id.successTipTv, "field 'successTipTv'");
    // This view is bound for its click only; the description names just the method because no
    // field receives it.
    view = finder.findRequiredView(source, R.id.toMasterRoom, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.toMyQuestion, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.successTipTv = null;
  }
}
