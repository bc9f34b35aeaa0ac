/*
 * Connects a case row's layout to its view holder: bind looks up the two text views by id and
 * stores them in the holder's fields, and unbind sets both back to null.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class EnergyBullSeriesCaseAdapter$ViewHolder$$ViewBinder<T extends EnergyBullSeriesCaseAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // If the layout lacks the id, findRequiredView fails with the quoted field name.
    target.caseContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.caseContent, "field 'caseContent'"), R.id.caseContent, "field 'caseContent'");
    target.caseTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.caseTime, "field 'caseTime'"), R.id.caseTime, "field 'caseTime'");
  }

  @Override public void unbind(T target) {
    target.caseContent = null;
    target.caseTime = null;
  }
}
