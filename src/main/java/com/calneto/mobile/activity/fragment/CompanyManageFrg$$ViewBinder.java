/*
 * Connects CompanyManageFrg's radioGroup and containLin to their views by resource id through
 * ButterKnife, failing when either id is missing or of the wrong type. unbind, reached from the
 * fragment's onDestroyView, nulls both fields again.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class CompanyManageFrg$$ViewBinder<T extends CompanyManageFrg> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.containLin, "field 'containLin'");
    target.containLin = finder.castView(view, R.id.containLin, "field 'containLin'");
  }

  @Override public void unbind(T target) {
    target.radioGroup = null;
    target.containLin = null;
  }
}
