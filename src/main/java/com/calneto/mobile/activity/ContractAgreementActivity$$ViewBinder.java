/*
 * Finds the toolbar, tab strip and pager of a ContractAgreementActivity by id, assigns them to its
 * fields, and nulls them on unbind.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class ContractAgreementActivity$$ViewBinder<T extends ContractAgreementActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The view ids toolbar, tabs and pager map to mToolBar, mTabs and mViewPager. The quoted strings
   * name the field in the error raised when a view is missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
    target.mTabs = finder.castView(view, R.id.tabs, "field 'mTabs'");
    view = finder.findRequiredView(source, R.id.pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.pager, "field 'mViewPager'");
  }

  @Override public void unbind(T target) {
    target.mToolBar = null;
    target.mTabs = null;
    target.mViewPager = null;
  }
}
