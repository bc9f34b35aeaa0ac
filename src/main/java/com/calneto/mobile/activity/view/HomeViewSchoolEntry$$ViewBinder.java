/*
 * Connects a HomeViewSchoolEntry to its layout. bind stores the title text view and the entry
 * layout, each looked up as required by id, and gives the layout a debounced click listener;
 * unbind clears both fields.
 */
package com.calneto.mobile.activity.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

public class HomeViewSchoolEntry$$ViewBinder<T extends HomeViewSchoolEntry> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.viewHomeSchoolEntryTitile = finder.castView((View) finder.findRequiredView(
        source, R.id.view_home_school_entry_titile, "field 'viewHomeSchoolEntryTitile'"), R.id.view_home_school_entry_titile, "field 'viewHomeSchoolEntryTitile'");
    view = (View) finder.findRequiredView(
        source, R.id.view_home_school_entry_layout, "field 'viewHomeSchoolEntryLayout' and method 'onClick'");
    target.viewHomeSchoolEntryLayout = finder.castView(view, R.id.view_home_school_entry_layout, "field 'viewHomeSchoolEntryLayout'");
    // The clicked view itself is forwarded, matching the target's onClick(View) signature; repeat
    // clicks are dropped until the earlier one has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View v
      ) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.viewHomeSchoolEntryTitile = null;
    target.viewHomeSchoolEntryLayout = null;
  }
}
