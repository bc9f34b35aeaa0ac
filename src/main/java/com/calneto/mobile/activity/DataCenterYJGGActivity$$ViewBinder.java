/*
 * Wires the views of a DataCenterYJGGActivity layout into its fields and click handlers. bind
 * looks up each required view by id from the source and casts it into the matching target field.
 * It also attaches debouncing click listeners that forward to autoSelectClick and yjggFilterClick.
 * unbind later nulls the seven stored view fields. bind has to run before the activity touches any
 * bound field.
 */
package com.calneto.mobile.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class DataCenterYJGGActivity$$ViewBinder<T extends DataCenterYJGGActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call fails with the quoted description if the id is absent from the
    // layout. A renamed id therefore breaks binding at startup instead of leaving a null field
    // behind.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mTooBar'");
    target.mTooBar = finder.castView(view, R.id.toolbar, "field 'mTooBar'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
    target.mTabs = finder.castView(view, R.id.tabs, "field 'mTabs'");
    view = finder.findRequiredView(source, R.id.pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.search_text, "field 'mSearchText'");
    target.mSearchText = finder.castView(view, R.id.search_text, "field 'mSearchText'");
    view = finder.findRequiredView(source, R.id.root_view, "field 'mInputRootView'");
    target.mInputRootView = finder.castView(view, R.id.root_view, "field 'mInputRootView'");
    view = finder.findRequiredView(source, R.id.auto_select_btn, "field 'mAutoSelectBtn' and method 'autoSelectClick'");
    target.mAutoSelectBtn = finder.castView(view, R.id.auto_select_btn, "field 'mAutoSelectBtn'");
    // The debouncing listener drops rapid repeat taps, so a double tap toggles the mode once
    // rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.autoSelectClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.input_layout, "field 'mInputLayout'");
    target.mInputLayout = finder.castView(view, R.id.input_layout, "field 'mInputLayout'");
    // The filter view is looked up only to attach its click listener; no field holds it, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.yjgg_filter, "method 'yjggFilterClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.yjggFilterClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTooBar = null;
    target.mTabs = null;
    target.mViewPager = null;
    target.mSearchText = null;
    target.mInputRootView = null;
    target.mAutoSelectBtn = null;
    target.mInputLayout = null;
  }
}
