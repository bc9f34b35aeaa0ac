/*
 * Binds the playTime text view of play-time rows on top of the shared fields; the parent bind runs
 * first, so the six common views are set before playTime, and unbind clears both sets.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MastersPointsAdapter$ViewHolder1$$ViewBinder<T extends MastersPointsAdapter.ViewHolder1> extends MastersPointsAdapter$BaseViewHolder$$ViewBinder<T> {
  @Override 
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.playTime, "field 'playTime'");
    target.playTime = finder.castView(view, R.id.playTime, "field 'playTime'");
  }

  @Override 
  public void unbind(T target) {
    super.unbind(target);
    target.playTime = null;
  }
}
