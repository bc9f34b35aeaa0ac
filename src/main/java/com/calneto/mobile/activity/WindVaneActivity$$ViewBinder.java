/*
 * Connects each view field of WindVaneActivity to its view in the inflated layout, and clears the
 * fields again. bind looks up each id through the Finder and casts the result to the field's
 * declared type. unbind sets the same eight fields back to null.
 */
package com.calneto.mobile.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CycleTextView;
import com.calneto.mobile.view.MTextView;
import com.calneto.mobile.view.CalneToTopBar;

public class WindVaneActivity$$ViewBinder<T extends WindVaneActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is a required one, so a layout missing one of these ids fails here instead of
   * leaving a null field. The quoted field name lets a missing or wrongly typed view be reported
   * by name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.date, "field 'date'");
    target.date = finder.castView(view, R.id.date, "field 'date'");
    view = finder.findRequiredView(source, R.id.point, "field 'point'");
    target.point = finder.castView(view, R.id.point, "field 'point'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.layout_point, "field 'layoutPoint'");
    target.layoutPoint = finder.castView(view, R.id.layout_point, "field 'layoutPoint'");
    view = finder.findRequiredView(source, R.id.up_number, "field 'upNumber'");
    target.upNumber = finder.castView(view, R.id.up_number, "field 'upNumber'");
    view = finder.findRequiredView(source, R.id.down_number, "field 'downNumber'");
    target.downNumber = finder.castView(view, R.id.down_number, "field 'downNumber'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
  }

  /**
   * Dropping the references means this binding keeps no view reachable afterwards. bind has to run
   * again before any of these fields are read.
   */
  @Override public void unbind(T target) {
    target.topbar = null;
    target.date = null;
    target.point = null;
    target.content = null;
    target.layoutPoint = null;
    target.upNumber = null;
    target.downNumber = null;
    target.text = null;
  }
}
