/*
 * Fills the pointText and masterPointTag fields of a RecomedMaster holder from its row view, after
 * the parent binder has filled the shared holder fields. Unbind clears those two fields again.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class ActiveAnswerAdapter$RecomedMaster$$ViewBinder<T extends ActiveAnswerAdapter.RecomedMaster> extends ActiveAnswerAdapter$ViewHolder$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent runs first, so the seven shared fields are set before these two. A missing id in
    // the row layout makes findRequiredView fail.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.pointText, "field 'pointText'");
    target.pointText = finder.castView(view, R.id.pointText, "field 'pointText'");
    view = finder.findRequiredView(source, R.id.masterPointTag, "field 'masterPointTag'");
    target.masterPointTag = finder.castView(view, R.id.masterPointTag, "field 'masterPointTag'");
  }

  @Override
  public void unbind(T target) {
    // The parent call also nulls the shared fields, so the holder drops every view it held.
    super.unbind(target);
    target.pointText = null;
    target.masterPointTag = null;
  }
}
