/*
 * Fills the four view fields of ReferenceSettingActivity from its layout and clears them again.
 * bind runs when ButterKnife.bind(this) is called in the activity's onCreate, and unbind drops the
 * same four references.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class ReferenceSettingActivity$$ViewBinder<T extends ReferenceSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup fails at bind time when its id is missing from the layout, and castView checks
    // the found view against the field type; the quoted name only labels the error.
    target.topbar = (CalneToTopBar) finder.castView((View) finder.findRequiredView(source,R.id.topbar, "field 'topbar'"),R.id.topbar, "field 'topbar'");
    target.listview = (PullableListView) finder.castView((View) finder.findRequiredView(source,R.id.listview, "field 'listview'"),R.id.listview, "field 'listview'");
    target.empty = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.empty, "field 'empty'"),R.id.empty, "field 'empty'");
    target.refreshLayout = (PullToRefreshLayout) finder.castView((View) finder.findRequiredView(source,R.id.refresh_layout, "field 'refreshLayout'"),R.id.refresh_layout, "field 'refreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the views be released once the caller unbinds.
    target.topbar = null;
    target.listview = null;
    target.empty = null;
    target.refreshLayout = null;
  }
}
