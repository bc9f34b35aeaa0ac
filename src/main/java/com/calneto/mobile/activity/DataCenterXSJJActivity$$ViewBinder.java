/*
 * Connects the XSJJ activity's bound fields to views in its layout: bind finds each required view
 * by id and stores it on the target, and unbind clears the references again. No click listeners
 * are wired here. It runs from ButterKnife.bind(this) in the activity's onCreate, after
 * setContentView.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class DataCenterXSJJActivity$$ViewBinder<T extends DataCenterXSJJActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mTooBar'");
    target.mTooBar = finder.castView(view, R.id.toolbar, "field 'mTooBar'");
    view = finder.findRequiredView(source, R.id.refresh_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.refresh_listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.header_container, "field 'mHeaderContainer'");
    // The header container is stored as a plain View, so no cast is needed.
    target.mHeaderContainer = view;
    // The type_text_container view is cast to the field's type, which is TextView.
    view = finder.findRequiredView(source, R.id.type_text_container, "field 'mHeaderText'");
    target.mHeaderText = finder.castView(view, R.id.type_text_container, "field 'mHeaderText'");
  }

  @Override public void unbind(T target) {
    target.mTooBar = null;
    target.mListView = null;
    target.mRefreshLayout = null;
    target.mHeaderContainer = null;
    target.mHeaderText = null;
  }
}
