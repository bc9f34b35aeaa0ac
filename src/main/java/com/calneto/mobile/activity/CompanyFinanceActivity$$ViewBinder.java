/*
 * Looks up the views of a CompanyFinanceActivity by resource id, stores them in its fields, and
 * clears those fields again on unbind.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class CompanyFinanceActivity$$ViewBinder<T extends CompanyFinanceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so binding stops with the quoted field name in the error if
   * the layout lacks any of the five ids. castView then converts the found view to the field's
   * declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.slidingTab, "field 'slidingTab'");
    target.slidingTab = finder.castView(view, R.id.slidingTab, "field 'slidingTab'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.radioBtnAll, "field 'radioBtnAll'");
    target.radioBtnAll = finder.castView(view, R.id.radioBtnAll, "field 'radioBtnAll'");
  }

  /**
   * Drops the five view references so the activity no longer holds the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.topBar = null;
    target.slidingTab = null;
    target.viewPager = null;
    target.radioGroup = null;
    target.radioBtnAll = null;
  }
}
