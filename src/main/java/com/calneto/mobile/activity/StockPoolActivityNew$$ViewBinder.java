/*
 * Wires the seven widget fields of StockPoolActivityNew to views from the layout and releases them
 * again. bind looks up each view by id through the supplied Finder, casts it to the field's type
 * and assigns it, and unbind sets the same fields back to null, so bind must run before the
 * activity reads any of them.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class StockPoolActivityNew$$ViewBinder<T extends StockPoolActivityNew> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when the id is absent from source, so
    // a layout lacking any of these ids stops binding there instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.buttonBack, "field 'buttonBack'");
    target.buttonBack = (TextView) finder.castView(view, R.id.buttonBack, "field 'buttonBack'");
    view = finder.findRequiredView(source, R.id.searchImg, "field 'searchImg'");
    target.searchImg = (TextView) finder.castView(view, R.id.searchImg, "field 'searchImg'");
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = (RadioGroup) finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.toSellRadioBtn, "field 'toSellRadioBtn'");
    target.toSellRadioBtn = (RadioButton) finder.castView(view, R.id.toSellRadioBtn, "field 'toSellRadioBtn'");
    view = finder.findRequiredView(source, R.id.runningRadioBtn, "field 'runningRadioBtn'");
    target.runningRadioBtn = (RadioButton) finder.castView(view, R.id.runningRadioBtn, "field 'runningRadioBtn'");
    view = finder.findRequiredView(source, R.id.overRadioBtn, "field 'overRadioBtn'");
    target.overRadioBtn = (RadioButton) finder.castView(view, R.id.overRadioBtn, "field 'overRadioBtn'");
    view = finder.findRequiredView(source, R.id.industryRadioBtn, "field 'industryRadioBtn'");
    target.industryRadioBtn = (RadioButton) finder.castView(view, R.id.industryRadioBtn, "field 'industryRadioBtn'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each reference drops the activity's hold on the views once it is unbound.
    target.buttonBack = null;
    target.searchImg = null;
    target.radioGroup = null;
    target.toSellRadioBtn = null;
    target.runningRadioBtn = null;
    target.overRadioBtn = null;
    target.industryRadioBtn = null;
  }
}
