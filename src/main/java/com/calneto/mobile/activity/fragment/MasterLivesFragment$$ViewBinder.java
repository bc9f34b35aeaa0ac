/*
 * Finds four views by id in source, casts each to the type of its fragment field, and stores them
 * in the fragment's fields. It also makes the more view call the fragment's onClick. bind must run
 * before any of those fields are used. unbind sets all four back to null, so code that runs after
 * it finds null views.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class MasterLivesFragment$$ViewBinder<T extends com.calneto.mobile.activity.fragment.MasterLivesFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.forScrollView, "field 'forScrollView'");
    target.forScrollView = finder.castView(view, R.id.forScrollView, "field 'forScrollView'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
    view = finder.findRequiredView(source, R.id.more, "field 'more' and method 'onClick'");
    target.more = finder.castView(view, R.id.more, "field 'more'");
    // The debouncing listener ignores a click that comes too soon after an accepted one, so a
    // quick double tap opens one screen, not two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.flag, "field 'flag'");
    target.flag = finder.castView(view, R.id.flag, "field 'flag'");
  }

  @Override public void unbind(T target) {
    target.forScrollView = null;
    target.empty = null;
    target.more = null;
    target.flag = null;
  }
}
