/*
 * Implements ButterKnife's ViewBinder for MasterLiveBottom.ViewHolder. bind looks up four required
 * child views of the source by id and casts each one into the matching holder field, and unbind
 * clears those same four fields.
 */
package com.calneto.mobile.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class MasterLiveBottom$ViewHolder$$ViewBinder<T extends MasterLiveBottom.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source, so after bind returns every
    // field it assigned is non-null. The description string names the field in that failure.
    view = finder.findRequiredView(source, R.id.inputEt, "field 'inputEt'");
    target.inputEt = finder.castView(view, R.id.inputEt, "field 'inputEt'");
    view = finder.findRequiredView(source, R.id.sendTv, "field 'sendTv'");
    target.sendTv = finder.castView(view, R.id.sendTv, "field 'sendTv'");
    view = finder.findRequiredView(source, R.id.addCheck, "field 'addCheck'");
    target.addCheck = finder.castView(view, R.id.addCheck, "field 'addCheck'");
    view = finder.findRequiredView(source, R.id.recodeImg, "field 'recodeImg'");
    target.recodeImg = finder.castView(view, R.id.recodeImg, "field 'recodeImg'");
  }

  @Override public void unbind(T target) {
    // Nulling each field drops the holder's references to the views.
    target.inputEt = null;
    target.sendTv = null;
    target.addCheck = null;
    target.recodeImg = null;
  }
}
