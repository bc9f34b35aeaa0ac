/*
 * Binds DataCenterPSHReadmeActivity's toolbar, the flow layout that holds the profit cells and one
 * text view into its fields, failing if any id is absent or of the wrong type. unbind nulls the
 * same three fields. No click listeners are set here; the cells get theirs in the activity.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;

import org.apmem.tools.layouts.FlowLayout;

public class DataCenterPSHReadmeActivity$$ViewBinder<T extends DataCenterPSHReadmeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mTooBar'");
    target.mTooBar = finder.castView(view, R.id.toolbar, "field 'mTooBar'");
    view = finder.findRequiredView(source, R.id.more_profit_container, "field 'mMoreProfitList'");
    target.mMoreProfitList = finder.castView(view, R.id.more_profit_container, "field 'mMoreProfitList'");
    view = finder.findRequiredView(source, R.id.textView10, "field 'mTextView10'");
    target.mTextView10 = finder.castView(view, R.id.textView10, "field 'mTextView10'");
  }

  @Override public void unbind(T target) {
    target.mTooBar = null;
    target.mMoreProfitList = null;
    target.mTextView10 = null;
  }
}
