/*
 * Binds the company card's top bar and radio group into the activity's fields and clears both on
 * unbind. It sets no listeners; the activity attaches them itself in viewOnclick.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CalneToTopBar;

public class CompanyCardActivity$$ViewBinder<T extends CompanyCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
  }

  @Override public void unbind(T target) {
    target.topbar = null;
    target.radioGroup = null;
  }
}
