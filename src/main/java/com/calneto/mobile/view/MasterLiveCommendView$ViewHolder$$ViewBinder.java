/*
 * Implements ButterKnife's ViewBinder for MasterLiveCommendView.ViewHolder. bind resolves nine
 * required child views of the source by id and casts each one to its holder field's declared type.
 * unbind sets the same nine fields back to null.
 */
package com.calneto.mobile.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterLiveCommendView$ViewHolder$$ViewBinder<T extends MasterLiveCommendView.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup is required, so a layout lacking any of these ids makes bind throw before the
    // later fields are set. castView checks each view against the type of the field it fills.
    view = finder.findRequiredView(source, R.id.commendNum, "field 'commendNum'");
    target.commendNum = finder.castView(view, R.id.commendNum, "field 'commendNum'");
    view = finder.findRequiredView(source, R.id.commendLin, "field 'commendLin'");
    target.commendLin = finder.castView(view, R.id.commendLin, "field 'commendLin'");
    view = finder.findRequiredView(source, R.id.historyTv, "field 'historyTv'");
    target.historyTv = finder.castView(view, R.id.historyTv, "field 'historyTv'");
    view = finder.findRequiredView(source, R.id.saveBtn, "field 'saveBtn'");
    target.saveBtn = finder.castView(view, R.id.saveBtn, "field 'saveBtn'");
    view = finder.findRequiredView(source, R.id.pointEdit, "field 'pointEdit'");
    target.pointEdit = finder.castView(view, R.id.pointEdit, "field 'pointEdit'");
    view = finder.findRequiredView(source, R.id.pointInputIndex, "field 'pointInputIndex'");
    target.pointInputIndex = finder.castView(view, R.id.pointInputIndex, "field 'pointInputIndex'");
    view = finder.findRequiredView(source, R.id.errorLin, "field 'errorLin'");
    target.errorLin = finder.castView(view, R.id.errorLin, "field 'errorLin'");
    view = finder.findRequiredView(source, R.id.errorText, "field 'errorText'");
    target.errorText = finder.castView(view, R.id.errorText, "field 'errorText'");
    view = finder.findRequiredView(source, R.id.commendPointLin, "field 'commendPointLin'");
    target.commendPointLin = finder.castView(view, R.id.commendPointLin, "field 'commendPointLin'");
  }

  @Override public void unbind(T target) {
    // After unbind, any use of the holder sees null fields, so the host must not touch the views
    // through it again.
    target.commendNum = null;
    target.commendLin = null;
    target.historyTv = null;
    target.saveBtn = null;
    target.pointEdit = null;
    target.pointInputIndex = null;
    target.errorLin = null;
    target.errorText = null;
    target.commendPointLin = null;
  }
}
