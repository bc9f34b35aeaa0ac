/*
 * Fills and clears the five views of a ReferencePushAdapter row holder. bind finds each view by id
 * in the source, failing if one is missing, and casts it into its holder field, including the
 * switcher CheckBox and the child_layout RelativeLayout. unbind sets all five fields to null so
 * the holder no longer refers to the row's views.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;

public class ReferencePushAdapter$ViewHolder$$ViewBinder<T extends ReferencePushAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.description, "field 'description'");
    target.description = finder.castView(view, R.id.description, "field 'description'");
    view = finder.findRequiredView(source, R.id.switcher, "field 'switcher'");
    target.switcher = finder.castView(view, R.id.switcher, "field 'switcher'");
    view = finder.findRequiredView(source, R.id.notice, "field 'notice'");
    target.notice = finder.castView(view, R.id.notice, "field 'notice'");
    // The child_layout id maps to the childLayout field.
    view = finder.findRequiredView(source, R.id.child_layout, "field 'childLayout'");
    target.childLayout = finder.castView(view, R.id.child_layout, "field 'childLayout'");
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.description = null;
    target.switcher = null;
    target.notice = null;
    target.childLayout = null;
  }
}
