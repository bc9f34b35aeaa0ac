/*
 * Looks up six views by resource id in the given source and stores them in the matching fields of
 * a MyAnswerQuestionActivity; unbind clears the same six fields.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MyAnswerQuestionActivity$$ViewBinder<T extends com.calneto.mobile.activity.MyAnswerQuestionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted text names the
    // field in that error, so a layout missing any of these ids stops binding at that point.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
    target.mTabs = finder.castView(view, R.id.tabs, "field 'mTabs'");
    view = finder.findRequiredView(source, R.id.pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.text_title1, "field 'mTextTitle1'");
    target.mTextTitle1 = finder.castView(view, R.id.text_title1, "field 'mTextTitle1'");
    view = finder.findRequiredView(source, R.id.text_title2, "field 'mTextTitle2'");
    target.mTextTitle2 = finder.castView(view, R.id.text_title2, "field 'mTextTitle2'");
    view = finder.findRequiredView(source, R.id.text_title3, "field 'mTextTitle3'");
    target.mTextTitle3 = finder.castView(view, R.id.text_title3, "field 'mTextTitle3'");
  }

  /**
   * Setting each field to null lets the activity stop holding the views after unbinding. No other
   * state is reset here.
   */
  @Override public void unbind(T target) {
    target.mToolBar = null;
    target.mTabs = null;
    target.mViewPager = null;
    target.mTextTitle1 = null;
    target.mTextTitle2 = null;
    target.mTextTitle3 = null;
  }
}
